/*
 * Presenter for the nearby-users screen. It first shows saved tags and the list cached in Realm.
 * Then it fetches fresh tags and pages of users, keyed by the selected main tag id and a sorted,
 * comma-joined string of the other tag ids. Pages are appended to nearbyList and written back to
 * Realm by a TaskRunner task under the same key, so each tag combination has its own cache. start
 * needs an attached view. The loading flag and pendingCall allow one page request at a time, and
 * detachView undoes the registrations that start made.
 */
package com.lorrarex.kratos.presenter;

import android.text.TextUtils;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.BaseListResponse;
import com.lorrarex.kratos.data.api.response.NearbyData;
import com.lorrarex.kratos.data.api.response.NearbyItemTag;
import com.lorrarex.kratos.data.api.response.NearbyPeopleTagResponse;
import com.lorrarex.kratos.data.api.response.realm.RealmNearbyData;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.NearbySelectorSelectStatusChangeEvent;
import com.lorrarex.kratos.manager.KratosLocationManager;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.NearbyView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class NearbyPresenter extends BasePresenter<NearbyView> {

  private static final int PAGE_SIZE = 10;
  /**
   * Index of the next page to request. It is reset to 0 on refresh and raised only when a page
   * returns at least one item.
   */
  private int pageIndex = 0;

  /**
   * true while a page request is in flight; loadNearby returns early while it is set.
   */
  private boolean loading = false;
  /**
   * Handle of the in-flight request, kept so refresh can cancel it. It is set to null when the
   * request succeeds or fails.
   */
  private Call<BaseListResponse<NearbyData>> pendingCall;

  /** Current nearby list */
  List<NearbyData> nearbyList = new ArrayList<>();

  /**
   * Selected main tag id, starting at 1. Together with the joined otherIds it keys both the
   * requests and the Realm cache.
   */
  private int mainTagId = 1;
  /**
   * Selected other tag ids. start adds 1, and the selection handler removes ids from the same
   * group before it adds a new one.
   */
  private List<Integer> otherIds = new ArrayList<>();
  /**
   * Other-tag groups from the tag response; each inner list is one group.
   */
  private List<List<NearbyItemTag>> otherTags;
  private List<NearbyItemTag> mainTags;

  /**
   * Registered in start and removed in detachView.
   */
  private KratosLocationManager.LocationListener locationListener = new NearbyLocationListener(this);

  /**
   * getView is used without a null check, so this must run while a view is attached. Each call
   * adds id 1 to otherIds again.
   */
  public void start() {
    EventBus.getDefault().register(this);

    // Default other id. With mainTagId 1, the first cache query and the first request use main id
    // 1 and the other-id string "1".
    otherIds.add(1);

    // Tags saved from an earlier response are shown before the network reply arrives.
    NearbyPeopleTagResponse tags = AppPreferences.getNearbyTag();
    if (tags != null) {
      this.otherTags = tags.getOtherTags();
      this.mainTags = tags.getMainTags();
      getView().showNearbyTags(mainTags, otherTags);
    }

    // Cached rows for the current tag combination are read in saved order, by indexPosition,
    // mapped to NearbyData and shown at once. The realm is closed only after the list has been
    // built, because the rows are read from it.
    Realm realm = Realm.getDefaultInstance();
    nearbyList = (List) com.annimon.stream.Stream.of(realm.where(RealmNearbyData.class)
        .equalTo("mainId", mainTagId)
        .equalTo("otherIds", joinIds(otherIds))
        .findAllSorted("indexPosition"))
        .map(RealmToNearbyMapper.getInstance())
        .collect(com.annimon.stream.Collectors.toList());

    getView().showNearbyData(nearbyList, false, true);
    realm.close();

    // The listener is added before the refresh so it receives the new position. Its callbacks then
    // start the first network load.
    KratosLocationManager.getInstance().addListener(locationListener);
    KratosLocationManager.getInstance().refreshLocation();

    // Only a success callback is passed; the error callback is null.
    DataClient.getNearbyPeopleTags(TagResponseCallback.of(this), null);
  }

  /**
   * Normalises a tag response. Every other tag is unflagged and each group sorted, and every main
   * tag is flagged and sorted. The response is then saved by a TaskRunner task and shown if a view
   * is attached.
   */
  void handleTagResponse(NearbyPeopleTagResponse response) {
    if (response.getOtherTags() != null) {
      com.annimon.stream.Stream.of(response.getOtherTags()).forEach(UnmarkAndSortConsumer.getInstance());
    }
    if (response.getMainTags() != null) {
      com.annimon.stream.Stream.of(response.getMainTags()).forEach(MarkMainTagConsumer.getInstance());

      //排序
      Collections.sort(response.getMainTags(), MainTagSortComparator.getInstance());
    }
    // Saved even when no view is attached, so the next start can show these tags.
    TaskRunner.execute(SaveTagResponseRunnable.of(response));

    // The fields are updated only while a view is attached. Otherwise the selection handler keeps
    // using the older tag groups.
    if (getView() != null) {
      otherTags = response.getOtherTags();
      mainTags = response.getMainTags();
      getView().showNearbyTags(mainTags, otherTags);
    }
  }

  /**
   * Runs on each other-tag group. The sort works in place, so the response lists themselves are
   * reordered.
   */
  static void unmarkAndSort(List tagList) {
    //小标签都不是主标签
    com.annimon.stream.Stream.of(tagList).forEach(UnmarkMainTagConsumer.getInstance());
    //排序
    Collections.sort(tagList, TagSortComparator.getInstance());
  }

  static void unmarkMain(NearbyItemTag nearbyItemTag) {
    nearbyItemTag.setMain(false);
  }

  /**
   * Sorts by sort value, descending. For tags with sort 3 and sort 7 this returns 7 - 3 = 4, so
   * the tag with 7 comes first.
   */
  static int compareTagSort(NearbyItemTag nearbyItemTag, NearbyItemTag nearbyItemTag1) {
    return nearbyItemTag1.getSort() - nearbyItemTag.getSort();
  }

  static void markMain(NearbyItemTag nearbyItemTag) {
    nearbyItemTag.setMain(true);
  }

  /**
   * Same descending order as compareTagSort, applied to main tags.
   */
  static int compareMainTagSort(NearbyItemTag nearbyItemTag,
      NearbyItemTag nearbyItemTag1) {
    return nearbyItemTag1.getSort() - nearbyItemTag.getSort();
  }

  static void saveTagResponse(NearbyPeopleTagResponse response) {
    AppPreferences.setNearbyTag(response);
  }

  /**
   * Requests one page for the current tags. The call is ignored while another request is running,
   * so a reload during a load is dropped unless refresh has cancelled the pending call first.
   */
  public void loadNearby(boolean refresh) {
    if (loading) {
      return;
    }
    loading = true;
    // A refresh starts again at page 0. Otherwise pageIndex, raised by earlier successes, selects
    // the next page.
    if (refresh) {
      pageIndex = 0;
    }

    pendingCall =
        DataClient.getNearbyUsers(pageIndex, PAGE_SIZE, mainTagId, joinIds(otherIds),
            NearbyListCallback.of(this, refresh), NearbyListErrorCallback.of(this));
  }

  /**
   * Handles one page. A refresh clears nearbyList even when the page is empty. A non-empty page
   * raises pageIndex and is appended, shown and cached. For example, after pages 0 and 1 with 10
   * items each, pageIndex is 2 and the list holds 20 items.
   */
  final void onNearbyLoaded(boolean refresh, List<NearbyData> data) {
    pendingCall = null;
    if (refresh) {
      nearbyList.clear();
    }

    // A null or empty page leaves pageIndex unchanged, so the next load asks for the same page
    // again.
    if (data != null && data.size() > 0) {
      pageIndex++;
      nearbyList.addAll(data);
      if (getView() != null) {
        getView().showNearbyData(nearbyList, true, refresh);
      }
      // A copy is handed to the background save, so later changes to nearbyList do not reach that
      // write. An item's position in the copy becomes its stored indexPosition.
      saveNearbyAsync(new ArrayList<>(nearbyList), mainTagId, joinIds(otherIds), refresh);
    }
    loading = false;
    if (getView() != null) {
      getView().clearNearby();
    }
  }

  /**
   * Drops the failed request without touching the list or pageIndex, so the same page can be
   * requested again.
   */
  final void onNearbyLoadFailed(DataClient.Code unusedCode, String unusedMsg,
      List<NearbyData> unusedData) {
    pendingCall = null;
    loading = false;
    if (getView() != null) {
      getView().clearNearby();
    }
  }

  /**
   * Replaces the list with the cached rows for the current tags, cancels any running request and
   * then starts a first-page load. getView is not null-checked, so a view must be attached.
   */
  public void refresh() {
    Realm realm = Realm.getDefaultInstance();
    RealmResults<RealmNearbyData> realmNearbyDatas = realm.where(RealmNearbyData.class)
        .equalTo("mainId", mainTagId)
        .equalTo("otherIds", joinIds(otherIds))
        .findAllSorted("indexPosition");

    nearbyList.clear();
    nearbyList.addAll((Collection) com.annimon.stream.Stream.of(realmNearbyDatas)
        .map(RealmToNearbyDataMapper.getInstance())
        .collect(com.annimon.stream.Collectors.toList()));

    getView().showNearbyData(nearbyList, false, true);
    realm.close();

    // Cancelling here, together with resetting loading below, is what lets the following
    // loadNearby(true) get past its guard.
    if (pendingCall != null) {
      pendingCall.cancel();
      pendingCall = null;
    }
    getView().clearNearby();
    loading = false;

    loadNearby(true);
  }

  private void saveNearbyAsync(List<NearbyData> data, int mainId, String otherId,
      boolean isRefresh) {
    TaskRunner.execute(SaveNearbyRunnable.of(isRefresh, mainId, otherId, data));
  }

  /**
   * Writes the whole list in one transaction. A refresh first deletes every row stored for this
   * main id and other-id string, then each item is inserted or updated together with its list
   * position.
   */
  static void saveToRealm(boolean refresh, int mainTagId, String otherIds,
      List<NearbyData> data) {
    Realm realm = Realm.getDefaultInstance();

    realm.beginTransaction();
    if (refresh) {
      realm.where(RealmNearbyData.class)
          .equalTo("mainId", mainTagId)
          .equalTo("otherIds", otherIds).findAll().deleteAllFromRealm();
    }

    realm.copyToRealmOrUpdate((Iterable) com.annimon.stream.Stream.of(data)
        .map(RealmDataFunction.of(mainTagId,otherIds,data))
        .collect(com.annimon.stream.Collectors.toList()));
    realm.commitTransaction();
    realm.close();
  }

  /**
   * The position comes from indexOf, which returns the first equal item, so two equal items in the
   * list get the same index.
   */
  static RealmNearbyData toRealmData(int mainTagId, String otherIds,
      List<NearbyData> data, NearbyData nearbyData) {
    return nearbyData.getRealmData(mainTagId, otherIds, data.indexOf(nearbyData));
  }

  // ids sorted ascending, joined with commas
  private String joinIds(List<Integer> tagIdList) {
    // Example: [5, 1, 3] sorts to 1, 3, 5 and reduces to "1,3,5". The same set of ids in any order
    // gives the same cache key.
    return (String) com.annimon.stream.Stream.of(tagIdList).sorted(IdAscComparator.getInstance()).reduce("",
        IdJoiner.getInstance());
  }

  static int compareIds(Integer id, Integer id1) {
    return id - id1;
  }

  /**
   * The first id is added on its own, so the joined string has no leading comma.
   */
  static String appendId(String id, Integer lId) {
    return TextUtils.isEmpty(id) ? "" + lId : id + "," + lId;
  }

  /**
   * Acts only when the event reports the tag as not selected. A main tag replaces mainTagId.
   * Another tag replaces any selected id from its own group. In either case the list is reloaded
   * through refresh.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onNearbyItemSelectEvnet(
      NearbySelectorSelectStatusChangeEvent event) {
    NearbyItemTag nearbyTag = event.getNearbyTag();

    if (!event.isSelected()) {
      if (nearbyTag.isMain()) {
        // Choosing the current main tag again changes no state here, but refresh still runs.
        if (mainTagId != nearbyTag.getId()) {
          mainTagId = nearbyTag.getId();
          getView().showNearbyCount(mainTagId);
        }
      } else {
        // An id that is already selected is not added twice.
        if (!otherIds.contains(nearbyTag.getId())) {
          if (otherTags != null) {
            //去除之前已经存在的同类型小标签
            List<NearbyItemTag> sameMainList =
                (List) com.annimon.stream.Stream.of(otherTags)
                    .filter(TagInListPredicate.of(nearbyTag))
                    .findFirst()
                    .orElseGet(NullListSupplier.getInstance());
            // null when no group contains the tag; in that case no id is removed.
            if (sameMainList != null) {
              // The matching ids are collected into a new list first, so otherIds is not changed
              // while it is being streamed.
              com.annimon.stream.Stream.of((List) com.annimon.stream.Stream.of(otherIds)
                  .filter(IdInListPredicate.of(sameMainList))
                  .collect(com.annimon.stream.Collectors.toList()))
                  .forEach(RemoveIdConsumer.of(this));
            }
          }

          // Example: with otherIds [1, 4] and 4 in the same group as the new tag 6, id 4 is
          // removed and the list becomes [1, 6].
          otherIds.add(nearbyTag.getId());
          getView().showNearbyIds(otherIds);
        }
      }
      refresh();
    }
  }

  /**
   * True when the list holds a tag with the same id. Used to find the group that contains a
   * selected tag.
   */
  static boolean containsTag(NearbyItemTag tag, List<NearbyItemTag> list) {
    return com.annimon.stream.Stream.of(list).anyMatch(SameTagPredicate.of(tag));
  }

  static boolean sameTagId(NearbyItemTag newLiveTag, NearbyItemTag val) {
    return val.getId() == newLiveTag.getId();
  }

  /**
   * Fallback for findFirst when no group contains the selected tag.
   */
  static List nullList() {
    return null;
  }

  static boolean matchesTagId(Integer targetId, NearbyItemTag nearbyItemTag) {
    return nearbyItemTag.getId() == targetId;
  }

  static boolean containsId(List<NearbyItemTag> tempMainList, Integer integer) {
    return com.annimon.stream.Stream.of(tempMainList).anyMatch(IdMatchPredicate.of(integer));
  }

  /**
   * The argument is an Integer object, so remove works by value, not by index.
   */
  void removeOtherId(Integer i) {
    otherIds.remove(i);
  }

  /**
   * Unregisters from EventBus and from the location manager before the base class detaches the
   * view, so events and location updates stop reaching this presenter.
   */
  @Override public void detachView() {
    EventBus.getDefault().unregister(this);
    if (locationListener != null) {
      KratosLocationManager.getInstance().removeListener(locationListener);
    }
    super.detachView();
  }
}

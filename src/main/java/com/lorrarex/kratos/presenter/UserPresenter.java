/*
 * Drives the profile page, either for the signed-in user or for another user. handleIntent picks
 * the mode by whether the intent carries a calling_type extra. The shown user and its
 * UserDetailInfo live in fields that DataClient callbacks, EventBus subscribers and
 * AvatarUploadCallback overwrite before redrawing MyPageView. attachView registers with EventBus,
 * and handleIntent must follow, because it opens the Realm instance and sets userId and
 * isSelfProfile, which later calls read. detachView undoes this. Fetched data is also written to
 * Realm, AppPreferences and UserManager.
 */
package com.lorrarex.kratos.presenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.api.response.CertStateResponse;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.Gender;
import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.data.api.response.MyPageConfig;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.TaskInfo;
import com.lorrarex.kratos.data.api.response.TaskItem;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.response.UserCanSign;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.WeiboInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmHandselDateTypeUser;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.realm.RealmManager;
import com.lorrarex.kratos.event.AddStarEvent;
import com.lorrarex.kratos.event.AlipayAuthStateChangeEvent;
import com.lorrarex.kratos.event.AuthenticationStateChangeEvent;
import com.lorrarex.kratos.event.BindWeiboResultEvent;
import com.lorrarex.kratos.event.CertSubmitSussEvent;
import com.lorrarex.kratos.event.ChangeUserDataEvent;
import com.lorrarex.kratos.event.DeleteAlbumEvent;
import com.lorrarex.kratos.event.FansChangeEvent;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.event.GenderTextChangeEvent;
import com.lorrarex.kratos.event.HasReceiveTaskEvent;
import com.lorrarex.kratos.event.HasUpGradeEvent;
import com.lorrarex.kratos.event.NetworkSwitchEvent;
import com.lorrarex.kratos.event.NormalAuthStateChangeEvent;
import com.lorrarex.kratos.event.OrderDataEvent;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.event.RedeemEvent;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.event.SelectConstellationEvent;
import com.lorrarex.kratos.event.SuccessPayEvent;
import com.lorrarex.kratos.event.UnReadNumEvent;
import com.lorrarex.kratos.event.UpdateAvatarCoverEvent;
import com.lorrarex.kratos.event.UpdateCurrentUserLevelEvent;
import com.lorrarex.kratos.event.UpdateMyAvatarEvent;
import com.lorrarex.kratos.event.UserUpdateBonusEvent;
import com.lorrarex.kratos.event.WeiboInfoChangedEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.BeanConverter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.OtherUserProfileActivity;
import com.lorrarex.kratos.view.contract.MyPageView;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserPresenter extends BasePresenter<MyPageView> {

	/**
	 * Id of the profile shown. It is the key for handsel rows, follow, report and detail requests.
	 * It stays 0 until handleIntent sets it.
	 */
	private int userId;
	/**
	 * Set to true by loadSelfProfile and false by openByCallingType. Most subscribers and open*
	 * methods branch on it.
	 */
	private boolean isSelfProfile;
	/**
	 * Opened in handleIntent, read by loadLocalUserDetail and closed in detachView. Other Realm
	 * writes here open their own instances.
	 */
	private io.realm.Realm realm;
	/**
	 * Package-private so that AvatarUploadCallback can edit it in place. It stays null until a
	 * detail is loaded or restored.
	 */
	UserDetailInfo userDetailInfo;

	private AlertDialog invalidStateDialog;
	/**
	 * The list last passed to showBanners. updateBanners compares against it to decide whether to
	 * redraw.
	 */
	private List<Banner> banners;
	/**
	 * Cleared and refilled in place, so the list object handed to the view stays the same
	 * instance.
	 */
	private List<HandselUser> handselUsers = new ArrayList<>();
	/**
	 * Never changed in this class. It goes into the handsel request and into the Realm key used to
	 * replace stored rows.
	 */
	private int dateType = 0;

	/**
	 * Both states stay at UN_POST_AUTHENTICATION until loadSelfProfile reads preferences or an
	 * auth event replaces them.
	 */
	private CertState alipayCertState = CertState.UN_POST_AUTHENTICATION;
	private CertState normalCertState = CertState.UN_POST_AUTHENTICATION;

	/**
	 * Package-private like userDetailInfo. It is replaced from detail basic info, intent extras or
	 * events, and may be null on the ID path until a detail arrives.
	 */
	User user;
	/**
	 * Set only at the end of handleIntent, so UpdateMyAvatarEvent cannot trigger a handsel fetch
	 * before userId is known.
	 */
	private boolean initialized = false;

	@Override
	public void attachView(MyPageView myPageView) {
		super.attachView(myPageView);
		// Registration comes after super.attachView, so a subscriber that reads getView finds the
		// new view.
		EventBus.getDefault().register(this);
	}

	public void handleIntent(Intent intent) {
		// If the default instance cannot be obtained, Realm is initialised with the application
		// context and the call is retried once. A second failure propagates to the caller.
		try {
			realm = io.realm.Realm.getDefaultInstance();
		} catch (Exception e) {
			RealmManager.getInstance().initRealm(KratosApplication.getAppContext());
			realm = io.realm.Realm.getDefaultInstance();
		}
		String callingType = intent.getStringExtra("calling_type");

		// A missing or empty calling_type opens the user's own page. Any other value must name a
		// CallingOtherUserProfileType constant, otherwise valueOf throws IllegalArgumentException.
		if (TextUtils.isEmpty(callingType)) {
			loadSelfProfile();
		} else {
			openByCallingType(intent, callingType);
		}
		// Runs after either branch has set userId, so the handsel query targets the profile just
		// opened.
		fetchHandselUsers();
		initialized = true;
	}

	/**
	 * Shows the banner list cached in preferences straight away, before the network copy arrives
	 * in updateBanners.
	 */
	private void loadBanners() {
		List<Banner> appConfig = AppPreferences.getUserFuncList();
		if (appConfig != null && !appConfig.isEmpty()
				&& getView() != null)
			getView().showBanners(appConfig);
	}

	public void loadRemoteData() {
		DataClient.fetchBanners(this::updateBanners, UserPresenter::noOpListRefresh);
		SignBoxPresenter.checkRedeemStatus();
	}

	private void updateBanners(final List<Banner> banners) {
		// The new list is cached even when no view is attached or no redraw happens.
		AppPreferences.setUserFuncList(banners);
		if (getView() != null) {
			// The result depends on the first new banner only. needUpdate never resets, so once it
			// becomes false it stays false; it stays true only if the first new id has no match,
			// and then the loop stops. For example, old ids [1,2] with new ids [3,1] redraws,
			// while new ids [1,5] does not. An empty new list, or an empty or null old list,
			// redraws.
			boolean needUpdate = true;
			if (this.banners != null && !this.banners.isEmpty()) {
				for (Banner newBanner : banners) {
					for (Banner oldBanner : this.banners) {
						if (oldBanner.getId() == newBanner.getId()) {
							needUpdate = false;
							break;
						}
					}
					if (needUpdate) break;
				}
			}
			if (needUpdate) {
				this.banners = banners;
				getView().showBanners(banners);
			}
		}
	}

	/**
	 * Assumes a view is attached, since getView is used without checks. It shows the UserManager
	 * copy first, then refreshes from the server.
	 */
	private void loadSelfProfile() {
		isSelfProfile = true;
		loadBanners();
		loadRemoteData();
		getView().setMyPageDivider(true);
		UserDetailInfo userDetailInfo = UserManager.getInstance().getUserDetailInfo();
		if (userDetailInfo != null) {
			user = userDetailInfo.getUserBasicInfo();
			getView().showMyUserDetail(
					user,
					userDetailInfo);
		} else {
			// With no cached detail, the application's current user supplies userId.
			user = KratosApplication.getCurrentUser();
		}
		userId = user.getUserId();
		getView().setMyPageOffset(user.getUserId());
		alipayCertState = AppPreferences.getAlipayAuthenticationState();
		normalCertState = AppPreferences.getNormalAuthenticationState();
		getView().updateCertState(normalCertState);
		getView().showCertState(alipayCertState);
		// -1 asks for the signed-in user's own detail, as in every self-profile refresh here.
		DataClient.getUserDetail(
				-1,
				this::saveAndRefreshUserDetail,
				UserPresenter::noOpUserDetail
		);
		DataClient.getWeiboInfo(UserPresenter::saveWeiboInfo, null);
		SignBoxPresenter.checkRedeemStatus();
	}

	private static void noOpListRefresh(DataClient.Code code, String message, List<Banner> list) {}

	/**
	 * Applies the detail, then hands the album list from saveUserDetail to the same object and
	 * applies it again. A successful album reply therefore redraws the page a second time.
	 */
	final void saveAndRefreshUserDetail(UserDetailInfo userDetailInfo) {
		applyUserDetail(userDetailInfo);
		DataClient.saveUserDetail(
				albums -> updateUserAlbums(userDetailInfo, albums),
				UserPresenter::noOpListResult);
	}

	static void noOpUserDetail(DataClient.Code code, String message, UserDetailInfo userDetailInfo) {}

	final void updateUserAlbums(UserDetailInfo userDetailInfo, List<Album> albums) {
		userDetailInfo.setUserAlbum(albums);
		applyUserDetail(userDetailInfo);
	}

	private static void noOpListResult(DataClient.Code code, String message, List<Album> list) {}

	/**
	 * A null list is ignored. Inside one transaction it deletes stored rows for this userId and
	 * dateType and writes the new ones. The in-memory list is refilled only after the commit, then
	 * shown.
	 */
	private void saveHandselUsers(List<HandselUser> handselUsers) {
		if (handselUsers != null) {
			// A separate instance from the field, closed before this method returns.
			io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
			realm.beginTransaction();
			this.handselUsers.clear();
			realm.where(RealmHandselDateTypeUser.class)
					.equalTo("handselUserId", userId).equalTo("dateType", dateType)
					.findAll().deleteAllFromRealm();
			realm.copyToRealmOrUpdate(com.annimon.stream.Stream.of(handselUsers).map(this::toRealmHandselUser)
							.collect(com.annimon.stream.Collectors.toList()));
			realm.commitTransaction();
			realm.close();
			this.handselUsers.addAll(handselUsers);
			if (getView() != null) {
				getView().showHandselUsers(this.handselUsers);
			}
		}
	}

	/**
	 * Tags each row with the current userId and dateType, so the delete query above finds these
	 * rows on the next refresh.
	 */
	RealmHandselDateTypeUser toRealmHandselUser(final HandselUser handselUsers) {
		return handselUsers.getRealmData(userId, dateType);
	}

	public void fetchHandselUsers() {
		// Call only after handleIntent has set userId. It reruns on UpdateMyAvatarEvent. Failures
		// are ignored.
		DataClient.getHandselUsers(
				0, 15, userId, dateType,
				this::saveHandselUsers,
				UserPresenter::noOpListUpdate
		);
	}

	private static void noOpListUpdate(DataClient.Code code, String message, List<HandselUser> list) {}

	/**
	 * Null input is ignored. user and the application's current user are replaced only when basic
	 * info is present; otherwise the previous user is drawn with the new detail.
	 */
	void applyUserDetail(UserDetailInfo userDetailInfo) {
		if (userDetailInfo != null) {
			this.userDetailInfo = userDetailInfo;
			UserManager.getInstance().saveUserDetailInfo(userDetailInfo);
			if (userDetailInfo.getUserBasicInfo() != null) {
				user = userDetailInfo.getUserBasicInfo();
				KratosApplication.setCurrentUser(user);
			}
			if (getView() != null) {
				getView().showMyUserDetail(
						user, userDetailInfo);
			}
		}
	}

	private static void saveWeiboInfo(WeiboInfo weiboInfo) {
		if (weiboInfo != null) {
			UserManager.getInstance().saveWeiboInfo(weiboInfo);
			LogUtil.logInfo("微博绑定：首次储存微博信息成功！weiboInfo.BIND = " + weiboInfo.getWeiboBind());
		}
	}

	private static void noOpUserDetailInfo(DataClient.Code code, String message, UserDetailInfo userDetailInfo) {}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(UpdateAvatarCoverEvent event) {
		// On the own page this expects userDetailInfo and the view to exist. The path goes onto
		// both copies of the basic info so that they stay the same.
		if (isSelfProfile) {
			user.setAvatar(event.getAvatarFilePath());
			userDetailInfo.getUserBasicInfo().setAvatar(event.getAvatarFilePath());
			UserManager.getInstance().saveUserDetailInfo(userDetailInfo);
			getView().showMyUserDetail(user, userDetailInfo);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(OrderDataEvent event) {
		getView().hideMyPageError();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ChangeUserDataEvent event) {
		// Only user changes; userDetailInfo keeps its previous content.
		if (isSelfProfile) {
			user = event.getUser();
			getView().showMyUserDetail(user, userDetailInfo);
		}

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(FollowEvent event) {
		// Page code 0 refreshes the own detail while keeping user. On another user's page, only an
		// event for the same id refreshes. applyFollowResult posts FollowEvent(0, userId), which
		// reaches the second branch there.
		if (event.getPageCode() == 0 && getView() != null && isSelfProfile) {
			DataClient.getUserDetail(
					-1,
					this::refreshUserDetail,
					null
			);
		} else if (getView() != null && !isSelfProfile && event.getUserId() == userId) {
			DataClient.getUserDetail(
					event.getUserId(),
					this::refreshUserDetailWithBasic,
					null
			);
		}
	}

	/**
	 * Saves to UserManager and keeps user. refreshUserDetailWithBasic does the reverse: it
	 * replaces user and saves nothing.
	 */
	final void refreshUserDetail(UserDetailInfo userDetailInfo) {
		this.userDetailInfo = userDetailInfo;
		UserManager.getInstance().saveUserDetailInfo(userDetailInfo);
		if (getView() != null)
			getView().showMyUserDetail(user, this.userDetailInfo);
	}

	final void refreshUserDetailWithBasic(UserDetailInfo userDetailInfo) {
		this.userDetailInfo = userDetailInfo;
		user = this.userDetailInfo.getUserBasicInfo();
		if (getView() != null)
			getView().showMyUserDetail(user, this.userDetailInfo);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(AddStarEvent event) {
		// Failed star events are ignored. The own page refetches with -1; another page refetches
		// the starred user's id.
		if (event.isSuccess()) {
			if (isSelfProfile) {
				DataClient.getUserDetail(
						-1,
						this::refreshUserDetailLocal,
						null
				);
			} else {
				DataClient.getUserDetail(
						event.getUser().getUserId(),
						this::refreshUserDetailBasicLocal,
						null
				);
			}
		}
	}

	/**
	 * Same steps as refreshUserDetail: it stores to UserManager and keeps user.
	 */
	final void refreshUserDetailLocal(UserDetailInfo userDetailInfo) {
		this.userDetailInfo = userDetailInfo;
		UserManager.getInstance().saveUserDetailInfo(userDetailInfo);
		if (getView() != null)
			getView().showMyUserDetail(user, this.userDetailInfo);
	}

	/**
	 * Same steps as refreshUserDetailWithBasic: user comes from the fetched basic info, and
	 * nothing is stored.
	 */
	final void refreshUserDetailBasicLocal(UserDetailInfo userDetailInfo) {
		this.userDetailInfo = userDetailInfo;
		user = this.userDetailInfo.getUserBasicInfo();
		if (getView() != null)
			getView().showMyUserDetail(user, this.userDetailInfo);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(UpdateCurrentUserLevelEvent currentUserLevelEvent) {
		if (isSelfProfile) {
			// Rereads both values from local storage rather than the network.
			user = KratosApplication.getCurrentUser();
			userDetailInfo = AppPreferences.getUserDetailInfo();
			getView().showMyUserDetail(user, userDetailInfo);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(NetworkSwitchEvent event) {
		getView().showNetworkState(event.getState());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(DeleteAlbumEvent event) {
		if (isSelfProfile) {
			// Streams over a copy, so removing from the live album list cannot disturb the
			// iteration. Every album whose id matches is removed.
			com.annimon.stream.Stream.of(new ArrayList<>(userDetailInfo.getUserAlbum()))
					.filter(album -> isDeletedAlbum(event, album))
					.forEach(this::removeAlbum);
			UserManager.getInstance().saveUserDetailInfo(userDetailInfo);
			if (getView() != null)
				getView().showMyUserDetail(
						user,
						userDetailInfo
				);
		}
	}

	/**
	 * Compares ids with ==, which matches by value only when getAlbumId returns a primitive.
	 */
	static boolean isDeletedAlbum(DeleteAlbumEvent event, Album album) {
		return album.getAlbumId() == event.getAlbumId();
	}

	void removeAlbum(Album album) {
		// List.remove(Object) drops the first element equal to the argument, which here is the
		// very album being visited.
		userDetailInfo.getUserAlbum().remove(album);
	}

	/**
	 * Uses the field realm, so it must follow handleIntent. With no stored row, nothing changes.
	 * user is replaced and the menu enabled only when a view is attached.
	 */
	private void loadLocalUserDetail(int userId) {
		RealmUserDetailInfo realmUserDetail = realm.where(RealmUserDetailInfo.class).equalTo("id", userId).findFirst();
		if (realmUserDetail != null) {
			userDetailInfo = UserDetailInfo.realmValueOf(realmUserDetail);
			if (getView() != null) {
				user = userDetailInfo.getUserBasicInfo();
				getView().showMyUserDetail(user, userDetailInfo);
				getView().setMyPageMenu(true);
			}
		}
	}

	/**
	 * Does nothing until user is known. The request targets userId, with FOLLOWED or UNFOLLOW
	 * chosen by isFollow.
	 */
	public void followUser(final boolean isFollow, final boolean isNotification) {
		if (user != null) {
			DataClient.followUser(
					userId,
					isFollow ? RelationType.FOLLOWED.getCode()
							: RelationType.UNFOLLOW.getCode(),
					user,
					followResponse -> applyFollowResult(isFollow, isNotification, followResponse),
					UserPresenter::showFollowErrorToast
			);
		}
	}

	public void reportUser() {
		DataClient.reportUser(userId, null,
				this::onReported, UserPresenter::noOpReport);
	}

	private void onReported(Void nothing) {
		if (getView() != null) {
			AppToast.showShortRes(R.string.reported);
		}
	}

	private static void noOpReport(DataClient.Code code, String message, Void nothing) {}

	/**
	 * Casts the view context to BaseActivity. The own page passes a null user, and another user's
	 * page passes the shown user.
	 */
	public void openUserChat() {
		if (isSelfProfile) {
			EventUtils.getInstance().reportClickMyStream(getView().getContext());
			((BaseActivity)getView().getContext()).getSessionManager().startLiveDetailList(getView().getContext(), isSelfProfile, (User) null);
		} else {
			((BaseActivity)getView().getContext()).getSessionManager().startLiveDetailList(getView().getContext(), isSelfProfile, user);
		}
	}

	public void openUserRelation() {
		if (isSelfProfile) {
			EventUtils.getInstance().reportClickSettingButton(getView().getContext());
			((BaseActivity) getView().getContext()).getSessionManager();
			// Before any detail loads, the relation defaults to the UNFOLLOW code.
			ActivityNavigator.startSetting(getView().getContext(), (User) null,
					userDetailInfo != null ?
							userDetailInfo.getRelation() : RelationType.UNFOLLOW.getCode());
		} else {
			ActivityNavigator.startSetting(getView().getContext(), user,
					userDetailInfo != null ?
							userDetailInfo.getRelation() : RelationType.UNFOLLOW.getCode());
		}
	}

	/**
	 * Own page only. The account is attached to the UserManager copy, not the field, and is
	 * dropped if that copy is missing.
	 */
	public void fetchRewardState() {
		if (isSelfProfile) {
			DataClient.getUserAccount(
					this::updateUserAccount,
					UserPresenter::noOpUserAccount);
		}
	}

	private void updateUserAccount(UserAccount userAccount) {
		UserDetailInfo userDetailInfo = UserManager.getInstance().getUserDetailInfo();
		if (userDetailInfo != null) {
			userDetailInfo.setUserAccount(userAccount);
			UserManager.getInstance().saveUserDetailInfo(userDetailInfo);
			if (getView() != null) {
				getView().showMyUserInfo(userDetailInfo);
			}
		}
	}

	static void noOpUserAccount(DataClient.Code code, String message, UserAccount userAccount) {
	}

	public void fetchMyPageConfig() {
		if (isSelfProfile) {
			// Own page only. The reply is shown only while the view and its context exist.
			DataClient.fetchMyPageConfig(
					this::applyMyPageConfig,
					UserPresenter::noOpMyPageConfig);
		}
	}

	void applyMyPageConfig(MyPageConfig config) {
		if (getView() != null && getView().getContext() != null) {
			getView().showMyPageConfig(config);
		}
	}

	static void noOpMyPageConfig(DataClient.Code code, String message, MyPageConfig config) {
	}

	public void openUserFans() {
		// Another user's page passes the full user when known, and otherwise only userId.
		if (isSelfProfile) {
			EventUtils.getInstance().reportClickFollowingList(getView().getContext());
			((BaseActivity)getView().getContext()).getSessionManager().startFollowAndFans(getView().getContext(), 0);
		} else {
			if (user == null) {
				((BaseActivity)getView().getContext()).getSessionManager().startFollowAndFansForUser(getView().getContext(), 2, userId);
			} else {
				((BaseActivity)getView().getContext()).getSessionManager().startFollowAndFansForOther(getView().getContext(), 2, user);
			}
		}
	}

	public void openUserAlbum(int starCount) {
		// Clears the page before opening the list on the own page. The other branch mirrors
		// openUserFans, but with 3 in place of 2.
		if (isSelfProfile) {
			getView().clearMyPage();
			EventUtils.getInstance().reportClickFollowedList(getView().getContext());
			((BaseActivity)getView().getContext()).getSessionManager().startFans(getView().getContext(), 1, starCount);
		} else {
			if (user == null) {
				((BaseActivity)getView().getContext()).getSessionManager().startFollowAndFansForUser(getView().getContext(), 3, userId);
			} else {
				((BaseActivity)getView().getContext()).getSessionManager().startFollowAndFansForOther(getView().getContext(), 3, user);
			}
		}
	}

	public void openGenderSetting() {
		if (isSelfProfile) {
			((BaseActivity)getView().getContext()).getSessionManager();
			// Any gender code other than Gender.FEMALE's shows the male text.
			ActivityNavigator.startSettingEdit(getView().getContext(), new SettingFragmentPresenter.Item.ItemBuilder()
					.setName(getView().getContext().getString(R.string.gender))
					.setNote(user.getGender() == Gender.FEMALE.code ?
							KratosApplication.getFemaleText() : KratosApplication.getMaleText())
					.setContentType(SettingFragmentPresenter.Item.ContentType.GENDER)
					.setGroupType(SettingFragmentPresenter.Item.GroupType.ARROW)
					.build());
		}
	}

	/**
	 * Needs a response whose overall state is non-null. It stores all three states, then posts two
	 * events that this presenter handles to redraw the badges.
	 */
	static void saveCertStateResponse(CertStateResponse certStateResponse) {
		if (certStateResponse != null && certStateResponse.getCertState() != null) {
			AppPreferences.setAuthenticationState(certStateResponse.getCertState());
			AppPreferences.setAlipayAuthenticationState(certStateResponse.getAlipayCertState());
			AppPreferences.setNormalAuthenticationState(certStateResponse.getNormalCertState());
			EventBus.getDefault().post(new AlipayAuthStateChangeEvent(certStateResponse.getAlipayCertState()));
			EventBus.getDefault().post(new NormalAuthStateChangeEvent(certStateResponse.getNormalCertState()));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(FansChangeEvent event) {
		if (getView() != null && isSelfProfile) {
			getView().showMyPageCount(event.fansCount);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BindWeiboResultEvent event) {
		if (event.isBindSuccess() && isSelfProfile) {
			DataClient.getWeiboInfo(this::updateWeiboInfo, null);
		}
	}

	private void updateWeiboInfo(final WeiboInfo result) {

		LogUtil.logInfo("微博绑定:weiboBind = " +
				BeanConverter.toJson(result));
		UserManager.getInstance().saveWeiboInfo(result);
		if (userDetailInfo != null) {
			userDetailInfo.setWeiboInfo(result);
			if (getView() != null)
				getView().showMyUserDetail(user, userDetailInfo);
			AppPreferences.setUserDetailInfo(userDetailInfo);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(WeiboInfoChangedEvent event) {
		WeiboInfo weiboInfo = UserManager.getInstance().getWeiboInfo();
		if (weiboInfo != null && getView() != null) {
			getView().showWeiboInfo(weiboInfo);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(UnReadNumEvent event) {
		if (getView() != null && isSelfProfile) {
			getView().setMyPageTab(event.unReadNum);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(SuccessPayEvent event) {
		if (isSelfProfile) {
			getView().showMyUserInfo(UserManager.getInstance().getUserDetailInfo());
		}
	}

	@Override
	public void detachView() {
		// Unregistering first stops subscribers from running once the view is gone.
		EventBus.getDefault().unregister(this);
		if (invalidStateDialog != null && invalidStateDialog.isShowing()) {
			invalidStateDialog.dismiss();
			invalidStateDialog = null;
		}
		// A transaction still open on the field instance is committed before the instance is
		// closed.
		if (realm != null && !realm.isClosed()) {
			if (realm.isInTransaction()) {
				realm.commitTransaction();
			}
			realm.close();
		}
		super.detachView();
	}

	/**
	 * Runs only with a view attached, whose context is cast to BaseActivity to open the explore
	 * tab.
	 */
	private void openExploreTab(String title, Integer discoverId) {
		if (getView() != null) {
			ExploreTab exploreTab = new ExploreTab();
			exploreTab.setDiscoverId(discoverId);
			exploreTab.setTitle(title);
			((BaseActivity)getView().getContext()).getSessionManager().startConstellationAnchor(getView().getContext(), exploreTab);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(SelectConstellationEvent event) {
		if (getView() != null && isSelfProfile) {
			getView().setMyPageBadge(event.getItem().getNameId());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(HasReceiveTaskEvent event) {
		if (getView() != null && isSelfProfile) {
			getView().setMyPageFooter(event.isHasTaskReceive());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(HasUpGradeEvent event) {
		if (getView() != null) {
			getView().setMyPageHeader(event.isHasUpGrade());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(UpdateMyAvatarEvent event) {
		// Needs the own page and a finished handleIntent, so userId is set before the refetch.
		if (getView() != null && isSelfProfile && initialized) {
			fetchHandselUsers();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(GenderTextChangeEvent event) {
		// Uses getView without a null check, so this expects a view to be attached.
		if (user != null) getView().showMyUser(user);
	}

	/**
	 * On success, loadUserDetailInfo stores the detail and then fetches albums. Failures go to
	 * handleUserDetailError.
	 */
	private void fetchUserDetailFromServer() {
		DataClient.getUserDetail(
				userId,
				this::loadUserDetailInfo,
				this::handleUserDetailError
		);
	}

	/**
	 * Albums are attached before the detail is stored in Realm, so the stored copy includes them.
	 */
	private void applyUserDetailWithAlbums(UserDetailInfo userDetailInfo, List<Album> albums) {

		userDetailInfo.setUserAlbum(albums);
		this.userDetailInfo = userDetailInfo;
		runDetailTask(userDetailInfo);
		user = this.userDetailInfo.getUserBasicInfo();
		if (getView() != null) {
			getView().showMyUserDetail(user, this.userDetailInfo);
			getView().setMyPageMenu(true);
		}
	}

	/**
	 * Shared by the album-success path of USER_DETAIL. The detail is stored again through
	 * updateUserDetailView.
	 */
	private void setAlbumsAndRefresh(UserDetailInfo userDetailInfo, List<Album> albums) {
		userDetailInfo.setUserAlbum(albums);
		user = userDetailInfo.getUserBasicInfo();
		updateUserDetailView(userDetailInfo);
	}

	private void handleUserDetailError(DataClient.Code code, String message, UserDetailInfo data) {
		// Only USER_STATE_INVALID reacts, and only with a view attached. A null code or any other
		// code is ignored.
		if (code != null) {
			switch (code) {
				case USER_STATE_INVALID:
                    /* 设置用户状态为 invalid 的提示 */
					if (getView() != null) {
						getView().setMyPageMenu(false);
						// Kept in a field so that detachView can dismiss it. Since it cannot be
						// cancelled, the confirm button is the only way to close it through the
						// dialog.
						invalidStateDialog = new AlertDialog.Builder(getView().getContext())
								.setCancelable(false)
								.setTitle(getView().getContext().getResources().getString(R.string.user_state_invalid))
								.setPositiveButton(getView().getContext().getResources().getString(R.string.confirm), this::dismissInvalidStateDialog)
								.show();
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * After dismissal the page switches to its error state.
	 */
	private void dismissInvalidStateDialog(DialogInterface dialogInterface, int i) {
		invalidStateDialog.dismiss();
		if (getView() != null) getView().showMyPageError();
	}

	public void openCertification() {
		ActivityNavigator.startLiveTheme(getView().getContext());
	}

	/**
	 * Only the Alipay flag can be true, and only while that state is not a success. The normal
	 * state is passed along for display.
	 */
	public void openAlipayAuth() {
		new ActivityNavigator().startAuthenticationFull(
				getView().getContext(),
				false,
				alipayCertState != CertState.AUTHENTICATION_SUCCESS,
				normalCertState
		);
	}

	/**
	 * Mirrors openAlipayAuth: only the normal flag can be true here.
	 */
	public void openNormalAuth() {
		new ActivityNavigator().startAuthenticationFull(
				getView().getContext(),
				normalCertState != CertState.AUTHENTICATION_SUCCESS,
				false,
				normalCertState
		);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(RedeemEvent event) {
		if (getView() != null && isSelfProfile) {
			// Updates the page, then reloads the account through fetchRewardState.
			getView().setMyPageLoading(event.getSigned());
			fetchRewardState();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(AlipayAuthStateChangeEvent event) {
		if (isSelfProfile) {
			alipayCertState = event.getAlipayCertState();
			getView().showCertState(alipayCertState);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(NormalAuthStateChangeEvent event) {
		if (isSelfProfile) {
			normalCertState = event.getNormalCertState();
			getView().updateCertState(normalCertState);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(AuthenticationStateChangeEvent event) {
		// Only a success triggers the reload. saveCertStateResponse then posts the events handled
		// by the two subscribers above.
		if (isSelfProfile && event.getCertState() == CertState.AUTHENTICATION_SUCCESS) {
			DataClient.getCertState(UserPresenter::saveCertStateResponse, null);
		}
	}

	/**
	 * Resolves the name to a discover id, then opens an explore tab titled with that name. Errors
	 * show a toast only when a code is present.
	 */
	public void fetchUserByName(String userName) {
		DataClient.getDiscoverId(
				userName,
				discoverId -> openExploreTab(userName, discoverId),
				UserPresenter::showErrorToast
		);
	}

	private static void showErrorToast(DataClient.Code code, String message, Integer data) {
		if (code != null)
			AppToast.showShort(message);
	}

	public void fetchUserCanSign() {
		if (isSelfProfile) {
			DataClient.loadUserCanSign(
					this::applyUserCanSign,
					UserPresenter::noOpUserCanSign
			);
		}
	}

	/**
	 * Ignored when no view is attached; the view receives the reply's isCanSign value.
	 */
	void applyUserCanSign(final UserCanSign userCanSign) {
		if (getView() != null)
			getView().setMyPageBanner(userCanSign.isCanSign());
	}

	static void noOpUserCanSign(DataClient.Code code, String message, UserCanSign userCanSign) {}

	public void fetchTaskInfo() {
		if (isSelfProfile) {
			DataClient.getTaskInfo(
					this::updateTaskState,
					UserPresenter::noOpTaskInfo
			);
		}
	}

	/**
	 * The footer flag is true if any item of type 2 or 3 has status 2. For example, items
	 * (1,2),(3,2) give true at the second item, while (2,1),(3,1) give false.
	 */
	void updateTaskState(TaskInfo taskInfo) {
		if (getView() == null) return;
		boolean hasTask = false;
		for (TaskItem item : taskInfo.getList()) {
			if ((item.getTaskType() == 2
					|| item.getTaskType() == 3)
					&& item.getStatus() == 2) {
				hasTask = true;
				break;
			}
		}
		getView().setMyPageFooter(hasTask);
	}

	static void noOpTaskInfo(DataClient.Code code, String message, TaskInfo taskInfo) {}

	/**
	 * Own page and non-empty shared text only. It hides the page, requests a token, then
	 * uploadAvatar passes the text and token to uploadFile, and AvatarUploadCallback finishes or
	 * refreshes the page.
	 */
	public void handleShareIntent(Intent intent) {
		if (isSelfProfile) {
			String content = IntentUtils.extractShareText(intent);
			if (!TextUtils.isEmpty(content)) {
				if (getView() != null)
					getView().hideMyPage();
				DataClient.getUploadToken(
						avatarUrl -> uploadAvatar(content, avatarUrl),
						this::onUploadFailed);
			}
		}
	}

	private void uploadAvatar(String avatar, String avatarUrl) {
		DataClient.uploadFile(avatar, avatarUrl,
				new AvatarUploadCallback(this)
		);
	}

	/**
	 * A failed token request only refreshes the page.
	 */
	void onUploadFailed(DataClient.Code code, String message, String avatar) {
		if (getView() != null) getView().refreshMyPage();
	}

	public void updateDescription(String description) {
		// Null and empty both become "", so the description is sent as empty text.
		if (TextUtils.isEmpty(description)) {
			description = "";
		}
		DataClient.updateUser(
				new User.Builder().setDescription(description).build(),
				true,
				UserPresenter::reloadUserDetail,
				null
		);
	}

	/**
	 * After the update succeeds, refetches the own detail and writes it to preferences only; the
	 * view and fields are untouched.
	 */
	static void reloadUserDetail(Void nothing) {
		DataClient.getUserDetail(
				-1,
				UserPresenter::saveUserDetailStatic,
				null
		);
	}

	static void saveUserDetailStatic(final UserDetailInfo userDetailInfo) {
		AppPreferences.setUserDetailInfo(userDetailInfo);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(UserUpdateBonusEvent event) {
		// Own page only. It refetches the own detail and applies it through applyUserDetail.
		if (isSelfProfile) {
			DataClient.getUserDetail(
					-1,
					this::applyUserDetailOnly,
					UserPresenter::noOpUserDetailInfo
			);
		}
	}

	final void applyUserDetailOnly(UserDetailInfo userDetailInfo) {
		applyUserDetail(userDetailInfo);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCertSubmitSussEvent(CertSubmitSussEvent event) {
		// Marks the normal state as UN_CHECK locally, without asking the server.
		if (isSelfProfile) {
			normalCertState = CertState.UN_CHECK;
			getView().updateCertState(normalCertState);
		}
	}

	private void openByCallingType(Intent intent, String callingType) {
		isSelfProfile = false;
		getView().setMyPageDivider(false);
		// ID reads the id extra, defaulting to 0, and USER reads a serialized User. Both draw the
		// Realm copy first, then fetch from the server.
		switch (OtherUserProfileActivity.CallingOtherUserProfileType.valueOf(callingType)) {
			case ID:
				userId = intent.getIntExtra("extra_key_id", 0);
				getView().setMyPageMenu(false);
				getView().setMyPageOffset(userId);
				loadLocalUserDetail(userId);
				fetchUserDetailFromServer();
				break;
			case USER:
				user = (User)intent.getSerializableExtra("extra_key_user");
				userId = user.getUserId();
				getView().setMyPageMenu(false);
				getView().setMyPageOffset(userId);
				loadLocalUserDetail(userId);
				fetchUserDetailFromServer();
				break;
			case USER_DETAIL:
				// USER_DETAIL uses the detail from the intent as it is: it stores it, enables the
				// menu, then fetches albums. Both album outcomes draw the detail.
				UserDetailInfo userDetailInfo = (UserDetailInfo)intent.getSerializableExtra("extra_key_user_detail");
				runDetailTask(userDetailInfo);
				getView().setMyPageMenu(true);
				// The catch covers a missing detail or basic info; the page then keeps whatever is
				// already drawn.
				try {
					userId = userDetailInfo.getUserBasicInfo().getUserId();
					getView().setMyPageOffset(userId);
					DataClient.getUserAlbum(
							userId,
							albums -> setAlbumsAndRefresh(userDetailInfo, albums),
							(code, message, albums) -> onUserDetailLoaded(userDetailInfo, code, message, albums)
					);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}

	/**
	 * The error details are ignored, so the detail is drawn without albums.
	 */
	final void onUserDetailLoaded(UserDetailInfo userDetailInfo, DataClient.Code code, String message, List<Album> albums) {
		user = userDetailInfo.getUserBasicInfo();
		updateUserDetailView(userDetailInfo);
	}

	final void loadUserDetailInfo(UserDetailInfo userDetailInfo) {
		runDetailTask(userDetailInfo);
		DataClient.getUserAlbum(
				userId,
				albums -> applyUserDetailWithAlbums(userDetailInfo, albums),
				null
		);
	}

	private void updateUserDetailView(UserDetailInfo data) {
		runDetailTask(data);
		if (getView() != null)
			getView().showMyUserDetail(
					user,
					data);
	}

	/**
	 * The Realm write runs through TaskRunner. saveUserDetailToRealm opens its own instance, since
	 * Realm instances cannot cross threads.
	 */
	private void runDetailTask(UserDetailInfo data) {
		TaskRunner.execute(() -> saveUserDetailToRealm(data));
	}

	static void saveUserDetailToRealm(UserDetailInfo data) {
		io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
		try {
			realm.beginTransaction();
			realm.copyToRealmOrUpdate(data.getRealmData());
			realm.commitTransaction();
		} finally {
			if (realm != null && !realm.isClosed()) {
				if (realm.isInTransaction()) {
					realm.commitTransaction();
				}
				realm.close();
			}
		}
	}

	private void applyFollowResult(boolean isFollow, boolean isNotification, FollowResponse followResponse) {
		// Flags, toast, analytics, relation update and popular-user event happen only with a view
		// attached.
		if (getView() != null) {
			getView().setMyPageFlags(isFollow, isNotification);
			if (isFollow) {
				EventUtils.getInstance().reportFollowAddSuccess(getView().getContext());
				AppToast.showShortRes(R.string.follow_success);
				if (userDetailInfo != null)
					userDetailInfo.setRelation(RelationType.FOLLOWED.getCode());
				EventBus.getDefault().post(new PopularUserOperationEvent(userId, PopularUserOperationEvent.OperationStatus.Followed));
			} else {
				EventUtils.getInstance().reportFollowCancelSuccess(getView().getContext());
				AppToast.showShortRes(R.string.unfollow_success);
				if (userDetailInfo != null)
					userDetailInfo.setRelation(RelationType.UNFOLLOW.getCode());
				EventBus.getDefault().post(new PopularUserOperationEvent(userId, PopularUserOperationEvent.OperationStatus.unFollowed));
			}
		}
		//重新获取用户详情，同步用户关注数
		EventBus.getDefault().post(new FollowEvent(0, userId));
		ChatSessionHelper.onRelationTypeChanged(
				new RelationTypeChangeEvent(
						userId,
						isFollow ? RelationType.FOLLOWED : RelationType.UNFOLLOW
				)
		);
	}

	private static void showFollowErrorToast(DataClient.Code code, String message, FollowResponse data) {
		if (code != null)
			AppToast.showShort(message);
	}

	/**
	 * Enables the page control when the fetched detail has a non-empty room id. Errors are
	 * ignored.
	 */
	public void fetchFollowState() {
		DataClient.getUserDetail(
				userId,
				this::updateLiveRoomState,
				UserPresenter::noOpDetailInfo
		);
	}

	final void updateLiveRoomState(UserDetailInfo userDetailInfo) {
		if (getView() != null)
			getView().setMyPageEnabled(!TextUtils.isEmpty(userDetailInfo.getRoomId()));
	}

	private static void noOpDetailInfo(DataClient.Code code, String message, UserDetailInfo userDetailInfo) {}

}

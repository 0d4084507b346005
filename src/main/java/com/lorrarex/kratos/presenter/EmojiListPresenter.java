/*
 * Supplies one page of an emoji picker, chosen by the "emoji_type" bundle value. HISTORY reads
 * saved emojis from Realm, most recent first, and keeps them current through a change listener.
 * DEFAULT joins five built-in emoji sets, and DOWN_LOAD lists a packet's files only when the
 * packet is owned and its folder checks as complete. For packets, getEmojiShowType picks between
 * the emojis, a download prompt and a pay prompt. downloadPacket sends the packet command, marks
 * the local packet row with the user, and starts the file download, whose result is posted back to
 * the main thread. attachView opens a Realm that detachView closes, and initFromBundle must run
 * between the two because it uses both the view and that Realm.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.animation.ProcessEmojiUtils;
import com.lorrarex.kratos.chat.emoji.type.AnimalEmojiSet;
import com.lorrarex.kratos.chat.emoji.type.ClassicEmojiSet;
import com.lorrarex.kratos.chat.emoji.type.ObjectEmojiSet;
import com.lorrarex.kratos.chat.emoji.type.Emojicon;
import com.lorrarex.kratos.chat.emoji.type.PlaceEmojiSet;
import com.lorrarex.kratos.chat.emoji.type.SymbolEmojiSet;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;
import com.lorrarex.kratos.data.api.response.EmojiType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmEmojiPacket;
import com.lorrarex.kratos.data.lcoal.RealmEmoji;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.DownEmojiPacketFinish;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.contract.EmojiView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmojiListPresenter extends BasePresenter<EmojiView> {

    private EmojiType emojiType;
    private List<EmojiEntity> emojis;
    private String userName;
    private int userId;
    /**
     * Read from the bundle; DOWN_LOAD paths dereference it, so it must be non-null for that type
     * when a user is logged in.
     */
    public EmojiPacketResponse packetResponse;
    /**
     * Set to true whenever a completeness check fails and never cleared here; it is later passed
     * to the download call.
     */
    private boolean fileIncomplete;
    /**
     * Sent back in DownEmojiPacketFinish so listeners know which packet page finished.
     */
    private int packetIndex;
    private int packetId;
    private RealmResults<RealmEmoji> realmResults;
    private RealmChangeListener realmListener;
    /**
     * Bound to the main looper so download results reach the view on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One instance for the presenter's lifetime; realmResults belongs to it and stays valid only
     * until detachView closes it.
     */
    private Realm realm;


    @Override
    public void attachView(EmojiView view) {
        super.attachView(view);
        realm = Realm.getDefaultInstance();
    }

    public void initFromBundle(Bundle bundle) {
        // With no user, userName stays null and userId stays 0, so getEmojiShowType returns
        // DEFAULT.
        User user = UserManager.getInstance().getUser();
        if (null != user) {
            userName = user.getUserName();
            userId = user.getUserId();
        }
        // Enum.valueOf throws for a missing key (null) or an unknown name.
        emojiType = EmojiType.valueOf(bundle.getString("emoji_type"));
        packetResponse = bundle.getParcelable("packet_entity");
        packetIndex = bundle.getInt("packet_index");
        packetId = bundle.getInt("packet_id");
        // A type not listed below leaves the view untouched.
        switch (emojiType) {
            case HISTORY:
                getView().showEmojisWithType(EmojiType.HISTORY, loadHistoryEmojis(), EmojiShowType.HISTORY, packetId);
                break;
            case DEFAULT:
                getView().showEmojisWithType(EmojiType.DEFAULT, loadDefaultEmojis(), EmojiShowType.DEFAULT, packetId);
                break;
            case DOWN_LOAD:
                getView().showEmojisWithType(EmojiType.DOWN_LOAD, loadDownloadedEmojis(), getEmojiShowType(), packetId);
                break;
        }
    }

    public String getUserName() {
        return userName;
    }

    private List<EmojiEntity> loadHistoryEmojis() {
        if (emojis == null) {
            emojis = new ArrayList<>();
        }
        // Sorted by updatedAt descending, so the newest emoji comes first; RealmResults stays live
        // while the Realm is open.
        realmResults = realm.where(RealmEmoji.class).findAllSorted("updatedAt", Sort.DESCENDING);


        // The listener is kept in a field so detachView can remove this exact instance.
        realmResults.addChangeListener(realmListener = this::onHistoryChanged);
        // The live results are copied into the shared list, which is added to, not replaced.
        emojis.addAll(Stream.of(realmResults).map(EmojiListPresenter::convertRealmEmoji).collect(Collectors.toList()));
        return emojis;
    }

    /**
     * On any Realm change the whole list is rebuilt and re-shown, but only on a HISTORY page.
     */
    private void onHistoryChanged(Object variable) {
        if (emojis != null && emojiType == EmojiType.HISTORY) {
            emojis.clear();
            emojis.addAll(Stream.of(realmResults).map(EmojiListPresenter::convertRealmEmoji).collect(Collectors.toList()));
            getView().showEmojisWithType(EmojiType.HISTORY, emojis, EmojiShowType.HISTORY, packetId);
        }
    }

    private static EmojiEntity convertRealmEmoji(RealmEmoji emoji) {
        return emoji.toEmojiEntity();
    }

    /**
     * The set is built only when emojis is null; later calls return the same list unchanged. The
     * order is animal, classic, object, place, then symbol.
     */
    public List<EmojiEntity> loadDefaultEmojis() {
        if (emojis == null) {
            emojis = new ArrayList<>();
            emojis.addAll(Stream.of(AnimalEmojiSet.animalEmojis).map(EmojiListPresenter::toAnimalEntity).collect(Collectors.toList()));
            emojis.addAll(Stream.of(ClassicEmojiSet.classicEmojis).map(EmojiListPresenter::toClassicEntity).collect(Collectors.toList()));
            emojis.addAll(Stream.of(ObjectEmojiSet.objectEmojis).map(EmojiListPresenter::toEmojiSetBEntity).collect(Collectors.toList()));
            emojis.addAll(Stream.of(PlaceEmojiSet.placeEmojis).map(EmojiListPresenter::toPlaceEntity).collect(Collectors.toList()));
            emojis.addAll(Stream.of(SymbolEmojiSet.symbolEmojis).map(EmojiListPresenter::toSymbolEntity).collect(Collectors.toList()));
        }
        return emojis;
    }

    /**
     * All five mappers are identical: the DEFAULT type code plus the emoji string.
     */
    static EmojiEntity toAnimalEntity(Emojicon emojicon) {
        return new EmojiEntity(EmojiType.DEFAULT.getCode(), emojicon.getEmoji());
    }

    static EmojiEntity toClassicEntity(Emojicon emojicon) {
        return new EmojiEntity(EmojiType.DEFAULT.getCode(), emojicon.getEmoji());
    }

    static EmojiEntity toEmojiSetBEntity(Emojicon emojicon) {
        return new EmojiEntity(EmojiType.DEFAULT.getCode(), emojicon.getEmoji());
    }

    static EmojiEntity toPlaceEntity(Emojicon emojicon) {
        return new EmojiEntity(EmojiType.DEFAULT.getCode(), emojicon.getEmoji());
    }

    static EmojiEntity toSymbolEntity(Emojicon emojicon) {
        return new EmojiEntity(EmojiType.DEFAULT.getCode(), emojicon.getEmoji());
    }

    private List<EmojiEntity> loadDownloadedEmojis() {
        if (emojis == null) {
            emojis = new ArrayList<>();
        }
        // Files are read only for SHOW_ALL; otherwise an empty list is returned and the view shows
        // a prompt instead.
        if (getEmojiShowType() == EmojiShowType.SHOW_ALL) {
            // The folder is the packet name's md5 passed through toFileName under EMOJI_DIR, the
            // same derivation isPacketDownloaded checks.
            String md5 = GameBitmapCache.getInstance().md5(packetResponse.name);
            String savePath = StorageUtil.EMOJI_DIR + File.separator;
            String dir = DisplayUtil.toFileName(md5);
            List<EmojiEntity> entities = ProcessEmojiUtils.getInstance().getEmojis(packetResponse.id, savePath + dir, true);

            if (entities != null && !entities.isEmpty()) {
                emojis.addAll(entities);
            }
        }
        return emojis;
    }

    private EmojiShowType getEmojiShowType() {

        // The branches give: no user name → DEFAULT; owned and downloaded → SHOW_ALL; owned but
        // not downloaded → SHOW_DOWNLOAD; not owned with facePackageType 0 → SHOW_DOWNLOAD; not
        // owned with any other type → SHOW_PAY. The download check can also save an emoji count.
        return !TextUtils.isEmpty(getUserName()) ? isPacketOwned(getUserName()) ? isPacketDownloaded() ? EmojiShowType.SHOW_ALL : EmojiShowType.SHOW_DOWNLOAD : packetResponse.getFacePackageType() == 0 ? EmojiShowType.SHOW_DOWNLOAD : EmojiShowType.SHOW_PAY : EmojiShowType.DEFAULT;
    }

    private boolean isPacketOwned(String userName) {
        // A short-lived Realm closed before returning; only the null check uses the query result.
        // Ownership matches the "userId" field against the user name.
        Realm realm = Realm.getDefaultInstance();
        RealmEmojiPacket emojiPacket = realm.where(RealmEmojiPacket.class).equalTo("userId", userName).equalTo("packetId", packetResponse.getId()).findFirst();
        realm.close();
        return emojiPacket != null;
    }

    private boolean isPacketDownloaded() {
        boolean isExists = false;
        String md5 = GameBitmapCache.getInstance().md5(packetResponse.name);
        String dirPath = StorageUtil.EMOJI_DIR + File.separator;
        String dirName = DisplayUtil.toFileName(md5);
        if (!TextUtils.isEmpty(dirName)) {
            File unityFileDir = new File(dirPath, dirName);
            // exists and isDirectory are checked first, so listFiles in isFileComplete is called
            // on a real directory.
            if (unityFileDir.exists() && unityFileDir.isDirectory() && isFileComplete(unityFileDir)) {
                isExists = true;
            }
        }
        return isExists;
    }

    private boolean isFileComplete(File file) {
        if (null == packetResponse || null == file) {
            fileIncomplete = true;
            return false;
        }
        boolean isComplete = false;
        // Only the first entry is examined; its count is half its number of names, e.g. 24 names
        // give 12.
        File[] files = file.listFiles();
        if (files.length > 0) {
            int emojiCount = files[0].list().length / 2;
            int emojiNum = AppPreferences.getUserEmojiNum(userId, packetResponse.name);
            LogUtil.d("checkFileComplete name=" + packetResponse.name + "emojiNum=" + emojiNum + " fileNum=" + emojiCount);
            // A stored count of 0 means none was saved, so the first positive folder count is
            // accepted and saved. After that, the count must match exactly: stored 12 and found 11
            // fails.
            if (emojiNum == 0 && emojiCount > 0) {
                isComplete = true;
                saveEmojiCount(emojiCount);
            } else if (emojiNum == emojiCount) {
                isComplete = true;
            }
        }
        if (!isComplete) {
            fileIncomplete = true;
        }
        return isComplete;
    }


    public enum EmojiShowType {
        DEFAULT(0),
        HISTORY(1),
        SHOW_DOWNLOAD(2),
        SHOW_ALL(3),
        SHOW_PAY(4);

        /**
         * Returns the constant whose code equals the argument, or null when none does (e.g. 7).
         */
        public static EmojiShowType codeNumOf(int facePackageType) {
            return Stream.of(EmojiShowType.values()).filter(type -> matchesCode(facePackageType, type)).findFirst().orElseGet(EmojiShowType::emptyShowType);
        }

        private int code;

        EmojiShowType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        static boolean matchesCode(int code, EmojiShowType emojiShowType) {
            return emojiShowType.getCode() == code;
        }

        static EmojiShowType emptyShowType() {
            return null;
        }
    }

    /**
     * Without a user name nothing happens; with no network the view gets a null error code. The
     * packet id, its type and 1 are sent.
     */
    public void downloadPacket(EmojiPacketResponse packetResponse, ProgressBar progressBar, View button) {
        String userName = getUserName();
        if (!TextUtils.isEmpty(userName)) {
            if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
                DataClient.sendFacePackageCommand(packetResponse.getId(), packetResponse.getFacePackageType(), 1, aVoid -> handlePacketDetail(progressBar, button, packetResponse, userName, aVoid), this::showPacketError);
                return;
            }
            getView().showErrorCode(null);
        }
    }

    /**
     * The success callback. The progress bar is shown and the button hidden first; the update and
     * download run only if a local row exists for this packet id.
     */
    final void handlePacketDetail(ProgressBar progressBar, View button, EmojiPacketResponse packetResponse, String userName, Void aVoid) {
        progressBar.setVisibility(View.VISIBLE);
        button.setVisibility(View.GONE);
        Realm realm = Realm.getDefaultInstance();
        RealmEmojiPacket localPacket = realm.where(RealmEmojiPacket.class).equalTo("packetId", packetResponse.getId()).findFirst();
        if (localPacket != null) {
            // Writes to a managed object need a transaction. Setting the user name and pay status
            // 1 makes isPacketOwned find this packet for the user.
            realm.beginTransaction();
            localPacket.setUserId(userName);
            localPacket.setPayStatus(1);
            localPacket.setUpdateTime(System.currentTimeMillis());
            realm.commitTransaction();
            // The Realm is closed before the download starts, since the download uses only
            // packetResponse values.
            realm.close();
            // Refreshes the cached user detail; the first argument is passed as given.
            DataClient.getUserDetail(-21, EmojiListPresenter::setUserDetail, null);
            // Passes the completeness flag from the last check; postListUpdate receives the
            // downloaded list.
            ProcessEmojiUtils.getInstance().downLoad(packetResponse.id, packetResponse.getName(), packetResponse.getPackageUrl(), progressBar, fileIncomplete, this::postListUpdate);
            return;
        }
        realm.close();
    }

    private static void setUserDetail(UserDetailInfo userDetailInfo) {
        UserManager.getInstance().setUserDetailInfo(userDetailInfo);
    }

    /**
     * Posting through the main-looper handler keeps the view update on the UI thread, whichever
     * thread runs the callback.
     */
    private void postListUpdate(List list) {
        handler.post(() -> showDownloadedEmojis(list));
    }

    /**
     * After detach, getView() is null and nothing runs: no list, no saved count and no finish
     * event.
     */
    private void showDownloadedEmojis(List<EmojiEntity> emojis) {
        if (getView() != null) {
            getView().showEmojis(EmojiType.DOWN_LOAD, emojis, packetId);
            if (emojis != null) {
                // Saving the size sets the count that later completeness checks must match.
                saveEmojiCount(emojis.size());
            }
            EventBus.getDefault().post(new DownEmojiPacketFinish(packetIndex));
        }
    }

    private void showPacketError(DataClient.Code code, String message, Void aVoid) {
        if (getView() != null) {
            getView().showErrorCode(code);
        }
    }

    /**
     * Stored per userId and packet name; does nothing without a packet.
     */
    public void saveEmojiCount(int count) {
        if (packetResponse != null) {
            AppPreferences.setUserEmojiNum(userId, packetResponse.getName(), count);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // The listener is removed before the Realm that owns realmResults is closed. close()
        // assumes attachView opened it.
        if (null != realmResults && null != realmListener) {
            realmResults.removeChangeListener(realmListener);
            realmListener = null;
        }
        realm.close();
    }
}

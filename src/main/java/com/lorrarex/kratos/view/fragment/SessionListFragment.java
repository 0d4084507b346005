/*
 * Shows the user's chat sessions in a swipe-menu list, with an empty state and an optional header
 * row for a live user passed in the arguments. setupViews injects the presenter and asks it to
 * load sessions; the presenter then drives the view through the SessionView callbacks such as
 * showSessionItem and showSessionDetail. The same fragment offers app updates: a version dialog
 * either opens a store page or enqueues an APK download, and a receiver and a content observer
 * feed that download's progress back into the dialog on the main thread. onDestroyView undoes the
 * back-press registration, the presenter attachment, the download watchers and the view binding.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.VersionData;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.data.api.socket.response.ServerAlertResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.di.component.DaggerSessionListComponent;
import com.lorrarex.kratos.di.fragment.SessionListFragmentModule;
import com.lorrarex.kratos.event.MoveToChatDetailEvent;
import com.lorrarex.kratos.event.MoveToFollowsEvent;
import com.lorrarex.kratos.event.RemoveChatEvent;
import com.lorrarex.kratos.presenter.SessionListPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.SwipeMenuFactory;
import com.lorrarex.kratos.util.view.RecyclerHeaderUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.SessionDetailAdapter;
import android.support.v7.util.DiffUtil;
import com.lorrarex.kratos.view.contract.SessionView;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.customDialog.CustomDialog;
import com.lorrarex.kratos.view.customview.layoutManager.WrapContentLinearLayoutManager;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeMenuRecyclerView;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.RealmResults;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SessionListFragment extends V4BaseFragment implements
        RecyclerHeaderUtil.HeaderScrollListener, SessionView {

    @BindView(R.id.session_recyclerview)
    SwipeMenuRecyclerView sessionRecyclerview;
    @BindView(R.id.start_chat_textview)
    TextView startChatTextView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.contact_textview)
    TextView contackTextView;
    @BindView(R.id.ignore_unread_textview)
    TextView ignoreTextView;
    @BindView(R.id.level_icon)
    LevelIcon levelIcon;
    @BindView(R.id.avatars_image_view)
    SimpleDraweeView avatarView;
    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;
    @BindView(R.id.name)
    TextView nameTextView;
    @BindView(R.id.last_message)
    TextView lastMessage;
    @BindView(R.id.unread_view)
    View unreadView;
    @BindView(R.id.content_layout)
    View titleView;
    @BindView(R.id.owner_layout)
    RelativeLayout ownerLayout;
    @BindView(R.id.owner_container)
    View ownerContainer;
    @BindView(R.id.user_vip)
    LevelIcon userVip;
    /**
     * Filled by the Dagger component built in setupViews, so it is null until then and must not be
     * used earlier in onCreateView.
     */
    @Inject
    SessionListPresenter sessionPresenter;

    /**
     * Bound to the looper of the thread that creates the fragment; used to defer scrollToTop until
     * after the adapter has applied a diff.
     */
    private Handler handler = new Handler();
    /**
     * Kept in one final field so the very same object is passed to addBackPressListener and later
     * to removeBackPressListener; a fresh method reference would not match on removal.
     */
    private final Validator lifecycleCallback = this::handleLiveExit;

    private Unbinder unbinder;
    private SessionDetailAdapter sessionAdapter;
    private int avatarSize;
    /**
     * Read from the "from" argument; the value "liveFragment" makes back presses post
     * RemoveChatEvent, and the value is also handed to the adapter.
     */
    private String fromSource;
    private View stickyHeaderView;
    private View floatingView;
    private Paint dividerPaint;
    private Paint backgroundPaint;
    private SessionDetail sessionDetail;
    /**
     * Left edge of the gray divider, leaving room under each row's avatar; the part left of it is
     * painted white instead.
     */
    private int dividerStartX;
    private int dividerEndX;
    private CustomDialog versionDialog;
    private CustomDialog serverAlertDialog;
    private User liveUser;
    private User sessionUser;
    /**
     * Download state shared by startApkDownload, which sets these, and updateDownloadProgress, the
     * receiver and the observer, which read them.
     */
    private DownloadManager downloadManager;
    private BroadcastReceiver downloadReceiver;
    private SessionChangeObserver sessionObserver;
    private AlertDialog wifiConfirmDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.session_list_fragment, container, false);
        BaseActivity baseActivity = (BaseActivity)getActivity();
        // The cast assumes the host activity is a BaseActivity; any other host throws
        // ClassCastException here.
        baseActivity.addBackPressListener(lifecycleCallback);
        // Returning true consumes touches that no child handles, so they stop at this fragment's
        // root.
        view.setOnTouchListener(SessionListFragment::consumeTouchEvent);
        // Binding must come before setupViews and setupRecyclerListeners, which both touch the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        setupRecyclerListeners();

        return view;
    }

    private static boolean consumeTouchEvent(View view, MotionEvent motionEvent) {
        return true;
    }

    private void setupViews() {
        // Arguments are optional; without them fromSource and liveUser stay null and the header
        // row stays hidden.
        if(getArguments() != null) {
            fromSource = getArguments().getString("from");
            liveUser = (User)getArguments().getSerializable("liveUser");
        }
        // Injection has to happen before loadSessions below, which is the first use of
        // sessionPresenter.
        DaggerSessionListComponent.builder()
                .sessionListFragmentModule(new SessionListFragmentModule(this))
                .build().inject(this);
        sessionRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        sessionRecyclerview.setHasFixedSize(true);
        // The right slide position is a quarter of the screen width, e.g. 270 px on a 1080 px wide
        // screen.
        sessionRecyclerview.setRightSlidePos(DisplayUtil.getScreenWidth() / 4);
        sessionRecyclerview.setSwipeMenuCreator(SwipeMenuFactory.create(getActivity(),
                                                                        DisplayUtil.dpToPx(80F),
                                                                        DisplayUtil.dpToPx(61F)));
        sessionRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // liveUser may be null here; results come back later through the SessionView callbacks.
        sessionPresenter.loadSessions(liveUser);
        dividerStartX = DisplayUtil.dpToPx(73F);
        // The end point reaches 50 px past the screen width so each divider runs off the right
        // edge.
        dividerEndX = DisplayUtil.getScreenWidth() + 50;
        dividerPaint = new Paint();
        dividerPaint.setColor(getResources().getColor(R.color.dark_gray));
        backgroundPaint = new Paint();
        backgroundPaint.setColor(getResources().getColor(R.color.white));

        // The header row is shown whenever a live user was passed, but the owner container only
        // when that user is not the signed-in user.
        if(liveUser != null) {
            titleView.setVisibility(View.VISIBLE);
            if(liveUser.getUserId() != KratosApplication.getCurrentUser().getUserId()) {
                ownerContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupRecyclerListeners() {
        sessionRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The header view arrives through onHeaderShow, so until that callback runs
                // scrolling does nothing extra.
                if(stickyHeaderView != null) {
                    RecyclerHeaderUtil.updateHeaderBackground(recyclerView, stickyHeaderView);
                }
            }
        });
        // Divider under each item: inset gray line, full width under the last item
        sessionRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Draws into the 0.5 dp gap that getItemOffsets reserves under each child. The loop
            // covers only the children currently laid out, so the full-width case applies to the
            // last visible row, not necessarily the last adapter item.
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                int childCount = parent.getChildCount();
                for(int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    int top = view.getBottom();
                    int bottom = top + DisplayUtil.dpToPx(0.5f);
                    if(i == childCount - 1) {
                        c.drawLine(0, top, dividerEndX, bottom, dividerPaint);
                    } else {
                        c.drawRect(new Rect(dividerStartX, top, dividerEndX, bottom), dividerPaint);
                        // Painting the inset area white keeps that strip matching the row
                        // background instead of showing whatever lies beneath.
                        c.drawRect(new Rect(0, top, dividerStartX, bottom), backgroundPaint);
                    }
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                // Every item, the last included, gets the same bottom offset, so the decoration
                // always has room to draw.
                outRect.set(0, 0, 0, DisplayUtil.dpToPx(0.5f));
            }
        });

        ignoreTextView.setOnClickListener(this::onIgnoreUnreadClick);
        contackTextView.setOnClickListener(SessionListFragment::onContactClick);
        ownerLayout.setOnClickListener(this::onOwnerClick);
    }

    /**
     * Registered as the back-press callback; it returns true only when the fragment was opened
     * with "liveFragment", after posting RemoveChatEvent, and false otherwise. The isEmpty check
     * also covers a null fromSource before equals is called.
     */
    boolean handleLiveExit(){
        if(!TextUtils.isEmpty(fromSource) && fromSource.equals("liveFragment")){
            EventBus.getDefault().post(new RemoveChatEvent());
            return true;
        }else{
            return false;
        }
    }

    void onIgnoreUnreadClick(View view) {
        sessionPresenter.markAllRead();
    }

    /**
     * Static because it uses no fragment state; it only posts MoveToFollowsEvent(false) for
     * whoever listens on the default bus.
     */
    static void onContactClick(View view) {
        EventBus.getDefault().post(new MoveToFollowsEvent(false));
    }

    /**
     * sessionUser is set by showSessionDetail, so before the first call this posts the event with
     * a null user.
     */
    private void onOwnerClick(View view) {
        EventBus.getDefault().post(new MoveToChatDetailEvent(sessionUser, false));
    }

    @Override
    public void onDestroyView() {
        // Order matters: the presenter is detached before the views are unbound so its callbacks
        // stop reaching this fragment, and the download receiver and observer are released while
        // getActivity is still usable.
        super.onDestroyView();
        BaseActivity baseActivity = (BaseActivity)getActivity();
        baseActivity.removeBackPressListener(lifecycleCallback);
        sessionPresenter.detachView();
        releaseDownloadWatchers();
        if(unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Safe to call repeatedly: each watcher is unregistered once and its field cleared, so a
     * second call does nothing. startApkDownload calls it too, so at most one receiver and one
     * observer are registered at a time.
     */
    private void releaseDownloadWatchers() {
        if(downloadReceiver != null) {
            getActivity().unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        if(sessionObserver != null) {
            getActivity().getContentResolver().unregisterContentObserver(sessionObserver);
            sessionObserver = null;
        }
    }

    /**
     * Passes no arguments, so fromSource and liveUser stay null and the header row is not shown.
     */
    public static SessionListFragment newInstance() {
        return new SessionListFragment();
    }

    @Override
    public void showSessionCount(int floaterItemType) {
        // Before showSessionItem has created the adapter the value is dropped, not stored.
        if(sessionAdapter != null) {
            sessionAdapter.setFloaterItemType(floaterItemType);
        }
    }

    public void showUnsupportedMessage() {
        AppToast.showShort(KratosApplication.getAppContext().getResources()
                                   .getString(R.string.message_not_support));
    }

    /**
     * On the first call the adapter is built with the sessions, fromSource, i and count; later
     * calls swap in the new results and apply the diff the presenter already computed. If the list
     * sat at its top before the update, the scroll to position 0 is posted so rows inserted above
     * stay in view.
     */
    @Override
    public void showSessionItem(DiffUtil.DiffResult adapterItemCallback,
                                RealmResults<RealmSessionDetail> sessions, int i, int count, boolean showSessionDetail, SessionDetail response, User user){
        // ButterKnife clears bound fields on unbind, so a presenter callback arriving after
        // onDestroyView stops here.
        if (sessionRecyclerview == null) return;
        if (sessions.isEmpty()) {
            sessionRecyclerview.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyImg.setImageResource(R.drawable.empty_message);
            emptyDes.setText(R.string.empty_session_list_des);
        } else {
            sessionRecyclerview.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        if(sessionAdapter == null) {
            sessionAdapter = new SessionDetailAdapter(getActivity(),
                                                      sessions,
                                                      fromSource, i, count);
            sessionRecyclerview.setAdapter(sessionAdapter);
        } else {
            sessionAdapter.setSessions(sessions);
            adapterItemCallback.dispatchUpdatesTo(sessionAdapter);
            // canScrollVertically(-1) is false only when nothing lies above the first visible row,
            // that is, when the list is at its top.
            if(!sessionRecyclerview.canScrollVertically(-1)) {
                handler.post(this::scrollToTop);
            }
        }
    }

    final void scrollToTop() {
        // The posted call can run after the views have been unbound, hence the null check.
        if(sessionRecyclerview != null) {
            sessionRecyclerview.scrollToPosition(0);
        }
    }

    @Override
    public void showSessionDetail(SessionDetail sessionDetail) {
        // Uses liveUser as the header user and true for fromActiveShow, so the unread dot is
        // refreshed too.
        showSessionDetail(sessionDetail, liveUser, true);
    }

    /**
     * Does nothing while the fragment is detached. The dialog is kept in versionDialog so that
     * download progress can later be written into its exit button.
     */
    public void showVersionUpdate(VersionData versionData) {
        if(getActivity() != null) {
            CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(getActivity())
                    .setIconRes(R.drawable.update_version_icon)
                    .setTitleRes(R.string.update_version)
                    .setDescription(versionData.getContent())
                    .setButton(R.string.update_version, ((dialog, i) -> onUpdateConfirmed(versionData, dialog, i)));
            // A type of 2 makes the dialog impossible to dismiss by back press or outside touch.
            if(versionData.getType() == 2) {
                builder.setCancelable(false);
            }
            versionDialog = builder.build();
            versionDialog.show();
        }
    }

    /**
     * Prefers the store page: it opens only when a market URL exists and canResolveMarket accepts
     * it. An empty market URL, or one canResolveMarket rejects, falls back to downloading the APK
     * from downloadUrl.
     */
    private void onUpdateConfirmed(VersionData versionData, DialogInterface dialogInterface, int i) {
        if(!TextUtils.isEmpty(versionData.getMarketUrl())) {
            if(!DisplayUtil.canResolveMarket(getActivity(), versionData.getMarketUrl())) {
                showApkDownloadConfirm(versionData.getDownloadUrl());
            } else {
                DisplayUtil.openMarket(getActivity(), versionData.getMarketUrl());
            }
        } else {
            showApkDownloadConfirm(versionData.getDownloadUrl());
        }
    }

    private void showApkDownloadConfirm(String url) {
        // On Wi-Fi the download starts at once; on any other network the user must confirm first.
        // The dialog is kept in a field so both button handlers can dismiss it.
        if(NetworkUtils.isWifi(getActivity())) {
            startApkDownload(url);
        } else {
            wifiConfirmDialog = new AlertDialog.Builder(getActivity())
                    .setCancelable(true)
                    .setMessage(getString(R.string.un_wifi_download_apk_message))
                    .setPositiveButton(getString(R.string.confirm),
                                       ((dialogInterface, i) -> onWifiDownloadConfirmed(url, dialogInterface, i)))
                    .setNegativeButton(getString(R.string.cancel),
                                       ((dialogInterface, i) -> onWifiDownloadCancelled(dialogInterface, i))).show();
        }
    }

    private void onWifiDownloadConfirmed(String url, DialogInterface dialogInterface, int i) {
        startApkDownload(url);
        wifiConfirmDialog.dismiss();
    }

    private void onWifiDownloadCancelled(DialogInterface dialogInterface, int i) {
        wifiConfirmDialog.dismiss();
    }

    /**
     * An empty URL does nothing. The dialog switches to its downloading state before any file
     * work, and the method stops if the APK directory neither exists nor can be created.
     */
    private void startApkDownload(String url) {
        if(!TextUtils.isEmpty(url)) {
            showDownloadStatus(false, getResources().getString(R.string.downloading) + "...");
            String apkPath = StorageUtil.getApkDir();
            File filePath = new File(apkPath);
            if(!filePath.exists() && !filePath.mkdirs()) {
                return;
            }
            // Plain concatenation, so getApkDir must return a path ending in a separator.
            String fullPath = apkPath + "kratos.apk";
            File downloadApk = new File(fullPath);
            if(downloadApk.exists()) {
                downloadApk.delete();
            }
            downloadManager = (DownloadManager)getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Both Wi-Fi and mobile are allowed because a mobile download has already been
            // confirmed by the user.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                                                   DownloadManager.Request.NETWORK_MOBILE);
            request.setTitle(getResources().getString(R.string.app_name));
            request.setDestinationInExternalPublicDir("blink_kratos/apks",
                                                      "kratos.apk");

            long id = downloadManager.enqueue(request);
            // The ID is saved because the content observer's onChange receives no ID and reads it
            // back from preferences.
            AppPreferences.setDownloadApkId(id);
            // Clears watchers left from an earlier download so receivers and observers do not pile
            // up.
            releaseDownloadWatchers();
            downloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Defaults to 0 when the extra is absent; the query below then matches no
                    // download and nothing is shown.
                    long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
                    updateDownloadProgress(id);
                }
            };
            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            getActivity().registerReceiver(downloadReceiver, intentFilter);

            // With a null handler, onChange is delivered on a binder thread, not the main thread,
            // which is why showDownloadStatus posts to the main looper.
            sessionObserver = new SessionChangeObserver(null);
            getActivity().getContentResolver().registerContentObserver(BaseActivity.DOWNLOAD_URI, true, sessionObserver);
        }
    }

    /**
     * Looks up one download by ID and maps its status to the dialog. The percent is bytesSoFar
     * divided by a hundredth of totalSize: 5,000,000 of 20,000,000 bytes gives 5,000,000 / 200,000
     * = 25, shown as "25/100". Success and failure close the download state, and failure also
     * removes the entry from DownloadManager; paused, pending and running show the progress text.
     * Other statuses change nothing, and the cursor is closed on every path.
     */
    private void updateDownloadProgress(long id) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        Cursor cursor = downloadManager.query(query);
        if(cursor != null && cursor.moveToFirst()) {
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            int totalSizeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int bytesSoFarIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            int totalSize = cursor.getInt(totalSizeIndex);
            int bytesSoFar = cursor.getInt(bytesSoFarIndex);
            StringBuilder progressBuilder = new StringBuilder();
            progressBuilder.append((int)(bytesSoFar / (totalSize / 100F))).append("/100");
            switch(downloadStatus) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    if(getResources() != null) {
                        showDownloadStatus(true, getResources().getString(R.string.download_suss));
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    downloadManager.remove(id);
                    if(getResources() != null) {
                        showDownloadStatus(true, getResources().getString(R.string.download_fail));
                    }
                    break;
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    if(getResources() != null) {
                        showDownloadStatus(false, getResources().getString(R.string.downloading) + " " + progressBuilder.toString());
                    }
                    break;
            }
        }
        if(cursor != null) {
            cursor.close();
        }
    }

    private void showDownloadStatus(boolean isClose, String msg) {
        // Posts to the main looper because callers include the content observer, which runs off
        // the main thread.
        new Handler(Looper.getMainLooper()).post(() -> updateDownloadDialog(isClose, msg));
    }

    private void updateDownloadDialog(boolean isClose, String msg) {
        // Without a version dialog there is nowhere to show progress, so the update is dropped.
        if(versionDialog != null) {
            versionDialog.setExitButton(isClose, msg);
        }
    }

    /**
     * Shown when nobody is signed in or when the alert's user ID matches the signed-in user. Any
     * alert already on screen is dismissed first so only one shows, and the icon comes from the
     * response URL when one is given, else from a bundled drawable.
     */
    public void showServerAlert(ServerAlertResponse response) {
        User user = KratosApplication.getCurrentUser();
        if(user == null || user.getUserId() == response.getUserId()) {
            dismissDialog(serverAlertDialog);
            CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(getActivity())
                    .setCancelable(true)
                    .setTitle(response.getTitle())
                    .setDescription(response.getDescription())
                    .setButton(R.string.got_it, null);
            if(TextUtils.isEmpty(response.getIcon())) {
                builder.setIconRes(R.drawable.server_alert);
            } else {
                builder.setIconUrl(response.getIcon());
            }
            serverAlertDialog = builder.build();
            serverAlertDialog.show();
        }
    }

    /**
     * Accepts null and dialogs that are not showing, both of which are left alone.
     */
    private void dismissDialog(Dialog dialog) {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onHeaderShow(@NonNull View headerView) {
        // Stored for the scroll listener, which updates this header's background on every scroll.
        stickyHeaderView = headerView;
    }

    @Override
    public void onHeaderHide(@NonNull View headerView) {
        floatingView = headerView;
    }

    @Override
    public void removeSession(int otherItemType) {
        if(sessionAdapter != null) {
            sessionAdapter.setOtherItemType(otherItemType);
        }
    }

    @Override
    public void clearSessions(){
        sessionRecyclerview.clearItems();
    }
    /**
     * Fills the header row and remembers user for onOwnerClick; user must be non-null. A
     * logged-off user's level icon is made INVISIBLE, which keeps its space, and the unread dot
     * changes only when a detail exists and fromActiveShow is true.
     */
    public void showSessionDetail(SessionDetail sessionDetail, User user, boolean fromActiveShow) {
        this.sessionUser = user;
        this.sessionDetail = sessionDetail;
        lastMessage.setVisibility(View.VISIBLE);

        if(sessionDetail != null) {
            showLastMessage(sessionDetail);
        }
        avatarView.setImageURI(DataClient.buildImageUri(user.getAvatar(), avatarSize, avatarSize, -1));
        if (user.isLogoff()){
            levelIcon.setVisibility(View.INVISIBLE);
        }else {
            levelIcon.setVisibility(View.VISIBLE);
            levelIcon.setLevelAndIcon(userVip,user.getGrade(),user.getVip());
        }
        if(sessionDetail != null && fromActiveShow) {
            updateUnreadView(sessionDetail);
        }
        nameTextView.setText(user.getNickName());
    }

    /**
     * GONE rather than INVISIBLE, so the dot's space disappears when there is nothing unread.
     */
    private void updateUnreadView(SessionDetail response) {
        if(response.getUnreadCount() > 0) {
            unreadView.setVisibility(View.VISIBLE);
        } else {
            unreadView.setVisibility(View.GONE);
        }
    }

    /**
     * Same as updateUnreadView, except that the dot is also hidden once the session is marked as
     * replied.
     */
    private void updateReplyUnreadView(SessionDetail response) {
        if(response.getUnreadCount() > 0 && !response.isReply()) {
            unreadView.setVisibility(View.VISIBLE);
        } else {
            unreadView.setVisibility(View.GONE);
        }
    }

    // Refreshes the APK download progress whenever the watched download status changes
    class SessionChangeObserver extends ContentObserver {

        /**
         * The handler given here decides the thread onChange runs on; the one instance created
         * passes null.
         */
        public SessionChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // The ID comes from preferences because a content change carries no download ID.
            updateDownloadProgress(AppPreferences.getDownloadApkId());
        }
    }

    private void showLastMessage(SessionDetail response) {
        if(response == null) return;
        int type = response.getType();
        // The numeric type is mapped to a ChatType and each case picks the preview text. AUDIO,
        // SHARE_LIVE_ROOM and PRIVATE_LIVE_INVITE colour by read state and, in groups, colour only
        // the body. GIFT, LIVE_THEME and CONNECT_MIC colour the whole line by read state, without
        // a group prefix. Every other case is gray.
        switch(ChatType.valueOfFromCode(type)) {
            case AUDIO:
                String message = getResources().getString(R.string.session_audio_message);

                // A gid above 0 marks a group session, where the sender's nickname and ": " are
                // put in front of the text.
                if(response.getGid() > 0) {
                    String prefix = response.getGroupFromNick() + ": ";
                    setGroupMessageText(lastMessage, prefix, message, response.isReaded());
                } else {
                    lastMessage.setText(message);
                    setLastMessageColor(lastMessage, response);
                }
                break;
            case TEXT:
            case UNDO:
                String text = response.getContent();
                if(response.getGid() > 0)
                    text = response.getGroupFromNick() + ": " + text;
                lastMessage.setText(text);
                lastMessage.setTextColor(getResources().getColor(R.color.font_gray));
                break;
            case PHOTO:
                String imageDesc = getResources().getString(R.string.session_photo_message);
                if(response.getGid() > 0)
                    imageDesc = response.getGroupFromNick() + ": " + imageDesc;
                lastMessage.setText(imageDesc);
                lastMessage.setTextColor(getResources().getColor(R.color.font_gray));
                break;
            case GIFT:
            case LIVE_THEME:
                lastMessage.setText(getResources().getString(R.string.session_gift_message));
                setLastMessageColor(lastMessage, response);
                break;
            case EMOJI:
            case CUSTOM_EMOJI:
                String emoji = response.getContent();
                if(response.getGid() > 0)
                    emoji = response.getGroupFromNick() + ": " + emoji;
                lastMessage.setText(emoji);
                lastMessage.setTextColor(getResources().getColor(R.color.font_gray));
                break;
            case VIDEO:
                String videoDesc = getResources().getString(R.string.video);
                if(response.getGid() > 0)
                    videoDesc = response.getGroupFromNick() + ": " + videoDesc;
                lastMessage.setText(videoDesc);
                lastMessage.setTextColor(getResources().getColor(R.color.font_gray));
                break;
            case LIVE_STORY:
                // A count of 0 shows the plain share text; any other count is formatted into the
                // unread string, e.g. 3 gives the unread_live_story text built with 3.
                String count = response.getUnreadCount() == 0 ? getResources().getString(
                        R.string.share_moment) : getResources().getString(
                        R.string.unread_live_story, response.getUnreadCount());
                lastMessage.setText(count);
                lastMessage.setTextColor(getResources().getColor(R.color.font_gray));
                break;
            case LIVE_STORY_ATTITUDE:
                String tempDesc = getResources().getString(R.string.no_session_praise);
                String strCount = response.getUnreadCount() > 0 ? getResources().getString(
                        R.string.session_praise, response.getUnreadCount()) : tempDesc;
                lastMessage.setText(strCount);
                lastMessage.setTextColor(getResources().getColor(R.color.font_gray));
                break;
            case SHARE_LIVE_ROOM:
                String shareLive = getResources().getString(R.string.share_to_live);
                if(response.getGid() > 0) {
                    String prefix = response.getGroupFromNick() + ": ";
                    setGroupMessageText(lastMessage, prefix, shareLive, response.isReaded());
                } else {
                    lastMessage.setText(shareLive);
                    setLastMessageColor(lastMessage, response);
                }
                break;
            case NONE:
            case KICK_GIFT:
                // These types show the raw message content with no group prefix.
                String noSupportDesc = response.getContent();
                lastMessage.setText(noSupportDesc);
                lastMessage.setTextColor(getResources().getColor(R.color.font_gray));
                break;
            case CONNECT_MIC:
                String CONNECT_MIC = getResources().getString(R.string.invate_connect_mic);
                lastMessage.setText(CONNECT_MIC);
                setLastMessageColor(lastMessage, response);
                break;
            case LIVE_ALERT:
            case GROUP_NOTICE:
            case FLOATER:
                lastMessage.setText(response.getContent());
                lastMessage.setTextColor(getResources().getColor(R.color.font_gray));
                break;
            case PRIVATE_LIVE_INVITE:
                String PRIVATE_LIVE_INVITE = getResources().getString(R.string.private_live_invite);
                if(response.getGid() > 0) {
                    String prefix = response.getGroupFromNick() + ": ";
                    setGroupMessageText(lastMessage, prefix, PRIVATE_LIVE_INVITE, response.isReaded());
                } else {
                    lastMessage.setText(PRIVATE_LIVE_INVITE);
                    setLastMessageColor(lastMessage, response);
                }
                break;
            // Any type without its own case gets the "not supported" text in gray.
            default:
                lastMessage.setText(KratosApplication.getAppContext()
                                            .getResources().getString(R.string.message_not_support));
                lastMessage.setTextColor(getResources().getColor(R.color.font_gray));
                break;
        }
    }

    /**
     * Only the body is coloured, and only while unread: with the prefix "ab: " (4 characters) and
     * a 6-character message, the blue span covers indices 4 to 10. The prefix keeps the view's
     * current text colour, which this method does not set.
     */
    private void setGroupMessageText(TextView lastMessage, String groupFromNick, String message, boolean isReaded) {
        SpannableString prefixString = new SpannableString(groupFromNick + message);
        if(!isReaded){
            prefixString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), groupFromNick.length(), (groupFromNick + message).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        lastMessage.setText(prefixString);
    }

    /**
     * Read messages turn gray, unread ones blue; the colour applies to the whole line.
     */
    private void setLastMessageColor(TextView lastMessage, SessionDetail sessionDetail) {
        if(sessionDetail.isReaded()) {
            lastMessage.setTextColor(getResources().getColor(R.color.font_gray));
        } else {
            lastMessage.setTextColor(getResources().getColor(R.color.blue));
        }
    }
}

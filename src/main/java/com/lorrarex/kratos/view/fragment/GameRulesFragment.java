/*
 * Shows one game's detail page: a square cover, name, description and a two-column grid of that
 * game's live feeds, inside a pull-to-refresh scroll view. onCreateView runs setupGame, then
 * bindListeners, then loadFeeds. setupGame takes the Game from the arguments, from the local Realm
 * cache, or from a network fetch that refills that cache. loadFeeds attaches a listener to the
 * registry's shared FeedList for this game and asks it to refresh. Scrolling drives both the
 * header fade and paging, and the refreshOffset that the feed list reports decides whether the
 * grid is fully redrawn or told of inserted rows.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.request.ShowGameType;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.data.api.response.GameData;
import com.lorrarex.kratos.data.api.response.realm.RealmGame;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.live.FeedList;
import com.lorrarex.kratos.live.FeedManagerRegistry;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.LiveGradeChecker;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.Validator;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.GameLiveCardAdapter;
import com.lorrarex.kratos.view.contract.StatusView;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.ObservableScrollView;
import com.lorrarex.kratos.view.customview.ProgressRingDrawable;
import com.lorrarex.kratos.view.customview.customDialog.CustomDialog;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshObservableScrollView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;

import java.util.List;

public class GameRulesFragment extends BaseFragment implements View.OnClickListener, StatusView {

    private View rootView;
    private Unbinder unbinder;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.back_icon)
    ImageView btnBack;
    @BindView(R.id.header_background_view)
    View headerBackgroundView;
    @BindView(R.id.header_bar_title_text)
    TextView tvHeaderTitle;
    @BindView(R.id.game_des)
    KratosTextView gameDes;
    @BindView(R.id.game_des_title)
    KratosTextView gameDesTitle;
    /**
     * Not bound by Butter Knife; setupGame takes it from the pull-to-refresh wrapper, and all
     * scroll and paging code reads it.
     */
    ObservableScrollView scrollView;
    @BindView(R.id.scroll_view)
    PullToRefreshObservableScrollView pullToRefreshObservableScrollView;
    @BindView(R.id.game_cover)
    SimpleDraweeView gameCover;
    @BindView(R.id.game_live_list_title)
    KratosTextView gameLiveListTitle;
    private GameLiveCardAdapter liveListAdapter;
    @BindView(R.id.game_live_list_recyclerView)
    RecyclerView gameLiveListRecyclerView;
    /**
     * Pixel value from getDimension, used as the scroll distance over which the header alpha
     * climbs from 0.45 to 1.
     */
    private float bottomTabBarHeight;
    /**
     * One-shot paging gate: cleared when a page is requested, set again when the content height
     * changes or a load fails.
     */
    private boolean canLoadMore = true;
    private int gameId;
    private FeedList feedLoader;
    private FeedList.FeedListener feedListener;
    private Game game;
    private Realm realm;
    /**
     * Set by the feed list's size listener and zeroed on pull-to-refresh; showLiveList treats it
     * as the index where new rows start, with 0 meaning redraw everything.
     */
    private int refreshOffset;
    private int lastContentHeight = 0;
    @BindView(R.id.des_container)
    ViewGroup desContainer;
    @BindView(R.id.empty_view)
    ViewGroup emptyView;
    @BindView(R.id.game_des_empty_btn)
    TextView tvGameDesEmptyBtn;
    @BindView(R.id.game_des_empty_info)
    TextView tvGameDesEmptyInfo;
    /**
     * Both this and loggedIn are written only by the LiveGradeChecker callback in checkGrade;
     * loggedIn starts as true until a callback stores a result.
     */
    private int requiredGrade;
    private boolean loggedIn = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.game_rules_view, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Views must be bound first because setupGame touches them, and loadFeeds must come after
        // setupGame because it needs gameId.
        setupGame();
        bindListeners();
        loadFeeds();
        return rootView;
    }

    private void setupGame() {
        scrollView = (ObservableScrollView) pullToRefreshObservableScrollView.getRefreshableView();
        setupPullHeader(pullToRefreshObservableScrollView);
        bottomTabBarHeight = getResources().getDimension(R.dimen.bottom_tab_bar_height);
        // Held open for the fragment's view lifetime and closed in onDestroyView;
        // loadGameFromRealm and onGameDataLoaded query through it.
        realm = Realm.getDefaultInstance();
        Bundle data = getArguments();
        // A serialized Game in the arguments is used directly; otherwise only the id is known and
        // the game is looked up in Realm or fetched.
        if (data.getSerializable("extra_key_game_info") != null) {
            game = (Game) data.getSerializable("extra_key_game_info");
            gameId = game.getId();
            bindGameUi();
        } else {
            gameId = data.getInt("extra_key_game_id");
            loadGameFromRealm();
        }
        ((BaseActivity) getActivity()).setStatusBar(BaseActivity.StatusBarType.GAME_RULE, getResources().getColor(R.color.black), 1f);
        // Hidden until showLiveList receives a non-empty feed list.
        gameLiveListRecyclerView.setVisibility(View.GONE);
        headerBackgroundView.setBackgroundResource(R.color.translucent);
        // Makes the cover square at the screen width, the same size bindGameUi asks ImageLoader
        // for.
        ViewGroup.LayoutParams layoutParams = gameCover.getLayoutParams();
        layoutParams.height = DisplayUtil.getScreenWidth();
        gameCover.setLayoutParams(layoutParams);

        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources()).setProgressBarImage(new ProgressRingDrawable())
                .setPlaceholderImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP).build();
        gameCover.setHierarchy(hierarchy);
    }

    private void bindListeners() {
        btnBack.setOnClickListener(this);
        // The cast picks the ObservableScrollView listener type, since the platform View also has
        // a setOnScrollChangeListener taking a lambda of the same shape.
        scrollView.setOnScrollChangeListener((ObservableScrollView.OnScrollChangedListener) this::onScrollChanged);
        pullToRefreshObservableScrollView.setOnRefreshListener(this::onRefresh);
        tvGameDesEmptyBtn.setOnClickListener(this);

        // Waits for the first layout pass so that desContainer.getTop() and the header height read
        // in adjustEmptyView are real values, then removes itself so it runs only once.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutReady();
                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon finishes the hosting activity through showEmpty.
            case R.id.back_icon:
                showEmpty();
                break;
            case R.id.game_des_empty_btn:
                onEmptyButtonClick();
                break;
            default:
                break;
        }
    }

    private void onEmptyButtonClick() {
        checkGrade();
        // Passes the fields as they stand at this moment, so the result is whatever the grade
        // callback has stored by then.
        handleGradeResult(loggedIn, requiredGrade);
        EventUtils.getInstance().reportLiveButton(getContext());
    }

    final void onScrollChanged(View v, int l, int t, int oldl, int oldt) {
        updateHeaderAlpha(t);
        updateLoadMore();
    }

    /**
     * Pull-to-refresh asks for loadPage(true), while scroll paging in updateLoadMore asks for
     * loadPage(false); zeroing refreshOffset makes showLiveList use notifyDataSetChanged.
     */
    void onRefresh(PullToRefreshBase refreshView) {
        pullToRefreshObservableScrollView.reload();
        feedLoader.loadPage(true);
        refreshOffset = 0;
    }

    private void onLayoutReady() {
        adjustEmptyView();
    }

    private void adjustEmptyView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyView.getLayoutParams();
        // Fills the space below the description: for example a 1920 px screen, desContainer top
        // 1200, margin 8 and a 150 px header give 1920 - 1200 + 8 - 300 = 428 px.
        layoutParams.height = DisplayUtil.getScreenHeight() - desContainer.getTop() + (int) getResources().getDimension(R.dimen.small_margin_size) - headerBackgroundView.getHeight() * 2;
        emptyView.requestLayout();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvGameDesEmptyInfo.getLayoutParams();
        // The empty-state text takes 80% of the screen width, e.g. 864 px on a 1080 px screen.
        params.width = (int) ((float) DisplayUtil.getScreenWidth() * 0.8);
        tvGameDesEmptyInfo.requestLayout();
    }

    private void updateLoadMore() {
        View contentView = scrollView.getChildAt(0);
        // 如果加载到新的内容位置变化了,则可以重新加载更多
        int newHeight = contentView.getMeasuredHeight();
        if (lastContentHeight != newHeight) {
            canLoadMore = true;
            lastContentHeight = newHeight;
        }
        // Paging only applies once the content is more than twice the viewport height, and fires
        // when less than half a viewport is left below.
        int height = scrollView.getHeight();
        int toRefreshHeight = contentView.getMeasuredHeight() - (scrollView.getScrollY() + scrollView.getHeight());
        if (contentView.getMeasuredHeight() > height * 2) {
            // Example: viewport 1600, content 4000, scrollY 2000 gives 4000 - 3600 = 400 left,
            // which is at most 800, so one page is requested and the gate closes.
            if (canLoadMore && toRefreshHeight <= (scrollView.getHeight() / 2)) {
                canLoadMore = false;
                feedLoader.loadPage(false);
            }
        }
    }

    private void updateHeaderAlpha(int t) {
        // Example with a 150 px tab bar: t = 60 gives 0.4 + 0.45 = 0.85, and t = 90 gives 1.05,
        // clamped to 1; the lower clamp only acts on negative t.
        float alpha = t / (bottomTabBarHeight) + 0.45f;
        if (alpha > 1f) {
            alpha = 1f;
        } else if (alpha < 0.45f) {
            alpha = 0.45f;
        }
        // Once scrolled, the header turns white with a black title and back icon; back at the top
        // it returns to translucent with white text and the game's background colour.
        if (t > 0) {
            headerBackgroundView.setBackgroundResource(R.color.white);
            headerBackgroundView.setAlpha(alpha);
            tvHeaderTitle.setTextColor(getResources().getColor(R.color.black));
            btnBack.setColorFilter(Color.BLACK);
        } else {
            tvHeaderTitle.setTextColor(getResources().getColor(R.color.white));
            btnBack.setColorFilter(null);
            headerBackgroundView.setBackgroundResource(R.color.translucent);
            if (game != null && Validator.isHexColor(game.getBackgroundColor())) {
                content.setBackgroundColor(Color.parseColor(game.getBackgroundColor()));
            }
        }
    }

    private void loadFeeds() {
        // The FeedList comes from a registry keyed by type and game id, so it is shared and can
        // outlive this view.
        feedLoader = FeedManagerRegistry.getInstance().getFeedManagerById(FeedType.GAME, gameId);
        feedListener = new FeedList.FeedListener() {
            @Override
            public void onFeedsLoaded(List<Feed> feeds) {
                // The null checks skip UI work once the activity is gone or the bound views have
                // been cleared; a null or empty result leaves the current grid and empty view as
                // they were.
                if (feeds != null && !feeds.isEmpty() && getActivity() != null && gameLiveListRecyclerView != null) {
                    showLiveList(feeds, gameId);
                }
                if (pullToRefreshObservableScrollView != null) {
                    pullToRefreshObservableScrollView.finishRefresh();
                }
                LogUtil.info("滑动测试:加载数据完成");
            }

            @Override
            public void onFeedsFailed(DataClient.Code code, String message, List<Feed> previousFeeds) {
                // Reopens the paging gate so the next scroll can retry the failed page.
                canLoadMore = true;
                if (pullToRefreshObservableScrollView != null) {
                    pullToRefreshObservableScrollView.finishRefresh();
                }
                LogUtil.info("滑动测试:加载数据失败");
            }
        };
        feedLoader.addFeedListener(feedListener);
        // The feed list reports an int through this listener, and showLiveList later reads it as
        // the offset for inserted rows.
        feedLoader.setSizeListener(this::setRefreshOffset);
        // Starts the first load; results arrive through feedListener.
        feedLoader.refresh();
    }

    private void setRefreshOffset(int offset) {
        refreshOffset = offset;
    }

    private void loadGameFromRealm() {
        // Looks up the cached game by primary id; with no cached row, the whole game-discover list
        // is fetched and cached instead.
        RealmGame realmGame = realm.where(RealmGame.class).equalTo("id", Integer.valueOf(gameId)).findFirst();
        if (realmGame != null) {
            game = Game.realmValueOf(realmGame);
            bindGameUi();
        } else {
            // The error callback does nothing, so after a failed fetch the page keeps its default
            // look with no game details.
            DataClient.getGameDiscover(ShowGameType.GAME_DES_PAGE, this::onGameDataLoaded, GameRulesFragment::onGameDataError);
        }
    }

    void onGameDataLoaded(GameData gameData) {
        if (gameData != null && gameData.getGames() != null) {
            // Saves every returned game in one transaction on a separate Realm instance, which is
            // closed right after the commit.
            Realm saveRealm = Realm.getDefaultInstance();
            saveRealm.beginTransaction();
            com.annimon.stream.Stream.of(gameData.getGames()).forEach(loadedGame -> saveRealmGame(saveRealm, loadedGame));
            saveRealm.commitTransaction();
            saveRealm.close();
            // A non-null title view means the views are still bound; the game is then read back
            // through the fragment's own Realm, and nothing is bound if the fetched list lacks
            // this id.
            if (tvHeaderTitle != null) {
                // 加载完毕之后从Realm获到最新数据
                RealmGame newRealmGame = realm.where(RealmGame.class).equalTo("id", Integer.valueOf(gameId)).findFirst();
                if (newRealmGame != null) {
                    game = Game.realmValueOf(newRealmGame);
                    bindGameUi();
                }
            }
        }
    }

    /**
     * copyToRealmOrUpdate inserts or overwrites by primary key and must run inside the open
     * transaction from onGameDataLoaded.
     */
    static void saveRealmGame(Realm realm, Game game) {
        RealmGame realmGame = realm.copyToRealmOrUpdate(game.getRealmData());
    }

    static void onGameDataError(DataClient.Code code, String message, GameData gameData) {

    }

    private void bindGameUi() {
        if (game != null) {
            // Prefers the detail cover and falls back to the plain game cover, both requested as a
            // screen-width square.
            if (TextUtils.isEmpty(game.getDetailCover())) {
                ImageLoader.loadSizedImage(getContext(),
                        game.getGameCover(),
                        gameCover,
                        DisplayUtil.getScreenWidth(),
                        DisplayUtil.getScreenWidth());
            } else {
                ImageLoader.loadSizedImage(getContext(),
                        game.getDetailCover(),
                        gameCover,
                        DisplayUtil.getScreenWidth(),
                        DisplayUtil.getScreenWidth());
            }
            tvHeaderTitle.setText(game.getName());
            // A valid hex colour paints both the content and the status bar; otherwise the content
            // turns black and the status bar takes its default GAME_RULE style.
            if (Validator.isHexColor(game.getBackgroundColor())) {
                content.setBackgroundColor(Color.parseColor(game.getBackgroundColor()));
                ((BaseActivity) getActivity()).setStatusBar(BaseActivity.StatusBarType.GAME_RULE, Color.parseColor(game.getBackgroundColor()), 1f);
            } else {
                content.setBackgroundColor(getActivity().getResources().getColor(R.color.black));
                ((BaseActivity) getActivity()).setStatusBar(BaseActivity.StatusBarType.GAME_RULE);
            }
            gameDesTitle.setText(game.getName() + getResources().getString(R.string.game_des));
            gameDes.setText(game.getDescription());
            // Only the Chinese strings are formatted with the game name, once in the button and
            // twice in the info text; other languages use the strings as they are.
            if (LanguageManager.getLanguage() == Language.CHINESE) {
                tvGameDesEmptyBtn.setText(String.format(getString(R.string.game_des_empty_btn), game.getName()));
                tvGameDesEmptyInfo.setText(String.format(getString(R.string.game_des_empty_info), game.getName(), game.getName()));
            } else {
                tvGameDesEmptyBtn.setText(getString(R.string.game_des_empty_btn));
                tvGameDesEmptyInfo.setText(getString(R.string.game_des_empty_info));
            }
        }
    }

    private void setupPullHeader(PullToRefreshBase pullToRefreshObservableScrollView) {
        // The pull header is an animated drawee loaded from a resource URI, sized as a square of
        // loading_header_gif_width with a 5 px bottom margin.
        SimpleDraweeView view = new SimpleDraweeView(getActivity());
        view.setController(
                Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("res://com.lorrarex.kratos/2130838436"))
                        .setAutoPlayAnimations(true)
                        .build());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width), getActivity().getResources().getDimensionPixelSize(R.dimen.loading_header_gif_width));
        params.setMargins(0, 0, 0, 5);
        view.setLayoutParams(params);
        // Refresh is offered only by pulling down from the top; paging is handled separately by
        // updateLoadMore.
        pullToRefreshObservableScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshObservableScrollView.setHeaderView(view);
    }

    public void showLiveList(List<Feed> feeds, int gameId) {
        if (feeds != null && !feeds.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            gameLiveListTitle.setVisibility(View.VISIBLE);
            gameLiveListRecyclerView.setVisibility(View.VISIBLE);
            // Later loads replace the adapter's feeds, e.g. refreshOffset 20 with 30 feeds
            // notifies 10 rows inserted from index 20.
            if (liveListAdapter != null) {
                liveListAdapter.setFeeds(feeds);
                if (refreshOffset == 0) {
                    liveListAdapter.notifyDataSetChanged();
                } else {
                    liveListAdapter.notifyItemRangeInserted(refreshOffset, feeds.size() - refreshOffset);
                }
            } else {
                // The first non-empty load creates the adapter and a two-column vertical staggered
                // grid.
                liveListAdapter = new GameLiveCardAdapter(getActivity(), feeds, gameId, false);
                gameLiveListRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                gameLiveListRecyclerView.setItemAnimator(new DefaultItemAnimator());
                gameLiveListRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                gameLiveListRecyclerView.setAdapter(liveListAdapter);
            }
        } else {
            // With no feeds the list title stays visible while the grid hides and the empty view,
            // sized in adjustEmptyView, appears.
            gameLiveListTitle.setVisibility(View.VISIBLE);
            gameLiveListRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the paging flags on the shared feed list, which comes from a registry and can
        // outlive this fragment, and takes this view's feed listener off it.
        if (feedLoader != null) {
            feedLoader.removeFeedListener(feedListener);
            feedLoader.setLastFailed(false);
            feedLoader.setNextIsNull(false);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Balances Realm.getDefaultInstance from setupGame.
        realm.close();
        super.onDestroyView();
    }

    /**
     * The arguments need either a Serializable Game under "extra_key_game_info" or an int id under
     * "extra_key_game_id".
     */
    public static GameRulesFragment newInstance(Bundle data) {
        GameRulesFragment fragment = new GameRulesFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Returns the activity, so it is null once the fragment is detached; the grade callback relies
     * on that check.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showEmpty() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Runs the grade check and stores its result only while the fragment still has an activity.
     */
    public void checkGrade() {
        new LiveGradeChecker() {
            @Override
            public void onGradeResult(boolean isLevelEnough, int grade) {
                if (getContext() != null) {
                    loggedIn = isLevelEnough;
                    requiredGrade = grade;
                }
            }
        }.checkLiveGrade();
    }

    public void handleGradeResult(boolean isLevelEnough, int grade) {
        if (isLevelEnough) {
            // Enough grade clears the auth-skip preference and opens the feed home; otherwise a
            // dialog shows the required grade.
            AppPreferences.setClickAuthSkip(false);
            ((BaseActivity) getContext()).getSessionManager();
            ActivityNavigator.startFeedHome(getContext());
        } else {
            new CustomDialog.CustomDialogBuilder(getContext())
                    .setIconRes(R.drawable.lvx)
                    .setTitle(getString(R.string.live_grade_need, String.valueOf(grade)))
                    .setDescriptionRes(R.string.live_grade_need_des)
                    .setButton(R.string.got_it, null)
                    .build();
        }
    }
}

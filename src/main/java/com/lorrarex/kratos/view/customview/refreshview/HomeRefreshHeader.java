/*
 * Builds in code two side-by-side columns, each with a water drop, a label, a marker bar and a
 * refresh symbol, with a refresh image, a title and a spinner below them; every view gets a
 * resource id. The constructor then passes itself to HomeRefreshHeaderUnbinder before touching any
 * field, so the steps build, bind, set text, reset must stay in that order. As a RefreshUIHandler
 * attached to a PtrFrameLayout, onPositionChange turns the pull offset into drop progress and
 * shows which level a release would pick. onRefreshBegin swaps the columns for the spinner, and
 * onRefreshComplete restores the idle state.
 */
package com.lorrarex.kratos.view.customview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.refreshview.header.WaterDropView;

/**
 * 首页两级下拉头部：拉过一个头部高度松手刷新热门（FIRST），拉过两个头部高度松手刷新推荐（SECOND）。
 * 视图在代码中创建，再由 HomeRefreshHeaderUnbinder 按 id 绑定
 */
public class HomeRefreshHeader extends LinearLayout implements RefreshUIHandler {
    /**
     * These fields are package-private and not assigned anywhere in this class, yet the
     * constructor uses them right after the HomeRefreshHeaderUnbinder call, so they depend on that
     * call.
     */
    WaterDropView dropviewHot;
    WaterDropView dropviewRecommend;
    ImageView imageviewRefresh;
    NormalTypeFaceTextView mTitleTextView;
    LinearLayout layoutContent;
    View viewHot;
    NormalTypeFaceTextView textviewHot;
    RelativeLayout layoutHot;
    View viewRecommend;
    NormalTypeFaceTextView textviewRecommend;
    RelativeLayout layoutRecommend;
    NormalTypeFaceTextView textviewRefreshRecommend;
    NormalTypeFaceTextView textviewRefreshHot;
    ProgressBar progressBar;

    private String lastUpdateTimeKey;
    private Object lastUpdateTimeRelateObject;

    public HomeRefreshHeader(Context context) {
        this(context, null);
    }

    public HomeRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        buildViews(context);
        // This must come after buildViews, because the views need their ids before they can be
        // found, and before setText and reset, which use the fields.
        new HomeRefreshHeaderUnbinder<HomeRefreshHeader>(this, Finder.VIEW, this);
        textviewHot.setText(R.string.hot_live);
        textviewRecommend.setText(R.string.recommend_follow);
        // Starts in the idle state: empty drops, hidden markers, and no spinner.
        reset();
    }

    /**
     * Rounds to the nearest pixel instead of truncating: 20dp at density 1.33 is 26.6, plus 0.5
     * gives 27, where plain truncation would give 26.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5F);
    }

    private void buildViews(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setId(R.id.layout_content);
        content.setOrientation(HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        // Both columns get width 0 and weight 1, so they split the row equally.
        content.addView(buildLevel(context, R.id.layout_hot, R.id.dropview_hot, R.id.view_hot,
                R.id.textview_hot, R.id.textview_refresh_hot),
                new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        content.addView(buildLevel(context, R.id.layout_recommend, R.id.dropview_recommend, R.id.view_recommend,
                R.id.textview_recommend, R.id.textview_refresh_recommend),
                new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ImageView refreshImage = new ImageView(context);
        refreshImage.setId(R.id.imageview_refresh);
        addView(refreshImage, new LayoutParams(dp(24), dp(24)));

        NormalTypeFaceTextView title = new NormalTypeFaceTextView(context);
        title.setId(R.id.ptr_classic_header_rotate_view_header_title);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        ProgressBar progress = new ProgressBar(context);
        progress.setId(R.id.progressBar);
        addView(progress, new LayoutParams(dp(30), dp(30)));
    }

    /**
     * Inside each column, the drop is centred at the top, the label sits below it, the marker
     * below the label, and the refresh symbol to the right of the label on its baseline. The rules
     * refer to dropId and textId, so each column needs its own ids, and each field can then map to
     * exactly one view.
     */
    private RelativeLayout buildLevel(Context context, int layoutId, int dropId, int markId, int textId, int refreshTextId) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setId(layoutId);
        layout.setPadding(0, dp(8), 0, dp(8));

        WaterDropView drop = new WaterDropView(context);
        drop.setId(dropId);
        RelativeLayout.LayoutParams dropParams = new RelativeLayout.LayoutParams(dp(20), dp(48));
        dropParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(drop, dropParams);

        NormalTypeFaceTextView text = new NormalTypeFaceTextView(context);
        text.setId(textId);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.BELOW, dropId);
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(text, textParams);

        View mark = new View(context);
        mark.setId(markId);
        mark.setBackgroundColor(0xFFFF4F7D);
        RelativeLayout.LayoutParams markParams = new RelativeLayout.LayoutParams(dp(20), dp(2));
        markParams.addRule(RelativeLayout.BELOW, textId);
        markParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(mark, markParams);

        NormalTypeFaceTextView refreshText = new NormalTypeFaceTextView(context);
        refreshText.setId(refreshTextId);
        refreshText.setText("\u21bb");
        RelativeLayout.LayoutParams refreshParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        refreshParams.addRule(RelativeLayout.RIGHT_OF, textId);
        refreshParams.addRule(RelativeLayout.ALIGN_BASELINE, textId);
        layout.addView(refreshText, refreshParams);
        return layout;
    }

    public void setLastUpdateTimeKey(String key) {
        lastUpdateTimeKey = key;
    }

    public void setLastUpdateTimeRelateObject(Object relateObject) {
        lastUpdateTimeRelateObject = relateObject;
    }

    /**
     * Markers and refresh symbols become INVISIBLE rather than GONE, so they keep their space and
     * the row does not shift. The spinner is GONE and the columns are shown again.
     */
    private void reset() {
        dropviewHot.setProgress(0);
        dropviewRecommend.setProgress(0);
        viewHot.setVisibility(INVISIBLE);
        viewRecommend.setVisibility(INVISIBLE);
        textviewRefreshHot.setVisibility(INVISIBLE);
        textviewRefreshRecommend.setVisibility(INVISIBLE);
        progressBar.setVisibility(GONE);
        layoutContent.setVisibility(VISIBLE);
    }

    /**
     * 第一个头部高度内水滴拉长，超过时标出将刷新热门，超过两倍时改为推荐
     */
    @Override
    public void onPositionChange(PtrFrameLayout frame, int offset, int headerHeight) {
        // Position changes during a refresh, such as the animation to the holding height, leave
        // the indicators as they are. The header height check also prevents division by zero.
        if (frame.isRefreshing() || headerHeight <= 0) {
            return;
        }
        // Progress is the offset measured in header heights. With a 100 px header, offset 150
        // gives 1.5: the hot drop gets 1.5, the recommend drop 0.5, and only the hot marker shows.
        // Offset 220 gives 2.2 and shows only the recommend marker. These thresholds match the
        // one-height and two-height checks in PtrFrameLayout.onRelease. The values are passed on
        // unclamped.
        float progress = (float) offset / headerHeight;
        dropviewHot.setProgress(progress);
        dropviewRecommend.setProgress(progress - 1);
        boolean recommend = progress >= 2;
        boolean hot = progress >= 1 && !recommend;
        viewHot.setVisibility(hot ? VISIBLE : INVISIBLE);
        textviewRefreshHot.setVisibility(hot ? VISIBLE : INVISIBLE);
        viewRecommend.setVisibility(recommend ? VISIBLE : INVISIBLE);
        textviewRefreshRecommend.setVisibility(recommend ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Both columns are hidden with GONE and the spinner appears; the markers keep their last
        // state until reset.
        layoutContent.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onRefreshComplete(PtrFrameLayout frame) {
        // Puts the header back into the same idle state the constructor set up.
        reset();
    }
}

/*
 * Shows a pull-to-refresh header made of a progress circle and an optional "last refreshed" line,
 * built in code rather than from a layout. The refresh frame drives it through the
 * RefreshUIHandler callbacks: the circle fades in as the header is pulled out, becomes fully
 * opaque when a refresh begins, and a finished refresh stores the current time. That time is kept
 * in SharedPreferences under lastUpdateTimeKey, and the text line appears only when a key is set
 * and a positive time is stored under it.
 */
package com.lorrarex.kratos.view.customview.refreshview;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新头部：进度圈和上次刷新时间，刷新完成时记下时间（按 key 保存）
 */
public class RefreshHeader extends LinearLayout implements RefreshUIHandler {
    /**
     * One preferences file is shared by every header, and each header writes under its own key
     * inside it.
     */
    private static final String PREFS_NAME = "refresh_header_time";

    private final ProgressBar progressBar;
    private final TextView timeTextView;
    /**
     * Stays null until a key is set; with no key, no time is saved or shown.
     */
    private String lastUpdateTimeKey;

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The padding is 10 dp converted to pixels, so at density 2.0 it is 20 px above and below.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        int size = (int) (30 * context.getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(size, size));
        timeTextView = new TextView(context);
        // The time line stays hidden until showLastUpdateTime finds a stored time.
        timeTextView.setVisibility(GONE);
        addView(timeTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLastUpdateTimeKey(String key) {
        lastUpdateTimeKey = key;
        showLastUpdateTime();
    }

    public void setLastUpdateTimeRelateObject(Object relateObject) {
        // The key is the object's fully qualified class name, so every instance of the same class
        // shares one stored time.
        setLastUpdateTimeKey(relateObject.getClass().getName());
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private void showLastUpdateTime() {
        // An empty key or a missing entry both give 0, and 0 hides the line.
        long time = TextUtils.isEmpty(lastUpdateTimeKey) ? 0 : prefs().getLong(lastUpdateTimeKey, 0);
        if (time > 0) {
            timeTextView.setText(DateUtils.getRelativeTimeSpanString(time));
            timeTextView.setVisibility(VISIBLE);
        } else {
            timeTextView.setVisibility(GONE);
        }
    }

    @Override
    public void onPositionChange(PtrFrameLayout frame, int offset, int headerHeight) {
        // The fade is the share of the header height that is revealed, capped at 1: an offset of
        // 30 with a height of 60 gives 0.5, and a zero height gives 0.
        float progress = headerHeight > 0 ? Math.min(1F, (float) offset / headerHeight) : 0F;
        progressBar.setAlpha(progress);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        progressBar.setAlpha(1F);
    }

    @Override
    public void onRefreshComplete(PtrFrameLayout frame) {
        if (!TextUtils.isEmpty(lastUpdateTimeKey)) {
            // SharedPreferences apply() updates the in-memory values at once, so the read in
            // showLastUpdateTime already sees the new time.
            prefs().edit().putLong(lastUpdateTimeKey, System.currentTimeMillis()).apply();
        }
        showLastUpdateTime();
    }
}

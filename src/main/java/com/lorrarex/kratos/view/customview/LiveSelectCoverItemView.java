/*
 * Shows one selectable cover image in a two-column grid and keeps its selection mark in step with
 * the other cells. A tap posts a LiveSelectCoverEvent with this cell's cover URI. Every cell
 * attached to a window is registered on the default EventBus and, on the main thread, stores the
 * event's URI as the selection and shows or hides its mark. bind sets the cover, the current
 * selection and the right margin for a reused cell.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.LiveSelectCoverEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveSelectCoverItemView extends RelativeLayout {

    @BindView(R.id.live_cover) SimpleDraweeView liveCover;
    @BindView(R.id.select_view) RelativeLayout selectView;

    private String selectedUri;
    private String coverUri;
    private int itemSize;

    public LiveSelectCoverItemView(Context context) {
        super(context);
        initView();
    }

    public LiveSelectCoverItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveSelectCoverItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Registration lasts only while the cell is attached, so detached cells stop receiving
     * selection events.
     */
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.live_select_cover_item, this, true);

        ButterKnife.bind(this);
        // Two cells and three margins fill the screen width. With a 1080 px screen and a 30 px
        // margin, (1080 − 90) / 2 = 495 px per side.
        itemSize = (DisplayUtil.getScreenWidth() - 3 * getResources().getDimensionPixelSize(
                R.dimen.live_select_cover_item_m))/2;
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemSize, itemSize);
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.live_select_cover_item_m);
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.live_select_cover_item_m);
        setLayoutParams(layoutParams);

        liveCover.setOnClickListener(this::onCoverClick);
    }

    final void onCoverClick(View view) {
        EventBus.getDefault().post(new LiveSelectCoverEvent(coverUri));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectCover(LiveSelectCoverEvent event) {
        selectedUri = event.getSelectCoverUri();
        updateSelection();
    }

    public void bind(String coverUri, String selectedUri, boolean showSpacingH) {
        this.coverUri = coverUri;
        this.selectedUri = selectedUri;
        // Only the right margin changes per bind; the left and top margins set in initView stay as
        // they are.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)getLayoutParams();

        if (showSpacingH) {
            layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.live_select_cover_item_m);
        } else {
            layoutParams.rightMargin = 0;
        }

        ImageLoader.loadImageWithSize(getContext(), coverUri, liveCover, itemSize);
        updateSelection();
    }

    private void updateSelection() {
        if (isCurrentCover()) {
            selectView.setVisibility(VISIBLE);
        } else {
            selectView.setVisibility(GONE);
        }
    }

    private boolean isCurrentCover() {
        // An empty or null selection marks no cell. Otherwise coverUri must be non-null, because
        // equals is called on it.
        return !TextUtils.isEmpty(selectedUri) && coverUri.equals(selectedUri);
    }
}

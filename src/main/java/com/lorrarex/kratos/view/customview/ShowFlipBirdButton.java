/*
 * A text button that switches a target view between full size and a shrunken state. It also swaps
 * its own visibility with that of an overlay. setAnimView, setOverView and setVideoView supply the
 * views. A click on the button toggles the state, setOpen forces a state, and a click on the
 * overlay reopens the view. applyAnimation does the work for all three paths and maintains isOpen
 * as shared state.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.customview.live.VideoSurfaceView;

public class ShowFlipBirdButton extends TextView {

    /**
     * True while the target view is at full size. It starts true without any animation having been
     * applied.
     */
    private boolean isOpen = true;
    private View animView;
    private int animWidth;
    private CustomFrameLayout overView;
    private SurfaceView videoSurface;
    private VideoSurfaceView videoView;
    private float scaleFactor;
    private int animHeight;

    public ShowFlipBirdButton(Context context) {
        super(context);
        initListener();
    }

    public ShowFlipBirdButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    public ShowFlipBirdButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListener();
    }

    public void setAnimView(View view) {
        LogUtil.d("ShowFlipBirdButton setAnimView view=" + view);
        animView = view;
    }

    private void initListener() {
        LogUtil.d("ShowFlipBirdButton addListener");
        setOnClickListener(this::onToggleClick);
    }

    /**
     * Switches to the opposite of isOpen. scaleFactor makes the shrunken width equal to
     * dpToPx(180): if that is 360 px and the view is 720 px wide, the factor is 0.5.
     */
    final void onToggleClick(View v) {
        LogUtil.d("ShowFlipBirdButton setOnClickListener view=" + animView);
        if (animView != null) {
            animWidth = animView.getWidth();
            animHeight = animView.getHeight();
            scaleFactor = (DisplayUtil.dpToPx(180.0F)) / (animWidth + 0f);
            LogUtil.d("ShowFlipBirdButton startAnim");
            applyAnimation(animWidth, !isOpen);
        }
    }

    /**
     * Like a click, this refreshes animWidth and animHeight from the current view size.
     */
    public void setOpen(boolean open) {
        if (animView != null) {
            animWidth = animView.getWidth();
            animHeight = animView.getHeight();
            scaleFactor = (DisplayUtil.dpToPx(180.0F)) / (animWidth + 0f);
            applyAnimation(animWidth, open);
        }
    }

    /**
     * When open, this shows the button, hides the overlay and uses scale 1. When closed, it hides
     * the button, shows the overlay and uses scaleFactor. animView must be non-null here. The
     * click and setOpen paths check this. The overlay path reopens only after one of those paths
     * has closed the view, so animWidth has already been measured.
     */
    private void applyAnimation(int width, final boolean open) {
        if (open) {
            setVisibility(VISIBLE);
            if (overView != null) {
                overView.setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
            if (overView != null) {
                overView.setVisibility(VISIBLE);
            }
        }
        // The pivot sits 5dp in from the right edge and 40dp down, so scaling keeps the top-right
        // area in place.
        animView.setPivotX(width - DisplayUtil.dpToPx(5.0F));
        animView.setPivotY(DisplayUtil.dpToPx(40.0F));

        float scale;
        if (open) {
            scale = 1f;
        } else {
            scale = scaleFactor;
        }

        animView.setScaleX(scale);
        animView.setScaleY(scale);

        // The video view gets new RelativeLayout params sized to the scaled target. At factor 0.5
        // that is 360 px wide and half of animHeight tall. The new params carry none of the rules
        // or margins the video view had before.
        if (videoView != null) {
            LogUtil.d("ShowFlipBirdButton change width=" + (int) (width * scale));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.width = (int) (width * scale);
            layoutParams.height = (int) (animHeight * scale);
            videoView.setLayoutParams(layoutParams);
            videoView.requestLayout();
        }
        isOpen = open;
    }


    public void setOverView(CustomFrameLayout customFrameLayout) {

        overView = customFrameLayout;

        if (customFrameLayout != null) {
            customFrameLayout.setOnClickListener(this::onOverViewClick);
        }
    }

    private void onOverViewClick(View v) {
        LogUtil.d("ShowFlipBirdButton view.setOnClickListener isOpen=" + isOpen);
        if (!isOpen) {
            applyAnimation(animWidth, true);
        }

    }

    public void setVideoView(SurfaceView videoView1) {
        videoSurface = videoView1;
        LogUtil.d("ShowFlipBirdButton setVideoView view=" + videoView1);
    }

    public void setVideoView(VideoSurfaceView videoView1) {
        videoView = videoView1;
        LogUtil.d("ShowFlipBirdButton setVideoView view=" + videoView1);
    }
}

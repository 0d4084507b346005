/*
 * Full-screen viewer for a single image given by URL. start records the tapped view in the static
 * sourceView and launches the activity. On first creation only, onCreate loads the image and waits
 * for the first pre-draw pass before animating from that view into the large photo view. A tap on
 * the photo view, through either listener, plays zoom_exit and finishes. Window transitions are
 * turned off both by the NULL pending type and by the empty overridePendingTransition, so the zoom
 * animations are the only transitions played.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.ViewAnimations;
import com.lorrarex.kratos.view.customview.photoview.KratosPhotoView;

import java.lang.ref.WeakReference;

public class AuthImageDetailActivity extends BaseActivity {
    private static final long ANIM_DURATION = 200;

    @BindView(R.id.big_image_background)
    View bigImageBackground;
    @BindView(R.id.detail_photo_view)
    KratosPhotoView photoView;
    @BindView(R.id.image_detail_layout)
    RelativeLayout imageDetailLayout;
    @BindView(R.id.save_photo_view)
    View savePhotoView;
    @BindView(R.id.save_layout)
    LinearLayout saveLayout;
    @BindView(R.id.cancel_save_view)
    View cancelSaveView;

    private static final String IMAGE_URL_EXTRA = "image_url";
    /**
     * Static so that start, which runs in the caller before this activity exists, can hand the
     * view over. Weak so that holding it does not keep the caller's view tree alive. If start is
     * called twice, the last view passed wins.
     */
    private static WeakReference<View> sourceView;

    /**
     * Passed to each runSharedElementTransition call, which receives the previous animator and
     * returns the one now in use.
     */
    private com.nineoldandroids.animation.Animator zoomAnimator;

    public static void start(
        Context context,
        String imageUrl,
        View sourcePhotoView) {
        sourceView = new WeakReference<>(sourcePhotoView);
        Intent intent = new Intent(context, AuthImageDetailActivity.class);
        intent.putExtra(IMAGE_URL_EXTRA, imageUrl);
        // BaseActivity callers go through startActivityWithTransition with the NULL pending type;
        // any other context starts the activity plainly.
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.startActivityWithTransition(intent, OverridePendingType.NULL);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.chat_image_detail);
        ButterKnife.bind(this);

        String imageUrl = getIntent().getStringExtra(IMAGE_URL_EXTRA);
        photoView.loadImageWithOptions(imageUrl, null);

        photoView.setOnViewTapListener((view, x, y) -> dragExit(view, x, y));
        photoView.setOnPhotoTapListener((view, x, y) -> exitWithAnimation(view, x, y));


        if (savedInstanceState == null) {
            // Run the enter transition from the source view once the layout is measured
            imageDetailLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so that the transition runs once, on the first frame after
                    // layout, when the views have their real sizes; returning true lets that frame
                    // draw.
                    imageDetailLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (sourceView != null) {
                        zoomAnimator = ViewAnimations.runSharedElementTransition(sourceView.get(), zoomAnimator,
                                imageDetailLayout, photoView, bigImageBackground);
                        // Cleared after use so the static field no longer points at the caller's
                        // view.
                        sourceView.clear();
                    }
                    return true;
                }
            });
        }
    }

    final void exitWithAnimation(View shareView, float backgroundAlpha, float scale) {
        applyActivityTheme();
    }

    void dragExit(View shareView, float backgroundAlpha, float scale) {
        applyActivityTheme();
    }

    /**
     * Left empty, so a call to this method does not apply a pending window transition on top of
     * the zoom animations.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Do nothing
    }

    private void applyActivityTheme() {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_exit);
        photoView.startAnimation(anim);
        finish();
    }

    @Override
    public OverridePendingType getOverridePendingType() {
        return OverridePendingType.NULL;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sourceView != null) {
            sourceView.clear();
        }
    }
}

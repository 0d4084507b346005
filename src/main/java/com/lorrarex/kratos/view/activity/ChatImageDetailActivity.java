/*
 * Full-screen photo viewer. start puts the tapped message view into a static weak reference and
 * launches with no system transition. onCreate loads the image, wires the tap, drag, long-press
 * and save-bar listeners, and on the first pre-draw zooms the photo in from that view. The
 * handlers below then show or hide the save bar, save the image, or finish the activity. Exits use
 * the zoom_exit animation or a plain finish, because overridePendingTransition is turned off.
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

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.ViewAnimations;
import com.lorrarex.kratos.view.customview.photoview.KratosPhotoView;

import java.lang.ref.WeakReference;

/**
 * Full-screen viewer of a chat photo, zooming in from the tapped message view. A long press offers
 * to save the photo; a tap or a drag down closes it.
 */
public class ChatImageDetailActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before it.
     */
    KratosPhotoView photoView;
    LinearLayout saveLayout;
    View savePhotoView;
    View cancelSaveView;
    RelativeLayout imageDetailLayout;
    View bigImageBackground;

    private static final String IMAGE_URL_EXTRA = "image_url";
    /**
     * Static so the launching screen's view reaches this activity without going through the
     * intent. Weak so this activity does not keep that screen alive. A second start replaces the
     * view.
     */
    private static WeakReference<View> sourceView;

    /**
     * Given to runSharedElementTransition and replaced by the animator it returns.
     */
    private com.nineoldandroids.animation.Animator zoomAnimator;

    public static void start(Context context, String imageUrl, View sourcePhotoView) {
        sourceView = new WeakReference<>(sourcePhotoView);
        Intent intent = new Intent(context, ChatImageDetailActivity.class);
        intent.putExtra(IMAGE_URL_EXTRA, imageUrl);
        // A BaseActivity starts it with the NULL transition type. Any other context uses a plain
        // startActivity.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityWithTransition(intent, OverridePendingType.NULL);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the window has no status bar from
        // its first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.chat_image_detail);
        ButterKnife.bind(this);

        String imageUrl = getIntent().getStringExtra(IMAGE_URL_EXTRA);
        photoView.loadImageWithOptions(imageUrl, null);

        photoView.setOnViewTapListener(ChatImagePhotoDragListener.of(this));
        photoView.setOnPhotoTapListener(ChatImagePhotoTapListener.of(this));
        photoView.setOnDragCloseListener(ChatImageViewTapListener.of(this));
        photoView.setOnLongClickListener(ChatImageLongClickListener.of(this));
        savePhotoView.setOnClickListener(ChatImageTagClickListener.of(this, imageUrl));
        cancelSaveView.setOnClickListener(ChatImageClickListener.of(this));

        // Only on the first creation. A recreated activity shows the photo without the zoom-in.
        if (savedInstanceState == null) {
            imageDetailLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the animation runs once. At pre-draw the layout is
                    // measured, so the target views already have their sizes.
                    imageDetailLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (sourceView != null) {
                        zoomAnimator = ViewAnimations.runSharedElementTransition(sourceView.get(), zoomAnimator,
                                imageDetailLayout, photoView, bigImageBackground);
                        // Dropping the view right away means a later recreation cannot animate
                        // from a stale view.
                        sourceView.clear();
                    }
                    return true;
                }
            });
        }
    }

    boolean onLongClick(View view) {
        saveLayout.setVisibility(View.VISIBLE);
        // Returning true reports the long press as handled.
        return true;
    }

    void hideSaveLayout(View view) {
        saveLayout.setVisibility(View.GONE);
    }

    /**
     * Saves the photo at the given url (KratosPhotoView.loadImage stores it), then hides the save bar.
     */
    void loadImage(String url, View view) {
        // With a null url nothing is saved, but the save bar is still hidden.
        if (url != null) {
            photoView.loadImage(url);
        }
        // The same hide that the cancel button's listener leads to.
        hideSaveLayout(view);
    }

    void onViewTap(View view, float x, float y) {
        exitWithAnimation();
    }

    void onPhotoTap(View view, float x, float y) {
        exitWithAnimation();
    }

    void onDragClose(View view) {
        finish();
    }

    private void exitWithAnimation() {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_exit);
        // The exit animation starts and finish follows at once. Because overridePendingTransition
        // does nothing, no system animation plays over it.
        photoView.startAnimation(anim);
        finish();
    }

    /**
     * Every call, including ones from the base class, is ignored.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Do nothing: the zoom animations replace the activity transition
    }

    @Override
    public OverridePendingType getOverridePendingType() {
        return OverridePendingType.NULL;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference even if pre-draw never ran, so the launching view is not held after
        // this screen is gone.
        if (sourceView != null) {
            sourceView.clear();
        }
    }
}

/*
 * Tab icon view that shows a bundled drawable as its background and replaces it with a remote icon
 * when a stored SystemIcon for its signType has an icon URL. Construction reads the XML attributes
 * and sets the default background. It then gives TaskRunner a task that posts a read of the stored
 * icon back through this view into setSystemIcon. Every selection change picks iconUrl or
 * otherIconUrl, or the default or selected resource when there is no URL. URLs marked as APNG are
 * decoded through ApngLoader, and all other URLs go through a Fresco controller. Prefetch data
 * sources build up in pendingRequests and are closed when the view is detached.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.apng.ApngLoader;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SystemIcon;
import com.lorrarex.kratos.data.api.response.SystemIconSignType;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainTabIconImageView extends SimpleDraweeView {

    public MainTabIconImageView(Context context) {
        super(context);
        // With no attributes the block in loadAttributes is skipped, so signType stays HOME and
        // both resource ids stay 0 when the background is set.
        loadAttributes(null);
    }


    public MainTabIconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public MainTabIconImageView(
            Context context,
            AttributeSet attrs,
            int defStyle
    ) {
        super(context, attrs, defStyle);
        loadAttributes(attrs);
    }

    /**
     * The last icon applied; null or an empty icon URL means only the bundled drawables are shown.
     */
    private SystemIcon systemIcon;
    /**
     * Picks both the stored icon and the fallback drawables; it stays HOME unless the signTypeName
     * attribute names another value.
     */
    private  SystemIconSignType signType = SystemIconSignType.HOME;
    private int defaultIconResId;
    /**
     * Stays 0 when noSelectedIcon is true, because loadAttributes then never reads it.
     */
    private int selectedIconResId;
    private boolean noSelectedIcon;
    /**
     * Gains one entry for each prefetch that loadIconImage starts while attached and is only
     * emptied on detach.
     */
    private List<DataSource<Void>> pendingRequests  = new ArrayList<>();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.log("onAttachedToWindow");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.log("onDetachedFromWindow");
        // Closes every source that is still open, then empties the list so a later attach starts
        // with nothing pending.
        if(!pendingRequests.isEmpty()){
            com.annimon.stream.Stream.of(pendingRequests).forEach(MainTabIconImageView::closeDataSource);
            pendingRequests.clear();
        }
    }


    private void loadAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attributeSet,
                    R.styleable.MainTabIconImageView
            );

            // signType must be set before the two getResourceId calls, because their fallback ids
            // switch on it.
            String signTypeName = a.getString(R.styleable.MainTabIconImageView_signTypeName);
            if (!TextUtils.isEmpty(signTypeName)) {
                signType = SystemIconSignType.nameOf(signTypeName);
            }
            // The selected icon is read only when the selected image is not turned off.
            defaultIconResId = a.getResourceId(R.styleable.MainTabIconImageView_defaultIcon, getDefaultIconResId());
            noSelectedIcon = a.getBoolean(R.styleable.MainTabIconImageView_noSelectedIcon,false);
            if(!noSelectedIcon)
                selectedIconResId = a.getResourceId(R.styleable.MainTabIconImageView_selectedIcon, getDefaultSelectedIconId());
            a.recycle();
        }

        // Gives the tab an icon at once, before the stored SystemIcon is applied.
        this.setBackgroundResource(defaultIconResId);
        // The task only posts, so the stored icon is read and applied later from the view's
        // message queue, after the constructor has finished.
        TaskRunner.execute(() -> requestSystemIcon());
    }

    final void requestSystemIcon() {
        // The preference read runs inside the posted runnable, on the thread that handles this
        // view's queue.
        post(() -> applySystemIcon(
                AppPreferences.getSystemIcon(signType)
        ));
    }

    void applySystemIcon(SystemIcon systemIcon) {
        setSystemIcon(systemIcon);
    }

    /**
     * Maps signType to the unselected drawable; a value missing from the switch yields 0.
     */
    private int getDefaultIconResId() {
        int resId = 0;
        switch (signType) {
            case HOME:
                resId = R.drawable.home_tab_icon;
                break;
            case DISCOVER:
                resId = R.drawable.discover_tab_icon;
                break;
            case CAMERA:
                resId = R.drawable.camera_tab_icon;
                break;
            case MESSAGE:
                resId = R.drawable.message_tab_icon;
                break;
            case PROFILE:
                resId = R.drawable.profile_tab_icon;
                break;
        }
        return resId;
    }

    /**
     * Maps signType to the selected drawable; CAMERA uses the same drawable in both states.
     */
    private int getDefaultSelectedIconId() {
        int resId = 0;
        switch (signType) {
            case HOME:
                resId = R.drawable.home_tab_icon_gray;
                break;
            case DISCOVER:
                resId = R.drawable.discover_tab_icon_gray;
                break;
            case CAMERA:
                resId = R.drawable.camera_tab_icon;
                break;
            case MESSAGE:
                resId = R.drawable.message_tab_icon_gray;
                break;
            case PROFILE:
                resId = R.drawable.profile_tab_icon_gray;
                break;
        }
        return resId;
    }

    public void setSystemIcon(SystemIcon systemIcon) {
        this.systemIcon = systemIcon;
        // The current state's image is set first, then the other state's image is prefetched so a
        // tab switch can show it from cache.
        if (systemIcon != null && !TextUtils.isEmpty(systemIcon.getIconUrl())) {
            this.loadIconForState();
            this.loadIconImage();
        }  else {
            updateBackground();
        }
    }

    /**
     * Repeats only the prefetch; the image on screen is not requested again.
     */
    public void reloadIcon(){
        if(systemIcon != null){
            loadIconImage();
        }
    }

    // Prefetches the icon for the state not currently shown
    private void loadIconImage() {
        // When unselected, the selected image (otherIconUrl) is warmed unless selected images are
        // off; when selected, the unselected image (iconUrl) is warmed.
        if(!isSelected()){
            if(!noSelectedIcon && !TextUtils.isEmpty(systemIcon.getOtherIconUrl())) {
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(systemIcon.getOtherIconUrl())).build();
                // The returned source is kept so onDetachedFromWindow can close it.
                pendingRequests.add(Fresco.getImagePipeline().prefetchToBitmapCache(request, this));
            }
        }else{
            if(!TextUtils.isEmpty(systemIcon.getIconUrl())) {
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(systemIcon.getIconUrl())).build();
                pendingRequests.add(Fresco.getImagePipeline().prefetchToBitmapCache(request, this));
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Each selection change reloads the image or background, so the icon follows the tab
        // state.
        super.setSelected(selected);
        if (systemIcon != null && !TextUtils.isEmpty(systemIcon.getIconUrl())) {
            this.loadIconForState();
        } else {
            updateBackground();
        }
    }

    private void updateBackground() {
        // With noSelectedIcon the default drawable is used in both states.
        if(isSelected() && !noSelectedIcon) {
            this.setBackgroundResource(selectedIconResId);
        }else {
            this.setBackgroundResource(defaultIconResId);
        }
    }

    private void loadIconForState() {
        // The selected state falls back to iconUrl when otherIconUrl is empty, so the tab keeps
        // its unselected image rather than going blank.
        if(isSelected() && !noSelectedIcon && !TextUtils.isEmpty(systemIcon.getOtherIconUrl())) {
            loadImageUrl(this, systemIcon.getOtherIconUrl());
        }else{
            loadImageUrl(this, systemIcon.getIconUrl());
        }
    }

    private void loadImageUrl(SimpleDraweeView view, String url) {
        // Any URL containing "_apng" is fetched as a bitmap only to confirm it loads, then read
        // from the cached file and played as an AnimationDrawable.
        if(url.contains("_apng")) {
            ImageLoader.loadWithListener(url, new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    File cachedFile;
                    try {
                        if (bitmap != null && view != null) {
                            // The cached file is stored as the view's tag so showApngDrawable can
                            // read it after the post.
                            cachedFile = ApngIcon.getCachedFile(Uri.parse(url), view);
                            view.setTag(cachedFile);
                            // Posted so the drawable is built and started on the view's thread
                            // instead of the subscriber's callback.
                            view.post(()-> this.showApngDrawable(view));

                        }else{
                            // A null bitmap is treated like a failure and shows the bundled icon
                            // for the current state.
                            post(()-> restoreDefaultIconOnNull(view));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        post(() -> restoreDefaultIconOnFailure(view));
                    }
                }

                private void showApngDrawable(SimpleDraweeView view) {
                    try {
                        // Clears the static background so it does not show behind the animation.
                        MainTabIconImageView.this.setBackgroundDrawable(null);
                        // The file must be cached before getCachedDrawableByFile can return a
                        // drawable for it.
                        ApngLoader.cacheFile(KratosApplication.getAppContext(), ((File)view.getTag()));
                       AnimationDrawable animationDrawable =  ApngLoader.getCachedDrawableByFile((File) view.getTag());
                        if(animationDrawable != null){
                            view.setImageDrawable(animationDrawable);
                            animationDrawable.start();
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        restoreDefaultIcon(view);
                    }
                }

                // All three restore helpers end in setDefaultIcon; they differ only in which path
                // calls them.
                private void restoreDefaultIconOnFailure(SimpleDraweeView view) {
                    setDefaultIcon(view);
                }

                private void restoreDefaultIconOnNull(SimpleDraweeView view) {
                    setDefaultIcon(view);
                }

                private void restoreDefaultIcon(SimpleDraweeView view) {
                    setDefaultIcon(view);
                }


                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // A failed download also falls back to the bundled icon, posted back to the
                    // view.
                    post(() -> restoreDefaultIcon(view));
                }
            }, view);
        } else {
                // Cleared because the controller now draws the icon as the image, and the old
                // background would show behind it.
                MainTabIconImageView.this.setBackgroundDrawable(null);
                // The full image request passes -1 for all three size arguments.
                final ImageRequest mainRequest = ImageRequestBuilder.newBuilderWithSource(DataClient.buildHungerImageUriIfAbsent(url, -1, -1, -1))
                        .setLocalThumbnailPreviewsEnabled(true)
                        .setProgressiveRenderingEnabled(true)
                        .build();
                // The low-res request asks for a tenth of the view's size, so a 120x80 view asks
                // for 12x8; before layout both sizes are 0.
                final ImageRequest blurredRequest =
                        ImageRequestBuilder.newBuilderWithSource(DataClient.buildHungerImageUriIfAbsent(url, getWidth()/10, getHeight()/10, -1))
                                .setLocalThumbnailPreviewsEnabled(true)
                                .setProgressiveRenderingEnabled(true)
                                .build();
                // setOldController lets Fresco reuse the current controller rather than attach a
                // new one.
                final AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(mainRequest)
                        .setLowResImageRequest(blurredRequest)
                        .setAutoPlayAnimations(true)
                        .setOldController(getController())
                        .build();

                // The failure image follows the selection state at request time; a later selection
                // change starts a new load through loadIconForState.
                int defaultIcon = (view.isSelected() && !noSelectedIcon) ? selectedIconResId : defaultIconResId;
                getHierarchy().setFailureImage(defaultIcon, ScalingUtils.ScaleType.FIT_XY);

                setController(controller);
            }
    }

    final void setDefaultIcon(SimpleDraweeView view) {
        MainTabIconImageView.this.setBackgroundDrawable(null);
        if (view != null) {
            if(view.isSelected() && !noSelectedIcon) {
                view.setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/" + selectedIconResId));
            }else{
                view.setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/" + defaultIconResId));
            }
        }
    }


    static void closeDataSource(DataSource dataSource) {
        // The check means a source that is already closed is not closed again.
        if (!dataSource.isClosed()) {
            dataSource.close();
        }
    }

}

/*
 * Binds the views of LiveShareFragment.ScreenShotsView and clears them on unbind. These are a
 * loading image, static and dynamic screenshot images with their stroke, select and text views, a
 * share panel with one view per share target plus a save view, and the containers around them. The
 * target is the nested ScreenShotsView rather than the fragment, so these fields live on that
 * holder. The constructor must run before unbind, and unbind is allowed only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.LoadingImageView;
import com.lorrarex.kratos.view.customview.PercentRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Any subtype of the nested ScreenShotsView can be bound, because only its non-private fields are
 * written.
 */
public class LiveShareScreenShotsViewBinder<T extends LiveShareFragment.ScreenShotsView>
        implements Unbinder {
    protected T target;

    /**
     * Each id must be present in source. A missing view or a class mismatch makes the Finder throw
     * and name the field from its description string, and the fields assigned earlier stay set.
     */
    public LiveShareScreenShotsViewBinder(T screenShotsView, Finder finder, Object source) {
        this.target = screenShotsView;
        screenShotsView.loadingImageView = finder.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingImageView'", LoadingImageView.class);
        screenShotsView.screenLayout = finder.findRequiredViewAsType(source, R.id.screen_layout, "field 'screenLayout'", ViewGroup.class);
        screenShotsView.screenShotStaticView = finder.findRequiredViewAsType(source, R.id.screen_shot_static_view, "field 'screenShotStaticView'", SimpleDraweeView.class);
        screenShotsView.screenShotDynamicView = finder.findRequiredViewAsType(source, R.id.screen_shot_dynamic_view, "field 'screenShotDynamicView'", SimpleDraweeView.class);
        screenShotsView.shareLayout = finder.findRequiredViewAsType(source, R.id.layout_share, "field 'shareLayout'", ViewGroup.class);
        // The views from chatView through saveView, shareStory and the stroke and select views are
        // bound untyped as plain View, so only View behaviour is available through them without a
        // cast.
        screenShotsView.chatView = finder.findRequiredView(source, R.id.alert_share_chat, "field 'chatView'");
        screenShotsView.weChatView = finder.findRequiredView(source, R.id.alert_share_wechat, "field 'weChatView'");
        screenShotsView.momentsView = finder.findRequiredView(source, R.id.alert_share_moments, "field 'momentsView'");
        screenShotsView.qqView = finder.findRequiredView(source, R.id.alert_share_qq, "field 'qqView'");
        screenShotsView.qzoneView = finder.findRequiredView(source, R.id.alert_share_qzone, "field 'qzoneView'");
        screenShotsView.weiboView = finder.findRequiredView(source, R.id.alert_share_weibo, "field 'weiboView'");
        screenShotsView.messageView = finder.findRequiredView(source, R.id.alert_share_message, "field 'messageView'");
        screenShotsView.saveView = finder.findRequiredView(source, R.id.alert_save_image, "field 'saveView'");
        screenShotsView.shareStory = finder.findRequiredView(source, R.id.layout_share_live_story, "field 'shareStory'");
        screenShotsView.dynamicStrokeImageView = finder.findRequiredView(source, R.id.dynamic_stroke_imageview, "field 'dynamicStrokeImageView'");
        screenShotsView.staticStrokeImageView = finder.findRequiredView(source, R.id.static_stroke_imageview, "field 'staticStrokeImageView'");
        screenShotsView.staticSelectView = finder.findRequiredView(source, R.id.static_imageview, "field 'staticSelectView'");
        screenShotsView.dynamicSelectView = finder.findRequiredView(source, R.id.dynamic_imageview, "field 'dynamicSelectView'");
        screenShotsView.dynamicTextView = finder.findRequiredViewAsType(source, R.id.dynamic_textview, "field 'dynamicTextView'", TextView.class);
        screenShotsView.staticTextView = finder.findRequiredViewAsType(source, R.id.static_textview, "field 'staticTextView'", TextView.class);
        // The found view must be the project's PercentRelativeLayout class, not just any
        // ViewGroup, or this typed lookup fails.
        screenShotsView.screenContainer = finder.findRequiredViewAsType(source, R.id.screen_container, "field 'screenContainer'", PercentRelativeLayout.class);
        screenShotsView.rightContainer = finder.findRequiredViewAsType(source, R.id.right_container, "field 'rightContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A null target means unbind has already run, so a repeated call throws
        // IllegalStateException.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling each field lets the screenshot images and share views be released with their
        // hierarchy even while the ScreenShotsView object is still referenced.
        t.loadingImageView = null;
        t.screenLayout = null;
        t.screenShotStaticView = null;
        t.screenShotDynamicView = null;
        t.shareLayout = null;
        t.chatView = null;
        t.weChatView = null;
        t.momentsView = null;
        t.qqView = null;
        t.qzoneView = null;
        t.weiboView = null;
        t.messageView = null;
        t.saveView = null;
        t.shareStory = null;
        t.dynamicStrokeImageView = null;
        t.staticStrokeImageView = null;
        t.staticSelectView = null;
        t.dynamicSelectView = null;
        t.dynamicTextView = null;
        t.staticTextView = null;
        t.screenContainer = null;
        t.rightContainer = null;
        this.target = null;
    }
}

/*
 * Binds the eleven view fields of a ChatGroupFriendItemView to the views with matching ids inside
 * source, and clears them on unbind. Typed lookups cast to SimpleDraweeView,
 * NormalTypeFaceTextView, RelativeLayout, LevelIcon or ImageView; spitLine and topView are found
 * without a cast. The constructor must come first and unbind may run only once, after which the
 * target is released.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatGroupFriendItemViewBinding<T extends ChatGroupFriendItemView> implements  Unbinder {
    protected T target;


    public ChatGroupFriendItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each call throws if its id is absent from source or, for typed lookups, if the found
        // view is not of the given class. The layout must therefore contain all eleven ids.
        target.itemIcon = finder.findRequiredViewAsType(source, R.id.follow_avatars_image_view, "field 'itemIcon'", SimpleDraweeView.class);
        target.itemTitleHeader = finder.findRequiredViewAsType(source, R.id.name, "field 'itemTitleHeader'", NormalTypeFaceTextView.class);
        target.itemDetail = finder.findRequiredViewAsType(source, R.id.last_message, "field 'itemDetail'", NormalTypeFaceTextView.class);
        target.spitLine = finder.findRequiredView(source, R.id.content_top_spit_line, "field 'spitLine'");
        target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
        target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
        // level_icon and user_vip both bind to LevelIcon, so both ids must name LevelIcon views in
        // the layout.
        target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
        target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
        target.topView = finder.findRequiredView(source, R.id.vv_top, "field 'topView'");
        target.arrow = finder.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
        target.imageviewSelect = finder.findRequiredViewAsType(source, R.id.imageview_select, "field 'imageviewSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // A null target means unbind already ran; repeating the call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.itemIcon = null;
        target.itemTitleHeader = null;
        target.itemDetail = null;
        target.spitLine = null;
        target.itemContainer = null;
        target.content = null;
        target.levelIcon = null;
        target.userVip = null;
        target.topView = null;
        target.arrow = null;
        target.imageviewSelect = null;

        this.target = null;
    }
}

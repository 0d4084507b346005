/*
 * Copies fifteen child views of a layout into fields of a FollowAndFansItemView, and later clears
 * them again. The constructor looks up each view by resource id through the ButterKnife Finder.
 * That lookup fails when a required view is missing, and the quoted field name appears in the
 * failure message. Each binder is built once and unbound once. unbind sets every bound field to
 * null, so the item view stops holding its child views.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FollowAndFansItemViewBinder<T extends FollowAndFansItemView>  implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is how a repeated unbind is
   * detected.
   */
  protected T target;

  public FollowAndFansItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The typed lookups cast the found view to the given class. A layout element of a different
    // type therefore makes construction fail here, not at a later use of the field.
    target.itemIcon = finder.findRequiredViewAsType(source, R.id.follow_avatars_image_view, "field 'itemIcon'", SimpleDraweeView.class);
    target.itemTitleHeader = finder.findRequiredViewAsType(source, R.id.name, "field 'itemTitleHeader'", NormalTypeFaceTextView.class);
    target.itemSubTitleHeader = finder.findRequiredViewAsType(source, R.id.sub_name, "field 'itemSubTitleHeader'", NormalTypeFaceTextView.class);
    // leftBView, rightBView, spitLine and topView are bound as plain View with no type check. Any
    // element with the id is accepted for them.
    target.leftBView = finder.findRequiredView(source, R.id.left_b, "field 'leftBView'");
    target.rightBView = finder.findRequiredView(source, R.id.right_b, "field 'rightBView'");
    target.itemDetail = finder.findRequiredViewAsType(source, R.id.last_message, "field 'itemDetail'", NormalTypeFaceTextView.class);
    target.spitLine = finder.findRequiredView(source, R.id.content_top_spit_line, "field 'spitLine'");
    target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
    target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
    target.topView = finder.findRequiredView(source, R.id.vv_top, "field 'topView'");
    target.imageviewAddStar = finder.findRequiredViewAsType(source, R.id.imageview_add_star, "field 'imageviewAddStar'", ImageView.class);
    target.arrow = finder.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.sendView = finder.findRequiredViewAsType(source, R.id.send, "field 'sendView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing, so a lifecycle that unbinds twice
    // shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIcon = null;
    target.itemTitleHeader = null;
    target.itemSubTitleHeader = null;
    target.leftBView = null;
    target.rightBView = null;
    target.itemDetail = null;
    target.spitLine = null;
    target.itemContainer = null;
    target.content = null;
    target.levelIcon = null;
    target.userVip = null;
    target.topView = null;
    target.imageviewAddStar = null;
    target.arrow = null;
    target.sendView = null;

    // Cleared after the fields so that this binder no longer refers to the item view. Any later
    // unbind call fails the check above.
    this.target = null;
  }
}

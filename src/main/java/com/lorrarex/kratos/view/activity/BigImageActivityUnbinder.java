/*
 * Binds views from a BigImageActivity layout into the activity's fields when constructed, and
 * clears them again on unbind. The constructor looks up each view by resource id in the source
 * through the Finder and assigns it to the matching field of the target. Unbind reverses this by
 * nulling the same fields and then the target reference. Construction always comes first, and
 * unbind works only once, since a second call finds the target null and throws.
 */
package com.lorrarex.kratos.view.activity;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.FixedViewPager;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class BigImageActivityUnbinder<T extends BigImageActivity> implements Unbinder {
  /**
   * The bound instance. It is non-null from construction until unbind, which uses null as its
   * marker that the bindings were cleared.
   */
  protected T target;

  public BigImageActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, with the quoted field name in the message, if the id is absent
    // from source. The AsType variant also throws if the view is not of the given class. So a
    // layout that drops or changes one of these ids makes construction fail rather than leave a
    // null or mistyped field.
    target.vgContainer = finder.findRequiredViewAsType(source, R.id.big_image_container, "field 'vgContainer'", ViewGroup.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.vBackGround = finder.findRequiredView(source, R.id.big_image_background, "field 'vBackGround'");
    target.vgLayout = finder.findRequiredViewAsType(source, R.id.big_image_layout, "field 'vgLayout'", ViewGroup.class);
    target.vpBigImage = finder.findRequiredViewAsType(source, R.id.big_image_view_pager, "field 'vpBigImage'", FixedViewPager.class);
    target.ivClose = finder.findRequiredView(source, R.id.big_image_close, "field 'ivClose'");
    target.tvIndex = finder.findRequiredViewAsType(source, R.id.big_image_index, "field 'tvIndex'", NormalTypeFaceTextView.class);
    target.sdvAvatar = finder.findRequiredViewAsType(source, R.id.popular_users_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
    target.vgUserInfo = finder.findRequiredViewAsType(source, R.id.popular_users_info, "field 'vgUserInfo'", ViewGroup.class);
    target.ctvUserName = finder.findRequiredViewAsType(source, R.id.popular_users_username, "field 'ctvUserName'", NormalTypeFaceTextView.class);
    target.ctvDes = finder.findRequiredViewAsType(source, R.id.popular_users_des, "field 'ctvDes'", NormalTypeFaceTextView.class);
    target.btnCategory = finder.findRequiredViewAsType(source, R.id.btn_category_ll, "field 'btnCategory'", LinearLayout.class);
    target.ctvFollow = finder.findRequiredViewAsType(source, R.id.popular_users_follow, "field 'ctvFollow'", NormalTypeFaceTextView.class);
    target.vgMineOperation = finder.findRequiredViewAsType(source, R.id.mine_operation, "field 'vgMineOperation'", ViewGroup.class);
    target.vgSaveOperation = finder.findRequiredViewAsType(source, R.id.save_operation, "field 'vgSaveOperation'", ViewGroup.class);
    target.tvSaveAlbum = finder.findRequiredViewAsType(source, R.id.save, "field 'tvSaveAlbum'", NormalTypeFaceTextView.class);
    target.tvCancelSave = finder.findRequiredViewAsType(source, R.id.cancel, "field 'tvCancelSave'", NormalTypeFaceTextView.class);
    target.tvSetAvatar = finder.findRequiredViewAsType(source, R.id.mine_operation_set_avatar, "field 'tvSetAvatar'", NormalTypeFaceTextView.class);
    target.tvDeleteImage = finder.findRequiredViewAsType(source, R.id.mine_operation_delete_image, "field 'tvDeleteImage'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field drops the activity's references to the views, so this list must
    // stay in step with the constructor's.
    target.vgContainer = null;
    target.vBackGround = null;
    target.vgLayout = null;
    target.vpBigImage = null;
    target.ivClose = null;
    target.tvIndex = null;
    target.sdvAvatar = null;
    target.vgUserInfo = null;
    target.ctvUserName = null;
    target.ctvDes = null;
    target.btnCategory = null;
    target.ctvFollow = null;
    target.vgMineOperation = null;
    target.vgSaveOperation = null;
    target.tvSaveAlbum = null;
    target.tvCancelSave = null;
    target.tvSetAvatar = null;
    target.tvDeleteImage = null;

    // Cleared last, so that any later call trips the check above.
    this.target = null;
  }
}

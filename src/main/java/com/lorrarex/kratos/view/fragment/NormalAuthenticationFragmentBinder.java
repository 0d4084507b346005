/*
 * Fills the view fields of a NormalAuthenticationFragment from its layout and later clears them.
 * The constructor looks up each view by its R.id through the given Finder and stores it in the
 * matching field on the target. Where a class is given, the view is also cast to that class.
 * unbind sets the same fields back to null and drops the target. The constructor must run only
 * once the layout that source reaches exists. unbind works once per binder, because a second call
 * finds target null and throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalBoldTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceEditText;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.RecyclerViewHeader;
import com.facebook.drawee.view.SimpleDraweeView;

public class NormalAuthenticationFragmentBinder<T extends NormalAuthenticationFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind. A null value is how unbind tells that the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Every lookup is required. If an id is missing, binding stops with an exception whose message
   * carries the quoted field description. Fields assigned before that point stay set on the
   * target.
   */
  public NormalAuthenticationFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // vPlaceholder is cast to RecyclerViewHeader, so the layout must put that class, or a
    // subclass, at this id.
    target.vPlaceholder = finder.findRequiredViewAsType(source, R.id.v_placeholder, "field 'vPlaceholder'", RecyclerViewHeader.class);
    // findRequiredView, used without a class, leaves the result as a plain View. The same holds
    // for headerDivider and the three ImagePic fields below, so their declared types must accept a
    // View.
    target.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", NormalTypeFaceTextView.class);
    target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
    target.headerDivider = finder.findRequiredView(source, R.id.header_divider, "field 'headerDivider'");
    // The four text inputs are cast to NormalTypeFaceEditText, and the security-code trigger and
    // next to NormalTypeFaceTextView. A different widget at any of these ids fails the cast check
    // while binding.
    target.userNameEdit = finder.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", NormalTypeFaceEditText.class);
    target.userIdEdit = finder.findRequiredViewAsType(source, R.id.user_id_edit, "field 'userIdEdit'", NormalTypeFaceEditText.class);
    target.bindPhoneNumEt = finder.findRequiredViewAsType(source, R.id.bind_phone_num_et, "field 'bindPhoneNumEt'", NormalTypeFaceEditText.class);
    target.bindPhoneSecurityCodeEt = finder.findRequiredViewAsType(source, R.id.bind_phone_security_code_et, "field 'bindPhoneSecurityCodeEt'", NormalTypeFaceEditText.class);
    target.bindPhoneGetSecurityCodeTv = finder.findRequiredViewAsType(source, R.id.bind_phone_get_security_code_tv, "field 'bindPhoneGetSecurityCodeTv'", NormalTypeFaceTextView.class);
    target.next = finder.findRequiredViewAsType(source, R.id.next, "field 'next'", NormalTypeFaceTextView.class);
    target.userNormalInfoEdit = finder.findRequiredViewAsType(source, R.id.user_normal_info_edit, "field 'userNormalInfoEdit'", LinearLayout.class);
    // Three SimpleDraweeView fields, one per photo slot. Each has a matching LinearLayout field
    // and a plain View ImagePic field, bound further down.
    target.userIdCardPositivePhotoImageView = finder.findRequiredViewAsType(source, R.id.user_id_card_positive_photo_image_view, "field 'userIdCardPositivePhotoImageView'", SimpleDraweeView.class);
    target.userIdCardBackPhotoImageView = finder.findRequiredViewAsType(source, R.id.user_id_card_back_photo_image_view, "field 'userIdCardBackPhotoImageView'", SimpleDraweeView.class);
    target.userAndIdCardPhotoImageView = finder.findRequiredViewAsType(source, R.id.user_and_id_card_photo_image_view, "field 'userAndIdCardPhotoImageView'", SimpleDraweeView.class);
    // complete is the only field cast to the bold text view class.
    target.complete = finder.findRequiredViewAsType(source, R.id.complete, "field 'complete'", NormalBoldTypeFaceTextView.class);
    target.uploadUserPhotoLayout = finder.findRequiredViewAsType(source, R.id.upload_user_photo_layout, "field 'uploadUserPhotoLayout'", RelativeLayout.class);
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.userIdCardPositivePhotoLayout = finder.findRequiredViewAsType(source, R.id.user_id_card_positive_photo_layout, "field 'userIdCardPositivePhotoLayout'", LinearLayout.class);
    target.userIdCardBackPhotoLayout = finder.findRequiredViewAsType(source, R.id.user_id_card_back_photo_layout, "field 'userIdCardBackPhotoLayout'", LinearLayout.class);
    target.userAndIdCardPhotoLayout = finder.findRequiredViewAsType(source, R.id.user_and_id_card_photo_layout, "field 'userAndIdCardPhotoLayout'", LinearLayout.class);
    target.userIdCardPositivePhotoImagePic = finder.findRequiredView(source, R.id.user_id_card_positive_photo_image_pic, "field 'userIdCardPositivePhotoImagePic'");
    target.userIdCardBackPhotoImagePic = finder.findRequiredView(source, R.id.user_id_card_back_photo_image_pic, "field 'userIdCardBackPhotoImagePic'");
    target.userAndIdCardPhotoImagePic = finder.findRequiredView(source, R.id.user_and_id_card_photo_image_pic, "field 'userAndIdCardPhotoImagePic'");
    // loadingView and phoneLayout are the last lookups. A failure in any earlier lookup leaves
    // both of them unassigned.
    target.loadingView = finder.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.phoneLayout = finder.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied once, so the null check and all the clearing below act on the same
    // reference.
    T target = this.target;
    // Calling unbind a second time always lands here, so each binder must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field means fragment code that touches these views after unbind sees null,
    // not views from an old layout.
    target.vPlaceholder = null;
    target.headerBackgroundView = null;
    target.backIcon = null;
    target.headerBarTitleText = null;
    target.headerBarMoreOperation = null;
    target.headerDivider = null;
    target.userNameEdit = null;
    target.userIdEdit = null;
    target.bindPhoneNumEt = null;
    target.bindPhoneSecurityCodeEt = null;
    target.bindPhoneGetSecurityCodeTv = null;
    target.next = null;
    target.userNormalInfoEdit = null;
    target.userIdCardPositivePhotoImageView = null;
    target.userIdCardBackPhotoImageView = null;
    target.userAndIdCardPhotoImageView = null;
    target.complete = null;
    target.uploadUserPhotoLayout = null;
    target.container = null;
    target.userIdCardPositivePhotoLayout = null;
    target.userIdCardBackPhotoLayout = null;
    target.userAndIdCardPhotoLayout = null;
    target.userIdCardPositivePhotoImagePic = null;
    target.userIdCardBackPhotoImagePic = null;
    target.userAndIdCardPhotoImagePic = null;
    target.loadingView = null;
    target.phoneLayout = null;

    // Dropping the target is what makes any later unbind throw, and the binder no longer holds the
    // fragment.
    this.target = null;
  }
}

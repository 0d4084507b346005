/*
 * Binds the divider, avatar, title, gender icon, description and checkbox views of a
 * RecommendItemView from a source, and clears all six on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RecommendItemViewBinding<T extends RecommendItemView> implements Unbinder {
  protected T target;

  public RecommendItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // content_top_spit_line is found with findRequiredView, which checks only that the id exists,
    // not its class.
    target.spitLine = finder.findRequiredView(source, R.id.content_top_spit_line, "field 'spitLine'");
    target.imgAvatars = finder.findRequiredViewAsType(source, R.id.recommend_item_avatars, "field 'imgAvatars'", SimpleDraweeView.class);
    // Title and description both use NormalTypeFaceTextView, so the layout must provide that class
    // for both ids.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.recommend_item_title, "field 'tvTitle'", NormalTypeFaceTextView.class);
    target.imgGender = finder.findRequiredViewAsType(source, R.id.recommend_item_gender, "field 'imgGender'", ImageView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.recommend_item_des, "field 'tvDes'", NormalTypeFaceTextView.class);
    target.imgCheckbox = finder.findRequiredViewAsType(source, R.id.recommend_item_checkbox, "field 'imgCheckbox'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spitLine = null;
    target.imgAvatars = null;
    target.tvTitle = null;
    target.imgGender = null;
    target.tvDes = null;
    target.imgCheckbox = null;

    this.target = null;
  }
}

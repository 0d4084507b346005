/*
 * Binds six view fields of a LiveStorySettingItemView by id through a ButterKnife Finder and
 * releases them in unbind. The constructor resolves every field before returning, so a layout
 * missing any of the six ids fails at construction instead of leaving a null field.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveStorySettingItemViewBinding<T extends LiveStorySettingItemView> implements Unbinder {
  protected T target;

  public LiveStorySettingItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageviewMemberHeadview = finder.findRequiredViewAsType(source, R.id.imageview_member_headview, "field 'imageviewMemberHeadview'", SimpleDraweeView.class);
    target.textviewMemberName = finder.findRequiredViewAsType(source, R.id.textview_member_name, "field 'textviewMemberName'", NormalTypeFaceTextView.class);
    target.textviewNote = finder.findRequiredViewAsType(source, R.id.textview_note, "field 'textviewNote'", NormalTypeFaceTextView.class);
    target.arrowIcon = finder.findRequiredViewAsType(source, R.id.arrow_icon, "field 'arrowIcon'", ImageView.class);
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: after the first call this.target is null, so the second
    // throws IllegalStateException rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageviewMemberHeadview = null;
    target.textviewMemberName = null;
    target.textviewNote = null;
    target.arrowIcon = null;
    target.viewLine = null;
    target.itemContainer = null;

    // Dropping the target last keeps the guard above effective for later calls.
    this.target = null;
  }
}

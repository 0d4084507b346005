/*
 * Looks up five views in an ExploreChannelFragment layout and stores them in the fragment's fields
 * during construction, then nulls them in unbind. The constructor needs the views to exist already
 * under source, and unbind can run only once per binder.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class ExploreChannelFragmentUnbinder<T extends ExploreChannelFragment> implements Unbinder {
  protected T target;

  public ExploreChannelFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or wrong view type aborts the binding with an
    // error. The quoted field description names the field in that error.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.settingRecyclerview = finder.findRequiredViewAsType(source, R.id.setting_recyclerview, "field 'settingRecyclerview'", RecyclerView.class);
    target.textviewCustomChannel = finder.findRequiredViewAsType(source, R.id.textview_custom_channel, "field 'textviewCustomChannel'", NormalTypeFaceTextView.class);
    target.textviewMyChannel = finder.findRequiredViewAsType(source, R.id.textview_my_channel, "field 'textviewMyChannel'", NormalTypeFaceTextView.class);
    target.myChannelRecyclerview = finder.findRequiredViewAsType(source, R.id.my_channel_recyclerview, "field 'myChannelRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here, so adding a binding means adding it to
    // both places.
    target.backIcon = null;
    target.settingRecyclerview = null;
    target.textviewCustomChannel = null;
    target.textviewMyChannel = null;
    target.myChannelRecyclerview = null;

    // Clearing the reference marks the bindings as released and keeps the fragment from being
    // reachable through this binder.
    this.target = null;
  }
}

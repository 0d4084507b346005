/*
 * Looks up three required views in the source once, at construction, and stores them in the
 * fragment's fields. unbind later nulls those fields and the held target, so it can run only once
 * per binding.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

/**
 * View bindings for {@link SettingFragment}; {@link #unbind()} clears them again.
 */
public class SettingFragmentBinding<T extends com.lorrarex.kratos.view.fragment.SettingFragment> implements Unbinder {
  protected T target;

  public SettingFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of the wrong type makes the finder fail
    // here instead of leaving a null field.
    target.settingRecyclerview = finder.findRequiredViewAsType(source, R.id.setting_recyclerview, "field 'settingRecyclerview'", RecyclerView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently clearing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.settingRecyclerview = null;
    target.headerBarTitleText = null;
    target.backIcon = null;

    this.target = null;
  }
}

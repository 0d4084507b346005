/*
 * Binds the three child views of a live chat item to fields of the target view by resource id and
 * nulls them on unbind, with the same one-shot bind and unbind cycle as the other item binders
 * here.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class LiveChatItemViewBinder<T extends LiveChatItemView> implements Unbinder {
  protected T target;

  public LiveChatItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.levelIcon = null;
    target.tvContent = null;
    target.container = null;

    this.target = null;
  }
}

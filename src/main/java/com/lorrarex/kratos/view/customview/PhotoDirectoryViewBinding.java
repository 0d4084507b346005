/*
 * Binds the cover image and the two text views of a PhotoDirectoryView from the layout under
 * source. Unbind nulls them again and may run only once.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDirectoryViewBinding<T extends PhotoDirectoryView> implements Unbinder {
  protected T target;

  public PhotoDirectoryViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // If any of the three ids is missing, the constructor fails before the later fields are set.
    target.coverView = finder.findRequiredViewAsType(source, R.id.cover_view, "field 'coverView'", SimpleDraweeView.class);
    target.nameTextView = finder.findRequiredViewAsType(source, R.id.directory_name_textview, "field 'nameTextView'", TextView.class);
    target.countTextView = finder.findRequiredViewAsType(source, R.id.count_textivew, "field 'countTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coverView = null;
    target.nameTextView = null;
    target.countTextView = null;

    this.target = null;
  }
}

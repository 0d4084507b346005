/*
 * Binds seven views of ScanAlbumFragment's layout into the fragment's fields when constructed, and
 * sets those fields back to null in unbind. The constructor must run before unbind, and unbind may
 * run only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class ScanAlbumFragmentBinder<T extends ScanAlbumFragment> implements Unbinder {
  /**
   * Set at construction and null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  public ScanAlbumFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if source has no view with the id or the view has another type, and the
    // error names the field. Fields assigned before a failure stay set.
    target.albumRecyclerView = finder.findRequiredViewAsType(source, R.id.album_recycler_view, "field 'albumRecyclerView'", RecyclerView.class);
    target.cancelTextView = finder.findRequiredViewAsType(source, R.id.cancel_textview, "field 'cancelTextView'", TextView.class);
    target.sendTextView = finder.findRequiredViewAsType(source, R.id.send_textview, "field 'sendTextView'", TextView.class);
    target.albumSelectLayout = finder.findRequiredViewAsType(source, R.id.album_select_layout, "field 'albumSelectLayout'", LinearLayout.class);
    target.albumImageView = finder.findRequiredViewAsType(source, R.id.album_imageview, "field 'albumImageView'", ImageView.class);
    target.photoDictionaryRecyclerView = finder.findRequiredViewAsType(source, R.id.photo_dictionary_recycler_view, "field 'photoDictionaryRecyclerView'", RecyclerView.class);
    // The title uses the header_bar_title_text id, the same id that ReportFragmentBinder binds for
    // its header title.
    target.titleTextView = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.albumRecyclerView = null;
    target.cancelTextView = null;
    target.sendTextView = null;
    target.albumSelectLayout = null;
    target.albumImageView = null;
    target.photoDictionaryRecyclerView = null;
    target.titleTextView = null;

    // Drops the fragment, so the binder no longer refers to it.
    this.target = null;
  }
}

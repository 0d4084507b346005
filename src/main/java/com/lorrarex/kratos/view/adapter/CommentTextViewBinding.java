/*
 * Puts five views, looked up by id in a source, onto the fields of a
 * CommentTextHisAdapter.CommentTextView holder, and clears them again on unbind. The constructor
 * fills every field at once, and unbind nulls each one plus the stored target.
 */
package com.lorrarex.kratos.view.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.TagCloudView;

public class CommentTextViewBinding<T extends CommentTextHisAdapter.CommentTextView> implements Unbinder {
  /**
   * The holder whose fields were filled. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  protected T target;

  public CommentTextViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.tagCloudView = finder.findRequiredViewAsType(source, R.id.tag_cloud_view, "field 'tagCloudView'", TagCloudView.class);
    target.tagCloudViewHistory = finder.findRequiredViewAsType(source, R.id.tag_cloud_view_history, "field 'tagCloudViewHistory'", TagCloudView.class);
    target.tagCloudViewHistoryTag = finder.findRequiredViewAsType(source, R.id.tag_cloud_view_history_tag, "field 'tagCloudViewHistoryTag'", TextView.class);
    target.actionDelete = finder.findRequiredViewAsType(source, R.id.action_delete, "field 'actionDelete'", ImageView.class);
    target.historyLayout = finder.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tagCloudView = null;
    target.tagCloudViewHistory = null;
    target.tagCloudViewHistoryTag = null;
    target.actionDelete = null;
    target.historyLayout = null;

    this.target = null;
  }
}

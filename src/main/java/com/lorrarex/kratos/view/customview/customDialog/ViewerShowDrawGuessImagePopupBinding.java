/*
 * Binds the seven views of the draw-and-guess viewer popup's layout to the popup's fields, and
 * clears them under ButterKnife's Unbinder contract. The popup's layout must already be in source.
 * Unbind nulls the same fields and drops the target, so a second unbind throws.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.customview.canvas.ViewerCanvasView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewerShowDrawGuessImagePopupBinding<T extends ViewerShowDrawGuessImagePopup> implements Unbinder {
  protected T target;

  public ViewerShowDrawGuessImagePopupBinding(T target, Finder finder, Object source) {
    // Stored before any lookup, so if a later lookup throws, the fields already written stay set
    // on the popup.
    this.target = target;

    target.showImageView = finder.findRequiredViewAsType(source, R.id.show_image_view, "field 'showImageView'", SimpleDraweeView.class);
    target.buyClue = finder.findRequiredViewAsType(source, R.id.buy_clue, "field 'buyClue'", NormalTypeFaceTextView.class);
    target.gotIt = finder.findRequiredViewAsType(source, R.id.got_it, "field 'gotIt'", NormalTypeFaceTextView.class);
    // The field name differs from its id, viewer_fold, and findRequiredView only checks presence,
    // so fold is a plain View.
    target.fold = finder.findRequiredView(source, R.id.viewer_fold, "field 'fold'");
    target.subjectNameTextView = finder.findRequiredViewAsType(source, R.id.viewer_subject_name, "field 'subjectNameTextView'", StrokeTextView.class);
    target.viewerContentLayout = finder.findRequiredViewAsType(source, R.id.viewer_content_layout, "field 'viewerContentLayout'", RelativeLayout.class);
    // canvasView comes from the id canvas and must be a ViewerCanvasView, or the type check
    // throws.
    target.canvasView = finder.findRequiredViewAsType(source, R.id.canvas, "field 'canvasView'", ViewerCanvasView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on any second call, since a successful unbind nulls the target last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.showImageView = null;
    target.buyClue = null;
    target.gotIt = null;
    target.fold = null;
    target.subjectNameTextView = null;
    target.viewerContentLayout = null;
    target.canvasView = null;

    this.target = null;
  }
}

/*
 * Binds the draw-guess popup's fields to views found by id, and clears them again on unbind. The
 * constructor fills each field through the ButterKnife Finder. unbind nulls the same fields and
 * the stored target, so it works once and throws on a second call.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.ColorPicker;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.customview.canvas.CanvasView;

public class PlayerDrawGuessPopupUnbinder<T extends PlayerDrawGuessPopup> implements Unbinder {
  /**
   * This is set in the constructor and nulled by unbind. Its null state doubles as the
   * already-cleared flag.
   */
  protected T target;

  public PlayerDrawGuessPopupUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // These lookups are required. The Finder throws if an id is absent from source or the view
    // found is not the named class, so a missing or mistyped view fails construction instead of
    // surfacing later.
    target.drawEnd = finder.findRequiredViewAsType(source, R.id.draw_end, "field 'drawEnd'", NormalTypeFaceTextView.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.backgroundLayout = finder.findRequiredViewAsType(source, R.id.background_layout, "field 'backgroundLayout'", RelativeLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", StrokeTextView.class);
    target.subjectNameTextView = finder.findRequiredViewAsType(source, R.id.subject_name, "field 'subjectNameTextView'", StrokeTextView.class);
    target.canvas = finder.findRequiredViewAsType(source, R.id.canvas, "field 'canvas'", CanvasView.class);
    target.colorPicker = finder.findRequiredViewAsType(source, R.id.color_picker, "field 'colorPicker'", ColorPicker.class);
    target.replaceSubject = finder.findRequiredViewAsType(source, R.id.replace_subject, "field 'replaceSubject'", NormalTypeFaceTextView.class);
    target.undo = finder.findRequiredViewAsType(source, R.id.undo, "field 'undo'", NormalTypeFaceTextView.class);
    target.clear = finder.findRequiredViewAsType(source, R.id.clear, "field 'clear'", NormalTypeFaceTextView.class);
    // fold uses the untyped lookup, so a view of any class with this id is accepted.
    target.fold = finder.findRequiredView(source, R.id.fold, "field 'fold'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Keep this list in step with the constructor. A field added there but not nulled here keeps
    // its view reachable after unbind.
    target.drawEnd = null;
    target.contentLayout = null;
    target.backgroundLayout = null;
    target.title = null;
    target.subjectNameTextView = null;
    target.canvas = null;
    target.colorPicker = null;
    target.replaceSubject = null;
    target.undo = null;
    target.clear = null;
    target.fold = null;

    this.target = null;
  }
}

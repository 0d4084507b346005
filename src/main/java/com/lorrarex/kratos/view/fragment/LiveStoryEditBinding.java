/*
 * Connects LiveStoryEditFragment's view fields to the widgets in its layout and later releases
 * them. The constructor stores the fragment and asks the Finder to resolve each resource id within
 * source, writing each result into the matching field. unbind sets those same fields back to null
 * and drops the target. The constructor must run first, and unbind may run only once, because a
 * second call throws IllegalStateException.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.ColorHintView;
import com.lorrarex.kratos.view.customview.ColorPickerView;
import com.lorrarex.kratos.view.customview.DoodleView1;
import com.lorrarex.kratos.view.customview.ScaleTextView;

/**
 * The type parameter lets the binding fill the fields of a LiveStoryEditFragment subclass through
 * the same code.
 */
public class LiveStoryEditBinding<T extends LiveStoryEditFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. After that, null marks the bindings as cleared.
   */
  protected T target;

  /**
   * source is the root that the Finder searches, and findRequiredView fails with an exception
   * naming the field if an id is absent. The AsType variant also casts the found view to the given
   * class, so a widget of the wrong type in the layout fails here.
   */
  public LiveStoryEditBinding(T target, Finder finder, Object source) {
    this.target = target;

    // DoodleView1 is the view class the layout must declare under this id.
    target.doodleView = finder.findRequiredViewAsType(source, R.id.doodleView, "field 'doodleView'", DoodleView1.class);
    target.imageviewSelectColor = finder.findRequiredViewAsType(source, R.id.imageview_select_color, "field 'imageviewSelectColor'", ColorHintView.class);
    target.layoutSelectColor = finder.findRequiredViewAsType(source, R.id.layout_select_color, "field 'layoutSelectColor'", RelativeLayout.class);
    target.colorView = finder.findRequiredViewAsType(source, R.id.color_view, "field 'colorView'", ColorPickerView.class);
    target.imageviewBack = finder.findRequiredViewAsType(source, R.id.imageview_back, "field 'imageviewBack'", ImageView.class);
    target.imageviewAgain = finder.findRequiredViewAsType(source, R.id.imageview_again, "field 'imageviewAgain'", ImageView.class);
    target.imageviewBrush = finder.findRequiredViewAsType(source, R.id.imageview_brush, "field 'imageviewBrush'", ImageView.class);
    target.imageviewAddText = finder.findRequiredViewAsType(source, R.id.imageview_add_text, "field 'imageviewAddText'", ImageView.class);
    target.imageviewSave = finder.findRequiredViewAsType(source, R.id.imageview_save, "field 'imageviewSave'", ImageView.class);
    target.layoutShareLiveStory = finder.findRequiredViewAsType(source, R.id.layout_share_live_story, "field 'layoutShareLiveStory'", LinearLayout.class);
    target.layoutDoodle = finder.findRequiredViewAsType(source, R.id.layout_doodle, "field 'layoutDoodle'", RelativeLayout.class);
    // The field name differs from the id here: scaleTextView is taken from gifTextLayout, so
    // renaming either side must keep this pairing.
    target.scaleTextView = finder.findRequiredViewAsType(source, R.id.gifTextLayout, "field 'scaleTextView'", ScaleTextView.class);
    target.inputEdittext = finder.findRequiredViewAsType(source, R.id.input_edittext, "field 'inputEdittext'", EditText.class);
    // scaleTextInputLayout is taken from the relativelayout_edit_parent_layout id rather than an
    // id matching its name.
    target.scaleTextInputLayout = finder.findRequiredViewAsType(source, R.id.relativelayout_edit_parent_layout, "field 'scaleTextInputLayout'", RelativeLayout.class);
    // These three are bound as plain View with no cast, so any widget type under these ids is
    // accepted.
    target.viewTopBg = finder.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
    target.viewBottomBg = finder.findRequiredView(source, R.id.view_bottom_bg, "field 'viewBottomBg'");
    target.viewColorTouch = finder.findRequiredView(source, R.id.view_color_touch, "field 'viewColorTouch'");
    target.imageviewBrushNoLight = finder.findRequiredViewAsType(source, R.id.imageview_brush_no_light, "field 'imageviewBrushNoLight'", ImageView.class);
    target.screenshotsView = finder.findRequiredViewAsType(source, R.id.imageview_screenshots, "field 'screenshotsView'", ImageView.class);
  }

  /**
   * Clearing the fields lets the fragment drop its references to the view tree. The field list
   * must match the constructor's, or a view stays referenced.
   */
  @Override
  public void unbind() {
    // A local copy is used so that the null check and every write below act on the same target.
    T target = this.target;
    // A repeated unbind reaches this check and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.doodleView = null;
    target.imageviewSelectColor = null;
    target.layoutSelectColor = null;
    target.colorView = null;
    target.imageviewBack = null;
    target.imageviewAgain = null;
    target.imageviewBrush = null;
    target.imageviewAddText = null;
    target.imageviewSave = null;
    target.layoutShareLiveStory = null;
    target.layoutDoodle = null;
    target.scaleTextView = null;
    target.inputEdittext = null;
    target.scaleTextInputLayout = null;
    target.viewTopBg = null;
    target.viewBottomBg = null;
    target.viewColorTouch = null;
    target.imageviewBrushNoLight = null;
    target.screenshotsView = null;

    // Done last, after all fields are cleared. This makes any later unbind call throw.
    this.target = null;
  }
}

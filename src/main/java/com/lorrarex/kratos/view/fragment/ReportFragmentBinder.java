/*
 * Binds ReportFragment's views in the Butter Knife style. The constructor looks up eleven views in
 * source by resource id and stores them in the fragment's fields, and unbind clears those same
 * fields. The constructor must run before unbind, and unbind may run only once; after it, the
 * binder holds no fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.ToggleButton;

public class ReportFragmentBinder<T extends ReportFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind checks for null here to detect a second call.
   */
  protected T target;

  public ReportFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with this id or the view has another
    // type, and the quoted field name appears in that error. A failure partway through leaves the
    // fields before it already assigned.
    target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", NormalTypeFaceTextView.class);
    // toggleButton and toggleButtonFollow come from different ids, toggle_button and
    // toggle_button_follow, so they are two separate widgets.
    target.toggleButton = finder.findRequiredViewAsType(source, R.id.toggle_button, "field 'toggleButton'", ToggleButton.class);
    target.reportView = finder.findRequiredViewAsType(source, R.id.report_view, "field 'reportView'", RelativeLayout.class);
    target.aliasNameView = finder.findRequiredViewAsType(source, R.id.alias_name_view, "field 'aliasNameView'", RelativeLayout.class);
    target.aliasName = finder.findRequiredViewAsType(source, R.id.alias_name, "field 'aliasName'", NormalTypeFaceTextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.reportUserAirId = finder.findRequiredViewAsType(source, R.id.report_user_air_id, "field 'reportUserAirId'", NormalTypeFaceTextView.class);
    target.layoutMeiboId = finder.findRequiredViewAsType(source, R.id.layout_meibo_id, "field 'layoutMeiboId'", RelativeLayout.class);
    target.textviewCopy = finder.findRequiredViewAsType(source, R.id.textview_copy, "field 'textviewCopy'", NormalTypeFaceTextView.class);
    target.toggleButtonFollow = finder.findRequiredViewAsType(source, R.id.toggle_button_follow, "field 'toggleButtonFollow'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local once, then uses it for both the check and the clearing.
    T target = this.target;
    // A second call to unbind throws here, because a successful call ends by setting the field to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to its views, so they are not held after
    // the view is torn down.
    target.headerBarTitle = null;
    target.name = null;
    target.toggleButton = null;
    target.reportView = null;
    target.aliasNameView = null;
    target.aliasName = null;
    target.backIcon = null;
    target.reportUserAirId = null;
    target.layoutMeiboId = null;
    target.textviewCopy = null;
    target.toggleButtonFollow = null;

    // Marks the binder as spent, so any later unbind throws at the check above.
    this.target = null;
  }
}

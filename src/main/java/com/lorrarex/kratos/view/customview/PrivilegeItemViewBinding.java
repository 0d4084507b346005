/*
 * Assigns seven privilege row views of a PrivilegeItemView from a source and clears each of those
 * fields on unbind, after which the binding holds no target.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PrivilegeItemViewBinding<T extends PrivilegeItemView> implements Unbinder {
  protected T target;

  public PrivilegeItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.privilegeIcon = finder.findRequiredViewAsType(source, R.id.privilege_icon, "field 'privilegeIcon'", SimpleDraweeView.class);
    target.privilegeName = finder.findRequiredViewAsType(source, R.id.privilege_name, "field 'privilegeName'", KratosTextView.class);
    target.privilegeDescription = finder.findRequiredViewAsType(source, R.id.privilege_description, "field 'privilegeDescription'", KratosTextView.class);
    // tvRight and tvRight1 come from tv_right and tv_right_1; both must be KratosTextView, and a
    // missing id throws during construction.
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", KratosTextView.class);
    target.tvRight1 = finder.findRequiredViewAsType(source, R.id.tv_right_1, "field 'tvRight1'", KratosTextView.class);
    // line is looked up as a TextView, while icon_new must be an ImageView; a class mismatch on
    // either throws.
    target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.iconNew = finder.findRequiredViewAsType(source, R.id.icon_new, "field 'iconNew'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.privilegeIcon = null;
    target.privilegeName = null;
    target.privilegeDescription = null;
    target.tvRight = null;
    target.tvRight1 = null;
    target.line = null;
    target.iconNew = null;

    this.target = null;
  }
}

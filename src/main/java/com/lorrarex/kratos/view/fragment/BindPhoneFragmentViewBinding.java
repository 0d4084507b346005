/*
 * Looks up the bind-phone screen's views in a source, stores them in the fragment's fields, and
 * clears those fields again on unbind.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class BindPhoneFragmentViewBinding<T extends BindPhoneFragment> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    protected T target;

    public BindPhoneFragmentViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required, so a layout missing one of these ids makes the Finder throw,
        // and the quoted field name appears in that error.
        target.etNum = finder.findRequiredViewAsType(source, R.id.bind_phone_num_et, "field 'etNum'", KratosEditText.class);
        target.etSecurityCode = finder.findRequiredViewAsType(source, R.id.bind_phone_security_code_et, "field 'etSecurityCode'", KratosEditText.class);
        target.tvGetSecurityCode = finder.findRequiredViewAsType(source, R.id.bind_phone_get_security_code_tv, "field 'tvGetSecurityCode'", KratosTextView.class);
        target.tvAction = finder.findRequiredViewAsType(source, R.id.bind_phone_action_tv, "field 'tvAction'", KratosTextView.class);
        target.back = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'back'", ImageView.class);
        target.headerTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerTitle'", TextView.class);
        target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields means the fragment no longer holds these views after unbind.
        target.etNum = null;
        target.etSecurityCode = null;
        target.tvGetSecurityCode = null;
        target.tvAction = null;
        target.back = null;
        target.headerTitle = null;
        target.container = null;
        target.headerBarMoreOperation = null;

        // Cleared last so that a repeat call hits the check above.
        this.target = null;
    }
}

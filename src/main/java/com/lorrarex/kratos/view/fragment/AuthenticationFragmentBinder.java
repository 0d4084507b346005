/*
 * Binds the authentication screen's views into an AuthenticationFragment with ButterKnife and
 * later releases them. The constructor looks up each view id in the given source through the
 * Finder and writes the result straight into a field of the target, so those fields cannot be
 * private. unbind then clears the same fields and the stored target. Binding has to happen first,
 * and each binder allows only one unbind, because the null target is what marks the bindings as
 * gone.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalBoldTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.RecyclerViewHeader;

/**
 * T is bounded by AuthenticationFragment so the same binder can fill an instance of a subclass,
 * whose inherited fields are the ones written here.
 */
public class AuthenticationFragmentBinder<T extends AuthenticationFragment> implements Unbinder {
    /**
     * Set by the constructor and reset to null at the end of unbind; unbind checks for a null
     * value to reject a second call.
     */
    protected T target;

    /**
     * Every lookup is required. If an id is missing from source, or the view found is not of the
     * requested class, the Finder throws and the quoted field name in the description shows which
     * binding failed. The fields assigned before that point stay set.
     */
    public AuthenticationFragmentBinder(T authenticationFragment, Finder finder, Object source) {
        this.target = authenticationFragment;
        authenticationFragment.vPlaceholder = finder.findRequiredViewAsType(source, R.id.v_placeholder, "field 'vPlaceholder'", RecyclerViewHeader.class);
        // No class check is made here, so this field, like headerDivider and certStateIcon below,
        // must be declared with a type that a plain View can be assigned to.
        authenticationFragment.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
        authenticationFragment.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
        authenticationFragment.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", NormalTypeFaceTextView.class);
        authenticationFragment.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
        authenticationFragment.headerDivider = finder.findRequiredView(source, R.id.header_divider, "field 'headerDivider'");
        authenticationFragment.zhifubaoAuthenticationBtn = finder.findRequiredViewAsType(source, R.id.zhifubao_authentication_btn, "field 'zhifubaoAuthenticationBtn'", NormalBoldTypeFaceTextView.class);
        authenticationFragment.alipayAuthentication = finder.findRequiredViewAsType(source, R.id.alipay_authentication, "field 'alipayAuthentication'", LinearLayout.class);
        authenticationFragment.normalAuthenticationBtn = finder.findRequiredViewAsType(source, R.id.normal_authentication_btn, "field 'normalAuthenticationBtn'", NormalBoldTypeFaceTextView.class);
        authenticationFragment.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        authenticationFragment.unCertLayout = finder.findRequiredViewAsType(source, R.id.un_cert_layout, "field 'unCertLayout'", LinearLayout.class);
        authenticationFragment.certStateIcon = finder.findRequiredView(source, R.id.cert_state_icon, "field 'certStateIcon'");
        authenticationFragment.certStateTitle = finder.findRequiredViewAsType(source, R.id.cert_state_title, "field 'certStateTitle'", NormalBoldTypeFaceTextView.class);
        authenticationFragment.certStateSubtitle = finder.findRequiredViewAsType(source, R.id.cert_state_subtitle, "field 'certStateSubtitle'", NormalTypeFaceTextView.class);
        authenticationFragment.certStateDes1 = finder.findRequiredViewAsType(source, R.id.cert_state_des_1, "field 'certStateDes1'", NormalTypeFaceTextView.class);
        authenticationFragment.certStateDes2 = finder.findRequiredViewAsType(source, R.id.cert_state_des_2, "field 'certStateDes2'", NormalTypeFaceTextView.class);
        authenticationFragment.certStateButton = finder.findRequiredViewAsType(source, R.id.cert_state_button, "field 'certStateButton'", NormalBoldTypeFaceTextView.class);
        authenticationFragment.certStateLayout = finder.findRequiredViewAsType(source, R.id.cert_state_layout, "field 'certStateLayout'", LinearLayout.class);
        authenticationFragment.aliPayAuthDes = finder.findRequiredViewAsType(source, R.id.ali_pay_auth_des, "field 'aliPayAuthDes'", NormalTypeFaceTextView.class);
        authenticationFragment.authenticationDes = finder.findRequiredViewAsType(source, R.id.authentication_des, "field 'authenticationDes'", NormalTypeFaceTextView.class);
        authenticationFragment.normalAuthDes = finder.findRequiredViewAsType(source, R.id.normal_auth_des, "field 'normalAuthDes'", NormalTypeFaceTextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // The target is only null after a previous unbind, so a repeated call ends here with
        // IllegalStateException.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling every bound field drops the fragment's references to its view hierarchy, so a
        // fragment that outlives its views does not keep them alive; code that reads these fields
        // after unbind gets null.
        t.vPlaceholder = null;
        t.headerBackgroundView = null;
        t.backIcon = null;
        t.headerBarTitleText = null;
        t.headerBarMoreOperation = null;
        t.headerDivider = null;
        t.zhifubaoAuthenticationBtn = null;
        t.alipayAuthentication = null;
        t.normalAuthenticationBtn = null;
        t.container = null;
        t.unCertLayout = null;
        t.certStateIcon = null;
        t.certStateTitle = null;
        t.certStateSubtitle = null;
        t.certStateDes1 = null;
        t.certStateDes2 = null;
        t.certStateButton = null;
        t.certStateLayout = null;
        t.aliPayAuthDes = null;
        t.authenticationDes = null;
        t.normalAuthDes = null;
        // Cleared last, after all the fields, so the guard above passes only while the fields are
        // still bound.
        this.target = null;
    }
}

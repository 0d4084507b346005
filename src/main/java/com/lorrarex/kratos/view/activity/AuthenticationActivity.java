/*
 * Hosts AuthenticationFragment and passes it every extra of the launching intent as its arguments.
 * Callers build that intent with createSettingIntent or createProfileIntent. Both store the cert
 * state as its code, plus flags for where the screen was opened from.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.view.fragment.AuthenticationFragment;

/**
 * 认证界面管理类
 */

public class AuthenticationActivity extends BaseActivity {
    public static final String EXTRA_IS_FROM_SETTING = "extra_key_is_from_setting";
    public static final String EXTRA_CERT_STATE = "cert_state";
    public static final String EXTRA_IS_FROM_PROFILE = "extra_key_is_from_profile";
    public static final String EXTRA_IS_SHOW_NORMAL = "extra_key_is_show_normal";
    public static final String EXTRA_IS_SHOW_ALIPAY = "extra_key_is_show_alipay";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);

        if (savedInstanceState == null) {
            AuthenticationFragment fragment = AuthenticationFragment.newInstance();
            // Intent extras become the fragment's arguments, so the EXTRA_ keys above are what the
            // fragment receives.
            fragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    public static Intent createSettingIntent(Context context, CertState state, boolean isFromSetting) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        // state must not be null, because its code is read here; the same holds for certState in
        // createProfileIntent.
        intent.putExtra(EXTRA_CERT_STATE, state.getCode());
        intent.putExtra(EXTRA_IS_FROM_SETTING, isFromSetting);
        return intent;
    }

    public static Intent createProfileIntent(Context context, boolean isShowNormal, boolean isShowAlipay, CertState certState) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra(EXTRA_CERT_STATE, certState.getCode());
        intent.putExtra(EXTRA_IS_FROM_PROFILE, true);
        intent.putExtra(EXTRA_IS_SHOW_NORMAL, isShowNormal);
        intent.putExtra(EXTRA_IS_SHOW_ALIPAY, isShowAlipay);
        return intent;
    }

    @Override
    public OverridePendingType getOverridePendingType() {
        // Keeps NO_ANIM when it was set and otherwise reports SLIDE_UP_DOWN. For example, a raw
        // SLIDE set by startWithSlideAnimation comes back as SLIDE_UP_DOWN.
        return getRawOverridePendingType() == OverridePendingType.NO_ANIM ? OverridePendingType.NO_ANIM :
                OverridePendingType.SLIDE_UP_DOWN;
    }

    /**
     * Starts nothing by itself. It casts context to BaseActivity, which throws ClassCastException
     * for any other context. It then sets that activity's pending transition to slide in from the
     * bottom and sets its raw type to SLIDE. overridePendingTransition only affects a
     * startActivity or finish just called on that activity.
     */
    public static void startWithSlideAnimation(Context context) {
        BaseActivity activity = (BaseActivity) context;
        activity.overridePendingTransition(R.anim.slide_in_from_bottom_no_alpha, R.anim.exit_nothing);
        activity.setOverridePendingType(OverridePendingType.SLIDE);
    }
}

/*
 * Hosts BindPhoneFragment in a plain container and passes it five boolean flags read from the
 * intent. Each factory method sets only some flags, and any flag left unset reaches the fragment
 * as false. createRegisterIntent sets the register and skip flags, and createAuthIntent sets the
 * auth-next and from-setting flags.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.BindPhoneFragment;

public class BindPhoneActivity extends BaseActivity {
    public static final String EXTRA_IS_LOGIN = "is_login";
    public static final String EXTRA_IS_AUTH_NEXT = "is_authNext";
    public static final String EXTRA_IS_FROM_REGISTER = "is_from_register";
    public static final String EXTRA_IS_AUTH_FROM_SETTING = "extra_is_auth_from_setting";
    public static final String EXTRA_IS_CAN_SKIP = "extra_is_can_skip";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on a fresh start; adding it again would stack two in the container.
        if (savedInstanceState == null) {
            BindPhoneFragment fragment = BindPhoneFragment.newInstance(
                    getIntent().getBooleanExtra(EXTRA_IS_LOGIN, false),
                    getIntent().getBooleanExtra(EXTRA_IS_AUTH_NEXT, false),
                    getIntent().getBooleanExtra(EXTRA_IS_FROM_REGISTER, false),
                    getIntent().getBooleanExtra(EXTRA_IS_AUTH_FROM_SETTING, false),
                    getIntent().getBooleanExtra(EXTRA_IS_CAN_SKIP, false)
            );
            getFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    /**
     * Writes only the login flag, taking the argument's value; every other flag reads as false in
     * onCreate.
     */
    public static Intent createLoginIntent(Context context, boolean isFromRegister) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(EXTRA_IS_LOGIN, isFromRegister);
        return intent;
    }

    public static Intent createRegisterIntent(Context context, boolean canSkip) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        // The register flag is always true here; only the skip flag depends on the caller.
        intent.putExtra(EXTRA_IS_FROM_REGISTER, true);
        intent.putExtra(EXTRA_IS_CAN_SKIP, canSkip);
        return intent;
    }

    public static Intent createAuthIntent(Context context, boolean authFromSetting) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        // The auth-next flag is always true here; the caller only chooses whether the flow came
        // from settings.
        intent.putExtra(EXTRA_IS_AUTH_NEXT, true);
        intent.putExtra(EXTRA_IS_AUTH_FROM_SETTING, authFromSetting);
        return intent;
    }
}

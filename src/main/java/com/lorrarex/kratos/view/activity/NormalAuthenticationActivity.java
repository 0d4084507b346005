/*
 * Hosts NormalAuthenticationFragment, passing it the launch intent's extras as arguments, and
 * opens with a slide from the bottom.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.NormalAuthenticationFragment;

/**
 * Activity to represent normal authentication verification
 */
public class NormalAuthenticationActivity extends BaseActivity {

    /**
     * Extra key that createIntent uses for the bind-phone flag.
     */
    public static final String EXTRA_HAS_BIND_PHONE = "extra_key_has_bind_phone";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        if (savedInstanceState == null) {
            NormalAuthenticationFragment fragment = NormalAuthenticationFragment.newInstance();
            // The whole extras bundle becomes the fragment's arguments, so EXTRA_HAS_BIND_PHONE
            // reaches it unchanged.
            fragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    public static Intent createIntent(Context context, boolean hasBindPhone) {
        Intent intent = new Intent(context, NormalAuthenticationActivity.class);
        intent.putExtra(EXTRA_HAS_BIND_PHONE, hasBindPhone);
        return intent;
    }

    @Override
    public OverridePendingType getOverridePendingType() {
        return OverridePendingType.SLIDE_UP_DOWN;
    }

    /**
     * Casts the context to BaseActivity, so the caller must pass one or the cast throws. It sets
     * slide_in_from_bottom_no_alpha as the enter animation and exit_nothing as the exit animation.
     */
    public static void applyBottomSlideTransition(Context context) {
        ((BaseActivity) context).overridePendingTransition(R.anim.slide_in_from_bottom_no_alpha, R.anim.exit_nothing);
    }
}

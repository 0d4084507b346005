/*
 * Shows PrivacyFragment under the MAIN status bar and reports SLIDE_UP_DOWN as its transition
 * style. The static helper lets a caller apply a bottom slide-in animation when opening it.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.PrivacyFragment;

/**
 * Hosts PrivacyFragment. The fragment is added only on first creation; on recreation the restored
 * one is kept.
 */
public class PrivacyActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, PrivacyFragment.newInstance()).commit();
        }
    }

    public static final Intent createIntent(Context context) {
        return new Intent(context, PrivacyActivity.class);
    }

    @Override
    public OverridePendingType getOverridePendingType() {
        return OverridePendingType.SLIDE_UP_DOWN;
    }

    /**
     * The context must be a BaseActivity or the cast throws. overridePendingTransition affects the
     * transition just started or finished, so call this right after startActivity.
     */
    public static void slideInFromBottom(Context context) {
        ((BaseActivity) context).overridePendingTransition(R.anim.slide_in_from_bottom_no_alpha, R.anim.exit_nothing);
    }

}

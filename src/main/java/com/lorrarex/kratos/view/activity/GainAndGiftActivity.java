/*
 * Shows a GainAndGiftFragment in the container layout and hands it the launching intent's extras
 * unchanged as its arguments.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.GainAndGiftFragment;

public class GainAndGiftActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        Bundle fragmentArguments = getIntent().getExtras();
        // Added only on first creation. After recreation the restored fragment already holds its
        // arguments.
        if (savedInstanceState == null) {
            GainAndGiftFragment gainAndGiftFragment = new GainAndGiftFragment();
            gainAndGiftFragment.setArguments(fragmentArguments);
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, gainAndGiftFragment)
                    .commit();
        }
    }

    /**
     * Builds an intent with no extras, so the fragment receives whatever the caller adds
     * afterwards, or nothing.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, GainAndGiftActivity.class);
        return intent;
    }
}

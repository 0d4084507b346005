/*
 * Hosts a LiveStatisticsListFragment in the main container layout under a filled main status bar.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.LiveStatisticsListFragment;

public class LiveStatisticsListActivity extends BaseActivity {

    /**
     * Set only on first creation. After recreation it remains null.
     */
    private LiveStatisticsListFragment listFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_container_activity);
        setStatusBar(StatusBarType.FILL_MAIN);
        if (savedInstanceState == null) {
            listFragment = LiveStatisticsListFragment.newInstance();
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, listFragment)
                    .commit();
        }
    }

    /**
     * Carries no extras.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, LiveStatisticsListActivity.class);
        return intent;
    }
}

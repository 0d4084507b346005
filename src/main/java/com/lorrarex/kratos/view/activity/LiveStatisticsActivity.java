/*
 * Presents a LiveStatisticsFragment inside the container layout, added only when the activity is
 * first created.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.LiveStatisticsFragment;

public class LiveStatisticsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Recreation skips this block, leaving the restored fragment in place.
        if (savedInstanceState == null) {
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, LiveStatisticsFragment.newInstance())
                    .commit();
        }
    }

    /**
     * No extras are put on the intent.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, LiveStatisticsActivity.class);
        return intent;
    }
}

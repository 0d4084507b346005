/*
 * Shows a HandselFragment whose tab comes from an int extra, and picks a slide-up-down or sideways
 * transition from a flag set by getStartIntent. The flag is a static field shared by every
 * instance, so it reflects the most recent getStartIntent call.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.HandselFragment;

public class HandselListActivity extends BaseActivity {

    private static final String EXTRA_USER_ID_KEY = "extra_key_user_id";
    /**
     * Written by getStartIntent and read by getOverridePendingType. It is false until the first
     * call.
     */
    private static boolean slideUpDown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        Bundle arguments = getIntent().getExtras();
        // Gives 0 when there are no extras or the key is missing. The int stored under the user-id
        // key selects the tab: getStartIntent(ctx, 5, false) leads to createWithTab(5).
        int tabJudgement = (arguments == null) ? 0 : arguments.getInt(EXTRA_USER_ID_KEY);
        if (savedInstanceState == null) {
            HandselFragment handselFragment = HandselFragment.createWithTab(tabJudgement);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, handselFragment)
                    .commit();
        }
    }

    /**
     * Sets the static flag as a side effect before building the intent, so calling this without
     * starting the activity still changes the transition of later instances.
     */
    public static Intent getStartIntent(Context context, int userId,boolean slideUpDown) {
        HandselListActivity.slideUpDown  = slideUpDown;
        Intent intent = new Intent(context, HandselListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_USER_ID_KEY, userId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Returns SLIDE_UP_DOWN when the last getStartIntent call passed true, otherwise SLIDE.
     */
    @Override
    public OverridePendingType getOverridePendingType() {
        return slideUpDown ? OverridePendingType.SLIDE_UP_DOWN : OverridePendingType.SLIDE;
    }
}

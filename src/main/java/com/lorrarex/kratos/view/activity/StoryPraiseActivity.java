/*
 * Praise-list screen for one story. The id passed to createIntent is read by onCreate and handed
 * to LivePraiseFragment as an argument under the same key.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.LivePraiseFragment;

public class StoryPraiseActivity extends BaseActivity {
    /**
     * Used as both the intent extra key and the fragment argument key, so the two must stay the
     * same string.
     */
    public final static String EXTRA_LIVE_ATTITUDE_ID = "extra_live_attitude_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        if (savedInstanceState == null) {
            LivePraiseFragment livePraiseFragment = LivePraiseFragment.newInstance();
            Bundle bundle = new Bundle();
            // Falls back to 0 when the intent has no id, so the fragment always gets an int
            // argument.
            bundle.putInt(
                    EXTRA_LIVE_ATTITUDE_ID,
                    getIntent().getIntExtra(EXTRA_LIVE_ATTITUDE_ID, 0)
            );
            livePraiseFragment.setArguments(bundle);
            getFragmentManager().beginTransaction().add(
                    R.id.container,
                    livePraiseFragment
            ).commit();
        }
    }

    /**
     * The int passed here is exactly what onCreate forwards to the fragment.
     */
    public static Intent createIntent(Context context, int liveAttitudeId) {
        Intent intent = new Intent(context, StoryPraiseActivity.class);
        intent.putExtra(EXTRA_LIVE_ATTITUDE_ID, liveAttitudeId);
        return intent;
    }
}

/*
 * Shows a LiveAlertFragment for one alert id. The id is copied from the intent extra into a fresh
 * arguments bundle under the same key.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.LiveAlertFragment;

public class LiveAlertActivity extends BaseActivity {

    public static final String EXTRA_LIVE_ALERT_ID_KEY = "extra_live_alert_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        if (savedInstanceState == null) {
            LiveAlertFragment liveAlertFragment = LiveAlertFragment.newInstance();
            Bundle bundle = new Bundle();
            // Defaults to 0 when the extra is missing. Only this one value is forwarded, not the
            // whole extras bundle.
            bundle.putInt(EXTRA_LIVE_ALERT_ID_KEY, getIntent().getIntExtra(EXTRA_LIVE_ALERT_ID_KEY, 0));
            liveAlertFragment.setArguments(bundle);
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, liveAlertFragment)
                    .commit();
        }
    }

    /**
     * Stores id under EXTRA_LIVE_ALERT_ID_KEY, the key onCreate reads back.
     */
    public static Intent getStartIntent(Context context, int id) {
        Intent intent = new Intent(context, LiveAlertActivity.class);
        intent.putExtra(EXTRA_LIVE_ALERT_ID_KEY, id);
        return intent;
    }
}

package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.LiveActivityFragment;

/**
 * Hosts a live event page identified by an id and shown under a title.
 */
public class LiveActivityActivity extends BaseActivity {

    private static final String EXTRA_ID_KEY = "extra_key_id";
    private static final String EXTRA_TITLE_KEY = "extra_key_title";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // An empty string is used for both id and title when there is no intent; missing extras
        // still give null. The fragment is added only on first creation.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, LiveActivityFragment.newInstance(getIntent() != null ? getIntent().getStringExtra(EXTRA_ID_KEY) : "", getIntent() != null ? getIntent().getStringExtra(EXTRA_TITLE_KEY) : "")).commit();
        }
    }

    /**
     * Id and title are passed as given, and either may be null.
     */
    public static Intent getStartIntent(Context context, String id,String title) {
        Intent intent = new Intent(context, LiveActivityActivity.class);
        intent.putExtra(EXTRA_ID_KEY,id);
        intent.putExtra(EXTRA_TITLE_KEY,title);
        return intent;
    }
}

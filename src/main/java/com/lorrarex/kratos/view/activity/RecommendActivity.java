package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.RecommendFragment;

/**
 * Hosts RecommendFragment. It adds the fragment only on first creation, with the
 * savedInstanceState guard that the other activities use.
 */
public class RecommendActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, new RecommendFragment()).commit();
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, RecommendActivity.class);
    }
}

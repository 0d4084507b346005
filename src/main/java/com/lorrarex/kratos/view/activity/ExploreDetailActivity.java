/*
 * Shows one explore section under its title. The discover id and the title come in as Intent
 * extras and are copied into a fresh ExploreTab. ExploreItemLayout.create builds the content from
 * that tab, and the result is added to the container. onDestroy calls release2 on the same layout
 * before the activity goes away.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.view.customview.explore.ExploreItemLayout;

/**
 * Shows one explore section (hot, new and recommended users of a discover id) under its title.
 */
public class ExploreDetailActivity extends BaseActivity {

    private static final String EXTRA_EXPLORE_ID_KEY = "extra_key_explore_id";
    private static final String EXTRA_TITLE_KEY = "extra_key_title";

    private ExploreItemLayout exploreItemLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // The tab is built here on every onCreate, so a recreated activity rebuilds its view from
        // the Intent rather than from saved state.
        ExploreTab exploreTab = new ExploreTab();
        if (getIntent() != null) {
            // When the extra is missing, the discover id falls back to 0.
            exploreTab.setDiscoverId(getIntent().getIntExtra(EXTRA_EXPLORE_ID_KEY, 0));
            exploreTab.setTitle(getIntent().getStringExtra(EXTRA_TITLE_KEY));
        }
        // If the title extra was absent, the title is null here.
        setTitle(exploreTab.getTitle());
        exploreItemLayout = ExploreItemLayout.create(this, exploreTab);
        ((FrameLayout) findViewById(R.id.container)).addView(exploreItemLayout);
    }

    /**
     * Has the public View-parameter signature that an android:onClick attribute can bind to; it
     * just closes the screen.
     */
    public void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The field stays null if onCreate never reached the create call.
        if (exploreItemLayout != null) {
            // Released before super.onDestroy, while the activity is still intact.
            exploreItemLayout.release2();
        }
        super.onDestroy();
    }

    /**
     * The extra keys are private, so this is the way to build an Intent that onCreate can read.
     */
    public static Intent createIntent(Context context, int exploreId, String title) {
        Intent intent = new Intent(context, ExploreDetailActivity.class);
        intent.putExtra(EXTRA_EXPLORE_ID_KEY, exploreId);
        intent.putExtra(EXTRA_TITLE_KEY, title);
        return intent;
    }
}

/*
 * Shows the explore list for one star sign. createIntent puts an ExploreTab into the intent, and
 * onCreate uses its title as the header text and builds an ExploreItemLayout from it in code. That
 * layout is released and the bindings are undone in onDestroy. The back icon finishes the
 * activity.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.explore.ExploreItemLayout;

/**
 * 同星座主播: the explore list of one star sign, under a header bar with the sign as title.
 */
public class ConstellationAnchorActivity extends BaseActivity {

    /**
     * Written by createIntent and read in onCreate.
     */
    private static final String EXTRA_EXPLORE_TAB = "explore_tab";

    View headerBackgroundView;
    ImageView backIcon;
    TextView headerBarTitleText;
    NormalTypeFaceTextView headerBarMoreOperation;

    private Unbinder unbinder;
    private ExploreItemLayout exploreItemLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.constellation_anchor_activity);
        setStatusBar(StatusBarType.MAIN);
        // Binding must come before any header view is used below.
        unbinder = ButterKnife.bind(this);
        ExploreTab exploreTab = (ExploreTab) getIntent().getSerializableExtra(EXTRA_EXPLORE_TAB);
        // A missing tab leaves the layout's default title, yet the list below is still created
        // with a null tab.
        if (exploreTab != null) {
            headerBarTitleText.setText(exploreTab.getTitle());
        }
        headerBarMoreOperation.setVisibility(View.GONE);
        backIcon.setOnClickListener(ConstellationAnchorClickListener.of(this));
        // Built in code and added to the container, since the layout file does not declare it.
        exploreItemLayout = ExploreItemLayout.create(this, exploreTab);
        ((FrameLayout) findViewById(R.id.container)).addView(exploreItemLayout);
    }

    final void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy. Unbinding comes after it.
        if (exploreItemLayout != null) {
            exploreItemLayout.release2();
        }
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public static Intent createIntent(Context context, ExploreTab tab) {
        Intent intent = new Intent(context, ConstellationAnchorActivity.class);
        intent.putExtra(EXTRA_EXPLORE_TAB, tab);
        return intent;
    }
}

/*
 * Message centre screen: binds a header with a back icon and a title, puts a SessionListFragment
 * in the container on first create, and finishes when the back icon is tapped. Unlike the other
 * screens here, it uses the support fragment manager.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.SessionListFragment;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_container_activity);
        ButterKnife.bind(MessageActivity.this);
        setStatusBar(StatusBarType.MAIN);
        headerBarTitleText.setText(R.string.message_center);
        // Only a fresh create adds the session list; on recreation the fragment manager restores
        // the existing one, so no duplicate is stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, SessionListFragment.newInstance())
                    .commit();
        }
        // Listeners are set after ButterKnife.bind, because backIcon is null until binding.
        initListeners();
    }

    void onBackIconClick(View view) {
        finish();
    }

    private void initListeners() {
        backIcon.setOnClickListener(view -> onBackIconClick(view));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MessageActivity.class);
    }
}

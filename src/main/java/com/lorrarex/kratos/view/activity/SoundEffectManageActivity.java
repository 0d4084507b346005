/*
 * Sound-effect management screen: sets the shared container layout and the main status bar, then
 * places SoundEffectManageFragment in the container. createIntent builds the plain launching
 * intent.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.SoundEffectManageFragment;

public class SoundEffectManageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Adding the fragment only when there is no saved state keeps a recreated activity from
        // stacking a duplicate over the fragment that was restored.
        if (savedInstanceState == null) {
            SoundEffectManageFragment soundEffectManageFragment = SoundEffectManageFragment.newInstance();
            getFragmentManager().beginTransaction().add(
                    R.id.container,
                    soundEffectManageFragment
            ).commit();
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SoundEffectManageActivity.class);
    }
}

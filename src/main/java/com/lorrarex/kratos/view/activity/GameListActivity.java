/*
 * Fills the shared container layout with a GameListCommonFragment and offers a plain intent to
 * open it.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.GameListCommonFragment;

public class GameListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Runs only on first creation; a restored instance keeps its existing fragment.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.container, GameListCommonFragment.newInstance())
                    .commit();
        }
    }

    /**
     * The intent carries no extras, and onCreate reads none.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, GameListActivity.class);
    }

}

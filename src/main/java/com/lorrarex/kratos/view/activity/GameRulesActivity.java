/*
 * Shows game rules in a GameRulesFragment built from the intent extras. Depending on which
 * start-intent factory was used, those extras hold either a serialized Game or an int game id.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.view.fragment.GameRulesFragment;

public class GameRulesActivity extends BaseActivity {
    /**
     * Each factory sets exactly one of these two keys. The fragment receives the whole extras
     * bundle with whichever key was set.
     */
    public static final String EXTRA_GAME_INFO_KEY = "extra_key_game_info";
    public static final String EXTRA_GAME_ID_KEY = "extra_key_game_id";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.FILL_MAIN);
        Bundle arguments = getIntent().getExtras();
        if (savedInstanceState == null) {
            // The full extras bundle goes to the fragment's factory. On recreation this step is
            // skipped, and the restored fragment keeps its arguments.
            GameRulesFragment gameRulesFragment = GameRulesFragment.newInstance(arguments);
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, gameRulesFragment)
                    .commit();
        }
    }

    /**
     * Stores the whole Game object under EXTRA_GAME_INFO_KEY. putSerializable accepts it only
     * because Game is Serializable.
     */
    public static Intent getStartIntentForGame(Context context, Game gameInfo) {
        Intent intent = new Intent(context, GameRulesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_GAME_INFO_KEY, gameInfo);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Stores only the id under EXTRA_GAME_ID_KEY, for callers that have no Game object.
     */
    public static Intent getStartIntentForGameId(Context context, int gameInfoId) {
        Intent intent = new Intent(context, GameRulesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_GAME_ID_KEY, gameInfoId);
        intent.putExtras(bundle);
        return intent;
    }
}

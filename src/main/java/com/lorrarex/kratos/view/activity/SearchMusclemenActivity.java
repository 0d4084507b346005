/*
 * Hosts SearchMusclemenFragment under the MAIN status bar, adding it only when there is no saved
 * state. createIntent packs an optional list of strings and a boolean flag under the public keys.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.SearchMusclemenFragment;

import java.util.ArrayList;

public class SearchMusclemenActivity extends BaseActivity {
    public static final String MUSCLEMEN_LIST_KEY = "MUSCLEMEN_LIST";
    public static final String IS_MUSCLEMEN_KEY = "IS_MUSCLEMEN";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, SearchMusclemenFragment.newInstance()).commit();
        }
    }

    public static Intent createIntent(Context context, ArrayList<String> musclemenList, boolean isMusclemen) {
        Intent intent = new Intent(context, SearchMusclemenActivity.class);
        // A null or empty list is never written, so a reader sees the MUSCLEMEN_LIST key missing
        // in both cases and cannot tell them apart; the flag is always written.
        if (musclemenList != null && musclemenList.size() > 0) {
            intent.putStringArrayListExtra(MUSCLEMEN_LIST_KEY, musclemenList);
        }
        intent.putExtra(IS_MUSCLEMEN_KEY, isMusclemen);
        return intent;
    }
}

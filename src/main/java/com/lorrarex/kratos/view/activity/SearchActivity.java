/*
 * Opens a search screen for friends or groups. createIntent stores the Type as its ordinal, and
 * onCreate maps it back through Type.values() to add SearchFriendFragment or SearchGroupFragment.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.SearchFriendFragment;
import com.lorrarex.kratos.view.fragment.SearchGroupFragment;

public class SearchActivity extends BaseActivity {
    private static final String EXTRA_TYPE = "type";
    public enum Type {
        FRIEND, GROUP
    }
    public static final String EXTRA_IS_FINISH_ANIM = "isFinishAnim";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // A missing extra reads as 0, that is FRIEND. An ordinal above 1 throws
        // ArrayIndexOutOfBoundsException, and this lookup runs even on recreation.
        int ordinalType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        Type type = Type.values()[ordinalType];
        if (savedInstanceState != null) {
            return;
        }
        if (type == Type.FRIEND) {
            getFragmentManager().beginTransaction().add(R.id.container, SearchFriendFragment.newInstance()).commit();
        } else if (type == Type.GROUP) {
            getFragmentManager().beginTransaction().add(R.id.container, SearchGroupFragment.newInstance()).commit();
        }
    }

    public static Intent createIntent(Context context, Type type, boolean isFinishAnim) {
        Intent intent = new Intent(context, SearchActivity.class);
        // The ordinal ties the extra to constant order, so reordering Type swaps which fragment a
        // given value opens.
        intent.putExtra(EXTRA_TYPE, type.ordinal());
        intent.putExtra(EXTRA_IS_FINISH_ANIM, isFinishAnim);
        return intent;
    }
}

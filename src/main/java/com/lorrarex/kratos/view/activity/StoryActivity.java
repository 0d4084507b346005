/*
 * Full-screen story viewer. The factories put a Type code, and optionally a list of story ids,
 * into the intent. onCreate then copies both values into StoryFragment's arguments under the same
 * keys. Type converts between the enum and the int code stored in the intent.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.StoryFragment;

import java.util.ArrayList;

public class StoryActivity extends BaseActivity {

    public static final String STORY_TYPE = "story_type";
    public static final String STORY_IDS = "story_ids";
    /**
     * Set only on first creation, so it stays null in an activity recreated from saved state.
     */
    StoryFragment storyFragment;

    /**
     * Each constant carries the int code written to the intent: MINE 1, OTHER 2, ATTITUDE 3.
     */
    public enum Type {
        MINE(1), OTHER(2), ATTITUDE(3);
        int code;

        Type(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Any code other than 1 or 3 maps to OTHER, including 2 and the 0 that a missing extra
         * gives; for example, 5 gives OTHER.
         */
        public static Type valueOfCode(int code) {
            return code == 1 ? MINE : code == 3 ? ATTITUDE : OTHER;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the window's features are fixed once its
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.chat_detail_container_activity);
        // Runs only on first create; a recreated activity keeps the restored fragment.
        if (savedInstanceState == null) {
            storyFragment = new StoryFragment();
            Bundle bundle = new Bundle();
            // Defaults to 0 when the extra is missing, a value that valueOfCode would map to
            // OTHER.
            bundle.putInt(STORY_TYPE, getIntent().getIntExtra(STORY_TYPE, 0));
            // This is null for intents built by createIntent, so the fragment argument is null
            // too.
            bundle.putStringArrayList(STORY_IDS, getIntent().getStringArrayListExtra(STORY_IDS));
            storyFragment.setArguments(bundle);
            getFragmentManager()
                    .beginTransaction()
                    .add(
                            R.id.container,
                            storyFragment
                    ).commit();
        }
    }

    public static Intent createIntentWithIds(Context context, Type type, ArrayList<String> ids) {
        Intent intent = new Intent(context, StoryActivity.class);
        intent.putExtra(STORY_TYPE, type.getCode());
        intent.putStringArrayListExtra(STORY_IDS, ids);
        return intent;
    }

    /**
     * Writes no STORY_IDS extra, so the fragment receives no id list.
     */
    public static Intent createIntent(Context context, Type type) {
        Intent intent = new Intent(context, StoryActivity.class);
        intent.putExtra(STORY_TYPE, type.getCode());
        return intent;
    }
}

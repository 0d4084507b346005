/*
 * Runs a full-screen, keep-awake editor around one LiveStoryEditFragment and forwards every touch
 * event the activity receives to the fragment's doodle handling. After recreation the fragment is
 * found again by container id, so forwarding keeps working. Its intent carries screenshot paths
 * and a user id.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.LiveStoryEditFragment;

import java.util.ArrayList;

public class LiveStoryEditActivity extends BaseActivity {

    /**
     * Set in onCreate, both on a fresh start and after recreation, for the doodle forwarding in onTouchEvent.
     */
    private LiveStoryEditFragment storyEditFragment;

    public static final String EXTRA_SCREENSHOTS_PATHS_KEY = "screenshotsPaths";
    public static final String EXTRA_USER_ID_KEY = "user_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        // Fullscreen hides the status bar, and keep-screen-on holds the display awake while this
        // window is visible. No setStatusBar call is made here.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (savedInstanceState == null) {
            storyEditFragment = LiveStoryEditFragment.newInstance();
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, storyEditFragment)
                    .commit();
        } else {
            // Looks the restored fragment up by its container. The cast assumes the container
            // holds a LiveStoryEditFragment.
            storyEditFragment = (LiveStoryEditFragment) getFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The fragment field is set on a fresh start and restored after recreation
        if (storyEditFragment != null) {
            storyEditFragment.onDoodleTouch(event);
        }
        // The base result is returned after forwarding, so the fragment sees each event but does
        // not decide whether it was consumed.
        return super.onTouchEvent(event);
    }

    /**
     * Stores the paths list and userId under the two keys above. onCreate passes neither as
     * fragment arguments, so both are read from this activity's intent.
     */
    public static Intent getStartIntent(Context context, ArrayList<String> screenshotsPaths, int userId) {
        Intent intent = new Intent(context, LiveStoryEditActivity.class);
        intent.putStringArrayListExtra(EXTRA_SCREENSHOTS_PATHS_KEY, screenshotsPaths);
        intent.putExtra(EXTRA_USER_ID_KEY, userId);
        return intent;
    }

}

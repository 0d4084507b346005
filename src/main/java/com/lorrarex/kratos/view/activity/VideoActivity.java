/*
 * Video screen: takes a URL from the intent and gives it to VideoFragment in the shared container.
 * It extends FragmentActivity directly instead of BaseActivity, so no status-bar setup runs here.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.VideoFragment;

public class VideoActivity extends FragmentActivity {

    public static final String URL_KEY = "url";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        if (savedInstanceState == null){
            // The URL is null when the intent has no URL_KEY extra, and it is passed to
            // newInstance as it is.
            VideoFragment videoFragment = VideoFragment.newInstance(getIntent().getStringExtra
                    (URL_KEY));
            // Uses the framework fragment manager, not the support one, even though the class
            // extends the support FragmentActivity.
            getFragmentManager().beginTransaction().add(
                    R.id.container,
                    videoFragment
            ).commit();
        }
    }

    /**
     * Stores the URL under URL_KEY, which onCreate reads back to build VideoFragment.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(URL_KEY, url);
        return intent;
    }
}

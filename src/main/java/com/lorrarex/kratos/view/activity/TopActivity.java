/*
 * Hosts TopFragment in the shared container. It also owns a static list of image URIs that code
 * outside this class fills. When the activity stops, each of those URIs is evicted from Fresco's
 * memory cache and the list is emptied, so the decoded images are dropped from memory whenever the
 * screen leaves view.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.TopFragment;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;

import java.util.ArrayList;
import java.util.List;

public class TopActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Adds TopFragment only on first creation; the manager restores it after recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, TopFragment.newInstance())
                    .commit();
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TopActivity.class);
    }

    /**
     * Static, so one list is shared by every instance and outlives any single activity; onStop
     * empties it each time.
     */
    public static final List<Uri> imageUris = new ArrayList<>();

    @Override
    protected void onStop() {
        ImagePipeline imagePileLine = Fresco.getImagePipeline();
        // Only memory-cache entries are removed, not the disk cache, so images can be loaded again
        // later.
        for (int i = imageUris.size() - 1; i >= 0; i--) {
            imagePileLine.evictFromMemoryCache(imageUris.get(i));
        }
        // Clearing after eviction means the next onStop does not evict the same URIs again.
        imageUris.clear();
        // The cache work runs before the superclass's onStop is called.
        super.onStop();
    }
}

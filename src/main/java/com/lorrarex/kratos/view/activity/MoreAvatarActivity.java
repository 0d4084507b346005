/*
 * Shows a user's album pictures. createIntent turns the albums into a list of URLs and packs it
 * into the extras with the user details and a name string. onCreate unpacks the same three keys
 * into a MoreAvatarFragment placed in the container.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.view.fragment.MoreAvatarFragment;

import java.util.ArrayList;
import java.util.List;

public class MoreAvatarActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);

        // Requires the extras that createIntent puts on the intent; without them bundle is null
        // and the next call throws.
        Bundle bundle = getIntent().getExtras();

        // Keys must match those written in createIntent: avatar_list, user_info and user_name.
        MoreAvatarFragment fragment = MoreAvatarFragment.newInstance(
                bundle.getStringArrayList("avatar_list"),
                (UserDetailInfo) bundle.getSerializable("user_info"),
                bundle.getString("user_name")
        );
        // The fragment is added on first create only; restores keep the existing one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    /**
     * URLs keep the album order; an empty album list gives an empty URL list, and a null one
     * throws when iterated. The accid argument is stored under the user_name key.
     */
    public static Intent createIntent(Context context, List<Album> albums, UserDetailInfo userDetailInfo, String accid) {
        Intent intent = new Intent(context, MoreAvatarActivity.class);

        ArrayList<String> urlList = new ArrayList<>();

        for (Album album : albums) {
            urlList.add(album.getUrl());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_info", userDetailInfo);
        bundle.putStringArrayList("avatar_list", urlList);
        bundle.putString("user_name", accid);

        intent.putExtras(bundle);

        return intent;
    }
}

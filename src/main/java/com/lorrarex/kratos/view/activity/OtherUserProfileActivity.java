/*
 * Hosts an AvatarFragment in the main_container_activity layout under the FILL_MAIN status bar.
 * The three static factories build the launching intent. Each stores one payload (an int id, a
 * User or a UserDetailInfo) and writes the calling type's enum name under CALLING_TYPE_KEY, so a
 * reader can tell which payload key to look up. The fragment itself is created with no arguments.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.view.fragment.AvatarFragment;

public class OtherUserProfileActivity extends BaseActivity {
    public static final String EXTRA_KEY_USER_DETAIL = "extra_key_user_detail";
    public static final String EXTRA_KEY_USER = "extra_key_user";
    public static final String EXTRA_KEY_ID = "extra_key_id";
    public static final String CALLING_TYPE_KEY = "calling_type";
    public static final String FROM_KEY = "from";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_container_activity);
        setStatusBar(StatusBarType.FILL_MAIN);
        // Adding only when there is no saved state keeps a recreated activity from stacking a
        // second AvatarFragment over the one the fragment manager restores.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().
                    add(R.id.container, new AvatarFragment()).commit();
        }
    }

    public static Intent createIntentById(Context context, int userId) {
        Intent intent = new Intent(context, OtherUserProfileActivity.class);
        intent.putExtra(EXTRA_KEY_ID, userId);
        // This enum does not override toString, so the call yields the constant name, for example
        // "ID". CallingOtherUserProfileType.valueOf("ID") turns that back into ID.
        intent.putExtra(CALLING_TYPE_KEY, CallingOtherUserProfileType.ID.toString());
        return intent;
    }

    public static Intent createIntentByUser(Context context, User user) {
        Intent intent = new Intent(context, OtherUserProfileActivity.class);
        intent.putExtra(EXTRA_KEY_USER, user);
        intent.putExtra(CALLING_TYPE_KEY, CallingOtherUserProfileType.USER.toString());
        return intent;
    }

    public static Intent createIntentByUserDetail(Context context, UserDetailInfo userDetail) {
        Intent intent = new Intent(context, OtherUserProfileActivity.class);
        intent.putExtra(EXTRA_KEY_USER_DETAIL, userDetail);
        intent.putExtra(CALLING_TYPE_KEY, CallingOtherUserProfileType.USER_DETAIL.toString());
        return intent;
    }

    public enum CallingOtherUserProfileType {
        USER_DETAIL, USER, ID
    }

}

/*
 * Hosts a ChatDetailFragment and offers factory methods that describe which chat to open. Each
 * intent carries its payload under its own key plus the CallingChatDetailType name as a string, so
 * the receiver can tell which payload is present. The factories for a Group and for a group id
 * target ChatGroupDetailActivity instead of this class, with the same extra keys. getChatStatus
 * and getChatType ask the hosted fragment and return fixed values when there is none.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.view.fragment.ChatDetailFragment;

public class ChatDetailActivity extends BaseActivity{

    public static final String EXTRA_SESSION_DETAIL = "extra_key_session_detail";
    public static final String EXTRA_USER = "extra_key_user";
    public static final String EXTRA_USER_ID = "extra_key_user_id";
    public static final String EXTRA_FS = "extra_key_fs";
    public static final String EXTRA_LIVE_THEME = "extra_live_theme";
    public static final String EXTRA_CALLING_DETAIL_TYPE = "calling_chat_detail_type";
    public static final String EXTRA_CALLING_GROUP = "calling_chat_group";
    public static final String EXTRA_CALLING_GID = "calling_chat_gid";

    /**
     * The enum's name, not its ordinal, is put in the intent through toString.
     */
    public enum CallingChatDetailType{
        CHAT, USER, USER_ID, GROUP, GID
    }

    /**
     * Assigned on a fresh start, and looked up from the fragment manager after recreation.
     */
    ChatDetailFragment detailFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_detail_container_activity);
        setStatusBar(StatusBarType.MAIN);
        // A fresh start adds the fragment; after recreation the manager has already restored it,
        // so only the reference is looked up again.
        if (savedInstanceState == null) {
            detailFragment = new ChatDetailFragment();
            getSupportFragmentManager().beginTransaction()
                .add(R.id.container, detailFragment)
                .commit();
        } else {
            detailFragment = (ChatDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        }
    }

    /**
     * Carries the whole User with the USER type.
     */
    public static Intent createUserIntent(Context context, User user) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(EXTRA_USER, user);
        intent.putExtra(EXTRA_CALLING_DETAIL_TYPE, CallingChatDetailType.USER.toString());
        return intent;
    }

    /**
     * Same as createUserIntent, with a LiveTheme added under its own key.
     */
    public static Intent createUserIntentWithTheme(Context context, User user, LiveTheme theme) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(EXTRA_USER, user);
        intent.putExtra(EXTRA_LIVE_THEME, theme);
        intent.putExtra(EXTRA_CALLING_DETAIL_TYPE, CallingChatDetailType.USER.toString());
        return intent;
    }

    public static Intent createGroupIntent(Context context, Group group) {
        Intent intent = new Intent(context, ChatGroupDetailActivity.class);
        intent.putExtra(EXTRA_CALLING_GROUP, group);
        intent.putExtra(EXTRA_CALLING_DETAIL_TYPE, CallingChatDetailType.GROUP.toString());
        return intent;
    }

    /**
     * Carries a SessionDetail with the CHAT type.
     */
    public static Intent createChatIntent(Context context, SessionDetail detail) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(EXTRA_SESSION_DETAIL, detail);
        intent.putExtra(EXTRA_CALLING_DETAIL_TYPE, CallingChatDetailType.CHAT.toString());
        return intent;
    }
    public static Intent createGroupIdIntent(Context context, int gid) {
        Intent intent = new Intent(context, ChatGroupDetailActivity.class);
        intent.putExtra(EXTRA_CALLING_GID, gid);
        intent.putExtra(EXTRA_CALLING_DETAIL_TYPE, CallingChatDetailType.GID.toString());
        return intent;
    }
    /**
     * fs is passed through unchanged under EXTRA_FS next to the user id, with the USER_ID type.
     */
    public static Intent createUserIdIntent(Context context, int userId, int fs) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_CALLING_DETAIL_TYPE, CallingChatDetailType.USER_ID.toString());
        intent.putExtra(EXTRA_FS, fs);
        return intent;
    }

    /**
     * Returns -1 when no fragment is held, e.g. if the container held none at recreation.
     */
    public int getChatStatus() {
        if (detailFragment != null) {
            return detailFragment.getChatStatus();
        } else {
            return -1;
        }
    }

    /**
     * Returns 0 when no fragment is held.
     */
    public int getChatType() {
        if (detailFragment != null) {
            return detailFragment.getChatType();
        } else {
            return 0;
        }
    }
}

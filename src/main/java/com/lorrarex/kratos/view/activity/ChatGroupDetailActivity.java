package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;

import com.lorrarex.kratos.data.api.response.Group;

/**
 * Hosts ChatDetailFragment for a group chat; the intents carry ChatDetailActivity's group extras.
 */
public class ChatGroupDetailActivity extends ChatDetailActivity {

    /**
     * Same intent as createGroupIdIntent.
     */
    public static Intent createIntentById(Context context, int groupId) {
        return createGroupIdIntent(context, groupId);
    }

    /**
     * Same intent as createGroupIntent.
     */
    public static Intent createIntentByGroup(Context context, Group group) {
        return createGroupIntent(context, group);
    }
}

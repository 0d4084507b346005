/*
 * Declares the emoji and shortcut-word contract over BaseView. Its methods take ShortCutWord
 * lists, an EmojiEntity or a String value to insert, and the interface also exposes a Context
 * accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.ShortCutWord;

import java.util.List;

public interface EmojiShortcutView extends BaseView {
    void showEditableShortcuts(List<ShortCutWord> shortCuts);

    void showShortcuts(List<ShortCutWord> shortCuts);

    void showSelectedEmoji(EmojiEntity entity);

    void insertShortcut(String value);

    void showEmojiPanel();

    /**
     * Takes four lists in one call: shortcut words, emoji entities, a second emoji list, and a
     * ShortCutWord history. It also takes an int sourceOrType.
     */
    void showShortcutPanel(List<ShortCutWord> shortCutWords, List<EmojiEntity> emojiEntities, List<EmojiEntity> emptyDatas, List<ShortCutWord> history, int sourceOrType);

    Context getContext();
}

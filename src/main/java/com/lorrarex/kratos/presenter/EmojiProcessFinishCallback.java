/*
 * Connects ProcessEmojiUtils.OnProcessFinish to one EmojiListPresenter: when processing completes,
 * the resulting list and the captured presenter go to the static
 * EmojiListPresenter.handleProcessFinish.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.animation.ProcessEmojiUtils;

import java.util.List;

final class EmojiProcessFinishCallback implements ProcessEmojiUtils.OnProcessFinish {
    private final EmojiListPresenter presenter;

    private EmojiProcessFinishCallback(EmojiListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ProcessEmojiUtils.OnProcessFinish create(EmojiListPresenter presenter) {
        return new EmojiProcessFinishCallback(presenter);
    }

    private static ProcessEmojiUtils.OnProcessFinish newInstance(EmojiListPresenter presenter) {
        return new EmojiProcessFinishCallback(presenter);
    }

    @Override
    public void onProcessFinish(List list) {
        EmojiListPresenter.handleProcessFinish(presenter, list);
    }
}

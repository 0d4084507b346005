/*
 * View contract for an emoji list screen. Emojis arrive per EmojiType and page number, with one
 * variant that adds an EmojiListPresenter show type. Failures arrive as a DataClient code, not as
 * a message string.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.EmojiType;
import com.lorrarex.kratos.presenter.EmojiListPresenter;

import java.util.List;

public interface EmojiView extends BaseView {

    void refreshEmojis();

    void showEmojisWithType(EmojiType type, List<EmojiEntity> emojis, EmojiListPresenter.EmojiShowType showType, int page);

    void showErrorCode(DataClient.Code code);

    void showEmojis(EmojiType type, List<EmojiEntity> emojis, int page);

    Context getContext();
}

package com.lorrarex.kratos.view.contract;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.app.Fragment;

import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;
import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmKickMessage;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.view.adapter.MessageAdapter;

import java.util.List;

/**
 * View contract for the chat screen, covering messages, input, emoji, gift and photo panels.
 */
public interface ChatView extends BaseView {

    Context getContext();

    void setTitle(String title);

    void setMuted(boolean muted);

    void refreshMessages();

    void showEmptyView();

    void setOnlineCount(int onlineCount);

    void setRefreshing(boolean refreshing);

    void showGift(GiftNow gift);

    void scrollToBottom();

    void setMessageCount(int count);

    void scrollToPosition(int position);

    void showKickMessage(RealmKickMessage realmKickMessage);

    void setHint(String hint);

    void showBadge(int badgeCount);

    void clearUnread();

    void showEmojiPanel();

    void hideEmojiPanel();

    void showGiftPanel();

    /**
     * Plays the gift animation for the given gift, with the gift list and position it belongs to.
     */
    void showGiftAnimation(boolean isShowPrivate, List<GiftNow> giftList, int position, GiftNow gift);

    void setFragments(boolean sponsor, List<Fragment> fragments);

    void setBalance(int balance);

    void showText(boolean enabled);

    void showVoice(boolean enabled);

    void showSendButton();

    void showRecordButton();

    /**
     * The updated flag tells the view whether the local photo list changed since it was last
     * shown.
     */
    void showMovies(boolean updated, List<LocalPhotoData> localPhotos, SelectedPhotoManager selectedPhotoManager);

    void showEmojiPackets(List<EmojiPacketResponse> emojiPacketResponses);

    void showGifts(List<GiftNow> giftLists, GiftNow gift);

    /**
     * Binds the message list that backs the chat, along with the user and the chat type the
     * adapter renders for.
     */
    void showMessages(io.realm.RealmResults<RealmMessage> realmList, User user, MessageAdapter.UserChatType chatType);

    void showLoading(boolean show);

    void showNotice(boolean promoted, String notice);

    String getInputText();

    void clearInput();

    void showMessageMenu(Message message, Rect rect);

    void showError(String message);

    void setProgress(int progress);

    void stopLoadingMore();

    void closePanel();

    void showRecordPanel();

    void showKeyboard();
}

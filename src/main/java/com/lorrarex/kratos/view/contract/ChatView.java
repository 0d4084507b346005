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
 * View contract between a chat screen and the presenter that drives it. The presenter sets the
 * header state (title, mute, follow). It drives the keyboard and the audio, emoji, gift and photo
 * panels through paired show and hide calls. It also feeds the message list, and it reads or
 * clears the typed text through getInputText and clearInput.
 */
public interface ChatView extends BaseView {

    Context getContext();

    void setTitle(String title);

    void setMuted(boolean muted);

    void hideFollowTip();

    void hideKeyboard();

    void setDiamondCount(int diamondCount);

    void showAudioPanel(boolean isFirst);

    void showGift(GiftNow gift);

    void refreshEmojiFragments();

    /**
     * Receives the index of the emoji packet whose download has finished.
     */
    void onEmojiPacketDownloaded(int index);

    void scrollToPosition(int position);

    void showKickMessage(RealmKickMessage realmKickMessage);

    void insertEmoji(String emoji);

    void showBadge(int badgeCount);

    void hideGiftEntry();

    void hidePhotoPanel();

    void hideEmojiPanel();

    void hideGiftPanel();

    /**
     * Opens the gift panel with the gift list, the diamond balance and the selected gift.
     */
    void showGiftPanel(boolean isFirst, List<GiftNow> giftList, int diamondCount, GiftNow gift);

    void showEmojiPanel(boolean isFirst, List<Fragment> fragments);

    void showNewMessageCount(int count);

    void setFromLive(boolean fromLive);

    void showKeyboard(boolean isShowKeyboard);

    void hideAudioPanel();

    void showDeleteDialog();

    /**
     * Opens the photo panel with the local photos and the manager that holds the selection.
     */
    void showPhotoPanel(boolean isFirst, List<LocalPhotoData> localPhotos, SelectedPhotoManager selectedPhotoManager);

    void showEmojiPackets(List<EmojiPacketResponse> emojiPacketResponses);

    void showGiftList(List<GiftNow> giftLists, GiftNow gift);

    /**
     * Receives Realm query results, which Realm keeps live as stored messages change, along with a
     * User and MessageAdapter's chat type.
     */
    void setMessages(io.realm.RealmResults<RealmMessage> realmList, User user, MessageAdapter.UserChatType chatType);

    void setFollowed(boolean followed);

    /**
     * The time arrives as a ready-made string, so formatting is up to the caller.
     */
    void setRecordTime(boolean recording, String time);

    String getInputText();

    void clearInput();

    void showMessageMenu(Message message, Rect rect);

    void setRecordTip(String tip);

    void setInputBarVisibility(int visibility);

    void finishChat();

    void refreshPhotoPanel();

    void onRecharge();

    void hideFollowButton();
}

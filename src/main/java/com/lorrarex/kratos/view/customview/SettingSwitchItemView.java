/*
 * A settings row with a title, an on/off toggle and a divider. Toggle changes are written to local
 * preferences and, for most of the handled content types, also sent to the server. The
 * constructors inflate setting_switch_view and bind the fields. setItem then shows one
 * SettingFragmentPresenter.Item and installs a toggle listener that sends every change through
 * applyContentSetting. That method picks the preference and push key from the item's content type,
 * and finally records the new state on the item itself.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.PushSettingKey;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;
import com.lorrarex.kratos.util.NetworkUtils;

public class SettingSwitchItemView extends RelativeLayout {
    @BindView(R.id.name)
    NormalTypeFaceTextView nameView;
    @BindView(R.id.toggle_button)
    ToggleButton toggleButton;
    @BindView(R.id.spit_line)
    View spitLine;


    public SettingSwitchItemView(Context context) {
        super(context);
        inflateLayout();
    }

    public SettingSwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public SettingSwitchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.setting_switch_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The divider is indented by spit_line_ml when showSpitLine is true and starts at 0 otherwise.
     * The toggle is set from item.isSelected() before the listener is attached. The lambda
     * captures this item, so later toggles update it.
     */
    public void setItem(SettingFragmentPresenter.Item item,boolean showSpitLine){

        LayoutParams layoutParams = (LayoutParams) spitLine.getLayoutParams();

        if (showSpitLine) {
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.spit_line_ml);
        } else {
            layoutParams.leftMargin = 0;
        }

        spitLine.setLayoutParams(layoutParams);


        nameView.setText(item.getName());

        if (item.isSelected()) {
            toggleButton.setToggleOn(false);
        } else {
            toggleButton.setToggleOff(false);
        }

        toggleButton.setOnToggleChanged(isOpen -> applyContentSetting(item, isOpen));
    }

    /**
     * Each branch pairs an AppPreferences setter with a push key. LIVE_VIEWER_PAUSE_SOUND_PLAY and
     * GAME_SOUND are kept only locally, and content types not listed here change nothing except
     * the item. HIDE_MESSAGE_DETAIL is saved and sent only when the network is available, but
     * item.setSelected below still runs. So with no network, the item holds the new state while
     * the preferences and the server keep the old one.
     */
    final void applyContentSetting(SettingFragmentPresenter.Item item, boolean isOpen) {

        if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.UN_REC_UN_FOLLOW_CHAT_PUS) {
            AppPreferences.setUnRecUnfollowChatPush(isOpen);
            sendPushSetting(PushSettingKey.CHAT_PUSH, isOpen);
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.ONLY_REC_FOLLOW_PUSH) {
            AppPreferences.setOnlyRecFollowPush(isOpen);
            sendPushSetting(PushSettingKey.LIVE_PUSH, isOpen);
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.CLOSE_APP_SOUND) {
            AppPreferences.setClosedAppSound(isOpen);
            sendPushSetting(PushSettingKey.SOUND, isOpen);
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.HIDE_MESSAGE_DETAIL) {
            if (NetworkUtils.isNetworkAvailable(KratosApplication.getAppContext())) {
                AppPreferences.setShowPushChatDetail(isOpen);
                sendPushSetting(PushSettingKey.HIDE_CHAT_DETAIL, isOpen);
            }
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.LIVE_VIEWER_PAUSE_SOUND_PLAY) {//直播时是否暂停其他音乐播放
            AppPreferences.setOpenViewerActivityPausePlaySound(isOpen);
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.GROUP_MESSAGE_NOTIFY) {//是否可以接收群组聊天通知
            sendPushSetting(PushSettingKey.GROUP_MESSAGE_NOTIFY, isOpen);
            AppPreferences.setHideGroupMessageNotify(isOpen);
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.FLOATER) {//屏蔽所有悬浮显示提醒
            AppPreferences.setFloaterSetting(isOpen);
            sendPushSetting(PushSettingKey.FLOATER, isOpen);
        }else if(item.getContentType() == SettingFragmentPresenter.Item.ContentType.GAME_SOUND){//游戏声音
            AppPreferences.setGameSound(isOpen);
        }

        item.setSelected(isOpen);
    }

    /**
     * On success the call goes to the empty onPushSettingSaved, so nothing happens locally once
     * the server accepts the change. The preference is written by the caller, not here.
     */
    private void sendPushSetting(PushSettingKey key, boolean isOpen) {
        DataClient.updatePushSetting(key, isOpen, SettingSwitchItemView::onPushSettingSaved, null);
    }



    static void onPushSettingSaved(Void t) {
    }

    /**
     * A variant that sends an int value through updatePushSettingValue, with its own empty success
     * callback.
     */
    private void sendPushSettingValue(PushSettingKey key, int isOpen) {
        DataClient.updatePushSettingValue(key, isOpen, SettingSwitchItemView::onPushSettingSavedValue, null);
    }

    static void onPushSettingSavedValue(Void t) {
    }
}

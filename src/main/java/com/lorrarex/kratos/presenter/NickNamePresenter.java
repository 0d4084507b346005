/*
 * Edits the current user's nickname. loadItem reads the setting item from the activity intent and
 * keeps its note as the current name. submitNickName checks the input and sends an update, and the
 * saving flag blocks duplicate submits until the success or failure callback clears it. A
 * successful save reloads the user detail, caches it in AppPreferences and posts
 * ChangeUserDataEvent.
 */
package com.lorrarex.kratos.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.EditNickRule;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.ChangeUserDataEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.NameEditView;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.Charset;

public class NickNamePresenter extends BasePresenter<NameEditView> {
    private String note;
    private boolean saving;
    /**
     * Null until loadNickRule succeeds; onNickNameError uses this to fetch the rule on a 400 only
     * while it is still missing.
     */
    private EditNickRule rule;

    @Override
    public void attachView(NameEditView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadItem(Activity activity) {
        SettingFragmentPresenter.Item item = (SettingFragmentPresenter.Item) activity.getIntent()
                .getSerializableExtra("extra_key_setting_item");
        note = item.getNote();
        getView().showSettingItem(item);
    }

    public void loadNickRule() {
        DataClient.getNickRule(NickRuleCallback.create(this), NickRuleErrorCallback.getInstance());
    }

    void onNickRuleLoaded(EditNickRule response) {
        rule = response;
        if (getView() != null) {
            getView().showNickRule(response);
        }
    }

    static void showRuleError(DataClient.Code code, String message, EditNickRule response) {
        if (code != null) {
            AppToast.showShort(message);
        }
    }

    public void submitNickName(String newNoteName, boolean withDiamond) {
        // the limit is counted in GBK bytes
        int length = newNoteName.getBytes(Charset.forName("GBK")).length;
        // A request is already in flight; only onNickNameSaved or onNickNameError clear the flag.
        if (saving) {
            return;
        }
        if (TextUtils.isEmpty(newNoteName)) {
            AppToast.showShortRes(R.string.please_input_name);
        } else if (length > 24) {
            AppToast.showShortRes(R.string.nick_name_overlength);
        } else {
            if (newNoteName.equals(note)) {
                getView().refreshSettings();
                return;

            }
            User user = new User.Builder()
                    .setNickName(newNoteName)
                    .build();

            // The built User carries only the nickname and this flag, which is 1 when withDiamond
            // is set and 0 otherwise.
            if (withDiamond) {
                user.setNickDiamond(1);
            } else {
                user.setNickDiamond(0);
            }

            saving = true;
            DataClient.updateUser(user, false, NickNameSuccessCallback.create(this), NickNameErrorCallback.create(this));
        }
    }

    void onNickNameSaved(Void data) {
        saving = false;
        AppToast.showShortRes(R.string.nick_name_edit_success);
        // Skips the refresh when the view is gone or attached without a context.
        if (getView() != null && getView().getContext() != null) {
            getView().refreshSettings();
        }
        // Reloads the full user detail after the save so the cached data and event listeners get
        // the new name.
        DataClient.getUserDetail(-1, NickNameDetailReloadCallback.getInstance(), NickNameDetailReloadErrorCallback.getInstance());
    }

    static void onUserDetailLoaded(UserDetailInfo response) {
        AppPreferences.setUserDetailInfo(response);
        EventBus.getDefault().post(new ChangeUserDataEvent(response.getUserBasicInfo()));
    }

    static void ignoreUserDetailError(DataClient.Code code, String message, UserDetailInfo data) {
        // 忽略错误
    }

    final void onNickNameError(DataClient.Code code, String message, Void data) {
        saving = false;
        if (code != null) {
            // a 400 while the nick rule is not loaded yet: fetch the rule
            if (400 == code.code && rule == null) {
                loadNickRule();
            } else {
                AppToast.showShort(message);
            }
        }
    }
}

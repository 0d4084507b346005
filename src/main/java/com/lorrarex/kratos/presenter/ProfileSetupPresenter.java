/*
 * Collects a new user's avatar, gender and nickname and saves them as the profile. Picking an
 * image first requests an upload token, then uploads the file, and the returned URL becomes
 * avatarUrl. saveProfile goes no further until the image path, that URL and a nickname are all
 * set. On a successful update the cached user is patched and stored, and the session moves to the
 * main tab. Gender arrives over EventBus, so GenderEvent reaches the presenter only while it is
 * attached.
 */
package com.lorrarex.kratos.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.GenderEvent;
import com.lorrarex.kratos.event.PhoneLoginSuccessEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.PromptView;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileSetupPresenter extends BasePresenter<PromptView> {

	/**
	 * URL returned by the upload; it stays null if the token request or the upload fails, which
	 * keeps saveProfile blocked.
	 */
	private String avatarUrl;
	/**
	 * Local path of the picked image, set only when a non-empty path is picked while a view is
	 * attached.
	 */
	private String headImagePath;

	/**
	 * Stays 1 until a GenderEvent replaces it.
	 */
	private int gender = 1;

	@Override
	public void attachView(PromptView promptView) {
		super.attachView(promptView);

		EventBus.getDefault().register(this);
	}

	@Override
	public void detachView() {
		super.detachView();

		EventBus.getDefault().unregister(this);
	}

	public void navigateToHome() {
		((BaseActivity) getView().getContext()).getSessionManager().startSettingEditDefault(getView().getContext());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMAIN(GenderEvent genderEvent) {
		gender = genderEvent.getGender();

		getView().showPromptCode(gender);
	}

	/**
	 * An empty path and an empty URL show the same head-image prompt, so an image whose upload has
	 * not finished is reported as if no image were set.
	 */
	public void saveProfile(final String nickName) {
		if (TextUtils.isEmpty(headImagePath)) {
			AppToast.showShortRes(R.string.please_set_headimage);
		} else if (TextUtils.isEmpty(avatarUrl)) {
			AppToast.showShortRes(R.string.please_set_headimage);
		} else if (TextUtils.isEmpty(nickName)) {
			AppToast.showShortRes(R.string.please_input_name);
		} else {
			User user = new User.Builder().setAvatar(avatarUrl).setNickName(nickName).setGender(gender).build();

			// nickName travels inside the callback so onProfileSaved stores exactly the name that
			// was sent; no failure callback is given.
			DataClient.updateUser(user, false, SaveProfileCallback.create(this, nickName), null);
		}
	}

	/**
	 * Patches the stored user instead of replacing it, keeping fields this screen never sets.
	 * Navigation, the login event and hiding the prompt are skipped once the view or its context
	 * is gone.
	 */
	void onProfileSaved(String nickName, Void result) {
		User user = AppPreferences.getUser();
		user.setGender(gender);
		user.setNickName(nickName);
		user.setAvatar(avatarUrl);
		AppPreferences.setUser(user);
		KratosApplication.setCurrentUser(user);

		if (getView() != null && getView().getContext() != null) {
			((BaseActivity) getView().getContext()).getSessionManager().startMainTab(getView().getContext());
			EventBus.getDefault().post(new PhoneLoginSuccessEvent());
			getView().hidePrompt();
		}
	}

	/**
	 * The path is recorded and shown only while a view is attached, but the token request is sent
	 * either way.
	 */
	public void handleImagePicked(Intent intent) {
		String file = IntentUtils.getPathFromIntent(intent);
		if (!TextUtils.isEmpty(file)) {
			if (getView() != null) {
				getView().showPromptLoading();
				headImagePath = file;
				getView().showPromptText(file);
			}

			DataClient.getUploadToken(UploadAvatarCallback.create(this, file), UploadErrorCallback.create(this));
		}
	}

	/**
	 * Success and failure of the upload both hide the loading prompt, but only success sets
	 * avatarUrl.
	 */
	void uploadAvatar(String file, final String key) {
		DataClient.uploadFile(file, key, new UploadCallback<String>() {

			@Override
			public void onSuccess(String result) {
				avatarUrl = result;

				if (getView() != null) {
					getView().hidePromptLoading();
				}
			}

			@Override
			public void onError(UploadError error) {
				if (getView() != null) {
					getView().hidePromptLoading();
				}
			}
		});
	}

	/**
	 * Runs when the token request fails; it only hides the loading prompt and leaves avatarUrl as
	 * it was.
	 */
	final void onUploadFailed(DataClient.Code code, String message, String key) {
		if (getView() != null) {
			getView().hidePromptLoading();
		}
	}
}

/*
 * Completes the avatar change that UserPresenter starts after a file upload. On upload success it
 * registers the uploaded file as a photo, puts that photo first in the presenter's album, and
 * copies its URL onto the presenter's user and detail info. It then persists the detail, redraws
 * any attached view and asks the server to save the avatar. It reads and writes the presenter's
 * package-private user and userDetailInfo fields directly. A failure at either step only refreshes
 * the page.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.UploadCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.UploadError;
import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.data.api.response.UploadPhotoResponse;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.util.EventUtils;

import java.util.ArrayList;

class AvatarUploadCallback implements UploadCallback<String> {
	final UserPresenter presenter;

	AvatarUploadCallback(UserPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(String avatar) {
		// The value given to onSuccess is used twice: here to register the photo, and later as the
		// avatar field sent to updateUser.
		DataClient.uploadAvatarPhoto(
				avatar,
				response -> handleUploadPhoto(avatar, response),
				this::onUploadCodeError
		);
	}

	final void handleUploadPhoto(String avatar, UploadPhotoResponse response) {
		// An id of -1 skips the album, avatar and server update. The upload-success report below
		// still fires whenever a view is attached.
		if (response.getId() != -1 && presenter.userDetailInfo != null) {
			if (presenter.userDetailInfo.getUserAlbum() == null) {
				presenter.userDetailInfo.setUserAlbum(new ArrayList<Album>());
			}
			// Index 0 puts the new photo at the front. Its time field is the current epoch
			// milliseconds as text, and the last field is empty.
			presenter.userDetailInfo.getUserAlbum().add(0, new Album(
					response.getId(), presenter.user.getUserId(),
					response.getPhotoUrl(), String.valueOf(System.currentTimeMillis()), ""));
			presenter.user.setAvatar(response.getPhotoUrl());
			presenter.userDetailInfo.getUserBasicInfo().setAvatar(response.getPhotoUrl());
			AppPreferences.setUserDetailInfo(presenter.userDetailInfo);
			if (presenter.getView() != null) {
				presenter.getView().refreshMyPage();
				presenter.getView().showMyUserDetail(
						presenter.user, presenter.userDetailInfo);
			}
			// Saving the avatar on the server is requested whether or not a view is attached. The
			// user is stored locally only after the server confirms.
			DataClient.updateUser(
					new User.Builder().setAvatar(avatar).build(),
					false, this::onAvatarSaved, null
			);
		}
		if (presenter.getView() != null)
			EventUtils.getInstance().reportUploadPicSuccess(presenter.getView().getContext());
	}

	/**
	 * Runs only after updateUser succeeds, so the stored user keeps its earlier avatar if the
	 * server call fails.
	 */
	private void onAvatarSaved(Void nothing) {
		AppPreferences.setUser(presenter.user);
	}

	final void onUploadCodeError(DataClient.Code code, String message, Integer data) {
		if (presenter.getView() != null) presenter.getView().refreshMyPage();
	}

	@Override
	public void onError(UploadError error) {
		if (presenter.getView() != null) presenter.getView().refreshMyPage();
	}
}

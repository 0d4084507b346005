/*
 * SuccessCallback that carries the ProfileSetupPresenter and the nickname sent in the update. On
 * success it calls onProfileSaved with both.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class SaveProfileCallback implements SuccessCallback {
    private final ProfileSetupPresenter presenter;
    /**
     * Captured when saveProfile builds the request, so the name stored locally is the one sent.
     */
    private final String nickName;

    private SaveProfileCallback(ProfileSetupPresenter profileSetupPresenter, String nickName) {
        this.presenter = profileSetupPresenter;
        this.nickName = nickName;
    }

    public static SuccessCallback create(ProfileSetupPresenter profileSetupPresenter, String nickName) {
        return new SaveProfileCallback(profileSetupPresenter, nickName);
    }

    private static SuccessCallback newInstance(ProfileSetupPresenter profileSetupPresenter, String nickName) {
        return new SaveProfileCallback(profileSetupPresenter, nickName);
    }

    @Override
    public void onSuccess(Object result) {
        this.presenter.onProfileSaved(this.nickName, (Void) result);
    }
}

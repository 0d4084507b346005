/*
 * Event carrying the file path of a new avatar image, readable through its getter.
 */
package com.lorrarex.kratos.event;

public class UpdateAvatarCoverEvent {

    private String avatarFilePath;

    public UpdateAvatarCoverEvent(String avatarFilePath) {
        this.avatarFilePath = avatarFilePath;
    }

    public String getAvatarFilePath() {
        return avatarFilePath;
    }
}

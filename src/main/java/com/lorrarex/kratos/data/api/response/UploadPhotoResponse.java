package com.lorrarex.kratos.data.api.response;

/**
 * A photo that was uploaded: its album id (-1 when the server gave none) and its URL.
 */
public class UploadPhotoResponse {
    /**
     * Both fields are final and set only by the constructor. Check id for -1 before treating it as
     * an album id.
     */
    private final int id;
    private final String photoUrl;

    public UploadPhotoResponse(int id, String photoUrl) {
        this.id = id;
        this.photoUrl = photoUrl;
    }

    public int getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}

/*
 * Gson target for a recorded live video's details: a code and a message, then a list of files,
 * each with a list of playable renditions. FileSetEntity and PlaySetEntity are static nested
 * classes, so each can be built and parsed on its own. Every level is Serializable, so the whole
 * tree can be passed as one object. Short JSON keys such as vheight and image_url map to longer
 * field names, so code calls getVideoHeight rather than using the raw key. Every field also has a
 * setter, which lets callers build or patch a response by hand.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HisLiveVideoDetailResponse implements Serializable {

    private static final long serialVersionUID = 616804277486203251L;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFileSet(List<FileSetEntity> fileSet) {
        this.fileSet = fileSet;
    }

    /**
     * code and message are copied from the JSON as they are, and this class gives them no meaning.
     */
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "code")
    private int code;
    /**
     * Null if the JSON has no fileSet key. Each entry describes one stored file.
     */
    @SerializedName(value = "fileSet")
    private List<FileSetEntity> fileSet;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public List<FileSetEntity> getFileSet() {
        return fileSet;
    }

    /**
     * One stored file. duration and status stay Strings, so any numeric use needs parsing by the
     * caller.
     */
    public static class FileSetEntity implements Serializable {
        @SerializedName(value = "duration")
        private String duration;
        /**
         * The JSON key uses an underscore, unlike the camelCase keys beside it.
         */
        @SerializedName(value = "image_url")
        private String imageUrl;
        @SerializedName(value = "status")
        private String status;
        @SerializedName(value = "fileName")
        private String fileName;
        @SerializedName(value = "vid")
        private String vid;
        /**
         * One entry for each playable rendition of this file, kept in the order the JSON lists
         * them.
         */
        @SerializedName(value = "playSet")
        private List<PlaySetEntity> playSet;

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setPlaySet(List<PlaySetEntity> playSet) {
            this.playSet = playSet;
        }

        /**
         * Declared after the setters, but mapped like the other fields, from the key fileId.
         */
        @SerializedName(value = "fileId")
        private String fileId;

        public String getFileId() {
            return fileId;
        }

        public String getDuration() {
            return duration;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getFileName() {
            return fileName;
        }

        public String getVid() {
            return vid;
        }

        public List<PlaySetEntity> getPlaySet() {
            return playSet;
        }

        /**
         * One rendition: its height, width, bitrate, definition number and play url.
         */
        public static class PlaySetEntity implements Serializable {
            /**
             * In the JSON, vheight, vwidth and vbitrate fill videoHeight, videoWidth and
             * videoBitrate, and a missing key leaves 0.
             */
            @SerializedName(value = "vheight")
            private int videoHeight;
            /**
             * Kept as the integer sent, and no names for its values are given here.
             */
            @SerializedName(value = "definition")
            private int definition;
            @SerializedName(value = "vwidth")
            private int videoWidth;
            @SerializedName(value = "vbitrate")
            private int videoBitrate;
            @SerializedName(value = "url")
            private String url;

            public void setVideoHeight(int videoHeight) {
                this.videoHeight = videoHeight;
            }

            public void setDefinition(int definition) {
                this.definition = definition;
            }

            public void setVideoWidth(int videoWidth) {
                this.videoWidth = videoWidth;
            }

            public void setVideoBitrate(int videoBitrate) {
                this.videoBitrate = videoBitrate;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getVideoHeight() {
                return videoHeight;
            }

            public int getDefinition() {
                return definition;
            }

            public int getVideoWidth() {
                return videoWidth;
            }

            public int getVideoBitrate() {
                return videoBitrate;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}

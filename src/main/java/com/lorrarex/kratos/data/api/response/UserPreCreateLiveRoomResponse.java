/*
 * Gson-mapped response holding a room id and type, a stream path, prompt text, and video bitrate
 * and dimension settings. Room type and cert codes stay raw and are turned into enums only when
 * read, through PreCreateLiveRoomType.codeNumOf and CertState.codeNumOf. Boxed Integer fields stay
 * null when the JSON lacks their key, so callers must check them before unboxing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPreCreateLiveRoomResponse implements Serializable{
    private static final long serialVersionUID = -6804845013678796375L;

    @SerializedName(value = "roomId")
    private String roomId;
    @SerializedName(value = "roomType")
    private int roomType;
    @SerializedName(value = "path")
    private String rtmpPath;
    /**
     * The JSON key is spelled promptTitile and must match the server's name exactly for Gson to
     * fill promptTitle.
     */
    @SerializedName(value = "promptTitile")
    private String promptTitle;
    @SerializedName(value = "promptDesc")
    private String promptDesc;
    @SerializedName(value = "lastSecond")
    private Integer lastSecond;
    @SerializedName(value = "promptTime")
    private String promptTime;
    @SerializedName(value = "frozenHour")
    private Integer frozenHour;
    @SerializedName(value = "videoInitBitrate")
    private Integer videoInitBitrate;
    @SerializedName(value = "videoMaxBitrate")
    private Integer videoMaxBitrate;
    @SerializedName(value = "videoMinBitrate")
    private Integer videoMinBitrate;
    @SerializedName(value = "videoDimension")
    private Integer videoDimension;
    /**
     * Filled from the hbSec key and returned unchanged by getLiveRoomPingTimes.
     */
    @SerializedName(value = "hbSec")
    private Integer liveRoomPingTimes;
    @SerializedName(value = "vid")
    private String videoId;
    @SerializedName(value = "showLinkButton")
    private boolean showLinkButton;
    @SerializedName(value = "cert")
    private Integer cert;
    @SerializedName(value = "needCert")
    private int needCert;

    public String getRoomId() {
        return roomId;
    }

    /**
     * Converted on every call from the raw int, which is 0 if the key was absent.
     */
    public PreCreateLiveRoomType getRoomType() {
        return PreCreateLiveRoomType.codeNumOf(roomType);
    }

    public String getRtmpPath() {
        return rtmpPath;
    }

    public String getPromptTitle() {
        return promptTitle;
    }

    public String getPromptDesc() {
        return promptDesc;
    }

    public Integer getLastSecond() {
        return lastSecond;
    }

    public String getPromptTime() {
        return promptTime;
    }

    public Integer getFrozenHour() {
        return frozenHour;
    }

    public Integer getVideoInitBitrate() {
        return videoInitBitrate;
    }

    public Integer getVideoMaxBitrate() {
        return videoMaxBitrate;
    }

    public Integer getVideoMinBitrate() {
        return videoMinBitrate;
    }

    public Integer getVideoDimension() {
        return videoDimension;
    }

    public Integer getLiveRoomPingTimes() {

        return liveRoomPingTimes;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isShowLinkButton() {
        return showLinkButton;
    }

    /**
     * A missing cert key is reported as UN_POST_AUTHENTICATION, so only codes that are present
     * reach codeNumOf.
     */
    public CertState getCertState() {
        if (cert == null) {
            return CertState.UN_POST_AUTHENTICATION;
        } else {
            return CertState.codeNumOf(cert);
        }
    }

    /**
     * Only the value 1 counts as true; 0, an absent key or any other number such as 2 gives false.
     */
    public boolean isNeedCert() {
        return needCert ==1;
    }
}

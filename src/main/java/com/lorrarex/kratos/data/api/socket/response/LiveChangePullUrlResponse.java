/*
 * Carries a room id and a new pull URL string from the rid and rnpulla keys, together with the
 * sdkType and videoServerType ints.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class LiveChangePullUrlResponse extends SocketBaseResponse {
    private static final long serialVersionUID = 5223582574430714946L;

    @SerializedName("rid")
    protected String roomId;

    @SerializedName("rnpulla")
    protected String newLivePullUrl;

    @SerializedName("sdkType")
    private int sdkType;

    @SerializedName("videoServerType")
    private int videoServerType;

    /**
     * Explicit no-arg constructor that leaves every field at its default until values are read in.
     */
    public LiveChangePullUrlResponse() {
    }

    public String getRoomId() {
        return roomId;
    }

    public String getNewLivePullUrl() {
        return newLivePullUrl;
    }

    public int getSdkType() {
        return sdkType;
    }

    public int getVideoServerType() {
        return videoServerType;
    }

    /**
     * Prints only roomId and newLivePullUrl, so sdkType and videoServerType do not appear in the
     * text.
     */
    @Override
    public String toString() {
        return "LiveChangePullUrlResponse{" +
                "roomId='" + roomId + '\'' +
                ", newLivePullUrl='" + newLivePullUrl + '\'' +
                '}';
    }
}

/*
 * Gson-mapped payload nested in PhoneData, holding two long sizes and a status string.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class PhoneDataContent {

    /**
     * Sizes read 0 when their keys are missing, and flowStatus stays null.
     */
    @SerializedName("flowSize")
    private long flowSize;
    @SerializedName("totalSize")
    private long totalSize;
    @SerializedName("flowStatus")
    private String flowStatus;

    public long getFlowSize() {
        return flowSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getFlowStatus() {
        return flowStatus;
    }
}

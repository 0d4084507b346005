/*
 * One slot bet history entry, holding an array of result ids and a result type, both read and
 * written as plain values.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SlotBetHisItem implements Serializable {

    private static final long serialVersionUID = 7547398889632850382L;

    /**
     * The getter returns this same array and the setter stores the array it is given, with no
     * copy, so changing an element alters this item. The field is null when result_id is absent.
     */
    @SerializedName(value = "result_id")
    private int[] resultId;

    @SerializedName(value = "result_type")
    private int resultType;

    public int getResultType() {
        return resultType;
    }

    public int[] getResultId() {
        return resultId;
    }

    public void setResultId(int[] resultId) {
        this.resultId = resultId;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }
}

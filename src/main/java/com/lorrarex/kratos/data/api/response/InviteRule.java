/*
 * Wraps one JSON key, ruleList, as a String array; it is null when the key is absent.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class InviteRule {

    @SerializedName("ruleList")
    private String[] ruleList;

    public String[] getRuleList() {
        return ruleList;
    }

    public void setRuleList(String[] ruleList) {
        this.ruleList = ruleList;
    }
}

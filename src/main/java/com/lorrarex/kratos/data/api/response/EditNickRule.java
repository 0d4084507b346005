/*
 * Holds the nickname-change rules as plain fields, with no annotations and no logic. Any checks on
 * the counts or the price happen outside this class.
 */
package com.lorrarex.kratos.data.api.response;

/**
 * The rules for changing the nickname: whether it is open, the rule texts, the changes left and the diamond price.
 */
public class EditNickRule {
    private boolean open;
    private String[] desc;
    private String[] alert_desc;
    /**
     * Changes still left, counted against total_count; nothing here keeps it at or below
     * total_count.
     */
    private int available_count;
    private int total_count;
    private int diamond;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String[] getDesc() {
        return desc;
    }

    public void setDesc(String[] desc) {
        this.desc = desc;
    }

    public String[] getAlert_desc() {
        return alert_desc;
    }

    public void setAlert_desc(String[] alert_desc) {
        this.alert_desc = alert_desc;
    }

    public int getAvailable_count() {
        return available_count;
    }

    public void setAvailable_count(int available_count) {
        this.available_count = available_count;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }
}

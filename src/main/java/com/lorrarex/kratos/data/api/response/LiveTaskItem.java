/*
 * Describes one task read by Gson, with progress current against max, a reward amount count whose
 * kind is given by type, and a completion status. Two nested enums turn the raw int codes into
 * constants, Status for status and RewardType for type, each with a valueOf(int) that returns null
 * for any code it does not list. RewardType also resolves a display label from app string
 * resources when the enum is first loaded.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class LiveTaskItem implements Serializable {
    /**
     * Fixed so Java-serialized instances keep loading after fields change; altering it makes older
     * serialized forms fail to load.
     */
    private static final long serialVersionUID = 2089800420768054547L;
    // 任务完成度
    @SerializedName("current")
    private int current;
    // 任务规定最大分数
    @SerializedName("max")
    private int max;
    @SerializedName("name")
    private String name;
    // 此任务所得银币或钻石数量
    @SerializedName("count")
    private int count;
    // 1:经验,2:银币,3:钻石
    @SerializedName("type")
    private int type;
    /**
     * 任务完成的状态
     *
     * @see Status
     */
    @SerializedName("status")
    private int status;
    @SerializedName("date")
    private String date;
    @SerializedName("taskNo")
    private int taskNo;

    /**
     * Kept as an array exactly as sent; descHead is a separate string and no method joins the two.
     */
    @SerializedName("desc")
    private String[] desc;

    @SerializedName("descHead")
    private String descHead;

    @Ignore
    private int position;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(int taskNo) {
        this.taskNo = taskNo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String[] getDesc() {
        return desc;
    }

    public void setDesc(String[] desc) {
        this.desc = desc;
    }

    public String getDescHead() {
        return descHead;
    }

    public void setDescHead(String descHead) {
        this.descHead = descHead;
    }

    public enum Status {
        UNFINISHED(1),
        FINISHED(2),
        RECEIVED(3)
        ;
        int code;

        Status(int code) {
            this.code = code;
        }

        /**
         * Overloads the compiler-made valueOf(String); for example valueOf(2) gives FINISHED while
         * valueOf(0) or valueOf(4) gives null, so callers must check the result before use.
         */
        public static Status valueOf(int code) {
            switch (code) {
                case 1:
                    return UNFINISHED;

                case 2:
                    return FINISHED;

                case 3:
                    return RECEIVED;
            }

            return null;
        }

        public int getCode() {
            return code;
        }

    }

    /**
     * 任务的奖励类型
     */
    public enum RewardType {
        // 1:经验,2:银币,3:钻石
        EXP(1, KratosApplication.getAppContext().getString(R.string.score)),
        ISK(2, KratosApplication.getAppContext().getString(R.string.game_coin)),
        GEM(3, KratosApplication.getAppContext().getString(R.string.gift_to_other)),

        MONEY(4, KratosApplication.getAppContext().getString(R.string.gift_to_me)),
        ;

        int code;
        /**
         * Each label is read through KratosApplication.getAppContext() while the constants are
         * built, which happens when RewardType is first used; the app context must exist by then,
         * and labels stay as resolved at that moment.
         */
        String typeName;

        RewardType(int code, String typeName) {
            this.code = code;
            this.typeName = typeName;
        }

        /**
         * Codes 1 to 4 map to EXP, ISK, GEM and MONEY; any other code, such as 0 or 5, returns
         * null.
         */
        public static RewardType valueOf(int code) {
            switch (code) {
                case 1:
                    return EXP;

                case 2:
                    return ISK;

                case 3:
                    return GEM;

                case 4:
                    return MONEY;
            }

            return null;
        }

        public int getCode() {
            return code;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}

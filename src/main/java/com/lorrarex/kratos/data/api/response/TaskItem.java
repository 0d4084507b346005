/*
 * Maps one task-center task from JSON through Gson, with each field bound to the key in its
 * @SerializedName. Progress is held as two counts, currentCount toward finishNeedCount. The class
 * stores them as given and does not compare or clamp them. Because it is Serializable, a task can
 * be passed whole through Java serialization.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One task of the task center: its text, reward and progress. position is only the list index it was bound at.
 */
public class TaskItem implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "taskType")
    private int taskType;
    /**
     * Integer state code from the server; its values are not defined in this class.
     */
    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "copyWriter")
    private String copyWriter;
    /**
     * The reward as an int; it reads 0 when the key is missing.
     */
    @SerializedName(value = "bonus")
    private int bonus;
    /**
     * Progress is the pair currentCount and finishNeedCount, for example 3 of 5. Nothing stops
     * currentCount from going above finishNeedCount, and a finishNeedCount of 0 needs a guard
     * before dividing.
     */
    @SerializedName(value = "currentCount")
    private int currentCount;
    @SerializedName(value = "finishNeedCount")
    private int finishNeedCount;
    @SerializedName(value = "position")
    private int position;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCopyWriter() {
        return copyWriter;
    }

    public void setCopyWriter(String copyWriter) {
        this.copyWriter = copyWriter;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public int getFinishNeedCount() {
        return finishNeedCount;
    }

    public void setFinishNeedCount(int finishNeedCount) {
        this.finishNeedCount = finishNeedCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

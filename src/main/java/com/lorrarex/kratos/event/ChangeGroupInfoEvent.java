/*
 * Immutable event pairing changed group data, kept as a plain string, with an integer group type;
 * both are fixed at construction.
 */
package com.lorrarex.kratos.event;

public class ChangeGroupInfoEvent {

    private final String changeData;
    private final int groupType;

    public ChangeGroupInfoEvent(String changeData, int groupType) {
        this.changeData = changeData;
        this.groupType = groupType;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getChangeData() {
        return changeData;
    }
}

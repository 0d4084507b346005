/*
 * Serializable bet payload tagged with MessageType.BET, the same type RussianBetRequest uses. Only
 * the class of the object under "betinfo" differs between them. The field named diceBetInfo holds
 * a SlotMachineBetInfoBase, and all fields are final.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.lorrarex.kratos.game.SlotMachine.SlotMachineBetInfoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SlotMachineRequest implements Serializable {
    private static final long serialVersionUID = -641288018336037492L;
    @SerializedName("t")
    private final String type;
    @SerializedName("betinfo")
    private final SlotMachineBetInfoBase diceBetInfo;
    @SerializedName("rid")
    private final String roomId;

    public SlotMachineRequest(SlotMachineBetInfoBase diceBetInfo, String roomId) {
        this.type = MessageType.BET.getContent();
        this.diceBetInfo = diceBetInfo;
        this.roomId = roomId;
    }
}

/*
 * Gson-mapped socket payload that extends BeginDealResponse with Texas card info, the dealer's
 * user id, the pot and a user id, exposed through plain getters and setters.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TexasBeginDealResponse
        extends BeginDealResponse {

    /**
     * Each SerializedName gives the JSON key that Gson reads and writes for the field below it.
     */
    @SerializedName(value = "cardinfo")
    protected TexasCardInfo cardInfo;

    @SerializedName(value = "texas_dealer")
    protected String texasDealerUserId;

    @SerializedName(value = "pot")
    protected int pot;

    @SerializedName(value = "uid")
    protected String userId;

    /**
     * It has no SerializedName and no accessor, so Gson matches it by its field name under the
     * active naming policy.
     */
    public List<BeginUserData> otherUserData;

    private static final long serialVersionUID = 7636956837679173761L;


    public TexasCardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(TexasCardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public int getPot() {
        return pot;
    }

    public void setPot(int pot) {
        this.pot = pot;
    }

    public String getTexasDealerUserId() {
        return texasDealerUserId;
    }

    public void setTexasDealerUserId(String texasDealerUserId) {
        this.texasDealerUserId = texasDealerUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

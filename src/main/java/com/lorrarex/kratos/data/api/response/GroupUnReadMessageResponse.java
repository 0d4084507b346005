/*
 * Holds a map from String keys to LaststUnReadMessage, filled by Gson from the JSON key map. The
 * map stays null when that key is missing.
 */
package com.lorrarex.kratos.data.api.response;

import java.io.Serializable;
import java.util.Map;

public class GroupUnReadMessageResponse implements Serializable{
    private static final long serialVersionUID = -6234503194159156666L;

    public Map<String, LaststUnReadMessage> getMap() {
        return map;
    }

    private Map<String,LaststUnReadMessage> map;
}

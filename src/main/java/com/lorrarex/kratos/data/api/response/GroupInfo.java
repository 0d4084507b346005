/*
 * Wraps a single Group, which Gson reads from the JSON key group because the field has no
 * SerializedName.
 */
package com.lorrarex.kratos.data.api.response;

import java.io.Serializable;

public class GroupInfo implements Serializable {

    private Group group;

    public Group getGroup() {
        return group;
    }
}

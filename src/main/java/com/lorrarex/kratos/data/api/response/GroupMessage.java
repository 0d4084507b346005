/*
 * Serializable type whose only member is its serialVersionUID.
 */
package com.lorrarex.kratos.data.api.response;

import java.io.Serializable;

public class GroupMessage implements Serializable {

    private static final long serialVersionUID = 8284565302511431680L;
}

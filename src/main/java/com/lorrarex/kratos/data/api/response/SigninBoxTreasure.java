/*
 * Serializable class with no members other than its serialVersionUID.
 */
package com.lorrarex.kratos.data.api.response;

import java.io.Serializable;

public class SigninBoxTreasure implements Serializable {

    private static final long serialVersionUID = 4472740218747606104L;
}

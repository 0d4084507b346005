package com.lorrarex.kratos.data.api.socket.response;

import java.io.Serializable;

/**
 * No name annotations, so Gson uses the field names as they stand for keys.
 */
public class BeginUserData implements Serializable {

    private static final long serialVersionUID = -6554050595423332044L;

    public int first_round;
    public int fourth_round;
    public int total_coins;
    public int userId;
    public int status;
    public String role;


}

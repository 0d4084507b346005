/*
 * Plain holder of emoji package data with public mutable fields and no behaviour.
 */
package com.lorrarex.kratos.data.api.response;

public class EmojiPacket {

   public int id;
   public String name;
    public int string;
   public String packageUrl;
    public String packageFaceUrl;
    public int price;
    public int diamond;
    public int gameCoin;
   public int type;
}

/*
 * Parcelable emoji value carrying an int code point, a char and a text string. The factory methods
 * fill either the code and char or only the text. The parcel constructor and writeToParcel move
 * all three fields in one fixed order. Equality and hashing look only at text.
 */
package com.lorrarex.kratos.chat.emoji.type;

import android.os.Parcel;
import android.os.Parcelable;

public class Emojicon implements Parcelable {
    private int code;
    private char chr;
    private String text;

    private Emojicon() {
        // use named constructors
    }

    public Emojicon(int code, char chr, String text) {
        this.code = code;
        this.chr = chr;
        this.text = text;
    }

    public Emojicon(String text) {
        this.text = text;
    }

    /**
     * Reads must mirror writeToParcel: the int code, then the char stored as an int, then the
     * text. Reordering either side corrupts restored values.
     */
    public Emojicon(Parcel scr) {
        code = scr.readInt();
        chr = (char) scr.readInt();
        text = scr.readString();
    }

    /**
     * Only code and chr are set here; text stays null.
     */
    public static Emojicon ofCodePointAndChar(int codePoint, int chr) {
        Emojicon emoji = new Emojicon();
        emoji.code = codePoint;
        emoji.chr = (char) chr;

        return emoji;
    }

    public static Emojicon ofCodePoint(int codePoint) {
        Emojicon emoji = new Emojicon();
        emoji.text = codePointToString(codePoint);

        return emoji;
    }

    public static Emojicon ofChar(char chr) {
        Emojicon emoji = new Emojicon();
        emoji.text = Character.toString(chr);

        return emoji;
    }

    public static Emojicon ofString(String text) {
        Emojicon emoji = new Emojicon();
        emoji.text = text;

        return emoji;
    }

    public static final String codePointToString(int codePoint) {
        // Code points in the Basic Multilingual Plane fit in one char; higher ones, such as
        // U+1F600, become a two-char surrogate pair via Character.toChars.
        if (Character.charCount(codePoint) == 1) {
            return String.valueOf((char) codePoint);
        } else {
            return new String(Character.toChars(codePoint));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeInt(chr);
        dest.writeString(text);
    }

    /**
     * Creator required by the Parcelable contract; it rebuilds each instance through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Emojicon> CREATOR = new Parcelable.Creator<Emojicon>() {
        @Override
        public Emojicon createFromParcel(Parcel source) {
            return new Emojicon(source);
        }

        @Override
        public Emojicon[] newArray(int size) {
            return new Emojicon[size];
        }
    };

    public char getCharacter() {
        return chr;
    }

    public int getCodePoint() {
        return code;
    }

    public String getEmoji() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Emojicon && text.equals(((Emojicon)o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}

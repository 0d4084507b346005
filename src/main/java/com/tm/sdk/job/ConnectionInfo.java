package com.tm.sdk.job;

/**
 * Connection details whose fields are filled according to type; the fields of the other layout
 * stay at 0 or null.
 */
public final class ConnectionInfo {
    private long expireTime;
    private int type;
    private int primaryCode;
    private int secondaryCode;
    private String primaryName;
    private String secondaryName;
    private String primaryValue;
    private String secondaryValue;
    private String tertiaryValue;


    /**
     * Instantiates a new Connection info.
     * For type 1 the names and sign are kept as values; otherwise codes and names are kept.
     *
     * @param type the type
     * @param code the code
     * @param name the name
     */
    public ConnectionInfo(final int type, final int code, final int code2, final String name, final String name2, final String sign) {
        this.type = type;
        // For type 1 only the three value fields are set and the codes and names stay default; for
        // any other type sign is discarded.
        if (type == 1) {
            this.primaryValue = name;
            this.secondaryValue = name2;
            this.tertiaryValue = sign;
        } else {
            this.primaryCode = code;
            this.secondaryCode = code2;
            this.primaryName = name;
            this.secondaryName = name2;
        }

    }

    /**
     * Gets expire time.
     *
     * @return the expire time
     */
    public final long getExpireTime() {
        return expireTime;
    }

    /**
     * Sets expire time.
     *
     * @param expireTime the expire time
     */
    public final void setExpireTime(final long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public final int getType() {
        return type;
    }

    /**
     * Gets code.
     *
     * @return the primary code
     */
    public final int getPrimaryCode() {
        return primaryCode;
    }

    public final int getSecondaryCode() {
        return secondaryCode;
    }

    /**
     * Gets name.
     *
     * @return the primary name
     */
    public final String getPrimaryName() {
        return primaryName;
    }

    public final String getSecondaryName() {
        return secondaryName;
    }

    public final String getPrimaryValue() {
        return primaryValue;
    }

    public final String getSecondaryValue() {
        return secondaryValue;
    }

    /**
     * Non-null only for type 1, where it holds sign.
     */
    public final String getTertiaryValue() {
        return tertiaryValue;
    }
}

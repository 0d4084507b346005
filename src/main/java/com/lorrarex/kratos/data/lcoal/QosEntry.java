/*
 * Mutable pair of a QosType and its reading, kept as a string so readings of every kind share one
 * form.
 */
package com.lorrarex.kratos.data.lcoal;

public class QosEntry {
    private QosType type;
    private String value;

    public QosEntry(QosType type, String value) {
        this.type = type;
        this.value = value;
    }

    public QosType getType() {
        return type;
    }

    public void setType(QosType type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

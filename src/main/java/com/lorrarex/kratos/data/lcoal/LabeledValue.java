/*
 * Mutable pair of a label and an int value; MODE_ON and MODE_OFF name 1 and 0, though setValue
 * accepts any int.
 */
package com.lorrarex.kratos.data.lcoal;

public class LabeledValue {
    public static final int MODE_ON = 1, MODE_OFF = 0;
    private String label;
    private int value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

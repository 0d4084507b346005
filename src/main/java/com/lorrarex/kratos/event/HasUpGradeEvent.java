/*
 * Carries one boolean upgrade flag, read through isHasUpGrade.
 */
package com.lorrarex.kratos.event;

public class HasUpGradeEvent {

    private boolean hasUpGrade;

    public HasUpGradeEvent(boolean hasUpGrade) {
        this.hasUpGrade = hasUpGrade;
    }

    public boolean isHasUpGrade() {
        return hasUpGrade;
    }
}

/*
 * A singleton raw Comparator that GradeHelper.getGradeInfo uses to sort UserGrade entries by
 * ascending level. compare casts both arguments to UserGrade and delegates to
 * GradeHelper.compareGradeLevelsAscending, which returns only -1 or 1.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.response.UserGrade;

import java.util.Comparator;

/**
 * Implementation of Comparator that invokes a 2-param method directly.
 */
final class GradeLevelAscComparator implements Comparator {

    private static final GradeLevelAscComparator INSTANCE = new GradeLevelAscComparator();

    private GradeLevelAscComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        return GradeHelper.compareGradeLevelsAscending(((UserGrade) lhs), ((UserGrade) rhs));
    }
}

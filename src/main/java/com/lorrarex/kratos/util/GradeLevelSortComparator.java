/*
 * A singleton raw Comparator that GradeHelper.findGradeIndex uses to order grades by level. It
 * casts both arguments to UserGrade and delegates to GradeHelper.compareGradeLevels, which returns
 * only -1 or 1.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.response.UserGrade;

import java.util.Comparator;

/**
 * Implementation of Comparator that invokes a 2-param method directly.
 */
final class GradeLevelSortComparator implements Comparator {

    private static final GradeLevelSortComparator INSTANCE = new GradeLevelSortComparator();

    private GradeLevelSortComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        return GradeHelper.compareGradeLevels((UserGrade) lhs, (UserGrade) rhs);
    }
}

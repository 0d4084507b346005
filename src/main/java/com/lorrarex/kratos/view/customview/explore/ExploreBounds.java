/*
 * Holds a start, an end and a count as ints. The constructor sets them once, and they are only
 * read back afterwards through the getters.
 */
package com.lorrarex.kratos.view.customview.explore;

public class ExploreBounds {

    private int start = 1;
    private int end;
    private int count;

    public ExploreBounds(int start, int end, int count) {
        this.start = start;
        this.end = end;
        this.count = count;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public int getCount() {
        return count;
    }
}

/*
 * Exposes a page index and an empty flag as public fields; the constructor takes the index first.
 */
package com.lorrarex.kratos.event;

public class ContentEmptyEvent {

    public boolean isEmpty;
    public int pageIndex;

    public ContentEmptyEvent(int pageIndex, boolean isEmpty) {
        this.isEmpty = isEmpty;
        this.pageIndex = pageIndex;
    }
}

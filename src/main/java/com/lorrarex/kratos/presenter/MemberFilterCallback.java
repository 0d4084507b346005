/*
 * A stream Consumer that calls the presenter's addSection for each header string, always with the
 * map and header list fixed at creation. It lets a stream of section headers drive the presenter's
 * section building.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;
import java.util.Map;

final class MemberFilterCallback implements com.annimon.stream.function.Consumer {

    private final SelectGroupManagerPresenter presenter;
    /**
     * The map and header list are held by reference and passed unchanged into every addSection
     * call, so all headers handled by one instance share them.
     */
    private final Map map;
    private final List headerList;

    private MemberFilterCallback(SelectGroupManagerPresenter presenter,
                                 Map map,
                                 List headerList) {
        this.presenter = presenter;
        this.map = map;
        this.headerList = headerList;
    }

    public static com.annimon.stream.function.Consumer create(SelectGroupManagerPresenter presenter, Map map, List headerList) {
        return new MemberFilterCallback(presenter, map, headerList);
    }

    @Override
    public void accept(Object header) {
        // A header that is not a String throws ClassCastException before addSection runs.
        presenter.addSection(map, headerList, (String) header);
    }
}

/*
 * Singleton value mapper for parseQuery's toMap: returns the text after the first '=' of a query
 * piece, so "a=1" gives "1".
 */
package com.lorrarex.kratos.util.view;

import com.annimon.stream.function.Function;

final class QueryValueFunction implements Function {

    private static final QueryValueFunction INSTANCE = new QueryValueFunction();

    private QueryValueFunction() { }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return BannerUtil.extractQueryValue((String) o);
    }
}

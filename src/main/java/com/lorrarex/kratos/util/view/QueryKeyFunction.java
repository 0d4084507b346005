/*
 * Singleton key mapper for parseQuery's toMap: returns the text before the first '=' of a query
 * piece, so "a=1" gives "a".
 */
package com.lorrarex.kratos.util.view;

import com.annimon.stream.function.Function;

final class QueryKeyFunction implements Function {

    private static final QueryKeyFunction INSTANCE = new QueryKeyFunction();

    private QueryKeyFunction() { }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return BannerUtil.extractQueryKey((String) o);
    }
}

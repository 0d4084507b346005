package com.lorrarex.kratos.util.view;

import com.annimon.stream.function.Function;

final class QueryValueFunction implements e {

    private static final QueryValueFunction INSTANCE = new QueryValueFunction();

    private QueryValueFunction() { }

    public static e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return BannerUtil.extractQueryValue((String) o);
    }
}

/*
 * Stream consumer holding a target list. For each element it receives, it calls the static
 * LiveShareFragmentPresenter.addShareTargetItem with that list and the element cast to
 * ShareTargetModel. A wrong element type throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ShareTargetModel;

import java.util.List;

final class ShareTargetConsumer
        implements com.annimon.stream.function.Consumer {
    private final List list;

    private ShareTargetConsumer(List list) {
        this.list = list;
    }

    public static com.annimon.stream.function.Consumer create(List list) {
        return new ShareTargetConsumer(list);
    }

    private static com.annimon.stream.function.Consumer newInstance(List list) {
        return new ShareTargetConsumer(list);
    }

    @Override
    public void accept(
            Object value) {
        LiveShareFragmentPresenter.addShareTargetItem(list, (ShareTargetModel) value);
    }
}

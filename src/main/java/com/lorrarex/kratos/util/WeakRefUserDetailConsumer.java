/*
 * Consumer bound to one UserDetailInfo: for each WeakReference it is given, it calls
 * UserManager.updateUserDetailRef with that info, so every reference in a stream is updated from
 * the same detail.
 */
package com.lorrarex.kratos.util;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import java.lang.ref.WeakReference;

final class WeakRefUserDetailConsumer implements Consumer {

    private final UserDetailInfo info;

    private WeakRefUserDetailConsumer(UserDetailInfo info) {
        this.info = info;
    }

    public static Consumer create(UserDetailInfo info) {
        return new WeakRefUserDetailConsumer(info);
    }

    @Override
    public void accept(Object arg) {
        UserManager.updateUserDetailRef(this.info, (WeakReference) arg);
    }
}

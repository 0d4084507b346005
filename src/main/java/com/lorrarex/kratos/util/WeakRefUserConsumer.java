/*
 * Consumer bound to one user: each WeakReference it receives is passed with that user to
 * UserManager.updateUserRef, so every reference in a stream is updated against the same user.
 */
package com.lorrarex.kratos.util;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.response.User;

import java.lang.ref.WeakReference;

final class WeakRefUserConsumer implements Consumer {

    private final User user;

    private WeakRefUserConsumer(User user) {
        this.user = user;
    }

    public static Consumer create(User user) {
        return new WeakRefUserConsumer(user);
    }

    @Override
    public void accept(Object arg) {
        UserManager.updateUserRef(this.user, (WeakReference) arg);
    }

}

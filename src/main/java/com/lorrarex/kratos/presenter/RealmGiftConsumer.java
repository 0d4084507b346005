/*
 * Consumer that passes each RealmGift element to addGift on the ChatDetailPresenter captured at
 * construction; one consumer serves every element of a stream.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.response.realm.RealmGift;

final class RealmGiftConsumer implements Consumer {

    private final ChatDetailPresenter presenter;

    private RealmGiftConsumer(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer of(ChatDetailPresenter presenter) {
        return new RealmGiftConsumer(
            presenter
        );
    }

    private static Consumer create(ChatDetailPresenter presenter) {
        return new RealmGiftConsumer(
            presenter
        );
    }

    /**
     * Any element that is not a RealmGift fails the cast with ClassCastException before addGift
     * runs.
     */
    @Override
    public void accept(Object item) {
        presenter.addGift((RealmGift) item);
    }
}

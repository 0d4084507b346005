package com.lorrarex.kratos.game.texasHoldem;

import android.util.SparseArray;

/**
 * Removes keys from the captured SparseArray, one Integer at a time.
 */
final class SparseArrayRemover implements com.a.a.a.d {
    private final SparseArray array;

    private SparseArrayRemover(SparseArray array) {
        this.array = array;
    }

    public static com.a.a.a.d create(SparseArray array) {
        return new SparseArrayRemover(array);
    }

    @Override
    public void accept(Object object) {
        // The object must be an Integer user id. A key that is already absent is ignored.
        BetSyncHelper.removeArrayKey(array, (Integer) object);
    }
}

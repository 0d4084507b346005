/*
 * Stream consumer bound to one SparseArray: each accepted Integer is unboxed and removed as a key,
 * which is how removeFinishedBets drops its queued ids.
 */
package com.lorrarex.kratos.game.texasHoldem;

import android.util.SparseArray;

final class SparseArrayRemover implements com.annimon.stream.function.Consumer {
    private final SparseArray array;

    private SparseArrayRemover(SparseArray array) {
        this.array = array;
    }

    public static com.annimon.stream.function.Consumer create(SparseArray array) {
        return new SparseArrayRemover(array);
    }

    @Override
    public void accept(Object object) {
        BetSyncHelper.removeArrayKey(array, (Integer) object);
    }
}

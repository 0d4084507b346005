/*
 * Stateless BiFunction shared as one instance. It casts both arguments to Integer and returns
 * DiceBetInfo.dianShuSum of them. A non-Integer argument throws ClassCastException, and a null is
 * passed on to dianShuSum as null.
 */
package com.lorrarex.kratos.data.api.socket.request;

final class DiceBetCoinMergeFunction implements com.annimon.stream.function.BiFunction {
	private static final DiceBetCoinMergeFunction INSTANCE = new DiceBetCoinMergeFunction();

	private DiceBetCoinMergeFunction() {
	}

	public static com.annimon.stream.function.BiFunction instance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object first, Object second) {
		return DiceBetInfo.dianShuSum((Integer) first, (Integer) second);
	}
}

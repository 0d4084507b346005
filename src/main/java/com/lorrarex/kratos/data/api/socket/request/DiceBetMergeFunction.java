/*
 * Stateless BiFunction shared as one instance. It casts both arguments to Integer and returns
 * DiceBetInfo.zongHeSum of the pair. Any argument that is not an Integer throws
 * ClassCastException.
 */
package com.lorrarex.kratos.data.api.socket.request;

final class DiceBetMergeFunction implements com.annimon.stream.function.BiFunction {
	private static final DiceBetMergeFunction INSTANCE = new DiceBetMergeFunction();

	private DiceBetMergeFunction() {
	}

	public static com.annimon.stream.function.BiFunction instance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object first, Object second) {
		return DiceBetInfo.zongHeSum((Integer) first, (Integer) second);
	}
}

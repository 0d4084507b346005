/*
 * Carries a start flag and the caller's int array of result ids, stored by reference without a
 * copy.
 */
package com.lorrarex.kratos.event;

public class SlotStartEvent {

	private boolean isStart;
	private int[] resultIds;

	public SlotStartEvent(final boolean isStart, final int[] ids) {
		this.isStart = isStart;
		resultIds = ids;
	}

	public boolean isStart() {
		return isStart;
	}

	public int[] getResultIds() {
		return resultIds;
	}
}

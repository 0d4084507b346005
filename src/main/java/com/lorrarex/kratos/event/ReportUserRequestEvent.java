/*
 * Carries the int id of the user to report, set once at construction.
 */
package com.lorrarex.kratos.event;

@SuppressWarnings("WeakerAccess")
public class ReportUserRequestEvent {
	private final int userId;

	public ReportUserRequestEvent(int userId) {
		this.userId = userId;
	}

	public int getUserId() {
		return userId;
	}
}

/*
 * Pairs a user id with one OperationStatus; the enum has exactly three values, UNFOLLOWED,
 * FOLLOWED and HIDDEN, and both fields are final.
 */
package com.lorrarex.kratos.event;

public class SearchFriendOperationEvent {
	
	public enum OperationStatus {
		UNFOLLOWED,
		FOLLOWED,
		HIDDEN,
	}
	
	private final int userId;
	private final OperationStatus status;
	
	public SearchFriendOperationEvent(final int userId, final OperationStatus status) {
		this.userId = userId;
		this.status = status;
	}
	
	public int getUserId() {
		return userId;
	}
	
	public OperationStatus getStatus() {
		return status;
	}
}

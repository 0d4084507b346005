package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.Friend;

/**
 * Holds a single Friend despite the plural name; it is fixed at construction.
 */
public class SelectFriendEvent
{
	private final Friend friends;


	public SelectFriendEvent(Friend friends)
	{
		this.friends = friends;
	}


	public Friend getFriends()
	{
		return friends;
	}
}

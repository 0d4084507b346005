/*
 * Wraps one RoomInfoResponse so it can be passed along as an event; the reference is final and
 * returned as given.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.RoomInfoResponse;

public class RoomInfoEvent
{
	private final RoomInfoResponse roomInfoResponse;


	public RoomInfoEvent(RoomInfoResponse roomInfoResponse)
	{
		this.roomInfoResponse = roomInfoResponse;
	}


	public RoomInfoResponse getRoomInfoResponse()
	{
		return roomInfoResponse;
	}
}

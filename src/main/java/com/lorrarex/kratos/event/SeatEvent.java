/*
 * Wraps one SeatResponse so it can travel as an event, set in the constructor and returned
 * unchanged by getSeatResponse.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.SeatResponse;

public class SeatEvent
{
	private final SeatResponse seatResponse;


	public SeatEvent(SeatResponse seatResponse)
	{
		this.seatResponse = seatResponse;
	}


	public SeatResponse getSeatResponse()
	{
		return seatResponse;
	}
}

/*
 * Wraps one StopGameResponse in a final field, set once and read back through getStopGameResponse.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.StopGameResponse;

public class StopGameEvent
{
	private final StopGameResponse stopGameResponse;

	public StopGameEvent(StopGameResponse stopGameResponse)
	{
		this.stopGameResponse = stopGameResponse;
	}

	public StopGameResponse getStopGameResponse()
	{
		return stopGameResponse;
	}
}

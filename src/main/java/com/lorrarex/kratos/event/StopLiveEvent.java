/*
 * Wraps one StopLiveResponse in a final field, assigned in the constructor and returned as given
 * by getStopLiveResponse.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.StopLiveResponse;

public class StopLiveEvent
{
	private final StopLiveResponse stopLiveResponse;

	public StopLiveEvent(StopLiveResponse stopLiveResponse)
	{
		this.stopLiveResponse = stopLiveResponse;
	}

	public StopLiveResponse getStopLiveResponse()
	{
		return stopLiveResponse;
	}
}

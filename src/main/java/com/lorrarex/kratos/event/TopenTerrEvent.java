/*
 * Wraps one TopenTerrResponse, assigned only in the constructor and returned unchanged by
 * getTopenTerrResponse.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.TopenTerrResponse;

public class TopenTerrEvent
{
	private TopenTerrResponse topenTerrResponse;


	public TopenTerrEvent(TopenTerrResponse topenTerrResponse)
	{
		this.topenTerrResponse = topenTerrResponse;
	}


	public TopenTerrResponse getTopenTerrResponse()
	{
		return topenTerrResponse;
	}
}

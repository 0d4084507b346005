/*
 * Wraps one TopWinnerEnTerrResponse; the field is not final, but only the constructor assigns it
 * and getTopWinnerEnTerrResponse returns it unchanged.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.TopWinnerEnTerrResponse;

public class TopWinnerEnTerrEvent
{
	private TopWinnerEnTerrResponse topWinnerEnTerrResponse;


	public TopWinnerEnTerrEvent(TopWinnerEnTerrResponse topWinnerEnTerrResponse)
	{
		this.topWinnerEnTerrResponse = topWinnerEnTerrResponse;
	}


	public TopWinnerEnTerrResponse getTopWinnerEnTerrResponse()
	{
		return topWinnerEnTerrResponse;
	}
}

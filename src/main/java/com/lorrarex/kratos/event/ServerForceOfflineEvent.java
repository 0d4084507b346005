/*
 * Carries a SocketBaseResponse, the base response type rather than a specific subclass, set once
 * at construction.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;

public class ServerForceOfflineEvent
{
	private final SocketBaseResponse response;

	public ServerForceOfflineEvent(SocketBaseResponse response)
	{
		this.response = response;
	}


	public SocketBaseResponse getResponse()
	{
		return response;
	}
}

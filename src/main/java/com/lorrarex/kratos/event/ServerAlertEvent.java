/*
 * Wraps one ServerAlertResponse in a final field so it can be handed on as an event and read back
 * through getServerAlertResponse.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.ServerAlertResponse;

public class ServerAlertEvent
{
	private final ServerAlertResponse serverAlertResponse;


	public ServerAlertEvent(ServerAlertResponse serverAlertResponse)
	{
		this.serverAlertResponse = serverAlertResponse;
	}


	public ServerAlertResponse getServerAlertResponse()
	{
		return serverAlertResponse;
	}
}

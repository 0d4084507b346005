/*
 * Wraps one SystemMessageResponse in a final field so it can be passed on as an event;
 * getSystemMessageResponse returns that same reference.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.SystemMessageResponse;

public class SystemMessageEvent
{
	private final SystemMessageResponse systemMessageResponse;


	public SystemMessageEvent(SystemMessageResponse systemMessageResponse)
	{
		this.systemMessageResponse = systemMessageResponse;
	}


	public SystemMessageResponse getSystemMessageResponse()
	{
		return systemMessageResponse;
	}
}

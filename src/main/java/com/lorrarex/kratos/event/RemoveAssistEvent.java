/*
 * Wraps a single RemoveAssistResponse, set once in the constructor and handed back unchanged by
 * its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.RemoveAssistResponse;

public class RemoveAssistEvent
{
	private final RemoveAssistResponse removeAssistResponse;

	public RemoveAssistEvent(RemoveAssistResponse r)
	{
		this.removeAssistResponse = r;
	}

	public RemoveAssistResponse getRemoveAssistResponse()
	{
		return removeAssistResponse;
	}
}

/*
 * Bundles a RemovePermassistResponse with a separate ResponseCode, both final and set once by the
 * constructor.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.RemovePermassistResponse;
import com.lorrarex.kratos.data.api.socket.response.ResponseCode;

public class RemovePermassistEvent
{
	private final RemovePermassistResponse removePermassistResponse;
	/**
	 * Stored apart from the response, so a receiver reads the code through getResponseCode without
	 * going into the response object.
	 */
	private final ResponseCode responseCode;


	public RemovePermassistEvent(RemovePermassistResponse removePermassistResponse, ResponseCode responseCode)
	{
		this.removePermassistResponse = removePermassistResponse;
		this.responseCode = responseCode;
	}


	public RemovePermassistResponse getRemovePermassistResponse()
	{
		return removePermassistResponse;
	}


	public ResponseCode getResponseCode()
	{
		return responseCode;
	}
}

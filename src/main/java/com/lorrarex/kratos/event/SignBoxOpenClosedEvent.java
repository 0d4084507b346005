/*
 * Marker class; its constructor does nothing and it holds no state.
 */
package com.lorrarex.kratos.event;

public class SignBoxOpenClosedEvent
{
	public SignBoxOpenClosedEvent()
	{
		//NO CODE
	}
}

/*
 * A single final String, set by the constructor and exposed unchanged through getRemovePath.
 */
package com.lorrarex.kratos.event;

/**
 * 该对象携带移除的path
 */
public class RemoveShareLiveEvent
{
	public RemoveShareLiveEvent(String removePath)
	{
		this.removePath = removePath;
	}


	private final String removePath;


	public String getRemovePath()
	{
		return removePath;
	}
}

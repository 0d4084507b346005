/*
 * Carries one String id, set at construction and never reassigned.
 */
package com.lorrarex.kratos.event;

public class SelectShareEvent
{
	private final String id;


	public SelectShareEvent(String id)
	{
		this.id = id;
	}


	public String getId()
	{
		return id;
	}
}

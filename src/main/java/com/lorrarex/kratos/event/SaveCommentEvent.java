/*
 * Holds one comment string, set once and returned by getComment.
 */
package com.lorrarex.kratos.event;

public class SaveCommentEvent
{
	private final String comment;


	public SaveCommentEvent(String comment)
	{
		this.comment = comment;
	}


	public String getComment()
	{
		return comment;
	}
}

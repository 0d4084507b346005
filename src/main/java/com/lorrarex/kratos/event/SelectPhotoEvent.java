/*
 * Pairs a SelectedPhotoManager with an int id, both final; the manager is held by reference, so a
 * receiver works on the same manager object the sender holds.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;

public class SelectPhotoEvent
{
	private final SelectedPhotoManager chatSelectPhotoManager;
	private final int id;

	public SelectPhotoEvent(SelectedPhotoManager chatSelectPhotoManager, int id)
	{
		this.chatSelectPhotoManager = chatSelectPhotoManager;
		this.id = id;
	}


	public SelectedPhotoManager getChatSelectPhotoManager()
	{
		return chatSelectPhotoManager;
	}


	public int getId()
	{
		return id;
	}
}

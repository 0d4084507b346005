/*
 * Carries one PhotoDirectory from the com.lorrarex.kratos.data.lcoal package, set once and
 * returned by getPhotoDirectory.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.lcoal.PhotoDirectory;

public class SelectPhotoDirectoryEvent
{
	private final PhotoDirectory photoDirectory;


	public SelectPhotoDirectoryEvent(PhotoDirectory photoDirectory)
	{
		this.photoDirectory = photoDirectory;
	}


	public PhotoDirectory getPhotoDirectory()
	{
		return photoDirectory;
	}
}

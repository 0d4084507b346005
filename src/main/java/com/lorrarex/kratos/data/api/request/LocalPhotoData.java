/*
 * Serializable record of a local photo: its keys, file paths and pixel size. It converts
 * one-to-one to and from RealmLocalPhotoData so it can be stored and read back. Only the thumbnail
 * path can change after construction.
 */
package com.lorrarex.kratos.data.api.request;

import com.lorrarex.kratos.data.api.request.realm.RealmLocalPhotoData;

import java.io.Serializable;

public class LocalPhotoData implements Serializable{

	private static final long serialVersionUID = 237461278857234120L;

	private String localFileKey;

	private String localFilePath;

	private String thumbFilePath;

	private String netFileKey;

	private int width;

	private int height;

	public LocalPhotoData(String localFileKey, String localFilePath, String thumbFilePath, String netFileKey,
						  int width, int height) {
		this.localFileKey = localFileKey;
		this.localFilePath = localFilePath;
		this.thumbFilePath = thumbFilePath;
		this.netFileKey = netFileKey;
		this.width = width;
		this.height = height;
	}

	public String getLocalFileKey() {
		return localFileKey;
	}

	public String getLocalFilePath() {
		return localFilePath;
	}

	public String getThumbFilePath() {
		return thumbFilePath;
	}

	/**
	 * Only setter here; it lets the thumbnail path be filled in after the object exists, while the
	 * other fields stay as constructed.
	 */
	public void setThumbFilePath(String thumbFilePath) {
		this.thumbFilePath = thumbFilePath;
	}

	public String getNetFileKey() {
		return netFileKey;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Builds a new Realm object from the current values; a thumbnail path changed through the
	 * setter is included.
	 */
	public RealmLocalPhotoData getRealmData (){
		return new RealmLocalPhotoData(localFileKey, localFilePath, thumbFilePath, netFileKey, width, height);
	}

	/**
	 * Inverse of getRealmData, copying the six values field by field; passing a null data object
	 * throws NullPointerException on the first getter call.
	 */
	public static LocalPhotoData realmValueOf(RealmLocalPhotoData data){
		return new LocalPhotoData(data.getLocalFileKey(), data.getLocalFilePath(), data.getThumbFilePath(),
				data.getNetFileKey(), data.getWidth(), data.getHeight());
	}
}

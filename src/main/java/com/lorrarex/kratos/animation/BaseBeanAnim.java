/*
 * Mutable holder for one animation's data: an image as a Bitmap or Uri, a frame list and frame
 * count, position, scale, flip and finish flags, a description, a string and a counter. It has no
 * logic beyond getters and setters.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;

public class BaseBeanAnim {

	private Bitmap carImage;
	private Uri carImageUri;
	private List<Bitmap> bitmaps;

	/**
	 * Stored separately from bitmaps, so nothing keeps it equal to that list's size.
	 */
	private int frameCount; //所有帧数

	private float x;
	private float y;

	/**
	 * Defaults to 0 until setScale is called.
	 */
	private float scale;

	private boolean isFlip = false; //左右翻转
	private boolean isFinish = false;
	private String des;
	/**
	 * These three fields have no accessors and are package-private, so only classes in this
	 * package can read or set them.
	 */
	int giftType; //礼物类型
	float sumTime;
	float fps;
	private String carStr;
	
	private int exptimes=0;

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}
	
	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public List<Bitmap> getBitmaps() {
		return bitmaps;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through getBitmaps.
	 */
	public void setBitmaps(List<Bitmap> bitmaps) {
		this.bitmaps = bitmaps;
	}

	public int getFrameCount() {
		return frameCount;
	}

	public void setFrameCount(int frameCount) {
		this.frameCount = frameCount;
	}

	public Uri getCarImageUri() {
		return carImageUri;
	}

	public void setCarImageUri(Uri carImageUri) {
		this.carImageUri = carImageUri;
	}

	public Bitmap getCarImage() {
		return carImage;
	}

	public void setCarImage(Bitmap carImage) {
		this.carImage = carImage;
	}

	public String getCarStr() {
		return carStr;
	}

	public void setCarStr(String carStr) {
		this.carStr = carStr;
	}
	public boolean isFlip() {
		return isFlip;
	}

	public void setFlip(boolean isFlip) {
		this.isFlip = isFlip;
	}

	public boolean isFinish() {
		return isFinish;
	}

	public void setFinish(boolean isFinish) {
		this.isFinish = isFinish;
	}

	/**
	 * Accepts any int, including negatives, and the value starts at 0.
	 */
	public void setExptimes(int exptimes) {
		this.exptimes = exptimes;
	}

	public int getExptimes() {
		return exptimes;
	}
}

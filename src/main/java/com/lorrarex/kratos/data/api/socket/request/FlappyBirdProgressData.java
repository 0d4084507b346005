/*
 * Gson payload holding a width under "w", a tab height under "tabH" and the tabIntervalMsList
 * under its own key. The constructor sets all three fields and the getters only read them.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlappyBirdProgressData {
	private static final long serialVersionUID = -1193681883974704281L;
	@SerializedName("w")
	protected int width;
	@SerializedName("tabH")
	protected int tabHeight;
	@SerializedName("tabIntervalMsList")
	protected List<Integer> tabIntervalMsList;

	/**
	 * The list reference is stored as passed, not copied, so later changes by the caller show
	 * through getTabIntervalMsList and in serialized output.
	 */
	public FlappyBirdProgressData(int width, int tabHeight, List<Integer> tabIntervalMsList) {
		this.width = width;
		this.tabHeight = tabHeight;
		this.tabIntervalMsList = tabIntervalMsList;
	}


	public int getWidth() {
		return width;
	}

	public int getTabHeight() {
		return tabHeight;
	}

	public List<Integer> getTabIntervalMsList() {
		return tabIntervalMsList;
	}
}

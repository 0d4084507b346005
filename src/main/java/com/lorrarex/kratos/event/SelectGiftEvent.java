/*
 * Carries a GiftNow plus an int page position; the gift is final, but setPagePosition can
 * overwrite the position after construction, so a receiver sees the latest value.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.GiftNow;

public class SelectGiftEvent
{
	private final GiftNow realmGift;

	private int pagePosition;


	public int getPagePosition()
	{
		return pagePosition;
	}


	public void setPagePosition(int pagePosition)
	{
		this.pagePosition = pagePosition;
	}


	public SelectGiftEvent(GiftNow realmGift, int pagePosition)
	{
		this.realmGift = realmGift;
		this.pagePosition = pagePosition;
	}


	public GiftNow getRealmGift()
	{
		return realmGift;
	}
}

/*
 * Carries a ChatGroupCreatePresenter.Item and an isSearch flag; isSearch is final and the item
 * field has no setter, so both keep their constructor values.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.presenter.ChatGroupCreatePresenter;

public class SelectGroupFriendEvent
{
	private ChatGroupCreatePresenter.Item item;
	private final boolean isSearch;

	public SelectGroupFriendEvent(ChatGroupCreatePresenter.Item item, boolean isSearch)
	{
		this.item = item;
		this.isSearch = isSearch;
	}

	public boolean isSearch()
	{
		return isSearch;
	}

	public ChatGroupCreatePresenter.Item getItem()
	{
		return this.item;
	}
}

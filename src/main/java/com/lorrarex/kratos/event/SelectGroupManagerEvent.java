/*
 * Wraps one SelectGroupManagerPresenter.Item, the presenter's nested item type, held in a final
 * field and returned by getItem.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.presenter.SelectGroupManagerPresenter;

public class SelectGroupManagerEvent
{
	private final SelectGroupManagerPresenter.Item item;


	public SelectGroupManagerEvent(SelectGroupManagerPresenter.Item item)
	{
		this.item = item;
	}


	public SelectGroupManagerPresenter.Item getItem()
	{
		return item;
	}
}

/*
 * Holds the Currency passed to the constructor and returns it unchanged from getCurrency.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.Currency;

public class SelectRechargeEvent
{
	private final Currency currency;


	public SelectRechargeEvent(Currency currency)
	{
		this.currency = currency;
	}


	public Currency getCurrency()
	{
		return currency;
	}
}

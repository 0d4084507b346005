/*
 * Click listener that routes every click on its view to ConstellationAnchorActivity.onBackClick,
 * whatever view it is attached to.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class ConstellationAnchorClickListener implements View.OnClickListener {
	private final ConstellationAnchorActivity activity;

	private ConstellationAnchorClickListener(ConstellationAnchorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each call returns a new instance tied to the given activity.
	 */
	public static View.OnClickListener of(ConstellationAnchorActivity activity) {
		return new ConstellationAnchorClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.onBackClick(view);
	}
}

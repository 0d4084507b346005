/*
 * Click listener that sends each click on its view to ExploreDetailActivity.onBackClick, passing
 * the clicked view.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class ExploreDetailClickListener implements View.OnClickListener {
	private final ExploreDetailActivity activity;

	private ExploreDetailClickListener(ExploreDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each call returns a new instance bound to the given activity.
	 */
	public static View.OnClickListener of(ExploreDetailActivity activity) {
		return new ExploreDetailClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.onBackClick(view);
	}
}

/*
 * Click listener that passes each click, with its view, to CropActivity.onSnapClick.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class CropSnapClickListener implements View.OnClickListener {
	private final CropActivity activity;

	private CropSnapClickListener(CropActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each call builds a new instance for the given activity.
	 */
	public static View.OnClickListener of(CropActivity activity) {
		return new CropSnapClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.onSnapClick(view);
	}
}

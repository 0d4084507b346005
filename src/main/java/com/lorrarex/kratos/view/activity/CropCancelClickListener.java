/*
 * Click listener that passes each click, with its view, to CropActivity.onCancel.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class CropCancelClickListener implements View.OnClickListener {
	private final CropActivity activity;

	private CropCancelClickListener(CropActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each call builds a new instance for the given activity.
	 */
	public static View.OnClickListener of(CropActivity activity) {
		return new CropCancelClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.onCancel(view);
	}
}

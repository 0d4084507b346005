/*
 * Click listener that passes each click, with its view, to CropActivity.onCropConfirm.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class CropSaveClickListener implements View.OnClickListener {
	private final CropActivity activity;

	private CropSaveClickListener(CropActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each call builds a new instance for the given activity.
	 */
	public static View.OnClickListener of(CropActivity activity) {
		return new CropSaveClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.onCropConfirm(view);
	}
}

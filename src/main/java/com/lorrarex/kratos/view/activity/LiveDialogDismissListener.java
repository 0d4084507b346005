/*
 * Dialog click listener shared as one instance, since it forwards to the static
 * LiveActivity.onDialogDismiss and holds no state.
 */
package com.lorrarex.kratos.view.activity;

import android.content.DialogInterface;

final class LiveDialogDismissListener implements DialogInterface.OnClickListener {
	/**
	 * Created when the class loads; getInstance always returns this same object.
	 */
	private static final LiveDialogDismissListener INSTANCE = new LiveDialogDismissListener();

	private LiveDialogDismissListener() {
	}

	public static DialogInterface.OnClickListener getInstance() {
		return INSTANCE;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LiveActivity.onDialogDismiss(dialog, which);
	}
}

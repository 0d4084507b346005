/*
 * Dialog click listener that passes the dialog and the which value to onDialogClick on the
 * LiveActivity it was built with.
 */
package com.lorrarex.kratos.view.activity;

import android.content.DialogInterface;

final class LiveDialogClickListener implements DialogInterface.OnClickListener {
	private final LiveActivity activity;

	private LiveDialogClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	public static DialogInterface.OnClickListener of(LiveActivity activity) {
		return new LiveDialogClickListener(activity);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.onDialogClick(dialog, which);
	}
}

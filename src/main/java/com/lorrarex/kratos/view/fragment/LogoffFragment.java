/*
 * A screen that shows a log-off warning and asks for a second confirmation before logging off.
 * When the view is created, the views are bound and the title and click handlers are set. The
 * warning text is then built from a server config entry read from preferences. The back icon
 * finishes the activity. Confirming in the dialog calls the shared log-off helper with the
 * activity.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.ConfigItem;
import com.lorrarex.kratos.data.api.response.ConfigType;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class LogoffFragment extends BaseFragment {
	@BindView(R.id.header_bar_title_text)
	TextView headerBarTitle;
	@BindView(R.id.warrning_view)
	NormalTypeFaceTextView warrningView;
	@BindView(R.id.textview_sure)
	View sureView;
	@BindView(R.id.back_icon)
	ImageView backIcon;

	private Unbinder unbinder;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.logoff_fragment, parent, false);
		unbinder = ButterKnife.bind(this, view);
		// Runs after binding, because it writes to the bound header, back icon, confirm view and
		// warning views.
		showWarning();
		return view;
	}

	private void showWarning() {
		headerBarTitle.setText(R.string.user_logoff_title);
		backIcon.setOnClickListener(v -> getActivity().finish());
		// Tapping confirm does not log off directly. It opens a cancelable dialog, and only its
		// positive button reaches logoff(). The negative button just dismisses the dialog.
		sureView.setOnClickListener(v -> new AlertDialog.Builder(getActivity())
				.setCancelable(true)
				.setTitle(R.string.makesure_logoff)
				.setMessage(R.string.logoff_second_warning)
				.setPositiveButton(R.string.confirm, (dialog, which) -> logoff())
				.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
				.show());
		// If there is no config for this type, the warning view keeps whatever text the layout
		// gives it.
		ConfigItem config = AppPreferences.getServerConfig(ConfigType.LOG_OFF_WARNING);
		if (config != null) {
			String content = config.getValue();
			// Commas are removed by splitting on them and joining the pieces with nothing between.
			// Each "|" then becomes a line break, with none after the last item. For example,
			// "a,b|c" becomes "ab|c" and then "ab" and "c" on two lines.
			String[] contents = content.split(",");
			int length = contents.length;
			StringBuilder warrningText = new StringBuilder();
			for (int i = 0; i < length; i++) {
				warrningText.append(contents[i]);
			}
			String warningStr = warrningText.toString();
			// The builder is emptied here so it can be reused for the second pass.
			warrningText.setLength(0);
			// The pipe is escaped because split takes a regular expression, in which a bare "|"
			// means alternation.
			String[] warrningContent = warningStr.split("\\|");
			int item_length = warrningContent.length;
			for (int j = 0; j < item_length; j++) {
				warrningText.append(warrningContent[j]);
				if (j < item_length - 1) {
					warrningText.append("\n");
				}
			}
			String warningResult = warrningText.toString();
			warrningView.setText(warningResult);
		}
	}

	/**
	 * 执行注销操作
	 */
	private final void logoff() {
		// Passes the hosting activity, so the fragment must still be attached when the dialog
		// button is pressed.
		BaseActivity.logoffWithCallback(getActivity());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the Butter Knife bindings made in onCreateView. The null check covers a view
		// that was never created.
		if (unbinder != null) {
			unbinder.unbind();
		}
	}
}

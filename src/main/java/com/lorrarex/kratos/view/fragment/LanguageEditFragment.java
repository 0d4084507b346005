/*
 * A settings screen for choosing the app language between Chinese and English. When the view is
 * created, it reads the stored language code from AppPreferences and marks the matching row.
 * Tapping a row only changes the `language` field and the check marks. Save writes the choice to
 * AppPreferences and applies it through LanguageManager, and back closes the activity without
 * saving. The Save button is hidden while the stored choice is FOLLOW_SYSTEM and appears once
 * Chinese or English is picked.
 */
package com.lorrarex.kratos.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class LanguageEditFragment extends BaseFragment {
	private Unbinder unbinder;

	@BindView(R.id.header_bar_title_text)
	TextView headerBarTitle;
	@BindView(R.id.back_icon)
	ImageView backIcon;
	@BindView(R.id.header_bar_more_operation)
	NormalTypeFaceTextView headerBarSaveTitle;
	@BindView(R.id.chinese_view)
	RelativeLayout chineseView;
	@BindView(R.id.english_view)
	RelativeLayout englishView;
	@BindView(R.id.select_chinese_button)
	ImageView selectChineseButton;
	@BindView(R.id.select_english_button)
	ImageView selectEnglishButton;
	public static final String GENDER_KEY = "gender";

	/**
	 * The pending selection. It starts as FOLLOW_SYSTEM, is replaced from preferences in
	 * initViews, and is then updated on every row tap; only saveLanguage pushes it anywhere else.
	 */
	private  Language  language = Language.FOLLOW_SYSTEM;

	public static LanguageEditFragment newInstance() {
		LanguageEditFragment languageEditFragment = new LanguageEditFragment();
		Bundle args = new Bundle();
		languageEditFragment.setArguments(args);
		return languageEditFragment;
	}

	public LanguageEditFragment() {
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
			savedInstanceState) {
		View v = inflater.inflate(R.layout.language_edit_layout, container, false);
		// Binding must come before initViews, which touches the bound views right away.
		unbinder = ButterKnife.bind(this, v);
		initViews();
		prepareData();
		initListeners();
		return v;
	}


	private void initViews() {
		// Unregisters the hosting activity's app-state listener from LanguageManager before
		// anything else; nothing in this class registers it again.
		LanguageManager.removeListener(((BaseActivity) getActivity()).getAppStateListener());
		language = Language.codeNumOf(AppPreferences.getLanguage());
		headerBarSaveTitle.setTextColor(Color.BLACK);
		headerBarTitle.setText(getString(R.string.language));
		headerBarSaveTitle.setText(getString(R.string.save));
		// Example: if the stored code maps to FOLLOW_SYSTEM, Save is hidden and setLanguage's
		// default branch hides both check marks. Tapping English then shows Save and the English
		// mark.
		if(language != null && language == Language.FOLLOW_SYSTEM){
			headerBarSaveTitle.setVisibility(View.GONE);
		}else {
			headerBarSaveTitle.setVisibility(View.VISIBLE);
		}
		if(language != null)
			setLanguage(language.code);
	}

	private void prepareData() {

	}

	private void initListeners() {
		chineseView.setOnClickListener(v -> onChineseClick(v));
		englishView.setOnClickListener(v -> onEnglishClick(v));
		headerBarSaveTitle.setOnClickListener(v -> onSaveClick(v));
		backIcon.setOnClickListener(v -> onBackClick(v));
	}

	final void onChineseClick(View v) {
		setLanguage(Language.CHINESE.code);
	}

	final void onEnglishClick(View v) {
		setLanguage(Language.ENGLISH.code);
	}

	final void onSaveClick(View v) {
		saveLanguage();
	}

	void onBackClick(View v) {
		getActivity().finish();
	}

	private void saveLanguage() {
		// 仅在所选语言与当前语言不同时保存并应用
		if ( language.code != LanguageManager.getLanguage().code) {
			AppPreferences.setLanguage(language.code);
			LanguageManager.setLanguage(language);
		}
	}


	/**
	 * Converts the code with Language.codeNumOf and redraws the selection. For CHINESE or ENGLISH
	 * it shows Save and exactly one check mark. Any other language hides both marks and leaves
	 * Save's visibility as it was.
	 */
	public void setLanguage(int code) {
		language = Language.codeNumOf(code);
		switch (language) {
			case CHINESE:

				headerBarSaveTitle.setVisibility(View.VISIBLE);

				selectChineseButton.setVisibility(View.VISIBLE);
				selectEnglishButton.setVisibility(View.GONE);
				break;
			case ENGLISH:

				headerBarSaveTitle.setVisibility(View.VISIBLE);

				selectChineseButton.setVisibility(View.GONE);
				selectEnglishButton.setVisibility(View.VISIBLE);
				break;
			default:

				selectChineseButton.setVisibility(View.GONE);
				selectEnglishButton.setVisibility(View.GONE);
				break;
		}

	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// unbinder stays null if onCreateView never ran, so the check avoids unbinding nothing.
		if (unbinder != null) {
			unbinder.unbind();
		}
	}
}

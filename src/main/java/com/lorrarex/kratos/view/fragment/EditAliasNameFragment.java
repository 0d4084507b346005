/*
 * Runs the screen for editing a user's alias name. It inflates the edit_nickname_fragment layout,
 * binds its views with ButterKnife, injects an AliasNamePresenter and hands it the host activity
 * and the user. A text watcher keeps a live x/12 counter and turns both the counter and the text
 * pink past 12. Both action buttons send the trimmed text to updateAliasName. The NameEditView
 * callback refreshSettings hides the keyboard and closes the host, and onDestroyView unbinds the
 * views and detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.EditNickRule;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.di.component.EditAliasNameFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.EditAliasNameFragmentModule;
import com.lorrarex.kratos.presenter.AliasNamePresenter;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.activity.EditAliasNameActivity;
import com.lorrarex.kratos.view.contract.NameEditView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import java.nio.charset.Charset;

import javax.inject.Inject;

public class EditAliasNameFragment extends V4BaseFragment implements NameEditView {
    /**
     * The user is held in a plain field, not in arguments, so if the system recreates the fragment
     * initData reads it again from the host's intent, and closes the screen when none is there.
     */
    public  static EditAliasNameFragment newInstance(User user) {
        EditAliasNameFragment fragment = new EditAliasNameFragment();
        fragment.user = user;
        return fragment;
    }


    @Inject AliasNamePresenter aliasPresenter;
    private Unbinder unbinder;
    @BindView(R.id.back_icon) ImageView backIcon;
    @BindView(R.id.header_bar_title_text) TextView headerBarTitleText;
    @BindView(R.id.textview_warn) NormalTypeFaceTextView textviewWarn;
    @BindView(R.id.edit) EditText edit;
    @BindView(R.id.text_size_tag) TextView textSizeTag;
    @BindView(R.id.edit_single_layout) LinearLayout editSingleLayout;
    @BindView(R.id.textview_edit_sure) NormalTypeFaceTextView textviewEditSure;
    @BindView(R.id.textview_edit_pay) NormalTypeFaceTextView textviewEditPay;
    @BindView(R.id.textview_hint) NormalTypeFaceTextView textviewHint;
    /**
     * Read by initData both for the presenter and for the starting text of the edit field.
     */
    private User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens the keyboard with the screen and resizes the window above it, so the field and the
        // buttons below it stay in view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_nickname_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the views. initData and bindListeners
        // run after this because both use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initData();
        bindListeners();
        return view;
    }

    private void initData() {
        // Injection must come first, because aliasPresenter stays null until the component fills
        // it.
        EditAliasNameFragmentComponentImpl.builder()
                .editAliasNameFragmentModule(new EditAliasNameFragmentModule(this))
                .build().inject(this);
        if (user == null) {
            // After the system recreates the fragment, the user comes from the host's intent.
            user = (User) getActivity().getIntent().getSerializableExtra(EditAliasNameActivity.EXTRA_USER);
        }
        // Still null means no user came either way, so the host is finished and the presenter is
        // never initialized.
        if (user == null) {
            getActivity().finish();
            return;
        }
        aliasPresenter.init(getActivity(),user);
        headerBarTitleText.setText(R.string.friend_alias_name);
        textviewHint.setVisibility(View.VISIBLE);
        textviewHint.setText(R.string.alias_name_edit_desc);
        edit.setText(user.getAliasName());
        // A null alias leaves the field empty. Only a non-null alias moves the cursor to its end;
        // for example, "Tom" puts it at 3.
        if (user.getAliasName()!=null){
            Selection.setSelection(edit.getText(),user.getAliasName().length());
        }
        textviewEditSure.setText(R.string.edit_alias_name_ok);
    }

    private void bindListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        textviewEditSure.setOnClickListener(this::onSureClick);
        textviewEditPay.setOnClickListener(this::onPayClick);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // GBK uses two bytes per Chinese character, so the length counts full-width characters
                int l = charSequence.toString().getBytes(Charset.forName("GBK")).length /2;
                textSizeTag.setText(l+"/12");
                // Going over 12 only changes colours; nothing here blocks typing or submitting.
                if (l>12){
                    textSizeTag.setTextColor(getContext().getResources().getColor(R.color.opacity_8_main_pink));
                    edit.setTextColor(getContext().getResources().getColor(R.color.opacity_8_main_pink));
                }else {
                    textSizeTag.setTextColor(getContext().getResources().getColor(R.color.opacity_4_black));
                    edit.setTextColor(getContext().getResources().getColor(R.color.black));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    final void onBackClick(View view) {
        DisplayUtil.hideSoftInput(edit);
        getActivity().finish();
    }

    final void onSureClick(View view) {
        aliasPresenter.updateAliasName(edit.getText().toString().trim());
    }

    /**
     * Submits exactly as the sure button does; this class never changes the pay button's
     * visibility.
     */
    void onPayClick(View view) {
        aliasPresenter.updateAliasName(edit.getText().toString().trim());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The presenter is detached together with the view bindings.
        aliasPresenter.detachView();
    }

    /**
     * This screen sets its title and hint in initData, so this callback and showNickRule do
     * nothing here.
     */
    @Override
    public void showSettingItem(SettingFragmentPresenter.Item item) {

    }

    @Override
    public void refreshSettings() {
        // getActivity returns null once the fragment has left its activity; the guard skips
        // closing in that case.
        if (getActivity()!=null){
            DisplayUtil.hideSoftInput(edit);
            getActivity().finish();
        }
    }

    @Override
    public void showNickRule(EditNickRule response) {

    }

    /**
     * Returns the host activity, and the text watcher reads its colour resources through it.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }
}

/*
 * Runs the screen for editing a nickname on the same layout as the alias screen. After injection,
 * initData asks NickNamePresenter to load the setting item and the nickname rule. showSettingItem
 * puts the item's note into the field's hint, and showNickRule decides which texts and which
 * button appear. The sure button submits the trimmed text with false and the pay button with true.
 * A text watcher keeps an x/12 counter that turns pink past 12, and refreshSettings hides the
 * keyboard and closes the host.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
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

import com.annimon.stream.Stream;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.EditNickRule;
import com.lorrarex.kratos.di.component.EditNickNameFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.EditNickNameModule;
import com.lorrarex.kratos.presenter.NickNamePresenter;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.contract.NameEditView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import java.nio.charset.Charset;

import javax.inject.Inject;

public class EditNickNameFragment extends BaseFragment implements NameEditView {
    public  static EditNickNameFragment newInstance() {
        return new EditNickNameFragment();
    }


    @Inject NickNamePresenter nickNamePresenter;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens the keyboard with the screen and resizes the window above it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_nickname_fragment, container, false);
        // The Unbinder is released in onDestroyView. initData and bindListeners follow this
        // because they use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        bindListeners();
        return view;
    }

    private void initData() {
        EditNickNameFragmentComponentImpl.builder()
                .editNickNameModule(new EditNickNameModule(this)).build().inject(this);
        // Both loads need the injected presenter, so they come after inject; loadItem receives the
        // activity.
        nickNamePresenter.loadItem(getActivity());
        nickNamePresenter.loadNickRule();
        headerBarTitleText.setText(R.string.user_name);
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
        // false marks a free submit, as opposed to the pay button's true.
        nickNamePresenter.submitNickName(edit.getText().toString().trim(),false);
    }

    private void onPayClick(View view) {
        // Same trimmed text as the sure button, but flagged true.
        nickNamePresenter.submitNickName(edit.getText().toString().trim(),true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The presenter is detached together with the view bindings.
        nickNamePresenter.detachView();
    }

    @Override
    public void showSettingItem(SettingFragmentPresenter.Item item) {
        // The item's note becomes the placeholder hint of the edit field.
        edit.setHint(item.getNote());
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
    public void showNickRule(EditNickRule nickRule) {
        // With the rule closed, both rule texts and the pay button are hidden. Only the sure
        // button remains, labelled edit_nickname_ok.
        if (!nickRule.isOpen()){
            textviewHint.setVisibility(View.GONE);
            textviewWarn.setVisibility(View.GONE);
            textviewEditPay.setVisibility(View.GONE);
            textviewEditSure.setVisibility(View.VISIBLE);
            textviewEditSure.setText(R.string.edit_nickname_ok);
        }else {
            // Entries are joined with "\n\n" and the substring cuts the trailing pair. For
            // example, {"A","B"} builds "A\n\nB\n\n" and shows "A\n\nB". A null or empty list
            // leaves the hint as it was.
            if (nickRule.getDesc()!=null&&nickRule.getDesc().length>0){
                StringBuilder builder = new StringBuilder();
                Stream.of(nickRule.getDesc()).forEach(rule -> appendLine(builder, rule));
                textviewHint.setText(builder.toString().substring(0,builder.toString().length()-2));
                textviewHint.setVisibility(View.VISIBLE);
            }
            // Alert entries are joined the same way into the warning text; a null or empty list
            // leaves it unchanged.
            if (nickRule.getAlert_desc()!=null&&nickRule.getAlert_desc().length>0){
                StringBuilder builder = new StringBuilder();
                Stream.of(nickRule.getAlert_desc()).forEach(alertRule -> appendBlock(builder, alertRule));
                textviewWarn.setText(builder.toString().substring(0,builder.toString().length()-2));
                textviewWarn.setVisibility(View.VISIBLE);
            }
            // While free edits remain, the sure button shows the available and total counts, for
            // example 1 and 3. With none left, only the pay button shows, with the rule's diamond
            // value.
            if (nickRule.getAvailable_count()>0){
                textviewEditSure.setText(getString(R.string.edit_nickname_sure,nickRule.getAvailable_count(),nickRule.getTotal_count()));
                textviewEditSure.setVisibility(View.VISIBLE);
                textviewEditPay.setVisibility(View.GONE);
            }else {
                textviewEditPay.setText(getString(R.string.edit_nickname_pay,nickRule.getDiamond()));
                textviewEditSure.setVisibility(View.GONE);
                textviewEditPay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Appends the entry plus two newlines; showNickRule trims the last pair after joining.
     */
    static void appendLine(StringBuilder builder, String rule) {
        builder.append(rule+"\n\n");
    }

    /**
     * Same as appendLine, used for alert entries.
     */
    static void appendBlock(StringBuilder builder, String alertRule) {
        builder.append(alertRule+"\n\n");
    }

    /**
     * Returns the host activity, and the text watcher reads its colour resources through it.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }
}

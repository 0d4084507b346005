/*
 * Runs a profile setup screen: after inflating and binding the layout, it injects a
 * ProfileSetupPresenter and wires four click handlers. These taps start an image pick, call
 * presenter.navigateToHome, save the trimmed text of bindPhoneNumEt, or close the activity. The
 * presenter answers through the PromptView methods, which show and hide a progress dialog, show a
 * gender, show a picked image or finish the activity. onActivityResult sends pick results to
 * IntentUtils or to the presenter, depending on the request code.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.DaggerRegisterSettingComponent;
import com.lorrarex.kratos.di.fragment.RegisterSettingModule;
import com.lorrarex.kratos.presenter.ProfileSetupPresenter;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.view.contract.PromptView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class RegisterSettingFragment extends BaseFragment implements PromptView {
    @Inject
    ProfileSetupPresenter presenter;
    @BindView(R.id.layout_headview)
    RelativeLayout layoutHeadview;
    @BindView(R.id.imageview_headview)
    SimpleDraweeView imageviewHeadview;
    @BindView(R.id.bind_phone_num_et)
    KratosEditText bindPhoneNumEt;
    @BindView(R.id.imageview_gender)
    ImageView imageviewGender;
    @BindView(R.id.textview_gender)
    NormalTypeFaceTextView textviewGender;
    @BindView(R.id.layout_gender)
    LinearLayout layoutGender;
    @BindView(R.id.textview_sure)
    KratosTextView textviewSure;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.container)
    LinearLayout container;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    public static RegisterSettingFragment newInstance() {
        return new RegisterSettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_setting_fragment, container, false);
        // Binding comes first because setupClickListeners reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        injectDependencies();
        setupClickListeners();
        return view;
    }

    private void injectDependencies() {
        DaggerRegisterSettingComponent.builder()
                .initialize(new RegisterSettingModule(this))
                .build()
                .inject(this);
    }

    private void setupClickListeners() {
        layoutHeadview.setOnClickListener(this::onHeadviewClick);
        layoutGender.setOnClickListener(this::onGenderClick);
        textviewSure.setOnClickListener(this::onSureClick);
        backIcon.setOnClickListener(this::onBackClick);
    }


    final void onHeadviewClick(View view) {
        ImageSaver.pickImage(this);
    }


    final void onGenderClick(View view) {
        presenter.navigateToHome();
    }

    /**
     * Leading and trailing spaces are trimmed before the text reaches the presenter.
     */
    final void onSureClick(View view) {
        presenter.saveProfile(bindPhoneNumEt.getText().toString().trim());
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    @Override
    public void hidePrompt() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showPromptLoading() {
        // The dialog is indeterminate and cannot be cancelled, so it stays until hidePromptLoading
        // dismisses it; the field keeps only the latest dialog.
        loadingDialog =
                ProgressDialog.show(getActivity(), getString(R.string.tips_text),
                        getString(R.string.setting_image), true, false);
    }

    @Override
    public void hidePromptLoading() {
        // Does nothing if no dialog was shown or it is already gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showPromptCode(int code) {
        // Code 1 selects the male icon and text; every other value, 0 included, selects female.
        imageviewGender.setImageResource(code == 1 ? R.drawable.gender_male : R.drawable.gender_female);
        textviewGender.setText(code == 1 ? R.string.male_text : R.string.female_text);
    }

    @Override
    public void showPromptText(String text) {
        imageviewHeadview.setImageURI(Uri.parse("file://" + text));
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch uses only requestCode, and resultCode is not checked here; codes other than 1
        // and 2 are ignored.
        switch (requestCode) {
            case 1:
                IntentUtils.handleImageResult(data, this);
                break;
            case 2:
                presenter.handleImagePicked(data);
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a fixed withdrawal intro screen. onCreateView inflates the layout, binds three views with
 * Butter Knife, sets the header and the HTML-formatted intro text, and makes the fragment the back
 * icon's click listener. A back click finishes the host activity, and onDestroyView releases the
 * bindings. Of the WithdrawView methods, showWithdrawDetails does nothing.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.realm.RealmWithdrawDetail;
import com.lorrarex.kratos.view.contract.WithdrawView;

import io.realm.RealmResults;

public class WithdrawIntroFragment extends BaseFragment implements View.OnClickListener, WithdrawView {
    /**
     * Set in onCreateView and null before that, which is why onDestroyView checks it.
     */
    private Unbinder unbinder;
    @BindView(R.id.back_icon)
    ImageView back;
    @BindView(R.id.header_bar_title_text)
    TextView headerTitle;
    @BindView(R.id.withdraw_intro_content)
    TextView tvIntro;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.withdraw_intro_fragment, container, false);
        // Binding must come before initTexts and setupListeners, because both read the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        initTexts();
        setupListeners();
        return view;
    }

    private void initTexts() {
        headerTitle.setText(R.string.withdraw_text);
        // Html.fromHtml turns the markup in the string resource into styled text, so its tags are
        // rendered rather than shown as plain text.
        tvIntro.setText(Html.fromHtml(getString(R.string.withdraw_intro_text)));
    }

    private void setupListeners() {
        back.setOnClickListener(this);
    }

    public static WithdrawIntroFragment newInstance() {
        return new WithdrawIntroFragment();
    }

    @Override
    public void showWithdrawDetails(RealmResults<RealmWithdrawDetail> realmWithdrawDetails) {
        // do nothing
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void onClick(View v) {
        // Compares by identity with the bound back icon, so clicks from any other view do nothing.
        if (v == back) {
            clearWithdraw();
        }
    }

    @Override
    public void clearWithdraw() {
        // Skips finishing when the fragment is detached and getActivity returns null.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

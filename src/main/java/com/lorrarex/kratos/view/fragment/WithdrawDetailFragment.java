/*
 * Shows the total already withdrawn, read from the cached user detail info, above a list of
 * withdrawal records that the presenter delivers through showWithdrawDetails. initViews injects
 * the presenter and calls presenter.init before filling the header, so results can come back at
 * any time after that. The header's extra button opens the withdrawal intro through the activity's
 * session manager. Back finishes the activity and detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmWithdrawDetail;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.di.component.DaggerWithdrawDetailComponent;
import com.lorrarex.kratos.di.fragment.WithdrawDetailModule;
import com.lorrarex.kratos.presenter.WithdrawDetailPresenter;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.WithdrawDetailAdapter;
import com.lorrarex.kratos.view.contract.WithdrawView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class WithdrawDetailFragment extends BaseFragment implements View.OnClickListener, WithdrawView {

    @Inject
    WithdrawDetailPresenter presenter;
    @BindView(R.id.back_icon)
    ImageView back;
    @BindView(R.id.header_bar_title_text)
    TextView headerTitle;
    @BindView(R.id.header_bar_more_operation)
    TextView headerMore;

    @BindView(R.id.withdraw_sum_money)
    NormalTypeFaceTextView tvMoney;
    @BindView(R.id.withdraw_container)
    LinearLayout container;
    @BindView(R.id.withdraw_list)
    RecyclerView withdrawList;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    @BindView(R.id.empty_view_img)
    ImageView emptyImg;
    @BindView(R.id.empty_view_des)
    NormalTypeFaceTextView emptyDes;

    private Unbinder unbinder;
    /**
     * Built by the first showWithdrawDetails call and reused after that.
     */
    private WithdrawDetailAdapter adapter;


    public static WithdrawDetailFragment newInstance() {
        WithdrawDetailFragment f = new WithdrawDetailFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.withdraw_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindListeners();
        return view;
    }

    private void initViews() {
        // Injection must come before presenter.init on the next line.
        DaggerWithdrawDetailComponent.builder().initialize(new WithdrawDetailModule(this)).build().inject(this);
        presenter.init();
        headerTitle.setText(R.string.withdraw_detail);
        headerMore.setVisibility(View.VISIBLE);
        headerMore.setText(R.string.withdraw_intro);
        UserDetailInfo userDetailInfo = AppPreferences.getUserDetailInfo();
        // With no cached info or account, the money text keeps its layout value.
        if (userDetailInfo != null && userDetailInfo.getUserAccount() != null) {
            int award = AppPreferences.getUserDetailInfo().getUserAccount().getHaveWithdrawIncom();
            // The stored integer is split by 100 into quotient and remainder, e.g. 1234 gives 12
            // and 34 for the format string.
            tvMoney.setText(String.format(getContext().getString(R.string.withdraw_money), award / 100, award % 100));
        }
    }

    private void bindListeners() {
        back.setOnClickListener(this);
        headerMore.setOnClickListener(this);
    }

    @Override
    public void showWithdrawDetails(io.realm.RealmResults<RealmWithdrawDetail> withdrawDetails) {
        // The first result sets up the layout manager and adapter. Later results swap the data on
        // the same adapter and redraw every row.
        if (adapter == null) {
            adapter = new WithdrawDetailAdapter(getActivity(), withdrawDetails);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            withdrawList.setLayoutManager(layoutManager);
            // Tells the RecyclerView that changes to its content do not alter its own size.
            withdrawList.setHasFixedSize(true);
            withdrawList.setAdapter(adapter);
            withdrawList.setItemAnimator(new DefaultItemAnimator());
            withdrawList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            adapter.setWithdrawDetails(withdrawDetails);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Back closes the screen through clearWithdraw. The header button casts the context, so
        // the host activity must be a BaseActivity.
        if (view == back) {
            clearWithdraw();
        } else if (view == headerMore) {
            ((BaseActivity) getContext()).getSessionManager().startWithdrawIntro(getContext());
        }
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
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void clearWithdraw() {
        // Finishes the activity if attached, then detaches the presenter; onDestroyView detaches
        // it again when the view is destroyed.
        if (getActivity() != null) {
            getActivity().finish();
        }
        presenter.detachView();
    }
}

/*
 * Shows the settings list. initHeader injects SettingFragmentPresenter through Dagger and asks it
 * to load settings. The presenter answers through the SettingListView callbacks, which build or
 * refresh a RecyclerView with sticky headers, rebind a single row, or close the activity. A tap on
 * the title forwards to onVersionClicked, and a long press flips the presenter's enabled flag and
 * reports the new value in a toast.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.DaggerSettingComponent;
import com.lorrarex.kratos.di.fragment.SettingFragmentModule;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item;
import com.lorrarex.kratos.view.adapter.SettingAdapter;
import com.lorrarex.kratos.view.contract.SettingListView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.List;

public class SettingFragment extends BaseFragment implements SettingListView {

    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.setting_recyclerview)
    RecyclerView settingRecyclerview;

    private SettingAdapter adapter;
    private Unbinder unbinder;
    @Inject
    SettingFragmentPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.setting_fragment, container, false);
        rootView.setOnTouchListener(SettingFragment::consumeTouch);
        unbinder = ButterKnife.bind(this, rootView);
        initHeader();
        initListeners();
        return rootView;
    }

    // Swallows touches so they don't reach views underneath.
    static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    private void initHeader() {
        headerBarTitleText.setText(KratosApplication.getStringById(R.string.setting));
        // Injection must come before loadSettings, which is the first use of presenter.
        DaggerSettingComponent
                .builder()
                .setitingFragmentModule(new SettingFragmentModule(this))
                .build().inject(this);
        // The items come back through showSettingList, which builds the adapter on its first call.
        presenter.loadSettings();

        headerBarTitleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reads and inverts the flag, then shows the new value; for example, false becomes
                // true and the toast starts with debug true.
                boolean enabled = presenter.isEnabled();
                presenter.setEnabled(!enabled);
                AppToast.showShort("debug "+(!enabled)+" -- " + "api1.app.example/");
                // Returning false leaves the long press unconsumed, so the normal click and
                // onVersionClick can still run when the finger lifts.
                return false;
            }
        });
    }

    final void onBackClick(View view) {
        getActivity().finish();
    }

    private void initListeners() {
        backIcon.setOnClickListener(this::onBackClick);
        headerBarTitleText.setOnClickListener(this::onVersionClick);
    }

    private void onVersionClick(View view) {
        presenter.onVersionClicked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter, then releases the ButterKnife bindings, which clears the bound
        // view fields.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showSettingList(List<SettingFragmentPresenter.Item> items) {
        // The first delivery creates the adapter and configures the RecyclerView once: linear
        // layout, default animations, sticky header decoration, fixed size and no overscroll
        // effect. Later deliveries reuse the adapter and redraw every row.
        if (adapter == null) {
            adapter = new SettingAdapter(getActivity(), items);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            settingRecyclerview.setLayoutManager(linearLayoutManager);
            settingRecyclerview.setItemAnimator(new DefaultItemAnimator());
            StickyHeaderDecoration decor = new StickyHeaderDecoration();
            settingRecyclerview.addItemDecoration(decor);
            // Tells the RecyclerView that its own size does not depend on the adapter contents, so
            // item changes need no re-layout of the list itself.
            settingRecyclerview.setHasFixedSize(true);
            settingRecyclerview.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            settingRecyclerview.setAdapter(adapter);
        } else {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showSettingListAt(List<Item> items, int position) {
        // Ignored until showSettingList has created the adapter. Only the row at position is
        // rebound, so the new list must leave every other row as it is shown.
        if (adapter != null) {
            adapter.setItems(items);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void clearSettingList() {
        // Clearing the list means leaving the screen; nothing happens when the fragment is already
        // detached.
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    @Override
    public Context getContext() {
        return getActivity();
    }
}

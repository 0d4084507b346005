/*
 * Lets the user set their city from the device location. On view creation it shows the current
 * user's stored address and asks the location manager for a fresh fix. Each LocationChangeEvent,
 * and each tap on the city field, turns the latest location into an address lookup. A returned
 * address is shown and sent to the server as a user update. When that update succeeds, the same
 * text is written into the cached user, the preferences and the application state, and a
 * ChangeUserDataEvent is posted. The fragment stays registered on the EventBus from view creation
 * until onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.request.LatLong;
import com.lorrarex.kratos.data.api.response.Address;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.ChangeUserDataEvent;
import com.lorrarex.kratos.event.LocationChangeEvent;
import com.lorrarex.kratos.manager.KratosLocationManager;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityEditFragment extends BaseFragment {

    @BindView(R.id.edit)
    TextView cityEdit;

    @BindView(R.id.header_bar_more_operation)
    NormalTypeFaceTextView headerBarSaveTitle;

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitle;

    @BindView(R.id.back_icon)
    ImageView backIcon;

    private Unbinder unbinder;
    /**
     * The user object read in showCurrentAddress. saveAddress changes this same instance on
     * success, so showCurrentAddress must have run first, which initHeader guarantees.
     */
    private User user;
    /**
     * Province and district text built by the last successful lookup; null until one arrives.
     */
    private String address;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.edit_city_view, container, false);
        // Binding must come first, because initHeader and registerListeners both use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        initHeader();
        registerListeners();
        return view;
    }

    private void registerListeners() {
        // Balanced by the unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice, so the pair must stay matched.
        EventBus.getDefault().register(this);
        headerBarSaveTitle.setOnClickListener(this::onSaveClick);
        cityEdit.setOnClickListener(this::onLocateCityClick);
        backIcon.setOnClickListener(this::onBackClick);
    }

    /**
     * Save sends nothing itself, because saveAddress already updates the server when a lookup
     * returns; it only closes the activity, exactly like Back.
     */
    final void onSaveClick(View view) {
        getActivity().finish();
    }

    void onLocateCityClick(View view) {
        // Placeholder text while the lookup runs; requestAddress or saveAddress later replaces it.
        cityEdit.setText(R.string.location_setting);
        requestAddress(KratosApplication.getLocation());
    }

    void onBackClick(View view) {
        getActivity().finish();
    }

    private void initHeader() {
        headerBarSaveTitle.setVisibility(View.VISIBLE);
        headerBarSaveTitle.setText(getString(R.string.save));
        headerBarSaveTitle.setTextColor(Color.BLACK);
        headerBarTitle.setText(R.string.city);
        showCurrentAddress();
        // The new fix is not read here; it reaches the fragment later through onLocationChange.
        KratosLocationManager.getInstance().refreshLocation();
    }

    private void showCurrentAddress() {
        user = KratosApplication.getCurrentUser();
        if (TextUtils.isEmpty(user.getAddress())) {
            cityEdit.setText(R.string.click_to_set_city);
        } else {
            cityEdit.setText(user.getAddress());
        }
    }

    /**
     * Delivered on the main thread, so requestAddress and its callbacks may touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChange(LocationChangeEvent event) {
        requestAddress(KratosApplication.getLocation());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * A null location, or a zero latitude or longitude, counts as no fix. For example (0, 116.4)
     * restores the stored address and shows a failure toast. Otherwise the formatted coordinates,
     * if not empty, go to DataClient.getAddress with saveAddress as the success callback.
     */
    public void requestAddress(LatLong latLong) {
        if (latLong == null || latLong.getLatitude() == 0 || latLong.getLongitude() == 0) {
            showCurrentAddress();
            // 不获取了然后就显示最后一次保存的位置
            AppToast.showShortRes(R.string.get_location_fail);
        } else {
            String latLongAddress = KratosLocationManager.getInstance().formatLatLong(latLong);
            if (!TextUtils.isEmpty(KratosLocationManager.getInstance().formatLatLong(latLong))) {
                DataClient.getAddress(latLongAddress, this::saveAddress, CityEditFragment::handleAddressFailure);
            }
        }
    }

    void saveAddress(Address location) {
        // The lookup can finish after the fragment has left its activity; in that case nothing is
        // shown or saved.
        if (getActivity() == null) return;
        // Joined with no separator: province "A" and district "B" give "AB".
        address = location.getProvince() + location.getDistrict();
        // The view may already be unbound when the reply arrives, so the text is set only while
        // the view exists.
        if (cityEdit != null) {
            cityEdit.setText(address);
        }
        if (!TextUtils.isEmpty(address)) {
            // The request sends a User holding only the new address; once the server accepts it,
            // the full user is updated locally.
            User user = new User.Builder().setAddress(address).build();
            DataClient.updateUser(user, false, input -> {
                // The server receives only the address, but the full user held in this.user is
                // updated. That one instance is stored in preferences, set as the application's
                // current user and carried by the event.
                this.user.setAddress(user.getAddress());
                AppPreferences.setUser(this.user);
                KratosApplication.setCurrentUser(this.user);
                EventBus.getDefault().post(new ChangeUserDataEvent(this.user));
                AppToast.showShortRes(R.string.location_set_success);
            }, (code, codeMessage, input) -> AppToast.showShortRes(R.string.location_set_failed));
        } else {
            AppToast.showShortRes(R.string.location_set_failed);
        }
    }

    /**
     * Failure callback for getAddress. It takes no action, so no toast appears and the field keeps
     * whatever text it last had.
     */
    static void handleAddressFailure(DataClient.Code code, String codeMessage, Address input) {
    }

    static void handleVoidSuccess(Void input) {
    }

    static void handleVoidFailure(DataClient.Code code, String codeMessage, Void input) {
    }
}

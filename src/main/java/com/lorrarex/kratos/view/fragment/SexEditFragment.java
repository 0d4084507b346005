/*
 * Lets the user pick a gender from a male row and a female row; the choice lives in the gender
 * field and is shown by which of two check icons is visible. The screen starts from the current
 * user's gender. Save works in one of two modes set through newInstance. In registration mode it
 * only posts a GenderEvent and closes. Otherwise it sends the gender through
 * DataClient.updateUser, and on success it updates the cached user in preferences and in the
 * application, posts a ChangeUserDataEvent and closes.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Gender;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.ChangeUserDataEvent;
import com.lorrarex.kratos.event.GenderEvent;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class SexEditFragment extends BaseFragment {

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitle;
    @BindView(R.id.select_male_button)
    ImageView selectMaleButton;
    @BindView(R.id.select_female_button)
    ImageView selectFemaleButton;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.header_bar_more_operation)
    NormalTypeFaceTextView headerBarSaveTitle;
    @BindView(R.id.male_view)
    RelativeLayout maleView;
    @BindView(R.id.female_view)
    RelativeLayout femaleView;

    private Unbinder unbinder;

    /**
     * The default that stays in place when there is no current user to read a gender from.
     */
    private Gender gender = Gender.MALE;
    private User currentUser;
    public static final String GENDER_KEY = "gender";
    /**
     * Read from the arguments in onCreateView; when true, save posts an event instead of calling
     * DataClient.
     */
    private boolean isEditRegister = false;

    public SexEditFragment() {
    }

    /**
     * The flag is stored in the arguments bundle under is_edit_register, which readArguments reads
     * back.
     */
    public static SexEditFragment newInstance(boolean isEditRegister) {
        SexEditFragment fragment = new SexEditFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_edit_register", isEditRegister);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.sex_edit_layout, container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        initViews();
        // Needs the arguments set by newInstance; with none, getArguments returns null and this
        // call fails.
        readArguments();
        initListeners();
        return mRootView;
    }

    private void readArguments() {
        isEditRegister = getArguments().getBoolean("is_edit_register");
    }

    private void initListeners() {
        maleView.setOnClickListener(this::onMaleClick);
        femaleView.setOnClickListener(this::onFemaleClick);
        headerBarSaveTitle.setOnClickListener(this::onSaveClick);
        backIcon.setOnClickListener(this::onBackClick);
    }

    final void onMaleClick(View view) {
        // Passes the code rather than the enum; setGender2 maps it back through Gender.codeNumOf.
        setGender2(Gender.MALE.code);
    }

    final void onFemaleClick(View view) {
        setGender2(Gender.FEMALE.code);
    }


    final void onSaveClick(View view) {
        if (isEditRegister) {
            // Registration mode leaves saving to whoever receives GenderEvent; nothing is stored
            // here.
            EventBus.getDefault().post(new GenderEvent(gender.code));
            getActivity().finish();
        } else {
            // The request User carries only the gender; local state changes only in
            // onUpdateSuccess.
            DataClient.updateUser(new User.Builder().setGender(gender.code).build(), false,
                    response -> this.onUpdateSuccess(response), (code, msg, response) -> onUpdateFailure(code, msg, response));
        }
    }

    void onUpdateSuccess(Void response) {
        // Applies the new gender to the user read in initViews, then stores that user in
        // preferences and in the application before announcing it with an event.
        currentUser.setGender(gender.code);
        AppPreferences.setUser(currentUser);
        KratosApplication.setCurrentUser(currentUser);

        EventBus.getDefault().post(new ChangeUserDataEvent(currentUser));
        Toast.makeText(getActivity(), R.string.sex_setting_success, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    /**
     * On failure nothing changes and the screen stays open.
     */
    static void onUpdateFailure(DataClient.Code code, String msg, Void response) {

    }

    void onBackClick(View view) {
        getActivity().finish();
    }


    private void initViews() {
        headerBarSaveTitle.setVisibility(View.VISIBLE);
        headerBarSaveTitle.setText(getString(R.string.save));
        headerBarSaveTitle.setTextColor(Color.BLACK);
        headerBarTitle.setText(getString(R.string.gender));

        currentUser = KratosApplication.getCurrentUser();
        if (currentUser != null) {
            // Runs the stored code through Gender.codeNumOf before showing it.
            setGender2(Gender.codeNumOf(currentUser.getGender()).code);
        }
    }

    /**
     * Stores the Gender from codeNumOf(gender_code) and shows its check icon. FEMALE shows the
     * female mark; MALE and every other value show the male mark, while the field keeps whatever
     * codeNumOf returned, and that value's code is what save sends.
     */
    public void setGender2(int gender_code) {
        this.gender = Gender.codeNumOf(gender_code);
        switch (gender) {
            case MALE:
                selectMaleButton.setVisibility(View.VISIBLE);
                selectFemaleButton.setVisibility(View.GONE);
                break;
            case FEMALE:
                selectMaleButton.setVisibility(View.GONE);
                selectFemaleButton.setVisibility(View.VISIBLE);
                break;
            default:
                selectMaleButton.setVisibility(View.VISIBLE);
                selectFemaleButton.setVisibility(View.GONE);
                break;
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

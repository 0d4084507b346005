/*
 * Edits one line of text for either a user setting (nickname or description) or a group field
 * (group name, the user's nickname in the group, or the introduction). initViews injects the
 * presenter with Dagger and passes it the activity's intent. The presenter's callbacks
 * showSettingItem and showGroupSetting then fill settingItem, or selectedGroup and groupType, and
 * those fields decide the title, hint, filters, clear icon and save rules. Save checks the text
 * for the current mode and hands the trimmed text to submitText or submitGroupInfo. The success
 * callbacks show a toast and close the activity.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.di.component.DaggerSettingEditComponent;
import com.lorrarex.kratos.di.fragment.SettingEditFragmentModule;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item;
import com.lorrarex.kratos.presenter.SettingItemEditPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.ScreenUtil;
import com.lorrarex.kratos.view.contract.SettingView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.toast.AppToast;

public class SettingEditFragment extends BaseFragment implements SettingView {

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitleText;
    @BindView(R.id.header_bar_more_operation)
    TextView headerBarSaveText;

    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.edit_single_layout)
    LinearLayout editSingleLayout;
    @BindView(R.id.edit)
    KratosEditText edit;

    private Unbinder unbinder;
    @Inject
    SettingItemEditPresenter presenter;
    private SettingFragmentPresenter.Item settingItem;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.setting_edit_fragment, container, false);
        rootView.setOnTouchListener(SettingEditFragment::consumeTouch);
        unbinder = ButterKnife.bind(this, rootView);
        // Views must be bound before initViews runs, because it reads the header, the edit box and
        // the layout fields straight away.
        initViews();
        return rootView;
    }

    private void initViews() {
        headerBarSaveText.setText(R.string.save);
        headerBarSaveText.setVisibility(View.VISIBLE);
        //noinspection ConstantConditions
        DaggerSettingEditComponent
                .builder()
                .setitingFragmentModule(new SettingEditFragmentModule(this))
                .build().inject(this);
        // Any callbacks the presenter makes while reading the intent run before the checks below,
        // which read settingItem and selectedGroup.
        presenter.loadIntent(getActivity().getIntent());
        backIcon.setOnClickListener(this::onBackClick);
        // setFilters replaces the whole filter array, so between this call and the length filter
        // set in showGroupSetting, only the one made last stays in force.
        edit.setFilters(new InputFilter[]{SettingEditFragment::filterNewline});
        // The clear icon is wired up only when no group is being edited and the item is a
        // description; when selectedGroup is null, settingItem is dereferenced here, so it must
        // already be set.
        if (selectedGroup == null && settingItem.getContentType() == Item.ContentType.DESCRIPTION) {
            Bitmap normalIcon = BitmapFactory.decodeResource(getResources(), R.drawable.input_delete);
            // Passes cropBitmap 0, a sixth of the height, and two-thirds of the width and of the
            // height; for a 90 by 90 icon that is 0, 15, 60.0 and 60.0.
            Bitmap cachedNormalIcon = ImageSaver.cropBitmap(normalIcon, 0, normalIcon.getHeight() / 6, normalIcon.getWidth() * 0.6666667F, normalIcon.getHeight() * 0.6666667F);
            Drawable rightDrawable = new BitmapDrawable(cachedNormalIcon);
            // Measuring with zero specs, which means unspecified size, gives the edit box's
            // natural height before layout, and that height sizes the icon.
            edit.measure(0, 0);
            int height = edit.getMeasuredHeight() - ScreenUtil.dpToPx(getActivity(), 20);
            // The icon is square and 20 dp shorter than the box; a box measuring 120 px, with 20
            // dp equal to 60 px, gives a 60 by 60 icon.
            rightDrawable.setBounds(0, 0, height, height);
            edit.setCompoundDrawables(null, null, rightDrawable, null);
            // The tag keeps the drawable so afterTextChanged can put it back after removing it for
            // empty text.
            edit.setTag(rightDrawable);
            edit.setDrawableRightListener(new KratosEditText.DrawableRightListener() {
                @Override
                public void onDrawableClick(View view) {
                    // Clearing the text fires afterTextChanged, which then hides the icon.
                    edit.getText().clear();
                }
            });
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the clear icon only while there is text to clear.
                    if (!s.toString().equals("")) {
                        edit.setCompoundDrawables(null, null, (Drawable) edit.getTag(), null);
                    } else {
                        edit.setCompoundDrawables(null, null, null, null);
                    }
                }
            });
        }
        headerBarSaveText.setOnClickListener(this::onSaveClick);
    }

    // Swallows touches so they don't reach views underneath.
    private static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    private void onBackClick(View view) {
        DisplayUtil.hideSoftInput(edit);
        // Leaves the screen without submitting anything.
        getActivity().finish();
    }


    /**
     * Non-null once showGroupSetting has run; this switches initViews and onSaveClick to group
     * editing.
     */
    private Group selectedGroup;
    /**
     * 1 is the group name, 2 the user's nickname in the group and 3 the introduction;
     * showGroupSetting treats every value other than 1 and 2 as the introduction.
     */
    private int groupType;

    @Override
    public void showGroupSetting(Group group, int groupType) {
        this.selectedGroup = group;
        this.groupType = groupType;
        editSingleLayout.setVisibility(View.VISIBLE);
        // The keyboard request is posted 100 ms later on the main thread, after the edit layout
        // has been made visible.
        new Handler(Looper.getMainLooper()).postDelayed(this::showKeyboardNow, 100);
        if (groupType == 1) {
            headerBarTitleText.setText(R.string.group_name);
            // When useName is 0, the hint is the unnamed string instead of the group's name.
            if (group.getUseName() == 0) {
                edit.setHint(R.string.unnamed);
            } else {
                edit.setHint(group.getName());
            }
            // The 20-character cap is looser than the 15-character limit onSaveClick enforces, so
            // 16 to 20 characters can be typed and are then rejected with an alert on save.
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if (groupType == 2) {
            headerBarTitleText.setText(R.string.my_group_name);
            edit.setHint(group.getNickname());
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else {
            headerBarTitleText.setText(R.string.group_introduce_1);
            edit.setText(group.getInfo());
            if (!TextUtils.isEmpty(group.getInfo())) {
                // Puts the cursor after the pre-filled text.
                edit.setSelection(group.getInfo().length());
            }
        }
    }

    // Rejects input that starts with a line break.
    static CharSequence filterNewline(CharSequence source, int start, int end, Spanned dest, int
            dstart, int dend) {
        // Only the first character of the inserted chunk is checked, and the whole chunk is
        // dropped when that character is a line break: a paste of a newline followed by ab inserts
        // nothing, while ab, a newline and cd passes unchanged.
        if (!TextUtils.isEmpty(source)) {
            char firstChar = source.charAt(0);
            if (firstChar == '\r' || firstChar == '\n') return "";
            else return source;
        } else {
            return source;
        }
    }


    private void onSaveClick(View view) {
        DisplayUtil.hideSoftInput(edit);
        String editText = edit.getText().toString();
        if (selectedGroup != null) {
            // Empty text is rejected only for types 1 and 2; an empty introduction falls through
            // and is submitted as an empty string.
            if (TextUtils.isEmpty(editText)) {
                if (groupType == 2) {
                    AppToast.showShortRes(R.string.nick_connot_empty);
                    return;
                } else if (groupType == 1) {
                    AppToast.showShortRes(R.string.content_cannot_empty);
                    return;
                }
            }
            if (editText.contains("\n")) {
                // Newlines are stripped before the length checks, so they never count toward the
                // group limits.
                editText = editText.replaceAll("\n", "");
            }
            // Lengths are counted before trimming: 14 letters plus two trailing spaces make 16 and
            // trigger the alert, although only 14 characters would be submitted.
            if (groupType == 1) {
                if (editText.length() > 15) {
                    showAlert(getString(R.string.text_count_hint_15, getString(R.string.group_name)));
                    return;
                }
            } else if (groupType == 2) {
                if (editText.length() > 15) {
                    showAlert(getString(R.string.text_count_hint_15, getString(R.string.my_group_name)));
                    return;
                }
            } else if (groupType == 3) {
                if (editText.length() > 200) {
                    showAlert(getString(R.string.description_overlength_200));
                    return;
                }
            }
            // Leading and trailing whitespace is removed only now, after validation.
            presenter.submitGroupInfo(editText.trim());
        } else {
            // Empty text is rejected for every setting item, with a toast instead of an alert.
            if (!TextUtils.isEmpty(editText)) {

                // Nicknames may have 15 characters and descriptions 50; other content types skip
                // the length check.
                if (settingItem.getContentType() == Item.ContentType.NICK_NAME && editText.length() > 15
                        ) {
                    showAlert(getString(R.string.nick_name_overlength));
                    return;
                } else if (settingItem.getContentType() == Item.ContentType.DESCRIPTION && editText.length() > 50
                        ) {
                    showAlert(getString(R.string.description_overlength));
                    return;
                }

                // Newlines are stripped only from nicknames and only after the length check, so
                // they count toward the 15.
                if (settingItem.getContentType() == Item.ContentType.NICK_NAME && editText.contains("\n")) {
                    editText = editText.replaceAll("\n", "");
                }

                presenter.submitText(editText.trim());
            } else {
                AppToast.showShortRes(R.string.content_cannot_empty);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden before unbind, because unbinding clears bound fields such as
        // edit; the presenter is detached last.
        DisplayUtil.hideSoftInput(edit);
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    @Override
    public void showSettingPage() {
        // getActivity is null once the fragment is detached, and then the call does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showSettingItem(Item item) {
        settingItem = item;
        headerBarTitleText.setText(item.getName());
        switch (item.getContentType()) {
            case NICK_NAME:
                new Handler(Looper.getMainLooper()).postDelayed(this::showKeyboard, 100);
                break;
            case DESCRIPTION:
                editSingleLayout.setVisibility(View.VISIBLE);
                edit.setText(item.getNote());
                edit.setSelection(item.getNote().length());
                new Handler(Looper.getMainLooper()).postDelayed(this::showKeyboardLater, 100);
                break;
        }
    }

    /**
     * All three keyboard helpers make the same call; each is the target of one delayed post in
     * this class.
     */
    final void showKeyboard() {
        DisplayUtil.showSoftInput(edit);
    }

    final void showKeyboardLater() {
        DisplayUtil.showSoftInput(edit);
    }

    final void showKeyboardNow() {
        DisplayUtil.showSoftInput(edit);
    }

    private void showAlert(String message) {
        // Length errors appear in a dialog with a single confirm button, and the save stops there.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.sure_text), SettingEditFragment::onAlertDismiss);
        builder.show();
    }

    private static void onAlertDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void removeSettingItem(Item item) {
        try {
            if (getActivity() != null) {
                // The toast joins the item's name with the success text, then the activity closes;
                // any exception is only printed.
                Toast.makeText(getActivity(), item.getName() + getString(R.string.edit_success), Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideSettingPage() {
        try {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), getString(R.string.edit_success), Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so callers asking for a context get the activity, or null
        // when detached.
        return getActivity();
    }
}

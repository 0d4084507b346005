/*
 * Shows one settings-related screen inside the shared container, picking the fragment from the
 * extras of the launching intent. The three static factories build those intents. onCreate checks
 * them in a fixed order: first a Group extra, then the register flag, then the content type of the
 * setting Item. Anything unmatched falls back to SettingEditFragment. For two item types,
 * initDataIfNeeded switches the transition field to a bottom slide, and getOverridePendingType
 * reports that field back to BaseActivity.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter.Item;
import com.lorrarex.kratos.view.fragment.AboutUsFragment;
import com.lorrarex.kratos.view.fragment.BlackFragment;
import com.lorrarex.kratos.view.fragment.CityEditFragment;
import com.lorrarex.kratos.view.fragment.CommenProblemFragment;
import com.lorrarex.kratos.view.fragment.EditNickNameFragment;
import com.lorrarex.kratos.view.fragment.GainAndGiftFragment;
import com.lorrarex.kratos.view.fragment.LanguageEditFragment;
import com.lorrarex.kratos.view.fragment.LiveStorySettingFragment;
import com.lorrarex.kratos.view.fragment.LogoffFragment;
import com.lorrarex.kratos.view.fragment.MusclemenFragment;
import com.lorrarex.kratos.view.fragment.PrivacyFragment;
import com.lorrarex.kratos.view.fragment.SettingEditFragment;
import com.lorrarex.kratos.view.fragment.SexEditFragment;

public class SettingEditActivity extends BaseActivity{
    public static final String EXTRA_KEY_SETTING_ITEM = "extra_key_setting_item" ;
    public static final String IS_EDIT_REGISTER = "is_edit_register" ;
    public static final String GROUP_INFO = "group_info" ;
    public static final String GROUP_INFO_TYPE = "group_info_type" ;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    /**
     * Passed to GainAndGiftFragment as its "requestPageCode" argument when the GIFT_CASH item is
     * opened, so that branch always sends 4.
     */
    private static final int GIFT_CASH_PAGE_CODE = 4 ;

    /**
     * Starts as SLIDE and is changed only by initDataIfNeeded; getOverridePendingType returns
     * whatever this field holds when it is asked.
     */
    private OverridePendingType pendingTransitionType = OverridePendingType.SLIDE;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Fragments are added only on first creation; after recreation the fragment manager
        // restores the existing fragment, and adding another here would stack a second copy in the
        // container.
        if (savedInstanceState == null) {
            // Only whether a Group is present matters at this point; when it is, this branch wins
            // even if the register flag or an Item extra is also set.
            Group group = (Group) getIntent().getSerializableExtra(GROUP_INFO);
            if (group != null) {
                SettingEditFragment groupDetailFragment = new SettingEditFragment();
                getFragmentManager().beginTransaction().add(
                        R.id.container,
                        groupDetailFragment
                ).commit();
            } else if (getIntent().getBooleanExtra(IS_EDIT_REGISTER, false)){
                // The register flow passes true to SexEditFragment, while the GENDER setting item
                // below passes false, so one fragment serves both cases.
                SexEditFragment sexEditFragment = SexEditFragment.newInstance(true);
                getFragmentManager().beginTransaction().add(
                        R.id.container,
                        sexEditFragment
                ).commit();
            } else {
                // If the intent carries extras but none under EXTRA_KEY_SETTING_ITEM, item is
                // null; every branch below repeats the null check, so a null item reaches the
                // final SettingEditFragment fallback.
                Item item = (Item) getIntent().getExtras().get(EXTRA_KEY_SETTING_ITEM);
                if (item != null && item.getContentType().equals(Item.ContentType.GENDER)){
                    SexEditFragment sexEditFragment = SexEditFragment.newInstance(false);
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            sexEditFragment
                    ).commit();
                } else if (item != null && item.getContentType().equals(Item.ContentType.BLACK_MANAGE)){
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            BlackFragment.newInstance()
                    ).commit();
                } else if (item != null && item.getContentType().equals(Item.ContentType.MUSCLEMEN_MANAGE)) {
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            MusclemenFragment.newInstance()
                    ).commit();
                } else if (item != null && item.getContentType().equals(Item.ContentType.CITY)) {
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            new CityEditFragment()
                    ).commit();
                } else if(item !=null && item.getContentType().equals(Item.ContentType.PRIVACY_PERMISSION_NEGOTIATE)){
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            new PrivacyFragment()
                    ).commit();
                    // Called after the privacy page is added so that this page uses the bottom
                    // slide instead of the default SLIDE.
                    initDataIfNeeded();
                }else if (item!=null && item.getContentType().equals(Item.ContentType.COMMEN_PROBLEM)){
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            new CommenProblemFragment()
                    ).commit();
                    // The common-problems page gets the same bottom slide as the privacy page;
                    // these are the only two branches that call initDataIfNeeded.
                    initDataIfNeeded();
                } else if (item != null && item.getContentType().equals(Item.ContentType.ABOUT)) {
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            new AboutUsFragment()
                    ).commit();
                } else if (item != null && item.getContentType().equals(Item.ContentType.NICK_NAME)) {
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            new EditNickNameFragment()
                    ).commit();
                } else if (item != null && item.getContentType().equals(Item.ContentType.GIFT_CASH)) {
                    // The page code travels in the fragment's arguments, so the fragment can read
                    // it again after it is recreated.
                    Bundle bundle = new Bundle();
                    bundle.putInt("requestPageCode", GIFT_CASH_PAGE_CODE);
                    GainAndGiftFragment gainAndGiftFragment = new GainAndGiftFragment();
                    gainAndGiftFragment.setArguments(bundle);
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            gainAndGiftFragment
                    ).commit();
                } else if (item != null && item.getContentType().equals(Item.ContentType.LIVE_STORY_SETTING)) {
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            new LiveStorySettingFragment()
                    ).commit();
                }else if (item != null && item.getContentType().equals(Item.ContentType.LOG_OFF)) {
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            new LogoffFragment()
                    ).commit();
                }else if (item != null && item.getContentType().equals(Item.ContentType.LANGUAGE)) {
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            new LanguageEditFragment()
                    ).commit();
                } else {
                    // Reached for a null item or for any content type not matched above.
                    getFragmentManager().beginTransaction().add(
                            R.id.container,
                            new SettingEditFragment()
                    ).commit();
                }
            }
        }
    }

    // Switches to the slide-up/down transition for pages that open from the bottom
    private void initDataIfNeeded() {
        // Recording the new type lets getOverridePendingType, and so BaseActivity, report the
        // slide-up/down style instead of SLIDE.
        pendingTransitionType = OverridePendingType.SLIDE_UP_DOWN;
        // The new page slides in from the bottom while the page underneath uses the exit_nothing
        // animation.
        overridePendingTransition(R.anim.slide_in_from_bottom_no_alpha, R.anim.exit_nothing);
    }

    /**
     * The item is stored under EXTRA_KEY_SETTING_ITEM, and onCreate reads it back through
     * getExtras().get and a cast to Item; its content type chooses the fragment.
     */
    public static Intent createSettingItemIntent(Context context, Item item){
        Intent intent = new Intent(context, SettingEditActivity.class);
        intent.putExtra(EXTRA_KEY_SETTING_ITEM, item);
        return intent ;
    }

    /**
     * Because the Group is non-null here, onCreate takes the group branch ahead of every other
     * extra; the type is stored under GROUP_INFO_TYPE next to it.
     */
    public static Intent createGroupInfoIntent(Context context, Group groupInfo, int type){
        Intent intent = new Intent(context, SettingEditActivity.class);
        intent.putExtra(GROUP_INFO_TYPE , type);
        intent.putExtra(GROUP_INFO, groupInfo);
        return intent ;
    }

    /**
     * Sets only the register flag, so onCreate opens SexEditFragment in register mode.
     */
    public static Intent createEditRegisterIntent(Context context){
        Intent intent = new Intent(context, SettingEditActivity.class);
        intent.putExtra(IS_EDIT_REGISTER, true);
        return intent ;
    }

    @Override
    public OverridePendingType getOverridePendingType() {
        return pendingTransitionType;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

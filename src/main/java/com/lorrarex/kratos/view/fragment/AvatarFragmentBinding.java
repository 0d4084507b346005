/*
 * Binds a fragment's view fields to views found in a layout, and later clears them again. The
 * constructor takes the fragment, a Finder and a source object. It looks up each required view by
 * its resource id and writes it straight into the matching field on the fragment, so those fields
 * must be reachable from this package. unbind should be called once, after construction: it nulls
 * every field the constructor set, then drops its own reference to the fragment, and a second call
 * throws. Until unbind runs, the binding keeps the fragment reachable, and the fragment keeps
 * every bound view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.UnReadFansView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type bound lets one binding fill the fields of AvatarFragment or of any subclass of it,
 * because every assignment goes through fields that T inherits.
 */
public class AvatarFragmentBinding<T extends AvatarFragment> implements Unbinder {
  /**
   * Set to the fragment by the constructor and set to null by unbind; that null is how unbind
   * detects a repeated call.
   */
  protected T target;

  /**
   * source is whatever the Finder can search, usually the root view; this class only passes it on
   * to each lookup. Butter Knife's required lookups throw an exception naming the quoted field if
   * the id is missing, and the typed ones also throw if the view is not of the given class. The
   * constructor therefore either fills every field or stops at the first failure, with the earlier
   * fields already set.
   */
  public AvatarFragmentBinding(T target, Finder finder, Object source) {
    // Stored before any lookup, so even when a lookup below throws, this binding already refers to
    // the fragment.
    this.target = target;

    // The lookups do not depend on each other. Their order only decides which missing or mistyped
    // view gets reported first.
    target.settingButton = finder.findRequiredViewAsType(source, R.id.setting_btn, "field 'settingButton'", TextView.class);
    // toolbar is checked only as a ViewGroup, so any container class placed at R.id.toolbar
    // passes.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.uploadPhoto = finder.findRequiredViewAsType(source, R.id.upload_photo, "field 'uploadPhoto'", TextView.class);
    target.textviewLevel = finder.findRequiredViewAsType(source, R.id.textview_level, "field 'textviewLevel'", TextView.class);
    // findRequiredView, used wherever no class is given, checks only that the id exists and
    // returns the result as a plain View with no type check.
    target.viewTitlebarLine = finder.findRequiredView(source, R.id.view_titlebar_line, "field 'viewTitlebarLine'");
    target.nickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.description = finder.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // The EditText, the save text and the edit container sit in the same layout as the read-only
    // description. All of them must be present, or the constructor throws.
    target.descriptionEdit = finder.findRequiredViewAsType(source, R.id.description_edit, "field 'descriptionEdit'", EditText.class);
    target.saveText = finder.findRequiredViewAsType(source, R.id.save_text, "field 'saveText'", TextView.class);
    target.linearEdit = finder.findRequiredViewAsType(source, R.id.linear_edit, "field 'linearEdit'", LinearLayout.class);
    target.city = finder.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.textInfoContent = finder.findRequiredViewAsType(source, R.id.text_info_content, "field 'textInfoContent'", LinearLayout.class);
    target.textviewVideoCount = finder.findRequiredViewAsType(source, R.id.textview_video_count, "field 'textviewVideoCount'", TextView.class);
    target.textviewFollowCount = finder.findRequiredViewAsType(source, R.id.textview_follow_count, "field 'textviewFollowCount'", TextView.class);
    target.textviewFansCount = finder.findRequiredViewAsType(source, R.id.textview_fans_count, "field 'textviewFansCount'", TextView.class);
    target.layoutCount = finder.findRequiredViewAsType(source, R.id.layout_count, "field 'layoutCount'", LinearLayout.class);
    // profileContent is checked as a RelativeLayout, and so is layoutGameCoin below. Changing one
    // of those containers in XML to another layout class makes binding fail at run time, not at
    // compile time.
    target.profileContent = finder.findRequiredViewAsType(source, R.id.profile_content, "field 'profileContent'", RelativeLayout.class);
    target.layoutLiving = finder.findRequiredViewAsType(source, R.id.layout_living, "field 'layoutLiving'", LinearLayout.class);
    target.layoutGameCoin = finder.findRequiredViewAsType(source, R.id.layout_game_coin, "field 'layoutGameCoin'", RelativeLayout.class);
    // NormalTypeFaceTextView fields are cast to that custom class, so a plain TextView at these
    // ids makes the lookup throw.
    target.textviewConstellation = finder.findRequiredViewAsType(source, R.id.textview_constellation, "field 'textviewConstellation'", NormalTypeFaceTextView.class);
    target.textviewGender = finder.findRequiredViewAsType(source, R.id.textview_gender, "field 'textviewGender'", NormalTypeFaceTextView.class);
    target.textviewMeipiaoCount = finder.findRequiredViewAsType(source, R.id.textview_meipiao_count, "field 'textviewMeipiaoCount'", TextView.class);
    target.textviewSendOutCount = finder.findRequiredViewAsType(source, R.id.textview_send_out_count, "field 'textviewSendOutCount'", TextView.class);
    // The three contribute images, and avatarImage further down, must each be a SimpleDraweeView
    // or a subclass of it.
    target.imageviewContribute1 = finder.findRequiredViewAsType(source, R.id.imageview_contribute1, "field 'imageviewContribute1'", SimpleDraweeView.class);
    target.imageviewContribute2 = finder.findRequiredViewAsType(source, R.id.imageview_contribute2, "field 'imageviewContribute2'", SimpleDraweeView.class);
    target.imageviewContribute3 = finder.findRequiredViewAsType(source, R.id.imageview_contribute3, "field 'imageviewContribute3'", SimpleDraweeView.class);
    target.imageviewArraw = finder.findRequiredViewAsType(source, R.id.imageview_arraw, "field 'imageviewArraw'", ImageView.class);
    // The field name and the id differ here: smallAvatarLayout is bound from R.id.layout_gallery.
    // The quoted name in any error message follows the field, not the id.
    target.smallAvatarLayout = finder.findRequiredViewAsType(source, R.id.layout_gallery, "field 'smallAvatarLayout'", LinearLayout.class);
    target.layoutLookAllGallery = finder.findRequiredViewAsType(source, R.id.layout_look_all_gallery, "field 'layoutLookAllGallery'", RelativeLayout.class);
    target.textviewProfitCount = finder.findRequiredViewAsType(source, R.id.textview_profit_count, "field 'textviewProfitCount'", TextView.class);
    target.textviewGemCount = finder.findRequiredViewAsType(source, R.id.textview_gem_count, "field 'textviewGemCount'", TextView.class);
    target.textviewGameCoinCount = finder.findRequiredViewAsType(source, R.id.textview_game_coin_count, "field 'textviewGameCoinCount'", TextView.class);
    // Another name that does not match its id: integralNum is bound from R.id.tv_integral.
    target.integralNum = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'integralNum'", TextView.class);
    target.layoutContribute = finder.findRequiredViewAsType(source, R.id.layout_contribute, "field 'layoutContribute'", RelativeLayout.class);
    target.avatarImage = finder.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", SimpleDraweeView.class);
    target.layoutConstellation = finder.findRequiredViewAsType(source, R.id.layout_constellation, "field 'layoutConstellation'", RelativeLayout.class);
    target.textviewGalleryCount = finder.findRequiredViewAsType(source, R.id.textview_gallery_count, "field 'textviewGalleryCount'", TextView.class);
    target.layoutVideoPlayback = finder.findRequiredViewAsType(source, R.id.layout_video_playback, "field 'layoutVideoPlayback'", LinearLayout.class);
    target.layoutFollow = finder.findRequiredViewAsType(source, R.id.layout_follow, "field 'layoutFollow'", LinearLayout.class);
    target.layoutFans = finder.findRequiredViewAsType(source, R.id.layout_fans, "field 'layoutFans'", LinearLayout.class);
    target.layoutMeipiao = finder.findRequiredViewAsType(source, R.id.layout_meipiao, "field 'layoutMeipiao'", RelativeLayout.class);
    target.layoutProfit = finder.findRequiredViewAsType(source, R.id.layout_profit, "field 'layoutProfit'", RelativeLayout.class);
    target.layoutGem = finder.findRequiredViewAsType(source, R.id.layout_gem, "field 'layoutGem'", RelativeLayout.class);
    // unreadNum comes from R.id.unread_fans_num and must be an UnReadFansView.
    target.unreadNum = finder.findRequiredViewAsType(source, R.id.unread_fans_num, "field 'unreadNum'", UnReadFansView.class);
    target.viewStatusBar = finder.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    // cbFollow must be a CheckBox, so another compound button class at R.id.cb_follow fails the
    // cast.
    target.cbFollow = finder.findRequiredViewAsType(source, R.id.cb_follow, "field 'cbFollow'", CheckBox.class);
    target.followText = finder.findRequiredViewAsType(source, R.id.follow_text, "field 'followText'", TextView.class);
    target.followHe = finder.findRequiredViewAsType(source, R.id.follow_he, "field 'followHe'", LinearLayout.class);
    target.message = finder.findRequiredViewAsType(source, R.id.message, "field 'message'", LinearLayout.class);
    target.jubao = finder.findRequiredViewAsType(source, R.id.jubao, "field 'jubao'", LinearLayout.class);
    target.textviewJubao = finder.findRequiredViewAsType(source, R.id.textview_jubao, "field 'textviewJubao'", TextView.class);
    target.imageviewJubao = finder.findRequiredViewAsType(source, R.id.imageview_jubao, "field 'imageviewJubao'", ImageView.class);
    target.layoutOtherUserButton = finder.findRequiredViewAsType(source, R.id.layout_other_user_button, "field 'layoutOtherUserButton'", LinearLayout.class);
    target.layoutLookAllGalleryBottomLine = finder.findRequiredView(source, R.id.layout_look_all_gallery_bottom_line, "field 'layoutLookAllGalleryBottomLine'");
    target.layoutGender = finder.findRequiredViewAsType(source, R.id.layout_gender, "field 'layoutGender'", RelativeLayout.class);
    // userTop is bound from R.id.user_top and must be a LevelIcon.
    target.userTop = finder.findRequiredViewAsType(source, R.id.user_top, "field 'userTop'", LevelIcon.class);
    target.layoutMineTheme = finder.findRequiredViewAsType(source, R.id.layout_mine_theme, "field 'layoutMineTheme'", RelativeLayout.class);
    // phoneLayout comes from R.id.phone_data_layout as a plain View. phoneDataView, the last
    // lookup, comes from R.id.phone_data_note as a TextView.
    target.phoneLayout = finder.findRequiredView(source, R.id.phone_data_layout, "field 'phoneLayout'");
    target.layoutMineThemeBottomLine = finder.findRequiredView(source, R.id.layout_mine_theme_bottom_line, "field 'layoutMineThemeBottomLine'");
    // imageviewBack and moreButton accept an ImageView or any subclass of it, such as ImageButton.
    target.imageviewBack = finder.findRequiredViewAsType(source, R.id.imageview_back, "field 'imageviewBack'", ImageView.class);
    target.moreButton = finder.findRequiredViewAsType(source, R.id.more_button, "field 'moreButton'", ImageView.class);
    target.textviewLevelTitle = finder.findRequiredViewAsType(source, R.id.textview_level_title, "field 'textviewLevelTitle'", NormalTypeFaceTextView.class);
    target.textviewGalleryTitle = finder.findRequiredViewAsType(source, R.id.textview_gallery_title, "field 'textviewGalleryTitle'", TextView.class);
    target.layoutFunctions = finder.findRequiredViewAsType(source, R.id.layout_functions, "field 'layoutFunctions'", LinearLayout.class);
    target.layoutGallery2 = finder.findRequiredViewAsType(source, R.id.layout_gallery_2, "field 'layoutGallery2'", LinearLayout.class);
    target.layoutFunctionsParent = finder.findRequiredViewAsType(source, R.id.layout_functions_parent, "field 'layoutFunctionsParent'", LinearLayout.class);
    target.layoutWallet = finder.findRequiredViewAsType(source, R.id.layout_wallet, "field 'layoutWallet'", LinearLayout.class);
    target.layoutPeopleInfo = finder.findRequiredViewAsType(source, R.id.layout_people_info, "field 'layoutPeopleInfo'", LinearLayout.class);
    target.layoutGalleryParent = finder.findRequiredViewAsType(source, R.id.layout_gallery_parent, "field 'layoutGalleryParent'", LinearLayout.class);
    target.myWalletTopLine = finder.findRequiredView(source, R.id.my_wallet_top_line, "field 'myWalletTopLine'");
    target.myWalletBottomLine = finder.findRequiredView(source, R.id.my_wallet_bottom_line, "field 'myWalletBottomLine'");
    target.viewLookAllTopLine = finder.findRequiredView(source, R.id.view_look_all_top_line, "field 'viewLookAllTopLine'");
    // Each authentication group, normal and then pay, binds the same five parts: an icon as a
    // plain View, a name and a note as NormalTypeFaceTextView, an arrow ImageView and a
    // RelativeLayout. authenticationLayout after them is a LinearLayout.
    target.normalAuthenticationIcon = finder.findRequiredView(source, R.id.normal_authentication_icon, "field 'normalAuthenticationIcon'");
    target.normalAuthenticationName = finder.findRequiredViewAsType(source, R.id.normal_authentication_name, "field 'normalAuthenticationName'", NormalTypeFaceTextView.class);
    target.normalAuthenticationNote = finder.findRequiredViewAsType(source, R.id.normal_authentication_note, "field 'normalAuthenticationNote'", NormalTypeFaceTextView.class);
    target.normalAuthenticationArrowIcon = finder.findRequiredViewAsType(source, R.id.normal_authentication_arrow_icon, "field 'normalAuthenticationArrowIcon'", ImageView.class);
    target.normalAuthentication = finder.findRequiredViewAsType(source, R.id.normal_authentication, "field 'normalAuthentication'", RelativeLayout.class);
    target.payAuthenticationIcon = finder.findRequiredView(source, R.id.pay_authentication_icon, "field 'payAuthenticationIcon'");
    target.payAuthenticationName = finder.findRequiredViewAsType(source, R.id.pay_authentication_name, "field 'payAuthenticationName'", NormalTypeFaceTextView.class);
    target.payAuthenticationNote = finder.findRequiredViewAsType(source, R.id.pay_authentication_note, "field 'payAuthenticationNote'", NormalTypeFaceTextView.class);
    target.payAuthenticationArrowIcon = finder.findRequiredViewAsType(source, R.id.pay_authentication_arrow_icon, "field 'payAuthenticationArrowIcon'", ImageView.class);
    target.payAuthentication = finder.findRequiredViewAsType(source, R.id.pay_authentication, "field 'payAuthentication'", RelativeLayout.class);
    target.authenticationLayout = finder.findRequiredViewAsType(source, R.id.authentication_layout, "field 'authenticationLayout'", LinearLayout.class);
    // The weibo group follows the same pattern. It adds a second "Other" set of title, name and
    // container, and vOtherWeiboInfoBottomSpace, bound as a plain View from
    // R.id.other_weibo_info_bottom_space.
    target.weiboInfoIcon = finder.findRequiredView(source, R.id.weibo_info_icon, "field 'weiboInfoIcon'");
    target.weiboInfoName = finder.findRequiredViewAsType(source, R.id.weibo_info_name, "field 'weiboInfoName'", NormalTypeFaceTextView.class);
    target.weiboInfoNote = finder.findRequiredViewAsType(source, R.id.weibo_info_note, "field 'weiboInfoNote'", NormalTypeFaceTextView.class);
    target.weiboInfoArrowIcon = finder.findRequiredViewAsType(source, R.id.weibo_info_arrow_icon, "field 'weiboInfoArrowIcon'", ImageView.class);
    target.weiboInfoContainer = finder.findRequiredViewAsType(source, R.id.weibo_info_container, "field 'weiboInfoContainer'", RelativeLayout.class);
    target.weiboInfoTitleOther = finder.findRequiredViewAsType(source, R.id.weibo_info_title_other, "field 'weiboInfoTitleOther'", NormalTypeFaceTextView.class);
    target.weiboInfoNameOther = finder.findRequiredViewAsType(source, R.id.weibo_info_name_other, "field 'weiboInfoNameOther'", NormalTypeFaceTextView.class);
    target.weiboInfoContainerOther = finder.findRequiredViewAsType(source, R.id.weibo_info_container_other, "field 'weiboInfoContainerOther'", RelativeLayout.class);
    target.vOtherWeiboInfoBottomSpace = finder.findRequiredView(source, R.id.other_weibo_info_bottom_space, "field 'vOtherWeiboInfoBottomSpace'");
    // To add a field, add a lookup here and a matching null assignment in unbind. Without the
    // second step, the field keeps its view after unbinding.
    target.phoneDataView = finder.findRequiredViewAsType(source, R.id.phone_data_note, "field 'phoneDataView'", TextView.class);
  }

  /**
   * Releases every view reference that the constructor stored, so the fragment no longer holds
   * views from a layout that has gone away.
   */
  @Override
  public void unbind() {
    // Copied to a local so the null check and every write below use one reference, while
    // this.target is cleared only at the end.
    T target = this.target;
    // this.target is null only after an earlier unbind, so a repeated call throws here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the same fields the constructor assigned, in the same order, and the two lists have to
    // stay in step.
    target.settingButton = null;
    target.toolbar = null;
    target.uploadPhoto = null;
    target.textviewLevel = null;
    target.viewTitlebarLine = null;
    target.nickName = null;
    target.description = null;
    target.descriptionEdit = null;
    target.saveText = null;
    target.linearEdit = null;
    target.city = null;
    target.textInfoContent = null;
    target.textviewVideoCount = null;
    target.textviewFollowCount = null;
    target.textviewFansCount = null;
    target.layoutCount = null;
    target.profileContent = null;
    target.layoutLiving = null;
    target.layoutGameCoin = null;
    target.textviewConstellation = null;
    target.textviewGender = null;
    target.textviewMeipiaoCount = null;
    target.textviewSendOutCount = null;
    target.imageviewContribute1 = null;
    target.imageviewContribute2 = null;
    target.imageviewContribute3 = null;
    target.imageviewArraw = null;
    target.smallAvatarLayout = null;
    target.layoutLookAllGallery = null;
    target.textviewProfitCount = null;
    target.textviewGemCount = null;
    target.textviewGameCoinCount = null;
    target.integralNum = null;
    target.layoutContribute = null;
    target.avatarImage = null;
    target.layoutConstellation = null;
    target.textviewGalleryCount = null;
    target.layoutVideoPlayback = null;
    target.layoutFollow = null;
    target.layoutFans = null;
    target.layoutMeipiao = null;
    target.layoutProfit = null;
    target.layoutGem = null;
    target.unreadNum = null;
    target.viewStatusBar = null;
    target.cbFollow = null;
    target.followText = null;
    target.followHe = null;
    target.message = null;
    target.jubao = null;
    target.textviewJubao = null;
    target.imageviewJubao = null;
    target.layoutOtherUserButton = null;
    target.layoutLookAllGalleryBottomLine = null;
    target.layoutGender = null;
    target.userTop = null;
    target.layoutMineTheme = null;
    target.phoneLayout = null;
    target.layoutMineThemeBottomLine = null;
    target.imageviewBack = null;
    target.moreButton = null;
    target.textviewLevelTitle = null;
    target.textviewGalleryTitle = null;
    target.layoutFunctions = null;
    target.layoutGallery2 = null;
    target.layoutFunctionsParent = null;
    target.layoutWallet = null;
    target.layoutPeopleInfo = null;
    target.layoutGalleryParent = null;
    target.myWalletTopLine = null;
    target.myWalletBottomLine = null;
    target.viewLookAllTopLine = null;
    target.normalAuthenticationIcon = null;
    target.normalAuthenticationName = null;
    target.normalAuthenticationNote = null;
    target.normalAuthenticationArrowIcon = null;
    target.normalAuthentication = null;
    target.payAuthenticationIcon = null;
    target.payAuthenticationName = null;
    target.payAuthenticationNote = null;
    target.payAuthenticationArrowIcon = null;
    target.payAuthentication = null;
    target.authenticationLayout = null;
    target.weiboInfoIcon = null;
    target.weiboInfoName = null;
    target.weiboInfoNote = null;
    target.weiboInfoArrowIcon = null;
    target.weiboInfoContainer = null;
    target.weiboInfoTitleOther = null;
    target.weiboInfoNameOther = null;
    target.weiboInfoContainerOther = null;
    target.vOtherWeiboInfoBottomSpace = null;
    target.phoneDataView = null;
    // Cleared last, which makes unbind a one-shot call; the binding cannot be reused afterwards.
    this.target = null;
  }
}

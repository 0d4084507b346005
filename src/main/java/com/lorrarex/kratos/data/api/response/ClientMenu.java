/*
 * Menu entry built on Banner that converts to and from the RealmTopMenu storage model. The
 * constructor passes its arguments on to Banner, filling three positions between photoUrl and
 * priority with 0, 0 and an empty string. getRealmData picks the content to store from the jump
 * type. realmValueOf rebuilds a menu from a stored record by handing that record's getters, in
 * order, to the constructor.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmTopMenu;
import com.lorrarex.kratos.util.view.BannerUtil;

public class ClientMenu extends Banner {

    private static final long serialVersionUID = 3412787459024328198L;

    public ClientMenu(int id, int type, String title, String subTitle, String linkContent, String photoUrl,
              int priority, long createTime, long updateTime, int sizeType, int roomId,
              int menuType, String roomCover, String buttonDesc, String androidControllerName,
              boolean trackPoint, int isShare, String shareSubTitle, String shareTitle, String shareLinked, String shareImgUri, String label) {
        super(id, type, title, subTitle, linkContent, photoUrl, 0, 0, "", priority, createTime, updateTime,
                sizeType, roomId, menuType, roomCover, buttonDesc, androidControllerName, trackPoint, isShare, shareSubTitle, shareTitle, shareLinked, shareImgUri, label);
    }

    public RealmTopMenu getRealmData() {
        // Content depends on the jump type: when getType() maps to PACKAGE_ACTIVITY the Android
        // controller name is used, otherwise the link content. Both values are still passed
        // separately below as well.
        String content = BannerUtil.JumpType.codeNumOf(getType()) == BannerUtil.JumpType.PACKAGE_ACTIVITY ?
                getAndroidControllerName() : getLinkContent();
        return new RealmTopMenu(content, id, type, title, subTitle, linkContent, photoUrl, module,
                createTime, updateTime, sortNum, sizeType, roomOwnerId, roomCover, buttonDesc, androidControllerName, trackPoint, isShare, shareSubTitle, shareTitle, shareLinked, shareImgUri, label);
    }

    public static ClientMenu realmValueOf(RealmTopMenu realmTopMenu) {
        // Arguments bind by position, so any change to the constructor's parameter order must be
        // matched in this call.
        return new ClientMenu(realmTopMenu.getBannerId(), realmTopMenu.getType(),
                realmTopMenu.getTitle(), realmTopMenu.getSubTitle(), realmTopMenu.getLinkContent(),
                realmTopMenu.getPhotoUrl(), realmTopMenu.getModule(), realmTopMenu.getCreateTime(),
                realmTopMenu.getUpdateTime(), realmTopMenu.getSortNum(), realmTopMenu.getSizeType(),
                realmTopMenu.getRoomOwnerId(), realmTopMenu.getRoomCover(),
                realmTopMenu.getButtonDesc(), realmTopMenu.getAndroidControllerName(),
                realmTopMenu.isTrackPoint(), realmTopMenu.getIsShare(), realmTopMenu.getShareSubTitle(),
                realmTopMenu.getShareTitle(), realmTopMenu.getShareLinked(), realmTopMenu.getShareImgUri(), realmTopMenu.getLabel());
    }

}

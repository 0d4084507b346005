/*
 * Declares twenty-three realmGet$/realmSet$ pairs, each setter taking the type its getter returns,
 * in the same pattern as the interface RealmThemeBannerRealmProxy implements.
 */
package io.realm;

public interface RealmTopMenuRealmProxyInterface {
    /**
     * id is a String here, so null can be passed to its setter, unlike the int ids in the other
     * two interfaces.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subTitle();
    public void realmSet$subTitle(String value);
    public String realmGet$buttonDesc();
    public void realmSet$buttonDesc(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$androidControllerName();
    public void realmSet$androidControllerName(String value);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
    public int realmGet$module();
    public void realmSet$module(int value);
    public int realmGet$sortNum();
    public void realmSet$sortNum(int value);
    public int realmGet$isShare();
    public void realmSet$isShare(int value);
    public String realmGet$shareTitle();
    public void realmSet$shareTitle(String value);
    public String realmGet$shareSubTitle();
    public void realmSet$shareSubTitle(String value);
    public String realmGet$shareImgUri();
    public void realmSet$shareImgUri(String value);
    public String realmGet$shareLinked();
    public void realmSet$shareLinked(String value);
    /**
     * trackPoint is the only boolean pair; like the int getters, it returns a primitive and so can
     * never yield null, unlike the String getters.
     */
    public boolean realmGet$trackPoint();
    public void realmSet$trackPoint(boolean value);
    /**
     * createTime and updateTime are the only long pairs.
     */
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public int realmGet$sizeType();
    public void realmSet$sizeType(int value);
    public int realmGet$bannerId();
    public void realmSet$bannerId(int value);
    public String realmGet$linkContent();
    public void realmSet$linkContent(String value);
    public String realmGet$roomCover();
    public void realmSet$roomCover(String value);
    public int realmGet$roomOwnerId();
    public void realmSet$roomOwnerId(int value);
}

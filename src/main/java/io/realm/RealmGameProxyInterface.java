/*
 * Getter and setter pairs for a game record: three int fields including id, nine String fields,
 * and two long fields, createTime and updateTime. Each setter takes the type its getter returns,
 * so a value read from one object can be written into another unchanged, as the banner proxy's
 * copy helpers do for its own fields.
 */
package io.realm;

public interface RealmGameProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
    public String realmGet$descriptionUrl();
    public void realmSet$descriptionUrl(String value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public String realmGet$gameCover();
    public void realmSet$gameCover(String value);
    public String realmGet$smallIcon();
    public void realmSet$smallIcon(String value);
    public String realmGet$backgroundColor();
    public void realmSet$backgroundColor(String value);
    public String realmGet$detailCover();
    public void realmSet$detailCover(String value);
    public int realmGet$roundOff();
    public void realmSet$roundOff(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
}

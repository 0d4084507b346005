/*
 * Declares paired realmGet$ and realmSet$ accessors for each stored field of the gift model, so
 * that callers can read and write field values through this interface instead of through the
 * model's own fields. The types fix how each value is held: ids, counts, prices and levels are
 * int, createTime is long, factor is float, and picture, audio, animation and text values are
 * String.
 */
package io.realm;

/**
 * Each field has exactly one getter and one setter. Getters and setters for displayPriority and
 * staySecond are declared apart from each other, but declaration order has no effect in an
 * interface. An implementer must supply every pair, so adding a field here means adding both
 * methods to each implementing class.
 */
public interface RealmGiftRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$subAnimateUrl();
    public void realmSet$subAnimateUrl(String value);
    public String realmGet$specialPicture();
    public void realmSet$specialPicture(String value);
    public String realmGet$propsText();
    public void realmSet$propsText(String value);
    public void realmSet$displayPriority(int value);
    public void realmSet$staySecond(int value);
    public int realmGet$displayPriority();
    public int realmGet$staySecond();
    public int realmGet$blueDiamond();
    public void realmSet$blueDiamond(int value);
    public float realmGet$factor();
    public void realmSet$factor(float value);
    public int realmGet$score();
    public void realmSet$score(int value);
    public int realmGet$continuous();
    public void realmSet$continuous(int value);
    public String realmGet$audio();
    public void realmSet$audio(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$animateUrl();
    public void realmSet$animateUrl(String value);
    public int realmGet$gameCoin();
    public void realmSet$gameCoin(int value);
    public String realmGet$bigPictureOnlyName();
    public void realmSet$bigPictureOnlyName(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public String realmGet$bigPictureUri();
    public void realmSet$bigPictureUri(String value);
    public String realmGet$smallPictureUri();
    public void realmSet$smallPictureUri(String value);
    public int realmGet$specialType();
    public void realmSet$specialType(int value);
    public String realmGet$plusPicture();
    public void realmSet$plusPicture(String value);
    public int realmGet$num();
    public void realmSet$num(int value);
    public int realmGet$useGrade();
    public void realmSet$useGrade(int value);
}

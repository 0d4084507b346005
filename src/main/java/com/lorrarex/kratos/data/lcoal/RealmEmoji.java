/*
 * Realm record for an emoji, with emojiName as primary key, plus an id and an update time. The
 * named getters and setters all route through the short methods b, d, e and f, which are the only
 * code that touches the fields. toEmojiEntity builds an EmojiEntity from the id and name.
 */
package com.lorrarex.kratos.data.lcoal;

import com.lorrarex.kratos.data.api.response.EmojiEntity;

import io.realm.RealmObject;

public class RealmEmoji extends RealmObject {

    public RealmEmoji(int emojiId, String emojiName, long updatedAt) {
        this.emojiId = emojiId;
        this.emojiName = emojiName;
        this.updatedAt = updatedAt;
    }

    /**
     * No-argument constructor that Realm requires to create instances itself.
     */
    public RealmEmoji() {

    }

    private int emojiId;
    @io.realm.annotations.PrimaryKey
    private String emojiName;
    private long updatedAt;


    public void setEmojiName(String emojiName) {
        b(emojiName);
    }

    public long getUpdatedAt() {
        return e();
    }

    public void setEmojiId(int emojiId) {
        b(emojiId);
    }

    public int getEmojiId() {
        return f();
    }

    public void setUpdatedAt(long updatedAt) {
        b(updatedAt);
    }

    /**
     * Passes id and name only; updatedAt is left out.
     */
    public EmojiEntity toEmojiEntity() {
        return new EmojiEntity(f(), d());
    }


    /**
     * The three b overloads differ only in parameter type: an int sets emojiId, a long sets
     * updatedAt, and a String sets emojiName. So an int argument where a long was meant sets the
     * id.
     */
    public void b(int type) {
        this.emojiId = type;
    }

    public void b(long lastUpdateTime) {
        this.updatedAt = lastUpdateTime;
    }

    public void b(String defaultEmojiString) {
        this.emojiName = defaultEmojiString;
    }

    public String d() {
        return emojiName;
    }

    public long e() {
        return updatedAt;
    }

    public int f() {
        return emojiId;
    }
}

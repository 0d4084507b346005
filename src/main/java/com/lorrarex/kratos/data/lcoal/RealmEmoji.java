package com.lorrarex.kratos.data.lcoal;

import com.lorrarex.kratos.data.api.response.EmojiEntity;

import io.realm.RealmObject;
import io.realm.bh;

/**
 * Realm-stored emoji. The public accessors go through the bh interface methods b, d, e and f
 * rather than the fields directly.
 */
public class RealmEmoji extends RealmObject implements bh {

    public RealmEmoji(int emojiId, String emojiName, long updatedAt) {
        this.emojiId = emojiId;
        this.emojiName = emojiName;
        this.updatedAt = updatedAt;
    }

    /**
     * No-arg constructor required by Realm.
     */
    public RealmEmoji() {

    }

    private int emojiId;
    @io.realm.annotations.c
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
     * Builds the entity from the id and name only; updatedAt is not carried over.
     */
    public EmojiEntity toEmojiEntity() {
        return new EmojiEntity(f(), d());
    }


    /**
     * The three b overloads are told apart only by parameter type: int sets the id, long sets
     * updatedAt, and String sets the name.
     */
    @Override
    public void b(int type) {
        this.emojiId = type;
    }

    @Override
    public void b(long lastUpdateTime) {
        this.updatedAt = lastUpdateTime;
    }

    @Override
    public void b(String defaultEmojiString) {
        this.emojiName = defaultEmojiString;
    }

    @Override
    public String d() {
        return emojiName;
    }

    @Override
    public long e() {
        return updatedAt;
    }

    @Override
    public int f() {
        return emojiId;
    }
}

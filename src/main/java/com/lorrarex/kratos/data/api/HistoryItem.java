/*
 * Stores one sung song as a Realm object keyed by id. Every field is reached only through its
 * realmGet$ or realmSet$ accessor. getSongName and getSinger read through those accessors too,
 * rather than through the fields.
 */
package com.lorrarex.kratos.data.api;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one sung song in the song history (table RealmSongHistory): the song, its
 * singer, its like and play counts, when it was last sung, and the local lyric and song files.
 */
public class HistoryItem extends RealmObject {

    /**
     * Realm keeps at most one stored HistoryItem per id value.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String singer;
    private int like;
    private int count;
    /**
     * A raw long; its unit is not fixed by this class.
     */
    private long timestamp;
    private String lrcPath;
    private String songPath;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public HistoryItem() {
    }

    /**
     * Going through realmGet$name matters for a managed object, whose accessors Realm overrides,
     * so the stored value is returned rather than the plain field.
     */
    public String getSongName() {
        return realmGet$name();
    }

    public String getSinger() {
        return realmGet$singer();
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$singer() {
        return singer;
    }

    public int realmGet$like() {
        return like;
    }

    public int realmGet$count() {
        return count;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public String realmGet$lrcPath() {
        return lrcPath;
    }

    public String realmGet$songPath() {
        return songPath;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$singer(String singer) {
        this.singer = singer;
    }

    public void realmSet$like(int like) {
        this.like = like;
    }

    public void realmSet$count(int count) {
        this.count = count;
    }

    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$lrcPath(String lrcPath) {
        this.lrcPath = lrcPath;
    }

    public void realmSet$songPath(String songPath) {
        this.songPath = songPath;
    }
}

/*
 * Maps the RealmUser model onto a 35-column Realm table and moves its values between that table,
 * plain objects and JSON. RealmUserColumnInfo resolves each column's index once per table, and
 * every proxy reads and writes its single row through those indices after checking its Realm. The
 * static methods create or check the table schema, build managed objects from a JSONObject or a
 * streamed JsonReader, copy or update plain objects into a Realm keyed by the integer userId,
 * bulk-write rows through native table calls, and make detached copies. The caches passed into the
 * copy, insert and detach methods are shared across one operation, so a source object is handled
 * once per cache. String columns are nullable while int and boolean columns are not, and
 * initTable, validateTable and both JSON readers keep that split.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of RealmUser whose accessors read and write one table row instead of the
 * inherited fields. Equality and hashing depend on the Realm path, table name and row index, never
 * on field values, so two proxies bound to the same row behave as the same object in hash-based
 * collections.
 */
public class RealmUserRealmProxy extends RealmUser implements RealmObjectProxy, RealmUserRealmProxyInterface {

    /**
     * Holds the index of every RealmUser column in one concrete table. Each index is resolved once
     * here, so each accessor reaches its column by a stored number rather than a name lookup on
     * every call.
     */
    static final class RealmUserColumnInfo extends ColumnInfo {

        /**
         * Index of userId, which validateTable requires to be both the primary key and a
         * search-indexed column of the table.
         */
        public final long userIdIndex;
        public final long userNameIndex;
        public final long nickNameIndex;
        public final long pinyinIndex;
        public final long realNameIndex;
        public final long avatarIndex;
        public final long avatarWidthIndex;
        public final long avatarHeightIndex;
        public final long phoneNumIndex;
        public final long descriptionIndex;
        public final long ageIndex;
        public final long weixinNameIndex;
        public final long weixinAvatarIndex;
        public final long weixinOpenidIndex;
        public final long weiboNameIndex;
        public final long weiboAvatarIndex;
        public final long weiboOpenidIndex;
        public final long qqNameIndex;
        public final long qqAvatarIndex;
        public final long qqOpenidIndex;
        public final long genderIndex;
        public final long addressIndex;
        public final long bindWeiboIndex;
        public final long bindWeixinIndex;
        /**
         * Index of the only boolean column; its accessors use getBoolean and setBoolean instead of
         * the long calls used for the int columns.
         */
        public final long mineIndex;
        public final long vipIndex;
        public final long gradeIndex;
        public final long attestationIndex;
        public final long relationIdIndex;
        public final long followIdIndex;
        public final long specialFocusIndex;
        public final long starSignIndex;
        public final long invitedIndex;
        public final long logStatusIndex;
        public final long aliasNameIndex;

        /**
         * Resolves all 35 column indices by name in the given table and records each one twice, in
         * its final field and in a name-to-index map. The path argument is forwarded to every
         * lookup together with the class name and field name.
         */
        RealmUserColumnInfo(String path, Table table) {
            // A requested capacity of 35 is rounded up by HashMap to a 64-slot table whose resize
            // threshold of 48 is above the 35 entries put here, so the map does not grow while it
            // is filled.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(35);
            // Each lookup names the RealmUser class and the field, and the same field name keys
            // the map entry on the next line, so the field and the map agree for every column.
            this.userIdIndex = getValidColumnIndex(path, table, "RealmUser", "userId");
            indicesMap.put("userId", this.userIdIndex);
            this.userNameIndex = getValidColumnIndex(path, table, "RealmUser", "userName");
            indicesMap.put("userName", this.userNameIndex);
            this.nickNameIndex = getValidColumnIndex(path, table, "RealmUser", "nickName");
            indicesMap.put("nickName", this.nickNameIndex);
            this.pinyinIndex = getValidColumnIndex(path, table, "RealmUser", "pinyin");
            indicesMap.put("pinyin", this.pinyinIndex);
            this.realNameIndex = getValidColumnIndex(path, table, "RealmUser", "realName");
            indicesMap.put("realName", this.realNameIndex);
            this.avatarIndex = getValidColumnIndex(path, table, "RealmUser", "avatar");
            indicesMap.put("avatar", this.avatarIndex);
            this.avatarWidthIndex = getValidColumnIndex(path, table, "RealmUser", "avatarWidth");
            indicesMap.put("avatarWidth", this.avatarWidthIndex);
            this.avatarHeightIndex = getValidColumnIndex(path, table, "RealmUser", "avatarHeight");
            indicesMap.put("avatarHeight", this.avatarHeightIndex);
            this.phoneNumIndex = getValidColumnIndex(path, table, "RealmUser", "phoneNum");
            indicesMap.put("phoneNum", this.phoneNumIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "RealmUser", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.ageIndex = getValidColumnIndex(path, table, "RealmUser", "age");
            indicesMap.put("age", this.ageIndex);
            this.weixinNameIndex = getValidColumnIndex(path, table, "RealmUser", "weixinName");
            indicesMap.put("weixinName", this.weixinNameIndex);
            this.weixinAvatarIndex = getValidColumnIndex(path, table, "RealmUser", "weixinAvatar");
            indicesMap.put("weixinAvatar", this.weixinAvatarIndex);
            this.weixinOpenidIndex = getValidColumnIndex(path, table, "RealmUser", "weixinOpenid");
            indicesMap.put("weixinOpenid", this.weixinOpenidIndex);
            this.weiboNameIndex = getValidColumnIndex(path, table, "RealmUser", "weiboName");
            indicesMap.put("weiboName", this.weiboNameIndex);
            this.weiboAvatarIndex = getValidColumnIndex(path, table, "RealmUser", "weiboAvatar");
            indicesMap.put("weiboAvatar", this.weiboAvatarIndex);
            this.weiboOpenidIndex = getValidColumnIndex(path, table, "RealmUser", "weiboOpenid");
            indicesMap.put("weiboOpenid", this.weiboOpenidIndex);
            this.qqNameIndex = getValidColumnIndex(path, table, "RealmUser", "qqName");
            indicesMap.put("qqName", this.qqNameIndex);
            this.qqAvatarIndex = getValidColumnIndex(path, table, "RealmUser", "qqAvatar");
            indicesMap.put("qqAvatar", this.qqAvatarIndex);
            this.qqOpenidIndex = getValidColumnIndex(path, table, "RealmUser", "qqOpenid");
            indicesMap.put("qqOpenid", this.qqOpenidIndex);
            this.genderIndex = getValidColumnIndex(path, table, "RealmUser", "gender");
            indicesMap.put("gender", this.genderIndex);
            this.addressIndex = getValidColumnIndex(path, table, "RealmUser", "address");
            indicesMap.put("address", this.addressIndex);
            this.bindWeiboIndex = getValidColumnIndex(path, table, "RealmUser", "bindWeibo");
            indicesMap.put("bindWeibo", this.bindWeiboIndex);
            this.bindWeixinIndex = getValidColumnIndex(path, table, "RealmUser", "bindWeixin");
            indicesMap.put("bindWeixin", this.bindWeixinIndex);
            this.mineIndex = getValidColumnIndex(path, table, "RealmUser", "mine");
            indicesMap.put("mine", this.mineIndex);
            this.vipIndex = getValidColumnIndex(path, table, "RealmUser", "vip");
            indicesMap.put("vip", this.vipIndex);
            this.gradeIndex = getValidColumnIndex(path, table, "RealmUser", "grade");
            indicesMap.put("grade", this.gradeIndex);
            this.attestationIndex = getValidColumnIndex(path, table, "RealmUser", "attestation");
            indicesMap.put("attestation", this.attestationIndex);
            this.relationIdIndex = getValidColumnIndex(path, table, "RealmUser", "relationId");
            indicesMap.put("relationId", this.relationIdIndex);
            this.followIdIndex = getValidColumnIndex(path, table, "RealmUser", "followId");
            indicesMap.put("followId", this.followIdIndex);
            this.specialFocusIndex = getValidColumnIndex(path, table, "RealmUser", "specialFocus");
            indicesMap.put("specialFocus", this.specialFocusIndex);
            this.starSignIndex = getValidColumnIndex(path, table, "RealmUser", "starSign");
            indicesMap.put("starSign", this.starSignIndex);
            this.invitedIndex = getValidColumnIndex(path, table, "RealmUser", "invited");
            indicesMap.put("invited", this.invitedIndex);
            this.logStatusIndex = getValidColumnIndex(path, table, "RealmUser", "logStatus");
            indicesMap.put("logStatus", this.logStatusIndex);
            this.aliasNameIndex = getValidColumnIndex(path, table, "RealmUser", "aliasName");
            indicesMap.put("aliasName", this.aliasNameIndex);

            // Passes the completed name-to-index map to the ColumnInfo base class only after every
            // one of the 35 columns has been resolved.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices this proxy reads its row with, set once from the ColumnInfo passed to the
     * constructor and never changed afterwards.
     */
    private final RealmUserColumnInfo columnInfo;
    /**
     * Holds the Realm instance and row this proxy is bound to. Every accessor fetches both from
     * here, so they have to be set before any getter or setter runs, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do right after constructing a proxy.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns added by initTable, from userId to aliasName;
     * exposed through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once when the class loads, in column order, 35 entries in all, matching the
        // column count checked by validateTable.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userId");
        fieldNames.add("userName");
        fieldNames.add("nickName");
        fieldNames.add("pinyin");
        fieldNames.add("realName");
        fieldNames.add("avatar");
        fieldNames.add("avatarWidth");
        fieldNames.add("avatarHeight");
        fieldNames.add("phoneNum");
        fieldNames.add("description");
        fieldNames.add("age");
        fieldNames.add("weixinName");
        fieldNames.add("weixinAvatar");
        fieldNames.add("weixinOpenid");
        fieldNames.add("weiboName");
        fieldNames.add("weiboAvatar");
        fieldNames.add("weiboOpenid");
        fieldNames.add("qqName");
        fieldNames.add("qqAvatar");
        fieldNames.add("qqOpenid");
        fieldNames.add("gender");
        fieldNames.add("address");
        fieldNames.add("bindWeibo");
        fieldNames.add("bindWeixin");
        fieldNames.add("mine");
        fieldNames.add("vip");
        fieldNames.add("grade");
        fieldNames.add("attestation");
        fieldNames.add("relationId");
        fieldNames.add("followId");
        fieldNames.add("specialFocus");
        fieldNames.add("starSign");
        fieldNames.add("invited");
        fieldNames.add("logStatus");
        fieldNames.add("aliasName");
        // Wrapped unmodifiable so callers of getFieldNames cannot add or remove names from the
        // shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Casts the generic ColumnInfo to RealmUserColumnInfo, so column info of another model fails
     * here with ClassCastException. The new proxy is not yet tied to any row.
     */
    RealmUserRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmUserColumnInfo) columnInfo;
        // The Realm and row are set on this state afterwards by the caller, as
        // createOrUpdateUsingJsonObject and copyOrUpdate do before calling any accessor.
        this.proxyState = new ProxyState(RealmUser.class, this);
    }

    /**
     * Reads the primary key from the row's integer column and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        // Checks the owning Realm before the row is touched; every accessor in this class repeats
        // this step first, so no getter or setter reaches the row without it.
        proxyState.getRealm$realm().checkIfValid();
        // The stored column is a long, so the cast keeps only the low 32 bits: a stored 4294967301
        // (2^32 + 5) would come back as 5, while every value written through the int setter reads
        // back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    /**
     * The int argument widens to long for setLong, so any int is stored exactly; on a managed row
     * this edits the primary key column directly.
     */
    @Override
    public void realmSet$userId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    /**
     * userName is created nullable by initTable, so callers must be ready for a null result.
     */
    @Override
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userNameIndex);
    }

    /**
     * The column is nullable, so clearing it is allowed; the early return after setNull keeps
     * setString from ever receiving null.
     */
    @Override
    public void realmSet$userName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userNameIndex, value);
    }

    /**
     * Same row-and-index read as userName; the value may be null because every string column is
     * created nullable.
     */
    @Override
    public String realmGet$nickName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickNameIndex);
    }

    /**
     * Called by copy, update and both JSON readers with values that may be null, which all land in
     * the setNull branch.
     */
    @Override
    public void realmSet$nickName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nickNameIndex, value);
    }

    /**
     * Returns the stored pinyin text or null; both JSON readers fill it from string values.
     */
    @Override
    public String realmGet$pinyin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pinyinIndex);
    }

    /**
     * A null pinyin is stored as a real null rather than as an empty string, and toString later
     * prints it as the word null.
     */
    @Override
    public void realmSet$pinyin(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pinyinIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pinyinIndex, value);
    }

    /**
     * May return null, which toString prints as the literal text null.
     */
    @Override
    public String realmGet$realName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realNameIndex);
    }

    /**
     * Reached from update with whatever the source object holds, so a null in the source clears an
     * existing realName.
     */
    @Override
    public void realmSet$realName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.realNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.realNameIndex, value);
    }

    @Override
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    /**
     * Null clears the column; an empty string is passed to setString as it is and is not turned
     * into null here.
     */
    @Override
    public void realmSet$avatar(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
    }

    /**
     * Non-nullable int column, so the row always yields a number; the narrowing from long behaves
     * as described for userId.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$avatarWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.avatarWidthIndex);
    }

    /**
     * Both JSON readers throw before reaching this setter when avatarWidth is JSON null, because
     * the column cannot hold null.
     */
    @Override
    public void realmSet$avatarWidth(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.avatarWidthIndex, value);
    }

    /**
     * Same long-to-int narrowing as avatarWidth.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$avatarHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.avatarHeightIndex);
    }

    /**
     * Any int is accepted, negative values included; no range check is made here.
     */
    @Override
    public void realmSet$avatarHeight(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.avatarHeightIndex, value);
    }

    @Override
    public String realmGet$phoneNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumIndex);
    }

    /**
     * Stored as text exactly as passed; no format check is made here.
     */
    @Override
    public void realmSet$phoneNum(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNumIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * No range check: age holds whatever int the column stores, narrowed from long as with the
     * other int columns.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageIndex);
    }

    /**
     * The JSON readers reject a null age before calling this, since the primitive field cannot
     * hold null.
     */
    @Override
    public void realmSet$age(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ageIndex, value);
    }

    @Override
    public String realmGet$weixinName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weixinNameIndex);
    }

    /**
     * Null-clearing setter like the other string fields; update and copy pass values straight
     * through from the source object.
     */
    @Override
    public void realmSet$weixinName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weixinNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weixinNameIndex, value);
    }

    @Override
    public String realmGet$weixinAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weixinAvatarIndex);
    }

    @Override
    public void realmSet$weixinAvatar(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weixinAvatarIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weixinAvatarIndex, value);
    }

    @Override
    public String realmGet$weixinOpenid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weixinOpenidIndex);
    }

    @Override
    public void realmSet$weixinOpenid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weixinOpenidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weixinOpenidIndex, value);
    }

    @Override
    public String realmGet$weiboName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weiboNameIndex);
    }

    @Override
    public void realmSet$weiboName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weiboNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weiboNameIndex, value);
    }

    @Override
    public String realmGet$weiboAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weiboAvatarIndex);
    }

    @Override
    public void realmSet$weiboAvatar(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weiboAvatarIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weiboAvatarIndex, value);
    }

    @Override
    public String realmGet$weiboOpenid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weiboOpenidIndex);
    }

    @Override
    public void realmSet$weiboOpenid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weiboOpenidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weiboOpenidIndex, value);
    }

    @Override
    public String realmGet$qqName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qqNameIndex);
    }

    @Override
    public void realmSet$qqName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qqNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qqNameIndex, value);
    }

    @Override
    public String realmGet$qqAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qqAvatarIndex);
    }

    @Override
    public void realmSet$qqAvatar(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qqAvatarIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qqAvatarIndex, value);
    }

    @Override
    public String realmGet$qqOpenid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qqOpenidIndex);
    }

    @Override
    public void realmSet$qqOpenid(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qqOpenidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qqOpenidIndex, value);
    }

    /**
     * Plain int with no range check; any int written by realmSet$gender or by the native insert
     * paths is returned unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderIndex);
    }

    /**
     * Widened to long for setLong, so reading it back through the getter gives the same int.
     */
    @Override
    public void realmSet$gender(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.genderIndex, value);
    }

    /**
     * Nullable string; insert leaves it unwritten when the source value is null, while
     * insertOrUpdate writes an explicit null.
     */
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressIndex, value);
    }

    /**
     * Backed by an int column rather than a boolean, so any int value, not only 0 or 1, can come
     * back.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$bindWeibo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bindWeiboIndex);
    }

    /**
     * Any int is stored; nothing here limits the value to two states.
     */
    @Override
    public void realmSet$bindWeibo(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bindWeiboIndex, value);
    }

    /**
     * Same int-backed pattern as bindWeibo.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$bindWeixin() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bindWeixinIndex);
    }

    @Override
    public void realmSet$bindWeixin(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bindWeixinIndex, value);
    }

    /**
     * The boolean cast does nothing to getBoolean's result; mine is the only boolean column, and
     * validateTable requires it to be non-nullable.
     */
    @Override
    public boolean realmGet$mine() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mineIndex);
    }

    /**
     * Written with setBoolean; the native insert paths use nativeSetBoolean for the same column.
     */
    @Override
    public void realmSet$mine(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mineIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$vip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vipIndex);
    }

    @Override
    public void realmSet$vip(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vipIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$grade() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeIndex);
    }

    @Override
    public void realmSet$grade(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gradeIndex, value);
    }

    @Override
    public String realmGet$attestation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attestationIndex);
    }

    /**
     * Clears or writes the nullable attestation column; toString and createDetachedCopy read it
     * back through the getter.
     */
    @Override
    public void realmSet$attestation(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attestationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attestationIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$relationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.relationIdIndex);
    }

    @Override
    public void realmSet$relationId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.relationIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$followId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.followIdIndex);
    }

    /**
     * followId is an ordinary int column, not a key; nothing here checks that it matches another
     * row.
     */
    @Override
    public void realmSet$followId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.followIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$specialFocus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.specialFocusIndex);
    }

    @Override
    public void realmSet$specialFocus(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.specialFocusIndex, value);
    }

    @Override
    public String realmGet$starSign() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.starSignIndex);
    }

    @Override
    public void realmSet$starSign(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.starSignIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.starSignIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$invited() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.invitedIndex);
    }

    @Override
    public void realmSet$invited(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.invitedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$logStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.logStatusIndex);
    }

    @Override
    public void realmSet$logStatus(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.logStatusIndex, value);
    }

    /**
     * aliasName is the last column both in FIELD_NAMES and in the order initTable adds columns.
     */
    @Override
    public String realmGet$aliasName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.aliasNameIndex);
    }

    @Override
    public void realmSet$aliasName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aliasNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aliasNameIndex, value);
    }

    /**
     * Creates the class_RealmUser table inside the given transaction when it does not exist yet,
     * adding all 35 columns in FIELD_NAMES order and making userId an indexed primary key. When
     * the table already exists it is returned as it is, with no comparison of its columns; that
     * check belongs to validateTable.
     */
    public static Table initTable(io.realm.internal.ImplicitTransaction transaction) {
        // Only a missing table is built here; an existing one is not altered, even if its columns
        // differ from the model.
        if (!transaction.hasTable("class_RealmUser")) {
            // The table fetched under the missing name is the one all columns are then added to.
            Table table = transaction.getTable("class_RealmUser");
            // userId is created non-nullable (third argument false), matching the primitive int
            // field and the nullability rule validateTable enforces for it.
            table.addColumn(RealmFieldType.INTEGER, "userId", false);
            // String columns pass true so they accept null; the string setters and insertOrUpdate
            // rely on that when they write null.
            table.addColumn(RealmFieldType.STRING, "userName", true);
            table.addColumn(RealmFieldType.STRING, "nickName", true);
            table.addColumn(RealmFieldType.STRING, "pinyin", true);
            table.addColumn(RealmFieldType.STRING, "realName", true);
            table.addColumn(RealmFieldType.STRING, "avatar", true);
            table.addColumn(RealmFieldType.INTEGER, "avatarWidth", false);
            table.addColumn(RealmFieldType.INTEGER, "avatarHeight", false);
            table.addColumn(RealmFieldType.STRING, "phoneNum", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.INTEGER, "age", false);
            table.addColumn(RealmFieldType.STRING, "weixinName", true);
            table.addColumn(RealmFieldType.STRING, "weixinAvatar", true);
            table.addColumn(RealmFieldType.STRING, "weixinOpenid", true);
            table.addColumn(RealmFieldType.STRING, "weiboName", true);
            table.addColumn(RealmFieldType.STRING, "weiboAvatar", true);
            table.addColumn(RealmFieldType.STRING, "weiboOpenid", true);
            table.addColumn(RealmFieldType.STRING, "qqName", true);
            table.addColumn(RealmFieldType.STRING, "qqAvatar", true);
            table.addColumn(RealmFieldType.STRING, "qqOpenid", true);
            table.addColumn(RealmFieldType.INTEGER, "gender", false);
            table.addColumn(RealmFieldType.STRING, "address", true);
            table.addColumn(RealmFieldType.INTEGER, "bindWeibo", false);
            table.addColumn(RealmFieldType.INTEGER, "bindWeixin", false);
            // The single BOOLEAN column, non-nullable like every column that is not a string.
            table.addColumn(RealmFieldType.BOOLEAN, "mine", false);
            table.addColumn(RealmFieldType.INTEGER, "vip", false);
            table.addColumn(RealmFieldType.INTEGER, "grade", false);
            table.addColumn(RealmFieldType.STRING, "attestation", true);
            table.addColumn(RealmFieldType.INTEGER, "relationId", false);
            table.addColumn(RealmFieldType.INTEGER, "followId", false);
            table.addColumn(RealmFieldType.INTEGER, "specialFocus", false);
            table.addColumn(RealmFieldType.STRING, "starSign", true);
            table.addColumn(RealmFieldType.INTEGER, "invited", false);
            table.addColumn(RealmFieldType.INTEGER, "logStatus", false);
            table.addColumn(RealmFieldType.STRING, "aliasName", true);
            // The search index is added first, then the primary key; validateTable demands both on
            // userId, and every update path finds rows by that key.
            table.addSearchIndex(table.getColumnIndex("userId"));
            // With userId as primary key, findFirstLong and nativeFindFirstInt can locate an
            // existing row for updates and duplicate checks.
            table.setPrimaryKey("userId");
            return table;
        }
        // An existing table is returned unchanged; its layout is not compared here.
        return transaction.getTable("class_RealmUser");
    }

    /**
     * Checks an existing class_RealmUser table against the model and returns its resolved column
     * indices. Each mismatch throws RealmMigrationNeededException naming the field, except a
     * nullable userId column that already holds a null, which throws IllegalStateException
     * instead. The first failing check ends validation, so only one problem is reported per call.
     */
    public static RealmUserColumnInfo validateTable(io.realm.internal.ImplicitTransaction transaction) {
        // A missing table means the schema lacks the class entirely.
        if (!transaction.hasTable("class_RealmUser")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmUser' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmUser");
        // The count must be exactly 35, so an extra column fails as surely as a missing one: 36
        // columns gives the message expected 35 but was 36.
        if (table.getColumnCount() != 35) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 35 but was " + table.getColumnCount());
        }
        // Name-to-type map of the table's columns, used below to report a missing or mistyped
        // field by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indices 0 to 34 all exist here because the count check above already proved there are
        // exactly 35 columns.
        for (long i = 0; i < 35; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved here, before the per-field checks, because the nullability
        // tests below read them from columnInfo.
        final RealmUserColumnInfo columnInfo = new RealmUserColumnInfo(transaction.getPath(), table);

        // Each field gets the same three checks in turn: the name is present, the type is right,
        // and the nullability is right.
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Type is compared by enum identity against INTEGER, the storage type for the int field.
        if (columnTypes.get("userId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'userId' in existing Realm file.");
        }
        // A nullable userId column passes only when no row holds null there; findFirstNull
        // returning -1 means none was found. One null row turns this into an IllegalStateException
        // rather than a migration exception.
        if (table.isColumnNullable(columnInfo.userIdIndex) && table.findFirstNull(columnInfo.userIdIndex) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'userId'. Either maintain the same type for primary key field 'userId', or remove the object with null value before migration.");
        }
        // The primary key must be exactly the userId column; a table keyed on another column, or
        // on none, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'userId' in existing Realm file. Add @PrimaryKey.");
        }
        // userId must also carry a search index, matching what initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("userId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'userId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // userName begins the string checks; the missing-field message is thrown only when the
        // name is absent from columnTypes.
        if (!columnTypes.containsKey("userName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userName' in existing Realm file.");
        }
        // String fields follow the reverse rule of int fields: the column must be nullable, so a
        // non-nullable userName column fails.
        if (!table.isColumnNullable(columnInfo.userNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userName' is required. Either set @Required to field 'userName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nickName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nickName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nickName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nickNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nickName' is required. Either set @Required to field 'nickName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pinyin")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pinyin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pinyin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pinyin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pinyinIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pinyin' is required. Either set @Required to field 'pinyin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("realName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'realName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("realName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'realName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.realNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'realName' is required. Either set @Required to field 'realName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("avatar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'avatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avatar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'avatar' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.avatarIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'avatar' is required. Either set @Required to field 'avatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("avatarWidth")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'avatarWidth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avatarWidth") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'avatarWidth' in existing Realm file.");
        }
        // Int fields must be non-nullable because the Java field is a primitive that cannot hold
        // null.
        if (table.isColumnNullable(columnInfo.avatarWidthIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'avatarWidth' does support null values in the existing Realm file. Use corresponding boxed type for field 'avatarWidth' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("avatarHeight")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'avatarHeight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avatarHeight") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'avatarHeight' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.avatarHeightIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'avatarHeight' does support null values in the existing Realm file. Use corresponding boxed type for field 'avatarHeight' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phoneNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'phoneNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneNum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'phoneNum' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.phoneNumIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'phoneNum' is required. Either set @Required to field 'phoneNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("age")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'age' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("age") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'age' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'age' does support null values in the existing Realm file. Use corresponding boxed type for field 'age' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("weixinName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'weixinName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weixinName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'weixinName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.weixinNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'weixinName' is required. Either set @Required to field 'weixinName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("weixinAvatar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'weixinAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weixinAvatar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'weixinAvatar' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.weixinAvatarIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'weixinAvatar' is required. Either set @Required to field 'weixinAvatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("weixinOpenid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'weixinOpenid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weixinOpenid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'weixinOpenid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.weixinOpenidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'weixinOpenid' is required. Either set @Required to field 'weixinOpenid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("weiboName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'weiboName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weiboName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'weiboName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.weiboNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'weiboName' is required. Either set @Required to field 'weiboName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("weiboAvatar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'weiboAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weiboAvatar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'weiboAvatar' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.weiboAvatarIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'weiboAvatar' is required. Either set @Required to field 'weiboAvatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("weiboOpenid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'weiboOpenid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weiboOpenid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'weiboOpenid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.weiboOpenidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'weiboOpenid' is required. Either set @Required to field 'weiboOpenid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("qqName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qqName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qqName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'qqName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qqNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qqName' is required. Either set @Required to field 'qqName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("qqAvatar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qqAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qqAvatar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'qqAvatar' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qqAvatarIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qqAvatar' is required. Either set @Required to field 'qqAvatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("qqOpenid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'qqOpenid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qqOpenid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'qqOpenid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qqOpenidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'qqOpenid' is required. Either set @Required to field 'qqOpenid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gender")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gender' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gender") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'gender' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.genderIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gender' does support null values in the existing Realm file. Use corresponding boxed type for field 'gender' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bindWeibo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bindWeibo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bindWeibo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'bindWeibo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bindWeiboIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bindWeibo' does support null values in the existing Realm file. Use corresponding boxed type for field 'bindWeibo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bindWeixin")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bindWeixin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bindWeixin") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'bindWeixin' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bindWeixinIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bindWeixin' does support null values in the existing Realm file. Use corresponding boxed type for field 'bindWeixin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mine")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mine' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // mine is checked against BOOLEAN, the only column expected to have that type.
        if (columnTypes.get("mine") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'mine' in existing Realm file.");
        }
        // Same non-null rule as the int columns, for the primitive boolean field.
        if (table.isColumnNullable(columnInfo.mineIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mine' does support null values in the existing Realm file. Use corresponding boxed type for field 'mine' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vip")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'vip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vip") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'vip' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.vipIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'vip' does support null values in the existing Realm file. Use corresponding boxed type for field 'vip' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("grade")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'grade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("grade") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'grade' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.gradeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'grade' does support null values in the existing Realm file. Use corresponding boxed type for field 'grade' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("attestation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'attestation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attestation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'attestation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.attestationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'attestation' is required. Either set @Required to field 'attestation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("relationId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'relationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("relationId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'relationId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.relationIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'relationId' does support null values in the existing Realm file. Use corresponding boxed type for field 'relationId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("followId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'followId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("followId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'followId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.followIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'followId' does support null values in the existing Realm file. Use corresponding boxed type for field 'followId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("specialFocus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'specialFocus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("specialFocus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'specialFocus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.specialFocusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'specialFocus' does support null values in the existing Realm file. Use corresponding boxed type for field 'specialFocus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("starSign")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'starSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("starSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'starSign' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.starSignIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'starSign' is required. Either set @Required to field 'starSign' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("invited")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'invited' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("invited") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'invited' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.invitedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'invited' does support null values in the existing Realm file. Use corresponding boxed type for field 'invited' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("logStatus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'logStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'logStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.logStatusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'logStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'logStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("aliasName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'aliasName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("aliasName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'aliasName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.aliasNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'aliasName' is required. Either set @Required to field 'aliasName' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all 35 fields passed, so every index in the returned info points at a
        // column of the expected type and nullability.
        return columnInfo;
    }

    /**
     * Same literal that initTable and validateTable use; the three must change together.
     */
    public static String getTableName() {
        return "class_RealmUser";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed RealmUser from a JSONObject. With update set and a userId
     * matching an existing row, that row is reused and only the keys present in the JSON are
     * written, so absent keys keep their stored values; otherwise a new object is created. Present
     * keys holding JSON null clear string fields and throw IllegalArgumentException for int and
     * boolean fields. Keys are applied one after another, so an exception part way leaves the
     * fields before it already written.
     */
    @SuppressWarnings("cast")
    public static RealmUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Stays null unless the update lookup finds a row; the null then selects the create branch
        // below.
        RealmUserRealmProxy obj = null;
        // Without update, no existing row is looked up, and creation goes through createObject
        // whatever userId the JSON carries.
        if (update) {
            // Table for the model, from which the primary key column index is read.
            Table table = realm.getTable(RealmUser.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            // org.json's isNull is true for a missing key as well as a JSON null, so either case
            // skips the lookup and leaves rowIndex at -1, forcing creation.
            if (!json.isNull("userId")) {
                // Looked up as a long with findFirstLong on the primary key column; -1 means no
                // row has that userId.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("userId"));
            }
            // Found row: wrap it in a fresh proxy bound to this Realm and row, so the setters
            // below overwrite that row in place.
            if (rowIndex != -1) {
                obj = new RealmUserRealmProxy(realm.schema.getColumnInfo(RealmUser.class));
                // Realm and row are both set before any accessor runs, since each accessor reads
                // them from proxyState.
                obj.realmGet$proxyState().setRealm$realm(realm);
                obj.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or when no row matched the userId.
        if (obj == null) {
            // When the key is given it is passed to createObject, so the new row starts with its
            // primary key; a JSON null passes a null key.
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    obj = (RealmUserRealmProxy) realm.createObject(RealmUser.class, (Object) null);
                } else {
                    // The key is read with getInt here, while the lookup above used getLong.
                    obj = (RealmUserRealmProxy) realm.createObject(RealmUser.class, json.getInt("userId"));
                }
            } else {
                // No userId key at all: the object is created without a key argument, and userId
                // keeps whatever value the new row starts with.
                obj = (RealmUserRealmProxy) realm.createObject(RealmUser.class);
            }
        }
        // userId is written again for both found and new objects; a present JSON null is rejected
        // here because the column is non-nullable.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            // For a found row this writes back the key that matched; for a new row it repeats the
            // key given to createObject.
            obj.realmSet$userId((int) json.getInt("userId"));
        }
        // String fields follow one pattern: an absent key leaves the field alone, JSON null clears
        // it, and any other value is read with getString and stored.
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                obj.realmSet$userName(null);
            } else {
                // getString runs only after isNull returned false, so a present non-null value is
                // always written.
                obj.realmSet$userName((String) json.getString("userName"));
            }
        }
        if (json.has("nickName")) {
            if (json.isNull("nickName")) {
                obj.realmSet$nickName(null);
            } else {
                obj.realmSet$nickName((String) json.getString("nickName"));
            }
        }
        if (json.has("pinyin")) {
            if (json.isNull("pinyin")) {
                obj.realmSet$pinyin(null);
            } else {
                obj.realmSet$pinyin((String) json.getString("pinyin"));
            }
        }
        if (json.has("realName")) {
            if (json.isNull("realName")) {
                obj.realmSet$realName(null);
            } else {
                obj.realmSet$realName((String) json.getString("realName"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                obj.realmSet$avatar(null);
            } else {
                obj.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        // Int fields follow the other pattern: an absent key leaves the field alone, JSON null
        // throws, and any other value goes through getInt, which raises JSONException for a value
        // it cannot convert.
        if (json.has("avatarWidth")) {
            if (json.isNull("avatarWidth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatarWidth' to null.");
            }
            obj.realmSet$avatarWidth((int) json.getInt("avatarWidth"));
        }
        if (json.has("avatarHeight")) {
            if (json.isNull("avatarHeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatarHeight' to null.");
            }
            obj.realmSet$avatarHeight((int) json.getInt("avatarHeight"));
        }
        if (json.has("phoneNum")) {
            if (json.isNull("phoneNum")) {
                obj.realmSet$phoneNum(null);
            } else {
                obj.realmSet$phoneNum((String) json.getString("phoneNum"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
            }
            obj.realmSet$age((int) json.getInt("age"));
        }
        if (json.has("weixinName")) {
            if (json.isNull("weixinName")) {
                obj.realmSet$weixinName(null);
            } else {
                obj.realmSet$weixinName((String) json.getString("weixinName"));
            }
        }
        if (json.has("weixinAvatar")) {
            if (json.isNull("weixinAvatar")) {
                obj.realmSet$weixinAvatar(null);
            } else {
                obj.realmSet$weixinAvatar((String) json.getString("weixinAvatar"));
            }
        }
        if (json.has("weixinOpenid")) {
            if (json.isNull("weixinOpenid")) {
                obj.realmSet$weixinOpenid(null);
            } else {
                obj.realmSet$weixinOpenid((String) json.getString("weixinOpenid"));
            }
        }
        if (json.has("weiboName")) {
            if (json.isNull("weiboName")) {
                obj.realmSet$weiboName(null);
            } else {
                obj.realmSet$weiboName((String) json.getString("weiboName"));
            }
        }
        if (json.has("weiboAvatar")) {
            if (json.isNull("weiboAvatar")) {
                obj.realmSet$weiboAvatar(null);
            } else {
                obj.realmSet$weiboAvatar((String) json.getString("weiboAvatar"));
            }
        }
        if (json.has("weiboOpenid")) {
            if (json.isNull("weiboOpenid")) {
                obj.realmSet$weiboOpenid(null);
            } else {
                obj.realmSet$weiboOpenid((String) json.getString("weiboOpenid"));
            }
        }
        if (json.has("qqName")) {
            if (json.isNull("qqName")) {
                obj.realmSet$qqName(null);
            } else {
                obj.realmSet$qqName((String) json.getString("qqName"));
            }
        }
        if (json.has("qqAvatar")) {
            if (json.isNull("qqAvatar")) {
                obj.realmSet$qqAvatar(null);
            } else {
                obj.realmSet$qqAvatar((String) json.getString("qqAvatar"));
            }
        }
        if (json.has("qqOpenid")) {
            if (json.isNull("qqOpenid")) {
                obj.realmSet$qqOpenid(null);
            } else {
                obj.realmSet$qqOpenid((String) json.getString("qqOpenid"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            }
            obj.realmSet$gender((int) json.getInt("gender"));
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.realmSet$address(null);
            } else {
                obj.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("bindWeibo")) {
            if (json.isNull("bindWeibo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bindWeibo' to null.");
            }
            obj.realmSet$bindWeibo((int) json.getInt("bindWeibo"));
        }
        if (json.has("bindWeixin")) {
            if (json.isNull("bindWeixin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bindWeixin' to null.");
            }
            obj.realmSet$bindWeixin((int) json.getInt("bindWeixin"));
        }
        // mine is read with getBoolean; a JSON null throws just as it does for the int fields.
        if (json.has("mine")) {
            if (json.isNull("mine")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mine' to null.");
            }
            obj.realmSet$mine((boolean) json.getBoolean("mine"));
        }
        if (json.has("vip")) {
            if (json.isNull("vip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
            }
            obj.realmSet$vip((int) json.getInt("vip"));
        }
        if (json.has("grade")) {
            if (json.isNull("grade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grade' to null.");
            }
            obj.realmSet$grade((int) json.getInt("grade"));
        }
        if (json.has("attestation")) {
            if (json.isNull("attestation")) {
                obj.realmSet$attestation(null);
            } else {
                obj.realmSet$attestation((String) json.getString("attestation"));
            }
        }
        if (json.has("relationId")) {
            if (json.isNull("relationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'relationId' to null.");
            }
            obj.realmSet$relationId((int) json.getInt("relationId"));
        }
        if (json.has("followId")) {
            if (json.isNull("followId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followId' to null.");
            }
            obj.realmSet$followId((int) json.getInt("followId"));
        }
        if (json.has("specialFocus")) {
            if (json.isNull("specialFocus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'specialFocus' to null.");
            }
            obj.realmSet$specialFocus((int) json.getInt("specialFocus"));
        }
        if (json.has("starSign")) {
            if (json.isNull("starSign")) {
                obj.realmSet$starSign(null);
            } else {
                obj.realmSet$starSign((String) json.getString("starSign"));
            }
        }
        if (json.has("invited")) {
            if (json.isNull("invited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invited' to null.");
            }
            obj.realmSet$invited((int) json.getInt("invited"));
        }
        if (json.has("logStatus")) {
            if (json.isNull("logStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logStatus' to null.");
            }
            obj.realmSet$logStatus((int) json.getInt("logStatus"));
        }
        // Last field; keys in the JSON that match none of these 35 names are ignored by this
        // method.
        if (json.has("aliasName")) {
            if (json.isNull("aliasName")) {
                obj.realmSet$aliasName(null);
            } else {
                obj.realmSet$aliasName((String) json.getString("aliasName"));
            }
        }
        // The returned proxy is bound to the row just created or updated.
        return obj;
    }

    /**
     * Creates a new RealmUser and fills it from the next JSON object in the stream, token by
     * token. It creates the object with no primary key argument and does not look up an existing
     * row. Keys may come in any order, a repeated key overwrites the value written for it earlier,
     * unknown keys are skipped, and keys that never appear leave their fields at the new row's
     * starting values.
     */
    public static RealmUser createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Created before any token is read; each matching key below writes straight into this
        // object's row.
        RealmUser obj = realm.createObject(RealmUser.class);
        // The reader has to be positioned at the start of an object; beginObject consumes the
        // opening brace.
        reader.beginObject();
        // Loops over name and value pairs until the closing brace; each branch consumes exactly
        // one value so that the next nextName call lands on a name.
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively against the field names.
            String name = reader.nextName();
            if (name.equals("userId")) {
                // peek detects a JSON null without consuming it.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits just after
                    // that value.
                    reader.skipValue();
                    // userId, like every int field, refuses null.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("userName")) {
                // Nullable string: the null is consumed and the field cleared, keeping the reader
                // aligned for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$userName(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$userName((String) reader.nextString());
                }
            } else if (name.equals("nickName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$nickName(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$nickName((String) reader.nextString());
                }
            } else if (name.equals("pinyin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$pinyin(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$pinyin((String) reader.nextString());
                }
            } else if (name.equals("realName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$realName(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$realName((String) reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$avatar(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("avatarWidth")) {
                // Same non-null rule for each int field; a token nextInt cannot read as an int
                // makes it throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avatarWidth' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$avatarWidth((int) reader.nextInt());
                }
            } else if (name.equals("avatarHeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avatarHeight' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$avatarHeight((int) reader.nextInt());
                }
            } else if (name.equals("phoneNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$phoneNum(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$phoneNum((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$age((int) reader.nextInt());
                }
            } else if (name.equals("weixinName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$weixinName(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$weixinName((String) reader.nextString());
                }
            } else if (name.equals("weixinAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$weixinAvatar(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$weixinAvatar((String) reader.nextString());
                }
            } else if (name.equals("weixinOpenid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$weixinOpenid(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$weixinOpenid((String) reader.nextString());
                }
            } else if (name.equals("weiboName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$weiboName(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$weiboName((String) reader.nextString());
                }
            } else if (name.equals("weiboAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$weiboAvatar(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$weiboAvatar((String) reader.nextString());
                }
            } else if (name.equals("weiboOpenid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$weiboOpenid(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$weiboOpenid((String) reader.nextString());
                }
            } else if (name.equals("qqName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$qqName(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$qqName((String) reader.nextString());
                }
            } else if (name.equals("qqAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$qqAvatar(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$qqAvatar((String) reader.nextString());
                }
            } else if (name.equals("qqOpenid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$qqOpenid(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$qqOpenid((String) reader.nextString());
                }
            } else if (name.equals("gender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$gender((int) reader.nextInt());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$address(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$address((String) reader.nextString());
                }
            } else if (name.equals("bindWeibo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bindWeibo' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$bindWeibo((int) reader.nextInt());
                }
            } else if (name.equals("bindWeixin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bindWeixin' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$bindWeixin((int) reader.nextInt());
                }
            } else if (name.equals("mine")) {
                // The boolean field is read with nextBoolean and rejects null like the int fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mine' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$mine((boolean) reader.nextBoolean());
                }
            } else if (name.equals("vip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$vip((int) reader.nextInt());
                }
            } else if (name.equals("grade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'grade' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$grade((int) reader.nextInt());
                }
            } else if (name.equals("attestation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$attestation(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$attestation((String) reader.nextString());
                }
            } else if (name.equals("relationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'relationId' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$relationId((int) reader.nextInt());
                }
            } else if (name.equals("followId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'followId' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$followId((int) reader.nextInt());
                }
            } else if (name.equals("specialFocus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'specialFocus' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$specialFocus((int) reader.nextInt());
                }
            } else if (name.equals("starSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$starSign(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$starSign((String) reader.nextString());
                }
            } else if (name.equals("invited")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invited' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$invited((int) reader.nextInt());
                }
            } else if (name.equals("logStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'logStatus' to null.");
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$logStatus((int) reader.nextInt());
                }
            } else if (name.equals("aliasName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUserRealmProxyInterface) obj).realmSet$aliasName(null);
                } else {
                    ((RealmUserRealmProxyInterface) obj).realmSet$aliasName((String) reader.nextString());
                }
            } else {
                // An unknown name has its whole value skipped, nested objects and arrays included,
                // so the loop stays in step with the stream.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for a caller that reads
        // an enclosing array.
        reader.endObject();
        // Returns the managed object with every recognised key applied.
        return obj;
    }

    /**
     * Returns a managed RealmUser in this Realm for the given object. Objects already managed by a
     * Realm with the same path come back as they are, objects handled earlier in this operation
     * come from the cache, and in update mode a row with the same userId is updated in place.
     * Everything else is copied into a new row through copy.
     */
    public static RealmUser copyOrUpdate(Realm realm, RealmUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread is rejected by comparing its Realm's
        // threadId with this Realm's.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by a Realm with the same file path: nothing to copy, and the same
        // instance comes back.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed results for one operation, so a source
        // reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the managed object produced earlier for this same source.
        if (cachedRealmObject != null) {
            return (RealmUser) cachedRealmObject;
        }
        RealmUserRealmProxy realmObject = null;
        // Starts as the caller's update flag and drops to false when no row has the userId,
        // turning the update into a copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmUser.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The source's userId, read through its getter, is looked up in the primary key
            // column.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmUserRealmProxyInterface) object).realmGet$userId());
            if (rowIndex != -1) {
                // Matching row found: it is wrapped in a new proxy and recorded in the cache
                // before updating, so a repeat of the same source returns this proxy.
                realmObject = new RealmUserRealmProxy(realm.schema.getColumnInfo(RealmUser.class));
                realmObject.realmGet$proxyState().setRealm$realm(realm);
                realmObject.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No match: fall back to copy, which creates a new row keyed by this userId.
                canUpdate = false;
            }
        }

        // update overwrites every field except userId on the found row; copy creates and fills a
        // new row.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed RealmUser with the source's userId as primary key and copies all 35
     * fields across through the accessors. A source already in the cache returns its earlier
     * result instead of a second row.
     */
    public static RealmUser copy(Realm realm, RealmUser newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeats the cache check, so calling copy directly also returns the earlier result for a
        // source already copied.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmUser) cachedRealmObject;
        } else {
            // The new row is created with the source userId as its key; the setters that follow
            // fill every field, string nulls included.
            RealmUser realmObject = realm.createObject(RealmUser.class, ((RealmUserRealmProxyInterface) newObject).realmGet$userId());
            // Registered in the cache before the fields are copied, so the map already points at
            // the new object while the copy runs.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmUserRealmProxyInterface) realmObject).realmSet$userId(((RealmUserRealmProxyInterface) newObject).realmGet$userId());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$userName(((RealmUserRealmProxyInterface) newObject).realmGet$userName());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$nickName(((RealmUserRealmProxyInterface) newObject).realmGet$nickName());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$pinyin(((RealmUserRealmProxyInterface) newObject).realmGet$pinyin());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$realName(((RealmUserRealmProxyInterface) newObject).realmGet$realName());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$avatar(((RealmUserRealmProxyInterface) newObject).realmGet$avatar());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$avatarWidth(((RealmUserRealmProxyInterface) newObject).realmGet$avatarWidth());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$avatarHeight(((RealmUserRealmProxyInterface) newObject).realmGet$avatarHeight());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$phoneNum(((RealmUserRealmProxyInterface) newObject).realmGet$phoneNum());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$description(((RealmUserRealmProxyInterface) newObject).realmGet$description());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$age(((RealmUserRealmProxyInterface) newObject).realmGet$age());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$weixinName(((RealmUserRealmProxyInterface) newObject).realmGet$weixinName());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$weixinAvatar(((RealmUserRealmProxyInterface) newObject).realmGet$weixinAvatar());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$weixinOpenid(((RealmUserRealmProxyInterface) newObject).realmGet$weixinOpenid());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$weiboName(((RealmUserRealmProxyInterface) newObject).realmGet$weiboName());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$weiboAvatar(((RealmUserRealmProxyInterface) newObject).realmGet$weiboAvatar());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$weiboOpenid(((RealmUserRealmProxyInterface) newObject).realmGet$weiboOpenid());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$qqName(((RealmUserRealmProxyInterface) newObject).realmGet$qqName());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$qqAvatar(((RealmUserRealmProxyInterface) newObject).realmGet$qqAvatar());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$qqOpenid(((RealmUserRealmProxyInterface) newObject).realmGet$qqOpenid());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$gender(((RealmUserRealmProxyInterface) newObject).realmGet$gender());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$address(((RealmUserRealmProxyInterface) newObject).realmGet$address());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$bindWeibo(((RealmUserRealmProxyInterface) newObject).realmGet$bindWeibo());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$bindWeixin(((RealmUserRealmProxyInterface) newObject).realmGet$bindWeixin());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$mine(((RealmUserRealmProxyInterface) newObject).realmGet$mine());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$vip(((RealmUserRealmProxyInterface) newObject).realmGet$vip());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$grade(((RealmUserRealmProxyInterface) newObject).realmGet$grade());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$attestation(((RealmUserRealmProxyInterface) newObject).realmGet$attestation());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$relationId(((RealmUserRealmProxyInterface) newObject).realmGet$relationId());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$followId(((RealmUserRealmProxyInterface) newObject).realmGet$followId());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$specialFocus(((RealmUserRealmProxyInterface) newObject).realmGet$specialFocus());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$starSign(((RealmUserRealmProxyInterface) newObject).realmGet$starSign());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$invited(((RealmUserRealmProxyInterface) newObject).realmGet$invited());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$logStatus(((RealmUserRealmProxyInterface) newObject).realmGet$logStatus());
            ((RealmUserRealmProxyInterface) realmObject).realmSet$aliasName(((RealmUserRealmProxyInterface) newObject).realmGet$aliasName());
            // Returns the new managed object, not the source.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row straight through native table calls, without going through
     * proxies, and returns the row index; the cache records the object against that index. A row
     * that already holds the same userId is not overwritten but passed to
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, RealmUser object, Map<RealmModel, Long> cache) {
        // Table and native pointer are fetched once and reused for every field write below.
        Table table = realm.getTable(RealmUser.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column indices come from the Realm's schema, while the primary key index is read
        // separately from the table.
        RealmUserColumnInfo columnInfo = (RealmUserColumnInfo) realm.schema.getColumnInfo(RealmUser.class);
        // Primary key column index as the table reports it, used both for the search and for
        // writing the key.
        long pkColumnIndex = table.getPrimaryKey();
        // Boxed from the int getter for the null checks that follow.
        Integer primaryKeyValue = ((RealmUserRealmProxyInterface) object).realmGet$userId();
        // -1 marks no row found and stays -1 when the lookup is skipped.
        long rowIndex = -1;
        if (primaryKeyValue != null){
            // -1 from nativeFindFirstInt means no row holds this userId yet.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserRealmProxyInterface) object).realmGet$userId());
        }
        if (rowIndex == -1) {
            // A single empty row is appended; its index becomes the target of every following
            // write.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null){
                // The key is written first, before the other fields.
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$userId());
            }
        } else {
            // An existing row with this userId counts as a duplicate for a plain insert; it is
            // handed to throwDuplicatePrimaryKeyException rather than updated.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, mapping the source object to its row index.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written as null; the row was just appended at this
        // point, so there is no earlier value of this object to clear.
        String realmGet$userName = ((RealmUserRealmProxyInterface) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName);
        }
        String realmGet$nickName = ((RealmUserRealmProxyInterface) object).realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName);
        }
        String realmGet$pinyin = ((RealmUserRealmProxyInterface) object).realmGet$pinyin();
        if (realmGet$pinyin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinyinIndex, rowIndex, realmGet$pinyin);
        }
        String realmGet$realName = ((RealmUserRealmProxyInterface) object).realmGet$realName();
        if (realmGet$realName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.realNameIndex, rowIndex, realmGet$realName);
        }
        String realmGet$avatar = ((RealmUserRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar);
        }
        // Int and boolean fields are written unconditionally, since their getters always return a
        // value.
        Table.nativeSetLong(tableNativePtr, columnInfo.avatarWidthIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$avatarWidth());
        Table.nativeSetLong(tableNativePtr, columnInfo.avatarHeightIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$avatarHeight());
        String realmGet$phoneNum = ((RealmUserRealmProxyInterface) object).realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum);
        }
        String realmGet$description = ((RealmUserRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$age());
        String realmGet$weixinName = ((RealmUserRealmProxyInterface) object).realmGet$weixinName();
        if (realmGet$weixinName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weixinNameIndex, rowIndex, realmGet$weixinName);
        }
        String realmGet$weixinAvatar = ((RealmUserRealmProxyInterface) object).realmGet$weixinAvatar();
        if (realmGet$weixinAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weixinAvatarIndex, rowIndex, realmGet$weixinAvatar);
        }
        String realmGet$weixinOpenid = ((RealmUserRealmProxyInterface) object).realmGet$weixinOpenid();
        if (realmGet$weixinOpenid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weixinOpenidIndex, rowIndex, realmGet$weixinOpenid);
        }
        String realmGet$weiboName = ((RealmUserRealmProxyInterface) object).realmGet$weiboName();
        if (realmGet$weiboName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weiboNameIndex, rowIndex, realmGet$weiboName);
        }
        String realmGet$weiboAvatar = ((RealmUserRealmProxyInterface) object).realmGet$weiboAvatar();
        if (realmGet$weiboAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weiboAvatarIndex, rowIndex, realmGet$weiboAvatar);
        }
        String realmGet$weiboOpenid = ((RealmUserRealmProxyInterface) object).realmGet$weiboOpenid();
        if (realmGet$weiboOpenid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weiboOpenidIndex, rowIndex, realmGet$weiboOpenid);
        }
        String realmGet$qqName = ((RealmUserRealmProxyInterface) object).realmGet$qqName();
        if (realmGet$qqName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqNameIndex, rowIndex, realmGet$qqName);
        }
        String realmGet$qqAvatar = ((RealmUserRealmProxyInterface) object).realmGet$qqAvatar();
        if (realmGet$qqAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqAvatarIndex, rowIndex, realmGet$qqAvatar);
        }
        String realmGet$qqOpenid = ((RealmUserRealmProxyInterface) object).realmGet$qqOpenid();
        if (realmGet$qqOpenid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqOpenidIndex, rowIndex, realmGet$qqOpenid);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$gender());
        String realmGet$address = ((RealmUserRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bindWeiboIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$bindWeibo());
        Table.nativeSetLong(tableNativePtr, columnInfo.bindWeixinIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$bindWeixin());
        // mine uses nativeSetBoolean, the only boolean write in this method.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mineIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$mine());
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$vip());
        Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$grade());
        String realmGet$attestation = ((RealmUserRealmProxyInterface) object).realmGet$attestation();
        if (realmGet$attestation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attestationIndex, rowIndex, realmGet$attestation);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.relationIdIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$relationId());
        Table.nativeSetLong(tableNativePtr, columnInfo.followIdIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$followId());
        Table.nativeSetLong(tableNativePtr, columnInfo.specialFocusIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$specialFocus());
        String realmGet$starSign = ((RealmUserRealmProxyInterface) object).realmGet$starSign();
        if (realmGet$starSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.starSignIndex, rowIndex, realmGet$starSign);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.invitedIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$invited());
        Table.nativeSetLong(tableNativePtr, columnInfo.logStatusIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$logStatus());
        String realmGet$aliasName = ((RealmUserRealmProxyInterface) object).realmGet$aliasName();
        if (realmGet$aliasName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasNameIndex, rowIndex, realmGet$aliasName);
        }
        // Same index that was stored in the cache.
        return rowIndex;
    }

    /**
     * Same writes as the single-object insert, run for each object from the iterator, with the
     * table, pointer and column indices fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUser.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmUserColumnInfo columnInfo = (RealmUserColumnInfo) realm.schema.getColumnInfo(RealmUser.class);
        // Fetched once outside the loop, so every object in the batch uses the same table pointer
        // and column indices.
        long pkColumnIndex = table.getPrimaryKey();
        RealmUser object = null;
        while (objects.hasNext()) {
            // Each element is cast to RealmUser, so the iterator has to yield only RealmUser
            // instances.
            object = (RealmUser) objects.next();
            // An object already in the cache was written earlier, by this loop or by an earlier
            // call sharing the map, and is skipped. A second distinct object with an already used
            // userId is not skipped and reaches the duplicate check.
            if(!cache.containsKey(object)) {
                Integer primaryKeyValue = ((RealmUserRealmProxyInterface) object).realmGet$userId();
                long rowIndex = -1;
                if (primaryKeyValue != null){
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserRealmProxyInterface) object).realmGet$userId());
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null){
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$userId());
                    }
                } else {
                    // A duplicate userId, from an older row or from an earlier object in this same
                    // batch, goes to throwDuplicatePrimaryKeyException; objects handled before it
                    // are already in the table by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The cache entry is made per object before its fields are written, as in the
                // single insert.
                cache.put(object, rowIndex);
                String realmGet$userName = ((RealmUserRealmProxyInterface) object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName);
                }
                String realmGet$nickName = ((RealmUserRealmProxyInterface) object).realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName);
                }
                String realmGet$pinyin = ((RealmUserRealmProxyInterface) object).realmGet$pinyin();
                if (realmGet$pinyin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinyinIndex, rowIndex, realmGet$pinyin);
                }
                String realmGet$realName = ((RealmUserRealmProxyInterface) object).realmGet$realName();
                if (realmGet$realName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.realNameIndex, rowIndex, realmGet$realName);
                }
                String realmGet$avatar = ((RealmUserRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.avatarWidthIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$avatarWidth());
                Table.nativeSetLong(tableNativePtr, columnInfo.avatarHeightIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$avatarHeight());
                String realmGet$phoneNum = ((RealmUserRealmProxyInterface) object).realmGet$phoneNum();
                if (realmGet$phoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum);
                }
                String realmGet$description = ((RealmUserRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$age());
                String realmGet$weixinName = ((RealmUserRealmProxyInterface) object).realmGet$weixinName();
                if (realmGet$weixinName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weixinNameIndex, rowIndex, realmGet$weixinName);
                }
                String realmGet$weixinAvatar = ((RealmUserRealmProxyInterface) object).realmGet$weixinAvatar();
                if (realmGet$weixinAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weixinAvatarIndex, rowIndex, realmGet$weixinAvatar);
                }
                String realmGet$weixinOpenid = ((RealmUserRealmProxyInterface) object).realmGet$weixinOpenid();
                if (realmGet$weixinOpenid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weixinOpenidIndex, rowIndex, realmGet$weixinOpenid);
                }
                String realmGet$weiboName = ((RealmUserRealmProxyInterface) object).realmGet$weiboName();
                if (realmGet$weiboName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weiboNameIndex, rowIndex, realmGet$weiboName);
                }
                String realmGet$weiboAvatar = ((RealmUserRealmProxyInterface) object).realmGet$weiboAvatar();
                if (realmGet$weiboAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weiboAvatarIndex, rowIndex, realmGet$weiboAvatar);
                }
                String realmGet$weiboOpenid = ((RealmUserRealmProxyInterface) object).realmGet$weiboOpenid();
                if (realmGet$weiboOpenid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weiboOpenidIndex, rowIndex, realmGet$weiboOpenid);
                }
                String realmGet$qqName = ((RealmUserRealmProxyInterface) object).realmGet$qqName();
                if (realmGet$qqName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qqNameIndex, rowIndex, realmGet$qqName);
                }
                String realmGet$qqAvatar = ((RealmUserRealmProxyInterface) object).realmGet$qqAvatar();
                if (realmGet$qqAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qqAvatarIndex, rowIndex, realmGet$qqAvatar);
                }
                String realmGet$qqOpenid = ((RealmUserRealmProxyInterface) object).realmGet$qqOpenid();
                if (realmGet$qqOpenid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qqOpenidIndex, rowIndex, realmGet$qqOpenid);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$gender());
                String realmGet$address = ((RealmUserRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bindWeiboIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$bindWeibo());
                Table.nativeSetLong(tableNativePtr, columnInfo.bindWeixinIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$bindWeixin());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mineIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$mine());
                Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$vip());
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$grade());
                String realmGet$attestation = ((RealmUserRealmProxyInterface) object).realmGet$attestation();
                if (realmGet$attestation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attestationIndex, rowIndex, realmGet$attestation);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relationIdIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$relationId());
                Table.nativeSetLong(tableNativePtr, columnInfo.followIdIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$followId());
                Table.nativeSetLong(tableNativePtr, columnInfo.specialFocusIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$specialFocus());
                String realmGet$starSign = ((RealmUserRealmProxyInterface) object).realmGet$starSign();
                if (realmGet$starSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.starSignIndex, rowIndex, realmGet$starSign);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.invitedIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$invited());
                Table.nativeSetLong(tableNativePtr, columnInfo.logStatusIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$logStatus());
                String realmGet$aliasName = ((RealmUserRealmProxyInterface) object).realmGet$aliasName();
                if (realmGet$aliasName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aliasNameIndex, rowIndex, realmGet$aliasName);
                }
            }
        }
    }

    /**
     * Writes one object through native calls, reusing the row with the same userId when there is
     * one and appending a row otherwise, then overwrites every field and returns the row index.
     */
    public static long insertOrUpdate(Realm realm, RealmUser object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUser.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmUserColumnInfo columnInfo = (RealmUserColumnInfo) realm.schema.getColumnInfo(RealmUser.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RealmUserRealmProxyInterface) object).realmGet$userId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            // The lookup by userId decides between reusing a row and appending one.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserRealmProxyInterface) object).realmGet$userId());
        }
        // Unlike insert, a found row is not an error; it simply becomes the target of the writes
        // below.
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            // Only a new row needs its key written; a found row already holds it.
            if (primaryKeyValue != null){
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$userId());
            }
        }
        // The cache records the row whether it was found or appended.
        cache.put(object, rowIndex);
        String realmGet$userName = ((RealmUserRealmProxyInterface) object).realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName);
        } else {
            // Null strings are written as null here, unlike insert, so that an old value in a
            // reused row does not survive the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex);
        }
        String realmGet$nickName = ((RealmUserRealmProxyInterface) object).realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex);
        }
        String realmGet$pinyin = ((RealmUserRealmProxyInterface) object).realmGet$pinyin();
        if (realmGet$pinyin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinyinIndex, rowIndex, realmGet$pinyin);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinyinIndex, rowIndex);
        }
        String realmGet$realName = ((RealmUserRealmProxyInterface) object).realmGet$realName();
        if (realmGet$realName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.realNameIndex, rowIndex, realmGet$realName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.realNameIndex, rowIndex);
        }
        String realmGet$avatar = ((RealmUserRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex);
        }
        // Int fields are always overwritten; there is no null case for them.
        Table.nativeSetLong(tableNativePtr, columnInfo.avatarWidthIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$avatarWidth());
        Table.nativeSetLong(tableNativePtr, columnInfo.avatarHeightIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$avatarHeight());
        String realmGet$phoneNum = ((RealmUserRealmProxyInterface) object).realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumIndex, rowIndex);
        }
        String realmGet$description = ((RealmUserRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$age());
        String realmGet$weixinName = ((RealmUserRealmProxyInterface) object).realmGet$weixinName();
        if (realmGet$weixinName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weixinNameIndex, rowIndex, realmGet$weixinName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weixinNameIndex, rowIndex);
        }
        String realmGet$weixinAvatar = ((RealmUserRealmProxyInterface) object).realmGet$weixinAvatar();
        if (realmGet$weixinAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weixinAvatarIndex, rowIndex, realmGet$weixinAvatar);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weixinAvatarIndex, rowIndex);
        }
        String realmGet$weixinOpenid = ((RealmUserRealmProxyInterface) object).realmGet$weixinOpenid();
        if (realmGet$weixinOpenid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weixinOpenidIndex, rowIndex, realmGet$weixinOpenid);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weixinOpenidIndex, rowIndex);
        }
        String realmGet$weiboName = ((RealmUserRealmProxyInterface) object).realmGet$weiboName();
        if (realmGet$weiboName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weiboNameIndex, rowIndex, realmGet$weiboName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weiboNameIndex, rowIndex);
        }
        String realmGet$weiboAvatar = ((RealmUserRealmProxyInterface) object).realmGet$weiboAvatar();
        if (realmGet$weiboAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weiboAvatarIndex, rowIndex, realmGet$weiboAvatar);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weiboAvatarIndex, rowIndex);
        }
        String realmGet$weiboOpenid = ((RealmUserRealmProxyInterface) object).realmGet$weiboOpenid();
        if (realmGet$weiboOpenid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weiboOpenidIndex, rowIndex, realmGet$weiboOpenid);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weiboOpenidIndex, rowIndex);
        }
        String realmGet$qqName = ((RealmUserRealmProxyInterface) object).realmGet$qqName();
        if (realmGet$qqName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqNameIndex, rowIndex, realmGet$qqName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qqNameIndex, rowIndex);
        }
        String realmGet$qqAvatar = ((RealmUserRealmProxyInterface) object).realmGet$qqAvatar();
        if (realmGet$qqAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqAvatarIndex, rowIndex, realmGet$qqAvatar);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qqAvatarIndex, rowIndex);
        }
        String realmGet$qqOpenid = ((RealmUserRealmProxyInterface) object).realmGet$qqOpenid();
        if (realmGet$qqOpenid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqOpenidIndex, rowIndex, realmGet$qqOpenid);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qqOpenidIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$gender());
        String realmGet$address = ((RealmUserRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bindWeiboIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$bindWeibo());
        Table.nativeSetLong(tableNativePtr, columnInfo.bindWeixinIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$bindWeixin());
        // mine is rewritten with nativeSetBoolean on both new and reused rows.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mineIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$mine());
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$vip());
        Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$grade());
        String realmGet$attestation = ((RealmUserRealmProxyInterface) object).realmGet$attestation();
        if (realmGet$attestation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attestationIndex, rowIndex, realmGet$attestation);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attestationIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.relationIdIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$relationId());
        Table.nativeSetLong(tableNativePtr, columnInfo.followIdIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$followId());
        Table.nativeSetLong(tableNativePtr, columnInfo.specialFocusIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$specialFocus());
        String realmGet$starSign = ((RealmUserRealmProxyInterface) object).realmGet$starSign();
        if (realmGet$starSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.starSignIndex, rowIndex, realmGet$starSign);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.starSignIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.invitedIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$invited());
        Table.nativeSetLong(tableNativePtr, columnInfo.logStatusIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$logStatus());
        String realmGet$aliasName = ((RealmUserRealmProxyInterface) object).realmGet$aliasName();
        if (realmGet$aliasName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasNameIndex, rowIndex, realmGet$aliasName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasNameIndex, rowIndex);
        }
        // Row index of the found or appended row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object from the iterator not yet in the cache either
     * rewrites the row holding its userId or gets an appended row, with every field overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUser.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmUserColumnInfo columnInfo = (RealmUserColumnInfo) realm.schema.getColumnInfo(RealmUser.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmUser object = null;
        while (objects.hasNext()) {
            object = (RealmUser) objects.next();
            // Already cached objects are skipped; two distinct objects with the same userId both
            // write one row, so the later one's values win.
            if(!cache.containsKey(object)) {
                Integer primaryKeyValue = ((RealmUserRealmProxyInterface) object).realmGet$userId();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserRealmProxyInterface) object).realmGet$userId());
                }
                if (rowIndex == -1) {
                    // A new row is appended only when no row has this userId, counting rows
                    // appended earlier in this loop.
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null){
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$userId());
                    }
                }
                // Several objects can map to one row index here when they share a userId.
                cache.put(object, rowIndex);
                String realmGet$userName = ((RealmUserRealmProxyInterface) object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName);
                } else {
                    // Nulls clear strings so a reused row keeps no stale text.
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex);
                }
                String realmGet$nickName = ((RealmUserRealmProxyInterface) object).realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex);
                }
                String realmGet$pinyin = ((RealmUserRealmProxyInterface) object).realmGet$pinyin();
                if (realmGet$pinyin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinyinIndex, rowIndex, realmGet$pinyin);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pinyinIndex, rowIndex);
                }
                String realmGet$realName = ((RealmUserRealmProxyInterface) object).realmGet$realName();
                if (realmGet$realName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.realNameIndex, rowIndex, realmGet$realName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.realNameIndex, rowIndex);
                }
                String realmGet$avatar = ((RealmUserRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.avatarWidthIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$avatarWidth());
                Table.nativeSetLong(tableNativePtr, columnInfo.avatarHeightIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$avatarHeight());
                String realmGet$phoneNum = ((RealmUserRealmProxyInterface) object).realmGet$phoneNum();
                if (realmGet$phoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumIndex, rowIndex);
                }
                String realmGet$description = ((RealmUserRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$age());
                String realmGet$weixinName = ((RealmUserRealmProxyInterface) object).realmGet$weixinName();
                if (realmGet$weixinName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weixinNameIndex, rowIndex, realmGet$weixinName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weixinNameIndex, rowIndex);
                }
                String realmGet$weixinAvatar = ((RealmUserRealmProxyInterface) object).realmGet$weixinAvatar();
                if (realmGet$weixinAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weixinAvatarIndex, rowIndex, realmGet$weixinAvatar);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weixinAvatarIndex, rowIndex);
                }
                String realmGet$weixinOpenid = ((RealmUserRealmProxyInterface) object).realmGet$weixinOpenid();
                if (realmGet$weixinOpenid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weixinOpenidIndex, rowIndex, realmGet$weixinOpenid);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weixinOpenidIndex, rowIndex);
                }
                String realmGet$weiboName = ((RealmUserRealmProxyInterface) object).realmGet$weiboName();
                if (realmGet$weiboName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weiboNameIndex, rowIndex, realmGet$weiboName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weiboNameIndex, rowIndex);
                }
                String realmGet$weiboAvatar = ((RealmUserRealmProxyInterface) object).realmGet$weiboAvatar();
                if (realmGet$weiboAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weiboAvatarIndex, rowIndex, realmGet$weiboAvatar);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weiboAvatarIndex, rowIndex);
                }
                String realmGet$weiboOpenid = ((RealmUserRealmProxyInterface) object).realmGet$weiboOpenid();
                if (realmGet$weiboOpenid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weiboOpenidIndex, rowIndex, realmGet$weiboOpenid);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weiboOpenidIndex, rowIndex);
                }
                String realmGet$qqName = ((RealmUserRealmProxyInterface) object).realmGet$qqName();
                if (realmGet$qqName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qqNameIndex, rowIndex, realmGet$qqName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qqNameIndex, rowIndex);
                }
                String realmGet$qqAvatar = ((RealmUserRealmProxyInterface) object).realmGet$qqAvatar();
                if (realmGet$qqAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qqAvatarIndex, rowIndex, realmGet$qqAvatar);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qqAvatarIndex, rowIndex);
                }
                String realmGet$qqOpenid = ((RealmUserRealmProxyInterface) object).realmGet$qqOpenid();
                if (realmGet$qqOpenid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qqOpenidIndex, rowIndex, realmGet$qqOpenid);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qqOpenidIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$gender());
                String realmGet$address = ((RealmUserRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bindWeiboIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$bindWeibo());
                Table.nativeSetLong(tableNativePtr, columnInfo.bindWeixinIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$bindWeixin());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mineIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$mine());
                Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$vip());
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$grade());
                String realmGet$attestation = ((RealmUserRealmProxyInterface) object).realmGet$attestation();
                if (realmGet$attestation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attestationIndex, rowIndex, realmGet$attestation);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attestationIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relationIdIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$relationId());
                Table.nativeSetLong(tableNativePtr, columnInfo.followIdIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$followId());
                Table.nativeSetLong(tableNativePtr, columnInfo.specialFocusIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$specialFocus());
                String realmGet$starSign = ((RealmUserRealmProxyInterface) object).realmGet$starSign();
                if (realmGet$starSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.starSignIndex, rowIndex, realmGet$starSign);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.starSignIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.invitedIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$invited());
                Table.nativeSetLong(tableNativePtr, columnInfo.logStatusIndex, rowIndex, ((RealmUserRealmProxyInterface) object).realmGet$logStatus());
                String realmGet$aliasName = ((RealmUserRealmProxyInterface) object).realmGet$aliasName();
                if (realmGet$aliasName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aliasNameIndex, rowIndex, realmGet$aliasName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aliasNameIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RealmUser holding the current values of a managed one, limited by depth
     * and deduplicated through the cache. Returns null past maxDepth or for a null source;
     * otherwise all 35 fields are copied through the accessors.
     */
    public static RealmUser createDetachedCopy(RealmUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmUser standaloneObject;
        // The cache holds each source's copy together with the smallest depth it was built at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached copy, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 2 and reached again at depth 2 or 3 is
                // returned without rereading any field.
                return (RealmUser)cachedObject.object;
            } else {
                // Example: cached at depth 2 and reached now at depth 1, the same instance is
                // refilled below and its minDepth lowered to 1.
                standaloneObject = (RealmUser)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a plain RealmUser is created and cached with the current depth before
            // its fields are filled.
            standaloneObject = new RealmUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$userId(((RealmUserRealmProxyInterface) realmObject).realmGet$userId());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$userName(((RealmUserRealmProxyInterface) realmObject).realmGet$userName());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$nickName(((RealmUserRealmProxyInterface) realmObject).realmGet$nickName());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$pinyin(((RealmUserRealmProxyInterface) realmObject).realmGet$pinyin());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$realName(((RealmUserRealmProxyInterface) realmObject).realmGet$realName());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$avatar(((RealmUserRealmProxyInterface) realmObject).realmGet$avatar());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$avatarWidth(((RealmUserRealmProxyInterface) realmObject).realmGet$avatarWidth());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$avatarHeight(((RealmUserRealmProxyInterface) realmObject).realmGet$avatarHeight());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$phoneNum(((RealmUserRealmProxyInterface) realmObject).realmGet$phoneNum());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$description(((RealmUserRealmProxyInterface) realmObject).realmGet$description());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$age(((RealmUserRealmProxyInterface) realmObject).realmGet$age());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$weixinName(((RealmUserRealmProxyInterface) realmObject).realmGet$weixinName());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$weixinAvatar(((RealmUserRealmProxyInterface) realmObject).realmGet$weixinAvatar());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$weixinOpenid(((RealmUserRealmProxyInterface) realmObject).realmGet$weixinOpenid());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$weiboName(((RealmUserRealmProxyInterface) realmObject).realmGet$weiboName());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$weiboAvatar(((RealmUserRealmProxyInterface) realmObject).realmGet$weiboAvatar());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$weiboOpenid(((RealmUserRealmProxyInterface) realmObject).realmGet$weiboOpenid());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$qqName(((RealmUserRealmProxyInterface) realmObject).realmGet$qqName());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$qqAvatar(((RealmUserRealmProxyInterface) realmObject).realmGet$qqAvatar());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$qqOpenid(((RealmUserRealmProxyInterface) realmObject).realmGet$qqOpenid());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$gender(((RealmUserRealmProxyInterface) realmObject).realmGet$gender());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$address(((RealmUserRealmProxyInterface) realmObject).realmGet$address());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$bindWeibo(((RealmUserRealmProxyInterface) realmObject).realmGet$bindWeibo());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$bindWeixin(((RealmUserRealmProxyInterface) realmObject).realmGet$bindWeixin());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$mine(((RealmUserRealmProxyInterface) realmObject).realmGet$mine());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$vip(((RealmUserRealmProxyInterface) realmObject).realmGet$vip());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$grade(((RealmUserRealmProxyInterface) realmObject).realmGet$grade());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$attestation(((RealmUserRealmProxyInterface) realmObject).realmGet$attestation());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$relationId(((RealmUserRealmProxyInterface) realmObject).realmGet$relationId());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$followId(((RealmUserRealmProxyInterface) realmObject).realmGet$followId());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$specialFocus(((RealmUserRealmProxyInterface) realmObject).realmGet$specialFocus());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$starSign(((RealmUserRealmProxyInterface) realmObject).realmGet$starSign());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$invited(((RealmUserRealmProxyInterface) realmObject).realmGet$invited());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$logStatus(((RealmUserRealmProxyInterface) realmObject).realmGet$logStatus());
        ((RealmUserRealmProxyInterface) standaloneObject).realmSet$aliasName(((RealmUserRealmProxyInterface) realmObject).realmGet$aliasName());
        // Returns the copy, the same instance now held in the cache for realmObject.
        return standaloneObject;
    }

    /**
     * Copies every field except userId from newObject onto the managed realmObject through its
     * setters and returns realmObject. userId is left alone because the row was found by that key;
     * string nulls clear their columns through the setters' null branch.
     */
    static RealmUser update(Realm realm, RealmUser realmObject, RealmUser newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmUserRealmProxyInterface) realmObject).realmSet$userName(((RealmUserRealmProxyInterface) newObject).realmGet$userName());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$nickName(((RealmUserRealmProxyInterface) newObject).realmGet$nickName());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$pinyin(((RealmUserRealmProxyInterface) newObject).realmGet$pinyin());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$realName(((RealmUserRealmProxyInterface) newObject).realmGet$realName());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$avatar(((RealmUserRealmProxyInterface) newObject).realmGet$avatar());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$avatarWidth(((RealmUserRealmProxyInterface) newObject).realmGet$avatarWidth());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$avatarHeight(((RealmUserRealmProxyInterface) newObject).realmGet$avatarHeight());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$phoneNum(((RealmUserRealmProxyInterface) newObject).realmGet$phoneNum());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$description(((RealmUserRealmProxyInterface) newObject).realmGet$description());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$age(((RealmUserRealmProxyInterface) newObject).realmGet$age());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$weixinName(((RealmUserRealmProxyInterface) newObject).realmGet$weixinName());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$weixinAvatar(((RealmUserRealmProxyInterface) newObject).realmGet$weixinAvatar());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$weixinOpenid(((RealmUserRealmProxyInterface) newObject).realmGet$weixinOpenid());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$weiboName(((RealmUserRealmProxyInterface) newObject).realmGet$weiboName());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$weiboAvatar(((RealmUserRealmProxyInterface) newObject).realmGet$weiboAvatar());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$weiboOpenid(((RealmUserRealmProxyInterface) newObject).realmGet$weiboOpenid());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$qqName(((RealmUserRealmProxyInterface) newObject).realmGet$qqName());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$qqAvatar(((RealmUserRealmProxyInterface) newObject).realmGet$qqAvatar());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$qqOpenid(((RealmUserRealmProxyInterface) newObject).realmGet$qqOpenid());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$gender(((RealmUserRealmProxyInterface) newObject).realmGet$gender());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$address(((RealmUserRealmProxyInterface) newObject).realmGet$address());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$bindWeibo(((RealmUserRealmProxyInterface) newObject).realmGet$bindWeibo());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$bindWeixin(((RealmUserRealmProxyInterface) newObject).realmGet$bindWeixin());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$mine(((RealmUserRealmProxyInterface) newObject).realmGet$mine());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$vip(((RealmUserRealmProxyInterface) newObject).realmGet$vip());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$grade(((RealmUserRealmProxyInterface) newObject).realmGet$grade());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$attestation(((RealmUserRealmProxyInterface) newObject).realmGet$attestation());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$relationId(((RealmUserRealmProxyInterface) newObject).realmGet$relationId());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$followId(((RealmUserRealmProxyInterface) newObject).realmGet$followId());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$specialFocus(((RealmUserRealmProxyInterface) newObject).realmGet$specialFocus());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$starSign(((RealmUserRealmProxyInterface) newObject).realmGet$starSign());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$invited(((RealmUserRealmProxyInterface) newObject).realmGet$invited());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$logStatus(((RealmUserRealmProxyInterface) newObject).realmGet$logStatus());
        ((RealmUserRealmProxyInterface) realmObject).realmSet$aliasName(((RealmUserRealmProxyInterface) newObject).realmGet$aliasName());
        // Returns the managed object passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Renders every field as a {name:value} group, joined by commas inside RealmUser = [ and ],
     * for example RealmUser = [{userId:7},{userName:null},...].
     */
    @Override
    public String toString() {
        // An object that is no longer valid yields a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in column order, userId first and aliasName last.
        StringBuilder stringBuilder = new StringBuilder("RealmUser = [");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        // Null strings print as the literal null; the getter is called twice, once for the test
        // and once for the value.
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickName:");
        stringBuilder.append(realmGet$nickName() != null ? realmGet$nickName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinyin:");
        stringBuilder.append(realmGet$pinyin() != null ? realmGet$pinyin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realName:");
        stringBuilder.append(realmGet$realName() != null ? realmGet$realName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarWidth:");
        stringBuilder.append(realmGet$avatarWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarHeight:");
        stringBuilder.append(realmGet$avatarHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNum:");
        stringBuilder.append(realmGet$phoneNum() != null ? realmGet$phoneNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weixinName:");
        stringBuilder.append(realmGet$weixinName() != null ? realmGet$weixinName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weixinAvatar:");
        stringBuilder.append(realmGet$weixinAvatar() != null ? realmGet$weixinAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weixinOpenid:");
        stringBuilder.append(realmGet$weixinOpenid() != null ? realmGet$weixinOpenid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weiboName:");
        stringBuilder.append(realmGet$weiboName() != null ? realmGet$weiboName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weiboAvatar:");
        stringBuilder.append(realmGet$weiboAvatar() != null ? realmGet$weiboAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weiboOpenid:");
        stringBuilder.append(realmGet$weiboOpenid() != null ? realmGet$weiboOpenid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qqName:");
        stringBuilder.append(realmGet$qqName() != null ? realmGet$qqName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qqAvatar:");
        stringBuilder.append(realmGet$qqAvatar() != null ? realmGet$qqAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qqOpenid:");
        stringBuilder.append(realmGet$qqOpenid() != null ? realmGet$qqOpenid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bindWeibo:");
        stringBuilder.append(realmGet$bindWeibo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bindWeixin:");
        stringBuilder.append(realmGet$bindWeixin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mine:");
        // The boolean prints as true or false.
        stringBuilder.append(realmGet$mine());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vip:");
        stringBuilder.append(realmGet$vip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grade:");
        stringBuilder.append(realmGet$grade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attestation:");
        stringBuilder.append(realmGet$attestation() != null ? realmGet$attestation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationId:");
        stringBuilder.append(realmGet$relationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followId:");
        stringBuilder.append(realmGet$followId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialFocus:");
        stringBuilder.append(realmGet$specialFocus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{starSign:");
        stringBuilder.append(realmGet$starSign() != null ? realmGet$starSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invited:");
        stringBuilder.append(realmGet$invited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logStatus:");
        stringBuilder.append(realmGet$logStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aliasName:");
        stringBuilder.append(realmGet$aliasName() != null ? realmGet$aliasName() : "null");
        stringBuilder.append("}");
        // No comma after the last field, only the closing bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row binding that the JSON and copy methods fill in after constructing
     * a proxy.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the object lives, not its field values: Realm path, table name and row index,
     * so proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        // Path, table and row index are read from proxyState, so the proxy has to be bound to a
        // Realm and row already.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17, and each part then adds its hash to 31 times the running result; a null
        // path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: for row 4294967298 (2^32 + 2), XOR with its
        // high word 1 gives 2^32 + 3 and the cast keeps 3, while a small row such as 5 contributes
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same class, same Realm path, same
     * table name and same row index; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain RealmUser is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmUserRealmProxy aRealmUser = (RealmUserRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmUser.proxyState.getRealm$realm().getPath();
        // Paths compare with two nulls counted as equal; a different Realm file means a different
        // object even for the same row index.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmUser.proxyState.getRow$realm().getTable().getName();
        // Table names are compared in the same null-tolerant way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different object; these are the
        // same three parts hashCode combines.
        if (proxyState.getRow$realm().getIndex() != aRealmUser.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

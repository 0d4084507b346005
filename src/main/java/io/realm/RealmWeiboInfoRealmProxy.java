/*
 * Maps RealmWeiboInfo objects onto rows of the table class_RealmWeiboInfo. That table has seven
 * columns: the integer id is its indexed primary key, and three of the columns are nullable
 * strings. Static helpers create or check the table, build managed objects from JSON, copy plain
 * objects in with or without update by id, write rows straight through the native table pointer,
 * and make detached plain copies. Column positions come from the nested index holder that the
 * schema check returns. Each proxy reaches its Realm and row through a proxy state attached after
 * construction. The maps handed to the copy and insert helpers are shared across one call tree, so
 * an object already handled can be found there and reused or skipped.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmWeiboInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;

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
 * Each instance stands for one row of the table; the overridden accessors below read and write
 * that row instead of fields of the superclass.
 */
public class RealmWeiboInfoRealmProxy extends RealmWeiboInfo
        implements RealmObjectProxy, RealmWeiboInfoRealmProxyInterface {

    // Column indices of the RealmWeiboInfo table, in field order:
    // id, vip, attestation, weiboName, weiboUrl, weiboBind, weiboShow.
    static final class a_2 extends ColumnInfo {

        /**
         * Each field holds the table position of one named column. It is set once in the
         * constructor and then read by the proxy's getters and setters and by the row-writing
         * helpers.
         */
        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;
        public final long f;
        public final long g;

        /**
         * Each column is found by name through getValidColumnIndex, kept in its own field and also
         * stored in a name-to-index map given to setIndicesMap, so indices can be read by field or
         * by name. b(ImplicitTransaction) builds this holder with the Realm path as str.
         */
        a_2(final String str, final Table table) {
            // The initial capacity of 7 matches the number of columns put into the map below.
            final Map<String, Long> hashMap = new HashMap<String, Long>(7);
            this.a = this.getValidColumnIndex(str, table, "RealmWeiboInfo", "id");
            hashMap.put("id", this.a);
            this.b = this.getValidColumnIndex(str, table, "RealmWeiboInfo", "vip");
            hashMap.put("vip", this.b);
            this.c = this.getValidColumnIndex(str, table, "RealmWeiboInfo", "attestation");
            hashMap.put("attestation", this.c);
            this.d = this.getValidColumnIndex(str, table, "RealmWeiboInfo", "weiboName");
            hashMap.put("weiboName", this.d);
            this.e = this.getValidColumnIndex(str, table, "RealmWeiboInfo", "weiboUrl");
            hashMap.put("weiboUrl", this.e);
            this.f = this.getValidColumnIndex(str, table, "RealmWeiboInfo", "weiboBind");
            hashMap.put("weiboBind", this.f);
            this.g = this.getValidColumnIndex(str, table, "RealmWeiboInfo", "weiboShow");
            hashMap.put("weiboShow", this.g);
            // Called after all seven puts, so the map handed over is complete.
            this.setIndicesMap(hashMap);
        }
    }

    // Names of the persisted fields.
    private static final List<String> c;

    static {
        // Builds the field-name list once when the class loads, in the same order the table
        // columns are created and the index holder is filled.
        final ArrayList<String> list = new ArrayList<String>();
        list.add("id");
        list.add("vip");
        list.add("attestation");
        list.add("weiboName");
        list.add("weiboUrl");
        list.add("weiboBind");
        list.add("weiboShow");
        // The unmodifiable wrapper is what b() returns, so callers share this one list but cannot
        // add or remove names.
        c = Collections.unmodifiableList((List<? extends String>) list);
    }

    /**
     * Column positions given at construction; every getter and setter takes its column index from
     * here.
     */
    private final RealmWeiboInfoRealmProxy.a_2 a;
    /**
     * Created in the constructor without a Realm or row. The JSON and copy helpers attach both
     * through setRealm$realm and setRow$realm before the proxy is used.
     */
    private final ProxyState b;

    /**
     * The ColumnInfo must be this class's index holder because it is cast to a_2 here; passing any
     * other kind throws ClassCastException.
     */
    RealmWeiboInfoRealmProxy(final ColumnInfo columnInfo) {
        this.a = (RealmWeiboInfoRealmProxy.a_2)columnInfo;
        this.b = new ProxyState<RealmWeiboInfo>(RealmWeiboInfo.class, this);
    }

    /**
     * Returns the RealmWeiboInfo table from the transaction, first creating it with its seven
     * columns if it does not yet exist.
     */
    public static Table a(final ImplicitTransaction realmTransaction) {
        // Only a missing table gets columns added. An existing table is returned as is, and its
        // layout is checked separately by b(ImplicitTransaction).
        if (!realmTransaction.hasTable("class_RealmWeiboInfo")) {
            final Table table = realmTransaction.getTable("class_RealmWeiboInfo");
            // The boolean argument is nullability: the four int columns are created non-nullable
            // and the three string columns nullable, which is what the schema check later demands.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "vip", false);
            table.addColumn(RealmFieldType.STRING, "attestation", true);
            table.addColumn(RealmFieldType.STRING, "weiboName", true);
            table.addColumn(RealmFieldType.STRING, "weiboUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "weiboBind", false);
            table.addColumn(RealmFieldType.INTEGER, "weiboShow", false);
            // The id column gets a search index and is then made the primary key; the schema check
            // rejects a table whose id lacks either.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return realmTransaction.getTable("class_RealmWeiboInfo");
    }

    /**
     * Builds or updates a managed object from a JSONObject. Keys missing from the JSON leave the
     * matching columns untouched, so with update set only the given fields change. For example,
     * {"id":3,"vip":1} with update true and a stored row whose id is 3 rewrites id and vip and
     * keeps the stored strings, weiboBind and weiboShow.
     */
    public static RealmWeiboInfo a(final Realm realmInstance, final JSONObject jsonObject, final boolean update) throws JSONException {
        RealmWeiboInfoRealmProxy realmWeiboInfoProxy = null;
        // With update set, an existing row is looked up by primary key. A null or absent id yields
        // -1, the same value findFirstLong gives when no row matches, so both cases fall through
        // to creating a new object.
        if (update) {
            final Table table = realmInstance.getTable(RealmWeiboInfo.class);
            final long primaryKeyIndex = table.getPrimaryKey();
            long rowIndex;
            if (!jsonObject.isNull("id")) {
                // The lookup reads id with getLong, while the value written later uses getInt.
                rowIndex = table.findFirstLong(primaryKeyIndex, jsonObject.getLong("id"));
            }
            else {
                rowIndex = -1L;
            }
            if (rowIndex != -1L) {
                // A fresh proxy is bound to the found row instead of a new object being created,
                // so the setters below overwrite that row in place.
                realmWeiboInfoProxy = new RealmWeiboInfoRealmProxy(realmInstance.schema.getColumnInfo(RealmWeiboInfo.class));
                realmWeiboInfoProxy.realmGet$proxyState().setRealm$realm(realmInstance);
                realmWeiboInfoProxy.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no stored row matched. The new object's primary key
        // comes from the JSON id, and is null when the JSON holds a null id.
        if (realmWeiboInfoProxy == null) {
            if (jsonObject.has("id")) {
                if (jsonObject.isNull("id")) {
                    realmWeiboInfoProxy = (RealmWeiboInfoRealmProxy)realmInstance.createObject(RealmWeiboInfo.class, (Object) null);
                }
                else {
                    realmWeiboInfoProxy = (RealmWeiboInfoRealmProxy)realmInstance.createObject(RealmWeiboInfo.class, jsonObject.getInt("id"));
                }
            }
            else {
                // With no id key at all, the object is created without a primary key argument.
                realmWeiboInfoProxy = (RealmWeiboInfoRealmProxy)realmInstance.createObject(RealmWeiboInfo.class);
            }
        }
        // Each present key is applied in turn. Non-nullable int fields reject a JSON null with
        // IllegalArgumentException, while the string fields accept it and store null.
        if (jsonObject.has("id")) {
            if (jsonObject.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Writes the same id the row was created or found with.
            realmWeiboInfoProxy.realmSet$id(jsonObject.getInt("id"));
        }
        if (jsonObject.has("vip")) {
            if (jsonObject.isNull("vip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
            }
            realmWeiboInfoProxy.realmSet$vip(jsonObject.getInt("vip"));
        }
        // The three string fields treat a JSON null as a request to clear the column.
        if (jsonObject.has("attestation")) {
            if (jsonObject.isNull("attestation")) {
                realmWeiboInfoProxy.realmSet$attestation(null);
            }
            else {
                realmWeiboInfoProxy.realmSet$attestation(jsonObject.getString("attestation"));
            }
        }
        if (jsonObject.has("weiboName")) {
            if (jsonObject.isNull("weiboName")) {
                realmWeiboInfoProxy.realmSet$weiboName(null);
            }
            else {
                realmWeiboInfoProxy.realmSet$weiboName(jsonObject.getString("weiboName"));
            }
        }
        if (jsonObject.has("weiboUrl")) {
            if (jsonObject.isNull("weiboUrl")) {
                realmWeiboInfoProxy.realmSet$weiboUrl(null);
            }
            else {
                realmWeiboInfoProxy.realmSet$weiboUrl(jsonObject.getString("weiboUrl"));
            }
        }
        if (jsonObject.has("weiboBind")) {
            if (jsonObject.isNull("weiboBind")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weiboBind' to null.");
            }
            realmWeiboInfoProxy.realmSet$weiboBind(jsonObject.getInt("weiboBind"));
        }
        if (jsonObject.has("weiboShow")) {
            if (jsonObject.isNull("weiboShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weiboShow' to null.");
            }
            realmWeiboInfoProxy.realmSet$weiboShow(jsonObject.getInt("weiboShow"));
            // Both returns give back the same object; this one just leaves as soon as weiboShow
            // has been set.
            return realmWeiboInfoProxy;
        }
        return realmWeiboInfoProxy;
    }

    /**
     * Streams one JSON object from the reader into a newly created managed object, so the reader
     * must be positioned at the start of an object. Unknown names are skipped and string fields
     * accept null. A null for an int field throws IllegalArgumentException after the null token is
     * consumed.
     */
    public static RealmWeiboInfo a(final Realm realmInstance, final JsonReader jsonReader) throws IOException {
        // The object is created before any field is read and without a primary key value; id is
        // written only when the id name appears in the stream.
        final RealmWeiboInfo realmWeiboInfo = realmInstance.createObject(RealmWeiboInfo.class);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                // peek tests for a null token before nextInt is called, since nextInt cannot read
                // a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$id(jsonReader.nextInt());
            }
            else if (nextName.equals("vip")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
                }
                ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$vip(jsonReader.nextInt());
            }
            else if (nextName.equals("attestation")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$attestation(null);
                }
                else {
                    ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$attestation(jsonReader.nextString());
                }
            }
            else if (nextName.equals("weiboName")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$weiboName(null);
                }
                else {
                    ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$weiboName(jsonReader.nextString());
                }
            }
            else if (nextName.equals("weiboUrl")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$weiboUrl(null);
                }
                else {
                    ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$weiboUrl(jsonReader.nextString());
                }
            }
            else if (nextName.equals("weiboBind")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weiboBind' to null.");
                }
                ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$weiboBind(jsonReader.nextInt());
            }
            else if (nextName.equals("weiboShow")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weiboShow' to null.");
                }
                ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$weiboShow(jsonReader.nextInt());
            }
            else {
                // Values for names outside the seven fields are consumed whole, nested objects and
                // arrays included, so the reader stays in step.
                jsonReader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader is left positioned after this object.
        jsonReader.endObject();
        return realmWeiboInfo;
    }

    /**
     * Returns the shared unmodifiable list of the seven field names in column order.
     */
    public static List<String> b() {
        return RealmWeiboInfoRealmProxy.c;
    }

    /**
     * This is the same table name that a(ImplicitTransaction) creates and b(ImplicitTransaction)
     * checks.
     */
    public static String a() {
        return "class_RealmWeiboInfo";
    }

    /**
     * Copies a RealmWeiboInfo into this Realm, or with update true merges it into the stored row
     * that has the same id. The map records source-to-managed pairs for the whole copy, so a
     * source seen before returns its earlier result.
     */
    public static RealmWeiboInfo a(final Realm realmInstance, final RealmWeiboInfo realmWeiboInfo, final boolean update, final Map<RealmModel, RealmObjectProxy> map) {
        // An object managed by a Realm on another thread is rejected before any lookup.
        if (realmWeiboInfo instanceof RealmObjectProxy && ((RealmObjectProxy)realmWeiboInfo).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)realmWeiboInfo).realmGet$proxyState().getRealm$realm().threadId != realmInstance.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with this file path is returned unchanged, with
        // nothing copied.
        if (realmWeiboInfo instanceof RealmObjectProxy && ((RealmObjectProxy)realmWeiboInfo).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)realmWeiboInfo).realmGet$proxyState().getRealm$realm().getPath().equals(realmInstance.getPath())) {
            return realmWeiboInfo;
        }
        final RealmObjectProxy realmObjectProxy = map.get(realmWeiboInfo);
        if (realmObjectProxy != null) {
            return (RealmWeiboInfo)realmObjectProxy;
        }
        boolean canUpdate = update;
        RealmWeiboInfoRealmProxy realmWeiboInfoProxy = null;
        // Update mode looks for a stored row with the source id. On a hit, a proxy is bound to
        // that row and cached; on a miss, canUpdate turns false and the call falls back to a plain
        // copy.
        if (update) {
            final Table table = realmInstance.getTable(RealmWeiboInfo.class);
            final long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id());
            if (rowIndex != -1L) {
                realmWeiboInfoProxy = new RealmWeiboInfoRealmProxy(realmInstance.schema.getColumnInfo(RealmWeiboInfo.class));
                realmWeiboInfoProxy.realmGet$proxyState().setRealm$realm(realmInstance);
                realmWeiboInfoProxy.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                map.put(realmWeiboInfo, realmWeiboInfoProxy);
                canUpdate = update;
            }
            else {
                canUpdate = false;
            }
        }
        // canUpdate decides the path: true merges the source fields into the found row, false
        // creates a new object through b.
        return (RealmWeiboInfo)(canUpdate ? a(realmInstance, realmWeiboInfoProxy, realmWeiboInfo, map) : b(realmInstance, realmWeiboInfo, update, map));
    }

    /**
     * Creates a new managed object keyed by the source id and copies all seven fields into it. If
     * the map already holds this source, the earlier copy is returned instead.
     */
    public static RealmWeiboInfo b(final Realm realmInstance, final RealmWeiboInfo realmWeiboInfo, final boolean update, final Map<RealmModel, RealmObjectProxy> map) {
        final RealmObjectProxy realmObjectProxy = map.get(realmWeiboInfo);
        if (realmObjectProxy != null) {
            return (RealmWeiboInfo)realmObjectProxy;
        }
        // The primary key is supplied at creation, taken from the source id.
        final RealmWeiboInfo realmWeiboInfo2 = realmInstance.createObject(RealmWeiboInfo.class, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id());
        // The new object enters the map before its fields are set, so later lookups for this
        // source during the same copy get this object.
        map.put(realmWeiboInfo, (RealmObjectProxy)realmWeiboInfo2);
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$id(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id());
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$vip(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$vip());
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$attestation(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$attestation());
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$weiboName(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboName());
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$weiboUrl(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboUrl());
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$weiboBind(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboBind());
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$weiboShow(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboShow());
        return realmWeiboInfo2;
    }

    /**
     * Inserts one object as a row through the native table pointer without creating a proxy. It
     * returns the row index and stores the source-to-row pair in the map.
     */
    public static long a(final Realm realmInstance, final RealmWeiboInfo realmWeiboInfo, final Map<RealmModel, Long> map) {
        final Table table = realmInstance.getTable(RealmWeiboInfo.class);
        final long nativePtr = table.getNativeTablePointer();
        final RealmWeiboInfoRealmProxy.a_2 columnInfo = (RealmWeiboInfoRealmProxy.a_2)realmInstance.schema.getColumnInfo(RealmWeiboInfo.class);
        final long primaryKeyIndex = table.getPrimaryKey();
        final Integer value = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id();
        // -1 means no stored row has this id; nativeFindFirstInt is called only when there is a
        // boxed id to look for.
        long n = -1L;
        if (value != null) {
            n = Table.nativeFindFirstInt(nativePtr, primaryKeyIndex, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id());
        }
        long nativeAddEmptyRow;
        // A new empty row gets its primary key written first, then the remaining columns below.
        if (n == -1L) {
            nativeAddEmptyRow = Table.nativeAddEmptyRow(nativePtr, 1L);
            if (value != null) {
                Table.nativeSetLong(nativePtr, primaryKeyIndex, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id());
            }
        }
        else {
            // A stored row with this id is reported through throwDuplicatePrimaryKeyException
            // instead of being overwritten.
            Table.throwDuplicatePrimaryKeyException((Object)value);
            nativeAddEmptyRow = n;
        }
        // Recorded before the columns are written, so the row index is in the map as soon as the
        // row is chosen.
        map.put(realmWeiboInfo, nativeAddEmptyRow);
        Table.nativeSetLong(nativePtr, columnInfo.b, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$vip());
        final String realmGet$attestation = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$attestation();
        // A null string is simply not written here, unlike in b(Realm, RealmWeiboInfo, Map), which
        // writes null explicitly.
        if (realmGet$attestation != null) {
            Table.nativeSetString(nativePtr, columnInfo.c, nativeAddEmptyRow, realmGet$attestation);
        }
        final String realmGet$weiboName = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboName();
        if (realmGet$weiboName != null) {
            Table.nativeSetString(nativePtr, columnInfo.d, nativeAddEmptyRow, realmGet$weiboName);
        }
        final String realmGet$weiboUrl = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboUrl();
        if (realmGet$weiboUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, nativeAddEmptyRow, realmGet$weiboUrl);
        }
        Table.nativeSetLong(nativePtr, columnInfo.f, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboBind());
        Table.nativeSetLong(nativePtr, columnInfo.g, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboShow());
        return nativeAddEmptyRow;
    }

    /**
     * Bulk form of the single-row insert: the table, pointer, column info and key index are
     * fetched once and reused for every object from the iterator.
     */
    public static void a(final Realm realmInstance, final Iterator<? extends RealmModel> iterator, final Map<RealmModel, Long> map) {
        final Table table = realmInstance.getTable(RealmWeiboInfo.class);
        final long nativePtr = table.getNativeTablePointer();
        final RealmWeiboInfoRealmProxy.a_2 columnInfo = (RealmWeiboInfoRealmProxy.a_2)realmInstance.schema.getColumnInfo(RealmWeiboInfo.class);
        final long primaryKeyIndex = table.getPrimaryKey();
        while (iterator.hasNext()) {
            final RealmWeiboInfo realmWeiboInfo = (RealmWeiboInfo)iterator.next();
            // Objects already in the map are skipped, so a source repeated in the iterator, or
            // inserted earlier in the same call tree, gets only one row.
            if (!map.containsKey(realmWeiboInfo)) {
                final Integer value = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id();
                long n = -1L;
                if (value != null) {
                    n = Table.nativeFindFirstInt(nativePtr, primaryKeyIndex, ((RealmWeiboInfoRealmProxyInterface)realmWeiboInfo).realmGet$id());
                }
                long nativeAddEmptyRow;
                if (n == -1L) {
                    nativeAddEmptyRow = Table.nativeAddEmptyRow(nativePtr, 1L);
                    if (value != null) {
                        Table.nativeSetLong(nativePtr, primaryKeyIndex, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface)realmWeiboInfo).realmGet$id());
                    }
                }
                else {
                    Table.throwDuplicatePrimaryKeyException((Object)value);
                    nativeAddEmptyRow = n;
                }
                map.put(realmWeiboInfo, nativeAddEmptyRow);
                Table.nativeSetLong(nativePtr, columnInfo.b, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface)realmWeiboInfo).realmGet$vip());
                final String realmGet$attestation = ((RealmWeiboInfoRealmProxyInterface)realmWeiboInfo).realmGet$attestation();
                if (realmGet$attestation != null) {
                    Table.nativeSetString(nativePtr, columnInfo.c, nativeAddEmptyRow, realmGet$attestation);
                }
                final String realmGet$weiboName = ((RealmWeiboInfoRealmProxyInterface)realmWeiboInfo).realmGet$weiboName();
                if (realmGet$weiboName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.d, nativeAddEmptyRow, realmGet$weiboName);
                }
                final String realmGet$weiboUrl = ((RealmWeiboInfoRealmProxyInterface)realmWeiboInfo).realmGet$weiboUrl();
                if (realmGet$weiboUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.e, nativeAddEmptyRow, realmGet$weiboUrl);
                }
                Table.nativeSetLong(nativePtr, columnInfo.f, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface)realmWeiboInfo).realmGet$weiboBind());
                Table.nativeSetLong(nativePtr, columnInfo.g, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface)realmWeiboInfo).realmGet$weiboShow());
            }
        }
    }

    /**
     * Insert-or-update of one object through the native table. A stored row with the same id is
     * reused and overwritten; otherwise a new row is added. The row index is returned and recorded
     * in the map.
     */
    public static long b(final Realm realmInstance, final RealmWeiboInfo realmWeiboInfo, final Map<RealmModel, Long> map) {
        final Table table = realmInstance.getTable(RealmWeiboInfo.class);
        final long nativePtr = table.getNativeTablePointer();
        final RealmWeiboInfoRealmProxy.a_2 columnInfo = (RealmWeiboInfoRealmProxy.a_2)realmInstance.schema.getColumnInfo(RealmWeiboInfo.class);
        final long primaryKeyIndex = table.getPrimaryKey();
        final Integer value = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id();
        long n = -1L;
        if (value != null) {
            n = Table.nativeFindFirstInt(nativePtr, primaryKeyIndex, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id());
        }
        long nativeAddEmptyRow;
        if (n == -1L) {
            nativeAddEmptyRow = Table.nativeAddEmptyRow(nativePtr, 1L);
            if (value != null) {
                Table.nativeSetLong(nativePtr, primaryKeyIndex, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id());
            }
        }
        else {
            // Unlike the insert form, a matching id is not an error here; the found row index is
            // simply reused.
            nativeAddEmptyRow = n;
        }
        map.put(realmWeiboInfo, nativeAddEmptyRow);
        Table.nativeSetLong(nativePtr, columnInfo.b, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$vip());
        final String realmGet$attestation = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$attestation();
        if (realmGet$attestation != null) {
            Table.nativeSetString(nativePtr, columnInfo.c, nativeAddEmptyRow, realmGet$attestation);
        }
        else {
            // Null is written explicitly because the target may be an existing row whose old
            // string must be cleared. For example, a stored attestation is erased when the source
            // attestation is null.
            Table.nativeSetNull(nativePtr, columnInfo.c, nativeAddEmptyRow);
        }
        final String realmGet$weiboName = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboName();
        if (realmGet$weiboName != null) {
            Table.nativeSetString(nativePtr, columnInfo.d, nativeAddEmptyRow, realmGet$weiboName);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.d, nativeAddEmptyRow);
        }
        final String realmGet$weiboUrl = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboUrl();
        if (realmGet$weiboUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, nativeAddEmptyRow, realmGet$weiboUrl);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.e, nativeAddEmptyRow);
        }
        Table.nativeSetLong(nativePtr, columnInfo.f, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboBind());
        Table.nativeSetLong(nativePtr, columnInfo.g, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboShow());
        return nativeAddEmptyRow;
    }

    /**
     * Bulk insert-or-update with the same per-object steps as the single form. Setup is done once
     * before the loop, and objects already in the map are skipped.
     */
    public static void b(final Realm realmInstance, final Iterator<? extends RealmModel> iterator, final Map<RealmModel, Long> map) {
        final Table table = realmInstance.getTable(RealmWeiboInfo.class);
        final long nativePtr = table.getNativeTablePointer();
        final RealmWeiboInfoRealmProxy.a_2 columnInfo = (RealmWeiboInfoRealmProxy.a_2)realmInstance.schema.getColumnInfo(RealmWeiboInfo.class);
        final long primaryKeyIndex = table.getPrimaryKey();
        while (iterator.hasNext()) {
            final RealmWeiboInfo realmWeiboInfo = (RealmWeiboInfo)iterator.next();
            // The containsKey test keeps each source to one row write per call tree, even if the
            // iterator yields it twice.
            if (!map.containsKey(realmWeiboInfo)) {
                final Integer value = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id();
                long n = -1L;
                if (value != null) {
                    n = Table.nativeFindFirstInt(nativePtr, primaryKeyIndex, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id());
                }
                long nativeAddEmptyRow;
                if (n == -1L) {
                    nativeAddEmptyRow = Table.nativeAddEmptyRow(nativePtr, 1L);
                    if (value != null) {
                        Table.nativeSetLong(nativePtr, primaryKeyIndex, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id());
                    }
                }
                else {
                    nativeAddEmptyRow = n;
                }
                map.put(realmWeiboInfo, nativeAddEmptyRow);
                Table.nativeSetLong(nativePtr, columnInfo.b, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$vip());
                final String realmGet$attestation = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$attestation();
                if (realmGet$attestation != null) {
                    Table.nativeSetString(nativePtr, columnInfo.c, nativeAddEmptyRow, realmGet$attestation);
                }
                else {
                    Table.nativeSetNull(nativePtr, columnInfo.c, nativeAddEmptyRow);
                }
                final String realmGet$weiboName = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboName();
                if (realmGet$weiboName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.d, nativeAddEmptyRow, realmGet$weiboName);
                }
                else {
                    Table.nativeSetNull(nativePtr, columnInfo.d, nativeAddEmptyRow);
                }
                final String realmGet$weiboUrl = ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboUrl();
                if (realmGet$weiboUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.e, nativeAddEmptyRow, realmGet$weiboUrl);
                }
                else {
                    Table.nativeSetNull(nativePtr, columnInfo.e, nativeAddEmptyRow);
                }
                Table.nativeSetLong(nativePtr, columnInfo.f, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboBind());
                Table.nativeSetLong(nativePtr, columnInfo.g, nativeAddEmptyRow, ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboShow());
            }
        }
    }

    /**
     * Builds an unmanaged copy of the source for use outside the Realm, returning null past
     * maxDepth or for a null source. The map keeps one copy per source, tagged with the shallowest
     * depth it was copied at.
     */
    public static RealmWeiboInfo a(final RealmWeiboInfo realmWeiboInfo, final int currentDepth, final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        RealmWeiboInfo realmWeiboInfo2 = null;
        if (currentDepth > maxDepth) {
            realmWeiboInfo2 = null;
        }
        else if (realmWeiboInfo != null) {
            final RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(realmWeiboInfo);
            if (cacheData != null) {
                // A copy made at the same or a shallower depth is returned as is; for example,
                // with minDepth 2, a call at depth 3 returns the cached copy.
                if (currentDepth >= cacheData.minDepth) {
                    return (RealmWeiboInfo)cacheData.object;
                }
                // A call at a shallower depth, such as depth 1 against minDepth 2, reuses the
                // cached object, lowers minDepth to 1 and copies the fields again.
                realmWeiboInfo2 = (RealmWeiboInfo)cacheData.object;
                cacheData.minDepth = currentDepth;
            }
            else {
                // A new source gets a fresh unmanaged object, which is recorded with the current
                // depth before its fields are filled.
                realmWeiboInfo2 = new RealmWeiboInfo();
                map.put(realmWeiboInfo, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, realmWeiboInfo2));
            }
            ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$id(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$id());
            ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$vip(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$vip());
            ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$attestation(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$attestation());
            ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$weiboName(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboName());
            ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$weiboUrl(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboUrl());
            ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$weiboBind(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboBind());
            ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmSet$weiboShow(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmGet$weiboShow());
        }
        return realmWeiboInfo2;
    }

    /**
     * Overwrites every field except id on the managed object realmWeiboInfo with the values from
     * realmWeiboInfo2, then returns the managed object. id is left alone because the row was found
     * by that id, so it already matches.
     */
    static RealmWeiboInfo a(final Realm realmInstance, final RealmWeiboInfo realmWeiboInfo, final RealmWeiboInfo realmWeiboInfo2, final Map<RealmModel, RealmObjectProxy> map) {
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$vip(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmGet$vip());
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$attestation(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmGet$attestation());
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$weiboName(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmGet$weiboName());
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$weiboUrl(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmGet$weiboUrl());
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$weiboBind(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmGet$weiboBind());
        ((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo).realmSet$weiboShow(((RealmWeiboInfoRealmProxyInterface) realmWeiboInfo2).realmGet$weiboShow());
        return realmWeiboInfo;
    }

    /**
     * Checks that the stored table matches this class and returns the column index holder that
     * proxies use. Each mismatch throws RealmMigrationNeededException, except nulls in a nullable
     * id column, which throw IllegalStateException.
     */
    public static RealmWeiboInfoRealmProxy.a_2 b(final ImplicitTransaction realmTransaction) {
        if (!realmTransaction.hasTable("class_RealmWeiboInfo")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "The 'RealmWeiboInfo' class is missing from the schema for this Realm.");
        }
        final Table table = realmTransaction.getTable("class_RealmWeiboInfo");
        // The count check comes first so that the loop below can safely read columns 0 through 6
        // by position.
        if (table.getColumnCount() != 7L) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        final HashMap<String, RealmFieldType> hashMap = (HashMap<String, RealmFieldType>)new HashMap<String, RealmFieldType>();
        // Maps each column name to its stored type, so the per-field checks can test presence and
        // type by name.
        for (long n = 0L; n < 7L; ++n) {
            hashMap.put(table.getColumnName(n), table.getColumnType(n));
        }
        // The index holder is built from the same table before the per-field checks run.
        final RealmWeiboInfoRealmProxy.a_2 columnInfo = new RealmWeiboInfoRealmProxy.a_2(realmTransaction.getPath(), table);
        if (!hashMap.containsKey("id")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashMap.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column is accepted only when it holds no nulls.
        if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // id must be both the primary key and indexed, matching what a(ImplicitTransaction) sets
        // up.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!hashMap.containsKey("vip")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'vip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashMap.get("vip") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'vip' in existing Realm file.");
        }
        // The four int fields require non-nullable columns, while the three string fields below
        // require nullable ones.
        if (table.isColumnNullable(columnInfo.b)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'vip' does support null values in the existing Realm file. Use corresponding boxed type for field 'vip' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashMap.containsKey("attestation")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'attestation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashMap.get("attestation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'attestation' in existing Realm file.");
        }
        // A string column that does not allow null counts as a mismatch.
        if (!table.isColumnNullable(columnInfo.c)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'attestation' is required. Either set @Required to field 'attestation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashMap.containsKey("weiboName")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'weiboName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashMap.get("weiboName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'weiboName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.d)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'weiboName' is required. Either set @Required to field 'weiboName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashMap.containsKey("weiboUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'weiboUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashMap.get("weiboUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'weiboUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.e)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'weiboUrl' is required. Either set @Required to field 'weiboUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashMap.containsKey("weiboBind")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'weiboBind' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashMap.get("weiboBind") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'weiboBind' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.f)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'weiboBind' does support null values in the existing Realm file. Use corresponding boxed type for field 'weiboBind' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!hashMap.containsKey("weiboShow")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'weiboShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (hashMap.get("weiboShow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'weiboShow' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.g)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'weiboShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'weiboShow' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The hash is built from the Realm path, the table name and the row index, the same three
     * values equals compares. Example: with a null path and table name, n is 31 * 527 = 16337, and
     * row 5 gives 16337 * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        int tableHash = 0;
        final String realmName = this.b.getRealm$realm().getPath();
        final String tableName = this.b.getRow$realm().getTable().getName();
        final long index = this.b.getRow$realm().getIndex();
        int hashCode;
        if (realmName != null) {
            hashCode = realmName.hashCode();
        }
        else {
            hashCode = 0;
        }
        // 527 is 17 * 31, so this adds the path hash to a seed of 17 times 31 and multiplies the
        // sum by 31.
        final int n = 31 * (hashCode + 527);
        if (tableName != null) {
            tableHash = tableName.hashCode();
        }
        // The row index is folded into 32 bits by xor with its high half; for index 4294967297
        // that is 4294967297 ^ 1 = 4294967296, which casts to int 0.
        return (tableHash + n) * 31 + (int)(index ^ index >>> 32);
    }

    /**
     * Two proxies are equal only when they share class, Realm path, table name and row index; a
     * null path or table name matches only another null.
     */
    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (this != o) {
            if (o == null || this.getClass() != o.getClass()) {
                return false;
            }
            // The loop body runs once at most; break exits only when the row indices differ, and
            // result is then set to false.
            while (true) {
                final RealmWeiboInfoRealmProxy other = (RealmWeiboInfoRealmProxy)o;
                final String realmName = this.b.getRealm$realm().getPath();
                final String otherRealmName = other.b.getRealm$realm().getPath();
                if (realmName != null) {
                    if (!realmName.equals(otherRealmName)) {
                        return false;
                    }
                }
                else if (otherRealmName != null) {
                    return false;
                }
                final String tableName = this.b.getRow$realm().getTable().getName();
                final String otherTableName = other.b.getRow$realm().getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                }
                else if (otherTableName != null) {
                    return false;
                }
                // Once path and table name agree, the row index alone decides equality.
                if (this.b.getRow$realm().getIndex() != other.b.getRow$realm().getIndex()) {
                    break;
                }
                return result;
            }
            result = false;
        }
        return result;
    }

    @Override
    public String realmGet$attestation() {
        // Each getter and setter first runs checkIfValid on the proxy's Realm before touching the
        // row.
        this.b.getRealm$realm().checkIfValid();
        return this.b.getRow$realm().getString(this.a.c);
    }

    @Override
    public int realmGet$id() {
        this.b.getRealm$realm().checkIfValid();
        // Integer columns are read as long and narrowed to int, so a stored value outside int
        // range would wrap.
        return (int)this.b.getRow$realm().getLong(this.a.a);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the state object itself with no validity check, which lets helpers attach the
        // Realm and row through it.
        return this.b;
    }

    @Override
    public int realmGet$vip() {
        this.b.getRealm$realm().checkIfValid();
        return (int)this.b.getRow$realm().getLong(this.a.b);
    }

    @Override
    public int realmGet$weiboBind() {
        this.b.getRealm$realm().checkIfValid();
        return (int)this.b.getRow$realm().getLong(this.a.f);
    }

    @Override
    public int realmGet$weiboShow() {
        this.b.getRealm$realm().checkIfValid();
        return (int)this.b.getRow$realm().getLong(this.a.g);
    }

    @Override
    public String realmGet$weiboName() {
        this.b.getRealm$realm().checkIfValid();
        return this.b.getRow$realm().getString(this.a.d);
    }

    @Override
    public String realmGet$weiboUrl() {
        this.b.getRealm$realm().checkIfValid();
        return this.b.getRow$realm().getString(this.a.e);
    }

    @Override
    public void realmSet$attestation(final String s) {
        this.b.getRealm$realm().checkIfValid();
        // A null string clears the column with setNull instead of setString.
        if (s == null) {
            this.b.getRow$realm().setNull(this.a.c);
            return;
        }
        this.b.getRow$realm().setString(this.a.c, s);
    }

    @Override
    public void realmSet$id(final int n) {
        this.b.getRealm$realm().checkIfValid();
        // Writes straight into the primary key column of the bound row.
        this.b.getRow$realm().setLong(this.a.a, n);
    }

    @Override
    public void realmSet$vip(final int n) {
        this.b.getRealm$realm().checkIfValid();
        this.b.getRow$realm().setLong(this.a.b, n);
    }

    @Override
    public void realmSet$weiboBind(final int n) {
        this.b.getRealm$realm().checkIfValid();
        this.b.getRow$realm().setLong(this.a.f, n);
    }

    @Override
    public void realmSet$weiboShow(final int n) {
        this.b.getRealm$realm().checkIfValid();
        this.b.getRow$realm().setLong(this.a.g, n);
    }

    @Override
    public void realmSet$weiboName(final String s) {
        this.b.getRealm$realm().checkIfValid();
        if (s == null) {
            this.b.getRow$realm().setNull(this.a.d);
            return;
        }
        this.b.getRow$realm().setString(this.a.d, s);
    }

    @Override
    public void realmSet$weiboUrl(final String s) {
        this.b.getRealm$realm().checkIfValid();
        if (s == null) {
            this.b.getRow$realm().setNull(this.a.e);
            return;
        }
        this.b.getRow$realm().setString(this.a.e, s);
    }

    @Override
    public String toString() {
        String string;
        // An invalid object prints as fixed text without reading the row.
        if (!RealmObject.isValid(this)) {
            string = "Invalid object";
        }
        else {
            // Example: id 3, vip 1, null strings and 0 for both remaining ints gives
            // RealmWeiboInfo =
            // [{id:3},{vip:1},{attestation:null},{weiboName:null},{weiboUrl:null},{weiboBind:0},{weiboShow:0}].
            string = "RealmWeiboInfo = [" + "{id:" + this.realmGet$id() + "}" + "," + "{vip:" + this.realmGet$vip() + "}" + "," + "{attestation:" + ((this.realmGet$attestation() != null) ? this.realmGet$attestation() : "null") + "}" + "," + "{weiboName:" + ((this.realmGet$weiboName() != null) ? this.realmGet$weiboName() : "null") + "}" + "," + "{weiboUrl:" + ((this.realmGet$weiboUrl() != null) ? this.realmGet$weiboUrl() : "null") + "}" + "," + "{weiboBind:" + this.realmGet$weiboBind() + "}" + "," + "{weiboShow:" + this.realmGet$weiboShow() + "}" + "]";
        }
        return string;
    }
}

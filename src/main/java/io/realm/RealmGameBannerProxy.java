/*
 * Maps the RealmGameBanner model onto a Realm table with three columns: showGameType is the
 * integer primary key and has a search index, bannerUrl is a nullable string, and bannerGameId is
 * an integer. The nested column-info class looks up the column indices once per table. Each
 * accessor then reads or writes the proxy's bound row through those indices, after checking that
 * its Realm is still valid. createTable builds the table and validateTable checks an existing one.
 * The JSON, copy and insert helpers find or create a row by the showGameType key and then fill the
 * other two columns, while detached copies, equality and hashing all work from the same row
 * binding.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmGameBanner;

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

public class RealmGameBannerProxy extends com.lorrarex.kratos.data.api.response.realm.RealmGameBanner
    implements RealmObjectProxy, RealmGameBannerProxyInterface {

    /**
     * Looks up each field's column index by name once for the given table, so the accessors need
     * no name lookup on each call. The same indices are also registered with the base class as a
     * name-to-index map.
     */
    static final class RealmGameBannerColumnInfo extends ColumnInfo {

        public final long showGameTypeIndex;
        public final long bannerUrlIndex;
        public final long bannerGameIdIndex;

        RealmGameBannerColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.showGameTypeIndex = getValidColumnIndex(path, table, "RealmGameBanner", "showGameType");
            indicesMap.put("showGameType", this.showGameTypeIndex);
            this.bannerUrlIndex = getValidColumnIndex(path, table, "RealmGameBanner", "bannerUrl");
            indicesMap.put("bannerUrl", this.bannerUrlIndex);
            this.bannerGameIdIndex = getValidColumnIndex(path, table, "RealmGameBanner", "bannerGameId");
            indicesMap.put("bannerGameId", this.bannerGameIdIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Lists the field names in column order. The list is wrapped as unmodifiable, so callers of
     * getFieldNames cannot change this shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("showGameType");
        fieldNames.add("bannerUrl");
        fieldNames.add("bannerGameId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Cast from the schema's ColumnInfo at construction, so the schema must supply the
     * banner-specific subclass for this model.
     */
    private final RealmGameBannerColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy reads and writes. Both start unset and are filled in
     * after construction.
     */
    private final ProxyState<RealmGameBanner> proxyState;

    /**
     * Creates an unbound proxy. Callers must set the Realm and row on proxyState before using any
     * accessor, as createOrUpdateUsingJsonObject and copyOrUpdate do straight after construction.
     */
    RealmGameBannerProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmGameBannerColumnInfo) columnInfo;
        this.proxyState = new ProxyState<RealmGameBanner>(RealmGameBanner.class, this);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$showGameType() {
        // Every accessor first calls proxyState.getRealm$realm().checkIfValid() before reading the row, and every setter
        // does the same before writing.
        proxyState.getRealm$realm().checkIfValid();
        // The cell is stored as a 64-bit long, and the int cast keeps only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.showGameTypeIndex);
    }

    @Override
    public void realmSet$showGameType(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widening int to long keeps the value unchanged, so a value that was written reads back
        // identically.
        proxyState.getRow$realm().setLong(columnInfo.showGameTypeIndex, (long) value);
    }

    @Override
    public String realmGet$bannerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerUrlIndex);
    }

    @Override
    public void realmSet$bannerUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null URL is stored as a null cell, which the bannerUrl column allows because
        // createTable marks it nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bannerUrlIndex, value);
    }

    @Override
    public int realmGet$bannerGameId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bannerGameIdIndex);
    }

    @Override
    public void realmSet$bannerGameId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // bannerGameId is a non-null integer column, so a primitive int can always be stored here.
        proxyState.getRow$realm().setLong(columnInfo.bannerGameIdIndex, (long) value);
    }

    /**
     * Adds the columns only when the table does not exist yet. An existing table is returned as it
     * is, without checking its shape; validateTable does that check.
     */
    public static Table createTable(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmGameBanner")) {
            Table table = transaction.getTable("class_RealmGameBanner");
            table.addColumn(RealmFieldType.INTEGER, "showGameType", false);
            table.addColumn(RealmFieldType.STRING, "bannerUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "bannerGameId", false);
            // Gives showGameType a search index and makes it the primary key. The key lookups in
            // createOrUpdateUsingJsonObject, copyOrUpdate and the insert helpers all search this
            // column.
            table.addSearchIndex(table.getColumnIndex("showGameType"));
            table.setPrimaryKey("showGameType");
            return table;
        }
        return transaction.getTable("class_RealmGameBanner");
    }

    /**
     * Checks that an existing table matches the fields and the key, index and nullability settings
     * this class expects, and returns the resolved column indices. Any mismatch throws, and so
     * does a missing table, so the table must already exist in the file.
     */
    public static RealmGameBannerColumnInfo validateTable(io.realm.internal.ImplicitTransaction transaction) {
        if (transaction.hasTable("class_RealmGameBanner")) {
            Table table = transaction.getTable("class_RealmGameBanner");
            final long columnCount = table.getColumnCount();
            // Exactly three columns are required, so an extra or a dropped column fails here
            // before any check by name runs.
            if (columnCount != 3) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + columnCount);
            }
            // Maps each existing column name to its type, for the presence and type checks on each
            // field below.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            final RealmGameBannerColumnInfo columnInfo = new RealmGameBannerColumnInfo(transaction.getPath(), table);

            if (!columnTypes.containsKey("showGameType")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'showGameType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("showGameType") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'showGameType' in existing Realm file.");
            }
            // A key column that allows null and already holds a null cell cannot become a non-null
            // int key. This case throws IllegalStateException, not a migration exception.
            if (table.isColumnNullable(columnInfo.showGameTypeIndex) && table.findFirstNull(columnInfo.showGameTypeIndex) != -1) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'showGameType'. Either maintain the same type for primary key field 'showGameType', or remove the object with null value before migration.");
            }
            // The primary key must be the showGameType column, as createTable sets it.
            if (table.getPrimaryKey() != table.getColumnIndex("showGameType")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'showGameType' in existing Realm file. Add @PrimaryKey.");
            }
            // The search index that createTable adds must also be present.
            if (!table.hasSearchIndex(table.getColumnIndex("showGameType"))) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'showGameType' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("bannerUrl")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bannerUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bannerUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'bannerUrl' in existing Realm file.");
            }
            // bannerUrl must stay nullable, because its setter and insertOrUpdate write nulls into
            // it.
            if (!table.isColumnNullable(columnInfo.bannerUrlIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bannerUrl' is required. Either set @Required to field 'bannerUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("bannerGameId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bannerGameId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bannerGameId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'bannerGameId' in existing Realm file.");
            }
            // bannerGameId must reject nulls, because the Java side reads it as a primitive int.
            if (table.isColumnNullable(columnInfo.bannerGameIdIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bannerGameId' does support null values in the existing Realm file. Use corresponding boxed type for field 'bannerGameId' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        }
        throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmGameBanner' class is missing from the schema for this Realm.");
    }

    /**
     * Uses the same class_ prefix that createTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_RealmGameBanner";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSON object. With update true and a non-null
     * showGameType, an existing row with that key is bound to a new proxy. Otherwise a new object
     * is created, keyed by showGameType when that key is present. Each field found in the JSON is
     * then written, and absent keys leave their cell unchanged. Example: with update true and a
     * row keyed 2, the JSON {"showGameType":2,"bannerUrl":null} binds that row, clears bannerUrl
     * and keeps bannerGameId.
     */
    @SuppressWarnings("cast")
    public static com.lorrarex.kratos.data.api.response.realm.RealmGameBanner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.lorrarex.kratos.data.api.response.realm.RealmGameBanner obj = null;
        if (update) {
            Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            if (!json.isNull("showGameType")) {
                // findFirstLong returns -1 when no row holds the key. That leaves obj null, so the
                // object is created below.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("showGameType"));
            }
            if (rowIndex != -1L) {
                obj = new RealmGameBannerProxy(realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            if (json.has("showGameType")) {
                if (json.isNull("showGameType")) {
                    obj = realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class, (Object) null);
                } else {
                    obj = realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class, json.getInt("showGameType"));
                }
            } else {
                obj = realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class);
            }
        }
        // The key is written even on a bound existing row, where it equals the value just matched.
        if (json.has("showGameType")) {
            if (json.isNull("showGameType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showGameType' to null.");
            } else {
                ((RealmGameBannerProxyInterface) obj).realmSet$showGameType((int) json.getInt("showGameType"));
            }
        }
        // Only bannerUrl accepts a JSON null, which becomes a null cell. The two int fields throw
        // on null.
        if (json.has("bannerUrl")) {
            if (json.isNull("bannerUrl")) {
                ((RealmGameBannerProxyInterface) obj).realmSet$bannerUrl(null);
            } else {
                ((RealmGameBannerProxyInterface) obj).realmSet$bannerUrl((String) json.getString("bannerUrl"));
            }
        }
        if (json.has("bannerGameId")) {
            if (json.isNull("bannerGameId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bannerGameId' to null.");
            } else {
                ((RealmGameBannerProxyInterface) obj).realmSet$bannerGameId((int) json.getInt("bannerGameId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created object. Unlike the JSONObject
     * path, it never looks for an existing row and passes no key to createObject, so showGameType
     * is set only when that name is read. A null for either int field consumes the token and then
     * throws.
     */
    @SuppressWarnings("cast")
    public static com.lorrarex.kratos.data.api.response.realm.RealmGameBanner createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.lorrarex.kratos.data.api.response.realm.RealmGameBanner obj = realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class);
        reader.beginObject();
        // Names may arrive in any order, and each one is handled as it is read.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("showGameType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showGameType' to null.");
                } else {
                    ((RealmGameBannerProxyInterface) obj).realmSet$showGameType((int) reader.nextInt());
                }
            } else if (name.equals("bannerUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGameBannerProxyInterface) obj).realmSet$bannerUrl(null);
                } else {
                    ((RealmGameBannerProxyInterface) obj).realmSet$bannerUrl((String) reader.nextString());
                }
            } else if (name.equals("bannerGameId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bannerGameId' to null.");
                } else {
                    ((RealmGameBannerProxyInterface) obj).realmSet$bannerGameId((int) reader.nextInt());
                }
            } else {
                // A name with no matching column is skipped together with its whole value,
                // including any nested object or array.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for the given one. Objects from a Realm on another thread are
     * rejected, and objects already in a Realm with the same path are returned as they are.
     * Objects seen earlier in the same operation come from the cache. With update true, a row
     * matching the key is bound and overwritten through updateEmbeddedObject. If update is false
     * or no row matches, copy creates a new row.
     */
    public static com.lorrarex.kratos.data.api.response.realm.RealmGameBanner copyOrUpdate(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmGameBanner object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A Realm instance belongs to one thread, so a proxy whose threadId differs from the
        // target's is refused.
        if ((object instanceof RealmObjectProxy)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                " threads cannot be copied into this Realm instance.");
        }
        // Already managed by a Realm with the same path: nothing to copy
        if ((object instanceof RealmObjectProxy)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps each source object to its managed counterpart, so an object reached twice
        // in one operation is copied only once.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.lorrarex.kratos.data.api.response.realm.RealmGameBanner) realmObject;
        } else {
            boolean isUpdate = update;
            com.lorrarex.kratos.data.api.response.realm.RealmGameBanner realmObject_ = null;
            if (isUpdate) {
                Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Searches the key column for the source object's showGameType. The int is widened
                // to long for findFirstLong.
                long rowIndex = table.findFirstLong(pkColumnIndex, (long) ((RealmGameBannerProxyInterface) object).realmGet$showGameType());
                if (rowIndex != -1L) {
                    realmObject_ = new RealmGameBannerProxy(realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class));
                    ((RealmObjectProxy) realmObject_).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject_).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The proxy is cached before updating, so later references to the same source
                    // object reuse this bound proxy.
                    cache.put(object, (RealmObjectProxy) realmObject_);
                } else {
                    // No row holds this key, so the object falls through to copy, which creates
                    // one.
                    isUpdate = false;
                }
            }
            if (isUpdate) {
                return updateEmbeddedObject(realm, realmObject_, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source object's showGameType and copies all three fields into
     * it. Example: a source with showGameType 3, bannerUrl "a" and bannerGameId 9 gives a managed
     * row keyed 3 that holds the same values. A source already in the cache returns its earlier
     * copy.
     */
    public static com.lorrarex.kratos.data.api.response.realm.RealmGameBanner copy(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmGameBanner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        com.lorrarex.kratos.data.api.response.realm.RealmGameBanner realmObject = (com.lorrarex.kratos.data.api.response.realm.RealmGameBanner) cache.get(newObject);
        if (realmObject != null) {
            return (com.lorrarex.kratos.data.api.response.realm.RealmGameBanner) realmObject;
        } else {
            realmObject = realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class, ((RealmGameBannerProxyInterface) newObject).realmGet$showGameType());
            // The new object is cached before its fields are copied, so any repeat of the same
            // source during this copy gets this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmGameBannerProxyInterface) realmObject).realmSet$showGameType(((RealmGameBannerProxyInterface) newObject).realmGet$showGameType());
            ((RealmGameBannerProxyInterface) realmObject).realmSet$bannerUrl(((RealmGameBannerProxyInterface) newObject).realmGet$bannerUrl());
            ((RealmGameBannerProxyInterface) realmObject).realmSet$bannerGameId(((RealmGameBannerProxyInterface) newObject).realmGet$bannerGameId());
            return realmObject;
        }
    }

    /**
     * Writes the object directly to the native table without creating a managed proxy, and returns
     * its row index. When no row holds the key, one empty row is added and the key is written into
     * it; a matching key goes to throwDuplicatePrimaryKeyException. The cache records each
     * object's row index. bannerUrl is written only when it is non-null, and otherwise that cell
     * is left unchanged.
     */
    public static long insert(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmGameBanner object, Map<RealmModel, Long> cache) {
        long rowIndex;
        Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGameBannerColumnInfo columnInfo = (RealmGameBannerColumnInfo) realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RealmGameBannerProxyInterface) object).realmGet$showGameType();
        long rowIndex_ = -1L;
        if (primaryKeyValue != null) {
            // nativeFindFirstInt gives -1 when no row has this key, and that value selects the
            // add-row branch.
            rowIndex_ = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGameBannerProxyInterface) object).realmGet$showGameType());
        }
        if (rowIndex_ == -1L) {
            // Adds exactly one row. Its key cell is set immediately afterwards.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGameBannerProxyInterface) object).realmGet$showGameType());
            }
        } else {
            // A row with this primary key already exists
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            rowIndex = rowIndex_;
        }
        // Records the object's row index before the remaining cells are written.
        cache.put(object, rowIndex);
        String realmGet$bannerUrl = ((RealmGameBannerProxyInterface) object).realmGet$bannerUrl();
        if (realmGet$bannerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerUrlIndex, rowIndex, realmGet$bannerUrl);
        }
        // bannerGameId is written unconditionally, since a primitive int always has a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.bannerGameIdIndex, rowIndex, ((RealmGameBannerProxyInterface) object).realmGet$bannerGameId());
        return rowIndex;
    }

    /**
     * Applies the steps of insert to each object from the iterator. The table, native pointer,
     * column info and key column are resolved once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGameBannerColumnInfo columnInfo = (RealmGameBannerColumnInfo) realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.lorrarex.kratos.data.api.response.realm.RealmGameBanner object = null;
        while (objects.hasNext()) {
            object = (com.lorrarex.kratos.data.api.response.realm.RealmGameBanner) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is inserted only once.
            if(!cache.containsKey(object)) {
                long rowIndex;
                Integer primaryKeyValue = ((RealmGameBannerProxyInterface) object).realmGet$showGameType();
                long rowIndex_ = -1L;
                if (primaryKeyValue != null) {
                    rowIndex_ = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGameBannerProxyInterface) object).realmGet$showGameType());
                }
                if (rowIndex_ == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGameBannerProxyInterface) object).realmGet$showGameType());
                    }
                } else {
                    // A row with this primary key already exists
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    rowIndex = rowIndex_;
                }
                cache.put(object, rowIndex);
                String realmGet$bannerUrl = ((RealmGameBannerProxyInterface) object).realmGet$bannerUrl();
                if (realmGet$bannerUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerUrlIndex, rowIndex, realmGet$bannerUrl);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bannerGameIdIndex, rowIndex, ((RealmGameBannerProxyInterface) object).realmGet$bannerGameId());
            }
        }
    }

    /**
     * Works like insert, except that a row with a matching key is reused and overwritten instead
     * of raising a duplicate error. Example: if a row keyed 5 holds the URL "x", inserting key 5
     * with a null URL clears that URL and replaces bannerGameId with the new value.
     */
    public static long insertOrUpdate(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmGameBanner object, Map<RealmModel, Long> cache) {
        long rowIndex;
        Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGameBannerColumnInfo columnInfo = (RealmGameBannerColumnInfo) realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RealmGameBannerProxyInterface) object).realmGet$showGameType();
        long rowIndex_ = -1L;
        if (primaryKeyValue != null) {
            rowIndex_ = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGameBannerProxyInterface) object).realmGet$showGameType());
        }
        if (rowIndex_ == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGameBannerProxyInterface) object).realmGet$showGameType());
            }
        } else {
            // Reuses the row that already has this key, so the cells below overwrite its previous
            // values.
            rowIndex = rowIndex_;
        }
        cache.put(object, rowIndex);
        String realmGet$bannerUrl = ((RealmGameBannerProxyInterface) object).realmGet$bannerUrl();
        if (realmGet$bannerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerUrlIndex, rowIndex, realmGet$bannerUrl);
        } else {
            // Writes a null explicitly, because a reused row may still hold an old URL that would
            // otherwise survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerUrlIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bannerGameIdIndex, rowIndex, ((RealmGameBannerProxyInterface) object).realmGet$bannerGameId());
        return rowIndex;
    }

    /**
     * Applies the steps of insertOrUpdate to each object from the iterator, resolving the table
     * and column info once and skipping objects already in the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGameBannerColumnInfo columnInfo = (RealmGameBannerColumnInfo) realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.lorrarex.kratos.data.api.response.realm.RealmGameBanner object = null;
        while (objects.hasNext()) {
            object = (com.lorrarex.kratos.data.api.response.realm.RealmGameBanner) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex;
                Integer primaryKeyValue = ((RealmGameBannerProxyInterface) object).realmGet$showGameType();
                long rowIndex_ = -1L;
                if (primaryKeyValue != null) {
                    rowIndex_ = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGameBannerProxyInterface) object).realmGet$showGameType());
                }
                if (rowIndex_ == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGameBannerProxyInterface) object).realmGet$showGameType());
                    }
                } else {
                    rowIndex = rowIndex_;
                }
                cache.put(object, rowIndex);
                String realmGet$bannerUrl = ((RealmGameBannerProxyInterface) object).realmGet$bannerUrl();
                if (realmGet$bannerUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerUrlIndex, rowIndex, realmGet$bannerUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bannerUrlIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bannerGameIdIndex, rowIndex, ((RealmGameBannerProxyInterface) object).realmGet$bannerGameId());
            }
        }
    }

    /**
     * Copies a managed object into a plain, unmanaged RealmGameBanner. The result is null when
     * currentDepth is beyond maxDepth or the input is null; for example, currentDepth 1 with
     * maxDepth 0 gives null. The cache maps each source to its copy together with the shallowest
     * depth at which that source was reached.
     */
    public static com.lorrarex.kratos.data.api.response.realm.RealmGameBanner createDetachedCopy(com.lorrarex.kratos.data.api.response.realm.RealmGameBanner realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lorrarex.kratos.data.api.response.realm.RealmGameBanner unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy; only go deeper if now reached at a smaller depth
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lorrarex.kratos.data.api.response.realm.RealmGameBanner) cachedObject.object;
            } else {
                unmanagedObject = (com.lorrarex.kratos.data.api.response.realm.RealmGameBanner) cachedObject.object;
                // Records the shallower depth, and the fields are copied again below into the same
                // unmanaged instance.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.lorrarex.kratos.data.api.response.realm.RealmGameBanner();
            // The new copy is cached before its fields are filled, so any later visit at the same
            // or a greater depth returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmGameBannerProxyInterface) unmanagedObject).realmSet$showGameType(((RealmGameBannerProxyInterface) realmObject).realmGet$showGameType());
        ((RealmGameBannerProxyInterface) unmanagedObject).realmSet$bannerUrl(((RealmGameBannerProxyInterface) realmObject).realmGet$bannerUrl());
        ((RealmGameBannerProxyInterface) unmanagedObject).realmSet$bannerGameId(((RealmGameBannerProxyInterface) realmObject).realmGet$bannerGameId());
        return unmanagedObject;
    }

    /**
     * Overwrites the non-key fields of a bound row from the source object. showGameType is not
     * written, because the row was matched by that key.
     */
    static com.lorrarex.kratos.data.api.response.realm.RealmGameBanner updateEmbeddedObject(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmGameBanner realmObject, com.lorrarex.kratos.data.api.response.realm.RealmGameBanner newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmGameBannerProxyInterface) realmObject).realmSet$bannerUrl(((RealmGameBannerProxyInterface) newObject).realmGet$bannerUrl());
        ((RealmGameBannerProxyInterface) realmObject).realmSet$bannerGameId(((RealmGameBannerProxyInterface) newObject).realmGet$bannerGameId());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" instead of reading the row when the object is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, RealmGameBanner =
        // [{showGameType:1},{bannerUrl:null},{bannerGameId:7}].
        StringBuilder stringBuilder = new StringBuilder("RealmGameBanner = [");
        stringBuilder.append("{showGameType:");
        stringBuilder.append(realmGet$showGameType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerUrl:");
        stringBuilder.append(realmGet$bannerUrl() != null ? realmGet$bannerUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerGameId:");
        stringBuilder.append(realmGet$bannerGameId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the table name and the row index, which are the same three values
     * equals compares, so equal proxies get the same hash. The proxy must have its Realm and row
     * bound first.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves; for example,
        // row index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm
     * with the same path, whatever their field values. An object of any other class, including a
     * plain RealmGameBanner, is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmGameBannerProxy aRealmGameBanner = (RealmGameBannerProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmGameBanner.proxyState.getRealm$realm().getPath();
        // The null-safe comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmGameBanner.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmGameBanner.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

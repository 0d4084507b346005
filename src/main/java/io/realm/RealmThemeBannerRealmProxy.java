/*
 * Backs a RealmThemeBanner with a row of the class_RealmThemeBanner table, which holds an int
 * primary key id and a nullable String bannerImageUrl. Static helpers either create the table
 * (initTable) or check an existing one and return its column indices (validateTable); those
 * indices, wrapped in a_2, are handed to the constructor and read by every accessor. Objects reach
 * the table by three routes: JSON parsing, copying an unmanaged object through
 * copyOrUpdate/copy/update, and direct native writes in the insert family. createDetachedCopy goes
 * the other way and builds an unmanaged copy. A proxy's ProxyState must be given its Realm and row
 * before any accessor, toString, hashCode or equals runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmThemeBanner;

import io.realm.exceptions.RealmMigrationNeededException;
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

public class RealmThemeBannerRealmProxy extends RealmThemeBanner
    implements RealmObjectProxy, RealmThemeBannerRealmProxyInterface {

    // Column indices of the RealmThemeBanner table
    static final class a_2 extends io.realm.internal.ColumnInfo {
        public final long idIndex;
        public final long bannerImageUrlIndex;

        /**
         * Resolves each column by its field name through getValidColumnIndex and keeps the index
         * in a final field for the accessors. It also records the index in a name-keyed map
         * registered with setIndicesMap. The indices are fixed once built, so they match only the
         * table layout they were read from.
         */
        a_2(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.idIndex = getValidColumnIndex(path, table, "RealmThemeBanner", "id");
            indicesMap.put("id", this.idIndex);
            this.bannerImageUrlIndex = getValidColumnIndex(path, table, "RealmThemeBanner", "bannerImageUrl");
            indicesMap.put("bannerImageUrl", this.bannerImageUrlIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once from the constructor argument; the cast throws ClassCastException if a ColumnInfo
     * of another class is passed in.
     */
    private final a_2 columnInfo;
    private final ProxyState proxyState;
    /**
     * Field names in declaration order, id then bannerImageUrl, shared read-only through
     * getFieldNames.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("id");
        names.add("bannerImageUrl");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Leaves the ProxyState without a Realm or row; createOrUpdateUsingJsonObject and copyOrUpdate
     * set both right after construction, and any new caller must do the same before touching a
     * field.
     */
    RealmThemeBannerRealmProxy(io.realm.internal.ColumnInfo columnInfo) {
        this.columnInfo = (a_2) columnInfo;
        this.proxyState = new ProxyState(RealmThemeBanner.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every accessor first calls proxyState.getRealm$realm().checkIfValid(), which runs before any row access; keep
        // that call first when adding accessors.
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, so the cast keeps only the low 32 bits: a stored 4294967297
        // reads back as 1.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    public void realmSet$id(int value) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$bannerImageUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.bannerImageUrlIndex);
    }

    public void realmSet$bannerImageUrl(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell with setNull; this relies on initTable creating
        // bannerImageUrl as nullable and on validateTable rejecting a table where it is not.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.bannerImageUrlIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.bannerImageUrlIndex, value);
    }

    /**
     * Creates and configures the table only when it is absent; an existing table is returned as
     * is, without any of the checks that validateTable performs.
     */
    public static Table initTable(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable(("class_" + "RealmThemeBanner"))) {
            Table table = transaction.getTable(("class_" + "RealmThemeBanner"));
            // id is created non-nullable and bannerImageUrl nullable; together with the search
            // index and primary key set below, this is exactly the layout validateTable accepts.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "bannerImageUrl", true);
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey(("id"));
            return table;
        }
        return transaction.getTable(("class_" + "RealmThemeBanner"));
    }

    /**
     * Checks an existing table against this class and throws RealmMigrationNeededException on the
     * first mismatch, or IllegalStateException for null ids. Otherwise it returns the column
     * indices that proxies of this class must be built with.
     */
    public static RealmThemeBannerRealmProxy.a_2 validateTable(io.realm.internal.ImplicitTransaction transaction) {
        if (transaction.hasTable(("class_" + "RealmThemeBanner"))) {
            Table table = transaction.getTable(("class_" + "RealmThemeBanner"));
            // The count must be exactly 2, so a table that has both expected columns plus any
            // extra one still fails here.
            if (table.getColumnCount() != 2) {
                throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field count does not match - expected 2 but was " + table.getColumnCount());
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Reading only columns 0 and 1 covers the whole table because the count was just
            // confirmed to be 2; the map lets the checks below find columns by name in any order.
            for (long i = 0; i < 2; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Initialize and check RealmThemeBanner
            RealmThemeBannerRealmProxy.a_2 columnInfo = new RealmThemeBannerRealmProxy.a_2(transaction.getPath(), table);
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // A nullable id column passes as long as no row holds null in it; a single null row
            // stops the check with IllegalStateException rather than a migration exception.
            if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            // The table's primary key must be the id column itself; a table keyed on
            // bannerImageUrl fails here.
            if (table.getPrimaryKey() != table.getColumnIndex(("id"))) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.hasSearchIndex(table.getColumnIndex(("id")))) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("bannerImageUrl")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bannerImageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bannerImageUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'bannerImageUrl' in existing Realm file.");
            }
            // bannerImageUrl must be nullable, matching the null handling in
            // realmSet$bannerImageUrl; a non-nullable column is rejected.
            if (!table.isColumnNullable(columnInfo.bannerImageUrlIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bannerImageUrl' is required. Either set @Required to field 'bannerImageUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmThemeBanner' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        return "class_" + "RealmThemeBanner";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    @SuppressWarnings("cast")
    public static RealmThemeBanner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmThemeBanner obj = null;
        if (update) {
            Table table = realm.getTable(RealmThemeBanner.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            // JSONObject.isNull is true both for a missing key and for an explicit null, so either
            // case leaves rowIndex at -1 and falls through to creating a new object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1) {
                obj = new RealmThemeBannerRealmProxy(realm.schema.getColumnInfo(RealmThemeBanner.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Chosen by whether the JSON has an id key: a present value becomes the new object's
        // primary key, an explicit null is passed on as a null key, and a missing key uses the
        // keyless createObject.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.RealmThemeBannerRealmProxy) realm.createObject(RealmThemeBanner.class, null);
                } else {
                    obj = (io.realm.RealmThemeBannerRealmProxy) realm.createObject(RealmThemeBanner.class, json.getInt("id"));
                }
            } else {
                obj = (io.realm.RealmThemeBannerRealmProxy) realm.createObject(RealmThemeBanner.class);
            }
        }
        // Runs after an object has been obtained above; an explicit null id ends the call here
        // with IllegalArgumentException.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RealmThemeBannerRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("bannerImageUrl")) {
            // An explicit JSON null clears the URL, while a missing key leaves any existing value
            // in place.
            if (json.isNull("bannerImageUrl")) {
                ((RealmThemeBannerRealmProxyInterface) obj).realmSet$bannerImageUrl(null);
            } else {
                ((RealmThemeBannerRealmProxyInterface) obj).realmSet$bannerImageUrl((String) json.getString("bannerImageUrl"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmThemeBanner createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Creates the object before reading anything, with no primary key argument. It then writes
        // fields as their names appear in the stream, so id and bannerImageUrl may come in either
        // order.
        RealmThemeBanner obj = realm.createObject(RealmThemeBanner.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token first, leaving the reader past the value
                    // when the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RealmThemeBannerRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("bannerImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmThemeBannerRealmProxyInterface) obj).realmSet$bannerImageUrl(null);
                } else {
                    ((RealmThemeBannerRealmProxyInterface) obj).realmSet$bannerImageUrl((String) reader.nextString());
                }
            } else {
                // Unrecognised names are skipped whole, so nested objects or arrays under them do
                // not break the loop.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for the given one. It refuses objects owned by a Realm on another
     * thread, returns an object already managed by a Realm at the same path unchanged, and reuses
     * a copy already recorded in cache. Otherwise, with update true, it wraps the row whose id
     * matches and hands off to update. With no match, or with update false, it hands off to copy,
     * which creates a new row.
     */
    public static RealmThemeBanner copyOrUpdate(Realm realm, RealmThemeBanner object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is keyed by the source object, so the same source met twice during one copy
        // maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmThemeBanner) cachedRealmObject;
        } else {
            RealmThemeBanner realmObject = null;
            if (update) {
                Table table = realm.getTable(RealmThemeBanner.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmThemeBannerRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1) {
                    realmObject = new RealmThemeBannerRealmProxy(realm.schema.getColumnInfo(RealmThemeBanner.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The wrapped row is cached before update runs, as copy also caches before
                    // writing fields.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row has this id, so the call falls back to copy and a fresh row is
                    // created instead of updating.
                    update = false;
                }
            }

            if (update) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row with the source's id as primary key and registers it in cache before copying
     * fields, then writes id and bannerImageUrl from the source. A cache hit returns the earlier
     * copy without writing anything.
     */
    public static RealmThemeBanner copy(Realm realm, RealmThemeBanner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmThemeBanner) cachedRealmObject;
        } else {
            RealmThemeBanner realmObject = realm.createObject(RealmThemeBanner.class, ((RealmThemeBannerRealmProxyInterface) newObject).realmGet$id());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmThemeBannerRealmProxyInterface) realmObject).realmSet$id(((RealmThemeBannerRealmProxyInterface) newObject).realmGet$id());
            ((RealmThemeBannerRealmProxyInterface) realmObject).realmSet$bannerImageUrl(((RealmThemeBannerRealmProxyInterface) newObject).realmGet$bannerImageUrl());
            return realmObject;
        }
    }

    /**
     * Writes one object straight through the native table pointer, skipping proxies. It searches
     * the primary key column for the object's id and adds an empty row when there is no match; an
     * id that already exists goes to throwDuplicatePrimaryKeyException. The row index is stored in
     * cache and returned.
     */
    public static long insert(Realm realm, RealmThemeBanner object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmThemeBanner.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmThemeBanner.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((RealmThemeBannerRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmThemeBannerRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmThemeBannerRealmProxyInterface) object).realmGet$id());
            }
        } else {
            // Reached when a row with this id already exists; insert hands the duplicate key to
            // Table.throwDuplicatePrimaryKeyException rather than overwriting the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$bannerImageUrl = ((RealmThemeBannerRealmProxyInterface)object).realmGet$bannerImageUrl();
        // A null URL is not written, so the new row's cell keeps whatever nativeAddEmptyRow gave
        // it.
        if (realmGet$bannerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerImageUrlIndex, rowIndex, realmGet$bannerImageUrl);
        }
        return rowIndex;
    }

    /**
     * Runs the insert steps for each object from the iterator, reading the table pointer, column
     * info and key column once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmThemeBanner.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmThemeBanner.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RealmThemeBanner object = (RealmThemeBanner) objects.next();
            // Objects already in cache are skipped, so one object yielded twice inserts a single
            // row instead of reaching the duplicate-key branch on its second pass.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((RealmThemeBannerRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmThemeBannerRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmThemeBannerRealmProxyInterface) object).realmGet$id());
                    }
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$bannerImageUrl = ((RealmThemeBannerRealmProxyInterface)object).realmGet$bannerImageUrl();
                if (realmGet$bannerImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerImageUrlIndex, rowIndex, realmGet$bannerImageUrl);
                }
            }
        }
    }

    /**
     * Uses the same lookup as insert, but a matching row is reused instead of raising a
     * duplicate-key error, and every field is written again. Example: a row with id 7 and URL "a",
     * plus an object with id 7 and a null URL, finds that row and sets its URL to null.
     */
    public static long insertOrUpdate(Realm realm, RealmThemeBanner object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmThemeBanner.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmThemeBanner.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((RealmThemeBannerRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmThemeBannerRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmThemeBannerRealmProxyInterface) object).realmGet$id());
            }
        }
        cache.put(object, rowIndex);
        String realmGet$bannerImageUrl = ((RealmThemeBannerRealmProxyInterface)object).realmGet$bannerImageUrl();
        if (realmGet$bannerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerImageUrlIndex, rowIndex, realmGet$bannerImageUrl);
        } else {
            // Unlike insert, a null URL is written as null, so an updated row does not keep its
            // earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerImageUrlIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; like insertList, it reads table metadata once and skips
     * objects already present in cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmThemeBanner.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmThemeBanner.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RealmThemeBanner object = (RealmThemeBanner) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((RealmThemeBannerRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmThemeBannerRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmThemeBannerRealmProxyInterface) object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$bannerImageUrl = ((RealmThemeBannerRealmProxyInterface)object).realmGet$bannerImageUrl();
                if (realmGet$bannerImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerImageUrlIndex, rowIndex, realmGet$bannerImageUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bannerImageUrlIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RealmThemeBanner holding the same id and URL, or returns null beyond
     * maxDepth or for null input. The cache records each source with the shallowest depth it was
     * copied at. A visit at that depth or deeper returns the cached copy; a shallower visit reuses
     * the same unmanaged object, lowers minDepth and copies the fields again. Example: an object
     * cached at minDepth 2 and visited at depth 1 is refilled, and minDepth becomes 1.
     */
    public static RealmThemeBanner createDetachedCopy(RealmThemeBanner realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmThemeBanner unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmThemeBanner) cachedObject.object;
            }
            unmanagedObject = (RealmThemeBanner) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmThemeBanner();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmThemeBannerRealmProxyInterface) unmanagedObject).realmSet$id(((RealmThemeBannerRealmProxyInterface) realmObject).realmGet$id());
        ((RealmThemeBannerRealmProxyInterface) unmanagedObject).realmSet$bannerImageUrl(((RealmThemeBannerRealmProxyInterface) realmObject).realmGet$bannerImageUrl());
        return unmanagedObject;
    }

    /**
     * Only bannerImageUrl is written because realmObject was found by matching id, so its primary
     * key already holds the source's value.
     */
    static RealmThemeBanner update(Realm realm, RealmThemeBanner realmObject, RealmThemeBanner newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmThemeBannerRealmProxyInterface) realmObject).realmSet$bannerImageUrl(((RealmThemeBannerRealmProxyInterface) newObject).realmGet$bannerImageUrl());
        return realmObject;
    }

    @Override
    public String toString() {
        // The validity check comes first so that an invalid object prints a fixed text instead of
        // reaching the accessors below.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("RealmThemeBanner = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerImageUrl:");
        stringBuilder.append(realmGet$bannerImageUrl() != null ? realmGet$bannerImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and row index, the same three values equals compares,
        // so two proxies of one row give equal hashes. The 64-bit index is folded by XOR of its
        // two halves; for index 5 the last term is 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmThemeBannerRealmProxy aRealmThemeBanner = (RealmThemeBannerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmThemeBanner.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmThemeBanner.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmThemeBanner.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}

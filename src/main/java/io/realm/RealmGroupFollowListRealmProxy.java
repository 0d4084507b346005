/*
 * Backs the RealmGroupFollowList model with a row in the class_RealmGroupFollowList table, which
 * has a nullable string primary key column, key, and a column, dataList, that holds links to
 * RealmUser rows. Instance accessors check the Realm and then read or write the bound row through
 * proxyState, using column indices held in a_2; b(transaction) builds a_2 only after checking that
 * the stored table matches the expected schema. Static methods create the table, fill objects from
 * JSON, copy unmanaged objects into the Realm, insert rows through native table calls, and copy
 * managed objects back out down to a depth limit. Each copy or insert call threads one cache map
 * through itself and the RealmUser calls, so an object met twice within one call maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealmGroupFollowListRealmProxy extends RealmGroupFollowList
    implements RealmObjectProxy, RealmGroupFollowListRealmProxyInterface {

    /**
     * Holds the resolved column indices: a for key and b for dataList. Both are looked up by name
     * in the given table, and the name-to-index map is then handed to ColumnInfo through
     * setIndicesMap.
     */
    static final class a_2 extends ColumnInfo {
        public final long a;
        public final long b;

        a_2(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.a = getValidColumnIndex(path, table, "RealmGroupFollowList", "key");
            indicesMap.put("key", this.a);
            this.b = getValidColumnIndex(path, table, "RealmGroupFollowList", "dataList");
            indicesMap.put("dataList", this.b);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared with the schema. The constructor casts the given ColumnInfo to a_2, so
     * the instance must come from b(transaction).
     */
    private final a_2 columnInfo;
    /**
     * Binds this object to a Realm and a row; the static factories set both after construction.
     */
    private final ProxyState proxyState;
    /**
     * Built on the first call to realmGet$dataList and reused afterwards. It wraps the row's
     * LinkView rather than holding a snapshot.
     */
    private RealmList<RealmUser> dataListCache;
    /**
     * Lists the field names in column order (key, then dataList). b() returns this list, and it
     * cannot be modified.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("key");
        fieldNames.add("dataList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Sets neither a Realm nor a row; callers must set both on proxyState before using any
     * accessor, as the JSON and copy factories do right after constructing.
     */
    RealmGroupFollowListRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (a_2) columnInfo;
        this.proxyState = new ProxyState(RealmGroupFollowList.class, this);
    }

    @Override
    public String realmGet$key() {
        // Every accessor first calls checkIfValid on the owning Realm, so the row is touched only
        // through a Realm that passes that check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.a);
    }

    @Override
    public void realmSet$key(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null key is stored with setNull, which the column accepts because the table is created
        // with key nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.a);
        } else {
            proxyState.getRow$realm().setString(columnInfo.a, value);
        }
    }

    @Override
    public RealmList<RealmUser> realmGet$dataList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dataListCache != null) {
            return dataListCache;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.b);
            dataListCache = new RealmList<RealmUser>(RealmUser.class, linkView, proxyState.getRealm$realm());
            return dataListCache;
        }
    }

    @Override
    public void realmSet$dataList(RealmList<RealmUser> value) {
        proxyState.getRealm$realm().checkIfValid();
        // Clears the existing links first, so passing null leaves an empty list rather than
        // keeping the old links.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.b);
        links.clear();
        if (value == null) {
            return;
        }
        Iterator<RealmUser> it = value.iterator();
        while (it.hasNext()) {
            RealmModel linkedObject = (RealmModel) it.next();
            // Only row indices are stored, so each element must be a valid managed object of this
            // same Realm. If an element fails either check, the list has already been cleared and
            // keeps only the elements added before it.
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates the table only when it is absent; an existing table is returned unchanged, and
     * checking it is left to b(transaction). The RealmUser table must exist before addColumnLink
     * runs, because the link column is given that Table as its target, so dd.a(transaction) is
     * called first whenever that table is missing.
     */
    @SuppressWarnings("cast")
    public static Table a(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmGroupFollowList")) {
            Table table = transaction.getTable("class_RealmGroupFollowList");
            table.addColumn(RealmFieldType.STRING, "key", true);
            if (!transaction.hasTable("class_RealmUser")) {
                dd.a(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "dataList", transaction.getTable("class_RealmUser"));
            // key gets a search index and is made the primary key, and lookups by key elsewhere in
            // this class rely on both.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return transaction.getTable("class_RealmGroupFollowList");
    }

    /**
     * Checks the stored table against the expected schema and throws RealmMigrationNeededException
     * at the first mismatch. It checks the column count, then each column's presence and type,
     * that key is nullable, is the primary key and has an index, and that the dataList links point
     * to the RealmUser table. For example, a table with a third column fails at once with the
     * message "expected 2 but was 3".
     */
    public static a_2 b(io.realm.internal.ImplicitTransaction transaction) {
        if (transaction.hasTable("class_RealmGroupFollowList")) {
            Table table = transaction.getTable("class_RealmGroupFollowList");
            final long columnCount = 2;
            if (table.getColumnCount() != columnCount) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected " + columnCount + " but was " + table.getColumnCount());
            }
            // Maps the actual column names to their types, so the checks below go by name and not
            // by position.
            Map<String,RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the checks, because the nullability and link-target checks need its
            // column indices.
            final a_2 columnInfo = new a_2(transaction.getPath(), table);

            if (!columnTypes.containsKey("key")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("key") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.a)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'key' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            if (table.getPrimaryKey() != table.getColumnIndex("key")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'key' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("dataList")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dataList'");
            }
            if (columnTypes.get("dataList") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmUser' for field 'dataList'");
            }
            if (!transaction.hasTable("class_RealmUser")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmUser' for field 'dataList'");
            }
            Table table_1 = transaction.getTable("class_RealmUser");
            // hasSameSchema compares the link column's target table with the RealmUser table in
            // this file.
            if (!table.getLinkTarget(columnInfo.b).hasSameSchema(table_1)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'dataList': '" + table.getLinkTarget(columnInfo.b).getName() + "' expected - was '" + table_1.getName() + "'");
            }

            return columnInfo;
        }
        throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmGroupFollowList' class is missing from the schema for this Realm.");
    }

    /**
     * Returns the internal table name, which is the model name with a "class_" prefix.
     */
    public static String a() {
        return "class_RealmGroupFollowList";
    }

    public static List<String> b() {
        return FIELD_NAMES;
    }

    /**
     * With update set, looks for a row whose key matches the JSON value (a null key is matched
     * with findFirstNull) and binds a new proxy to that row. Otherwise, or when no row matches, it
     * creates an object, passing the key as the primary key value when the JSON has one. For
     * example, {"key":"g1","dataList":[...]} with update true and an existing row g1 rebinds that
     * row, clears its list and refills it.
     */
    @SuppressWarnings("cast")
    public static RealmGroupFollowList a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmGroupFollowList obj = null;
        if (update) {
            Table table = realm.getTable(RealmGroupFollowList.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            // -1 means that no row has this key.
            if (rowIndex != -1L) {
                obj = new RealmGroupFollowListRealmProxy(realm.schema.getColumnInfo(RealmGroupFollowList.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (RealmGroupFollowListRealmProxy) realm.createObject(RealmGroupFollowList.class, (Object) null);
                } else {
                    obj = (RealmGroupFollowListRealmProxy) realm.createObject(RealmGroupFollowList.class, (Object) json.getString("key"));
                }
            } else {
                obj = (RealmGroupFollowListRealmProxy) realm.createObject(RealmGroupFollowList.class);
            }
        }
        // The key is written again even on a freshly created object, with the same value it was
        // created with.
        if (json.has("key")) {
            if (json.isNull("key")) {
                ((RealmGroupFollowListRealmProxyInterface) obj).realmSet$key(null);
            } else {
                ((RealmGroupFollowListRealmProxyInterface) obj).realmSet$key((String) json.getString("key"));
            }
        }
        // If dataList is absent, the list is left untouched. If it is JSON null, the list is
        // cleared through the setter. If it is an array, the list is cleared and rebuilt in array
        // order.
        if (json.has("dataList")) {
            if (json.isNull("dataList")) {
                ((RealmGroupFollowListRealmProxyInterface) obj).realmSet$dataList(null);
            } else {
                ((RealmGroupFollowListRealmProxyInterface) obj).realmGet$dataList().clear();
                JSONArray array = json.getJSONArray("dataList");
                for (int i = 0; i < array.length(); i++) {
                    // The update flag is passed to each element, so nested users are matched and
                    // updated the same way.
                    RealmUser item = dd.a(realm, array.getJSONObject(i), update);
                    ((RealmGroupFollowListRealmProxyInterface) obj).realmGet$dataList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads a stream: it creates the object without a primary key value first, then sets fields in
     * the order their names arrive. Unknown names are skipped, and no lookup of an existing row is
     * done.
     */
    @SuppressWarnings("cast")
    public static RealmGroupFollowList a(Realm realm, JsonReader reader)
        throws IOException {
        RealmGroupFollowList obj = realm.createObject(RealmGroupFollowList.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGroupFollowListRealmProxyInterface) obj).realmSet$key(null);
                } else {
                    ((RealmGroupFollowListRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                }
            } else if (name.equals("dataList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGroupFollowListRealmProxyInterface) obj).realmSet$dataList(null);
                } else {
                    // Each array element is read by dd.a(realm, reader) and appended. The list is
                    // not cleared first because the object was just created.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmUser item = dd.a(realm, reader);
                        ((RealmGroupFollowListRealmProxyInterface) obj).realmGet$dataList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Rejects an object managed by a Realm on another thread, and returns an object already
     * managed by a Realm at the same path as it is. Otherwise it returns the copy already in the
     * cache, or, with update set, binds the row with the same key and updates it; if no such row
     * exists, it creates a new object through b.
     */
    @SuppressWarnings("cast")
    public static RealmGroupFollowList a(Realm realm, RealmGroupFollowList object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmGroupFollowList realmObject = null;
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmGroupFollowList) cachedRealmObject;
        } else {
            // stays true only when an existing row with the same primary key was found
            boolean canUpdate = update;
            if (update) {
                Table table = realm.getTable(RealmGroupFollowList.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex;
                Object primaryKeyValue = ((RealmGroupFollowListRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex != -1L) {
                    realmObject = new RealmGroupFollowListRealmProxy(realm.schema.getColumnInfo(RealmGroupFollowList.class));
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Registered in the cache before the list is copied, so a later reference to
                    // the same source object in this call reuses this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                // The original update flag is passed on, so the nested users may still be updated
                // even though this object is new.
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the managed object with the source key as its primary key, and caches it before
     * copying the list so that repeated references resolve to it. Each list element is either
     * taken from the cache or copied through dd.a with the same update flag, and the order of the
     * source list is kept.
     */
    public static RealmGroupFollowList b(Realm realm, RealmGroupFollowList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGroupFollowList) cachedRealmObject;
        } else {
            RealmGroupFollowList realmObject = realm.createObject(RealmGroupFollowList.class, (Object) ((RealmGroupFollowListRealmProxyInterface) newObject).realmGet$key());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmGroupFollowListRealmProxyInterface) realmObject).realmSet$key(((RealmGroupFollowListRealmProxyInterface) newObject).realmGet$key());

            RealmList<RealmUser> dataListList = ((RealmGroupFollowListRealmProxyInterface) newObject).realmGet$dataList();
            if (dataListList != null) {
                RealmList<RealmUser> dataListRealmList = ((RealmGroupFollowListRealmProxyInterface) realmObject).realmGet$dataList();
                for (int i = 0; i < dataListList.size(); i++) {
                    RealmUser dataListItem = dataListList.get(i);
                    RealmUser cachedInstance = (RealmUser) cache.get(dataListItem);
                    if (cachedInstance != null) {
                        dataListRealmList.add((RealmUser) cachedInstance);
                    } else {
                        dataListRealmList.add(dd.a(realm, (RealmUser) dataListList.get(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Inserts one row through native calls without creating proxy objects, and returns its row
     * index. A key that already exists ends the insert through throwDuplicatePrimaryKeyException.
     * For example, if key g1 is new and the list is [u1, u2], with u1 cached at row 5, the new row
     * links to row 5 and then to the row returned by dd.a for u2.
     */
    public static long a(Realm realm, RealmGroupFollowList object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmGroupFollowList.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmGroupFollowList.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((RealmGroupFollowListRealmProxyInterface) object).realmGet$key();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            // A null key is not written; the new row keeps the column's default value.
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, (String)primaryKeyValue);
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        RealmList<RealmUser> dataListList = ((RealmGroupFollowListRealmProxyInterface) object).realmGet$dataList();
        if (dataListList != null) {
            // The native link view is opened only when the list is non-null, and it is closed with
            // nativeClose after the last link is added.
            long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
            for (RealmUser dataListItem : dataListList) {
                Long cacheItemIndexdataList = cache.get(dataListItem);
                if (cacheItemIndexdataList == null) {
                    cacheItemIndexdataList = dd.a(realm, dataListItem, cache);
                }
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList.longValue());
            }
            LinkView.nativeClose(dataListNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Works like the single-object insert above, but looks up the table, column info and key
     * column once for the whole batch. Objects already in the cache are skipped, so an object
     * repeated in the iterator is inserted only once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmGroupFollowList.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmGroupFollowList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmGroupFollowList object = null;
        while (objects.hasNext()) {
            object = (RealmGroupFollowList) objects.next();
            if (!cache.containsKey(object)) {
                Object primaryKeyValue = ((RealmGroupFollowListRealmProxyInterface) object).realmGet$key();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, (String)primaryKeyValue);
                    }
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<RealmUser> dataListList = ((RealmGroupFollowListRealmProxyInterface) object).realmGet$dataList();
                if (dataListList != null) {
                    long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
                    for (RealmUser dataListItem : dataListList) {
                        Long cacheItemIndexdataList = cache.get(dataListItem);
                        if (cacheItemIndexdataList == null) {
                            cacheItemIndexdataList = dd.a(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList.longValue());
                    }
                    LinkView.nativeClose(dataListNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Insert-or-update: an existing row with the same key is reused instead of raising an error.
     * Its link list is always cleared and rewritten, so a null list leaves the row with no links.
     * Nested users go through dd.b, so they are upserted as well.
     */
    public static long b(Realm realm, RealmGroupFollowList object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmGroupFollowList.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmGroupFollowList.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((RealmGroupFollowListRealmProxyInterface) object).realmGet$key();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, (String)primaryKeyValue);
            }
        }
        cache.put(object, rowIndex);
        // Opens the link view even when the list is null, because the clear must run in that case
        // too.
        long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
        LinkView.nativeClear(dataListNativeLinkViewPtr);
        RealmList<RealmUser> dataListList = ((RealmGroupFollowListRealmProxyInterface) object).realmGet$dataList();
        if (dataListList != null) {
            for (RealmUser dataListItem : dataListList) {
                Long cacheItemIndexdataList = cache.get(dataListItem);
                if (cacheItemIndexdataList == null) {
                    cacheItemIndexdataList = dd.b(realm, dataListItem, cache);
                }
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList.longValue());
            }
        }
        LinkView.nativeClose(dataListNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Does the same insert-or-update as the single-object method for each object in the iterator
     * that is not yet in the cache.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmGroupFollowList.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmGroupFollowList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmGroupFollowList object = null;
        while (objects.hasNext()) {
            object = (RealmGroupFollowList) objects.next();
            if (!cache.containsKey(object)) {
                Object primaryKeyValue = ((RealmGroupFollowListRealmProxyInterface) object).realmGet$key();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, (String)primaryKeyValue);
                    }
                }
                cache.put(object, rowIndex);
                long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
                LinkView.nativeClear(dataListNativeLinkViewPtr);
                RealmList<RealmUser> dataListList = ((RealmGroupFollowListRealmProxyInterface) object).realmGet$dataList();
                if (dataListList != null) {
                    for (RealmUser dataListItem : dataListList) {
                        Long cacheItemIndexdataList = cache.get(dataListItem);
                        if (cacheItemIndexdataList == null) {
                            cacheItemIndexdataList = dd.b(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList.longValue());
                    }
                }
                LinkView.nativeClose(dataListNativeLinkViewPtr);
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged one. It returns null past maxDepth or for a null
     * input. The cache records the shallowest depth at which each object was copied. An object
     * first copied at depth 1 with maxDepth 1 gets a null dataList. If it is met again at depth 0,
     * the same unmanaged object is refilled at the shallower depth, so this time its list is
     * copied.
     */
    public static RealmGroupFollowList a(RealmGroupFollowList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmGroupFollowList unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmGroupFollowList)cachedObject.object;
            } else {
                unmanagedObject = (RealmGroupFollowList)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RealmGroupFollowList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmGroupFollowListRealmProxyInterface) unmanagedObject).realmSet$key(((RealmGroupFollowListRealmProxyInterface) realmObject).realmGet$key());
        // At the depth limit the list is set to null instead of being copied, which marks it as
        // not loaded rather than empty.
        if (currentDepth == maxDepth) {
            ((RealmGroupFollowListRealmProxyInterface) unmanagedObject).realmSet$dataList(null);
        } else {
            RealmList<RealmUser> manageddataListList = ((RealmGroupFollowListRealmProxyInterface) realmObject).realmGet$dataList();
            RealmList<RealmUser> unmanageddataListList = new RealmList<RealmUser>();
            ((RealmGroupFollowListRealmProxyInterface) unmanagedObject).realmSet$dataList(unmanageddataListList);
            int nextDepth = currentDepth + 1;
            // The size is read once, before the loop converts each element at the next depth.
            int size = manageddataListList.size();
            for (int i = 0; i < size; i++) {
                RealmUser item = dd.a(manageddataListList.get(i), nextDepth, maxDepth, cache);
                unmanageddataListList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Updates a row that was matched by key, so the key is left as it is. The list is cleared and
     * rebuilt from the source in order, and each uncached element is copied with update set to
     * true.
     */
    static RealmGroupFollowList a(Realm realm, RealmGroupFollowList realmObject, RealmGroupFollowList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<RealmUser> dataListList = ((RealmGroupFollowListRealmProxyInterface) newObject).realmGet$dataList();
        RealmList<RealmUser> dataListRealmList = ((RealmGroupFollowListRealmProxyInterface) realmObject).realmGet$dataList();
        dataListRealmList.clear();
        if (dataListList != null) {
            for (int i = 0; i < dataListList.size(); i++) {
                RealmUser dataListItem = dataListList.get(i);
                RealmUser cachedInstance = (RealmUser) cache.get(dataListItem);
                if (cachedInstance != null) {
                    dataListRealmList.add((RealmUser) cachedInstance);
                } else {
                    dataListRealmList.add(dd.a(realm, (RealmUser) dataListList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * For example, this prints RealmGroupFollowList =
     * [{key:g1},{dataList:RealmList<RealmUser>[2]}]. It shows only the list size, not the linked
     * users.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmGroupFollowList = [");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataList:");
        stringBuilder.append("RealmList<RealmUser>[").append(realmGet$dataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name and row index), not its field values, so
     * two proxies on the same row give equal hashes. The row index is folded to an int by XOR-ing
     * its high 32 bits with its low 32 bits.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, Realm path, table name and row
     * index. This matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmGroupFollowListRealmProxy aRealmGroupFollowList = (RealmGroupFollowListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmGroupFollowList.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmGroupFollowList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmGroupFollowList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

/*
 * Binds the RealmExploreHotList model to a Realm table row with two columns: an integer primary
 * key, discoverId, and a list of links, dataList, that points at RealmFeed rows. The static
 * methods create or validate that table and build managed objects from a JSONObject or a streaming
 * JsonReader. They also copy unmanaged objects into a Realm, either creating rows or updating them
 * by primary key, write objects straight through native table calls, and make detached copies down
 * to a given depth. An instance reads and writes its row through its ProxyState, whose Realm and
 * row must be set before any accessor runs; each accessor calls checkIfValid first. The identity
 * caches passed between these methods map each source object to the target already made for it, so
 * an object that is shared or reached again through a cycle is converted only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmExploreHotList;
import com.lorrarex.kratos.data.api.response.realm.RealmFeed;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are stored in the Realm row, not in the inherited RealmExploreHotList fields, so every
 * read and write goes through the accessors below.
 */
public class RealmExploreHotListRealmProxy extends RealmExploreHotList
    implements RealmObjectProxy, RealmExploreHotListRealmProxyInterface {

    /**
     * Holds the column index of each of the two fields, looked up by name in the given table, and
     * registers them by field name in the ColumnInfo base through setIndicesMap.
     */
    static final class a_2 extends ColumnInfo {
        public final long a;
        public final long b;

        a_2(String realmName, Table table) {
            // The capacity of 2 matches the two entries put into the map.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.a = getValidColumnIndex(realmName, table, "RealmExploreHotList", "discoverId");
            indicesMap.put("discoverId", this.a);
            this.b = getValidColumnIndex(realmName, table, "RealmExploreHotList", "dataList");
            indicesMap.put("dataList", this.b);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared with the schema; the constructor casts them from the ColumnInfo it
     * receives.
     */
    private final a_2 a;
    /**
     * Holds the Realm and the row for this proxy; both start unset and are filled in by whoever
     * creates the proxy.
     */
    private final ProxyState<RealmExploreHotList> b;
    /**
     * Lazily built wrapper around this row's link list; once set, realmGet$dataList returns this
     * same instance.
     */
    private RealmList<RealmFeed> c;
    /**
     * Field names in column order, made unmodifiable so that callers of b() cannot change the
     * list.
     */
    private static final List<String> d;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("discoverId");
        fieldNames.add("dataList");
        d = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Passing ColumnInfo of another subclass fails with ClassCastException; the row is not bound
     * here, so callers must set the Realm and the row before using any accessor.
     */
    RealmExploreHotListRealmProxy(ColumnInfo columnInfo) {
        this.a = (a_2) columnInfo;
        this.b = new ProxyState<RealmExploreHotList>(RealmExploreHotList.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$discoverId() {
        b.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only its low 32 bits.
        return (int) b.getRow$realm().getLong(a.a);
    }

    public void realmSet$discoverId(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.a, value);
    }

    public RealmList<RealmFeed> realmGet$dataList() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // Built only on the first call; later calls reuse c.
            LinkView linkView = b.getRow$realm().getLinkList(a.b);
            c = new RealmList<RealmFeed>(RealmFeed.class, linkView, b.getRealm$realm());
            return c;
        }
    }

    /**
     * The link list is cleared before any check, so null leaves it empty, and an invalid element
     * partway through leaves only the elements added before it.
     */
    public void realmSet$dataList(RealmList<RealmFeed> value) {
        b.getRealm$realm().checkIfValid();
        LinkView linkView = b.getRow$realm().getLinkList(a.b);
        linkView.clear();
        if (value == null) {
            return;
        }
        // Every element must be a valid managed object in this same Realm; the row stores only
        // each target's row index, so an object from another Realm could not be linked.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != b.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            linkView.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates the table when it is absent: a non-nullable INTEGER discoverId with a search index
     * as primary key, and a dataList link column to class_RealmFeed. An existing table is returned
     * as it is, without checking its columns; b(transaction) does that check.
     */
    public static Table a(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmExploreHotList")) {
            Table table = transaction.getTable("class_RealmExploreHotList");
            table.addColumn(RealmFieldType.INTEGER, "discoverId", false);
            // The link column needs its target table to exist, so af.a is called first when
            // class_RealmFeed is missing.
            if (!transaction.hasTable("class_RealmFeed")) {
                af.a(transaction);
            }
            Table joinTable = transaction.getTable("class_RealmFeed");
            table.addColumnLink(RealmFieldType.LIST, "dataList", joinTable);
            table.addSearchIndex(table.getColumnIndex("discoverId"));
            table.setPrimaryKey("discoverId");
            return table;
        }
        return transaction.getTable("class_RealmExploreHotList");
    }

    /**
     * Checks an existing table against this model and returns its column indices. A failed check
     * throws RealmMigrationNeededException, except for a nullable key column that already holds a
     * null, which throws IllegalStateException.
     */
    public static a_2 b(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmExploreHotList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmExploreHotList' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmExploreHotList");
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The column count was just checked to be 2, so indices 0 and 1 cover every column.
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final a_2 columnInfo = new a_2(transaction.getPath(), table);

        if (!columnTypes.containsKey("discoverId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'discoverId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("discoverId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'discoverId' in existing Realm file.");
        }
        // findFirstNull returns -1 when no row has a null, so only a column that is nullable and
        // actually holds a null blocks the migration.
        if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'discoverId'. Either maintain the same type for primary key field 'discoverId', or remove the object with null value before migration.");
        }
        if (table.getPrimaryKey() != table.getColumnIndex("discoverId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'discoverId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("discoverId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'discoverId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("dataList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dataList'");
        }
        if (columnTypes.get("dataList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmFeed' for field 'dataList'");
        }
        if (!transaction.hasTable("class_RealmFeed")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmFeed' for field 'dataList'");
        }
        Table table_2 = transaction.getTable("class_RealmFeed");
        // The link column's target is compared with class_RealmFeed by schema, not by name.
        if (!table.getLinkTarget(columnInfo.b).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'dataList': '" + table.getLinkTarget(columnInfo.b).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        return columnInfo;
    }

    public static String a() {
        return "class_RealmExploreHotList";
    }

    public static List<String> b() {
        return d;
    }

    /**
     * With update set, a row whose key matches discoverId is bound to a new proxy; otherwise a new
     * object is created with the JSON key, or with none when the key is absent. Example:
     * update=true with {"discoverId":5,"dataList":[{...},{...}]} and an existing row 5 binds that
     * row, clears its list and appends two feeds.
     */
    @SuppressWarnings("cast")
    public static RealmExploreHotList a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmExploreHotListRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmExploreHotList.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            if (!json.isNull("discoverId")) {
                // Without a discoverId value the lookup is skipped, so rowIndex stays -1 and a new
                // object is created.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("discoverId"));
            }
            if (rowIndex != -1L) {
                obj = new RealmExploreHotListRealmProxy(realm.schema.getColumnInfo(RealmExploreHotList.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            if (json.has("discoverId")) {
                if (json.isNull("discoverId")) {
                    obj = (RealmExploreHotListRealmProxy) realm.createObject(RealmExploreHotList.class, (Object) null);
                } else {
                    obj = (RealmExploreHotListRealmProxy) realm.createObject(RealmExploreHotList.class, json.getInt("discoverId"));
                }
            } else {
                obj = (RealmExploreHotListRealmProxy) realm.createObject(RealmExploreHotList.class);
            }
        }
        // The key column is not nullable, so an explicit null for discoverId fails with
        // IllegalArgumentException.
        if (json.has("discoverId")) {
            if (json.isNull("discoverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discoverId' to null.");
            } else {
                ((RealmExploreHotListRealmProxyInterface) obj).realmSet$discoverId((int) json.getInt("discoverId"));
            }
        }
        // A missing dataList key leaves the list untouched, JSON null empties it, and an array
        // replaces its content in array order.
        if (json.has("dataList")) {
            if (json.isNull("dataList")) {
                ((RealmExploreHotListRealmProxyInterface) obj).realmSet$dataList(null);
            } else {
                ((RealmExploreHotListRealmProxyInterface) obj).realmGet$dataList().clear();
                JSONArray array = json.getJSONArray("dataList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through af.a with the same update flag, and the result is
                    // appended.
                    RealmFeed item = af.a(realm, array.getJSONObject(i), update);
                    ((RealmExploreHotListRealmProxyInterface) obj).realmGet$dataList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Creates the object before reading any field, then applies the fields in stream order and
     * skips unknown names. The reader must be positioned at the start of an object, and this
     * method consumes it through its closing brace.
     */
    @SuppressWarnings("cast")
    public static RealmExploreHotList a(Realm realm, JsonReader reader)
        throws IOException {
        RealmExploreHotList obj = realm.createObject(RealmExploreHotList.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("discoverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader does not stay on
                    // it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discoverId' to null.");
                } else {
                    ((RealmExploreHotListRealmProxyInterface) obj).realmSet$discoverId((int) reader.nextInt());
                }
            } else if (name.equals("dataList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmExploreHotListRealmProxyInterface) obj).realmSet$dataList(null);
                } else {
                    // The object was created just above, so its list starts empty and the array
                    // elements are only appended.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmFeed item = af.a(realm, reader);
                        ((RealmExploreHotListRealmProxyInterface) obj).realmGet$dataList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their values so the next nextName call
                // stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to a Realm with the same path, and returns
     * the cached copy when there is one. Otherwise, with update set, it looks up discoverId: a
     * match is bound and refreshed through the four-argument a, and no match falls through to b.
     * Example: update=true with key 7 absent sets canUpdate false, and b creates row 7. Objects
     * held by a Realm on another thread are rejected first.
     */
    public static RealmExploreHotList a(Realm realm, RealmExploreHotList object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmExploreHotList) cachedRealmObject;
        } else {
            RealmExploreHotList realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmExploreHotList.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmExploreHotListRealmProxyInterface) object).realmGet$discoverId());
                if (rowIndex != -1L) {
                    realmObject = new RealmExploreHotListRealmProxy(realm.schema.getColumnInfo(RealmExploreHotList.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Caching before the list is copied lets any cycle back to this object resolve
                    // to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            }

            // Passes the caller's update flag, not canUpdate, so the RealmFeed elements can still
            // be updated by their own keys.
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by discoverId and caches it before the list is copied, so references
     * back to this object reuse the new row. List elements already in the cache are linked as they
     * are; the others are copied with af.a under the same update flag.
     */
    public static RealmExploreHotList b(Realm realm, RealmExploreHotList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmExploreHotList) cachedRealmObject;
        } else {
            RealmExploreHotList realmObject = realm.createObject(RealmExploreHotList.class, ((RealmExploreHotListRealmProxyInterface) newObject).realmGet$discoverId());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmExploreHotListRealmProxyInterface) realmObject).realmSet$discoverId(((RealmExploreHotListRealmProxyInterface) newObject).realmGet$discoverId());

            RealmList<RealmFeed> dataListList = ((RealmExploreHotListRealmProxyInterface) newObject).realmGet$dataList();
            // A null source list leaves the new object's list empty.
            if (dataListList != null) {
                RealmList<RealmFeed> dataListRealmList =  ((RealmExploreHotListRealmProxyInterface) realmObject).realmGet$dataList();
                for (int i = 0; i < dataListList.size(); i++) {
                    RealmFeed dataListItem = dataListList.get(i);
                    RealmFeed cachedataList = (RealmFeed) cache.get(dataListItem);
                    if (cachedataList != null) {
                        dataListRealmList.add(cachedataList);
                    } else {
                        dataListRealmList.add(af.a(realm, dataListList.get(i), update, cache));
                    }
                }
            }


            return realmObject;
        }
    }

    /**
     * Writes through native table calls without building proxies and returns the new row index. A
     * new row is added and its key set; an existing key is handled as the existing comment below
     * states. The list is linked from cached row indices, and elements not yet cached get their
     * index from af.a.
     */
    public static long a(Realm realm, RealmExploreHotList object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmExploreHotList.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmExploreHotList.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((RealmExploreHotListRealmProxyInterface) object).realmGet$discoverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreHotListRealmProxyInterface) object).realmGet$discoverId());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreHotListRealmProxyInterface) object).realmGet$discoverId());
            }
        } else {
            // A matching primary key found on insert is passed to Table.throwDuplicatePrimaryKeyException instead of reusing the
            // row, unlike the update variants below which overwrite the found row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so an element that refers back to this object
        // reuses this row index.
        cache.put(object, rowIndex);
        RealmList<RealmFeed> dataListList = ((RealmExploreHotListRealmProxyInterface) object).realmGet$dataList();
        if (dataListList != null) {
            long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
            for (RealmFeed dataListItem : dataListList) {
                Long cacheItemIndexdataList = cache.get(dataListItem);
                if (cacheItemIndexdataList == null) {
                    cacheItemIndexdataList = af.a(realm, dataListItem, cache);
                }
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
            }
            // Releases the native link view opened above; it is opened only when the source list
            // is non-null.
            LinkView.nativeClose(dataListNativeLinkViewPtr);
        }


        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object in turn, with the table, native
     * pointer and column info looked up once for the whole batch.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmExploreHotList.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmExploreHotList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmExploreHotList object = null;
        while (objects.hasNext()) {
            object = (RealmExploreHotList) objects.next();
            // Objects already written, earlier in this batch or as link targets, are skipped.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((RealmExploreHotListRealmProxyInterface) object).realmGet$discoverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreHotListRealmProxyInterface)object).realmGet$discoverId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreHotListRealmProxyInterface) object).realmGet$discoverId());
                    }
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<RealmFeed> dataListList = ((RealmExploreHotListRealmProxyInterface) object).realmGet$dataList();
                if (dataListList != null) {
                    long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
                    for (RealmFeed dataListItem : dataListList) {
                        Long cacheItemIndexdataList = cache.get(dataListItem);
                        if (cacheItemIndexdataList == null) {
                            cacheItemIndexdataList = af.a(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
                    }
                    LinkView.nativeClose(dataListNativeLinkViewPtr);
                }

            }
        }
    }

    /**
     * Same as the insert path, except that a row with a matching key is reused, and elements not
     * yet cached get their row index from af.b. The link list is always cleared, so a null source
     * list leaves the row's list empty.
     */
    public static long b(Realm realm, RealmExploreHotList object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmExploreHotList.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmExploreHotList.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((RealmExploreHotListRealmProxyInterface) object).realmGet$discoverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreHotListRealmProxyInterface) object).realmGet$discoverId());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreHotListRealmProxyInterface) object).realmGet$discoverId());
            }
        }
        cache.put(object, rowIndex);
        long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
        // Clearing before adding makes the stored list match the source exactly, with no old links
        // left over.
        LinkView.nativeClear(dataListNativeLinkViewPtr);
        RealmList<RealmFeed> dataListList = ((RealmExploreHotListRealmProxyInterface) object).realmGet$dataList();
        if (dataListList != null) {
            for (RealmFeed dataListItem : dataListList) {
                Long cacheItemIndexdataList = cache.get(dataListItem);
                if (cacheItemIndexdataList == null) {
                    cacheItemIndexdataList = af.b(realm, dataListItem, cache);
                }
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
            }
        }
        LinkView.nativeClose(dataListNativeLinkViewPtr);


        return rowIndex;
    }

    /**
     * Batch form of the update path above; objects already in the cache are skipped.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmExploreHotList.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmExploreHotList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmExploreHotList object = null;
        while (objects.hasNext()) {
            object = (RealmExploreHotList) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((RealmExploreHotListRealmProxyInterface) object).realmGet$discoverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreHotListRealmProxyInterface)object).realmGet$discoverId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreHotListRealmProxyInterface) object).realmGet$discoverId());
                    }
                }
                cache.put(object, rowIndex);
                long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
                LinkView.nativeClear(dataListNativeLinkViewPtr);
                RealmList<RealmFeed> dataListList = ((RealmExploreHotListRealmProxyInterface) object).realmGet$dataList();
                if (dataListList != null) {
                    for (RealmFeed dataListItem : dataListList) {
                        Long cacheItemIndexdataList = cache.get(dataListItem);
                        if (cacheItemIndexdataList == null) {
                            cacheItemIndexdataList = af.b(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
                    }
                }
                LinkView.nativeClose(dataListNativeLinkViewPtr);

            }
        }
    }

    /**
     * Builds an unmanaged copy in which links are followed only down to maxDepth; at maxDepth
     * itself dataList is set to null. Example: maxDepth 1 from depth 0 copies discoverId and
     * builds a new list whose feeds are copied at depth 1 by af.a.
     */
    public static RealmExploreHotList a(RealmExploreHotList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or one reached beyond maxDepth, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmExploreHotList unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth is already at least as complete and is
            // returned as it is. One made deeper is refilled here and minDepth is lowered; for
            // example, an object first copied at depth 2 with maxDepth 2 has a null list, and
            // reaching it again at depth 1 fills its list.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmExploreHotList) cachedObject.object;
            } else {
                unmanagedObject = (RealmExploreHotList) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RealmExploreHotList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmExploreHotListRealmProxyInterface) unmanagedObject).realmSet$discoverId(((RealmExploreHotListRealmProxyInterface) realmObject).realmGet$discoverId());
        // Depth is counted per link hop, so the list is cut off at the last level allowed.
        if (currentDepth == maxDepth) {
            ((RealmExploreHotListRealmProxyInterface) unmanagedObject).realmSet$dataList(null);
        } else {
            RealmList<RealmFeed> managedList = ((RealmExploreHotListRealmProxyInterface) realmObject).realmGet$dataList();
            RealmList<RealmFeed> unmanagedList = new RealmList<RealmFeed>();
            ((RealmExploreHotListRealmProxyInterface) unmanagedObject).realmSet$dataList(unmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                RealmFeed item = af.a(managedList.get(i), nextDepth, maxDepth, cache);
                unmanagedList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Replaces the managed object's list with newObject's list; discoverId is left alone because
     * it is the key that matched. Cached elements are reused, and the others are copied with af.a
     * with update forced to true.
     */
    static RealmExploreHotList a(Realm realm, RealmExploreHotList realmObject, RealmExploreHotList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<RealmFeed> dataListList = ((RealmExploreHotListRealmProxyInterface) newObject).realmGet$dataList();
        RealmList<RealmFeed> dataListRealmList =  ((RealmExploreHotListRealmProxyInterface) realmObject).realmGet$dataList();
        dataListRealmList.clear();
        if (dataListList != null) {
            for (int i = 0; i < dataListList.size(); i++) {
                RealmFeed dataListItem = dataListList.get(i);
                RealmFeed cachedataList = (RealmFeed) cache.get(dataListItem);
                if (cachedataList != null) {
                    dataListRealmList.add(cachedataList);
                } else {
                    dataListRealmList.add(af.a(realm, dataListList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Example output: RealmExploreHotList = [{discoverId:5},{dataList:RealmList<RealmFeed>[3]}];
     * the list is shown only by its size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmExploreHotList = [");
        stringBuilder.append("{discoverId:");
        stringBuilder.append(realmGet$discoverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataList:");
        stringBuilder.append("RealmList<RealmFeed>[").append(realmGet$dataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * Combines the Realm path, the table name and the row index the same way equals compares them,
     * so two proxies of the same row get the same hash; the long index is folded by XOR of its
     * high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in a Realm with the same path, whatever Java instances they are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmExploreHotListRealmProxy aRealmExploreHotList = (RealmExploreHotListRealmProxy)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aRealmExploreHotList.b.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aRealmExploreHotList.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.getRow$realm().getIndex() != aRealmExploreHotList.b.getRow$realm().getIndex()) return false;

        return true;
    }

}

/*
 * Binds RealmExploreHistoryList objects to rows of the class_RealmExploreHistoryList table, where
 * discoverId is an indexed integer primary key and dataList is a link list into the follow-history
 * table. Instance accessors read and write the bound row through proxyState, and the link list
 * wrapper is cached on its first read. Static methods create and check the table schema, then
 * bring data in from JSON objects or streams, by copying plain objects, or by writing rows
 * directly through native table pointers. Each copy or insert path passes a cache map from source
 * object to result, so an object reached twice is written once and then reused. createDetachedCopy
 * goes the other way and turns a managed row into a plain object down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmExploreHistoryList;
import com.lorrarex.kratos.data.api.response.realm.RealmFollowHistory;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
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

/**
 * Managed proxy for RealmExploreHistoryList.
 */
public class RealmExploreHistoryListProxy extends RealmExploreHistoryList
    implements RealmObjectProxy, RealmExploreHistoryListAccessor {

    /**
     * Holds the column index of each field, looked up by name in the given table, and registers
     * them under the field names in the indices map.
     */
    static final class RealmExploreHistoryListColumnInfo extends ColumnInfo {

        public final long discoverIdIndex;
        public final long dataListIndex;

        RealmExploreHistoryListColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.discoverIdIndex = getValidColumnIndex(path, table, "RealmExploreHistoryList", "discoverId");
            indicesMap.put("discoverId", this.discoverIdIndex);
            this.dataListIndex = getValidColumnIndex(path, table, "RealmExploreHistoryList", "dataList");
            indicesMap.put("dataList", this.dataListIndex);

            // Hands the name-to-index map to the ColumnInfo base class.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the generic ColumnInfo in the constructor, so column info of another class fails
     * there with ClassCastException.
     */
    private final RealmExploreHistoryListColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to; createOrUpdateFromJson and copyOrUpdate set
     * both right after construction, before any accessor runs.
     */
    private final ProxyState proxyState;
    /**
     * Wrapper over the row's link list, built on first read and kept so repeated reads return the
     * same RealmList; realmSet$dataList edits the underlying links and does not touch this field.
     */
    private RealmList<RealmFollowHistory> dataList;
    /**
     * Persisted field names in column order, exposed read-only through getFieldNames.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("discoverId");
        names.add("dataList");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Column info normally comes from realm.schema.getColumnInfo for this class, as in the update
     * paths below.
     */
    RealmExploreHistoryListProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmExploreHistoryListColumnInfo) columnInfo;
        this.proxyState = new ProxyState(RealmExploreHistoryList.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$discoverId() {
        // Each accessor checks the owning Realm with checkIfValid before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps its low 32 bits; the setter only ever
        // writes int values, so nothing is lost.
        return (int) proxyState.getRow$realm().getLong(columnInfo.discoverIdIndex);
    }

    public void realmSet$discoverId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for storage.
        proxyState.getRow$realm().setLong(columnInfo.discoverIdIndex, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList tied to this Realm; later calls
     * return that same list, so changes made through it show on the row.
     */
    public RealmList<RealmFollowHistory> realmGet$dataList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dataList != null) {
            return dataList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.dataListIndex);
            dataList = new RealmList<RealmFollowHistory>(RealmFollowHistory.class, linkView, proxyState.getRealm$realm());
            return dataList;
        }
    }

    /**
     * Replaces the whole link list: the existing links are cleared first, so null or an empty list
     * leaves the row with no links.
     */
    public void realmSet$dataList(RealmList<RealmFollowHistory> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.dataListIndex);
        links.clear();
        if (value == null) {
            // Links were cleared above; nothing to add
            return;
        }
        // Links are stored as row indices, so each element must be a valid managed proxy of this
        // same Realm; the first element that fails throws, and the elements before it stay linked.
        Iterator<RealmFollowHistory> iterator = value.iterator();
        while (iterator.hasNext()) {
            RealmModel linkedObject = (RealmModel) iterator.next();
            if (!(RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares the Realm instances by identity, not by path.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links the element by its row index in the follow-history table.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates the table and its columns only when the table is absent; otherwise it returns the
     * existing table without checking its columns, which is left to validateTable.
     */
    public static Table createTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmExploreHistoryList")) {
            Table table = transaction.getTable("class_RealmExploreHistoryList");
            table.addColumn(RealmFieldType.INTEGER, "discoverId", false);
            // The link column needs its target table to exist, so the follow-history table is
            // created first when missing.
            if (!transaction.hasTable("class_RealmFollowHistory")) {
                RealmFollowHistoryRealmProxy.createTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "dataList", transaction.getTable("class_RealmFollowHistory"));
            // The key column gets a search index and is then made the primary key; validateTable
            // requires both.
            table.addSearchIndex(table.getColumnIndex("discoverId"));
            table.setPrimaryKey("discoverId");
            return table;
        }
        return transaction.getTable("class_RealmExploreHistoryList");
    }

    /**
     * Checks an existing table against the schema this class expects and returns the resolved
     * column indices. Every mismatch throws RealmMigrationNeededException, except a nullable key
     * column that already holds a null, which throws IllegalStateException.
     */
    public static RealmExploreHistoryListColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmExploreHistoryList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmExploreHistoryList' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmExploreHistoryList");
        final long columnCount = table.getColumnCount();
        // Exactly two columns are accepted; an extra column fails here even when both expected
        // columns are present.
        if (columnCount != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + columnCount);
        }
        // Maps each column name to its type, so fields are checked by name whatever their column
        // order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability and link-target checks use its
        // indices.
        final RealmExploreHistoryListColumnInfo columnInfo = new RealmExploreHistoryListColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("discoverId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'discoverId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("discoverId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'discoverId' in existing Realm file.");
        }
        // A nullable key column is accepted only if no row holds null in it.
        if (table.isColumnNullable(columnInfo.discoverIdIndex) && table.findFirstNull(columnInfo.discoverIdIndex) != -1) {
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
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmFollowHistory' for field 'dataList'");
        }
        if (!transaction.hasTable("class_RealmFollowHistory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmFollowHistory' for field 'dataList'");
        }
        Table followHistoryTable = transaction.getTable("class_RealmFollowHistory");
        // The link target is compared by schema, not by table identity.
        if (!table.getLinkTarget(columnInfo.dataListIndex).hasSameSchema(followHistoryTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'dataList': '" + table.getLinkTarget(columnInfo.dataListIndex).getName() + "' expected - was '" + followHistoryTable.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmExploreHistoryList";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * With update true, looks for a row whose primary key equals the JSON discoverId and binds a
     * new proxy to it; without update, or when no row matches, it creates a new object keyed by
     * the JSON value. Fields are then written only for keys present in the JSON, so absent keys
     * keep their stored values on an updated row.
     */
    @SuppressWarnings("cast")
    public static RealmExploreHistoryList createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmExploreHistoryList obj = null;
        if (update) {
            Table table = realm.getTable(RealmExploreHistoryList.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            // org.json treats a missing key as null here, so a missing or null discoverId leaves
            // rowIndex at -1 and no row is matched.
            if (!json.isNull("discoverId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("discoverId"));
            }
            if (rowIndex != -1) {
                final RealmObjectProxy objProxy = new RealmExploreHistoryListProxy(realm.schema.getColumnInfo(RealmExploreHistoryList.class));
                objProxy.realmGet$proxyState().setRealm$realm(realm);
                objProxy.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                obj = (RealmExploreHistoryList)objProxy;
            }
        }
        if (obj == null) {
            // A null key is passed to createObject as a null object; the explicit null rejection
            // for discoverId comes only after creation.
            if (json.has("discoverId")) {
                if (json.isNull("discoverId")) {
                    obj = (RealmExploreHistoryListProxy) realm.createObject(RealmExploreHistoryList.class, (Object) null);
                } else {
                    obj = (RealmExploreHistoryListProxy) realm.createObject(RealmExploreHistoryList.class, json.getInt("discoverId"));
                }
            } else {
                // Without a discoverId key, the object is created with no primary key value given.
                obj = (RealmExploreHistoryListProxy) realm.createObject(RealmExploreHistoryList.class);
            }
        }
        // Writes the key again even on a freshly created object; a JSON null for it throws.
        if (json.has("discoverId")) {
            if (json.isNull("discoverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discoverId' to null.");
            } else {
                ((RealmExploreHistoryListAccessor)obj).realmSet$discoverId((int) json.getInt("discoverId"));
            }
        }
        // A JSON null clears the links; an array replaces them, because the list is cleared before
        // any item is appended.
        if (json.has("dataList")) {
            if (json.isNull("dataList")) {
                ((RealmExploreHistoryListAccessor) obj).realmSet$dataList(null);
            } else {
                ((RealmExploreHistoryListAccessor) obj).realmGet$dataList().clear();
                // Each array element must be a JSON object; it is created or updated with the same
                // update flag and appended in array order.
                JSONArray array = json.getJSONArray("dataList");
                for (int i = 0; i < array.length(); i++) {
                    RealmFollowHistory item = RealmFollowHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmExploreHistoryListAccessor) obj).realmGet$dataList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Always creates a new object with no key given and no lookup for an existing row, then fills
     * it from the stream in the order the keys appear. Keys other than the two fields are skipped.
     */
    public static RealmExploreHistoryList createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmExploreHistoryList obj = realm.createObject(RealmExploreHistoryList.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("discoverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token, then rejects it, because discoverId holds a
                    // non-nullable int.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discoverId' to null.");
                } else {
                    ((RealmExploreHistoryListAccessor) obj).realmSet$discoverId((int) reader.nextInt());
                }
            } else if (name.equals("dataList")) {
                if (reader.peek() == JsonToken.NULL) {
                    // An explicit null clears the link list.
                    reader.skipValue();
                    ((RealmExploreHistoryListAccessor) obj).realmSet$dataList(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read as a follow-history object and appended in
                        // stream order.
                        RealmFollowHistory item = RealmFollowHistoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmExploreHistoryListAccessor) obj).realmGet$dataList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Any unknown field's value is skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same path, and
     * rejects proxies whose Realm belongs to another thread. Otherwise it reuses a cached result.
     * With update set, a row holding the same discoverId is bound and updated in place; when no
     * such row exists, it falls back to a full copy.
     */
    public static RealmExploreHistoryList copyOrUpdate(Realm realm, RealmExploreHistoryList object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies bound to a Realm are checked; a proxy with no Realm, or a plain object,
            // goes on to be copied.
            if (((RealmObjectProxy)proxy).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)proxy).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (((RealmObjectProxy)proxy).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)proxy).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed result, so one source is copied only
        // once per operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmExploreHistoryList) cachedRealmObject;
        } else {
            RealmExploreHistoryList realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmExploreHistoryList.class);
                long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((RealmExploreHistoryListAccessor) object).realmGet$discoverId());
                if (rowIndex != -1) {
                    final RealmObjectProxy objProxy = new RealmExploreHistoryListProxy(realm.schema.getColumnInfo(RealmExploreHistoryList.class));
                    objProxy.realmGet$proxyState().setRealm$realm(realm);
                    objProxy.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before updateFields walks the list, so a later request for the same
                    // source in this operation gets this proxy.
                    cache.put(object, objProxy);
                    realmObject = (RealmExploreHistoryList) objProxy;
                } else {
                    // No row has this key, so the object is copied as new.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return updateFields(realm, realmObject, object, cache);
            } else {
                // copy still receives the caller's update flag and passes it on to the list
                // elements.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed object keyed by the source's discoverId and fills it from the source;
     * when the source is already cached, the cached result is returned unchanged.
     */
    public static RealmExploreHistoryList copy(Realm realm, RealmExploreHistoryList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmExploreHistoryList) cachedRealmObject;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realm.createObject(RealmExploreHistoryList.class, ((RealmExploreHistoryListAccessor) newObject).realmGet$discoverId());

            // Cached before the list is copied, so the same source reached again during the list
            // copy resolves to this new object.
            cache.put(newObject, (RealmObjectProxy) realmObjectProxy);

            ((RealmExploreHistoryListAccessor) realmObjectProxy).realmSet$discoverId(((RealmExploreHistoryListAccessor) newObject).realmGet$discoverId());

            // A null source list leaves the new object's list empty; otherwise the elements are
            // appended in order, each being a cached managed copy or the result of copyOrUpdate on
            // that element.
            RealmList<RealmFollowHistory> dataListList = ((RealmExploreHistoryListAccessor) newObject).realmGet$dataList();
            if (dataListList != null) {
                RealmList<RealmFollowHistory> dataListRealmList = ((RealmExploreHistoryListAccessor) realmObjectProxy).realmGet$dataList();
                for (int i = 0; i < dataListList.size(); i++) {
                    RealmFollowHistory dataListItem = (RealmFollowHistory) cache.get((RealmFollowHistory) dataListList.get(i));
                    if (dataListItem != null) {
                        dataListRealmList.add(dataListItem);
                    } else {
                        dataListRealmList.add(RealmFollowHistoryRealmProxy.copyOrUpdate(realm, (RealmFollowHistory) dataListList.get(i), update, cache));
                    }
                }
            }
            return (RealmExploreHistoryList) realmObjectProxy;
        }
    }

    /**
     * Writes one object as a new row through native table calls and returns its row index, without
     * building a proxy for the result. When a row already holds the same discoverId,
     * Table.throwDuplicatePrimaryKeyException is called instead of adding a row.
     */
    public static long insert(Realm realm, RealmExploreHistoryList object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmExploreHistoryList.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmExploreHistoryListColumnInfo columnInfo = (RealmExploreHistoryListColumnInfo) realm.schema.getColumnInfo(RealmExploreHistoryList.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RealmExploreHistoryListAccessor)object).realmGet$discoverId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreHistoryListAccessor)object).realmGet$discoverId());
        }
        if (rowIndex == -1) {
            // Adds one empty row, then writes the key into it.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreHistoryListAccessor)object).realmGet$discoverId());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is linked, so elements already written in this operation are
        // linked by index instead of being inserted again.
        cache.put(object, Long.valueOf(rowIndex));


        RealmList<RealmFollowHistory> dataListList = ((RealmExploreHistoryListAccessor) object).realmGet$dataList();
        if (dataListList != null) {
            // A native link-view handle is opened for this row and closed once all elements have
            // been added.
            long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
            for (RealmFollowHistory dataListItem : dataListList) {
                Long cacheitemIndexdataList = cache.get(dataListItem);
                if (cacheitemIndexdataList == null) {
                    // An element not yet in the cache is inserted first, and the returned row
                    // index is what gets linked.
                    cacheitemIndexdataList = RealmFollowHistoryRealmProxy.insert(realm, dataListItem, cache);
                }
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheitemIndexdataList);
            }
            LinkView.nativeClose(dataListNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Runs the insert steps for each object from the iterator, sharing one table pointer, column
     * info and cache. Objects already in the cache are skipped, so a repeat in the iterator is
     * written once.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmExploreHistoryList.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmExploreHistoryListColumnInfo columnInfo = (RealmExploreHistoryListColumnInfo) realm.schema.getColumnInfo(RealmExploreHistoryList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmExploreHistoryList object = null;
        while (objects.hasNext()) {
            object = (RealmExploreHistoryList) objects.next();
            if(!cache.containsKey(object)) {
                Integer primaryKeyValue = ((RealmExploreHistoryListAccessor)object).realmGet$discoverId();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreHistoryListAccessor)object).realmGet$discoverId());
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreHistoryListAccessor)object).realmGet$discoverId());
                    }
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));

                RealmList<RealmFollowHistory> dataListList = ((RealmExploreHistoryListAccessor) object).realmGet$dataList();
                if (dataListList != null) {
                    long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
                    for (RealmFollowHistory dataListItem : dataListList) {
                        Long cacheitemIndexdataList = cache.get(dataListItem);
                        if (cacheitemIndexdataList == null) {
                            cacheitemIndexdataList = RealmFollowHistoryRealmProxy.insert(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheitemIndexdataList);
                    }
                    LinkView.nativeClose(dataListNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same discoverId is reused instead of being reported as a
     * duplicate. Its link list is then cleared and rebuilt from the object.
     */
    public static long insertOrUpdate(Realm realm, RealmExploreHistoryList object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmExploreHistoryList.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmExploreHistoryListColumnInfo columnInfo = (RealmExploreHistoryListColumnInfo) realm.schema.getColumnInfo(RealmExploreHistoryList.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RealmExploreHistoryListAccessor)object).realmGet$discoverId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreHistoryListAccessor)object).realmGet$discoverId());
        }
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreHistoryListAccessor)object).realmGet$discoverId());
            }
        }
        cache.put(object, Long.valueOf(rowIndex));

        // The link view is opened and cleared even when the source list is null, so a null list
        // empties the stored links.
        long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
        LinkView.nativeClear(dataListNativeLinkViewPtr);
        RealmList<RealmFollowHistory> dataListList = ((RealmExploreHistoryListAccessor) object).realmGet$dataList();
        if (dataListList != null) {
            for (RealmFollowHistory dataListItem : dataListList) {
                Long cacheitemIndexdataList = cache.get(dataListItem);
                if (cacheitemIndexdataList == null) {
                    // Uncached elements are written with the follow-history insertOrUpdate,
                    // matching this method's mode.
                    cacheitemIndexdataList = RealmFollowHistoryRealmProxy.insertOrUpdate(realm, dataListItem, cache);
                }
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheitemIndexdataList);
            }
        }
        LinkView.nativeClose(dataListNativeLinkViewPtr);

        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each iterator object not already cached, reusing one
     * table pointer and column info for the whole batch.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmExploreHistoryList.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmExploreHistoryListColumnInfo columnInfo = (RealmExploreHistoryListColumnInfo) realm.schema.getColumnInfo(RealmExploreHistoryList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmExploreHistoryList object = null;
        while (objects.hasNext()) {
            object = (RealmExploreHistoryList) objects.next();
            if(!cache.containsKey(object)) {
                Integer primaryKeyValue = ((RealmExploreHistoryListAccessor)object).realmGet$discoverId();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreHistoryListAccessor)object).realmGet$discoverId());
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreHistoryListAccessor)object).realmGet$discoverId());
                    }
                }
                cache.put(object, Long.valueOf(rowIndex));

                long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
                LinkView.nativeClear(dataListNativeLinkViewPtr);
                RealmList<RealmFollowHistory> dataListList = ((RealmExploreHistoryListAccessor) object).realmGet$dataList();
                if (dataListList != null) {
                    for (RealmFollowHistory dataListItem : dataListList) {
                        Long cacheitemIndexdataList = cache.get(dataListItem);
                        if (cacheitemIndexdataList == null) {
                            cacheitemIndexdataList = RealmFollowHistoryRealmProxy.insertOrUpdate(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheitemIndexdataList);
                    }
                }
                LinkView.nativeClose(dataListNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds a plain copy of a managed object down to maxDepth, sharing a cache keyed by managed
     * object in which each entry records the shallowest depth it was copied at. Example: with
     * maxDepth 1, the object at depth 0 gets a fresh list whose elements are copied at depth 1,
     * while an object reached at depth 1 has its dataList set to null.
     */
    public static RealmExploreHistoryList createDetachedCopy(RealmExploreHistoryList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmExploreHistoryList standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmExploreHistoryList) cachedObject.object;
            } else {
                standaloneObject = (RealmExploreHistoryList) cachedObject.object;
                // Seen before at a deeper level: the same plain object is filled again from this
                // shallower depth so its list can reach further; for example, an object first met
                // at depth 2 and now at 1 gets minDepth 1 and is copied again.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new RealmExploreHistoryList();
            // Cached before its list is copied, so a path that leads back to this object gets the
            // same plain instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        // Deep copy of discoverId
        ((RealmExploreHistoryListAccessor) standaloneObject).realmSet$discoverId(((RealmExploreHistoryListAccessor) realmObject).realmGet$discoverId());

        // Deep copy of dataList
        if (currentDepth == maxDepth) {
            ((RealmExploreHistoryListAccessor) standaloneObject).realmSet$dataList(null);
        } else {
            RealmList<RealmFollowHistory> managedlistValue = ((RealmExploreHistoryListAccessor) realmObject).realmGet$dataList();
            // A fresh unmanaged list replaces any list left from an earlier, deeper copy of the
            // same object.
            RealmList<RealmFollowHistory> standalonelistValue = new RealmList<RealmFollowHistory>();
            ((RealmExploreHistoryListAccessor) standaloneObject).realmSet$dataList(standalonelistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                RealmFollowHistory item = RealmFollowHistoryRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                standalonelistValue.add(item);
            }
        }
        return standaloneObject;
    }

    /**
     * Overwrites the managed object's list with the source's elements, copying or updating each
     * element with update forced to true. discoverId is not written, because the row was found by
     * that key and so already matches.
     */
    static RealmExploreHistoryList updateFields(Realm realm, RealmExploreHistoryList realmObject, RealmExploreHistoryList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<RealmFollowHistory> dataListList = ((RealmExploreHistoryListAccessor) newObject).realmGet$dataList();
        RealmList<RealmFollowHistory> dataListRealmList = ((RealmExploreHistoryListAccessor) realmObject).realmGet$dataList();
        // Cleared before adding, so a null source list empties the stored list.
        dataListRealmList.clear();
        if (dataListList != null) {
            for (int i = 0; i < dataListList.size(); i++) {
                RealmFollowHistory dataListItem = (RealmFollowHistory) cache.get((RealmFollowHistory) dataListList.get(i));
                if (dataListItem != null) {
                    dataListRealmList.add(dataListItem);
                } else {
                    dataListRealmList.add(RealmFollowHistoryRealmProxy.copyOrUpdate(realm, (RealmFollowHistory) dataListList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed marker instead of reading its row. Otherwise key 7 with
        // three links, for example, prints RealmExploreHistoryList =
        // [{discoverId:7},{dataList:RealmList<RealmFollowHistory>[3]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmExploreHistoryList = [");
        stringBuilder.append("{discoverId:");
        stringBuilder.append(realmGet$discoverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataList:");
        // Only the list size is printed, not its elements.
        stringBuilder.append("RealmList<RealmFollowHistory>[").append(realmGet$dataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index with the 17 and 31 multiplier scheme, so two
     * proxies bound to the same row hash alike; field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high half into its low half.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmExploreHistoryListProxy aRealmExploreHistoryList = (RealmExploreHistoryListProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmExploreHistoryList.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmExploreHistoryList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmExploreHistoryList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

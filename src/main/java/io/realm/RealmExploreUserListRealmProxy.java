/*
 * Maps the RealmExploreUserList model onto the "class_RealmExploreUserList" table, which has an
 * integer primary key discoverId that is also search-indexed and a link-list column dataList
 * pointing at RealmUserDetailInfo rows. initTable creates the schema and validateTable checks it,
 * producing the column-index holder that every proxy instance uses to read and write its bound
 * row. Each proxy reaches that row through a ProxyState, whose realm and row must both be set
 * before any accessor runs. The static entry points turn JSON objects, JSON streams and plain
 * objects into rows, creating the parent row before recursing into RealmUserDetailInfoProxy for
 * list items. The cache maps passed through those calls make a source object reached twice in one
 * call tree end up as one row. createDetachedCopy goes the other way, producing unmanaged objects
 * limited by a depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmExploreUserList;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.ImplicitTransaction;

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
 * Managed proxy for RealmExploreUserList: every accessor reads and writes the bound row rather
 * than Java fields, and each one first calls proxyState.getRealm$realm().checkIfValid() so that access is checked before
 * the row is touched.
 */
public class RealmExploreUserListRealmProxy extends RealmExploreUserList
    implements RealmObjectProxy, RealmExploreUserListRealmProxyInterface {

    /**
     * Resolves the column numbers once against the live table, so accessors index columns by
     * number rather than by name; each index is also registered under its field name in the
     * indices map.
     */
    static final class ExploreUserListColumnInfo extends ColumnInfo {

        /**
         * Column number of the discoverId integer column, looked up when validateTable builds this
         * object.
         */
        public final long discoverIdIndex;
        /**
         * Column number of the dataList link-list column.
         */
        public final long dataListIndex;

        ExploreUserListColumnInfo(String path, Table table) {
            // Capacity 2 matches the two persisted fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.discoverIdIndex = getValidColumnIndex(path, table, "RealmExploreUserList", "discoverId");
            indicesMap.put("discoverId", this.discoverIdIndex);
            this.dataListIndex = getValidColumnIndex(path, table, "RealmExploreUserList", "dataList");
            indicesMap.put("dataList", this.dataListIndex);

            // Hands the name-to-index map to the ColumnInfo base so that code holding only a field
            // name can find the column.
            setIndicesMap(indicesMap);
        }

    }
    /**
     * Set by the constructor through a cast, so the ColumnInfo passed in must be the one
     * validateTable produced for this class.
     */
    private final ExploreUserListColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to; both are set after construction (see
     * createOrUpdateUsingJsonObject and copyOrUpdate), and every accessor relies on both being set
     * first.
     */
    private final ProxyState proxyState;

    /**
     * Field names in column order, wrapped as unmodifiable so getFieldNames can hand the same
     * instance to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("discoverId");
        fieldNames.add("dataList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Binds no row; callers must set the realm and the row on proxyState afterwards.
     */
    RealmExploreUserListRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ExploreUserListColumnInfo) columnInfo;
        this.proxyState = new ProxyState<RealmExploreUserList>(RealmExploreUserList.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$discoverId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits, which matches
        // realmSet$discoverId writing only int values.
        return (int) proxyState.getRow$realm().getLong(columnInfo.discoverIdIndex);
    }

    public void realmSet$discoverId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widening to long is lossless, for example -5 is stored as -5L.
        proxyState.getRow$realm().setLong(columnInfo.discoverIdIndex, (long) value);
    }

    /**
     * Built on the first realmGet$dataList call and returned by every later call on this proxy, so
     * all callers share one RealmList instance.
     */
    private RealmList<RealmUserDetailInfo> dataListCache;
    public RealmList<RealmUserDetailInfo> realmGet$dataList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dataListCache != null) {
            return dataListCache;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.dataListIndex);
            // The RealmList wraps the row's LinkView together with this proxy's Realm, so adds and
            // removes made through it change the stored links.
            dataListCache = new RealmList<RealmUserDetailInfo>(RealmUserDetailInfo.class, linkView, proxyState.getRealm$realm());
            return dataListCache;
        }
    }

    public void realmSet$dataList(RealmList<RealmUserDetailInfo> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.dataListIndex);
        // The links are cleared before any element is checked, so if an element fails a check
        // below, the list is left empty or partly filled.
        links.clear();
        // Null means no links: the stored list ends up empty, not null.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Unmanaged or deleted objects have no row to link to.
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Links may only point at rows of this same Realm instance; the Realms are compared by
            // identity, not by path.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only each element's row index is stored in the link list.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates the table and its columns only when the table is missing; the column order here
     * (discoverId, then dataList) gives the two columns validateTable counts. The
     * RealmUserDetailInfo table is created first when absent, because addColumnLink needs an
     * existing target table. An existing table is returned as it is, without checking its shape.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmExploreUserList")) {
            Table table = transaction.getTable("class_RealmExploreUserList");
            table.addColumn(RealmFieldType.INTEGER, "discoverId", false);
            if (!transaction.hasTable("class_RealmUserDetailInfo")) {
                RealmUserDetailInfoProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "dataList", transaction.getTable("class_RealmUserDetailInfo"));
            // Indexing discoverId and making it the primary key are both required later by
            // validateTable.
            table.addSearchIndex(table.getColumnIndex("discoverId"));
            table.setPrimaryKey("discoverId");
            return table;
        }
        return transaction.getTable("class_RealmExploreUserList");
    }

    /**
     * Checks the stored table against this class in a fixed order and throws
     * RealmMigrationNeededException on the first mismatch, or IllegalStateException when the
     * primary key column holds a null. On success it returns the column indices the accessors will
     * use.
     */
    public static ExploreUserListColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmExploreUserList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmExploreUserList' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmExploreUserList");
        // Exactly 2 columns are required, so a table with an extra column fails here even when
        // both expected fields are present.
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads the names and types of columns 0 and 1, which exist because the count was just
        // checked to be 2.
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the null check and the link-target check
        // below use the indices it looks up.
        final ExploreUserListColumnInfo columnInfo = new ExploreUserListColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("discoverId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'discoverId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("discoverId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'discoverId' in existing Realm file.");
        }
        // A nullable discoverId column is accepted only when no row holds null in it;
        // findFirstNull returns -1 when none does.
        if (table.isColumnNullable(columnInfo.discoverIdIndex) && table.findFirstNull(columnInfo.discoverIdIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'discoverId'. Either maintain the same type for primary key field 'discoverId', or remove the object with null value before migration.");
        }
        // Compares the table's primary-key column with the column index of discoverId.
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
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmUserDetailInfo' for field 'dataList'");
        }
        if (!transaction.hasTable("class_RealmUserDetailInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmUserDetailInfo' for field 'dataList'");
        }
        Table linkedTable = transaction.getTable("class_RealmUserDetailInfo");
        // The dataList column must link to a table with the same schema as
        // class_RealmUserDetailInfo.
        if (!table.getLinkTarget(columnInfo.dataListIndex).hasSameSchema(linkedTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'dataList': '" + table.getLinkTarget(columnInfo.dataListIndex).getName() + "' expected - was '" + linkedTable.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmExploreUserList";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject, which creates rows and so needs a
     * write transaction. With update true, an existing row whose discoverId matches is reused;
     * otherwise a new row is created with the JSON discoverId as its key. Keys absent from the
     * JSON leave those fields unchanged.
     */
    @SuppressWarnings("cast")
    public static RealmExploreUserList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmExploreUserList obj = null;
        if (update) {
            Table table = realm.getTable(RealmExploreUserList.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is true for both a missing and a null key, so in either case
            // rowIndex stays -1 and a new object is created below.
            if (!json.isNull("discoverId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("discoverId"));
            }
            if (rowIndex != -1L) {
                // Binds a fresh proxy directly to the found row instead of going through
                // createObject.
                obj = new RealmExploreUserListRealmProxy(realm.schema.getColumnInfo(RealmExploreUserList.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            if (json.has("discoverId")) {
                if (json.isNull("discoverId")) {
                    obj = (RealmExploreUserListRealmProxy) realm.createObject(RealmExploreUserList.class, (Object) null);
                } else {
                    // For {"discoverId":7} with no matching row, this creates a row keyed 7.
                    obj = (RealmExploreUserListRealmProxy) realm.createObject(RealmExploreUserList.class, json.getInt("discoverId"));
                }
            } else {
                // No key in the JSON at all: the row is created without a primary-key value.
                obj = (RealmExploreUserListRealmProxy) realm.createObject(RealmExploreUserList.class);
            }
        }
        // discoverId is written again even on a fresh row; on an updated row this rewrites the
        // value the row was found by.
        if (json.has("discoverId")) {
            if (json.isNull("discoverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discoverId' to null.");
            } else {
                ((RealmExploreUserListRealmProxyInterface) obj).realmSet$discoverId((int) json.getInt("discoverId"));
            }
        }
        if (json.has("dataList")) {
            // A JSON null empties the link list, because realmSet$dataList(null) only clears it.
            if (json.isNull("dataList")) {
                ((RealmExploreUserListRealmProxyInterface) obj).realmSet$dataList(null);
            } else {
                ((RealmExploreUserListRealmProxyInterface) obj).realmGet$dataList().clear();
                // After the existing links are cleared, each array element is created or updated
                // recursively with the same update flag and appended in array order.
                JSONArray array = json.getJSONArray("dataList");
                for (int i = 0; i < array.length(); i++) {
                    RealmUserDetailInfo item = RealmUserDetailInfoProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmExploreUserListRealmProxyInterface) obj).realmGet$dataList().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmExploreUserList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Always creates a new object first, with no primary-key lookup or update, and then fills
        // fields in the order their names appear; the reader must be positioned at the start of a
        // JSON object.
        RealmExploreUserList obj = realm.createObject(RealmExploreUserList.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("discoverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has already moved
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discoverId' to null.");
                } else {
                    ((RealmExploreUserListRealmProxyInterface) obj).realmSet$discoverId((int) reader.nextInt());
                }
            } else if (name.equals("dataList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmExploreUserListRealmProxyInterface) obj).realmSet$dataList(null);
                } else {
                    // Each array element is parsed as an object by RealmUserDetailInfoProxy and
                    // appended in stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmUserDetailInfo item = RealmUserDetailInfoProxy.createUsingJsonStream(realm, reader);
                        ((RealmExploreUserListRealmProxyInterface) obj).realmGet$dataList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // The values of unknown names, including nested objects and arrays, are skipped
                // whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for 'object': the same instance when it already belongs to a Realm
     * at the same path, the cached result when this call tree already handled it, an existing row
     * updated in place when update is true and discoverId matches, or a new copy otherwise.
     */
    public static RealmExploreUserList copyOrUpdate(Realm realm, RealmExploreUserList object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread is rejected before any other check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already stored in this Realm file (same path), so nothing is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is keyed by the source object and passed on to nested calls, so the same
        // source reached twice maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmExploreUserList) cachedRealmObject;
        } else {
            RealmExploreUserList realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmExploreUserList.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId());
                if (rowIndex != -1L) {
                    realmObject = new RealmExploreUserListRealmProxy(realm.schema.getColumnInfo(RealmExploreUserList.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before the list is rewritten, so a nested item that leads back to
                    // this source gets the bound proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row has this key, so the call falls through to copy, which creates one.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Only dataList is rewritten, because discoverId already matches the row that was
                // found.
                return updateDataList(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's discoverId and copies the fields into it. The new
     * object is put in the cache before the list items are handled, so an item leading back to
     * this source returns it rather than copying again.
     */
    public static RealmExploreUserList copy(Realm realm, RealmExploreUserList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmExploreUserList) cachedRealmObject;
        } else {

            RealmExploreUserList realmObject = realm.createObject(RealmExploreUserList.class, ((RealmExploreUserListRealmProxyInterface) newObject).realmGet$discoverId());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmExploreUserListRealmProxyInterface) realmObject).realmSet$discoverId(((RealmExploreUserListRealmProxyInterface) newObject).realmGet$discoverId());

            RealmList<RealmUserDetailInfo> dataListList = ((RealmExploreUserListRealmProxyInterface) newObject).realmGet$dataList();
            // A null source list leaves the new row's list empty.
            if (dataListList != null) {
                RealmList<RealmUserDetailInfo> dataListRealmList = ((RealmExploreUserListRealmProxyInterface) realmObject).realmGet$dataList();
                for (int i = 0; i < dataListList.size(); i++) {
                    RealmUserDetailInfo dataListItem = dataListList.get(i);
                    // Items already copied in this call tree are linked again instead of being
                    // copied twice; the rest go through copyOrUpdate with the caller's update
                    // flag.
                    RealmUserDetailInfo cachedaListItem = (RealmUserDetailInfo) cache.get(dataListList.get(i));
                    if (cachedaListItem != null) {
                        dataListRealmList.add((RealmUserDetailInfo) cachedaListItem);
                    } else {
                        dataListRealmList.add(RealmUserDetailInfoProxy.copyOrUpdate(realm, dataListItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes the object straight to the table through native calls, without creating proxies, and
     * returns its row index. A row with the same discoverId must not exist yet: if one does, a
     * duplicate-primary-key exception is thrown. Example: inserting discoverId 7 when row 3
     * already holds 7 throws; otherwise one empty row is appended and 7 is written to it.
     */
    public static long insert(Realm realm, RealmExploreUserList object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmExploreUserList.class);
        long tableNativePtr = table.getNativeTablePointer();
        ExploreUserListColumnInfo columnInfo = (ExploreUserListColumnInfo) realm.schema.getColumnInfo(RealmExploreUserList.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached so that items leading back here, and later calls sharing this map, reuse the row
        // index instead of inserting again.
        cache.put(object, rowIndex);

        RealmList<RealmUserDetailInfo> dataListList = ((RealmExploreUserListRealmProxyInterface) object).realmGet$dataList();
        if (dataListList != null) {
            // Native handle to the new row's link list, closed once all items have been added.
            long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
            for (RealmUserDetailInfo dataListItem : dataListList) {
                // Items seen before in this call tree reuse their row index; the rest are inserted
                // recursively, which returns their new index.
                Long cacheItemIndexdataList = cache.get(dataListItem);
                if (cacheItemIndexdataList == null) {
                    cacheItemIndexdataList = RealmUserDetailInfoProxy.insert(realm, dataListItem, cache);
                }
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
            }
            LinkView.nativeClose(dataListNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Applies insert's steps to each object from the iterator, with one table lookup and one
     * column-info lookup for the whole batch. Objects already in the cache are skipped, so an
     * object appearing twice in the iterator is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmExploreUserList.class);
        long tableNativePtr = table.getNativeTablePointer();
        ExploreUserListColumnInfo columnInfo = (ExploreUserListColumnInfo) realm.schema.getColumnInfo(RealmExploreUserList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmExploreUserList object = null;
        while (objects.hasNext()) {
            object = (RealmExploreUserList) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Object primaryKeyValue = ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId());
                    }
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<RealmUserDetailInfo> dataListList = ((RealmExploreUserListRealmProxyInterface) object).realmGet$dataList();
                if (dataListList != null) {
                    long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
                    for (RealmUserDetailInfo dataListItem : dataListList) {
                        Long cacheItemIndexdataList = cache.get(dataListItem);
                        if (cacheItemIndexdataList == null) {
                            cacheItemIndexdataList = RealmUserDetailInfoProxy.insert(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
                    }
                    LinkView.nativeClose(dataListNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Works like insert, except that a row with a matching discoverId is reused instead of raising
     * an error. That row's list is cleared and rebuilt from the object's dataList, with items
     * going through RealmUserDetailInfoProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RealmExploreUserList object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmExploreUserList.class);
        long tableNativePtr = table.getNativeTablePointer();
        ExploreUserListColumnInfo columnInfo = (ExploreUserListColumnInfo) realm.schema.getColumnInfo(RealmExploreUserList.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId());
            }
        }
        cache.put(object, rowIndex);

        // The link view is opened whether or not the source list is null, and it is closed at the
        // end in both cases.
        long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
        // Cleared before the null check, so an object with a null list ends with an empty one.
        LinkView.nativeClear(dataListNativeLinkViewPtr);
        RealmList<RealmUserDetailInfo> dataListList = ((RealmExploreUserListRealmProxyInterface) object).realmGet$dataList();
        if (dataListList != null) {
            for (RealmUserDetailInfo dataListItem : dataListList) {
                Long cacheItemIndexdataList = cache.get(dataListItem);
                if (cacheItemIndexdataList == null) {
                    cacheItemIndexdataList = RealmUserDetailInfoProxy.insertOrUpdate(realm, dataListItem, cache);
                }
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
            }
        }
        LinkView.nativeClose(dataListNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: cached objects are skipped, and each other object has its row
     * found or appended and its list replaced.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmExploreUserList.class);
        long tableNativePtr = table.getNativeTablePointer();
        ExploreUserListColumnInfo columnInfo = (ExploreUserListColumnInfo) realm.schema.getColumnInfo(RealmExploreUserList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmExploreUserList object = null;
        while (objects.hasNext()) {
            object = (RealmExploreUserList) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Object primaryKeyValue = ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreUserListRealmProxyInterface) object).realmGet$discoverId());
                    }
                }
                cache.put(object, rowIndex);

                long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
                LinkView.nativeClear(dataListNativeLinkViewPtr);
                RealmList<RealmUserDetailInfo> dataListList = ((RealmExploreUserListRealmProxyInterface) object).realmGet$dataList();
                if (dataListList != null) {
                    for (RealmUserDetailInfo dataListItem : dataListList) {
                        Long cacheItemIndexdataList = cache.get(dataListItem);
                        if (cacheItemIndexdataList == null) {
                            cacheItemIndexdataList = RealmUserDetailInfoProxy.insertOrUpdate(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
                    }
                }
                LinkView.nativeClose(dataListNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. The cache records the
     * shallowest depth at which each source was copied: meeting the source again at that depth or
     * deeper reuses the copy, while meeting it shallower refills the same copy so its list can
     * reach further. Example: currentDepth 0 with maxDepth 0 copies discoverId and sets dataList
     * to null.
     */
    public static RealmExploreUserList createDetachedCopy(RealmExploreUserList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when past the depth limit or when there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmExploreUserList standaloneObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmExploreUserList)cachedObject.object;
            }
            standaloneObject = (RealmExploreUserList) cachedObject.object;
            // Records the shallower depth so later visits at this depth or deeper reuse the copy.
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmExploreUserList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((RealmExploreUserListRealmProxyInterface) standaloneObject).realmSet$discoverId(((RealmExploreUserListRealmProxyInterface) realmObject).realmGet$discoverId());

        // At the limit the list is not followed and is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            ((RealmExploreUserListRealmProxyInterface) standaloneObject).realmSet$dataList(null);
        } else {
            RealmList<RealmUserDetailInfo> managedDataListList = ((RealmExploreUserListRealmProxyInterface) realmObject).realmGet$dataList();
            // A fresh unmanaged list replaces any list a cached copy already held.
            RealmList<RealmUserDetailInfo> standaloneDataListList = new RealmList<RealmUserDetailInfo>();
            ((RealmExploreUserListRealmProxyInterface) standaloneObject).realmSet$dataList(standaloneDataListList);
            // List items sit one level deeper than this object.
            int nextDepth = currentDepth + 1;
            int size = managedDataListList.size();
            for (int i = 0; i < size; i++) {
                RealmUserDetailInfo item = RealmUserDetailInfoProxy.createDetachedCopy(managedDataListList.get(i), nextDepth, maxDepth, cache);
                standaloneDataListList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Replaces realmObject's stored list with newObject's items in order, reusing managed items
     * already in the cache and otherwise calling copyOrUpdate with update forced to true. A null
     * source list leaves the stored list empty.
     */
    static RealmExploreUserList updateDataList(Realm realm, RealmExploreUserList realmObject, RealmExploreUserList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<RealmUserDetailInfo> dataListList = ((RealmExploreUserListRealmProxyInterface) newObject).realmGet$dataList();
        RealmList<RealmUserDetailInfo> dataListRealmList = ((RealmExploreUserListRealmProxyInterface) realmObject).realmGet$dataList();
        dataListRealmList.clear();
        if (dataListList != null) {
            for (int i = 0; i < dataListList.size(); i++) {
                RealmUserDetailInfo dataListItem = dataListList.get(i);
                RealmUserDetailInfo cachedaListItem = (RealmUserDetailInfo) cache.get(dataListList.get(i));
                if (cachedaListItem != null) {
                    dataListRealmList.add((RealmUserDetailInfo) cachedaListItem);
                } else {
                    dataListRealmList.add(RealmUserDetailInfoProxy.copyOrUpdate(realm, dataListItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Shows discoverId and only the size of dataList, for example "RealmExploreUserList =
     * [{discoverId:7},{dataList:RealmList<RealmUserDetailInfo>[3]}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that an invalid object gets a fixed text instead of having its row
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmExploreUserList = [");
        stringBuilder.append("{discoverId:");
        stringBuilder.append(realmGet$discoverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataList:");
        stringBuilder.append("RealmList<RealmUserDetailInfo>[").append(realmGet$dataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row index, not the field values, so two
     * proxies for the same row hash alike, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its two halves, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to a proxy of the same class bound to the same row index of a same-named table in
     * a Realm at the same path.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, an unmanaged RealmExploreUserList never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmExploreUserListRealmProxy aRealmExploreUserList = (RealmExploreUserListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmExploreUserList.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmExploreUserList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmExploreUserList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

/*
 * Maps RealmExploreFeedList objects onto rows of the "class_RealmExploreFeedList" table, whose
 * columns are an int primary key discoverId with a search index, a link list dataList of RealmFeed
 * rows, and a boolean isHot. Instance accessors read and write the bound row through the
 * ProxyState's Realm and row, after checking that the Realm is still valid. Static helpers create
 * or validate the table schema, and move data in from JSON, from unmanaged objects or by direct
 * native inserts, and out to detached copies. The copy and insert helpers share a caller-supplied
 * identity cache, so each source object becomes one row even when it is reached several times, and
 * they hand every dataList element to RealmFeedHelper. Column indices come from a
 * RealmExploreFeedListColumnInfo that is resolved against the table before any proxy is built.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmExploreFeedList;
import com.lorrarex.kratos.data.api.response.realm.RealmFeed;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ImplicitTransaction;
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
 * A proxy is constructed unbound, and the helpers below bind it by giving its ProxyState a Realm
 * and an unchecked row, as createOrUpdateFromJson and copyOrUpdate do. Every accessor goes through
 * those two values.
 */
public class RealmExploreFeedListProxy extends RealmExploreFeedList
    implements RealmObjectProxy, RealmExploreFeedListInterface {

    // Column indices of the RealmExploreFeedList table
    static final class RealmExploreFeedListColumnInfo extends ColumnInfo {
        public final long discoverIdIndex;
        public final long dataListIndex;
        public final long isHotIndex;
        RealmExploreFeedListColumnInfo(String path, Table table) {
            // Sized for the three persisted fields. It must gain an entry for any field added to
            // the class.
            final Map<String, Long> indicesMap = new HashMap<>(3);
            this.discoverIdIndex = this.getValidColumnIndex(path, table, "RealmExploreFeedList", "discoverId");
            indicesMap.put("discoverId", this.discoverIdIndex);
            this.dataListIndex = this.getValidColumnIndex(path, table, "RealmExploreFeedList", "dataList");
            indicesMap.put("dataList", this.dataListIndex);
            this.isHotIndex = this.getValidColumnIndex(path, table, "RealmExploreFeedList", "isHot");
            indicesMap.put("isHot", this.isHotIndex);
            this.setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared column layout for this class. The cast in the constructor means a ColumnInfo built
     * for another class fails with ClassCastException at construction.
     */
    private final RealmExploreFeedListColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy reads and writes. The equals, hashCode and toString
     * methods below also depend on it.
     */
    private final ProxyState proxyState;
    /**
     * Filled lazily by realmGet$dataList and never reset afterwards. realmSet$dataList edits the
     * same underlying link list, so the cached wrapper stays current.
     */
    private RealmList<RealmFeed> dataListCache;
    /**
     * Read-only list, in the same order as the columns that createTable adds.
     */
    private static final List<String> fieldNames;

    static {
        List<String> names = new ArrayList<>();
        names.add("discoverId");
        names.add("dataList");
        names.add("isHot");
        fieldNames = Collections.unmodifiableList(names);
    }

    RealmExploreFeedListProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmExploreFeedListColumnInfo) columnInfo;
        this.proxyState = new ProxyState<>(RealmExploreFeedList.class, this);
    }

    @Override
    public int realmGet$discoverId() {
        // checkIfValid runs before every read and write, so a closed Realm or a wrong thread fails
        // here before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, which is narrowed back to int. Values written through
        // realmSet$discoverId always fit, because they start as int.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.discoverIdIndex);
    }

    @Override
    public void realmSet$discoverId(int value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // Widening int to long loses nothing, so a value of -3 reads back as -3.
        this.proxyState.getRow$realm().setLong(this.columnInfo.discoverIdIndex, (long) value);
    }

    @Override
    public RealmList<RealmFeed> realmGet$dataList() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The managed list is created once and reused
        if (this.dataListCache != null) {
            return this.dataListCache;
        } else {
            // The RealmList wraps the row's live LinkView, so adds and removes on the returned
            // list write straight through to the row.
            LinkView linkView = this.proxyState.getRow$realm().getLinkList(this.columnInfo.dataListIndex);
            this.dataListCache = new RealmList<>(RealmFeed.class, linkView, this.proxyState.getRealm$realm());
            return this.dataListCache;
        }
    }

    @Override
    public void realmSet$dataList(RealmList<RealmFeed> value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // The link list is cleared first, so assigning a list replaces the whole contents instead
        // of appending to them.
        LinkView linkView = this.proxyState.getRow$realm().getLinkList(this.columnInfo.dataListIndex);
        linkView.clear();
        // A null value leaves an empty link list, not a null field.
        if (value == null) {
            return;
        }
        // Elements are checked one at a time while they are added. A bad element throws after the
        // earlier elements have already been linked and after the clear above.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The comparison is by Realm instance identity, so an object from another Realm
            // instance is rejected even if it points at the same file.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored as row indices into the RealmFeed table.
            linkView.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public boolean realmGet$isHot() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isHotIndex);
    }

    @Override
    public void realmSet$isHot(boolean value) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isHotIndex, value);
    }

    /**
     * Creates the table and its three columns only when the table is absent. The discoverId column
     * is non-nullable, gets a search index and is set as the primary key.
     */
    public static Table createTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmExploreFeedList")) {
            Table table = transaction.getTable("class_RealmExploreFeedList");
            table.addColumn(RealmFieldType.INTEGER, "discoverId", false);
            // The RealmFeed table must exist before a link column can point at it, so it is
            // created first when needed.
            if (!transaction.hasTable("class_RealmFeed")) {
                RealmFeedHelper.createTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "dataList", transaction.getTable("class_RealmFeed"));
            table.addColumn(RealmFieldType.BOOLEAN, "isHot", false);
            // The search index is added before setPrimaryKey marks discoverId as the key column.
            table.addSearchIndex(table.getColumnIndex("discoverId"));
            table.setPrimaryKey("discoverId");
            return table;
        }
        // An existing table is returned as it is, without any schema check. Schema checks are done
        // by validateTable.
        return transaction.getTable("class_RealmExploreFeedList");
    }

    /**
     * Checks the stored schema against this class in a fixed order and returns resolved column
     * indices only if every check passes. A mismatch throws RealmMigrationNeededException. A null
     * in a nullable key column throws IllegalStateException instead.
     */
    public static RealmExploreFeedListColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmExploreFeedList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmExploreFeedList' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmExploreFeedList");
        final long columnCount = table.getColumnCount();
        // Exactly three columns are required. For example, a table with an extra column fails with
        // "expected 3 but was 4".
        if (columnCount != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + columnCount);
        }
        // Builds a name-to-type map, so the field checks below do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved here so the nullability, key and link checks below can address
        // columns by index.
        final RealmExploreFeedListColumnInfo columnInfo = new RealmExploreFeedListColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("discoverId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'discoverId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("discoverId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'discoverId' in existing Realm file.");
        }
        // A nullable discoverId column is allowed only while no row holds null. findFirstNull
        // returns -1 when no row does.
        if (table.isColumnNullable(columnInfo.discoverIdIndex) && table.findFirstNull(columnInfo.discoverIdIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'discoverId'. Either maintain the same type for primary key field 'discoverId', or remove the object with null value before migration.");
        }
        // The table's primary key must be the discoverId column, compared by column index.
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
        // The link target is checked against the table that RealmFeed rows live in.
        if (!transaction.hasTable("class_RealmFeed")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmFeed' for field 'dataList'");
        }
        Table table_1 = transaction.getTable("class_RealmFeed");
        // hasSameSchema compares the link target with the RealmFeed table, so a dataList column
        // that links to any other table is rejected.
        if (!table.getLinkTarget(columnInfo.dataListIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'dataList': '" + table.getLinkTarget(columnInfo.dataListIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        if (!columnTypes.containsKey("isHot")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isHot' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isHot") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isHot' in existing Realm file.");
        }
        // isHot is a primitive boolean, so a nullable column cannot be mapped onto it.
        if (table.isColumnNullable(columnInfo.isHotIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isHot' does support null values in the existing Realm file. Use corresponding boxed type for field 'isHot' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmExploreFeedList";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    @SuppressWarnings("cast")
    public static RealmExploreFeedList createOrUpdateFromJson(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmExploreFeedListProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmExploreFeedList.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is also true for a missing key, so a JSON object without
            // discoverId skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("discoverId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("discoverId"));
            }
            // -1 means no row has this key, so creation below takes over.
            if (rowIndex != -1L) {

                obj = new RealmExploreFeedListProxy(realm.schema.getColumnInfo(RealmExploreFeedList.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }

        // The creation path depends on discoverId. A present value becomes the primary key, a JSON
        // null is passed as a null key, and an absent key creates the object without a key
        // argument.
        if (obj == null) {
            if (json.has("discoverId")) {
                if (json.isNull("discoverId")) {
                    obj = (RealmExploreFeedListProxy) realm.createObject(RealmExploreFeedList.class, (Object) null);
                } else {
                    obj = (RealmExploreFeedListProxy) realm.createObject(RealmExploreFeedList.class, json.getInt("discoverId"));
                }
            } else {
                obj = (RealmExploreFeedListProxy) realm.createObject(RealmExploreFeedList.class);
            }
        }
        // The key is written again after creation. A JSON null ends in IllegalArgumentException,
        // because the field is a primitive int.
        if (json.has("discoverId")) {
            if (json.isNull("discoverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discoverId' to null.");
            } else {
                ((RealmExploreFeedListInterface) obj).realmSet$discoverId((int) json.getInt("discoverId"));
            }
        }
        // A JSON null empties the list. An array replaces the contents: the list is cleared, then
        // each element is created or updated by RealmFeedHelper with the same update flag and
        // appended in array order.
        if (json.has("dataList")) {
            if (json.isNull("dataList")) {
                ((RealmExploreFeedListInterface) obj).realmSet$dataList(null);
            } else {
                ((RealmExploreFeedListInterface) obj).realmGet$dataList().clear();
                // getJSONArray throws JSONException when the value is not an array.
                JSONArray array = json.getJSONArray("dataList");
                for (int i = 0; i < array.length(); i++) {
                    RealmFeed item = RealmFeedHelper.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    ((RealmExploreFeedListInterface) obj).realmGet$dataList().add(item);
                }
            }
        }
        // Like discoverId, a JSON null for isHot is rejected, because the field is primitive.
        if (json.has("isHot")) {
            if (json.isNull("isHot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHot' to null.");
            } else {
                ((RealmExploreFeedListInterface) obj).realmSet$isHot((boolean) json.getBoolean("isHot"));
            }
        }
        // The result is a proxy bound to a row in this Realm.
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmExploreFeedList createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmExploreFeedList obj = realm.createObject(RealmExploreFeedList.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("discoverId")) {
                // skipValue consumes the null token before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discoverId' to null.");
                } else {
                    ((RealmExploreFeedListInterface) obj).realmSet$discoverId((int) reader.nextInt());
                }
            } else if (name.equals("dataList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmExploreFeedListInterface) obj).realmSet$dataList(null);
                } else {
                    // Elements are appended to the object's list without clearing it first. Each
                    // nested JSON object becomes a new RealmFeed through RealmFeedHelper.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmFeed item = RealmFeedHelper.createFromJsonStream(realm, reader);
                        ((RealmExploreFeedListInterface) obj).realmGet$dataList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isHot")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHot' to null.");
                } else {
                    ((RealmExploreFeedListInterface) obj).realmSet$isHot((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped, so extra JSON fields do not stop parsing.
                reader.skipValue();
            }
        }
        // endObject requires that every member has been consumed, which the skipValue calls above
        // ensure.
        reader.endObject();
        return obj;
    }

    /**
     * Checks run in a fixed order. An object from a Realm on another thread throws. An object
     * already managed by a Realm with the same path is returned as it is. An object found in the
     * cache returns its earlier copy. Anything else is either merged into an existing row with the
     * same key or copied as a new row.
     */
    public static RealmExploreFeedList copyOrUpdate(Realm realm, RealmExploreFeedList object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmExploreFeedList realmObject;
        // Threads are compared by the threadId of the two Realm instances. Unmanaged objects have
        // no Realm and skip this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects already managed by this Realm are returned unchanged
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is keyed by the source object and maps it to its managed counterpart, so a
        // source object met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmExploreFeedList) cachedRealmObject;
        } else {
            RealmExploreFeedListProxy realmObjectCopy = null;
            if (update) {
                Table table = realm.getTable(RealmExploreFeedList.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The lookup uses the source object's discoverId as the primary key value.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmExploreFeedListInterface) object).realmGet$discoverId());
                if (rowIndex != -1L) {

                    realmObjectCopy = new RealmExploreFeedListProxy(realm.schema.getColumnInfo(RealmExploreFeedList.class));
                    ((RealmObjectProxy)realmObjectCopy).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy)realmObjectCopy).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The object is cached before its fields are updated, so a later reference
                    // back to this object resolves to the same row.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } else {
                    // With no matching row, the method falls back to a plain copy. For example,
                    // discoverId 7 not being present yields a new row with key 7.
                    update = false;
                }
            }

            if (update) {
                realmObject = updateEmbeddedObject(realm, realmObjectCopy, object, cache);
            } else {
                realmObject = copy(realm, object, update, cache);
            }
        }
        return realmObject;
    }

    /**
     * Creates a row keyed by the source discoverId and caches it before copying dataList, so
     * recursive references back to this object reuse the new row. If a row with that key already
     * exists, the outcome depends on createObject.
     */
    public static RealmExploreFeedList copy(Realm realm, RealmExploreFeedList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmExploreFeedList) cachedRealmObject;
        } else {
            RealmExploreFeedList realmObject = realm.createObject(RealmExploreFeedList.class, ((RealmExploreFeedListInterface) newObject).realmGet$discoverId());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmExploreFeedListInterface) realmObject).realmSet$discoverId(((RealmExploreFeedListInterface) newObject).realmGet$discoverId());

            // A null source list leaves the new row's list empty.
            RealmList<RealmFeed> dataListList = ((RealmExploreFeedListInterface) newObject).realmGet$dataList();
            if (dataListList != null) {
                RealmList<RealmFeed> dataListRealmList = ((RealmExploreFeedListInterface) realmObject).realmGet$dataList();
                for (int i = 0; i < dataListList.size(); i++) {
                    RealmFeed dataListItem = dataListList.get(i);
                    // Elements already copied in this pass are reused from the cache. The others
                    // go through RealmFeedHelper.copyOrUpdate with the same update flag.
                    RealmFeed cachedlistItem = (RealmFeed) cache.get(dataListItem);
                    if (cachedlistItem != null) {
                        dataListRealmList.add(cachedlistItem);
                    } else {
                        dataListRealmList.add( RealmFeedHelper.copyOrUpdate(realm, dataListList.get(i), update, cache));
                    }
                }
            }

            ((RealmExploreFeedListInterface) realmObject).realmSet$isHot(((RealmExploreFeedListInterface) newObject).realmGet$isHot());
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the table through native calls, without building a proxy,
     * and returns its row index. An existing row with the same discoverId makes
     * throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, RealmExploreFeedList object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmExploreFeedList.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmExploreFeedListColumnInfo columnInfo = (RealmExploreFeedListColumnInfo) realm.schema.getColumnInfo(RealmExploreFeedList.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // Boxing the int key means primaryKeyValue is an Integer here.
        Object primaryKeyValue = ((RealmExploreFeedListInterface) object).realmGet$discoverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreFeedListInterface) object).realmGet$discoverId());
        }
        if (rowIndex == -1L) {
            // Adds one empty row, and the key column is filled right after.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {

                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreFeedListInterface) object).realmGet$discoverId());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the list is written, so any later element that refers
        // back to this object links to this row.
        cache.put(object, rowIndex);

        RealmList<RealmFeed> dataListList = ((RealmExploreFeedListInterface) object).realmGet$dataList();
        if (dataListList != null) {
            // The native link view handle is opened only for a non-null list and is closed after
            // the loop.
            long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
            for (RealmFeed dataListItem : dataListList) {
                Long cacheItemIndexdataList = cache.get(dataListItem);
                if (cacheItemIndexdataList == null) {
                    cacheItemIndexdataList = RealmFeedHelper.insert(realm, dataListItem, cache);
                }
                // nativeAdd appends the RealmFeed row index, either reused from the cache or
                // returned by RealmFeedHelper.insert.
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
            }
            LinkView.nativeClose(dataListNativeLinkViewPtr);
        }

        // isHot is written last, after the key and the links.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHotIndex, rowIndex, ((RealmExploreFeedListInterface)object).realmGet$isHot());
        return rowIndex;
    }

    /**
     * Runs the same steps as insert for each object, but fetches the table, column info and key
     * index once. Objects already in the cache are skipped, so an object that appears twice, or
     * that was already inserted through another graph, is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmExploreFeedList.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmExploreFeedListColumnInfo columnInfo = (RealmExploreFeedListColumnInfo) realm.schema.getColumnInfo(RealmExploreFeedList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmExploreFeedList object = null;
        while (objects.hasNext()) {
            object = (RealmExploreFeedList) objects.next();
            // A cached object already has a row, so it is passed over without a duplicate-key
            // check.
            if (!cache.containsKey(object)) {
                long rowIndex = -1L;
                Object primaryKeyValue = ((RealmExploreFeedListInterface) object).realmGet$discoverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreFeedListInterface) object).realmGet$discoverId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {

                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreFeedListInterface) object).realmGet$discoverId());
                    }
                } else {
                    // A key that is already taken throws, which stops the rest of the iterator.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<RealmFeed> dataListList = ((RealmExploreFeedListInterface) object).realmGet$dataList();
                if (dataListList != null) {
                    long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
                    for (RealmFeed dataListItem : dataListList) {
                        Long cacheItemIndexdataList = cache.get(dataListItem);
                        if (cacheItemIndexdataList == null) {
                            cacheItemIndexdataList = RealmFeedHelper.insert(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
                    }
                    LinkView.nativeClose(dataListNativeLinkViewPtr);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHotIndex, rowIndex, ((RealmExploreFeedListInterface)object).realmGet$isHot());
            }
        }
    }

    /**
     * Like insert, but a row found by discoverId is reused instead of causing an exception. Its
     * dataList is rebuilt from scratch, and its elements go through
     * RealmFeedHelper.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RealmExploreFeedList object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmExploreFeedList.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmExploreFeedListColumnInfo columnInfo = (RealmExploreFeedListColumnInfo) realm.schema.getColumnInfo(RealmExploreFeedList.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((RealmExploreFeedListInterface) object).realmGet$discoverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreFeedListInterface) object).realmGet$discoverId());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {

                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreFeedListInterface) object).realmGet$discoverId());
            }
        }
        cache.put(object, rowIndex);

        // The link view is opened and cleared even when the source list is null, so a null list
        // leaves the row with an empty list.
        long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
        LinkView.nativeClear(dataListNativeLinkViewPtr);
        RealmList<RealmFeed> dataListList = ((RealmExploreFeedListInterface) object).realmGet$dataList();
        if (dataListList != null) {
            for (RealmFeed dataListItem : dataListList) {
                Long cacheItemIndexdataList = cache.get(dataListItem);
                if (cacheItemIndexdataList == null) {
                    cacheItemIndexdataList = RealmFeedHelper.insertOrUpdate(realm, dataListItem, cache);
                }
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
            }
        }
        // The close here is reached on every path through the method.
        LinkView.nativeClose(dataListNativeLinkViewPtr);

        // isHot is overwritten on reused rows as well.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHotIndex, rowIndex, ((RealmExploreFeedListInterface)object).realmGet$isHot());
        return rowIndex;
    }

    /**
     * The same steps as insertOrUpdate, repeated for each object the iterator yields. Table and
     * column data are fetched once, and objects already in the cache are skipped.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmExploreFeedList.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmExploreFeedListColumnInfo columnInfo = (RealmExploreFeedListColumnInfo) realm.schema.getColumnInfo(RealmExploreFeedList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmExploreFeedList object = null;
        while (objects.hasNext()) {
            object = (RealmExploreFeedList) objects.next();
            if (!cache.containsKey(object)) {
                long rowIndex = -1L;
                Object primaryKeyValue = ((RealmExploreFeedListInterface) object).realmGet$discoverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreFeedListInterface) object).realmGet$discoverId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {

                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreFeedListInterface) object).realmGet$discoverId());
                    }
                }
                cache.put(object, rowIndex);

                long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
                // Clearing before re-adding makes the stored list match the source list exactly,
                // with no leftovers from the previous contents.
                LinkView.nativeClear(dataListNativeLinkViewPtr);
                RealmList<RealmFeed> dataListList = ((RealmExploreFeedListInterface) object).realmGet$dataList();
                if (dataListList != null) {
                    for (RealmFeed dataListItem : dataListList) {
                        Long cacheItemIndexdataList = cache.get(dataListItem);
                        if (cacheItemIndexdataList == null) {
                            cacheItemIndexdataList = RealmFeedHelper.insertOrUpdate(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
                    }
                }
                LinkView.nativeClose(dataListNativeLinkViewPtr);

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHotIndex, rowIndex, ((RealmExploreFeedListInterface)object).realmGet$isHot());
            }
        }
    }

    /**
     * Builds an unmanaged copy limited to maxDepth levels of links, and returns null for a null
     * object or when currentDepth exceeds maxDepth. The cache maps each managed object to its copy
     * and the smallest depth at which it was filled. For example, an object first reached at depth
     * 2 and then at depth 1 reuses the same copy, has its minDepth lowered to 1, and is refilled
     * so its list expands one level further.
     */
    public static RealmExploreFeedList createDetachedCopy(RealmExploreFeedList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject;
        RealmExploreFeedList standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            cachedObject = cache.get(realmObject);
            if (cachedObject != null) {

                // A visit at the recorded depth or deeper can add nothing, so the existing copy is
                // returned unchanged.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmExploreFeedList) cachedObject.object;
                } else {
                    standaloneObject = (RealmExploreFeedList) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                standaloneObject = new RealmExploreFeedList();
                // The copy is cached before its fields are filled, so cycles that come back to
                // this object end at the cached copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
            }
            ((RealmExploreFeedListInterface) standaloneObject).realmSet$discoverId(((RealmExploreFeedListInterface) realmObject).realmGet$discoverId());

            // At the depth limit the list is set to null. For example, maxDepth 0 copies only
            // discoverId and isHot.
            if (currentDepth == maxDepth) {
                ((RealmExploreFeedListInterface) standaloneObject).realmSet$dataList(null);
            } else {
                RealmList<RealmFeed> manageddataList = ((RealmExploreFeedListInterface) realmObject).realmGet$dataList();
                // A fresh unmanaged list receives one detached RealmFeed copy per element, each
                // made at depth currentDepth + 1.
                RealmList<RealmFeed> standalonedataList = new RealmList<>();
                ((RealmExploreFeedListInterface) standaloneObject).realmSet$dataList(standalonedataList);
                int nextDepth = currentDepth + 1;
                // The size is read once, before the loop fills the new list.
                int size = manageddataList.size();
                for (int i = 0; i < size; i++) {
                    standalonedataList.add(RealmFeedHelper.createDetachedCopy( manageddataList.get(i), nextDepth, maxDepth, cache));
                }
            }

            ((RealmExploreFeedListInterface) standaloneObject).realmSet$isHot(((RealmExploreFeedListInterface) realmObject).realmGet$isHot());
        }
        // The result is never managed, so later changes to it do not reach the Realm.
        return standaloneObject;
    }

    /**
     * Overwrites an existing managed row's dataList and isHot from newObject. discoverId is left
     * alone because it is the key that matched. List elements go through
     * RealmFeedHelper.copyOrUpdate with update forced to true.
     */
    static RealmExploreFeedList updateEmbeddedObject(Realm realm, RealmExploreFeedList realmObject, RealmExploreFeedList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<RealmFeed> dataListList = ((RealmExploreFeedListInterface) newObject).realmGet$dataList();
        RealmList<RealmFeed> dataListRealmList = ((RealmExploreFeedListInterface) realmObject).realmGet$dataList();
        // Clearing first makes the stored list match newObject's list. A null source list leaves
        // it empty.
        dataListRealmList.clear();
        if (dataListList != null) {
            for (int i = 0; i < dataListList.size(); i++) {
                RealmFeed dataListItem = dataListList.get(i);
                RealmFeed cachedlistItem = (RealmFeed) cache.get(dataListItem);
                if (cachedlistItem != null) {
                    dataListRealmList.add(cachedlistItem);
                } else {
                    dataListRealmList.add( RealmFeedHelper.copyOrUpdate(realm, dataListList.get(i), true, cache));
                }
            }
        }
        ((RealmExploreFeedListInterface) realmObject).realmSet$isHot(((RealmExploreFeedListInterface) newObject).realmGet$isHot());
        // Returns the same managed object that was passed in, now updated.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text and is not read, since the accessors would fail
        // their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmExploreFeedList = [");
        stringBuilder.append("{discoverId:");
        stringBuilder.append(realmGet$discoverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataList:");
        // The list is shown only by its size. For example, three feeds print as
        // RealmList<RealmFeed>[3].
        stringBuilder.append("RealmList<RealmFeed>[").append(realmGet$dataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHot:");
        stringBuilder.append(realmGet$isHot());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the row index, so two proxies for
     * the same row hash alike. Field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long currentRow = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XOR of its high and low halves. Row 5
        // contributes 5, and row 2^32 contributes 1.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so an unmanaged RealmExploreFeedList is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmExploreFeedListProxy aRealmExploreFeedList = (RealmExploreFeedListProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmExploreFeedList.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmExploreFeedList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared only after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aRealmExploreFeedList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

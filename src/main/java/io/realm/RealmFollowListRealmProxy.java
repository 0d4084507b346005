/*
 * Backs a RealmFollowList object with a row in the "class_RealmFollowList" table. Its getters and
 * setters read and write that row through ProxyState, after asking the owning Realm to check that
 * it is still usable. Static helpers create or check the table schema, build rows from JSON
 * objects or streams, copy unmanaged objects in (copyOrUpdate, then update or copy), bulk-write
 * them through native table calls (insert, insertOrUpdate and their list forms) and copy rows back
 * out as detached objects. The table has three columns: key (a nullable string primary key),
 * dataList (a link list to RealmUser rows) and followId (a non-null integer); their indexes come
 * from RealmFollowListColumnInfo, which validateTable builds. Nested RealmUser values go to
 * RealmUserRealmProxy's matching methods, and an identity cache map is passed through each
 * recursive call so a source object reached twice maps to one target row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmFollowList;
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

public class RealmFollowListRealmProxy extends RealmFollowList
    implements RealmObjectProxy, RealmFollowListRealmProxyInterface {

    /**
     * Resolves the column index of each of the three fields once, so accessors can address cells
     * by number instead of looking names up on every call.
     */
    static final class RealmFollowListColumnInfo extends ColumnInfo {

        public final long keyIndex;
        public final long dataListIndex;
        public final long followIdIndex;

        /**
         * Each index is fetched by field name through getValidColumnIndex; the same three
         * name-to-index pairs go both into the fields and into the map given to setIndicesMap.
         */
        RealmFollowListColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);

            indicesMap.put("key", getValidColumnIndex(path, table, "RealmFollowList", "key"));
            this.keyIndex = indicesMap.get("key");
            indicesMap.put("dataList", getValidColumnIndex(path, table, "RealmFollowList", "dataList"));
            this.dataListIndex = indicesMap.get("dataList");
            indicesMap.put("followId", getValidColumnIndex(path, table, "RealmFollowList", "followId"));
            this.followIdIndex = indicesMap.get("followId");

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indexes for this table, cast from the ColumnInfo passed to the constructor.
     */
    private final RealmFollowListColumnInfo columnInfo;
    /**
     * Holds the Realm and row this object is bound to; createOrUpdateFromJson and copyOrUpdate set
     * both right after constructing a bare proxy.
     */
    private final ProxyState proxyState;
    /**
     * Lazily built wrapper around the row's link list, returned again by later calls to
     * realmGet$dataList.
     */
    private RealmList<RealmUser> dataListCache;
    /**
     * Field names in the same order createTable adds the columns; wrapped as unmodifiable so
     * callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("key");
        fieldNames.add("dataList");
        fieldNames.add("followId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires the schema to hand in a RealmFollowListColumnInfo; any other ColumnInfo
     * subtype throws ClassCastException here.
     */
    RealmFollowListRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmFollowListColumnInfo) columnInfo;
        this.proxyState = new ProxyState<RealmFollowList>(RealmFollowList.class, this);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public String realmGet$key() {
        // Every accessor calls checkIfValid first, so the Realm can reject the access before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The key column is created nullable, so this can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    public void realmSet$key(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a null cell through setNull rather than through setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<RealmUser> realmGet$dataList() {
        proxyState.getRealm$realm().checkIfValid();
        // Once built, the same RealmList instance is handed out, so all callers share one view of
        // the links.
        if (dataListCache != null) {
            return dataListCache;
        }
        // The link list is read from the row by column index and wrapped with this proxy's Realm,
        // so items read from it are managed by that same Realm.
        LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.dataListIndex);
        dataListCache = new RealmList<RealmUser>(RealmUser.class, linkView, proxyState.getRealm$realm());
        return dataListCache;
    }

    /**
     * Replaces the whole link list; the existing links are cleared before the null check, so
     * passing null leaves the list empty rather than unchanged.
     */
    public void realmSet$dataList(RealmList<RealmUser> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.dataListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Links are stored as row indexes, so each element must be a valid managed object; an
            // element failing this or the next check throws after the clear and after earlier
            // elements were already linked.
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by reference; a row index from another instance would
            // not identify a row in this table.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the row index of the element is stored, and links keep the order of the given
            // list.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$followId() {
        proxyState.getRealm$realm().checkIfValid();
        // The cell holds a long; the cast keeps its low 32 bits, which loses nothing for values
        // written through realmSet$followId since those start as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.followIdIndex);
    }

    public void realmSet$followId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.followIdIndex, value);
    }

    /**
     * Creates the table only when it is absent; an existing table is returned without any check,
     * and validateTable does the checking.
     */
    public static Table createTable(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmFollowList")) {
            Table table = transaction.getTable("class_RealmFollowList");
            table.addColumn(RealmFieldType.STRING, "key", true);
            // The link column needs its target table to exist, so the RealmUser table is created
            // first when it is missing.
            if (!transaction.hasTable("class_RealmUser")) {
                RealmUserRealmProxy.createTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "dataList", transaction.getTable("class_RealmUser"));
            table.addColumn(RealmFieldType.INTEGER, "followId", false);
            // key gets a search index and is made the primary key, both of which validateTable
            // later requires.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return transaction.getTable("class_RealmFollowList");
    }

    /**
     * Compares the stored table with the shape this class expects and returns its column indexes;
     * the first mismatch throws RealmMigrationNeededException, and a missing table throws too.
     */
    public static RealmFollowListColumnInfo validateTable(io.realm.internal.ImplicitTransaction transaction) {
        if (transaction.hasTable("class_RealmFollowList")) {
            Table table = transaction.getTable("class_RealmFollowList");
            final long columnCount = table.getColumnCount();
            // Exactly three columns are allowed, so an extra column fails here even when the three
            // expected ones are all present and correct.
            if (columnCount != 3) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + columnCount);
            }
            // Column names are mapped to their types so each field check below is a single lookup.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the per-field checks because the nullability and link-target checks
            // below need its column indexes.
            final RealmFollowListColumnInfo columnInfo = new RealmFollowListColumnInfo(
                transaction.getPath(), table);

            if (!columnTypes.containsKey("key")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("key") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'key' in existing Realm file.");
            }
            // The primary key column must be nullable, matching the nullable key column that
            // createTable adds.
            if (!table.isColumnNullable(columnInfo.keyIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'key' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // The table's primary key column is compared with the index of key, so a table keyed
            // on another column, or on none, fails here.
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
            // The link column can only be checked once the RealmUser table is known to exist.
            if (!transaction.hasTable("class_RealmUser")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmUser' for field 'dataList'");
            }
            Table table_1 = transaction.getTable("class_RealmUser");
            // The link target of dataList must have the same schema as class_RealmUser.
            if (!table.getLinkTarget(columnInfo.dataListIndex).hasSameSchema(table_1)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'dataList': '" + table.getLinkTarget(columnInfo.dataListIndex).getName() + "' expected - was '" + table_1.getName() + "'");
            }
            if (!columnTypes.containsKey("followId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'followId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("followId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'followId' in existing Realm file.");
            }
            // A nullable followId column is rejected because the field is a primitive int.
            if (table.isColumnNullable(columnInfo.followIdIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'followId' does support null values in the existing Realm file. Use corresponding boxed type for field 'followId' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        }
        else {
            throw new RealmMigrationNeededException(transaction.getPath(),"The 'RealmFollowList' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        return "class_RealmFollowList";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and an existing row whose key matches the JSON's key, that row is bound and
     * written; otherwise a new row is created, with the JSON's key passed to createObject when
     * present. Only names present in the JSON are written, so an update leaves other fields as
     * stored.
     */
    public static RealmFollowList createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmFollowListRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmFollowList.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            // In org.json, isNull is also true for a name with no value, so an update whose JSON
            // has no key searches for the row whose key is null.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("key"));
            }
            // A result of -1 means no row was found, so obj stays null and a new row is created
            // below.
            if (rowIndex != -1) {
                // A bare proxy is bound by hand to the found row instead of going through
                // createObject.
                obj = new RealmFollowListRealmProxy(realm.schema.getColumnInfo(RealmFollowList.class));
                obj.realmGet$proxyState().setRealm$realm(realm);
                obj.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (RealmFollowListRealmProxy) realm.createObject(RealmFollowList.class, (Object) null);
                } else {
                    obj = (RealmFollowListRealmProxy) realm.createObject(RealmFollowList.class, (Object) json.getString("key"));
                }
            } else {
                // With no key name in the JSON, the createObject overload without a key value is
                // used.
                obj = (RealmFollowListRealmProxy) realm.createObject(RealmFollowList.class);
            }
        }
        // For a row found or created with this key, this writes the same value back.
        if (json.has("key")) {
            if (json.isNull("key")) {
                obj.realmSet$key(null);
            } else {
                obj.realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("dataList")) {
            if (json.isNull("dataList")) {
                obj.realmSet$dataList(null);
            } else {
                // Existing links are cleared first, so the JSON array replaces the list; each
                // element is created or updated as a RealmUser row with the same update flag and
                // linked in array order.
                obj.realmGet$dataList().clear();
                JSONArray array = json.getJSONArray("dataList");
                for (int i = 0; i < array.length(); i++) {
                    RealmUser item = RealmUserRealmProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$dataList().add(item);
                }
            }
        }
        if (json.has("followId")) {
            if (json.isNull("followId")) {
                // A JSON null for followId is rejected because the column cannot hold null; a JSON
                // with no followId leaves the stored value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'followId' to null.");
            } else {
                obj.realmSet$followId((int) json.getInt("followId"));
            }
        }
        return obj;
    }

    /**
     * Creates the row first with no key value passed, then applies each name as it is read, so a
     * repeated name overwrites the earlier value; unknown names are skipped.
     */
    public static RealmFollowList createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmFollowList obj = realm.createObject(RealmFollowList.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // A null token still has to be consumed with skipValue before the next name can be
                // read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmFollowListRealmProxyInterface) obj).realmSet$key(null);
                } else {
                    ((RealmFollowListRealmProxyInterface) obj).realmSet$key((java.lang.String) reader.nextString());
                }
            } else if (name.equals("dataList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmFollowListRealmProxyInterface) obj).realmSet$dataList(null);
                } else {
                    // Elements are appended to the current list in array order; no clear is done
                    // first.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmUser item = RealmUserRealmProxy.createFromJsonStream(realm, reader);
                        ((RealmFollowListRealmProxyInterface) obj).realmGet$dataList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("followId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'followId' to null.");
                } else {
                    ((RealmFollowListRealmProxyInterface) obj).realmSet$followId((int) reader.nextInt());
                }
            } else {
                // skipValue consumes the whole value, including any nested object or array, so the
                // loop resumes at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject();
        return obj;
    }

    /**
     * Returns an object managed by this Realm for the given one: throws when the object belongs to
     * a Realm on another thread, returns it unchanged when it already belongs to a Realm with the
     * same path, returns any cached result, and otherwise overwrites an existing row with the same
     * key through update or creates a new row through copy.
     */
    public static RealmFollowList copyOrUpdate(Realm realm, RealmFollowList object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only objects already bound to a Realm are checked; unmanaged objects have a null Realm
        // and pass straight on.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A Realm with the same path counts as this Realm, so the object is returned as is and no
        // copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps each source object to its managed result across the whole copy, so a
        // source reached twice yields one row and cycles through dataList end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmFollowList) cachedRealmObject;
        } else {
            RealmFollowList realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmFollowList.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = -1;
                String value = ((RealmFollowListRealmProxyInterface) object).realmGet$key();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1) {
                    realmObject = new RealmFollowListRealmProxy(realm.schema.getColumnInfo(RealmFollowList.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before update runs, so nested references back to this object resolve
                    // to the found row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row has this key, so the object is copied into a new row even though an
                    // update was asked for.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row with the source key, caches it before the list is walked so links back to
     * this object resolve to it, then links each RealmUser from the cache or through copyOrUpdate
     * and copies followId.
     */
    public static RealmFollowList copy(Realm realm, RealmFollowList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmFollowList) cachedRealmObject;
        } else {
            RealmFollowList realmObject = null;
            // The key goes in as createObject's primary key value; a null key is passed as a null
            // object.
            realmObject = realm.createObject(RealmFollowList.class, (Object) ((RealmFollowListRealmProxyInterface) newObject).realmGet$key());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmFollowListRealmProxyInterface) realmObject).realmSet$key(((RealmFollowListRealmProxyInterface) newObject).realmGet$key());
            RealmList<RealmUser> dataListList = ((RealmFollowListRealmProxyInterface) newObject).realmGet$dataList();
            if (dataListList != null) {
                RealmList<RealmUser> dataListRealmList = ((RealmFollowListRealmProxyInterface) realmObject).realmGet$dataList();
                // Index order is kept, so the managed list matches the source list's order.
                for (int i = 0; i < dataListList.size(); i++) {
                    RealmUser dataListItem = dataListList.get(i);
                    RealmUser cachedRealmUser = (RealmUser) cache.get(dataListItem);
                    if (cachedRealmUser != null) {
                        dataListRealmList.add(cachedRealmUser);
                    } else {
                        // The update flag is passed on so nested users follow the same
                        // create-or-update choice.
                        dataListRealmList.add(RealmUserRealmProxy.copyOrUpdate(realm, dataListList.get(i), update, cache));
                    }
                }
            }
            ((RealmFollowListRealmProxyInterface) realmObject).realmSet$followId(((RealmFollowListRealmProxyInterface) newObject).realmGet$followId());
            return realmObject;
        }
    }

    /**
     * Writes the object straight into the table through native calls without building a proxy and
     * returns its row index. A row already holding the same key throws through
     * throwDuplicatePrimaryKeyException. The cache maps objects to row indexes, so a RealmUser
     * already written is linked rather than written again.
     */
    public static long insert(Realm realm, RealmFollowList object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmFollowList.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmFollowListColumnInfo columnInfo = (RealmFollowListColumnInfo) realm.schema.getColumnInfo(RealmFollowList.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmFollowListRealmProxyInterface)object).realmGet$key();
        long rowIndex = -1;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // A new empty row is added; only a non-null key is written into it.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // Cached before the links are written, so a link cycle back to this object finds its row.
        cache.put(object, rowIndex);
        RealmList<RealmUser> dataListList = ((RealmFollowListRealmProxyInterface)object).realmGet$dataList();
        if (dataListList != null) {
            // A native link-view handle is opened for this row's dataList and closed after the
            // loop.
            long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
            for (RealmUser dataListItem : dataListList) {
                Long cacheItemIndexdataList = cache.get(dataListItem);
                if (cacheItemIndexdataList == null) {
                    cacheItemIndexdataList = RealmUserRealmProxy.insert(realm, dataListItem, cache);
                }
                // The row index from the cache or from the nested insert is linked, in list order.
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
            }
            LinkView.nativeClose(dataListNativeLinkViewPtr);
        }
        // followId is written last, after the key and the links.
        Table.nativeSetLong(tableNativePtr, columnInfo.followIdIndex, rowIndex, ((RealmFollowListRealmProxyInterface)object).realmGet$followId());
        return rowIndex;
    }

    /**
     * Runs the insert steps for each object from the iterator, reading the table pointer, column
     * info and primary key column once. Objects already in the cache are skipped, so repeats in
     * the iterator or objects written earlier as nested links are not written twice; row indexes
     * are left only in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmFollowList.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmFollowListColumnInfo columnInfo = (RealmFollowListColumnInfo) realm.schema.getColumnInfo(RealmFollowList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmFollowList object = null;
        while (objects.hasNext()) {
            object = (RealmFollowList) objects.next();
            if(!cache.containsKey(object)) {
                String primaryKeyValue = ((RealmFollowListRealmProxyInterface)object).realmGet$key();
                long rowIndex = -1;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                    }
                } else {
                    // As in insert, an existing row with the same key throws instead of being
                    // reused.
                    Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<RealmUser> dataListList = ((RealmFollowListRealmProxyInterface)object).realmGet$dataList();
                if (dataListList != null) {
                    long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
                    for (RealmUser dataListItem : dataListList) {
                        Long cacheItemIndexdataList = cache.get(dataListItem);
                        if (cacheItemIndexdataList == null) {
                            cacheItemIndexdataList = RealmUserRealmProxy.insert(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
                    }
                    LinkView.nativeClose(dataListNativeLinkViewPtr);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.followIdIndex, rowIndex, ((RealmFollowListRealmProxyInterface)object).realmGet$followId());
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * throwing. The link list is always cleared, so a null dataList leaves the row with no links.
     */
    public static long insertOrUpdate(Realm realm, RealmFollowList object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmFollowList.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmFollowListColumnInfo columnInfo = (RealmFollowListColumnInfo) realm.schema.getColumnInfo(RealmFollowList.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmFollowListRealmProxyInterface)object).realmGet$key();
        long rowIndex = -1;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        }
        cache.put(object, rowIndex);
        // The link view is opened and cleared even when the object's list is null, so old links
        // never survive an update.
        long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
        LinkView.nativeClear(dataListNativeLinkViewPtr);
        RealmList<RealmUser> dataListList = ((RealmFollowListRealmProxyInterface)object).realmGet$dataList();
        if (dataListList != null) {
            for (RealmUser dataListItem : dataListList) {
                Long cacheItemIndexdataList = cache.get(dataListItem);
                if (cacheItemIndexdataList == null) {
                    // Nested users not yet cached are also written with insertOrUpdate, so
                    // existing RealmUser rows with matching keys are overwritten.
                    cacheItemIndexdataList = RealmUserRealmProxy.insertOrUpdate(realm, dataListItem, cache);
                }
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
            }
        }
        LinkView.nativeClose(dataListNativeLinkViewPtr);
        Table.nativeSetLong(tableNativePtr, columnInfo.followIdIndex, rowIndex, ((RealmFollowListRealmProxyInterface)object).realmGet$followId());
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps for each object from the iterator, reading table details once
     * and skipping objects already in the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmFollowList.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmFollowListColumnInfo columnInfo = (RealmFollowListColumnInfo) realm.schema.getColumnInfo(RealmFollowList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmFollowList object = null;
        while (objects.hasNext()) {
            object = (RealmFollowList) objects.next();
            if(!cache.containsKey(object)) {
                String primaryKeyValue = ((RealmFollowListRealmProxyInterface)object).realmGet$key();
                long rowIndex = -1;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Unlike insertList, a found row is kept and its fields overwritten below.
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                    }
                }
                cache.put(object, rowIndex);
                long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dataListIndex, rowIndex);
                LinkView.nativeClear(dataListNativeLinkViewPtr);
                RealmList<RealmUser> dataListList = ((RealmFollowListRealmProxyInterface)object).realmGet$dataList();
                if (dataListList != null) {
                    for (RealmUser dataListItem : dataListList) {
                        Long cacheItemIndexdataList = cache.get(dataListItem);
                        if (cacheItemIndexdataList == null) {
                            cacheItemIndexdataList = RealmUserRealmProxy.insertOrUpdate(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
                    }
                }
                LinkView.nativeClose(dataListNativeLinkViewPtr);
                Table.nativeSetLong(tableNativePtr, columnInfo.followIdIndex, rowIndex, ((RealmFollowListRealmProxyInterface)object).realmGet$followId());
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth levels; returns null when
     * currentDepth is past maxDepth or realmObject is null. The cache maps each managed object to
     * its copy and the shallowest depth at which it was copied.
     */
    public static RealmFollowList createDetachedCopy(RealmFollowList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmFollowList unmanagedObject = null;
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmFollowList) cachedObject.object;
                } else {
                    // Example: with maxDepth 2, an object first reached at depth 2 got a null
                    // dataList; reached again at depth 1, the same copy is refilled below with its
                    // list copied.
                    unmanagedObject = (RealmFollowList) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // A fresh copy is cached at the current depth before its fields are filled, so
                // links back to this object reuse it.
                unmanagedObject = new RealmFollowList();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            }
            ((RealmFollowListRealmProxyInterface) unmanagedObject).realmSet$key(((RealmFollowListRealmProxyInterface) realmObject).realmGet$key());
            // Deep copy of dataList
            if (currentDepth == maxDepth) {
                ((RealmFollowListRealmProxyInterface) unmanagedObject).realmSet$dataList(null);
            } else {
                // Below maxDepth a new unmanaged list is set and each RealmUser copied at the next
                // depth; at maxDepth the list is set to null, so with maxDepth 0 only key and
                // followId are copied.
                RealmList<RealmUser> managed = ((RealmFollowListRealmProxyInterface) realmObject).realmGet$dataList();
                RealmList<RealmUser> unmanaged = new RealmList<RealmUser>();
                ((RealmFollowListRealmProxyInterface) unmanagedObject).realmSet$dataList(unmanaged);
                int nextDepth = currentDepth + 1;
                int size = managed.size();
                for (int i = 0; i < size; i++) {
                    // Items past maxDepth come back as null and are still added, keeping list
                    // positions.
                    RealmUser item = RealmUserRealmProxy.createDetachedCopy(managed.get(i), nextDepth, maxDepth, cache);
                    unmanaged.add(item);
                }
            }
            ((RealmFollowListRealmProxyInterface) unmanagedObject).realmSet$followId(((RealmFollowListRealmProxyInterface) realmObject).realmGet$followId());
        }
        return unmanagedObject;
    }

    /**
     * Overwrites the fields of an already managed row from newObject; the key is not written,
     * since the row was found by that key.
     */
    static RealmFollowList update(Realm realm, RealmFollowList realmObject, RealmFollowList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmList<RealmUser> dataListList = ((RealmFollowListRealmProxyInterface) newObject).realmGet$dataList();
        RealmList<RealmUser> dataListRealmList = ((RealmFollowListRealmProxyInterface) realmObject).realmGet$dataList();
        // The list is cleared even when newObject's list is null, so a null source leaves an empty
        // list.
        dataListRealmList.clear();
        if (dataListList != null) {
            for (int i = 0; i < dataListList.size(); i++) {
                RealmUser dataListItem = dataListList.get(i);
                RealmUser cachedRealmUser = (RealmUser) cache.get(dataListItem);
                if (cachedRealmUser != null) {
                    dataListRealmList.add(cachedRealmUser);
                } else {
                    // Nested users are always copied with update true, whatever flag the caller
                    // first used.
                    dataListRealmList.add(RealmUserRealmProxy.copyOrUpdate(realm, dataListList.get(i), true, cache));
                }
            }
        }
        ((RealmFollowListRealmProxyInterface) realmObject).realmSet$followId(((RealmFollowListRealmProxyInterface) newObject).realmGet$followId());
        return realmObject;
    }

    /**
     * Shows key, the size of dataList and followId, for example "RealmFollowList =
     * [{key:a},{dataList:RealmList<RealmUser>[2]},{followId:5}]"; returns "Invalid object" when
     * RealmObject.isValid reports false.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmFollowList = [");
        stringBuilder.append("{key:");
        // realmGet$key is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataList:");
        stringBuilder.append("RealmList<RealmUser>[").append(realmGet$dataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followId:");
        stringBuilder.append(realmGet$followId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from the Realm path, table name and row index, not from field values, so two
     * proxies for the same row hash alike, matching equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the row index are combined with XOR, as Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the class, Realm path, table name and row index; field
     * values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain unmanaged RealmFollowList never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmFollowListRealmProxy aRealmFollowList = (RealmFollowListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmFollowList.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmFollowList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmFollowList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

/*
 * Maps the RealmExploreList model onto a Realm table with four columns: did (an int primary key
 * with a search index), title, enTitle, and a rooms link list pointing to RealmFeed rows. Static
 * methods create or check that table, build managed objects from a JSONObject or a JsonReader, and
 * copy unmanaged objects into the Realm. Other static methods write rows straight through native
 * Table calls, or copy managed objects back out down to a depth limit. Each instance reads and
 * writes one row through the ProxyState b and the a_2 indices in a. The constructor leaves b
 * without a Realm or row, so a caller must bind both before any accessor runs. Every copy or
 * insert path carries a cache keyed by source object, so an object reached twice maps to one
 * managed object or one row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmExploreList;
import com.lorrarex.kratos.data.api.response.realm.RealmFeed;

import io.realm.exceptions.RealmMigrationNeededException;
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
 * Proxy for one managed RealmExploreList row. Every getter and setter reads or writes the backing
 * row through the proxy state instead of the inherited fields, and each one first calls b.getRealm$realm().checkIfValid().
 */
public class RealmExploreListRealmProxy extends RealmExploreList implements RealmExploreListRealmProxyInterface, RealmObjectProxy {

    // Column indices of the RealmExploreList table.
    static final class a_2 extends io.realm.internal.ColumnInfo {
        /**
         * Indices of the did, title, enTitle and rooms columns. Each is looked up by name when the
         * object is built, so the accessors work whatever the physical column order is, and the
         * values stay fixed afterwards.
         */
        public final long a;
        public final long b;
        public final long c;
        public final long d;

        a_2(String path, Table table) {
            // The capacity of 4 matches the four entries put below, so the map never needs to
            // grow.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            indicesMap.put("did", a = getValidColumnIndex(path, table, "RealmExploreList", "did"));
            indicesMap.put("title", b = getValidColumnIndex(path, table, "RealmExploreList", "title"));
            indicesMap.put("enTitle", c = getValidColumnIndex(path, table, "RealmExploreList", "enTitle"));
            indicesMap.put("rooms", d = getValidColumnIndex(path, table, "RealmExploreList", "rooms"));

            // Hands the name-to-index map to the ColumnInfo base, keyed by the same field names as
            // the indices held in a through d.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices cast from the ColumnInfo given to the constructor. Every getter, setter and
     * native write in this class uses these values to address a column.
     */
    private final a_2 a;
    /**
     * Carries the Realm and row this proxy is bound to. The factories below set both through
     * realmGet$proxyState() right after construction.
     */
    private final ProxyState b;
    /**
     * Field names in the same order the columns are created. The list is wrapped as unmodifiable,
     * so callers of b() cannot change it.
     */
    private static final List<String> d;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("did");
        fieldNames.add("title");
        fieldNames.add("enTitle");
        fieldNames.add("rooms");
        d = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast to a_2 means the ColumnInfo passed in must be the one built for this table, as
     * realm.schema.getColumnInfo(RealmExploreList.class) supplies below.
     */
    RealmExploreListRealmProxy(io.realm.internal.ColumnInfo columnInfo) {
        this.a = (a_2) columnInfo;
        this.b = new ProxyState<RealmExploreList>(RealmExploreList.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$did() {
        b.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer. The cast keeps the low 32 bits, which gives back
        // exactly any value written through realmSet$did.
        return (int) b.getRow$realm().getLong(a.a);
    }

    @Override
    public void realmSet$did(int value) {
        b.getRealm$realm().checkIfValid();
        // The int is widened to long for storage, so every int value fits the column unchanged.
        b.getRow$realm().setLong(a.a, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.b);
    }

    @Override
    public void realmSet$title(String value) {
        b.getRealm$realm().checkIfValid();
        // The title column is created nullable and the schema check requires it to stay nullable,
        // so null is stored as a real null rather than as a string.
        if (value == null) {
            b.getRow$realm().setNull(a.b);
        } else {
            b.getRow$realm().setString(a.b, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$enTitle() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.c);
    }

    @Override
    public void realmSet$enTitle(String value) {
        b.getRealm$realm().checkIfValid();
        // Same handling as title: enTitle is nullable in both the table creation and the schema
        // check, so null goes through setNull.
        if (value == null) {
            b.getRow$realm().setNull(a.c);
        } else {
            b.getRow$realm().setString(a.c, value);
        }
    }

    /**
     * Wrapper over the rooms link list, built on the first realmGet$rooms call and then reused by
     * every later call on this proxy.
     */
    private RealmList<RealmFeed> c;
    @Override
    public RealmList<RealmFeed> realmGet$rooms() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // Example: the first call wraps the row's LinkView for column a.d in a new RealmList
            // and caches it in c. A second call skips this branch and returns that same instance.
            LinkView link = b.getRow$realm().getLinkList(a.d);
            c = new RealmList<RealmFeed>(RealmFeed.class, link, b.getRealm$realm());
            return c;
        }
    }

    @Override
    public void realmSet$rooms(RealmList<RealmFeed> value) {
        b.getRealm$realm().checkIfValid();
        // Setting rooms replaces the whole list. The links are cleared before the null test, so
        // passing null leaves an empty list rather than a null field.
        LinkView links = b.getRow$realm().getLinkList(a.d);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Only a valid managed object has a row whose index can be stored as a link.
            if (!(RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by reference, so an object from a different Realm
            // instance is refused even if that instance has the same path.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != b.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The link list stores the row index of the target RealmFeed row, not the Java object
            // itself.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    // Creates the RealmExploreList table when the schema lacks it.
    public static Table a(io.realm.internal.ImplicitTransaction transaction) {
        // If the table already exists, it is returned as it stands, without checking its columns.
        // That check belongs to b(transaction).
        if (!transaction.hasTable("class_RealmExploreList")) {
            Table table = transaction.getTable("class_RealmExploreList");
            // Columns are added in the order did, title, enTitle, rooms, giving the four columns
            // b(transaction) expects. did is non-nullable and both strings are nullable.
            table.addColumn(RealmFieldType.INTEGER, "did", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "enTitle", true);
            // addColumnLink needs a target Table, so when class_RealmFeed is absent, af.a is
            // called with this transaction before the rooms column is added.
            if (!transaction.hasTable("class_RealmFeed")) {
                af.a(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "rooms", transaction.getTable("class_RealmFeed"));
            // The search index on did serves the primary-key lookups below (findFirstLong,
            // nativeFindFirstInt). b(transaction) refuses a did column without this index.
            table.addSearchIndex(table.getColumnIndex("did"));
            table.setPrimaryKey("did");
            return table;
        }
        return transaction.getTable("class_RealmExploreList");
    }

    // Checks the existing table against this model and returns its column indices.
    public static a_2 b(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmExploreList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmExploreList' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmExploreList");
        // The table must have exactly four columns. A table with an extra column fails here, even
        // if the four fields checked below all match.
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of the four columns, so each check below is made by field name
        // rather than by position.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are built before the field checks because the nullability and link-target
        // checks below need them.
        final a_2 columnInfo = new a_2(transaction.getPath(), table);

        if (!columnTypes.containsKey("did")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'did' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("did") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'did' in existing Realm file.");
        }
        // A nullable did column is accepted only while it holds no null. This case throws
        // IllegalStateException rather than RealmMigrationNeededException, so code catching only
        // the latter will not catch it.
        if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'did'. Either maintain the same type for primary key field 'did', or remove the object with null value before migration.");
        }
        // did must be both the primary key and indexed, which is exactly what a(transaction) sets
        // up.
        if (table.getPrimaryKey() != table.getColumnIndex("did")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'did' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("did"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'did' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        // title must remain nullable to match realmSet$title, which stores null directly.
        if (!table.isColumnNullable(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("enTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'enTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("enTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'enTitle' in existing Realm file.");
        }
        // Same rule as title: realmSet$enTitle writes nulls, so the column has to accept them.
        if (!table.isColumnNullable(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'enTitle' is required. Either set @Required to field 'enTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("rooms")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'rooms'");
        }
        if (columnTypes.get("rooms") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmFeed' for field 'rooms'");
        }
        // The rooms links must point at an existing class_RealmFeed table. The next check then
        // requires the link target to have that table's schema.
        if (!transaction.hasTable("class_RealmFeed")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmFeed' for field 'rooms'");
        }
        Table feedTable = transaction.getTable("class_RealmFeed");
        if (!table.getLinkTarget(columnInfo.d).hasSameSchema(feedTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'rooms': '" + table.getLinkTarget(columnInfo.d).getName() + "' expected - was '" + feedTable.getName() + "'");
        }

        // These indices are what the proxy constructor later casts and uses for every column
        // access.
        return columnInfo;
    }

    // Name of the backing table.
    public static String a() {
        // Every table lookup in this class uses this "class_"-prefixed name.
        return "class_RealmExploreList";
    }

    // Names of the model's fields.
    public static List<String> b() {
        // Returns the same unmodifiable list on every call.
        return d;
    }

    // Creates an object from JSON, or updates the row with the same did when asked.
    @SuppressWarnings("cast")
    public static RealmExploreList a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmExploreList obj = null;
        // With update set, an existing row whose did matches is wrapped in a new proxy. Without a
        // match, or without update, a new row is created below.
        if (update) {
            Table table = realm.getTable(RealmExploreList.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // A did that is absent or null skips the lookup, leaving rowIndex at -1 so that a new
            // object is created.
            if (!json.isNull("did")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("did"));
            }
            if (rowIndex != -1L) {
                // Example: update is true, the json is {"did":7}, and row 3 holds did 7. The proxy
                // is bound to row 3 and no new row is added.
                obj = new RealmExploreListRealmProxy(realm.schema.getColumnInfo(RealmExploreList.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // A new object gets did as its primary key value at creation. When the json has no did
            // key, createObject is called without a key.
            if (json.has("did")) {
                if (json.isNull("did")) {
                    obj = (RealmExploreListRealmProxy) realm.createObject(RealmExploreList.class, (Object) null);
                } else {
                    obj = (RealmExploreListRealmProxy) realm.createObject(RealmExploreList.class, Integer.valueOf(json.getInt("did")));
                }
            } else {
                obj = (RealmExploreListRealmProxy) realm.createObject(RealmExploreList.class);
            }
        }
        // A present but null did is refused because the column is not nullable. Otherwise did is
        // written again, which for a matched row stores the value it already has.
        if (json.has("did")) {
            if (json.isNull("did")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'did' to null.");
            } else {
                ((RealmExploreListRealmProxyInterface) obj).realmSet$did((int) json.getInt("did"));
            }
        }
        // A key absent from the json leaves the field as it is, while an explicit JSON null clears
        // it. The same rule holds for enTitle below.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RealmExploreListRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RealmExploreListRealmProxyInterface) obj).realmSet$title((java.lang.String) json.getString("title"));
            }
        }
        if (json.has("enTitle")) {
            if (json.isNull("enTitle")) {
                ((RealmExploreListRealmProxyInterface) obj).realmSet$enTitle(null);
            } else {
                ((RealmExploreListRealmProxyInterface) obj).realmSet$enTitle((java.lang.String) json.getString("enTitle"));
            }
        }
        // A null rooms clears the link list through realmSet$rooms. An array first clears the
        // list, then appends the result of af.a for each element, using the same update flag, in
        // array order.
        if (json.has("rooms")) {
            if (json.isNull("rooms")) {
                ((RealmExploreListRealmProxyInterface) obj).realmSet$rooms(null);
            } else {
                ((RealmExploreListRealmProxyInterface) obj).realmGet$rooms().clear();
                // An empty array leaves rooms empty after the clear above.
                JSONArray array = json.getJSONArray("rooms");
                for (int i = 0; i < array.length(); i++) {
                    RealmFeed item = af.a(realm, array.getJSONObject(i), update);
                    ((RealmExploreListRealmProxyInterface) obj).realmGet$rooms().add(item);
                }
            }
        }
        return obj;
    }

    // Creates an object from a JSON stream.
    @SuppressWarnings("cast")
    public static RealmExploreList a(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created without a primary key value, so this stream path never looks up an
        // existing row. did is written only if the stream contains it.
        final RealmExploreList obj = realm.createObject(RealmExploreList.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("did")) {
                // The null token is consumed before throwing, so the reader is past the value when
                // the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'did' to null.");
                } else {
                    ((RealmExploreListRealmProxyInterface) obj).realmSet$did((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmExploreListRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmExploreListRealmProxyInterface) obj).realmSet$title((java.lang.String) reader.nextString());
                }
            } else if (name.equals("enTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmExploreListRealmProxyInterface) obj).realmSet$enTitle(null);
                } else {
                    ((RealmExploreListRealmProxyInterface) obj).realmSet$enTitle((java.lang.String) reader.nextString());
                }
            } else if (name.equals("rooms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmExploreListRealmProxyInterface) obj).realmSet$rooms(null);
                } else {
                    // Each array element is read through af.a(realm, reader), and the results are
                    // appended to rooms in stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmFeed item = af.a(realm, reader);
                        ((RealmExploreListRealmProxyInterface) obj).realmGet$rooms().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested ones included,
                // so extra JSON fields do not cause a failure.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject, leaving the reader just after it.
        reader.endObject();
        return obj;
    }

    // Copies the object into the Realm, updating the row with the same did when asked.
    public static RealmExploreList a(Realm realm, RealmExploreList object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is refused before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned unchanged, and no
        // copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmExploreList realmObject = null;
        // The cache is keyed by source object. An object already copied during this same operation
        // returns its managed counterpart, so a shared reference ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (RealmExploreList) cachedRealmObject;
        } else {
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmExploreList.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Example: did 7 is found in row 3. A proxy for row 3 is cached, and its fields
                // are then overwritten by a(realm, realmObject, object, cache).
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmExploreListRealmProxyInterface) object).realmGet$did());
                if (rowIndex != -1L) {
                    realmObject = new RealmExploreListRealmProxy(realm.schema.getColumnInfo(RealmExploreList.class));
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // When no row has this did, the copy falls back to creating a new row. The
                    // original update flag is still passed on for the nested items.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
        return realmObject;
    }

    // Creates a managed copy of the object.
    public static RealmExploreList b(Realm realm, RealmExploreList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmExploreList) cachedRealmObject;
        } else {
            // The row is created with did as its primary key. It is put in the cache before rooms
            // is copied, so a nested reference back to newObject resolves to this row.
            RealmExploreList realmObject = realm.createObject(RealmExploreList.class, Integer.valueOf(((RealmExploreListRealmProxyInterface) newObject).realmGet$did()));
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmExploreListRealmProxyInterface) realmObject).realmSet$did(((RealmExploreListRealmProxyInterface) newObject).realmGet$did());
            ((RealmExploreListRealmProxyInterface) realmObject).realmSet$title(((RealmExploreListRealmProxyInterface) newObject).realmGet$title());
            ((RealmExploreListRealmProxyInterface) realmObject).realmSet$enTitle(((RealmExploreListRealmProxyInterface) newObject).realmGet$enTitle());

            // Items already in the cache are reused. The others go through af.a with the same
            // update flag and cache, and list order is kept.
            RealmList<RealmFeed> roomsList = ((RealmExploreListRealmProxyInterface) newObject).realmGet$rooms();
            if (roomsList != null) {
                RealmList<RealmFeed> roomsRealmList = ((RealmExploreListRealmProxyInterface) realmObject).realmGet$rooms();
                for (int i = 0; i < roomsList.size(); i++) {
                    RealmFeed _item = (RealmFeed) cache.get((RealmFeed) roomsList.get(i));
                    if (_item != null) {
                        roomsRealmList.add(_item);
                    } else {
                        roomsRealmList.add(af.a(realm, roomsList.get(i), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    // Inserts the object and returns its row index.
    public static long a(Realm realm, RealmExploreList object, Map<RealmModel,Long> cache) {
        // Plain insert: rows are written through the native table pointer, without creating
        // proxies, and row indices are recorded in the cache.
        Table table = realm.getTable(RealmExploreList.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmExploreList.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((RealmExploreListRealmProxyInterface) object).realmGet$did();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreListRealmProxyInterface) object).realmGet$did());
        }
        if (rowIndex == -1L) {
            // Adds one empty row. Its index is the value cached and returned for this object.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreListRealmProxyInterface) object).realmGet$did());
            }
        } else {
            // An existing row with the same did is passed to
            // Table.throwDuplicatePrimaryKeyException instead of being reused or overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its links are written, so a nested reference back to it gets
        // this row index instead of a second insert.
        cache.put(object, rowIndex);
        String realmGet$title = ((RealmExploreListRealmProxyInterface) object).realmGet$title();
        // A null string is not written, so the new row keeps the column's default value. The same
        // applies to enTitle below.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title);
        }
        String realmGet$enTitle = ((RealmExploreListRealmProxyInterface) object).realmGet$enTitle();
        if (realmGet$enTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$enTitle);
        }

        RealmList<RealmFeed> roomsList = ((RealmExploreListRealmProxyInterface) object).realmGet$rooms();
        if (roomsList != null) {
            // Opens the row's rooms LinkView. Each item's row index comes from the cache, or from
            // af.a when it is not cached yet, and is appended in list order.
            long roomsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
            for (RealmFeed roomsItem : roomsList) {
                Long cacheItemIndexrooms = cache.get(roomsItem);
                if (cacheItemIndexrooms == null) {
                    cacheItemIndexrooms = af.a(realm, roomsItem, cache);
                }
                LinkView.nativeAdd(roomsNativeLinkViewPtr, cacheItemIndexrooms);
            }
            // Releases the native LinkView, which is opened only when roomsList is non-null.
            LinkView.nativeClose(roomsNativeLinkViewPtr);
        }
        return rowIndex;
    }

    // Inserts every object not yet in the cache.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmExploreList.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmExploreList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already in the cache are skipped, including ones written earlier as rooms
            // items of a previous object. The table pointer and indices are looked up once for the
            // whole batch.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Object primaryKeyValue = ((RealmExploreListRealmProxyInterface) object).realmGet$did();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreListRealmProxyInterface) object).realmGet$did());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreListRealmProxyInterface) object).realmGet$did());
                    }
                } else {
                    // Same rule as the single insert: a did that already exists goes to
                    // throwDuplicatePrimaryKeyException.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((RealmExploreListRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title);
                }
                String realmGet$enTitle = ((RealmExploreListRealmProxyInterface) object).realmGet$enTitle();
                if (realmGet$enTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$enTitle);
                }

                // Links are written just as in the single insert, and the LinkView is closed once
                // per object.
                RealmList<RealmFeed> roomsList = ((RealmExploreListRealmProxyInterface) object).realmGet$rooms();
                if (roomsList != null) {
                    long roomsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
                    for (RealmFeed roomsItem : roomsList) {
                        Long cacheItemIndexrooms = cache.get(roomsItem);
                        if (cacheItemIndexrooms == null) {
                            cacheItemIndexrooms = af.a(realm, roomsItem, cache);
                        }
                        LinkView.nativeAdd(roomsNativeLinkViewPtr, cacheItemIndexrooms);
                    }
                    LinkView.nativeClose(roomsNativeLinkViewPtr);
                }
            }
        }
    }

    // Inserts the object or overwrites the row with the same did, returning the row index.
    public static long b(Realm realm, RealmExploreList object, Map<RealmModel,Long> cache) {
        // Insert-or-update: a row with the same did is reused and overwritten instead of being
        // refused.
        Table table = realm.getTable(RealmExploreList.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmExploreList.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((RealmExploreListRealmProxyInterface) object).realmGet$did();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreListRealmProxyInterface) object).realmGet$did());
        }
        // Example: did 7 is already in row 3, so rowIndex stays 3, no row is added, and the
        // primary key is not written again.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreListRealmProxyInterface) object).realmGet$did());
            }
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((RealmExploreListRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title);
        } else {
            // Unlike the plain insert, null is written explicitly, so an overwritten row does not
            // keep its old title.
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
        }
        String realmGet$enTitle = ((RealmExploreListRealmProxyInterface) object).realmGet$enTitle();
        if (realmGet$enTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$enTitle);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex);
        }

        // The LinkView is opened and cleared for every row, so a null rooms leaves an empty list.
        // Items come from the cache or from af.b.
        long roomsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
        LinkView.nativeClear(roomsNativeLinkViewPtr);
        RealmList<RealmFeed> roomsList = ((RealmExploreListRealmProxyInterface) object).realmGet$rooms();
        if (roomsList != null) {
            for (RealmFeed roomsItem : roomsList) {
                Long cacheItemIndexrooms = cache.get(roomsItem);
                if (cacheItemIndexrooms == null) {
                    cacheItemIndexrooms = af.b(realm, roomsItem, cache);
                }
                LinkView.nativeAdd(roomsNativeLinkViewPtr, cacheItemIndexrooms);
            }
        }
        // The close runs on every path, because the LinkView is opened unconditionally above.
        LinkView.nativeClose(roomsNativeLinkViewPtr);

        return rowIndex;
    }

    // Inserts or overwrites every object not yet in the cache.
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmExploreList.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmExploreList.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Cached objects are skipped. Every other object is written with the same overwrite
            // rules as b(realm, object, cache).
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Object primaryKeyValue = ((RealmExploreListRealmProxyInterface) object).realmGet$did();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmExploreListRealmProxyInterface) object).realmGet$did());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmExploreListRealmProxyInterface) object).realmGet$did());
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((RealmExploreListRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
                }
                String realmGet$enTitle = ((RealmExploreListRealmProxyInterface) object).realmGet$enTitle();
                if (realmGet$enTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$enTitle);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex);
                }

                // Each row's link list is cleared before its items are appended, so the result
                // matches the source list exactly.
                long roomsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
                LinkView.nativeClear(roomsNativeLinkViewPtr);
                RealmList<RealmFeed> roomsList = ((RealmExploreListRealmProxyInterface) object).realmGet$rooms();
                if (roomsList != null) {
                    for (RealmFeed roomsItem : roomsList) {
                        Long cacheItemIndexrooms = cache.get(roomsItem);
                        if (cacheItemIndexrooms == null) {
                            cacheItemIndexrooms = af.b(realm, roomsItem, cache);
                        }
                        LinkView.nativeAdd(roomsNativeLinkViewPtr, cacheItemIndexrooms);
                    }
                }
                LinkView.nativeClose(roomsNativeLinkViewPtr);
            }
        }
    }

    // Makes an unmanaged copy down to maxDepth.
    public static RealmExploreList a(RealmExploreList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null is returned past maxDepth or for a null source. Example: with maxDepth 2, a call at
        // depth 3 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmExploreList unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmExploreList) cachedObject.object;
            } else {
                unmanagedObject = (RealmExploreList) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is registered with its depth before any links are followed, so a link
            // back to this row returns this instance.
            unmanagedObject = new RealmExploreList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmExploreListRealmProxyInterface) unmanagedObject).realmSet$did(((RealmExploreListRealmProxyInterface) realmObject).realmGet$did());
        ((RealmExploreListRealmProxyInterface) unmanagedObject).realmSet$title(((RealmExploreListRealmProxyInterface) realmObject).realmGet$title());
        ((RealmExploreListRealmProxyInterface) unmanagedObject).realmSet$enTitle(((RealmExploreListRealmProxyInterface) realmObject).realmGet$enTitle());

        // Deep copy of rooms
        if (currentDepth == maxDepth) {
            ((RealmExploreListRealmProxyInterface) unmanagedObject).realmSet$rooms(null);
        } else {
            // Below maxDepth, a fresh unmanaged list is attached and filled with af.a results at
            // currentDepth + 1. Example: with maxDepth 1 and depth 0, the items are requested at
            // depth 1. At maxDepth itself, rooms is set to null instead.
            RealmList<RealmFeed> managedroomsList = ((RealmExploreListRealmProxyInterface) realmObject).realmGet$rooms();
            RealmList<RealmFeed> unmanagedroomsList = new RealmList<RealmFeed>();
            ((RealmExploreListRealmProxyInterface) unmanagedObject).realmSet$rooms(unmanagedroomsList);
            // All items share one depth, so siblings are handled alike.
            int nextDepth = currentDepth + 1;
            for (int i = 0; i < managedroomsList.size(); i++) {
                RealmFeed item = af.a(managedroomsList.get(i), nextDepth, maxDepth, cache);
                unmanagedroomsList.add(item);
            }
        }
        return unmanagedObject;
    }

    // Overwrites the managed object's fields with those of newObject.
    static RealmExploreList a(Realm realm, RealmExploreList realmObject, RealmExploreList newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmExploreListRealmProxyInterface) realmObject).realmSet$title(((RealmExploreListRealmProxyInterface) newObject).realmGet$title());
        ((RealmExploreListRealmProxyInterface) realmObject).realmSet$enTitle(((RealmExploreListRealmProxyInterface) newObject).realmGet$enTitle());
        // did is not copied here, because realmObject is already the row whose did matched
        // newObject. Only title, enTitle and rooms are overwritten.
        RealmList<RealmFeed> roomsList = ((RealmExploreListRealmProxyInterface) newObject).realmGet$rooms();
        RealmList<RealmFeed> roomsRealmList = ((RealmExploreListRealmProxyInterface) realmObject).realmGet$rooms();
        // Clearing first makes rooms equal to newObject's list. A null list leaves rooms empty.
        // Uncached items go through af.a with update forced to true.
        roomsRealmList.clear();
        if (roomsList != null) {
            for (int i = 0; i < roomsList.size(); i++) {
                RealmFeed _item = (RealmFeed) cache.get((RealmFeed) roomsList.get(i));
                if (_item != null) {
                    roomsRealmList.add(_item);
                } else {
                    roomsRealmList.add(af.a(realm, roomsList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An object rejected by RealmObject.isValid prints a fixed text instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmExploreList =
        // [{did:7},{title:null},{enTitle:x},{rooms:RealmList<RealmFeed>[2]}].
        StringBuilder stringBuilder = new StringBuilder("RealmExploreList = [");
        stringBuilder.append("{did:");
        stringBuilder.append(realmGet$did());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enTitle:");
        stringBuilder.append(realmGet$enTitle() != null ? realmGet$enTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rooms:");
        // rooms is shown only by its size, so printing never walks the linked RealmFeed objects.
        stringBuilder.append("RealmList<RealmFeed>[").append(realmGet$rooms().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // This is the state that the factories bind to a Realm and row.
        return b;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, table name and row index, the same three values
        // equals compares, so proxies that are equal get equal hashes.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high and low 32 bits of the row index together. Example: row index 5 has zero
        // high bits, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so only another RealmExploreListRealmProxy can be equal, never an unmanaged
        // RealmExploreList.
        if (o == null || getClass() != o.getClass()) return false;

        RealmExploreListRealmProxy aRealmExploreList = (RealmExploreListRealmProxy)o;

        // Two proxies are equal when their Realm path, table name and row index all match. Field
        // values are not compared, so two proxies for the same row are equal.
        String path = b.getRealm$realm().getPath();
        String otherPath = aRealmExploreList.b.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aRealmExploreList.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once the path and table are known to match.
        if (b.getRow$realm().getIndex() != aRealmExploreList.b.getRow$realm().getIndex()) return false;

        return true;
    }

}

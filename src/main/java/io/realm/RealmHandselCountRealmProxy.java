/*
 * Backs the RealmHandselCount model with a row in a Realm table that has five integer columns,
 * where userId is the indexed primary key. The nested a_2 class resolves the column indices. Each
 * proxy holds those indices and a ProxyState, and every getter and setter checks that state's
 * Realm and then reads or writes its row. Static helpers create or validate the table, build
 * objects from a JSONObject or a JsonReader stream, and copy unmanaged objects in; the copy
 * updates a row with a matching userId or else creates one. Other helpers insert rows straight
 * through native table calls, and one makes unmanaged copies out of managed objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmHandselCount;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RealmHandselCountRealmProxy extends RealmHandselCount
    implements RealmHandselCountRealmProxyInterface, io.realm.internal.RealmObjectProxy {

    // Column indices of userId, userCount, roomCount, blueDiamond and dateType.
    static final class a_2 extends ColumnInfo {

        /**
         * Index of the userId column, the primary key; b, c, d and e below hold the indices of
         * userCount, roomCount, blueDiamond and dateType in that order.
         */
        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;

        /**
         * Looks up each index by column name with getValidColumnIndex and also keeps the
         * name-to-index pairs, so later code can use either the fields or the registered map.
         */
        a_2(String path, Table table) {
            // Initial capacity 5 matches the five pairs put below.
            Map<String, Long> indicesMap = new HashMap<String, Long>(5);

            this.a = getValidColumnIndex(path, table, "RealmHandselCount", "userId");
            indicesMap.put("userId", this.a);

            this.b = getValidColumnIndex(path, table, "RealmHandselCount", "userCount");
            indicesMap.put("userCount", this.b);

            this.c = getValidColumnIndex(path, table, "RealmHandselCount", "roomCount");
            indicesMap.put("roomCount", this.c);

            this.d = getValidColumnIndex(path, table, "RealmHandselCount", "blueDiamond");
            indicesMap.put("blueDiamond", this.d);

            this.e = getValidColumnIndex(path, table, "RealmHandselCount", "dateType");
            indicesMap.put("dateType", this.e);

            // Called last, after all five indices are resolved, so the map is complete when it is
            // registered.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Must hold a Realm and a row before any accessor, toString, hashCode or equals runs, since
     * each of them dereferences both.
     */
    private final ProxyState b;

    // Names of the persisted fields.
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userId");
        fieldNames.add("userCount");
        fieldNames.add("roomCount");
        fieldNames.add("blueDiamond");
        fieldNames.add("dateType");
        // Wrapped as unmodifiable because b() hands this same list to every caller.
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices shared with the schema; the constructor casts whatever ColumnInfo it receives
     * to a_2, so passing any other kind throws ClassCastException.
     */
    private final a_2 a;

    RealmHandselCountRealmProxy(ColumnInfo columnInfo) {
        this.a = (a_2) columnInfo;
        // The ProxyState starts with only the model class and this proxy; its Realm and row are
        // set afterwards, as the update paths of the JSON and copy helpers do by hand.
        b = new ProxyState(RealmHandselCount.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$userId() {
        // Every accessor validates the Realm first, so no row is read or written through a Realm
        // that checkIfValid rejects.
        b.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer and the cast keeps only its low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) b.getRow$realm().getLong(a.a);
    }

    public void realmSet$userId(int value) {
        b.getRealm$realm().checkIfValid();
        // The int widens to long with its sign kept, so -1 is stored as -1 and reads back as -1.
        b.getRow$realm().setLong(a.a, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$userCount() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.b);
    }

    public void realmSet$userCount(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.b, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$roomCount() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.c);
    }

    public void realmSet$roomCount(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.c, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$blueDiamond() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.d);
    }

    public void realmSet$blueDiamond(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.d, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$dateType() {
        b.getRealm$realm().checkIfValid();
        // dateType is stored and returned as a plain int; no range or set of allowed values is
        // enforced in this file.
        return (int) b.getRow$realm().getLong(a.e);
    }

    public void realmSet$dateType(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.e, value);
    }

    // Creates the table with its columns and primary key if it does not exist yet.
    public static Table a(io.realm.internal.ImplicitTransaction transaction) {
        Table table;
        // Only a missing table gets its columns, search index and primary key; an existing table
        // is returned as it is, and its layout is checked separately by b(ImplicitTransaction).
        if (!transaction.hasTable("class_RealmHandselCount")) {
            table = transaction.getTable("class_RealmHandselCount");
            // All five columns are added as non-nullable INTEGER, in the same order as the field
            // list c.
            table.addColumn(RealmFieldType.INTEGER, "userId", false);
            table.addColumn(RealmFieldType.INTEGER, "userCount", false);
            table.addColumn(RealmFieldType.INTEGER, "roomCount", false);
            table.addColumn(RealmFieldType.INTEGER, "blueDiamond", false);
            table.addColumn(RealmFieldType.INTEGER, "dateType", false);
            // The search index is added before setPrimaryKey, and b(ImplicitTransaction) later
            // requires both the key and the index on userId.
            table.addSearchIndex(table.getColumnIndex("userId"));
            table.setPrimaryKey("userId");
        } else {
            // Both branches fetch the table by the same name; only the first one builds its
            // layout.
            table = transaction.getTable("class_RealmHandselCount");
        }
        return table;
    }

    // Checks the existing table against the model and returns its column indices.
    public static a_2 b(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmHandselCount")) {
            // A missing table means the schema lacks this class entirely, so validation stops
            // before any column is looked up.
            throw new RealmMigrationNeededException(transaction.getPath(), "The \'RealmHandselCount\' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmHandselCount");
        // The count must match exactly, so an extra column fails here as well as a missing one;
        // for example, 6 columns gives 'expected 5 but was 6'.
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads the name and type of columns 0 to 4 into a map, so the field checks below work by
        // name whatever the column order.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Created here because the nullable, key and index checks below need its indices; it is
        // returned only if every check passes.
        final a_2 columnInfo = new a_2(transaction.getPath(), table);

        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field \'userId\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Runs after the presence check, so get is never asked for a name that is absent.
        if (columnTypes.get("userId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type \'int\' for field \'userId\' in existing Realm file.");
        }
        // A nullable userId column fails only when table.findFirstNull returns something other than -1 for it.
        if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != -1L) {
            // This case throws IllegalStateException, while every other failed check in this
            // method throws RealmMigrationNeededException.
            throw new IllegalStateException("Cannot migrate an object with null value in field \'userId\'. Either maintain the same type for primary key field \'userId\', or remove the object with null value before migration.");
        }
        // getPrimaryKey gives a column index, which is compared with the index found for the name
        // userId.
        if (table.getPrimaryKey() != table.getColumnIndex("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field \'userId\' in existing Realm file. Add @PrimaryKey.");
        }
        // The primary key column must also carry a search index, which matches what
        // a(ImplicitTransaction) sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("userId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field \'userId\' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("userCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field \'userCount\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type \'int\' for field \'userCount\' in existing Realm file.");
        }
        // For the four non-key fields, any nullable column fails whatever data it holds; only
        // userId gets the data-based null check above.
        if (table.isColumnNullable(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field \'userCount\' does support null values in the existing Realm file. Use corresponding boxed type for field \'userCount\' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("roomCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field \'roomCount\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type \'int\' for field \'roomCount\' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field \'roomCount\' does support null values in the existing Realm file. Use corresponding boxed type for field \'roomCount\' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("blueDiamond")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field \'blueDiamond\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("blueDiamond") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type \'int\' for field \'blueDiamond\' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field \'blueDiamond\' does support null values in the existing Realm file. Use corresponding boxed type for field \'blueDiamond\' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field \'dateType\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type \'int\' for field \'dateType\' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field \'dateType\' does support null values in the existing Realm file. Use corresponding boxed type for field \'dateType\' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all five names and types pass their checks and userId is both the
        // primary key and indexed.
        return columnInfo;
    }

    // Name of the backing table.
    public static String a() {
        return "class_RealmHandselCount";
    }

    // Names of the persisted fields.
    public static List<String> b() {
        // Returns the shared unmodifiable list, so callers cannot add or remove names.
        return c;
    }

    // Creates or, when update is set, updates an object from a JSON object.
    public static RealmHandselCount a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmHandselCount obj = null;
        // With update set, an existing row with the same userId is reused instead of a new one; a
        // missing or null userId leaves rowIndex at -1 and falls through to creation.
        if (update) {
            Table table = realm.getTable(RealmHandselCount.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            if (!json.isNull("userId")) {
                // The key is read with getLong for findFirstLong, while the setter further down
                // reads it with getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("userId"));
            }
            if (rowIndex != -1L) {
                // The new proxy's state gets this Realm and the found row, so the setters below
                // write into that existing row.
                obj = new RealmHandselCountRealmProxy(realm.schema.getColumnInfo(RealmHandselCount.class));
                ((io.realm.internal.RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((io.realm.internal.RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is off or when no row matched the key.
        if (obj == null) {
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    // A userId key that is present but null is passed on to createObject as a null
                    // key value.
                    obj = (RealmHandselCountRealmProxy)realm.createObject(RealmHandselCount.class, (Object) null);
                } else {
                    obj = (RealmHandselCountRealmProxy)realm.createObject(RealmHandselCount.class, Integer.valueOf(json.getInt("userId")));
                }
            } else {
                // Without a userId key, createObject is called with no key value at all.
                obj = (RealmHandselCountRealmProxy)realm.createObject(RealmHandselCount.class);
            }
        }
        // Each field is written only if its key is present, so on update an absent key keeps the
        // row's current value; an explicit null throws because all five fields are primitive ints.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((RealmHandselCountRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("userCount")) {
            if (json.isNull("userCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userCount' to null.");
            } else {
                ((RealmHandselCountRealmProxyInterface) obj).realmSet$userCount((int) json.getInt("userCount"));
            }
        }
        if (json.has("roomCount")) {
            if (json.isNull("roomCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomCount' to null.");
            } else {
                ((RealmHandselCountRealmProxyInterface) obj).realmSet$roomCount((int) json.getInt("roomCount"));
            }
        }
        if (json.has("blueDiamond")) {
            if (json.isNull("blueDiamond")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
            } else {
                ((RealmHandselCountRealmProxyInterface) obj).realmSet$blueDiamond((int) json.getInt("blueDiamond"));
            }
        }
        if (json.has("dateType")) {
            if (json.isNull("dateType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateType' to null.");
            } else {
                ((RealmHandselCountRealmProxyInterface) obj).realmSet$dateType((int) json.getInt("dateType"));
            }
        }
        // Keys other than the five field names are never read, so they have no effect on the
        // object.
        return obj;
    }

    // Creates an object from a JSON stream.
    @SuppressWarnings("cast")
    public static RealmHandselCount a(Realm realm, JsonReader reader)
        throws IOException {
        // The stream path never looks up an existing row: it creates a new object first, before
        // reading any key.
        RealmHandselCount obj = realm.createObject(RealmHandselCount.class);
        // The reader must be positioned at the start of a JSON object, or beginObject fails.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((RealmHandselCountRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("userCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userCount' to null.");
                } else {
                    ((RealmHandselCountRealmProxyInterface) obj).realmSet$userCount((int) reader.nextInt());
                }
            } else if (name.equals("roomCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'roomCount' to null.");
                } else {
                    ((RealmHandselCountRealmProxyInterface) obj).realmSet$roomCount((int) reader.nextInt());
                }
            } else if (name.equals("blueDiamond")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
                } else {
                    ((RealmHandselCountRealmProxyInterface) obj).realmSet$blueDiamond((int) reader.nextInt());
                }
            } else if (name.equals("dateType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateType' to null.");
                } else {
                    ((RealmHandselCountRealmProxyInterface) obj).realmSet$dateType((int) reader.nextInt());
                }
            } else {
                // An unknown name has its value skipped, nested objects or arrays included, so
                // parsing continues with the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        return obj;
    }

    // Copies an object into the Realm, updating an existing row with the same key when update is set.
    public static RealmHandselCount a(Realm realm, RealmHandselCount object, boolean update,
            Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread, one with a different threadId, is
        // rejected before any other check.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned as it is, with
        // nothing copied and no update made.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed counterparts, so a source met again while
        // the same cache is in use resolves to one managed object.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmHandselCount) cachedRealmObject;
        }
        RealmHandselCount realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmHandselCount.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the source's userId in the primary key column; a rowIndex of -1 means no
            // such row exists.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmHandselCountRealmProxyInterface) object).realmGet$userId());
            if (rowIndex != -1L) {
                realmObject = new RealmHandselCountRealmProxy(realm.schema.getColumnInfo(RealmHandselCount.class));
                ((io.realm.internal.RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((io.realm.internal.RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Cached before any field is copied, so a repeat of this source resolves to the
                // same proxy.
                cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
            } else {
                // With no matching row the update falls back to creating one, so update mode still
                // handles keys that are new.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Update path: overwrites the four non-key fields of the row that was found.
            return a(realm, realmObject, object, cache);
        } else {
            // Create path, used when update is off or when the key was not found.
            return b(realm, object, update, cache);
        }
    }

    // Creates a new managed copy of the object.
    public static RealmHandselCount b(Realm realm, RealmHandselCount newObject, boolean update,
            Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // A source already in the cache returns its earlier copy, and no second row is created.
        RealmHandselCount realmObject = (RealmHandselCount) cache.get(newObject);
        if (realmObject != null) {
            return realmObject;
        } else {
            // The row is created with its primary key up front; for example, userId 42 is passed
            // boxed as Integer 42.
            realmObject = realm.createObject(RealmHandselCount.class, Integer.valueOf(((RealmHandselCountRealmProxyInterface) newObject).realmGet$userId()));
            // Cached right after creation and before the fields are copied.
            cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
            ((RealmHandselCountRealmProxyInterface) realmObject).realmSet$userId(((RealmHandselCountRealmProxyInterface) newObject).realmGet$userId());
            ((RealmHandselCountRealmProxyInterface) realmObject).realmSet$userCount(((RealmHandselCountRealmProxyInterface) newObject).realmGet$userCount());
            ((RealmHandselCountRealmProxyInterface) realmObject).realmSet$roomCount(((RealmHandselCountRealmProxyInterface) newObject).realmGet$roomCount());
            ((RealmHandselCountRealmProxyInterface) realmObject).realmSet$blueDiamond(((RealmHandselCountRealmProxyInterface) newObject).realmGet$blueDiamond());
            ((RealmHandselCountRealmProxyInterface) realmObject).realmSet$dateType(((RealmHandselCountRealmProxyInterface) newObject).realmGet$dateType());
            return realmObject;
        }
    }

    // Inserts the object as a new row; an existing primary key is reported as a duplicate.
    public static long a(Realm realm, RealmHandselCount object, Map<RealmModel, Long> cache) {
        // Works on the native table pointer directly rather than through proxies, and returns the
        // index of the row it wrote.
        Table table = realm.getTable(RealmHandselCount.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmHandselCount.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((RealmHandselCountRealmProxyInterface)object).realmGet$userId();
        if (primaryKeyValue != null) {
            // Looks for an existing row with the same userId in the primary key column.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$userId());
        }
        if (rowIndex == -1L) {
            // Appends one empty row and gets its index; the key is set on that row next, before
            // the other columns.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$userId());
            }
        } else {
            // A found key is passed to throwDuplicatePrimaryKeyException instead of adding a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index for this object so that callers passing the same cache can skip it
        // later.
        cache.put(object, Long.valueOf(rowIndex));
        // Non-key columns are written by their indices from columnInfo, while the key column uses
        // pkColumnIndex taken from the table.
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$userCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$roomCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$blueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$dateType());
        return rowIndex;
    }

    // Inserts each object not yet in the cache as a new row.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmHandselCount.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmHandselCount.class);
        RealmHandselCount object = null;
        // The table, pointer, column info and key index are fetched once for the whole batch
        // rather than once per object.
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            object = (RealmHandselCount) objects.next();
            // An object already recorded in the cache is skipped; a different object with the same
            // userId instead reaches the duplicate-key branch below.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Object primaryKeyValue = ((RealmHandselCountRealmProxyInterface)object).realmGet$userId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$userId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$userId());
                    }
                } else {
                    // Same duplicate handling as the single-object insert above.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$userCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$roomCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$blueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$dateType());
            }
        }
    }

    // Inserts the object or overwrites the row with the same primary key.
    public static long b(Realm realm, RealmHandselCount object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmHandselCount.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmHandselCount.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((RealmHandselCountRealmProxyInterface)object).realmGet$userId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$userId());
        }
        // Unlike the insert method, a row found by its key is reused and its four non-key columns
        // are overwritten; for example, if userId 7 already sits at row 3, row 3 receives the new
        // counts.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$userId());
            }
        }
        // The cache gets the row index whether the row was found or newly added.
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$userCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$roomCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$blueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$dateType());
        return rowIndex;
    }

    // Inserts or overwrites each object not yet in the cache.
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmHandselCount.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmHandselCount.class);
        RealmHandselCount object = null;
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            object = (RealmHandselCount) objects.next();
            // Skips cached objects; for two distinct objects that share a userId, the later one's
            // values win, since both map to the same row.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Object primaryKeyValue = ((RealmHandselCountRealmProxyInterface)object).realmGet$userId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$userId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$userId());
                    }
                }
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$userCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$roomCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$blueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmHandselCountRealmProxyInterface)object).realmGet$dateType());
            }
        }
    }

    // Builds an unmanaged copy of the object, up to the given depth.
    public static RealmHandselCount a(RealmHandselCount realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null source yields null; for example, currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmHandselCount unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at depth 1 and met again at depth 2 returns the
                // cached copy unchanged.
                return (RealmHandselCount)cachedObject.object;
            }
            unmanagedObject = (RealmHandselCount)cachedObject.object;
            // The source was first met at a deeper level, so the same instance is refilled and its
            // minDepth is lowered, for example from 3 to 1.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmHandselCount();
            // Cached before the fields are set, keyed by the managed source together with the
            // depth at which it was first met.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmHandselCountRealmProxyInterface) unmanagedObject).realmSet$userId(((RealmHandselCountRealmProxyInterface) realmObject).realmGet$userId());
        ((RealmHandselCountRealmProxyInterface) unmanagedObject).realmSet$userCount(((RealmHandselCountRealmProxyInterface) realmObject).realmGet$userCount());
        ((RealmHandselCountRealmProxyInterface) unmanagedObject).realmSet$roomCount(((RealmHandselCountRealmProxyInterface) realmObject).realmGet$roomCount());
        ((RealmHandselCountRealmProxyInterface) unmanagedObject).realmSet$blueDiamond(((RealmHandselCountRealmProxyInterface) realmObject).realmGet$blueDiamond());
        ((RealmHandselCountRealmProxyInterface) unmanagedObject).realmSet$dateType(((RealmHandselCountRealmProxyInterface) realmObject).realmGet$dateType());
        // The new RealmHandselCount holds only the copied values and is not linked to the source
        // row.
        return unmanagedObject;
    }

    // Copies all non-key fields of newObject onto realmObject.
    static RealmHandselCount a(Realm realm, RealmHandselCount realmObject, RealmHandselCount newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        ((RealmHandselCountRealmProxyInterface) realmObject).realmSet$userCount(((RealmHandselCountRealmProxyInterface) newObject).realmGet$userCount());
        ((RealmHandselCountRealmProxyInterface) realmObject).realmSet$roomCount(((RealmHandselCountRealmProxyInterface) newObject).realmGet$roomCount());
        ((RealmHandselCountRealmProxyInterface) realmObject).realmSet$blueDiamond(((RealmHandselCountRealmProxyInterface) newObject).realmGet$blueDiamond());
        ((RealmHandselCountRealmProxyInterface) realmObject).realmSet$dateType(((RealmHandselCountRealmProxyInterface) newObject).realmGet$dateType());
        // userId is not copied, because the target row was chosen by matching it and so already
        // equals the source's.
        return realmObject;
    }

    @Override 
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is checked first so that no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) { return "Invalid object"; }
        // For example, userId 5 with all other fields 0 gives RealmHandselCount =
        // [{userId:5},{userCount:0},{roomCount:0},{blueDiamond:0},{dateType:0}].
        return "RealmHandselCount = [" +
                "{userId:" + realmGet$userId() + "}" +
                ",{userCount:" + realmGet$userCount() + "}" +
                ",{roomCount:" + realmGet$roomCount() + "}" +
                ",{blueDiamond:" + realmGet$blueDiamond() + "}" +
                ",{dateType:" + realmGet$dateType() + "}" +
                "]";
    }

    @Override 
    public ProxyState realmGet$proxyState() {
        // Returns the ProxyState that the static helpers use to attach a Realm and a row.
        return b;
    }

    @Override 
    public int hashCode() {
        // Identity comes from the Realm path, the table name and the row index rather than field
        // values, so two proxies on one row hash alike, which is consistent with equals.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its two halves; for example, index 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override 
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain RealmHandselCount instance never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmHandselCountRealmProxy aRealmHandselCount = (RealmHandselCountRealmProxy)o;

        String realmName = b.getRealm$realm().getPath();
        String otherRealmName = aRealmHandselCount.b.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aRealmHandselCount.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path and table with different row indices are not equal, even when every field
        // value matches.
        if (b.getRow$realm().getIndex() != aRealmHandselCount.b.getRow$realm().getIndex()) return false;

        return true;
    }

}

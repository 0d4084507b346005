/*
 * Maps HistoryItem objects onto rows of the Realm table "class_RealmSongHistory", which has an int
 * primary key id, nullable strings name, singer, lrcPath and songPath, and non-null integers like,
 * count and timestamp. initTable creates the table, and validateTable checks an existing one and
 * returns the column indices each proxy needs in its constructor. Instance accessors then read and
 * write one row through the shared ProxyState after checking the owning Realm. Static helpers fill
 * rows from JSON, from other HistoryItem objects (copyOrUpdate picks update or copy) or through
 * the native table pointer, and createDetachedCopy copies a row back out. Proxies compare and hash
 * by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.HistoryItem;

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

/**
 * A HistoryItem subclass whose fields live in a Realm row rather than in the object. Every
 * realmGet$/realmSet$ override goes to the row held by proxyState, so an instance only works once
 * its Realm and row have been set. createOrUpdateUsingJsonObject and copyOrUpdate set both right
 * after construction.
 */
public class RealmSongHistoryRealmProxy extends HistoryItem
    implements RealmObjectProxy, RealmSongHistoryRealmProxyInterface {

    /**
     * Holds the position of each of the eight columns in the table. The positions are looked up by
     * name once per table, so the accessors can address cells by index instead of searching names
     * on every call.
     */
    static final class RealmSongHistoryColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long nameIndex;
        public final long singerIndex;
        public final long likeIndex;
        public final long countIndex;
        public final long timestampIndex;
        public final long lrcPathIndex;
        public final long songPathIndex;

        /**
         * Looks up each column by its field name under the class name "RealmSongHistory" and keeps
         * the index in its own field. It records the same name-to-index pairs in a map handed to
         * setIndicesMap. The indices therefore come from the actual table layout, not from the
         * order of these lookups.
         */
        RealmSongHistoryColumnInfo(String path, Table table) {
            // Sized for the eight entries added below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.idIndex = getValidColumnIndex(path, table, "RealmSongHistory", "id");
            indicesMap.put("id", this.idIndex);

            this.nameIndex = getValidColumnIndex(path, table, "RealmSongHistory", "name");
            indicesMap.put("name", this.nameIndex);

            this.singerIndex = getValidColumnIndex(path, table, "RealmSongHistory", "singer");
            indicesMap.put("singer", this.singerIndex);

            this.likeIndex = getValidColumnIndex(path, table, "RealmSongHistory", "like");
            indicesMap.put("like", this.likeIndex);

            this.countIndex = getValidColumnIndex(path, table, "RealmSongHistory", "count");
            indicesMap.put("count", this.countIndex);

            this.timestampIndex = getValidColumnIndex(path, table, "RealmSongHistory", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);

            this.lrcPathIndex = getValidColumnIndex(path, table, "RealmSongHistory", "lrcPath");
            indicesMap.put("lrcPath", this.lrcPathIndex);

            this.songPathIndex = getValidColumnIndex(path, table, "RealmSongHistory", "songPath");
            indicesMap.put("songPath", this.songPathIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once in the constructor. Its indices are what every accessor passes to the row, so it
     * must describe the same table the row belongs to.
     */
    private final RealmSongHistoryColumnInfo columnInfo;
    /**
     * Carries the owning Realm and the row for this object; the getters, setters, hashCode and
     * equals all go through it.
     */
    private final ProxyState proxyState;
    /**
     * Holds the same eight names, in the same order in which initTable adds the columns. It is
     * wrapped as unmodifiable so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("id");
        names.add("name");
        names.add("singer");
        names.add("like");
        names.add("count");
        names.add("timestamp");
        names.add("lrcPath");
        names.add("songPath");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Only builds the holder: the ProxyState receives its Realm and row afterwards through
     * setRealm$realm and setRow$realm, and the accessors depend on both being set. Passing any
     * ColumnInfo other than RealmSongHistoryColumnInfo fails at the cast with ClassCastException.
     */
    RealmSongHistoryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmSongHistoryColumnInfo) columnInfo;
        this.proxyState = new ProxyState<HistoryItem>(HistoryItem.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each getter and setter makes this same getRealm$realm().checkIfValid() call on the owning Realm before it
        // touches the row, so no accessor reaches the row without it.
        realmGet$proxyState().getRealm$realm().checkIfValid();
        // The column holds a long, and the narrowing cast keeps only its low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) realmGet$proxyState().getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        // The int widens to long without loss, so any int written here reads back unchanged
        // through realmGet$id.
        realmGet$proxyState().getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    @Override
    public String realmGet$name() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (String) realmGet$proxyState().getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        // The string columns are created nullable, so null is written as a real null cell with
        // setNull rather than passed to setString.
        if (value == null) {
            realmGet$proxyState().getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        realmGet$proxyState().getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$singer() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (String) realmGet$proxyState().getRow$realm().getString(columnInfo.singerIndex);
    }

    @Override
    public void realmSet$singer(String value) {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        if (value == null) {
            realmGet$proxyState().getRow$realm().setNull(columnInfo.singerIndex);
            return;
        }
        realmGet$proxyState().getRow$realm().setString(columnInfo.singerIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$like() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        // Same narrowing as for id: like and count are stored as longs and read back as their low
        // 32 bits.
        return (int) realmGet$proxyState().getRow$realm().getLong(columnInfo.likeIndex);
    }

    @Override
    public void realmSet$like(int value) {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        realmGet$proxyState().getRow$realm().setLong(columnInfo.likeIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$count() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (int) realmGet$proxyState().getRow$realm().getLong(columnInfo.countIndex);
    }

    @Override
    public void realmSet$count(int value) {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        realmGet$proxyState().getRow$realm().setLong(columnInfo.countIndex, (long) value);
    }

    @Override
    public long realmGet$timestamp() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        // timestamp is the one integer field kept at full long width, so no narrowing happens
        // here.
        return (long) realmGet$proxyState().getRow$realm().getLong(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(long value) {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        realmGet$proxyState().getRow$realm().setLong(columnInfo.timestampIndex, (long) value);
    }

    @Override
    public String realmGet$lrcPath() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (String) realmGet$proxyState().getRow$realm().getString(columnInfo.lrcPathIndex);
    }

    @Override
    public void realmSet$lrcPath(String value) {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        if (value == null) {
            realmGet$proxyState().getRow$realm().setNull(columnInfo.lrcPathIndex);
            return;
        }
        realmGet$proxyState().getRow$realm().setString(columnInfo.lrcPathIndex, value);
    }

    @Override
    public String realmGet$songPath() {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        return (String) realmGet$proxyState().getRow$realm().getString(columnInfo.songPathIndex);
    }

    @Override
    public void realmSet$songPath(String value) {
        realmGet$proxyState().getRealm$realm().checkIfValid();
        if (value == null) {
            realmGet$proxyState().getRow$realm().setNull(columnInfo.songPathIndex);
            return;
        }
        realmGet$proxyState().getRow$realm().setString(columnInfo.songPathIndex, value);
    }

    /**
     * Creates the table only when the transaction lacks it. An existing table is returned as it
     * is, with no check of its columns; that check is left to validateTable.
     */
    public static Table initTable(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmSongHistory")) {
            Table table = transaction.getTable("class_RealmSongHistory");
            // Primitive fields get non-nullable columns (false) and String fields get nullable
            // ones (true). validateTable later demands exactly this pattern.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "singer", true);
            table.addColumn(RealmFieldType.INTEGER, "like", false);
            table.addColumn(RealmFieldType.INTEGER, "count", false);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            table.addColumn(RealmFieldType.STRING, "lrcPath", true);
            table.addColumn(RealmFieldType.STRING, "songPath", true);
            // Both the search index and the primary key are set on id. validateTable rejects a
            // table missing either, and the lookups by id in copyOrUpdate, insert and
            // insertOrUpdate search this column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmSongHistory");
    }

    /**
     * Checks an existing file against this class's schema and throws
     * RealmMigrationNeededException, carrying the file path, at the first mismatch found. On
     * success it returns the column indices that proxy constructors need.
     */
    public static RealmSongHistoryColumnInfo validateTable(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmSongHistory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmSongHistory' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmSongHistory");
        // Exactly eight columns are required, so a table with an extra column fails here just as
        // one with a missing column does. For example, nine columns give "expected 8 but was 9".
        if (table.getColumnCount() != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
        }
        // Builds a name-to-type map from the eight columns, used below to test each field by name
        // regardless of its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and null-value checks below
        // address columns by the indices it holds.
        final RealmSongHistoryColumnInfo columnInfo = new RealmSongHistoryColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column is an error here only if it already contains a null. That case
        // throws IllegalStateException, not RealmMigrationNeededException, and its message asks
        // for the object with the null value to be removed.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The primary key must be exactly the id column; a table keyed on any other column, or
        // with no key, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id is required as well, matching what initTable sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // String fields must have nullable columns, so a non-nullable name column fails here even
        // though every non-null value would fit it.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("singer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'singer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("singer") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'singer' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.singerIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'singer' is required. Either set @Required to field 'singer' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("like")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'like' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("like") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'like' in existing Realm file.");
        }
        // The opposite rule applies to primitive ints: a nullable column fails, because an int
        // field cannot hold null.
        if (table.isColumnNullable(columnInfo.likeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'like' does support null values in the existing Realm file. Use corresponding boxed type for field 'like' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("count")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'count' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.countIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'count' does support null values in the existing Realm file. Use corresponding boxed type for field 'count' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lrcPath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lrcPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lrcPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'lrcPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lrcPathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lrcPath' is required. Either set @Required to field 'lrcPath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("songPath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'songPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("songPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'songPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.songPathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'songPath' is required. Either set @Required to field 'songPath' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all eight fields pass their name, type and nullability checks.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmSongHistory";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * With update true, reuses the row whose id equals the JSON "id" when one exists; otherwise
     * creates a row, keyed by the JSON id when present. It then writes only the keys present in
     * the JSON, so absent keys leave the row's current values in place. A JSON null on id, like,
     * count or timestamp throws IllegalArgumentException; a null on a string field stores null.
     */
    @SuppressWarnings("cast")
    public static HistoryItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmSongHistoryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(HistoryItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is absent. A missing or null id
            // therefore skips the lookup and leaves rowIndex at -1, which sends the call to the
            // create branch below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // Wraps the found row in a fresh proxy. Setting the Realm and the row right after
                // construction is what makes its setters usable below.
                obj = new RealmSongHistoryRealmProxy(realm.schema.getColumnInfo(HistoryItem.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }

        // Also taken when update is false or no row matched. For example, {"id": 7} with no row 7
        // creates a row keyed 7, and {} with no "id" creates one through createObject with no key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RealmSongHistoryRealmProxy) realm.createObject(HistoryItem.class, (Object) null);
                } else {
                    obj = (RealmSongHistoryRealmProxy) realm.createObject(HistoryItem.class, json.getInt("id"));
                }
            } else {
                obj = (RealmSongHistoryRealmProxy) realm.createObject(HistoryItem.class);
            }
        }
        // id is written again even when it was just used to create or find the row. The value is
        // the same one, read with getInt.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RealmSongHistoryRealmProxyInterface)obj).realmSet$id(json.getInt("id"));
            }
        }
        // Each field is written only when its key is present. On an update, an omitted "name"
        // keeps the stored name, while "name": null clears it.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RealmSongHistoryRealmProxyInterface)obj).realmSet$name(null);
            } else {
                ((RealmSongHistoryRealmProxyInterface)obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("singer")) {
            if (json.isNull("singer")) {
                ((RealmSongHistoryRealmProxyInterface)obj).realmSet$singer(null);
            } else {
                ((RealmSongHistoryRealmProxyInterface)obj).realmSet$singer((String) json.getString("singer"));
            }
        }
        // like, count and timestamp are non-nullable, so an explicit JSON null is rejected instead
        // of being stored.
        if (json.has("like")) {
            if (json.isNull("like")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'like' to null.");
            } else {
                ((RealmSongHistoryRealmProxyInterface)obj).realmSet$like(json.getInt("like"));
            }
        }
        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                ((RealmSongHistoryRealmProxyInterface)obj).realmSet$count(json.getInt("count"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                ((RealmSongHistoryRealmProxyInterface)obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("lrcPath")) {
            if (json.isNull("lrcPath")) {
                ((RealmSongHistoryRealmProxyInterface)obj).realmSet$lrcPath(null);
            } else {
                ((RealmSongHistoryRealmProxyInterface)obj).realmSet$lrcPath((String) json.getString("lrcPath"));
            }
        }
        if (json.has("songPath")) {
            if (json.isNull("songPath")) {
                ((RealmSongHistoryRealmProxyInterface)obj).realmSet$songPath(null);
            } else {
                ((RealmSongHistoryRealmProxyInterface)obj).realmSet$songPath((String) json.getString("songPath"));
            }
        }
        // Returns the proxy for either the matched row or the newly created one.
        return obj;
    }

    /**
     * Creates the object first with no key, then sets fields in the order the stream lists them.
     * Unknown names are skipped, and fields that never appear keep whatever createObject gave
     * them. The reader must be positioned at the start of a JSON object, and endObject consumes
     * the whole object before the method returns.
     */
    @SuppressWarnings("cast")
    public static HistoryItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        HistoryItem obj = realm.createObject(HistoryItem.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the throw, leaving the reader past
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RealmSongHistoryRealmProxyInterface)obj).realmSet$id(reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token, which nextString would not accept, and
                    // the field is then set to null.
                    reader.skipValue();
                    ((RealmSongHistoryRealmProxyInterface)obj).realmSet$name(null);
                } else {
                    ((RealmSongHistoryRealmProxyInterface)obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("singer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSongHistoryRealmProxyInterface)obj).realmSet$singer(null);
                } else {
                    ((RealmSongHistoryRealmProxyInterface)obj).realmSet$singer((String) reader.nextString());
                }
            } else if (name.equals("like")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'like' to null.");
                } else {
                    ((RealmSongHistoryRealmProxyInterface)obj).realmSet$like(reader.nextInt());
                }
            } else if (name.equals("count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    ((RealmSongHistoryRealmProxyInterface)obj).realmSet$count(reader.nextInt());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    ((RealmSongHistoryRealmProxyInterface)obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("lrcPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSongHistoryRealmProxyInterface)obj).realmSet$lrcPath(null);
                } else {
                    ((RealmSongHistoryRealmProxyInterface)obj).realmSet$lrcPath((String) reader.nextString());
                }
            } else if (name.equals("songPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSongHistoryRealmProxyInterface)obj).realmSet$songPath(null);
                } else {
                    ((RealmSongHistoryRealmProxyInterface)obj).realmSet$songPath((String) reader.nextString());
                }
            } else {
                // Skipping the value of an unknown name keeps the reader aligned on the next name,
                // so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for the given HistoryItem. It returns the object itself when it
     * already belongs to a Realm at this path, or the cached result when this cache has seen it.
     * When update is true and the id matches a row, it returns that row refreshed by update;
     * otherwise it returns a new row made by copy.
     */
    public static HistoryItem copyOrUpdate(Realm realm, HistoryItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy bound to a Realm on another thread is rejected with IllegalArgumentException
        // before anything is read from it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The object is already managed by a Realm with the same path, so there is nothing to copy
        // and the object itself is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to the managed objects made for them. The same source seen
        // twice with one cache therefore yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HistoryItem) cachedRealmObject;
        }
        HistoryItem realmObject = null;
        // canUpdate becomes false when no row has this id, so an update request for a new id falls
        // through to copy. For example, update true with id 9 absent creates row 9.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(HistoryItem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmSongHistoryRealmProxyInterface)object).realmGet$id());
            if (rowIndex != -1L) {
                realmObject = new RealmSongHistoryRealmProxy(realm.schema.getColumnInfo(HistoryItem.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Cached before update runs, so the mapping already exists while the fields are
                // being written.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies all eight fields into it. An object
     * already in the cache is returned without creating a row. Otherwise the cache entry is added
     * before the fields are set.
     */
    public static HistoryItem copy(Realm realm, HistoryItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HistoryItem) cachedRealmObject;
        }
        HistoryItem realmObjectCopy;
        // The row is created with its primary key in one step, before the other fields are set.
        realmObjectCopy = realm.createObject(HistoryItem.class, ((RealmSongHistoryRealmProxyInterface)newObject).realmGet$id());
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        ((RealmSongHistoryRealmProxyInterface) realmObjectCopy).realmSet$id(((RealmSongHistoryRealmProxyInterface)newObject).realmGet$id());
        ((RealmSongHistoryRealmProxyInterface) realmObjectCopy).realmSet$name(((RealmSongHistoryRealmProxyInterface)newObject).realmGet$name());
        ((RealmSongHistoryRealmProxyInterface) realmObjectCopy).realmSet$singer(((RealmSongHistoryRealmProxyInterface)newObject).realmGet$singer());
        ((RealmSongHistoryRealmProxyInterface) realmObjectCopy).realmSet$like(((RealmSongHistoryRealmProxyInterface)newObject).realmGet$like());
        ((RealmSongHistoryRealmProxyInterface) realmObjectCopy).realmSet$count(((RealmSongHistoryRealmProxyInterface)newObject).realmGet$count());
        ((RealmSongHistoryRealmProxyInterface) realmObjectCopy).realmSet$timestamp(((RealmSongHistoryRealmProxyInterface)newObject).realmGet$timestamp());
        ((RealmSongHistoryRealmProxyInterface) realmObjectCopy).realmSet$lrcPath(((RealmSongHistoryRealmProxyInterface)newObject).realmGet$lrcPath());
        ((RealmSongHistoryRealmProxyInterface) realmObjectCopy).realmSet$songPath(((RealmSongHistoryRealmProxyInterface)newObject).realmGet$songPath());
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through the native table pointer, returns its row index and
     * records that index in cache. A row already holding the same id is handed to
     * Table.throwDuplicatePrimaryKeyException instead of being overwritten. Null string fields are
     * skipped, leaving those cells as the empty row has them; the three integer fields are always
     * written.
     */
    public static long insert(Realm realm, HistoryItem object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HistoryItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column indices come from the schema's stored column info, not from validateTable.
        RealmSongHistoryColumnInfo columnInfo = (RealmSongHistoryColumnInfo) realm.schema.getColumnInfo(HistoryItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        // Boxing the int id always gives a non-null Integer, so the lookup by id below runs for
        // every object.
        Object primaryKeyValue = ((RealmSongHistoryRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // One empty row is appended, and only then is the primary key written into it; the
            // other columns follow.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$id());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes. The iterator version checks this map to skip objects
        // that are already written.
        cache.put(object, rowIndex);

        String realmGet$name = ((RealmSongHistoryRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        }

        String realmGet$singer = ((RealmSongHistoryRealmProxyInterface) object).realmGet$singer();
        if (realmGet$singer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.singerIndex, rowIndex, realmGet$singer);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.likeIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$like());
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$count());
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$timestamp());
        String realmGet$lrcPath = ((RealmSongHistoryRealmProxyInterface) object).realmGet$lrcPath();
        if (realmGet$lrcPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lrcPathIndex, rowIndex, realmGet$lrcPath);
        }
        String realmGet$songPath = ((RealmSongHistoryRealmProxyInterface) object).realmGet$songPath();
        if (realmGet$songPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songPathIndex, rowIndex, realmGet$songPath);
        }
        // The returned index is the same value stored in cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table pointer and one column info across all objects.
     * It skips any object already present in cache, so an iterator yielding the same object twice
     * writes it once. Each element is cast to HistoryItem, so an element of another model class
     * fails with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HistoryItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmSongHistoryColumnInfo columnInfo = (RealmSongHistoryColumnInfo) realm.schema.getColumnInfo(HistoryItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        HistoryItem object = null;
        while (objects.hasNext()) {
            object = (HistoryItem) objects.next();
            if(!cache.containsKey(object)) {
                Object primaryKeyValue = ((RealmSongHistoryRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$id());
                    }
                } else {
                    // The cache is keyed by object, so a different object carrying an id already
                    // in the table still reaches the duplicate-key path.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((RealmSongHistoryRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
                }
                String realmGet$singer = ((RealmSongHistoryRealmProxyInterface) object).realmGet$singer();
                if (realmGet$singer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.singerIndex, rowIndex, realmGet$singer);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.likeIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$like());
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$count());
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$timestamp());
                String realmGet$lrcPath = ((RealmSongHistoryRealmProxyInterface) object).realmGet$lrcPath();
                if (realmGet$lrcPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lrcPathIndex, rowIndex, realmGet$lrcPath);
                }
                String realmGet$songPath = ((RealmSongHistoryRealmProxyInterface) object).realmGet$songPath();
                if (realmGet$songPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songPathIndex, rowIndex, realmGet$songPath);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * reported as a duplicate. Null strings are written as explicit nulls, which clears stored
     * values. For example, a stored row with id 5 and name "x", given an object with id 5 and name
     * null, ends with a null name. Returns the row index and records it in cache.
     */
    public static long insertOrUpdate(Realm realm, HistoryItem object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HistoryItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmSongHistoryColumnInfo columnInfo = (RealmSongHistoryColumnInfo) realm.schema.getColumnInfo(HistoryItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((RealmSongHistoryRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$id());
        }
        // Only a new row needs its primary key written; a matched row already holds this id.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$id());
            }
        }
        // Recorded for new and reused rows alike, so later batch entries skip this object either
        // way.
        cache.put(object, rowIndex);
        String realmGet$name = ((RealmSongHistoryRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        String realmGet$singer = ((RealmSongHistoryRealmProxyInterface) object).realmGet$singer();
        if (realmGet$singer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.singerIndex, rowIndex, realmGet$singer);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.singerIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.likeIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$like());
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$count());
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$timestamp());
        String realmGet$lrcPath = ((RealmSongHistoryRealmProxyInterface) object).realmGet$lrcPath();
        if (realmGet$lrcPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lrcPathIndex, rowIndex, realmGet$lrcPath);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lrcPathIndex, rowIndex);
        }
        String realmGet$songPath = ((RealmSongHistoryRealmProxyInterface) object).realmGet$songPath();
        if (realmGet$songPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.songPathIndex, rowIndex, realmGet$songPath);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.songPathIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate over one table pointer. Objects already in cache, including
     * repeats within this iterator, are skipped. When two distinct objects share an id, both write
     * the same row, and the values of the later one remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HistoryItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmSongHistoryColumnInfo columnInfo = (RealmSongHistoryColumnInfo) realm.schema.getColumnInfo(HistoryItem.class);
        long pkColumnIndex = table.getPrimaryKey();
        HistoryItem object = null;
        while (objects.hasNext()) {
            object = (HistoryItem) objects.next();
            if(!cache.containsKey(object)) {
                Object primaryKeyValue = ((RealmSongHistoryRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((RealmSongHistoryRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
                }
                String realmGet$singer = ((RealmSongHistoryRealmProxyInterface) object).realmGet$singer();
                if (realmGet$singer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.singerIndex, rowIndex, realmGet$singer);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.singerIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.likeIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$like());
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$count());
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, ((RealmSongHistoryRealmProxyInterface) object).realmGet$timestamp());
                String realmGet$lrcPath = ((RealmSongHistoryRealmProxyInterface) object).realmGet$lrcPath();
                if (realmGet$lrcPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lrcPathIndex, rowIndex, realmGet$lrcPath);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lrcPathIndex, rowIndex);
                }
                String realmGet$songPath = ((RealmSongHistoryRealmProxyInterface) object).realmGet$songPath();
                if (realmGet$songPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.songPathIndex, rowIndex, realmGet$songPath);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.songPathIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain HistoryItem. It returns null when realmObject is
     * null or currentDepth exceeds maxDepth; for example, currentDepth 1 with maxDepth 0 gives
     * null. The cache maps each managed object to its copy and to the shallowest depth it was
     * reached at, so repeated visits share one copy.
     */
    public static HistoryItem createDetachedCopy(HistoryItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        HistoryItem unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy; refill it when reached at a lower depth than before.
            if (currentDepth >= cachedObject.minDepth) {
                return (HistoryItem)cachedObject.object;
            } else {
                unmanagedObject = (HistoryItem)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new HistoryItem();
            // Stored before the fields are copied, together with the depth at which the object was
            // first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of id
        ((RealmSongHistoryRealmProxyInterface) unmanagedObject).realmSet$id(((RealmSongHistoryRealmProxyInterface) realmObject).realmGet$id());
        // Deep copy of name
        ((RealmSongHistoryRealmProxyInterface) unmanagedObject).realmSet$name(((RealmSongHistoryRealmProxyInterface) realmObject).realmGet$name());
        // Deep copy of singer
        ((RealmSongHistoryRealmProxyInterface) unmanagedObject).realmSet$singer(((RealmSongHistoryRealmProxyInterface) realmObject).realmGet$singer());
        // Deep copy of like
        ((RealmSongHistoryRealmProxyInterface) unmanagedObject).realmSet$like(((RealmSongHistoryRealmProxyInterface) realmObject).realmGet$like());
        // Deep copy of count
        ((RealmSongHistoryRealmProxyInterface) unmanagedObject).realmSet$count(((RealmSongHistoryRealmProxyInterface) realmObject).realmGet$count());
        // Deep copy of timestamp
        ((RealmSongHistoryRealmProxyInterface) unmanagedObject).realmSet$timestamp(((RealmSongHistoryRealmProxyInterface) realmObject).realmGet$timestamp());
        // Deep copy of lrcPath
        ((RealmSongHistoryRealmProxyInterface) unmanagedObject).realmSet$lrcPath(((RealmSongHistoryRealmProxyInterface) realmObject).realmGet$lrcPath());
        // Deep copy of songPath
        ((RealmSongHistoryRealmProxyInterface) unmanagedObject).realmSet$songPath(((RealmSongHistoryRealmProxyInterface) realmObject).realmGet$songPath());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on the managed realmObject with newObject's values, nulls
     * included, and returns realmObject. id is left as it is because the row was found by that
     * same id.
     */
    static HistoryItem update(Realm realm, HistoryItem realmObject, HistoryItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmSongHistoryRealmProxyInterface) realmObject).realmSet$name(((RealmSongHistoryRealmProxyInterface) newObject).realmGet$name());
        ((RealmSongHistoryRealmProxyInterface) realmObject).realmSet$singer(((RealmSongHistoryRealmProxyInterface) newObject).realmGet$singer());
        ((RealmSongHistoryRealmProxyInterface) realmObject).realmSet$like(((RealmSongHistoryRealmProxyInterface) newObject).realmGet$like());
        ((RealmSongHistoryRealmProxyInterface) realmObject).realmSet$count(((RealmSongHistoryRealmProxyInterface) newObject).realmGet$count());
        ((RealmSongHistoryRealmProxyInterface) realmObject).realmSet$timestamp(((RealmSongHistoryRealmProxyInterface) newObject).realmGet$timestamp());
        ((RealmSongHistoryRealmProxyInterface) realmObject).realmSet$lrcPath(((RealmSongHistoryRealmProxyInterface) newObject).realmGet$lrcPath());
        ((RealmSongHistoryRealmProxyInterface) realmObject).realmSet$songPath(((RealmSongHistoryRealmProxyInterface) newObject).realmGet$songPath());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object whose row has been deleted or whose Realm is closed prints as "Invalid object"
        // instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears in braces, in column order, with null strings printed as the word
        // null. For example, id 3 with name "Song" and no singer starts "RealmSongHistory =
        // [{id:3},{name:Song},{singer:null},".
        return "RealmSongHistory = [" +
                "{id:" +
                realmGet$id() +
                "}" +
                "," +
                "{name:" +
                (realmGet$name() != null ? realmGet$name() : "null") +
                "}" +
                "," +
                "{singer:" +
                (realmGet$singer() != null ? realmGet$singer() : "null") +
                "}" +
                "," +
                "{like:" +
                realmGet$like() +
                "}" +
                "," +
                "{count:" +
                realmGet$count() +
                "}" +
                "," +
                "{timestamp:" +
                realmGet$timestamp() +
                "}" +
                "," +
                "{lrcPath:" +
                (realmGet$lrcPath() != null ? realmGet$lrcPath() : "null") +
                "}" +
                "," +
                "{songPath:" +
                (realmGet$songPath() != null ? realmGet$songPath() : "null") +
                "}" +
                "]";
    }

    /**
     * Returns the state object made in the constructor. The static helpers set its Realm and row
     * through this method.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes the same three parts that equals compares: Realm path, table name and row index. Two
     * proxies of one row therefore hash alike even when they are different instances. All three
     * parts are read from proxyState, so both its Realm and its row must be set.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves. For row 5 the
        // high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain HistoryItem never equals a proxy, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmSongHistoryRealmProxy aHistoryItem = (RealmSongHistoryRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aHistoryItem.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHistoryItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aHistoryItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

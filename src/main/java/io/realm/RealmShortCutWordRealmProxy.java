/*
 * Binds the RealmShortCutWord model to a Realm table of six columns: id (integer primary key with
 * a search index), content (nullable string), and weight, status, createTime and updateTime
 * (non-null integers). Each proxy instance reads and writes its fields directly on a row held in a
 * ProxyState, using column indexes kept in an a_2 built from the table. Static methods create the
 * table, check an existing table against the expected shape, build managed objects from a
 * JSONObject or a streamed JsonReader, and copy plain objects in by creating a row or overwriting
 * the row with the same id. They also insert rows through native table calls and copy managed
 * objects back out to plain ones. Equality and hashing use Realm path, table name and row index,
 * not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmShortCutWord;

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

/**
 * Each instance stands for one managed row: every realmGet$ and realmSet$ method here reads or
 * writes the row held by b rather than any Java field.
 */
public class RealmShortCutWordRealmProxy extends RealmShortCutWord
        implements RealmShortCutWordRealmProxyInterface, io.realm.internal.RealmObjectProxy {

    /**
     * Resolves the column index of each of the six fields by name once for a table, so accessors
     * can index the row directly instead of looking up a column on every call.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Column index of id; a through f follow the same field order as the name list in c.
         */
        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;
        public final long f;

        a_2(String path, Table table) {
            // Capacity 6 matches the six pairs put below. The same name-to-index pairs go to
            // setIndicesMap, so a lookup by field name gives the same index as the matching field
            // here.
            final Map<String, Long> indicesMap = new HashMap<>(6);
            this.a = getValidColumnIndex(path, table, "RealmShortCutWord", "id");
            indicesMap.put("id", this.a);

            this.b = getValidColumnIndex(path, table, "RealmShortCutWord", "content");
            indicesMap.put("content", this.b);

            this.c = getValidColumnIndex(path, table, "RealmShortCutWord", "weight");
            indicesMap.put("weight", this.c);

            this.d = getValidColumnIndex(path, table, "RealmShortCutWord", "status");
            indicesMap.put("status", this.d);

            this.e = getValidColumnIndex(path, table, "RealmShortCutWord", "createTime");
            indicesMap.put("createTime", this.e);

            this.f = getValidColumnIndex(path, table, "RealmShortCutWord", "updateTime");
            indicesMap.put("updateTime", this.f);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indexes shared with the schema. The constructor casts its argument to a_2, so passing
     * any other ColumnInfo throws ClassCastException.
     */
    private final a_2 a;
    /**
     * Binding to a Realm and row. Both are attached after construction through
     * realmGet$proxyState() and must be set before any accessor runs.
     */
    private final ProxyState b;
    /**
     * Field names in column order, wrapped as unmodifiable so callers of b() cannot change the
     * shared list.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("content");
        fieldNames.add("weight");
        fieldNames.add("status");
        fieldNames.add("createTime");
        fieldNames.add("updateTime");
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the column info and creates an unbound ProxyState. The JSON and copy methods
     * then set the Realm and the row on that state.
     */
    RealmShortCutWordRealmProxy(ColumnInfo columnInfo) {
        this.a = (a_2) columnInfo;
        this.b = new ProxyState<RealmShortCutWord>(RealmShortCutWord.class, this);

    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid runs before every row access, so each getter and setter on this proxy is
        // guarded the same way before touching the row.
        b.getRealm$realm().checkIfValid();
        // id lives in a 64-bit INTEGER column; the narrowing cast returns only its low 32 bits.
        return (int) b.getRow$realm().getLong(a.a);
    }

    @Override
    public void realmSet$id(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.a, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.b);
    }

    @Override
    public void realmSet$content(String value) {
        b.getRealm$realm().checkIfValid();
        // content is the only nullable column, so a null value is stored as a real null instead of
        // being passed to setString.
        if (value == null) {
            b.getRow$realm().setNull(a.b);
            return;
        }
        b.getRow$realm().setString(a.b, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$weight() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.c);
    }

    @Override
    public void realmSet$weight(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.c, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.d);
    }

    @Override
    public void realmSet$status(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.d, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        b.getRealm$realm().checkIfValid();
        // createTime and updateTime are long fields, so the 64-bit value is returned without
        // narrowing.
        return (long) b.getRow$realm().getLong(a.e);
    }

    @Override
    public void realmSet$createTime(long value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateTime() {
        b.getRealm$realm().checkIfValid();
        return (long) b.getRow$realm().getLong(a.f);
    }

    @Override
    public void realmSet$updateTime(long value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.f, value);
    }

    /**
     * Creates the table with its six columns the first time and returns it. If the table already
     * exists, it is returned as is, without checking its columns; b(transaction) does that.
     */
    public static Table a(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmShortCutWord")) {
            Table table = transaction.getTable("class_RealmShortCutWord");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            // The last argument marks content as nullable; every other column is created as
            // required.
            table.addColumn(RealmFieldType.STRING, "content", true);
            table.addColumn(RealmFieldType.INTEGER, "weight", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.INTEGER, "createTime", false);
            table.addColumn(RealmFieldType.INTEGER, "updateTime", false);
            // Both the search index and the primary key are set on id, and b(transaction) later
            // rejects a table that lacks either one.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmShortCutWord");
    }

    /**
     * Checks an existing table against the shape a(transaction) creates and returns its column
     * indexes. It throws RealmMigrationNeededException at the first mismatch: a missing table, a
     * column count other than 6, or a field that is missing, has the wrong type or has the wrong
     * nullability. id must also be the primary key and have a search index.
     */
    public static a_2 b(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmShortCutWord")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmShortCutWord' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmShortCutWord");
        // The count is checked first so the loop below reads exactly six column names. A table
        // with a seventh column fails here even if all six expected columns are present.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its type, so the checks below go by name and do not depend on
        // column order.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and null-value checks below
        // need its column indexes.
        final a_2 columnInfo = new a_2(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column is accepted only if no row holds null there, since findFirstNull
        // returns -1 when none does. This case throws IllegalStateException rather than a
        // migration exception.
        if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        // The nullability test is the reverse of the numeric fields. content must be nullable,
        // matching the column a(transaction) creates, and a required column is rejected.
        if (!table.isColumnNullable(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("weight")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'weight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weight") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'weight' in existing Realm file.");
        }
        // weight, status, createTime and updateTime map to primitive fields, so a column that
        // allows nulls is rejected for each of them.
        if (table.isColumnNullable(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'weight' does support null values in the existing Realm file. Use corresponding boxed type for field 'weight' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updateTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'updateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updateTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'updateTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.f)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'updateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'updateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Internal table name, the same string a(transaction) and b(transaction) use to find the
     * table.
     */
    public static String a() {
        return "class_RealmShortCutWord";
    }

    /**
     * Returns the shared unmodifiable list of field names in column order.
     */
    public static List<String> b() {
        return c;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true and an id matching an
     * existing row, a proxy is bound to that row; otherwise a new object is created. Each key
     * present in json is then written, and absent keys leave the field untouched. A JSON null on
     * any field except content throws IllegalArgumentException, after earlier fields have already
     * been written.
     */
    @SuppressWarnings("cast")
    public static RealmShortCutWord a(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        RealmShortCutWord obj = null;
        if (update) {
            Table table = realm.getTable(RealmShortCutWord.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is true for a missing key as well as for an explicit null. In both
            // cases rowIndex stays -1, no lookup happens, and a new object is created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // Binds a fresh proxy to the found row by setting the Realm first and then the
                // row, the same steps the copy path uses.
                obj = new RealmShortCutWordRealmProxy(realm.schema.getColumnInfo(RealmShortCutWord.class));
                ((io.realm.internal.RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((io.realm.internal.RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RealmShortCutWordRealmProxy) realm.createObject(RealmShortCutWord.class, (Object) null);
                } else {
                    // The id from json is passed to createObject as the primary key value of the
                    // new object.
                    obj = (RealmShortCutWordRealmProxy) realm.createObject(RealmShortCutWord.class, json.getInt("id"));
                }
            } else {
                // With no id key at all, the object is created without a primary key value.
                obj = (RealmShortCutWordRealmProxy) realm.createObject(RealmShortCutWord.class);
            }
        }
        // Runs for found rows and new rows alike, so whenever json has a non-null id it is written
        // through realmSet$id.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RealmShortCutWordRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // content alone accepts a JSON null, and it is stored as null.
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((RealmShortCutWordRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((RealmShortCutWordRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        // Throwing here leaves the object already created or bound, with the fields before this
        // one already set.
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
            } else {
                ((RealmShortCutWordRealmProxyInterface) obj).realmSet$weight((int) json.getInt("weight"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((RealmShortCutWordRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                ((RealmShortCutWordRealmProxyInterface) obj).realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                ((RealmShortCutWordRealmProxyInterface) obj).realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new managed object. Unlike the JSONObject
     * version, it never looks up an existing row, and the object is created without a primary key
     * value before any field is read.
     */
    public static RealmShortCutWord a(Realm realm, JsonReader reader)
            throws IOException {
        RealmShortCutWord obj = realm.createObject(RealmShortCutWord.class);
        reader.beginObject();
        // Fields may appear in any order; each name is compared against the six field names.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader sits just past that
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RealmShortCutWordRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmShortCutWordRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((RealmShortCutWordRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
                } else {
                    ((RealmShortCutWordRealmProxyInterface) obj).realmSet$weight((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((RealmShortCutWordRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((RealmShortCutWordRealmProxyInterface) obj).realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    ((RealmShortCutWordRealmProxyInterface) obj).realmSet$updateTime((long) reader.nextLong());
                }
            } else {
                // Values under unknown names are skipped, so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject. The reader must have been positioned at the
        // start of an object for beginObject to succeed.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A proxy from a Realm on another thread throws,
     * and a proxy already in a Realm with the same path is returned unchanged. An object already
     * in the cache returns its earlier copy. Otherwise, with update true and a row whose id
     * matches, that row is bound and overwritten through the four-argument a; in every other case
     * b creates a new row.
     */
    public static RealmShortCutWord a(Realm realm, RealmShortCutWord object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Compares thread ids, so a proxy whose Realm was opened on another thread throws even if
        // both Realms share a path.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to the managed objects made for them during one operation,
        // so one source object yields one managed copy.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmShortCutWord) cachedRealmObject;
        } else {
            RealmShortCutWord realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmShortCutWord.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Searches the primary key column for the source object's id; -1 means no row
                // holds it.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    realmObject = new RealmShortCutWordRealmProxy(realm.schema.getColumnInfo(RealmShortCutWord.class));
                    ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before any field is copied, so meeting the same source object again
                    // maps to this row.
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } else {
                    // No matching row, so this falls back to creating a new one, just as when
                    // update is false.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Overwrite path: the found row is already bound to a proxy and cached.
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source object's id and copies all six fields into it. A
     * source already in the cache returns its earlier copy instead.
     */
    public static RealmShortCutWord b(Realm realm, RealmShortCutWord newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmShortCutWord) cachedRealmObject;
        } else {
            // The source id is passed at creation as the primary key value and is set again below
            // with the other fields.
            RealmShortCutWord realmObject = realm.createObject(RealmShortCutWord.class, ((RealmShortCutWordRealmProxyInterface) newObject).realmGet$id());
            // Cached right after creation and before field copying, matching the order used in the
            // update path.
            cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);

            ((RealmShortCutWordRealmProxyInterface) realmObject).realmSet$id(((RealmShortCutWordRealmProxyInterface) newObject).realmGet$id());
            ((RealmShortCutWordRealmProxyInterface) realmObject).realmSet$content(((RealmShortCutWordRealmProxyInterface) newObject).realmGet$content());
            ((RealmShortCutWordRealmProxyInterface) realmObject).realmSet$weight(((RealmShortCutWordRealmProxyInterface) newObject).realmGet$weight());
            ((RealmShortCutWordRealmProxyInterface) realmObject).realmSet$status(((RealmShortCutWordRealmProxyInterface) newObject).realmGet$status());
            ((RealmShortCutWordRealmProxyInterface) realmObject).realmSet$createTime(((RealmShortCutWordRealmProxyInterface) newObject).realmGet$createTime());
            ((RealmShortCutWordRealmProxyInterface) realmObject).realmSet$updateTime(((RealmShortCutWordRealmProxyInterface) newObject).realmGet$updateTime());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index. A
     * row is added only if no row holds the same id. content is written only when non-null, so the
     * new row keeps its default there, while the four numeric fields are always written.
     */
    public static long a(Realm realm, RealmShortCutWord object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmShortCutWord.class);
        // Every write below goes through this native pointer and the column indexes in the
        // schema's a_2, not through a proxy.
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmShortCutWord.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RealmShortCutWordRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // Adds one empty row and returns its index; the remaining fields are written at that
            // index.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$id());
            }
        } else {
            // When a row with this id already exists, the id is passed to Table.throwDuplicatePrimaryKeyException instead of
            // adding a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object's row index so that the batch insert skips this object if it appears
        // again.
        cache.put(object, rowIndex);
        String realmGet$content = ((RealmShortCutWordRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$content);
        }
        // weight, status, createTime and updateTime are primitives, so they are written with no
        // null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$weight());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$status());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$updateTime());
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each object from the iterator, sharing one table
     * lookup, native pointer and column info across the batch.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmShortCutWord.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmShortCutWord.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmShortCutWord object = null;
        while (objects.hasNext()) {
            object = (RealmShortCutWord) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                Integer primaryKeyValue = ((RealmShortCutWordRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$id());
                    }
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$content = ((RealmShortCutWordRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$content);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$weight());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$status());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$updateTime());
            }
        }
    }

    /**
     * Same as the single-object insert above, except that an existing row is updated without
     * calling Table.throwDuplicatePrimaryKeyException, and a null content is written as null.
     */
    public static long b(Realm realm, RealmShortCutWord object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmShortCutWord.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmShortCutWord.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((RealmShortCutWordRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$id());
            }
        }
        // Cached once the row is found or added, so a repeat of this object in a batch maps to the
        // same row.
        cache.put(object, rowIndex);
        String realmGet$content = ((RealmShortCutWordRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$content);
        } else {
            // An explicit null clears any string left in an existing row by an earlier write,
            // which the insert-only path never needs to do.
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$weight());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$status());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$updateTime());
        return rowIndex;
    }

    /**
     * Runs the update steps of the single-object b for each object from the iterator, skipping
     * objects already in the cache. When two uncached objects share an id, the later one
     * overwrites the row the earlier one wrote.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmShortCutWord.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmShortCutWord.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmShortCutWord object = null;
        while (objects.hasNext()) {
            object = (RealmShortCutWord) objects.next();
            // Checked per object, so the cache both skips repeats within this batch and skips
            // objects written before the batch started.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((RealmShortCutWordRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$content = ((RealmShortCutWordRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$content);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$weight());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$status());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmShortCutWordRealmProxyInterface) object).realmGet$updateTime());
            }
        }
    }

    /**
     * Copies a managed object into a plain RealmShortCutWord, returning null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache keeps one copy per source along with the
     * smallest depth it was reached at. For example, a source first copied at depth 2 and met
     * again at depth 1 gets its minDepth lowered to 1 and its fields rewritten. Meeting it again
     * at depth 3 returns the copy unchanged.
     */
    public static RealmShortCutWord a(RealmShortCutWord realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth guard comes first, so a null source or one past maxDepth is never added to the
        // cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmShortCutWord standaloneObject;
        if (cachedObject != null) {
            // Reuse the cached object; its fields are refilled only when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmShortCutWord)cachedObject.object;
            }
            standaloneObject = (RealmShortCutWord)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmShortCutWord();
            // A new copy is cached with the depth at which it was first reached.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((RealmShortCutWordRealmProxyInterface)standaloneObject).realmSet$id(((RealmShortCutWordRealmProxyInterface)realmObject).realmGet$id());
        ((RealmShortCutWordRealmProxyInterface)standaloneObject).realmSet$content(((RealmShortCutWordRealmProxyInterface)realmObject).realmGet$content());
        ((RealmShortCutWordRealmProxyInterface)standaloneObject).realmSet$weight(((RealmShortCutWordRealmProxyInterface)realmObject).realmGet$weight());
        ((RealmShortCutWordRealmProxyInterface)standaloneObject).realmSet$status(((RealmShortCutWordRealmProxyInterface)realmObject).realmGet$status());
        ((RealmShortCutWordRealmProxyInterface)standaloneObject).realmSet$createTime(((RealmShortCutWordRealmProxyInterface)realmObject).realmGet$createTime());
        ((RealmShortCutWordRealmProxyInterface)standaloneObject).realmSet$updateTime(((RealmShortCutWordRealmProxyInterface)realmObject).realmGet$updateTime());
        return standaloneObject;
    }

    /**
     * Overwrites every field except id on a managed object with the values from newObject. id is
     * not written because the row was found by that same id, so it already matches.
     */
    static RealmShortCutWord a(Realm realm, RealmShortCutWord realmObject, RealmShortCutWord newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        ((RealmShortCutWordRealmProxyInterface) realmObject).realmSet$content(((RealmShortCutWordRealmProxyInterface) newObject).realmGet$content());
        ((RealmShortCutWordRealmProxyInterface) realmObject).realmSet$weight(((RealmShortCutWordRealmProxyInterface) newObject).realmGet$weight());
        ((RealmShortCutWordRealmProxyInterface) realmObject).realmSet$status(((RealmShortCutWordRealmProxyInterface) newObject).realmGet$status());
        ((RealmShortCutWordRealmProxyInterface) realmObject).realmSet$createTime(((RealmShortCutWordRealmProxyInterface) newObject).realmGet$createTime());
        ((RealmShortCutWordRealmProxyInterface) realmObject).realmSet$updateTime(((RealmShortCutWordRealmProxyInterface) newObject).realmGet$updateTime());
        return realmObject;
    }

    /**
     * Returns a fixed marker for an invalid object instead of reading its row. Otherwise it lists
     * each field as {name:value} in column order, for example RealmShortCutWord =
     * [{id:5},{content:null},{weight:0},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmShortCutWord = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row binding; the JSON and copy methods use it to attach a found row to
     * a new proxy.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * Hashes the same three values equals compares: Realm path, table name and row index. Equal
     * proxies therefore hash alike, and field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; a row index of
        // 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point to the same row index of
     * the same table in Realm files with the same path. Two rows holding identical values are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a plain RealmShortCutWord is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmShortCutWordRealmProxy aRealmShortCutWord = (RealmShortCutWordRealmProxy)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aRealmShortCutWord.b.getRealm$realm().getPath();
        // Null-safe comparison in which two null paths count as equal; the table name check below
        // works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aRealmShortCutWord.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.getRow$realm().getIndex() != aRealmShortCutWord.b.getRow$realm().getIndex()) return false;

        return true;
    }

}

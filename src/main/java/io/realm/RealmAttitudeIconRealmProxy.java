/*
 * Binds a RealmAttitudeIcon model object to one row of the "class_RealmAttitudeIcon" table, which
 * has the columns iconId, url, localPath and imageType. a(transaction) creates that table and
 * b(transaction) checks an existing one; b returns the a_2 column-index cache that every proxy
 * reads. A proxy's ProxyState must be given its Realm and then its row before any accessor runs,
 * and each accessor calls checkIfValid before it touches the row. The static helpers move data
 * into the table from a JSONObject, a JsonReader or an unmanaged object, insert rows directly
 * through the native table pointer, update existing rows, or build detached copies. equals and
 * hashCode identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmAttitudeIcon;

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
 * Each realmGet$/realmSet$ override sends the field access to the bound row instead of to the
 * fields inherited from RealmAttitudeIcon.
 */
@SuppressWarnings("all")
public class RealmAttitudeIconRealmProxy extends com.lorrarex.kratos.data.api.response.realm.RealmAttitudeIcon
    implements RealmObjectProxy, RealmAttitudeIconRealmProxyInterface {

    /**
     * Resolves each of the four column indices by name once per table, so that accessors can use
     * fixed long indices and need no name lookup on each access.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Index of the iconId column; b, c and d hold the indices of url, localPath and imageType,
         * in the same order that a(transaction) adds the columns.
         */
        public final long a;
        public final long b;
        public final long c;
        public final long d;

        a_2(String path, Table table) {
            // Sized for the four columns; it gets the same name-to-index pairs as the fields, so
            // name-based lookups in the ColumnInfo base agree with a, b, c and d.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);



            this.a = getValidColumnIndex(path, table, "RealmAttitudeIcon", "iconId");
            indicesMap.put("iconId", this.a);

            this.b = getValidColumnIndex(path, table, "RealmAttitudeIcon", "url");
            indicesMap.put("url", this.b);

            this.c = getValidColumnIndex(path, table, "RealmAttitudeIcon", "localPath");
            indicesMap.put("localPath", this.c);

            this.d = getValidColumnIndex(path, table, "RealmAttitudeIcon", "imageType");
            indicesMap.put("imageType", this.d);

            // Registers the pairs with the ColumnInfo base only after all four indices have been
            // resolved.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared with the schema; the cast in the constructor fails with
     * ClassCastException if any other ColumnInfo subtype is passed in.
     */
    private final a_2 a;
    private final ProxyState b;
    /**
     * Field names in column order, wrapped so that callers of b() cannot change them.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("iconId");
        fieldNames.add("url");
        fieldNames.add("localPath");
        fieldNames.add("imageType");

        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The new proxy has no Realm and no row yet, so callers must fill its ProxyState before
     * calling any accessor or equals/hashCode.
     */
    RealmAttitudeIconRealmProxy(ColumnInfo columnInfo) {
        this.a = (a_2) columnInfo;
        this.b = new ProxyState(com.lorrarex.kratos.data.api.response.realm.RealmAttitudeIcon.class, this);
    }

    @Override
    public int realmGet$iconId() {
        // The row stores the value as a long; narrowing to int gives back exactly what
        // realmSet$iconId wrote, because that setter only widens an int.
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.a);
    }

    @Override
    public void realmSet$iconId(int value) {

        b.getRealm$realm().checkIfValid();


        // The int is widened to long to match the INTEGER column; realmGet$iconId narrows it back.
        b.getRow$realm().setLong(a.a, (long) value);

    }

    @Override
    public String realmGet$url() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.b);
    }

    @Override
    public void realmSet$url(String value) {

        b.getRealm$realm().checkIfValid();


        // A null url becomes a column null rather than an empty string; the url column is created
        // nullable, and b(transaction) requires that it stay so.
        if (value == null) {

            b.getRow$realm().setNull(a.b);
        } else {

            b.getRow$realm().setString(a.b, value);
        }

    }

    @Override
    public String realmGet$localPath() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.c);
    }

    @Override
    public void realmSet$localPath(String value) {

        b.getRealm$realm().checkIfValid();


        // Same null handling as url; localPath is also created as a nullable STRING column.
        if (value == null) {

            b.getRow$realm().setNull(a.c);
        } else {

            b.getRow$realm().setString(a.c, value);
        }

    }

    @Override
    public int realmGet$imageType() {
        b.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as iconId; imageType is a non-nullable INTEGER column.
        return (int) b.getRow$realm().getLong(a.d);
    }

    @Override
    public void realmSet$imageType(int value) {

        b.getRealm$realm().checkIfValid();


        b.getRow$realm().setLong(a.d, (long) value);

    }

    /**
     * When the table is absent, it creates the four columns with iconId as an indexed primary key
     * and returns the table; when the table exists, it returns it without any check, and
     * b(transaction) does the checking.
     */
    public static Table a(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmAttitudeIcon")) {
            Table table = transaction.getTable("class_RealmAttitudeIcon");
            table.addColumn(RealmFieldType.INTEGER, "iconId", false);
            table.addColumn(RealmFieldType.STRING, "url", true);
            table.addColumn(RealmFieldType.STRING, "localPath", true);
            table.addColumn(RealmFieldType.INTEGER, "imageType", false);
            // The search index is added before setPrimaryKey; b(transaction) later rejects a table
            // that lacks either one.
            table.addSearchIndex(table.getColumnIndex("iconId"));
            table.setPrimaryKey("iconId");
            return table;
        }
        return transaction.getTable("class_RealmAttitudeIcon");
    }

    /**
     * Checks an existing table against this model and returns fresh column info. Any missing
     * table, column count other than 4, missing field, wrong type, wrong nullability, or missing
     * primary key or index raises RealmMigrationNeededException. A nullable iconId column holding
     * nulls raises IllegalStateException instead.
     */
    public static a_2 b(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmAttitudeIcon")){
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmAttitudeIcon' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmAttitudeIcon");
        // The count must be exactly 4, so a table with the four expected columns plus one more
        // still fails here.
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects name-to-type pairs for columns 0 to 3, so that the checks below can match
        // fields by name whatever their position.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need the resolved
        // indices in a, b, c and d.
        final a_2 columnInfo = new a_2(transaction.getPath(), table);

        if (!columnTypes.containsKey("iconId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'iconId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iconId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'iconId' in existing Realm file.");
        }
        // findFirstNull returns -1 when no null exists, so this throws only if the column is
        // nullable and at least one row has a null iconId.
        if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'iconId'. Either maintain the same type for primary key field 'iconId', or remove the object with null value before migration.");
        }
        // The primary key must be the iconId column itself, compared by column index.
        if (table.getPrimaryKey() != table.getColumnIndex("iconId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'iconId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("iconId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'iconId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        // url must be nullable, which matches the setter writing setNull for a null String.
        if (!table.isColumnNullable(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("localPath")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'localPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localPath' is required. Either set @Required to field 'localPath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imageType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'imageType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'imageType' in existing Realm file.");
        }
        // Reversed test: imageType is a primitive int, so a nullable column is rejected here.
        if (table.isColumnNullable(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'imageType' does support null values in the existing Realm file. Use corresponding boxed type for field 'imageType' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Same table name that a(transaction) and b(transaction) look up.
     */
    public static String a() {
        return "class_RealmAttitudeIcon";
    }

    /**
     * Returns the shared unmodifiable list c, not a copy.
     */
    public static List<String> b() {
        return c;
    }

    /**
     * Builds or updates an object from a JSONObject. With update set and a non-null iconId, a row
     * with that key is reused; otherwise a new object is created, keyed by iconId when the key is
     * present. Only keys present in the JSON are written. For example, update=true with
     * {"iconId":7,"url":null} and an existing row 7 reuses that row, sets url to null, and leaves
     * localPath and imageType as they are.
     */
    public static RealmAttitudeIcon a(Realm transaction, JSONObject json, boolean update)
        throws JSONException {
        RealmAttitudeIconRealmProxy obj = null;
        if (update) {
            Table table = transaction.getTable(RealmAttitudeIcon.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            if (json.isNull("iconId")) {

            } else {
                // findFirstLong returns -1 when no row holds this key, which leads to creation
                // below.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("iconId"));
            }
            if (rowIndex != -1) {
                obj = new RealmAttitudeIconRealmProxy(transaction.schema.getColumnInfo(RealmAttitudeIcon.class));
                obj.realmGet$proxyState().setRealm$realm(transaction);
                obj.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // obj is still null when update was false or the key lookup found no row.
        if (obj == null) {
            if (json.has("iconId")) {
                if (json.isNull("iconId")) {
                    obj = (RealmAttitudeIconRealmProxy) transaction.createObject(RealmAttitudeIcon.class, (Object) null);
                } else {
                    obj = (RealmAttitudeIconRealmProxy) transaction.createObject(RealmAttitudeIcon.class, json.getInt("iconId"));
                }
            } else {
                obj = (RealmAttitudeIconRealmProxy) transaction.createObject(RealmAttitudeIcon.class);
            }
        }
        if (json.has("iconId")) {
            if (json.isNull("iconId")) {
                // iconId and imageType are primitive ints, so an explicit JSON null fails instead
                // of being stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'iconId' to null.");
            } else {
                // getInt throws JSONException if the value cannot be read as a number.
                obj.realmSet$iconId((int) json.getInt("iconId"));
            }
        }
        // Strings accept JSON null and store a column null; a missing key leaves the current value
        // alone.
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("localPath")) {
            if (json.isNull("localPath")) {
                obj.realmSet$localPath(null);
            } else {
                obj.realmSet$localPath((String) json.getString("localPath"));
            }
        }
        if (json.has("imageType")) {
            if (json.isNull("imageType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageType' to null.");
            } else {
                obj.realmSet$imageType((int) json.getInt("imageType"));
            }
        }
        return obj;
    }

    /**
     * Streaming variant: creates a new object first, then writes fields in the order the reader
     * presents them. It never looks up an existing row by iconId.
     */
    public static RealmAttitudeIcon a(Realm transaction, JsonReader reader)
        throws IOException {
        RealmAttitudeIcon obj = transaction.createObject(RealmAttitudeIcon.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("iconId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // not left sitting on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'iconId' to null.");
                } else {
                    ((RealmAttitudeIconRealmProxyInterface) obj).realmSet$iconId((int) reader.nextInt());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token, then stores a column null.
                    reader.skipValue();
                    ((RealmAttitudeIconRealmProxyInterface) obj).realmSet$url(null);
                } else {
                    ((RealmAttitudeIconRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("localPath")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmAttitudeIconRealmProxyInterface) obj).realmSet$localPath(null);
                } else {
                    ((RealmAttitudeIconRealmProxyInterface) obj).realmSet$localPath((String) reader.nextString());
                }
            } else if (name.equals("imageType")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Same handling as a null iconId: the token is consumed, then the exception is
                    // thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'imageType' to null.");
                } else {
                    ((RealmAttitudeIconRealmProxyInterface) obj).realmSet$imageType((int) reader.nextInt());
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects included, so the
                // next nextName stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Copies an unmanaged object into the Realm, or updates the row with its key. An object
     * managed by a Realm on another thread is rejected, and one already managed by a Realm with
     * the same path is returned unchanged. With update set, the iconId lookup chooses between an
     * in-place update (found) and creation through b (not found).
     */
    public static RealmAttitudeIcon a(Realm realm, RealmAttitudeIcon object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps each source object to its managed counterpart, so one source object met
        // twice in a single copy resolves to the same row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAttitudeIcon) cachedRealmObject;
        } else {
            RealmAttitudeIconRealmProxy realmObject = null;
            if (update) {
                Table table = realm.getTable(RealmAttitudeIcon.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmAttitudeIconRealmProxyInterface) object).realmGet$iconId());
                if (rowIndex != -1) {
                    realmObject = new RealmAttitudeIconRealmProxy(realm.schema.getColumnInfo(RealmAttitudeIcon.class));
                    realmObject.realmGet$proxyState().setRealm$realm(realm);
                    realmObject.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before the fields are copied, so a reference back to this object
                    // during the copy finds it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row has this key, so the object is created instead.
                    update = false;
                }
            }

            if (update) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's iconId, caches it before copying, then copies all
     * four fields, url and localPath nulls included.
     */
    public static RealmAttitudeIcon b(Realm realm, RealmAttitudeIcon object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAttitudeIcon) cachedRealmObject;
        } else {
            RealmAttitudeIcon realmObject = realm.createObject(RealmAttitudeIcon.class, ((RealmAttitudeIconRealmProxyInterface) object).realmGet$iconId());
            cache.put(object, (RealmObjectProxy) realmObject);

            ((RealmAttitudeIconRealmProxyInterface) realmObject).realmSet$iconId(((RealmAttitudeIconRealmProxyInterface) object).realmGet$iconId());

            ((RealmAttitudeIconRealmProxyInterface) realmObject).realmSet$url(((RealmAttitudeIconRealmProxyInterface) object).realmGet$url());

            ((RealmAttitudeIconRealmProxyInterface) realmObject).realmSet$localPath(((RealmAttitudeIconRealmProxyInterface) object).realmGet$localPath());

            ((RealmAttitudeIconRealmProxyInterface) realmObject).realmSet$imageType(((RealmAttitudeIconRealmProxyInterface) object).realmGet$imageType());

            return realmObject;
        }
    }

    /**
     * Inserts one object by native calls and returns its row index. A row already holding this
     * iconId raises the duplicate-key exception. Null strings are left unwritten on the new row.
     */
    public static long a(Realm realm, RealmAttitudeIcon object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAttitudeIcon.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmAttitudeIcon.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = (Integer) ((RealmAttitudeIconRealmProxyInterface) object).realmGet$iconId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmAttitudeIconRealmProxyInterface)object).realmGet$iconId());
        }
        if (rowIndex == -1) {
            // Adds a single row and returns its index; the primary key is written into it right
            // away.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmAttitudeIconRealmProxyInterface)object).realmGet$iconId());
            }
        } else {
            // Only the insert variants call Table.throwDuplicatePrimaryKeyException on a found row; the insert-or-update variants
            // write into it instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index so that the list variant skips this object if it appears again.
        cache.put(object, rowIndex);
        String realmGet$url = ((RealmAttitudeIconRealmProxyInterface)object).realmGet$url();
        // A fresh row needs no setNull, so a null url is simply not written.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$url);
        }
        String realmGet$localPath = ((RealmAttitudeIconRealmProxyInterface)object).realmGet$localPath();
        if (realmGet$localPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$localPath);
        }
        // imageType is always written, since a primitive int cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmAttitudeIconRealmProxyInterface)object).realmGet$imageType());
        return rowIndex;
    }

    /**
     * Applies the single-insert steps to each object from the iterator. A duplicate key throws
     * partway through, and rows added for earlier objects stay in the table.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAttitudeIcon.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmAttitudeIcon.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmAttitudeIcon object = null;
        while (objects.hasNext()) {
            object = (RealmAttitudeIcon) objects.next();
            // The same instance appearing twice in the iterator is inserted only once, so its
            // second occurrence does not hit the duplicate-key exception.
            if(!cache.containsKey(object)) {
                Integer primaryKeyValue = (Integer) ((RealmAttitudeIconRealmProxyInterface) object).realmGet$iconId();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmAttitudeIconRealmProxyInterface)object).realmGet$iconId());
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmAttitudeIconRealmProxyInterface)object).realmGet$iconId());
                    }
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$url = ((RealmAttitudeIconRealmProxyInterface)object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$url);
                }
                String realmGet$localPath = ((RealmAttitudeIconRealmProxyInterface)object).realmGet$localPath();
                if (realmGet$localPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$localPath);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmAttitudeIconRealmProxyInterface)object).realmGet$imageType());
            }
        }
    }

    /**
     * Insert-or-update for one object: reuses the row with the same iconId or adds one, then
     * writes every column. For example, an existing row 3 with url "x" and an object with iconId 3
     * and a null url ends with url null.
     */
    public static long b(Realm realm, RealmAttitudeIcon object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAttitudeIcon.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmAttitudeIcon.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = (Integer) ((RealmAttitudeIconRealmProxyInterface) object).realmGet$iconId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmAttitudeIconRealmProxyInterface)object).realmGet$iconId());
        }
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmAttitudeIconRealmProxyInterface)object).realmGet$iconId());
            }
        }
        cache.put(object, rowIndex);
        String realmGet$url = ((RealmAttitudeIconRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$url);
        } else {
            // Unlike the insert variant, null is written explicitly, because a reused row may
            // still hold an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
        }
        String realmGet$localPath = ((RealmAttitudeIconRealmProxyInterface)object).realmGet$localPath();
        if (realmGet$localPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$localPath);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmAttitudeIconRealmProxyInterface)object).realmGet$imageType());
        return rowIndex;
    }

    /**
     * Iterator form of b(realm, object, cache); a found key means an update, never an exception.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmAttitudeIcon.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmAttitudeIcon.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmAttitudeIcon object = null;
        while (objects.hasNext()) {
            object = (RealmAttitudeIcon) objects.next();
            // Objects already recorded in the cache are not written a second time.
            if(!cache.containsKey(object)) {
                Integer primaryKeyValue = (Integer) ((RealmAttitudeIconRealmProxyInterface) object).realmGet$iconId();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmAttitudeIconRealmProxyInterface)object).realmGet$iconId());
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmAttitudeIconRealmProxyInterface)object).realmGet$iconId());
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$url = ((RealmAttitudeIconRealmProxyInterface)object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$url);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
                }
                String realmGet$localPath = ((RealmAttitudeIconRealmProxyInterface)object).realmGet$localPath();
                if (realmGet$localPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$localPath);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmAttitudeIconRealmProxyInterface)object).realmGet$imageType());
            }
        }
    }

    /**
     * Builds an unmanaged copy that goes down at most maxDepth levels. The cache keeps each copy
     * with the shallowest depth it was reached at. For example, a copy cached at depth 2 and met
     * again at depth 1 is refilled and its minDepth becomes 1; met again at depth 3, it is
     * returned as is.
     */
    public static RealmAttitudeIcon a(RealmAttitudeIcon realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmAttitudeIcon unmanagedObject;
        // Past the depth limit, or with no source, the result is null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmAttitudeIcon)cachedObject.object;
            }
            unmanagedObject = (RealmAttitudeIcon)cachedObject.object;
            // Records the shallower depth, so that later visits at this depth or deeper reuse the
            // copy without refilling it.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmAttitudeIcon();
            // Cached before its fields are set, so a cycle that leads back to this object reuses
            // this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmAttitudeIconRealmProxyInterface) unmanagedObject).realmSet$iconId(((RealmAttitudeIconRealmProxyInterface) realmObject).realmGet$iconId());
        ((RealmAttitudeIconRealmProxyInterface) unmanagedObject).realmSet$url(((RealmAttitudeIconRealmProxyInterface) realmObject).realmGet$url());
        ((RealmAttitudeIconRealmProxyInterface) unmanagedObject).realmSet$localPath(((RealmAttitudeIconRealmProxyInterface) realmObject).realmGet$localPath());
        ((RealmAttitudeIconRealmProxyInterface) unmanagedObject).realmSet$imageType(((RealmAttitudeIconRealmProxyInterface) realmObject).realmGet$imageType());
        return unmanagedObject;
    }

    /**
     * Copies url, localPath and imageType from newObject onto the managed realmObject. iconId is
     * not copied, because the row was found by that key.
     */
    static RealmAttitudeIcon a(Realm realm, RealmAttitudeIcon realmObject, RealmAttitudeIcon newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmAttitudeIconRealmProxyInterface) realmObject).realmSet$url(((RealmAttitudeIconRealmProxyInterface) newObject).realmGet$url());
        ((RealmAttitudeIconRealmProxyInterface) realmObject).realmSet$localPath(((RealmAttitudeIconRealmProxyInterface) newObject).realmGet$localPath());
        ((RealmAttitudeIconRealmProxyInterface) realmObject).realmSet$imageType(((RealmAttitudeIconRealmProxyInterface) newObject).realmGet$imageType());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy returns this text, so toString never reaches checkIfValid in the
        // getters.
        if (!RealmObject.isValid(this)) return "Invalid object";
        // Builds text such as RealmAttitudeIcon =
        // [{iconId:5},{url:null},{localPath:p},{imageType:1}], with a null string printed as null.
        StringBuilder stringBuilder = new StringBuilder("RealmAttitudeIcon = [");

        stringBuilder.append("{iconId:");
        stringBuilder.append(realmGet$iconId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localPath:");
        stringBuilder.append(realmGet$localPath() != null ? realmGet$localPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageType:");
        stringBuilder.append(realmGet$imageType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return b;
    }

    @Override
    public int hashCode() {
        // Uses the same three values that equals compares, so equal proxies always have equal
        // hashes.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long index = b.getRow$realm().getIndex();

        // Combines the values with the usual 17 and 31 multipliers, where a null name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its upper half into its lower half.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged RealmAttitudeIcon is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RealmAttitudeIconRealmProxy aRealmAttitudeIcon = (RealmAttitudeIconRealmProxy)o;

        String realmName = b.getRealm$realm().getPath();
        String otherRealmName = aRealmAttitudeIcon.b.getRealm$realm().getPath();
        // Paths are compared null-aware: two null paths match, and a null path never matches a
        // non-null one.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aRealmAttitudeIcon.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same Realm path and table, two proxies are equal exactly when they point at the
        // same row index.
        if (b.getRow$realm().getIndex() != aRealmAttitudeIcon.b.getRow$realm().getIndex()) return false;

        return true;
    }

}

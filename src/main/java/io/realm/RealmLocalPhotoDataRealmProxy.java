/*
 * Binds the RealmLocalPhotoData model to a Realm table named "class_RealmLocalPhotoData" with six
 * columns: four nullable strings and two non-null integers, with localFileKey as the indexed
 * primary key. validateTable checks an existing table's schema and returns the column-index
 * holder, and each proxy instance reads and writes its bound row through those indices after
 * calling checkIfValid on its Realm. Static helpers turn JSON, standalone objects and iterators
 * into rows. Some go through managed proxies (createOrUpdateFromJson, copyOrUpdate, copy), others
 * call the native table directly (insert and its variants), and createDetachedCopy goes the other
 * way, from row to plain object. In the update and insert paths, a primary key lookup
 * (findFirstNull for a null key, findFirstString otherwise) decides whether an existing row is
 * reused.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.request.realm.RealmLocalPhotoData;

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
 * Each instance is a managed view of one table row. The Realm and row live in proxyState and are
 * attached by the code that builds the proxy, as createOrUpdateFromJson and copyOrUpdate do right
 * after construction.
 */
public class RealmLocalPhotoDataRealmProxy extends RealmLocalPhotoData
        implements RealmObjectProxy, RealmLocalPhotoDataRealmProxyInterface {

    /**
     * Holds the column index of each of the six fields for one table, resolved by field name so
     * the accessors do not depend on column order. validateTable creates it, and the proxy
     * constructor receives it through the schema.
     */
    static final class a_2 extends ColumnInfo {
        public final long localFileKeyIndex;
        public final long localFilePathIndex;
        public final long thumbFilePathIndex;
        public final long netFileKeyIndex;
        public final long widthIndex;
        public final long heightIndex;

        a_2(String path, Table table) {
            // Sized for the six entries. It collects the same name-to-index pairs stored in the
            // typed fields and passes them to setIndicesMap, keyed by the model's field names.
            Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.localFileKeyIndex = getValidColumnIndex(path, table, "RealmLocalPhotoData", "localFileKey");
            indicesMap.put("localFileKey", this.localFileKeyIndex);
            this.localFilePathIndex = getValidColumnIndex(path, table, "RealmLocalPhotoData", "localFilePath");
            indicesMap.put("localFilePath", this.localFilePathIndex);
            this.thumbFilePathIndex = getValidColumnIndex(path, table, "RealmLocalPhotoData", "thumbFilePath");
            indicesMap.put("thumbFilePath", this.thumbFilePathIndex);
            this.netFileKeyIndex = getValidColumnIndex(path, table, "RealmLocalPhotoData", "netFileKey");
            indicesMap.put("netFileKey", this.netFileKeyIndex);
            this.widthIndex = getValidColumnIndex(path, table, "RealmLocalPhotoData", "width");
            indicesMap.put("width", this.widthIndex);
            this.heightIndex = getValidColumnIndex(path, table, "RealmLocalPhotoData", "height");
            indicesMap.put("height", this.heightIndex);
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Model field names in the same order createTable adds the columns. The list is wrapped
     * unmodifiable so callers of getFieldNames cannot change this shared list.
     */
    private static final List<String> fieldNames;

    static {
        List names = new ArrayList();
        names.add("localFileKey");
        names.add("localFilePath");
        names.add("thumbFilePath");
        names.add("netFileKey");
        names.add("width");
        names.add("height");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Shared column indices for this class, cast from the ColumnInfo passed to the constructor.
     * The cast throws ClassCastException if any other ColumnInfo type is handed over.
     */
    private final a_2 columnInfo;
    /**
     * Carries the Realm and row that this proxy reads and writes. Every accessor dereferences
     * both, so setRealm$realm and setRow$realm must be called before any getter or setter runs.
     */
    private final ProxyState proxyState;

    RealmLocalPhotoDataRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (a_2) columnInfo;
        this.proxyState = new ProxyState(RealmLocalPhotoData.class, this);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$localFileKey() {
        // Each accessor first calls checkIfValid on the owning Realm, then goes straight to the
        // bound row by the cached column index. No field value is held in this object itself.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.localFileKeyIndex);
    }

    @Override
    public void realmSet$localFileKey(String str) {
        this.proxyState.getRealm$realm().checkIfValid();
        // Null goes through setNull rather than setString. The four string columns are created
        // nullable, so null is a stored value here.
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.localFileKeyIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.localFileKeyIndex, str);
        }
    }

    @Override
    public String realmGet$localFilePath() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.localFilePathIndex);
    }

    @Override
    public void realmSet$localFilePath(String str) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.localFilePathIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.localFilePathIndex, str);
        }
    }

    @Override
    public String realmGet$thumbFilePath() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.thumbFilePathIndex);
    }

    @Override
    public void realmSet$thumbFilePath(String str) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.thumbFilePathIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.thumbFilePathIndex, str);
        }
    }

    @Override
    public String realmGet$netFileKey() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.netFileKeyIndex);
    }

    @Override
    public void realmSet$netFileKey(String str) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.netFileKeyIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.netFileKeyIndex, str);
        }
    }

    @Override
    public int realmGet$width() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the narrowing cast keeps its low 32 bits. Values written by
        // realmSet$width are ints widened to long, so they round-trip exactly.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.widthIndex);
    }

    @Override
    public void realmSet$width(int i) {
        this.proxyState.getRealm$realm().checkIfValid();
        // Widening an int to long loses nothing, so any value from Integer.MIN_VALUE to
        // Integer.MAX_VALUE reads back unchanged. There is no null branch because the column is
        // non-nullable.
        this.proxyState.getRow$realm().setLong(this.columnInfo.widthIndex, (long) i);
    }

    @Override
    public int realmGet$height() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.heightIndex);
    }

    @Override
    public void realmSet$height(int i) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.heightIndex, (long) i);
    }

    /**
     * Returns the class table, adding columns only when hasTable reported it missing. An existing
     * table is returned as found; checking its shape is left to validateTable.
     */
    public static Table createTable(io.realm.internal.ImplicitTransaction realmTransaction) {
        Table table;
        if (realmTransaction.hasTable("class_RealmLocalPhotoData")) {
            table = realmTransaction.getTable("class_RealmLocalPhotoData");
        } else {
            table = realmTransaction.getTable("class_RealmLocalPhotoData");
            // Columns are added in the same order as fieldNames. The third argument marks the four
            // strings nullable and the two integers non-nullable, which is exactly what
            // validateTable later requires.
            table.addColumn(RealmFieldType.STRING, "localFileKey", true);
            table.addColumn(RealmFieldType.STRING, "localFilePath", true);
            table.addColumn(RealmFieldType.STRING, "thumbFilePath", true);
            table.addColumn(RealmFieldType.STRING, "netFileKey", true);
            table.addColumn(RealmFieldType.INTEGER, "width", false);
            table.addColumn(RealmFieldType.INTEGER, "height", false);
            // The search index is added and the primary key is set on localFileKey, the two
            // properties validateTable checks on that column.
            table.addSearchIndex(table.getColumnIndex("localFileKey"));
            table.setPrimaryKey("localFileKey");
        }
        return table;
    }

    /**
     * Checks an existing table against this model and returns its column indices on success. Every
     * mismatch throws RealmMigrationNeededException carrying the Realm path, and the checks run in
     * a fixed order, so only the first problem found is reported.
     */
    public static a_2 validateTable(io.realm.internal.ImplicitTransaction realmTransaction) {
        if (realmTransaction.hasTable("class_RealmLocalPhotoData")) {
            Table table = realmTransaction.getTable("class_RealmLocalPhotoData");
            // Only an exact count of six passes. A table with an extra or a dropped column goes to
            // the count message further down; for example, seven columns gives "expected 6 but was
            // 7".
            if (table.getColumnCount() == 6) {
                Map hashMap = new HashMap();
                // Records name to type for columns 0 through 5, so each field below is found by
                // name whatever its position.
                for (long column = 0; column < 6; column++) {
                    hashMap.put(table.getColumnName(column), table.getColumnType(column));
                }
                // Column indices are resolved by name here, before the per-field checks, and the
                // isColumnNullable checks below use these indices.
                a_2 columnInfo = new a_2(realmTransaction.getPath(), table);
                // For localFileKey the chain requires presence, STRING type, a nullable column,
                // being the table's primary key and having a search index. The other strings need
                // presence, STRING type and nullability, while width and height need presence,
                // INTEGER type and a non-nullable column.
                if (!hashMap.containsKey("localFileKey")) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'localFileKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("localFileKey") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'localFileKey' in existing Realm file.");
                } else if (!table.isColumnNullable(columnInfo.localFileKeyIndex)) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "@PrimaryKey field 'localFileKey' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
                } else if (table.getPrimaryKey() != table.getColumnIndex("localFileKey")) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Primary key not defined for field 'localFileKey' in existing Realm file. Add @PrimaryKey.");
                } else if (!table.hasSearchIndex(table.getColumnIndex("localFileKey"))) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Index not defined for field 'localFileKey' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
                } else if (!hashMap.containsKey("localFilePath")) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'localFilePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("localFilePath") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'localFilePath' in existing Realm file.");
                } else if (!table.isColumnNullable(columnInfo.localFilePathIndex)) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'localFilePath' is required. Either set @Required to field 'localFilePath' or migrate using RealmObjectSchema.setNullable().");
                } else if (!hashMap.containsKey("thumbFilePath")) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'thumbFilePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("thumbFilePath") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'thumbFilePath' in existing Realm file.");
                } else if (!table.isColumnNullable(columnInfo.thumbFilePathIndex)) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'thumbFilePath' is required. Either set @Required to field 'thumbFilePath' or migrate using RealmObjectSchema.setNullable().");
                } else if (!hashMap.containsKey("netFileKey")) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'netFileKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("netFileKey") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'netFileKey' in existing Realm file.");
                } else if (!table.isColumnNullable(columnInfo.netFileKeyIndex)) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'netFileKey' is required. Either set @Required to field 'netFileKey' or migrate using RealmObjectSchema.setNullable().");
                } else if (!hashMap.containsKey("width")) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'width' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("width") != RealmFieldType.INTEGER) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'width' in existing Realm file.");
                } else if (table.isColumnNullable(columnInfo.widthIndex)) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'width' does support null values in the existing Realm file. Use corresponding boxed type for field 'width' or migrate using RealmObjectSchema.setNullable().");
                } else if (!hashMap.containsKey("height")) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'height' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("height") != RealmFieldType.INTEGER) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'height' in existing Realm file.");
                } else if (table.isColumnNullable(columnInfo.heightIndex)) {
                    throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'height' does support null values in the existing Realm file. Use corresponding boxed type for field 'height' or migrate using RealmObjectSchema.setNullable().");
                } else {
                    // Reached only when all six fields have passed. The caller gets the same a_2
                    // whose indices were used in the checks.
                    return columnInfo;
                }
            }
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        // Reached when hasTable is false, before any column is looked at.
        throw new RealmMigrationNeededException(realmTransaction.getPath(), "The 'RealmLocalPhotoData' class is missing from the schema for this Realm.");
    }

    /**
     * The same literal is used by createTable and validateTable, so all three must stay equal.
     */
    public static String getTableName() {
        return "class_RealmLocalPhotoData";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Builds or updates a managed object from a JSONObject and returns its proxy. Absent keys
     * leave their column untouched and present null strings store null. A present null for width
     * or height throws IllegalArgumentException after the fields before it have already been
     * written.
     */
    public static RealmLocalPhotoData createOrUpdateFromJson(Realm realmInstance, JSONObject json, boolean update) throws JSONException {
        RealmLocalPhotoDataRealmProxy realmLocalPhotoData = null;
        if (update) {
            Table table = realmInstance.getTable(RealmLocalPhotoData.class);
            long rowIndex;
            long pkColumnIndex = table.getPrimaryKey();
            // In org.json, isNull is also true for an absent key, so a JSON object with no
            // localFileKey looks up the row whose key is null.
            rowIndex = json.isNull("localFileKey") ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, json.getString("localFileKey"));
            // -1 means no row matched; only then does the method go on to create a new object
            // below.
            if (rowIndex != -1) {
                // The wrapper is built by hand instead of through createObject, so its Realm and
                // row have to be attached on the next two lines before any setter below runs.
                realmLocalPhotoData = new RealmLocalPhotoDataRealmProxy(realmInstance.schema.getColumnInfo(RealmLocalPhotoData.class));
                ((RealmObjectProxy) realmLocalPhotoData).realmGet$proxyState().setRealm$realm(realmInstance);
                ((RealmObjectProxy) realmLocalPhotoData).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. createObject with the key value creates
        // the row already keyed.
        if (realmLocalPhotoData == null) {
            if (json.has("localFileKey")) {
                realmLocalPhotoData = json.isNull("localFileKey") ? (RealmLocalPhotoDataRealmProxy) realmInstance.createObject(
                        RealmLocalPhotoData.class, (Object) null) : (RealmLocalPhotoDataRealmProxy) realmInstance.createObject(RealmLocalPhotoData.class,
                        (Object) json.getString("localFileKey"));
            } else {
                // Without a localFileKey entry, the object is created through the one-argument
                // createObject.
                realmLocalPhotoData = (RealmLocalPhotoDataRealmProxy) realmInstance.createObject(RealmLocalPhotoData.class);
            }
        }
        // On a matched row this writes the same key that was used for the lookup, so the row keeps
        // its key.
        if (json.has("localFileKey")) {
            if (json.isNull("localFileKey")) {
                ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$localFileKey(null);
            } else {
                ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$localFileKey(json.getString("localFileKey"));
            }
        }
        if (json.has("localFilePath")) {
            if (json.isNull("localFilePath")) {
                ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$localFilePath(null);
            } else {
                ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$localFilePath(json.getString("localFilePath"));
            }
        }
        if (json.has("thumbFilePath")) {
            if (json.isNull("thumbFilePath")) {
                ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$thumbFilePath(null);
            } else {
                ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$thumbFilePath(json.getString("thumbFilePath"));
            }
        }
        if (json.has("netFileKey")) {
            if (json.isNull("netFileKey")) {
                ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$netFileKey(null);
            } else {
                ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$netFileKey(json.getString("netFileKey"));
            }
        }
        // Example: {"localFileKey":"k1","width":null} with update set and a row k1 present. The
        // key is written, the three absent strings are skipped, and then width throws, leaving
        // height as it was.
        if (json.has("width")) {
            if (json.isNull("width")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            }
            ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$width(json.getInt("width"));
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            }
            ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$height(json.getInt("height"));
        }
        return realmLocalPhotoData;
    }

    /**
     * Streams one JSON object into a newly created object. No primary key lookup happens, the
     * object is created before any token is read, and fields are written in the order their names
     * appear.
     */
    public static RealmLocalPhotoData createFromJsonReader(Realm realmInstance, JsonReader jsonReader) throws IOException {
        RealmLocalPhotoData realmLocalPhotoData = (RealmLocalPhotoData) realmInstance.createObject(
                RealmLocalPhotoData.class);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Names are compared exactly, and a repeated name is written again, so its last
            // occurrence wins.
            if (nextName.equals("localFileKey")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    // peek only looks at the null token; skipValue consumes it, so the next
                    // nextName call finds a name and not a leftover value.
                    jsonReader.skipValue();
                    ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$localFileKey(null);
                } else {
                    ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$localFileKey(jsonReader.nextString());
                }
            } else if (nextName.equals("localFilePath")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$localFilePath(null);
                } else {
                    ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$localFilePath(jsonReader.nextString());
                }
            } else if (nextName.equals("thumbFilePath")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$thumbFilePath(null);
                } else {
                    ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$thumbFilePath(jsonReader.nextString());
                }
            } else if (nextName.equals("netFileKey")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$netFileKey(null);
                } else {
                    ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$netFileKey(jsonReader.nextString());
                }
            } else if (nextName.equals("width")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    // The null is consumed before the throw, but the exception still ends the
                    // read, with earlier fields already stored on the created object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                }
                ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$width(jsonReader.nextInt());
            } else if (nextName.equals("height")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                }
                ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$height(jsonReader.nextInt());
            } else {
                // Any other name has its value skipped, including a nested object or array, so
                // extra JSON members are ignored.
                jsonReader.skipValue();
            }
        }
        // The loop consumes every name and value, which leaves the reader at the closing brace
        // that endObject expects.
        jsonReader.endObject();
        return realmLocalPhotoData;
    }

    /**
     * Returns a managed object for the given one, trying these cases in order. It throws for a
     * proxy from another thread's Realm, returns a proxy already in a Realm with the same path
     * unchanged, and returns the result already recorded in map. Otherwise it reuses a row with
     * the same key when update is set, or makes a new row through copy.
     */
    public static RealmLocalPhotoData copyOrUpdate(Realm realmInstance, RealmLocalPhotoData realmLocalPhotoData, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // A standalone model is not a RealmObjectProxy, and a proxy without a Realm fails the null
        // test, so neither trips these first two branches.
        if ((realmLocalPhotoData instanceof RealmObjectProxy) && ((RealmObjectProxy) realmLocalPhotoData).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) realmLocalPhotoData).realmGet$proxyState().getRealm$realm().threadId != realmInstance.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((realmLocalPhotoData instanceof RealmObjectProxy) && ((RealmObjectProxy) realmLocalPhotoData).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) realmLocalPhotoData).realmGet$proxyState().getRealm$realm().getPath().equals(realmInstance.getPath())) {
            return realmLocalPhotoData;
        } else {
            // map is keyed by the source object and shared across one copy pass, so an object
            // reached twice maps to one managed result.
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(realmLocalPhotoData);
            if (realmObjectProxy != null) {
                return (RealmLocalPhotoData) realmObjectProxy;
            }
            boolean canUpdate;
            RealmLocalPhotoDataRealmProxy realmLocalPhotoData2 = null;
            if (update) {
                Table table = realmInstance.getTable(RealmLocalPhotoData.class);
                long pkColumnIndex = table.getPrimaryKey();
                String realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFileKey();
                // Same null-or-string key lookup as createOrUpdateFromJson, here using the key
                // read from the source object.
                long rowIndex = realmGet$localFileKey == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, realmGet$localFileKey);
                if (rowIndex != -1) {
                    realmLocalPhotoData2 = new RealmLocalPhotoDataRealmProxy(realmInstance.schema.getColumnInfo(RealmLocalPhotoData.class));
                    realmLocalPhotoData2.realmGet$proxyState().setRealm$realm(realmInstance);
                    realmLocalPhotoData2.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Recorded before copying, so a later lookup of the same source in this pass
                    // returns this row.
                    map.put(realmLocalPhotoData, realmLocalPhotoData2);
                    canUpdate = update;
                } else {
                    canUpdate = false;
                }
            } else {
                canUpdate = update;
            }
            // canUpdate is true only when update is set and a row was found. update false assigns
            // false in the outer else, and a missing row assigns false above; both cases reach
            // copy.
            if (canUpdate) {
                // copyFieldValues overwrites every column except the key on the found row with the
                // source's values, nulls included.
                return copyFieldValues(realmInstance, realmLocalPhotoData2, realmLocalPhotoData, map);
            }
            return copy(realmInstance, realmLocalPhotoData, update, map);
        }
    }

    /**
     * Creates a new managed object keyed by the source's localFileKey and copies all six fields,
     * unless map already holds a result for this source.
     */
    public static RealmLocalPhotoData copy(Realm realmInstance, RealmLocalPhotoData realmLocalPhotoData, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(realmLocalPhotoData);
        if (realmObjectProxy != null) {
            return (RealmLocalPhotoData) realmObjectProxy;
        }
        // createObject receives the key value, so the row is created already keyed.
        RealmLocalPhotoData newObject = realmInstance.createObject(
                RealmLocalPhotoData.class, (Object) ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFileKey());
        // Registered before the fields are filled, so the source maps to this object for the rest
        // of the pass.
        map.put(realmLocalPhotoData, (RealmObjectProxy) newObject);
        ((RealmLocalPhotoDataRealmProxyInterface) newObject).realmSet$localFileKey(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFileKey());
        ((RealmLocalPhotoDataRealmProxyInterface) newObject).realmSet$localFilePath(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFilePath());
        ((RealmLocalPhotoDataRealmProxyInterface) newObject).realmSet$thumbFilePath(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$thumbFilePath());
        ((RealmLocalPhotoDataRealmProxyInterface) newObject).realmSet$netFileKey(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$netFileKey());
        ((RealmLocalPhotoDataRealmProxyInterface) newObject).realmSet$width(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$width());
        ((RealmLocalPhotoDataRealmProxyInterface) newObject).realmSet$height(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$height());
        return newObject;
    }

    /**
     * Writes the object straight through the native table and returns its row index. A key that is
     * not found gets a new row. A key that is found goes to Table.throwDuplicatePrimaryKeyException with the key and then, if that
     * returns, the found row is written. Null strings are skipped, so a new row keeps the defaults
     * for them.
     */
    public static long insert(Realm realmInstance, RealmLocalPhotoData realmLocalPhotoData, Map<RealmModel, Long> map) {
        long rowIndex;
        Table table = realmInstance.getTable(RealmLocalPhotoData.class);
        // The raw native pointer lets the writes below go around the proxy accessors. It is
        // fetched once per call.
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realmInstance.schema.getColumnInfo(RealmLocalPhotoData.class);
        long pkColumnIndex = table.getPrimaryKey();
        String realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFileKey();
        // A null key searches for a null-keyed row; any other key searches for an exact string
        // match.
        if (realmGet$localFileKey == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$localFileKey);
        }
        if (rowIndex == -1) {
            // One empty row is appended and its index returned. The key is written only when
            // non-null, so a null key leaves the key column at its new-row value.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (realmGet$localFileKey != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, realmGet$localFileKey);
            }
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) realmGet$localFileKey);
        }
        // The source is mapped to its row index before the other columns are written.
        map.put(realmLocalPhotoData, Long.valueOf(rowIndex));
        // The local that first held the key is reused for each remaining string field in turn.
        realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFilePath();
        if (realmGet$localFileKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localFilePathIndex, rowIndex, realmGet$localFileKey);
        }
        realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$thumbFilePath();
        if (realmGet$localFileKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbFilePathIndex, rowIndex, realmGet$localFileKey);
        }
        realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$netFileKey();
        if (realmGet$localFileKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netFileKeyIndex, rowIndex, realmGet$localFileKey);
        }
        // width and height are written unconditionally, since an int cannot be null; for example,
        // a width of 640 is stored as 640L.
        long value = (long) ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$width();
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, value);
        value = (long) ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$height();
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, value);
        return rowIndex;
    }

    /**
     * Applies insert's rules to each object from the iterator. The table pointer, column indices
     * and key column are fetched once for the whole loop.
     */
    public static void insertList(Realm realmInstance, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long value;
        Table table = realmInstance.getTable(RealmLocalPhotoData.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realmInstance.schema.getColumnInfo(RealmLocalPhotoData.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (it.hasNext()) {
            RealmModel realmLocalPhotoData = (RealmLocalPhotoData) it.next();
            // Objects already in map are skipped, so a source that appears twice in the iterator,
            // or was inserted earlier with the same map, is written once.
            if (!map.containsKey(realmLocalPhotoData)) {
                String realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFileKey();
                long rowIndex = realmGet$localFileKey == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$localFileKey);
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (realmGet$localFileKey != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, realmGet$localFileKey);
                    }
                } else {
                    // Same duplicate-key handling as insert. A key matching a row added earlier in
                    // this same loop also reaches this branch.
                    Table.throwDuplicatePrimaryKeyException((Object) realmGet$localFileKey);
                }
                map.put(realmLocalPhotoData, Long.valueOf(rowIndex));
                realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFilePath();
                if (realmGet$localFileKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localFilePathIndex, rowIndex, realmGet$localFileKey);
                }
                realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$thumbFilePath();
                if (realmGet$localFileKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbFilePathIndex, rowIndex, realmGet$localFileKey);
                }
                realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$netFileKey();
                if (realmGet$localFileKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netFileKeyIndex, rowIndex, realmGet$localFileKey);
                }
                value = (long) ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$width();
                Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, value);
                value = (long) ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$height();
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, value);
            }
        }
    }

    /**
     * Like insert, but a found key row is reused instead of going to the duplicate handling. Null
     * strings are written as null, so the row ends up matching the object in every column.
     */
    public static long insertOrUpdate(Realm realmInstance, RealmLocalPhotoData realmLocalPhotoData, Map<RealmModel, Long> map) {
        long rowIndex;
        Table table = realmInstance.getTable(RealmLocalPhotoData.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realmInstance.schema.getColumnInfo(RealmLocalPhotoData.class);
        long pkColumnIndex = table.getPrimaryKey();
        String realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFileKey();
        if (realmGet$localFileKey == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$localFileKey);
        }
        // When the key is found, no key write is needed because the row already holds that key.
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (realmGet$localFileKey != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, realmGet$localFileKey);
            }
        }
        map.put(realmLocalPhotoData, Long.valueOf(rowIndex));
        realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFilePath();
        if (realmGet$localFileKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localFilePathIndex, rowIndex, realmGet$localFileKey);
        } else {
            // An explicit null clears a value left from an earlier write. Example: a row keyed
            // "k1" with localFilePath "/a", updated from an object with key "k1" and a null path,
            // ends with a null path.
            Table.nativeSetNull(tableNativePtr, columnInfo.localFilePathIndex, rowIndex);
        }
        realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$thumbFilePath();
        if (realmGet$localFileKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbFilePathIndex, rowIndex, realmGet$localFileKey);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbFilePathIndex, rowIndex);
        }
        realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$netFileKey();
        if (realmGet$localFileKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netFileKeyIndex, rowIndex, realmGet$localFileKey);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.netFileKeyIndex, rowIndex);
        }
        // The ints are written every time, replacing any earlier width and height on a reused row.
        long value = (long) ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$width();
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, value);
        value = (long) ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$height();
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, value);
        return rowIndex;
    }

    /**
     * Runs insertOrUpdate's steps for each iterated object not yet in map. The table pointer,
     * column indices and key column are resolved once before the loop.
     */
    public static void insertOrUpdateList(Realm realmInstance, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long value;
        Table table = realmInstance.getTable(RealmLocalPhotoData.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realmInstance.schema.getColumnInfo(RealmLocalPhotoData.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (it.hasNext()) {
            RealmModel realmLocalPhotoData = (RealmLocalPhotoData) it.next();
            if (!map.containsKey(realmLocalPhotoData)) {
                String realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFileKey();
                long rowIndex = realmGet$localFileKey == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$localFileKey);
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (realmGet$localFileKey != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, realmGet$localFileKey);
                    }
                }
                // The index goes into map before the fields are written, so a later repeat of the
                // same object in the iterator is skipped by the containsKey check.
                map.put(realmLocalPhotoData, Long.valueOf(rowIndex));
                realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFilePath();
                if (realmGet$localFileKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localFilePathIndex, rowIndex, realmGet$localFileKey);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localFilePathIndex, rowIndex);
                }
                realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$thumbFilePath();
                if (realmGet$localFileKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbFilePathIndex, rowIndex, realmGet$localFileKey);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbFilePathIndex, rowIndex);
                }
                realmGet$localFileKey = ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$netFileKey();
                if (realmGet$localFileKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netFileKeyIndex, rowIndex, realmGet$localFileKey);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.netFileKeyIndex, rowIndex);
                }
                value = (long) ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$width();
                Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, value);
                value = (long) ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$height();
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, value);
            }
        }
    }

    /**
     * Makes an unmanaged RealmLocalPhotoData holding the source's six values. map records each
     * copy together with the shallowest depth it was made for, so repeated visits share one copy.
     */
    public static RealmLocalPhotoData createDetachedCopy(RealmLocalPhotoData realmLocalPhotoData, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        RealmLocalPhotoData realmLocalPhotoData2 = null;
        if (currentDepth <= maxDepth && realmLocalPhotoData != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(realmLocalPhotoData);
            if (cacheData != null) {
                // A copy made at this depth or shallower is reused as it is
                if (currentDepth >= cacheData.minDepth) {
                    return (RealmLocalPhotoData) cacheData.object;
                }
                // Reached when this object was last copied at a deeper level than now. The cached
                // copy is reused, its minDepth is lowered to currentDepth, and its fields are
                // written again below; for example, a copy cached at depth 3 and reached at depth
                // 1 gets minDepth 1.
                realmLocalPhotoData2 = (RealmLocalPhotoData) cacheData.object;
                cacheData.minDepth = currentDepth;
            } else {
                // A plain model instance, not a proxy, so it is tied to no Realm or row.
                realmLocalPhotoData2 = new RealmLocalPhotoData();
                map.put(realmLocalPhotoData, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, realmLocalPhotoData2));
            }
            ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData2).realmSet$localFileKey(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFileKey());
            ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData2).realmSet$localFilePath(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$localFilePath());
            ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData2).realmSet$thumbFilePath(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$thumbFilePath());
            ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData2).realmSet$netFileKey(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$netFileKey());
            ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData2).realmSet$width(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$width());
            ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData2).realmSet$height(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmGet$height());
        }
        // Null when currentDepth exceeds maxDepth or the source is null, because the variable then
        // keeps its initial null.
        return realmLocalPhotoData2;
    }

    /**
     * Copies from the second argument into the first and returns the first. Every field except
     * localFileKey is copied, nulls included, since in copyOrUpdate the target was found by that
     * key.
     */
    static RealmLocalPhotoData copyFieldValues(Realm realmInstance, RealmLocalPhotoData realmLocalPhotoData, RealmLocalPhotoData realmLocalPhotoData2, Map<RealmModel, RealmObjectProxy> map) {
        ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$localFilePath(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData2).realmGet$localFilePath());
        ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$thumbFilePath(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData2).realmGet$thumbFilePath());
        ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$netFileKey(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData2).realmGet$netFileKey());
        ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$width(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData2).realmGet$width());
        ((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData).realmSet$height(((RealmLocalPhotoDataRealmProxyInterface) realmLocalPhotoData2).realmGet$height());
        return realmLocalPhotoData;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed string before any accessor runs, because each accessor
        // calls checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output for key "k1", no paths, width 640 and height 480: RealmLocalPhotoData =
        // [{localFileKey:k1},{localFilePath:null},{thumbFilePath:null},{netFileKey:null},{width:640},{height:480}].
        StringBuilder stringBuilder = new StringBuilder("RealmLocalPhotoData = [");
        stringBuilder.append("{localFileKey:");
        // A null field prints as the text null.
        stringBuilder.append(realmGet$localFileKey() != null ? realmGet$localFileKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localFilePath:");
        stringBuilder.append(realmGet$localFilePath() != null ? realmGet$localFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbFilePath:");
        stringBuilder.append(realmGet$thumbFilePath() != null ? realmGet$thumbFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{netFileKey:");
        stringBuilder.append(realmGet$netFileKey() != null ? realmGet$netFileKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the table name and the row index, the same three values equals
     * compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        int i = 0;
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        int hashCode = realmPath != null ? realmPath.hashCode() : 0;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // 527 is 17 times 31, the first step of the usual seeded hash. With a null path, a null
        // table name and row index 5: 31 * (527 * 31 + 0) + 5 = 31 * 16337 + 5 = 506452. The index
        // term folds the high 32 bits into the low ones before the int cast.
        return (31 * (((hashCode + 527) * 31) + i)) + ((int) ((index >>> 32) ^ index));
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of a
     * same-named table, in a Realm with the same path. Field values are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so a proxy never equals a plain model or an
        // instance of a subclass.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RealmLocalPhotoDataRealmProxy other = (RealmLocalPhotoDataRealmProxy) obj;
        String name = this.proxyState.getRealm$realm().getPath();
        String otherName = other.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null do
        // not.
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        name = this.proxyState.getRow$realm().getTable().getName();
        otherName = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        // Row indices are compared last, only after the path and table name have matched.
        if (this.proxyState.getRow$realm().getIndex() != other.proxyState.getRow$realm().getIndex()) {
            return false;
        }
        return true;
    }
}

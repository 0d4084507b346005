/*
 * Maps the RealmString model onto a one-column Realm table whose single "value" column holds a
 * nullable string. Each proxy instance wraps a ProxyState bound to one row, and its getter and
 * setter reach that row through the column index held in a_2. Static helpers create or validate
 * the "class_RealmString" table, build managed objects from JSON objects, JSON streams or
 * unmanaged instances, write rows directly through the native table pointer, and make detached
 * copies. The copy and insert helpers share a caller-supplied identity cache, so an object met
 * twice maps to one managed copy or one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmString;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.ImplicitTransaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RealmStringRealmProxy extends RealmString
    implements RealmStringRealmProxyInterface, RealmObjectProxy {

    // Column indices of the RealmString table.
    static final class a_2 extends ColumnInfo {

        /**
         * Position of the "value" column, resolved once by name at construction so later reads and
         * writes need no name lookup.
         */
        public final long valueIndex;

        a_2(final String path, final Table table) {
            // Sized for the single field; the name-to-index map is handed to the base class
            // through setIndicesMap.
            final Map<String, Long> indicesMap = new HashMap<>(1);

            this.valueIndex = this.getValidColumnIndex(path, table, "RealmString", "value");
            indicesMap.put("value", this.valueIndex);
            this.setIndicesMap(indicesMap);
        }
    }

    private final a_2 columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to; the accessors, equals and hashCode all read
     * through it.
     */
    private final ProxyState proxyState;

    /**
     * Wrapped as unmodifiable, so callers of getFieldNames cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<>();
        fieldNames.add("value");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RealmStringRealmProxy(final ColumnInfo columnInfo) {
        // Cast from the generic ColumnInfo; passing any other ColumnInfo subtype fails here with a
        // ClassCastException.
        this.columnInfo = (a_2) columnInfo;
        this.proxyState = new ProxyState<>(RealmString.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        // The owning Realm is checked before the row is touched, so the read happens only through
        // a usable instance.
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(this.columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(final String value) {
        this.proxyState.getRealm$realm().checkIfValid();

        // Null goes through setNull, which relies on the column being nullable, as createTable
        // makes it and validateTable requires; setString handles only non-null text.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.valueIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.valueIndex, value);
        }
    }


    /**
     * Adds the nullable string column only when the table does not exist yet; an existing table is
     * returned as is, and its columns are not checked here.
     */
    public static Table createTable(final ImplicitTransaction sharedRealm) {
        final Table table;
        if (!sharedRealm.hasTable("class_RealmString")) {
            table = sharedRealm.getTable("class_RealmString");
            table.addColumn(RealmFieldType.STRING, "value", true);
            table.setPrimaryKey("");
        } else {
            table = sharedRealm.getTable("class_RealmString");
        }
        return table;
    }

    /**
     * Checks the existing table against the model in a fixed order: the table exists, it has
     * exactly one column, that column is named "value", its type is STRING, and it is nullable.
     * The first mismatch throws RealmMigrationNeededException carrying the Realm path; on success
     * the resolved column indices are returned.
     */
    public static a_2 validateTable(final ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RealmString")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmString' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.getTable("class_RealmString");
        if (table.getColumnCount() != 1) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count does not match - expected 1 but was " + table.getColumnCount());
        }
        final Map<String, RealmFieldType> columnTypes = new HashMap<>();
        // The bound of 1 matches the column count checked just above, so this collects the name
        // and type of the one column.
        for (long i = 0; i < 1; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are looked up by column name, so this does not depend on the column order in the
        // file.
        final a_2 columnInfo = new a_2(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("value")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        // The model field accepts null, so a non-nullable column would reject the nulls that
        // realmSet$value writes.
        if (!table.isColumnNullable(columnInfo.valueIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmString";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object, then sets value only when the key is present: an absent key
     * writes nothing, a JSON null writes null, and anything else is read with getString. Example:
     * {"value":"a"} stores "a", while {} leaves the column unwritten.
     */
    public static RealmString createOrUpdateUsingJsonObject(final Realm realm, final JSONObject json, final boolean update)
        throws JSONException {
        final RealmString obj = realm.createObject(RealmString.class);
        if (json.has("value")) {
            if (json.isNull("value")) {
                ((RealmStringRealmProxyInterface) obj).realmSet$value(null);
            } else {
                ((RealmStringRealmProxyInterface) obj).realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object and handles only the "value" key; the values of other keys are
     * skipped so the reader stays aligned on the next name.
     */
    public static RealmString createUsingJsonStream(final Realm realm, final JsonReader reader)
        throws IOException {
        final RealmString obj = realm.createObject(RealmString.class);
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("value")) {
                // A null token has to be consumed with skipValue, because android's
                // JsonReader.nextString throws on a NULL token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmStringRealmProxyInterface) obj).realmSet$value(null);
                } else {
                    ((RealmStringRealmProxyInterface) obj).realmSet$value((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the caller's reader positioned after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Resolves in this order: reject an object managed by a Realm on another thread, return an
     * object already managed by a Realm with the same path unchanged, return an earlier copy from
     * the cache, and otherwise make a new copy.
     */
    public static RealmString copyOrUpdate(final Realm realm, final RealmString object, final boolean update,
                                           final Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies whose Realm is non-null count as managed; unmanaged instances skip both
        // checks and fall through to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmString) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * The new managed object goes into the cache before its field is copied, so later references
     * to the same source object resolve to this one copy.
     */
    public static RealmString copy(final Realm realm, final RealmString newObject, final boolean update,
                                   final Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmString) cachedRealmObject;
        } else {
            final RealmString realmObject = realm.createObject(RealmString.class);
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((RealmStringRealmProxyInterface) realmObject).realmSet$value(((RealmStringRealmProxyInterface) newObject).realmGet$value());
            return realmObject;
        }
    }

    /**
     * Writes a row directly through the native table pointer without creating a proxy. The new row
     * index is recorded in the cache under the source object and returned.
     */
    public static long insert(final Realm realm, final RealmString object, final Map<RealmModel,Long> cache) {
        final long tableNativePtr = realm.getTable(RealmString.class).getNativeTablePointer();
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmString.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$value = ((RealmStringRealmProxyInterface) object).realmGet$value();
        // A null value is not written here, whereas insertOrUpdate writes an explicit null through
        // nativeSetNull.
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value);
        }
        return rowIndex;
    }

    /**
     * Does the same row writes as insert, but skips any object already in the cache. An object
     * that appears twice in the iterator, or was already inserted with the same cache, therefore
     * gets only one row.
     */
    public static void insertList(final Realm realm, final Iterator<? extends RealmModel> objects,
                                  final Map<RealmModel,Long> cache) {
        final long tableNativePtr = realm.getTable(RealmString.class).getNativeTablePointer();
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmString.class);
        RealmString object = null;
        while (objects.hasNext()) {
            object = (RealmString) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$value = ((RealmStringRealmProxyInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value);
                }
            }
        }
    }

    /**
     * Adds a new row just as insert does, and for a null value additionally sets the column to
     * null explicitly.
     */
    public static long insertOrUpdate(final Realm realm, final RealmString object,
                                      final Map<RealmModel,Long> cache) {
        final long tableNativePtr = realm.getTable(RealmString.class).getNativeTablePointer();
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmString.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$value = ((RealmStringRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate; the cache check keeps an object that already has a row from
     * getting a second one.
     */
    public static void insertOrUpdateList(final Realm realm,
                                          final Iterator<? extends RealmModel> objects,
                                          final Map<RealmModel,Long> cache) {
        final long tableNativePtr = realm.getTable(RealmString.class).getNativeTablePointer();
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmString.class);
        RealmString object = null;
        while (objects.hasNext()) {
            object = (RealmString) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$value = ((RealmStringRealmProxyInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RealmString holding the same value, and returns null past maxDepth or
     * for null input. Each cache entry records the shallowest depth at which its object was seen.
     * A hit at the same or a greater depth returns the cached copy; a hit at a smaller depth
     * refills that copy and lowers minDepth. Example: an object first seen at depth 2 and then at
     * depth 1 is refilled on the second call, and minDepth becomes 1.
     */
    public static RealmString createDetachedCopy(final RealmString realmObject, final int currentDepth, final int maxDepth, final Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject  = cache.get(realmObject);
        final RealmString unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmString)cachedObject.object;
            } else {
                unmanagedObject = (RealmString)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RealmString();
            // Put the CacheData in the cache before the values
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of all fields
        ((RealmStringRealmProxyInterface) unmanagedObject).realmSet$value(((RealmStringRealmProxyInterface) realmObject).realmGet$value());
        return unmanagedObject;
    }


    @Override
    public String toString() {
        // An invalid object yields a fixed string instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmString = [");
            stringBuilder.append("{value:");
            // A null value is printed as the text null; for example, a value of "a" gives
            // RealmString = [{value:a}] and null gives RealmString = [{value:null}].
            stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
            stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR-ing its high and low halves: row 5 gives 5,
        // and row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain RealmString instance or any other subclass
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmStringRealmProxy aRealmString = (RealmStringRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmString.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmString.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point at the same row index of the same table in the
        // same Realm file, whatever their stored value is.
        if (proxyState.getRow$realm().getIndex() != aRealmString.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}

/*
 * Maps the RealmClientMenu model onto a Realm table named "class_RealmClientMenu" with five
 * columns, where androidControllerName is a nullable string primary key that also carries a search
 * index. Each proxy instance pairs a ProxyState (the owning realm and the bound row) with an a_2
 * column-index holder, and its realmGet$/realmSet$ accessors read or write that row by column
 * index. Static helpers create or validate the table schema, build managed objects from a
 * JSONObject or a JsonReader stream, copy or merge unmanaged objects into a realm, bulk-insert
 * through native table calls, and produce detached copies. Every path that writes a row first
 * looks up the primary key, using findFirstNull for a null key and findFirstString otherwise, and
 * that result decides whether an existing row is reused, a new row is added, or an exception is
 * thrown.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.RealmClientMenu;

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

public class RealmClientMenuRealmProxy extends RealmClientMenu
        implements io.realm.internal.RealmObjectProxy, RealmClientMenuRealmProxyInterface {

    /**
     * Lists the model's persisted field names in the same order that createTable adds the columns.
     * The list is wrapped as unmodifiable, so callers of getFieldNames cannot change the shared
     * static list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("androidControllerName");
        fieldNames.add("linkContent");
        fieldNames.add("type");
        fieldNames.add("photoUrl");
        fieldNames.add("label");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices resolved by name for this table. The constructor casts whatever ColumnInfo it
     * receives to a_2, so passing any other ColumnInfo subtype fails with a ClassCastException.
     */
    private final a_2 columnInfo;
    /**
     * Holds the owning realm and the bound row. Both are attached after construction through
     * setRealm$realm and setRow$realm, as createOrUpdateUsingJsonObject and copyOrUpdate do, and
     * every accessor below depends on both being set.
     */
    private final ProxyState<RealmClientMenu> proxyState;

    /**
     * Builds a ProxyState with no realm or row yet. Callers must attach both before any realmGet$
     * or realmSet$ call.
     */
    RealmClientMenuRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (a_2) columnInfo;
        this.proxyState = new ProxyState<RealmClientMenu>(RealmClientMenu.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$androidControllerName() {
        // Each accessor calls checkIfValid on the owning realm before it touches the row, so no
        // column read or write reaches a row through a realm that fails that check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.androidControllerNameIndex);
    }

    @Override
    public void realmSet$androidControllerName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null String cannot be passed to setString, so null is written with setNull instead.
        // This is allowed only because createTable marks this column nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.androidControllerNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.androidControllerNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkContentIndex);
    }

    @Override
    public void realmSet$linkContent(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkContentIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed back to int here. Values written through
        // realmSet$type always fit in an int, so they come back unchanged, but a larger value
        // stored by other means would be truncated.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long for the INTEGER column. Unlike the string setters, there is
        // no null branch, because the column is created non-nullable.
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$photoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photoUrlIndex);
    }

    @Override
    public void realmSet$photoUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photoUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelIndex, value);
    }

    /**
     * Creates the table and its columns only when it does not exist yet. When the table is already
     * present, it is returned as it is, with no checking of its columns, which is left to
     * validateTable.
     */
    public static Table createTable(io.realm.internal.ImplicitTransaction realmTransaction) {
        if (!realmTransaction.hasTable("class_RealmClientMenu")) {
            Table table = realmTransaction.getTable("class_RealmClientMenu");
            // The third argument marks the column nullable. Every string column is created
            // nullable, and only type is created non-nullable, to match the primitive int field.
            table.addColumn(RealmFieldType.STRING, "androidControllerName", true);
            table.addColumn(RealmFieldType.STRING, "linkContent", true);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "photoUrl", true);
            table.addColumn(RealmFieldType.STRING, "label", true);
            // The search index is added on the key column, and the column is then made the primary
            // key. validateTable later requires both of these on androidControllerName.
            table.addSearchIndex(table.getColumnIndex("androidControllerName"));
            table.setPrimaryKey("androidControllerName");
            return table;
        }
        return realmTransaction.getTable("class_RealmClientMenu");
    }

    /**
     * Checks an existing table against the model in a fixed order: the table exists, it has
     * exactly five columns, and then, for each field, the name exists, the type matches and the
     * nullability matches. The first mismatch throws RealmMigrationNeededException carrying the
     * realm path, and success returns the resolved column indices.
     */
    @SuppressWarnings("cast")
    public static a_2 validateTable(io.realm.internal.ImplicitTransaction realmTransaction) {
        if (!realmTransaction.hasTable("class_RealmClientMenu")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "The 'RealmClientMenu' class is missing from the schema for this Realm.");
        }
        Table table = realmTransaction.getTable("class_RealmClientMenu");
        final long columnCount = table.getColumnCount();
        // Extra columns and missing columns both stop here before any name is checked. For
        // example, a table with six columns fails with "expected 5 but was 6".
        if (columnCount != 5) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field count does not match - expected 5 but was " + columnCount);
        }
        // Collects each column's type keyed by its name, so the per-field checks below work no
        // matter what order the columns are stored in.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // The index holder is built before the field checks, because the nullability checks below
        // look up columns through its indices.
        final a_2 columnInfo = new a_2(realmTransaction.getPath(), table);

        if (!columnTypes.containsKey("androidControllerName")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'androidControllerName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("androidControllerName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'androidControllerName' in existing Realm file.");
        }
        // For the primary key, table.isColumnNullable reporting a non-nullable column is a schema mismatch. The
        // key here must allow null, matching createTable, which marks it nullable.
        if (!table.isColumnNullable(columnInfo.androidControllerNameIndex)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "@PrimaryKey field 'androidControllerName' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // table.getPrimaryKey must name androidControllerName, the same column createTable passes to table.addSearchIndex.
        if (table.getPrimaryKey() != table.getColumnIndex("androidControllerName")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Primary key not defined for field 'androidControllerName' in existing Realm file. Add @PrimaryKey.");
        }
        // A search index is required on the key column, matching table.setPrimaryKey("androidControllerName")
        // in createTable.
        if (!table.hasSearchIndex(table.getColumnIndex("androidControllerName"))) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Index not defined for field 'androidControllerName' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("linkContent")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'linkContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkContent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'linkContent' in existing Realm file.");
        }
        // String columns must be nullable, which mirrors the true flag passed to addColumn in
        // createTable.
        if (!table.isColumnNullable(columnInfo.linkContentIndex)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'linkContent' is required. Either set @Required to field 'linkContent' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // The check is reversed here: type must not be nullable, since a Java int has no value to
        // represent a null.
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("photoUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'photoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'photoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.photoUrlIndex)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'photoUrl' is required. Either set @Required to field 'photoUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("label")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'label' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("label") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'label' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.labelIndex)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'label' is required. Either set @Required to field 'label' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Returns the same table name that createTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmClientMenu";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns a JSONObject into a managed RealmClientMenu. With update set, an existing row that has
     * the same key is reused; otherwise a new object is created. Only keys present in the JSON are
     * written, so fields missing from the JSON keep whatever the row already held.
     */
    @SuppressWarnings("cast")
    public static RealmClientMenu createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        RealmClientMenuRealmProxy realmObject = null;
        // The lookup uses json.isNull, which in org.json is also true when the key is absent. So
        // with update set and no "androidControllerName" key in the JSON, the search looks for the
        // row whose key is null.
        if (update) {
            Table table = realm.getTable(RealmClientMenu.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            if (json.isNull("androidControllerName")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("androidControllerName"));
            }
            // A result of -1 means no matching row. When a row is found, a fresh proxy is bound to
            // it directly instead of going through createObject.
            if (rowIndex != -1L) {
                realmObject = new RealmClientMenuRealmProxy(realm.schema.getColumnInfo(RealmClientMenu.class));
                realmObject.realmGet$proxyState().setRealm$realm(realm);
                realmObject.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. The object is created with the JSON key
        // value, or with null for an explicit JSON null. If the JSON has no key at all, the plain
        // createObject overload is used.
        if (realmObject == null) {
            if (json.has("androidControllerName")) {
                if (json.isNull("androidControllerName")) {
                    realmObject = (RealmClientMenuRealmProxy) realm.createObject(RealmClientMenu.class, (Object) null);
                } else {
                    realmObject = (RealmClientMenuRealmProxy) realm.createObject(RealmClientMenu.class, (Object) json.getString("androidControllerName"));
                }
            } else {
                realmObject = (RealmClientMenuRealmProxy) realm.createObject(RealmClientMenu.class);
            }
        }

        // The key is written again even though the object was just created or found with it. For a
        // found row this stores the same value.
        if (json.has("androidControllerName")) {
            if (json.isNull("androidControllerName")) {
                realmObject.realmSet$androidControllerName(null);
            } else {
                realmObject.realmSet$androidControllerName((String) json.getString("androidControllerName"));
            }
        }
        if (json.has("linkContent")) {
            if (json.isNull("linkContent")) {
                realmObject.realmSet$linkContent(null);
            } else {
                realmObject.realmSet$linkContent((String) json.getString("linkContent"));
            }
        }
        // A JSON null for type throws IllegalArgumentException, but only after the object was
        // created and the earlier fields were set. A missing "type" key leaves the column
        // untouched.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                // org.json getInt converts numeric values and numeric strings, and throws
                // JSONException for anything else.
                realmObject.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("photoUrl")) {
            if (json.isNull("photoUrl")) {
                realmObject.realmSet$photoUrl(null);
            } else {
                realmObject.realmSet$photoUrl((String) json.getString("photoUrl"));
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                realmObject.realmSet$label(null);
            } else {
                realmObject.realmSet$label((String) json.getString("label"));
            }
        }
        return realmObject;
    }

    /**
     * Reads one JSON object from a stream into a newly created object. The keys may come in any
     * order, and unknown keys are skipped. Unlike the JSONObject path, this never looks up an
     * existing row, and the object is created before the first key is read.
     */
    @SuppressWarnings("cast")
    public static RealmClientMenu createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RealmClientMenu obj = realm.createObject(RealmClientMenu.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each field name is dispatched to its setter. Every branch has to consume exactly one
            // value so that the reader stays positioned at the next name.
            if (name.equals("androidControllerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token is consumed with skipValue before the setter runs. Without
                    // this, the next call to nextName would find the null still waiting in the
                    // stream.
                    reader.skipValue();
                    ((RealmClientMenuRealmProxyInterface) obj).realmSet$androidControllerName(null);
                } else {
                    ((RealmClientMenuRealmProxyInterface) obj).realmSet$androidControllerName((String) reader.nextString());
                }
            } else if (name.equals("linkContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmClientMenuRealmProxyInterface) obj).realmSet$linkContent(null);
                } else {
                    ((RealmClientMenuRealmProxyInterface) obj).realmSet$linkContent((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                // The null token is consumed before throwing, but the object created at the top of
                // the method remains. A non-null value is read with nextInt, which rejects values
                // that are not integers.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((RealmClientMenuRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("photoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmClientMenuRealmProxyInterface) obj).realmSet$photoUrl(null);
                } else {
                    ((RealmClientMenuRealmProxyInterface) obj).realmSet$photoUrl((String) reader.nextString());
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmClientMenuRealmProxyInterface) obj).realmSet$label(null);
                } else {
                    ((RealmClientMenuRealmProxyInterface) obj).realmSet$label((String) reader.nextString());
                }
            } else {
                // Consumes the whole value of an unrecognised key, including nested objects or
                // arrays, so parsing continues at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. Without it, a caller that keeps reading from the same stream
        // would start inside this object.
        reader.endObject();
        return obj;
    }

    /**
     * Brings an object into this realm. Objects already managed by this same realm file are
     * returned as they are. Otherwise, with update set and a row matching the key, the row is
     * overwritten through update, and in every other case a new row is made through copy. The
     * cache maps each source object to its managed result, so repeated references resolve to one
     * row.
     */
    public static RealmClientMenu copyOrUpdate(Realm realm, RealmClientMenu object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // A managed object whose realm was opened on another thread is rejected before anything
        // else is done.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Managed objects are matched by file path. An object from another realm instance on the
        // same thread with the same path is returned without copying.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmClientMenu) cachedRealmObject;
        } else {
            RealmClientMenu realmObject = null;
            // canUpdate starts as the caller's flag but is turned off when no row has the key, so
            // that update mode falls back to creating a new row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmClientMenu.class);
                long pkColumnIndex = table.getPrimaryKey();
                String primaryKeyValue = ((RealmClientMenuRealmProxyInterface) object).realmGet$androidControllerName();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex != -1L) {
                    realmObject = new RealmClientMenuRealmProxy(realm.schema.getColumnInfo(RealmClientMenu.class));
                    ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The cache entry is stored before update runs, so any later lookup of the
                    // same source object returns this proxy.
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // Only reached with realmObject bound to the row that matched the key.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a managed object keyed by the source object's androidControllerName and copies all
     * five fields into it. A source already in the cache returns its earlier copy instead.
     */
    public static RealmClientMenu copy(Realm realm, RealmClientMenu newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmClientMenu) cachedRealmObject;
        } else {
            // The key is supplied at creation time because the table has a primary key. The cache
            // entry follows immediately, before the field copies, so the source maps to this
            // object from that point on.
            RealmClientMenu realmObject = realm.createObject(RealmClientMenu.class, (Object) ((RealmClientMenuRealmProxyInterface) newObject).realmGet$androidControllerName());
            cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
            ((RealmClientMenuRealmProxyInterface) realmObject).realmSet$androidControllerName(((RealmClientMenuRealmProxyInterface) newObject).realmGet$androidControllerName());
            ((RealmClientMenuRealmProxyInterface) realmObject).realmSet$linkContent(((RealmClientMenuRealmProxyInterface) newObject).realmGet$linkContent());
            ((RealmClientMenuRealmProxyInterface) realmObject).realmSet$type(((RealmClientMenuRealmProxyInterface) newObject).realmGet$type());
            ((RealmClientMenuRealmProxyInterface) realmObject).realmSet$photoUrl(((RealmClientMenuRealmProxyInterface) newObject).realmGet$photoUrl());
            ((RealmClientMenuRealmProxyInterface) realmObject).realmSet$label(((RealmClientMenuRealmProxyInterface) newObject).realmGet$label());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through the native pointer, with no proxy created.
     * It returns the row index and records it in the cache.
     */
    public static long insert(Realm realm, RealmClientMenu object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmClientMenu.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmClientMenu.class);
        // The key column comes from table.getPrimaryKey, while the other columns come from the a_2
        // indices.
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmClientMenuRealmProxyInterface) object).realmGet$androidControllerName();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A new row gets its key written only when the key is non-null; a null key leaves that
            // column as it was when the row was added.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        } else {
            // This branch is reached only when a row with the same primary key already exists, and
            // the key value is handed to Table.throwDuplicatePrimaryKeyException before any column is written. Unlike
            // insertOrUpdate, which falls through and overwrites, plain insert treats a matching
            // key as a separate case.
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // Records the row before the other columns are written.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written as null. That is enough here, because this
        // row was just added. insertOrUpdate writes the nulls explicitly instead, since its row
        // may already hold values.
        String realmGet$linkContent = ((RealmClientMenuRealmProxyInterface) object).realmGet$linkContent();
        if (realmGet$linkContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkContentIndex, rowIndex, realmGet$linkContent);
        }
        // type is always written, because a primitive int has no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((RealmClientMenuRealmProxyInterface) object).realmGet$type());
        String realmGet$photoUrl = ((RealmClientMenuRealmProxyInterface) object).realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl);
        }
        String realmGet$label = ((RealmClientMenuRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so the same instance seen
     * twice is written once. Within one batch, two different objects with the key "home" make the
     * first add a row and the second find that row and throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmClientMenu.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmClientMenu.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmClientMenu object = null;
        while (objects.hasNext()) {
            object = (RealmClientMenu) objects.next();
            // The skip is by cache membership, so an object inserted by an earlier call that
            // shares this cache is not written again.
            if (!cache.containsKey(object)) {
                String primaryKeyValue = ((RealmClientMenuRealmProxyInterface) object).realmGet$androidControllerName();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                    }
                } else {
                    // Same as the single-object insert. A key already in the table goes to Table.throwDuplicatePrimaryKeyException
                    // instead of being reused silently, so a batch cannot quietly merge two
                    // objects that share androidControllerName.
                    Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$linkContent = ((RealmClientMenuRealmProxyInterface) object).realmGet$linkContent();
                if (realmGet$linkContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkContentIndex, rowIndex, realmGet$linkContent);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((RealmClientMenuRealmProxyInterface) object).realmGet$type());
                String realmGet$photoUrl = ((RealmClientMenuRealmProxyInterface) object).realmGet$photoUrl();
                if (realmGet$photoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl);
                }
                String realmGet$label = ((RealmClientMenuRealmProxyInterface) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is reused and overwritten instead of causing
     * an exception. It returns the row index written to.
     */
    public static long insertOrUpdate(Realm realm, RealmClientMenu object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmClientMenu.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmClientMenu.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmClientMenuRealmProxyInterface) object).realmGet$androidControllerName();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is added only when the lookup finds nothing. Otherwise rowIndex stays on the
        // existing row, and that row keeps its key.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        }
        cache.put(object, rowIndex);
        String realmGet$linkContent = ((RealmClientMenuRealmProxyInterface) object).realmGet$linkContent();
        if (realmGet$linkContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkContentIndex, rowIndex, realmGet$linkContent);
        } else {
            // The null must be written explicitly because the row may be an existing one. For
            // example, an old label "Home" with a null label on the object becomes null instead of
            // staying "Home".
            Table.nativeSetNull(tableNativePtr, columnInfo.linkContentIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((RealmClientMenuRealmProxyInterface) object).realmGet$type());
        String realmGet$photoUrl = ((RealmClientMenuRealmProxyInterface) object).realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex);
        }
        String realmGet$label = ((RealmClientMenuRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps. Objects already in the cache
     * are skipped. Two objects that share a key in one batch both land on the same row, and the
     * later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmClientMenu.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmClientMenu.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmClientMenu object = null;
        while (objects.hasNext()) {
            object = (RealmClientMenu) objects.next();
            // Cache membership decides skipping here, exactly as in the batch insert.
            if (!cache.containsKey(object)) {
                String primaryKeyValue = ((RealmClientMenuRealmProxyInterface) object).realmGet$androidControllerName();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$linkContent = ((RealmClientMenuRealmProxyInterface) object).realmGet$linkContent();
                if (realmGet$linkContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkContentIndex, rowIndex, realmGet$linkContent);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkContentIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((RealmClientMenuRealmProxyInterface) object).realmGet$type());
                String realmGet$photoUrl = ((RealmClientMenuRealmProxyInterface) object).realmGet$photoUrl();
                if (realmGet$photoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex);
                }
                String realmGet$label = ((RealmClientMenuRealmProxyInterface) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RealmClientMenu holding the row's current values. currentDepth and
     * maxDepth bound the copy, and the cache both reuses copies and tracks the shallowest depth at
     * which each source was reached.
     */
    public static RealmClientMenu createDetachedCopy(RealmClientMenu realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmClientMenu standaloneObject;
        // Past the depth limit, or for a null source, no copy is made. With maxDepth 0, a call at
        // depth 0 copies, and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth is returned as it is. If this visit is
            // shallower, for example depth 1 after an earlier copy at depth 2, the same instance
            // is reused, minDepth drops to 1, and its fields are written again below.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmClientMenu) cachedObject.object;
            }
            standaloneObject = (RealmClientMenu) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new unmanaged object is cached together with its depth before its fields are
            // filled.
            standaloneObject = new RealmClientMenu();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((RealmClientMenuRealmProxyInterface) standaloneObject).realmSet$androidControllerName(((RealmClientMenuRealmProxyInterface) realmObject).realmGet$androidControllerName());
        ((RealmClientMenuRealmProxyInterface) standaloneObject).realmSet$linkContent(((RealmClientMenuRealmProxyInterface) realmObject).realmGet$linkContent());
        ((RealmClientMenuRealmProxyInterface) standaloneObject).realmSet$type(((RealmClientMenuRealmProxyInterface) realmObject).realmGet$type());
        ((RealmClientMenuRealmProxyInterface) standaloneObject).realmSet$photoUrl(((RealmClientMenuRealmProxyInterface) realmObject).realmGet$photoUrl());
        ((RealmClientMenuRealmProxyInterface) standaloneObject).realmSet$label(((RealmClientMenuRealmProxyInterface) realmObject).realmGet$label());
        return standaloneObject;
    }

    /**
     * Overwrites the non-key fields of a managed object with the values from newObject. The key is
     * not copied, because copyOrUpdate found this row by that same key. All four fields are
     * written, including nulls, so the row ends up matching newObject exactly.
     */
    static RealmClientMenu update(Realm realm, RealmClientMenu realmObject, RealmClientMenu newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        ((RealmClientMenuRealmProxyInterface) realmObject).realmSet$linkContent(((RealmClientMenuRealmProxyInterface) newObject).realmGet$linkContent());
        ((RealmClientMenuRealmProxyInterface) realmObject).realmSet$type(((RealmClientMenuRealmProxyInterface) newObject).realmGet$type());
        ((RealmClientMenuRealmProxyInterface) realmObject).realmSet$photoUrl(((RealmClientMenuRealmProxyInterface) newObject).realmGet$photoUrl());
        ((RealmClientMenuRealmProxyInterface) realmObject).realmSet$label(((RealmClientMenuRealmProxyInterface) newObject).realmGet$label());
        return realmObject;
    }

    /**
     * Returns "Invalid object" without reading any field when the object is not valid. Otherwise
     * it prints all five fields, for example "RealmClientMenu =
     * [{androidControllerName:home},{linkContent:null},{type:2},{photoUrl:null},{label:null}]",
     * with null strings shown as "null".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmClientMenu = [");
        stringBuilder.append("{androidControllerName:");
        stringBuilder.append(realmGet$androidControllerName() != null ? realmGet$androidControllerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkContent:");
        stringBuilder.append(realmGet$linkContent() != null ? realmGet$linkContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoUrl:");
        stringBuilder.append(realmGet$photoUrl() != null ? realmGet$photoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding, which copyOrUpdate, equals and hashCode read.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: the realm path, the table name and the
     * row index. With a null path, a null table name and index 5, the result goes 17, 527, 16337,
     * then 31*16337+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high half into its low half. Any index
        // below 2^32 therefore contributes its own value.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two distinct proxy instances can still be equal when they point at the same row.
        if (this == o) return true;
        // Only another RealmClientMenuRealmProxy can be equal. An unmanaged RealmClientMenu never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmClientMenuRealmProxy aRealmClientMenu = (RealmClientMenuRealmProxy) o;

        // Paths are compared with null handled on both sides, so two null paths count as equal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmClientMenu.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmClientMenu.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the path and table name match, the row index alone decides equality.
        if (proxyState.getRow$realm().getIndex() != aRealmClientMenu.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the five column indices of the table, resolved once by field name, and registers the
     * name-to-index map with ColumnInfo through setIndicesMap.
     */
    static final class a_2 extends ColumnInfo {
        public final long androidControllerNameIndex;
        public final long linkContentIndex;
        public final long typeIndex;
        public final long photoUrlIndex;
        public final long labelIndex;

        a_2(String path, Table table) {
            // Sized for the five columns of this model.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            // Each index is resolved with getValidColumnIndex, which is given the realm path, the
            // table, the model name and the field name, and each is then added to the map under
            // its field name.
            this.androidControllerNameIndex = getValidColumnIndex(path, table, "RealmClientMenu", "androidControllerName");
            indicesMap.put("androidControllerName", this.androidControllerNameIndex);
            this.linkContentIndex = getValidColumnIndex(path, table, "RealmClientMenu", "linkContent");
            indicesMap.put("linkContent", this.linkContentIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RealmClientMenu", "type");
            indicesMap.put("type", this.typeIndex);
            this.photoUrlIndex = getValidColumnIndex(path, table, "RealmClientMenu", "photoUrl");
            indicesMap.put("photoUrl", this.photoUrlIndex);
            this.labelIndex = getValidColumnIndex(path, table, "RealmClientMenu", "label");
            indicesMap.put("label", this.labelIndex);
            // The map is handed over only after all five entries have been added.
            setIndicesMap(indicesMap);
        }
    }
}

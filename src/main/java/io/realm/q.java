package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.RealmClientMenu;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.Table;
import io.realm.internal.b_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class q extends RealmClientMenu
        implements io.realm.internal.j, r {

    /**
     * The field order matches the column order used in createTable. The list is read-only and
     * shared by every caller of getFieldNames.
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

    private final a_2 columnInfo;
    private final f<RealmClientMenu> proxyState;

    /**
     * columnInfo must be an a_2 built for this class's table, or the cast fails.
     */
    q(b_2 columnInfo) {
        this.columnInfo = (a_2) columnInfo;
        this.proxyState = new f<RealmClientMenu>(RealmClientMenu.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$androidControllerName() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.androidControllerNameIndex);
    }

    @Override
    public void realmSet$androidControllerName(String value) {
        proxyState.a().k();
        // A null value goes through setNull, since setString is given non-null values only. The
        // same pattern is used in the other string setters.
        if (value == null) {
            proxyState.b().setNull(columnInfo.androidControllerNameIndex);
            return;
        }
        proxyState.b().setString(columnInfo.androidControllerNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkContent() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.linkContentIndex);
    }

    @Override
    public void realmSet$linkContent(String value) {
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.linkContentIndex);
            return;
        }
        proxyState.b().setString(columnInfo.linkContentIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.a().k();
        // The column stores a long, which is narrowed to int here. Values outside the int range
        // would wrap.
        return (int) proxyState.b().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        proxyState.a().k();
        proxyState.b().setLong(columnInfo.typeIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$photoUrl() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.photoUrlIndex);
    }

    @Override
    public void realmSet$photoUrl(String value) {
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.photoUrlIndex);
            return;
        }
        proxyState.b().setString(columnInfo.photoUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$label() {
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String value) {
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.labelIndex);
            return;
        }
        proxyState.b().setString(columnInfo.labelIndex, value);
    }

    public static Table createTable(io.realm.internal.e realmTransaction) {
        // A table that does not exist yet gets its five columns, key and index. An existing table
        // is returned without checking its columns; validateTable does that.
        if (!realmTransaction.a("class_RealmClientMenu")) {
            Table table = realmTransaction.c("class_RealmClientMenu");
            table.a(RealmFieldType.STRING, "androidControllerName", true);
            table.a(RealmFieldType.STRING, "linkContent", true);
            // type is the only column created non-nullable, because its field is a primitive int.
            table.a(RealmFieldType.INTEGER, "type", false);
            table.a(RealmFieldType.STRING, "photoUrl", true);
            table.a(RealmFieldType.STRING, "label", true);
            table.p(table.a("androidControllerName"));
            table.b("androidControllerName");
            return table;
        }
        return realmTransaction.c("class_RealmClientMenu");
    }

    @SuppressWarnings("cast")
    public static a_2 validateTable(io.realm.internal.e realmTransaction) {
        if (!realmTransaction.a("class_RealmClientMenu")) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "The 'RealmClientMenu' class is missing from the schema for this Realm.");
        }
        Table table = realmTransaction.c("class_RealmClientMenu");
        final long columnCount = table.g();
        // Exactly 5 columns, matching FIELD_NAMES. An extra column fails validation just as a
        // missing one does.
        if (columnCount != 5) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Field count does not match - expected 5 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }
        // Column indices are resolved by name before the per-field checks, so those checks can
        // query nullability by index.
        final a_2 columnInfo = new a_2(realmTransaction.m(), table);

        if (!columnTypes.containsKey("androidControllerName")) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Missing field 'androidControllerName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("androidControllerName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Invalid type 'String' for field 'androidControllerName' in existing Realm file.");
        }
        // For the primary key, table.b reporting a non-nullable column is a schema mismatch. The
        // key here must allow null, matching createTable, which marks it nullable.
        if (!table.b(columnInfo.androidControllerNameIndex)) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "@PrimaryKey field 'androidControllerName' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // table.k must name androidControllerName, the same column createTable passes to table.p.
        if (table.k() != table.a("androidControllerName")) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Primary key not defined for field 'androidControllerName' in existing Realm file. Add @PrimaryKey.");
        }
        // A search index is required on the key column, matching table.b("androidControllerName")
        // in createTable.
        if (!table.s(table.a("androidControllerName"))) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Index not defined for field 'androidControllerName' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("linkContent")) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Missing field 'linkContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkContent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Invalid type 'String' for field 'linkContent' in existing Realm file.");
        }
        if (!table.b(columnInfo.linkContentIndex)) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Field 'linkContent' is required. Either set @Required to field 'linkContent' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // The check is inverted for the int field. A nullable type column is rejected because the
        // Java field is a primitive.
        if (table.b(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("photoUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Missing field 'photoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Invalid type 'String' for field 'photoUrl' in existing Realm file.");
        }
        if (!table.b(columnInfo.photoUrlIndex)) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Field 'photoUrl' is required. Either set @Required to field 'photoUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("label")) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Missing field 'label' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("label") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Invalid type 'String' for field 'label' in existing Realm file.");
        }
        if (!table.b(columnInfo.labelIndex)) {
            throw new RealmMigrationNeededException(realmTransaction.m(), "Field 'label' is required. Either set @Required to field 'label' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmClientMenu";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RealmClientMenu createOrUpdateUsingJsonObject(g realm, JSONObject json, boolean update)
            throws JSONException {
        q realmObject = null;
        if (update) {
            Table table = realm.d(RealmClientMenu.class);
            long pkColumnIndex = table.k();
            long rowIndex;
            // A missing or JSON-null key both look up the row whose key is null, since isNull is
            // true for absent names as well.
            if (json.isNull("androidControllerName")) {
                rowIndex = table.I(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getString("androidControllerName"));
            }
            // With update, an existing row is wrapped in a new proxy bound to this Realm instead
            // of creating a row. Without a match it falls through to creation below.
            if (rowIndex != -1L) {
                realmObject = new q(realm.g_3.a(RealmClientMenu.class));
                realmObject.realmGet$proxyState().a(realm);
                realmObject.realmGet$proxyState().a(table.m(rowIndex));
            }
        }
        if (realmObject == null) {
            // When creating, the key is supplied at creation time only if the JSON has the name.
            // Otherwise the no-key overload is used.
            if (json.has("androidControllerName")) {
                if (json.isNull("androidControllerName")) {
                    realmObject = (q) realm.a(RealmClientMenu.class, (Object) null);
                } else {
                    realmObject = (q) realm.a(RealmClientMenu.class, (Object) json.getString("androidControllerName"));
                }
            } else {
                realmObject = (q) realm.a(RealmClientMenu.class);
            }
        }

        // Every field is written only when its name is present in the JSON. Absent names leave the
        // row's current or default value; an explicit null clears nullable fields.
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
        if (json.has("type")) {
            if (json.isNull("type")) {
                // type cannot hold null, so an explicit JSON null is rejected. This happens after
                // the row has already been created or found above.
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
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

    @SuppressWarnings("cast")
    public static RealmClientMenu createUsingJsonStream(g realm, JsonReader reader)
            throws IOException {
        // The object is created before reading any field, without a primary key value, so the
        // androidControllerName read later is set afterwards instead of being used for lookup.
        RealmClientMenu obj = realm.a(RealmClientMenu.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("androidControllerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null must be consumed with skipValue before setting null, or the
                    // reader would still be positioned on the null token.
                    reader.skipValue();
                    ((r) obj).realmSet$androidControllerName(null);
                } else {
                    ((r) obj).realmSet$androidControllerName((String) reader.nextString());
                }
            } else if (name.equals("linkContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((r) obj).realmSet$linkContent(null);
                } else {
                    ((r) obj).realmSet$linkContent((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((r) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("photoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((r) obj).realmSet$photoUrl(null);
                } else {
                    ((r) obj).realmSet$photoUrl((String) reader.nextString());
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((r) obj).realmSet$label(null);
                } else {
                    ((r) obj).realmSet$label((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static RealmClientMenu copyOrUpdate(g realm, RealmClientMenu object, boolean update, Map<ca, io.realm.internal.j> cache) {
        // This is a thread ownership rule. A managed object whose Realm differs from the target in
        // field d is rejected before any lookup or copy.
        if (object instanceof io.realm.internal.j && ((io.realm.internal.j) object).realmGet$proxyState().a() != null && ((io.realm.internal.j) object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned as is. The thread
        // check above must stay first, or an object from another thread with the same path would
        // be handed back unchanged.
        if (object instanceof io.realm.internal.j && ((io.realm.internal.j) object).realmGet$proxyState().a() != null && ((io.realm.internal.j) object).realmGet$proxyState().a().m().equals(realm.m())) {
            return object;
        }
        io.realm.internal.j cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmClientMenu) cachedRealmObject;
        } else {
            RealmClientMenu realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(RealmClientMenu.class);
                long pkColumnIndex = table.k();
                String primaryKeyValue = ((r) object).realmGet$androidControllerName();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = table.I(pkColumnIndex);
                } else {
                    rowIndex = table.c(pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex != -1L) {
                    realmObject = new q(realm.g_3.a(RealmClientMenu.class));
                    ((io.realm.internal.j) realmObject).realmGet$proxyState().a(realm);
                    ((io.realm.internal.j) realmObject).realmGet$proxyState().a(table.m(rowIndex));
                    cache.put(object, (io.realm.internal.j) realmObject);
                } else {
                    // No row holds this key, so an update is impossible. The object is copied as
                    // new, while the caller's update flag is still passed on to copy.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // When update is chosen, the primary key column is never rewritten, because the
                // row was found by that same key value.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    public static RealmClientMenu copy(g realm, RealmClientMenu newObject, boolean update, Map<ca, io.realm.internal.j> cache) {
        io.realm.internal.j cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmClientMenu) cachedRealmObject;
        } else {
            // The row is created with its primary key already set, so the
            // realmSet$androidControllerName call below writes the value it already holds.
            RealmClientMenu realmObject = realm.a(RealmClientMenu.class, (Object) ((r) newObject).realmGet$androidControllerName());
            // The source object is cached before its fields are copied. A second request for the
            // same source during this copy then returns this row instead of creating another one
            // with the same primary key.
            cache.put(newObject, (io.realm.internal.j) realmObject);
            ((r) realmObject).realmSet$androidControllerName(((r) newObject).realmGet$androidControllerName());
            ((r) realmObject).realmSet$linkContent(((r) newObject).realmGet$linkContent());
            ((r) realmObject).realmSet$type(((r) newObject).realmGet$type());
            ((r) realmObject).realmSet$photoUrl(((r) newObject).realmGet$photoUrl());
            ((r) realmObject).realmSet$label(((r) newObject).realmGet$label());
            return realmObject;
        }
    }

    public static long insert(g realm, RealmClientMenu object, Map<ca, Long> cache) {
        Table table = realm.d(RealmClientMenu.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmClientMenu.class);
        long pkColumnIndex = table.k();
        String primaryKeyValue = ((r) object).realmGet$androidControllerName();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 is the "not found" result of the native lookups. Only then is one new row appended.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            // A null key is never written. The new empty row is assumed to hold null in the key
            // column, which makes it the row nativeFindFirstNull will find later.
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        } else {
            // This branch is reached only when a row with the same primary key already exists, and
            // the key value is handed to Table.b before any column is written. Unlike
            // insertOrUpdate, which falls through and overwrites, plain insert treats a matching
            // key as a separate case.
            Table.b((Object) primaryKeyValue);
        }
        // The row index is cached per source object, so the batch form skips objects already
        // written in this session.
        cache.put(object, rowIndex);
        String realmGet$linkContent = ((r) object).realmGet$linkContent();
        // Null strings are skipped instead of written as null. This relies on the row having just
        // been added empty; for a row found by key, its earlier value stays.
        if (realmGet$linkContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkContentIndex, rowIndex, realmGet$linkContent);
        }
        // type is a primitive int, so it is always written, including 0. No null case exists for
        // it.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((r) object).realmGet$type());
        String realmGet$photoUrl = ((r) object).realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl);
        }
        String realmGet$label = ((r) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label);
        }
        return rowIndex;
    }

    public static void insert(g realm, Iterator<? extends ca> objects, Map<ca, Long> cache) {
        Table table = realm.d(RealmClientMenu.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmClientMenu.class);
        long pkColumnIndex = table.k();
        RealmClientMenu object = null;
        while (objects.hasNext()) {
            object = (RealmClientMenu) objects.next();
            // Objects already in the cache are skipped entirely, including duplicates that occur
            // earlier in the same iterator.
            if (!cache.containsKey(object)) {
                String primaryKeyValue = ((r) object).realmGet$androidControllerName();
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
                    // Same as the single-object insert. A key already in the table goes to Table.b
                    // instead of being reused silently, so a batch cannot quietly merge two
                    // objects that share androidControllerName.
                    Table.b((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$linkContent = ((r) object).realmGet$linkContent();
                if (realmGet$linkContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkContentIndex, rowIndex, realmGet$linkContent);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((r) object).realmGet$type());
                String realmGet$photoUrl = ((r) object).realmGet$photoUrl();
                if (realmGet$photoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl);
                }
                String realmGet$label = ((r) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label);
                }
            }
        }
    }

    public static long insertOrUpdate(g realm, RealmClientMenu object, Map<ca, Long> cache) {
        Table table = realm.d(RealmClientMenu.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmClientMenu.class);
        long pkColumnIndex = table.k();
        String primaryKeyValue = ((r) object).realmGet$androidControllerName();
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
        String realmGet$linkContent = ((r) object).realmGet$linkContent();
        if (realmGet$linkContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkContentIndex, rowIndex, realmGet$linkContent);
        } else {
            // insertOrUpdate writes null for a null string, so an existing row loses its old
            // value. insert, by contrast, skips null fields and leaves what the new empty row
            // holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.linkContentIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((r) object).realmGet$type());
        String realmGet$photoUrl = ((r) object).realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex);
        }
        String realmGet$label = ((r) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(g realm, Iterator<? extends ca> objects, Map<ca, Long> cache) {
        Table table = realm.d(RealmClientMenu.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmClientMenu.class);
        long pkColumnIndex = table.k();
        RealmClientMenu object = null;
        while (objects.hasNext()) {
            object = (RealmClientMenu) objects.next();
            // As in insert, cached objects are skipped. An object already written earlier in this
            // session keeps its earlier row and values.
            if (!cache.containsKey(object)) {
                String primaryKeyValue = ((r) object).realmGet$androidControllerName();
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
                String realmGet$linkContent = ((r) object).realmGet$linkContent();
                if (realmGet$linkContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkContentIndex, rowIndex, realmGet$linkContent);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkContentIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((r) object).realmGet$type());
                String realmGet$photoUrl = ((r) object).realmGet$photoUrl();
                if (realmGet$photoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex);
                }
                String realmGet$label = ((r) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex);
                }
            }
        }
    }

    public static RealmClientMenu createDetachedCopy(RealmClientMenu realmObject, int currentDepth, int maxDepth, Map<ca, io.realm.internal.j.a_2<ca>> cache) {
        RealmClientMenu standaloneObject;
        // Past maxDepth, or for a null source, null is returned and nothing is cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.j.a_2<ca> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // The cache keeps the shallowest depth at which each object was detached. A cached
            // copy reached again at the same or a greater depth is reused. A copy reached at a
            // shallower depth has its depth lowered and its fields copied again, so a deeper visit
            // never limits a shallower one. For example, cached at depth 3 and reached at depth 1:
            // the depth becomes 1 and the copy is refreshed.
            if (currentDepth >= cachedObject.a) {
                return (RealmClientMenu) cachedObject.b;
            }
            standaloneObject = (RealmClientMenu) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            standaloneObject = new RealmClientMenu();
            cache.put(realmObject, new io.realm.internal.j.a_2<ca>(currentDepth, standaloneObject));
        }
        ((r) standaloneObject).realmSet$androidControllerName(((r) realmObject).realmGet$androidControllerName());
        ((r) standaloneObject).realmSet$linkContent(((r) realmObject).realmGet$linkContent());
        ((r) standaloneObject).realmSet$type(((r) realmObject).realmGet$type());
        ((r) standaloneObject).realmSet$photoUrl(((r) realmObject).realmGet$photoUrl());
        ((r) standaloneObject).realmSet$label(((r) realmObject).realmGet$label());
        return standaloneObject;
    }

    static RealmClientMenu update(g realm, RealmClientMenu realmObject, RealmClientMenu newObject, Map<ca, io.realm.internal.j> cache) {
        ((r) realmObject).realmSet$linkContent(((r) newObject).realmGet$linkContent());
        ((r) realmObject).realmSet$type(((r) newObject).realmGet$type());
        ((r) realmObject).realmSet$photoUrl(((r) newObject).realmGet$photoUrl());
        ((r) realmObject).realmSet$label(((r) newObject).realmGet$label());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported without reading any columns, since the getters would
        // access its row.
        if (!cd.isValid(this)) {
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

    @Override
    public f realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines Realm path, table name and row index, matching equals. Two proxies of the
     * same row therefore hash alike; the values of the fields play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().m();
        String tableName = proxyState.b().getTable().q();
        long index = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by XOR of its high and low halves. For
        // example, index 5 contributes 5.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another q can be equal. An unmanaged RealmClientMenu never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        q aRealmClientMenu = (q) o;

        String path = proxyState.a().m();
        String otherPath = aRealmClientMenu.proxyState.a().m();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().q();
        String otherTableName = aRealmClientMenu.proxyState.b().getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRealmClientMenu.proxyState.b().getIndex()) return false;

        return true;
    }

    /**
     * Column indices for this table are resolved once per Realm path and table. Each proxy reads
     * its columns through these values.
     */
    static final class a_2 extends b_2 {
        public final long androidControllerNameIndex;
        public final long linkContentIndex;
        public final long typeIndex;
        public final long photoUrlIndex;
        public final long labelIndex;

        a_2(String path, Table table) {
            // Maps each field name to its resolved column index. The map is passed to a() after
            // all five fields are looked up.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.androidControllerNameIndex = a(path, table, "RealmClientMenu", "androidControllerName");
            indicesMap.put("androidControllerName", this.androidControllerNameIndex);
            this.linkContentIndex = a(path, table, "RealmClientMenu", "linkContent");
            indicesMap.put("linkContent", this.linkContentIndex);
            this.typeIndex = a(path, table, "RealmClientMenu", "type");
            indicesMap.put("type", this.typeIndex);
            this.photoUrlIndex = a(path, table, "RealmClientMenu", "photoUrl");
            indicesMap.put("photoUrl", this.photoUrlIndex);
            this.labelIndex = a(path, table, "RealmClientMenu", "label");
            indicesMap.put("label", this.labelIndex);
            a(indicesMap);
        }
    }
}

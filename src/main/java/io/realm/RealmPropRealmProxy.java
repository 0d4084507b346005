/*
 * Binds the RealmProp model to the table "class_RealmProp" so that field reads and writes on a
 * managed object go straight to a database row. Each accessor checks that the owning Realm is
 * still valid, then uses the row held in proxyState and a column index taken from the a_2 column
 * map. The static methods handle the rest of the class's life cycle: creating and checking the
 * table schema, importing JSON, copying plain objects in (create or update), bulk inserts through
 * native table handles, and making detached copies up to a chosen depth. The RealmGift list column
 * "props" is handled in each of these paths by passing the gift objects on to RealmGiftRealmProxy
 * with the same Realm and the same identity cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmGift;
import com.lorrarex.kratos.data.api.response.realm.RealmProp;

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

/**
 * Subclass of RealmProp whose overridden accessors read and write a database row instead of Java
 * fields, so an instance only works after proxyState has been given a Realm and a row.
 */
public class RealmPropRealmProxy extends RealmProp implements RealmPropRealmProxyInterface, RealmObjectProxy {
    /**
     * Field names in the same order the schema method adds their columns: type, name, plusPicture,
     * props. The list is wrapped as unmodifiable, so callers of b() cannot change it.
     */
    private static final List<String> fieldNames;
    static {
        List<String> arrayList = new ArrayList<>();
        arrayList.add("type");
        arrayList.add("name");
        arrayList.add("plusPicture");
        arrayList.add("props");
        fieldNames = Collections.unmodifiableList(arrayList);
    }

    /**
     * Column indices resolved for this Realm's table; every accessor uses it to find its column in
     * the row.
     */
    private final a_2 columnInfo;
    private final ProxyState<RealmProp> proxyState;
    /**
     * Lazily built view of the "props" link list, created on the first realmGet$props and reused
     * after that.
     */
    private RealmList<RealmGift> props;

    /**
     * The ColumnInfo passed in must be an a_2, because the cast here throws otherwise. Realm and
     * row are not set here; callers set them through realmGet$proxyState() before any accessor is
     * used.
     */
    RealmPropRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (a_2) columnInfo;
        this.proxyState = new ProxyState<RealmProp>(RealmProp.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and narrowing it to int keeps only the low 32 bits of any
        // value outside the int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.a);
    }

    @Override
    public void realmSet$type(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The int value is widened to long for storage, so every int value round-trips through
        // realmGet$type unchanged.
        proxyState.getRow$realm().setLong(columnInfo.a, (long) value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.b);
    }

    @Override
    public void realmSet$name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is written as a column null rather than passed to setString, which matches the
        // nullable column that the schema check requires for "name".
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.b);
        } else {
            proxyState.getRow$realm().setString(columnInfo.b, value);
        }
    }

    @Override
    public String realmGet$plusPicture() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.c);
    }

    @Override
    public void realmSet$plusPicture(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as name: a null value clears the nullable "plusPicture" column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c);
        } else {
            proxyState.getRow$realm().setString(columnInfo.c, value);
        }
    }

    @Override
    public RealmList<RealmGift> realmGet$props() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (props != null) {
            return props;
        } else {
            // The link list for the current row in column d backs the RealmList, so adding to or
            // removing from it changes the stored links directly.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.d);
            props = new RealmList<RealmGift>(RealmGift.class, linkView, proxyState.getRealm$realm());
            return props;
        }
    }

    @Override
    public void realmSet$props(RealmList<RealmGift> value) {
        proxyState.getRealm$realm().checkIfValid();
        // The stored list is emptied before the new elements are checked. If the loop throws
        // partway, the links added before the failing element stay in place.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.d);
        links.clear();
        // Passing null leaves the relation empty rather than failing.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by reference, so a gift managed by a different Realm
            // instance is rejected even if it points to the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored as row indices in the gift table, which is why each element must
            // already be a managed object with a row.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates the table on first use with columns type, name, plusPicture and props in that order.
     * When the table already exists, it is returned as is and its columns are not checked here;
     * b() does that check.
     */
    public static Table a(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmProp")) {
            Table table = transaction.getTable("class_RealmProp");
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "plusPicture", true);
            // The link column needs its target table, so the gift table is created first if it is
            // missing.
            if (!transaction.hasTable("class_RealmGift")) {
                RealmGiftRealmProxy.a(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "props", transaction.getTable("class_RealmGift"));
            // "type" gets a search index and becomes the primary key, which is what makes the
            // findFirstLong lookups in the update paths possible.
            table.addSearchIndex(table.getColumnIndex("type"));
            table.setPrimaryKey("type");
            return table;
        }
        return transaction.getTable("class_RealmProp");
    }

    /**
     * Checks that the stored table matches this model and returns the resolved column indices. Any
     * mismatch raises RealmMigrationNeededException, except for null values in the key column,
     * which raise IllegalStateException.
     */
    public static a_2 b(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmProp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmProp' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmProp");
        final long columnCount = table.getColumnCount();
        // Exactly four columns are required, so an extra column fails here even if the four
        // expected ones are all correct.
        if (columnCount != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(),"Field count does not match - expected 4 but was " + columnCount);
        }
        // Column names are mapped to types once, so each field check below is a lookup by name
        // instead of depending on column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks because the nullability tests
        // below need columnInfo.a, b and c.
        final a_2 columnInfo = new a_2(transaction.getPath(), table);

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // A nullable key column is accepted only if no row holds null in it. findFirstNull returns
        // -1 when there is none.
        if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'type'. Either maintain the same type for primary key field 'type', or remove the object with null value before migration.");
        }
        // The primary key column index must equal the index of "type". A table keyed on any other
        // column fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'type' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("type"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'type' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // "name" must be stored as nullable, because the setters write nulls into it.
        if (!table.isColumnNullable(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("plusPicture")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'plusPicture' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("plusPicture") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'plusPicture' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'plusPicture' is required. Either set @Required to field 'plusPicture' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("props")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'props'");
        }
        if (columnTypes.get("props") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmGift' for field 'props'");
        }
        if (!transaction.hasTable("class_RealmGift")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmGift' for field 'props'");
        }
        Table table_1 = transaction.getTable("class_RealmGift");
        // The link column must point to a table with the same schema as the current gift table,
        // not just to any table.
        if (!table.getLinkTarget(columnInfo.d).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'props': '" + table.getLinkTarget(columnInfo.d).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Name of the table that backs RealmProp, the same string used by the schema methods above.
     */
    public static String a() {
        return "class_RealmProp";
    }

    /**
     * Returns the shared unmodifiable field-name list built in the static block.
     */
    public static List<String> b() {
        return fieldNames;
    }

    /**
     * Builds a managed RealmProp from a JSONObject. When update is true and a row with the same
     * "type" exists, that row is reused and overwritten. Otherwise a new object is created, keyed
     * by "type" when the key is present.
     */
    @SuppressWarnings("cast")
    public static RealmProp a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmPropRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmProp.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is also true for a missing key, so without a "type" no lookup
            // happens and rowIndex stays -1.
            if (!json.isNull("type")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("type"));
            }
            // Example: {"type": 3} with update true and a row already keyed 3 binds a new proxy to
            // that row, so the fields below overwrite it instead of creating a duplicate.
            if (rowIndex != -1L) {
                obj = new RealmPropRealmProxy(realm.schema.getColumnInfo(RealmProp.class));
                obj.realmGet$proxyState().setRealm$realm(realm);
                obj.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }

        // Reached when update is false or no row matched. An absent "type" creates the object
        // through the overload without a key argument.
        if (obj == null) {
            if (json.has("type")) {
                if (json.isNull("type")) {
                    obj = (RealmPropRealmProxy) realm.createObject(RealmProp.class, (Object) null);
                } else {
                    obj = (RealmPropRealmProxy) realm.createObject(RealmProp.class, Integer.valueOf(json.getInt("type")));
                }
            } else {
                obj = (RealmPropRealmProxy) realm.createObject(RealmProp.class);
            }
        }
        // Only keys present in the JSON are written. A key that is absent leaves the column at its
        // existing or default value, while an explicit null clears it. The one exception is
        // "type", where null throws.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((RealmPropRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RealmPropRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((RealmPropRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("plusPicture")) {
            if (json.isNull("plusPicture")) {
                ((RealmPropRealmProxyInterface) obj).realmSet$plusPicture(null);
            } else {
                ((RealmPropRealmProxyInterface) obj).realmSet$plusPicture((String) json.getString("plusPicture"));
            }
        }
        // A JSON null for "props" empties the relation. An array replaces the whole list: it is
        // cleared first, then each element is built by RealmGiftRealmProxy with the same update
        // flag and appended.
        if (json.has("props")) {
            if (json.isNull("props")) {
                ((RealmPropRealmProxyInterface) obj).realmSet$props(null);
            } else {
                ((RealmPropRealmProxyInterface) obj).realmGet$props().clear();
                JSONArray array = json.getJSONArray("props");
                for (int i = 0; i < array.length(); i++) {
                    RealmGift item = RealmGiftRealmProxy.a(realm, array.getJSONObject(i), update);
                    ((RealmPropRealmProxyInterface) obj).realmGet$props().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streaming variant that creates a new object before reading any field and has no update mode.
     * Each known name sets its column, and unknown names are skipped so that the reader stays in
     * step.
     */
    public static RealmProp a(Realm realm, JsonReader reader)
        throws IOException {
        RealmProp obj = realm.createObject(RealmProp.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is used up before throwing, so the reader is not left
                    // pointing at that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((RealmPropRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmPropRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((RealmPropRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("plusPicture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmPropRealmProxyInterface) obj).realmSet$plusPicture(null);
                } else {
                    ((RealmPropRealmProxyInterface) obj).realmSet$plusPicture((String) reader.nextString());
                }
            } else if (name.equals("props")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmPropRealmProxyInterface) obj).realmSet$props(null);
                } else {
                    // Each array element is handed to RealmGiftRealmProxy to read, and the result
                    // is appended in stream order to the object's "props" list.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmGift item = RealmGiftRealmProxy.a(realm, reader);
                        ((RealmPropRealmProxyInterface) obj).realmGet$props().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        // endObject must match the beginObject above, or the reader is left inside this object for
        // the caller.
        reader.endObject();
        return obj;
    }

    /**
     * Copies a RealmProp into this Realm, updating an existing row that has the same key when
     * update is true, and otherwise creating a new one. The cache maps source objects to their
     * managed copies so that a source met twice during one copy gives one row.
     */
    public static RealmProp a(Realm realm, RealmProp object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy that belongs to a Realm on another thread cannot be copied, so it is rejected
        // before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already managed by a Realm at the same path is returned unchanged, with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmProp) cachedRealmObject;
        }
        RealmPropRealmProxy realmObject = null;
        // When update is requested but no row has the key, canUpdate becomes false and the create
        // path runs. The original update flag is still passed on so that nested gifts can be
        // updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmProp.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmPropRealmProxyInterface) object).realmGet$type());
            if (rowIndex != -1L) {
                realmObject = new RealmPropRealmProxy(realm.schema.getColumnInfo(RealmProp.class));
                realmObject.realmGet$proxyState().setRealm$realm(realm);
                realmObject.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The cache entry is added before the fields are copied, so any nested reference
                // back to this source during the update resolves to this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Create path: makes a new managed object keyed by the source's "type", copies all fields, and
     * resolves each gift through the cache first, then through RealmGiftRealmProxy.
     */
    public static RealmProp b(Realm realm, RealmProp newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmProp) cachedRealmObject;
        } else {
            RealmProp realmObject = realm.createObject(RealmProp.class, ((RealmPropRealmProxyInterface) newObject).realmGet$type());
            // Registering the new object before copying the list lets later lookups of this same
            // source during the copy return this row instead of creating it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmPropRealmProxyInterface) realmObject).realmSet$type(((RealmPropRealmProxyInterface) newObject).realmGet$type());
            ((RealmPropRealmProxyInterface) realmObject).realmSet$name(((RealmPropRealmProxyInterface) newObject).realmGet$name());
            ((RealmPropRealmProxyInterface) realmObject).realmSet$plusPicture(((RealmPropRealmProxyInterface) newObject).realmGet$plusPicture());

            // A null source list leaves the new object's relation empty. An empty list has the
            // same effect.
            RealmList<RealmGift> propsList = ((RealmPropRealmProxyInterface) newObject).realmGet$props();
            if (propsList != null) {
                RealmList<RealmGift> propsRealmList = ((RealmPropRealmProxyInterface) realmObject).realmGet$props();
                for (int i = 0; i < propsList.size(); i++) {
                    // Gifts already copied in this operation are linked again rather than copied
                    // again, so shared gifts stay shared.
                    RealmGift item = (RealmGift) cache.get((RealmGift)propsList.get(i));
                    if (item != null) {
                        propsRealmList.add(item);
                    } else {
                        propsRealmList.add(RealmGiftRealmProxy.a(realm, (RealmGift)propsList.get(i), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Inserts one object as a new row through native table calls and returns its row index. If a
     * row with the same "type" already exists, throwDuplicatePrimaryKeyException is called instead
     * of reusing that row.
     */
    public static long a(Realm realm, RealmProp object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmProp.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmProp.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((RealmPropRealmProxyInterface) object).realmGet$type();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmPropRealmProxyInterface) object).realmGet$type());
        }
        if (rowIndex == -1L) {
            // nativeAddEmptyRow with count 1 returns the index of the appended row, which then
            // receives the key value.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmPropRealmProxyInterface) object).realmGet$type());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the links are written, so gifts that reach this object
        // again resolve to this row instead of inserting it once more.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$name = ((RealmPropRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped rather than written as null, because the row was just created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
        }
        String realmGet$plusPicture = ((RealmPropRealmProxyInterface) object).realmGet$plusPicture();
        if (realmGet$plusPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$plusPicture);
        }

        RealmList<RealmGift> props = ((RealmPropRealmProxyInterface) object).realmGet$props();
        if (props != null) {
            // The native link view handle is opened for this row's props column and closed after
            // all the links are added.
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
            for (RealmGift proxy: props) {
                // Gifts already inserted, here or by another object in the same batch, are linked
                // by their cached row index, and new gifts are inserted first.
                Long cacheItemIndexprops = cache.get(proxy);
                if (cacheItemIndexprops == null) {
                    cacheItemIndexprops = RealmGiftRealmProxy.a(realm, proxy, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexprops);
            }
            LinkView.nativeClose(linkViewNativePtr);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert with the same per-object steps, sharing one cache across the iterator
     * so each object and gift is written once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmProp.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmProp.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmProp object = null;
        while (objects.hasNext()) {
            object = (RealmProp) objects.next();
            // Objects already in the cache were written earlier in this batch, either directly or
            // as a nested reference, and are skipped.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((RealmPropRealmProxyInterface) object).realmGet$type();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmPropRealmProxyInterface) object).realmGet$type());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmPropRealmProxyInterface) object).realmGet$type());
                    }
                } else {
                    // An existing key in the table aborts the batch at this object. Objects
                    // written before it stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$name = ((RealmPropRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
                }
                String realmGet$plusPicture = ((RealmPropRealmProxyInterface) object).realmGet$plusPicture();
                if (realmGet$plusPicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$plusPicture);
                }

                RealmList<RealmGift> props = ((RealmPropRealmProxyInterface) object).realmGet$props();
                if (props != null) {
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
                    for (RealmGift proxy: props) {
                        Long cacheItemIndexprops = cache.get(proxy);
                        if (cacheItemIndexprops == null) {
                            cacheItemIndexprops = RealmGiftRealmProxy.a(realm, proxy, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexprops);
                    }
                    LinkView.nativeClose(linkViewNativePtr);
                }
            }
        }
    }

    /**
     * Insert-or-update for one object: reuses the row that has the same key, or appends a new one,
     * then overwrites every field, so nulls and an empty list replace old values.
     */
    public static long b(Realm realm, RealmProp object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmProp.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmProp.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((RealmPropRealmProxyInterface) object).realmGet$type();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmPropRealmProxyInterface) object).realmGet$type());
        }
        // Unlike the insert path, an existing key is not an error here. The found row is simply
        // reused.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmPropRealmProxyInterface) object).realmGet$type());
            }
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$name = ((RealmPropRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
        } else {
            // An explicit null write is needed because a reused row may still hold an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
        }
        String realmGet$plusPicture = ((RealmPropRealmProxyInterface) object).realmGet$plusPicture();
        if (realmGet$plusPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$plusPicture);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex);
        }

        // The link list is cleared on every call, so the stored relation always ends up equal to
        // the source list. A null list leaves it empty.
        long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<RealmGift> props = ((RealmPropRealmProxyInterface) object).realmGet$props();
        if (props != null) {
            for (RealmGift proxy: props) {
                Long cacheItemIndexprops = cache.get(proxy);
                if (cacheItemIndexprops == null) {
                    // Uncached gifts go through RealmGiftRealmProxy.b, the gift's update
                    // counterpart, rather than a.
                    cacheItemIndexprops = RealmGiftRealmProxy.b(realm, proxy, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexprops);
            }
        }
        LinkView.nativeClose(linkViewNativePtr);

        return rowIndex;
    }

    /**
     * Batch insert-or-update: the same per-object steps as the single-object version, skipping
     * objects the shared cache already holds.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmProp.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmProp.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RealmProp object = (RealmProp) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((RealmPropRealmProxyInterface) object).realmGet$type();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmPropRealmProxyInterface) object).realmGet$type());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmPropRealmProxyInterface) object).realmGet$type());
                    }
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$name = ((RealmPropRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
                }
                String realmGet$plusPicture = ((RealmPropRealmProxyInterface) object).realmGet$plusPicture();
                if (realmGet$plusPicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$plusPicture);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex);
                }
                // The link list is opened and cleared for every object, even one whose props is
                // null, so a null list clears the stored relation.
                long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
                LinkView.nativeClear(linkViewNativePtr);
                RealmList<RealmGift> props = ((RealmPropRealmProxyInterface) object).realmGet$props();
                if (props != null) {
                    for (RealmGift proxy: props) {
                        Long cacheItemIndexprops = cache.get(proxy);
                        if (cacheItemIndexprops == null) {
                            cacheItemIndexprops = RealmGiftRealmProxy.b(realm, proxy, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexprops);
                    }
                }
                LinkView.nativeClose(linkViewNativePtr);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following "props" for up to maxDepth levels.
     * The cache maps each managed object to its copy and to the smallest depth at which it was
     * filled. It returns null for a null input or when currentDepth is past maxDepth.
     */
    public static RealmProp a(RealmProp realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmProp standaloneObject;
        // Example: an object first copied at depth 2 is found again at depth 1. The same instance
        // is filled again from depth 1 so that its lists reach one level deeper, and minDepth
        // becomes 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmProp)cachedObject.object;
            } else {
                standaloneObject = (RealmProp)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached before its list is filled, so a cycle through the gifts
            // returns this instance instead of recursing without end.
            standaloneObject = new RealmProp();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        ((RealmPropRealmProxyInterface) standaloneObject).realmSet$type(((RealmPropRealmProxyInterface) realmObject).realmGet$type());
        ((RealmPropRealmProxyInterface) standaloneObject).realmSet$name(((RealmPropRealmProxyInterface) realmObject).realmGet$name());
        ((RealmPropRealmProxyInterface) standaloneObject).realmSet$plusPicture(((RealmPropRealmProxyInterface) realmObject).realmGet$plusPicture());
        // At the depth limit the relation is set to null, not to an empty list. With maxDepth 0, a
        // top-level copy has props == null.
        if (currentDepth == maxDepth) {
            ((RealmPropRealmProxyInterface) standaloneObject).realmSet$props(null);
        } else {
            RealmList<RealmGift> managedpropsList = ((RealmPropRealmProxyInterface) realmObject).realmGet$props();
            RealmList<RealmGift> standalonepropsList = new RealmList<RealmGift>();
            ((RealmPropRealmProxyInterface) standaloneObject).realmSet$props(standalonepropsList);
            // Every gift is copied one level deeper. An element past the limit comes back null and
            // is still added to the list.
            int nextDepth = currentDepth + 1;
            int size = managedpropsList.size();
            for (int i = 0; i < size; i++) {
                RealmGift item = RealmGiftRealmProxy.a(managedpropsList.get(i), nextDepth, maxDepth, cache);
                standalonepropsList.add(item);
            }
        }
        return standaloneObject;
    }

    /**
     * Update path used by copyOrUpdate: overwrites name, plusPicture and the gift list of an
     * existing row. "type" is left alone because it is the key the row was found by.
     */
    static RealmProp a(Realm realm, RealmProp realmObject, RealmProp newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmPropRealmProxyInterface) realmObject).realmSet$name(((RealmPropRealmProxyInterface) newObject).realmGet$name());
        ((RealmPropRealmProxyInterface) realmObject).realmSet$plusPicture(((RealmPropRealmProxyInterface) newObject).realmGet$plusPicture());

        RealmList<RealmGift> propsList = ((RealmPropRealmProxyInterface) newObject).realmGet$props();
        RealmList<RealmGift> propsRealmList = ((RealmPropRealmProxyInterface) realmObject).realmGet$props();
        // The stored list is cleared even when the source list is null, so a null source leaves
        // the relation empty.
        propsRealmList.clear();
        if (propsList != null) {
            for (int i = 0; i < propsList.size(); i++) {
                RealmGift item = (RealmGift) cache.get((RealmGift)propsList.get(i));
                if (item != null) {
                    propsRealmList.add(item);
                } else {
                    // Uncached gifts are copied with update forced to true, matching the update
                    // mode of this path.
                    propsRealmList.add(RealmGiftRealmProxy.a(realm, (RealmGift)propsList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object is printed as "Invalid object" rather than having its columns
        // read, because the accessors would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProp = [");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plusPicture:");
        stringBuilder.append(realmGet$plusPicture() != null ? realmGet$plusPicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{props:");
        // Only the size of the list is printed, not its elements, so the text stays short for long
        // or cyclic relations.
        stringBuilder.append("RealmList<RealmGift>[").append(realmGet$props().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, the table name and the row index, the same three
        // values that equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int: index 5 gives 5, and index 4294967297 (2^32 + 1) gives
        // 1 ^ 1 = 0.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class compare equal, so a plain RealmProp never equals a
        // managed one.
        if (o == null || getClass() != o.getClass()) return false;

        RealmPropRealmProxy aRealmProp = (RealmPropRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmProp.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmProp.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, same table and same row index means the two proxies point to the same stored
        // object.
        if (proxyState.getRow$realm().getIndex() != aRealmProp.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the four column indices of "class_RealmProp", resolved once per schema and shared by
     * every proxy of this Realm.
     */
    static final class a_2 extends ColumnInfo {

        // column index of "type"
        public final long a;
        // column index of "name"
        public final long b;
        // column index of "plusPicture"
        public final long c;
        // column index of "props"
        public final long d;

        /**
         * Each getValidColumnIndex call looks up one named column of the table. The name-to-index
         * map is then handed to ColumnInfo through setIndicesMap, keyed by the same field names
         * used above.
         */
        a_2(String schemaInfo, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.a = getValidColumnIndex(schemaInfo, table, "RealmProp", "type");
            indicesMap.put("type", this.a);
            this.b = getValidColumnIndex(schemaInfo, table, "RealmProp", "name");
            indicesMap.put("name", this.b);
            this.c = getValidColumnIndex(schemaInfo, table, "RealmProp", "plusPicture");
            indicesMap.put("plusPicture", this.c);
            this.d = getValidColumnIndex(schemaInfo, table, "RealmProp", "props");
            indicesMap.put("props", this.d);

            setIndicesMap(indicesMap);
        }
    }
}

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
 * Managed proxy for RealmProp. Every accessor goes through proxyState to the backing row, and the
 * column indices come from a_2, not from fixed positions.
 */
public class cf extends RealmProp implements cg, RealmObjectProxy {
    /**
     * These are the field names in the same order as the columns created in a(e). The list is
     * exposed read-only.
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

    private final a_2 columnInfo;
    private final ProxyState<RealmProp> proxyState;
    private RealmList<RealmGift> props;

    cf(ColumnInfo columnInfo) {
        this.columnInfo = (a_2) columnInfo;
        this.proxyState = new ProxyState<RealmProp>(RealmProp.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.a().k();
        return (int) proxyState.b().getLong(columnInfo.a);
    }

    @Override
    public void realmSet$type(int value) {
        proxyState.a().k();
        proxyState.b().setLong(columnInfo.a, (long) value);
    }

    @Override
    public String realmGet$name() {
        proxyState.a().k();
        return proxyState.b().getString(columnInfo.b);
    }

    @Override
    public void realmSet$name(String value) {
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.b);
        } else {
            proxyState.b().setString(columnInfo.b, value);
        }
    }

    @Override
    public String realmGet$plusPicture() {
        proxyState.a().k();
        return proxyState.b().getString(columnInfo.c);
    }

    @Override
    public void realmSet$plusPicture(String value) {
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.c);
        } else {
            proxyState.b().setString(columnInfo.c, value);
        }
    }

    @Override
    public RealmList<RealmGift> realmGet$props() {
        proxyState.a().k();
        // use the cached value if available
        if (props != null) {
            return props;
        } else {
            // The list is built only on the first call and kept in the props field, so later calls
            // return the same RealmList instance for this proxy.
            LinkView linkView = proxyState.b().getLinkList(columnInfo.d);
            props = new RealmList<RealmGift>(RealmGift.class, linkView, proxyState.a());
            return props;
        }
    }

    @Override
    public void realmSet$props(RealmList<RealmGift> value) {
        proxyState.a().k();
        LinkView links = proxyState.b().getLinkList(columnInfo.d);
        // The stored list is emptied before the argument is checked, so passing null leaves
        // 'props' empty rather than unchanged.
        links.a();
        if (value == null) {
            return;
        }
        // Elements are checked one at a time while linking. A bad element throws after the old
        // contents are gone and after the earlier elements are already linked.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // This compares the owning instance by identity, so an object from a different Realm
            // instance is rejected even if it uses the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.d(((RealmObjectProxy)linkedObject).realmGet$proxyState().b().getIndex());
        }
    }

    /**
     * Creates the RealmProp table with its four columns if it does not exist yet, otherwise
     * returns the existing table. 'type' is created non-nullable; 'name' and 'plusPicture' are
     * created nullable.
     */
    public static Table a(io.realm.internal.e transaction) {
        if (!transaction.a("class_RealmProp")) {
            Table table = transaction.c("class_RealmProp");
            table.a(RealmFieldType.INTEGER, "type", false);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "plusPicture", true);
            // The RealmGift table has to exist before a link-list column can point at it, so it is
            // created first when missing.
            if (!transaction.a("class_RealmGift")) {
                at.a(transaction);
            }
            table.a(RealmFieldType.LIST, "props", transaction.c("class_RealmGift"));
            // 'type' is both the indexed column and the primary key of this table.
            table.p(table.a("type"));
            table.b("type");
            return table;
        }
        return transaction.c("class_RealmProp");
    }

    /**
     * Checks the existing file against this class and throws instead of altering the file. The
     * table must have exactly 4 columns, so an extra column fails as well as a missing one.
     */
    public static a_2 b(io.realm.internal.e transaction) {
        if (!transaction.a("class_RealmProp")) {
            throw new RealmMigrationNeededException(transaction.m(), "The 'RealmProp' class is missing from the schema for this Realm.");
        }
        Table table = transaction.c("class_RealmProp");
        final long columnCount = table.g();
        if (columnCount != 4) {
            throw new RealmMigrationNeededException(transaction.m(),"Field count does not match - expected 4 but was " + columnCount);
        }
        // Maps each column name to its type, so each field can be checked by name regardless of
        // its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        final a_2 columnInfo = new a_2(transaction.m(), table);

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // A nullable 'type' column is only rejected here if it actually holds a null. A null-free
        // nullable column passes this check.
        if (table.b(columnInfo.a) && table.I(columnInfo.a) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'type'. Either maintain the same type for primary key field 'type', or remove the object with null value before migration.");
        }
        if (table.k() != table.a("type")) {
            throw new RealmMigrationNeededException(transaction.m(), "Primary key not defined for field 'type' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.s(table.a("type"))) {
            throw new RealmMigrationNeededException(transaction.m(), "Index not defined for field 'type' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // Both string columns must be nullable. A file where 'name' or 'plusPicture' is
        // non-nullable fails here.
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("plusPicture")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'plusPicture' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("plusPicture") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'String' for field 'plusPicture' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'plusPicture' is required. Either set @Required to field 'plusPicture' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("props")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'props'");
        }
        if (columnTypes.get("props") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'RealmGift' for field 'props'");
        }
        if (!transaction.a("class_RealmGift")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing class 'class_RealmGift' for field 'props'");
        }
        Table table_1 = transaction.c("class_RealmGift");
        // The 'props' link list must point at the RealmGift table itself, not just at some table.
        if (!table.l(columnInfo.d).a(table_1)) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid RealmList type for field 'props': '" + table.l(columnInfo.d).q() + "' expected - was '" + table_1.q() + "'");
        }

        return columnInfo;
    }

    public static String a() {
        return "class_RealmProp";
    }

    public static List<String> b() {
        return fieldNames;
    }

    /**
     * Creates or updates an object from JSON. With update set, an existing row whose primary key
     * equals the JSON 'type' is reused. Otherwise a new object is created keyed by 'type', or with
     * no key when 'type' is absent.
     */
    @SuppressWarnings("cast")
    public static RealmProp a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        cf obj = null;
        if (update) {
            Table table = realm.d(RealmProp.class);
            long pkColumnIndex = table.k();
            long rowIndex = -1L;
            if (!json.isNull("type")) {
                rowIndex = table.m(pkColumnIndex, json.getLong("type"));
            }
            if (rowIndex != -1L) {
                obj = new cf(realm.g_3.a(RealmProp.class));
                obj.realmGet$proxyState().a(realm);
                obj.realmGet$proxyState().a(table.m(rowIndex));
            }
        }

        if (obj == null) {
            if (json.has("type")) {
                if (json.isNull("type")) {
                    obj = (cf) realm.a(RealmProp.class, (Object) null);
                } else {
                    obj = (cf) realm.a(RealmProp.class, Integer.valueOf(json.getInt("type")));
                }
            } else {
                obj = (cf) realm.a(RealmProp.class);
            }
        }
        // 'type' is a non-nullable int. An explicit JSON null throws only after the object has
        // already been created or found.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((cg) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((cg) obj).realmSet$name(null);
            } else {
                ((cg) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("plusPicture")) {
            if (json.isNull("plusPicture")) {
                ((cg) obj).realmSet$plusPicture(null);
            } else {
                ((cg) obj).realmSet$plusPicture((String) json.getString("plusPicture"));
            }
        }
        // When 'props' is present it replaces the whole list; when it is absent the list is left
        // as it was. Each element goes through the RealmGift JSON import with the same update
        // flag.
        if (json.has("props")) {
            if (json.isNull("props")) {
                ((cg) obj).realmSet$props(null);
            } else {
                ((cg) obj).realmGet$props().clear();
                JSONArray array = json.getJSONArray("props");
                for (int i = 0; i < array.length(); i++) {
                    RealmGift item = at.a(realm, array.getJSONObject(i), update);
                    ((cg) obj).realmGet$props().a(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streaming variant. It always creates a new object and never looks up an existing row by
     * 'type'. Keys it does not know are skipped.
     */
    public static RealmProp a(Realm realm, JsonReader reader)
        throws IOException {
        RealmProp obj = realm.a(RealmProp.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, so the reader is not left on an unread
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((cg) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((cg) obj).realmSet$name(null);
                } else {
                    ((cg) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("plusPicture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((cg) obj).realmSet$plusPicture(null);
                } else {
                    ((cg) obj).realmSet$plusPicture((String) reader.nextString());
                }
            } else if (name.equals("props")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((cg) obj).realmSet$props(null);
                } else {
                    // Array elements are appended to whatever the new object's list already holds.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmGift item = at.a(realm, reader);
                        ((cg) obj).realmGet$props().a(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Copies an object into this Realm. An object owned by a Realm on another thread is rejected.
     * An object already managed by a Realm with the same path is returned unchanged, without
     * copying.
     */
    public static RealmProp a(Realm realm, RealmProp object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().m().equals(realm.m())) {
            return object;
        }
        // The cache maps source objects to their copies, so an object reached twice in a graph, or
        // through a cycle, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmProp) cachedRealmObject;
        }
        cf realmObject = null;
        boolean canUpdate = update;
        // Update happens only when a row with the same 'type' already exists; otherwise this falls
        // back to creating a new row.
        if (canUpdate) {
            Table table = realm.d(RealmProp.class);
            long pkColumnIndex = table.k();
            long rowIndex = table.m(pkColumnIndex, ((cg) object).realmGet$type());
            if (rowIndex != -1L) {
                realmObject = new cf(realm.g_3.a(RealmProp.class));
                realmObject.realmGet$proxyState().a(realm);
                realmObject.realmGet$proxyState().a(table.m(rowIndex));
                // Cached before the fields are copied, so references that lead back to this object
                // resolve to this row instead of recursing.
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
     * Creates a new row keyed by 'type'. It is put in the cache before 'props' is copied, so a
     * gift that links back here reuses this object.
     */
    public static RealmProp b(Realm realm, RealmProp newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmProp) cachedRealmObject;
        } else {
            RealmProp realmObject = realm.a(RealmProp.class, ((cg) newObject).realmGet$type());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((cg) realmObject).realmSet$type(((cg) newObject).realmGet$type());
            ((cg) realmObject).realmSet$name(((cg) newObject).realmGet$name());
            ((cg) realmObject).realmSet$plusPicture(((cg) newObject).realmGet$plusPicture());

            RealmList<RealmGift> propsList = ((cg) newObject).realmGet$props();
            if (propsList != null) {
                RealmList<RealmGift> propsRealmList = ((cg) realmObject).realmGet$props();
                for (int i = 0; i < propsList.size(); i++) {
                    // Gifts that were already copied are linked directly; the others are copied
                    // recursively with the same update flag.
                    RealmGift item = (RealmGift) cache.get((RealmGift)propsList.c(i));
                    if (item != null) {
                        propsRealmList.a(item);
                    } else {
                        propsRealmList.a(at.a(realm, (RealmGift)propsList.c(i), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Inserts straight through native table pointers without building proxies, and returns the row
     * index. Null strings are skipped rather than written. Gifts are appended to the existing link
     * list without clearing it first.
     */
    public static long a(Realm realm, RealmProp object, Map<RealmModel,Long> cache) {
        Table table = realm.d(RealmProp.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmProp.class);
        long pkColumnIndex = table.k();
        long rowIndex = -1L;
        // realmGet$type returns an int, so the boxed value is never null and the key lookup always
        // runs.
        Integer primaryKeyValue = ((cg) object).realmGet$type();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((cg) object).realmGet$type());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((cg) object).realmGet$type());
            }
        } else {
            Table.b(primaryKeyValue);
        }
        // The row is recorded before the gifts are written, so a gift that links back to this
        // object finds its row in the cache.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$name = ((cg) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
        }
        String realmGet$plusPicture = ((cg) object).realmGet$plusPicture();
        if (realmGet$plusPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$plusPicture);
        }

        RealmList<RealmGift> props = ((cg) object).realmGet$props();
        if (props != null) {
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
            for (RealmGift proxy: props) {
                Long cacheItemIndexprops = cache.get(proxy);
                if (cacheItemIndexprops == null) {
                    cacheItemIndexprops = at.a(realm, proxy, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexprops);
            }
            // The native link view is closed after it is filled. It is only opened when 'props' is
            // non-null.
            LinkView.nativeClose(linkViewNativePtr);
        }

        return rowIndex;
    }

    /**
     * Bulk form of the insert above. Objects already in the cache are skipped, so an object
     * repeated in the iterator is written only once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(RealmProp.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmProp.class);
        long pkColumnIndex = table.k();
        RealmProp object = null;
        while (objects.hasNext()) {
            object = (RealmProp) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((cg) object).realmGet$type();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((cg) object).realmGet$type());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((cg) object).realmGet$type());
                    }
                } else {
                    Table.b(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$name = ((cg) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
                }
                String realmGet$plusPicture = ((cg) object).realmGet$plusPicture();
                if (realmGet$plusPicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$plusPicture);
                }

                RealmList<RealmGift> props = ((cg) object).realmGet$props();
                if (props != null) {
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
                    for (RealmGift proxy: props) {
                        Long cacheItemIndexprops = cache.get(proxy);
                        if (cacheItemIndexprops == null) {
                            cacheItemIndexprops = at.a(realm, proxy, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexprops);
                    }
                    LinkView.nativeClose(linkViewNativePtr);
                }
            }
        }
    }

    /**
     * Insert-or-update. Unlike insert, null strings are written as null and the link list is
     * cleared before refilling, so the row ends up matching the object exactly. A row that already
     * has the same key is overwritten.
     */
    public static long b(Realm realm, RealmProp object, Map<RealmModel,Long> cache) {
        Table table = realm.d(RealmProp.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmProp.class);
        long pkColumnIndex = table.k();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((cg) object).realmGet$type();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((cg) object).realmGet$type());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((cg) object).realmGet$type());
            }
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$name = ((cg) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
        }
        String realmGet$plusPicture = ((cg) object).realmGet$plusPicture();
        if (realmGet$plusPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$plusPicture);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex);
        }

        // Cleared even when 'props' is null, so a null list leaves the stored list empty.
        long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<RealmGift> props = ((cg) object).realmGet$props();
        if (props != null) {
            for (RealmGift proxy: props) {
                Long cacheItemIndexprops = cache.get(proxy);
                if (cacheItemIndexprops == null) {
                    cacheItemIndexprops = at.b(realm, proxy, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexprops);
            }
        }
        LinkView.nativeClose(linkViewNativePtr);

        return rowIndex;
    }

    /**
     * Bulk form of the insert-or-update above, with the same skip-if-cached rule.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(RealmProp.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmProp.class);
        long pkColumnIndex = table.k();
        while (objects.hasNext()) {
            RealmProp object = (RealmProp) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((cg) object).realmGet$type();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((cg) object).realmGet$type());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((cg) object).realmGet$type());
                    }
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$name = ((cg) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
                }
                String realmGet$plusPicture = ((cg) object).realmGet$plusPicture();
                if (realmGet$plusPicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$plusPicture);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex);
                }
                long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.d, rowIndex);
                LinkView.nativeClear(linkViewNativePtr);
                RealmList<RealmGift> props = ((cg) object).realmGet$props();
                if (props != null) {
                    for (RealmGift proxy: props) {
                        Long cacheItemIndexprops = cache.get(proxy);
                        if (cacheItemIndexprops == null) {
                            cacheItemIndexprops = at.b(realm, proxy, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexprops);
                    }
                }
                LinkView.nativeClose(linkViewNativePtr);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. For example, with maxDepth 1,
     * the root at depth 0 gets its gifts copied at depth 1, and links below those gifts are cut
     * off. It returns null when past the depth limit or when the input is null.
     */
    public static RealmProp a(RealmProp realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmProp standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmProp)cachedObject.b;
            } else {
                // The same copy is reused but refilled, so the links it lost when first reached
                // deeper are now copied to the greater depth.
                standaloneObject = (RealmProp)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            standaloneObject = new RealmProp();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        ((cg) standaloneObject).realmSet$type(((cg) realmObject).realmGet$type());
        ((cg) standaloneObject).realmSet$name(((cg) realmObject).realmGet$name());
        ((cg) standaloneObject).realmSet$plusPicture(((cg) realmObject).realmGet$plusPicture());
        // At the depth limit, 'props' is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            ((cg) standaloneObject).realmSet$props(null);
        } else {
            RealmList<RealmGift> managedpropsList = ((cg) realmObject).realmGet$props();
            RealmList<RealmGift> standalonepropsList = new RealmList<RealmGift>();
            ((cg) standaloneObject).realmSet$props(standalonepropsList);
            int nextDepth = currentDepth + 1;
            int size = managedpropsList.size();
            for (int i = 0; i < size; i++) {
                RealmGift item = at.a(managedpropsList.c(i), nextDepth, maxDepth, cache);
                standalonepropsList.a(item);
            }
        }
        return standaloneObject;
    }

    /**
     * Overwrites an existing managed row from newObject. 'type' is not written because it is the
     * key that located the row. The list is cleared even when newObject has no list, which leaves
     * it empty.
     */
    static RealmProp a(Realm realm, RealmProp realmObject, RealmProp newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((cg) realmObject).realmSet$name(((cg) newObject).realmGet$name());
        ((cg) realmObject).realmSet$plusPicture(((cg) newObject).realmGet$plusPicture());

        RealmList<RealmGift> propsList = ((cg) newObject).realmGet$props();
        RealmList<RealmGift> propsRealmList = ((cg) realmObject).realmGet$props();
        propsRealmList.clear();
        if (propsList != null) {
            for (int i = 0; i < propsList.size(); i++) {
                RealmGift item = (RealmGift) cache.get((RealmGift)propsList.c(i));
                if (item != null) {
                    propsRealmList.a(item);
                } else {
                    // Gifts that are not in the cache are copied with update forced on, so
                    // existing gifts with the same key are overwritten.
                    propsRealmList.a(at.a(realm, (RealmGift)propsList.c(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy is not read, because reading its fields would touch a row that is gone.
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
        stringBuilder.append("RealmList<RealmGift>[").append(realmGet$props().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the row index, matching what
     * equals compares. The 64-bit index is folded into an int: index 5 gives 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().m();
        String tableName = proxyState.b().getTable().q();
        long index = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        cf aRealmProp = (cf)o;

        String path = proxyState.a().m();
        String otherPath = aRealmProp.proxyState.a().m();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

        String tableName = proxyState.b().getTable().q();
        String otherTableName = aRealmProp.proxyState.b().getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aRealmProp.proxyState.b().getIndex()) return false;

        return true;
    }

    /**
     * Column indices for RealmProp, looked up by name once when the schema is validated.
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

        a_2(String schemaInfo, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.a = a(schemaInfo, table, "RealmProp", "type");
            indicesMap.put("type", this.a);
            this.b = a(schemaInfo, table, "RealmProp", "name");
            indicesMap.put("name", this.b);
            this.c = a(schemaInfo, table, "RealmProp", "plusPicture");
            indicesMap.put("plusPicture", this.c);
            this.d = a(schemaInfo, table, "RealmProp", "props");
            indicesMap.put("props", this.d);

            // Registers the name-to-index map with the base ColumnInfo.
            a(indicesMap);
        }
    }
}

package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmExploreHotList;
import com.lorrarex.kratos.data.api.response.realm.RealmFeed;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.Table;
import io.realm.internal.b_2;
import io.realm.internal.e;
import io.realm.internal.j;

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

public class z extends RealmExploreHotList
    implements j, aa {

    static final class a_2 extends b_2 {
        public final long a;
        public final long b;

        a_2(String realmName, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.a = a(realmName, table, "RealmExploreHotList", "discoverId");
            indicesMap.put("discoverId", this.a);
            this.b = a(realmName, table, "RealmExploreHotList", "dataList");
            indicesMap.put("dataList", this.b);

            a(indicesMap);
        }
    }

    private final a_2 a;
    private final f<RealmExploreHotList> b;
    private bo<RealmFeed> c;
    private static final List<String> d;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("discoverId");
        fieldNames.add("dataList");
        d = Collections.unmodifiableList(fieldNames);
    }

    z(b_2 columnInfo) {
        this.a = (a_2) columnInfo;
        this.b = new f<RealmExploreHotList>(RealmExploreHotList.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$discoverId() {
        b.a().k();
        return (int) b.b().getLong(a.a);
    }

    public void realmSet$discoverId(int value) {
        b.a().k();
        b.b().setLong(a.a, value);
    }

    public bo<RealmFeed> realmGet$dataList() {
        b.a().k();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            LinkView linkView = b.b().getLinkList(a.b);
            c = new bo<RealmFeed>(RealmFeed.class, linkView, b.a());
            return c;
        }
    }

    public void realmSet$dataList(bo<RealmFeed> value) {
        b.a().k();
        LinkView linkView = b.b().getLinkList(a.b);
        // The stored list is cleared first, so passing null leaves it empty rather than unchanged.
        linkView.a();
        if (value == null) {
            return;
        }
        for (ca linkedObject : (bo<? extends ca>) value) {
            if (!cd.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Each element must be a valid managed object of this same realm; a failing element
            // aborts the loop with elements before it already linked.
            if (((j) linkedObject).realmGet$proxyState().a() != b.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored by row index of the target object, so the target must already be
            // managed.
            linkView.d(((j) linkedObject).realmGet$proxyState().b().getIndex());
        }
    }

    public static Table a(e transaction) {
        if (!transaction.a("class_RealmExploreHotList")) {
            Table table = transaction.c("class_RealmExploreHotList");
            table.a(RealmFieldType.INTEGER, "discoverId", false);
            // The linked RealmFeed table must exist before the list column can reference it.
            if (!transaction.a("class_RealmFeed")) {
                af.a(transaction);
            }
            Table joinTable = transaction.c("class_RealmFeed");
            table.a(RealmFieldType.LIST, "dataList", joinTable);
            // discoverId becomes the primary key and is given a search index, matching what the
            // validation in b(e) expects.
            table.p(table.a("discoverId"));
            table.b("discoverId");
            return table;
        }
        return transaction.c("class_RealmExploreHotList");
    }

    public static a_2 b(e transaction) {
        if (!transaction.a("class_RealmExploreHotList")) {
            throw new RealmMigrationNeededException(transaction.m(), "The 'RealmExploreHotList' class is missing from the schema for this Realm.");
        }
        Table table = transaction.c("class_RealmExploreHotList");
        // The schema must have exactly two columns; extra or missing columns require a migration.
        if (table.g() != 2) {
            throw new RealmMigrationNeededException(transaction.m(), "Field count does not match - expected 2 but was " + table.g());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Column names map to types so each expected field can be checked regardless of column
        // order.
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        final a_2 columnInfo = new a_2(transaction.m(), table);

        if (!columnTypes.containsKey("discoverId")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'discoverId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("discoverId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'discoverId' in existing Realm file.");
        }
        // A nullable primary key column with a null row cannot be migrated to the non-nullable int
        // type used here.
        if (table.b(columnInfo.a) && table.I(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'discoverId'. Either maintain the same type for primary key field 'discoverId', or remove the object with null value before migration.");
        }
        if (table.k() != table.a("discoverId")) {
            throw new RealmMigrationNeededException(transaction.m(), "Primary key not defined for field 'discoverId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.s(table.a("discoverId"))) {
            throw new RealmMigrationNeededException(transaction.m(), "Index not defined for field 'discoverId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("dataList")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'dataList'");
        }
        if (columnTypes.get("dataList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'RealmFeed' for field 'dataList'");
        }
        if (!transaction.a("class_RealmFeed")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing class 'class_RealmFeed' for field 'dataList'");
        }
        Table table_2 = transaction.c("class_RealmFeed");
        // The link target table must be the RealmFeed table, or the list would point at the wrong
        // class.
        if (!table.l(columnInfo.b).a(table_2)) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid RealmList type for field 'dataList': '" + table.l(columnInfo.b).q() + "' expected - was '" + table_2.q() + "'");
        }

        return columnInfo;
    }

    public static String a() {
        return "class_RealmExploreHotList";
    }

    public static List<String> b() {
        return d;
    }

    @SuppressWarnings("cast")
    public static RealmExploreHotList a(g realm, JSONObject json, boolean update)
        throws JSONException {
        z obj = null;
        if (update) {
            Table table = realm.d(RealmExploreHotList.class);
            long pkColumnIndex = table.k();
            long rowIndex = -1L;
            // A null or absent discoverId skips the lookup, so an update with no key always falls
            // through to creating a new object.
            if (!json.isNull("discoverId")) {
                rowIndex = table.m(pkColumnIndex, json.getLong("discoverId"));
            }
            if (rowIndex != -1L) {
                obj = new z(realm.g_3.a(RealmExploreHotList.class));
                ((j) obj).realmGet$proxyState().a(realm);
                ((j) obj).realmGet$proxyState().a(table.m(rowIndex));
            }
        }
        if (obj == null) {
            if (json.has("discoverId")) {
                if (json.isNull("discoverId")) {
                    // Creating with a null key is attempted before the non-nullable check below
                    // rejects it.
                    obj = (z) realm.a(RealmExploreHotList.class, (Object) null);
                } else {
                    obj = (z) realm.a(RealmExploreHotList.class, json.getInt("discoverId"));
                }
            } else {
                obj = (z) realm.a(RealmExploreHotList.class);
            }
        }
        // The key is set again after creation; a null value is rejected even though creation
        // already ran.
        if (json.has("discoverId")) {
            if (json.isNull("discoverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discoverId' to null.");
            } else {
                ((aa) obj).realmSet$discoverId((int) json.getInt("discoverId"));
            }
        }
        if (json.has("dataList")) {
            if (json.isNull("dataList")) {
                ((aa) obj).realmSet$dataList(null);
            } else {
                ((aa) obj).realmGet$dataList().clear();
                JSONArray array = json.getJSONArray("dataList");
                for (int i = 0; i < array.length(); i++) {
                    RealmFeed item = af.a(realm, array.getJSONObject(i), update);
                    ((aa) obj).realmGet$dataList().a(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmExploreHotList a(g realm, JsonReader reader)
        throws IOException {
        // Streaming import always creates a new object, with no primary key lookup, so it ignores
        // existing rows.
        RealmExploreHotList obj = realm.a(RealmExploreHotList.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("discoverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader stays positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discoverId' to null.");
                } else {
                    ((aa) obj).realmSet$discoverId((int) reader.nextInt());
                }
            } else if (name.equals("dataList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((aa) obj).realmSet$dataList(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmFeed item = af.a(realm, reader);
                        ((aa) obj).realmGet$dataList().a(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown JSON fields are skipped rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static RealmExploreHotList a(g realm, RealmExploreHotList object, boolean update, Map<ca, j> cache) {
        // Managed objects may not cross thread boundaries; this check compares the owning thread
        // of the source realm with this realm's.
        if (object instanceof j && ((j)object).realmGet$proxyState().a() != null && ((j)object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with the same path is returned as is, with no copy
        // made.
        if (object instanceof j && ((j)object).realmGet$proxyState().a() != null && ((j)object).realmGet$proxyState().a().m().equals(realm.m())) {
            return object;
        }
        j cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmExploreHotList) cachedRealmObject;
        } else {
            RealmExploreHotList realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(RealmExploreHotList.class);
                long pkColumnIndex = table.k();
                long rowIndex = table.m(pkColumnIndex, ((aa) object).realmGet$discoverId());
                if (rowIndex != -1L) {
                    realmObject = new z(realm.g_3.a(RealmExploreHotList.class));
                    ((j) realmObject).realmGet$proxyState().a(realm);
                    ((j) realmObject).realmGet$proxyState().a(table.m(rowIndex));
                    // Caching the existing row here lets later references to the same unmanaged
                    // object map to this row during the update copy.
                    cache.put(object, (j) realmObject);
                } else {
                    // No row holds this key, so the call falls back to creating a new object even
                    // though an update was asked for.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            }

            return b(realm, object, update, cache);
        }
    }

    public static RealmExploreHotList b(g realm, RealmExploreHotList newObject, boolean update, Map<ca, j> cache) {
        j cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmExploreHotList) cachedRealmObject;
        } else {
            RealmExploreHotList realmObject = realm.a(RealmExploreHotList.class, ((aa) newObject).realmGet$discoverId());
            // The new managed object is cached before its list is copied; a list element that
            // refers back to this object then reuses it instead of creating another row with the
            // same key.
            cache.put(newObject, (j) realmObject);
            ((aa) realmObject).realmSet$discoverId(((aa) newObject).realmGet$discoverId());

            bo<RealmFeed> dataListList = ((aa) newObject).realmGet$dataList();
            if (dataListList != null) {
                bo<RealmFeed> dataListRealmList =  ((aa) realmObject).realmGet$dataList();
                for (int i = 0; i < dataListList.size(); i++) {
                    RealmFeed dataListItem = dataListList.c(i);
                    // List elements already copied in this pass are reused from the cache, so
                    // shared or cyclic items are not copied twice.
                    RealmFeed cachedataList = (RealmFeed) cache.get(dataListItem);
                    if (cachedataList != null) {
                        dataListRealmList.a(cachedataList);
                    } else {
                        dataListRealmList.a(af.a(realm, dataListList.c(i), update, cache));
                    }
                }
            }


            return realmObject;
        }
    }

    public static long a(g realm, RealmExploreHotList object, Map<ca, Long> cache) {
        Table table = realm.d(RealmExploreHotList.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmExploreHotList.class);
        long pkColumnIndex = table.k();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((aa) object).realmGet$discoverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((aa) object).realmGet$discoverId());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((aa) object).realmGet$discoverId());
            }
        } else {
            // A matching primary key found on insert is passed to Table.b instead of reusing the
            // row, unlike the update variants below which overwrite the found row.
            Table.b(primaryKeyValue);
        }
        // Cached before the list is walked so that cyclic references back to this object find its
        // row index rather than inserting a second row.
        cache.put(object, rowIndex);
        bo<RealmFeed> dataListList = ((aa) object).realmGet$dataList();
        if (dataListList != null) {
            long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
            for (RealmFeed dataListItem : dataListList) {
                // List items already written in this pass are linked by their cached row index
                // instead of being inserted again.
                Long cacheItemIndexdataList = cache.get(dataListItem);
                if (cacheItemIndexdataList == null) {
                    cacheItemIndexdataList = af.a(realm, dataListItem, cache);
                }
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
            }
            // The native link view handle is released after use; it is opened only when the list
            // is non-null.
            LinkView.nativeClose(dataListNativeLinkViewPtr);
        }


        return rowIndex;
    }

    public static void a(g realm, Iterator<? extends ca> objects, Map<ca, Long> cache) {
        Table table = realm.d(RealmExploreHotList.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmExploreHotList.class);
        long pkColumnIndex = table.k();
        RealmExploreHotList object = null;
        while (objects.hasNext()) {
            object = (RealmExploreHotList) objects.next();
            // Objects already in the cache were written earlier in this batch, possibly as list
            // items, and are skipped.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((aa) object).realmGet$discoverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((aa)object).realmGet$discoverId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((aa) object).realmGet$discoverId());
                    }
                } else {
                    Table.b(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                bo<RealmFeed> dataListList = ((aa) object).realmGet$dataList();
                if (dataListList != null) {
                    long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
                    for (RealmFeed dataListItem : dataListList) {
                        Long cacheItemIndexdataList = cache.get(dataListItem);
                        if (cacheItemIndexdataList == null) {
                            cacheItemIndexdataList = af.a(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
                    }
                    LinkView.nativeClose(dataListNativeLinkViewPtr);
                }

            }
        }
    }

    public static long b(g realm, RealmExploreHotList object, Map<ca, Long> cache) {
        Table table = realm.d(RealmExploreHotList.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmExploreHotList.class);
        long pkColumnIndex = table.k();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((aa) object).realmGet$discoverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((aa) object).realmGet$discoverId());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((aa) object).realmGet$discoverId());
            }
        }
        // The row is cached before the list items are written, so a cycle that leads back to this
        // object resolves to this row instead of recursing again.
        cache.put(object, rowIndex);
        // The link list is cleared before re-adding, so an update replaces the whole list rather
        // than appending to it; a null list in the object leaves the stored list empty.
        long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
        // Clearing happens even when the incoming list is null, which differs from the insert
        // variants that leave the link list untouched in that case.
        LinkView.nativeClear(dataListNativeLinkViewPtr);
        bo<RealmFeed> dataListList = ((aa) object).realmGet$dataList();
        if (dataListList != null) {
            for (RealmFeed dataListItem : dataListList) {
                Long cacheItemIndexdataList = cache.get(dataListItem);
                if (cacheItemIndexdataList == null) {
                    cacheItemIndexdataList = af.b(realm, dataListItem, cache);
                }
                LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
            }
        }
        LinkView.nativeClose(dataListNativeLinkViewPtr);


        return rowIndex;
    }

    public static void b(g realm, Iterator<? extends ca> objects, Map<ca, Long> cache) {
        Table table = realm.d(RealmExploreHotList.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmExploreHotList.class);
        long pkColumnIndex = table.k();
        RealmExploreHotList object = null;
        while (objects.hasNext()) {
            object = (RealmExploreHotList) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((aa) object).realmGet$discoverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((aa)object).realmGet$discoverId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((aa) object).realmGet$discoverId());
                    }
                }
                cache.put(object, rowIndex);
                long dataListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.b, rowIndex);
                LinkView.nativeClear(dataListNativeLinkViewPtr);
                bo<RealmFeed> dataListList = ((aa) object).realmGet$dataList();
                if (dataListList != null) {
                    for (RealmFeed dataListItem : dataListList) {
                        Long cacheItemIndexdataList = cache.get(dataListItem);
                        if (cacheItemIndexdataList == null) {
                            cacheItemIndexdataList = af.b(realm, dataListItem, cache);
                        }
                        LinkView.nativeAdd(dataListNativeLinkViewPtr, cacheItemIndexdataList);
                    }
                }
                LinkView.nativeClose(dataListNativeLinkViewPtr);

            }
        }
    }

    public static RealmExploreHotList a(RealmExploreHotList realmObject, int currentDepth, int maxDepth, Map<ca, j.a_2<ca>> cache) {
        // Depth is counted from the root copy; for maxDepth 0 only the root is copied and its list
        // is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        j.a_2<ca> cachedObject = cache.get(realmObject);
        RealmExploreHotList unmanagedObject;
        if (cachedObject != null) {
            // A copy already made at this depth or shallower is reused; a shallower visit now
            // means the earlier copy may have been cut off too early, so it is refilled below at
            // the new depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmExploreHotList) cachedObject.b;
            } else {
                unmanagedObject = (RealmExploreHotList) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new RealmExploreHotList();
            cache.put(realmObject, new j.a_2<ca>(currentDepth, unmanagedObject));
        }
        ((aa) unmanagedObject).realmSet$discoverId(((aa) realmObject).realmGet$discoverId());
        // At the maximum depth the list is set to null rather than copied, so detached copies of
        // deep graphs end with a null list, not an empty one.
        if (currentDepth == maxDepth) {
            ((aa) unmanagedObject).realmSet$dataList(null);
        } else {
            bo<RealmFeed> managedList = ((aa) realmObject).realmGet$dataList();
            bo<RealmFeed> unmanagedList = new bo<RealmFeed>();
            ((aa) unmanagedObject).realmSet$dataList(unmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                RealmFeed item = af.a(managedList.c(i), nextDepth, maxDepth, cache);
                unmanagedList.a(item);
            }
        }
        return unmanagedObject;
    }

    static RealmExploreHotList a(g realm, RealmExploreHotList realmObject, RealmExploreHotList newObject, Map<ca, j> cache) {
        bo<RealmFeed> dataListList = ((aa) newObject).realmGet$dataList();
        bo<RealmFeed> dataListRealmList =  ((aa) realmObject).realmGet$dataList();
        // The managed list is cleared before copying, so the result holds exactly the new object's
        // items in order.
        dataListRealmList.clear();
        if (dataListList != null) {
            for (int i = 0; i < dataListList.size(); i++) {
                RealmFeed dataListItem = dataListList.c(i);
                RealmFeed cachedataList = (RealmFeed) cache.get(dataListItem);
                if (cachedataList != null) {
                    dataListRealmList.a(cachedataList);
                } else {
                    // Items not yet copied are copied with update enabled, so items with existing
                    // keys overwrite their rows.
                    dataListRealmList.a(af.a(realm, dataListList.c(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of touching its row.
        if (!cd.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmExploreHotList = [");
        stringBuilder.append("{discoverId:");
        stringBuilder.append(realmGet$discoverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataList:");
        // Only the list size is printed, not its items, so nested objects are never traversed.
        stringBuilder.append("RealmList<RealmFeed>[").append(realmGet$dataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public f realmGet$proxyState() {
        return b;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash equally.
        String realmName = b.a().m();
        String tableName = b.b().getTable().q();
        long rowIndex = b.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Proxies of a different class are never equal, even when they point to the same row.
        if (o == null || getClass() != o.getClass()) return false;

        z aRealmExploreHotList = (z)o;

        String path = b.a().m();
        String otherPath = aRealmExploreHotList.b.a().m();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().getTable().q();
        String otherTableName = aRealmExploreHotList.b.b().getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().getIndex() != aRealmExploreHotList.b.b().getIndex()) return false;

        return true;
    }

}

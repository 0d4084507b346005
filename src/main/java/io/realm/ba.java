package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmHandselCount;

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

public class ba extends RealmHandselCount
    implements bb, io.realm.internal.j {

    // Column indices of userId, userCount, roomCount, blueDiamond and dateType.
    static final class a_2 extends b_2 {

        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;

        a_2(String path, Table table) {
            // Sized for the five columns of this table.
            Map<String, Long> indicesMap = new HashMap<String, Long>(5);

            this.a = a(path, table, "RealmHandselCount", "userId");
            indicesMap.put("userId", this.a);

            this.b = a(path, table, "RealmHandselCount", "userCount");
            indicesMap.put("userCount", this.b);

            this.c = a(path, table, "RealmHandselCount", "roomCount");
            indicesMap.put("roomCount", this.c);

            this.d = a(path, table, "RealmHandselCount", "blueDiamond");
            indicesMap.put("blueDiamond", this.d);

            this.e = a(path, table, "RealmHandselCount", "dateType");
            indicesMap.put("dateType", this.e);

            // The name-to-index map covers all five fields before the constructor returns.
            a(indicesMap);
        }
    }

    private final f b;

    // Names of the persisted fields.
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userId");
        fieldNames.add("userCount");
        fieldNames.add("roomCount");
        fieldNames.add("blueDiamond");
        fieldNames.add("dateType");
        // The list is read-only, and b() always returns this same instance.
        c = Collections.unmodifiableList(fieldNames);
    }

    private final a_2 a;

    ba(b_2 columnInfo) {
        this.a = (a_2) columnInfo;
        // The proxy state is created once per object and returned by realmGet$proxyState.
        b = new f(RealmHandselCount.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$userId() {
        // Runs before every read and write of a field; keep it ahead of the row access so whatever
        // it checks happens first.
        b.a().k();
        // The stored long is narrowed to int, so a value outside the int range keeps only its low
        // 32 bits, e.g. 4294967297 reads as 1.
        return (int) b.b().getLong(a.a);
    }

    public void realmSet$userId(int value) {
        b.a().k();
        // The int is widened to long, so every value fits the column.
        b.b().setLong(a.a, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$userCount() {
        b.a().k();
        return (int) b.b().getLong(a.b);
    }

    public void realmSet$userCount(int value) {
        b.a().k();
        b.b().setLong(a.b, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$roomCount() {
        b.a().k();
        return (int) b.b().getLong(a.c);
    }

    public void realmSet$roomCount(int value) {
        b.a().k();
        b.b().setLong(a.c, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$blueDiamond() {
        b.a().k();
        return (int) b.b().getLong(a.d);
    }

    public void realmSet$blueDiamond(int value) {
        b.a().k();
        b.b().setLong(a.d, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$dateType() {
        b.a().k();
        return (int) b.b().getLong(a.e);
    }

    public void realmSet$dateType(int value) {
        b.a().k();
        b.b().setLong(a.e, value);
    }

    // Creates the table with its columns and primary key if it does not exist yet.
    public static Table a(io.realm.internal.e transaction) {
        Table table;
        if (!transaction.a("class_RealmHandselCount")) {
            table = transaction.c("class_RealmHandselCount");
            // All five columns are INTEGER and created with false as the third argument, matching
            // the checks in b that reject nullable columns.
            table.a(RealmFieldType.INTEGER, "userId", false);
            table.a(RealmFieldType.INTEGER, "userCount", false);
            table.a(RealmFieldType.INTEGER, "roomCount", false);
            table.a(RealmFieldType.INTEGER, "blueDiamond", false);
            table.a(RealmFieldType.INTEGER, "dateType", false);
            // userId is the column passed to both calls; b then requires it to be the key column
            // and indexed.
            table.p(table.a("userId"));
            table.b("userId");
        } else {
            // An existing table is returned without any check of its columns; validation happens
            // only in b.
            table = transaction.c("class_RealmHandselCount");
        }
        return table;
    }

    // Checks the existing table against the model and returns its column indices.
    public static a_2 b(io.realm.internal.e transaction) {
        if (!transaction.a("class_RealmHandselCount")) {
            throw new RealmMigrationNeededException(transaction.m(), "The \'RealmHandselCount\' class is missing from the schema for this Realm.");
        }
        Table table = transaction.c("class_RealmHandselCount");
        // Exactly five columns are required, so an extra column fails as well as a missing one.
        if (table.g() != 5) {
            throw new RealmMigrationNeededException(transaction.m(), "Field count does not match - expected 5 but was " + table.g());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reading columns 0 to 4 is only safe because the count was checked to be 5.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Column indices are looked up before the per-field checks below run.
        final a_2 columnInfo = new a_2(transaction.m(), table);

        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field \'userId\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type \'int\' for field \'userId\' in existing Realm file.");
        }
        // A nullable userId column fails only when table.I returns something other than -1 for it.
        if (table.b(columnInfo.a) && table.I(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field \'userId\'. Either maintain the same type for primary key field \'userId\', or remove the object with null value before migration.");
        }
        // The key column must be userId itself, not merely present.
        if (table.k() != table.a("userId")) {
            throw new RealmMigrationNeededException(transaction.m(), "Primary key not defined for field \'userId\' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.s(table.a("userId"))) {
            throw new RealmMigrationNeededException(transaction.m(), "Index not defined for field \'userId\' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("userCount")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field \'userCount\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type \'int\' for field \'userCount\' in existing Realm file.");
        }
        // Each int field needs a non-nullable column, because a primitive int cannot hold null.
        if (table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field \'userCount\' does support null values in the existing Realm file. Use corresponding boxed type for field \'userCount\' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("roomCount")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field \'roomCount\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type \'int\' for field \'roomCount\' in existing Realm file.");
        }
        if (table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field \'roomCount\' does support null values in the existing Realm file. Use corresponding boxed type for field \'roomCount\' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("blueDiamond")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field \'blueDiamond\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("blueDiamond") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type \'int\' for field \'blueDiamond\' in existing Realm file.");
        }
        if (table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field \'blueDiamond\' does support null values in the existing Realm file. Use corresponding boxed type for field \'blueDiamond\' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateType")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field \'dateType\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type \'int\' for field \'dateType\' in existing Realm file.");
        }
        if (table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field \'dateType\' does support null values in the existing Realm file. Use corresponding boxed type for field \'dateType\' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    // Name of the backing table.
    public static String a() {
        return "class_RealmHandselCount";
    }

    // Names of the persisted fields.
    public static List<String> b() {
        return c;
    }

    // Creates or, when update is set, updates an object from a JSON object.
    public static RealmHandselCount a(g realm, JSONObject json, boolean update)
        throws JSONException {
        RealmHandselCount obj = null;
        if (update) {
            Table table = realm.d(RealmHandselCount.class);
            long pkColumnIndex = table.k();
            long rowIndex = -1L;
            // A row is looked up only when userId is present and not null; otherwise a new object
            // is created below.
            if (!json.isNull("userId")) {
                rowIndex = table.m(pkColumnIndex, json.getLong("userId"));
            }
            if (rowIndex != -1L) {
                // An existing row is wrapped in a fresh proxy bound to this Realm and to that row.
                obj = new ba(realm.g_3.a(RealmHandselCount.class));
                ((io.realm.internal.j)obj).realmGet$proxyState().a(realm);
                ((io.realm.internal.j)obj).realmGet$proxyState().a(table.m(rowIndex));
            }
        }
        if (obj == null) {
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    // A JSON null userId passes null as the key here; the null check that throws
                    // comes later, at the field copy.
                    obj = (ba)realm.a(RealmHandselCount.class, (Object) null);
                } else {
                    obj = (ba)realm.a(RealmHandselCount.class, Integer.valueOf(json.getInt("userId")));
                }
            } else {
                obj = (ba)realm.a(RealmHandselCount.class);
            }
        }
        // userId is written again even on an updated row, with the value already used for the
        // lookup.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((bb) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("userCount")) {
            if (json.isNull("userCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userCount' to null.");
            } else {
                ((bb) obj).realmSet$userCount((int) json.getInt("userCount"));
            }
        }
        if (json.has("roomCount")) {
            if (json.isNull("roomCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomCount' to null.");
            } else {
                ((bb) obj).realmSet$roomCount((int) json.getInt("roomCount"));
            }
        }
        if (json.has("blueDiamond")) {
            if (json.isNull("blueDiamond")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
            } else {
                ((bb) obj).realmSet$blueDiamond((int) json.getInt("blueDiamond"));
            }
        }
        if (json.has("dateType")) {
            if (json.isNull("dateType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateType' to null.");
            } else {
                ((bb) obj).realmSet$dateType((int) json.getInt("dateType"));
            }
        }
        return obj;
    }

    // Creates an object from a JSON stream.
    @SuppressWarnings("cast")
    public static RealmHandselCount a(g realm, JsonReader reader)
        throws IOException {
        // The stream form never updates: the object is created before any field is read, without a
        // key value.
        RealmHandselCount obj = realm.a(RealmHandselCount.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left
                    // sitting on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((bb) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("userCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userCount' to null.");
                } else {
                    ((bb) obj).realmSet$userCount((int) reader.nextInt());
                }
            } else if (name.equals("roomCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'roomCount' to null.");
                } else {
                    ((bb) obj).realmSet$roomCount((int) reader.nextInt());
                }
            } else if (name.equals("blueDiamond")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
                } else {
                    ((bb) obj).realmSet$blueDiamond((int) reader.nextInt());
                }
            } else if (name.equals("dateType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateType' to null.");
                } else {
                    ((bb) obj).realmSet$dateType((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    // Copies an object into the Realm, updating an existing row with the same key when update is set.
    public static RealmHandselCount a(g realm, RealmHandselCount object, boolean update,
            Map<ca, io.realm.internal.j> cache) {
        // This check runs before the same-Realm shortcut and before the cache lookup, so a proxy
        // whose Realm differs in d from this one always throws and is never returned or copied.
        if (object instanceof io.realm.internal.j && ((io.realm.internal.j)object).realmGet$proxyState().a() != null && ((io.realm.internal.j)object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path m() is returned as it is, with
        // no copy and no cache entry.
        if (object instanceof io.realm.internal.j && ((io.realm.internal.j)object).realmGet$proxyState().a() != null && ((io.realm.internal.j)object).realmGet$proxyState().a().m().equals(realm.m())) {
            return object;
        }
        io.realm.internal.j cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmHandselCount) cachedRealmObject;
        }
        RealmHandselCount realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(RealmHandselCount.class);
            long pkColumnIndex = table.k();
            // The lookup uses the input object's current userId.
            long rowIndex = table.m(pkColumnIndex, ((bb) object).realmGet$userId());
            if (rowIndex != -1L) {
                realmObject = new ba(realm.g_3.a(RealmHandselCount.class));
                ((io.realm.internal.j)realmObject).realmGet$proxyState().a(realm);
                ((io.realm.internal.j)realmObject).realmGet$proxyState().a(table.m(rowIndex));
                // The cache entry is stored before any fields are copied, so a later reference to
                // the same input object in this copy resolves to this managed object.
                cache.put(object, (io.realm.internal.j) realmObject);
            } else {
                // When no row has this userId, the update request falls back to creating a new
                // object, so a missing key never makes an update fail.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Only the non-key fields are written here, because the found row already holds this
            // userId.
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    // Creates a new managed copy of the object.
    public static RealmHandselCount b(g realm, RealmHandselCount newObject, boolean update,
            Map<ca, io.realm.internal.j> cache) {
        // The same input object always yields the same managed copy within one cache.
        RealmHandselCount realmObject = (RealmHandselCount) cache.get(newObject);
        if (realmObject != null) {
            return realmObject;
        } else {
            realmObject = realm.a(RealmHandselCount.class, Integer.valueOf(((bb) newObject).realmGet$userId()));
            // The cache is filled before the fields are set, so a repeated reference reuses this
            // object.
            cache.put(newObject, (io.realm.internal.j) realmObject);
            ((bb) realmObject).realmSet$userId(((bb) newObject).realmGet$userId());
            ((bb) realmObject).realmSet$userCount(((bb) newObject).realmGet$userCount());
            ((bb) realmObject).realmSet$roomCount(((bb) newObject).realmGet$roomCount());
            ((bb) realmObject).realmSet$blueDiamond(((bb) newObject).realmGet$blueDiamond());
            ((bb) realmObject).realmSet$dateType(((bb) newObject).realmGet$dateType());
            return realmObject;
        }
    }

    // Inserts the object as a new row; an existing primary key is reported as a duplicate.
    public static long a(g realm, RealmHandselCount object, Map<ca, Long> cache) {
        Table table = realm.d(RealmHandselCount.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmHandselCount.class);
        long pkColumnIndex = table.k();
        long rowIndex = -1L;
        Object primaryKeyValue = ((bb)object).realmGet$userId();
        if (primaryKeyValue != null) {
            // An existing row with this userId is looked for first.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((bb)object).realmGet$userId());
        }
        if (rowIndex == -1L) {
            // A new empty row gets its key set at once, before the other columns.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((bb)object).realmGet$userId());
            }
        } else {
            // Reached only when a row with this userId already exists.
            Table.b(primaryKeyValue);
        }
        // The row index is cached so the iterator form skips an object seen before.
        cache.put(object, Long.valueOf(rowIndex));
        // Only the four non-key columns are written after the row is chosen.
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((bb)object).realmGet$userCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((bb)object).realmGet$roomCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((bb)object).realmGet$blueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((bb)object).realmGet$dateType());
        return rowIndex;
    }

    // Inserts each object not yet in the cache as a new row.
    public static void a(g realm, Iterator<? extends ca> objects, Map<ca, Long> cache) {
        Table table = realm.d(RealmHandselCount.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmHandselCount.class);
        RealmHandselCount object = null;
        long pkColumnIndex = table.k();
        while (objects.hasNext()) {
            object = (RealmHandselCount) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Object primaryKeyValue = ((bb)object).realmGet$userId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((bb)object).realmGet$userId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((bb)object).realmGet$userId());
                    }
                } else {
                    Table.b(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((bb)object).realmGet$userCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((bb)object).realmGet$roomCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((bb)object).realmGet$blueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((bb)object).realmGet$dateType());
            }
        }
    }

    // Inserts the object or overwrites the row with the same primary key.
    public static long b(g realm, RealmHandselCount object, Map<ca, Long> cache) {
        Table table = realm.d(RealmHandselCount.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmHandselCount.class);
        long pkColumnIndex = table.k();
        long rowIndex = -1L;
        Object primaryKeyValue = ((bb)object).realmGet$userId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((bb)object).realmGet$userId());
        }
        // Unlike a, an existing row is reused and its non-key columns are overwritten.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((bb)object).realmGet$userId());
            }
        }
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((bb)object).realmGet$userCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((bb)object).realmGet$roomCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((bb)object).realmGet$blueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((bb)object).realmGet$dateType());
        return rowIndex;
    }

    // Inserts or overwrites each object not yet in the cache.
    public static void b(g realm, Iterator<? extends ca> objects, Map<ca, Long> cache) {
        Table table = realm.d(RealmHandselCount.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmHandselCount.class);
        RealmHandselCount object = null;
        long pkColumnIndex = table.k();
        while (objects.hasNext()) {
            object = (RealmHandselCount) objects.next();
            // Cached objects are skipped here too, so each object is written at most once per
            // cache.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Object primaryKeyValue = ((bb)object).realmGet$userId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((bb)object).realmGet$userId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((bb)object).realmGet$userId());
                    }
                }
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((bb)object).realmGet$userCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((bb)object).realmGet$roomCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((bb)object).realmGet$blueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((bb)object).realmGet$dateType());
            }
        }
    }

    // Builds an unmanaged copy of the object, up to the given depth.
    public static RealmHandselCount a(RealmHandselCount realmObject, int currentDepth, int maxDepth, Map<ca, io.realm.internal.j.a_2<ca>> cache) {
        // Returns null both for a null input and once the depth limit is passed, so callers get
        // null for anything beyond maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.j.a_2<ca> cachedObject = cache.get(realmObject);
        RealmHandselCount unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmHandselCount)cachedObject.b;
            }
            unmanagedObject = (RealmHandselCount)cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new RealmHandselCount();
            cache.put(realmObject, new io.realm.internal.j.a_2<ca>(currentDepth, unmanagedObject));
        }
        ((bb) unmanagedObject).realmSet$userId(((bb) realmObject).realmGet$userId());
        ((bb) unmanagedObject).realmSet$userCount(((bb) realmObject).realmGet$userCount());
        ((bb) unmanagedObject).realmSet$roomCount(((bb) realmObject).realmGet$roomCount());
        ((bb) unmanagedObject).realmSet$blueDiamond(((bb) realmObject).realmGet$blueDiamond());
        ((bb) unmanagedObject).realmSet$dateType(((bb) realmObject).realmGet$dateType());
        return unmanagedObject;
    }

    // Copies all non-key fields of newObject onto realmObject.
    static RealmHandselCount a(g realm, RealmHandselCount realmObject, RealmHandselCount newObject, Map<ca, io.realm.internal.j> cache) {
        ((bb) realmObject).realmSet$userCount(((bb) newObject).realmGet$userCount());
        ((bb) realmObject).realmSet$roomCount(((bb) newObject).realmGet$roomCount());
        ((bb) realmObject).realmSet$blueDiamond(((bb) newObject).realmGet$blueDiamond());
        ((bb) realmObject).realmSet$dateType(((bb) newObject).realmGet$dateType());
        // userId is not copied, because the target row was found by that key.
        return realmObject;
    }

    @Override 
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When cd.isValid reports false, no getter is called and the fixed text is returned.
        if (!cd.isValid(this)) { return "Invalid object"; }
        return "RealmHandselCount = [" +
                "{userId:" + realmGet$userId() + "}" +
                ",{userCount:" + realmGet$userCount() + "}" +
                ",{roomCount:" + realmGet$roomCount() + "}" +
                ",{blueDiamond:" + realmGet$blueDiamond() + "}" +
                ",{dateType:" + realmGet$dateType() + "}" +
                "]";
    }

    @Override 
    public f realmGet$proxyState() {
        return b;
    }

    @Override 
    public int hashCode() {
        String realmName = b.a().m();
        String tableName = b.b().getTable().q();
        long rowIndex = b.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int, e.g. rowIndex 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override 
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a plain RealmHandselCount is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ba aRealmHandselCount = (ba)o;

        String realmName = b.a().m();
        String otherRealmName = aRealmHandselCount.b.a().m();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = b.b().getTable().q();
        String otherTableName = aRealmHandselCount.b.b().getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when their Realm path, table name and row index match; field
        // values are never compared, and hashCode uses the same three parts so equal objects hash
        // alike.
        if (b.b().getIndex() != aRealmHandselCount.b.b().getIndex()) return false;

        return true;
    }

}

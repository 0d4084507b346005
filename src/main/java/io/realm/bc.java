package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmHandselDateTypeUser;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;

import io.realm.exceptions.RealmMigrationNeededException;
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

public class bc extends RealmHandselDateTypeUser

        implements bd, RealmObjectProxy {
    /**
     * Field names in the order the table columns are created and checked.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("handselUserId");
        fieldNames.add("userId");
        fieldNames.add("blueDiamond");
        fieldNames.add("dateType");
        fieldNames.add("userBasicInfo");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private final bc.a_2 columnInfo;
    private final ProxyState proxyState;

    // Column indices of the RealmHandselDateTypeUser table.
    static final class a_2 extends io.realm.internal.ColumnInfo {

        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;
        public final long f;

        /**
         * Resolves each field's column index by name in the given table and registers the
         * name-to-index map.
         */
        a_2(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.a = a(path, table, "RealmHandselDateTypeUser", "id");
            indicesMap.put("id", this.a);

            this.b = a(path, table, "RealmHandselDateTypeUser", "handselUserId");
            indicesMap.put("handselUserId", this.b);

            this.c = a(path, table, "RealmHandselDateTypeUser", "userId");
            indicesMap.put("userId", this.c);

            this.d = a(path, table, "RealmHandselDateTypeUser", "blueDiamond");
            indicesMap.put("blueDiamond", this.d);

            this.e = a(path, table, "RealmHandselDateTypeUser", "dateType");
            indicesMap.put("dateType", this.e);

            this.f = a(path, table, "RealmHandselDateTypeUser", "userBasicInfo");
            indicesMap.put("userBasicInfo", this.f);

            a(indicesMap);
        }

    }

    bc(io.realm.internal.ColumnInfo columnInfo) {
        this.columnInfo = (bc.a_2) columnInfo;
        // The proxy state starts without a Realm or row; callers attach both before any getter is
        // used.
        this.proxyState = new ProxyState(RealmHandselDateTypeUser.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each accessor first runs the Realm's own check on proxyState.a(), so it is done before
        // any column is touched.
        proxyState.a().k();
        return (java.lang.String) proxyState.b().getString(columnInfo.a);
    }

    @Override
    public void realmSet$id(String value) {
        proxyState.a().k();
        if (value == null) {
            proxyState.b().setNull(columnInfo.a);
        } else {
            proxyState.b().setString(columnInfo.a, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$handselUserId() {
        proxyState.a().k();
        // The column holds a long; the cast keeps only the low 32 bits, so values written outside
        // int range are not returned intact.
        return (int) proxyState.b().getLong(columnInfo.b);
    }

    @Override
    public void realmSet$handselUserId(int value) {
        proxyState.a().k();
        proxyState.b().setLong(columnInfo.b, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.a().k();
        return (int) proxyState.b().getLong(columnInfo.c);
    }

    @Override
    public void realmSet$userId(int value) {
        proxyState.a().k();
        proxyState.b().setLong(columnInfo.c, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$blueDiamond() {
        proxyState.a().k();
        return (int) proxyState.b().getLong(columnInfo.d);
    }

    @Override
    public void realmSet$blueDiamond(int value) {
        proxyState.a().k();
        proxyState.b().setLong(columnInfo.d, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dateType() {
        proxyState.a().k();
        return (int) proxyState.b().getLong(columnInfo.e);
    }

    @Override
    public void realmSet$dateType(int value) {
        proxyState.a().k();
        proxyState.b().setLong(columnInfo.e, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmUser realmGet$userBasicInfo() {
        proxyState.a().k();
        // A null link reads back as null rather than as a RealmUser object for a missing row.
        if (proxyState.b().isNullLink(columnInfo.f)) {
            return null;
        }
        return (RealmUser) proxyState.a().a(RealmUser.class, proxyState.b().getLink(columnInfo.f));
    }

    @Override
    public void realmSet$userBasicInfo(RealmUser value) {
        proxyState.a().k();
        if (value == null) {
            proxyState.b().nullifyLink(columnInfo.f);
            return;
        }
        // An unmanaged or deleted object has no row to link to, so it is rejected before its row
        // index is read.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // A link can only point at a row in the same Realm instance; a row index from another
        // Realm would be meaningless in this table.
        if (((RealmObjectProxy) value).realmGet$proxyState().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores only the target's row index within the RealmUser table.
        proxyState.b().setLink(columnInfo.f, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
    }

    // Creates the table with its columns, primary key and index if it does not exist yet.
    public static Table a(io.realm.internal.e transaction) {
        if (!transaction.a("class_RealmHandselDateTypeUser")) {
            Table table = transaction.c("class_RealmHandselDateTypeUser");
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.INTEGER, "handselUserId", false);
            table.a(RealmFieldType.INTEGER, "userId", false);
            table.a(RealmFieldType.INTEGER, "blueDiamond", false);
            table.a(RealmFieldType.INTEGER, "dateType", false);
            // RealmUser's table must exist before the link column is added, because the link
            // column is created against that table.
            if (!transaction.a("class_RealmUser")) {
                dd.a(transaction);
            }
            table.a(RealmFieldType.OBJECT, "userBasicInfo", transaction.c("class_RealmUser"));
            // The id column becomes the primary key and gets a search index, which the primary-key
            // lookups in the insert and copy paths rely on.
            table.p(table.a("id"));
            table.b("id");
            return table;
        }
        return transaction.c("class_RealmHandselDateTypeUser");
    }

    // Checks the existing table against the expected schema and returns its column indices.
    public static bc.a_2 b(io.realm.internal.e transaction) {
        if (!transaction.a("class_RealmHandselDateTypeUser")) {
            throw new RealmMigrationNeededException(transaction.m(), "The 'RealmHandselDateTypeUser' class is missing from the schema for this Realm.");
        }
        Table table = transaction.c("class_RealmHandselDateTypeUser");
        // Must equal the number of columns created in a(e) and listed in FIELD_NAMES.
        final long expectedColumnCount = 6;
        // Exactly six columns are expected; any extra or missing column means the stored schema
        // differs from this class and must be migrated first.
        if (table.g() != expectedColumnCount) {
            throw new RealmMigrationNeededException(transaction.m(), "Field count does not match - expected " + expectedColumnCount + " but was " + table.g());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < expectedColumnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Column indices are resolved before the per-field checks so that nullability and link
        // checks can address columns by index.
        final bc.a_2 columnInfo = new bc.a_2(transaction.m(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The id column must be nullable here, since the setters and create paths accept a null id
        // and look it up with the null-search branch.
        if (!table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(transaction.m(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (table.k() != table.a("id")) {
            // table.k() returns the primary-key column index; it must equal the "id" column,
            // otherwise lookups by id in the JSON and copy paths would search the wrong column.
            throw new RealmMigrationNeededException(transaction.m(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.s(table.a("id"))) {
            throw new RealmMigrationNeededException(transaction.m(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("handselUserId")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'handselUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handselUserId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'handselUserId' in existing Realm file.");
        }
        // The int fields map to non-nullable columns; a nullable column could hand back a null
        // that the int getters cannot represent, so it is rejected.
        if (table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'handselUserId' does support null values in the existing Realm file. Use corresponding boxed type for field 'handselUserId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'userId' in existing Realm file.");
        }
        if (table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'userId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("blueDiamond")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'blueDiamond' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("blueDiamond") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'blueDiamond' in existing Realm file.");
        }
        if (table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'blueDiamond' does support null values in the existing Realm file. Use corresponding boxed type for field 'blueDiamond' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateType")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'dateType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'dateType' in existing Realm file.");
        }
        if (table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'dateType' does support null values in the existing Realm file. Use corresponding boxed type for field 'dateType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userBasicInfo")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'userBasicInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userBasicInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'RealmUser' for field 'userBasicInfo'");
        }
        if (!transaction.a("class_RealmUser")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing class 'class_RealmUser' for field 'userBasicInfo'");
        }
        Table realmUserTable = transaction.c("class_RealmUser");
        // The link column must point at the RealmUser table itself, not merely at some table, or
        // stored links would resolve to the wrong class.
        if (!table.l(columnInfo.f).a(realmUserTable)) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid RealmObject for field 'userBasicInfo': '" + table.l(columnInfo.f).q() + "' expected - was '" + realmUserTable.q() + "'");
        }
        return columnInfo;
    }

    // Internal table name.
    public static String a() {
        return "class_RealmHandselDateTypeUser";
    }

    // Names of the persisted fields.
    public static List<String> b() {
        return FIELD_NAMES;
    }

    // Creates an object from JSON, or updates the one with the same primary key when update is set.
    @SuppressWarnings("cast")
    public static RealmHandselDateTypeUser a(g realm, JSONObject json, boolean update)
        throws JSONException {
        bc obj = null;
        if (update) {
            Table table = realm.d(RealmHandselDateTypeUser.class);
            long pkColumnIndex = table.k();
            long rowIndex = -1L;
            // A JSON null id is searched as a null key, so at most one row with a null id can be
            // matched and updated.
            if (json.isNull("id")) {
                rowIndex = table.I(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row has this key; obj then stays null and a new object is created below.
            if (rowIndex != -1L) {
                obj = new bc(realm.g_3.a(RealmHandselDateTypeUser.class));
                obj.realmGet$proxyState().a(realm);
                obj.realmGet$proxyState().a(table.m(rowIndex));
            }
        }
        if (obj == null) {
            // No existing object was found, so it must be created instead.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (bc) realm.a(RealmHandselDateTypeUser.class, (Object) null);
                } else {
                    obj = (bc) realm.a(RealmHandselDateTypeUser.class, (Object) json.getString("id"));
                }
            } else {
                obj = (bc) realm.a(RealmHandselDateTypeUser.class);
            }
        }
        // The id is written again after creation; for an object created with that same key this
        // rewrites an equal value.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((bd) obj).realmSet$id(null);
            } else {
                ((bd) obj).realmSet$id((String) json.getString("id"));
            }
        }
        // An explicit JSON null for an int field is an error, while a missing key leaves the
        // current or default value in place.
        if (json.has("handselUserId")) {
            if (json.isNull("handselUserId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'handselUserId' to null.");
            } else {
                ((bd) obj).realmSet$handselUserId((int) json.getInt("handselUserId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((bd) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("blueDiamond")) {
            if (json.isNull("blueDiamond")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
            } else {
                ((bd) obj).realmSet$blueDiamond((int) json.getInt("blueDiamond"));
            }
        }
        if (json.has("dateType")) {
            if (json.isNull("dateType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateType' to null.");
            } else {
                ((bd) obj).realmSet$dateType((int) json.getInt("dateType"));
            }
        }
        if (json.has("userBasicInfo")) {
            if (json.isNull("userBasicInfo")) {
                ((bd) obj).realmSet$userBasicInfo(null);
            } else {
                // The nested user is created or updated with the same update flag, so both objects
                // follow one policy.
                RealmUser userBasicInfoObj = dd.a(realm, json.getJSONObject("userBasicInfo"), update);
                ((bd) obj).realmSet$userBasicInfo(userBasicInfoObj);
            }
        }
        return obj;
    }

    // Creates an object from a JSON stream.
    @SuppressWarnings("cast")
    public static RealmHandselDateTypeUser a(g realm, JsonReader reader)
        throws IOException {
        // The stream path always creates a new object and never looks up an existing key.
        RealmHandselDateTypeUser obj = realm.a(RealmHandselDateTypeUser.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((bd) obj).realmSet$id(null);
                } else {
                    ((bd) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("handselUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is not left
                    // pointing at it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'handselUserId' to null.");
                } else {
                    ((bd) obj).realmSet$handselUserId((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((bd) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("blueDiamond")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
                } else {
                    ((bd) obj).realmSet$blueDiamond((int) reader.nextInt());
                }
            } else if (name.equals("dateType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateType' to null.");
                } else {
                    ((bd) obj).realmSet$dateType((int) reader.nextInt());
                }
            } else if (name.equals("userBasicInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((bd) obj).realmSet$userBasicInfo(null);
                } else {
                    RealmUser userBasicInfoObj = dd.a(realm, reader);
                    ((bd) obj).realmSet$userBasicInfo(userBasicInfoObj);
                }
            } else {
                // Unknown keys are skipped so extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    // Copies the object into the Realm, updating the stored row with the same primary key when update is set.
    public static RealmHandselDateTypeUser a(g realm, RealmHandselDateTypeUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread cannot be read here; d is compared as
        // the thread marker of each Realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned unchanged instead of
        // being copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().m().equals(realm.m())) {
            return object;
        }
        // The cache maps each source object to its copy so that shared or cyclic references are
        // copied only once.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmHandselDateTypeUser) cachedRealmObject;
        } else {
            bc realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.d(RealmHandselDateTypeUser.class);
                long pkColumnIndex = table.k();
                long rowIndex = -1L;
                String value = ((bd) object).realmGet$id();
                if (value == null) {
                    rowIndex = table.I(pkColumnIndex);
                } else {
                    rowIndex = table.c(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    realmObject = new bc(realm.g_3.a(RealmHandselDateTypeUser.class));
                    realmObject.realmGet$proxyState().a(realm);
                    realmObject.realmGet$proxyState().a(table.m(rowIndex));
                    // The existing row is cached before its fields are overwritten, so a link
                    // cycle back to this object reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // With no row for this key, an update falls back to creating a new object.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    // Creates a new managed copy of the object.
    public static RealmHandselDateTypeUser b(g realm, RealmHandselDateTypeUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmHandselDateTypeUser) cachedRealmObject;
        } else {
            // The object is created with its primary key in one step, since the key column must be
            // set at creation.
            RealmHandselDateTypeUser realmObject = realm.a(RealmHandselDateTypeUser.class, (Object) ((bd) newObject).realmGet$id());
            // The copy is cached before links are followed, so a cycle through userBasicInfo
            // resolves to this copy instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((bd) realmObject).realmSet$id(((bd) newObject).realmGet$id());
            ((bd) realmObject).realmSet$handselUserId(((bd) newObject).realmGet$handselUserId());
            ((bd) realmObject).realmSet$userId(((bd) newObject).realmGet$userId());
            ((bd) realmObject).realmSet$blueDiamond(((bd) newObject).realmGet$blueDiamond());
            ((bd) realmObject).realmSet$dateType(((bd) newObject).realmGet$dateType());

            RealmUser userBasicInfoObj = ((bd) newObject).realmGet$userBasicInfo();
            if (userBasicInfoObj != null) {
                RealmUser cacheuserBasicInfo = (RealmUser) cache.get(userBasicInfoObj);
                if (cacheuserBasicInfo != null) {
                    ((bd) realmObject).realmSet$userBasicInfo(cacheuserBasicInfo);
                } else {
                    ((bd) realmObject).realmSet$userBasicInfo(dd.a(realm, userBasicInfoObj, update, cache));
                }
            } else {
                ((bd) realmObject).realmSet$userBasicInfo(null);
            }
            return realmObject;
        }
    }

    // Inserts the object as a new row; an existing primary key is reported as a duplicate.
    public static long a(g realm, RealmHandselDateTypeUser object, Map<RealmModel,Long> cache) {
        Table table = realm.d(RealmHandselDateTypeUser.class);
        final long tableNativePtr = table.b();
        bc.a_2 columnInfo = (bc.a_2) realm.g_3.a(RealmHandselDateTypeUser.class);
        long rowIndex = -1L;
        long primaryKeyColumnIndex = table.k();
        String primaryKeyValue = ((bd) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A new row is added and only a non-null key is written; a null key stays as the new
            // row's null value.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, primaryKeyColumnIndex, rowIndex, primaryKeyValue);
            }
        } else {
            // A row with this key already exists; this call reports it as a duplicate, and
            // whatever it throws ends the insert.
            Table.b((Object) primaryKeyValue);
        }
        // The row index is cached before the link is followed, so cycles reuse the row instead of
        // inserting it twice.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((bd) object).realmGet$handselUserId());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((bd) object).realmGet$userId());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((bd) object).realmGet$blueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((bd) object).realmGet$dateType());

        RealmUser userBasicInfoObj = ((bd) object).realmGet$userBasicInfo();
        if (userBasicInfoObj != null) {
            // A user already inserted in this batch is linked by its cached row index instead of
            // being inserted again.
            Long cacheuserBasicInfo = cache.get(userBasicInfoObj);
            if (cacheuserBasicInfo == null) {
                cacheuserBasicInfo = dd.a(realm, userBasicInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheuserBasicInfo);
        }
        return rowIndex;
    }

    // Inserts every object not yet in the cache as a new row.
    public static void a(g realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(RealmHandselDateTypeUser.class);
        final long tableNativePtr = table.b();
        bc.a_2 columnInfo = (bc.a_2) realm.g_3.a(RealmHandselDateTypeUser.class);
        long rowIndex = -1L;
        long primaryKeyColumnIndex = table.k();
        RealmHandselDateTypeUser object = null;
        while (objects.hasNext()) {
            object = (RealmHandselDateTypeUser) objects.next();
            // Objects already in the cache were written earlier in this batch or through a link
            // and are skipped.
            if(!cache.containsKey(object)) {
                String primaryKeyValue = ((bd) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, primaryKeyColumnIndex, rowIndex, primaryKeyValue);
                    }
                } else {
                    Table.b((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((bd) object).realmGet$handselUserId());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((bd) object).realmGet$userId());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((bd) object).realmGet$blueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((bd) object).realmGet$dateType());

                RealmUser userBasicInfoObj = ((bd) object).realmGet$userBasicInfo();
                if (userBasicInfoObj != null) {
                    Long cacheuserBasicInfo = cache.get(userBasicInfoObj);
                    if (cacheuserBasicInfo == null) {
                        cacheuserBasicInfo = dd.a(realm, userBasicInfoObj, cache);
                    }
                    // The link is set through the Table wrapper here, unlike the single-object
                    // path that calls the native setter directly.
                    table.c(columnInfo.f, rowIndex, cacheuserBasicInfo.longValue());
                }
            }
        }
    }

    // Inserts the object or overwrites the row with the same primary key.
    public static long b(g realm, RealmHandselDateTypeUser object, Map<RealmModel,Long> cache) {
        Table table = realm.d(RealmHandselDateTypeUser.class);
        final long tableNativePtr = table.b();
        bc.a_2 columnInfo = (bc.a_2) realm.g_3.a(RealmHandselDateTypeUser.class);
        long rowIndex = -1L;
        long primaryKeyColumnIndex = table.k();
        String primaryKeyValue = ((bd) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Unlike plain insert, an existing row with the same key is reused and all its fields are
        // overwritten.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, primaryKeyColumnIndex, rowIndex, primaryKeyValue);
            }
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((bd) object).realmGet$handselUserId());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((bd) object).realmGet$userId());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((bd) object).realmGet$blueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((bd) object).realmGet$dateType());

        RealmUser userBasicInfoObj = ((bd) object).realmGet$userBasicInfo();
        if (userBasicInfoObj != null) {
            Long cacheuserBasicInfo = cache.get(userBasicInfoObj);
            if (cacheuserBasicInfo == null) {
                // The linked user is also inserted-or-updated, matching this method's overwrite
                // policy.
                cacheuserBasicInfo = dd.b(realm, userBasicInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheuserBasicInfo);
        } else {
            // A null user clears any link left on an existing row; otherwise an old link would
            // survive the overwrite.
            Table.nativeNullifyLink(tableNativePtr,columnInfo.f, rowIndex);
        }
        return rowIndex;
    }

    // Inserts or overwrites every object not yet in the cache.
    public static void b(g realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(RealmHandselDateTypeUser.class);
        final long tableNativePtr = table.b();
        bc.a_2 columnInfo = (bc.a_2) realm.g_3.a(RealmHandselDateTypeUser.class);
        long rowIndex = -1L;
        long primaryKeyColumnIndex = table.k();
        RealmHandselDateTypeUser object = null;
        while (objects.hasNext()) {
            object = (RealmHandselDateTypeUser) objects.next();
            if(!cache.containsKey(object)) {
                String primaryKeyValue = ((bd) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, primaryKeyColumnIndex, rowIndex, primaryKeyValue);
                    }
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((bd) object).realmGet$handselUserId());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((bd) object).realmGet$userId());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((bd) object).realmGet$blueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((bd) object).realmGet$dateType());

                RealmUser userBasicInfoObj = ((bd) object).realmGet$userBasicInfo();
                if (userBasicInfoObj != null) {
                    Long cacheuserBasicInfo = cache.get(userBasicInfoObj);
                    if (cacheuserBasicInfo == null) {
                        cacheuserBasicInfo = dd.b(realm, userBasicInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheuserBasicInfo);
                } else {
                    Table.nativeNullifyLink(tableNativePtr,columnInfo.f, rowIndex);
                }
            }
        }
    }

    // Creates an unmanaged copy down to maxDepth levels of links.
    public static RealmHandselDateTypeUser a(RealmHandselDateTypeUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Links past maxDepth come back null. With maxDepth 0, a top object is copied at depth 0
        // and its userBasicInfo, at depth 1, is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmHandselDateTypeUser unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy, unless it was made at a greater depth; then refill it at this depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmHandselDateTypeUser) cachedObject.b;
            }
            unmanagedObject = (RealmHandselDateTypeUser) cachedObject.b;
            // The cached depth is lowered before the fields are refilled, so a cycle reaching this
            // object again at the same depth stops here.
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new RealmHandselDateTypeUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((bd) unmanagedObject).realmSet$id(((bd) realmObject).realmGet$id());
        ((bd) unmanagedObject).realmSet$handselUserId(((bd) realmObject).realmGet$handselUserId());
        ((bd) unmanagedObject).realmSet$userId(((bd) realmObject).realmGet$userId());
        ((bd) unmanagedObject).realmSet$blueDiamond(((bd) realmObject).realmGet$blueDiamond());
        ((bd) unmanagedObject).realmSet$dateType(((bd) realmObject).realmGet$dateType());

        // Deep copy of userBasicInfo
        ((bd) unmanagedObject).realmSet$userBasicInfo(dd.a(((bd) realmObject).realmGet$userBasicInfo(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    // Copies all non-key fields of newObject onto the managed realmObject.
    static RealmHandselDateTypeUser a(g realm, RealmHandselDateTypeUser realmObject, RealmHandselDateTypeUser newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((bd) realmObject).realmSet$handselUserId(((bd) newObject).realmGet$handselUserId());
        ((bd) realmObject).realmSet$userId(((bd) newObject).realmGet$userId());
        ((bd) realmObject).realmSet$blueDiamond(((bd) newObject).realmGet$blueDiamond());
        ((bd) realmObject).realmSet$dateType(((bd) newObject).realmGet$dateType());

        RealmUser userBasicInfoObj = ((bd) newObject).realmGet$userBasicInfo();
        if (userBasicInfoObj != null) {
            RealmUser cacheuserBasicInfo = (RealmUser) cache.get(userBasicInfoObj);
            if (cacheuserBasicInfo != null) {
                ((bd) realmObject).realmSet$userBasicInfo(cacheuserBasicInfo);
            } else {
                ((bd) realmObject).realmSet$userBasicInfo(dd.a(realm, userBasicInfoObj, true, cache));
            }
        } else {
            ((bd) realmObject).realmSet$userBasicInfo(null);
        }
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A deleted or closed object cannot be read, so no field getter is called for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmHandselDateTypeUser = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handselUserId:");
        stringBuilder.append(realmGet$handselUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blueDiamond:");
        stringBuilder.append(realmGet$blueDiamond());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateType:");
        stringBuilder.append(realmGet$dateType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userBasicInfo:");
        // Only presence of the user is printed, which avoids walking into nested or cyclic links.
        stringBuilder.append(realmGet$userBasicInfo() != null ? "RealmUser" : "null");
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
        // The hash combines the Realm path, table name and row index, matching equals; it
        // identifies the stored row, not the field values.
        String realmName = proxyState.a().m();
        String tableName = proxyState.b().getTable().q();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR-ing its high and low halves, e.g.
        // index 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class compare equal; an unmanaged RealmHandselDateTypeUser
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        bc aRealmHandselDateTypeUser = (bc)o;

        String path = proxyState.a().m();
        String otherPath = aRealmHandselDateTypeUser.proxyState.a().m();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().q();
        String otherTableName = aRealmHandselDateTypeUser.proxyState.b().getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they address the same row of the same table in the same Realm
        // file, whatever their field values.
        if (proxyState.b().getIndex() != aRealmHandselDateTypeUser.proxyState.b().getIndex()) return false;

        return true;
    }

}

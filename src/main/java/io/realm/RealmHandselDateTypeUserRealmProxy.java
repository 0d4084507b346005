/*
 * Binds the RealmHandselDateTypeUser model to rows of the "class_RealmHandselDateTypeUser" table:
 * each proxy instance reads and writes one row through its proxyState, using column indices held
 * in an a_2 instance. The static a(ImplicitTransaction) creates the table with six columns, and
 * b(ImplicitTransaction) checks an existing table column by column and returns the a_2 that
 * proxies are constructed with. The remaining static methods move data in and out: JSON objects
 * and streams become managed objects, unmanaged objects are copied in (updating the row with the
 * same "id" when asked), objects are written straight to the table through native calls, and
 * managed objects are copied back out to a chosen link depth. Throughout, a cache map passed down
 * the call chain records each source object once it has a managed copy or row, so a repeated
 * object is reused rather than written twice. The one link, userBasicInfo, is handed to the
 * methods of dd with the same Realm, flag and cache.
 */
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

/**
 * Extends the model class so a proxy can be returned wherever a RealmHandselDateTypeUser is
 * expected; every field access is routed to the row held in proxyState instead of Java fields.
 */
public class RealmHandselDateTypeUserRealmProxy extends RealmHandselDateTypeUser

        implements RealmHandselDateTypeUserRealmProxyInterface, RealmObjectProxy {
    /**
     * Field names in the same order as the columns are added in a(ImplicitTransaction) and
     * resolved in a_2, so index i of this list corresponds to column i of a freshly created table.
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
        // Wrapped as unmodifiable because b() hands out this one shared list, and a caller that
        // tried to change it would otherwise alter the field list seen by every other caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Held as the concrete a_2 so accessors can read columnInfo.a to columnInfo.f directly; the
     * cast in the constructor throws ClassCastException if some other ColumnInfo subclass is
     * passed in.
     */
    private final RealmHandselDateTypeUserRealmProxy.a_2 columnInfo;
    /**
     * Holds the Realm and the row this proxy is bound to; every accessor reads both from here, so
     * they must be set before any getter or setter runs.
     */
    private final ProxyState proxyState;

    // Column indices of the RealmHandselDateTypeUser table.
    static final class a_2 extends io.realm.internal.ColumnInfo {

        /**
         * Column indices in field order: a is id, b handselUserId, c userId, d blueDiamond, e
         * dateType, f userBasicInfo, as the constructor assigns them.
         */
        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;
        public final long f;

        /**
         * Resolves each of the six columns by name in the given table and stores its index in a
         * field; the same indices are also published by name through setIndicesMap, so a lookup by
         * field name and a read of the field give the same column.
         */
        a_2(String path, Table table) {
            // Initial capacity of 6 matches the six entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.a = getValidColumnIndex(path, table, "RealmHandselDateTypeUser", "id");
            indicesMap.put("id", this.a);

            this.b = getValidColumnIndex(path, table, "RealmHandselDateTypeUser", "handselUserId");
            indicesMap.put("handselUserId", this.b);

            this.c = getValidColumnIndex(path, table, "RealmHandselDateTypeUser", "userId");
            indicesMap.put("userId", this.c);

            this.d = getValidColumnIndex(path, table, "RealmHandselDateTypeUser", "blueDiamond");
            indicesMap.put("blueDiamond", this.d);

            this.e = getValidColumnIndex(path, table, "RealmHandselDateTypeUser", "dateType");
            indicesMap.put("dateType", this.e);

            this.f = getValidColumnIndex(path, table, "RealmHandselDateTypeUser", "userBasicInfo");
            indicesMap.put("userBasicInfo", this.f);

            // Called once after all six entries are in, so the published map never holds a partial
            // set of columns.
            setIndicesMap(indicesMap);
        }

    }

    /**
     * The proxy starts unbound: proxyState knows the model class and this instance but has no
     * Realm or row yet, which is why callers such as the JSON and copy paths set both right after
     * construction.
     */
    RealmHandselDateTypeUserRealmProxy(io.realm.internal.ColumnInfo columnInfo) {
        this.columnInfo = (RealmHandselDateTypeUserRealmProxy.a_2) columnInfo;
        this.proxyState = new ProxyState(RealmHandselDateTypeUser.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each accessor first runs the Realm's own check on proxyState.getRealm$realm(), so it is done before
        // any column is touched.
        proxyState.getRealm$realm().checkIfValid();
        // getString may yield null here because the id column is created nullable in
        // a(ImplicitTransaction).
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.a);
    }

    @Override
    public void realmSet$id(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is written through setNull rather than setString, so a null id becomes a stored
        // null in the nullable id column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.a);
        } else {
            proxyState.getRow$realm().setString(columnInfo.a, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$handselUserId() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, so only the low 32 bits survive; a stored 4294967297
        // would be read back as 1, while values written by the int setter below always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.b);
    }

    @Override
    public void realmSet$handselUserId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widening int to long keeps every int value exactly, so a value written here reads back
        // unchanged through the getter.
        proxyState.getRow$realm().setLong(columnInfo.b, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.c);
    }

    @Override
    public void realmSet$userId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.c, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$blueDiamond() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.d);
    }

    @Override
    public void realmSet$blueDiamond(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.d, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dateType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    @Override
    public void realmSet$dateType(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.e, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmUser realmGet$userBasicInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is answered with null before getLink is asked for a row index, so a getter
        // on an unset link never tries to resolve a target row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.f)) {
            return null;
        }
        // getLink gives the row index of the linked RealmUser, and the Realm builds a RealmUser
        // bound to that row in its own table.
        return (RealmUser) proxyState.getRealm$realm().get(RealmUser.class, proxyState.getRow$realm().getLink(columnInfo.f));
    }

    @Override
    public void realmSet$userBasicInfo(RealmUser value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link on this row and returns before any of the checks below, so no
        // RealmUser is needed to unset it.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.f);
            return;
        }
        // Only a valid managed object has a row whose index can be stored, so an unmanaged or
        // deleted RealmUser is refused here.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by reference: a RealmUser from any other Realm instance is
        // refused, because the stored row index only identifies a row within this Realm's table.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link is stored as the row index of the target's own row, not as a copy of its
        // fields.
        proxyState.getRow$realm().setLink(columnInfo.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    // Creates the table with its columns, primary key and index if it does not exist yet.
    public static Table a(io.realm.internal.ImplicitTransaction transaction) {
        // The table is built only when missing; an existing table is returned at the end unchanged
        // and unchecked, which is left to b(ImplicitTransaction).
        if (!transaction.hasTable("class_RealmHandselDateTypeUser")) {
            Table table = transaction.getTable("class_RealmHandselDateTypeUser");
            // id is added nullable and the four int columns non-nullable, the exact nullability
            // that b(ImplicitTransaction) later insists on.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.INTEGER, "handselUserId", false);
            table.addColumn(RealmFieldType.INTEGER, "userId", false);
            table.addColumn(RealmFieldType.INTEGER, "blueDiamond", false);
            table.addColumn(RealmFieldType.INTEGER, "dateType", false);
            // The link column needs its target table, so when "class_RealmUser" is absent
            // dd.a(transaction) is called first and the table is fetched afterwards for
            // addColumnLink.
            if (!transaction.hasTable("class_RealmUser")) {
                dd.a(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "userBasicInfo", transaction.getTable("class_RealmUser"));
            // Both the search index and the primary key are put on id here; b(ImplicitTransaction)
            // rejects a table that lacks either.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmHandselDateTypeUser");
    }

    // Checks the existing table against the expected schema and returns its column indices.
    public static RealmHandselDateTypeUserRealmProxy.a_2 b(io.realm.internal.ImplicitTransaction transaction) {
        // Each check throws RealmMigrationNeededException with the Realm path, and they run in a
        // fixed order, so the message reports the first mismatch found.
        if (!transaction.hasTable("class_RealmHandselDateTypeUser")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmHandselDateTypeUser' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmHandselDateTypeUser");
        // The column count is checked before any field: a table with 7 columns fails here with
        // "expected 6 but was 7" even if all six expected fields are present.
        final long expectedColumnCount = 6;
        if (table.getColumnCount() != expectedColumnCount) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected " + expectedColumnCount + " but was " + table.getColumnCount());
        }
        // Name-to-type map of what the table actually holds, so each expected field can be checked
        // by name regardless of its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < expectedColumnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // a_2 is built before the per-field checks because the nullability and link checks below
        // read their column indices from it.
        final RealmHandselDateTypeUserRealmProxy.a_2 columnInfo = new RealmHandselDateTypeUserRealmProxy.a_2(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The id column must allow null, matching the nullable id created in
        // a(ImplicitTransaction) and the null key lookups in the JSON and insert paths.
        if (!table.isColumnNullable(columnInfo.a)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            // table.getPrimaryKey() returns the primary-key column index; it must equal the "id" column,
            // otherwise lookups by id in the JSON and copy paths would search the wrong column.
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("handselUserId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'handselUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handselUserId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'handselUserId' in existing Realm file.");
        }
        // An int field cannot hold null, so a nullable column for it is treated as a schema
        // mismatch.
        if (table.isColumnNullable(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'handselUserId' does support null values in the existing Realm file. Use corresponding boxed type for field 'handselUserId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'userId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("blueDiamond")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'blueDiamond' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("blueDiamond") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'blueDiamond' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'blueDiamond' does support null values in the existing Realm file. Use corresponding boxed type for field 'blueDiamond' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'dateType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateType' does support null values in the existing Realm file. Use corresponding boxed type for field 'dateType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userBasicInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userBasicInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userBasicInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmUser' for field 'userBasicInfo'");
        }
        // The linked table must exist before its schema can be compared against the link column's
        // target.
        if (!transaction.hasTable("class_RealmUser")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmUser' for field 'userBasicInfo'");
        }
        Table realmUserTable = transaction.getTable("class_RealmUser");
        // The link column's actual target table is compared with "class_RealmUser" by schema, so a
        // link pointing at a table of another shape is refused.
        if (!table.getLinkTarget(columnInfo.f).hasSameSchema(realmUserTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'userBasicInfo': '" + table.getLinkTarget(columnInfo.f).getName() + "' expected - was '" + realmUserTable.getName() + "'");
        }
        // This a_2 is the ColumnInfo later passed to the proxy constructor, so its indices are the
        // ones every accessor uses.
        return columnInfo;
    }

    // Internal table name.
    public static String a() {
        // The same table name is used by the create and validate methods above.
        return "class_RealmHandselDateTypeUser";
    }

    // Names of the persisted fields.
    public static List<String> b() {
        // Returns the shared unmodifiable list rather than a copy.
        return FIELD_NAMES;
    }

    // Creates an object from JSON, or updates the one with the same primary key when update is set.
    @SuppressWarnings("cast")
    public static RealmHandselDateTypeUser a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmHandselDateTypeUserRealmProxy obj = null;
        // With update set, an existing row is looked up by id first; org.json's isNull is true
        // both for an explicit null and for a missing key, so JSON without "id" searches for the
        // first row with a null id.
        if (update) {
            Table table = realm.getTable(RealmHandselDateTypeUser.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row has this key, so obj stays null and the object is created below
            // instead.
            if (rowIndex != -1L) {
                // The proxy is bound to the found row through the Realm's schema column info, the
                // same way the copy path binds an existing row.
                obj = new RealmHandselDateTypeUserRealmProxy(realm.schema.getColumnInfo(RealmHandselDateTypeUser.class));
                obj.realmGet$proxyState().setRealm$realm(realm);
                obj.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // No existing object was found, so it must be created instead.
            if (json.has("id")) {
                // The (Object) cast picks the createObject overload that takes a primary key
                // value, so even a null key is passed as the key.
                if (json.isNull("id")) {
                    obj = (RealmHandselDateTypeUserRealmProxy) realm.createObject(RealmHandselDateTypeUser.class, (Object) null);
                } else {
                    obj = (RealmHandselDateTypeUserRealmProxy) realm.createObject(RealmHandselDateTypeUser.class, (Object) json.getString("id"));
                }
            } else {
                // Without an "id" key the object is created through the overload that takes no key
                // value.
                obj = (RealmHandselDateTypeUserRealmProxy) realm.createObject(RealmHandselDateTypeUser.class);
            }
        }
        // id is written whenever the key is present; for an object just created with that key this
        // stores the same value again.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        // A missing key leaves the field untouched, but an explicit null throws; fields handled
        // before this point already hold their new values when it throws.
        if (json.has("handselUserId")) {
            if (json.isNull("handselUserId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'handselUserId' to null.");
            } else {
                ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$handselUserId((int) json.getInt("handselUserId"));
            }
        }
        // Same rule as handselUserId: absent leaves the value, JSON null throws.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        // Same rule as handselUserId: absent leaves the value, JSON null throws.
        if (json.has("blueDiamond")) {
            if (json.isNull("blueDiamond")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
            } else {
                ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$blueDiamond((int) json.getInt("blueDiamond"));
            }
        }
        // Same rule as handselUserId: absent leaves the value, JSON null throws.
        if (json.has("dateType")) {
            if (json.isNull("dateType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateType' to null.");
            } else {
                ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$dateType((int) json.getInt("dateType"));
            }
        }
        // Unlike the int fields, a JSON null here is accepted and clears the link.
        if (json.has("userBasicInfo")) {
            if (json.isNull("userBasicInfo")) {
                ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$userBasicInfo(null);
            } else {
                // The nested JSON object goes to dd.a with the same update flag, and the returned
                // RealmUser becomes the link target.
                RealmUser userBasicInfoObj = dd.a(realm, json.getJSONObject("userBasicInfo"), update);
                ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$userBasicInfo(userBasicInfoObj);
            }
        }
        return obj;
    }

    // Creates an object from a JSON stream.
    @SuppressWarnings("cast")
    public static RealmHandselDateTypeUser a(Realm realm, JsonReader reader)
        throws IOException {
        // The stream path creates a new object up front with no key lookup and no update mode; the
        // id read later is set through the setter.
        RealmHandselDateTypeUser obj = realm.createObject(RealmHandselDateTypeUser.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token is consumed with skipValue so the reader moves on to the next name
                // before the field is set.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("handselUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, but the object created at the start
                    // stays created with whatever fields were set before it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'handselUserId' to null.");
                } else {
                    ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$handselUserId((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                // Same handling as handselUserId for a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("blueDiamond")) {
                // Same handling as handselUserId for a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
                } else {
                    ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$blueDiamond((int) reader.nextInt());
                }
            } else if (name.equals("dateType")) {
                // Same handling as handselUserId for a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateType' to null.");
                } else {
                    ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$dateType((int) reader.nextInt());
                }
            } else if (name.equals("userBasicInfo")) {
                // A null token clears the link instead of throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$userBasicInfo(null);
                } else {
                    // The reader is positioned at the nested object, and dd.a(realm, reader) is
                    // called with it; its result becomes the link target.
                    RealmUser userBasicInfoObj = dd.a(realm, reader);
                    ((RealmHandselDateTypeUserRealmProxyInterface) obj).realmSet$userBasicInfo(userBasicInfoObj);
                }
            } else {
                // Names that match no field are skipped, so extra keys in the stream are ignored.
                reader.skipValue();
            }
        }
        // Closes the object opened at beginObject, leaving the reader after it for the caller.
        reader.endObject();
        return obj;
    }

    // Copies the object into the Realm, updating the stored row with the same primary key when update is set.
    public static RealmHandselDateTypeUser a(Realm realm, RealmHandselDateTypeUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object bound to a Realm on a different thread is refused before any lookup or copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same file path is returned as is; the
        // paths are compared, so a different Realm instance on the same file also counts.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps each source object to its managed copy, so an object met twice in one
        // object graph is copied once and later references get the same managed object.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmHandselDateTypeUser) cachedRealmObject;
        } else {
            RealmHandselDateTypeUserRealmProxy realmObject = null;
            boolean canUpdate = update;
            // When updating, the row is found by id: found means the row is bound, cached and
            // overwritten through a(realm, realmObject, object, cache); not found clears canUpdate
            // so b creates a new object instead.
            if (canUpdate) {
                Table table = realm.getTable(RealmHandselDateTypeUser.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = -1L;
                String value = ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$id();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    realmObject = new RealmHandselDateTypeUserRealmProxy(realm.schema.getColumnInfo(RealmHandselDateTypeUser.class));
                    realmObject.realmGet$proxyState().setRealm$realm(realm);
                    realmObject.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The source is cached before its fields are copied, so a link chain that
                    // leads back to it resolves to this managed object instead of starting another
                    // copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                // b receives the caller's update flag, not canUpdate, so the nested RealmUser copy
                // still runs in update mode when no row for this id was found.
                return b(realm, object, update, cache);
            }
        }
    }

    // Creates a new managed copy of the object.
    public static RealmHandselDateTypeUser b(Realm realm, RealmHandselDateTypeUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmHandselDateTypeUser) cachedRealmObject;
        } else {
            // The object is created with id as its primary key and cached at once, before the link
            // is copied, so a cycle back to newObject reuses it.
            RealmHandselDateTypeUser realmObject = realm.createObject(RealmHandselDateTypeUser.class, (Object) ((RealmHandselDateTypeUserRealmProxyInterface) newObject).realmGet$id());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$id(((RealmHandselDateTypeUserRealmProxyInterface) newObject).realmGet$id());
            ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$handselUserId(((RealmHandselDateTypeUserRealmProxyInterface) newObject).realmGet$handselUserId());
            ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$userId(((RealmHandselDateTypeUserRealmProxyInterface) newObject).realmGet$userId());
            ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$blueDiamond(((RealmHandselDateTypeUserRealmProxyInterface) newObject).realmGet$blueDiamond());
            ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$dateType(((RealmHandselDateTypeUserRealmProxyInterface) newObject).realmGet$dateType());

            // The link target is taken from the cache when it already has a managed copy;
            // otherwise dd.a copies it with the same flag and cache.
            RealmUser userBasicInfoObj = ((RealmHandselDateTypeUserRealmProxyInterface) newObject).realmGet$userBasicInfo();
            if (userBasicInfoObj != null) {
                RealmUser cacheuserBasicInfo = (RealmUser) cache.get(userBasicInfoObj);
                if (cacheuserBasicInfo != null) {
                    ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$userBasicInfo(cacheuserBasicInfo);
                } else {
                    ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$userBasicInfo(dd.a(realm, userBasicInfoObj, update, cache));
                }
            } else {
                ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$userBasicInfo(null);
            }
            return realmObject;
        }
    }

    // Inserts the object as a new row; an existing primary key is reported as a duplicate.
    public static long a(Realm realm, RealmHandselDateTypeUser object, Map<RealmModel,Long> cache) {
        // Writes the object as a row through native table calls using the table pointer, creating
        // no proxy; an existing row with the same key is not reused.
        Table table = realm.getTable(RealmHandselDateTypeUser.class);
        final long tableNativePtr = table.getNativeTablePointer();
        RealmHandselDateTypeUserRealmProxy.a_2 columnInfo = (RealmHandselDateTypeUserRealmProxy.a_2) realm.schema.getColumnInfo(RealmHandselDateTypeUser.class);
        long rowIndex = -1L;
        long primaryKeyColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            // Both a null and a non-null key are searched for, so at most one row per key value,
            // including null, gets through this path.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // One empty row is appended; the key is written only when it is non-null.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, primaryKeyColumnIndex, rowIndex, primaryKeyValue);
            }
        } else {
            // An existing row with this key is treated as a duplicate rather than overwritten.
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // The row index is cached before the link is followed, so a cycle back to this object
        // finds its row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$handselUserId());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$userId());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$blueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$dateType());

        RealmUser userBasicInfoObj = ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$userBasicInfo();
        // A null link is not written, so the new row's link stays as the row was created.
        if (userBasicInfoObj != null) {
            // The link needs the target's row index, taken from the cache or from dd.a, which
            // inserts the RealmUser with the same cache.
            Long cacheuserBasicInfo = cache.get(userBasicInfoObj);
            if (cacheuserBasicInfo == null) {
                cacheuserBasicInfo = dd.a(realm, userBasicInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheuserBasicInfo);
        }
        return rowIndex;
    }

    // Inserts every object not yet in the cache as a new row.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of the insert above: the table pointer, column info and key column are
        // fetched once and reused for every object.
        Table table = realm.getTable(RealmHandselDateTypeUser.class);
        final long tableNativePtr = table.getNativeTablePointer();
        RealmHandselDateTypeUserRealmProxy.a_2 columnInfo = (RealmHandselDateTypeUserRealmProxy.a_2) realm.schema.getColumnInfo(RealmHandselDateTypeUser.class);
        long rowIndex = -1L;
        long primaryKeyColumnIndex = table.getPrimaryKey();
        RealmHandselDateTypeUser object = null;
        while (objects.hasNext()) {
            object = (RealmHandselDateTypeUser) objects.next();
            // Objects already in the cache are skipped; the same object appearing twice in the
            // iterator is inserted once, and its second appearance is passed over rather than
            // raising a duplicate key.
            if(!cache.containsKey(object)) {
                String primaryKeyValue = ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$id();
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
                    // A key that already has a row in the table still raises the duplicate error,
                    // stopping the batch at that object.
                    Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$handselUserId());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$userId());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$blueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$dateType());

                RealmUser userBasicInfoObj = ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$userBasicInfo();
                if (userBasicInfoObj != null) {
                    Long cacheuserBasicInfo = cache.get(userBasicInfoObj);
                    if (cacheuserBasicInfo == null) {
                        cacheuserBasicInfo = dd.a(realm, userBasicInfoObj, cache);
                    }
                    // The link is set by row index, the same as the single-object insert.
                    table.setLink(columnInfo.f, rowIndex, cacheuserBasicInfo.longValue());
                }
            }
        }
    }

    // Inserts the object or overwrites the row with the same primary key.
    public static long b(Realm realm, RealmHandselDateTypeUser object, Map<RealmModel,Long> cache) {
        // Insert-or-overwrite: a row with the same id is reused instead of raising an error, and
        // every non-key column of it is rewritten from the object.
        Table table = realm.getTable(RealmHandselDateTypeUser.class);
        final long tableNativePtr = table.getNativeTablePointer();
        RealmHandselDateTypeUserRealmProxy.a_2 columnInfo = (RealmHandselDateTypeUserRealmProxy.a_2) realm.schema.getColumnInfo(RealmHandselDateTypeUser.class);
        long rowIndex = -1L;
        long primaryKeyColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // A new row is appended only when no row has the key; otherwise the found row index is
        // used as is.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, primaryKeyColumnIndex, rowIndex, primaryKeyValue);
            }
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$handselUserId());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$userId());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$blueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$dateType());

        RealmUser userBasicInfoObj = ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$userBasicInfo();
        if (userBasicInfoObj != null) {
            Long cacheuserBasicInfo = cache.get(userBasicInfoObj);
            if (cacheuserBasicInfo == null) {
                // The linked RealmUser goes through dd.b, the overwrite form, so the target row is
                // updated the same way as this one.
                cacheuserBasicInfo = dd.b(realm, userBasicInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheuserBasicInfo);
        } else {
            // A null link is cleared explicitly because a reused row may still hold a link from an
            // earlier write.
            Table.nativeNullifyLink(tableNativePtr,columnInfo.f, rowIndex);
        }
        return rowIndex;
    }

    // Inserts or overwrites every object not yet in the cache.
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of the overwrite above, sharing one table pointer and column info across all
        // objects.
        Table table = realm.getTable(RealmHandselDateTypeUser.class);
        final long tableNativePtr = table.getNativeTablePointer();
        RealmHandselDateTypeUserRealmProxy.a_2 columnInfo = (RealmHandselDateTypeUserRealmProxy.a_2) realm.schema.getColumnInfo(RealmHandselDateTypeUser.class);
        long rowIndex = -1L;
        long primaryKeyColumnIndex = table.getPrimaryKey();
        RealmHandselDateTypeUser object = null;
        while (objects.hasNext()) {
            object = (RealmHandselDateTypeUser) objects.next();
            // Cached objects are skipped, so each source object is written at most once per cache.
            if(!cache.containsKey(object)) {
                String primaryKeyValue = ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$id();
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
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$handselUserId());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$userId());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$blueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$dateType());

                RealmUser userBasicInfoObj = ((RealmHandselDateTypeUserRealmProxyInterface) object).realmGet$userBasicInfo();
                if (userBasicInfoObj != null) {
                    Long cacheuserBasicInfo = cache.get(userBasicInfoObj);
                    if (cacheuserBasicInfo == null) {
                        // Link targets are written through dd.b here too, so nested rows are
                        // overwritten rather than duplicated.
                        cacheuserBasicInfo = dd.b(realm, userBasicInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheuserBasicInfo);
                } else {
                    // Cleared for the same reason as in the single-object form: an existing row
                    // may carry an old link.
                    Table.nativeNullifyLink(tableNativePtr,columnInfo.f, rowIndex);
                }
            }
        }
    }

    // Creates an unmanaged copy down to maxDepth levels of links.
    public static RealmHandselDateTypeUser a(RealmHandselDateTypeUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the copy stops and null is returned; with maxDepth 0 the top object is
        // copied, but its userBasicInfo call runs at depth 1 and yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps each copy with the smallest depth it was made at, since a shallower copy
        // can follow links further.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmHandselDateTypeUser unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy, unless it was made at a greater depth; then refill it at this depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmHandselDateTypeUser) cachedObject.object;
            }
            unmanagedObject = (RealmHandselDateTypeUser) cachedObject.object;
            // Reached now at a shallower depth, the same unmanaged object is refilled, so its link
            // is copied further; e.g. an object first copied at depth 2 with maxDepth 2 had a null
            // link, and revisiting it at depth 1 copies that link at depth 2.
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain model instance, not a proxy, so it has no Realm or row and the setters write
            // ordinary fields.
            unmanagedObject = new RealmHandselDateTypeUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmHandselDateTypeUserRealmProxyInterface) unmanagedObject).realmSet$id(((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmGet$id());
        ((RealmHandselDateTypeUserRealmProxyInterface) unmanagedObject).realmSet$handselUserId(((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmGet$handselUserId());
        ((RealmHandselDateTypeUserRealmProxyInterface) unmanagedObject).realmSet$userId(((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmGet$userId());
        ((RealmHandselDateTypeUserRealmProxyInterface) unmanagedObject).realmSet$blueDiamond(((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmGet$blueDiamond());
        ((RealmHandselDateTypeUserRealmProxyInterface) unmanagedObject).realmSet$dateType(((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmGet$dateType());

        // Deep copy of userBasicInfo
        ((RealmHandselDateTypeUserRealmProxyInterface) unmanagedObject).realmSet$userBasicInfo(dd.a(((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmGet$userBasicInfo(), currentDepth + 1, maxDepth, cache));

        // The returned object holds copies of the values; later changes to the managed row do not
        // reach it.
        return unmanagedObject;
    }

    // Copies all non-key fields of newObject onto the managed realmObject.
    static RealmHandselDateTypeUser a(Realm realm, RealmHandselDateTypeUser realmObject, RealmHandselDateTypeUser newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$handselUserId(((RealmHandselDateTypeUserRealmProxyInterface) newObject).realmGet$handselUserId());
        ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$userId(((RealmHandselDateTypeUserRealmProxyInterface) newObject).realmGet$userId());
        ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$blueDiamond(((RealmHandselDateTypeUserRealmProxyInterface) newObject).realmGet$blueDiamond());
        ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$dateType(((RealmHandselDateTypeUserRealmProxyInterface) newObject).realmGet$dateType());

        // id is not copied in this update path because the row was found by that same key; only
        // the four int fields and the link are rewritten.
        RealmUser userBasicInfoObj = ((RealmHandselDateTypeUserRealmProxyInterface) newObject).realmGet$userBasicInfo();
        // A null link clears the stored link; otherwise a cached managed copy is reused, or dd.a
        // is called with update set to true so the nested object is updated too.
        if (userBasicInfoObj != null) {
            RealmUser cacheuserBasicInfo = (RealmUser) cache.get(userBasicInfoObj);
            if (cacheuserBasicInfo != null) {
                ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$userBasicInfo(cacheuserBasicInfo);
            } else {
                ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$userBasicInfo(dd.a(realm, userBasicInfoObj, true, cache));
            }
        } else {
            ((RealmHandselDateTypeUserRealmProxyInterface) realmObject).realmSet$userBasicInfo(null);
        }
        // Returns the managed object it was given, now holding newObject's values.
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A deleted or closed object is reported without touching its row, since the accessors
        // would fail their Realm check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmHandselDateTypeUser = [");
        stringBuilder.append("{id:");
        // A null id is printed as the text "null".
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
        // Only the class name is printed for a set link, so the nested object is not read or
        // printed.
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
        // The hash uses the Realm path, table name and row index, the same three values equals
        // compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XORing its high and low halves; row 5
        // contributes 5, while row 4294967301 (high half 1, low half 5) contributes 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this same proxy class can be equal, so a plain unmanaged model
        // object never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmHandselDateTypeUserRealmProxy aRealmHandselDateTypeUser = (RealmHandselDateTypeUserRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmHandselDateTypeUser.proxyState.getRealm$realm().getPath();
        // Proxies in Realms on different file paths are never equal, even for the same row index.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmHandselDateTypeUser.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aRealmHandselDateTypeUser.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

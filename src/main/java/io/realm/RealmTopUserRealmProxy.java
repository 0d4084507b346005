/*
 * Backs the RealmTopUser model with a row of the "class_RealmTopUser" table, whose fourteen
 * columns hold one field each and whose nullable string column localId is the primary key. A
 * managed instance reads and writes its row through the ProxyState in field b, after checking that
 * its Realm is still valid, and uses the column indices held in the a_2 it was built with. The
 * static methods create or validate the table schema, build managed objects from JSON, copy
 * unmanaged objects in by inserting or updating on localId, bulk-insert through native table
 * calls, and make unmanaged copies. A table must exist and pass validation before a_2 is built,
 * because a_2 looks up every column by name.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmTopUser;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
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

public class RealmTopUserRealmProxy extends com.lorrarex.kratos.data.api.response.realm.RealmTopUser
        implements RealmObjectProxy, RealmTopUserRealmProxyInterface {

    // Column indices for each field of RealmTopUser.
    static final class a_2 extends ColumnInfo {
        /**
         * Fields a to n hold the column indices of localId, id, userId, type, createTime, count,
         * sortNum, allCount, nickName, avatar, address, description, lastSortNum and topUserType,
         * in that order. Every accessor and native write in the outer class picks its column by
         * one of these letters, so the pairing of letter to column name in the constructor below
         * must not change.
         */
        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;
        public final long f;
        public final long g;
        public final long h;
        public final long i;
        public final long j;
        public final long k;
        public final long l;
        public final long m;
        public final long n;

        /**
         * Fills each index by asking getValidColumnIndex for that column name in the given table,
         * and also records each name against its index. Each assignment happens inside the put
         * call, so the field and the map entry always get the same value.
         */
        a_2(String realmName, Table table) {
            // The initial capacity of 14 equals the number of columns that are registered below.
            Map<String, Long> indicesMap = new HashMap<>(14);
            indicesMap.put("localId", a = getValidColumnIndex(realmName, table, "RealmTopUser", "localId"));
            indicesMap.put("id", b = getValidColumnIndex(realmName, table, "RealmTopUser", "id"));
            indicesMap.put("userId", c = getValidColumnIndex(realmName, table, "RealmTopUser", "userId"));
            indicesMap.put("type", d = getValidColumnIndex(realmName, table, "RealmTopUser", "type"));
            indicesMap.put("createTime", e = getValidColumnIndex(realmName, table, "RealmTopUser", "createTime"));
            indicesMap.put("count", f = getValidColumnIndex(realmName, table, "RealmTopUser", "count"));
            indicesMap.put("sortNum", g = getValidColumnIndex(realmName, table, "RealmTopUser", "sortNum"));
            indicesMap.put("allCount", h = getValidColumnIndex(realmName, table, "RealmTopUser", "allCount"));
            indicesMap.put("nickName", i = getValidColumnIndex(realmName, table, "RealmTopUser", "nickName"));
            indicesMap.put("avatar", j = getValidColumnIndex(realmName, table, "RealmTopUser", "avatar"));
            indicesMap.put("address", k = getValidColumnIndex(realmName, table, "RealmTopUser", "address"));
            indicesMap.put("description", l = getValidColumnIndex(realmName, table, "RealmTopUser", "description"));
            indicesMap.put("lastSortNum", m = getValidColumnIndex(realmName, table, "RealmTopUser", "lastSortNum"));
            indicesMap.put("topUserType", n = getValidColumnIndex(realmName, table, "RealmTopUser", "topUserType"));

            // Hands the name-to-index map to the ColumnInfo base, so other code can look up
            // indices by field name as well as by the fields.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices for this proxy, cast from the ColumnInfo passed to the constructor; every
     * getter and setter reads one of its fields.
     */
    private final a_2 a;
    /**
     * Holds the Realm and row behind this object. The constructor leaves both unset, and callers
     * such as the JSON and copy methods attach them through setRealm$realm and setRow$realm before
     * any accessor runs.
     */
    private final ProxyState<com.lorrarex.kratos.data.api.response.realm.RealmTopUser> b;
    /**
     * Field names in the same order as the columns created in a(ImplicitTransaction); b() returns
     * this list.
     */
    private static final List<String> c;
    static {
        // The names are added in column order and then wrapped as unmodifiable, so callers of b()
        // cannot change the shared static list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("localId");
        fieldNames.add("id");
        fieldNames.add("userId");
        fieldNames.add("type");
        fieldNames.add("createTime");
        fieldNames.add("count");
        fieldNames.add("sortNum");
        fieldNames.add("allCount");
        fieldNames.add("nickName");
        fieldNames.add("avatar");
        fieldNames.add("address");
        fieldNames.add("description");
        fieldNames.add("lastSortNum");
        fieldNames.add("topUserType");
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast to a_2 throws ClassCastException if given any other ColumnInfo type. A proxy made
     * here has no realm or row yet, so calling an accessor before the ProxyState is filled in
     * would fail on the validity check or the row lookup.
     */
    RealmTopUserRealmProxy(ColumnInfo columnInfo) {
        this.a = (a_2) columnInfo;
        b = new ProxyState<com.lorrarex.kratos.data.api.response.realm.RealmTopUser>(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class, this);
    }

    /**
     * Every getter first runs checkIfValid on the owning Realm, then reads from the row at the
     * column index kept in a. For localId that is index a.a, and the result can be null because
     * the column was created nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$localId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.a);
    }

    /**
     * A null value is written with setNull and the method returns early; only a non-null value
     * reaches setString. This works because localId was added as a nullable column.
     */
    @Override
    public void realmSet$localId(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.a);
            return;
        }
        b.getRow$realm().setString(a.a, value);
    }

    /**
     * Integer fields are stored as long columns, so the getter narrows with an int cast. A stored
     * value outside the int range would wrap: 2147483648 would be read back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.b);
    }

    /**
     * Widens the int to long for the row; every int value fits, so the write loses nothing.
     */
    @Override
    public void realmSet$id(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.b, (long) value);
    }

    /**
     * Reads column a.c as a long and narrows it to int, like the other int getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.c);
    }

    /**
     * Stores the int widened to long in column a.c after the validity check.
     */
    @Override
    public void realmSet$userId(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.c, (long) value);
    }

    /**
     * Reads column a.d; the int cast behaves as described for id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.d);
    }

    /**
     * Writes column a.d; the integer column is non-nullable, so there is no null branch here.
     */
    @Override
    public void realmSet$type(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.d, (long) value);
    }

    /**
     * createTime is the only long field, so here the cast is a no-op and the full 64-bit value
     * comes back.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        b.getRealm$realm().checkIfValid();
        return (long) b.getRow$realm().getLong(a.e);
    }

    /**
     * Stores the long as it is; no narrowing or widening takes place.
     */
    @Override
    public void realmSet$createTime(long value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.e, (long) value);
    }

    /**
     * Reads column a.f and narrows to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$count() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.f);
    }

    /**
     * Writes column a.f after the validity check.
     */
    @Override
    public void realmSet$count(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.f, (long) value);
    }

    /**
     * Reads column a.g and narrows to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sortNum() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.g);
    }

    /**
     * Writes column a.g after the validity check.
     */
    @Override
    public void realmSet$sortNum(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.g, (long) value);
    }

    /**
     * Reads column a.h and narrows to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$allCount() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.h);
    }

    /**
     * Writes column a.h after the validity check.
     */
    @Override
    public void realmSet$allCount(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.h, (long) value);
    }

    /**
     * String getters can return null, because every string column is created nullable in
     * a(ImplicitTransaction) and validated as nullable in b(ImplicitTransaction).
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nickName() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.i);
    }

    /**
     * As with localId, null goes through setNull with an early return, and only non-null values
     * reach setString.
     */
    @Override
    public void realmSet$nickName(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
            return;
        }
        b.getRow$realm().setString(a.i, (String) value);
    }

    /**
     * Reads the nullable avatar string from column a.j.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatar() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.j);
    }

    /**
     * Null clears column a.j through setNull; any other value is stored with setString.
     */
    @Override
    public void realmSet$avatar(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j);
            return;
        }
        b.getRow$realm().setString(a.j, (String) value);
    }

    /**
     * Reads the nullable address string from column a.k.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.k);
    }

    /**
     * Null clears column a.k through setNull; any other value is stored with setString.
     */
    @Override
    public void realmSet$address(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.k);
            return;
        }
        b.getRow$realm().setString(a.k, (String) value);
    }

    /**
     * Reads the nullable description string from column a.l.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.l);
    }

    /**
     * Null clears column a.l through setNull; any other value is stored with setString.
     */
    @Override
    public void realmSet$description(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.l);
            return;
        }
        b.getRow$realm().setString(a.l, (String) value);
    }

    /**
     * Reads column a.m and narrows to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$lastSortNum() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.m);
    }

    /**
     * Writes column a.m after the validity check.
     */
    @Override
    public void realmSet$lastSortNum(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.m, (long) value);
    }

    /**
     * Reads column a.n, the last of the fourteen columns, and narrows to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$topUserType() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.n);
    }

    /**
     * Writes column a.n after the validity check.
     */
    @Override
    public void realmSet$topUserType(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.n, (long) value);
    }


    /**
     * Creates the table only when the transaction lacks it, adding the fourteen columns in the
     * same order as the field list in c. The third argument of addColumn marks nullability: true
     * for the five strings and false for the nine integers. When the table already exists it is
     * returned as is, without any checks; b(ImplicitTransaction) is where an existing table is
     * compared with this layout.
     */
    public static Table a(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTopUser")) {
            Table table = transaction.getTable("class_RealmTopUser");
            table.addColumn(RealmFieldType.STRING, "localId", true);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "userId", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.INTEGER, "createTime", false);
            table.addColumn(RealmFieldType.INTEGER, "count", false);
            table.addColumn(RealmFieldType.INTEGER, "sortNum", false);
            table.addColumn(RealmFieldType.INTEGER, "allCount", false);
            table.addColumn(RealmFieldType.STRING, "nickName", true);
            table.addColumn(RealmFieldType.STRING, "avatar", true);
            table.addColumn(RealmFieldType.STRING, "address", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.INTEGER, "lastSortNum", false);
            table.addColumn(RealmFieldType.INTEGER, "topUserType", false);
            // The search index on localId is added before localId is made the primary key. Both
            // must be present, because b(ImplicitTransaction) rejects a table that lacks either
            // one.
            table.addSearchIndex(table.getColumnIndex("localId"));
            table.setPrimaryKey("localId");
            return table;
        }
        return transaction.getTable("class_RealmTopUser");
    }

    /**
     * Validates an existing table against the layout that a(ImplicitTransaction) builds and
     * returns its column indices. Each mismatch throws RealmMigrationNeededException carrying the
     * Realm path, and the checks run in order, so only the first problem found is reported.
     */
    public static a_2 b(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTopUser")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmTopUser' class is "
                    + "missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmTopUser");
        // The count must be exactly 14, so a table with one extra column fails here even when all
        // expected columns are present and correct.
        if (table.getColumnCount() != 14) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field count does not match - expected 14 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its type for indices 0 to 13. This is reached only after the
        // count check, so every index in the loop exists.
        for (long i = 0; i < 14; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The a_2 is built before the per-field checks, because the nullability tests below need
        // its indices; its constructor looks up every one of the fourteen names.
        final a_2 columnInfo = new a_2(transaction.getPath(), table);

        // Each field goes through the same three steps: the name must be present, the type must
        // match, and the nullability must match. For localId, three more checks follow.
        if (!columnTypes.containsKey("localId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'localId' in existing Realm file.");
        }
        // localId must be nullable, matching the true flag it was created with; a non-nullable
        // localId column fails.
        if (!table.isColumnNullable(columnInfo.a)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'localId' does not support null values in the existing Realm file. "
                    + "Migrate using RealmObjectSchema.setNullable(), "
                    + "or mark the field as @Required.");
        }
        // The table's primary key must be the localId column; any other primary key, or none,
        // fails.
        if (table.getPrimaryKey() != table.getColumnIndex("localId")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Primary key not defined for field 'localId' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index created for localId must still exist.
        if (!table.hasSearchIndex(table.getColumnIndex("localId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Index not defined for field 'localId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Integer fields are checked for presence and for INTEGER type, and then must not be
        // nullable, since they map to primitive ints.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable integer column fails here, because a null could not be read into the
        // primitive int field.
        if (table.isColumnNullable(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // userId goes through the same presence, INTEGER type and non-nullable checks as id.
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'int' for field 'userId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }
        // type goes through the same presence, INTEGER type and non-nullable checks.
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        // createTime is also stored as INTEGER even though its field is a long; the message names
        // the Java type.
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // count goes through the same presence, INTEGER type and non-nullable checks.
        if (!columnTypes.containsKey("count")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'int' for field 'count' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.f)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'count' does support null values in the existing Realm file. Use corresponding boxed type for field 'count' or migrate using RealmObjectSchema.setNullable().");
        }
        // sortNum goes through the same presence, INTEGER type and non-nullable checks.
        if (!columnTypes.containsKey("sortNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sortNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'int' for field 'sortNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.g)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sortNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'sortNum' or migrate using RealmObjectSchema.setNullable().");
        }
        // allCount goes through the same presence, INTEGER type and non-nullable checks.
        if (!columnTypes.containsKey("allCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'allCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("allCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'int' for field 'allCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.h)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'allCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'allCount' or migrate using RealmObjectSchema.setNullable().");
        }
        // String fields must be present and of STRING type, and, unlike the integers, must be
        // nullable.
        if (!columnTypes.containsKey("nickName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nickName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'nickName' in existing Realm file.");
        }
        // A non-nullable nickName column fails, since the setters write null values through
        // setNull.
        if (!table.isColumnNullable(columnInfo.i)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nickName' is required. Either set @Required to field 'nickName' or migrate using RealmObjectSchema.setNullable().");
        }
        // avatar goes through the same presence, STRING type and must-be-nullable checks.
        if (!columnTypes.containsKey("avatar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'avatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avatar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'avatar' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.j)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'avatar' is required. Either set @Required to field 'avatar' or migrate using RealmObjectSchema.setNullable().");
        }
        // address goes through the same presence, STRING type and must-be-nullable checks.
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.k)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }
        // description goes through the same presence, STRING type and must-be-nullable checks.
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.l)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        // lastSortNum goes through the same integer checks as id.
        if (!columnTypes.containsKey("lastSortNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastSortNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastSortNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'int' for field 'lastSortNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.m)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lastSortNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastSortNum' or migrate using RealmObjectSchema.setNullable().");
        }
        // topUserType is the last of the fourteen fields checked.
        if (!columnTypes.containsKey("topUserType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'topUserType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("topUserType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'int' for field 'topUserType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.n)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'topUserType' does support null values in the existing Realm file. Use corresponding boxed type for field 'topUserType' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed; the returned indices are the ones later handed
        // to the proxy constructor as ColumnInfo.
        return columnInfo;
    }

    /**
     * The table name used by both a(ImplicitTransaction) and b(ImplicitTransaction).
     */
    public static String a() {
        return "class_RealmTopUser";
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> b() {
        return c;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, an existing row with
     * the same localId is reused; otherwise a new object is created. Each field is then written
     * only if its key is present, so keys that are absent keep the row's current values. A null
     * given for an integer field throws IllegalArgumentException after the earlier fields have
     * already been written.
     */
    public static com.lorrarex.kratos.data.api.response.realm.RealmTopUser a(Realm realm, JSONObject json, boolean update)
    throws JSONException {
        com.lorrarex.kratos.data.api.response.realm.RealmTopUser obj = null;
        if (update) {
            Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // org.json's isNull is true both for an explicit null and for a missing key, so JSON
            // without localId searches for the row whose key is null.
            if (json.isNull("localId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("localId"));
            }
            // -1 means no row matched. On a match a fresh proxy is bound to this realm and to the
            // found row, instead of going through createObject.
            if (rowIndex != -1L) {
                obj = new RealmTopUserRealmProxy(realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. The object is created with the JSON key
        // value, a null key, or no key argument at all, depending on whether localId is present
        // and non-null.
        if (obj == null) {
            if (json.has("localId")) {
                if (json.isNull("localId")) {
                    obj = (RealmTopUserRealmProxy) realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class, (Object) null);
                } else {
                    obj = (RealmTopUserRealmProxy) realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class, (Object) json.getString("localId"));
                }
            } else {
                obj = (RealmTopUserRealmProxy) realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class);
            }
        }
        // localId is written again even though the object was just created or found with that same
        // value.
        if (json.has("localId")) {
            if (json.isNull("localId")) {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$localId(null);
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$localId((String) json.getString("localId"));
            }
        }
        // For each integer field, a missing key is skipped, a null value throws, and anything else
        // goes through getInt. getInt throws JSONException when the value cannot be read as a
        // number.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // userId follows the same missing, null and getInt rules as id.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        // type follows the same missing, null and getInt rules.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        // createTime is read with getLong, so it is not limited to the int range.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        // count follows the same missing, null and getInt rules.
        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$count((int) json.getInt("count"));
            }
        }
        // sortNum follows the same missing, null and getInt rules.
        if (json.has("sortNum")) {
            if (json.isNull("sortNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortNum' to null.");
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$sortNum((int) json.getInt("sortNum"));
            }
        }
        // allCount follows the same missing, null and getInt rules.
        if (json.has("allCount")) {
            if (json.isNull("allCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allCount' to null.");
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$allCount((int) json.getInt("allCount"));
            }
        }
        // String fields accept an explicit null and pass it to the setter, which clears the
        // column.
        if (json.has("nickName")) {
            if (json.isNull("nickName")) {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$nickName(null);
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$nickName((String) json.getString("nickName"));
            }
        }
        // avatar follows the same rule: an explicit null clears the column, and a missing key
        // leaves it as it was.
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$avatar(null);
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$avatar((String) json.getString("avatar"));
            }
        }
        // address follows the same null-or-string rule.
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$address((String) json.getString("address"));
            }
        }
        // description follows the same null-or-string rule.
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        // lastSortNum follows the same integer rules as id.
        if (json.has("lastSortNum")) {
            if (json.isNull("lastSortNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSortNum' to null.");
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$lastSortNum((int) json.getInt("lastSortNum"));
            }
        }
        // topUserType is the last field read; a null value throws as for the other integers.
        if (json.has("topUserType")) {
            if (json.isNull("topUserType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'topUserType' to null.");
            } else {
                ((RealmTopUserRealmProxyInterface) obj).realmSet$topUserType((int) json.getInt("topUserType"));
            }
        }
        // The caller gets either the new object or the existing row's proxy, with the JSON values
        // applied.
        return obj;
    }

    /**
     * Streams one JSON object into a newly created managed object. The object is created before
     * any token is read, so no lookup by localId takes place and no existing row is updated.
     * Fields are applied in the order they appear in the stream.
     */
    public static com.lorrarex.kratos.data.api.response.realm.RealmTopUser a(Realm realm, JsonReader reader)
        throws IOException {
        // createObject is called without a primary key value, so localId is set only if the stream
        // contains it.
        final com.lorrarex.kratos.data.api.response.realm.RealmTopUser obj = realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class);
        // Expects the reader to be positioned at the start of an object; beginObject consumes the
        // opening brace.
        reader.beginObject();
        // Keeps reading names until hasNext reports the end of the object.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localId")) {
                // peek looks at the value without consuming it. The null token is then consumed
                // with skipValue, so the reader stays in step before the field is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$localId(null);
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$localId((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                // For integer fields the null token is consumed first, then
                // IllegalArgumentException is thrown, leaving the fields read so far already
                // written to the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                // userId: a null throws, and any other value goes through nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                // type: a null throws, and any other value goes through nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                // createTime is read with nextLong rather than nextInt, so it is not limited to
                // the int range.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("count")) {
                // count: a null throws, and any other value goes through nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$count((int) reader.nextInt());
                }
            } else if (name.equals("sortNum")) {
                // sortNum: a null throws, and any other value goes through nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortNum' to null.");
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$sortNum((int) reader.nextInt());
                }
            } else if (name.equals("allCount")) {
                // allCount: a null throws, and any other value goes through nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allCount' to null.");
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$allCount((int) reader.nextInt());
                }
            } else if (name.equals("nickName")) {
                // A null nickName is consumed and cleared; a string value is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$nickName(null);
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$nickName((String) reader.nextString());
                }
            } else if (name.equals("avatar")) {
                // avatar uses the same null-or-string handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$avatar(null);
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("address")) {
                // address uses the same null-or-string handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$address(null);
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$address((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                // description uses the same null-or-string handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("lastSortNum")) {
                // lastSortNum: a null throws, and any other value goes through nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSortNum' to null.");
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$lastSortNum((int) reader.nextInt());
                }
            } else if (name.equals("topUserType")) {
                // topUserType: a null throws, and any other value goes through nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'topUserType' to null.");
                } else {
                    ((RealmTopUserRealmProxyInterface) obj).realmSet$topUserType((int) reader.nextInt());
                }
            } else {
                // Values under unknown names are skipped whole, including nested objects or
                // arrays, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any caller reading
        // a surrounding array.
        reader.endObject();
        return obj;
    }

    /**
     * Copies an object into this realm, or updates the row that has the same localId. Objects from
     * another thread are rejected, objects already managed by a realm at the same path are
     * returned unchanged, and objects already in the cache reuse their earlier copy. Otherwise
     * either the update path or the create path in b runs.
     */
    public static com.lorrarex.kratos.data.api.response.realm.RealmTopUser a(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmTopUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares thread ids of the object's realm and the target realm; a mismatch throws
        // IllegalArgumentException before anything is read from the object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object managed by a realm at the same path is returned as it is, with no copy and no
        // cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // copy operation maps to a single managed object.
        com.lorrarex.kratos.data.api.response.realm.RealmTopUser cachedRealmObject = (com.lorrarex.kratos.data.api.response.realm.RealmTopUser) cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lorrarex.kratos.data.api.response.realm.RealmTopUser) cachedRealmObject;
        } else {
            com.lorrarex.kratos.data.api.response.realm.RealmTopUser realmObject = null;
            // canUpdate starts as the caller's flag and is switched off when no row with the key
            // exists, which sends the object down the create path.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex;
                // The lookup uses the object's localId; a null key searches for the row whose key
                // is null.
                String value = ((RealmTopUserRealmProxyInterface) object).realmGet$localId();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    realmObject = new RealmTopUserRealmProxy(realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The found row is cached before its fields are overwritten, so later
                    // references to the same source object in this operation resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No matching row was found, so a new object is created instead, even though
                    // update was requested.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Overwrites the found row's fields from the source object through the
                // four-argument a.
                return a(realm, realmObject, object, cache);
            } else {
                // Creates a new row, with the original update flag passed along.
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a managed object keyed by the source's localId, caches it, then copies all fourteen
     * fields. A source already in the cache returns its earlier copy without any writes.
     */
    public static com.lorrarex.kratos.data.api.response.realm.RealmTopUser b(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmTopUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        com.lorrarex.kratos.data.api.response.realm.RealmTopUser realmObject = (com.lorrarex.kratos.data.api.response.realm.RealmTopUser) cache.get(newObject);
        if (realmObject != null) {
            return (com.lorrarex.kratos.data.api.response.realm.RealmTopUser) realmObject;
        } else {
            // The primary key is given at creation, so the new row has its key from the start; a
            // key that is already taken is handled by createObject.
            realmObject = realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class, (Object) ((RealmTopUserRealmProxyInterface) newObject).realmGet$localId());
            // The object is cached before its fields are copied, so the cache already holds it
            // while the copy runs.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$localId(((RealmTopUserRealmProxyInterface) newObject).realmGet$localId());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$id(((RealmTopUserRealmProxyInterface) newObject).realmGet$id());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$userId(((RealmTopUserRealmProxyInterface) newObject).realmGet$userId());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$type(((RealmTopUserRealmProxyInterface) newObject).realmGet$type());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$createTime(((RealmTopUserRealmProxyInterface) newObject).realmGet$createTime());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$count(((RealmTopUserRealmProxyInterface) newObject).realmGet$count());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$sortNum(((RealmTopUserRealmProxyInterface) newObject).realmGet$sortNum());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$allCount(((RealmTopUserRealmProxyInterface) newObject).realmGet$allCount());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$nickName(((RealmTopUserRealmProxyInterface) newObject).realmGet$nickName());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$avatar(((RealmTopUserRealmProxyInterface) newObject).realmGet$avatar());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$address(((RealmTopUserRealmProxyInterface) newObject).realmGet$address());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$description(((RealmTopUserRealmProxyInterface) newObject).realmGet$description());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$lastSortNum(((RealmTopUserRealmProxyInterface) newObject).realmGet$lastSortNum());
            ((RealmTopUserRealmProxyInterface) realmObject).realmSet$topUserType(((RealmTopUserRealmProxyInterface) newObject).realmGet$topUserType());
            // Every field, localId included, has now been copied from the source.
            return realmObject;
        }
    }

    /**
     * Inserts one object through native table calls without creating a proxy, and returns the new
     * row index. A key that already exists goes to throwDuplicatePrimaryKeyException instead of
     * being updated. Each string that is null is simply not written on the new row.
     */
    public static long a(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmTopUser object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class);
        // The native pointer is fetched once and passed to each static native call below.
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class);
        // The primary key column index is read from the table, not from a_2, though both should
        // point at localId.
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex;
        String primaryKeyValue = ((RealmTopUserRealmProxyInterface) object).realmGet$localId();
        // A null key searches for the row whose key is null, the same as a non-null key searches
        // by string.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Adds exactly one empty row; the key string is then written only when it is not null.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        } else {
            // A matching row means the key is already in use, so it is passed to
            // throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // Records object to row index so that callers can find the row that was written for this
        // object.
        cache.put(object, rowIndex);
        // Integer fields are written with nativeSetLong, which widens each int; createTime goes in
        // as a full long.
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$id());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$userId());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$type());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$count());
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$sortNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$allCount());
        // Each string is read once into a local and written only when non-null.
        String realmGet$nickName = ((RealmTopUserRealmProxyInterface) object).realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nickName);
        }
        String realmGet$avatar = ((RealmTopUserRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$avatar);
        }
        String realmGet$address = ((RealmTopUserRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$address);
        }
        String realmGet$description = ((RealmTopUserRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$description);
        }
        // The last two integer columns, m and n, are written after the strings.
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$lastSortNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$topUserType());
        // The index of the newly added row.
        return rowIndex;
    }

    /**
     * Bulk form of the single insert: the table, pointer, column info and key index are fetched
     * once before the loop. Objects that are already in the cache are skipped, so an object that
     * appears twice in the iterator is written only once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.lorrarex.kratos.data.api.response.realm.RealmTopUser object;
        while (objects.hasNext()) {
            object = (com.lorrarex.kratos.data.api.response.realm.RealmTopUser) objects.next();
            // A cache hit means this object was written earlier in the same run, or by a caller
            // that shares the cache.
            if(!cache.containsKey(object)) {
                long rowIndex;
                String primaryKeyValue = ((RealmTopUserRealmProxyInterface) object).realmGet$localId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in the single insert, a missing key adds one row and writes the key only when
                // it is not null.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                    }
                } else {
                    // An existing key is passed to throwDuplicatePrimaryKeyException, as in the
                    // single insert.
                    Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
                }
                // Caches the row before the field writes, the same as the single insert.
                cache.put(object, rowIndex);
                // Field writes are the same as in the single insert, column by column.
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$id());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$userId());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$type());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$count());
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$sortNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$allCount());
                // Null strings are left unwritten on the new row.
                String realmGet$nickName = ((RealmTopUserRealmProxyInterface) object).realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nickName);
                }
                String realmGet$avatar = ((RealmTopUserRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$avatar);
                }
                String realmGet$address = ((RealmTopUserRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$address);
                }
                String realmGet$description = ((RealmTopUserRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$description);
                }
                // The last two integer columns.
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$lastSortNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$topUserType());
            }
        }
    }

    /**
     * Inserts or updates one object by localId, through native calls, and returns its row index.
     * Unlike the plain insert, a found row is reused without error, and every string is written
     * explicitly, with null ones cleared, so no stale value survives from the old row.
     */
    public static long b(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmTopUser object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex;
        String primaryKeyValue = ((RealmTopUserRealmProxyInterface) object).realmGet$localId();
        // Null and non-null keys are looked up the same way as in the plain insert.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is added only when no row matched; a match is updated in place, with no
        // duplicate error.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        }
        // Caches the row index, whether the row is new or reused.
        cache.put(object, rowIndex);
        // Integers overwrite whatever the row held before.
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$id());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$userId());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$type());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$count());
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$sortNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$allCount());
        // Strings take the same form in each case: write the value, or clear the column with
        // nativeSetNull.
        String realmGet$nickName = ((RealmTopUserRealmProxyInterface) object).realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nickName);
        } else {
            // This clear is needed because a reused row may hold an old nickName; a skipped write
            // would keep that old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex);
        }
        String realmGet$avatar = ((RealmTopUserRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$avatar);
        } else {
            // Clears an old avatar on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex);
        }
        String realmGet$address = ((RealmTopUserRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$address);
        } else {
            // Clears an old address on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex);
        }
        String realmGet$description = ((RealmTopUserRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$description);
        } else {
            // Clears an old description on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex);
        }
        // The last two integer columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$lastSortNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$topUserType());
        // The index of the row that was written, either new or reused.
        return rowIndex;
    }

    /**
     * Bulk form of the insert-or-update: shared lookups happen before the loop, and cached objects
     * are skipped, so each distinct object is written once per run.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmTopUser.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.lorrarex.kratos.data.api.response.realm.RealmTopUser object;
        while (objects.hasNext()) {
            object = (com.lorrarex.kratos.data.api.response.realm.RealmTopUser) objects.next();
            // A cache hit skips the object.
            if(!cache.containsKey(object)) {
                long rowIndex;
                String primaryKeyValue = ((RealmTopUserRealmProxyInterface) object).realmGet$localId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A new row is added only when no key matched; otherwise the found row is
                // overwritten.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                    }
                }
                // Caches the row before writing fields.
                cache.put(object, rowIndex);
                // Integer writes are the same as in the single insert-or-update.
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$id());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$userId());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$type());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$count());
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$sortNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$allCount());
                // Strings are written or cleared explicitly, as in the single form, so reused rows
                // lose their old values.
                String realmGet$nickName = ((RealmTopUserRealmProxyInterface) object).realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nickName);
                } else {
                    // Clears an old nickName on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex);
                }
                String realmGet$avatar = ((RealmTopUserRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$avatar);
                } else {
                    // Clears an old avatar on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex);
                }
                String realmGet$address = ((RealmTopUserRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$address);
                } else {
                    // Clears an old address on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex);
                }
                String realmGet$description = ((RealmTopUserRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$description);
                } else {
                    // Clears an old description on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex);
                }
                // The last two integer columns.
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$lastSortNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((RealmTopUserRealmProxyInterface) object).realmGet$topUserType());
            }
        }
    }

    /**
     * Builds an unmanaged RealmTopUser holding the same field values as a managed one, within a
     * depth limit. It returns null when the depth is past maxDepth or the input is null. The cache
     * maps each managed object to its copy and the smallest depth at which that copy was filled
     * in, so shared objects are copied once.
     */
    public static com.lorrarex.kratos.data.api.response.realm.RealmTopUser a(com.lorrarex.kratos.data.api.response.realm.RealmTopUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 2, a call at depth 3 returns null before any cache lookup.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lorrarex.kratos.data.api.response.realm.RealmTopUser unmanagedObject;
        // On a first visit a new object is cached at the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new com.lorrarex.kratos.data.api.response.realm.RealmTopUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as it is. For example, one
            // cached at depth 1 is reused when reached at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lorrarex.kratos.data.api.response.realm.RealmTopUser) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example 1 after 3, the cached copy is
            // filled again and minDepth drops to the current depth.
            unmanagedObject = (com.lorrarex.kratos.data.api.response.realm.RealmTopUser) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$localId(((RealmTopUserRealmProxyInterface) realmObject).realmGet$localId());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$id(((RealmTopUserRealmProxyInterface) realmObject).realmGet$id());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$userId(((RealmTopUserRealmProxyInterface) realmObject).realmGet$userId());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$type(((RealmTopUserRealmProxyInterface) realmObject).realmGet$type());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$createTime(((RealmTopUserRealmProxyInterface) realmObject).realmGet$createTime());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$count(((RealmTopUserRealmProxyInterface) realmObject).realmGet$count());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$sortNum(((RealmTopUserRealmProxyInterface) realmObject).realmGet$sortNum());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$allCount(((RealmTopUserRealmProxyInterface) realmObject).realmGet$allCount());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$nickName(((RealmTopUserRealmProxyInterface) realmObject).realmGet$nickName());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$avatar(((RealmTopUserRealmProxyInterface) realmObject).realmGet$avatar());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$address(((RealmTopUserRealmProxyInterface) realmObject).realmGet$address());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$description(((RealmTopUserRealmProxyInterface) realmObject).realmGet$description());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$lastSortNum(((RealmTopUserRealmProxyInterface) realmObject).realmGet$lastSortNum());
        ((RealmTopUserRealmProxyInterface) unmanagedObject).realmSet$topUserType(((RealmTopUserRealmProxyInterface) realmObject).realmGet$topUserType());
        // Every field has been copied, including localId.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed object with the values of newObject and returns it. localId
     * is not copied, since the row was found by that key and already holds it. Null strings are
     * passed through, so they clear the managed columns.
     */
    static com.lorrarex.kratos.data.api.response.realm.RealmTopUser a(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmTopUser realmObject, com.lorrarex.kratos.data.api.response.realm.RealmTopUser newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$id(((RealmTopUserRealmProxyInterface) newObject).realmGet$id());
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$userId(((RealmTopUserRealmProxyInterface) newObject).realmGet$userId());
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$type(((RealmTopUserRealmProxyInterface) newObject).realmGet$type());
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$createTime(((RealmTopUserRealmProxyInterface) newObject).realmGet$createTime());
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$count(((RealmTopUserRealmProxyInterface) newObject).realmGet$count());
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$sortNum(((RealmTopUserRealmProxyInterface) newObject).realmGet$sortNum());
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$allCount(((RealmTopUserRealmProxyInterface) newObject).realmGet$allCount());
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$nickName(((RealmTopUserRealmProxyInterface) newObject).realmGet$nickName());
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$avatar(((RealmTopUserRealmProxyInterface) newObject).realmGet$avatar());
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$address(((RealmTopUserRealmProxyInterface) newObject).realmGet$address());
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$description(((RealmTopUserRealmProxyInterface) newObject).realmGet$description());
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$lastSortNum(((RealmTopUserRealmProxyInterface) newObject).realmGet$lastSortNum());
        ((RealmTopUserRealmProxyInterface) realmObject).realmSet$topUserType(((RealmTopUserRealmProxyInterface) newObject).realmGet$topUserType());
        // The same managed object that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Produces text of the form "RealmTopUser = [{localId:abc},{id:1},...]" listing all fourteen
     * fields in column order. A proxy that fails RealmObject.isValid yields "Invalid object",
     * without touching the row.
     */
    @Override
    public String toString() {
        // The check comes first because every getter below runs checkIfValid and reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTopUser = [");
        stringBuilder.append("{localId:");
        // Null strings appear as the text null; each string getter is called twice, once for the
        // test and once for the value.
        stringBuilder.append(realmGet$localId() != null ? realmGet$localId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Integer and long fields are appended directly and need no null handling.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortNum:");
        stringBuilder.append(realmGet$sortNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allCount:");
        stringBuilder.append(realmGet$allCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickName:");
        stringBuilder.append(realmGet$nickName() != null ? realmGet$nickName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSortNum:");
        stringBuilder.append(realmGet$lastSortNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topUserType:");
        stringBuilder.append(realmGet$topUserType());
        stringBuilder.append("}");
        // Closes the list after the last field; no comma follows it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState created in the constructor, which the static methods use to attach a
     * realm and row to new proxies.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * Hashes the identity of the row, not its field values: the realm path, the table name and the
     * row index. Two proxies for the same row therefore hash alike even when they are different
     * Java objects.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves; for row 5 the high
        // half is 0, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row, meaning the
     * same realm path, table name and row index. These are the same three values that hashCode
     * uses, so equal objects always share a hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so only another RealmTopUserRealmProxy can
        // be equal.
        if (o == null || getClass() != o.getClass()) return false;

        RealmTopUserRealmProxy aRealmTopUser = (RealmTopUserRealmProxy)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aRealmTopUser.b.getRealm$realm().getPath();
        // The paths must both be null or be equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aRealmTopUser.b.getRow$realm().getTable().getName();
        // The table names must both be null or be equal strings.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row means a different object.
        if (b.getRow$realm().getIndex() != aRealmTopUser.b.getRow$realm().getIndex()) return false;

        return true;
    }

}

/*
 * Backs the RealmLiveTheme model with one row of the "class_RealmLiveTheme" table. Each
 * realmGet$/realmSet$ pair reads or writes a single column of the bound row, and each one first
 * asks the owning Realm to confirm it is still usable. The static a(ImplicitTransaction) creates
 * the 22-column table keyed on "id", and b(ImplicitTransaction) checks an existing table against
 * that same layout and returns the a_2 column-index holder that every proxy instance then shares.
 * The remaining static methods build managed objects from JSON, copy unmanaged objects in
 * (creating a row or updating the row with the same id), write objects directly through native
 * table calls, and copy managed rows back out into plain objects. A proxy's identity is its Realm
 * path, table name and row index, and equals and hashCode both rely on exactly those three values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmLiveTheme;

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

/**
 * A proxy does nothing useful until its ProxyState has been given both a Realm and a row, as the
 * JSON and copy paths below do right after construction. Every accessor dereferences both on each
 * call, so an unbound proxy fails on first use.
 */
public class RealmLiveThemeRealmProxy extends RealmLiveTheme
    implements RealmLiveThemeRealmProxyInterface, RealmObjectProxy {

    // Column indices of the RealmLiveTheme table, one per field.
    static final class a_2 extends ColumnInfo {

        /**
         * Each index is looked up by column name when the object is built, so these values follow
         * the table's real layout in the file rather than the order the fields are declared here.
         * Accessors must go through these fields and never assume positions.
         */
        public final long a; // id
        public final long b; // userStatus
        public final long c; // type
        public final long d; // userPurchaseStatus
        public final long e; // weight
        public final long f; // name
        public final long g; // previewImgSmallUrl
        public final long h; // previewBottomImgUrl
        public final long i; // previewGameImgUrl
        public final long j; // previewBottomIconUrl
        public final long k; // previewTopIconUrl
        public final long l; // previewImgBigUrl
        public final long m; // msgImgCellUrl
        public final long n; // resourceZipPathUrl
        public final long o; // animationZipUrl
        public final long p; // previewImgBottomUrl
        public final long q; // purchaseType
        public final long r; // price
        public final long s; // animationEffect
        public final long t; // unlockGrade
        public final long u; // status
        /**
         * createTime is the only column read back as a long without narrowing. Every other integer
         * column is cast down to int by its getter.
         */
        public final long v; // createTime

        /**
         * Resolves all 22 names against the given table, one at a time, and records each result
         * twice: once in a named field for fast accessor use, and once in the map for lookups by
         * name. The path argument is only forwarded to each lookup.
         */
        a_2(String path, Table table) {
            // The initial capacity of 22 matches the number of columns, which is the same count
            // that b(ImplicitTransaction) insists the table has.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(22);
            this.a = getValidColumnIndex(path, table, "RealmLiveTheme", "id");
            indicesMap.put("id", this.a);
            this.b = getValidColumnIndex(path, table, "RealmLiveTheme", "userStatus");
            indicesMap.put("userStatus", this.b);
            this.c = getValidColumnIndex(path, table, "RealmLiveTheme", "type");
            indicesMap.put("type", this.c);
            this.d = getValidColumnIndex(path, table, "RealmLiveTheme", "userPurchaseStatus");
            indicesMap.put("userPurchaseStatus", this.d);
            this.e = getValidColumnIndex(path, table, "RealmLiveTheme", "weight");
            indicesMap.put("weight", this.e);
            this.f = getValidColumnIndex(path, table, "RealmLiveTheme", "name");
            indicesMap.put("name", this.f);
            this.g = getValidColumnIndex(path, table, "RealmLiveTheme", "previewImgSmallUrl");
            indicesMap.put("previewImgSmallUrl", this.g);
            this.h = getValidColumnIndex(path, table, "RealmLiveTheme", "previewBottomImgUrl");
            indicesMap.put("previewBottomImgUrl", this.h);
            this.i = getValidColumnIndex(path, table, "RealmLiveTheme", "previewGameImgUrl");
            indicesMap.put("previewGameImgUrl", this.i);
            this.j = getValidColumnIndex(path, table, "RealmLiveTheme", "previewBottomIconUrl");
            indicesMap.put("previewBottomIconUrl", this.j);
            this.k = getValidColumnIndex(path, table, "RealmLiveTheme", "previewTopIconUrl");
            indicesMap.put("previewTopIconUrl", this.k);
            this.l = getValidColumnIndex(path, table, "RealmLiveTheme", "previewImgBigUrl");
            indicesMap.put("previewImgBigUrl", this.l);
            this.m = getValidColumnIndex(path, table, "RealmLiveTheme", "msgImgCellUrl");
            indicesMap.put("msgImgCellUrl", this.m);
            this.n = getValidColumnIndex(path, table, "RealmLiveTheme", "resourceZipPathUrl");
            indicesMap.put("resourceZipPathUrl", this.n);
            this.o = getValidColumnIndex(path, table, "RealmLiveTheme", "animationZipUrl");
            indicesMap.put("animationZipUrl", this.o);
            this.p = getValidColumnIndex(path, table, "RealmLiveTheme", "previewImgBottomUrl");
            indicesMap.put("previewImgBottomUrl", this.p);
            this.q = getValidColumnIndex(path, table, "RealmLiveTheme", "purchaseType");
            indicesMap.put("purchaseType", this.q);
            this.r = getValidColumnIndex(path, table, "RealmLiveTheme", "price");
            indicesMap.put("price", this.r);
            this.s = getValidColumnIndex(path, table, "RealmLiveTheme", "animationEffect");
            indicesMap.put("animationEffect", this.s);
            this.t = getValidColumnIndex(path, table, "RealmLiveTheme", "unlockGrade");
            indicesMap.put("unlockGrade", this.t);
            this.u = getValidColumnIndex(path, table, "RealmLiveTheme", "status");
            indicesMap.put("status", this.u);
            this.v = getValidColumnIndex(path, table, "RealmLiveTheme", "createTime");
            indicesMap.put("createTime", this.v);

            // Registered only after all 22 entries are in place, so the map handed to the base
            // class is complete from the moment it becomes visible.
            setIndicesMap(indicesMap);
        }
    }

    // Field names of RealmLiveTheme in column order.
    private static final List<String> c;

    static {
        // The names are added in the same order as the columns created in a(ImplicitTransaction)
        // and the index fields a through v in a_2. Keeping the three in step makes the field list,
        // the table and the index holder describe the same layout.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("userStatus");
        fieldNames.add("type");
        fieldNames.add("userPurchaseStatus");
        fieldNames.add("weight");
        fieldNames.add("name");
        fieldNames.add("previewImgSmallUrl");
        fieldNames.add("previewBottomImgUrl");
        fieldNames.add("previewGameImgUrl");
        fieldNames.add("previewBottomIconUrl");
        fieldNames.add("previewTopIconUrl");
        fieldNames.add("previewImgBigUrl");
        fieldNames.add("msgImgCellUrl");
        fieldNames.add("resourceZipPathUrl");
        fieldNames.add("animationZipUrl");
        fieldNames.add("previewImgBottomUrl");
        fieldNames.add("purchaseType");
        fieldNames.add("price");
        fieldNames.add("animationEffect");
        fieldNames.add("unlockGrade");
        fieldNames.add("status");
        fieldNames.add("createTime");
        // Wrapped as unmodifiable because b() hands this one shared list to every caller. Any
        // attempt to add or remove through it throws UnsupportedOperationException instead of
        // altering the schema description for everyone.
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices shared with the schema. Accessors read a.a through a.v to find the cell for
     * each field in the bound row.
     */
    private final a_2 a;
    /**
     * Holds the Realm and row this proxy reads from and writes to. Callers fill both in after
     * construction through setRealm$realm and setRow$realm.
     */
    private final ProxyState<RealmLiveTheme> b;

    /**
     * The cast requires the ColumnInfo passed in to be an a_2. Any other subtype fails at once
     * with a ClassCastException rather than later with wrong indices.
     */
    RealmLiveThemeRealmProxy(ColumnInfo columnInfo) {
        this.a = (a_2) columnInfo;
        // Passes both the model class and this proxy to ProxyState. The Realm and row stay unset
        // until a caller supplies them.
        b = new ProxyState<RealmLiveTheme>(RealmLiveTheme.class, this);
    }

    /**
     * Every getter follows the same two steps: validate the Realm, then read the cell at this
     * field's index from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid runs before the row is touched, so a Realm that can no longer be used fails
        // here instead of inside a native row read.
        b.getRealm$realm().checkIfValid();
        // Integer cells are stored as 64-bit values and narrowed on the way out. A stored
        // 4294967303 (2^32 + 7) would read back as 7, because the cast keeps only the low 32 bits.
        return (int) b.getRow$realm().getLong(a.a);
    }

    /**
     * Setters validate the Realm the same way getters do. The primary key is written here like any
     * other column, with no uniqueness check in this method.
     */
    @Override
    public void realmSet$id(int value) {
        b.getRealm$realm().checkIfValid();
        // The int is widened to long with no loss, so anything written through this setter reads
        // back unchanged through the getter.
        b.getRow$realm().setLong(a.a, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userStatus() {
        b.getRealm$realm().checkIfValid();
        // Reads the userStatus column through index a.b, with the same int narrowing as id.
        return (int) b.getRow$realm().getLong(a.b);
    }

    @Override
    public void realmSet$userStatus(int value) {
        b.getRealm$realm().checkIfValid();
        // Non-nullable integer column: there is no null branch, because a primitive int cannot
        // carry one.
        b.getRow$realm().setLong(a.b, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.c);
    }

    @Override
    public void realmSet$type(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.c, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userPurchaseStatus() {
        b.getRealm$realm().checkIfValid();
        // userPurchaseStatus uses column index a.d. Like every int field here, it can never be
        // null in the table, which b(ImplicitTransaction) also enforces.
        return (int) b.getRow$realm().getLong(a.d);
    }

    @Override
    public void realmSet$userPurchaseStatus(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.d, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$weight() {
        b.getRealm$realm().checkIfValid();
        // weight narrows from long to int in the same way as the other int columns.
        return (int) b.getRow$realm().getLong(a.e);
    }

    @Override
    public void realmSet$weight(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.e, value);
    }

    @Override
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        // The name column is created nullable, so getString can hand back null for a cell that
        // holds no string. Callers must be ready for a null result.
        return b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$name(String value) {
        b.getRealm$realm().checkIfValid();
        // Null and non-null take different calls. A null clears the cell to a null value rather
        // than being passed to setString.
        if (value == null) {
            b.getRow$realm().setNull(a.f);
        } else {
            b.getRow$realm().setString(a.f, value);
        }
    }

    @Override
    public String realmGet$previewImgSmallUrl() {
        b.getRealm$realm().checkIfValid();
        // String getters for the preview and URL columns mirror name: same index pattern, nullable
        // result.
        return b.getRow$realm().getString(a.g);
    }

    @Override
    public void realmSet$previewImgSmallUrl(String value) {
        b.getRealm$realm().checkIfValid();
        // As with name, a null argument becomes a null cell. The empty string is a separate,
        // non-null value stored through setString.
        if (value == null) {
            b.getRow$realm().setNull(a.g);
        } else {
            b.getRow$realm().setString(a.g, value);
        }
    }

    @Override
    public String realmGet$previewBottomImgUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.h);
    }

    @Override
    public void realmSet$previewBottomImgUrl(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
        } else {
            b.getRow$realm().setString(a.h, value);
        }
    }

    @Override
    public String realmGet$previewGameImgUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.i);
    }

    @Override
    public void realmSet$previewGameImgUrl(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
        } else {
            b.getRow$realm().setString(a.i, value);
        }
    }

    @Override
    public String realmGet$previewBottomIconUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.j);
    }

    @Override
    public void realmSet$previewBottomIconUrl(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j);
        } else {
            b.getRow$realm().setString(a.j, value);
        }
    }

    @Override
    public String realmGet$previewTopIconUrl() {
        b.getRealm$realm().checkIfValid();
        // previewTopIconUrl is read through index a.k. All eleven string columns are nullable,
        // both in a(ImplicitTransaction) and in the checks in b(ImplicitTransaction).
        return b.getRow$realm().getString(a.k);
    }

    @Override
    public void realmSet$previewTopIconUrl(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.k);
        } else {
            b.getRow$realm().setString(a.k, value);
        }
    }

    @Override
    public String realmGet$previewImgBigUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.l);
    }

    @Override
    public void realmSet$previewImgBigUrl(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.l);
        } else {
            b.getRow$realm().setString(a.l, value);
        }
    }

    @Override
    public String realmGet$msgImgCellUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.m);
    }

    @Override
    public void realmSet$msgImgCellUrl(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.m);
        } else {
            b.getRow$realm().setString(a.m, value);
        }
    }

    @Override
    public String realmGet$resourceZipPathUrl() {
        b.getRealm$realm().checkIfValid();
        // resourceZipPathUrl uses index a.n. The value is returned exactly as stored, with no
        // trimming or validation.
        return b.getRow$realm().getString(a.n);
    }

    @Override
    public void realmSet$resourceZipPathUrl(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.n);
        } else {
            b.getRow$realm().setString(a.n, value);
        }
    }

    @Override
    public String realmGet$animationZipUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.o);
    }

    @Override
    public void realmSet$animationZipUrl(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.o);
        } else {
            b.getRow$realm().setString(a.o, value);
        }
    }

    @Override
    public String realmGet$previewImgBottomUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.p);
    }

    @Override
    public void realmSet$previewImgBottomUrl(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.p);
        } else {
            b.getRow$realm().setString(a.p, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$purchaseType() {
        b.getRealm$realm().checkIfValid();
        // purchaseType is an int column, from a.q onward. Fields q through u follow the same
        // read-narrow and write-widen pattern as the first five integers.
        return (int) b.getRow$realm().getLong(a.q);
    }

    @Override
    public void realmSet$purchaseType(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.q, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$price() {
        b.getRealm$realm().checkIfValid();
        // price is held as a plain int. There is no scaling or unit conversion anywhere in this
        // proxy.
        return (int) b.getRow$realm().getLong(a.r);
    }

    @Override
    public void realmSet$price(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.r, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$animationEffect() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.s);
    }

    @Override
    public void realmSet$animationEffect(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.s, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$unlockGrade() {
        b.getRealm$realm().checkIfValid();
        // unlockGrade is read through a.t and has the same int range as the other narrowed
        // columns.
        return (int) b.getRow$realm().getLong(a.t);
    }

    @Override
    public void realmSet$unlockGrade(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.t, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        b.getRealm$realm().checkIfValid();
        // status is read through a.u. Note that this is a different column from userStatus, which
        // is read through a.b.
        return (int) b.getRow$realm().getLong(a.u);
    }

    @Override
    public void realmSet$status(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.u, value);
    }

    @Override
    public long realmGet$createTime() {
        b.getRealm$realm().checkIfValid();
        // The cast to long changes nothing here. The full 64-bit range is kept, so a value such as
        // 3000000000, which is above the int maximum of 2147483647, round-trips intact.
        return (long) b.getRow$realm().getLong(a.v);
    }

    @Override
    public void realmSet$createTime(long value) {
        b.getRealm$realm().checkIfValid();
        // createTime is the only setter taking a long, which matches the getLong path used for
        // this field in the JSON readers.
        b.getRow$realm().setLong(a.v, value);
    }

    // Creates the table with its columns, primary key and index if it does not exist yet.
    public static Table a(ImplicitTransaction realmTransaction) {
        // The table and its columns are created only when the transaction has no table of this
        // name. Otherwise the existing table is returned without any inspection.
        if (!realmTransaction.hasTable("class_RealmLiveTheme")) {
            // Inside this branch the table does not exist yet, so getTable brings it into being
            // empty, and the columns are added next.
            Table table = realmTransaction.getTable("class_RealmLiveTheme");
            // The third argument is the nullable flag: false for every integer column and true for
            // every string column. b(ImplicitTransaction) later rejects a table whose flags differ
            // from these.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "userStatus", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.INTEGER, "userPurchaseStatus", false);
            table.addColumn(RealmFieldType.INTEGER, "weight", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "previewImgSmallUrl", true);
            table.addColumn(RealmFieldType.STRING, "previewBottomImgUrl", true);
            table.addColumn(RealmFieldType.STRING, "previewGameImgUrl", true);
            table.addColumn(RealmFieldType.STRING, "previewBottomIconUrl", true);
            table.addColumn(RealmFieldType.STRING, "previewTopIconUrl", true);
            table.addColumn(RealmFieldType.STRING, "previewImgBigUrl", true);
            table.addColumn(RealmFieldType.STRING, "msgImgCellUrl", true);
            table.addColumn(RealmFieldType.STRING, "resourceZipPathUrl", true);
            table.addColumn(RealmFieldType.STRING, "animationZipUrl", true);
            table.addColumn(RealmFieldType.STRING, "previewImgBottomUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "purchaseType", false);
            table.addColumn(RealmFieldType.INTEGER, "price", false);
            table.addColumn(RealmFieldType.INTEGER, "animationEffect", false);
            table.addColumn(RealmFieldType.INTEGER, "unlockGrade", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.INTEGER, "createTime", false);
            // The search index on id is added before setPrimaryKey. b(ImplicitTransaction)
            // requires both the index and the primary key on this column, so a table created here
            // passes both checks.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table comes back as it is. Its columns, types and key are not compared with
        // the model here; that comparison happens only in b(ImplicitTransaction).
        return realmTransaction.getTable("class_RealmLiveTheme");
    }

    // Checks the existing table against the model and returns its column indices.
    public static a_2 b(ImplicitTransaction realmTransaction) {
        // A missing table is reported as a migration problem, not created. Creating tables is left
        // to a(ImplicitTransaction).
        if (!realmTransaction.hasTable("class_RealmLiveTheme")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "The 'RealmLiveTheme' class is missing from the schema for this Realm.");
        }
        Table table = realmTransaction.getTable("class_RealmLiveTheme");
        final long columnCount = table.getColumnCount();
        // The count must be exactly 22. A file with 23 columns fails here just as one with 21
        // does, even when all 22 expected names are present.
        if (columnCount != 22) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field count does not match - expected 22 but was " + columnCount);
        }
        // Builds a name-to-type map so that each field is checked by name, whatever position its
        // column has in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // The index holder is built before the per-field checks. Its constructor resolves every
        // name, and the nullability and key checks below need those indices.
        a_2 columnInfo = new a_2(realmTransaction.getPath(), table);
        // Fields are checked in declaration order, each in three steps: presence, type, then
        // nullability. The first failure ends validation, so only that field's message is
        // reported.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column is tolerated here only if it holds no null cell. A null in any row
        // raises IllegalStateException instead of a migration exception.
        if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The primary key must sit on the id column itself. A key on any other column, or no key
        // at all, fails this comparison.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id is required in addition to the primary key, mirroring what
        // a(ImplicitTransaction) sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("userStatus")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'userStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'userStatus' in existing Realm file.");
        }
        // Integer fields map to primitive ints, so a nullable column is rejected. A row with a
        // null cell could not be read into an int.
        if (table.isColumnNullable(columnInfo.b)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'userStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'userStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.c)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userPurchaseStatus")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'userPurchaseStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userPurchaseStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'userPurchaseStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.d)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'userPurchaseStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'userPurchaseStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("weight")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'weight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weight") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'weight' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.e)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'weight' does support null values in the existing Realm file. Use corresponding boxed type for field 'weight' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // The opposite rule applies to strings: each string column must be nullable, matching the
        // true flag used when the table is created.
        if (!table.isColumnNullable(columnInfo.f)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("previewImgSmallUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'previewImgSmallUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("previewImgSmallUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'previewImgSmallUrl' in existing Realm file.");
        }
        // Same nullable-string requirement for previewImgSmallUrl and, below, for every remaining
        // URL column.
        if (!table.isColumnNullable(columnInfo.g)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'previewImgSmallUrl' is required. Either set @Required to field 'previewImgSmallUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("previewBottomImgUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'previewBottomImgUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("previewBottomImgUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'previewBottomImgUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.h)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'previewBottomImgUrl' is required. Either set @Required to field 'previewBottomImgUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("previewGameImgUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'previewGameImgUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("previewGameImgUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'previewGameImgUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.i)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'previewGameImgUrl' is required. Either set @Required to field 'previewGameImgUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("previewBottomIconUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'previewBottomIconUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("previewBottomIconUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'previewBottomIconUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.j)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'previewBottomIconUrl' is required. Either set @Required to field 'previewBottomIconUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("previewTopIconUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'previewTopIconUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("previewTopIconUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'previewTopIconUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.k)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'previewTopIconUrl' is required. Either set @Required to field 'previewTopIconUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("previewImgBigUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'previewImgBigUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("previewImgBigUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'previewImgBigUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.l)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'previewImgBigUrl' is required. Either set @Required to field 'previewImgBigUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("msgImgCellUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'msgImgCellUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("msgImgCellUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'msgImgCellUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.m)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'msgImgCellUrl' is required. Either set @Required to field 'msgImgCellUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("resourceZipPathUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'resourceZipPathUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resourceZipPathUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'resourceZipPathUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.n)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'resourceZipPathUrl' is required. Either set @Required to field 'resourceZipPathUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("animationZipUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'animationZipUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("animationZipUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'animationZipUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.o)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'animationZipUrl' is required. Either set @Required to field 'animationZipUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("previewImgBottomUrl")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'previewImgBottomUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("previewImgBottomUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'previewImgBottomUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.p)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'previewImgBottomUrl' is required. Either set @Required to field 'previewImgBottomUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // From purchaseType on, the checks return to the integer rules: INTEGER type and not
        // nullable.
        if (!columnTypes.containsKey("purchaseType")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'purchaseType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("purchaseType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'purchaseType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.q)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'purchaseType' does support null values in the existing Realm file. Use corresponding boxed type for field 'purchaseType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'price' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.r)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'price' does support null values in the existing Realm file. Use corresponding boxed type for field 'price' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("animationEffect")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'animationEffect' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("animationEffect") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'animationEffect' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.s)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'animationEffect' does support null values in the existing Realm file. Use corresponding boxed type for field 'animationEffect' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unlockGrade")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'unlockGrade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unlockGrade") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'unlockGrade' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.t)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'unlockGrade' does support null values in the existing Realm file. Use corresponding boxed type for field 'unlockGrade' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.u)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            // createTime is checked against INTEGER as well. Long and int fields share that one
            // column type; only the message text names long.
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.v)) {
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 22 fields pass. The returned indices are the ones the proxies then
        // use for every read and write.
        return columnInfo;
    }

    /**
     * Returns the same table name that the create and validate methods use, so all three stay in
     * agreement on which table holds these objects.
     */
    public static String a() {
        return "class_RealmLiveTheme";
    }

    /**
     * Returns the shared unmodifiable field-name list built in the static block, not a copy of it.
     */
    public static List<String> b() {
        return c;
    }

    // Creates or, when update is set, updates an object from a JSON object.
    @SuppressWarnings("cast")
    public static RealmLiveTheme a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // obj stays null until either an existing row is found for updating or a new object is
        // created below.
        RealmLiveTheme obj = null;
        if (update) {
            Table table = realm.getTable(RealmLiveTheme.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null. Either
            // way the lookup is skipped, rowIndex stays NO_MATCH, and a new object is created
            // below.
            if (!json.isNull("id")) {
                // The lookup reads the id as a long, while creation at the later step reads it
                // with getInt. Both agree for any id within the int range.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A found row is wrapped in a fresh proxy rather than re-fetched through the Realm.
            // The Realm is set first, then the row, so the proxy is fully bound before any setter
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                obj = new RealmLiveThemeRealmProxy(realm.schema.getColumnInfo(RealmLiveTheme.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. The three branches cover an id with a
        // value, an explicit null id, and no id key at all.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit null id reaches createObject as a null key. The check on id that
                    // follows then raises IllegalArgumentException for the same input.
                    obj = (RealmLiveThemeRealmProxy) realm.createObject(RealmLiveTheme.class, (Object) null);
                } else {
                    obj = (RealmLiveThemeRealmProxy) realm.createObject(RealmLiveTheme.class, json.getInt("id"));
                }
            } else {
                // With no id key, the object is created without a key value, and its id is never
                // assigned by this method.
                obj = (RealmLiveThemeRealmProxy) realm.createObject(RealmLiveTheme.class);
            }
        }
        // id is written again even when it was just used to create or find the row. The value is
        // the same one, so the row keeps the id it was found or created with.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // Each field is written only if its key is present. On update, absent keys leave the
        // stored values in place; on create, they keep whatever createObject produced.
        if (json.has("userStatus")) {
            // A JSON null for an int field is an error rather than a zero. Fields already written
            // earlier in this method stay written when it throws.
            if (json.isNull("userStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userStatus' to null.");
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$userStatus((int) json.getInt("userStatus"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("userPurchaseStatus")) {
            if (json.isNull("userPurchaseStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userPurchaseStatus' to null.");
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$userPurchaseStatus((int) json.getInt("userPurchaseStatus"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$weight((int) json.getInt("weight"));
            }
        }
        if (json.has("name")) {
            // String fields accept JSON null and store it as a null cell. This differs from the
            // int fields, which throw on null.
            if (json.isNull("name")) {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("previewImgSmallUrl")) {
            if (json.isNull("previewImgSmallUrl")) {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewImgSmallUrl(null);
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewImgSmallUrl((String) json.getString("previewImgSmallUrl"));
            }
        }
        if (json.has("previewBottomImgUrl")) {
            if (json.isNull("previewBottomImgUrl")) {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewBottomImgUrl(null);
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewBottomImgUrl((String) json.getString("previewBottomImgUrl"));
            }
        }
        if (json.has("previewGameImgUrl")) {
            if (json.isNull("previewGameImgUrl")) {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewGameImgUrl(null);
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewGameImgUrl((String) json.getString("previewGameImgUrl"));
            }
        }
        if (json.has("previewBottomIconUrl")) {
            if (json.isNull("previewBottomIconUrl")) {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewBottomIconUrl(null);
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewBottomIconUrl((String) json.getString("previewBottomIconUrl"));
            }
        }
        if (json.has("previewTopIconUrl")) {
            if (json.isNull("previewTopIconUrl")) {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewTopIconUrl(null);
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewTopIconUrl((String) json.getString("previewTopIconUrl"));
            }
        }
        if (json.has("previewImgBigUrl")) {
            if (json.isNull("previewImgBigUrl")) {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewImgBigUrl(null);
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewImgBigUrl((String) json.getString("previewImgBigUrl"));
            }
        }
        if (json.has("msgImgCellUrl")) {
            if (json.isNull("msgImgCellUrl")) {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$msgImgCellUrl(null);
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$msgImgCellUrl((String) json.getString("msgImgCellUrl"));
            }
        }
        if (json.has("resourceZipPathUrl")) {
            if (json.isNull("resourceZipPathUrl")) {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$resourceZipPathUrl(null);
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$resourceZipPathUrl((String) json.getString("resourceZipPathUrl"));
            }
        }
        if (json.has("animationZipUrl")) {
            if (json.isNull("animationZipUrl")) {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$animationZipUrl(null);
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$animationZipUrl((String) json.getString("animationZipUrl"));
            }
        }
        if (json.has("previewImgBottomUrl")) {
            if (json.isNull("previewImgBottomUrl")) {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewImgBottomUrl(null);
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewImgBottomUrl((String) json.getString("previewImgBottomUrl"));
            }
        }
        // purchaseType through status repeat the int rule: present and non-null values are
        // written, and null throws.
        if (json.has("purchaseType")) {
            if (json.isNull("purchaseType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseType' to null.");
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$purchaseType((int) json.getInt("purchaseType"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$price((int) json.getInt("price"));
            }
        }
        if (json.has("animationEffect")) {
            if (json.isNull("animationEffect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'animationEffect' to null.");
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$animationEffect((int) json.getInt("animationEffect"));
            }
        }
        if (json.has("unlockGrade")) {
            if (json.isNull("unlockGrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unlockGrade' to null.");
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$unlockGrade((int) json.getInt("unlockGrade"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        // createTime uses getLong, so a value above 2147483647 is kept in full instead of being
        // narrowed as getInt would do.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                ((RealmLiveThemeRealmProxyInterface) obj).realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        // The returned object is managed: every write above went straight to its row.
        return obj;
    }

    // Creates an object from a JSON stream.
    @SuppressWarnings("cast")
    public static RealmLiveTheme a(Realm realm, JsonReader reader) throws IOException {
        // Stream input always creates a new object up front, with no update lookup. The id is
        // filled in only when its key is reached in the stream.
        RealmLiveTheme obj = realm.createObject(RealmLiveTheme.class);
        // The reader must be positioned at an object start. beginObject fails otherwise, before
        // any field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may arrive in any order. If a key repeats, each occurrence is written in turn,
            // so the last value wins.
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the value without consuming it. For a null, skipValue consumes it
                // first, so the reader is past the value when the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("userStatus")) {
                // userStatus follows the same null rule as id: consume the null, then reject it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userStatus' to null.");
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$userStatus((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("userPurchaseStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userPurchaseStatus' to null.");
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$userPurchaseStatus((int) reader.nextInt());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$weight((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // A null for a string field is consumed and stored as a null cell, so the loop can
                // continue with the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("previewImgSmallUrl")) {
                // Each of the URL fields repeats the name handling: null is consumed and stored as
                // null, and any other value is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewImgSmallUrl(null);
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewImgSmallUrl((String) reader.nextString());
                }
            } else if (name.equals("previewBottomImgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewBottomImgUrl(null);
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewBottomImgUrl((String) reader.nextString());
                }
            } else if (name.equals("previewGameImgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewGameImgUrl(null);
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewGameImgUrl((String) reader.nextString());
                }
            } else if (name.equals("previewBottomIconUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewBottomIconUrl(null);
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewBottomIconUrl((String) reader.nextString());
                }
            } else if (name.equals("previewTopIconUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewTopIconUrl(null);
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewTopIconUrl((String) reader.nextString());
                }
            } else if (name.equals("previewImgBigUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewImgBigUrl(null);
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewImgBigUrl((String) reader.nextString());
                }
            } else if (name.equals("msgImgCellUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$msgImgCellUrl(null);
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$msgImgCellUrl((String) reader.nextString());
                }
            } else if (name.equals("resourceZipPathUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$resourceZipPathUrl(null);
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$resourceZipPathUrl((String) reader.nextString());
                }
            } else if (name.equals("animationZipUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$animationZipUrl(null);
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$animationZipUrl((String) reader.nextString());
                }
            } else if (name.equals("previewImgBottomUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewImgBottomUrl(null);
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$previewImgBottomUrl((String) reader.nextString());
                }
            } else if (name.equals("purchaseType")) {
                // purchaseType, price, animationEffect, unlockGrade and status all reject null in
                // the same way as the first int fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseType' to null.");
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$purchaseType((int) reader.nextInt());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$price((int) reader.nextInt());
                }
            } else if (name.equals("animationEffect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'animationEffect' to null.");
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$animationEffect((int) reader.nextInt());
                }
            } else if (name.equals("unlockGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unlockGrade' to null.");
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$unlockGrade((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                // createTime is read with nextLong to keep the full 64-bit range, in line with its
                // long setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((RealmLiveThemeRealmProxyInterface) obj).realmSet$createTime((long) reader.nextLong());
                }
            } else {
                // Any key that is not a model field is skipped along with its whole value,
                // including nested objects or arrays, so unknown input does not derail parsing.
                reader.skipValue();
            }
        }
        // Closes the object once hasNext reports no more names. The object returned is the managed
        // one created at the start.
        reader.endObject();
        return obj;
    }

    // Copies the object into the realm, updating an existing row with the same id when update is set.
    public static RealmLiveTheme a(Realm realm, RealmLiveTheme object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A source managed by a Realm on a different thread is rejected by comparing thread ids.
        // Unmanaged objects, whose Realm is null, pass this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A source already managed by a Realm with the same file path is returned as it is,
        // because it already lives in this file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps each source object to the copy made from it during one copy run, so a
        // source met twice yields a single row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmLiveTheme) cachedRealmObject;
        }
        RealmLiveTheme realmObject = null;
        // canUpdate starts from the caller's flag and is cleared when no row holds the source's
        // id. Update mode then falls back to creating a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmLiveTheme.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key lookup uses the source's int id against the primary-key column. For example,
            // an id of 42 matches only a row whose id is 42.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmLiveThemeRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = new RealmLiveThemeRealmProxy(realm.schema.getColumnInfo(RealmLiveTheme.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The wrapper for the existing row is cached before any field is copied, so later
                // references to the same source reuse this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // The update path rewrites every non-key field of the found row from the source.
            return a(realm, realmObject, object, cache);
        } else {
            // The create path receives the original update flag, although update mode has already
            // been ruled out by the missing row.
            return b(realm, object, update, cache);
        }
    }

    // Creates a new managed object and copies all fields into it.
    public static RealmLiveTheme b(Realm realm, RealmLiveTheme newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked again here because this create path can be reached without passing the identical
        // check in the method above.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmLiveTheme) cachedRealmObject;
        }

        // The row is created with the source's id as its key, and cached before any other field is
        // copied so repeat references resolve to it.
        RealmLiveTheme realmObject = realm.createObject(RealmLiveTheme.class, ((RealmLiveThemeRealmProxyInterface) newObject).realmGet$id());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$id(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$id());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$userStatus(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$userStatus());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$type(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$type());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$userPurchaseStatus(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$userPurchaseStatus());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$weight(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$weight());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$name(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$name());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewImgSmallUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewImgSmallUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewBottomImgUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewBottomImgUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewGameImgUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewGameImgUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewBottomIconUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewBottomIconUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewTopIconUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewTopIconUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewImgBigUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewImgBigUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$msgImgCellUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$msgImgCellUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$resourceZipPathUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$resourceZipPathUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$animationZipUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$animationZipUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewImgBottomUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewImgBottomUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$purchaseType(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$purchaseType());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$price(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$price());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$animationEffect(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$animationEffect());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$unlockGrade(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$unlockGrade());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$status(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$status());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$createTime(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$createTime());
        // The result is the managed copy. The source object is left unchanged.
        return realmObject;
    }

    // Writes the object straight into the table; null strings are left unset.
    public static long a(Realm realm, RealmLiveTheme object, Map<RealmModel, Long> cache) {
        // Writes by row index through static native calls on the table pointer, bypassing proxy
        // accessors and the checkIfValid step they perform.
        Table table = realm.getTable(RealmLiveTheme.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmLiveTheme.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed into an Integer for the key lookup and for the duplicate-key error
        // below.
        Integer primaryKeyValue = ((RealmLiveThemeRealmProxyInterface)object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$id());
        }
        // With no matching id, exactly one empty row is appended and the id is written into the
        // key column first, before the other columns.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$id());
            }
        } else {
            // A row that already holds this id is not overwritten: the insert stops here with a
            // duplicate-key error before the cache or any field is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index of the source object so callers can find which row it landed in.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$userStatus());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$type());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$userPurchaseStatus());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$weight());
        String realmGet$name = ((RealmLiveThemeRealmProxyInterface)object).realmGet$name();
        // A null string is skipped rather than written. Since the row here is always newly added,
        // the cell keeps the value it had when the row was created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name);
        }
        String realmGet$previewImgSmallUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewImgSmallUrl();
        if (realmGet$previewImgSmallUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$previewImgSmallUrl);
        }
        String realmGet$previewBottomImgUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewBottomImgUrl();
        if (realmGet$previewBottomImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$previewBottomImgUrl);
        }
        String realmGet$previewGameImgUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewGameImgUrl();
        if (realmGet$previewGameImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$previewGameImgUrl);
        }
        String realmGet$previewBottomIconUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewBottomIconUrl();
        if (realmGet$previewBottomIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$previewBottomIconUrl);
        }
        String realmGet$previewTopIconUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewTopIconUrl();
        if (realmGet$previewTopIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$previewTopIconUrl);
        }
        String realmGet$previewImgBigUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewImgBigUrl();
        if (realmGet$previewImgBigUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$previewImgBigUrl);
        }
        String realmGet$msgImgCellUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$msgImgCellUrl();
        if (realmGet$msgImgCellUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$msgImgCellUrl);
        }
        String realmGet$resourceZipPathUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$resourceZipPathUrl();
        if (realmGet$resourceZipPathUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$resourceZipPathUrl);
        }
        String realmGet$animationZipUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$animationZipUrl();
        if (realmGet$animationZipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$animationZipUrl);
        }
        String realmGet$previewImgBottomUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewImgBottomUrl();
        if (realmGet$previewImgBottomUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$previewImgBottomUrl);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$purchaseType());
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$price());
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$animationEffect());
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$unlockGrade());
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$status());
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$createTime());
        // Returns the index of the row just added.
        return rowIndex;
    }

    /**
     * Batch form of the insert above. The table pointer, column info and key index are fetched
     * once and then reused for every object.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmLiveTheme.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmLiveTheme.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmLiveTheme object = null;
        while (objects.hasNext()) {
            object = (RealmLiveTheme) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((RealmLiveThemeRealmProxyInterface)object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$id());
                    }
                } else {
                    // A duplicate id stops the batch at this object. Objects written earlier in
                    // the loop stay in the table.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, matching the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$userStatus());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$type());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$userPurchaseStatus());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$weight());
                String realmGet$name = ((RealmLiveThemeRealmProxyInterface)object).realmGet$name();
                // As in the single insert, null strings leave the new row's cell at its initial
                // value.
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name);
                }
                String realmGet$previewImgSmallUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewImgSmallUrl();
                if (realmGet$previewImgSmallUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$previewImgSmallUrl);
                }
                String realmGet$previewBottomImgUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewBottomImgUrl();
                if (realmGet$previewBottomImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$previewBottomImgUrl);
                }
                String realmGet$previewGameImgUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewGameImgUrl();
                if (realmGet$previewGameImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$previewGameImgUrl);
                }
                String realmGet$previewBottomIconUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewBottomIconUrl();
                if (realmGet$previewBottomIconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$previewBottomIconUrl);
                }
                String realmGet$previewTopIconUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewTopIconUrl();
                if (realmGet$previewTopIconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$previewTopIconUrl);
                }
                String realmGet$previewImgBigUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewImgBigUrl();
                if (realmGet$previewImgBigUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$previewImgBigUrl);
                }
                String realmGet$msgImgCellUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$msgImgCellUrl();
                if (realmGet$msgImgCellUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$msgImgCellUrl);
                }
                String realmGet$resourceZipPathUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$resourceZipPathUrl();
                if (realmGet$resourceZipPathUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$resourceZipPathUrl);
                }
                String realmGet$animationZipUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$animationZipUrl();
                if (realmGet$animationZipUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$animationZipUrl);
                }
                String realmGet$previewImgBottomUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewImgBottomUrl();
                if (realmGet$previewImgBottomUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$previewImgBottomUrl);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$purchaseType());
                Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$price());
                Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$animationEffect());
                Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$unlockGrade());
                Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$status());
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$createTime());
            }

        }
    }

    // Writes the object straight into the table; null strings are stored as null.
    public static long b(Realm realm, RealmLiveTheme object, Map<RealmModel, Long> cache) {
        // Insert-or-update form: a row holding the same id is reused and overwritten, and
        // otherwise a new row is appended.
        Table table = realm.getTable(RealmLiveTheme.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmLiveTheme.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((RealmLiveThemeRealmProxyInterface)object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$id());
        }
        // Unlike the other overload, an existing row is reused here without the extra Table.throwDuplicatePrimaryKeyException
        // check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$id());
            }
        }
        // The cache entry points at either the reused row or the new one.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$userStatus());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$type());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$userPurchaseStatus());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$weight());
        String realmGet$name = ((RealmLiveThemeRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name);
        } else {
            // The explicit null write matters here because the row may already exist. Skipping it
            // would leave the old string in place for a field the source has as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex);
        }
        String realmGet$previewImgSmallUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewImgSmallUrl();
        if (realmGet$previewImgSmallUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$previewImgSmallUrl);
        } else {
            // Same reasoning for previewImgSmallUrl and each following string column: a null in
            // the source clears the stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex);
        }
        String realmGet$previewBottomImgUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewBottomImgUrl();
        if (realmGet$previewBottomImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$previewBottomImgUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex);
        }
        String realmGet$previewGameImgUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewGameImgUrl();
        if (realmGet$previewGameImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$previewGameImgUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex);
        }
        String realmGet$previewBottomIconUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewBottomIconUrl();
        if (realmGet$previewBottomIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$previewBottomIconUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex);
        }
        String realmGet$previewTopIconUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewTopIconUrl();
        if (realmGet$previewTopIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$previewTopIconUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex);
        }
        String realmGet$previewImgBigUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewImgBigUrl();
        if (realmGet$previewImgBigUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$previewImgBigUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex);
        }
        String realmGet$msgImgCellUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$msgImgCellUrl();
        if (realmGet$msgImgCellUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$msgImgCellUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex);
        }
        String realmGet$resourceZipPathUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$resourceZipPathUrl();
        if (realmGet$resourceZipPathUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$resourceZipPathUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex);
        }
        String realmGet$animationZipUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$animationZipUrl();
        if (realmGet$animationZipUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$animationZipUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex);
        }
        String realmGet$previewImgBottomUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewImgBottomUrl();
        if (realmGet$previewImgBottomUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$previewImgBottomUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex);
        }
        // Integer fields are always written in full, so every non-key column of a reused row ends
        // up matching the source.
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$purchaseType());
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$price());
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$animationEffect());
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$unlockGrade());
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$status());
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$createTime());
        // Returns the reused or newly appended row index.
        return rowIndex;
    }

    /**
     * Batch insert-or-update. It shares one table pointer and column info across the loop and
     * applies the single-object rules to each item.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmLiveTheme.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmLiveTheme.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmLiveTheme object = null;
        while (objects.hasNext()) {
            object = (RealmLiveTheme) objects.next();
            // Objects already in the cache are passed over, so duplicates within the iterator are
            // written once.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((RealmLiveThemeRealmProxyInterface)object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$id());
                }
                // An existing row with the same id is reused here rather than raising a duplicate
                // error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$userStatus());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$type());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$userPurchaseStatus());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$weight());
                String realmGet$name = ((RealmLiveThemeRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name);
                } else {
                    // Clears the string in a reused row when the source holds null, just as the
                    // single-object form does.
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex);
                }
                String realmGet$previewImgSmallUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewImgSmallUrl();
                if (realmGet$previewImgSmallUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$previewImgSmallUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex);
                }
                String realmGet$previewBottomImgUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewBottomImgUrl();
                if (realmGet$previewBottomImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$previewBottomImgUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex);
                }
                String realmGet$previewGameImgUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewGameImgUrl();
                if (realmGet$previewGameImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$previewGameImgUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex);
                }
                String realmGet$previewBottomIconUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewBottomIconUrl();
                if (realmGet$previewBottomIconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$previewBottomIconUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex);
                }
                String realmGet$previewTopIconUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewTopIconUrl();
                if (realmGet$previewTopIconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$previewTopIconUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex);
                }
                String realmGet$previewImgBigUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewImgBigUrl();
                if (realmGet$previewImgBigUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$previewImgBigUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex);
                }
                String realmGet$msgImgCellUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$msgImgCellUrl();
                if (realmGet$msgImgCellUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$msgImgCellUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex);
                }
                String realmGet$resourceZipPathUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$resourceZipPathUrl();
                if (realmGet$resourceZipPathUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$resourceZipPathUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex);
                }
                String realmGet$animationZipUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$animationZipUrl();
                if (realmGet$animationZipUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$animationZipUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex);
                }
                String realmGet$previewImgBottomUrl = ((RealmLiveThemeRealmProxyInterface)object).realmGet$previewImgBottomUrl();
                if (realmGet$previewImgBottomUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$previewImgBottomUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$purchaseType());
                Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$price());
                Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$animationEffect());
                Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$unlockGrade());
                Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$status());
                // After this write every column of the row reflects the current object, and the
                // loop moves on to the next one.
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((RealmLiveThemeRealmProxyInterface)object).realmGet$createTime());
            }

        }
    }

    // Makes an unmanaged copy of the object, reusing cached copies made at a lower depth.
    public static RealmLiveTheme a(RealmLiveTheme realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past the limit, or a null source, yields null. For example, currentDepth 3 with
        // maxDepth 2 returns null without copying anything.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry stores the plain copy together with the smallest depth at which it was
        // filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RealmLiveTheme standaloneObject;
        if (cachedObject != null) {
            // A copy filled at a depth no deeper than this one is reused as it is. For example,
            // minDepth 1 reached again at depth 2 returns the cached copy untouched.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmLiveTheme) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, say depth 0 after minDepth 1. The same
                // copy is refilled below and minDepth drops to 0.
                standaloneObject = (RealmLiveTheme) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new plain object is cached before its fields are copied, so the entry exists even
            // while this copy is still in progress.
            standaloneObject = new RealmLiveTheme();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$id(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$id());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$userStatus(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$userStatus());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$type(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$type());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$userPurchaseStatus(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$userPurchaseStatus());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$weight(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$weight());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$name(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$name());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$previewImgSmallUrl(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$previewImgSmallUrl());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$previewBottomImgUrl(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$previewBottomImgUrl());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$previewGameImgUrl(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$previewGameImgUrl());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$previewBottomIconUrl(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$previewBottomIconUrl());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$previewTopIconUrl(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$previewTopIconUrl());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$previewImgBigUrl(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$previewImgBigUrl());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$msgImgCellUrl(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$msgImgCellUrl());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$resourceZipPathUrl(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$resourceZipPathUrl());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$animationZipUrl(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$animationZipUrl());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$previewImgBottomUrl(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$previewImgBottomUrl());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$purchaseType(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$purchaseType());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$price(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$price());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$animationEffect(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$animationEffect());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$unlockGrade(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$unlockGrade());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$status(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$status());
        ((RealmLiveThemeRealmProxyInterface) standaloneObject).realmSet$createTime(((RealmLiveThemeRealmProxyInterface) realmObject).realmGet$createTime());
        // The copy is not managed by any Realm. Later changes to it do not reach the row it came
        // from.
        return standaloneObject;
    }

    // Copies every field except the primary key from newObject into the managed object.
    static RealmLiveTheme a(Realm realm, RealmLiveTheme realmObject, RealmLiveTheme newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$userStatus(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$userStatus());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$type(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$type());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$userPurchaseStatus(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$userPurchaseStatus());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$weight(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$weight());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$name(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$name());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewImgSmallUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewImgSmallUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewBottomImgUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewBottomImgUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewGameImgUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewGameImgUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewBottomIconUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewBottomIconUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewTopIconUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewTopIconUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewImgBigUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewImgBigUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$msgImgCellUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$msgImgCellUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$resourceZipPathUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$resourceZipPathUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$animationZipUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$animationZipUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$previewImgBottomUrl(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$previewImgBottomUrl());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$purchaseType(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$purchaseType());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$price(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$price());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$animationEffect(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$animationEffect());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$unlockGrade(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$unlockGrade());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$status(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$status());
        ((RealmLiveThemeRealmProxyInterface) realmObject).realmSet$createTime(((RealmLiveThemeRealmProxyInterface) newObject).realmGet$createTime());
        // id is not copied because the target row was found by that same id. The key is therefore
        // already equal, and all other fields now match newObject.
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose row or Realm is no longer valid prints a fixed text instead of reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as RealmLiveTheme = [{id:3},{userStatus:0},...,{createTime:0}], with
        // each field in its own braces and commas between them.
        StringBuilder stringBuilder = new StringBuilder("RealmLiveTheme = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStatus:");
        stringBuilder.append(realmGet$userStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userPurchaseStatus:");
        stringBuilder.append(realmGet$userPurchaseStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A null string is shown as the literal text null, so the output never has an empty slot
        // for a missing value.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewImgSmallUrl:");
        stringBuilder.append(realmGet$previewImgSmallUrl() != null ? realmGet$previewImgSmallUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewBottomImgUrl:");
        stringBuilder.append(realmGet$previewBottomImgUrl() != null ? realmGet$previewBottomImgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewGameImgUrl:");
        stringBuilder.append(realmGet$previewGameImgUrl() != null ? realmGet$previewGameImgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewBottomIconUrl:");
        stringBuilder.append(realmGet$previewBottomIconUrl() != null ? realmGet$previewBottomIconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewTopIconUrl:");
        stringBuilder.append(realmGet$previewTopIconUrl() != null ? realmGet$previewTopIconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewImgBigUrl:");
        stringBuilder.append(realmGet$previewImgBigUrl() != null ? realmGet$previewImgBigUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgImgCellUrl:");
        stringBuilder.append(realmGet$msgImgCellUrl() != null ? realmGet$msgImgCellUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceZipPathUrl:");
        stringBuilder.append(realmGet$resourceZipPathUrl() != null ? realmGet$resourceZipPathUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{animationZipUrl:");
        stringBuilder.append(realmGet$animationZipUrl() != null ? realmGet$animationZipUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewImgBottomUrl:");
        stringBuilder.append(realmGet$previewImgBottomUrl() != null ? realmGet$previewImgBottomUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseType:");
        stringBuilder.append(realmGet$purchaseType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{animationEffect:");
        stringBuilder.append(realmGet$animationEffect());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockGrade:");
        stringBuilder.append(realmGet$unlockGrade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        // The closing bracket comes after createTime. There is no trailing comma, because each
        // comma is appended only between fields.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes the shared Realm and row holder, which the copy and JSON paths use to bind a
        // proxy to a row.
        return b;
    }

    @Override
    public int hashCode() {
        // The hash is built from where the object lives (file path, table name and row index), not
        // from its field values. Two proxies bound to the same row therefore hash alike.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        // Standard 17/31 combining: each part multiplies the running total by 31 before adding its
        // own hash, and a null name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Row 5 gives 5, while row 4294967296 (2^32) gives
        // 4294967297 after the XOR, which casts down to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal. A plain RealmLiveTheme with
        // identical values is not.
        if (o == null || getClass() != o.getClass()) return false;

        RealmLiveThemeRealmProxy aRealmLiveTheme = (RealmLiveThemeRealmProxy)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aRealmLiveTheme.b.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aRealmLiveTheme.b.getRow$realm().getTable().getName();
        // The table names must match, compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table still differ if the row indices differ. Field values are never
        // compared, so edits to a row do not change its equality with another proxy.
        if (b.getRow$realm().getIndex() != aRealmLiveTheme.b.getRow$realm().getIndex()) return false;

        return true;
    }

}

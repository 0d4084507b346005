/*
 * Binds the RealmGift model to a Realm table "class_RealmGift" of 25 columns keyed by the integer
 * id. A static schema step either creates that table or checks an existing one and resolves its
 * column indices into an a_2. The constructor casts that a_2, so validation must run before any
 * proxy exists. Each proxy pairs the shared a_2 with its own ProxyState, whose Realm and row
 * callers set before any accessor reads or writes a cell. The other static methods build or update
 * rows from JSON, copy unmanaged objects in with optional update by id, bulk-insert through native
 * table calls, and make depth-limited unmanaged copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmGift;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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
 * Extends the model class so a proxy can be handed out wherever a RealmGift is expected. It
 * overrides each realmGet$/realmSet$ pair so values come from and go to the bound row.
 * RealmObjectProxy supplies the realmGet$proxyState hook, which the static methods use to attach a
 * Realm and a row after construction.
 */
public class RealmGiftRealmProxy extends RealmGift
        implements RealmObjectProxy, RealmGiftRealmProxyInterface {

    /**
     * Holds the resolved index of each of the 25 columns, looked up by field name against the
     * actual table. Because of this, the proxy keeps working if the file stores columns in a
     * different order than c lists them. Fields a through y follow the order of c: a is id, b is
     * name, and so on through y for plusPicture. In this file an instance is built only in
     * b(ImplicitTransaction), after the column count check, and is shared by every proxy made from
     * that schema.
     */
    static final class a_2 extends ColumnInfo {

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
        public final long o;
        public final long p;
        public final long q;
        public final long r;
        public final long s;
        public final long t;
        public final long u;
        public final long v;
        public final long w;
        public final long x;
        public final long y;

        a_2(String path, Table table) {
            // Each pair of lines below resolves one column and records it under its field name. A
            // new field needs both a new long field and a map entry with the same name string, or
            // lookups by name and the fields a through y would disagree.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(25);
            this.a = getValidColumnIndex(path, table, "RealmGift", "id");
            indicesMap.put("id", this.a);
            this.b = getValidColumnIndex(path, table, "RealmGift", "name");
            indicesMap.put("name", this.b);
            this.c = getValidColumnIndex(path, table, "RealmGift", "count");
            indicesMap.put("count", this.c);
            this.d = getValidColumnIndex(path, table, "RealmGift", "description");
            indicesMap.put("description", this.d);
            this.e = getValidColumnIndex(path, table, "RealmGift", "createTime");
            indicesMap.put("createTime", this.e);
            this.f = getValidColumnIndex(path, table, "RealmGift", "blueDiamond");
            indicesMap.put("blueDiamond", this.f);
            this.g = getValidColumnIndex(path, table, "RealmGift", "gameCoin");
            indicesMap.put("gameCoin", this.g);
            this.h = getValidColumnIndex(path, table, "RealmGift", "type");
            indicesMap.put("type", this.h);
            this.i = getValidColumnIndex(path, table, "RealmGift", "bigPictureUri");
            indicesMap.put("bigPictureUri", this.i);
            this.j = getValidColumnIndex(path, table, "RealmGift", "smallPictureUri");
            indicesMap.put("smallPictureUri", this.j);
            this.k = getValidColumnIndex(path, table, "RealmGift", "staySecond");
            indicesMap.put("staySecond", this.k);
            this.l = getValidColumnIndex(path, table, "RealmGift", "specialPicture");
            indicesMap.put("specialPicture", this.l);
            this.m = getValidColumnIndex(path, table, "RealmGift", "continuous");
            indicesMap.put("continuous", this.m);
            this.n = getValidColumnIndex(path, table, "RealmGift", "bigPictureOnlyName");
            indicesMap.put("bigPictureOnlyName", this.n);
            this.o = getValidColumnIndex(path, table, "RealmGift", "factor");
            indicesMap.put("factor", this.o);
            this.p = getValidColumnIndex(path, table, "RealmGift", "propsText");
            indicesMap.put("propsText", this.p);
            this.q = getValidColumnIndex(path, table, "RealmGift", "specialType");
            indicesMap.put("specialType", this.q);
            this.r = getValidColumnIndex(path, table, "RealmGift", "useGrade");
            indicesMap.put("useGrade", this.r);
            this.s = getValidColumnIndex(path, table, "RealmGift", "score");
            indicesMap.put("score", this.s);
            this.t = getValidColumnIndex(path, table, "RealmGift", "audio");
            indicesMap.put("audio", this.t);
            this.u = getValidColumnIndex(path, table, "RealmGift", "animateUrl");
            indicesMap.put("animateUrl", this.u);
            this.v = getValidColumnIndex(path, table, "RealmGift", "displayPriority");
            indicesMap.put("displayPriority", this.v);
            this.w = getValidColumnIndex(path, table, "RealmGift", "num");
            indicesMap.put("num", this.w);
            this.x = getValidColumnIndex(path, table, "RealmGift", "subAnimateUrl");
            indicesMap.put("subAnimateUrl", this.x);
            this.y = getValidColumnIndex(path, table, "RealmGift", "plusPicture");
            indicesMap.put("plusPicture", this.y);
            // Hands the name-to-index map to the ColumnInfo base, so lookups by field name there
            // resolve to the same indices as the fields a through y.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices for this proxy, shared with every other proxy built from the same schema.
     * Every accessor reads them as a.a through a.y.
     */
    private final a_2 a;
    /**
     * Per-proxy binding to a Realm and a row. It is empty until callers set both through
     * realmGet$proxyState(), as the JSON and copy methods do right after construction.
     */
    private final ProxyState b;

    /**
     * Field names in the same order as the columns created in a(ImplicitTransaction) and the
     * fields of a_2. They are exposed read-only through b().
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("count");
        fieldNames.add("description");
        fieldNames.add("createTime");
        fieldNames.add("blueDiamond");
        fieldNames.add("gameCoin");
        fieldNames.add("type");
        fieldNames.add("bigPictureUri");
        fieldNames.add("smallPictureUri");
        fieldNames.add("staySecond");
        fieldNames.add("specialPicture");
        fieldNames.add("continuous");
        fieldNames.add("bigPictureOnlyName");
        fieldNames.add("factor");
        fieldNames.add("propsText");
        fieldNames.add("specialType");
        fieldNames.add("useGrade");
        fieldNames.add("score");
        fieldNames.add("audio");
        fieldNames.add("animateUrl");
        fieldNames.add("displayPriority");
        fieldNames.add("num");
        fieldNames.add("subAnimateUrl");
        fieldNames.add("plusPicture");
        // Wrapped as unmodifiable because b() returns this one shared list to every caller.
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Needs the ColumnInfo to be an a_2, such as realm.schema.getColumnInfo(RealmGift.class) as
     * used below; any other subclass throws ClassCastException on this cast. The ProxyState is
     * created without a Realm or row, so the accessors are usable only after both are set.
     */
    RealmGiftRealmProxy(ColumnInfo columnInfo) {
        this.a = (a_2) columnInfo;
        this.b = new ProxyState(RealmGift.class, this);
    }

    @Override
    public int realmGet$id() {
        // Every accessor calls b.getRealm$realm().checkIfValid() before touching the row. Keep that call first in any new
        // accessor.
        b.getRealm$realm().checkIfValid();
        // The int fields live in 64-bit INTEGER columns, and the getter narrows with a cast. A
        // stored value outside int range keeps only its low 32 bits: 4294967297 reads back as 1.
        // The setters widen int to long with no loss.
        return (int) b.getRow$realm().getLong(a.a);
    }

    @Override
    public void realmSet$id(int value) {
        b.getRealm$realm().checkIfValid();
        // Writes straight into the primary-key column. The copy and JSON paths call this with the
        // same id the row was created or found under.
        b.getRow$realm().setLong(a.a, value);
    }

    @Override
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        // Reads the column at a.b, the index resolved during validation, not a fixed position. The
        // same holds for every accessor below.
        return b.getRow$realm().getString(a.b);
    }

    @Override
    public void realmSet$name(String value) {
        b.getRealm$realm().checkIfValid();
        // Null goes through setNull because the string columns are created nullable in
        // a(ImplicitTransaction) and must be nullable to pass b(ImplicitTransaction). Every String
        // setter below follows this same branch.
        if (value == null) {
            b.getRow$realm().setNull(a.b);
        } else {
            b.getRow$realm().setString(a.b, value);
        }
    }

    @Override
    public int realmGet$count() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.c);
    }

    @Override
    public void realmSet$count(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.c, value);
    }

    @Override
    public String realmGet$description() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.d);
    }

    @Override
    public void realmSet$description(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.d);
        } else {
            b.getRow$realm().setString(a.d, value);
        }
    }

    @Override
    public long realmGet$createTime() {
        b.getRealm$realm().checkIfValid();
        // createTime is the one long field, so its getter needs no narrowing cast.
        return b.getRow$realm().getLong(a.e);
    }

    @Override
    public void realmSet$createTime(long value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.e, value);
    }

    @Override
    public int realmGet$blueDiamond() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.f);
    }

    @Override
    public void realmSet$blueDiamond(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.f, value);
    }

    @Override
    public int realmGet$gameCoin() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.g);
    }

    @Override
    public void realmSet$gameCoin(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.g, value);
    }

    @Override
    public int realmGet$type() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.h);
    }

    @Override
    public void realmSet$type(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.h, value);
    }

    @Override
    public String realmGet$bigPictureUri() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.i);
    }

    @Override
    public void realmSet$bigPictureUri(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
        } else {
            b.getRow$realm().setString(a.i, value);
        }
    }

    @Override
    public String realmGet$smallPictureUri() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.j);
    }

    @Override
    public void realmSet$smallPictureUri(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j);
        } else {
            b.getRow$realm().setString(a.j, value);
        }
    }

    @Override
    public int realmGet$staySecond() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.k);
    }

    @Override
    public void realmSet$staySecond(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.k, value);
    }

    @Override
    public String realmGet$specialPicture() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.l);
    }

    @Override
    public void realmSet$specialPicture(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.l);
        } else {
            b.getRow$realm().setString(a.l, value);
        }
    }

    @Override
    public int realmGet$continuous() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.m);
    }

    @Override
    public void realmSet$continuous(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.m, value);
    }

    @Override
    public String realmGet$bigPictureOnlyName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.n);
    }

    @Override
    public void realmSet$bigPictureOnlyName(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.n);
        } else {
            b.getRow$realm().setString(a.n, value);
        }
    }

    @Override
    public float realmGet$factor() {
        b.getRealm$realm().checkIfValid();
        // factor uses a FLOAT column, so it round-trips as a 32-bit float and is never widened to
        // double.
        return b.getRow$realm().getFloat(a.o);
    }

    @Override
    public void realmSet$factor(float value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setFloat(a.o, value);
    }

    @Override
    public String realmGet$propsText() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.p);
    }

    @Override
    public void realmSet$propsText(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.p);
        } else {
            b.getRow$realm().setString(a.p, value);
        }
    }

    @Override
    public int realmGet$specialType() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.q);
    }

    @Override
    public void realmSet$specialType(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.q, value);
    }

    @Override
    public int realmGet$useGrade() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.r);
    }

    @Override
    public void realmSet$useGrade(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.r, value);
    }

    @Override
    public int realmGet$score() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.s);
    }

    @Override
    public void realmSet$score(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.s, value);
    }

    @Override
    public String realmGet$audio() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.t);
    }

    @Override
    public void realmSet$audio(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.t);
        } else {
            b.getRow$realm().setString(a.t, value);
        }
    }

    @Override
    public String realmGet$animateUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.u);
    }

    @Override
    public void realmSet$animateUrl(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.u);
        } else {
            b.getRow$realm().setString(a.u, value);
        }
    }

    @Override
    public int realmGet$displayPriority() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.v);
    }

    @Override
    public void realmSet$displayPriority(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.v, value);
    }

    @Override
    public int realmGet$num() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.w);
    }

    @Override
    public void realmSet$num(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.w, value);
    }

    @Override
    public String realmGet$subAnimateUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.x);
    }

    @Override
    public void realmSet$subAnimateUrl(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.x);
        } else {
            b.getRow$realm().setString(a.x, value);
        }
    }

    @Override
    public String realmGet$plusPicture() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.y);
    }

    @Override
    public void realmSet$plusPicture(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.y);
        } else {
            b.getRow$realm().setString(a.y, value);
        }
    }

    /**
     * Creates the table on first use, with 25 columns in the order of c: INTEGER for int and long
     * fields, STRING for text, and FLOAT for factor. The last addColumn argument marks
     * nullability: true for every string and false for every primitive, which is exactly what
     * b(ImplicitTransaction) later checks. If the table already exists, it is returned as is, with
     * no column check.
     */
    public static Table a(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmGift")) {
            Table table = transaction.getTable("class_RealmGift");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.INTEGER, "count", false);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.INTEGER, "createTime", false);
            table.addColumn(RealmFieldType.INTEGER, "blueDiamond", false);
            table.addColumn(RealmFieldType.INTEGER, "gameCoin", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "bigPictureUri", true);
            table.addColumn(RealmFieldType.STRING, "smallPictureUri", true);
            table.addColumn(RealmFieldType.INTEGER, "staySecond", false);
            table.addColumn(RealmFieldType.STRING, "specialPicture", true);
            table.addColumn(RealmFieldType.INTEGER, "continuous", false);
            table.addColumn(RealmFieldType.STRING, "bigPictureOnlyName", true);
            table.addColumn(RealmFieldType.FLOAT, "factor", false);
            table.addColumn(RealmFieldType.STRING, "propsText", true);
            table.addColumn(RealmFieldType.INTEGER, "specialType", false);
            table.addColumn(RealmFieldType.INTEGER, "useGrade", false);
            table.addColumn(RealmFieldType.INTEGER, "score", false);
            table.addColumn(RealmFieldType.STRING, "audio", true);
            table.addColumn(RealmFieldType.STRING, "animateUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "displayPriority", false);
            table.addColumn(RealmFieldType.INTEGER, "num", false);
            table.addColumn(RealmFieldType.STRING, "subAnimateUrl", true);
            table.addColumn(RealmFieldType.STRING, "plusPicture", true);
            // b(ImplicitTransaction) requires both the search index and the primary key on id.
            // Removing either line makes the next validation throw RealmMigrationNeededException.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // Existing table: nothing is added or verified here; checking is left to
        // b(ImplicitTransaction).
        return transaction.getTable("class_RealmGift");
    }

    /**
     * Checks an existing table against the expected schema and returns the resolved a_2. It stops
     * at the first mismatch: a missing table, a column count other than 25, then per field a
     * missing column, a wrong type or a wrong nullability, and also id not being the indexed
     * primary key. Most failures throw RealmMigrationNeededException carrying the file path. A
     * null stored in a nullable id column throws IllegalStateException instead.
     */
    public static a_2 b(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmGift")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmGift' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmGift");
        // The count must be exactly 25, so a table with all the expected columns plus one extra,
        // 26 in all, still fails here.
        if (table.getColumnCount() != 25) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 25 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads positions 0 to 24, which exist because the count was just checked. Keying the map
        // by column name makes the checks below independent of column order.
        for (long i = 0; i < 25; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need resolved indices
        // such as columnInfo.a for id.
        final a_2 columnInfo = new a_2(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // getPrimaryKey must point at the id column; a table keyed on another column, or on none,
        // fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The primary key also needs a search index, matching the addSearchIndex call in
        // a(ImplicitTransaction).
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // String fields must be nullable in the file, so a non-nullable STRING column fails the
        // third branch. Every String field below goes through this same three-step check.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("name") != RealmFieldType.STRING) {
            // Because the checks are chained with else-if, the type is checked only when the
            // column exists, and nullability only when the type matches.
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        // Primitive fields use the opposite nullability rule: a nullable INTEGER column fails,
        // since the int getters cannot return null. Every int field below follows this pattern.
        if (!columnTypes.containsKey("count")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'count' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'count' does support null values in the existing Realm file. Use corresponding boxed type for field 'count' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            // createTime is checked against INTEGER just like the int fields; only the message
            // text names long.
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("blueDiamond")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'blueDiamond' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("blueDiamond") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'blueDiamond' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.f)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'blueDiamond' does support null values in the existing Realm file. Use corresponding boxed type for field 'blueDiamond' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gameCoin")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gameCoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("gameCoin") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'gameCoin' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.g)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gameCoin' does support null values in the existing Realm file. Use corresponding boxed type for field 'gameCoin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.h)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bigPictureUri")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bigPictureUri' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("bigPictureUri") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'bigPictureUri' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.i)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bigPictureUri' is required. Either set @Required to field 'bigPictureUri' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("smallPictureUri")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'smallPictureUri' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("smallPictureUri") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'smallPictureUri' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.j)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'smallPictureUri' is required. Either set @Required to field 'smallPictureUri' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("staySecond")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'staySecond' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("staySecond") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'staySecond' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.k)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'staySecond' does support null values in the existing Realm file. Use corresponding boxed type for field 'staySecond' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("specialPicture")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'specialPicture' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("specialPicture") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'specialPicture' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.l)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'specialPicture' is required. Either set @Required to field 'specialPicture' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("continuous")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'continuous' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("continuous") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'continuous' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.m)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'continuous' does support null values in the existing Realm file. Use corresponding boxed type for field 'continuous' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bigPictureOnlyName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bigPictureOnlyName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("bigPictureOnlyName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'bigPictureOnlyName' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.n)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bigPictureOnlyName' is required. Either set @Required to field 'bigPictureOnlyName' or migrate using RealmObjectSchema.setNullable().");
        }
        // factor must be exactly FLOAT; a DOUBLE column fails the type branch.
        if (!columnTypes.containsKey("factor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'factor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("factor") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'factor' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.o)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'factor' does support null values in the existing Realm file. Use corresponding boxed type for field 'factor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("propsText")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'propsText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("propsText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'propsText' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.p)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'propsText' is required. Either set @Required to field 'propsText' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("specialType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'specialType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("specialType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'specialType' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.q)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'specialType' does support null values in the existing Realm file. Use corresponding boxed type for field 'specialType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("useGrade")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'useGrade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("useGrade") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'useGrade' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.r)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'useGrade' does support null values in the existing Realm file. Use corresponding boxed type for field 'useGrade' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("score")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'score' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("score") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'score' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.s)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'score' does support null values in the existing Realm file. Use corresponding boxed type for field 'score' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("audio")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'audio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("audio") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'audio' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.t)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'audio' is required. Either set @Required to field 'audio' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("animateUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'animateUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("animateUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'animateUrl' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.u)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'animateUrl' is required. Either set @Required to field 'animateUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayPriority")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'displayPriority' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("displayPriority") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'displayPriority' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.v)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'displayPriority' does support null values in the existing Realm file. Use corresponding boxed type for field 'displayPriority' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("num")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'num' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("num") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'num' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.w)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'num' does support null values in the existing Realm file. Use corresponding boxed type for field 'num' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("subAnimateUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'subAnimateUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("subAnimateUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'subAnimateUrl' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.x)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'subAnimateUrl' is required. Either set @Required to field 'subAnimateUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("plusPicture")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'plusPicture' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("plusPicture") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'plusPicture' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.y)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'plusPicture' is required. Either set @Required to field 'plusPicture' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 25 columns passed, so callers receive an index set the accessors
        // can use directly.
        return columnInfo;
    }

    /**
     * The table name, identical to the literal used when creating and validating the table.
     */
    public static String a() {
        return "class_RealmGift";
    }

    /**
     * Returns the shared unmodifiable list c; any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> b() {
        return c;
    }

    /**
     * Creates or updates one managed RealmGift from a JSONObject. With update true and a non-null
     * id, an existing row with that id is reused; otherwise a new object is created, keyed by the
     * id when the JSON has one. Then each key present in the JSON is written, while absent keys
     * leave the row as it is, so a partial JSON on update changes only the given fields. An
     * explicit null on a primitive field throws IllegalArgumentException; a null string clears
     * that field.
     */
    public static RealmGift a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmGiftRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmGift.class);
            // findFirstLong returns -1 when no row has this key, for example when id 7 is not yet
            // stored. obj then stays null and creation below takes over.
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            // org.json's isNull is true both for a missing key and for a JSON null. Either case
            // skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1) {
                // Binds a fresh proxy to the found row. The Realm and row must be set before any
                // setter below runs, because each setter starts by calling getRealm$realm() on
                // this state.
                obj = new RealmGiftRealmProxy(realm.schema.getColumnInfo(RealmGift.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Three creation cases: an id with a value becomes the new object's primary key, an id
        // given as JSON null is passed as a null key, and a missing id calls createObject without
        // a key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RealmGiftRealmProxy) realm.createObject(RealmGift.class, (Object) null);
                } else {
                    obj = (RealmGiftRealmProxy) realm.createObject(RealmGift.class, json.getInt("id"));
                }
            } else {
                obj = (RealmGiftRealmProxy) realm.createObject(RealmGift.class);
            }
        }
        // id is written again through the setter, which for a found or freshly keyed row is the
        // same value. An explicit null id reaches the first branch and throws
        // IllegalArgumentException.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$id(json.getInt("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RealmGiftRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$name(json.getString("name"));
            }
        }
        // Pattern for every primitive field: a present key with null throws, a present key with a
        // value sets it, and an absent key leaves it. For example, {"count":null} throws, while {}
        // leaves count unchanged.
        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$count(json.getInt("count"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((RealmGiftRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$description(json.getString("description"));
            }
        }
        // Read with getLong so the full 64-bit value reaches the long column; the int fields use
        // getInt.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$createTime(json.getLong("createTime"));
            }
        }
        if (json.has("blueDiamond")) {
            if (json.isNull("blueDiamond")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$blueDiamond(json.getInt("blueDiamond"));
            }
        }
        if (json.has("gameCoin")) {
            if (json.isNull("gameCoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gameCoin' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$gameCoin(json.getInt("gameCoin"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$type(json.getInt("type"));
            }
        }
        if (json.has("bigPictureUri")) {
            if (json.isNull("bigPictureUri")) {
                ((RealmGiftRealmProxyInterface) obj).realmSet$bigPictureUri(null);
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$bigPictureUri(json.getString("bigPictureUri"));
            }
        }
        if (json.has("smallPictureUri")) {
            if (json.isNull("smallPictureUri")) {
                ((RealmGiftRealmProxyInterface) obj).realmSet$smallPictureUri(null);
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$smallPictureUri(json.getString("smallPictureUri"));
            }
        }
        if (json.has("staySecond")) {
            if (json.isNull("staySecond")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'staySecond' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$staySecond(json.getInt("staySecond"));
            }
        }
        if (json.has("specialPicture")) {
            if (json.isNull("specialPicture")) {
                ((RealmGiftRealmProxyInterface) obj).realmSet$specialPicture(null);
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$specialPicture(json.getString("specialPicture"));
            }
        }
        if (json.has("continuous")) {
            if (json.isNull("continuous")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'continuous' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$continuous(json.getInt("continuous"));
            }
        }
        if (json.has("bigPictureOnlyName")) {
            if (json.isNull("bigPictureOnlyName")) {
                ((RealmGiftRealmProxyInterface) obj).realmSet$bigPictureOnlyName(null);
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$bigPictureOnlyName(json.getString("bigPictureOnlyName"));
            }
        }
        // factor is read as a double and cast to float, so a value like 0.1 is stored as the
        // nearest float, not the exact double.
        if (json.has("factor")) {
            if (json.isNull("factor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'factor' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$factor((float) json.getDouble("factor"));
            }
        }
        if (json.has("propsText")) {
            if (json.isNull("propsText")) {
                ((RealmGiftRealmProxyInterface) obj).realmSet$propsText(null);
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$propsText(json.getString("propsText"));
            }
        }
        if (json.has("specialType")) {
            if (json.isNull("specialType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'specialType' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$specialType(json.getInt("specialType"));
            }
        }
        if (json.has("useGrade")) {
            if (json.isNull("useGrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useGrade' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$useGrade(json.getInt("useGrade"));
            }
        }
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$score(json.getInt("score"));
            }
        }
        if (json.has("audio")) {
            if (json.isNull("audio")) {
                ((RealmGiftRealmProxyInterface) obj).realmSet$audio(null);
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$audio(json.getString("audio"));
            }
        }
        if (json.has("animateUrl")) {
            if (json.isNull("animateUrl")) {
                ((RealmGiftRealmProxyInterface) obj).realmSet$animateUrl(null);
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$animateUrl(json.getString("animateUrl"));
            }
        }
        if (json.has("displayPriority")) {
            if (json.isNull("displayPriority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayPriority' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$displayPriority(json.getInt("displayPriority"));
            }
        }
        if (json.has("num")) {
            if (json.isNull("num")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'num' to null.");
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$num(json.getInt("num"));
            }
        }
        if (json.has("subAnimateUrl")) {
            if (json.isNull("subAnimateUrl")) {
                ((RealmGiftRealmProxyInterface) obj).realmSet$subAnimateUrl(null);
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$subAnimateUrl(json.getString("subAnimateUrl"));
            }
        }
        if (json.has("plusPicture")) {
            if (json.isNull("plusPicture")) {
                ((RealmGiftRealmProxyInterface) obj).realmSet$plusPicture(null);
            } else {
                ((RealmGiftRealmProxyInterface) obj).realmSet$plusPicture(json.getString("plusPicture"));
            }
        }
        // Returns the managed proxy. createObject and every setter above write to the Realm, which
        // Realm allows only inside a write transaction.
        return obj;
    }

    /**
     * Streaming variant: it always creates a new object with createObject(RealmGift.class), with
     * no primary-key lookup and no update path. It then sets fields as their names arrive, in any
     * order, and skips unknown names. The reader must be positioned at the start of a JSON object.
     */
    public static RealmGift a(Realm realm, JsonReader reader)
        throws IOException {
        // The object exists before any field is read, so id is set later through realmSet$id like
        // any other field.
        RealmGift obj = realm.createObject(RealmGift.class);
        final RealmGiftRealmProxyInterface objProxy = (RealmGiftRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token. For string fields the field is then set to
                // null; for primitive fields the method throws IllegalArgumentException after
                // consuming it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id(reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name(reader.nextString());
                }
            } else if (name.equals("count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    objProxy.realmSet$count(reader.nextInt());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description(reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    // nextLong keeps the full 64-bit createTime; the int fields use nextInt.
                    objProxy.realmSet$createTime(reader.nextLong());
                }
            } else if (name.equals("blueDiamond")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
                } else {
                    objProxy.realmSet$blueDiamond(reader.nextInt());
                }
            } else if (name.equals("gameCoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gameCoin' to null.");
                } else {
                    objProxy.realmSet$gameCoin(reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    objProxy.realmSet$type(reader.nextInt());
                }
            } else if (name.equals("bigPictureUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bigPictureUri(null);
                } else {
                    objProxy.realmSet$bigPictureUri(reader.nextString());
                }
            } else if (name.equals("smallPictureUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$smallPictureUri(null);
                } else {
                    objProxy.realmSet$smallPictureUri(reader.nextString());
                }
            } else if (name.equals("staySecond")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'staySecond' to null.");
                } else {
                    objProxy.realmSet$staySecond(reader.nextInt());
                }
            } else if (name.equals("specialPicture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$specialPicture(null);
                } else {
                    objProxy.realmSet$specialPicture(reader.nextString());
                }
            } else if (name.equals("continuous")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'continuous' to null.");
                } else {
                    objProxy.realmSet$continuous(reader.nextInt());
                }
            } else if (name.equals("bigPictureOnlyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bigPictureOnlyName(null);
                } else {
                    objProxy.realmSet$bigPictureOnlyName(reader.nextString());
                }
            } else if (name.equals("factor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'factor' to null.");
                } else {
                    // nextDouble is narrowed to float, as in the JSONObject path.
                    objProxy.realmSet$factor((float) reader.nextDouble());
                }
            } else if (name.equals("propsText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$propsText(null);
                } else {
                    objProxy.realmSet$propsText(reader.nextString());
                }
            } else if (name.equals("specialType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'specialType' to null.");
                } else {
                    objProxy.realmSet$specialType(reader.nextInt());
                }
            } else if (name.equals("useGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useGrade' to null.");
                } else {
                    objProxy.realmSet$useGrade(reader.nextInt());
                }
            } else if (name.equals("score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                } else {
                    objProxy.realmSet$score(reader.nextInt());
                }
            } else if (name.equals("audio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$audio(null);
                } else {
                    objProxy.realmSet$audio(reader.nextString());
                }
            } else if (name.equals("animateUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$animateUrl(null);
                } else {
                    objProxy.realmSet$animateUrl(reader.nextString());
                }
            } else if (name.equals("displayPriority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayPriority' to null.");
                } else {
                    objProxy.realmSet$displayPriority(reader.nextInt());
                }
            } else if (name.equals("num")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'num' to null.");
                } else {
                    objProxy.realmSet$num(reader.nextInt());
                }
            } else if (name.equals("subAnimateUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subAnimateUrl(null);
                } else {
                    objProxy.realmSet$subAnimateUrl(reader.nextString());
                }
            } else if (name.equals("plusPicture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$plusPicture(null);
                } else {
                    objProxy.realmSet$plusPicture(reader.nextString());
                }
            } else {
                // An unrecognized name has its whole value skipped, including nested objects or
                // arrays, so extra keys in the input do not derail parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, reached only after hasNext reports no more names.
        reader.endObject();
        return obj;
    }

    /**
     * Copies a RealmGift into this Realm, or returns an existing managed counterpart. An object
     * already managed by a Realm with the same path is returned unchanged, and one managed by a
     * Realm on another thread is rejected. Otherwise the cache is consulted first. Then, when
     * update is true and a row with the same id exists, that row is overwritten; in every other
     * case a new row is created through b(Realm, RealmGift, boolean, Map).
     */
    public static RealmGift a(Realm realm, RealmGift object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check runs before the path check, so an object from the same file but a Realm
        // on another thread throws instead of being returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Same path means the object already lives in this Realm file, so no copy is made and
            // the cache is left untouched.
            return object;
        }
        // The cache maps source objects to proxies already produced in this copy run; a hit
        // returns that proxy without touching the table.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            // A cached proxy is returned even when update is true, so the row is not written a
            // second time in the same run.
            return (RealmGift) cachedRealmObject;
        } else {
            RealmGiftRealmProxy realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as the update flag and is cleared when no row matches; it chooses
            // between overwrite and create below.
            if (canUpdate) {
                Table table = realm.getTable(RealmGift.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the source's id in the primary-key column; -1 means no such row.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmGiftRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1) {
                    realmObject = new RealmGiftRealmProxy(realm.schema.getColumnInfo(RealmGift.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The cache entry is made before any field is copied, so a later lookup of the
                    // same source in this run returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row with that id, so this falls back to creating one, the same as if
                    // update were false.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Overwrites the found row's 24 non-key fields with the source's values.
                return a(realm, realmObject, object, cache);
            } else {
                // Create path; the caller's update flag is passed along unchanged.
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed row keyed by the source's id and copies all 25 fields into it, unless
     * the cache already holds a proxy for this source.
     */
    public static RealmGift b(Realm realm, RealmGift newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGift) cachedRealmObject;
        } else {
            RealmGift realmObject = null;
            // The source may be unmanaged or managed elsewhere; it is only read through its
            // getters.
            RealmGift realmObjectSource = newObject;

            // The primary key is passed at creation time, and the realmSet$id call just below
            // writes the same value again.
            realmObject = realm.createObject(RealmGift.class, ((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$id());
            // Cached before the field copy, as in the update path, so repeated references to the
            // same source resolve to this one row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$id(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$id());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$name(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$name());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$count(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$count());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$description(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$description());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$createTime(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$createTime());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$blueDiamond(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$blueDiamond());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$gameCoin(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$gameCoin());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$type(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$type());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$bigPictureUri(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$bigPictureUri());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$smallPictureUri(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$smallPictureUri());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$staySecond(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$staySecond());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$specialPicture(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$specialPicture());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$continuous(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$continuous());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$bigPictureOnlyName(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$bigPictureOnlyName());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$factor(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$factor());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$propsText(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$propsText());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$specialType(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$specialType());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$useGrade(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$useGrade());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$score(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$score());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$audio(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$audio());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$animateUrl(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$animateUrl());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$displayPriority(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$displayPriority());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$num(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$num());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$subAnimateUrl(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$subAnimateUrl());
            ((RealmGiftRealmProxyInterface) realmObject).realmSet$plusPicture(((RealmGiftRealmProxyInterface) realmObjectSource).realmGet$plusPicture());
            // Returns the new managed object, not the source.
            return realmObject;
        }
    }

    /**
     * Inserts one object through static native table calls, without building a proxy, and returns
     * its row index. It searches the primary-key column for the object's id: a match goes to
     * throwDuplicatePrimaryKeyException, while no match adds an empty row and writes the id. Every
     * primitive is then written, but a null string is skipped, so that cell keeps whatever the
     * empty row was created with.
     */
    public static long a(Realm realm, RealmGift object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmGift.class);
        // The native pointer and the column indices are fetched once, then passed to each static
        // setter together with the row index.
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmGift.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1;
        Integer primaryKeyValue = ((RealmGiftRealmProxyInterface)object).realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row has the id, which selects the add-row
            // branch.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGiftRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == -1) {
            // Adds exactly one empty row and returns its index, which every setter below targets.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$id());
            }
        } else {
            // An existing row with the same id is an error for a plain insert. Inserting id 5 when
            // a row with id 5 exists fails here, before any other field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source-to-row mapping; the batch versions use this map to skip objects
        // already inserted.
        cache.put(object, rowIndex);
        String realmGet$name = ((RealmGiftRealmProxyInterface)object).realmGet$name();
        // Null strings are skipped rather than written as null, whereas the insert-or-update
        // versions write null explicitly.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
        }
        // Primitives are always written, zero values included.
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$count());
        String realmGet$description = ((RealmGiftRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$description);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$blueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$gameCoin());
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$type());
        String realmGet$bigPictureUri = ((RealmGiftRealmProxyInterface)object).realmGet$bigPictureUri();
        if (realmGet$bigPictureUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$bigPictureUri);
        }
        String realmGet$smallPictureUri = ((RealmGiftRealmProxyInterface)object).realmGet$smallPictureUri();
        if (realmGet$smallPictureUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$smallPictureUri);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$staySecond());
        String realmGet$specialPicture = ((RealmGiftRealmProxyInterface)object).realmGet$specialPicture();
        if (realmGet$specialPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$specialPicture);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$continuous());
        String realmGet$bigPictureOnlyName = ((RealmGiftRealmProxyInterface)object).realmGet$bigPictureOnlyName();
        if (realmGet$bigPictureOnlyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$bigPictureOnlyName);
        }
        // Written with nativeSetFloat to match the FLOAT column.
        Table.nativeSetFloat(tableNativePtr, columnInfo.o, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$factor());
        String realmGet$propsText = ((RealmGiftRealmProxyInterface)object).realmGet$propsText();
        if (realmGet$propsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$propsText);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$specialType());
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$useGrade());
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$score());
        String realmGet$audio = ((RealmGiftRealmProxyInterface)object).realmGet$audio();
        if (realmGet$audio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$audio);
        }
        String realmGet$animateUrl = ((RealmGiftRealmProxyInterface)object).realmGet$animateUrl();
        if (realmGet$animateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$animateUrl);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$displayPriority());
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$num());
        String realmGet$subAnimateUrl = ((RealmGiftRealmProxyInterface)object).realmGet$subAnimateUrl();
        if (realmGet$subAnimateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$subAnimateUrl);
        }
        String realmGet$plusPicture = ((RealmGiftRealmProxyInterface)object).realmGet$plusPicture();
        if (realmGet$plusPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$plusPicture);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single insert: the table, native pointer, column info and key column index
     * are fetched once. Each object not yet in the cache then goes through the same find,
     * duplicate check, add-row and field-writing steps.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmGift.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmGift.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmGift object = null;
        while (objects.hasNext()) {
            // Each element is cast to RealmGift, so an element of another RealmModel type throws
            // ClassCastException.
            object = (RealmGift) objects.next();
            // Objects already in the cache are skipped, whether seen earlier in this iterator or
            // inserted by an earlier call sharing the map, so each source yields one row.
            if(!cache.containsKey(object)) {
                long rowIndex = -1;
                Integer primaryKeyValue = ((RealmGiftRealmProxyInterface)object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGiftRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == -1) {
                    // One empty row per new object; its index is used for the key and for every
                    // field below.
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$id());
                    }
                } else {
                    // A stored id stops the batch at this object, and the rest of the iterator is
                    // not processed.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached right after the row is chosen, so a later reference to this same source
                // is skipped by the containsKey check.
                cache.put(object, rowIndex);
                String realmGet$name = ((RealmGiftRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$count());
                String realmGet$description = ((RealmGiftRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$description);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$blueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$gameCoin());
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$type());
                String realmGet$bigPictureUri = ((RealmGiftRealmProxyInterface)object).realmGet$bigPictureUri();
                if (realmGet$bigPictureUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$bigPictureUri);
                }
                String realmGet$smallPictureUri = ((RealmGiftRealmProxyInterface)object).realmGet$smallPictureUri();
                if (realmGet$smallPictureUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$smallPictureUri);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$staySecond());
                String realmGet$specialPicture = ((RealmGiftRealmProxyInterface)object).realmGet$specialPicture();
                if (realmGet$specialPicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$specialPicture);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$continuous());
                String realmGet$bigPictureOnlyName = ((RealmGiftRealmProxyInterface)object).realmGet$bigPictureOnlyName();
                if (realmGet$bigPictureOnlyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$bigPictureOnlyName);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.o, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$factor());
                String realmGet$propsText = ((RealmGiftRealmProxyInterface)object).realmGet$propsText();
                if (realmGet$propsText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$propsText);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$specialType());
                Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$useGrade());
                Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$score());
                String realmGet$audio = ((RealmGiftRealmProxyInterface)object).realmGet$audio();
                if (realmGet$audio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$audio);
                }
                String realmGet$animateUrl = ((RealmGiftRealmProxyInterface)object).realmGet$animateUrl();
                if (realmGet$animateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$animateUrl);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$displayPriority());
                Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$num());
                String realmGet$subAnimateUrl = ((RealmGiftRealmProxyInterface)object).realmGet$subAnimateUrl();
                if (realmGet$subAnimateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$subAnimateUrl);
                }
                String realmGet$plusPicture = ((RealmGiftRealmProxyInterface)object).realmGet$plusPicture();
                if (realmGet$plusPicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$plusPicture);
                }
            }
        }
    }

    /**
     * Insert-or-update for one object. It works like the plain insert, but a row already holding
     * this id is reused instead of failing, and null strings are written as null so a reused row
     * loses stale text. For example, if the row with id 5 has name "x" and the object with id 5
     * has a null name, the name becomes null. Returns the row index written.
     */
    public static long b(Realm realm, RealmGift object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmGift.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmGift.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1;
        Integer primaryKeyValue = ((RealmGiftRealmProxyInterface)object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGiftRealmProxyInterface)object).realmGet$id());
        }
        // Only a missing id adds a row; a found row keeps its index, and all its fields are
        // overwritten below.
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$id());
            }
        }
        // The cache records the row whether it was found or newly added.
        cache.put(object, rowIndex);
        String realmGet$name = ((RealmGiftRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
        } else {
            // An explicit null clears any earlier value in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$count());
        String realmGet$description = ((RealmGiftRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$description);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$blueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$gameCoin());
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$type());
        String realmGet$bigPictureUri = ((RealmGiftRealmProxyInterface)object).realmGet$bigPictureUri();
        if (realmGet$bigPictureUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$bigPictureUri);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex);
        }
        String realmGet$smallPictureUri = ((RealmGiftRealmProxyInterface)object).realmGet$smallPictureUri();
        if (realmGet$smallPictureUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$smallPictureUri);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$staySecond());
        String realmGet$specialPicture = ((RealmGiftRealmProxyInterface)object).realmGet$specialPicture();
        if (realmGet$specialPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$specialPicture);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$continuous());
        String realmGet$bigPictureOnlyName = ((RealmGiftRealmProxyInterface)object).realmGet$bigPictureOnlyName();
        if (realmGet$bigPictureOnlyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$bigPictureOnlyName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.o, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$factor());
        String realmGet$propsText = ((RealmGiftRealmProxyInterface)object).realmGet$propsText();
        if (realmGet$propsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$propsText);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$specialType());
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$useGrade());
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$score());
        String realmGet$audio = ((RealmGiftRealmProxyInterface)object).realmGet$audio();
        if (realmGet$audio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$audio);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex);
        }
        String realmGet$animateUrl = ((RealmGiftRealmProxyInterface)object).realmGet$animateUrl();
        if (realmGet$animateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$animateUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$displayPriority());
        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$num());
        String realmGet$subAnimateUrl = ((RealmGiftRealmProxyInterface)object).realmGet$subAnimateUrl();
        if (realmGet$subAnimateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$subAnimateUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex);
        }
        String realmGet$plusPicture = ((RealmGiftRealmProxyInterface)object).realmGet$plusPicture();
        if (realmGet$plusPicture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$plusPicture);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch insert-or-update: the steps of b(Realm, RealmGift, Map) run for each object not
     * already in the cache. The table, pointer, column info and key index are fetched once before
     * the loop.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmGift.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmGift.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmGift object = null;
        while (objects.hasNext()) {
            object = (RealmGift) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1;
                Integer primaryKeyValue = ((RealmGiftRealmProxyInterface)object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGiftRealmProxyInterface)object).realmGet$id());
                }
                // A matching id reuses that row; otherwise one empty row is added and given the
                // id.
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((RealmGiftRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$count());
                String realmGet$description = ((RealmGiftRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$description);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$blueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$gameCoin());
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$type());
                String realmGet$bigPictureUri = ((RealmGiftRealmProxyInterface)object).realmGet$bigPictureUri();
                if (realmGet$bigPictureUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$bigPictureUri);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex);
                }
                String realmGet$smallPictureUri = ((RealmGiftRealmProxyInterface)object).realmGet$smallPictureUri();
                if (realmGet$smallPictureUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$smallPictureUri);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$staySecond());
                String realmGet$specialPicture = ((RealmGiftRealmProxyInterface)object).realmGet$specialPicture();
                if (realmGet$specialPicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$specialPicture);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$continuous());
                String realmGet$bigPictureOnlyName = ((RealmGiftRealmProxyInterface)object).realmGet$bigPictureOnlyName();
                if (realmGet$bigPictureOnlyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$bigPictureOnlyName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.o, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$factor());
                String realmGet$propsText = ((RealmGiftRealmProxyInterface)object).realmGet$propsText();
                if (realmGet$propsText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$propsText);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$specialType());
                Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$useGrade());
                Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$score());
                String realmGet$audio = ((RealmGiftRealmProxyInterface)object).realmGet$audio();
                if (realmGet$audio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$audio);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex);
                }
                String realmGet$animateUrl = ((RealmGiftRealmProxyInterface)object).realmGet$animateUrl();
                if (realmGet$animateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$animateUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$displayPriority());
                Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((RealmGiftRealmProxyInterface)object).realmGet$num());
                String realmGet$subAnimateUrl = ((RealmGiftRealmProxyInterface)object).realmGet$subAnimateUrl();
                if (realmGet$subAnimateUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$subAnimateUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex);
                }
                String realmGet$plusPicture = ((RealmGiftRealmProxyInterface)object).realmGet$plusPicture();
                if (realmGet$plusPicture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$plusPicture);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex);
                }
            }
        }
    }

    /**
     * Makes an unmanaged RealmGift holding the current values of all 25 fields. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth; for example, maxDepth 0 copies at
     * depth 0 but returns null at depth 1. The cache maps each source to its copy and the
     * shallowest depth it was reached at, so one source yields one copy per run.
     */
    public static RealmGift a(RealmGift realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmGift standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy cached with minDepth 1 is returned unchanged when reached
                // again at depth 1 or 2.
                return (RealmGift)cachedObject.object;
            } else {
                standaloneObject = (RealmGift) cachedObject.object;
                // Reached at a shallower depth than before, such as depth 1 after depth 2: the
                // same copy object is kept, minDepth drops to 1, and the fields are copied into it
                // again below.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A first visit creates a plain RealmGift and caches it at the current depth before
            // its fields are filled.
            standaloneObject = new RealmGift();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$id(((RealmGiftRealmProxyInterface) realmObject).realmGet$id());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$name(((RealmGiftRealmProxyInterface) realmObject).realmGet$name());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$count(((RealmGiftRealmProxyInterface) realmObject).realmGet$count());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$description(((RealmGiftRealmProxyInterface) realmObject).realmGet$description());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$createTime(((RealmGiftRealmProxyInterface) realmObject).realmGet$createTime());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$blueDiamond(((RealmGiftRealmProxyInterface) realmObject).realmGet$blueDiamond());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$gameCoin(((RealmGiftRealmProxyInterface) realmObject).realmGet$gameCoin());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$type(((RealmGiftRealmProxyInterface) realmObject).realmGet$type());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$bigPictureUri(((RealmGiftRealmProxyInterface) realmObject).realmGet$bigPictureUri());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$smallPictureUri(((RealmGiftRealmProxyInterface) realmObject).realmGet$smallPictureUri());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$staySecond(((RealmGiftRealmProxyInterface) realmObject).realmGet$staySecond());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$specialPicture(((RealmGiftRealmProxyInterface) realmObject).realmGet$specialPicture());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$continuous(((RealmGiftRealmProxyInterface) realmObject).realmGet$continuous());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$bigPictureOnlyName(((RealmGiftRealmProxyInterface) realmObject).realmGet$bigPictureOnlyName());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$factor(((RealmGiftRealmProxyInterface) realmObject).realmGet$factor());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$propsText(((RealmGiftRealmProxyInterface) realmObject).realmGet$propsText());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$specialType(((RealmGiftRealmProxyInterface) realmObject).realmGet$specialType());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$useGrade(((RealmGiftRealmProxyInterface) realmObject).realmGet$useGrade());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$score(((RealmGiftRealmProxyInterface) realmObject).realmGet$score());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$audio(((RealmGiftRealmProxyInterface) realmObject).realmGet$audio());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$animateUrl(((RealmGiftRealmProxyInterface) realmObject).realmGet$animateUrl());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$displayPriority(((RealmGiftRealmProxyInterface) realmObject).realmGet$displayPriority());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$num(((RealmGiftRealmProxyInterface) realmObject).realmGet$num());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$subAnimateUrl(((RealmGiftRealmProxyInterface) realmObject).realmGet$subAnimateUrl());
        ((RealmGiftRealmProxyInterface) standaloneObject).realmSet$plusPicture(((RealmGiftRealmProxyInterface) realmObject).realmGet$plusPicture());

        // Returns the object stored in the cache, so repeated visits in one run hand back the same
        // instance.
        return standaloneObject;
    }

    /**
     * Copies the 24 non-key fields from newObject into the managed realmObject through its
     * setters, then returns realmObject. id is left alone because copyOrUpdate found realmObject
     * by that same id.
     */
    static RealmGift a(Realm realm, RealmGift realmObject, RealmGift newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmGiftRealmProxyInterface realmObjectTarget = (RealmGiftRealmProxyInterface) realmObject;
        RealmGiftRealmProxyInterface realmObjectSource = (RealmGiftRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$count(realmObjectSource.realmGet$count());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$createTime(realmObjectSource.realmGet$createTime());
        realmObjectTarget.realmSet$blueDiamond(realmObjectSource.realmGet$blueDiamond());
        realmObjectTarget.realmSet$gameCoin(realmObjectSource.realmGet$gameCoin());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$bigPictureUri(realmObjectSource.realmGet$bigPictureUri());
        realmObjectTarget.realmSet$smallPictureUri(realmObjectSource.realmGet$smallPictureUri());
        realmObjectTarget.realmSet$staySecond(realmObjectSource.realmGet$staySecond());
        realmObjectTarget.realmSet$specialPicture(realmObjectSource.realmGet$specialPicture());
        realmObjectTarget.realmSet$continuous(realmObjectSource.realmGet$continuous());
        realmObjectTarget.realmSet$bigPictureOnlyName(realmObjectSource.realmGet$bigPictureOnlyName());
        realmObjectTarget.realmSet$factor(realmObjectSource.realmGet$factor());
        realmObjectTarget.realmSet$propsText(realmObjectSource.realmGet$propsText());
        realmObjectTarget.realmSet$specialType(realmObjectSource.realmGet$specialType());
        realmObjectTarget.realmSet$useGrade(realmObjectSource.realmGet$useGrade());
        realmObjectTarget.realmSet$score(realmObjectSource.realmGet$score());
        realmObjectTarget.realmSet$audio(realmObjectSource.realmGet$audio());
        realmObjectTarget.realmSet$animateUrl(realmObjectSource.realmGet$animateUrl());
        realmObjectTarget.realmSet$displayPriority(realmObjectSource.realmGet$displayPriority());
        realmObjectTarget.realmSet$num(realmObjectSource.realmGet$num());
        realmObjectTarget.realmSet$subAnimateUrl(realmObjectSource.realmGet$subAnimateUrl());
        realmObjectTarget.realmSet$plusPicture(realmObjectSource.realmGet$plusPicture());
        return realmObject;
    }

    /**
     * Lists all 25 fields in schema order, or returns a fixed text for an object that is no longer
     * valid.
     */
    @Override
    public String toString() {
        // RealmObject.isValid is checked first, so a deleted object or one from a closed Realm
        // prints "Invalid object" without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears as {name:value}, separated by commas, inside "RealmGift = [" and "]",
        // and null strings print as null. For id 3 and name "Rose", the text begins RealmGift =
        // [{id:3},{name:Rose},
        StringBuilder stringBuilder = new StringBuilder("RealmGift = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blueDiamond:");
        stringBuilder.append(realmGet$blueDiamond());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gameCoin:");
        stringBuilder.append(realmGet$gameCoin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bigPictureUri:");
        stringBuilder.append(realmGet$bigPictureUri() != null ? realmGet$bigPictureUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallPictureUri:");
        stringBuilder.append(realmGet$smallPictureUri() != null ? realmGet$smallPictureUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staySecond:");
        stringBuilder.append(realmGet$staySecond());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialPicture:");
        stringBuilder.append(realmGet$specialPicture() != null ? realmGet$specialPicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{continuous:");
        stringBuilder.append(realmGet$continuous());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bigPictureOnlyName:");
        stringBuilder.append(realmGet$bigPictureOnlyName() != null ? realmGet$bigPictureOnlyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factor:");
        stringBuilder.append(realmGet$factor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propsText:");
        stringBuilder.append(realmGet$propsText() != null ? realmGet$propsText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialType:");
        stringBuilder.append(realmGet$specialType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useGrade:");
        stringBuilder.append(realmGet$useGrade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio:");
        stringBuilder.append(realmGet$audio() != null ? realmGet$audio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{animateUrl:");
        stringBuilder.append(realmGet$animateUrl() != null ? realmGet$animateUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayPriority:");
        stringBuilder.append(realmGet$displayPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num:");
        stringBuilder.append(realmGet$num());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subAnimateUrl:");
        stringBuilder.append(realmGet$subAnimateUrl() != null ? realmGet$subAnimateUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plusPicture:");
        stringBuilder.append(realmGet$plusPicture() != null ? realmGet$plusPicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes b so the static copy and JSON methods can attach a Realm and a row after
     * construction.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * Hashes the identity used by equals: Realm path, table name and row index, not field values.
     * It starts at 17 and folds in each part with factor 31. The 64-bit row index is reduced by
     * XOR of its high and low halves, so row 5 contributes 5. Two proxies on the same row
     * therefore hash alike.
     */
    @Override
    public int hashCode() {
        // All three parts come from the bound Realm and row, so hashCode needs the ProxyState to
        // be filled.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row index of the same table in a Realm
     * with the same path; field values play no part. The exact-class check means a proxy never
     * equals a plain RealmGift.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmGiftRealmProxy aRealmGift = (RealmGiftRealmProxy)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aRealmGift.b.getRealm$realm().getPath();
        // Paths are compared null-safely, with two null paths counting as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aRealmGift.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once path and table name agree.
        if (b.getRow$realm().getIndex() != aRealmGift.b.getRow$realm().getIndex()) return false;

        return true;
    }

}

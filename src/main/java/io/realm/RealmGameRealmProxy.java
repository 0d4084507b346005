/*
 * Binds RealmGame objects to rows of the class_RealmGame table, so field reads and writes go to a
 * database row through the Realm library instead of to Java fields. The nested column-info class
 * resolves the 14 column indices by name. Each proxy keeps those indices plus a ProxyState naming
 * its Realm and row, and every field accessor checks the Realm before touching the row. Static
 * helpers create or verify the table's schema, build managed objects from JSON, copy unmanaged
 * objects in, write objects straight through native table calls, and copy managed objects back
 * out. The id column is the primary key, and every update path finds existing rows by it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmGame;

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
 * Extends RealmGame so a managed row can be handed out wherever a RealmGame is expected. The
 * overridden realmGet$/realmSet$ methods replace field storage with reads and writes on the bound
 * row, and RealmObjectProxy exposes the ProxyState the library uses to reach that row.
 */
public class RealmGameRealmProxy extends RealmGame
        implements RealmGameProxyInterface, RealmObjectProxy {

    /**
     * Holds the table's column indices, resolved by field name when the instance is built, so
     * accessors index columns by number without a name lookup on every call. The fields are final,
     * so one instance can serve many proxies of the same table.
     */
    static final class a_2 extends io.realm.internal.ColumnInfo {
        /**
         * Field a holds the id column index, b name, c summary, and so on through n for smallIcon,
         * in the same order as the name list and the columns added at table creation. The
         * accessors and native writers rely on this pairing, so swapping two assignments would
         * send values to the wrong column.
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
         * Each of the 14 lookups gets the Realm path, the table, the class name and the field
         * name. Each resolved index is stored both in its field and under the field name in the
         * map.
         */
        a_2(String path, Table table) {
            // Keys are field names and values are column indices. The same 14 names appear in the
            // static name list, so adding a name here without adding it there, or the reverse,
            // would leave the two out of step.
            Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.a = getValidColumnIndex(path, table, "RealmGame", "id");
            indicesMap.put("id", this.a);
            this.b = getValidColumnIndex(path, table, "RealmGame", "name");
            indicesMap.put("name", this.b);
            this.c = getValidColumnIndex(path, table, "RealmGame", "summary");
            indicesMap.put("summary", this.c);
            this.d = getValidColumnIndex(path, table, "RealmGame", "gameCover");
            indicesMap.put("gameCover", this.d);
            this.e = getValidColumnIndex(path, table, "RealmGame", "detailCover");
            indicesMap.put("detailCover", this.e);
            this.f = getValidColumnIndex(path, table, "RealmGame", "description");
            indicesMap.put("description", this.f);
            this.g = getValidColumnIndex(path, table, "RealmGame", "descriptionUrl");
            indicesMap.put("descriptionUrl", this.g);
            this.h = getValidColumnIndex(path, table, "RealmGame", "createTime");
            indicesMap.put("createTime", this.h);
            this.i = getValidColumnIndex(path, table, "RealmGame", "updateTime");
            indicesMap.put("updateTime", this.i);
            this.j = getValidColumnIndex(path, table, "RealmGame", "status");
            indicesMap.put("status", this.j);
            this.k = getValidColumnIndex(path, table, "RealmGame", "backgroundColor");
            indicesMap.put("backgroundColor", this.k);
            this.l = getValidColumnIndex(path, table, "RealmGame", "logoUrl");
            indicesMap.put("logoUrl", this.l);
            this.m = getValidColumnIndex(path, table, "RealmGame", "roundOff");
            indicesMap.put("roundOff", this.m);
            this.n = getValidColumnIndex(path, table, "RealmGame", "smallIcon");
            indicesMap.put("smallIcon", this.n);

            // Hands the name-to-index map to the ColumnInfo base class; this runs last, so the map
            // already holds all 14 entries.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices for this proxy's table, cast from the value given to the constructor; every
     * getter and setter reads its column number from here.
     */
    private final a_2 a;
    /**
     * Tracks the Realm instance and row this object is bound to. The JSON and copy helpers set
     * both right after construction, and the accessors, hashCode and equals read them back.
     */
    private final ProxyState b;
    /**
     * Persisted field names in column order, built once when the class loads and shared by every
     * caller of b().
     */
    private static final List<String> c;
    static {
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add("id");
        fieldNamesList.add("name");
        fieldNamesList.add("summary");
        fieldNamesList.add("gameCover");
        fieldNamesList.add("detailCover");
        fieldNamesList.add("description");
        fieldNamesList.add("descriptionUrl");
        fieldNamesList.add("createTime");
        fieldNamesList.add("updateTime");
        fieldNamesList.add("status");
        fieldNamesList.add("backgroundColor");
        fieldNamesList.add("logoUrl");
        fieldNamesList.add("roundOff");
        fieldNamesList.add("smallIcon");
        // The wrapper makes add or remove on the returned list throw
        // UnsupportedOperationException, so callers cannot alter the shared list.
        c = Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * Takes the column indices as the base ColumnInfo type and casts them, so passing any other
     * ColumnInfo subclass fails here with ClassCastException. The constructor does not set the
     * Realm or the row; code that builds a proxy must set them on the ProxyState before calling
     * any accessor.
     */
    RealmGameRealmProxy(io.realm.internal.ColumnInfo columnInfo) {
        this.a = (a_2) columnInfo;
        // The ProxyState records the model class and this proxy as its owner.
        this.b = new ProxyState<RealmGame>(RealmGame.class, this);
    }

    @Override
    public int realmGet$id() {
        // Each accessor validates the owning Realm before touching the row, so a closed Realm, or
        // use from the wrong thread, is reported by the library before the row is read.
        b.getRealm$realm().checkIfValid();
        // Integer columns are stored as long and narrowed here, so a stored value outside int
        // range keeps only its low 32 bits; for example, 4294967297 reads back as 1.
        return (int) b.getRow$realm().getLong(a.a);
    }

    @Override
    public void realmSet$id(int value) {
        b.getRealm$realm().checkIfValid();
        // The int widens to long without loss, so every int id is stored exactly. Because id is
        // the primary key, this writes the key directly on the current row.
        b.getRow$realm().setLong(a.a, value);
    }

    @Override
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        // Returns the name column of the bound row. The column is created nullable, so a cleared
        // name reads as null.
        return b.getRow$realm().getString(a.b);
    }

    @Override
    public void realmSet$name(String value) {
        b.getRealm$realm().checkIfValid();
        // Null goes through setNull rather than setString. The string columns are created
        // nullable, and the schema check rejects an existing file whose name column is not, so
        // clearing the value here is allowed.
        if (value == null) {
            b.getRow$realm().setNull(a.b);
            return;
        }
        b.getRow$realm().setString(a.b, value);
    }

    @Override
    public String realmGet$summary() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.c);
    }

    @Override
    public void realmSet$summary(String value) {
        b.getRealm$realm().checkIfValid();
        // Same null routing as the name setter: a null summary clears column c instead of being
        // passed to setString.
        if (value == null) {
            b.getRow$realm().setNull(a.c);
            return;
        }
        b.getRow$realm().setString(a.c, value);
    }

    @Override
    public String realmGet$gameCover() {
        b.getRealm$realm().checkIfValid();
        // Reads the gameCover text from column d with no conversion, so the value comes back as it
        // was written, empty strings included.
        return b.getRow$realm().getString(a.d);
    }

    @Override
    public void realmSet$gameCover(String value) {
        b.getRealm$realm().checkIfValid();
        // A null gameCover is stored as a database null, which stays distinct from an empty string
        // that setString would store as text.
        if (value == null) {
            b.getRow$realm().setNull(a.d);
            return;
        }
        b.getRow$realm().setString(a.d, value);
    }

    @Override
    public String realmGet$detailCover() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.e);
    }

    @Override
    public void realmSet$detailCover(String value) {
        b.getRealm$realm().checkIfValid();
        // detailCover follows the same null rule; its index comes from field e of the column info.
        if (value == null) {
            b.getRow$realm().setNull(a.e);
            return;
        }
        b.getRow$realm().setString(a.e, value);
    }

    @Override
    public String realmGet$description() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$description(String value) {
        b.getRealm$realm().checkIfValid();
        // A null description clears column f, and the early return means setString is never
        // reached with null.
        if (value == null) {
            b.getRow$realm().setNull(a.f);
            return;
        }
        b.getRow$realm().setString(a.f, value);
    }

    @Override
    public String realmGet$descriptionUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    @Override
    public void realmSet$descriptionUrl(String value) {
        b.getRealm$realm().checkIfValid();
        // descriptionUrl is cleared the same way when null; otherwise the value is stored as plain
        // text with no format check.
        if (value == null) {
            b.getRow$realm().setNull(a.g);
            return;
        }
        b.getRow$realm().setString(a.g, value);
    }

    @Override
    public long realmGet$createTime() {
        b.getRealm$realm().checkIfValid();
        // createTime is read as a full long, so unlike the int fields it is not narrowed.
        return b.getRow$realm().getLong(a.h);
    }

    @Override
    public void realmSet$createTime(long value) {
        b.getRealm$realm().checkIfValid();
        // Writes the long unchanged. The column is not nullable, so this primitive setter has no
        // null branch.
        b.getRow$realm().setLong(a.h, value);
    }

    @Override
    public long realmGet$updateTime() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getLong(a.i);
    }

    @Override
    public void realmSet$updateTime(long value) {
        b.getRealm$realm().checkIfValid();
        // updateTime is written the same way as createTime, with no ordering check between the two
        // values.
        b.getRow$realm().setLong(a.i, value);
    }

    @Override
    public int realmGet$status() {
        b.getRealm$realm().checkIfValid();
        // status is narrowed from the stored long like id. A stored -1 reads back as -1, while
        // values beyond int range lose their high bits.
        return (int) b.getRow$realm().getLong(a.j);
    }

    @Override
    public void realmSet$status(int value) {
        b.getRealm$realm().checkIfValid();
        // Any int is accepted; the setter does no range check on status.
        b.getRow$realm().setLong(a.j, value);
    }

    @Override
    public String realmGet$backgroundColor() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.k);
    }

    @Override
    public void realmSet$backgroundColor(String value) {
        b.getRealm$realm().checkIfValid();
        // backgroundColor is stored as given, and a null clears column k.
        if (value == null) {
            b.getRow$realm().setNull(a.k);
            return;
        }
        b.getRow$realm().setString(a.k, value);
    }

    @Override
    public String realmGet$logoUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.l);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        b.getRealm$realm().checkIfValid();
        // A null logoUrl clears column l; any other string is written as is.
        if (value == null) {
            b.getRow$realm().setNull(a.l);
            return;
        }
        b.getRow$realm().setString(a.l, value);
    }

    @Override
    public int realmGet$roundOff() {
        b.getRealm$realm().checkIfValid();
        // roundOff is narrowed from long to int like the other int fields.
        return (int) b.getRow$realm().getLong(a.m);
    }

    @Override
    public void realmSet$roundOff(int value) {
        b.getRealm$realm().checkIfValid();
        // Widened to long and written to column m without any check.
        b.getRow$realm().setLong(a.m, value);
    }

    @Override
    public String realmGet$smallIcon() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.n);
    }

    @Override
    public void realmSet$smallIcon(String value) {
        b.getRealm$realm().checkIfValid();
        // smallIcon, the last of the 14 columns, follows the same null rule and clears column n.
        if (value == null) {
            b.getRow$realm().setNull(a.n);
            return;
        }
        b.getRow$realm().setString(a.n, value);
    }

    // Returns the RealmGame table, creating it with its columns if it is missing.
    public static Table a(io.realm.internal.ImplicitTransaction transaction) {
        // The columns are built only when the table is absent. An existing table is returned below
        // unchanged, and checking its shape is left to b(transaction).
        if (!transaction.hasTable("class_RealmGame")) {
            // getTable is called for a name that hasTable has just reported absent, and the
            // columns are then added to the table it returns.
            Table table = transaction.getTable("class_RealmGame");
            // The last argument is nullability. id and the other integer columns are non-nullable
            // and the string columns nullable, which matches the nullability rules b(transaction)
            // enforces.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "summary", true);
            table.addColumn(RealmFieldType.STRING, "gameCover", true);
            table.addColumn(RealmFieldType.STRING, "detailCover", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.STRING, "descriptionUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "createTime", false);
            table.addColumn(RealmFieldType.INTEGER, "updateTime", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.STRING, "backgroundColor", true);
            table.addColumn(RealmFieldType.STRING, "logoUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "roundOff", false);
            table.addColumn(RealmFieldType.STRING, "smallIcon", true);
            // The id column gets a search index and then becomes the primary key. b(transaction)
            // requires both, and the JSON, copy and insert helpers search the primary-key column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // The existing table is returned without any column check, so a table of a different shape
        // passes through here.
        return transaction.getTable("class_RealmGame");
    }

    // Checks the existing table against this schema and returns its column indices.
    public static a_2 b(io.realm.internal.ImplicitTransaction transaction) {
        // A missing table is reported as a migration need, together with the Realm path, rather
        // than being created.
        if (!transaction.hasTable("class_RealmGame")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmGame' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmGame");
        // The count must be exactly 14, so an extra column fails as well as a missing one. For
        // example, a table with 15 columns gives "expected 14 but was 15".
        if (table.getColumnCount() != 14) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 14 but was " + table.getColumnCount());
        }
        // Maps each column name to its stored type, so the checks below can test presence and type
        // by name whatever order the columns were added in.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reading columns 0 to 13 is within range here because the count check above passed.
        for (long i = 0; i < 14; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column indices are built before the per-field checks, since the nullability and
        // primary-key tests below reach columns through them.
        final a_2 columnInfo = new a_2(transaction.getPath(), table);

        // Each field gets three checks in turn: present, right type, right nullability. id is
        // checked first and, as the primary key, also needs the key setting and a search index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column passes only while it holds no null; findFirstNull returns -1 when
        // none is found. A null found here raises IllegalStateException rather than a migration
        // exception.
        if (table.isColumnNullable(columnInfo.a) &&
                table.findFirstNull(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's primary-key column must be the id column itself, so a key set on any other
        // column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The id column must also carry a search index, as the table-creation helper adds one.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // String columns must be nullable. An existing column marked required fails, because the
        // String setters accept null.
        if (!table.isColumnNullable(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("summary")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'summary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("summary") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'summary' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'summary' is required. Either set @Required to field 'summary' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gameCover")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gameCover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gameCover") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'gameCover' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gameCover' is required. Either set @Required to field 'gameCover' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("detailCover")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'detailCover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("detailCover") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'detailCover' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'detailCover' is required. Either set @Required to field 'detailCover' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.f)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("descriptionUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'descriptionUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descriptionUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'descriptionUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.g)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'descriptionUrl' is required. Either set @Required to field 'descriptionUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        // Integer columns follow the opposite rule: a nullable createTime column fails, because
        // the field is a primitive long that cannot hold null.
        if (table.isColumnNullable(columnInfo.h)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updateTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'updateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updateTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'updateTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.i)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'updateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'updateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // status is an int field but must sit in an INTEGER column, the same column type the long
        // fields use.
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.j)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("backgroundColor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'backgroundColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("backgroundColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'backgroundColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.k)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'backgroundColor' is required. Either set @Required to field 'backgroundColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("logoUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'logoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'logoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.l)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'logoUrl' is required. Either set @Required to field 'logoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("roundOff")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'roundOff' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roundOff") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'roundOff' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.m)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'roundOff' does support null values in the existing Realm file. Use corresponding boxed type for field 'roundOff' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("smallIcon")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'smallIcon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("smallIcon") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'smallIcon' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.n)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'smallIcon' is required. Either set @Required to field 'smallIcon' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every field has passed; the caller gets the indices resolved by the
        // constructor above.
        return columnInfo;
    }

    // Name of the backing table.
    public static String a() {
        // The table name carries the class_ prefix used by both schema helpers above.
        return "class_RealmGame";
    }

    // Names of the persisted fields.
    public static List<String> b() {
        // Returns the shared unmodifiable list itself, not a copy.
        return c;
    }

    // Creates an object from JSON, or with update set reuses the row that has the same id.
    public static RealmGame a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // obj stays null unless an update finds a row; the null test below then decides whether a
        // new object must be created.
        RealmGame obj = null;
        // Without update the lookup is skipped, so a new object is always created.
        if (update) {
            Table table = realm.getTable(RealmGame.class);
            // The primary-key column index comes from the table, which b(transaction) has checked
            // to be the id column.
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // isNull is true both for a JSON null and for a missing id, so in either case rowIndex
            // stays -1 and a new object is created.
            if (!json.isNull("id")) {
                // findFirstLong returns -1 when no row has this id. For example, id 7 in the JSON
                // with no row 7 leads to creation below.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // A found row is wrapped in a fresh proxy, and its Realm and row are set on the
                // ProxyState right after, before any field is written.
                obj = new RealmGameRealmProxy(realm.schema.getColumnInfo(RealmGame.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is off or no row matched.
        if (obj == null) {
            // Three cases: a non-null id creates the object with that key, a JSON null passes a
            // null key, and a missing id creates without a key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RealmGameRealmProxy) realm.createObject(RealmGame.class, (Object) null);
                } else {
                    // getInt reads the id as an int here, while the update lookup above read it
                    // with getLong.
                    obj = (RealmGameRealmProxy) realm.createObject(RealmGame.class, json.getInt("id"));
                }
            } else {
                obj = (RealmGameRealmProxy) realm.createObject(RealmGame.class);
            }
        }
        // The id is written again after lookup or creation; with update this rewrites the same
        // value onto the matched row.
        if (json.has("id")) {
            // A null id fails with IllegalArgumentException; this check runs after the create step
            // above.
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RealmGameProxyInterface) obj).realmSet$id(json.getInt("id"));
            }
        }
        // A key that is present and null clears the field, while an absent key leaves it
        // untouched, so with update a partial JSON object keeps the row's other values.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RealmGameProxyInterface) obj).realmSet$name(null);
            } else {
                ((RealmGameProxyInterface) obj).realmSet$name(json.getString("name"));
            }
        }
        if (json.has("summary")) {
            if (json.isNull("summary")) {
                ((RealmGameProxyInterface) obj).realmSet$summary(null);
            } else {
                ((RealmGameProxyInterface) obj).realmSet$summary(json.getString("summary"));
            }
        }
        if (json.has("gameCover")) {
            if (json.isNull("gameCover")) {
                ((RealmGameProxyInterface) obj).realmSet$gameCover(null);
            } else {
                ((RealmGameProxyInterface) obj).realmSet$gameCover(json.getString("gameCover"));
            }
        }
        if (json.has("detailCover")) {
            if (json.isNull("detailCover")) {
                ((RealmGameProxyInterface) obj).realmSet$detailCover(null);
            } else {
                ((RealmGameProxyInterface) obj).realmSet$detailCover(json.getString("detailCover"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((RealmGameProxyInterface) obj).realmSet$description(null);
            } else {
                ((RealmGameProxyInterface) obj).realmSet$description(json.getString("description"));
            }
        }
        if (json.has("descriptionUrl")) {
            if (json.isNull("descriptionUrl")) {
                ((RealmGameProxyInterface) obj).realmSet$descriptionUrl(null);
            } else {
                ((RealmGameProxyInterface) obj).realmSet$descriptionUrl(json.getString("descriptionUrl"));
            }
        }
        // Non-nullable numbers are stricter: a present null throws IllegalArgumentException, while
        // an absent key leaves the field unchanged.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                ((RealmGameProxyInterface) obj).realmSet$createTime(json.getLong("createTime"));
            }
        }
        // updateTime follows the same rule as createTime and is read with getLong.
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                ((RealmGameProxyInterface) obj).realmSet$updateTime(json.getLong("updateTime"));
            }
        }
        // status is read with getInt, which throws JSONException when the value cannot be read as
        // an int.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((RealmGameProxyInterface) obj).realmSet$status(json.getInt("status"));
            }
        }
        if (json.has("backgroundColor")) {
            if (json.isNull("backgroundColor")) {
                ((RealmGameProxyInterface) obj).realmSet$backgroundColor(null);
            } else {
                ((RealmGameProxyInterface) obj).realmSet$backgroundColor(json.getString("backgroundColor"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                ((RealmGameProxyInterface) obj).realmSet$logoUrl(null);
            } else {
                ((RealmGameProxyInterface) obj).realmSet$logoUrl(json.getString("logoUrl"));
            }
        }
        // roundOff likewise rejects an explicit null and otherwise takes an int.
        if (json.has("roundOff")) {
            if (json.isNull("roundOff")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roundOff' to null.");
            } else {
                ((RealmGameProxyInterface) obj).realmSet$roundOff(json.getInt("roundOff"));
            }
        }
        if (json.has("smallIcon")) {
            if (json.isNull("smallIcon")) {
                ((RealmGameProxyInterface) obj).realmSet$smallIcon(null);
            } else {
                ((RealmGameProxyInterface) obj).realmSet$smallIcon(json.getString("smallIcon"));
            }
        }
        // Returns either the matched managed row or the newly created object, with every key
        // present in the JSON applied.
        return obj;
    }

    // Creates a new object from a JSON stream; unknown names are skipped.
    public static RealmGame a(Realm realm, JsonReader reader) throws IOException {
        // Creates a new object right away, with no primary key and no search for an existing row,
        // so this path never updates.
        final RealmGame obj = realm.createObject(RealmGame.class);
        // The reader must be at the start of a JSON object. Each name is then matched in turn
        // until the object ends.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking first tells a JSON null apart from a number before any value is
                // consumed.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before IllegalArgumentException is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$id(reader.nextInt());
                }
            } else if (name.equals("name")) {
                // For string fields a null is consumed and the field cleared; otherwise nextString
                // reads the text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGameProxyInterface) obj).realmSet$name(null);
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$name(reader.nextString());
                }
            } else if (name.equals("summary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGameProxyInterface) obj).realmSet$summary(null);
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$summary(reader.nextString());
                }
            } else if (name.equals("gameCover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGameProxyInterface) obj).realmSet$gameCover(null);
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$gameCover(reader.nextString());
                }
            } else if (name.equals("detailCover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGameProxyInterface) obj).realmSet$detailCover(null);
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$detailCover(reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGameProxyInterface) obj).realmSet$description(null);
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$description(reader.nextString());
                }
            } else if (name.equals("descriptionUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGameProxyInterface) obj).realmSet$descriptionUrl(null);
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$descriptionUrl(reader.nextString());
                }
            } else if (name.equals("createTime")) {
                // createTime, like the other numeric fields, rejects null; nextLong reads the
                // value as a long.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$createTime(reader.nextLong());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$updateTime(reader.nextLong());
                }
            } else if (name.equals("status")) {
                // status is read with nextInt, which throws NumberFormatException for a value that
                // does not fit an int, such as 3000000000.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$status(reader.nextInt());
                }
            } else if (name.equals("backgroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGameProxyInterface) obj).realmSet$backgroundColor(null);
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$backgroundColor(reader.nextString());
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGameProxyInterface) obj).realmSet$logoUrl(null);
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$logoUrl(reader.nextString());
                }
            } else if (name.equals("roundOff")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'roundOff' to null.");
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$roundOff(reader.nextInt());
                }
            } else if (name.equals("smallIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGameProxyInterface) obj).realmSet$smallIcon(null);
                } else {
                    ((RealmGameProxyInterface) obj).realmSet$smallIcon(reader.nextString());
                }
            } else {
                // Names that match no field are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        return obj;
    }

    // Copies an object into this Realm, or with update set overwrites the row that has the same id.
    public static RealmGame a(Realm realm, RealmGame object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread is rejected; the two Realm instances are
        // compared by threadId.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned unchanged, with no
        // copy and no update.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed copies within one copy operation, so an
        // object met twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmGame) cachedRealmObject;
        }
        RealmGame realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row has the id, which
        // switches the path below to creation.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmGame.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The source object's id is searched in the primary-key column.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmGameProxyInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                // A matched row is wrapped in a new proxy bound to this Realm and cached before
                // its fields are overwritten.
                realmObject = new RealmGameRealmProxy(realm.schema.getColumnInfo(RealmGame.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row has this id, so the object is created below even though an update was
                // asked for.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrites every field except the id on the matched row.
            return a(realm, realmObject, object, cache);
        } else {
            // Creates a new row keyed by the source id and copies all fields into it.
            return b(realm, object, update, cache);
        }
    }

    // Creates a new managed object holding all fields of the given one.
    public static RealmGame b(Realm realm, RealmGame newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this operation returns its earlier managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGame) cachedRealmObject;
        }

        // The new row is created with the source id as its primary key.
        RealmGame realmObject = realm.createObject(RealmGame.class, ((RealmGameProxyInterface) newObject).realmGet$id());
        // The copy is registered in the cache before its fields are filled, so later lookups of
        // the same source find it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmGameProxyInterface) realmObject).realmSet$id(((RealmGameProxyInterface) newObject).realmGet$id());
        ((RealmGameProxyInterface) realmObject).realmSet$name(((RealmGameProxyInterface) newObject).realmGet$name());
        ((RealmGameProxyInterface) realmObject).realmSet$summary(((RealmGameProxyInterface) newObject).realmGet$summary());
        ((RealmGameProxyInterface) realmObject).realmSet$gameCover(((RealmGameProxyInterface) newObject).realmGet$gameCover());
        ((RealmGameProxyInterface) realmObject).realmSet$detailCover(((RealmGameProxyInterface) newObject).realmGet$detailCover());
        ((RealmGameProxyInterface) realmObject).realmSet$description(((RealmGameProxyInterface) newObject).realmGet$description());
        ((RealmGameProxyInterface) realmObject).realmSet$descriptionUrl(((RealmGameProxyInterface) newObject).realmGet$descriptionUrl());
        ((RealmGameProxyInterface) realmObject).realmSet$createTime(((RealmGameProxyInterface) newObject).realmGet$createTime());
        ((RealmGameProxyInterface) realmObject).realmSet$updateTime(((RealmGameProxyInterface) newObject).realmGet$updateTime());
        ((RealmGameProxyInterface) realmObject).realmSet$status(((RealmGameProxyInterface) newObject).realmGet$status());
        ((RealmGameProxyInterface) realmObject).realmSet$backgroundColor(((RealmGameProxyInterface) newObject).realmGet$backgroundColor());
        ((RealmGameProxyInterface) realmObject).realmSet$logoUrl(((RealmGameProxyInterface) newObject).realmGet$logoUrl());
        ((RealmGameProxyInterface) realmObject).realmSet$roundOff(((RealmGameProxyInterface) newObject).realmGet$roundOff());
        ((RealmGameProxyInterface) realmObject).realmSet$smallIcon(((RealmGameProxyInterface) newObject).realmGet$smallIcon());
        // The returned object is managed by this Realm; the source is only read through its
        // getters.
        return realmObject;
    }

    // Writes an object straight into the table and returns its row; null strings are left unset.
    public static long a(Realm realm, RealmGame object, Map<RealmModel, Long> cache) {
        // The table, its native pointer, the column indices and the primary-key column are fetched
        // once. Every write then goes through static native Table calls on that pointer.
        Table table = realm.getTable(RealmGame.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGameRealmProxy.a_2 columnInfo = (RealmGameRealmProxy.a_2) realm.schema.getColumnInfo(RealmGame.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The id is boxed into an Integer for the lookup.
        Integer primaryKeyValue = ((RealmGameProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // Searches the primary-key column for this id; -1 means no row has it.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGameProxyInterface)object).realmGet$id());
        }
        // No match: one empty row is appended and its primary key set to the id.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGameProxyInterface)object).realmGet$id());
            }
        } else {
            // A row with this id already exists, so a plain insert reports a duplicate primary key
            // instead of overwriting. For example, inserting id 7 twice fails on the second call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached with its row index, which is also the return value.
        cache.put(object, rowIndex);
        // Null strings are skipped, so their columns keep whatever the new row holds; unlike the
        // update variant, no setNull call is made.
        java.lang.String realmGet$name = ((RealmGameProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
        }
        java.lang.String realmGet$summary = ((RealmGameProxyInterface)object).realmGet$summary();
        if (realmGet$summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$summary);
        }
        java.lang.String realmGet$gameCover = ((RealmGameProxyInterface)object).realmGet$gameCover();
        if (realmGet$gameCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$gameCover);
        }
        java.lang.String realmGet$detailCover = ((RealmGameProxyInterface)object).realmGet$detailCover();
        if (realmGet$detailCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$detailCover);
        }
        java.lang.String realmGet$description = ((RealmGameProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description);
        }
        java.lang.String realmGet$descriptionUrl = ((RealmGameProxyInterface)object).realmGet$descriptionUrl();
        if (realmGet$descriptionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$descriptionUrl);
        }
        // createTime, updateTime and status are written without a condition, and so is roundOff
        // below.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmGameProxyInterface)object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((RealmGameProxyInterface)object).realmGet$updateTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((RealmGameProxyInterface)object).realmGet$status());
        java.lang.String realmGet$backgroundColor = ((RealmGameProxyInterface)object).realmGet$backgroundColor();
        if (realmGet$backgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$backgroundColor);
        }
        java.lang.String realmGet$logoUrl = ((RealmGameProxyInterface)object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$logoUrl);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((RealmGameProxyInterface)object).realmGet$roundOff());
        java.lang.String realmGet$smallIcon = ((RealmGameProxyInterface)object).realmGet$smallIcon();
        if (realmGet$smallIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$smallIcon);
        }
        // Returns the index of the row just written.
        return rowIndex;
    }

    // Same as the single insert, for every object not yet in the cache.
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer, indices and primary-key column are looked up once before the loop
        // rather than once per object.
        Table table = realm.getTable(RealmGame.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGameRealmProxy.a_2 columnInfo = (RealmGameRealmProxy.a_2) realm.schema.getColumnInfo(RealmGame.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmGame object = null;
        while (objects.hasNext()) {
            // Each element is cast to RealmGame, so any other model type in the iterator fails
            // with ClassCastException.
            object = (RealmGame) objects.next();
            // Objects already in the cache are skipped. For example, the same object listed twice
            // is inserted once, and its second entry does not raise the duplicate-key error.
            if(!cache.containsKey(object)) {
                Integer primaryKeyValue = ((RealmGameProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGameProxyInterface)object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGameProxyInterface)object).realmGet$id());
                    }
                } else {
                    // An id that already has a row stops the batch with a duplicate primary-key
                    // error; rows written before it are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching before the field writes marks this object as handled for the rest of the
                // loop.
                cache.put(object, rowIndex);
                java.lang.String realmGet$name = ((RealmGameProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
                }
                java.lang.String realmGet$summary = ((RealmGameProxyInterface)object).realmGet$summary();
                if (realmGet$summary != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$summary);
                }
                java.lang.String realmGet$gameCover = ((RealmGameProxyInterface)object).realmGet$gameCover();
                if (realmGet$gameCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$gameCover);
                }
                java.lang.String realmGet$detailCover = ((RealmGameProxyInterface)object).realmGet$detailCover();
                if (realmGet$detailCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$detailCover);
                }
                java.lang.String realmGet$description = ((RealmGameProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description);
                }
                java.lang.String realmGet$descriptionUrl = ((RealmGameProxyInterface)object).realmGet$descriptionUrl();
                if (realmGet$descriptionUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$descriptionUrl);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmGameProxyInterface)object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((RealmGameProxyInterface)object).realmGet$updateTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((RealmGameProxyInterface)object).realmGet$status());
                java.lang.String realmGet$backgroundColor = ((RealmGameProxyInterface)object).realmGet$backgroundColor();
                if (realmGet$backgroundColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$backgroundColor);
                }
                java.lang.String realmGet$logoUrl = ((RealmGameProxyInterface)object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$logoUrl);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((RealmGameProxyInterface)object).realmGet$roundOff());
                java.lang.String realmGet$smallIcon = ((RealmGameProxyInterface)object).realmGet$smallIcon();
                if (realmGet$smallIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$smallIcon);
                }
            }
        }
    }

    // Writes an object into the table, reusing the row with the same id; null strings are written as null.
    public static long b(Realm realm, RealmGame object, Map<RealmModel, Long> cache) {
        // Set up the same way as the plain insert, with one table, pointer and index lookup per
        // call.
        Table table = realm.getTable(RealmGame.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGameRealmProxy.a_2 columnInfo = (RealmGameRealmProxy.a_2) realm.schema.getColumnInfo(RealmGame.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RealmGameProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGameProxyInterface)object).realmGet$id());
        }
        // With no matching row a new one is appended; a matching row is reused without error.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGameProxyInterface)object).realmGet$id());
            }
        }
        // The cache records the reused or new row either way.
        cache.put(object, rowIndex);
        // Every string is written, so a null clears the column. For example, a stored name "X" and
        // an object whose name is null leave the row's name null.
        java.lang.String realmGet$name = ((RealmGameProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
        }
        java.lang.String realmGet$summary = ((RealmGameProxyInterface)object).realmGet$summary();
        if (realmGet$summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$summary);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex);
        }
        java.lang.String realmGet$gameCover = ((RealmGameProxyInterface)object).realmGet$gameCover();
        if (realmGet$gameCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$gameCover);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex);
        }
        java.lang.String realmGet$detailCover = ((RealmGameProxyInterface)object).realmGet$detailCover();
        if (realmGet$detailCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$detailCover);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex);
        }
        java.lang.String realmGet$description = ((RealmGameProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex);
        }
        java.lang.String realmGet$descriptionUrl = ((RealmGameProxyInterface)object).realmGet$descriptionUrl();
        if (realmGet$descriptionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$descriptionUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex);
        }
        // The numeric fields are overwritten without a condition, on new and reused rows alike.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmGameProxyInterface)object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((RealmGameProxyInterface)object).realmGet$updateTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((RealmGameProxyInterface)object).realmGet$status());
        java.lang.String realmGet$backgroundColor = ((RealmGameProxyInterface)object).realmGet$backgroundColor();
        if (realmGet$backgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$backgroundColor);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex);
        }
        java.lang.String realmGet$logoUrl = ((RealmGameProxyInterface)object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$logoUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((RealmGameProxyInterface)object).realmGet$roundOff());
        java.lang.String realmGet$smallIcon = ((RealmGameProxyInterface)object).realmGet$smallIcon();
        if (realmGet$smallIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$smallIcon);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex);
        }
        // Returns the row that now holds the object's values.
        return rowIndex;
    }

    // Same as the single insert-or-update, for every object not yet in the cache.
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Same as the bulk insert, except that existing ids are updated instead of rejected.
        Table table = realm.getTable(RealmGame.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGameRealmProxy.a_2 columnInfo = (RealmGameRealmProxy.a_2) realm.schema.getColumnInfo(RealmGame.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmGame object = null;
        while (objects.hasNext()) {
            object = (RealmGame) objects.next();
            // Cached objects are skipped, so the first occurrence of an object decides its row.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((RealmGameProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGameProxyInterface)object).realmGet$id());
                }
                // A missing id appends a row; a found one is reused.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGameProxyInterface)object).realmGet$id());
                    }
                }
                // Cached before the writes, like the single insert-or-update.
                cache.put(object, rowIndex);
                java.lang.String realmGet$name = ((RealmGameProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name);
                } else {
                    // Nulls are written explicitly here too, clearing values left by an earlier
                    // write.
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex);
                }
                java.lang.String realmGet$summary = ((RealmGameProxyInterface)object).realmGet$summary();
                if (realmGet$summary != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$summary);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex);
                }
                java.lang.String realmGet$gameCover = ((RealmGameProxyInterface)object).realmGet$gameCover();
                if (realmGet$gameCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$gameCover);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex);
                }
                java.lang.String realmGet$detailCover = ((RealmGameProxyInterface)object).realmGet$detailCover();
                if (realmGet$detailCover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$detailCover);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex);
                }
                java.lang.String realmGet$description = ((RealmGameProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$description);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex);
                }
                java.lang.String realmGet$descriptionUrl = ((RealmGameProxyInterface)object).realmGet$descriptionUrl();
                if (realmGet$descriptionUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$descriptionUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmGameProxyInterface)object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((RealmGameProxyInterface)object).realmGet$updateTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((RealmGameProxyInterface)object).realmGet$status());
                java.lang.String realmGet$backgroundColor = ((RealmGameProxyInterface)object).realmGet$backgroundColor();
                if (realmGet$backgroundColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$backgroundColor);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex);
                }
                java.lang.String realmGet$logoUrl = ((RealmGameProxyInterface)object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$logoUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((RealmGameProxyInterface)object).realmGet$roundOff());
                java.lang.String realmGet$smallIcon = ((RealmGameProxyInterface)object).realmGet$smallIcon();
                if (realmGet$smallIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$smallIcon);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex);
                }
            }
        }
    }

    // Makes an unmanaged copy, or null past the maximum depth.
    public static RealmGame a(RealmGame realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth limit is checked first. With maxDepth 0, the top object at depth 0 is copied
        // and anything at depth 1 returns null. A null input also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the lowest depth at which
        // it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmGame unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy, refilling it when it is reached again at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at depth 2 and reached again at depth 3 gets the
                // existing copy returned unchanged.
                return (RealmGame) cachedObject.object;
            } else {
                unmanagedObject = (RealmGame) cachedObject.object;
                // Reached at a lower depth, such as 1 after 2, the same copy is refilled and
                // minDepth is lowered to 1.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a new unmanaged RealmGame is registered with the current depth before
            // its fields are filled.
            unmanagedObject = new RealmGame();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmGameProxyInterface) unmanagedObject).realmSet$id(((RealmGameProxyInterface) realmObject).realmGet$id());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$name(((RealmGameProxyInterface) realmObject).realmGet$name());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$summary(((RealmGameProxyInterface) realmObject).realmGet$summary());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$gameCover(((RealmGameProxyInterface) realmObject).realmGet$gameCover());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$detailCover(((RealmGameProxyInterface) realmObject).realmGet$detailCover());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$description(((RealmGameProxyInterface) realmObject).realmGet$description());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$descriptionUrl(((RealmGameProxyInterface) realmObject).realmGet$descriptionUrl());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$createTime(((RealmGameProxyInterface) realmObject).realmGet$createTime());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$updateTime(((RealmGameProxyInterface) realmObject).realmGet$updateTime());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$status(((RealmGameProxyInterface) realmObject).realmGet$status());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$backgroundColor(((RealmGameProxyInterface) realmObject).realmGet$backgroundColor());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$logoUrl(((RealmGameProxyInterface) realmObject).realmGet$logoUrl());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$roundOff(((RealmGameProxyInterface) realmObject).realmGet$roundOff());
        ((RealmGameProxyInterface) unmanagedObject).realmSet$smallIcon(((RealmGameProxyInterface) realmObject).realmGet$smallIcon());
        // All 14 fields are copied by value through the accessors, so the result no longer reads
        // from the row.
        return unmanagedObject;
    }

    // Copies every field except the id onto the managed object.
    static RealmGame a(Realm realm, RealmGame realmObject, RealmGame newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmGameProxyInterface) realmObject).realmSet$name(((RealmGameProxyInterface) newObject).realmGet$name());
        ((RealmGameProxyInterface) realmObject).realmSet$summary(((RealmGameProxyInterface) newObject).realmGet$summary());
        ((RealmGameProxyInterface) realmObject).realmSet$gameCover(((RealmGameProxyInterface) newObject).realmGet$gameCover());
        ((RealmGameProxyInterface) realmObject).realmSet$detailCover(((RealmGameProxyInterface) newObject).realmGet$detailCover());
        ((RealmGameProxyInterface) realmObject).realmSet$description(((RealmGameProxyInterface) newObject).realmGet$description());
        ((RealmGameProxyInterface) realmObject).realmSet$descriptionUrl(((RealmGameProxyInterface) newObject).realmGet$descriptionUrl());
        ((RealmGameProxyInterface) realmObject).realmSet$createTime(((RealmGameProxyInterface) newObject).realmGet$createTime());
        ((RealmGameProxyInterface) realmObject).realmSet$updateTime(((RealmGameProxyInterface) newObject).realmGet$updateTime());
        ((RealmGameProxyInterface) realmObject).realmSet$status(((RealmGameProxyInterface) newObject).realmGet$status());
        ((RealmGameProxyInterface) realmObject).realmSet$backgroundColor(((RealmGameProxyInterface) newObject).realmGet$backgroundColor());
        ((RealmGameProxyInterface) realmObject).realmSet$logoUrl(((RealmGameProxyInterface) newObject).realmGet$logoUrl());
        ((RealmGameProxyInterface) realmObject).realmSet$roundOff(((RealmGameProxyInterface) newObject).realmGet$roundOff());
        ((RealmGameProxyInterface) realmObject).realmSet$smallIcon(((RealmGameProxyInterface) newObject).realmGet$smallIcon());
        // Returns the managed object it was given. The id is left as is because the row was
        // matched on it.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as "RealmGame = [{id:7},{name:null},...,{smallIcon:null}]", with each
        // field in braces and commas between them.
        StringBuilder stringBuilder = new StringBuilder("RealmGame = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // A null string is shown as the text null; a non-null value is appended without quotes or
        // escaping.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summary:");
        stringBuilder.append(realmGet$summary() != null ? realmGet$summary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gameCover:");
        stringBuilder.append(realmGet$gameCover() != null ? realmGet$gameCover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailCover:");
        stringBuilder.append(realmGet$detailCover() != null ? realmGet$detailCover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionUrl:");
        stringBuilder.append(realmGet$descriptionUrl() != null ? realmGet$descriptionUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        // Numeric fields are appended as decimal numbers.
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundColor:");
        stringBuilder.append(realmGet$backgroundColor() != null ? realmGet$backgroundColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundOff:");
        stringBuilder.append(realmGet$roundOff());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallIcon:");
        stringBuilder.append(realmGet$smallIcon() != null ? realmGet$smallIcon() : "null");
        stringBuilder.append("}");
        // The last field has no trailing comma before the closing bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the ProxyState that the helpers above fill in with the Realm and row.
        return b;
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, the table name and the row index, not from field
        // values, so two proxies on the same row hash alike.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        // Starts at 17 and folds in each part with multiplier 31; a null path or table name adds
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves. For example, row 5 gives
        // 5, and row 4294967297 gives 4294967296, which the cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once.
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged RealmGame never equals a proxy,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        RealmGameRealmProxy aRealmGame = (RealmGameRealmProxy)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aRealmGame.b.getRealm$realm().getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aRealmGame.b.getRow$realm().getTable().getName();
        // Table names follow the same null-safe rule.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row indices must match, so two rows holding the same values are still
        // different objects.
        if (b.getRow$realm().getIndex() != aRealmGame.b.getRow$realm().getIndex()) return false;

        return true;
    }

}

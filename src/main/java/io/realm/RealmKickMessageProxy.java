/*
 * Maps the RealmKickMessage model onto a Realm table named class_RealmKickMessage, which has 17
 * columns and a String primary key, id. A proxy instance reads and writes one table row through
 * its ProxyState, using column positions resolved once into RealmKickMessageColumnInfo.
 * validateTable builds that info after checking the stored schema, and initTable creates the table
 * when it is absent. Static helpers fill rows from org.json objects or Android JsonReader streams,
 * copy plain objects in, write rows directly through native table calls, and copy managed rows
 * back out. equals and hashCode compare the Realm path, the table name and the row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmKickMessage;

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
 * Managed subclass of RealmKickMessage that overrides each realmGet$/realmSet$ accessor so that
 * values are read from and written to the bound table row rather than Java fields. A new instance
 * has no Realm or row of its own. The static helpers here set both on its ProxyState right after
 * construction, before any accessor is called.
 */
public class RealmKickMessageProxy extends RealmKickMessage implements io.realm.internal.RealmObjectProxy, RealmKickMessageProxyInterface {

    /**
     * Holds the position of each of the 17 columns in the RealmKickMessage table, so accessors can
     * address cells by number instead of by name on each call. Each position is requested from the
     * given table by column name rather than taken from the declaration order below.
     */
    static final class RealmKickMessageColumnInfo extends ColumnInfo {

        /**
         * Column position of the String primary key. Each field below follows the same pattern,
         * with one position per persisted property, and is read by the getters, the setters and
         * the native insert helpers.
         */
        public final long idIndex;
        public final long userFromIdIndex;
        public final long userToIdIndex;
        public final long createTimeIndex;
        public final long sendStateIndex;
        public final long giftBigPhotoNameIndex;
        public final long userDiamondNumIndex;
        public final long propsIndex;
        public final long vipIndex;
        public final long gradeIndex;
        public final long titleIndex;
        public final long textIndex;
        public final long propsDiamondNumIndex;
        public final long hourIndex;
        public final long codeIndex;
        public final long localIdIndex;
        public final long propsNameIndex;

        /**
         * Resolves all 17 positions against the table at path. It also records them in a
         * name-to-position map handed to the base class through setIndicesMap, so lookups by name
         * and these typed fields hold the same numbers.
         */
        RealmKickMessageColumnInfo(String path, Table table) {
            // Capacity 17 matches the number of columns resolved below. Adding a property means
            // adding a lookup here and a field above, and updating the column counts hard-coded in
            // validateTable and the list in initTable.
            Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            this.idIndex = getValidColumnIndex(path, table, "RealmKickMessage", "id");
            indicesMap.put("id", this.idIndex);
            this.userFromIdIndex = getValidColumnIndex(path, table, "RealmKickMessage", "userFromId");
            indicesMap.put("userFromId", this.userFromIdIndex);
            this.userToIdIndex = getValidColumnIndex(path, table, "RealmKickMessage", "userToId");
            indicesMap.put("userToId", this.userToIdIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "RealmKickMessage", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.sendStateIndex = getValidColumnIndex(path, table, "RealmKickMessage", "sendState");
            indicesMap.put("sendState", this.sendStateIndex);
            this.giftBigPhotoNameIndex = getValidColumnIndex(path, table, "RealmKickMessage", "giftBigPhotoName");
            indicesMap.put("giftBigPhotoName", this.giftBigPhotoNameIndex);
            this.userDiamondNumIndex = getValidColumnIndex(path, table, "RealmKickMessage", "userDiamondNum");
            indicesMap.put("userDiamondNum", this.userDiamondNumIndex);
            this.propsIndex = getValidColumnIndex(path, table, "RealmKickMessage", "props");
            indicesMap.put("props", this.propsIndex);
            this.vipIndex = getValidColumnIndex(path, table, "RealmKickMessage", "vip");
            indicesMap.put("vip", this.vipIndex);
            this.gradeIndex = getValidColumnIndex(path, table, "RealmKickMessage", "grade");
            indicesMap.put("grade", this.gradeIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RealmKickMessage", "title");
            indicesMap.put("title", this.titleIndex);
            this.textIndex = getValidColumnIndex(path, table, "RealmKickMessage", "text");
            indicesMap.put("text", this.textIndex);
            this.propsDiamondNumIndex = getValidColumnIndex(path, table, "RealmKickMessage", "propsDiamondNum");
            indicesMap.put("propsDiamondNum", this.propsDiamondNumIndex);
            this.hourIndex = getValidColumnIndex(path, table, "RealmKickMessage", "hour");
            indicesMap.put("hour", this.hourIndex);
            this.codeIndex = getValidColumnIndex(path, table, "RealmKickMessage", "code");
            indicesMap.put("code", this.codeIndex);
            this.localIdIndex = getValidColumnIndex(path, table, "RealmKickMessage", "localId");
            indicesMap.put("localId", this.localIdIndex);
            this.propsNameIndex = getValidColumnIndex(path, table, "RealmKickMessage", "propsName");
            indicesMap.put("propsName", this.propsNameIndex);

            // The map is handed over only after all 17 entries are in place.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions shared with the accessors, cast from the generic ColumnInfo passed to the
     * constructor. Passing info built for another model class would fail that cast with a
     * ClassCastException at construction time.
     */
    private final RealmKickMessageColumnInfo columnInfo;
    /**
     * Binds this object to its Realm and row. Each field accessor goes through it, and equals,
     * hashCode and toString draw the object's identity and values from it.
     */
    private final ProxyState proxyState;
    /**
     * Property names in declaration order, returned by getFieldNames. The list is shared by all
     * callers, so it is wrapped unmodifiable to keep them from changing it for each other.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here matches the column order that initTable creates and the order in which
        // validateTable checks the columns.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("userFromId");
        fieldNames.add("userToId");
        fieldNames.add("createTime");
        fieldNames.add("sendState");
        fieldNames.add("giftBigPhotoName");
        fieldNames.add("userDiamondNum");
        fieldNames.add("props");
        fieldNames.add("vip");
        fieldNames.add("grade");
        fieldNames.add("title");
        fieldNames.add("text");
        fieldNames.add("propsDiamondNum");
        fieldNames.add("hour");
        fieldNames.add("code");
        fieldNames.add("localId");
        fieldNames.add("propsName");
        // After wrapping, a call to add or remove on the returned list throws
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. Callers pass the column info, usually from
     * realm.schema.getColumnInfo(RealmKickMessage.class), and then set the Realm and the row on
     * the proxy state before reading any field.
     */
    RealmKickMessageProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmKickMessageColumnInfo) columnInfo;
        this.proxyState = new ProxyState<>(RealmKickMessage.class, this);
    }

    /**
     * Each getter first runs the Realm's validity check and then reads the cell at the cached
     * column position. A String getter can return null, because initTable creates these columns as
     * nullable.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // The Realm check comes before the row is touched, so a closed or misused Realm fails here
        // rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Integer columns hold 64-bit values and are narrowed here. A stored 4294967297 would come
     * back as 1, because the cast keeps only the low 32 bits. Values written through the int
     * setter always fit, so the round trip is exact for them.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$userFromId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userFromIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$userToId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userToIdIndex);
    }

    /**
     * createTime is returned as a full long, so values beyond the int range, such as
     * 1500000000000, survive unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$sendState() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sendStateIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$giftBigPhotoName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.giftBigPhotoNameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$userDiamondNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userDiamondNumIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$props() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.propsIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$vip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vipIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$grade() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$propsDiamondNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.propsDiamondNumIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$hour() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hourIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$localId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$propsName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propsNameIndex);
    }

    /**
     * Null is written with setNull rather than passed to setString. The id column is created
     * nullable in initTable, and validateTable requires it to stay nullable.
     */
    @Override
    public void realmSet$id(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null here clears the cell. There is no separate check on whether another row already
        // holds a null key.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * The int widens to long for storage without loss. For example, -5 is stored as -5L and reads
     * back as -5 through the getter.
     */
    @Override
    public void realmSet$userFromId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userFromIdIndex, value);
    }

    @Override
    public void realmSet$userToId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userToIdIndex, value);
    }

    /**
     * createTime is written as a long directly, with no widening or narrowing.
     */
    @Override
    public void realmSet$createTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createTimeIndex, value);
    }

    @Override
    public void realmSet$sendState(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sendStateIndex, value);
    }

    @Override
    public void realmSet$giftBigPhotoName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.giftBigPhotoNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.giftBigPhotoNameIndex, value);
        }
    }

    @Override
    public void realmSet$userDiamondNum(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userDiamondNumIndex, value);
    }

    @Override
    public void realmSet$props(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.propsIndex, value);
    }

    @Override
    public void realmSet$vip(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vipIndex, value);
    }

    @Override
    public void realmSet$grade(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gradeIndex, value);
    }

    @Override
    public void realmSet$title(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public void realmSet$text(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textIndex, value);
        }
    }

    @Override
    public void realmSet$propsDiamondNum(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.propsDiamondNumIndex, value);
    }

    @Override
    public void realmSet$hour(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hourIndex, value);
    }

    @Override
    public void realmSet$code(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.codeIndex, value);
    }

    @Override
    public void realmSet$localId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localIdIndex, value);
        }
    }

    @Override
    public void realmSet$propsName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propsNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.propsNameIndex, value);
        }
    }

    /**
     * Creates the table with all 17 columns when the transaction lacks it, and otherwise returns
     * the existing table untouched. It never inspects an existing table's columns; checking them
     * is validateTable's job.
     */
    public static Table initTable(io.realm.internal.ImplicitTransaction transaction) {
        // The table is created and filled only on this path, so calling this method twice adds no
        // duplicate columns.
        if (!transaction.hasTable("class_RealmKickMessage")) {
            Table table = transaction.getTable("class_RealmKickMessage");
            // The third argument marks nullability. It is true for the six String columns and
            // false for the eleven integer columns, which matches the nullability rules that
            // validateTable enforces.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.INTEGER, "userFromId", false);
            table.addColumn(RealmFieldType.INTEGER, "userToId", false);
            table.addColumn(RealmFieldType.INTEGER, "createTime", false);
            table.addColumn(RealmFieldType.INTEGER, "sendState", false);
            table.addColumn(RealmFieldType.STRING, "giftBigPhotoName", true);
            table.addColumn(RealmFieldType.INTEGER, "userDiamondNum", false);
            table.addColumn(RealmFieldType.INTEGER, "props", false);
            table.addColumn(RealmFieldType.INTEGER, "vip", false);
            table.addColumn(RealmFieldType.INTEGER, "grade", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "text", true);
            table.addColumn(RealmFieldType.INTEGER, "propsDiamondNum", false);
            table.addColumn(RealmFieldType.INTEGER, "hour", false);
            table.addColumn(RealmFieldType.INTEGER, "code", false);
            table.addColumn(RealmFieldType.STRING, "localId", true);
            table.addColumn(RealmFieldType.STRING, "propsName", true);
            // The search index on id is added before id is made the primary key. validateTable
            // later rejects an existing table whose id column lacks this index.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // On an existing table this returns it as it stands, even if its columns differ from the
        // list above.
        return transaction.getTable("class_RealmKickMessage");
    }

    /**
     * Compares the stored table with this model and returns the resolved column positions,
     * throwing RealmMigrationNeededException on the first mismatch. It checks that the table
     * exists and has exactly 17 columns. It then checks each property for presence, type and
     * nullability, and for id also the primary key and the search index.
     */
    public static RealmKickMessageColumnInfo validateTable(io.realm.internal.ImplicitTransaction transaction) {
        if (transaction.hasTable("class_RealmKickMessage")) {
            Table table = transaction.getTable("class_RealmKickMessage");
            // Exactly 17 columns are required. A table with 18 columns fails here with the message
            // "expected 17 but was 18" before any name is examined, and so does a table with 16.
            if (table.getColumnCount() != 17) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 17 but was " + table.getColumnCount());
            }
            // Snapshot of column name to type. The count check above guarantees that positions 0
            // through 16 all exist, so the loop reads no column out of range.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < 17; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Positions are resolved here, before the per-field checks, because the nullability
            // tests below address columns by these positions.
            final RealmKickMessageColumnInfo columnInfo = new RealmKickMessageColumnInfo(transaction.getPath(), table);

            // Presence is checked against the snapshot map by name, so a renamed column shows up
            // here as missing.
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // The type must be STRING. A column of another type under the same name fails here
            // even though its presence check passed.
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            // The id column must be nullable, which matches the nullable String column that
            // initTable creates, even though id is the primary key.
            if (!table.isColumnNullable(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // getPrimaryKey returns a column position, so this compares two positions. A table
            // whose primary key is set on any other column fails here.
            if (table.getPrimaryKey() != table.getColumnIndex("id")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            // Requires the search index that initTable places on id. A table without it counts as
            // a schema mismatch.
            if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // From here on, each integer property gets the same three checks: the column is
            // present, its type is INTEGER, and it is not nullable.
            if (!columnTypes.containsKey("userFromId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userFromId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userFromId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'userFromId' in existing Realm file.");
            }
            // Integer columns must be non-nullable because the getters return a primitive int or
            // long, which cannot carry null. The error message points to a boxed type as the
            // alternative.
            if (table.isColumnNullable(columnInfo.userFromIdIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userFromId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userFromId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("userToId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userToId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userToId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'userToId' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.userToIdIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userToId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userToId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("createTime")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.createTimeIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sendState")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sendState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sendState") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sendState' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.sendStateIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sendState' does support null values in the existing Realm file. Use corresponding boxed type for field 'sendState' or migrate using RealmObjectSchema.setNullable().");
            }
            // String properties other than id follow the same nullability rule as id: the column
            // must be nullable, matching the null handling in the setters.
            if (!columnTypes.containsKey("giftBigPhotoName")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'giftBigPhotoName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("giftBigPhotoName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'giftBigPhotoName' in existing Realm file.");
            }
            // A non-nullable String column fails here, because the setters write null with setNull
            // whenever the value is null.
            if (!table.isColumnNullable(columnInfo.giftBigPhotoNameIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'giftBigPhotoName' is required. Either set @Required to field 'giftBigPhotoName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("userDiamondNum")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userDiamondNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userDiamondNum") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'userDiamondNum' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.userDiamondNumIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userDiamondNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'userDiamondNum' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("props")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'props' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("props") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'props' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.propsIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'props' does support null values in the existing Realm file. Use corresponding boxed type for field 'props' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("vip")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'vip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("vip") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'vip' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.vipIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'vip' does support null values in the existing Realm file. Use corresponding boxed type for field 'vip' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("grade")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'grade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("grade") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'grade' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.gradeIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'grade' does support null values in the existing Realm file. Use corresponding boxed type for field 'grade' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("title")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("title") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.titleIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("text")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("text") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'text' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.textIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'text' is required. Either set @Required to field 'text' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("propsDiamondNum")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'propsDiamondNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("propsDiamondNum") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'propsDiamondNum' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.propsDiamondNumIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'propsDiamondNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'propsDiamondNum' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("hour")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'hour' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("hour") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'hour' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.hourIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'hour' does support null values in the existing Realm file. Use corresponding boxed type for field 'hour' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("code")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("code") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'code' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.codeIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'code' does support null values in the existing Realm file. Use corresponding boxed type for field 'code' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("localId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("localId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'localId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.localIdIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localId' is required. Either set @Required to field 'localId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("propsName")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'propsName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("propsName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'propsName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.propsNameIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'propsName' is required. Either set @Required to field 'propsName' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only after all 17 properties have passed their checks.
            return columnInfo;
        } else {
            // A missing table is treated as a migration problem here, and nothing is created,
            // unlike in initTable.
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmKickMessage' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Storage name of the table. initTable and validateTable spell the same name out literally, so
     * a rename has to be made in all three places.
     */
    public static String getTableName() {
        return "class_RealmKickMessage";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, without making a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, it first looks for an
     * existing row by id and binds a fresh proxy to that row. Otherwise, or when no row is found,
     * it creates a new object keyed by the JSON id. It then copies each key that is present.
     * Absent keys leave their columns as they were, so a partial JSON object updates only the
     * fields it names.
     */
    @SuppressWarnings("cast")
    public static RealmKickMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmKickMessageProxy realmObj = null;
        // The lookup branch runs only with update set. Without it, a JSON id that matches an
        // existing row still goes to createObject below.
        if (update) {
            Table table = realm.getTable(RealmKickMessage.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // In org.json, isNull is also true when the key is absent. So JSON without an id looks
            // up the row whose key is null, just as an explicit null id does.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A result of -1 means no row matched. realmObj then stays null, and the creation
            // branch below runs.
            if (rowIndex != -1L) {
                // The proxy gets its Realm and row before any setter runs, because every setter
                // checks the Realm and writes through the row.
                realmObj = new RealmKickMessageProxy(realm.schema.getColumnInfo(RealmKickMessage.class));
                realmObj.realmGet$proxyState().setRealm$realm(realm);
                realmObj.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }

        // Reached without update, or with update when the lookup found nothing.
        if (realmObj == null) {
            // Here has() separates an absent id from a JSON null. An absent id calls createObject
            // without a key, while a null id passes an explicit null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    realmObj = (RealmKickMessageProxy) realm.createObject(RealmKickMessage.class, (Object) null);
                } else {
                    realmObj = (RealmKickMessageProxy) realm.createObject(RealmKickMessage.class, (Object) json.getString("id"));
                }
            } else {
                // With no id in the JSON, the object is created without a key value, and the id
                // block below is skipped.
                realmObj = (RealmKickMessageProxy) realm.createObject(RealmKickMessage.class);
            }
        }
        // The id is written again after creation, so the stored key equals the JSON value in both
        // the found-row and new-row branches.
        if (json.has("id")) {
            if (json.isNull("id")) {
                realmObj.realmSet$id(null);
            } else {
                realmObj.realmSet$id((String) json.getString("id"));
            }
        }
        // Integer properties reject a JSON null with IllegalArgumentException, because their
        // columns are non-nullable. Writes already made earlier in this method are not undone
        // here.
        if (json.has("userFromId")) {
            if (json.isNull("userFromId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userFromId' to null.");
            } else {
                // getInt turns numeric text and doubles into an int. For example, "7" and 7.9 both
                // give 7. The explicit int cast then changes nothing.
                realmObj.realmSet$userFromId((int) json.getInt("userFromId"));
            }
        }
        if (json.has("userToId")) {
            if (json.isNull("userToId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userToId' to null.");
            } else {
                realmObj.realmSet$userToId((int) json.getInt("userToId"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                // createTime uses getLong, so values beyond the int range keep all their digits.
                // For example, 1500000000000 is stored exactly.
                realmObj.realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("sendState")) {
            if (json.isNull("sendState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sendState' to null.");
            } else {
                realmObj.realmSet$sendState((int) json.getInt("sendState"));
            }
        }
        // String properties accept a JSON null and store it as a null cell through the setter's
        // setNull branch.
        if (json.has("giftBigPhotoName")) {
            if (json.isNull("giftBigPhotoName")) {
                realmObj.realmSet$giftBigPhotoName(null);
            } else {
                realmObj.realmSet$giftBigPhotoName((String) json.getString("giftBigPhotoName"));
            }
        }
        if (json.has("userDiamondNum")) {
            if (json.isNull("userDiamondNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userDiamondNum' to null.");
            } else {
                realmObj.realmSet$userDiamondNum((int) json.getInt("userDiamondNum"));
            }
        }
        if (json.has("props")) {
            if (json.isNull("props")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'props' to null.");
            } else {
                realmObj.realmSet$props((int) json.getInt("props"));
            }
        }
        if (json.has("vip")) {
            if (json.isNull("vip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
            } else {
                realmObj.realmSet$vip((int) json.getInt("vip"));
            }
        }
        if (json.has("grade")) {
            if (json.isNull("grade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grade' to null.");
            } else {
                realmObj.realmSet$grade((int) json.getInt("grade"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                realmObj.realmSet$title(null);
            } else {
                realmObj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                realmObj.realmSet$text(null);
            } else {
                realmObj.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("propsDiamondNum")) {
            if (json.isNull("propsDiamondNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'propsDiamondNum' to null.");
            } else {
                realmObj.realmSet$propsDiamondNum((int) json.getInt("propsDiamondNum"));
            }
        }
        if (json.has("hour")) {
            if (json.isNull("hour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hour' to null.");
            } else {
                realmObj.realmSet$hour((int) json.getInt("hour"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            } else {
                realmObj.realmSet$code((int) json.getInt("code"));
            }
        }
        if (json.has("localId")) {
            if (json.isNull("localId")) {
                realmObj.realmSet$localId(null);
            } else {
                realmObj.realmSet$localId((String) json.getString("localId"));
            }
        }
        if (json.has("propsName")) {
            if (json.isNull("propsName")) {
                realmObj.realmSet$propsName(null);
            } else {
                realmObj.realmSet$propsName((String) json.getString("propsName"));
            }
        }
        // Returns the managed proxy, whether it was bound to an existing row or newly created.
        return realmObj;
    }

    /**
     * Creates one new managed object and fills it from the next JSON object in the stream, taking
     * the keys in whatever order they arrive. Unlike the JSONObject path, it never looks up an
     * existing row and calls createObject without a key. Keys it does not recognise are skipped.
     */
    @SuppressWarnings("cast")
    public static RealmKickMessage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before any token is read, so it already exists even if parsing
        // throws later.
        RealmKickMessage obj = realm.createObject(RealmKickMessage.class);
        // Consumes the opening brace. The reader must be positioned at an object, and the loop
        // runs until that object's keys are used up.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek detects a null without consuming it. skipValue then consumes the null
                // token, so the reader stays in step for the next key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmKickMessageProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("userFromId")) {
                // The same null check guards each integer property. A null token is not a number,
                // and the columns are non-nullable.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, but the exception still ends
                    // parsing of this object partway through.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userFromId' to null.");
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$userFromId((int) reader.nextInt());
                }
            } else if (name.equals("userToId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userToId' to null.");
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$userToId((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("sendState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sendState' to null.");
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$sendState((int) reader.nextInt());
                }
            } else if (name.equals("giftBigPhotoName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmKickMessageProxyInterface) obj).realmSet$giftBigPhotoName(null);
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$giftBigPhotoName((String) reader.nextString());
                }
            } else if (name.equals("userDiamondNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userDiamondNum' to null.");
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$userDiamondNum((int) reader.nextInt());
                }
            } else if (name.equals("props")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'props' to null.");
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$props((int) reader.nextInt());
                }
            } else if (name.equals("vip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$vip((int) reader.nextInt());
                }
            } else if (name.equals("grade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'grade' to null.");
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$grade((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmKickMessageProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmKickMessageProxyInterface) obj).realmSet$text(null);
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("propsDiamondNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'propsDiamondNum' to null.");
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$propsDiamondNum((int) reader.nextInt());
                }
            } else if (name.equals("hour")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hour' to null.");
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$hour((int) reader.nextInt());
                }
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$code((int) reader.nextInt());
                }
            } else if (name.equals("localId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmKickMessageProxyInterface) obj).realmSet$localId(null);
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$localId((String) reader.nextString());
                }
            } else if (name.equals("propsName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmKickMessageProxyInterface) obj).realmSet$propsName(null);
                } else {
                    ((RealmKickMessageProxyInterface) obj).realmSet$propsName((String) reader.nextString());
                }
            } else {
                // For an unrecognised key, its whole value is skipped, including any nested object
                // or array, so parsing continues at the next key.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject();
        return obj;
    }

    /**
     * Brings object into realm and returns a managed instance. An object already managed by this
     * same Realm file comes back unchanged. The cache maps sources already handled in this
     * operation to their managed results. With update set, a row whose id matches is overwritten
     * through update; otherwise copy creates a new row.
     */
    public static RealmKickMessage copyOrUpdate(Realm realm, RealmKickMessage object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmKickMessage realmObject = null;
        // Only managed proxies carry a Realm. A plain RealmKickMessage goes straight to the cache
        // lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                // A managed object from a Realm instance on another thread is refused outright.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so it is
                // returned without copying. A proxy from a different file on this thread falls
                // through and is copied.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // A source that was processed earlier in this operation maps to its earlier result, so one
        // source object yields one managed object.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (RealmKickMessage) cachedObject;
        }
        RealmKickMessageProxy realmObject2 = null;
        // canUpdate starts as the caller's flag and is cleared below when no matching row exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmKickMessage.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((RealmKickMessageProxyInterface) object).realmGet$id();
            long rowIndex;
            // A null id is matched against the row whose key is null, in the same way as in the
            // JSON path.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // A hit binds a fresh proxy to the found row, in the same order as in the JSON path:
            // Realm first, then row.
            if (rowIndex != -1L) {
                realmObject2 = new RealmKickMessageProxy(realm.schema.getColumnInfo(RealmKickMessage.class));
                realmObject2.realmGet$proxyState().setRealm$realm(realm);
                realmObject2.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The source is cached before update runs, so from now on it maps to the existing
                // row.
                cache.put(object, (RealmObjectProxy) realmObject2);
            } else {
                // No row has this id, so the method falls back to creating one through copy.
                canUpdate = false;
            }
        }

        // update overwrites the found row. copy still receives the original update flag, although
        // its body does not read it.
        if (canUpdate) {
            realmObject = update(realm, realmObject2, object, cache);
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates a new managed row keyed by the source's id and copies all 17 properties into it. If
     * this source was already copied in this operation, it returns the cached result instead.
     */
    public static RealmKickMessage copy(Realm realm, RealmKickMessage realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (RealmKickMessage) cachedRealmObject;
        } else {
            // The primary key is passed to createObject, so the row carries its key from the
            // moment it is created.
            RealmKickMessage realmObjectCopy = realm.createObject(RealmKickMessage.class, (Object) ((RealmKickMessageProxyInterface) realmObject).realmGet$id());
            // The source is registered in the cache before any field is copied.
            cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
            RealmKickMessageProxyInterface realmObjectSource = (RealmKickMessageProxyInterface) realmObject;
            RealmKickMessageProxyInterface realmObjectCopyProxy = (RealmKickMessageProxyInterface) realmObjectCopy;

            // Copying id again writes the same value the row was created with. The other sixteen
            // properties then go through the checked setters.
            realmObjectCopyProxy.realmSet$id(realmObjectSource.realmGet$id());
            realmObjectCopyProxy.realmSet$userFromId(realmObjectSource.realmGet$userFromId());
            realmObjectCopyProxy.realmSet$userToId(realmObjectSource.realmGet$userToId());
            realmObjectCopyProxy.realmSet$createTime(realmObjectSource.realmGet$createTime());
            realmObjectCopyProxy.realmSet$sendState(realmObjectSource.realmGet$sendState());
            realmObjectCopyProxy.realmSet$giftBigPhotoName(realmObjectSource.realmGet$giftBigPhotoName());
            realmObjectCopyProxy.realmSet$userDiamondNum(realmObjectSource.realmGet$userDiamondNum());
            realmObjectCopyProxy.realmSet$props(realmObjectSource.realmGet$props());
            realmObjectCopyProxy.realmSet$vip(realmObjectSource.realmGet$vip());
            realmObjectCopyProxy.realmSet$grade(realmObjectSource.realmGet$grade());
            realmObjectCopyProxy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopyProxy.realmSet$text(realmObjectSource.realmGet$text());
            realmObjectCopyProxy.realmSet$propsDiamondNum(realmObjectSource.realmGet$propsDiamondNum());
            realmObjectCopyProxy.realmSet$hour(realmObjectSource.realmGet$hour());
            realmObjectCopyProxy.realmSet$code(realmObjectSource.realmGet$code());
            realmObjectCopyProxy.realmSet$localId(realmObjectSource.realmGet$localId());
            realmObjectCopyProxy.realmSet$propsName(realmObjectSource.realmGet$propsName());
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without creating a proxy,
     * and returns the row index. The id must be new: a matching row triggers the duplicate-key
     * exception before any column is written. The row index is recorded in the cache against the
     * object.
     */
    public static long insert(Realm realm, RealmKickMessage object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmKickMessage.class);
        // Native pointer to the table. Each static native call below takes it in place of a Table
        // object.
        long tableNativePtr = table.getNativeTablePointer();
        RealmKickMessageColumnInfo columnInfo = (RealmKickMessageColumnInfo) realm.schema.getColumnInfo(RealmKickMessage.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex;
        // The key is read through the accessor interface, so this works for both plain objects and
        // proxies.
        Object primaryKeyValue = ((RealmKickMessageProxyInterface) object).realmGet$id();
        // A null id searches for the row whose key is null. Otherwise the key is matched as a
        // string.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // No match, so the method adds one empty row and writes its key. With a null id, the key
        // cell is left unwritten.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, (String) primaryKeyValue);
            }
        } else {
            // An existing row with this id makes plain insert throw. insertOrUpdate reuses that
            // row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records each object's row index, which lets the bulk insert skip objects it
        // has already written.
        cache.put(object, Long.valueOf(rowIndex));
        // The int values widen to long for the native setter, so no value changes on the way in.
        Table.nativeSetLong(tableNativePtr, columnInfo.userFromIdIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$userFromId());
        Table.nativeSetLong(tableNativePtr, columnInfo.userToIdIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$userToId());
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.sendStateIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$sendState());
        // A null string is not written here, so the cell keeps whatever value the new row started
        // with. insertOrUpdate writes null explicitly instead.
        String realmGet$giftBigPhotoName = ((RealmKickMessageProxyInterface)object).realmGet$giftBigPhotoName();
        if (realmGet$giftBigPhotoName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftBigPhotoNameIndex, rowIndex, realmGet$giftBigPhotoName);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userDiamondNumIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$userDiamondNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.propsIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$props());
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$vip());
        Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$grade());
        String realmGet$title = ((RealmKickMessageProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title);
        }
        String realmGet$text = ((RealmKickMessageProxyInterface)object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.propsDiamondNumIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$propsDiamondNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.hourIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$hour());
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$code());
        String realmGet$localId = ((RealmKickMessageProxyInterface)object).realmGet$localId();
        if (realmGet$localId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localIdIndex, rowIndex, realmGet$localId);
        }
        String realmGet$propsName = ((RealmKickMessageProxyInterface)object).realmGet$propsName();
        if (realmGet$propsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propsNameIndex, rowIndex, realmGet$propsName);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. It looks up the table, column info and key column once, then inserts
     * each object from the iterator, skipping any object already in the cache. If an id already
     * exists in the table, the method throws, and rows inserted earlier in the loop stay in the
     * table.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmKickMessage.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmKickMessageColumnInfo columnInfo = (RealmKickMessageColumnInfo) realm.schema.getColumnInfo(RealmKickMessage.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RealmKickMessage object = (RealmKickMessage) objects.next();
            // Objects already written in this call, or already present in the cache the caller
            // passed in, are skipped. An object that appears twice in the iterator is therefore
            // written once.
            if(!cache.containsKey(object)) {
                long rowIndex;
                Object primaryKeyValue = ((RealmKickMessageProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, (String) primaryKeyValue);
                    }
                } else {
                    // An id repeated between two different objects in the same iterator also ends
                    // here, because the first object's row is already in the table.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the columns are written, in the same order as in the
                // single-object insert.
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.userFromIdIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$userFromId());
                Table.nativeSetLong(tableNativePtr, columnInfo.userToIdIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$userToId());
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.sendStateIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$sendState());
                String realmGet$giftBigPhotoName = ((RealmKickMessageProxyInterface)object).realmGet$giftBigPhotoName();
                if (realmGet$giftBigPhotoName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.giftBigPhotoNameIndex, rowIndex, realmGet$giftBigPhotoName);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.userDiamondNumIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$userDiamondNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.propsIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$props());
                Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$vip());
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$grade());
                String realmGet$title = ((RealmKickMessageProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title);
                }
                String realmGet$text = ((RealmKickMessageProxyInterface)object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.propsDiamondNumIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$propsDiamondNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.hourIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$hour());
                Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$code());
                String realmGet$localId = ((RealmKickMessageProxyInterface)object).realmGet$localId();
                if (realmGet$localId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localIdIndex, rowIndex, realmGet$localId);
                }
                String realmGet$propsName = ((RealmKickMessageProxyInterface)object).realmGet$propsName();
                if (realmGet$propsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propsNameIndex, rowIndex, realmGet$propsName);
                }
            }
        }
    }

    /**
     * Inserts or updates one object through native calls. It reuses the row whose id matches or
     * adds a new one, then writes all non-key columns. Unlike insert, it never throws on an
     * existing key, and null strings are written as null so that old values are cleared.
     */
    public static long insertOrUpdate(Realm realm, RealmKickMessage object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmKickMessage.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmKickMessageColumnInfo columnInfo = (RealmKickMessageColumnInfo) realm.schema.getColumnInfo(RealmKickMessage.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex;
        Object primaryKeyValue = ((RealmKickMessageProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // Only a new row needs its key set, because a matched row already holds this id.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, (String) primaryKeyValue);
            }
        }
        // The cache maps the object to the row, whether the row was reused or newly added.
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.userFromIdIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$userFromId());
        Table.nativeSetLong(tableNativePtr, columnInfo.userToIdIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$userToId());
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.sendStateIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$sendState());
        String realmGet$giftBigPhotoName = ((RealmKickMessageProxyInterface)object).realmGet$giftBigPhotoName();
        if (realmGet$giftBigPhotoName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftBigPhotoNameIndex, rowIndex, realmGet$giftBigPhotoName);
        } else {
            // An explicit null clears the text of a reused row. Without it, an old value would
            // remain in a row whose source field is now null.
            Table.nativeSetNull(tableNativePtr, columnInfo.giftBigPhotoNameIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userDiamondNumIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$userDiamondNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.propsIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$props());
        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$vip());
        Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$grade());
        String realmGet$title = ((RealmKickMessageProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex);
        }
        String realmGet$text = ((RealmKickMessageProxyInterface)object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.propsDiamondNumIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$propsDiamondNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.hourIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$hour());
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$code());
        String realmGet$localId = ((RealmKickMessageProxyInterface)object).realmGet$localId();
        if (realmGet$localId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localIdIndex, rowIndex, realmGet$localId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localIdIndex, rowIndex);
        }
        String realmGet$propsName = ((RealmKickMessageProxyInterface)object).realmGet$propsName();
        if (realmGet$propsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propsNameIndex, rowIndex, realmGet$propsName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propsNameIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same steps for each object and a skip for objects
     * already in the cache. If the iterator holds two different objects with the same id, both
     * write to one row, and the values of the later object remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmKickMessage.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmKickMessageColumnInfo columnInfo = (RealmKickMessageColumnInfo) realm.schema.getColumnInfo(RealmKickMessage.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RealmKickMessage object = (RealmKickMessage) objects.next();
            // The cache check means an object that appears twice in the iterator is written once.
            if(!cache.containsKey(object)) {
                long rowIndex;
                Object primaryKeyValue = ((RealmKickMessageProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, (String) primaryKeyValue);
                    }
                }
                // Each object maps to its row, so a caller can later find the row index for any
                // object it passed in.
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.userFromIdIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$userFromId());
                Table.nativeSetLong(tableNativePtr, columnInfo.userToIdIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$userToId());
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.sendStateIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$sendState());
                String realmGet$giftBigPhotoName = ((RealmKickMessageProxyInterface)object).realmGet$giftBigPhotoName();
                if (realmGet$giftBigPhotoName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.giftBigPhotoNameIndex, rowIndex, realmGet$giftBigPhotoName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.giftBigPhotoNameIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.userDiamondNumIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$userDiamondNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.propsIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$props());
                Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$vip());
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$grade());
                String realmGet$title = ((RealmKickMessageProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex);
                }
                String realmGet$text = ((RealmKickMessageProxyInterface)object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.propsDiamondNumIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$propsDiamondNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.hourIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$hour());
                Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, (long) ((RealmKickMessageProxyInterface)object).realmGet$code());
                String realmGet$localId = ((RealmKickMessageProxyInterface)object).realmGet$localId();
                if (realmGet$localId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localIdIndex, rowIndex, realmGet$localId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localIdIndex, rowIndex);
                }
                String realmGet$propsName = ((RealmKickMessageProxyInterface)object).realmGet$propsName();
                if (realmGet$propsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propsNameIndex, rowIndex, realmGet$propsName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propsNameIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Makes a plain RealmKickMessage holding the row's current values. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache ties each managed object to
     * its copy and the smallest depth at which it was copied, so repeated calls reuse one plain
     * object.
     */
    public static RealmKickMessage createDetachedCopy(RealmKickMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0, a call at depth 1 returns null, while a call at depth 0
        // makes the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmKickMessage unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmKickMessage)cachedObject.object;
            }
            // Example: an object cached at minDepth 2 and seen again at depth 1 has the same plain
            // object refilled below, and its recorded depth is lowered to 1.
            unmanagedObject = (RealmKickMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // On the first visit, a new plain object is created and cached at this depth before
            // its fields are filled.
            unmanagedObject = new RealmKickMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // The target is the plain object and the source is the managed row, and both are accessed
        // through the shared accessor interface.
        RealmKickMessageProxyInterface unmanagedCopy = (RealmKickMessageProxyInterface) unmanagedObject;
        RealmKickMessageProxyInterface realmSource = (RealmKickMessageProxyInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of userFromId
        unmanagedCopy.realmSet$userFromId(realmSource.realmGet$userFromId());

        // Deep copy of userToId
        unmanagedCopy.realmSet$userToId(realmSource.realmGet$userToId());

        // Deep copy of createTime
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());

        // Deep copy of sendState
        unmanagedCopy.realmSet$sendState(realmSource.realmGet$sendState());

        // Deep copy of giftBigPhotoName
        unmanagedCopy.realmSet$giftBigPhotoName(realmSource.realmGet$giftBigPhotoName());

        // Deep copy of userDiamondNum
        unmanagedCopy.realmSet$userDiamondNum(realmSource.realmGet$userDiamondNum());

        // Deep copy of props
        unmanagedCopy.realmSet$props(realmSource.realmGet$props());

        // Deep copy of vip
        unmanagedCopy.realmSet$vip(realmSource.realmGet$vip());

        // Deep copy of grade
        unmanagedCopy.realmSet$grade(realmSource.realmGet$grade());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of text
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());

        // Deep copy of propsDiamondNum
        unmanagedCopy.realmSet$propsDiamondNum(realmSource.realmGet$propsDiamondNum());

        // Deep copy of hour
        unmanagedCopy.realmSet$hour(realmSource.realmGet$hour());

        // Deep copy of code
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());

        // Deep copy of localId
        unmanagedCopy.realmSet$localId(realmSource.realmGet$localId());

        // Deep copy of propsName
        unmanagedCopy.realmSet$propsName(realmSource.realmGet$propsName());

        // Returns the plain copy, which later calls with the same source and cache return again.
        return unmanagedObject;
    }

    /**
     * Overwrites every property except id on the managed realmObject with the values from
     * newObject, then returns realmObject. The key is left as it is, because the row was found by
     * that key.
     */
    static RealmKickMessage update(Realm realm, RealmKickMessage realmObject, RealmKickMessage newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmKickMessageProxyInterface realmObjectTarget = (RealmKickMessageProxyInterface) realmObject;
        RealmKickMessageProxyInterface realmObjectSource = (RealmKickMessageProxyInterface) newObject;

        // Each write goes through the target proxy's setters, so each one runs the Realm check.
        // The getters run on the source, which may be plain or managed.
        realmObjectTarget.realmSet$userFromId(realmObjectSource.realmGet$userFromId());
        realmObjectTarget.realmSet$userToId(realmObjectSource.realmGet$userToId());
        realmObjectTarget.realmSet$createTime(realmObjectSource.realmGet$createTime());
        realmObjectTarget.realmSet$sendState(realmObjectSource.realmGet$sendState());
        // A null in the source clears the cell through the setter's setNull branch, so update
        // leaves no stale text.
        realmObjectTarget.realmSet$giftBigPhotoName(realmObjectSource.realmGet$giftBigPhotoName());
        realmObjectTarget.realmSet$userDiamondNum(realmObjectSource.realmGet$userDiamondNum());
        realmObjectTarget.realmSet$props(realmObjectSource.realmGet$props());
        realmObjectTarget.realmSet$vip(realmObjectSource.realmGet$vip());
        realmObjectTarget.realmSet$grade(realmObjectSource.realmGet$grade());
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$text(realmObjectSource.realmGet$text());
        realmObjectTarget.realmSet$propsDiamondNum(realmObjectSource.realmGet$propsDiamondNum());
        realmObjectTarget.realmSet$hour(realmObjectSource.realmGet$hour());
        realmObjectTarget.realmSet$code(realmObjectSource.realmGet$code());
        realmObjectTarget.realmSet$localId(realmObjectSource.realmGet$localId());
        realmObjectTarget.realmSet$propsName(realmObjectSource.realmGet$propsName());
        return realmObject;
    }

    /**
     * Text form that lists all 17 properties as {name:value} pairs, or returns "Invalid object"
     * when the object is no longer valid.
     */
    @Override
    public String toString() {
        // Validity is checked first, so an object that is no longer valid prints a fixed text
        // instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like RealmKickMessage = [{id:a},{userFromId:3},...], with fields
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RealmKickMessage = [");
        stringBuilder.append("{id:");
        // A null string prints as the word null. The getter is called twice for a non-null value,
        // so the cell is read twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userFromId:");
        stringBuilder.append(realmGet$userFromId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userToId:");
        stringBuilder.append(realmGet$userToId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendState:");
        stringBuilder.append(realmGet$sendState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftBigPhotoName:");
        stringBuilder.append(realmGet$giftBigPhotoName() != null ? realmGet$giftBigPhotoName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userDiamondNum:");
        stringBuilder.append(realmGet$userDiamondNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{props:");
        stringBuilder.append(realmGet$props());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vip:");
        stringBuilder.append(realmGet$vip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grade:");
        stringBuilder.append(realmGet$grade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propsDiamondNum:");
        stringBuilder.append(realmGet$propsDiamondNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hour:");
        stringBuilder.append(realmGet$hour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localId:");
        stringBuilder.append(realmGet$localId() != null ? realmGet$localId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propsName:");
        stringBuilder.append(realmGet$propsName() != null ? realmGet$propsName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so the static helpers can bind a Realm and a row to a new proxy.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from the same three parts that equals compares: the Realm path, the table
     * name and the row index. Equal proxies therefore hash alike, whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual seed of 17 and multiplier of 31. A null path or null table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For row 5, this adds 5. For row 4294967296, the
        // high and low halves combine to 4294967297, which the cast reduces to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, regardless of their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain RealmKickMessage never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmKickMessageProxy aRealmKickMessage = (RealmKickMessageProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmKickMessage.proxyState.getRealm$realm().getPath();
        // Compares the paths with null taken into account: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmKickMessage.proxyState.getRow$realm().getTable().getName();
        // The table name is compared with the same null handling as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but different rows means unequal, even if every field matches.
        if (proxyState.getRow$realm().getIndex() != aRealmKickMessage.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

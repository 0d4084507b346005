/*
 * Maps RealmEmojiPacket objects onto rows of the "class_RealmEmojiPacket" Realm table, which has
 * fifteen columns and uses the string column id as its primary key. Each managed instance pairs a
 * ProxyState, which holds the Realm and the row, with a RealmEmojiPacketColumnInfo of column
 * indices, and every accessor checks the Realm before it reads or writes one column of that row.
 * createTable builds the schema and validateTable checks an existing file against it.
 * validateTable also returns the column indices that the proxies and the native insert helpers
 * depend on, so it must succeed before either is used. Data comes in from JSON objects, JSON
 * streams, copies of unmanaged objects or bulk native inserts, each keyed on id, and
 * createDetachedCopy carries it back out into a plain RealmEmojiPacket.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmEmojiPacket;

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
 * Managed view of one RealmEmojiPacket row. It overrides every realmGet$/realmSet$ accessor so
 * that reads and writes go to the database row instead of the fields inherited from
 * RealmEmojiPacket. The static members serve the whole table rather than one instance.
 */
public class RealmEmojiPacketProxy extends RealmEmojiPacket
        implements RealmObjectProxy, RealmEmojiPacketRealmProxyInterface {

    /**
     * Holds the column position of each of the fifteen persisted fields for one opened table.
     * Positions are looked up by column name, so they stay correct even when the columns in an
     * existing file are stored in a different order from the one createTable uses.
     */
    static final class RealmEmojiPacketColumnInfo extends ColumnInfo {

        /**
         * Each index field is fixed once in the constructor and used by the accessors and the
         * native insert helpers as the column argument for this field.
         */
        public final long idIndex;
        public final long packetIdIndex;
        public final long nameIndex;
        public final long packageFaceUrlIndex;
        public final long priceIndex;
        public final long diamondIndex;
        public final long gameCoinIndex;
        public final long packageKeyboardUrlIndex;
        public final long facePackageTypeIndex;
        public final long facePackageInfoIndex;
        public final long packageUrlIndex;
        public final long updateTimeIndex;
        public final long gradeIndex;
        public final long payStatusIndex;
        public final long userIdIndex;

        /**
         * Resolves every field name to its column index in the given table, using path only to
         * build error messages. Nothing else is computed here, so a table that lacks a column
         * fails at construction time.
         */
        RealmEmojiPacketColumnInfo(String path, Table table) {
            // The capacity of 15 matches the fifteen put calls below, one entry per persisted
            // field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            // getValidColumnIndex either returns the index of the named column or raises an error
            // that carries the path and the class name "RealmEmojiPacket". Each field below
            // follows the same lookup, and its index is then added to the name map.
            this.idIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "id");
            indicesMap.put("id", this.idIndex);
            this.packetIdIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "packetId");
            indicesMap.put("packetId", this.packetIdIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "name");
            indicesMap.put("name", this.nameIndex);
            this.packageFaceUrlIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "packageFaceUrl");
            indicesMap.put("packageFaceUrl", this.packageFaceUrlIndex);
            this.priceIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "price");
            indicesMap.put("price", this.priceIndex);
            this.diamondIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "diamond");
            indicesMap.put("diamond", this.diamondIndex);
            this.gameCoinIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "gameCoin");
            indicesMap.put("gameCoin", this.gameCoinIndex);
            this.packageKeyboardUrlIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "packageKeyboardUrl");
            indicesMap.put("packageKeyboardUrl", this.packageKeyboardUrlIndex);
            this.facePackageTypeIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "facePackageType");
            indicesMap.put("facePackageType", this.facePackageTypeIndex);
            this.facePackageInfoIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "facePackageInfo");
            indicesMap.put("facePackageInfo", this.facePackageInfoIndex);
            this.packageUrlIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "packageUrl");
            indicesMap.put("packageUrl", this.packageUrlIndex);
            this.updateTimeIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "updateTime");
            indicesMap.put("updateTime", this.updateTimeIndex);
            this.gradeIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "grade");
            indicesMap.put("grade", this.gradeIndex);
            this.payStatusIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "payStatus");
            indicesMap.put("payStatus", this.payStatusIndex);
            this.userIdIndex = getValidColumnIndex(path, table, "RealmEmojiPacket", "userId");
            indicesMap.put("userId", this.userIdIndex);

            // Publishes the name-to-index map to the ColumnInfo base class, so that code working
            // by field name can find these same indices.
            setIndicesMap(indicesMap);
        }

    }
    /**
     * Comes from the schema's column info for RealmEmojiPacket and is cast in the constructor.
     * Every accessor uses it to turn a field into a column index.
     */
    private final RealmEmojiPacketColumnInfo columnInfo;
    /**
     * Holds the Realm and row that this proxy reads and writes. Both start unset and are filled in
     * through setRealm$realm and setRow$realm by the code that creates the proxy, as the JSON and
     * copy helpers do below.
     */
    private final ProxyState<RealmEmojiPacket> proxyState;
    /**
     * The persisted field names in declaration order, built once when the class loads and shared
     * by every caller of getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here matches the column order createTable adds and the column-info constructor
        // resolves. The list is wrapped read-only below, so callers cannot change the shared list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("packetId");
        fieldNames.add("name");
        fieldNames.add("packageFaceUrl");
        fieldNames.add("price");
        fieldNames.add("diamond");
        fieldNames.add("gameCoin");
        fieldNames.add("packageKeyboardUrl");
        fieldNames.add("facePackageType");
        fieldNames.add("facePackageInfo");
        fieldNames.add("packageUrl");
        fieldNames.add("updateTime");
        fieldNames.add("grade");
        fieldNames.add("payStatus");
        fieldNames.add("userId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the schema's ColumnInfo for this class. Any other ColumnInfo subtype fails the cast
     * with a ClassCastException. The new ProxyState has no Realm or row yet, so accessors cannot
     * be used until the caller attaches both.
     */
    RealmEmojiPacketProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmEmojiPacketColumnInfo) columnInfo;
        proxyState = new ProxyState<RealmEmojiPacket>(RealmEmojiPacket.class, this);
    }

    /**
     * Reads the id string straight from the row. The Realm check comes first, so using the proxy
     * after its Realm is closed, or from another thread, fails before the row is touched. A null
     * stored in the column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Writes the id column of the current row. Because id is the primary key, changing it on a
     * managed object changes which key later primary-key lookups in this table will find.
     */
    @Override
    public void realmSet$id(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null id is sent to setNull rather than setString, so the nullable column stores a real
        // null. That null is the value the null-key lookups in the JSON, copy and insert helpers
        // search for.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * The column stores a long, and the cast to int keeps only the low 32 bits. A stored
     * 4294967297 (2^32 + 1) would therefore read back as 1. Values written through the int setter
     * always round-trip unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$packetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.packetIdIndex);
    }

    /**
     * Widening the int to long cannot lose information, so any int, negative values included, is
     * stored exactly.
     */
    @Override
    public void realmSet$packetId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.packetIdIndex, (long) value);
    }

    /**
     * Same pattern as id, but name is an ordinary nullable column with no index or key role.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Null goes to setNull and any other string overwrites the column. There is no length check or
     * trimming here.
     */
    @Override
    public void realmSet$name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$packageFaceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageFaceUrlIndex);
    }

    @Override
    public void realmSet$packageFaceUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageFaceUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.packageFaceUrlIndex, value);
    }

    /**
     * Like the other int fields, price is read from a non-null INTEGER column and narrowed from
     * long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceIndex);
    }

    /**
     * The value is stored as given. Zero and negative prices are not rejected here.
     */
    @Override
    public void realmSet$price(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priceIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$diamond() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.diamondIndex);
    }

    @Override
    public void realmSet$diamond(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.diamondIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$gameCoin() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gameCoinIndex);
    }

    @Override
    public void realmSet$gameCoin(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gameCoinIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$packageKeyboardUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageKeyboardUrlIndex);
    }

    @Override
    public void realmSet$packageKeyboardUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageKeyboardUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.packageKeyboardUrlIndex, value);
    }

    /**
     * facePackageType is kept as a plain int. Nothing in this class limits it to a set of allowed
     * values.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$facePackageType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.facePackageTypeIndex);
    }

    @Override
    public void realmSet$facePackageType(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.facePackageTypeIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$facePackageInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facePackageInfoIndex);
    }

    @Override
    public void realmSet$facePackageInfo(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facePackageInfoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facePackageInfoIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$packageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageUrlIndex);
    }

    @Override
    public void realmSet$packageUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.packageUrlIndex, value);
    }

    /**
     * updateTime is the only field stored as a full long, so unlike the int fields it needs no
     * narrowing and reads back exactly what was written.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateTimeIndex);
    }

    /**
     * The (long) cast is a no-op because the parameter is already a long.
     */
    @Override
    public void realmSet$updateTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateTimeIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$grade() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeIndex);
    }

    @Override
    public void realmSet$grade(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gradeIndex, (long) value);
    }

    /**
     * Narrowed from the stored long exactly as packetId is, so only values within int range
     * round-trip.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$payStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.payStatusIndex);
    }

    @Override
    public void realmSet$payStatus(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.payStatusIndex, (long) value);
    }

    /**
     * Returns null when the column holds null, which is how toString and the insert helpers tell
     * an absent userId from an empty one.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * A null userId clears the column through setNull, and any other value replaces it.
     */
    @Override
    public void realmSet$userId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
    }

    /**
     * Creates the table with its full schema when the transaction lacks it, and otherwise returns
     * the existing table untouched. An existing table's columns are not checked here;
     * validateTable does that.
     */
    @SuppressWarnings("cast")
    public static Table createTable(ImplicitTransaction realmTransaction) {
        // Only a missing table gets columns added. Running this again on an existing file
        // therefore never duplicates columns.
        if (!realmTransaction.hasTable("class_RealmEmojiPacket")) {
            // The table is missing at this point, so getTable yields a fresh, empty table to
            // receive the columns below.
            Table table = realmTransaction.getTable("class_RealmEmojiPacket");
            // The third argument marks the column nullable. All seven string columns pass true and
            // all eight integer columns pass false, the same nullability that validateTable later
            // requires.
            table.addColumn(RealmFieldType.STRING, "id", true);
            // Integer columns are created non-nullable because the Java fields are primitives,
            // which cannot hold null.
            table.addColumn(RealmFieldType.INTEGER, "packetId", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "packageFaceUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "price", false);
            table.addColumn(RealmFieldType.INTEGER, "diamond", false);
            table.addColumn(RealmFieldType.INTEGER, "gameCoin", false);
            table.addColumn(RealmFieldType.STRING, "packageKeyboardUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "facePackageType", false);
            table.addColumn(RealmFieldType.STRING, "facePackageInfo", true);
            table.addColumn(RealmFieldType.STRING, "packageUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "updateTime", false);
            table.addColumn(RealmFieldType.INTEGER, "grade", false);
            table.addColumn(RealmFieldType.INTEGER, "payStatus", false);
            table.addColumn(RealmFieldType.STRING, "userId", true);
            // The id column gets both calls, table.addSearchIndex and table.setPrimaryKey, after all columns exist.
            // validateTable later checks table.getPrimaryKey() and table.hasSearchIndex() against this same column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table is returned as stored, with whatever columns it already has.
        return realmTransaction.getTable("class_RealmEmojiPacket");
    }

    /**
     * Checks that an existing table matches this class field by field and returns the resolved
     * column indices. Any mismatch raises RealmMigrationNeededException with the Realm path, so no
     * proxy is built against a schema it cannot read.
     */
    @SuppressWarnings("cast")
    public static RealmEmojiPacketColumnInfo validateTable(ImplicitTransaction realmTransaction) {
        // A missing table is also a migration case; the else branch at the end raises it.
        if (realmTransaction.hasTable("class_RealmEmojiPacket")) {
            Table table = realmTransaction.getTable("class_RealmEmojiPacket");
            // The count must be exactly 15. A table with an extra column fails here even when all
            // fifteen expected fields are present, and this check also keeps the fixed loop below
            // inside the table's column range.
            if (table.getColumnCount() != 15) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field count does not match - expected 15 but was " + table.getColumnCount());
            }
            // Builds a name-to-type map of the stored columns so that each field can be checked by
            // name, whatever its position in the file.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < 15; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Indices are resolved before the per-field checks, because the nullability checks
            // below need them to address each column.
            final RealmEmojiPacketColumnInfo columnInfo = new RealmEmojiPacketColumnInfo(realmTransaction.getPath(), table);

            // Each field then goes through the same three steps in turn: the column must exist,
            // have the expected type and have the expected nullability. Only the first failure is
            // reported.
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // A column named id that holds integers is rejected even though the name matches.
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            // id must be nullable, matching the true passed to addColumn for it in createTable. A
            // non-null id column fails here, before the primary-key and index checks run.
            if (!table.isColumnNullable(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // The id column has to be the one the table reports in the same slot createTable fills
            // with table.addSearchIndex(table.getColumnIndex("id")). Any other column there fails validation.
            if (table.getPrimaryKey() != table.getColumnIndex("id")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            // Even when id is the primary key, the table must also carry a search index on that
            // column, as createTable adds one.
            if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // From packetId onward the checks repeat the pattern for the non-key fields, in the
            // same order as FIELD_NAMES.
            if (!columnTypes.containsKey("packetId")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'packetId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("packetId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'packetId' in existing Realm file.");
            }
            // The check is inverted for int fields: a nullable INTEGER column fails, because the
            // primitive int field could not hold a stored null.
            if (table.isColumnNullable(columnInfo.packetIdIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'packetId' does support null values in the existing Realm file. Use corresponding boxed type for field 'packetId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            // For string fields the rule is reversed: the column must be nullable, so that a Java
            // null can be stored.
            if (!table.isColumnNullable(columnInfo.nameIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("packageFaceUrl")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'packageFaceUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("packageFaceUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'packageFaceUrl' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.packageFaceUrlIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'packageFaceUrl' is required. Either set @Required to field 'packageFaceUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("price")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("price") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'price' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.priceIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'price' does support null values in the existing Realm file. Use corresponding boxed type for field 'price' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("diamond")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'diamond' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("diamond") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'diamond' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.diamondIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'diamond' does support null values in the existing Realm file. Use corresponding boxed type for field 'diamond' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("gameCoin")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'gameCoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("gameCoin") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'gameCoin' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.gameCoinIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'gameCoin' does support null values in the existing Realm file. Use corresponding boxed type for field 'gameCoin' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("packageKeyboardUrl")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'packageKeyboardUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("packageKeyboardUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'packageKeyboardUrl' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.packageKeyboardUrlIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'packageKeyboardUrl' is required. Either set @Required to field 'packageKeyboardUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("facePackageType")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'facePackageType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("facePackageType") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'facePackageType' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.facePackageTypeIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'facePackageType' does support null values in the existing Realm file. Use corresponding boxed type for field 'facePackageType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("facePackageInfo")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'facePackageInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("facePackageInfo") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'facePackageInfo' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.facePackageInfoIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'facePackageInfo' is required. Either set @Required to field 'facePackageInfo' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("packageUrl")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'packageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("packageUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'packageUrl' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.packageUrlIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'packageUrl' is required. Either set @Required to field 'packageUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("updateTime")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'updateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // updateTime is INTEGER in storage like the int fields, and the message names 'long'
            // only to match the Java field type.
            if (columnTypes.get("updateTime") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'long' for field 'updateTime' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.updateTimeIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'updateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'updateTime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("grade")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'grade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("grade") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'grade' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.gradeIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'grade' does support null values in the existing Realm file. Use corresponding boxed type for field 'grade' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("payStatus")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'payStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("payStatus") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'int' for field 'payStatus' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.payStatusIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'payStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'payStatus' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("userId")) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.userIdIndex)) {
                throw new RealmMigrationNeededException(realmTransaction.getPath(), "Field 'userId' is required. Either set @Required to field 'userId' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when all fifteen fields passed every check, so each index in the
            // returned object points to a column of the right type and nullability.
            return columnInfo;
        } else {
            // A Realm file without this class's table cannot be opened for it until a migration
            // creates the table.
            throw new RealmMigrationNeededException(realmTransaction.getPath(), "The 'RealmEmojiPacket' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The stored table name is the class name with the "class_" prefix, the same literal that
     * createTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmEmojiPacket";
    }

    /**
     * Returns the shared read-only list built in the static block, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one managed object from a JSONObject and copies across only the keys
     * present in it. With update set, an existing row with the same id is reused. Otherwise, or
     * when none exists, a new row is created. Keys that are absent leave existing values alone,
     * while a JSON null on an int field raises IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static RealmEmojiPacket createOrUpdateFromJson(Realm realmInstance, JSONObject json, boolean update)
        throws JSONException {
        RealmEmojiPacket obj = null;
        // The lookup by key runs only when the caller asks for update. A plain create with a
        // duplicate id is left for createObject to reject.
        if (update) {
            Table table = realmInstance.getTable(RealmEmojiPacket.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is true both for an explicit null and for a missing key. With
            // update set and no "id" in the JSON, the search therefore looks for the row whose id
            // is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString converts non-string values to text, so a JSON id of 42 is searched for
                // as "42".
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row has this id, and obj then stays null, which sends control to the
            // create branch.
            if (rowIndex != -1L) {
                // Builds a bare proxy and attaches it by hand to this Realm and the found row,
                // because no createObject call is made for an existing row.
                obj = new RealmEmojiPacketProxy(realmInstance.schema.getColumnInfo(RealmEmojiPacket.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realmInstance);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update was off or the lookup found nothing. The new row's id is chosen from
        // the JSON in the same way the lookup treated it.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The (Object) cast binds the null to the overload that takes a primary-key
                    // value, so a JSON null id creates a row whose id is null.
                    obj = (io.realm.RealmEmojiPacketProxy) realmInstance.createObject(RealmEmojiPacket.class, (Object) null);
                } else {
                    obj = (io.realm.RealmEmojiPacketProxy) realmInstance.createObject(RealmEmojiPacket.class, json.getString("id"));
                }
            } else {
                // With no "id" key at all, the object is created without a key value.
                obj = (io.realm.RealmEmojiPacketProxy) realmInstance.createObject(RealmEmojiPacket.class);
            }
        }
        // id is written again even on the found or just-created row. The value is the same key the
        // row already holds, so the row's identity does not change.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        // Int fields are set only when the key is present and not null. A present null throws, and
        // the row found or created above is not removed by this method.
        if (json.has("packetId")) {
            if (json.isNull("packetId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'packetId' to null.");
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packetId((int) json.getInt("packetId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("packageFaceUrl")) {
            if (json.isNull("packageFaceUrl")) {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packageFaceUrl(null);
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packageFaceUrl((String) json.getString("packageFaceUrl"));
            }
        }
        // price, diamond, gameCoin, facePackageType, grade and payStatus follow the same
        // present-or-skip, null-throws rule as packetId.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$price((int) json.getInt("price"));
            }
        }
        if (json.has("diamond")) {
            if (json.isNull("diamond")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diamond' to null.");
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$diamond((int) json.getInt("diamond"));
            }
        }
        if (json.has("gameCoin")) {
            if (json.isNull("gameCoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gameCoin' to null.");
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$gameCoin((int) json.getInt("gameCoin"));
            }
        }
        if (json.has("packageKeyboardUrl")) {
            if (json.isNull("packageKeyboardUrl")) {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packageKeyboardUrl(null);
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packageKeyboardUrl((String) json.getString("packageKeyboardUrl"));
            }
        }
        if (json.has("facePackageType")) {
            if (json.isNull("facePackageType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'facePackageType' to null.");
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$facePackageType((int) json.getInt("facePackageType"));
            }
        }
        if (json.has("facePackageInfo")) {
            if (json.isNull("facePackageInfo")) {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$facePackageInfo(null);
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$facePackageInfo((String) json.getString("facePackageInfo"));
            }
        }
        if (json.has("packageUrl")) {
            if (json.isNull("packageUrl")) {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packageUrl(null);
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packageUrl((String) json.getString("packageUrl"));
            }
        }
        // updateTime is read with getLong, so values beyond int range are kept whole, unlike the
        // int fields.
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        if (json.has("grade")) {
            if (json.isNull("grade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grade' to null.");
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$grade((int) json.getInt("grade"));
            }
        }
        if (json.has("payStatus")) {
            if (json.isNull("payStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'payStatus' to null.");
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$payStatus((int) json.getInt("payStatus"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$userId((String) json.getString("userId"));
            }
        }
        // The returned object is always managed by realmInstance, whichever of the three creation
        // paths produced it.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new managed object. It never looks up an existing
     * row, and fields are applied in the order they appear in the stream.
     */
    @SuppressWarnings("cast")
    public static RealmEmojiPacket createFromJsonStream(Realm realmInstance, JsonReader reader)
            throws IOException {
        // The row is created before any token is read, so the id is not known at creation time and
        // is only set later if an "id" name appears.
        RealmEmojiPacket obj = realmInstance.createObject(RealmEmojiPacket.class);
        // The stream must be positioned at an object. Any other token makes beginObject throw
        // before any field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking for NULL lets a JSON null be consumed with skipValue, which leaves the
                // reader at the next name before the column is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("packetId")) {
                // For int fields a null is consumed first and then rejected. The partly filled row
                // created above is left as it is.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'packetId' to null.");
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packetId((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("packageFaceUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packageFaceUrl(null);
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packageFaceUrl((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$price((int) reader.nextInt());
                }
            } else if (name.equals("diamond")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diamond' to null.");
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$diamond((int) reader.nextInt());
                }
            } else if (name.equals("gameCoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gameCoin' to null.");
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$gameCoin((int) reader.nextInt());
                }
            } else if (name.equals("packageKeyboardUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packageKeyboardUrl(null);
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packageKeyboardUrl((String) reader.nextString());
                }
            } else if (name.equals("facePackageType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'facePackageType' to null.");
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$facePackageType((int) reader.nextInt());
                }
            } else if (name.equals("facePackageInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$facePackageInfo(null);
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$facePackageInfo((String) reader.nextString());
                }
            } else if (name.equals("packageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packageUrl(null);
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$packageUrl((String) reader.nextString());
                }
            } else if (name.equals("updateTime")) {
                // updateTime uses nextLong, so the full 64-bit range is accepted.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$updateTime((long) reader.nextLong());
                }
            } else if (name.equals("grade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'grade' to null.");
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$grade((int) reader.nextInt());
                }
            } else if (name.equals("payStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'payStatus' to null.");
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$payStatus((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$userId(null);
                } else {
                    ((RealmEmojiPacketRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped whole, nested objects included, so extra
                // keys in the input are ignored rather than breaking the read.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. The reader then sits after this object, so a caller can go
        // on to read the next element of an enclosing array.
        reader.endObject();
        return obj;
    }

    /**
     * Turns an object into one managed by realmInstance. It rejects objects from another thread's
     * Realm, returns objects already in this Realm unchanged, and otherwise either overwrites the
     * row with the same id (update) or copies into a new row. The cache maps each source object to
     * its managed result for the length of one copy operation.
     */
    public static RealmEmojiPacket copyOrUpdate(Realm realmInstance, RealmEmojiPacket object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes before the same-path check, so an object from the same file but
        // opened on another thread is rejected instead of being passed back as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realmInstance.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path needs no copy and is returned as
        // the same instance.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realmInstance.getPath())) {
            return object;
        }
        RealmEmojiPacket realmObject = null;
        // A hit means this source object was already copied in this operation, and the earlier
        // managed result is reused instead of writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (RealmEmojiPacket) cachedRealmObject;
        } else {
            // Only update mode searches for an existing row by id. A null id searches for the row
            // whose id is null.
            if (update) {
                Table table = realmInstance.getTable(RealmEmojiPacket.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex;
                String value = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$id();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // On a hit, a proxy is wired to the found row and cached before update() runs, so
                // the same source maps to that row.
                if (rowIndex != -1L) {
                    realmObject = new RealmEmojiPacketProxy(realmInstance.schema.getColumnInfo(RealmEmojiPacket.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realmInstance);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // With no existing row, update mode falls back to a fresh copy, which makes
                    // copyOrUpdate behave as insert-or-update.
                    update = false;
                }
            }

            // By this point update is true only when a row was found and realmObject wraps it.
            if (update) {
                realmObject = update(realmInstance, realmObject, object, cache);
            } else {
                realmObject = copy(realmInstance, object, update, cache);
            }
        }
        return realmObject;
    }

    /**
     * Creates a new row keyed by the source's id and copies every field into it, reusing a cached
     * result when the source was already copied in this operation.
     */
    public static RealmEmojiPacket copy(Realm realmInstance, RealmEmojiPacket newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmEmojiPacket) cachedRealmObject;
        } else {
            // The key is passed at creation, so the new row already holds the id before any other
            // field is written.
            RealmEmojiPacket realmObject = realmInstance.createObject(RealmEmojiPacket.class, ((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$id());
            // The source is registered before its fields are copied, so any later lookup of the
            // same source in this cache finds this managed object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$id(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$id());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$packetId(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$packetId());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$name(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$name());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$packageFaceUrl(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$packageFaceUrl());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$price(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$price());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$diamond(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$diamond());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$gameCoin(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$gameCoin());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$packageKeyboardUrl(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$packageKeyboardUrl());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$facePackageType(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$facePackageType());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$facePackageInfo(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$facePackageInfo());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$packageUrl(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$packageUrl());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$updateTime(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$updateTime());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$grade(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$grade());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$payStatus(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$payStatus());
            ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$userId(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$userId());
            // Returns the managed proxy. The source object is not changed.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls, without creating a proxy, and
     * returns its row index. An existing row with the same id, null included, is an error rather
     * than an update.
     */
    public static long insert(Realm realmInstance, RealmEmojiPacket object, Map<RealmModel, Long> cache) {
        Table table = realmInstance.getTable(RealmEmojiPacket.class);
        // The native pointer and the column indices are fetched once and then reused for every
        // column write below.
        long tableNativePtr = table.getNativeTablePointer();
        RealmEmojiPacketColumnInfo columnInfo = (RealmEmojiPacketColumnInfo) realmInstance.schema.getColumnInfo(RealmEmojiPacket.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        // A null key searches for a row whose id is null, so a second object with a null id also
        // counts as a duplicate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Adds exactly one empty row, and the returned value is that row's index.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            // A null key is not written, leaving the new row's id at its default.
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        } else {
            // A key that is already present stops the insert. No fields are written, and the
            // object is not added to the cache.
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // Records the row index for this object before the field writes, so the caller's cache
        // reflects every object that got a row.
        cache.put(object, Long.valueOf(rowIndex));
        // Int and long fields are always written, so a zero in the object overwrites nothing but
        // is stored explicitly.
        Table.nativeSetLong(tableNativePtr, columnInfo.packetIdIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packetId());
        String realmGet$name = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped because the row is new and already holds the column default.
        // insertOrUpdate, by contrast, has to clear them.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        }
        String realmGet$packageFaceUrl = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packageFaceUrl();
        if (realmGet$packageFaceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageFaceUrlIndex, rowIndex, realmGet$packageFaceUrl);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$price());
        Table.nativeSetLong(tableNativePtr, columnInfo.diamondIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$diamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.gameCoinIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$gameCoin());
        String realmGet$packageKeyboardUrl = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packageKeyboardUrl();
        if (realmGet$packageKeyboardUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageKeyboardUrlIndex, rowIndex, realmGet$packageKeyboardUrl);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.facePackageTypeIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$facePackageType());
        String realmGet$facePackageInfo = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$facePackageInfo();
        if (realmGet$facePackageInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facePackageInfoIndex, rowIndex, realmGet$facePackageInfo);
        }
        String realmGet$packageUrl = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packageUrl();
        if (realmGet$packageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageUrlIndex, rowIndex, realmGet$packageUrl);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$updateTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$grade());
        Table.nativeSetLong(tableNativePtr, columnInfo.payStatusIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$payStatus());
        String realmGet$userId = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId);
        }
        // The index is valid only for the table's current state. Later row removals can shift it.
        return rowIndex;
    }

    /**
     * Runs the insert logic over an iterator using one table pointer and one set of column
     * indices. Objects already in the cache are skipped, so the same instance listed twice is
     * written once. Two distinct instances that share an id still raise the duplicate-key error.
     */
    public static void insertList(Realm realmInstance, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realmInstance.getTable(RealmEmojiPacket.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmEmojiPacketColumnInfo columnInfo = (RealmEmojiPacketColumnInfo) realmInstance.schema.getColumnInfo(RealmEmojiPacket.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmEmojiPacket object = null;
        // The loop ends when the iterator is exhausted. An empty iterator writes nothing.
        while (objects.hasNext()) {
            object = (RealmEmojiPacket) objects.next();
            // The check is by the cache's map key, so a second occurrence of the same object is
            // skipped entirely, and its id is not even searched for.
            if(!cache.containsKey(object)) {
                String primaryKeyValue = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                    }
                } else {
                    // The duplicate-key error stops the loop at this object, and rows already
                    // added for earlier objects stay in the table.
                    Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.packetIdIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packetId());
                String realmGet$name = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
                }
                String realmGet$packageFaceUrl = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packageFaceUrl();
                if (realmGet$packageFaceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageFaceUrlIndex, rowIndex, realmGet$packageFaceUrl);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$price());
                Table.nativeSetLong(tableNativePtr, columnInfo.diamondIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$diamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.gameCoinIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$gameCoin());
                String realmGet$packageKeyboardUrl = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packageKeyboardUrl();
                if (realmGet$packageKeyboardUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageKeyboardUrlIndex, rowIndex, realmGet$packageKeyboardUrl);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.facePackageTypeIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$facePackageType());
                String realmGet$facePackageInfo = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$facePackageInfo();
                if (realmGet$facePackageInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facePackageInfoIndex, rowIndex, realmGet$facePackageInfo);
                }
                String realmGet$packageUrl = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packageUrl();
                if (realmGet$packageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageUrlIndex, rowIndex, realmGet$packageUrl);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$updateTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$grade());
                Table.nativeSetLong(tableNativePtr, columnInfo.payStatusIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$payStatus());
                String realmGet$userId = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId);
                }
            }
        }
    }

    /**
     * Writes one object into the row with its id, creating the row if none exists. Unlike insert,
     * a matching row is reused and every column is overwritten, nulls included.
     */
    public static long insertOrUpdate(Realm realmInstance, RealmEmojiPacket object, Map<RealmModel, Long> cache) {
        Table table = realmInstance.getTable(RealmEmojiPacket.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmEmojiPacketColumnInfo columnInfo = (RealmEmojiPacketColumnInfo) realmInstance.schema.getColumnInfo(RealmEmojiPacket.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex;
        String primaryKeyValue = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row. An existing row is reused silently instead of raising an
        // error.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        }
        // Cached whether the row was found or newly added, and before the field writes, so the
        // cache maps the object to its row either way.
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.packetIdIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packetId());
        String realmGet$name = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        } else {
            // The explicit null is needed because a reused row may still hold an older string. For
            // example, a stored name "a" becomes null when the object's name is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        String realmGet$packageFaceUrl = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packageFaceUrl();
        if (realmGet$packageFaceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageFaceUrlIndex, rowIndex, realmGet$packageFaceUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageFaceUrlIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$price());
        Table.nativeSetLong(tableNativePtr, columnInfo.diamondIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$diamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.gameCoinIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$gameCoin());
        String realmGet$packageKeyboardUrl = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packageKeyboardUrl();
        if (realmGet$packageKeyboardUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageKeyboardUrlIndex, rowIndex, realmGet$packageKeyboardUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageKeyboardUrlIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.facePackageTypeIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$facePackageType());
        String realmGet$facePackageInfo = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$facePackageInfo();
        if (realmGet$facePackageInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facePackageInfoIndex, rowIndex, realmGet$facePackageInfo);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facePackageInfoIndex, rowIndex);
        }
        String realmGet$packageUrl = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packageUrl();
        if (realmGet$packageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageUrlIndex, rowIndex, realmGet$packageUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageUrlIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$updateTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$grade());
        Table.nativeSetLong(tableNativePtr, columnInfo.payStatusIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$payStatus());
        String realmGet$userId = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex);
        }
        // Returns the row written, which is either the existing row for this id or the one just
        // added.
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate logic to each object from the iterator, sharing one table pointer
     * and one set of column indices. Objects already in the cache are skipped, while different
     * instances with the same id simply overwrite the same row in turn, so the last one wins.
     */
    public static void insertOrUpdateList(Realm realmInstance, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realmInstance.getTable(RealmEmojiPacket.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmEmojiPacketColumnInfo columnInfo = (RealmEmojiPacketColumnInfo) realmInstance.schema.getColumnInfo(RealmEmojiPacket.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmEmojiPacket object = null;
        while (objects.hasNext()) {
            object = (RealmEmojiPacket) objects.next();
            // The cache test makes a repeated instance a no-op, while a second instance with the
            // same id is processed and overwrites the first one's values.
            if(!cache.containsKey(object)) {
                String primaryKeyValue = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                    }
                }
                // Every processed object is mapped to its row, so callers can resolve objects to
                // row indices after the batch.
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.packetIdIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packetId());
                String realmGet$name = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
                }
                String realmGet$packageFaceUrl = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packageFaceUrl();
                if (realmGet$packageFaceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageFaceUrlIndex, rowIndex, realmGet$packageFaceUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packageFaceUrlIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.priceIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$price());
                Table.nativeSetLong(tableNativePtr, columnInfo.diamondIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$diamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.gameCoinIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$gameCoin());
                String realmGet$packageKeyboardUrl = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packageKeyboardUrl();
                if (realmGet$packageKeyboardUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageKeyboardUrlIndex, rowIndex, realmGet$packageKeyboardUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packageKeyboardUrlIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.facePackageTypeIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$facePackageType());
                String realmGet$facePackageInfo = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$facePackageInfo();
                if (realmGet$facePackageInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facePackageInfoIndex, rowIndex, realmGet$facePackageInfo);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facePackageInfoIndex, rowIndex);
                }
                String realmGet$packageUrl = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$packageUrl();
                if (realmGet$packageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packageUrlIndex, rowIndex, realmGet$packageUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packageUrlIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$updateTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$grade());
                Table.nativeSetLong(tableNativePtr, columnInfo.payStatusIndex, rowIndex, ((RealmEmojiPacketRealmProxyInterface) object).realmGet$payStatus());
                String realmGet$userId = ((RealmEmojiPacketRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain RealmEmojiPacket, honouring a depth limit and a
     * cache shared across one detach operation. It returns null when the depth limit is exceeded
     * or the input is null.
     */
    public static RealmEmojiPacket createDetachedCopy(RealmEmojiPacket realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmEmojiPacket unmanagedObject = null;
        // With maxDepth 0, the top object is copied at depth 0, but a call at depth 1 returns null
        // because 1 > 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        // If the cached object is newer, then return cached object
        // If the cached object is an outdated object, that is then update it
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A cached copy made at depth 1 is returned as is when it is reached again at depth 1
            // or deeper. If it is reached at depth 0, which is shallower, the same plain object is
            // refilled and its recorded depth lowers to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmEmojiPacket) cachedObject.object;
            }
            // The refill reuses the cached instance, so any reference to it that was already
            // handed out sees the new values.
            unmanagedObject = (RealmEmojiPacket) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmEmojiPacket();
            // The copy is cached with the depth it was first reached at, which the check above
            // compares against on later visits.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$id(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$id());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$packetId(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$packetId());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$name(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$name());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$packageFaceUrl(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$packageFaceUrl());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$price(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$price());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$diamond(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$diamond());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$gameCoin(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$gameCoin());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$packageKeyboardUrl(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$packageKeyboardUrl());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$facePackageType(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$facePackageType());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$facePackageInfo(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$facePackageInfo());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$packageUrl(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$packageUrl());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$updateTime(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$updateTime());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$grade(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$grade());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$payStatus(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$payStatus());
        ((RealmEmojiPacketRealmProxyInterface) unmanagedObject).realmSet$userId(((RealmEmojiPacketRealmProxyInterface) realmObject).realmGet$userId());
        // The result is plain: later changes to the managed row do not reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with the values from newObject. id
     * is not touched, since the row was found by that id.
     */
    static RealmEmojiPacket update(Realm realmInstance, RealmEmojiPacket realmObject, RealmEmojiPacket newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$packetId(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$packetId());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$name(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$name());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$packageFaceUrl(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$packageFaceUrl());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$price(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$price());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$diamond(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$diamond());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$gameCoin(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$gameCoin());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$packageKeyboardUrl(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$packageKeyboardUrl());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$facePackageType(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$facePackageType());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$facePackageInfo(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$facePackageInfo());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$packageUrl(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$packageUrl());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$updateTime(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$updateTime());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$grade(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$grade());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$payStatus(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$payStatus());
        ((RealmEmojiPacketRealmProxyInterface) realmObject).realmSet$userId(((RealmEmojiPacketRealmProxyInterface) newObject).realmGet$userId());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Produces a one-line dump of all fields, such as RealmEmojiPacket =
     * [{id:a},{packetId:3},...], reading each value from the row.
     */
    @Override
    public String toString() {
        // Checked first because the getters below would fail on a closed Realm or a deleted row.
        // Such an object prints "Invalid object" instead of throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmEmojiPacket = [");
        stringBuilder.append("{id:");
        // Null strings print as the literal text null. Each string getter runs twice, once for the
        // null test and once to append.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packetId:");
        stringBuilder.append(realmGet$packetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageFaceUrl:");
        stringBuilder.append(realmGet$packageFaceUrl() != null ? realmGet$packageFaceUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diamond:");
        stringBuilder.append(realmGet$diamond());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gameCoin:");
        stringBuilder.append(realmGet$gameCoin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageKeyboardUrl:");
        stringBuilder.append(realmGet$packageKeyboardUrl() != null ? realmGet$packageKeyboardUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facePackageType:");
        stringBuilder.append(realmGet$facePackageType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facePackageInfo:");
        stringBuilder.append(realmGet$facePackageInfo() != null ? realmGet$facePackageInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageUrl:");
        stringBuilder.append(realmGet$packageUrl() != null ? realmGet$packageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grade:");
        stringBuilder.append(realmGet$grade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payStatus:");
        stringBuilder.append(realmGet$payStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the framework access to this proxy's Realm and row. The framework reads it in
     * copyOrUpdate and writes it when wiring proxies by hand.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is based on where the row lives, not on its field values: Realm path, table name
     * and row index. Two proxies for the same row therefore hash alike, in line with equals.
     */
    @Override
    public int hashCode() {
        // Needs an attached Realm and row, because the path and row are read with no null guard on
        // the Realm or the row.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combining. The null checks matter only if the path or table name
        // themselves come back null.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into 32 bits. Index 5 gives 5, while index 4294967297 gives
        // (2^32 + 1) ^ 1 = 2^32, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row in the same table of the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means only another RealmEmojiPacketProxy can match. A plain
        // RealmEmojiPacket with identical fields is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmEmojiPacketProxy aRealmEmojiPacket = (RealmEmojiPacketProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmEmojiPacket.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: both null counts as a match, and only one null counts as
        // a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmEmojiPacket.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the path and table checks, so equal indices in
        // different tables or files never make two proxies equal.
        if (proxyState.getRow$realm().getIndex() != aRealmEmojiPacket.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

/*
 * Maps the RealmGroup model onto one 18-column Realm table. A nested column-info class resolves
 * each field's column index once, and each proxy instance reads and writes its bound row through
 * those indices. Static helpers handle the rest: they create or check the table layout, build
 * managed objects from a JSONObject or a streaming JsonReader, copy or merge plain objects into a
 * Realm, write rows straight through native table calls, and make unmanaged copies. The integer
 * "id" column is the primary key, and every lookup by id treats a row index of -1 as "no such
 * row". A proxy can be used only after its ProxyState has been given both a Realm and a row, which
 * the helpers do right after construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmGroup;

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
 * Subclass of RealmGroup whose accessors go through a table row instead of Java fields. It
 * implements RealmObjectProxy so Realm code can reach its ProxyState. It implements
 * RealmGroupRealmProxyInterface so the static helpers can cast any RealmGroup, managed or plain,
 * to that interface and call the same realmGet$/realmSet$ methods on it.
 */
public class RealmGroupRealmProxy extends RealmGroup
    implements RealmObjectProxy, RealmGroupRealmProxyInterface {

    /**
     * Holds the column index of each of the 18 fields for one particular table. Indices are looked
     * up by field name once, in the constructor, so accessors index the row directly instead of
     * searching by name on every call. A single instance is shared by every proxy built from
     * realm.schema.getColumnInfo(RealmGroup.class).
     */
    static final class RealmGroupColumnInfo extends ColumnInfo {

        /**
         * Index of the integer primary-key column. realmGet$id and realmSet$id use it, and
         * validateTable uses it for its nullability check on "id".
         */
        public final long idIndex;
        public final long nameIndex;
        public final long avatarIndex;
        public final long countIndex;
        public final long unreadCountIndex;
        /**
         * Index of the only column read and written as a full Java long. All other integer columns
         * are narrowed to int by their getters.
         */
        public final long createTimeIndex;
        public final long remindIndex;
        public final long nicknameIndex;
        public final long levelIndex;
        /**
         * Index of the single boolean column, accessed through getBoolean and setBoolean rather
         * than getLong and setLong.
         */
        public final long invalidIndex;
        public final long useAvatarIndex;
        public final long useNameIndex;
        public final long openIndex;
        public final long uniqueIdIndex;
        public final long infoIndex;
        public final long ownerNicknameIndex;
        public final long ownerAvatarIndex;
        public final long ownerUserIdIndex;

        /**
         * Resolves the 18 indices in the same order as FIELD_NAMES and initTable. Each one comes
         * from getValidColumnIndex, called with the file path, the table, the class name
         * "RealmGroup" and the field name. Each result is stored in a final field and also
         * recorded under its field name, so the same values can be reached both as typed fields
         * and through the name-keyed map given to setIndicesMap.
         */
        RealmGroupColumnInfo(String path, Table table) {
            // An initial capacity of 18 makes HashMap round its table up to 32 slots. With the
            // default load factor of 0.75, the resize threshold is 24, so all 18 puts below fit
            // without a rehash.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(18);

            this.idIndex = getValidColumnIndex(path, table, "RealmGroup", "id");
            indicesMap.put("id", this.idIndex);

            this.nameIndex = getValidColumnIndex(path, table, "RealmGroup", "name");
            indicesMap.put("name", this.nameIndex);

            this.avatarIndex = getValidColumnIndex(path, table, "RealmGroup", "avatar");
            indicesMap.put("avatar", this.avatarIndex);

            this.countIndex = getValidColumnIndex(path, table, "RealmGroup", "count");
            indicesMap.put("count", this.countIndex);

            this.unreadCountIndex = getValidColumnIndex(path, table, "RealmGroup", "unreadCount");
            indicesMap.put("unreadCount", this.unreadCountIndex);

            this.createTimeIndex = getValidColumnIndex(path, table, "RealmGroup", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);

            this.remindIndex = getValidColumnIndex(path, table, "RealmGroup", "remind");
            indicesMap.put("remind", this.remindIndex);

            this.nicknameIndex = getValidColumnIndex(path, table, "RealmGroup", "nickname");
            indicesMap.put("nickname", this.nicknameIndex);

            this.levelIndex = getValidColumnIndex(path, table, "RealmGroup", "level");
            indicesMap.put("level", this.levelIndex);

            this.invalidIndex = getValidColumnIndex(path, table, "RealmGroup", "invalid");
            indicesMap.put("invalid", this.invalidIndex);

            this.useAvatarIndex = getValidColumnIndex(path, table, "RealmGroup", "useAvatar");
            indicesMap.put("useAvatar", this.useAvatarIndex);

            this.useNameIndex = getValidColumnIndex(path, table, "RealmGroup", "useName");
            indicesMap.put("useName", this.useNameIndex);

            this.openIndex = getValidColumnIndex(path, table, "RealmGroup", "open");
            indicesMap.put("open", this.openIndex);

            this.uniqueIdIndex = getValidColumnIndex(path, table, "RealmGroup", "uniqueId");
            indicesMap.put("uniqueId", this.uniqueIdIndex);

            this.infoIndex = getValidColumnIndex(path, table, "RealmGroup", "info");
            indicesMap.put("info", this.infoIndex);

            this.ownerNicknameIndex = getValidColumnIndex(path, table, "RealmGroup", "ownerNickname");
            indicesMap.put("ownerNickname", this.ownerNicknameIndex);

            this.ownerAvatarIndex = getValidColumnIndex(path, table, "RealmGroup", "ownerAvatar");
            indicesMap.put("ownerAvatar", this.ownerAvatarIndex);

            this.ownerUserIdIndex = getValidColumnIndex(path, table, "RealmGroup", "ownerUserId");
            indicesMap.put("ownerUserId", this.ownerUserIdIndex);

            // Called only after all 18 puts, so the map handed over is complete. It holds the same
            // numbers as the index fields, keyed by field name.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once from the ColumnInfo passed to the constructor. Every accessor reads its index
     * fields, so passing column info built for another model class fails here with
     * ClassCastException rather than later.
     */
    private final RealmGroupColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to. Both start unset and are supplied by callers
     * through setRealm$realm and setRow$realm. Accessors, hashCode and equals all dereference
     * them, so calling any of these before both are set is not supported.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order initTable adds the columns. It is built once in the static
     * block and handed out by getFieldNames as a read-only list shared by all callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The ArrayList is local to this block, so once it is wrapped no reference remains that
        // could change the list behind the unmodifiable view.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("avatar");
        fieldNames.add("count");
        fieldNames.add("unreadCount");
        fieldNames.add("createTime");
        fieldNames.add("remind");
        fieldNames.add("nickname");
        fieldNames.add("level");
        fieldNames.add("invalid");
        fieldNames.add("useAvatar");
        fieldNames.add("useName");
        fieldNames.add("open");
        fieldNames.add("uniqueId");
        fieldNames.add("info");
        fieldNames.add("ownerNickname");
        fieldNames.add("ownerAvatar");
        fieldNames.add("ownerUserId");
        // Collections.unmodifiableList makes add, remove and set on the returned list throw
        // UnsupportedOperationException, so no caller of getFieldNames can alter the shared order.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. The helpers below pass in realm.schema.getColumnInfo(RealmGroup.class). The
     * ProxyState is created pointing back at this instance, but without a Realm or a row, so the
     * caller must set both before using any accessor.
     */
    RealmGroupRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmGroupColumnInfo) columnInfo;
        proxyState = new ProxyState<RealmGroup>(RealmGroup.class, this);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the same ProxyState object on every call. The helpers rely on this to attach the
        // Realm and row right after construction, and equals reads the other proxy's state
        // directly.
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // Every getter and setter calls proxyState.getRealm$realm().checkIfValid() before reading or writing the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds 64-bit values, and the cast keeps only the low 32 bits. For example, a
        // stored 4294967297 (2^32 + 1) reads back as 1, while anything written through realmSet$id
        // round-trips unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened without loss. For example, -5 is stored as the 64-bit value -5, so it
        // reads back as -5 through the narrowing getter.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // initTable creates this column as nullable, and the setter writes null through setNull.
        // The value returned here can therefore be absent as well as a string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null name goes to setNull instead of setString. The early return keeps execution from
        // falling through to setString with a null argument. validateTable insists the column is
        // nullable precisely so that this path can store an absent value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the second nullable string column. It follows the same pattern as realmGet$name,
        // only with a different index.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    @Override
    public void realmSet$avatar(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
    }

    @Override
    public int realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed to int the same way as the id getter. The column is checked to be non-nullable,
        // so there is always a number to read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.countIndex);
    }

    @Override
    public void realmSet$count(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countIndex, (long) value);
    }

    @Override
    public int realmGet$unreadCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.unreadCountIndex);
    }

    @Override
    public void realmSet$unreadCount(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unreadCountIndex, (long) value);
    }

    @Override
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        // The only getter that returns the stored 64-bit value unchanged, since createTime is
        // declared long. For example, a value of 2^40 survives intact, whereas the same number in
        // any int field would be cut down to its low 32 bits.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        // The cast to long is a no-op because value is already a long. Every bit is written to the
        // INTEGER column as given.
        proxyState.getRow$realm().setLong(columnInfo.createTimeIndex, (long) value);
    }

    @Override
    public int realmGet$remind() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.remindIndex);
    }

    @Override
    public void realmSet$remind(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.remindIndex, (long) value);
    }

    @Override
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nicknameIndex);
    }

    @Override
    public void realmSet$nickname(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nicknameIndex, value);
    }

    @Override
    public int realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelIndex);
    }

    @Override
    public void realmSet$level(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.levelIndex, (long) value);
    }

    @Override
    public boolean realmGet$invalid() {
        proxyState.getRealm$realm().checkIfValid();
        // Read with getBoolean because initTable makes this column BOOLEAN. The cast to boolean
        // has no effect.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.invalidIndex);
    }

    @Override
    public void realmSet$invalid(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.invalidIndex, (boolean) value);
    }

    @Override
    public int realmGet$useAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        // Although this is an int, it is stored in the same INTEGER column type as the counters.
        // Any meaning beyond a plain number lives outside this class.
        return (int) proxyState.getRow$realm().getLong(columnInfo.useAvatarIndex);
    }

    @Override
    public void realmSet$useAvatar(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.useAvatarIndex, (long) value);
    }

    @Override
    public int realmGet$useName() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.useNameIndex);
    }

    @Override
    public void realmSet$useName(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.useNameIndex, (long) value);
    }

    @Override
    public int realmGet$open() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.openIndex);
    }

    @Override
    public void realmSet$open(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.openIndex, (long) value);
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike id, initTable gives this column neither a search index nor a primary key. Nothing
        // in this class keeps its values distinct across rows.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uniqueIdIndex);
            return;
        }
        // Reached only for non-null values. Null is cleared with setNull above, so empty and
        // absent stay distinguishable: "" is stored as a string, while null is stored as null.
        proxyState.getRow$realm().setString(columnInfo.uniqueIdIndex, value);
    }

    @Override
    public String realmGet$info() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.infoIndex);
    }

    @Override
    public void realmSet$info(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infoIndex, value);
    }

    @Override
    public String realmGet$ownerNickname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerNicknameIndex);
    }

    @Override
    public void realmSet$ownerNickname(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerNicknameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownerNicknameIndex, value);
    }

    @Override
    public String realmGet$ownerAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerAvatarIndex);
    }

    @Override
    public void realmSet$ownerAvatar(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerAvatarIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownerAvatarIndex, value);
    }

    @Override
    public int realmGet$ownerUserId() {
        proxyState.getRealm$realm().checkIfValid();
        // Another int field narrowed from the 64-bit column. It is stored independently of the two
        // owner string fields, with no link to another table.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ownerUserIdIndex);
    }

    @Override
    public void realmSet$ownerUserId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ownerUserIdIndex, (long) value);
    }

    /**
     * Creates the class_RealmGroup table with its 18 columns on first use. Each column is added
     * with its type and a nullability flag: strings are nullable, while ints, longs and the
     * boolean are not. "id" is then passed to table.addSearchIndex and table.setPrimaryKey. If the table already exists, it
     * is returned without any schema change.
     */
    public static Table initTable(io.realm.internal.ImplicitTransaction transaction) {
        // Both branches fetch the table by the same name through transaction.getTable. The
        // hasTable test only decides whether the 18 columns, the index and the primary key get
        // added, so a table created by an earlier call is handed back with its existing layout.
        if (!transaction.hasTable("class_RealmGroup")) {
            Table table = transaction.getTable("class_RealmGroup");
            // Columns are added in the same order as FIELD_NAMES. In a freshly created table,
            // therefore, the name-to-index mapping found later by RealmGroupColumnInfo matches
            // that list.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "avatar", true);
            table.addColumn(RealmFieldType.INTEGER, "count", false);
            table.addColumn(RealmFieldType.INTEGER, "unreadCount", false);
            // createTime shares the INTEGER type with the int fields. The difference between Java
            // long and int is not recorded in the table, only in how the accessors cast.
            table.addColumn(RealmFieldType.INTEGER, "createTime", false);
            table.addColumn(RealmFieldType.INTEGER, "remind", false);
            table.addColumn(RealmFieldType.STRING, "nickname", true);
            table.addColumn(RealmFieldType.INTEGER, "level", false);
            // The third argument is false, so a row always holds true or false here. This matches
            // the primitive boolean the getter returns.
            table.addColumn(RealmFieldType.BOOLEAN, "invalid", false);
            table.addColumn(RealmFieldType.INTEGER, "useAvatar", false);
            table.addColumn(RealmFieldType.INTEGER, "useName", false);
            table.addColumn(RealmFieldType.INTEGER, "open", false);
            table.addColumn(RealmFieldType.STRING, "uniqueId", true);
            table.addColumn(RealmFieldType.STRING, "info", true);
            table.addColumn(RealmFieldType.STRING, "ownerNickname", true);
            table.addColumn(RealmFieldType.STRING, "ownerAvatar", true);
            table.addColumn(RealmFieldType.INTEGER, "ownerUserId", false);
            // Column setup must finish before these calls, since table.getColumnIndex("id") looks up the column
            // by name.
            table.addSearchIndex(table.getColumnIndex("id"));
            // The primary key is set by column name once the search index exists. validateTable
            // later checks both of these on existing files.
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table is returned without any inspection. validateTable is the method that
        // compares such a table with the layout above.
        return transaction.getTable("class_RealmGroup");
    }

    /**
     * Checks an existing table against the 18-field layout and returns the column info the
     * accessors need. Unlike initTable it never creates or changes anything. On the first mismatch
     * it throws a RealmMigrationNeededException carrying the file path: for a missing table, a
     * wrong column count, a missing field, a wrong type, wrong nullability, or a missing primary
     * key or index on id. The only exception is a nullable id column holding a null, which raises
     * IllegalStateException.
     */
    public static RealmGroupColumnInfo validateTable(io.realm.internal.ImplicitTransaction transaction) {
        // A file without the table cannot be used. This method reports that as a needed migration
        // rather than creating the table the way initTable does.
        if (!transaction.hasTable("class_RealmGroup")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmGroup' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmGroup");
        final long columnCount = table.getColumnCount();
        // The count must match exactly before any field is checked. For example, a table with all
        // 18 expected columns plus one extra (19) is rejected here, and so is one with only 17.
        if (columnCount != 18) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 18 but was " + columnCount);
        }
        // Collects each column's type under its name by walking indices 0 to columnCount - 1. All
        // later checks look fields up by name, so the physical column order in the file does not
        // matter.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field name checks. Its index fields are what the nullability,
        // primary-key and index checks below pass to the table.
        final RealmGroupColumnInfo columnInfo = new RealmGroupColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The containsKey check just above guarantees that get returns a real type here, never
        // null for a missing key. The message names the Java type the model expects, not the
        // table's type.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // An "id" column accepting nulls is rejected with IllegalStateException only when table.findFirstNull
        // reports something other than -1 for it. Otherwise the check passes.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Compares the table's primary-key column with the position of "id". A table keyed on some
        // other column fails this check, as does a table with no primary key, unless getPrimaryKey
        // happens to report the same number.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // initTable always adds a search index on id, so an existing file must carry one too.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // String fields must accept nulls because their setters store null through setNull. A file
        // where this column is required is therefore treated as a schema mismatch.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("avatar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'avatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avatar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'avatar' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.avatarIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'avatar' is required. Either set @Required to field 'avatar' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("count")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("count") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'count' in existing Realm file.");
        }
        // Integer fields must be non-nullable because the getters read them into a primitive int
        // or long, which has no way to represent null. A nullable column here means a migration is
        // needed.
        if (table.isColumnNullable(columnInfo.countIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'count' does support null values in the existing Realm file. Use corresponding boxed type for field 'count' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("unreadCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unreadCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unreadCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'unreadCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.unreadCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unreadCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'unreadCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            // The message says 'long' because createTime is the one long field. The stored type is
            // still checked against INTEGER, as for the int fields.
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("remind")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'remind' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remind") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'remind' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.remindIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'remind' does support null values in the existing Realm file. Use corresponding boxed type for field 'remind' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("nickname")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nickname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nickname' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nicknameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nickname' is required. Either set @Required to field 'nickname' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("level")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'level' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("level") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'level' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.levelIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'level' does support null values in the existing Realm file. Use corresponding boxed type for field 'level' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("invalid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'invalid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The boolean field gets the same three checks as the numeric ones: present, typed
        // BOOLEAN, and non-nullable, since its getter returns a primitive.
        if (columnTypes.get("invalid") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'invalid' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.invalidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'invalid' does support null values in the existing Realm file. Use corresponding boxed type for field 'invalid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("useAvatar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'useAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("useAvatar") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'useAvatar' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.useAvatarIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'useAvatar' does support null values in the existing Realm file. Use corresponding boxed type for field 'useAvatar' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("useName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'useName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("useName") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'useName' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.useNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'useName' does support null values in the existing Realm file. Use corresponding boxed type for field 'useName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("open")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'open' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("open") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'open' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.openIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'open' does support null values in the existing Realm file. Use corresponding boxed type for field 'open' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("uniqueId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uniqueId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uniqueId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uniqueId' in existing Realm file.");
        }
        // Same nullability rule as the other string fields. uniqueId is not treated as a key by
        // this method.
        if (!table.isColumnNullable(columnInfo.uniqueIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uniqueId' is required. Either set @Required to field 'uniqueId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("info")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'info' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("info") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'info' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.infoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'info' is required. Either set @Required to field 'info' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ownerNickname")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ownerNickname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownerNickname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ownerNickname' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ownerNicknameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ownerNickname' is required. Either set @Required to field 'ownerNickname' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ownerAvatar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ownerAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownerAvatar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ownerAvatar' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ownerAvatarIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ownerAvatar' is required. Either set @Required to field 'ownerAvatar' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ownerUserId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ownerUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownerUserId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ownerUserId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ownerUserIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ownerUserId' does support null values in the existing Realm file. Use corresponding boxed type for field 'ownerUserId' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only once every one of the 18 fields has passed its checks. The returned info is
        // what proxies for this table are constructed with.
        return columnInfo;
    }

    public static String getTableName() {
        // The same name that initTable and validateTable use: the "class_" prefix joined to the
        // model class name.
        return "class_RealmGroup";
    }

    public static List<String> getFieldNames() {
        // Returns the shared read-only list. Callers that need to change it must copy it first.
        return FIELD_NAMES;
    }

    /**
     * Turns a JSONObject into a managed RealmGroup. If update is true and "id" holds a value, the
     * row with that id is reused when it exists. Otherwise a new object is created, keyed by the
     * JSON id when one is given. After that, only keys present in the JSON are applied. For
     * example, {"id":7,"name":null} with update true and an existing row 7 clears name on that row
     * and leaves the other 16 fields as they were.
     */
    @SuppressWarnings("cast")
    public static RealmGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmGroupRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmGroup.class);
            // The primary-key column index comes from the table itself, not from columnInfo. The
            // lookup therefore follows whichever column the table reports as its key.
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            // JSONObject.isNull is true both when "id" is absent and when it is JSON null. In
            // either case rowIndex stays -1 and the code falls through to creating a new object.
            if (!json.isNull("id")) {
                // getLong also accepts a numeric string such as "7". findFirstLong returns -1 when
                // no row holds that id.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1) {
                // The order here is construct, attach the Realm, then attach the row. The
                // realmSet$ calls further down need both to be in place, because each setter
                // checks the Realm and writes to the row.
                obj = new RealmGroupRealmProxy(realm.schema.getColumnInfo(RealmGroup.class));
                obj.realmGet$proxyState().setRealm$realm(realm);
                obj.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // obj is still null here in three cases: update was false, "id" was missing or null, or no
        // row matched.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The (Object) cast selects the createObject overload that takes a primary-key
                    // value, so null is passed as the key value rather than resolving to a
                    // different overload.
                    obj = (RealmGroupRealmProxy) realm.createObject(RealmGroup.class, (Object) null);
                } else {
                    // getInt also accepts numeric strings. Integer.valueOf boxes the result to fit
                    // the Object primary-key parameter.
                    obj = (RealmGroupRealmProxy) realm.createObject(RealmGroup.class, Integer.valueOf(json.getInt("id")));
                }
            } else {
                // Used when the JSON has no "id" key at all. The object is created without an
                // explicit primary-key value.
                obj = (RealmGroupRealmProxy) realm.createObject(RealmGroup.class);
            }
        }

        // id is written again even after lookup or creation. An explicit JSON null for id is
        // refused with IllegalArgumentException because the column is non-nullable.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // For nullable strings an explicit JSON null clears the field, while a missing key leaves
        // it as it was. getString turns non-string values into text, so {"name":12} stores "12".
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RealmGroupRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                ((RealmGroupRealmProxyInterface) obj).realmSet$avatar(null);
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$avatar((String) json.getString("avatar"));
            }
        }
        // A numeric field given JSON null is refused rather than stored as 0. getInt also accepts
        // a numeric string, so "count":"5" stores 5.
        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$count((int) json.getInt("count"));
            }
        }
        if (json.has("unreadCount")) {
            if (json.isNull("unreadCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$unreadCount((int) json.getInt("unreadCount"));
            }
        }
        // Read with getLong so the full 64-bit value reaches the long setter. The int fields go
        // through getInt instead.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("remind")) {
            if (json.isNull("remind")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remind' to null.");
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$remind((int) json.getInt("remind"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                ((RealmGroupRealmProxyInterface) obj).realmSet$nickname(null);
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("level")) {
            if (json.isNull("level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$level((int) json.getInt("level"));
            }
        }
        // Read with getBoolean. As with the other non-nullable fields, a JSON null throws
        // IllegalArgumentException instead of defaulting to false.
        if (json.has("invalid")) {
            if (json.isNull("invalid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invalid' to null.");
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$invalid((boolean) json.getBoolean("invalid"));
            }
        }
        if (json.has("useAvatar")) {
            if (json.isNull("useAvatar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useAvatar' to null.");
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$useAvatar((int) json.getInt("useAvatar"));
            }
        }
        if (json.has("useName")) {
            if (json.isNull("useName")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useName' to null.");
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$useName((int) json.getInt("useName"));
            }
        }
        if (json.has("open")) {
            if (json.isNull("open")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'open' to null.");
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$open((int) json.getInt("open"));
            }
        }
        if (json.has("uniqueId")) {
            if (json.isNull("uniqueId")) {
                ((RealmGroupRealmProxyInterface) obj).realmSet$uniqueId(null);
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$uniqueId((String) json.getString("uniqueId"));
            }
        }
        if (json.has("info")) {
            if (json.isNull("info")) {
                ((RealmGroupRealmProxyInterface) obj).realmSet$info(null);
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$info((String) json.getString("info"));
            }
        }
        if (json.has("ownerNickname")) {
            if (json.isNull("ownerNickname")) {
                ((RealmGroupRealmProxyInterface) obj).realmSet$ownerNickname(null);
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$ownerNickname((String) json.getString("ownerNickname"));
            }
        }
        if (json.has("ownerAvatar")) {
            if (json.isNull("ownerAvatar")) {
                ((RealmGroupRealmProxyInterface) obj).realmSet$ownerAvatar(null);
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$ownerAvatar((String) json.getString("ownerAvatar"));
            }
        }
        if (json.has("ownerUserId")) {
            if (json.isNull("ownerUserId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ownerUserId' to null.");
            } else {
                ((RealmGroupRealmProxyInterface) obj).realmSet$ownerUserId((int) json.getInt("ownerUserId"));
            }
        }
        // obj is a managed proxy here: either the reused row or a newly created one. Fields whose
        // keys were absent keep whatever the row already held.
        return obj;
    }

    /**
     * Builds a new managed RealmGroup from the next JSON object in the stream. Unlike the
     * JSONObject path there is no lookup by id, so existing rows are never reused. Name/value
     * pairs are applied in stream order, and unrecognised names are skipped. If a non-nullable
     * field meets null, the IllegalArgumentException leaves behind the already-created object with
     * the fields set so far.
     */
    @SuppressWarnings("cast")
    public static RealmGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before any JSON is read and without a primary-key value. A later
        // "id" entry is then applied through realmSet$id.
        RealmGroup obj = realm.createObject(RealmGroup.class);
        // JsonReader.beginObject requires the next token to be the start of an object, so the
        // stream must be positioned on '{'.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively. If the same name appears twice, both
            // values are applied in turn and the later one wins.
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is past the value
                // rather than stopped in front of it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // skipValue consumes the null. nextString would throw on a NULL token, so the
                // string branch cannot be used for it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGroupRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGroupRealmProxyInterface) obj).realmSet$avatar(null);
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$count((int) reader.nextInt());
                }
            } else if (name.equals("unreadCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$unreadCount((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                // nextLong keeps the full 64-bit value for the long field. The int fields use
                // nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("remind")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remind' to null.");
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$remind((int) reader.nextInt());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGroupRealmProxyInterface) obj).realmSet$nickname(null);
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$level((int) reader.nextInt());
                }
            } else if (name.equals("invalid")) {
                // nextBoolean expects a JSON true or false token at this position.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invalid' to null.");
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$invalid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("useAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useAvatar' to null.");
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$useAvatar((int) reader.nextInt());
                }
            } else if (name.equals("useName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useName' to null.");
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$useName((int) reader.nextInt());
                }
            } else if (name.equals("open")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'open' to null.");
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$open((int) reader.nextInt());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGroupRealmProxyInterface) obj).realmSet$uniqueId(null);
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$uniqueId((String) reader.nextString());
                }
            } else if (name.equals("info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGroupRealmProxyInterface) obj).realmSet$info(null);
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$info((String) reader.nextString());
                }
            } else if (name.equals("ownerNickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGroupRealmProxyInterface) obj).realmSet$ownerNickname(null);
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$ownerNickname((String) reader.nextString());
                }
            } else if (name.equals("ownerAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGroupRealmProxyInterface) obj).realmSet$ownerAvatar(null);
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$ownerAvatar((String) reader.nextString());
                }
            } else if (name.equals("ownerUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ownerUserId' to null.");
                } else {
                    ((RealmGroupRealmProxyInterface) obj).realmSet$ownerUserId((int) reader.nextInt());
                }
            } else {
                // skipValue discards the whole value of an unknown name, including any nested
                // object or array. Extra keys therefore never stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing '}' so a caller reading a larger document continues right after
        // this object.
        reader.endObject();
        return obj;
    }

    /**
     * Turns a RealmGroup into one managed by the given Realm. It refuses objects managed by a
     * Realm on another thread, and returns objects already managed at the same path unchanged. A
     * source already in the cache gets its earlier result. Otherwise, with update true it reuses
     * the row whose id matches, or it creates a fresh copy.
     */
    public static RealmGroup copyOrUpdate(Realm realm, RealmGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A non-null Realm in the ProxyState means the object is managed. Plain RealmGroup
        // instances fail the instanceof test and skip both checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Realms are compared by their threadId. An object whose Realm has a different thread
            // id cannot be copied, so this throws IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a Realm with the same path is returned as is. No copy is
        // made, and no update happens even if update is true.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed counterparts. A source met more than once
        // in one operation therefore yields the same target each time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmGroup) cachedRealmObject;
        } else {
            RealmGroup realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmGroup.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The int id is widened for findFirstLong on the table's primary-key column, and
                // -1 means no row has it.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmGroupRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1) {
                    realmObject = new RealmGroupRealmProxy(realm.schema.getColumnInfo(RealmGroup.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The wrapper is cached before update copies the fields, so a repeated
                    // reference to the same source during this operation gets this object back.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No matching row, so the code falls through to copy, which creates a new row
                    // keyed by the source's id.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed object keyed by newObject's id, caches it right away, then copies all
     * 18 fields through the getters and setters. A source already present in the cache returns its
     * earlier copy, so the same source is never inserted twice in one operation.
     */
    public static RealmGroup copy(Realm realm, RealmGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGroup) cachedRealmObject;
        } else {
            // The id is passed as the primary-key value at creation time. The new row is keyed
            // from the start, before any other field is set.
            RealmGroup realmObject = realm.createObject(RealmGroup.class, Integer.valueOf(((RealmGroupRealmProxyInterface) newObject).realmGet$id()));
            // The new object is cached before its fields are filled, so the cache already points
            // to the target while the copy is in progress.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmGroupRealmProxyInterface) realmObject).realmSet$id(((RealmGroupRealmProxyInterface) newObject).realmGet$id());

            ((RealmGroupRealmProxyInterface) realmObject).realmSet$name(((RealmGroupRealmProxyInterface) newObject).realmGet$name());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$avatar(((RealmGroupRealmProxyInterface) newObject).realmGet$avatar());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$count(((RealmGroupRealmProxyInterface) newObject).realmGet$count());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$unreadCount(((RealmGroupRealmProxyInterface) newObject).realmGet$unreadCount());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$createTime(((RealmGroupRealmProxyInterface) newObject).realmGet$createTime());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$remind(((RealmGroupRealmProxyInterface) newObject).realmGet$remind());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$nickname(((RealmGroupRealmProxyInterface) newObject).realmGet$nickname());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$level(((RealmGroupRealmProxyInterface) newObject).realmGet$level());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$invalid(((RealmGroupRealmProxyInterface) newObject).realmGet$invalid());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$useAvatar(((RealmGroupRealmProxyInterface) newObject).realmGet$useAvatar());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$useName(((RealmGroupRealmProxyInterface) newObject).realmGet$useName());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$open(((RealmGroupRealmProxyInterface) newObject).realmGet$open());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$uniqueId(((RealmGroupRealmProxyInterface) newObject).realmGet$uniqueId());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$info(((RealmGroupRealmProxyInterface) newObject).realmGet$info());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$ownerNickname(((RealmGroupRealmProxyInterface) newObject).realmGet$ownerNickname());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$ownerAvatar(((RealmGroupRealmProxyInterface) newObject).realmGet$ownerAvatar());


            ((RealmGroupRealmProxyInterface) realmObject).realmSet$ownerUserId(((RealmGroupRealmProxyInterface) newObject).realmGet$ownerUserId());

            // A managed object whose fields match the source at copy time. Later changes to the
            // source do not reach it.
            return realmObject;
        }
    }

    /**
     * Writes one RealmGroup straight into the table through native calls, without building a
     * proxy, and returns its row index. An id that already exists throws through
     * Table.throwDuplicatePrimaryKeyException. Null strings are not written at all, unlike
     * insertOrUpdate, which writes an explicit null.
     */
    public static long insert(Realm realm, RealmGroup object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmGroup.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGroupColumnInfo columnInfo = (RealmGroupColumnInfo) realm.schema.getColumnInfo(RealmGroup.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The int id is boxed to Integer so it can be handed to the key checks and to the
        // duplicate-key exception.
        Object primaryKeyValue = ((RealmGroupRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            // Searches the primary-key column for the id. -1 means absent, the same convention as
            // findFirstLong elsewhere.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGroupRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1) {
            // Adds exactly one empty row and uses the returned value as that row's index for every
            // write below.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                // The id goes to the table's own primary-key column index, not to
                // columnInfo.idIndex.
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$id());
            }
        } else {
            // Runs only when a row with this id already exists, passing the id value to Table.throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded before the fields are written, so callers tracking
        // already-inserted objects can find this one.
        cache.put(object, rowIndex);

        String realmGet$name = ((RealmGroupRealmProxyInterface) object).realmGet$name();
        // A null name is skipped, so the new row keeps whatever the column holds for a fresh row.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        }

        String realmGet$avatar = ((RealmGroupRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar);
        }


        // The int is widened to long for nativeSetLong. For example, a count of 3 is written as
        // 3L.
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$count());


        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$unreadCount());


        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$createTime());


        Table.nativeSetLong(tableNativePtr, columnInfo.remindIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$remind());

        String realmGet$nickname = ((RealmGroupRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname);
        }


        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$level());


        // The boolean is written directly. The column is non-nullable, so there is no null case to
        // handle.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.invalidIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$invalid());


        Table.nativeSetLong(tableNativePtr, columnInfo.useAvatarIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$useAvatar());


        Table.nativeSetLong(tableNativePtr, columnInfo.useNameIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$useName());


        Table.nativeSetLong(tableNativePtr, columnInfo.openIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$open());

        String realmGet$uniqueId = ((RealmGroupRealmProxyInterface) object).realmGet$uniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId);
        }

        String realmGet$info = ((RealmGroupRealmProxyInterface) object).realmGet$info();
        if (realmGet$info != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$info);
        }

        String realmGet$ownerNickname = ((RealmGroupRealmProxyInterface) object).realmGet$ownerNickname();
        if (realmGet$ownerNickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerNicknameIndex, rowIndex, realmGet$ownerNickname);
        }

        String realmGet$ownerAvatar = ((RealmGroupRealmProxyInterface) object).realmGet$ownerAvatar();
        if (realmGet$ownerAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerAvatarIndex, rowIndex, realmGet$ownerAvatar);
        }


        Table.nativeSetLong(tableNativePtr, columnInfo.ownerUserIdIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$ownerUserId());

        // Returns the index of the newly added row. The duplicate-id path throws before reaching
        // this point.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key index are fetched once,
     * and each element from the iterator is then written the same way. Every element is cast to
     * RealmGroup, so an element of another model type raises ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmGroup.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGroupColumnInfo columnInfo = (RealmGroupColumnInfo) realm.schema.getColumnInfo(RealmGroup.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmGroup object = null;
        while (objects.hasNext()) {
            object = (RealmGroup) objects.next();
            // Objects already in the cache are skipped. An object appearing twice in the iterator,
            // or one written earlier in the same operation, is inserted only once.
            if(!cache.containsKey(object)) {
                Object primaryKeyValue = ((RealmGroupRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGroupRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$id());
                    }
                } else {
                    // A duplicate id stops the whole batch. Rows written for earlier elements have
                    // already been added by the time this throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded per object so that later elements equal to this one are skipped by the
                // containsKey test.
                cache.put(object, rowIndex);

                String realmGet$name = ((RealmGroupRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
                }

                String realmGet$avatar = ((RealmGroupRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar);
                }


                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$count());


                Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$unreadCount());


                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$createTime());


                Table.nativeSetLong(tableNativePtr, columnInfo.remindIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$remind());

                String realmGet$nickname = ((RealmGroupRealmProxyInterface) object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname);
                }


                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$level());


                Table.nativeSetBoolean(tableNativePtr, columnInfo.invalidIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$invalid());


                Table.nativeSetLong(tableNativePtr, columnInfo.useAvatarIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$useAvatar());


                Table.nativeSetLong(tableNativePtr, columnInfo.useNameIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$useName());


                Table.nativeSetLong(tableNativePtr, columnInfo.openIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$open());

                String realmGet$uniqueId = ((RealmGroupRealmProxyInterface) object).realmGet$uniqueId();
                if (realmGet$uniqueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId);
                }

                String realmGet$info = ((RealmGroupRealmProxyInterface) object).realmGet$info();
                if (realmGet$info != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$info);
                }

                String realmGet$ownerNickname = ((RealmGroupRealmProxyInterface) object).realmGet$ownerNickname();
                if (realmGet$ownerNickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerNicknameIndex, rowIndex, realmGet$ownerNickname);
                }

                String realmGet$ownerAvatar = ((RealmGroupRealmProxyInterface) object).realmGet$ownerAvatar();
                if (realmGet$ownerAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerAvatarIndex, rowIndex, realmGet$ownerAvatar);
                }


                Table.nativeSetLong(tableNativePtr, columnInfo.ownerUserIdIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$ownerUserId());

            }
        }
    }

    /**
     * Like insert, except that a row with the same id is reused instead of causing a throw, and
     * every column is written. Null strings become explicit nulls, so stale values are
     * overwritten. For example, if row id 3 holds name "a" and the object has id 3 and name null,
     * the row's name becomes null.
     */
    public static long insertOrUpdate(Realm realm, RealmGroup object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmGroup.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGroupColumnInfo columnInfo = (RealmGroupColumnInfo) realm.schema.getColumnInfo(RealmGroup.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((RealmGroupRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGroupRealmProxyInterface) object).realmGet$id());
        }
        // A new row is added only when no row has the id. Otherwise rowIndex keeps the found row
        // and all fields below overwrite it.
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$id());
            }
        }
        // The cache maps each object to its row whether that row was newly added or reused.
        cache.put(object, rowIndex);

        String realmGet$name = ((RealmGroupRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        } else {
            // An explicit null clears any earlier value on a reused row. Skipping the write, as
            // insert does, would leave the old string in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }

        String realmGet$avatar = ((RealmGroupRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex);
        }


        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$count());


        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$unreadCount());


        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$createTime());


        Table.nativeSetLong(tableNativePtr, columnInfo.remindIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$remind());

        String realmGet$nickname = ((RealmGroupRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex);
        }


        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$level());


        Table.nativeSetBoolean(tableNativePtr, columnInfo.invalidIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$invalid());


        Table.nativeSetLong(tableNativePtr, columnInfo.useAvatarIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$useAvatar());


        Table.nativeSetLong(tableNativePtr, columnInfo.useNameIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$useName());


        Table.nativeSetLong(tableNativePtr, columnInfo.openIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$open());

        String realmGet$uniqueId = ((RealmGroupRealmProxyInterface) object).realmGet$uniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex);
        }

        String realmGet$info = ((RealmGroupRealmProxyInterface) object).realmGet$info();
        if (realmGet$info != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$info);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoIndex, rowIndex);
        }

        String realmGet$ownerNickname = ((RealmGroupRealmProxyInterface) object).realmGet$ownerNickname();
        if (realmGet$ownerNickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerNicknameIndex, rowIndex, realmGet$ownerNickname);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerNicknameIndex, rowIndex);
        }

        String realmGet$ownerAvatar = ((RealmGroupRealmProxyInterface) object).realmGet$ownerAvatar();
        if (realmGet$ownerAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerAvatarIndex, rowIndex, realmGet$ownerAvatar);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerAvatarIndex, rowIndex);
        }


        Table.nativeSetLong(tableNativePtr, columnInfo.ownerUserIdIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$ownerUserId());

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Setup happens once, each element not yet in the cache is
     * matched by id or given a new row, and then all of its columns are overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmGroup.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGroupColumnInfo columnInfo = (RealmGroupColumnInfo) realm.schema.getColumnInfo(RealmGroup.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmGroup object = null;
        while (objects.hasNext()) {
            object = (RealmGroup) objects.next();
            // Elements already in the cache are skipped, so an object listed twice is written only
            // once.
            if(!cache.containsKey(object)) {
                Object primaryKeyValue = ((RealmGroupRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGroupRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);

                String realmGet$name = ((RealmGroupRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
                }

                String realmGet$avatar = ((RealmGroupRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex);
                }


                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$count());


                Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$unreadCount());


                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$createTime());


                Table.nativeSetLong(tableNativePtr, columnInfo.remindIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$remind());

                String realmGet$nickname = ((RealmGroupRealmProxyInterface) object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex);
                }


                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$level());


                Table.nativeSetBoolean(tableNativePtr, columnInfo.invalidIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$invalid());


                Table.nativeSetLong(tableNativePtr, columnInfo.useAvatarIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$useAvatar());


                Table.nativeSetLong(tableNativePtr, columnInfo.useNameIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$useName());


                Table.nativeSetLong(tableNativePtr, columnInfo.openIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$open());

                String realmGet$uniqueId = ((RealmGroupRealmProxyInterface) object).realmGet$uniqueId();
                if (realmGet$uniqueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex);
                }

                String realmGet$info = ((RealmGroupRealmProxyInterface) object).realmGet$info();
                if (realmGet$info != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$info);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.infoIndex, rowIndex);
                }

                String realmGet$ownerNickname = ((RealmGroupRealmProxyInterface) object).realmGet$ownerNickname();
                if (realmGet$ownerNickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerNicknameIndex, rowIndex, realmGet$ownerNickname);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerNicknameIndex, rowIndex);
                }

                String realmGet$ownerAvatar = ((RealmGroupRealmProxyInterface) object).realmGet$ownerAvatar();
                if (realmGet$ownerAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerAvatarIndex, rowIndex, realmGet$ownerAvatar);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerAvatarIndex, rowIndex);
                }


                Table.nativeSetLong(tableNativePtr, columnInfo.ownerUserIdIndex, rowIndex, ((RealmGroupRealmProxyInterface) object).realmGet$ownerUserId());

            }
        }
    }

    /**
     * Makes a plain RealmGroup holding the current field values, bounded by a depth limit. It
     * returns null if realmObject is null or currentDepth exceeds maxDepth. The cache stores each
     * copy together with the smallest depth it was made at. For example, with maxDepth 2, an
     * object first reached at depth 2 is cached with minDepth 2. Reached again at depth 1, it is
     * refilled and minDepth drops to 1. Reached later at depth 2, the cached copy is returned
     * untouched.
     */
    public static RealmGroup createDetachedCopy(RealmGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmGroup unmanagedObject = null;
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A copy made at this depth or shallower is already complete, so it is returned
            // without copying fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmGroup) cachedObject.object;
            } else {
                // The cached copy was made deeper than the current depth. It is reused and
                // refilled, and minDepth is lowered to record the shallower visit.
                unmanagedObject = (RealmGroup) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A plain RealmGroup with no Realm or row. Its setters store values in its own fields,
            // so it stays usable after the Realm is closed.
            unmanagedObject = new RealmGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$id(((RealmGroupRealmProxyInterface) realmObject).realmGet$id());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$name(((RealmGroupRealmProxyInterface) realmObject).realmGet$name());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$avatar(((RealmGroupRealmProxyInterface) realmObject).realmGet$avatar());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$count(((RealmGroupRealmProxyInterface) realmObject).realmGet$count());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$unreadCount(((RealmGroupRealmProxyInterface) realmObject).realmGet$unreadCount());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$createTime(((RealmGroupRealmProxyInterface) realmObject).realmGet$createTime());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$remind(((RealmGroupRealmProxyInterface) realmObject).realmGet$remind());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$nickname(((RealmGroupRealmProxyInterface) realmObject).realmGet$nickname());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$level(((RealmGroupRealmProxyInterface) realmObject).realmGet$level());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$invalid(((RealmGroupRealmProxyInterface) realmObject).realmGet$invalid());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$useAvatar(((RealmGroupRealmProxyInterface) realmObject).realmGet$useAvatar());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$useName(((RealmGroupRealmProxyInterface) realmObject).realmGet$useName());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$open(((RealmGroupRealmProxyInterface) realmObject).realmGet$open());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$uniqueId(((RealmGroupRealmProxyInterface) realmObject).realmGet$uniqueId());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$info(((RealmGroupRealmProxyInterface) realmObject).realmGet$info());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$ownerNickname(((RealmGroupRealmProxyInterface) realmObject).realmGet$ownerNickname());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$ownerAvatar(((RealmGroupRealmProxyInterface) realmObject).realmGet$ownerAvatar());

        ((RealmGroupRealmProxyInterface) unmanagedObject).realmSet$ownerUserId(((RealmGroupRealmProxyInterface) realmObject).realmGet$ownerUserId());

        // Holds a snapshot of all 18 fields. It is not linked to the row, so later changes on
        // either side do not reach the other.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on an existing managed object with the values from
     * newObject, then returns that same managed object. id is left alone because copyOrUpdate
     * found this row by that very id. String nulls clear the stored values through the
     * null-handling setters.
     */
    static RealmGroup update(Realm realm, RealmGroup realmObject, RealmGroup newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$name(((RealmGroupRealmProxyInterface) newObject).realmGet$name());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$avatar(((RealmGroupRealmProxyInterface) newObject).realmGet$avatar());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$count(((RealmGroupRealmProxyInterface) newObject).realmGet$count());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$unreadCount(((RealmGroupRealmProxyInterface) newObject).realmGet$unreadCount());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$createTime(((RealmGroupRealmProxyInterface) newObject).realmGet$createTime());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$remind(((RealmGroupRealmProxyInterface) newObject).realmGet$remind());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$nickname(((RealmGroupRealmProxyInterface) newObject).realmGet$nickname());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$level(((RealmGroupRealmProxyInterface) newObject).realmGet$level());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$invalid(((RealmGroupRealmProxyInterface) newObject).realmGet$invalid());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$useAvatar(((RealmGroupRealmProxyInterface) newObject).realmGet$useAvatar());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$useName(((RealmGroupRealmProxyInterface) newObject).realmGet$useName());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$open(((RealmGroupRealmProxyInterface) newObject).realmGet$open());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$uniqueId(((RealmGroupRealmProxyInterface) newObject).realmGet$uniqueId());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$info(((RealmGroupRealmProxyInterface) newObject).realmGet$info());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$ownerNickname(((RealmGroupRealmProxyInterface) newObject).realmGet$ownerNickname());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$ownerAvatar(((RealmGroupRealmProxyInterface) newObject).realmGet$ownerAvatar());
        ((RealmGroupRealmProxyInterface) realmObject).realmSet$ownerUserId(((RealmGroupRealmProxyInterface) newObject).realmGet$ownerUserId());
        // Returns the managed object that was passed in, now holding the new values. No new row is
        // created.
        return realmObject;
    }

    /**
     * Hashes the three things that identify a row: the Realm file path, the table name and the row
     * index. Two separate proxy instances for the same row in the same file therefore hash equal,
     * matching equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        // Standard 31-multiplier combination starting from 17. A null path or table name
        // contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its high half into its low half. For index
        // 5 this gives 5. For 4294967297 (2^32 + 1), 1 is XORed into the low half, leaving 2^32,
        // which becomes 0 after the cast to int.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain RealmGroup, or any other subclass, is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmGroupRealmProxy aRealmGroup = (RealmGroupRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmGroup.proxyState.getRealm$realm().getPath();
        // Null-safe comparison. Two null paths count as equal, while null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmGroup.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are matched by index only after path and table have matched, so the same index in
        // different tables or files never counts as equal.
        if (proxyState.getRow$realm().getIndex() != aRealmGroup.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

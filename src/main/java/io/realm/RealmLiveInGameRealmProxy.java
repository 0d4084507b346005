/*
 * Maps the RealmLiveInGame model onto a Realm table named "class_RealmLiveInGame" that has 13
 * columns and uses id as its primary key. createTable builds that table when it is missing, and
 * validateTable checks an existing file against the same layout. validateTable then returns an a_2
 * holding each column's index. A proxy instance holds that column info and a ProxyState, which
 * carries the Realm and the row; each realmGet$/realmSet$ reads or writes that row by column index
 * after checking that the Realm is usable. The static helpers bring data in from JSON (JSONObject
 * or a streaming JsonReader), from plain objects (copyOrUpdate, copy, update), or through the
 * faster native-table inserts, and createDetachedCopy copies it back out into a plain object.
 * equals and hashCode identify a proxy by Realm path, table name and row index, not by field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmLiveInGame;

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
 * Subclass of the model whose overridden accessors go to a database row instead of Java fields. An
 * instance works only once its ProxyState has both a Realm and a row, which is why
 * createOrUpdateFromJson and copyOrUpdate call setRealm$realm and setRow$realm right after
 * constructing one. Its column info must be an a_2, because the constructor casts to that type.
 */
public class RealmLiveInGameRealmProxy extends RealmLiveInGame
        implements RealmLiveInGameRealmProxyInterface, RealmObjectProxy {

    /**
     * Resolves each of the 13 field names to its column position in one table, once, so that
     * accessors can use plain long indexes instead of looking up names on every call. The path and
     * the "RealmLiveInGame" class name are passed to each getValidColumnIndex call, so a lookup
     * that fails can name the file and class involved.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Each of these fields holds a column position in the table, not a field value. They are
         * final and are set only in the constructor, so every proxy that receives this a_2 uses
         * the same positions for as long as it lives.
         */
        public final long idIndex;
        public final long nameIndex;
        public final long summaryIndex;
        public final long gameCoverIndex;
        public final long detailCoverIndex;
        public final long descriptionIndex;
        public final long descriptionUrlIndex;
        public final long createTimeIndex;
        public final long updateTimeIndex;
        public final long statusIndex;
        public final long backgroundColorIndex;
        public final long logoUrlIndex;
        public final long roundOffIndex;

        a_2(String path, Table table) {
            // The initial capacity of 13 matches the number of columns that are put below, one
            // entry per field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            // Each index is resolved and then stored twice: once in its own field, which the
            // accessors in this file read, and once in the map under the same name, which
            // setIndicesMap hands to the ColumnInfo base.
            this.idIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "name");
            indicesMap.put("name", this.nameIndex);
            this.summaryIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "summary");
            indicesMap.put("summary", this.summaryIndex);
            this.gameCoverIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "gameCover");
            indicesMap.put("gameCover", this.gameCoverIndex);
            this.detailCoverIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "detailCover");
            indicesMap.put("detailCover", this.detailCoverIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.descriptionUrlIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "descriptionUrl");
            indicesMap.put("descriptionUrl", this.descriptionUrlIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.updateTimeIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "updateTime");
            indicesMap.put("updateTime", this.updateTimeIndex);
            this.statusIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "status");
            indicesMap.put("status", this.statusIndex);
            this.backgroundColorIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "backgroundColor");
            indicesMap.put("backgroundColor", this.backgroundColorIndex);
            this.logoUrlIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "logoUrl");
            indicesMap.put("logoUrl", this.logoUrlIndex);
            this.roundOffIndex = getValidColumnIndex(path, table, "RealmLiveInGame", "roundOff");
            indicesMap.put("roundOff", this.roundOffIndex);

            // Runs after all 13 puts, so the base ColumnInfo receives the complete name-to-index
            // map and not a partial one.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * The a_2 for this class, which holds the column positions every accessor reads. In this file
     * it comes from realm.schema.getColumnInfo, or from the constructor's caller.
     */
    private final a_2 columnInfo;
    /**
     * Holds the Realm and the row this proxy reads and writes. It starts without either, and
     * callers attach them through realmGet$proxyState before the first accessor call.
     */
    private final ProxyState proxyState;
    /**
     * Field names, in the same order as the columns that createTable adds, so position n in this
     * list names column n of a table built by this class.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("id");
        names.add("name");
        names.add("summary");
        names.add("gameCover");
        names.add("detailCover");
        names.add("description");
        names.add("descriptionUrl");
        names.add("createTime");
        names.add("updateTime");
        names.add("status");
        names.add("backgroundColor");
        names.add("logoUrl");
        names.add("roundOff");
        // Wrapped as unmodifiable, so a caller of getFieldNames can read the list but cannot add
        // to it or reorder it.
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Casts the given ColumnInfo to a_2, so passing the column info of any other model fails here
     * with ClassCastException instead of at a later accessor call.
     */
    RealmLiveInGameRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (a_2) columnInfo;
        // The ProxyState is created with only the model class and this proxy. Realm and row are
        // set later by whoever created the proxy.
        this.proxyState = new ProxyState<RealmLiveInGame>(RealmLiveInGame.class, this);
    }

    /**
     * The cast is needed because the row stores integers as 64-bit longs while the model field is
     * an int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Every accessor in this class calls checkIfValid on the owning Realm first, so a proxy
        // whose Realm is closed or otherwise unusable fails at this point instead of reading a
        // stale row.
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing keeps only the low 32 bits of the stored long. For example, a stored
        // 4294967297 (2^32 + 1) comes back as 1, so values written through realmSet$id always
        // round-trip unchanged, but values larger than an int that are written by other means do
        // not.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long without any loss, because setLong stores 64-bit integers.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * Returns null when the column holds null. The string columns are created nullable in
     * createTable, and validateTable requires them to stay nullable.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null value is stored as a column null through setNull, and the method returns early,
        // so setString is reached only with a real string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$summary() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.summaryIndex);
    }

    @Override
    public void realmSet$summary(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.summaryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.summaryIndex, value);
    }

    @Override
    public String realmGet$gameCover() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gameCoverIndex);
    }

    @Override
    public void realmSet$gameCover(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gameCoverIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gameCoverIndex, value);
    }

    @Override
    public String realmGet$detailCover() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.detailCoverIndex);
    }

    @Override
    public void realmSet$detailCover(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailCoverIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailCoverIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public String realmGet$descriptionUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionUrlIndex);
    }

    @Override
    public void realmSet$descriptionUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionUrlIndex, value);
    }

    /**
     * createTime is a long in the model, so it is read without narrowing, unlike the int fields
     * id, status and roundOff.
     */
    @Override
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        // No null check is needed here because a primitive long cannot be null. The column itself
        // is non-nullable, as validateTable requires.
        proxyState.getRow$realm().setLong(columnInfo.createTimeIndex, value);
    }

    @Override
    public long realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateTimeIndex);
    }

    @Override
    public void realmSet$updateTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateTimeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as in realmGet$id: only the low 32 bits of the stored long are returned
        // as status.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Written as a long. Reading it back through realmGet$status narrows it to int again, so
        // any int value round-trips exactly.
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    @Override
    public String realmGet$backgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.backgroundColorIndex);
    }

    @Override
    public void realmSet$backgroundColor(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundColorIndex, value);
    }

    @Override
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$roundOff() {
        proxyState.getRealm$realm().checkIfValid();
        // roundOff follows the same int-over-long storage as id and status.
        return (int) proxyState.getRow$realm().getLong(columnInfo.roundOffIndex);
    }

    @Override
    public void realmSet$roundOff(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roundOffIndex, value);
    }

    /**
     * Builds the table only when the transaction has none by that name. The order of the addColumn
     * calls fixes the column positions, from id at 0 to roundOff at 12, and fieldNames lists the
     * names in that same order. If the table already exists, it is returned untouched, so checking
     * its layout is left to validateTable.
     */
    public static Table createTable(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmLiveInGame")) {
            // getTable is called here on a name that does not exist yet, so the table it returns
            // starts with no columns and receives all 13 below.
            Table table = transaction.getTable("class_RealmLiveInGame");
            // The last argument marks whether the column accepts null. id and the four other
            // integer columns are non-nullable because the model fields are primitives, and every
            // string column is nullable.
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
            // The search index on id is added before id is made the primary key, and validateTable
            // later insists on both, so dropping either step here would make a table that this
            // class rejects on its next open.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // This path creates no columns and does no checking; an existing table is handed back
        // as-is.
        return transaction.getTable("class_RealmLiveInGame");
    }

    /**
     * Checks, in a fixed order, that an existing table matches this class: the table exists, it
     * has exactly 13 columns, and then, for each field in turn, that the column is present, has
     * the right type and has the right nullability. For id it also checks that there are no null
     * rows, that it is the primary key and that it has a search index. Nearly every mismatch
     * throws RealmMigrationNeededException with the file path, and the check stops at the first
     * mismatch. Only when all checks pass is the a_2 returned, and the constructor uses it for
     * every proxy.
     */
    public static a_2 validateTable(io.realm.internal.ImplicitTransaction transaction) {
        // A missing table is treated as a schema that needs migration, not as a prompt to create
        // the table; creating it is createTable's job.
        if (!transaction.hasTable("class_RealmLiveInGame")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmLiveInGame' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmLiveInGame");
        final long columnCount = table.getColumnCount();
        // Exactly 13 is required, so a file with an extra column fails just as one with a missing
        // column does. For example, 14 columns produce "expected 13 but was 14".
        if (columnCount != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + columnCount);
        }
        // A name-to-type map lets each field be checked by name, whatever position its column has
        // in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The a_2 is built before the per-field checks because the nullability tests below need
        // column positions, such as columnInfo.idIndex.
        final a_2 columnInfo = new a_2(transaction.getPath(), table);

        // For each field the order is: presence, then type, then nullability, so the message
        // reports the first of these that fails.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // id must be an INTEGER column. The message names 'int' because that is the model's field
        // type.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column by itself passes this check. Only when it actually contains a null,
        // meaning findFirstNull finds a row, does this throw, and it throws IllegalStateException
        // instead of a migration exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The primary key found in the file must be the id column's position, otherwise the
        // lookups by id in createOrUpdateFromJson, copyOrUpdate and the insert methods would
        // search the wrong column.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // A search index on id is also required, matching the addSearchIndex call in createTable.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // For String fields, the check goes the other way from the integer fields: the column must
        // be nullable, because the model allows null strings and the setters write nulls.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("summary")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'summary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("summary") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'summary' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.summaryIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'summary' is required. Either set @Required to field 'summary' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gameCover")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gameCover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gameCover") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'gameCover' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.gameCoverIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gameCover' is required. Either set @Required to field 'gameCover' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("detailCover")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'detailCover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("detailCover") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'detailCover' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.detailCoverIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'detailCover' is required. Either set @Required to field 'detailCover' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("descriptionUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'descriptionUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descriptionUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'descriptionUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'descriptionUrl' is required. Either set @Required to field 'descriptionUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        // For primitive fields such as createTime, a nullable column is rejected, because a long
        // field has no way to hold a null that it reads back.
        if (table.isColumnNullable(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updateTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'updateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updateTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'updateTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.updateTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'updateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'updateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("backgroundColor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'backgroundColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("backgroundColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'backgroundColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.backgroundColorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'backgroundColor' is required. Either set @Required to field 'backgroundColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("logoUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'logoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'logoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.logoUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'logoUrl' is required. Either set @Required to field 'logoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("roundOff")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'roundOff' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roundOff") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'roundOff' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.roundOffIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'roundOff' does support null values in the existing Realm file. Use corresponding boxed type for field 'roundOff' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all 13 fields pass. The same a_2 built above is returned, so its
        // column positions are the ones that were just validated.
        return columnInfo;
    }

    /**
     * Returns the same "class_" prefixed name that createTable and validateTable use to find the
     * table.
     */
    public static String getTableName() {
        return "class_RealmLiveInGame";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, not a copy.
     */
    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Turns one JSONObject into a managed object. When update is true and a row with the JSON id
     * already exists, that row is reused; otherwise a new object is created. Then each key that is
     * present is written, and keys that are absent leave the column as it was. For example, with
     * update true, an existing row 5 and {"id":5,"name":null}, name becomes null while summary,
     * createTime and the rest keep their stored values.
     */
    @SuppressWarnings("cast")
    public static RealmLiveInGame createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmLiveInGameRealmProxy obj = null;
        // The lookup happens only when update is true. With update false, control falls through to
        // createObject even if a row with this id already exists.
        if (update) {
            Table table = realm.getTable(RealmLiveInGame.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 means "no matching row", which is what findFirstLong returns when nothing matches
            // and what this variable keeps when id is missing or null.
            long rowIndex = -1L;
            // JSONObject.isNull is true both for a missing key and for an explicit JSON null, so
            // either case skips the lookup and leads to creating a new object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A found row is wrapped in a new proxy rather than in one fetched through the Realm;
            // the proxy gets the schema's column info, then its Realm, then the row.
            if (rowIndex != -1L) {
                obj = new RealmLiveInGameRealmProxy(realm.schema.getColumnInfo(RealmLiveInGame.class));
                obj.realmGet$proxyState().setRealm$realm(realm);
                obj.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // obj is still null either when update was false or when no row matched, and in both cases
        // a new object is created.
        if (obj == null) {
            // The id is passed to createObject so that the new row receives its primary key value
            // when it is created. When the JSON has no id key at all, the object is created
            // without a key value.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null is passed on as a null key object, and the id check
                    // below then rejects it.
                    obj = (RealmLiveInGameRealmProxy) realm.createObject(RealmLiveInGame.class, (Object) null);
                } else {
                    obj = (RealmLiveInGameRealmProxy) realm.createObject(RealmLiveInGame.class, json.getInt("id"));
                }
            } else {
                obj = (RealmLiveInGameRealmProxy) realm.createObject(RealmLiveInGame.class);
            }
        }
        // The id is written again even when it was just used to create or find the row, so for an
        // existing row the same value is stored a second time. A JSON null id stops the method
        // here with IllegalArgumentException.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // For the string fields, a JSON null clears the column through the setter's setNull
        // branch, and a missing key leaves the column unchanged.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("summary")) {
            if (json.isNull("summary")) {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$summary(null);
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$summary((String) json.getString("summary"));
            }
        }
        if (json.has("gameCover")) {
            if (json.isNull("gameCover")) {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$gameCover(null);
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$gameCover((String) json.getString("gameCover"));
            }
        }
        if (json.has("detailCover")) {
            if (json.isNull("detailCover")) {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$detailCover(null);
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$detailCover((String) json.getString("detailCover"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("descriptionUrl")) {
            if (json.isNull("descriptionUrl")) {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$descriptionUrl(null);
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$descriptionUrl((String) json.getString("descriptionUrl"));
            }
        }
        // createTime, updateTime, status and roundOff are primitives, so a JSON null for any of
        // them throws IllegalArgumentException. Fields written earlier in this method have already
        // been set by that point.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        // getInt converts the JSON value to an int, and JSONException is thrown if it cannot; that
        // exception leaves the method through its throws clause.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("backgroundColor")) {
            if (json.isNull("backgroundColor")) {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$backgroundColor(null);
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$backgroundColor((String) json.getString("backgroundColor"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$logoUrl(null);
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$logoUrl((String) json.getString("logoUrl"));
            }
        }
        if (json.has("roundOff")) {
            if (json.isNull("roundOff")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roundOff' to null.");
            } else {
                ((RealmLiveInGameRealmProxyInterface) obj).realmSet$roundOff((int) json.getInt("roundOff"));
            }
        }
        // Returns a managed object, either a new one or the proxy over the existing row that was
        // matched by id.
        return obj;
    }

    /**
     * Streams one JSON object into a new managed object. Unlike createOrUpdateFromJson, it never
     * looks up an existing row and it creates the object before any key is read, without a primary
     * key value. Keys may come in any order, since each nextName is matched against all 13 field
     * names, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static RealmLiveInGame createFromJsonReader(Realm realm, JsonReader reader) throws IOException {
        // Created first so that each field can be written as soon as its key is read, with no
        // buffering of the JSON.
        RealmLiveInGame obj = realm.createObject(RealmLiveInGame.class);
        // beginObject requires the reader to be at the opening brace of an object, and anything
        // else fails there.
        reader.beginObject();
        // Loops while the current object has more name/value pairs, so nested values are consumed
        // whole by the nextX or skipValue call for their key.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The next token is checked before it is read, because nextInt would fail on a
                // JSON null.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is positioned
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token, so the following nextName reads the next
                    // key and does not hit the null; without it the loop would stop on the wrong
                    // token.
                    reader.skipValue();
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("summary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$summary(null);
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$summary((String) reader.nextString());
                }
            } else if (name.equals("gameCover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$gameCover(null);
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$gameCover((String) reader.nextString());
                }
            } else if (name.equals("detailCover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$detailCover(null);
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$detailCover((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("descriptionUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$descriptionUrl(null);
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$descriptionUrl((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$updateTime((long) reader.nextLong());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("backgroundColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$backgroundColor(null);
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$backgroundColor((String) reader.nextString());
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$logoUrl(null);
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$logoUrl((String) reader.nextString());
                }
            } else if (name.equals("roundOff")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'roundOff' to null.");
                } else {
                    ((RealmLiveInGameRealmProxyInterface) obj).realmSet$roundOff((int) reader.nextInt());
                }
            } else {
                // Unknown keys have their whole value skipped, including nested objects or arrays,
                // so extra fields in the JSON do not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object so that a caller
        // can go on reading an enclosing array or object.
        reader.endObject();
        return obj;
    }

    /**
     * Decides how a given object enters this Realm: objects managed by a Realm on another thread
     * are rejected, objects already managed by a Realm with the same path are returned unchanged,
     * objects already in cache are returned from it, and everything else is updated in place or
     * copied as new. Updating in place happens only when update is true and a row with the same id
     * exists.
     */
    public static RealmLiveInGame copyOrUpdate(Realm realm, RealmLiveInGame object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check compares the source Realm's threadId with this Realm's threadId, and it
        // runs before the same-path check, so an object from the same file opened on another
        // thread is refused and not returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is handed back as-is, and no
        // fields are read or written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // cache maps each source object to the managed object made for it during this copy, so a
        // source seen twice gives the same managed object and not a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmLiveInGame) cachedRealmObject;
        } else {
            RealmLiveInGameRealmProxy realmObject = null;
            // canUpdate starts as update and is cleared when no row matches, which steers control
            // to copy even though the caller asked for an update.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmLiveInGame.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The lookup uses the source's id through the interface getter; on a plain object
                // this reads its own field, not a row.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    realmObject = new RealmLiveInGameRealmProxy(realm.schema.getColumnInfo(RealmLiveInGame.class));
                    realmObject.realmGet$proxyState().setRealm$realm(realm);
                    realmObject.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The wrapper over the found row is cached before update runs, so the cache
                    // already maps the source object to it while its fields are written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row has this id, so control goes to copy, which creates one. For example,
                    // update true with id 7 absent creates a new row with key 7.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // copy receives the original update flag, but copy itself does not read that flag.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed row keyed by the source's id and copies all 13 fields across through
     * the interface accessors. A source already in cache returns its earlier copy without creating
     * anything.
     */
    public static RealmLiveInGame copy(Realm realm, RealmLiveInGame newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmLiveInGame) cachedRealmObject;
        } else {
            // The primary key value is given at creation, so the row gets its key up front instead
            // of being written afterwards.
            RealmLiveInGame realmObject = realm.createObject(RealmLiveInGame.class, ((RealmLiveInGameRealmProxyInterface) newObject).realmGet$id());
            // Cached right after creation and before the fields are filled, so any later lookup of
            // this source in the same cache finds this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$id(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$id());
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$name(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$name());
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$summary(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$summary());
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$gameCover(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$gameCover());
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$detailCover(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$detailCover());
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$description(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$description());
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$descriptionUrl(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$descriptionUrl());
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$createTime(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$createTime());
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$updateTime(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$updateTime());
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$status(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$status());
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$backgroundColor(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$backgroundColor());
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$logoUrl(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$logoUrl());
            ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$roundOff(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$roundOff());
            // Returns the managed object, not the source. The source object is only read.
            return realmObject;
        }
    }

    /**
     * Returns the row index and records it in cache. A row that already exists with the same id is
     * handed to Table.throwDuplicatePrimaryKeyException instead of being filled in silently.
     */
    public static long insert(Realm realm, RealmLiveInGame object, Map<RealmModel, Long> cache) {
        // Works directly on the native table through its pointer and static Table calls, so no
        // proxy is built and the per-access checkIfValid calls in the accessors are skipped. The
        // table, its pointer, its column info and the primary key column are looked up once per
        // call.
        Table table = realm.getTable(RealmLiveInGame.class);
        long tableNativePtr = table.getNativeTablePointer();
        // The cast to a_2 gives direct access to each column's position field.
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmLiveInGame.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RealmLiveInGameRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1) {
            // Adds one empty row and returns its index, which every write below then uses.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                // The primary key is written before any other column, straight after the row is
                // created.
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$id());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new row index is recorded for this object before its fields are written, and the
        // list methods test this map to skip objects they have already seen.
        cache.put(object, rowIndex);
        // A null string is simply not written here, so the column keeps whatever the freshly added
        // row had. insertOrUpdate instead writes an explicit null.
        String realmGet$name = ((RealmLiveInGameRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        }
        String realmGet$summary = ((RealmLiveInGameRealmProxyInterface) object).realmGet$summary();
        if (realmGet$summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, rowIndex, realmGet$summary);
        }
        String realmGet$gameCover = ((RealmLiveInGameRealmProxyInterface) object).realmGet$gameCover();
        if (realmGet$gameCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gameCoverIndex, rowIndex, realmGet$gameCover);
        }
        String realmGet$detailCover = ((RealmLiveInGameRealmProxyInterface) object).realmGet$detailCover();
        if (realmGet$detailCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailCoverIndex, rowIndex, realmGet$detailCover);
        }
        String realmGet$description = ((RealmLiveInGameRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
        }
        String realmGet$descriptionUrl = ((RealmLiveInGameRealmProxyInterface) object).realmGet$descriptionUrl();
        if (realmGet$descriptionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionUrlIndex, rowIndex, realmGet$descriptionUrl);
        }
        // Primitive fields have no null case, so all four (createTime, updateTime, status,
        // roundOff) are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$updateTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$status());
        String realmGet$backgroundColor = ((RealmLiveInGameRealmProxyInterface) object).realmGet$backgroundColor();
        if (realmGet$backgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorIndex, rowIndex, realmGet$backgroundColor);
        }
        String realmGet$logoUrl = ((RealmLiveInGameRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl);
        }
        // The returned value is the index of the row that was just filled, the same value stored
        // in cache.
        Table.nativeSetLong(tableNativePtr, columnInfo.roundOffIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$roundOff());
        return rowIndex;
    }

    /**
     * Does the same work as insert for each object from the iterator, but fetches the table,
     * pointer, column info and primary key column only once for the whole batch. Objects already
     * present as keys in cache are skipped, so an object that appears twice in the iterator is
     * written only once and does not trigger the duplicate-key path on its second appearance.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmLiveInGame.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmLiveInGame.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmLiveInGame object = null;
        // Iteration consumes the given iterator, which cannot be reused afterwards.
        while (objects.hasNext()) {
            object = (RealmLiveInGame) objects.next();
            // The skip test is done before any table access, so a skipped object costs no lookup.
            if (cache.containsKey(object)) {
                continue;
            }
            Integer primaryKeyValue = ((RealmLiveInGameRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$id());
            }
            // A row is added only when no row with this id exists. Otherwise control takes the
            // duplicate-key path noted below.
            if (rowIndex == -1) {
                rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                if (primaryKeyValue != null) {
                    Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$id());
                }
            } else {
                // As in insert, a key that is already present goes to Table.throwDuplicatePrimaryKeyException.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The object is recorded as soon as its row is known, so a later appearance in the
            // same iterator is skipped at the containsKey check.
            cache.put(object, rowIndex);
            String realmGet$name = ((RealmLiveInGameRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
            }
            String realmGet$summary = ((RealmLiveInGameRealmProxyInterface) object).realmGet$summary();
            if (realmGet$summary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, rowIndex, realmGet$summary);
            }
            String realmGet$gameCover = ((RealmLiveInGameRealmProxyInterface) object).realmGet$gameCover();
            if (realmGet$gameCover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gameCoverIndex, rowIndex, realmGet$gameCover);
            }
            String realmGet$detailCover = ((RealmLiveInGameRealmProxyInterface) object).realmGet$detailCover();
            if (realmGet$detailCover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailCoverIndex, rowIndex, realmGet$detailCover);
            }
            String realmGet$description = ((RealmLiveInGameRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
            }
            String realmGet$descriptionUrl = ((RealmLiveInGameRealmProxyInterface) object).realmGet$descriptionUrl();
            if (realmGet$descriptionUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionUrlIndex, rowIndex, realmGet$descriptionUrl);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$createTime());
            Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$updateTime());
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$status());
            String realmGet$backgroundColor = ((RealmLiveInGameRealmProxyInterface) object).realmGet$backgroundColor();
            if (realmGet$backgroundColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorIndex, rowIndex, realmGet$backgroundColor);
            }
            String realmGet$logoUrl = ((RealmLiveInGameRealmProxyInterface) object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.roundOffIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$roundOff());
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten, not reported as
     * a duplicate. Every column is written, including explicit nulls for null strings, so no stale
     * value survives from the old row. For example, a row with name "x" and an object whose name
     * is null leaves name as null.
     */
    public static long insertOrUpdate(Realm realm, RealmLiveInGame object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmLiveInGame.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmLiveInGame.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RealmLiveInGameRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1;
        // The same id lookup as in insert; its result decides whether a row is reused or added.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$id());
        }
        // The primary key is written only for a newly added row, because a reused row was found by
        // that same key.
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$id());
            }
        }
        // The row index is recorded whether the row was new or reused.
        cache.put(object, rowIndex);
        String realmGet$name = ((RealmLiveInGameRealmProxyInterface) object).realmGet$name();
        // Both branches write the column, which is what makes this an overwrite: the else branch
        // clears any value the reused row held.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        } else {
            // nativeSetNull is valid here because each string column is created nullable, a
            // property that validateTable enforces.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        String realmGet$summary = ((RealmLiveInGameRealmProxyInterface) object).realmGet$summary();
        if (realmGet$summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, rowIndex, realmGet$summary);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryIndex, rowIndex);
        }
        String realmGet$gameCover = ((RealmLiveInGameRealmProxyInterface) object).realmGet$gameCover();
        if (realmGet$gameCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gameCoverIndex, rowIndex, realmGet$gameCover);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gameCoverIndex, rowIndex);
        }
        String realmGet$detailCover = ((RealmLiveInGameRealmProxyInterface) object).realmGet$detailCover();
        if (realmGet$detailCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailCoverIndex, rowIndex, realmGet$detailCover);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailCoverIndex, rowIndex);
        }
        String realmGet$description = ((RealmLiveInGameRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
        }
        String realmGet$descriptionUrl = ((RealmLiveInGameRealmProxyInterface) object).realmGet$descriptionUrl();
        if (realmGet$descriptionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionUrlIndex, rowIndex, realmGet$descriptionUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionUrlIndex, rowIndex);
        }
        // Primitive columns are always overwritten with the object's current values.
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$updateTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$status());
        String realmGet$backgroundColor = ((RealmLiveInGameRealmProxyInterface) object).realmGet$backgroundColor();
        if (realmGet$backgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorIndex, rowIndex, realmGet$backgroundColor);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorIndex, rowIndex);
        }
        String realmGet$logoUrl = ((RealmLiveInGameRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.roundOffIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$roundOff());
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: shared table setup, then per object a lookup by id, reuse or
     * add of a row, and a full overwrite of all columns. Objects already present as keys in cache
     * are skipped, so each distinct object is written at most once per call.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmLiveInGame.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmLiveInGame.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmLiveInGame object = null;
        while (objects.hasNext()) {
            object = (RealmLiveInGame) objects.next();
            // An object that is already in cache was written earlier with the same values, so
            // writing it again would only repeat the same writes.
            if (cache.containsKey(object)) {
                continue;
            }
            Integer primaryKeyValue = ((RealmLiveInGameRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$id());
            }
            // A missing id adds a row, and a found id reuses it; unlike insertList, there is no
            // duplicate-key path.
            if (rowIndex == -1) {
                rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                if (primaryKeyValue != null) {
                    Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$id());
                }
            }
            // Recorded before the fields are written, the same as in the single-object form.
            cache.put(object, rowIndex);
            String realmGet$name = ((RealmLiveInGameRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
            }
            String realmGet$summary = ((RealmLiveInGameRealmProxyInterface) object).realmGet$summary();
            if (realmGet$summary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.summaryIndex, rowIndex, realmGet$summary);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.summaryIndex, rowIndex);
            }
            String realmGet$gameCover = ((RealmLiveInGameRealmProxyInterface) object).realmGet$gameCover();
            if (realmGet$gameCover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gameCoverIndex, rowIndex, realmGet$gameCover);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gameCoverIndex, rowIndex);
            }
            String realmGet$detailCover = ((RealmLiveInGameRealmProxyInterface) object).realmGet$detailCover();
            if (realmGet$detailCover != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailCoverIndex, rowIndex, realmGet$detailCover);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailCoverIndex, rowIndex);
            }
            String realmGet$description = ((RealmLiveInGameRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
            }
            String realmGet$descriptionUrl = ((RealmLiveInGameRealmProxyInterface) object).realmGet$descriptionUrl();
            if (realmGet$descriptionUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionUrlIndex, rowIndex, realmGet$descriptionUrl);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionUrlIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$createTime());
            Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$updateTime());
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$status());
            String realmGet$backgroundColor = ((RealmLiveInGameRealmProxyInterface) object).realmGet$backgroundColor();
            if (realmGet$backgroundColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorIndex, rowIndex, realmGet$backgroundColor);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorIndex, rowIndex);
            }
            String realmGet$logoUrl = ((RealmLiveInGameRealmProxyInterface) object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.roundOffIndex, rowIndex, ((RealmLiveInGameRealmProxyInterface) object).realmGet$roundOff());
        }
    }

    /**
     * Copies a managed object into a new plain RealmLiveInGame, field by field through the
     * interface getters. It returns null when realmObject is null or when currentDepth exceeds
     * maxDepth. cache keeps each copy with the smallest depth it was made at, so a repeated source
     * returns its earlier copy unless it is now reached at a shallower depth.
     */
    public static RealmLiveInGame createDetachedCopy(RealmLiveInGame realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes first, so at currentDepth 3 with maxDepth 2 nothing is read or
        // cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object, and each entry holds the copy along
        // with the depth it was made at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmLiveInGame unmanagedObject;
        // On first sight a new plain object is made and cached at this depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new RealmLiveInGame();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When a copy already exists at the same depth or a shallower one, it is returned
            // as-is. For example, a copy cached at minDepth 1 is returned unchanged when the
            // source is reached again at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmLiveInGame) cachedObject.object;
            }
            // When the source is reached at a shallower depth than before, the same plain object
            // is reused and filled again.
            unmanagedObject = (RealmLiveInGame) cachedObject.object;
            // Lowering minDepth records the shallower depth, so later visits at this depth or
            // deeper return the cached copy.
            cachedObject.minDepth = currentDepth;
        }
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$id(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$id());
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$name(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$name());
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$summary(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$summary());
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$gameCover(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$gameCover());
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$detailCover(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$detailCover());
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$description(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$description());
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$descriptionUrl(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$descriptionUrl());
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$createTime(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$createTime());
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$updateTime(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$updateTime());
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$status(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$status());
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$backgroundColor(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$backgroundColor());
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$logoUrl(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$logoUrl());
        ((RealmLiveInGameRealmProxyInterface) unmanagedObject).realmSet$roundOff(((RealmLiveInGameRealmProxyInterface) realmObject).realmGet$roundOff());
        // The returned object is the plain copy, whose fields hold copies of the values read from
        // the row.
        return unmanagedObject;
    }

    /**
     * Writes every field except id from newObject into an existing managed object. id is left
     * alone because the row was found by that key and already has it. The cache parameter is not
     * read here.
     */
    static RealmLiveInGame update(Realm realm, RealmLiveInGame realmObject, RealmLiveInGame newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$name(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$name());
        ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$summary(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$summary());
        ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$gameCover(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$gameCover());
        ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$detailCover(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$detailCover());
        ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$description(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$description());
        ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$descriptionUrl(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$descriptionUrl());
        ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$createTime(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$createTime());
        ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$updateTime(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$updateTime());
        ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$status(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$status());
        ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$backgroundColor(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$backgroundColor());
        ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$logoUrl(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$logoUrl());
        ((RealmLiveInGameRealmProxyInterface) realmObject).realmSet$roundOff(((RealmLiveInGameRealmProxyInterface) newObject).realmGet$roundOff());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Produces a bracketed list of {field:value} pairs in column order, with null strings shown as
     * the text null. For example: "RealmLiveInGame = [{id:5},{name:null},...,{roundOff:0}]".
     */
    @Override
    public String toString() {
        // Checked first because each getter below calls checkIfValid, which would throw on a
        // closed Realm; instead the fixed text "Invalid object" is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The fields are appended in the same order as fieldNames, each wrapped in braces and
        // separated by commas, with a closing bracket at the end.
        StringBuilder stringBuilder = new StringBuilder("RealmLiveInGame = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each string getter is called twice, once for the null test and once for the value, and
        // each of those calls does its own validity check and row read.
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
        // The closing bracket ends the list after roundOff, the last column.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the Realm internals and the static helpers in this file access to this proxy's Realm
     * and row, for example to attach them after construction.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the same three things equals compares, Realm path, table name and row index, so
     * proxies that are equal give the same hash. The values of the fields play no part.
     */
    @Override
    public int hashCode() {
        // The path identifies the Realm file, so proxies over the same row number in different
        // files hash apart.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before each part is added, so the order of path, table
        // name and row index affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by combining its high and low halves with XOR.
        // Row 5 contributes 5, and row 2^32 + 3 contributes (2^32 + 3) XOR 1 = 2^32 + 2, which the
        // cast truncates to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in a Realm with the same path. The field values are not compared, so two separate
     * proxy instances over one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a plain RealmLiveInGame is never equal to a proxy, even
        // when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmLiveInGameRealmProxy aRealmLiveInGame = (RealmLiveInGameRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmLiveInGame.proxyState.getRealm$realm().getPath();
        // A null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmLiveInGame.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name already match.
        if (proxyState.getRow$realm().getIndex() != aRealmLiveInGame.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

/*
 * Maps RealmLiveDetail objects onto rows of the class_RealmLiveDetail table. Each field getter and
 * setter first calls checkIfValid on the owning Realm, then reads or writes one column of the row
 * held in proxyState, using column positions resolved once into an a_2 instance. Static helpers
 * create the table, check an existing file against the sixteen expected columns, build managed
 * objects from JSONObject or JsonReader input, copy unmanaged objects in with or without
 * update-by-id, insert objects straight through native table calls, and copy managed objects back
 * out to plain instances up to a depth limit. The one link column, userBasicInfo, points at
 * class_RealmUser. The copy and insert paths pass one cache map down to the dd calls, so a source
 * object met twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmLiveDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;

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
 * Overrides each realmGet$ and realmSet$ accessor so reads and writes go to the stored row rather
 * than to a Java field. Equality and hashing use the Realm path, table name and row index, so two
 * proxies for the same row compare equal.
 */
public class RealmLiveDetailRealmProxy extends RealmLiveDetail
    implements RealmObjectProxy, RealmLiveDetailRealmProxyInterface {

    /**
     * Holds the position of each of the sixteen columns in the stored table. Every position is
     * looked up by column name, so the accessors keep working whatever order the columns have in
     * the file.
     */
    static final class a_2 extends ColumnInfo {
        public final long idIndex;
        public final long roomIdIndex;
        public final long gameIdIndex;
        public final long roomOwnerIdIndex;
        public final long roomDescriptionIndex;
        public final long roomCoverUrlIndex;
        public final long cacheLiveVideoIndex;
        public final long liveStatusIndex;
        public final long userCommentCountIndex;
        public final long userCountIndex;
        public final long likeCountIndex;
        public final long createTimeIndex;
        public final long updateTimeIndex;
        public final long userBasicInfoIndex;
        public final long ownerVideoUrlIndex;
        public final long roomTypeIndex;

        /**
         * Resolves each column by name through getValidColumnIndex and passes the name-to-index
         * pairs to setIndicesMap. The map is sized for the sixteen entries, and the order of the
         * lookups has no effect on the result because each one is done by name.
         */
        a_2(String path, Table table) {
            Map<String, Long> map = new HashMap<String, Long>(16);
            this.idIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "id");
            map.put("id", this.idIndex);
            this.roomIdIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "roomId");
            map.put("roomId", this.roomIdIndex);
            this.gameIdIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "gameId");
            map.put("gameId", this.gameIdIndex);
            this.roomOwnerIdIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "roomOwnerId");
            map.put("roomOwnerId", this.roomOwnerIdIndex);
            this.roomDescriptionIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "roomDescription");
            map.put("roomDescription", this.roomDescriptionIndex);
            this.roomCoverUrlIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "roomCoverUrl");
            map.put("roomCoverUrl", this.roomCoverUrlIndex);
            this.cacheLiveVideoIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "cacheLiveVideo");
            map.put("cacheLiveVideo", this.cacheLiveVideoIndex);
            this.liveStatusIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "liveStatus");
            map.put("liveStatus", this.liveStatusIndex);
            this.userCommentCountIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "userCommentCount");
            map.put("userCommentCount", this.userCommentCountIndex);
            this.userCountIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "userCount");
            map.put("userCount", this.userCountIndex);
            this.likeCountIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "likeCount");
            map.put("likeCount", this.likeCountIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "createTime");
            map.put("createTime", this.createTimeIndex);
            this.updateTimeIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "updateTime");
            map.put("updateTime", this.updateTimeIndex);
            this.userBasicInfoIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "userBasicInfo");
            map.put("userBasicInfo", this.userBasicInfoIndex);
            this.ownerVideoUrlIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "ownerVideoUrl");
            map.put("ownerVideoUrl", this.ownerVideoUrlIndex);
            this.roomTypeIndex = getValidColumnIndex(path, table, "RealmLiveDetail", "roomType");
            map.put("roomType", this.roomTypeIndex);
            setIndicesMap(map);
        }
    }

    /**
     * Cast once in the constructor, so a ColumnInfo that is not an a_2 fails with
     * ClassCastException at construction rather than at the first field access.
     */
    private final RealmLiveDetailRealmProxy.a_2 columnInfo;
    /**
     * Every accessor works on the Realm and the row this holds. setRealm$realm and setRow$realm
     * must therefore be called on it before any field is read, as the JSON and copy helpers do
     * right after they construct a proxy.
     */
    private final ProxyState<RealmLiveDetail> proxyState;
    /**
     * Field names listed in the same order in which a(ImplicitTransaction) adds the columns. b()
     * returns this shared list, and the unmodifiable wrapper stops callers from changing it.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("roomId");
        fieldNames.add("gameId");
        fieldNames.add("roomOwnerId");
        fieldNames.add("roomDescription");
        fieldNames.add("roomCoverUrl");
        fieldNames.add("cacheLiveVideo");
        fieldNames.add("liveStatus");
        fieldNames.add("userCommentCount");
        fieldNames.add("userCount");
        fieldNames.add("likeCount");
        fieldNames.add("createTime");
        fieldNames.add("updateTime");
        fieldNames.add("userBasicInfo");
        fieldNames.add("ownerVideoUrl");
        fieldNames.add("roomType");
        // Wrapped only after all sixteen names are added, so the published list is complete from
        // the moment the class is initialised.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the column info the schema holds for RealmLiveDetail. The caller must still attach a
     * Realm and a row to proxyState before any accessor is used.
     */
    RealmLiveDetailRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmLiveDetailRealmProxy.a_2) columnInfo;
        this.proxyState = new ProxyState<>(RealmLiveDetail.class, this);
    }

    @Override
    public int realmGet$id() {
        // checkIfValid on the owning Realm runs before any row access, so a Realm in an unusable
        // state fails here instead of inside the native row read.
        this.proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit long and the cast keeps only its low 32 bits. For example, a
        // stored 2147483648 would read back as -2147483648.
        return (int) ((ProxyState) this.proxyState).getRow$realm().getLong(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // The int widens to long without loss. This writes the primary key column directly, the
        // same column that a(ImplicitTransaction) marks as the key.
        this.proxyState.getRealm$realm().checkIfValid();
        ((ProxyState) this.proxyState).getRow$realm().setLong(this.columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$roomId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The roomId column is nullable, so a null string read here is returned to the caller
        // unchanged.
        return ((ProxyState) this.proxyState).getRow$realm().getString(this.columnInfo.roomIdIndex);
    }

    @Override
    public void realmSet$roomId(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null value goes through setNull because roomId is created as a nullable column in
        // a(ImplicitTransaction), and b(ImplicitTransaction) rejects a file where it is not
        // nullable.
        if (value == null) {
            ((ProxyState) this.proxyState).getRow$realm().setNull(this.columnInfo.roomIdIndex);
            return;
        }
        ((ProxyState) this.proxyState).getRow$realm().setString(this.columnInfo.roomIdIndex, value);
    }

    @Override
    public int realmGet$gameId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as the id getter: only the low 32 bits of the stored long are returned.
        return (int) ((ProxyState) this.proxyState).getRow$realm().getLong(this.columnInfo.gameIdIndex);
    }

    @Override
    public void realmSet$gameId(int value) {
        // The column is created non-nullable, and a primitive int parameter cannot be null, so
        // there is no null branch here.
        this.proxyState.getRealm$realm().checkIfValid();
        ((ProxyState) this.proxyState).getRow$realm().setLong(this.columnInfo.gameIdIndex, value);
    }

    @Override
    public int realmGet$roomOwnerId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Read as a long and narrowed to int, like the other int fields.
        return (int) ((ProxyState) this.proxyState).getRow$realm().getLong(this.columnInfo.roomOwnerIdIndex);
    }

    @Override
    public void realmSet$roomOwnerId(int value) {
        this.proxyState.getRealm$realm().checkIfValid();
        ((ProxyState) this.proxyState).getRow$realm().setLong(this.columnInfo.roomOwnerIdIndex, value);
    }

    @Override
    public String realmGet$roomDescription() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Returns whatever string the nullable column holds, null included.
        return ((ProxyState) this.proxyState).getRow$realm().getString(this.columnInfo.roomDescriptionIndex);
    }

    @Override
    public void realmSet$roomDescription(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null description clears the column with setNull instead of passing null to setString.
        if (value == null) {
            ((ProxyState) this.proxyState).getRow$realm().setNull(this.columnInfo.roomDescriptionIndex);
            return;
        }
        ((ProxyState) this.proxyState).getRow$realm().setString(this.columnInfo.roomDescriptionIndex, value);
    }

    @Override
    public String realmGet$roomCoverUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null returned here means the column holds null.
        return ((ProxyState) this.proxyState).getRow$realm().getString(this.columnInfo.roomCoverUrlIndex);
    }

    @Override
    public void realmSet$roomCoverUrl(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a column null, so a later read returns null rather than an empty
        // string.
        if (value == null) {
            ((ProxyState) this.proxyState).getRow$realm().setNull(this.columnInfo.roomCoverUrlIndex);
            return;
        }
        ((ProxyState) this.proxyState).getRow$realm().setString(this.columnInfo.roomCoverUrlIndex, value);
    }

    @Override
    public String realmGet$cacheLiveVideo() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The nullable cacheLiveVideo column is read as it stands.
        return ((ProxyState) this.proxyState).getRow$realm().getString(this.columnInfo.cacheLiveVideoIndex);
    }

    @Override
    public void realmSet$cacheLiveVideo(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column, and any other value overwrites it.
        if (value == null) {
            ((ProxyState) this.proxyState).getRow$realm().setNull(this.columnInfo.cacheLiveVideoIndex);
            return;
        }
        ((ProxyState) this.proxyState).getRow$realm().setString(this.columnInfo.cacheLiveVideoIndex, value);
    }

    @Override
    public int realmGet$liveStatus() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The int returned is the low 32 bits of the stored long.
        return (int) ((ProxyState) this.proxyState).getRow$realm().getLong(this.columnInfo.liveStatusIndex);
    }

    @Override
    public void realmSet$liveStatus(int value) {
        // Widened to long on the way into the non-nullable INTEGER column.
        this.proxyState.getRealm$realm().checkIfValid();
        ((ProxyState) this.proxyState).getRow$realm().setLong(this.columnInfo.liveStatusIndex, value);
    }

    @Override
    public int realmGet$userCommentCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Counts are stored as INTEGER and narrowed to int on read.
        return (int) ((ProxyState) this.proxyState).getRow$realm().getLong(this.columnInfo.userCommentCountIndex);
    }

    @Override
    public void realmSet$userCommentCount(int value) {
        // The value is written as given, including negative numbers.
        this.proxyState.getRealm$realm().checkIfValid();
        ((ProxyState) this.proxyState).getRow$realm().setLong(this.columnInfo.userCommentCountIndex, value);
    }

    @Override
    public int realmGet$userCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Read with the same long-to-int narrowing as the other counters.
        return (int) ((ProxyState) this.proxyState).getRow$realm().getLong(this.columnInfo.userCountIndex);
    }

    @Override
    public void realmSet$userCount(int value) {
        this.proxyState.getRealm$realm().checkIfValid();
        ((ProxyState) this.proxyState).getRow$realm().setLong(this.columnInfo.userCountIndex, value);
    }

    @Override
    public int realmGet$likeCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Read with the same long-to-int narrowing as the other counters.
        return (int) ((ProxyState) this.proxyState).getRow$realm().getLong(this.columnInfo.likeCountIndex);
    }

    @Override
    public void realmSet$likeCount(int value) {
        this.proxyState.getRealm$realm().checkIfValid();
        ((ProxyState) this.proxyState).getRow$realm().setLong(this.columnInfo.likeCountIndex, (long) value);
    }

    @Override
    public long realmGet$createTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        // createTime is a long field, so the stored value is returned in full without the int cast
        // used for the other numeric fields.
        return ((ProxyState) this.proxyState).getRow$realm().getLong(this.columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
        // The full 64-bit value is stored.
        this.proxyState.getRealm$realm().checkIfValid();
        ((ProxyState) this.proxyState).getRow$realm().setLong(this.columnInfo.createTimeIndex, value);
    }

    @Override
    public long realmGet$updateTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        // updateTime is returned as the full stored long.
        return ((ProxyState) this.proxyState).getRow$realm().getLong(this.columnInfo.updateTimeIndex);
    }

    @Override
    public void realmSet$updateTime(long value) {
        this.proxyState.getRealm$realm().checkIfValid();
        ((ProxyState) this.proxyState).getRow$realm().setLong(this.columnInfo.updateTimeIndex, value);
    }

    @Override
    public RealmUser realmGet$userBasicInfo() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A link column that points at no row returns null straight away, without asking the Realm
        // for an object.
        if (((ProxyState) this.proxyState).getRow$realm().isNullLink(this.columnInfo.userBasicInfoIndex)) {
            return null;
        }
        // getLink gives a row index in class_RealmUser, and realm.get wraps that row in a
        // RealmUser bound to this same Realm.
        return (RealmUser) this.proxyState.getRealm$realm().get(RealmUser.class, ((ProxyState) this.proxyState).getRow$realm().getLink(this.columnInfo.userBasicInfoIndex));
    }

    @Override
    public void realmSet$userBasicInfo(RealmUser value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // Passing null clears only the link through nullifyLink. The call on the row does not
        // remove the user row the link pointed to.
        if (value == null) {
            ((ProxyState) this.proxyState).getRow$realm().nullifyLink(this.columnInfo.userBasicInfoIndex);
            return;
        }
        // The value must pass RealmObject.isValid and must also belong to this very Realm
        // instance. Otherwise an IllegalArgumentException is thrown, and its message depends on
        // which of the two checks failed.
        if (RealmObject.isValid(value)) {
            // The Realms are compared with ==, so a RealmUser held by a different Realm instance
            // is rejected even when that instance opens the same file. The link that is stored is
            // the user's row index.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() == this.proxyState.getRealm$realm()) {
                ((ProxyState) this.proxyState).getRow$realm().setLink(this.columnInfo.userBasicInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
                return;
            }
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        throw new IllegalArgumentException("'value' is not a valid managed object.");
    }

    @Override
    public String realmGet$ownerVideoUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The nullable ownerVideoUrl column is returned as stored, null included.
        return ((ProxyState) this.proxyState).getRow$realm().getString(this.columnInfo.ownerVideoUrlIndex);
    }

    @Override
    public void realmSet$ownerVideoUrl(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null video URL clears the column. Any other string replaces the old value.
        if (value == null) {
            ((ProxyState) this.proxyState).getRow$realm().setNull(this.columnInfo.ownerVideoUrlIndex);
            return;
        }
        ((ProxyState) this.proxyState).getRow$realm().setString(this.columnInfo.ownerVideoUrlIndex, value);
    }

    @Override
    public int realmGet$roomType() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long in the same way as the other int fields.
        return (int) ((ProxyState) this.proxyState).getRow$realm().getLong(this.columnInfo.roomTypeIndex);
    }

    @Override
    public void realmSet$roomType(int value) {
        // Widened to long and stored in the non-nullable roomType column.
        this.proxyState.getRealm$realm().checkIfValid();
        ((ProxyState) this.proxyState).getRow$realm().setLong(this.columnInfo.roomTypeIndex, (long) value);
    }

    /**
     * Returns the class_RealmLiveDetail table untouched if it already exists. Otherwise it creates
     * the table with sixteen columns in FIELD_NAMES order: primitive fields become non-nullable
     * INTEGER columns and String fields become nullable STRING columns, which is exactly what
     * b(ImplicitTransaction) later requires.
     */
    public static Table a(io.realm.internal.ImplicitTransaction transaction) {
        if (transaction.hasTable("class_RealmLiveDetail")) {
            return transaction.getTable("class_RealmLiveDetail");
        }
        // getTable is used here to obtain the new, still empty table, to which the columns below
        // are added.
        Table table = transaction.getTable("class_RealmLiveDetail");
        table.addColumn(RealmFieldType.INTEGER, "id", false);
        table.addColumn(RealmFieldType.STRING, "roomId", true);
        table.addColumn(RealmFieldType.INTEGER, "gameId", false);
        table.addColumn(RealmFieldType.INTEGER, "roomOwnerId", false);
        table.addColumn(RealmFieldType.STRING, "roomDescription", true);
        table.addColumn(RealmFieldType.STRING, "roomCoverUrl", true);
        table.addColumn(RealmFieldType.STRING, "cacheLiveVideo", true);
        table.addColumn(RealmFieldType.INTEGER, "liveStatus", false);
        table.addColumn(RealmFieldType.INTEGER, "userCommentCount", false);
        table.addColumn(RealmFieldType.INTEGER, "userCount", false);
        table.addColumn(RealmFieldType.INTEGER, "likeCount", false);
        table.addColumn(RealmFieldType.INTEGER, "createTime", false);
        table.addColumn(RealmFieldType.INTEGER, "updateTime", false);
        // addColumnLink takes its target from getTable("class_RealmUser"). When that table is not
        // there yet, dd.a(transaction) is called first.
        if (!transaction.hasTable("class_RealmUser")) {
            dd.a(transaction);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "userBasicInfo", transaction.getTable("class_RealmUser"));
        table.addColumn(RealmFieldType.STRING, "ownerVideoUrl", true);
        table.addColumn(RealmFieldType.INTEGER, "roomType", false);
        // id gets a search index and is then made the primary key. b(ImplicitTransaction) rejects
        // a file in which either of these is missing.
        table.addSearchIndex(table.getColumnIndex("id"));
        table.setPrimaryKey("id");
        return table;
    }

    /**
     * Checks an existing file against this class and returns the resolved column positions. Any
     * mismatch throws RealmMigrationNeededException, except null values stored in a nullable id
     * column, which throw IllegalStateException. The checks run field by field in a fixed order
     * and stop at the first failure, so each call reports one problem only.
     */
    public static RealmLiveDetailRealmProxy.a_2 b(io.realm.internal.ImplicitTransaction transaction) {
        if (transaction.hasTable("class_RealmLiveDetail")) {
            Table table = transaction.getTable("class_RealmLiveDetail");
            // The column count must be exactly 16, so an extra column fails here just like a
            // missing one, before any name is examined. For example, a table with a 17th column
            // throws "expected 16 but was 17".
            if (table.getColumnCount() != 16) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 16 but was " + table.getColumnCount());
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Reads the name and type of each of the 16 columns into a map. The count check above
            // guarantees that there are exactly 16 columns to read.
            for (long i = 0; i < 16; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }
            // Built before the field checks, because the nullability, search-index and link checks
            // below need its column positions.
            RealmLiveDetailRealmProxy.a_2 columnInfo = new RealmLiveDetailRealmProxy.a_2(transaction.getPath(), table);
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            } else if (table.getPrimaryKey() != table.getColumnIndex("id")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            } else if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else if (!columnTypes.containsKey("roomId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'roomId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("roomId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'roomId' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.roomIdIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'roomId' is required. Either set @Required to field 'roomId' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("gameId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gameId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("gameId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'gameId' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.gameIdIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gameId' does support null values in the existing Realm file. Use corresponding boxed type for field 'gameId' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("roomOwnerId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'roomOwnerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("roomOwnerId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'roomOwnerId' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.roomOwnerIdIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'roomOwnerId' does support null values in the existing Realm file. Use corresponding boxed type for field 'roomOwnerId' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("roomDescription")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'roomDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("roomDescription") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'roomDescription' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.roomDescriptionIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'roomDescription' is required. Either set @Required to field 'roomDescription' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("roomCoverUrl")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'roomCoverUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("roomCoverUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'roomCoverUrl' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.roomCoverUrlIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'roomCoverUrl' is required. Either set @Required to field 'roomCoverUrl' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("cacheLiveVideo")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cacheLiveVideo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("cacheLiveVideo") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'cacheLiveVideo' in existing Realm file.");
            } else if (!table.isColumnNullable(columnInfo.cacheLiveVideoIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cacheLiveVideo' is required. Either set @Required to field 'cacheLiveVideo' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("liveStatus")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'liveStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("liveStatus") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'liveStatus' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.liveStatusIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'liveStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'liveStatus' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("userCommentCount")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userCommentCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("userCommentCount") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'userCommentCount' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.userCommentCountIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userCommentCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'userCommentCount' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("userCount")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("userCount") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'userCount' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.userCountIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'userCount' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("likeCount")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'likeCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("likeCount") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'likeCount' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.likeCountIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'likeCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'likeCount' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("createTime")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.createTimeIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("updateTime")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'updateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("updateTime") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'updateTime' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.updateTimeIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'updateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'updateTime' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("userBasicInfo")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userBasicInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("userBasicInfo") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmUser' for field 'userBasicInfo'");
            } else if (!transaction.hasTable("class_RealmUser")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmUser' for field 'userBasicInfo'");
            } else {
                Table table1 = transaction.getTable("class_RealmUser");
                // The table that the link actually targets must have the same schema as
                // class_RealmUser. A link to any other table fails here.
                if (!table.getLinkTarget(columnInfo.userBasicInfoIndex).hasSameSchema(table1)) {
                    throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'userBasicInfo': '" + table.getLinkTarget(columnInfo.userBasicInfoIndex).getName() + "' expected - was '" + table1.getName() + "'");
                } else if (!columnTypes.containsKey("ownerVideoUrl")) {
                    throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ownerVideoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("ownerVideoUrl") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ownerVideoUrl' in existing Realm file.");
                } else if (!table.isColumnNullable(columnInfo.ownerVideoUrlIndex)) {
                    throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ownerVideoUrl' is required. Either set @Required to field 'ownerVideoUrl' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("roomType")) {
                    throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'roomType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("roomType") != RealmFieldType.INTEGER) {
                    throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'roomType' in existing Realm file.");
                } else if (table.isColumnNullable(columnInfo.roomTypeIndex)) {
                    throw new RealmMigrationNeededException(transaction.getPath(), "Field 'roomType' does support null values in the existing Realm file. Use corresponding boxed type for field 'roomType' or migrate using RealmObjectSchema.setNullable().");
                } else {
                    // Reached only when all sixteen fields pass their checks.
                    return columnInfo;
                }
            }
        }
        // Reached only when the class_RealmLiveDetail table does not exist in the file at all.
        throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmLiveDetail' class is missing from the schema for this Realm.");
    }

    /**
     * The internal table name. The class_ prefix matches the names that a(ImplicitTransaction) and
     * b(ImplicitTransaction) use.
     */
    public static String a() {
        return "class_RealmLiveDetail";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> b() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. The calls to createObject need an open
     * write transaction. With update true and a non-null id that matches a stored row, that row is
     * reused; otherwise a new object is created. Fields are then applied in a fixed order, so a
     * failure on a later key leaves the earlier fields already written.
     */
    public static RealmLiveDetail a(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmLiveDetail obj = null;
        if (update) {
            boolean hasPrimaryKey;
            Table table = realm.getTable(RealmLiveDetail.class);
            long pkColumnIndex = table.getPrimaryKey();
            // JSONObject.isNull is true both for an explicit null and for a missing key, so in
            // either case no lookup is done and control goes to object creation.
            if (json.isNull("id")) {
                hasPrimaryKey = false;
            } else {
                hasPrimaryKey = true;
            }
            long rowIndex = -1;
            if (hasPrimaryKey) {
                // findFirstLong returns -1 when no row holds this id. For example, update true
                // with id 7 and no row 7 gives -1, so createObject is called with 7.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1) {
                // A proxy for an existing row is put together by hand: it is constructed with the
                // schema's column info, then given its Realm and row before any accessor runs.
                RealmLiveDetailRealmProxy proxy = new RealmLiveDetailRealmProxy(realm.schema.getColumnInfo(RealmLiveDetail.class));
                ((RealmObjectProxy) proxy).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) proxy).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                obj = proxy;
            }
        }
        // Reached when update is false or when no stored row matched the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed to createObject as a null key. If
                    // createObject returns, the id step below throws IllegalArgumentException for
                    // the same null.
                    obj = (RealmLiveDetailRealmProxy) realm.createObject(RealmLiveDetail.class, (Object) null);
                } else {
                    // json.getInt also accepts a numeric string, so "12" and 12 both produce the
                    // key 12.
                    obj = (RealmLiveDetailRealmProxy) realm.createObject(RealmLiveDetail.class, Integer.valueOf(json.getInt("id")));
                }
            } else {
                // With no id key at all, the object is created without an explicit key.
                obj = (RealmLiveDetailRealmProxy) realm.createObject(RealmLiveDetail.class);
            }
        }
        // On a newly created object this writes the same id again. On a reused row it writes back
        // the value that was just matched.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            ((RealmLiveDetailRealmProxyInterface) obj).realmSet$id(json.getInt("id"));
        }
        // For nullable strings, an explicit null clears the column, while a missing key leaves the
        // field as it was, which matters on a reused row.
        if (json.has("roomId")) {
            if (json.isNull("roomId")) {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomId(null);
            } else {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomId(json.getString("roomId"));
            }
        }
        // For int and long fields, an explicit null throws IllegalArgumentException. By then the
        // object exists and the fields above are set, so what is kept depends on the caller's
        // transaction.
        if (json.has("gameId")) {
            if (json.isNull("gameId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gameId' to null.");
            }
            ((RealmLiveDetailRealmProxyInterface) obj).realmSet$gameId(json.getInt("gameId"));
        }
        // roomOwnerId follows the same null rule as gameId.
        if (json.has("roomOwnerId")) {
            if (json.isNull("roomOwnerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomOwnerId' to null.");
            }
            ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomOwnerId(json.getInt("roomOwnerId"));
        }
        if (json.has("roomDescription")) {
            if (json.isNull("roomDescription")) {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomDescription(null);
            } else {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomDescription(json.getString("roomDescription"));
            }
        }
        // Same absent-versus-null handling as roomId.
        if (json.has("roomCoverUrl")) {
            if (json.isNull("roomCoverUrl")) {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomCoverUrl(null);
            } else {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomCoverUrl(json.getString("roomCoverUrl"));
            }
        }
        if (json.has("cacheLiveVideo")) {
            if (json.isNull("cacheLiveVideo")) {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$cacheLiveVideo(null);
            } else {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$cacheLiveVideo(json.getString("cacheLiveVideo"));
            }
        }
        // liveStatus rejects an explicit null, like the other int fields.
        if (json.has("liveStatus")) {
            if (json.isNull("liveStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liveStatus' to null.");
            }
            ((RealmLiveDetailRealmProxyInterface) obj).realmSet$liveStatus(json.getInt("liveStatus"));
        }
        if (json.has("userCommentCount")) {
            if (json.isNull("userCommentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userCommentCount' to null.");
            }
            ((RealmLiveDetailRealmProxyInterface) obj).realmSet$userCommentCount(json.getInt("userCommentCount"));
        }
        if (json.has("userCount")) {
            if (json.isNull("userCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userCount' to null.");
            }
            ((RealmLiveDetailRealmProxyInterface) obj).realmSet$userCount(json.getInt("userCount"));
        }
        if (json.has("likeCount")) {
            if (json.isNull("likeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
            }
            ((RealmLiveDetailRealmProxyInterface) obj).realmSet$likeCount(json.getInt("likeCount"));
        }
        // getLong keeps the full 64-bit time value, where the int fields use getInt.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            }
            ((RealmLiveDetailRealmProxyInterface) obj).realmSet$createTime(json.getLong("createTime"));
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            }
            ((RealmLiveDetailRealmProxyInterface) obj).realmSet$updateTime(json.getLong("updateTime"));
        }
        // A nested JSON object is passed to dd.a together with the same update flag, and the
        // result becomes the link. A JSON null clears the link instead.
        if (json.has("userBasicInfo")) {
            if (json.isNull("userBasicInfo")) {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$userBasicInfo(null);
            } else {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$userBasicInfo(dd.a(realm, json.getJSONObject("userBasicInfo"), update));
            }
        }
        if (json.has("ownerVideoUrl")) {
            if (json.isNull("ownerVideoUrl")) {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$ownerVideoUrl(null);
            } else {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$ownerVideoUrl(json.getString("ownerVideoUrl"));
            }
        }
        // roomType is the last field handled, and it too rejects an explicit null.
        if (json.has("roomType")) {
            if (json.isNull("roomType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomType' to null.");
            }
            ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomType(json.getInt("roomType"));
        }
        // Returns the new or reused object, which is a managed proxy in either case.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a newly created object. Unlike the JSONObject form,
     * it never looks up an existing row: the object is created before any key is read. Keys are
     * applied in the order they arrive, so a repeated key overwrites the earlier value.
     */
    public static RealmLiveDetail a(Realm realm, JsonReader reader) throws IOException {
        RealmLiveDetail obj = (RealmLiveDetail) realm.createObject(RealmLiveDetail.class);
        // beginObject requires the next token to open an object, and the endObject call after the
        // loop consumes the closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before the exception is thrown, so the
                // reader is left past the bad value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$id(reader.nextInt());
            } else if (name.equals("roomId")) {
                // For a nullable string, the null token is consumed and the column cleared;
                // otherwise nextString reads the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomId(null);
                } else {
                    ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomId(reader.nextString());
                }
            } else if (name.equals("gameId")) {
                // Same null handling as id: skip the token, then throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gameId' to null.");
                }
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$gameId(reader.nextInt());
            } else if (name.equals("roomOwnerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'roomOwnerId' to null.");
                }
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomOwnerId(reader.nextInt());
            } else if (name.equals("roomDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomDescription(null);
                } else {
                    ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomDescription(reader.nextString());
                }
            } else if (name.equals("roomCoverUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomCoverUrl(null);
                } else {
                    ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomCoverUrl(reader.nextString());
                }
            } else if (name.equals("cacheLiveVideo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveDetailRealmProxyInterface) obj).realmSet$cacheLiveVideo(null);
                } else {
                    ((RealmLiveDetailRealmProxyInterface) obj).realmSet$cacheLiveVideo(reader.nextString());
                }
            } else if (name.equals("liveStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'liveStatus' to null.");
                }
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$liveStatus(reader.nextInt());
            } else if (name.equals("userCommentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userCommentCount' to null.");
                }
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$userCommentCount(reader.nextInt());
            } else if (name.equals("userCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userCount' to null.");
                }
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$userCount(reader.nextInt());
            } else if (name.equals("likeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
                }
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$likeCount(reader.nextInt());
            } else if (name.equals("createTime")) {
                // createTime is read with nextLong, keeping the full 64-bit range.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                }
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$createTime(reader.nextLong());
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                }
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$updateTime(reader.nextLong());
            } else if (name.equals("userBasicInfo")) {
                // A nested object is read by dd.a starting at the reader's current position, and
                // its result becomes the link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveDetailRealmProxyInterface) obj).realmSet$userBasicInfo(null);
                } else {
                    ((RealmLiveDetailRealmProxyInterface) obj).realmSet$userBasicInfo(dd.a(realm, reader));
                }
            } else if (name.equals("ownerVideoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLiveDetailRealmProxyInterface) obj).realmSet$ownerVideoUrl(null);
                } else {
                    ((RealmLiveDetailRealmProxyInterface) obj).realmSet$ownerVideoUrl(reader.nextString());
                }
            } else if (!name.equals("roomType")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomType' to null.");
            } else {
                ((RealmLiveDetailRealmProxyInterface) obj).realmSet$roomType(reader.nextInt());
            }
        }
        // Consumes the closing brace. Any key after an error is never reached, because an
        // exception leaves the loop early.
        reader.endObject();
        return obj;
    }

    /**
     * Copies a RealmLiveDetail into realm. An object managed on another thread is rejected, one
     * already managed by a Realm with the same path is returned as it is, and one already in cache
     * returns its earlier copy. With update true, a stored row with the same id is updated in
     * place; otherwise a new row is created through b.
     */
    public static RealmLiveDetail a(Realm realm, RealmLiveDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first, so an object from another thread is rejected even when it
        // belongs to the same file.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        } else {
            // The cache maps each source object to its managed copy for the length of one copy
            // operation. A source reached twice, such as a shared nested object, is therefore
            // copied only once.
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (RealmLiveDetail) cachedRealmObject;
            }
            RealmLiveDetailRealmProxy realmObject = null;
            boolean canUpdate = update;
            // When updating, reuse the stored row that has the same primary key.
            if (canUpdate) {
                Table table = realm.getTable(RealmLiveDetail.class);
                // Looks up the source's id in the primary key column. A result of -1 means no row
                // matches.
                long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1) {
                    realmObject = new RealmLiveDetailRealmProxy(realm.schema.getColumnInfo(RealmLiveDetail.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The existing row is cached before its fields are overwritten, so a nested
                    // reference that leads back to this object reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // With no row for this id, control falls back to creating one. The original
                    // update flag is still passed to b, so nested objects can still be updated.
                    canUpdate = false;
                }
            }
            // For example, update true with a stored id gives an in-place overwrite through
            // a(Realm, RealmLiveDetail, RealmLiveDetail, Map); update false gives creation through
            // b.
            return canUpdate ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed object keyed by newObject's id and copies each field across. The cache
     * is checked first, and the new copy is registered before any field is copied, so a nested
     * reference back to newObject resolves to this copy.
     */
    public static RealmLiveDetail b(Realm realm, RealmLiveDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmLiveDetail) cachedRealmObject;
        }
        // The primary key is supplied at creation, so the realmSet$id call below writes the same
        // value again.
        RealmLiveDetail realmObject = (RealmLiveDetail) realm.createObject(RealmLiveDetail.class, Integer.valueOf(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$id()));
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$id(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$id());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$roomId(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$roomId());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$gameId(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$gameId());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$roomOwnerId(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$roomOwnerId());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$roomDescription(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$roomDescription());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$roomCoverUrl(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$roomCoverUrl());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$cacheLiveVideo(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$cacheLiveVideo());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$liveStatus(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$liveStatus());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$userCommentCount(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$userCommentCount());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$userCount(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$userCount());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$likeCount(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$likeCount());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$createTime(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$createTime());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$updateTime(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$updateTime());
        // The nested user is taken from the cache when it was already copied. Otherwise it is
        // passed to dd.a with the same update flag and cache, and the result is linked.
        RealmUser userBasicInfo = ((RealmLiveDetailRealmProxyInterface) newObject).realmGet$userBasicInfo();
        if (userBasicInfo != null) {
            RealmUser cacheuserBasicInfo = (RealmUser) cache.get(userBasicInfo);
            if (cacheuserBasicInfo != null) {
                ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$userBasicInfo(cacheuserBasicInfo);
            } else {
                ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$userBasicInfo(dd.a(realm, userBasicInfo, update, cache));
            }
        } else {
            ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$userBasicInfo(null);
        }
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$ownerVideoUrl(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$ownerVideoUrl());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$roomType(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$roomType());
        // The returned object is the managed copy, not newObject.
        return realmObject;
    }

    /**
     * Writes object into the table through native calls without creating proxies and returns the
     * row index. If a row already holds the same id, Table.throwDuplicatePrimaryKeyException is
     * called. Null strings and a null user are skipped rather than written, so those columns keep
     * the new row's initial values.
     */
    public static long a(Realm realm, RealmLiveDetail object, Map<RealmModel, Long> cache) {
        long rowIndex;
        Table table = realm.getTable(RealmLiveDetail.class);
        // The native pointer lets every column be written with static Table calls instead of going
        // through a Row object.
        long tableNativePtr = table.getNativeTablePointer();
        RealmLiveDetailRealmProxy.a_2 columnInfo = (RealmLiveDetailRealmProxy.a_2) realm.schema.getColumnInfo(RealmLiveDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = Integer.valueOf(((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when the id is not in the primary key column.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
        } else {
            rowIndex = -1;
        }
        if (rowIndex == -1) {
            // Adds one empty row and returns its index. The id is written into the key column
            // straight after.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
            }
        } else {
            // Reached when a row with this id already exists. The handling of that duplicate is
            // left to Table.throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the user link is followed, so a nested path that returns to this object
        // gets its row index instead of inserting it again.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$roomId = ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId);
        }
        // int values are widened to long, the form the native setter takes.
        Table.nativeSetLong(tableNativePtr, columnInfo.gameIdIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$gameId());
        Table.nativeSetLong(tableNativePtr, columnInfo.roomOwnerIdIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomOwnerId());
        String realmGet$roomDescription = ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomDescription();
        if (realmGet$roomDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomDescriptionIndex, rowIndex, realmGet$roomDescription);
        }
        String realmGet$roomCoverUrl = ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomCoverUrl();
        if (realmGet$roomCoverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomCoverUrlIndex, rowIndex, realmGet$roomCoverUrl);
        }
        String realmGet$cacheLiveVideo = ((RealmLiveDetailRealmProxyInterface) object).realmGet$cacheLiveVideo();
        if (realmGet$cacheLiveVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cacheLiveVideoIndex, rowIndex, realmGet$cacheLiveVideo);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.liveStatusIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$liveStatus());
        Table.nativeSetLong(tableNativePtr, columnInfo.userCommentCountIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$userCommentCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.userCountIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$userCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$likeCount());
        // Time values are already long and are stored as they are.
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$updateTime());
        RealmUser userBasicInfo = ((RealmLiveDetailRealmProxyInterface) object).realmGet$userBasicInfo();
        // A user already inserted in this pass reuses its cached row index. Otherwise dd.a is
        // called and its returned row index becomes the link target.
        if (userBasicInfo != null) {
            Long cacheuserBasicInfo = (Long) cache.get(userBasicInfo);
            if (cacheuserBasicInfo == null) {
                cacheuserBasicInfo = Long.valueOf(dd.a(realm, userBasicInfo, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userBasicInfoIndex, rowIndex, cacheuserBasicInfo.longValue());
        }
        String realmGet$ownerVideoUrl = ((RealmLiveDetailRealmProxyInterface) object).realmGet$ownerVideoUrl();
        if (realmGet$ownerVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerVideoUrlIndex, rowIndex, realmGet$ownerVideoUrl);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.roomTypeIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomType());
        // The index of the newly added row.
        return rowIndex;
    }

    /**
     * Applies the same steps as a(Realm, RealmLiveDetail, Map) to each object from the iterator.
     * The table, native pointer, column info and key column are looked up once, before the loop.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmLiveDetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmLiveDetailRealmProxy.a_2 columnInfo = (RealmLiveDetailRealmProxy.a_2) realm.schema.getColumnInfo(RealmLiveDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            // Each element is cast to RealmLiveDetail, so an iterator that yields another model
            // type throws ClassCastException.
            RealmModel object = (RealmLiveDetail) objects.next();
            // Objects already in cache, whether from earlier in this loop or from a nested insert,
            // are skipped. A duplicate in the iterator is therefore written only once.
            if (!cache.containsKey(object)) {
                long rowIndex;
                Integer primaryKeyValue = Integer.valueOf(((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
                } else {
                    rowIndex = -1;
                }
                // A new row is added only when the id is not found. A found id leads to the
                // duplicate call below.
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
                    }
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The row index is recorded before the fields are written, as in the single-object
                // form.
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$roomId = ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomId();
                if (realmGet$roomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.gameIdIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$gameId());
                Table.nativeSetLong(tableNativePtr, columnInfo.roomOwnerIdIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomOwnerId());
                String realmGet$roomDescription = ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomDescription();
                if (realmGet$roomDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomDescriptionIndex, rowIndex, realmGet$roomDescription);
                }
                String realmGet$roomCoverUrl = ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomCoverUrl();
                if (realmGet$roomCoverUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomCoverUrlIndex, rowIndex, realmGet$roomCoverUrl);
                }
                String realmGet$cacheLiveVideo = ((RealmLiveDetailRealmProxyInterface) object).realmGet$cacheLiveVideo();
                if (realmGet$cacheLiveVideo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cacheLiveVideoIndex, rowIndex, realmGet$cacheLiveVideo);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.liveStatusIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$liveStatus());
                Table.nativeSetLong(tableNativePtr, columnInfo.userCommentCountIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$userCommentCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.userCountIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$userCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$likeCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$updateTime());
                RealmUser userBasicInfo = ((RealmLiveDetailRealmProxyInterface) object).realmGet$userBasicInfo();
                if (userBasicInfo != null) {
                    Long cacheuserBasicInfo = (Long) cache.get(userBasicInfo);
                    if (cacheuserBasicInfo == null) {
                        cacheuserBasicInfo = Long.valueOf(dd.a(realm, userBasicInfo, cache));
                    }
                    // In this loop the link is written through table.setLink rather than nativeSetLink.
                    table.setLink(columnInfo.userBasicInfoIndex, rowIndex, cacheuserBasicInfo.longValue());
                }
                String realmGet$ownerVideoUrl = ((RealmLiveDetailRealmProxyInterface) object).realmGet$ownerVideoUrl();
                if (realmGet$ownerVideoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerVideoUrlIndex, rowIndex, realmGet$ownerVideoUrl);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.roomTypeIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomType());
            }
        }
    }

    /**
     * Like the insert form, except that an existing row with the same id is reused and overwritten
     * instead of being reported as a duplicate. Every column is written: absent strings become
     * nulls and a null user clears the link, so the row ends up matching the object.
     */
    public static long b(Realm realm, RealmLiveDetail object, Map<RealmModel, Long> cache) {
        long rowIndex;
        Table table = realm.getTable(RealmLiveDetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmLiveDetailRealmProxy.a_2 columnInfo = (RealmLiveDetailRealmProxy.a_2) realm.schema.getColumnInfo(RealmLiveDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = Integer.valueOf(((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
        } else {
            rowIndex = -1;
        }
        // For example, id 5 already at row 3 gives rowIndex 3, and every column of row 3 is
        // rewritten. Id 6 gives -1, so a new row is added and 6 is written into it.
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
            }
        }
        // Cached before the nested user is handled, so a path back to this object finds the row.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$roomId = ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId);
        } else {
            // Writing null explicitly matters on a reused row, where the old string would
            // otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.gameIdIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$gameId());
        Table.nativeSetLong(tableNativePtr, columnInfo.roomOwnerIdIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomOwnerId());
        String realmGet$roomDescription = ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomDescription();
        if (realmGet$roomDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomDescriptionIndex, rowIndex, realmGet$roomDescription);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomDescriptionIndex, rowIndex);
        }
        String realmGet$roomCoverUrl = ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomCoverUrl();
        if (realmGet$roomCoverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomCoverUrlIndex, rowIndex, realmGet$roomCoverUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomCoverUrlIndex, rowIndex);
        }
        String realmGet$cacheLiveVideo = ((RealmLiveDetailRealmProxyInterface) object).realmGet$cacheLiveVideo();
        if (realmGet$cacheLiveVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cacheLiveVideoIndex, rowIndex, realmGet$cacheLiveVideo);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cacheLiveVideoIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.liveStatusIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$liveStatus());
        Table.nativeSetLong(tableNativePtr, columnInfo.userCommentCountIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$userCommentCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.userCountIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$userCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$likeCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$updateTime());
        RealmUser userBasicInfo = ((RealmLiveDetailRealmProxyInterface) object).realmGet$userBasicInfo();
        if (userBasicInfo != null) {
            Long cacheuserBasicInfo = (Long) cache.get(userBasicInfo);
            if (cacheuserBasicInfo == null) {
                // Uses dd.b rather than dd.a, pairing with this method just as the insert form
                // pairs with dd.a.
                cacheuserBasicInfo = Long.valueOf(dd.b(realm, userBasicInfo, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userBasicInfoIndex, rowIndex, cacheuserBasicInfo.longValue());
        } else {
            // nativeNullifyLink clears any link left over from the reused row's previous contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userBasicInfoIndex, rowIndex);
        }
        String realmGet$ownerVideoUrl = ((RealmLiveDetailRealmProxyInterface) object).realmGet$ownerVideoUrl();
        if (realmGet$ownerVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerVideoUrlIndex, rowIndex, realmGet$ownerVideoUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerVideoUrlIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.roomTypeIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomType());
        return rowIndex;
    }

    /**
     * The bulk form of b(Realm, RealmLiveDetail, Map): for each object from the iterator that is
     * not yet in cache, it finds or adds the row by id and overwrites every column.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmLiveDetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmLiveDetailRealmProxy.a_2 columnInfo = (RealmLiveDetailRealmProxy.a_2) realm.schema.getColumnInfo(RealmLiveDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RealmModel object = (RealmLiveDetail) objects.next();
            // Skips objects already written, so a repeated element or one already reached through
            // a nested link is handled once.
            if (!cache.containsKey(object)) {
                long rowIndex;
                Integer primaryKeyValue = Integer.valueOf(((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
                } else {
                    rowIndex = -1;
                }
                // A missing id adds a new row, while a found id reuses that row without raising an
                // error.
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$id());
                    }
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$roomId = ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomId();
                if (realmGet$roomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.gameIdIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$gameId());
                Table.nativeSetLong(tableNativePtr, columnInfo.roomOwnerIdIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomOwnerId());
                String realmGet$roomDescription = ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomDescription();
                if (realmGet$roomDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomDescriptionIndex, rowIndex, realmGet$roomDescription);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomDescriptionIndex, rowIndex);
                }
                String realmGet$roomCoverUrl = ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomCoverUrl();
                if (realmGet$roomCoverUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomCoverUrlIndex, rowIndex, realmGet$roomCoverUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomCoverUrlIndex, rowIndex);
                }
                String realmGet$cacheLiveVideo = ((RealmLiveDetailRealmProxyInterface) object).realmGet$cacheLiveVideo();
                if (realmGet$cacheLiveVideo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cacheLiveVideoIndex, rowIndex, realmGet$cacheLiveVideo);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cacheLiveVideoIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.liveStatusIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$liveStatus());
                Table.nativeSetLong(tableNativePtr, columnInfo.userCommentCountIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$userCommentCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.userCountIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$userCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$likeCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmLiveDetailRealmProxyInterface) object).realmGet$updateTime());
                RealmUser userBasicInfo = ((RealmLiveDetailRealmProxyInterface) object).realmGet$userBasicInfo();
                if (userBasicInfo != null) {
                    Long cacheuserBasicInfo = (Long) cache.get(userBasicInfo);
                    if (cacheuserBasicInfo == null) {
                        cacheuserBasicInfo = Long.valueOf(dd.b(realm, userBasicInfo, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userBasicInfoIndex, rowIndex, cacheuserBasicInfo.longValue());
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userBasicInfoIndex, rowIndex);
                }
                String realmGet$ownerVideoUrl = ((RealmLiveDetailRealmProxyInterface) object).realmGet$ownerVideoUrl();
                if (realmGet$ownerVideoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerVideoUrlIndex, rowIndex, realmGet$ownerVideoUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerVideoUrlIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.roomTypeIndex, rowIndex, (long) ((RealmLiveDetailRealmProxyInterface) object).realmGet$roomType());
            }
        }
    }

    /**
     * Builds an unmanaged RealmLiveDetail holding the values of realmObject and follows the user
     * link one level deeper each time, up to maxDepth. For example, currentDepth 0 with maxDepth 0
     * copies this object's fields, but the nested dd.a call is given depth 1, which is past
     * maxDepth.
     */
    public static RealmLiveDetail a(RealmLiveDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input, before the cache is consulted.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RealmLiveDetail unmanagedObject;
        if (cachedObject != null) {
            // The cache keeps the shallowest depth at which each object was copied. A copy made at
            // the same or a shallower depth is returned as it is. One made deeper is refilled from
            // this shallower depth, so its link can reach further before maxDepth cuts it off: an
            // object first copied at depth 3 and met again at depth 1 gets minDepth 1 and is
            // copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmLiveDetail) cachedObject.object;
            }
            unmanagedObject = (RealmLiveDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmLiveDetail();
            // Registered before the fields are copied, so a cycle through the user link returns
            // this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$id(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$id());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$roomId(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$roomId());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$gameId(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$gameId());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$roomOwnerId(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$roomOwnerId());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$roomDescription(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$roomDescription());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$roomCoverUrl(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$roomCoverUrl());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$cacheLiveVideo(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$cacheLiveVideo());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$liveStatus(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$liveStatus());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$userCommentCount(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$userCommentCount());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$userCount(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$userCount());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$likeCount(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$likeCount());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$createTime(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$createTime());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$updateTime(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$updateTime());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$userBasicInfo(dd.a(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$userBasicInfo(), currentDepth + 1, maxDepth, cache));
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$ownerVideoUrl(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$ownerVideoUrl());
        ((RealmLiveDetailRealmProxyInterface) unmanagedObject).realmSet$roomType(((RealmLiveDetailRealmProxyInterface) realmObject).realmGet$roomType());
        // The result is unmanaged: it holds the values read here and is not bound to the row.
        return unmanagedObject;
    }

    /**
     * Overwrites each field except id on an existing managed object with newObject's values. id is
     * left as it is because the row was found by that id. The nested user comes from the cache
     * when present; otherwise it comes from dd.a with update forced to true.
     */
    static RealmLiveDetail a(Realm realm, RealmLiveDetail realmObject, RealmLiveDetail newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$roomId(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$roomId());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$gameId(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$gameId());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$roomOwnerId(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$roomOwnerId());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$roomDescription(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$roomDescription());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$roomCoverUrl(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$roomCoverUrl());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$cacheLiveVideo(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$cacheLiveVideo());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$liveStatus(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$liveStatus());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$userCommentCount(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$userCommentCount());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$userCount(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$userCount());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$likeCount(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$likeCount());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$createTime(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$createTime());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$updateTime(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$updateTime());
        // A null user on newObject clears the stored link rather than leaving the old one.
        RealmUser userBasicInfo = ((RealmLiveDetailRealmProxyInterface) newObject).realmGet$userBasicInfo();
        if (userBasicInfo != null) {
            RealmUser cacheuserBasicInfo = (RealmUser) cache.get(userBasicInfo);
            if (cacheuserBasicInfo != null) {
                ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$userBasicInfo(cacheuserBasicInfo);
            } else {
                ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$userBasicInfo(dd.a(realm, userBasicInfo, true, cache));
            }
        } else {
            ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$userBasicInfo(null);
        }
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$ownerVideoUrl(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$ownerVideoUrl());
        ((RealmLiveDetailRealmProxyInterface) realmObject).realmSet$roomType(((RealmLiveDetailRealmProxyInterface) newObject).realmGet$roomType());
        // Returns the same managed object that was passed in, now updated.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, without reading the row.
     * Otherwise it lists each field in {name:value} form and shows the linked user only as the
     * word RealmUser or null, so the nested object is not printed.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "RealmLiveDetail = [" + "{id:" + realmGet$id() + "}" + "," + "{roomId:" + (realmGet$roomId() != null ? realmGet$roomId() : "null") + "}" + "," + "{gameId:" + realmGet$gameId() + "}" + "," + "{roomOwnerId:" + realmGet$roomOwnerId() + "}" + "," + "{roomDescription:" + (realmGet$roomDescription() != null ? realmGet$roomDescription() : "null") + "}" + "," + "{roomCoverUrl:" + (realmGet$roomCoverUrl() != null ? realmGet$roomCoverUrl() : "null") + "}" + "," + "{cacheLiveVideo:" + (realmGet$cacheLiveVideo() != null ? realmGet$cacheLiveVideo() : "null") + "}" + "," + "{liveStatus:" + realmGet$liveStatus() + "}" + "," + "{userCommentCount:" + realmGet$userCommentCount() + "}" + "," + "{userCount:" + realmGet$userCount() + "}" + "," + "{likeCount:" + realmGet$likeCount() + "}" + "," + "{createTime:" + realmGet$createTime() + "}" + "," + "{updateTime:" + realmGet$updateTime() + "}" + "," + "{userBasicInfo:" + (realmGet$userBasicInfo() != null ? "RealmUser" : "null") + "}" + "," + "{ownerVideoUrl:" + (realmGet$ownerVideoUrl() != null ? realmGet$ownerVideoUrl() : "null") + "}" + "," + "{roomType:" + realmGet$roomType() + "}" + "]";
    }

    /**
     * Gives Realm code access to the Realm and row this proxy is bound to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values that equals compares,
     * so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = ((ProxyState) this.proxyState).getRealm$realm().getPath();
        String tableName = ((ProxyState) this.proxyState).getRow$realm().getTable().getName();
        long rowIndex = ((ProxyState) this.proxyState).getRow$realm().getIndex();
        // The chain starts at 527, which is 17 times 31. A null path or null table name adds 0 at
        // its step.
        int result = (realmName != null ? realmName.hashCode() : 0) + 527;
        result = (31 * result) + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its halves. Row 5 gives 5, and row
        // 4294967296 (2^32) gives 1.
        return (31 * result) + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so only another RealmLiveDetailRealmProxy can be equal and never
        // an unmanaged RealmLiveDetail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RealmLiveDetailRealmProxy aRealmLiveDetail = (RealmLiveDetailRealmProxy) o;
        String path = ((ProxyState) this.proxyState).getRealm$realm().getPath();
        String otherPath = ((ProxyState) aRealmLiveDetail.proxyState).getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths are equal, and a null path never matches a
        // non-null one.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = ((ProxyState) this.proxyState).getRow$realm().getTable().getName();
        String otherTableName = ((ProxyState) aRealmLiveDetail.proxyState).getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // The row index is compared last, once path and table name already match, because it picks
        // out the object within the table.
        if (((ProxyState) this.proxyState).getRow$realm().getIndex() != ((ProxyState) aRealmLiveDetail.proxyState).getRow$realm().getIndex()) {
            return false;
        }
        return true;
    }
}

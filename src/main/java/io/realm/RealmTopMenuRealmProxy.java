/*
 * Binds the RealmTopMenu model to a Realm table named class_RealmTopMenu, so that each proxy
 * instance reads and writes one table row through a cached set of column positions and a
 * ProxyState holding the owning Realm and Row. Static members create or verify the 23-column
 * table, turn JSON objects or JSON streams into managed rows, copy unmanaged objects into a Realm
 * or managed objects out of it, and bulk-insert rows through native table calls. The string field
 * id is the primary key throughout: lookups by id decide whether an existing row is reused,
 * updated or rejected as a duplicate. A proxy's accessors work only after both the Realm and the
 * Row have been set on its ProxyState, as copyOrUpdate and createOrUpdateUsingJsonObject do right
 * after construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Subclasses the model so a managed object can be used wherever a RealmTopMenu is expected, while
 * every field read and write is redirected to the bound table row instead of to the superclass
 * fields.
 */
public class RealmTopMenuRealmProxy extends com.lorrarex.kratos.data.api.response.realm.RealmTopMenu
    implements RealmObjectProxy, RealmTopMenuRealmProxyInterface {

    /**
     * Caches the native column position of each of the 23 fields for one table. Positions are
     * resolved once by column name, so each accessor call can use a stored long instead of looking
     * a column up by name.
     */
    static final class RealmTopMenuColumnInfo extends ColumnInfo {

        /**
         * Position of the string primary-key column; the id accessors, the id lookups in
         * validateTable and the toString and copy paths all go through this index.
         */
        public final long idIndex;
        /**
         * Position of an int field stored in a 64-bit INTEGER column; the same holds for type,
         * module, sortNum, sizeType, roomOwnerId and isShare.
         */
        public final long bannerIdIndex;
        public final long typeIndex;
        public final long titleIndex;
        public final long subTitleIndex;
        public final long linkContentIndex;
        public final long photoUrlIndex;
        public final long moduleIndex;
        /**
         * Position of a long field; createTime and updateTime are read and written at full 64-bit
         * width, unlike the int fields that are narrowed on read.
         */
        public final long createTimeIndex;
        public final long updateTimeIndex;
        public final long sortNumIndex;
        public final long sizeTypeIndex;
        public final long roomOwnerIdIndex;
        public final long roomCoverIndex;
        public final long buttonDescIndex;
        public final long androidControllerNameIndex;
        /**
         * Position of the only BOOLEAN column in the table, read with getBoolean and written with
         * setBoolean rather than through the long accessors.
         */
        public final long trackPointIndex;
        public final long isShareIndex;
        public final long shareSubTitleIndex;
        public final long shareTitleIndex;
        public final long shareLinkedIndex;
        public final long shareImgUriIndex;
        public final long labelIndex;

        /**
         * Resolves every field's column position from the given table by name, stores each one in
         * its final field and also in a name-to-position map, and finally passes that map to the
         * base class. The order of the lookups follows the order of the fields and has no effect
         * on the positions returned.
         */
        RealmTopMenuColumnInfo(String path, Table table) {
            // An initial capacity of 23 matches the field count; HashMap rounds it up to 32
            // buckets, which at the default load factor of 0.75 holds 24 entries before a resize,
            // so all 23 puts fit without rehashing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(23);
            this.idIndex = getValidColumnIndex(path, table, "RealmTopMenu", "id");
            indicesMap.put("id", this.idIndex);
            this.bannerIdIndex = getValidColumnIndex(path, table, "RealmTopMenu", "bannerId");
            indicesMap.put("bannerId", this.bannerIdIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RealmTopMenu", "type");
            indicesMap.put("type", this.typeIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RealmTopMenu", "title");
            indicesMap.put("title", this.titleIndex);
            this.subTitleIndex = getValidColumnIndex(path, table, "RealmTopMenu", "subTitle");
            indicesMap.put("subTitle", this.subTitleIndex);
            this.linkContentIndex = getValidColumnIndex(path, table, "RealmTopMenu", "linkContent");
            indicesMap.put("linkContent", this.linkContentIndex);
            this.photoUrlIndex = getValidColumnIndex(path, table, "RealmTopMenu", "photoUrl");
            indicesMap.put("photoUrl", this.photoUrlIndex);
            this.moduleIndex = getValidColumnIndex(path, table, "RealmTopMenu", "module");
            indicesMap.put("module", this.moduleIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "RealmTopMenu", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.updateTimeIndex = getValidColumnIndex(path, table, "RealmTopMenu", "updateTime");
            indicesMap.put("updateTime", this.updateTimeIndex);
            this.sortNumIndex = getValidColumnIndex(path, table, "RealmTopMenu", "sortNum");
            indicesMap.put("sortNum", this.sortNumIndex);
            this.sizeTypeIndex = getValidColumnIndex(path, table, "RealmTopMenu", "sizeType");
            indicesMap.put("sizeType", this.sizeTypeIndex);
            this.roomOwnerIdIndex = getValidColumnIndex(path, table, "RealmTopMenu", "roomOwnerId");
            indicesMap.put("roomOwnerId", this.roomOwnerIdIndex);
            this.roomCoverIndex = getValidColumnIndex(path, table, "RealmTopMenu", "roomCover");
            indicesMap.put("roomCover", this.roomCoverIndex);
            this.buttonDescIndex = getValidColumnIndex(path, table, "RealmTopMenu", "buttonDesc");
            indicesMap.put("buttonDesc", this.buttonDescIndex);
            this.androidControllerNameIndex = getValidColumnIndex(path, table, "RealmTopMenu", "androidControllerName");
            indicesMap.put("androidControllerName", this.androidControllerNameIndex);
            this.trackPointIndex = getValidColumnIndex(path, table, "RealmTopMenu", "trackPoint");
            indicesMap.put("trackPoint", this.trackPointIndex);
            this.isShareIndex = getValidColumnIndex(path, table, "RealmTopMenu", "isShare");
            indicesMap.put("isShare", this.isShareIndex);
            this.shareSubTitleIndex = getValidColumnIndex(path, table, "RealmTopMenu", "shareSubTitle");
            indicesMap.put("shareSubTitle", this.shareSubTitleIndex);
            this.shareTitleIndex = getValidColumnIndex(path, table, "RealmTopMenu", "shareTitle");
            indicesMap.put("shareTitle", this.shareTitleIndex);
            this.shareLinkedIndex = getValidColumnIndex(path, table, "RealmTopMenu", "shareLinked");
            indicesMap.put("shareLinked", this.shareLinkedIndex);
            this.shareImgUriIndex = getValidColumnIndex(path, table, "RealmTopMenu", "shareImgUri");
            indicesMap.put("shareImgUri", this.shareImgUriIndex);
            this.labelIndex = getValidColumnIndex(path, table, "RealmTopMenu", "label");
            indicesMap.put("label", this.labelIndex);

            // Called only after all 23 entries are in place, so the base class always receives the
            // complete map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Kept as the concrete subtype so the accessors can read the index fields directly, without a
     * cast on every call.
     */
    private final RealmTopMenuColumnInfo columnInfo;
    /**
     * Carries the Realm and the Row this proxy is bound to; both are filled in after construction
     * by the code that creates the proxy, not by the constructor.
     */
    private final ProxyState proxyState;
    /**
     * Names of all 23 persisted fields, in the same order as the columns that initTable adds.
     */
    private static final List<String> fieldNames;
    static {
        // The order of the adds below mirrors the column order in initTable; keep the two in step
        // when a field is added or removed.
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add("id");
        fieldNamesList.add("bannerId");
        fieldNamesList.add("type");
        fieldNamesList.add("title");
        fieldNamesList.add("subTitle");
        fieldNamesList.add("linkContent");
        fieldNamesList.add("photoUrl");
        fieldNamesList.add("module");
        fieldNamesList.add("createTime");
        fieldNamesList.add("updateTime");
        fieldNamesList.add("sortNum");
        fieldNamesList.add("sizeType");
        fieldNamesList.add("roomOwnerId");
        fieldNamesList.add("roomCover");
        fieldNamesList.add("buttonDesc");
        fieldNamesList.add("androidControllerName");
        fieldNamesList.add("trackPoint");
        fieldNamesList.add("isShare");
        fieldNamesList.add("shareSubTitle");
        fieldNamesList.add("shareTitle");
        fieldNamesList.add("shareLinked");
        fieldNamesList.add("shareImgUri");
        fieldNamesList.add("label");
        // Wrapped as unmodifiable so callers of getFieldNames share the list but cannot change it;
        // the mutable ArrayList is not referenced after this line.
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * Takes the column info as the base type and casts it, so passing column info built for
     * another model fails here with a ClassCastException. The new ProxyState has no Realm or Row
     * yet; callers must set both before any accessor is used.
     */
    RealmTopMenuRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmTopMenuColumnInfo) columnInfo;
        this.proxyState = new ProxyState(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class, this);
    }

    /**
     * Reads the primary-key column of the bound row; the column is nullable, so callers must be
     * ready for a null id.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every accessor calls proxyState.getRealm$realm().checkIfValid() before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Writes the primary-key value of the bound row. A null value goes to setNull and returns
     * early, so setString is reached only with a non-null string.
     */
    @Override
    public void realmSet$id(String value) {
        // The validity check runs before the null branch, so an invalid Realm makes this throw
        // without writing either a null or a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, (String) value);
    }

    /**
     * The column holds 64-bit values and the cast to int keeps only the low 32 bits; a stored
     * 4294967297 would read back as 1. Values written through the setter below always fit, since
     * they start as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$bannerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bannerIdIndex);
    }

    /**
     * Widens the int to long for the INTEGER column; every int round-trips exactly through the
     * getter above.
     */
    @Override
    public void realmSet$bannerId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bannerIdIndex, (long) value);
    }

    /**
     * Same int-over-INTEGER handling as bannerId: the getter narrows the stored long to int, the
     * setter widens the int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, (long) value);
    }

    /**
     * Nullable string column; the getter may return null, and the setter below stores a Java null
     * as a column null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Null and non-null values take separate branches; the early return after setNull keeps the
     * two writes exclusive.
     */
    @Override
    public void realmSet$title(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subTitleIndex);
    }

    @Override
    public void realmSet$subTitle(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subTitleIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkContentIndex);
    }

    @Override
    public void realmSet$linkContent(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkContentIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$photoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photoUrlIndex);
    }

    @Override
    public void realmSet$photoUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photoUrlIndex, (String) value);
    }

    /**
     * Stored in an INTEGER column and narrowed to int on read, like the other int fields.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$module() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.moduleIndex);
    }

    @Override
    public void realmSet$module(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.moduleIndex, (long) value);
    }

    /**
     * Reads the full 64-bit value; the cast to long is a no-op, so no narrowing happens for this
     * field.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

    /**
     * Writes the long unchanged; createTime and updateTime are the only fields here that keep
     * their full 64-bit range.
     */
    @Override
    public void realmSet$createTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createTimeIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateTimeIndex);
    }

    @Override
    public void realmSet$updateTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateTimeIndex, (long) value);
    }

    /**
     * Int read from the INTEGER column; the schema checks only the column type, so the column
     * itself could hold wider values that this cast would narrow.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sortNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortNumIndex);
    }

    @Override
    public void realmSet$sortNum(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortNumIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sizeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sizeTypeIndex);
    }

    @Override
    public void realmSet$sizeType(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sizeTypeIndex, (long) value);
    }

    /**
     * Int field stored as INTEGER and narrowed on read, the same as bannerId.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$roomOwnerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roomOwnerIdIndex);
    }

    @Override
    public void realmSet$roomOwnerId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.roomOwnerIdIndex, (long) value);
    }

    /**
     * Nullable string column, read and written like title: null maps to a column null in both
     * directions.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomCover() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomCoverIndex);
    }

    @Override
    public void realmSet$roomCover(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomCoverIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomCoverIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$buttonDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.buttonDescIndex);
    }

    @Override
    public void realmSet$buttonDesc(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buttonDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.buttonDescIndex, (String) value);
    }

    /**
     * Nullable string column; the setter stores null through setNull like the other string
     * setters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$androidControllerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.androidControllerNameIndex);
    }

    @Override
    public void realmSet$androidControllerName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.androidControllerNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.androidControllerNameIndex, (String) value);
    }

    /**
     * Reads the BOOLEAN column directly; a boolean value cannot be narrowed or truncated.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$trackPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.trackPointIndex);
    }

    /**
     * Writes a primitive boolean, so this column is never set to null through the proxy.
     */
    @Override
    public void realmSet$trackPoint(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.trackPointIndex, (boolean) value);
    }

    /**
     * Although it holds a yes/no-style value, this field is an int in an INTEGER column, so any
     * int can be stored, not only 0 and 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isShare() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShareIndex);
    }

    /**
     * Widens the int to long before writing, the same as the other int setters.
     */
    @Override
    public void realmSet$isShare(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isShareIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareSubTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareSubTitleIndex);
    }

    @Override
    public void realmSet$shareSubTitle(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareSubTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareSubTitleIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    @Override
    public void realmSet$shareTitle(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareTitleIndex, (String) value);
    }

    /**
     * Nullable string column handled like the other share fields: null in, column null out.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareLinked() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareLinkedIndex);
    }

    @Override
    public void realmSet$shareLinked(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareLinkedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareLinkedIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareImgUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareImgUriIndex);
    }

    @Override
    public void realmSet$shareImgUri(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareImgUriIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareImgUriIndex, (String) value);
    }

    /**
     * Last of the 23 columns; its getter and setter follow the same nullable-string pattern as
     * title.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelIndex, (String) value);
    }

    /**
     * Creates the class_RealmTopMenu table with all 23 columns when it is absent, otherwise
     * returns the existing table as it is. An existing table's shape is not checked here;
     * validateTable does that.
     */
    public static Table initTable(io.realm.internal.ImplicitTransaction transaction) {
        // Columns are added only on the branch where the table did not exist before, so calling
        // this again on a populated Realm never adds duplicate columns.
        if (!transaction.hasTable("class_RealmTopMenu")) {
            Table table = transaction.getTable("class_RealmTopMenu");
            // The third argument marks the column nullable: true for every string column and false
            // for every int, long and boolean column. validateTable enforces exactly this split.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.INTEGER, "bannerId", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "subTitle", true);
            table.addColumn(RealmFieldType.STRING, "linkContent", true);
            table.addColumn(RealmFieldType.STRING, "photoUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "module", false);
            table.addColumn(RealmFieldType.INTEGER, "createTime", false);
            table.addColumn(RealmFieldType.INTEGER, "updateTime", false);
            table.addColumn(RealmFieldType.INTEGER, "sortNum", false);
            table.addColumn(RealmFieldType.INTEGER, "sizeType", false);
            table.addColumn(RealmFieldType.INTEGER, "roomOwnerId", false);
            table.addColumn(RealmFieldType.STRING, "roomCover", true);
            table.addColumn(RealmFieldType.STRING, "buttonDesc", true);
            table.addColumn(RealmFieldType.STRING, "androidControllerName", true);
            // The only BOOLEAN column; validateTable checks this type specifically for trackPoint.
            table.addColumn(RealmFieldType.BOOLEAN, "trackPoint", false);
            table.addColumn(RealmFieldType.INTEGER, "isShare", false);
            table.addColumn(RealmFieldType.STRING, "shareSubTitle", true);
            table.addColumn(RealmFieldType.STRING, "shareTitle", true);
            table.addColumn(RealmFieldType.STRING, "shareLinked", true);
            table.addColumn(RealmFieldType.STRING, "shareImgUri", true);
            table.addColumn(RealmFieldType.STRING, "label", true);
            // The search index on id is added before id is made the primary key; validateTable
            // later requires both the index and the primary-key setting on this column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // Reached only when the table already exists, so its columns and key are left untouched.
        return transaction.getTable("class_RealmTopMenu");
    }

    /**
     * Checks an existing table against this model and returns its column info. The checks run in a
     * fixed order: the table exists, it has exactly 23 columns, and then for each field, that it
     * is present, has the right type and has the right nullability, with extra primary-key and
     * index checks for id. The first mismatch throws RealmMigrationNeededException with the Realm
     * path.
     */
    public static RealmTopMenuColumnInfo validateTable(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTopMenu")) {
            // A Realm whose file has no class_RealmTopMenu table fails here, before any column is
            // examined.
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmTopMenu' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmTopMenu");
        final long columnCount = table.getColumnCount();
        // The count must match exactly: a table with one extra column (24 in all) fails here even
        // if all 23 expected fields are present and correctly typed.
        if (columnCount != 23) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 23 but was " + columnCount);
        }
        // Builds a name-to-type map of every column, so each field check below is a single lookup
        // instead of a scan.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Iterates over positions 0 through columnCount minus 1, which is 0 to 22 after the count
        // check above.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field presence checks; the nullability checks
        // below read their column positions from it.
        final RealmTopMenuColumnInfo columnInfo = new RealmTopMenuColumnInfo(transaction.getPath(), table);
        // The id checks run in order: present, STRING, nullable, primary key, search index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The primary-key column must accept nulls, matching the true flag in initTable and the
        // null-id lookups in the JSON, copy and insert paths.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Compares the table's primary-key column position with the position of the id column; any
        // other key column, or none, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // Requires the search index that initTable adds to id before making it the primary key.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each int field must exist as a non-nullable INTEGER column; a nullable column is
        // rejected because a primitive int accessor has no way to return null.
        if (!columnTypes.containsKey("bannerId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bannerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bannerId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'bannerId' in existing Realm file.");
        }
        // Nullability is checked with the position from the column info, while presence and type
        // come from the name map built above.
        if (table.isColumnNullable(columnInfo.bannerIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bannerId' does support null values in the existing Realm file. Use corresponding boxed type for field 'bannerId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each string field must exist as a STRING column that accepts nulls; a non-nullable
        // column is rejected, matching initTable's true flag for strings.
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("subTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'subTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'subTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.subTitleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'subTitle' is required. Either set @Required to field 'subTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkContent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'linkContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkContent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'linkContent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.linkContentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'linkContent' is required. Either set @Required to field 'linkContent' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("photoUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'photoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("photoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'photoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.photoUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'photoUrl' is required. Either set @Required to field 'photoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("module")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'module' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("module") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'module' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.moduleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'module' does support null values in the existing Realm file. Use corresponding boxed type for field 'module' or migrate using RealmObjectSchema.setNullable().");
        }
        // Long fields share the INTEGER type with the int fields, so this check accepts the same
        // column type as for bannerId; only nullability is checked besides the type.
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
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
        if (!columnTypes.containsKey("sortNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sortNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sortNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sortNumIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sortNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'sortNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sizeType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sizeType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sizeType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sizeType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sizeTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sizeType' does support null values in the existing Realm file. Use corresponding boxed type for field 'sizeType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("roomOwnerId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'roomOwnerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomOwnerId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'roomOwnerId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.roomOwnerIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'roomOwnerId' does support null values in the existing Realm file. Use corresponding boxed type for field 'roomOwnerId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("roomCover")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'roomCover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomCover") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'roomCover' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.roomCoverIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'roomCover' is required. Either set @Required to field 'roomCover' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("buttonDesc")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'buttonDesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("buttonDesc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'buttonDesc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.buttonDescIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'buttonDesc' is required. Either set @Required to field 'buttonDesc' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("androidControllerName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'androidControllerName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("androidControllerName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'androidControllerName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.androidControllerNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'androidControllerName' is required. Either set @Required to field 'androidControllerName' or migrate using RealmObjectSchema.setNullable().");
        }
        // The one field that must be BOOLEAN; an INTEGER column of the same name fails here.
        if (!columnTypes.containsKey("trackPoint")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trackPoint' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trackPoint") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'trackPoint' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.trackPointIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trackPoint' does support null values in the existing Realm file. Use corresponding boxed type for field 'trackPoint' or migrate using RealmObjectSchema.setNullable().");
        }
        // Checked like the other int fields: INTEGER and non-nullable.
        if (!columnTypes.containsKey("isShare")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isShare' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isShare") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'isShare' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isShareIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isShare' does support null values in the existing Realm file. Use corresponding boxed type for field 'isShare' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareSubTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shareSubTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareSubTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'shareSubTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareSubTitleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shareSubTitle' is required. Either set @Required to field 'shareSubTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shareTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'shareTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareTitleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shareTitle' is required. Either set @Required to field 'shareTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareLinked")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shareLinked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareLinked") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'shareLinked' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareLinkedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shareLinked' is required. Either set @Required to field 'shareLinked' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareImgUri")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shareImgUri' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareImgUri") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'shareImgUri' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareImgUriIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shareImgUri' is required. Either set @Required to field 'shareImgUri' or migrate using RealmObjectSchema.setNullable().");
        }
        // Last field in the schema; reaching the return below means every one of the 23 fields
        // passed all of its checks.
        if (!columnTypes.containsKey("label")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'label' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("label") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'label' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.labelIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'label' is required. Either set @Required to field 'label' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned column info is the one whose positions the proxy constructor and the insert
        // methods rely on.
        return columnInfo;
    }

    /**
     * Returns the same prefixed table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmTopMenu";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Writes one JSON object into the Realm. When update is true, a row is first looked up by id;
     * when none is found, or update is false, a new object is created. Each key present in the
     * JSON is then written; keys missing from the JSON leave their column as it was. A JSON null
     * on a primitive field throws IllegalArgumentException, after the earlier fields have already
     * been written.
     */
    @SuppressWarnings("cast")
    public static com.lorrarex.kratos.data.api.response.realm.RealmTopMenu createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmTopMenuRealmProxy obj = null;
        // The lookup runs only when update is true; otherwise a new object is always created
        // below, even if a row with this id exists.
        if (update) {
            Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is true both for a JSON null and for a missing key, so an object
            // with no id at all searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // The JSON value is fetched as a string and matched exactly against the
                // primary-key column.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // findFirst returns -1 when no row matches, so obj stays null and a new object is
            // created below.
            if (rowIndex != -1L) {
                // Builds the proxy directly on the matching row and binds it to the Realm and Row
                // on the next two lines, instead of creating a new object.
                obj = new RealmTopMenuRealmProxy(realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class));
                obj.realmGet$proxyState().setRealm$realm(realm);
                obj.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or when the id lookup found no row.
        if (obj == null) {
            // With an id key, the object is created with that primary-key value (null for a JSON
            // null); without the key, the no-argument createObject is used.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RealmTopMenuRealmProxy) realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class, (Object) null);
                } else {
                    obj = (RealmTopMenuRealmProxy) realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class, (Object) json.getString("id"));
                }
            } else {
                obj = (RealmTopMenuRealmProxy) realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class);
            }
        }
        // The id is written again even on a row just found or created with the same value, so the
        // id column ends up holding the JSON value in every branch.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        // A missing key leaves bannerId unchanged; a JSON null throws, and a value that cannot be
        // read as an int makes getInt throw JSONException, which this method declares.
        if (json.has("bannerId")) {
            if (json.isNull("bannerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bannerId' to null.");
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$bannerId((int) json.getInt("bannerId"));
            }
        }
        // Same rule as bannerId: missing key skipped, null rejected, otherwise read with getInt.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        // String fields accept a JSON null and store it as a column null; a missing key leaves the
        // existing value in place.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subTitle")) {
            if (json.isNull("subTitle")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$subTitle(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$subTitle((String) json.getString("subTitle"));
            }
        }
        if (json.has("linkContent")) {
            if (json.isNull("linkContent")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$linkContent(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$linkContent((String) json.getString("linkContent"));
            }
        }
        if (json.has("photoUrl")) {
            if (json.isNull("photoUrl")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$photoUrl(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$photoUrl((String) json.getString("photoUrl"));
            }
        }
        // Non-nullable int field: null is rejected with IllegalArgumentException instead of being
        // stored.
        if (json.has("module")) {
            if (json.isNull("module")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'module' to null.");
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$module((int) json.getInt("module"));
            }
        }
        // Read with getLong, so the full 64-bit value from the JSON is kept.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        // Same as createTime: a non-nullable long read with getLong.
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        if (json.has("sortNum")) {
            if (json.isNull("sortNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortNum' to null.");
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$sortNum((int) json.getInt("sortNum"));
            }
        }
        if (json.has("sizeType")) {
            if (json.isNull("sizeType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sizeType' to null.");
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$sizeType((int) json.getInt("sizeType"));
            }
        }
        if (json.has("roomOwnerId")) {
            if (json.isNull("roomOwnerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomOwnerId' to null.");
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$roomOwnerId((int) json.getInt("roomOwnerId"));
            }
        }
        // Nullable string: JSON null maps to a column null.
        if (json.has("roomCover")) {
            if (json.isNull("roomCover")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$roomCover(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$roomCover((String) json.getString("roomCover"));
            }
        }
        if (json.has("buttonDesc")) {
            if (json.isNull("buttonDesc")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$buttonDesc(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$buttonDesc((String) json.getString("buttonDesc"));
            }
        }
        if (json.has("androidControllerName")) {
            if (json.isNull("androidControllerName")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$androidControllerName(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$androidControllerName((String) json.getString("androidControllerName"));
            }
        }
        // Read with getBoolean; a JSON null is rejected because the column is non-nullable.
        if (json.has("trackPoint")) {
            if (json.isNull("trackPoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trackPoint' to null.");
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$trackPoint((boolean) json.getBoolean("trackPoint"));
            }
        }
        // Read as an int with getInt, not as a boolean, because the field is an int.
        if (json.has("isShare")) {
            if (json.isNull("isShare")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$isShare((int) json.getInt("isShare"));
            }
        }
        if (json.has("shareSubTitle")) {
            if (json.isNull("shareSubTitle")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareSubTitle(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareSubTitle((String) json.getString("shareSubTitle"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareTitle(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        if (json.has("shareLinked")) {
            if (json.isNull("shareLinked")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareLinked(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareLinked((String) json.getString("shareLinked"));
            }
        }
        if (json.has("shareImgUri")) {
            if (json.isNull("shareImgUri")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareImgUri(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareImgUri((String) json.getString("shareImgUri"));
            }
        }
        // The last optional key; the object returned below has only the fields present in the JSON
        // changed.
        if (json.has("label")) {
            if (json.isNull("label")) {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$label(null);
            } else {
                ((RealmTopMenuRealmProxyInterface) obj).realmSet$label((String) json.getString("label"));
            }
        }
        // The returned proxy is a managed RealmTopMenu bound to the row that was found or created.
        return obj;
    }

    /**
     * Creates a new object first and then fills it from a JSON stream, field by field in document
     * order. No lookup by id happens, so this never updates an existing row. If a key appears
     * twice, the later value wins because each occurrence calls the setter again.
     */
    @SuppressWarnings("cast")
    public static com.lorrarex.kratos.data.api.response.realm.RealmTopMenu createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created with the no-argument createObject, before any JSON is read, so it
        // exists even if parsing fails later.
        com.lorrarex.kratos.data.api.response.realm.RealmTopMenu obj = realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class);
        // The reader must be positioned at the start of an object; beginObject and the endObject
        // call below bracket the whole loop.
        reader.beginObject();
        // hasNext stays true until the closing brace of this object, so each pass reads exactly
        // one name and its value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // On a null token, skipValue consumes the null so that the next nextName call
                // lands on the following key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("bannerId")) {
                // For non-nullable fields, the null token is consumed before throwing; the reader
                // is then left mid-object and the object created above stays in the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bannerId' to null.");
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$bannerId((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("subTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$subTitle(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$subTitle((String) reader.nextString());
                }
            } else if (name.equals("linkContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$linkContent(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$linkContent((String) reader.nextString());
                }
            } else if (name.equals("photoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$photoUrl(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$photoUrl((String) reader.nextString());
                }
            } else if (name.equals("module")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'module' to null.");
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$module((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                // Read with nextLong, keeping the full long value of the timestamp field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$updateTime((long) reader.nextLong());
                }
            } else if (name.equals("sortNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortNum' to null.");
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$sortNum((int) reader.nextInt());
                }
            } else if (name.equals("sizeType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sizeType' to null.");
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$sizeType((int) reader.nextInt());
                }
            } else if (name.equals("roomOwnerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'roomOwnerId' to null.");
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$roomOwnerId((int) reader.nextInt());
                }
            } else if (name.equals("roomCover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$roomCover(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$roomCover((String) reader.nextString());
                }
            } else if (name.equals("buttonDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$buttonDesc(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$buttonDesc((String) reader.nextString());
                }
            } else if (name.equals("androidControllerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$androidControllerName(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$androidControllerName((String) reader.nextString());
                }
            } else if (name.equals("trackPoint")) {
                // Read with nextBoolean; this is the only boolean field in the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trackPoint' to null.");
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$trackPoint((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isShare")) {
                // Read with nextInt, since this field is an int and not a boolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$isShare((int) reader.nextInt());
                }
            } else if (name.equals("shareSubTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareSubTitle(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareSubTitle((String) reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareTitle(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareTitle((String) reader.nextString());
                }
            } else if (name.equals("shareLinked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareLinked(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareLinked((String) reader.nextString());
                }
            } else if (name.equals("shareImgUri")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareImgUri(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$shareImgUri((String) reader.nextString());
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$label(null);
                } else {
                    ((RealmTopMenuRealmProxyInterface) obj).realmSet$label((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with skipValue, which consumes a whole nested object or
                // array, so extra JSON content does not break the loop.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject();
        return obj;
    }

    /**
     * Brings an object into this Realm. A proxy from another thread is rejected; a proxy already
     * in a Realm with the same path is returned unchanged; an object already in the cache is
     * returned from it. Otherwise, when update is true and a row with the same id exists, that row
     * is overwritten through update; in every other case a new row is made through copy.
     */
    public static com.lorrarex.kratos.data.api.response.realm.RealmTopMenu copyOrUpdate(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmTopMenu object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares the thread id of the object's owning Realm with that of the target Realm; a
        // mismatch throws IllegalArgumentException before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned as is, with no copy
        // and no update of its fields.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed counterparts for the duration of one copy
        // operation, so a source seen earlier is returned without another write.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lorrarex.kratos.data.api.response.realm.RealmTopMenu) cachedRealmObject;
        } else {
            com.lorrarex.kratos.data.api.response.realm.RealmTopMenu realmObject = null;
            // Starts equal to update and is cleared when no row with the same id exists, which
            // sends the object to copy below.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RealmTopMenuRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                // A null id searches for the row whose primary key is null, mirroring the JSON
                // path.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // No matching row: canUpdate turns false and the object is handed to copy, which
                // creates a new row.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // Wraps the matching row in a new proxy and binds it to this Realm and that
                    // row, the same way the JSON update path does.
                    realmObject = new RealmTopMenuRealmProxy(realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The proxy is cached before update runs, so a later lookup of the same source
                    // object in this operation finds it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                }
            }

            if (canUpdate) {
                // Overwrites every field of the existing row except id, whose value already
                // matches.
                return update(realm, realmObject, object, cache);
            } else {
                // The update flag is passed through to copy as it is.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed object whose primary key is the source's id, then copies all 23 fields
     * onto it. A source object found in the cache returns its earlier copy instead.
     */
    public static com.lorrarex.kratos.data.api.response.realm.RealmTopMenu copy(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmTopMenu newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lorrarex.kratos.data.api.response.realm.RealmTopMenu) cachedRealmObject;
        } else {
            // createObject receives the id as the primary-key value, so the row starts with its
            // key set; a null id is passed as a null key.
            com.lorrarex.kratos.data.api.response.realm.RealmTopMenu realmObject = realm.createObject(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class, (Object) ((RealmTopMenuRealmProxyInterface) newObject).realmGet$id());
            // The new object is cached before its fields are copied, so the cache already points
            // to it while the setters run.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$id(((RealmTopMenuRealmProxyInterface) newObject).realmGet$id());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$bannerId(((RealmTopMenuRealmProxyInterface) newObject).realmGet$bannerId());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$type(((RealmTopMenuRealmProxyInterface) newObject).realmGet$type());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$title(((RealmTopMenuRealmProxyInterface) newObject).realmGet$title());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$subTitle(((RealmTopMenuRealmProxyInterface) newObject).realmGet$subTitle());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$linkContent(((RealmTopMenuRealmProxyInterface) newObject).realmGet$linkContent());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$photoUrl(((RealmTopMenuRealmProxyInterface) newObject).realmGet$photoUrl());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$module(((RealmTopMenuRealmProxyInterface) newObject).realmGet$module());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$createTime(((RealmTopMenuRealmProxyInterface) newObject).realmGet$createTime());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$updateTime(((RealmTopMenuRealmProxyInterface) newObject).realmGet$updateTime());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$sortNum(((RealmTopMenuRealmProxyInterface) newObject).realmGet$sortNum());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$sizeType(((RealmTopMenuRealmProxyInterface) newObject).realmGet$sizeType());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$roomOwnerId(((RealmTopMenuRealmProxyInterface) newObject).realmGet$roomOwnerId());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$roomCover(((RealmTopMenuRealmProxyInterface) newObject).realmGet$roomCover());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$buttonDesc(((RealmTopMenuRealmProxyInterface) newObject).realmGet$buttonDesc());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$androidControllerName(((RealmTopMenuRealmProxyInterface) newObject).realmGet$androidControllerName());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$trackPoint(((RealmTopMenuRealmProxyInterface) newObject).realmGet$trackPoint());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$isShare(((RealmTopMenuRealmProxyInterface) newObject).realmGet$isShare());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$shareSubTitle(((RealmTopMenuRealmProxyInterface) newObject).realmGet$shareSubTitle());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$shareTitle(((RealmTopMenuRealmProxyInterface) newObject).realmGet$shareTitle());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$shareLinked(((RealmTopMenuRealmProxyInterface) newObject).realmGet$shareLinked());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$shareImgUri(((RealmTopMenuRealmProxyInterface) newObject).realmGet$shareImgUri());
            ((RealmTopMenuRealmProxyInterface) realmObject).realmSet$label(((RealmTopMenuRealmProxyInterface) newObject).realmGet$label());
            // The returned object is a managed proxy; the source object is not changed.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without building a proxy,
     * and returns its row position. A row with the same id already present makes this throw a
     * duplicate primary-key exception instead of overwriting it.
     */
    public static long insert(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmTopMenu object, Map<RealmModel,Long> cache) {
        long rowIndex = -1L;
        Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class);
        // The native table pointer is fetched once and reused for every write below.
        long tableNativePtr = table.getNativeTablePointer();
        // The column info comes from the Realm's schema, so the positions used below are the ones
        // resolved for this table.
        RealmTopMenuColumnInfo columnInfo = (RealmTopMenuColumnInfo) realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmTopMenuRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            // A null id is matched against a null primary key, so a second object with a null id
            // also counts as a duplicate.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Adds exactly one empty row and takes its position for all the writes that follow.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            // The key string is written only when non-null; with a null id no key value is written
            // to the new row.
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        } else {
            // A match means the id is already taken: this throws instead of writing, so no fields
            // of the existing row change.
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // The cache records the object's row position before its fields are written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.bannerIdIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$bannerId());
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$type());
        // Null strings are skipped rather than written as nulls; since this path only ever writes
        // to a row it has just added, there is no older value to clear.
        String realmGet$title = ((RealmTopMenuRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title);
        }
        String realmGet$subTitle = ((RealmTopMenuRealmProxyInterface) object).realmGet$subTitle();
        if (realmGet$subTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTitleIndex, rowIndex, realmGet$subTitle);
        }
        String realmGet$linkContent = ((RealmTopMenuRealmProxyInterface) object).realmGet$linkContent();
        if (realmGet$linkContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkContentIndex, rowIndex, realmGet$linkContent);
        }
        String realmGet$photoUrl = ((RealmTopMenuRealmProxyInterface) object).realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.moduleIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$module());
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$updateTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$sortNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeTypeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$sizeType());
        Table.nativeSetLong(tableNativePtr, columnInfo.roomOwnerIdIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$roomOwnerId());
        String realmGet$roomCover = ((RealmTopMenuRealmProxyInterface) object).realmGet$roomCover();
        if (realmGet$roomCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomCoverIndex, rowIndex, realmGet$roomCover);
        }
        String realmGet$buttonDesc = ((RealmTopMenuRealmProxyInterface) object).realmGet$buttonDesc();
        if (realmGet$buttonDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonDescIndex, rowIndex, realmGet$buttonDesc);
        }
        String realmGet$androidControllerName = ((RealmTopMenuRealmProxyInterface) object).realmGet$androidControllerName();
        if (realmGet$androidControllerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.androidControllerNameIndex, rowIndex, realmGet$androidControllerName);
        }
        // The boolean is written as is with nativeSetBoolean; no long conversion is needed.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trackPointIndex, rowIndex, ((RealmTopMenuRealmProxyInterface) object).realmGet$trackPoint());
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$isShare());
        String realmGet$shareSubTitle = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareSubTitle();
        if (realmGet$shareSubTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareSubTitleIndex, rowIndex, realmGet$shareSubTitle);
        }
        String realmGet$shareTitle = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle);
        }
        String realmGet$shareLinked = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareLinked();
        if (realmGet$shareLinked != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareLinkedIndex, rowIndex, realmGet$shareLinked);
        }
        String realmGet$shareImgUri = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareImgUri();
        if (realmGet$shareImgUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareImgUriIndex, rowIndex, realmGet$shareImgUri);
        }
        String realmGet$label = ((RealmTopMenuRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label);
        }
        // Returns the position of the row that was just added.
        return rowIndex;
    }

    /**
     * Inserts many objects, looking up the table, column info and key column once and reusing them
     * for the whole loop. Objects already in the cache are skipped, so an iterator yielding a, b,
     * a adds two rows. A duplicate id throws mid-loop, leaving the rows already inserted in place.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long rowIndex = -1L;
        Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmTopMenuColumnInfo columnInfo = (RealmTopMenuColumnInfo) realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.lorrarex.kratos.data.api.response.realm.RealmTopMenu object = null;
        while (objects.hasNext()) {
            object = (com.lorrarex.kratos.data.api.response.realm.RealmTopMenu) objects.next();
            // The containsKey check is what makes a repeated object in the iterator a no-op
            // instead of a duplicate-key failure.
            if(!cache.containsKey(object)) {
                    String primaryKeyValue = ((RealmTopMenuRealmProxyInterface) object).realmGet$id();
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
                        // Throwing here stops the loop; the objects handled before this one keep
                        // their rows.
                        Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
                    }
                // Recorded before the field writes, as in the single-object insert.
                cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.bannerIdIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$bannerId());
                    Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$type());
                    String realmGet$title = ((RealmTopMenuRealmProxyInterface) object).realmGet$title();
                    // As in the single insert, a null string is skipped because the row is always
                    // newly added.
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title);
                    }
                    String realmGet$subTitle = ((RealmTopMenuRealmProxyInterface) object).realmGet$subTitle();
                    if (realmGet$subTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.subTitleIndex, rowIndex, realmGet$subTitle);
                    }
                    String realmGet$linkContent = ((RealmTopMenuRealmProxyInterface) object).realmGet$linkContent();
                    if (realmGet$linkContent != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.linkContentIndex, rowIndex, realmGet$linkContent);
                    }
                    String realmGet$photoUrl = ((RealmTopMenuRealmProxyInterface) object).realmGet$photoUrl();
                    if (realmGet$photoUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.moduleIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$module());
                    Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$createTime());
                    Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$updateTime());
                    Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$sortNum());
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeTypeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$sizeType());
                    Table.nativeSetLong(tableNativePtr, columnInfo.roomOwnerIdIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$roomOwnerId());
                    String realmGet$roomCover = ((RealmTopMenuRealmProxyInterface) object).realmGet$roomCover();
                    if (realmGet$roomCover != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.roomCoverIndex, rowIndex, realmGet$roomCover);
                    }
                    String realmGet$buttonDesc = ((RealmTopMenuRealmProxyInterface) object).realmGet$buttonDesc();
                    if (realmGet$buttonDesc != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.buttonDescIndex, rowIndex, realmGet$buttonDesc);
                    }
                    String realmGet$androidControllerName = ((RealmTopMenuRealmProxyInterface) object).realmGet$androidControllerName();
                    if (realmGet$androidControllerName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.androidControllerNameIndex, rowIndex, realmGet$androidControllerName);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.trackPointIndex, rowIndex, ((RealmTopMenuRealmProxyInterface) object).realmGet$trackPoint());
                    Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$isShare());
                    String realmGet$shareSubTitle = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareSubTitle();
                    if (realmGet$shareSubTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareSubTitleIndex, rowIndex, realmGet$shareSubTitle);
                    }
                    String realmGet$shareTitle = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareTitle();
                    if (realmGet$shareTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle);
                    }
                    String realmGet$shareLinked = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareLinked();
                    if (realmGet$shareLinked != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareLinkedIndex, rowIndex, realmGet$shareLinked);
                    }
                    String realmGet$shareImgUri = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareImgUri();
                    if (realmGet$shareImgUri != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareImgUriIndex, rowIndex, realmGet$shareImgUri);
                    }
                    String realmGet$label = ((RealmTopMenuRealmProxyInterface) object).realmGet$label();
                    if (realmGet$label != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label);
                    }
            }
        }
    }

    /**
     * Writes one object through native calls, reusing the row with the same id when one exists and
     * adding a new row otherwise; unlike insert, a matching id is not an error. Every column is
     * written, including explicit nulls for null strings, so the row ends up holding exactly the
     * object's values.
     */
    public static long insertOrUpdate(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmTopMenu object, Map<RealmModel,Long> cache) {
        long rowIndex = -1L;
        Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmTopMenuColumnInfo columnInfo = (RealmTopMenuColumnInfo) realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RealmTopMenuRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row adds a new one; a found row is overwritten in place below.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        }
        // Records the row position, whether reused or new, before the field writes.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.bannerIdIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$bannerId());
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$type());
        String realmGet$title = ((RealmTopMenuRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title);
        } else {
            // setNull is needed here, unlike in insert: an existing row may hold an older string,
            // and skipping the write would leave that old title in place when the object's title
            // is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex);
        }
        String realmGet$subTitle = ((RealmTopMenuRealmProxyInterface) object).realmGet$subTitle();
        if (realmGet$subTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTitleIndex, rowIndex, realmGet$subTitle);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTitleIndex, rowIndex);
        }
        String realmGet$linkContent = ((RealmTopMenuRealmProxyInterface) object).realmGet$linkContent();
        if (realmGet$linkContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkContentIndex, rowIndex, realmGet$linkContent);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkContentIndex, rowIndex);
        }
        String realmGet$photoUrl = ((RealmTopMenuRealmProxyInterface) object).realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.moduleIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$module());
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$updateTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$sortNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeTypeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$sizeType());
        Table.nativeSetLong(tableNativePtr, columnInfo.roomOwnerIdIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$roomOwnerId());
        String realmGet$roomCover = ((RealmTopMenuRealmProxyInterface) object).realmGet$roomCover();
        if (realmGet$roomCover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomCoverIndex, rowIndex, realmGet$roomCover);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomCoverIndex, rowIndex);
        }
        String realmGet$buttonDesc = ((RealmTopMenuRealmProxyInterface) object).realmGet$buttonDesc();
        if (realmGet$buttonDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonDescIndex, rowIndex, realmGet$buttonDesc);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonDescIndex, rowIndex);
        }
        String realmGet$androidControllerName = ((RealmTopMenuRealmProxyInterface) object).realmGet$androidControllerName();
        if (realmGet$androidControllerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.androidControllerNameIndex, rowIndex, realmGet$androidControllerName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.androidControllerNameIndex, rowIndex);
        }
        // The boolean column is always overwritten, since a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trackPointIndex, rowIndex, ((RealmTopMenuRealmProxyInterface) object).realmGet$trackPoint());
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$isShare());
        String realmGet$shareSubTitle = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareSubTitle();
        if (realmGet$shareSubTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareSubTitleIndex, rowIndex, realmGet$shareSubTitle);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareSubTitleIndex, rowIndex);
        }
        String realmGet$shareTitle = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex);
        }
        String realmGet$shareLinked = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareLinked();
        if (realmGet$shareLinked != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareLinkedIndex, rowIndex, realmGet$shareLinked);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareLinkedIndex, rowIndex);
        }
        String realmGet$shareImgUri = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareImgUri();
        if (realmGet$shareImgUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareImgUriIndex, rowIndex, realmGet$shareImgUri);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareImgUriIndex, rowIndex);
        }
        String realmGet$label = ((RealmTopMenuRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex);
        }
        // Returns the position of the row that was reused or added.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: rows matched by id are overwritten and others are added, with
     * explicit nulls for null strings. Objects already in the cache are skipped, so each object
     * instance is written at most once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long rowIndex = -1L;
        Table table = realm.getTable(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmTopMenuColumnInfo columnInfo = (RealmTopMenuColumnInfo) realm.schema.getColumnInfo(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.lorrarex.kratos.data.api.response.realm.RealmTopMenu object = null;
        while (objects.hasNext()) {
            object = (com.lorrarex.kratos.data.api.response.realm.RealmTopMenu) objects.next();
            // Skips objects already written in this operation, whether by this loop or by an
            // earlier call that shared the cache.
            if(!cache.containsKey(object)) {
                    String primaryKeyValue = ((RealmTopMenuRealmProxyInterface) object).realmGet$id();
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    // No matching row, so one is added; a matching row is overwritten without
                    // error.
                    if (rowIndex == -1L) {
                        rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                        if (primaryKeyValue != null) {
                            Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                        }
                    }
                cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.bannerIdIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$bannerId());
                    Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$type());
                    String realmGet$title = ((RealmTopMenuRealmProxyInterface) object).realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title);
                    } else {
                        // Clears any older value in a reused row when the object's title is null,
                        // as the single-object form does.
                        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex);
                    }
                    String realmGet$subTitle = ((RealmTopMenuRealmProxyInterface) object).realmGet$subTitle();
                    if (realmGet$subTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.subTitleIndex, rowIndex, realmGet$subTitle);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.subTitleIndex, rowIndex);
                    }
                    String realmGet$linkContent = ((RealmTopMenuRealmProxyInterface) object).realmGet$linkContent();
                    if (realmGet$linkContent != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.linkContentIndex, rowIndex, realmGet$linkContent);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.linkContentIndex, rowIndex);
                    }
                    String realmGet$photoUrl = ((RealmTopMenuRealmProxyInterface) object).realmGet$photoUrl();
                    if (realmGet$photoUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.photoUrlIndex, rowIndex, realmGet$photoUrl);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlIndex, rowIndex);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.moduleIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$module());
                    Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$createTime());
                    Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$updateTime());
                    Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$sortNum());
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeTypeIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$sizeType());
                    Table.nativeSetLong(tableNativePtr, columnInfo.roomOwnerIdIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$roomOwnerId());
                    String realmGet$roomCover = ((RealmTopMenuRealmProxyInterface) object).realmGet$roomCover();
                    if (realmGet$roomCover != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.roomCoverIndex, rowIndex, realmGet$roomCover);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.roomCoverIndex, rowIndex);
                    }
                    String realmGet$buttonDesc = ((RealmTopMenuRealmProxyInterface) object).realmGet$buttonDesc();
                    if (realmGet$buttonDesc != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.buttonDescIndex, rowIndex, realmGet$buttonDesc);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.buttonDescIndex, rowIndex);
                    }
                    String realmGet$androidControllerName = ((RealmTopMenuRealmProxyInterface) object).realmGet$androidControllerName();
                    if (realmGet$androidControllerName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.androidControllerNameIndex, rowIndex, realmGet$androidControllerName);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.androidControllerNameIndex, rowIndex);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.trackPointIndex, rowIndex, ((RealmTopMenuRealmProxyInterface) object).realmGet$trackPoint());
                    Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, (long) ((RealmTopMenuRealmProxyInterface) object).realmGet$isShare());
                    String realmGet$shareSubTitle = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareSubTitle();
                    if (realmGet$shareSubTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareSubTitleIndex, rowIndex, realmGet$shareSubTitle);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shareSubTitleIndex, rowIndex);
                    }
                    String realmGet$shareTitle = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareTitle();
                    if (realmGet$shareTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex);
                    }
                    String realmGet$shareLinked = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareLinked();
                    if (realmGet$shareLinked != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareLinkedIndex, rowIndex, realmGet$shareLinked);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shareLinkedIndex, rowIndex);
                    }
                    String realmGet$shareImgUri = ((RealmTopMenuRealmProxyInterface) object).realmGet$shareImgUri();
                    if (realmGet$shareImgUri != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shareImgUriIndex, rowIndex, realmGet$shareImgUri);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shareImgUriIndex, rowIndex);
                    }
                    String realmGet$label = ((RealmTopMenuRealmProxyInterface) object).realmGet$label();
                    if (realmGet$label != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex);
                    }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged RealmTopMenu, keeping one copy per source
     * object across the depth-limited walk through the cache. Returns null past maxDepth or for a
     * null input.
     */
    public static com.lorrarex.kratos.data.api.response.realm.RealmTopMenu createDetachedCopy(com.lorrarex.kratos.data.api.response.realm.RealmTopMenu realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at currentDepth 0 makes a copy and a call at currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the copy and the smallest depth at which its source has been
        // reached so far.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lorrarex.kratos.data.api.response.realm.RealmTopMenu unmanagedObject;
        if (cachedObject == null) {
            // A new unmanaged instance is made with the model's no-argument constructor and is
            // registered before its fields are filled.
            unmanagedObject = new com.lorrarex.kratos.data.api.response.realm.RealmTopMenu();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy first made at depth 1 is reused as is when the object is met
                // again at depth 2; met again at depth 0, it is refilled instead and its minDepth
                // lowered to 0.
                return (com.lorrarex.kratos.data.api.response.realm.RealmTopMenu)cachedObject.object;
            }
            // The existing copy is refilled rather than replaced, so anything already holding it
            // sees the refreshed values.
            unmanagedObject = (com.lorrarex.kratos.data.api.response.realm.RealmTopMenu)cachedObject.object;
            // Lowers the recorded depth so later encounters at this depth or deeper reuse the
            // copy.
            cachedObject.minDepth = currentDepth;
        }
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$id(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$id());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$bannerId(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$bannerId());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$type(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$type());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$title(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$title());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$subTitle(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$subTitle());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$linkContent(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$linkContent());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$photoUrl(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$photoUrl());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$module(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$module());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$createTime(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$createTime());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$updateTime(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$updateTime());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$sortNum(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$sortNum());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$sizeType(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$sizeType());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$roomOwnerId(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$roomOwnerId());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$roomCover(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$roomCover());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$buttonDesc(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$buttonDesc());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$androidControllerName(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$androidControllerName());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$trackPoint(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$trackPoint());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$isShare(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$isShare());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$shareSubTitle(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$shareSubTitle());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$shareTitle(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$shareTitle());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$shareLinked(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$shareLinked());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$shareImgUri(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$shareImgUri());
        ((RealmTopMenuRealmProxyInterface) unmanagedObject).realmSet$label(((RealmTopMenuRealmProxyInterface) realmObject).realmGet$label());
        // The returned object is unmanaged; its later changes do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Copies every field except id from newObject onto the managed object found by the id lookup.
     * id is skipped because the row was matched on it, so its value already equals the new
     * object's id. Returns the same managed object that was passed in.
     */
    static com.lorrarex.kratos.data.api.response.realm.RealmTopMenu update(Realm realm, com.lorrarex.kratos.data.api.response.realm.RealmTopMenu realmObject, com.lorrarex.kratos.data.api.response.realm.RealmTopMenu newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // A plain alias of realmObject; the writes below change the managed row in place.
        com.lorrarex.kratos.data.api.response.realm.RealmTopMenu realmObjectCopy = realmObject;
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$bannerId(((RealmTopMenuRealmProxyInterface) newObject).realmGet$bannerId());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$type(((RealmTopMenuRealmProxyInterface) newObject).realmGet$type());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$title(((RealmTopMenuRealmProxyInterface) newObject).realmGet$title());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$subTitle(((RealmTopMenuRealmProxyInterface) newObject).realmGet$subTitle());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$linkContent(((RealmTopMenuRealmProxyInterface) newObject).realmGet$linkContent());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$photoUrl(((RealmTopMenuRealmProxyInterface) newObject).realmGet$photoUrl());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$module(((RealmTopMenuRealmProxyInterface) newObject).realmGet$module());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$createTime(((RealmTopMenuRealmProxyInterface) newObject).realmGet$createTime());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$updateTime(((RealmTopMenuRealmProxyInterface) newObject).realmGet$updateTime());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$sortNum(((RealmTopMenuRealmProxyInterface) newObject).realmGet$sortNum());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$sizeType(((RealmTopMenuRealmProxyInterface) newObject).realmGet$sizeType());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$roomOwnerId(((RealmTopMenuRealmProxyInterface) newObject).realmGet$roomOwnerId());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$roomCover(((RealmTopMenuRealmProxyInterface) newObject).realmGet$roomCover());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$buttonDesc(((RealmTopMenuRealmProxyInterface) newObject).realmGet$buttonDesc());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$androidControllerName(((RealmTopMenuRealmProxyInterface) newObject).realmGet$androidControllerName());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$trackPoint(((RealmTopMenuRealmProxyInterface) newObject).realmGet$trackPoint());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$isShare(((RealmTopMenuRealmProxyInterface) newObject).realmGet$isShare());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$shareSubTitle(((RealmTopMenuRealmProxyInterface) newObject).realmGet$shareSubTitle());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$shareTitle(((RealmTopMenuRealmProxyInterface) newObject).realmGet$shareTitle());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$shareLinked(((RealmTopMenuRealmProxyInterface) newObject).realmGet$shareLinked());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$shareImgUri(((RealmTopMenuRealmProxyInterface) newObject).realmGet$shareImgUri());
        ((RealmTopMenuRealmProxyInterface) realmObjectCopy).realmSet$label(((RealmTopMenuRealmProxyInterface) newObject).realmGet$label());
        // Returns the managed object itself; no new object is created.
        return realmObject;
    }

    /**
     * Describes the bound row's current values, or returns a fixed marker when the object is no
     * longer valid.
     */
    @Override
    public String toString() {
        // Checked first so that an invalid object is never read; the getters below would otherwise
        // run their validity check and fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output shape: RealmTopMenu = [{id:a1},{bannerId:7},...,{label:null}], with the fields in
        // column order, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RealmTopMenu = [");
        stringBuilder.append("{id:");
        // A null string is shown as the word null; the getter is called twice when the value is
        // not null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerId:");
        // Int, long and boolean fields are appended as their plain decimal or true/false form.
        stringBuilder.append(realmGet$bannerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTitle:");
        stringBuilder.append(realmGet$subTitle() != null ? realmGet$subTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkContent:");
        stringBuilder.append(realmGet$linkContent() != null ? realmGet$linkContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoUrl:");
        stringBuilder.append(realmGet$photoUrl() != null ? realmGet$photoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{module:");
        stringBuilder.append(realmGet$module());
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
        stringBuilder.append("{sortNum:");
        stringBuilder.append(realmGet$sortNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sizeType:");
        stringBuilder.append(realmGet$sizeType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomOwnerId:");
        stringBuilder.append(realmGet$roomOwnerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomCover:");
        stringBuilder.append(realmGet$roomCover() != null ? realmGet$roomCover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonDesc:");
        stringBuilder.append(realmGet$buttonDesc() != null ? realmGet$buttonDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{androidControllerName:");
        stringBuilder.append(realmGet$androidControllerName() != null ? realmGet$androidControllerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackPoint:");
        stringBuilder.append(realmGet$trackPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShare:");
        stringBuilder.append(realmGet$isShare());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareSubTitle:");
        stringBuilder.append(realmGet$shareSubTitle() != null ? realmGet$shareSubTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareTitle:");
        stringBuilder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareLinked:");
        stringBuilder.append(realmGet$shareLinked() != null ? realmGet$shareLinked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareImgUri:");
        stringBuilder.append(realmGet$shareImgUri() != null ? realmGet$shareImgUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static copy and JSON methods access to set this proxy's Realm and Row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity rather than its field values: the Realm path, the table name and
     * the row position. Two proxies bound to the same row in the same Realm file hash equally,
     * whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the 17/31 scheme; with null path and table name and row 5 it yields 17, then 527,
        // then 16337, then 31 × 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row position into 32 bits by XOR-ing its high and low halves; any
        // position below 2^32 passes through unchanged, so row 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality matches hashCode: same proxy class, same Realm path, same table name and same row
     * position.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged RealmTopMenu never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmTopMenuRealmProxy aRealmTopMenu = (RealmTopMenuRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmTopMenu.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmTopMenu.proxyState.getRow$realm().getTable().getName();
        // Compared the same null-safe way as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm file and same table leave only the row position to tell two proxies apart.
        if (proxyState.getRow$realm().getIndex() != aRealmTopMenu.proxyState.getRow$realm().getIndex()) return false;

        // Every identity part matched, so both proxies refer to the same row.
        return true;
    }
}

/*
 * Maps the RealmGroupMember model onto one row of a Realm table with six columns: a nullable
 * string primary key primaryId, the int columns id, groupId and level, a nullable string nickname,
 * and a userInfo link to a RealmUser row. initTable builds the table when it is missing, and
 * validateTable checks an existing table before returning a RealmGroupMemberColumnInfo, whose
 * column indices every instance accessor then reads through proxyState. The static methods fill
 * rows from JSON, from unmanaged objects or through direct native table calls, and most of them
 * look up the row by primaryId before writing. Each of these methods hands the userInfo link to
 * RealmUserRealmProxy together with the same cache map, so a user reached twice in one call maps
 * to one row. createDetachedCopy works in the other direction, turning managed rows into plain
 * objects down to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupMember;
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
 * A proxy can read or write only after its proxyState holds both a Realm and a row, which
 * createOrUpdateFromJson and copyOrUpdate set right after calling the constructor. Until then, the
 * accessors and hashCode have nothing to work on.
 */
public class RealmGroupMemberRealmProxy extends RealmGroupMember
        implements RealmGroupMemberRealmProxyInterface, RealmObjectProxy {

    /**
     * Every accessor first calls proxyState.getRealm$realm().checkIfValid() before touching the row, so reads and writes
     * go through the Realm's check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column was created nullable, so getString can return null here, and the cast does
        // not change that.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryIdIndex);
    }

    @Override
    public void realmSet$primaryId(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null key is stored as a real null through setNull rather than as a string, which the
        // nullable primaryId column permits.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.primaryIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Values are stored as long and narrowed back to int. Because the setters widen an int, a
        // value written here reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long without loss, so any int, such as -1 or Integer.MAX_VALUE,
        // round-trips through realmGet$id.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        // The same long-to-int narrowing as id applies to groupId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.groupIdIndex);
    }

    @Override
    public void realmSet$groupId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.groupIdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the nickname cell holds null, because the column was created nullable
        // in initTable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nicknameIndex);
    }

    @Override
    public void realmSet$nickname(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell through setNull, and any other string overwrites it, including an
        // empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nicknameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        // The same long-to-int narrowing as id applies to level.
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelIndex);
    }

    @Override
    public void realmSet$level(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.levelIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmUser realmGet$userInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // A link cell stores either nothing or the row index of a RealmUser row. An empty link
        // returns null and never reaches realm.get.
        if (proxyState.getRow$realm().isNullLink(columnInfo.userInfoIndex)) {
            return null;
        }
        // Builds a RealmUser proxy for the linked row index in this proxy's own Realm, so the
        // returned object belongs to the same Realm as this one.
        return (RealmUser) proxyState.getRealm$realm().get(RealmUser.class,
                proxyState.getRow$realm().getLink(columnInfo.userInfoIndex));
    }

    @Override
    public void realmSet$userInfo(RealmUser value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null empties the link cell and leaves the RealmUser row itself in place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userInfoIndex);
            return;
        }
        // Only an object that passes RealmObject.isValid gets past this check, so the cast to
        // RealmObjectProxy below always has a proxyState to read.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // This compares Realm instances by identity, not by path, so a user from another Realm
        // instance is rejected even when that instance opens the same file.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores only the row index of the user, read from that user's own proxyState.
        proxyState.getRow$realm().setLink(columnInfo.userInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Field names are listed in the same order that initTable adds the columns. The list is
     * wrapped once in the static block, so callers cannot change it.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add("primaryId");
        fieldNamesList.add("id");
        fieldNamesList.add("groupId");
        fieldNamesList.add("nickname");
        fieldNamesList.add("level");
        fieldNamesList.add("userInfo");
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }

    private final RealmGroupMemberColumnInfo columnInfo;
    private final ProxyState proxyState;

    /**
     * The ColumnInfo passed in must be a RealmGroupMemberColumnInfo, because the cast fails
     * otherwise. The ProxyState starts without a Realm or a row.
     */
    RealmGroupMemberRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmGroupMemberColumnInfo) columnInfo;
        proxyState = new ProxyState<RealmGroupMember>(RealmGroupMember.class, this);
    }

    /**
     * Builds the columns only when class_RealmGroupMember does not exist yet. An existing table is
     * returned as it is and is not checked; validateTable performs that check.
     */
    @SuppressWarnings("cast")
    public static Table initTable(io.realm.internal.ImplicitTransaction realmTransation) {
        Table table;
        if (!realmTransation.hasTable("class_RealmGroupMember")) {
            // getTable is called after hasTable has returned false, which yields the new, empty
            // table that the following lines fill with columns.
            table = realmTransation.getTable("class_RealmGroupMember");
            table.addColumn(RealmFieldType.STRING, "primaryId", true);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "groupId", false);
            table.addColumn(RealmFieldType.STRING, "nickname", true);
            table.addColumn(RealmFieldType.INTEGER, "level", false);
            // The RealmUser table must exist before the userInfo link column is added, because
            // addColumnLink takes the target table as an argument.
            if (!realmTransation.hasTable("class_RealmUser")) {
                RealmUserRealmProxy.initTable(realmTransation);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "userInfo", realmTransation.getTable("class_RealmUser"));
            // The search index on primaryId is added before setPrimaryKey makes that column the
            // key. validateTable later requires both the index and the key.
            table.addSearchIndex(table.getColumnIndex("primaryId"));
            table.setPrimaryKey("primaryId");
        } else {
            table = realmTransation.getTable("class_RealmGroupMember");
        }
        return table;
    }

    /**
     * Checks that an existing table matches this model exactly: six columns, each with the
     * expected name, type and nullability, primaryId indexed and set as primary key, and userInfo
     * linking to a table shaped like class_RealmUser. The first mismatch throws
     * RealmMigrationNeededException with the file path. For example, a table with a seventh column
     * fails at the count check, even when all six expected columns are present.
     */
    @SuppressWarnings("cast")
    public static RealmGroupMemberColumnInfo validateTable(io.realm.internal.ImplicitTransaction realmTransation) {
        if (!realmTransation.hasTable("class_RealmGroupMember")) {
            throw new RealmMigrationNeededException(realmTransation.getPath(),
                    "The 'RealmGroupMember' class is missing from the schema for this Realm.");
        }
        Table table = realmTransation.getTable("class_RealmGroupMember");
        // The count check comes first, so the loop below can safely read columns 0 to 5.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of all six columns. Because the count is exactly six, no
        // column escapes the checks that follow.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column indices are resolved here, before the field checks, because the nullability
        // and link checks below read them from columnInfo.
        final RealmGroupMemberColumnInfo columnInfo = new RealmGroupMemberColumnInfo(realmTransation.getPath(), table);

        if (!columnTypes.containsKey("primaryId")) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Missing field 'primaryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("primaryId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Invalid type 'String' for field 'primaryId' in existing Realm file.");
        }
        // primaryId has to be nullable, matching the nullable column created in initTable and the
        // null-key lookups in the create and insert methods.
        if (!table.isColumnNullable(columnInfo.primaryIdIndex)) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "@PrimaryKey field 'primaryId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // getPrimaryKey returns a column index, so this compares it to the index of primaryId. A
        // key on any other column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("primaryId")) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Primary key not defined for field 'primaryId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("primaryId"))) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Index not defined for field 'primaryId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // The three int columns must not be nullable, because the int accessors have no way to
        // return null.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupId")) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Missing field 'groupId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Invalid type 'int' for field 'groupId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.groupIdIndex)) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Field 'groupId' does support null values in the existing Realm file. Use corresponding boxed type for field 'groupId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nickname")) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Missing field 'nickname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Invalid type 'String' for field 'nickname' in existing Realm file.");
        }
        // Unlike the int columns, nickname must be nullable, because its setter and the insert
        // methods write null into it.
        if (!table.isColumnNullable(columnInfo.nicknameIndex)) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Field 'nickname' is required. Either set @Required to field 'nickname' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("level")) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Missing field 'level' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("level") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Invalid type 'int' for field 'level' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.levelIndex)) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Field 'level' does support null values in the existing Realm file. Use corresponding boxed type for field 'level' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userInfo")) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Missing field 'userInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Invalid type 'RealmUser' for field 'userInfo'");
        }
        // The target table has to exist before its schema can be compared below.
        if (!realmTransation.hasTable("class_RealmUser")) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Missing class 'class_RealmUser' for field 'userInfo'");
        }
        Table userInfoTable = realmTransation.getTable("class_RealmUser");
        // Checks the shape of the table the link points to, compared with hasSameSchema, and not
        // just the name of the link target.
        if (!table.getLinkTarget(columnInfo.userInfoIndex).hasSameSchema(userInfoTable)) {
            throw new RealmMigrationNeededException(realmTransation.getPath(), "Invalid RealmObject for field 'userInfo': '" + table.getLinkTarget(columnInfo.userInfoIndex).getName() + "' expected - was '" + userInfoTable.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Returns the same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmGroupMember";
    }

    /**
     * Returns the shared unmodifiable list from the static block, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * With update set, this reuses the row whose primaryId matches the JSON. Otherwise it creates
     * a new row keyed by the JSON primaryId, or a row without a key when the JSON has none. Each
     * key present in the JSON is then written. Keys that are missing keep the row's current
     * values, so a partial update changes only the given fields. A null for id, groupId or level
     * throws IllegalArgumentException after the row has already been found or created and earlier
     * fields written.
     */
    @SuppressWarnings("cast")
    public static RealmGroupMember createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmGroupMember obj = null;
        if (update) {
            Table table = realm.getTable(RealmGroupMember.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is also true for a missing key. So with update set and no
            // primaryId in the JSON, this looks for the first row whose key is null.
            if (json.isNull("primaryId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("primaryId"));
            }
            // -1 means no matching row, so obj stays null and the branch below creates a new row.
            if (rowIndex != -1L) {
                final ColumnInfo columnInfo = realm.schema.getColumnInfo(RealmGroupMember.class);
                // Builds a proxy around the found row by setting its Realm and row by hand, the
                // same way copyOrUpdate does.
                obj = new RealmGroupMemberRealmProxy(columnInfo);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // has is false for a missing key but true for an explicit null, so {"primaryId":null}
            // creates a row with a null key, while a JSON object without primaryId calls
            // createObject without a key.
            if (json.has("primaryId")) {
                if (json.isNull("primaryId")) {
                    obj = (RealmGroupMemberRealmProxy) realm.createObject(RealmGroupMember.class, (Object) null);
                } else {
                    obj = (RealmGroupMemberRealmProxy) realm.createObject(RealmGroupMember.class, (Object) json.getString("primaryId"));
                }
            } else {
                obj = (RealmGroupMemberRealmProxy) realm.createObject(RealmGroupMember.class);
            }
        }
        // The key is written again with the value that createObject or the lookup already used, so
        // it leaves the row unchanged.
        if (json.has("primaryId")) {
            if (json.isNull("primaryId")) {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$primaryId(null);
            } else {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$primaryId((String) json.getString("primaryId"));
            }
        }
        // id, groupId and level are primitive columns, so an explicit JSON null cannot be stored
        // and is rejected. A missing key is simply skipped.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("groupId")) {
            if (json.isNull("groupId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
            } else {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$groupId((int) json.getInt("groupId"));
            }
        }
        // nickname accepts an explicit null, which clears the stored string.
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$nickname(null);
            } else {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("level")) {
            if (json.isNull("level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
            } else {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$level((int) json.getInt("level"));
            }
        }
        if (json.has("userInfo")) {
            if (json.isNull("userInfo")) {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$userInfo(null);
            } else {
                // The nested JSON object is turned into a RealmUser row by RealmUserRealmProxy,
                // using the same update flag as this member row.
                RealmUser userInfoObj = RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userInfo"), update);
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$userInfo(userInfoObj);
            }
        }
        // The returned object is the managed proxy, whether it was found or created.
        return obj;
    }

    /**
     * Always creates a new row first and then reads the object's keys in the order they appear in
     * the stream. Unknown names are skipped. There is no update path here, and no lookup by key.
     * The reader must be positioned at the start of an object, and it is left just past that
     * object's closing brace. A null for id, groupId or level throws after the row has been
     * created, with the fields read so far already written.
     */
    @SuppressWarnings("cast")
    public static RealmGroupMember createFromJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmGroupMember obj;
        // The row is created before primaryId is read, so the key comes only from
        // realmSet$primaryId later on.
        obj = realm.createObject(RealmGroupMember.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the field is cleared, so the reader stays
                    // aligned with the next name.
                    reader.skipValue();
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$primaryId(null);
                } else {
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$primaryId((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is skipped before throwing, so the reader has moved past the bad
                    // value when the exception is raised.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("groupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupId' to null.");
                } else {
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$groupId((int) reader.nextInt());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$nickname(null);
                } else {
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'level' to null.");
                } else {
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$level((int) reader.nextInt());
                }
            } else if (name.equals("userInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$userInfo(null);
                } else {
                    // The nested user object is read from the same reader, which consumes it
                    // completely before the loop asks for the next name.
                    RealmUser userInfoObj = RealmUserRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$userInfo(userInfoObj);
                }
            } else {
                // skipValue also steps over nested objects and arrays under an unknown key, so
                // those keys do not break the loop.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. Without it, the caller's reader would still sit
        // inside this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed RealmGroupMember for the given object. It throws for an object from a
     * Realm on another thread, returns an object already managed by a Realm with the same path
     * unchanged, and returns a result already in the cache. Otherwise it updates the row that has
     * the same key, when update is set and such a row exists, and falls back to copy in every
     * other case.
     */
    public static RealmGroupMember copyOrUpdate(Realm realm, RealmGroupMember object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // threadId is compared only when the object is a proxy that is attached to a Realm. An
        // unmanaged object skips both checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The Realms are compared by file path, so an object from another instance of the same
        // file on this thread is returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmGroupMember realmObject = null;
        // The cache maps source objects to the managed proxies already produced in this call, so a
        // user or member reached twice resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (RealmGroupMember) cachedRealmObject;
        } else {
            // Only an existing row with the same primary key is updated; the copy still gets the caller's flag.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmGroupMember.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex;
                // A null key matches the first row whose primaryId is null, just as in
                // createOrUpdateFromJson.
                String primaryKeyValue = ((RealmGroupMemberRealmProxyInterface) object).realmGet$primaryId();
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex != -1L) {
                    final ColumnInfo columnInfo = realm.schema.getColumnInfo(RealmGroupMember.class);
                    realmObject = new RealmGroupMemberRealmProxy(columnInfo);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The proxy is cached before update runs, so a link chain that leads back to
                    // this source object reuses this row instead of making another one.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // When no row matches, the method falls back to copy and creates a new row,
                    // even though the caller asked for an update.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // update overwrites every field except the key on the found row, and it also
                // updates or copies the linked user.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
        return realmObject;
    }

    /**
     * Creates a new row keyed by the source's primaryId, copies the five plain fields, and
     * resolves userInfo through the cache or through RealmUserRealmProxy.copyOrUpdate, passing the
     * same update flag along. A source already in the cache returns its earlier copy instead.
     */
    @SuppressWarnings("cast")
    public static RealmGroupMember copy(Realm realm, RealmGroupMember newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGroupMember) cachedRealmObject;
        } else {
            // The primary key is passed to createObject, so the new row has its key from the
            // start, before any other field is set.
            RealmGroupMember realmObject = realm.createObject(RealmGroupMember.class, (Object) ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$primaryId());
            // The cache entry is added before the link is followed, so a RealmUser graph that
            // reaches this member again finds this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$primaryId(((RealmGroupMemberRealmProxyInterface) newObject).realmGet$primaryId());
            ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$id(((RealmGroupMemberRealmProxyInterface) newObject).realmGet$id());
            ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$groupId(((RealmGroupMemberRealmProxyInterface) newObject).realmGet$groupId());
            ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$nickname(((RealmGroupMemberRealmProxyInterface) newObject).realmGet$nickname());
            ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$level(((RealmGroupMemberRealmProxyInterface) newObject).realmGet$level());

            // The user is read from the source object. A null user clears the link on the new row.
            RealmUser userInfoObj = ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$userInfo();
            if (userInfoObj != null) {
                // A user already copied in this call is linked directly, so shared users do not
                // produce duplicate rows.
                RealmUser cachedUserInfo = (RealmUser) cache.get(userInfoObj);
                if (cachedUserInfo != null) {
                    ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$userInfo(cachedUserInfo);
                } else {
                    ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$userInfo(RealmUserRealmProxy.copyOrUpdate(realm, userInfoObj, update, cache));
                }
            } else {
                ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$userInfo(null);
            }
            // Returns the new managed proxy, not the source object.
            return realmObject;
        }
    }

    /**
     * Writes one object through native table calls, without building proxies, and returns its row
     * index. The cache maps objects to row indices, so the nested RealmUser insert can reuse rows
     * written earlier in the same batch. On a new row, a null nickname or userInfo is simply not
     * written.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, RealmGroupMember object, Map<RealmModel,Long> cache) {
        // Table, native pointer, column info and key column are looked up once and then used for
        // every write below.
        Table table = realm.getTable(RealmGroupMember.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGroupMemberColumnInfo columnInfo = (RealmGroupMemberColumnInfo) realm.schema.getColumnInfo(RealmGroupMember.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex;
        String primaryKeyValue = ((RealmGroupMemberRealmProxyInterface) object).realmGet$primaryId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row holds this key yet, so a single empty row is appended.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            // A null key is not written, so the new row keeps whatever its key cell holds when it
            // is added.
            if (primaryKeyValue != null) {
            Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        } else {
            // The row already holds this primary key, so the key is passed to Table.throwDuplicatePrimaryKeyException rather than
            // written again; the plain insert path never overwrites the key of an existing row.
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // The row index is cached before the user is inserted, so a nested insert that leads back
        // to this object reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$id());
        Table.nativeSetLong(tableNativePtr, columnInfo.groupIdIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$groupId());
        String realmGet$nickname = ((RealmGroupMemberRealmProxyInterface) object).realmGet$nickname();
        // A null nickname is skipped, not written as null, so the new row keeps its initial cell
        // value.
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$level());

        RealmUser userInfoObj = ((RealmGroupMemberRealmProxyInterface) object).realmGet$userInfo();
        if (userInfoObj != null) {
            // A user already inserted in this batch reuses its row index instead of being inserted
            // again.
            Long cacheuserInfo = cache.get(userInfoObj);
            if (cacheuserInfo == null) {
                cacheuserInfo = RealmUserRealmProxy.insert(realm, userInfoObj, cache);
            }
            // The link cell receives the row index of the user row.
            Table.nativeSetLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex, cacheuserInfo);
        }
        // Returns the index of the row that was written.
        return rowIndex;
    }

    /**
     * Runs the same steps as insert for each object from the iterator, but looks up the table,
     * column info and key column only once before the loop. Objects already in the cache are
     * skipped, so an object that appears twice in the iterator, or was already reached through a
     * link, is written only once.
     */
    @SuppressWarnings("cast")
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmGroupMember.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGroupMemberColumnInfo columnInfo = (RealmGroupMemberColumnInfo) realm.schema.getColumnInfo(RealmGroupMember.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmGroupMember object;
        while (objects.hasNext()) {
            object = (RealmGroupMember) objects.next();
            // For example, if the iterator yields object A twice, the first pass puts A in the
            // cache and the second pass skips it.
            if (!cache.containsKey(object)) {
                long rowIndex;
                String primaryKeyValue = ((RealmGroupMemberRealmProxyInterface) object).realmGet$primaryId();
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
                    // As in insert, a row that already holds this key goes to
                    // throwDuplicatePrimaryKeyException instead of being written again.
                    Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$id());
                Table.nativeSetLong(tableNativePtr, columnInfo.groupIdIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$groupId());
                String realmGet$nickname = ((RealmGroupMemberRealmProxyInterface) object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$level());

                RealmUser userInfoObj = ((RealmGroupMemberRealmProxyInterface) object).realmGet$userInfo();
                if (userInfoObj != null) {
                    Long cacheuserInfo = cache.get(userInfoObj);
                    if (cacheuserInfo == null) {
                        cacheuserInfo = RealmUserRealmProxy.insert(realm, userInfoObj, cache);
                    }
                    // Links the member row to the row index of the cached or just-inserted user.
                    table.setLink(columnInfo.userInfoIndex, rowIndex, cacheuserInfo.longValue());
                }
            }
        }
    }

    /**
     * Works like insert, but reuses the row that already holds the same key instead of treating it
     * as a duplicate. It also writes nulls explicitly, so existing values cannot survive. For
     * example, a row stored with nickname "a" and a userInfo link, written again from an object
     * whose nickname and userInfo are null, ends up with both cleared.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, RealmGroupMember object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmGroupMember.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGroupMemberColumnInfo columnInfo = (RealmGroupMemberColumnInfo) realm.schema.getColumnInfo(RealmGroupMember.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex;
        String primaryKeyValue = ((RealmGroupMemberRealmProxyInterface) object).realmGet$primaryId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is added only when the key is not found. Otherwise the found row is
        // overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$id());
        Table.nativeSetLong(tableNativePtr, columnInfo.groupIdIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$groupId());
        String realmGet$nickname = ((RealmGroupMemberRealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname);
        } else {
            // Clears the nickname, because the row may be an existing one that still holds an old
            // string.
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$level());

        RealmUser userInfoObj = ((RealmGroupMemberRealmProxyInterface) object).realmGet$userInfo();
        if (userInfoObj != null) {
            Long cacheuserInfo = cache.get(userInfoObj);
            if (cacheuserInfo == null) {
                // A nested user is also inserted-or-updated, so an existing user row with the same
                // key gets refreshed rather than duplicated.
                cacheuserInfo = RealmUserRealmProxy.insertOrUpdate(realm, userInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex, cacheuserInfo);
        } else {
            // Clears the link on a reused row, so it does not keep pointing at the old user.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The same steps as insertOrUpdate, run for each object from the iterator. The table and
     * column lookups happen once before the loop, and objects already in the cache are skipped.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmGroupMember.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmGroupMemberColumnInfo columnInfo = (RealmGroupMemberColumnInfo) realm.schema.getColumnInfo(RealmGroupMember.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmGroupMember object;
        while (objects.hasNext()) {
            object = (RealmGroupMember) objects.next();
            // Skipping cached objects writes each object once per batch, even when it appears
            // several times or was already reached through a link.
            if (!cache.containsKey(object)) {
                long rowIndex;
                String primaryKeyValue = ((RealmGroupMemberRealmProxyInterface) object).realmGet$primaryId();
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
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$id());
                Table.nativeSetLong(tableNativePtr, columnInfo.groupIdIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$groupId());
                String realmGet$nickname = ((RealmGroupMemberRealmProxyInterface) object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$level());

                RealmUser userInfoObj = ((RealmGroupMemberRealmProxyInterface) object).realmGet$userInfo();
                if (userInfoObj != null) {
                    Long cacheuserInfo = cache.get(userInfoObj);
                    if (cacheuserInfo == null) {
                        cacheuserInfo = RealmUserRealmProxy.insertOrUpdate(realm, userInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex, cacheuserInfo);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userInfoIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RealmGroupMember from a managed one, following links down to maxDepth.
     * The root is at currentDepth, and userInfo is copied at currentDepth + 1, so with maxDepth 0
     * the copy's userInfo becomes null. The cache maps each managed object to its plain copy and
     * to the shallowest depth at which it was filled.
     */
    @SuppressWarnings("cast")
    public static RealmGroupMember createDetachedCopy(RealmGroupMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once the depth limit is passed or the source is null. The caller stores
        // that null as the link value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RealmGroupMember standaloneObject;
        if (cachedObject != null) {
            // A copy that was already filled at this depth or a shallower one is complete enough
            // and is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmGroupMember) cachedObject.object;
            }
            // The object was first reached deeper down, so its copy is filled again from this
            // shallower depth. For example, if it was first copied at depth 2 with maxDepth 2, its
            // userInfo was null. Reached again at depth 1, minDepth becomes 1 and userInfo is
            // copied at depth 2.
            standaloneObject = (RealmGroupMember) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmGroupMember();
            // The new copy is cached before the fields are filled, so a link chain that leads back
            // here reuses this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((RealmGroupMemberRealmProxyInterface) standaloneObject).realmSet$primaryId(((RealmGroupMemberRealmProxyInterface) realmObject).realmGet$primaryId());
        ((RealmGroupMemberRealmProxyInterface) standaloneObject).realmSet$id(((RealmGroupMemberRealmProxyInterface) realmObject).realmGet$id());
        ((RealmGroupMemberRealmProxyInterface) standaloneObject).realmSet$groupId(((RealmGroupMemberRealmProxyInterface) realmObject).realmGet$groupId());
        ((RealmGroupMemberRealmProxyInterface) standaloneObject).realmSet$nickname(((RealmGroupMemberRealmProxyInterface) realmObject).realmGet$nickname());
        ((RealmGroupMemberRealmProxyInterface) standaloneObject).realmSet$level(((RealmGroupMemberRealmProxyInterface) realmObject).realmGet$level());
        ((RealmGroupMemberRealmProxyInterface) standaloneObject).realmSet$userInfo(RealmUserRealmProxy.createDetachedCopy(((RealmGroupMemberRealmProxyInterface) realmObject).realmGet$userInfo(), currentDepth + 1, maxDepth, cache));
        // Returns the plain object, which has no Realm or row behind it.
        return standaloneObject;
    }

    /**
     * Copies every field except primaryId from newObject onto the existing managed row. The key is
     * left alone because copyOrUpdate found this row by that key. A linked user is resolved
     * through the cache first, then through RealmUserRealmProxy.copyOrUpdate with update always
     * true, and a null user clears the link.
     */
    static RealmGroupMember update(Realm realm, RealmGroupMember realmObject, RealmGroupMember newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$id(((RealmGroupMemberRealmProxyInterface) newObject).realmGet$id());
        ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$groupId(((RealmGroupMemberRealmProxyInterface) newObject).realmGet$groupId());
        ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$nickname(((RealmGroupMemberRealmProxyInterface) newObject).realmGet$nickname());
        ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$level(((RealmGroupMemberRealmProxyInterface) newObject).realmGet$level());

        RealmUser userInfoObj = ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$userInfo();
        if (userInfoObj != null) {
            RealmUser cacheuserInfo = (RealmUser) cache.get(userInfoObj);
            if (cacheuserInfo != null) {
                ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$userInfo(cacheuserInfo);
            } else {
                ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$userInfo(RealmUserRealmProxy.copyOrUpdate(realm, userInfoObj, true, cache));
            }
        } else {
            ((RealmGroupMemberRealmProxyInterface) realmObject).realmSet$userInfo(null);
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the row is no longer valid. Otherwise it lists each field in
     * schema order, for example "RealmGroupMember =
     * [{primaryId:a},{id:1},{groupId:2},{nickname:null},{level:3},{userInfo:RealmUser}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checks validity first, because every getter below calls checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmGroupMember = [");
        stringBuilder.append("{primaryId:");
        stringBuilder.append(realmGet$primaryId() != null ? realmGet$primaryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userInfo:");
        // userInfo is shown only as "RealmUser" or "null", so printing a member never prints the
        // linked user.
        stringBuilder.append(realmGet$userInfo() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values that equals compares,
     * so equal proxies hash alike. Both a Realm and a row must already be set on proxyState.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR-ing its high and low halves. For
        // example, row 5 adds 5, and row 2^32 + 5 adds 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in a Realm with the same path. Two proxies built separately for one row therefore
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an unmanaged RealmGroupMember never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmGroupMemberRealmProxy aRealmGroupMember = (RealmGroupMemberRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmGroupMember.proxyState.getRealm$realm().getPath();
        // The null checks treat two null paths as equal and a null path as different from a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmGroupMember.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmGroupMember.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the six fields, resolved once from a table by name and
     * then read by every accessor and insert method. The same name-to-index pairs are also handed
     * to setIndicesMap.
     */
    static final class RealmGroupMemberColumnInfo extends ColumnInfo {
        public final long primaryIdIndex;
        public final long idIndex;
        public final long groupIdIndex;
        public final long nicknameIndex;
        public final long levelIndex;
        public final long userInfoIndex;

        @SuppressWarnings("cast")
        RealmGroupMemberColumnInfo(String path, Table table) {
            // The map is sized for the six fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            // Each index is looked up through getValidColumnIndex using the file path, the table
            // and the class name.
            primaryIdIndex = getValidColumnIndex(path, table, "RealmGroupMember", "primaryId");
            indicesMap.put("primaryId", primaryIdIndex);
            idIndex = getValidColumnIndex(path, table, "RealmGroupMember", "id");
            indicesMap.put("id", idIndex);
            groupIdIndex = getValidColumnIndex(path, table, "RealmGroupMember", "groupId");
            indicesMap.put("groupId", groupIdIndex);
            nicknameIndex = getValidColumnIndex(path, table, "RealmGroupMember", "nickname");
            indicesMap.put("nickname", nicknameIndex);
            levelIndex = getValidColumnIndex(path, table, "RealmGroupMember", "level");
            indicesMap.put("level", levelIndex);
            userInfoIndex = getValidColumnIndex(path, table, "RealmGroupMember", "userInfo");
            indicesMap.put("userInfo", userInfoIndex);

            // setIndicesMap is called only after all six indices have been resolved.
            setIndicesMap(indicesMap);
        }
    }
}

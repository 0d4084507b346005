/*
 * Binds the RealmNearbyData model to a six-column Realm table. The proxy's getters and setters
 * read and write one row through its ProxyState, using a RealmNearbyDataColumnInfo that maps each
 * field name to a column index. The static createTable builds that table, and validateTable checks
 * an existing file against the expected schema and returns the column info every accessor relies
 * on. The JSON, copy and insert paths find rows by the string key id, fill the scalar columns and
 * then recurse into the two linked objects through their own helpers. All of these pass one
 * identity cache, so an object reached twice becomes one row, while createDetachedCopy turns a
 * managed row back into a plain object down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmFeed;
import com.lorrarex.kratos.data.api.response.realm.RealmNearbyData;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ImplicitTransaction;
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

public class RealmNearbyDataProxy extends RealmNearbyData
    implements io.realm.internal.RealmObjectProxy, RealmNearbyDataProxyInterface {

    /**
     * Resolves the column index of each of the six fields for one table. Each lookup is given the
     * file path and the class name, so a failing lookup can name both, and the resulting
     * name-to-index map is handed to the base class.
     */
    static final class RealmNearbyDataColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long indexPositionIndex;
        public final long mainIdIndex;
        public final long otherIdsIndex;
        public final long userDetailInfoIndex;
        public final long realmFeedIndex;

        RealmNearbyDataColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.idIndex = getValidColumnIndex(path, table, "RealmNearbyData", "id");
            indicesMap.put("id", this.idIndex);

            this.indexPositionIndex = getValidColumnIndex(path, table, "RealmNearbyData", "indexPosition");
            indicesMap.put("indexPosition", this.indexPositionIndex);

            this.mainIdIndex = getValidColumnIndex(path, table, "RealmNearbyData", "mainId");
            indicesMap.put("mainId", this.mainIdIndex);

            this.otherIdsIndex = getValidColumnIndex(path, table, "RealmNearbyData", "otherIds");
            indicesMap.put("otherIds", this.otherIdsIndex);

            this.userDetailInfoIndex = getValidColumnIndex(path, table, "RealmNearbyData", "userDetailInfo");
            indicesMap.put("userDetailInfo", this.userDetailInfoIndex);

            this.realmFeedIndex = getValidColumnIndex(path, table, "RealmNearbyData", "realmFeed");
            indicesMap.put("realmFeed", this.realmFeedIndex);

            // Runs after all six lookups, so the map it receives holds an entry for every field.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Holds the Realm and row this proxy is bound to. Every accessor goes through it, and code
     * that builds a proxy by hand sets the realm and then the row on it, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do.
     */
    private final ProxyState proxyState;
    private final RealmNearbyDataColumnInfo columnInfo;

    /**
     * Field names in the same order createTable adds the columns. The list is wrapped unmodifiable
     * because getFieldNames hands out this one shared instance.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>();
        names.add("id");
        names.add("indexPosition");
        names.add("mainId");
        names.add("otherIds");
        names.add("userDetailInfo");
        names.add("realmFeed");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Receives column info taken from the schema's cache instead of resolving it again; passing
     * info for another class fails on the cast with ClassCastException. The new proxy has no realm
     * or row until its ProxyState is filled in.
     */
    RealmNearbyDataProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmNearbyDataColumnInfo) columnInfo;
        this.proxyState = new ProxyState(RealmNearbyData.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Validates the owning Realm before touching the row; every accessor in this class starts
        // with the same check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // The id column is created nullable, so null is stored as a real null value with setNull
        // rather than passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);

            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    public int realmGet$indexPosition() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and is narrowed back to int; a value written by
        // realmSet$indexPosition, for example 7, comes back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexPositionIndex);
    }

    @Override
    public void realmSet$indexPosition(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widened to long because integer columns are written with setLong.
        proxyState.getRow$realm().setLong(columnInfo.indexPositionIndex, (long) value);
    }

    @Override
    public int realmGet$mainId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mainIdIndex);
    }

    @Override
    public void realmSet$mainId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mainIdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$otherIds() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.otherIdsIndex);
    }

    @Override
    public void realmSet$otherIds(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherIdsIndex);

            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otherIdsIndex, value);
    }

    @Override
    public RealmUserDetailInfo realmGet$userDetailInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // A link column stores a row index in the RealmUserDetailInfo table. A null link becomes a
        // null result; otherwise realm.get wraps the target row in an object of that class.
        if (proxyState.getRow$realm().isNullLink(columnInfo.userDetailInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmUserDetailInfo.class, proxyState.getRow$realm().getLink(columnInfo.userDetailInfoIndex));
    }

    @Override
    public void realmSet$userDetailInfo(RealmUserDetailInfo value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link removes only the reference; the linked RealmUserDetailInfo row
            // itself stays in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.userDetailInfoIndex);

            return;
        }
        // Only a managed, valid object has a row to point at. An unmanaged one must first be
        // copied into the Realm, which is what copy and update do through copyOrUpdate before
        // calling this setter.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("\'value\' is not a valid managed object.");
        }
        // Row indexes only mean something inside one Realm instance, so an object held by a
        // different instance is rejected even when its class matches.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("\'value\' belongs to a different Realm.");
        }
        // Stores the index of the target's row, not the object, so later changes to that row show
        // up through this link.
        proxyState.getRow$realm().setLink(columnInfo.userDetailInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public RealmFeed realmGet$realmFeed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.realmFeedIndex)) {
            return null;
        }
        // Same lookup as the userDetailInfo getter, against the RealmFeed table.
        return proxyState.getRealm$realm().get(RealmFeed.class, proxyState.getRow$realm().getLink(columnInfo.realmFeedIndex));
    }

    @Override
    public void realmSet$realmFeed(RealmFeed value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.realmFeedIndex);

            return;
        }
        // Same rules as the userDetailInfo setter: the RealmFeed must be managed, valid and owned
        // by this same Realm instance.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("\'value\' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("\'value\' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.realmFeedIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates the table only when it is absent, adding columns in the order of fieldNames. An
     * existing table is returned as it is, without checking its columns; that is validateTable's
     * job.
     */
    public static Table createTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmNearbyData")) {
            Table table = transaction.getTable("class_RealmNearbyData");
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.INTEGER, "indexPosition", false);
            table.addColumn(RealmFieldType.INTEGER, "mainId", false);
            table.addColumn(RealmFieldType.STRING, "otherIds", true);
            // A link column needs its target table to exist, so a missing RealmUserDetailInfo
            // table is created first; this may recurse into further createTable calls.
            if (!transaction.hasTable("class_RealmUserDetailInfo")) {
                RealmUserDetailInfoProxy.createTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "userDetailInfo", transaction.getTable("class_RealmUserDetailInfo"));
            // Same rule for the RealmFeed link target.
            if (!transaction.hasTable("class_RealmFeed")) {
                RealmFeedHelper.createTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "realmFeed", transaction.getTable("class_RealmFeed"));
            // The id and indexPosition columns both get a search index. validateTable later
            // requires both indexes and also requires id to be the primary key, which
            // setPrimaryKey sets here.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.addSearchIndex(table.getColumnIndex("indexPosition"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmNearbyData");
    }

    /**
     * Checks an existing file against this model and returns the column info the proxies use. Any
     * mismatch throws RealmMigrationNeededException with the file path, so the schema is refused
     * before rows are read through wrong columns.
     */
    public static RealmNearbyDataColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmNearbyData")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmNearbyData' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmNearbyData");
        final long columnCount = table.getColumnCount();
        // Exactly six columns are required, so an extra column fails here even when every expected
        // column is present.
        if (columnCount != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + columnCount);
        }
        // Types are keyed by column name, so the checks below do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because its constructor looks up every column index,
        // and the nullability and link checks below use those indexes.
        final RealmNearbyDataColumnInfo columnInfo = new RealmNearbyDataColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // The id column must be nullable, matching the true passed for id in createTable.
        if (!table.isColumnNullable(columnInfo.idIndex)) {
          throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Compares the primary key's column index with that of id, so a key on any other column
        // fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // createTable gives id a search index, and a table without one is rejected here.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("indexPosition")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'indexPosition' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("indexPosition") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'indexPosition' in existing Realm file.");
        }
        // Primitive int fields need columns that are not nullable, because a null could not be
        // returned as an int.
        if (table.isColumnNullable(columnInfo.indexPositionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'indexPosition' does support null values in the existing Realm file. Use corresponding boxed type for field 'indexPosition' or migrate using RealmObjectSchema.setNullable().");
        }
        // indexPosition must carry a search index just as createTable set it; mainId, checked
        // next, has no such requirement.
        if (!table.hasSearchIndex(table.getColumnIndex("indexPosition"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'indexPosition' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("mainId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mainId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mainId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mainId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mainIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mainId' does support null values in the existing Realm file. Use corresponding boxed type for field 'mainId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("otherIds")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'otherIds' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("otherIds") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'otherIds' in existing Realm file.");
        }
        // otherIds is a String field, so its column must stay nullable as createTable made it.
        if (!table.isColumnNullable(columnInfo.otherIdsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'otherIds' is required. Either set @Required to field 'otherIds' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("userDetailInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userDetailInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userDetailInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmUserDetailInfo' for field 'userDetailInfo'");
        }
        // The link target table must exist before its schema can be compared.
        if (!transaction.hasTable("class_RealmUserDetailInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmUserDetailInfo' for field 'userDetailInfo'");
        }
        Table table_2 = transaction.getTable("class_RealmUserDetailInfo");
        // The link must point at a table with the same schema as class_RealmUserDetailInfo, not
        // merely be some object column.
        if (!table.getLinkTarget(columnInfo.userDetailInfoIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'userDetailInfo': '" + table.getLinkTarget(columnInfo.userDetailInfoIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        if (!columnTypes.containsKey("realmFeed")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'realmFeed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("realmFeed") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmFeed' for field 'realmFeed'");
        }
        if (!transaction.hasTable("class_RealmFeed")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmFeed' for field 'realmFeed'");
        }
        Table table_3 = transaction.getTable("class_RealmFeed");
        // Same target-schema check for the RealmFeed link.
        if (!table.getLinkTarget(columnInfo.realmFeedIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'realmFeed': '" + table.getLinkTarget(columnInfo.realmFeedIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * The same class_-prefixed name that createTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmNearbyData";
    }

    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Maps a JSONObject onto a row. With update true it first looks for an existing row by id and
     * binds a fresh proxy to it; if update is false or no row matches, it creates a row keyed by
     * the JSON id. Then only the keys present in the JSON are written, so absent keys leave the
     * row's current values.
     */
    @SuppressWarnings("cast")
    public static RealmNearbyData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmNearbyDataProxy proxy = null;
        if (update) {
            Table table = realm.getTable(RealmNearbyData.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null id is looked up as the first row whose key is null, since the key column
            // is nullable.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is bound by hand: column info from the schema, then the realm, then
                // the found row.
                proxy = new RealmNearbyDataProxy(realm.schema.getColumnInfo(RealmNearbyData.class));
                proxy.realmGet$proxyState().setRealm$realm(realm);
                proxy.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }

        if (proxy == null) {
            // A missing id uses the createObject overload that takes no key; a present id, null or
            // not, is passed as the key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    proxy = (RealmNearbyDataProxy) realm.createObject(RealmNearbyData.class, (Object) null);
                } else {
                    proxy = (RealmNearbyDataProxy) realm.createObject(RealmNearbyData.class, (Object) json.getString("id"));
                }
            } else {
                proxy = (RealmNearbyDataProxy) realm.createObject(RealmNearbyData.class);
            }
        }
        // The id is also written through the setter after being used to find or create the row,
        // with the same value.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((RealmNearbyDataProxyInterface) proxy).realmSet$id(null);
            } else {
                ((RealmNearbyDataProxyInterface) proxy).realmSet$id((String) json.getString("id"));
            }
        }
        // A JSON null for a primitive int throws IllegalArgumentException. Fields already written
        // stay written, and an absent key leaves the column as it was.
        if (json.has("indexPosition")) {
            if (json.isNull("indexPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'indexPosition' to null.");
            } else {
                ((RealmNearbyDataProxyInterface) proxy).realmSet$indexPosition((int) json.getInt("indexPosition"));
            }
        }
        if (json.has("mainId")) {
            if (json.isNull("mainId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mainId' to null.");
            } else {
                ((RealmNearbyDataProxyInterface) proxy).realmSet$mainId((int) json.getInt("mainId"));
            }
        }
        if (json.has("otherIds")) {
            if (json.isNull("otherIds")) {
                ((RealmNearbyDataProxyInterface) proxy).realmSet$otherIds(null);
            } else {
                ((RealmNearbyDataProxyInterface) proxy).realmSet$otherIds((String) json.getString("otherIds"));
            }
        }
        if (json.has("userDetailInfo")) {
            if (json.isNull("userDetailInfo")) {
                ((RealmNearbyDataProxyInterface) proxy).realmSet$userDetailInfo(null);
            } else {
                // The nested object goes through its own class's JSON method with the same update
                // flag, so the child is managed before realmSet$userDetailInfo, which rejects
                // unmanaged objects, links it.
                RealmUserDetailInfo userDetailInfoObj = RealmUserDetailInfoProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userDetailInfo"), update);
                ((RealmNearbyDataProxyInterface) proxy).realmSet$userDetailInfo(userDetailInfoObj);
            }
        }
        if (json.has("realmFeed")) {
            if (json.isNull("realmFeed")) {
                ((RealmNearbyDataProxyInterface) proxy).realmSet$realmFeed(null);
            } else {
                // Same path for the feed: the child is created or updated first, then linked.
                RealmFeed realmFeedObj = RealmFeedHelper.createOrUpdateUsingJsonObject(realm, json.getJSONObject("realmFeed"), update);
                ((RealmNearbyDataProxyInterface) proxy).realmSet$realmFeed(realmFeedObj);
            }
        }
        return proxy;
    }

    /**
     * Always creates a new row without any primary-key lookup and reads fields in stream order.
     * Because createObject is called without a key here, the id comes only from the stream's id
     * field, and names not listed below are skipped.
     */
    public static RealmNearbyData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmNearbyData obj = realm.createObject(RealmNearbyData.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek comes before reading because a NULL token must be consumed with skipValue;
                // nextString would throw on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmNearbyDataProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RealmNearbyDataProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("indexPosition")) {
                // The null token is consumed before throwing, leaving the reader past the value,
                // though parsing ends here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'indexPosition' to null.");
                } else {
                    ((RealmNearbyDataProxyInterface) obj).realmSet$indexPosition((int) reader.nextInt());
                }
            } else if (name.equals("mainId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mainId' to null.");
                } else {
                    ((RealmNearbyDataProxyInterface) obj).realmSet$mainId((int) reader.nextInt());
                }
            } else if (name.equals("otherIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmNearbyDataProxyInterface) obj).realmSet$otherIds(null);
                } else {
                    ((RealmNearbyDataProxyInterface) obj).realmSet$otherIds((String) reader.nextString());
                }
            } else if (name.equals("userDetailInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmNearbyDataProxyInterface) obj).realmSet$userDetailInfo(null);
                } else {
                    // The nested call reads the whole child object from the same reader and leaves
                    // it at the next name in this object.
                    RealmUserDetailInfo userDetailInfoObj = RealmUserDetailInfoProxy.createUsingJsonStream(realm, reader);
                    ((RealmNearbyDataProxyInterface) obj).realmSet$userDetailInfo(userDetailInfoObj);
                }
            } else if (name.equals("realmFeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmNearbyDataProxyInterface) obj).realmSet$realmFeed(null);
                } else {
                    RealmFeed realmFeedObj = RealmFeedHelper.createUsingJsonStream(realm, reader);
                    ((RealmNearbyDataProxyInterface) obj).realmSet$realmFeed(realmFeedObj);
                }
            } else {
                // Unknown fields are skipped whole, nested objects and arrays included, so the
                // loop stays aligned on names.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; every value inside has been consumed by then.
        reader.endObject();
        return obj;
    }

    /**
     * Entry point for copying an object into a Realm. It returns the object itself when it is
     * already managed on the same file, returns a cached result when the object was seen before,
     * and otherwise updates the row with the same id or makes a fresh copy.
     */
    public static RealmNearbyData copyOrUpdate(Realm realm, RealmNearbyData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object whose Realm runs on another thread is refused.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm on the same file path is returned as it is, with no
        // copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps each source object to its managed result for the whole operation, so an
        // object reached twice or through a cycle maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmNearbyData) cachedRealmObject;
        } else {
            RealmNearbyData realmObject = null;
            // canUpdate drops to false when no row has this id, so a requested update turns into a
            // fresh copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmNearbyData.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                String value = ((RealmNearbyDataProxyInterface) object).realmGet$id();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    realmObject = new RealmNearbyDataProxy(realm.schema.getColumnInfo(RealmNearbyData.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before update runs so that nested links back to this object find the
                    // existing proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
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
     * Creates a new row keyed by newObject's id and copies every field onto it. Each link is
     * resolved from the cache first and otherwise through the child's copyOrUpdate with the same
     * update flag.
     */
    public static RealmNearbyData copy(Realm realm, RealmNearbyData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmNearbyData) cachedRealmObject;
        } else {
            RealmNearbyData realmObject = realm.createObject(RealmNearbyData.class, (Object) ((RealmNearbyDataProxyInterface) newObject).realmGet$id());
            // Registered in the cache before the links are followed, so a child that links back to
            // newObject resolves to this row instead of starting another copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmNearbyDataProxyInterface) realmObject).realmSet$id(((RealmNearbyDataProxyInterface) newObject).realmGet$id());
            ((RealmNearbyDataProxyInterface) realmObject).realmSet$indexPosition(((RealmNearbyDataProxyInterface) newObject).realmGet$indexPosition());
            ((RealmNearbyDataProxyInterface) realmObject).realmSet$mainId(((RealmNearbyDataProxyInterface) newObject).realmGet$mainId());
            ((RealmNearbyDataProxyInterface) realmObject).realmSet$otherIds(((RealmNearbyDataProxyInterface) newObject).realmGet$otherIds());

            // Each child either comes from the cache or is copied or updated first, so the object
            // passed to the setter is always managed by this Realm.
            RealmUserDetailInfo userDetailInfoObj = ((RealmNearbyDataProxyInterface) newObject).realmGet$userDetailInfo();
            if (userDetailInfoObj != null) {
                RealmUserDetailInfo cacheuserDetailInfo = (RealmUserDetailInfo) cache.get(userDetailInfoObj);
                if (cacheuserDetailInfo != null) {
                    ((RealmNearbyDataProxyInterface) realmObject).realmSet$userDetailInfo(cacheuserDetailInfo);
                } else {
                    ((RealmNearbyDataProxyInterface) realmObject).realmSet$userDetailInfo(RealmUserDetailInfoProxy.copyOrUpdate(realm, userDetailInfoObj, update, cache));
                }
            } else {
                ((RealmNearbyDataProxyInterface) realmObject).realmSet$userDetailInfo(null);
            }

            // Same cache-first resolution for the feed link; a null source link is written as a
            // null link.
            RealmFeed realmFeedObj = ((RealmNearbyDataProxyInterface) newObject).realmGet$realmFeed();
            if (realmFeedObj != null) {
                RealmFeed cacherealmFeed = (RealmFeed) cache.get(realmFeedObj);
                if (cacherealmFeed != null) {
                    ((RealmNearbyDataProxyInterface) realmObject).realmSet$realmFeed(cacherealmFeed);
                } else {
                    ((RealmNearbyDataProxyInterface) realmObject).realmSet$realmFeed(RealmFeedHelper.copyOrUpdate(realm, realmFeedObj, update, cache));
                }
            } else {
                ((RealmNearbyDataProxyInterface) realmObject).realmSet$realmFeed(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes one object straight through static native table calls without creating proxies, and
     * returns its row index. The cache maps each written object to its row, so a child shared by
     * several objects is inserted once.
     */
    public static long insert(Realm realm, RealmNearbyData object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmNearbyData.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmNearbyDataColumnInfo columnInfo = (RealmNearbyDataColumnInfo) realm.schema.getColumnInfo(RealmNearbyData.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmNearbyDataProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            // Example: if id "a" already has a row, nativeFindFirstString returns that row and the
            // else branch throws a duplicate-key error; if id "b" has none, the result is
            // NO_MATCH, one empty row is appended and its key is set.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            // A null key is not written with nativeSetString; only a non-null key is set on the
            // new row.
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, (String)primaryKeyValue);
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are followed, so a child that points back at this object reuses
        // this row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexPositionIndex, rowIndex, ((RealmNearbyDataProxyInterface)object).realmGet$indexPosition());
        Table.nativeSetLong(tableNativePtr, columnInfo.mainIdIndex, rowIndex, ((RealmNearbyDataProxyInterface)object).realmGet$mainId());
        // Only a non-null otherIds is written to the new row.
        String realmGet$otherIds = ((RealmNearbyDataProxyInterface)object).realmGet$otherIds();
        if (realmGet$otherIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherIdsIndex, rowIndex, realmGet$otherIds);
        }

        RealmUserDetailInfo userDetailInfoObj = ((RealmNearbyDataProxyInterface) object).realmGet$userDetailInfo();
        if (userDetailInfoObj != null) {
            // A child already in the cache is linked by its stored row index; otherwise it is
            // inserted first through its own helper, which returns the index to link.
            Long cacheuserDetailInfo = cache.get(userDetailInfoObj);
            if (cacheuserDetailInfo == null) {
                cacheuserDetailInfo = RealmUserDetailInfoProxy.insert(realm, userDetailInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDetailInfoIndex, rowIndex, cacheuserDetailInfo);
        }

        RealmFeed realmFeedObj = ((RealmNearbyDataProxyInterface) object).realmGet$realmFeed();
        if (realmFeedObj != null) {
            Long cacherealmFeed = cache.get(realmFeedObj);
            if (cacherealmFeed == null) {
                cacherealmFeed = RealmFeedHelper.insert(realm, realmFeedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmFeedIndex, rowIndex, cacherealmFeed);
        }
        return rowIndex;
    }

    /**
     * Applies the steps of insert to each object from the iterator, looking up the table, native
     * pointer, column info and key index once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmNearbyData.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmNearbyDataColumnInfo columnInfo = (RealmNearbyDataColumnInfo) realm.schema.getColumnInfo(RealmNearbyData.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmNearbyData object = null;
        while (objects.hasNext()) {
            object = (RealmNearbyData) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in one
            // batch, or was written earlier as a child, is inserted once.
            if(!cache.containsKey(object)) {
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RealmNearbyDataProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, (String)primaryKeyValue);
                    }
                } else {
                    // As in insert, an id that already has a row throws instead of being
                    // overwritten.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexPositionIndex, rowIndex, ((RealmNearbyDataProxyInterface)object).realmGet$indexPosition());
                Table.nativeSetLong(tableNativePtr, columnInfo.mainIdIndex, rowIndex, ((RealmNearbyDataProxyInterface)object).realmGet$mainId());
                String realmGet$otherIds = ((RealmNearbyDataProxyInterface)object).realmGet$otherIds();
                if (realmGet$otherIds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherIdsIndex, rowIndex, realmGet$otherIds);
                }

                RealmUserDetailInfo userDetailInfoObj = ((RealmNearbyDataProxyInterface) object).realmGet$userDetailInfo();
                if (userDetailInfoObj != null) {
                    Long cacheuserDetailInfo = cache.get(userDetailInfoObj);
                    if (cacheuserDetailInfo == null) {
                        cacheuserDetailInfo = RealmUserDetailInfoProxy.insert(realm, userDetailInfoObj, cache);
                    }
                    // Links in this batch method are set through table.setLink with the cached or
                    // newly inserted child's row index.
                    table.setLink(columnInfo.userDetailInfoIndex, rowIndex, cacheuserDetailInfo);
                }

                RealmFeed realmFeedObj = ((RealmNearbyDataProxyInterface) object).realmGet$realmFeed();
                if (realmFeedObj != null) {
                    Long cacherealmFeed = cache.get(realmFeedObj);
                    if (cacherealmFeed == null) {
                        cacherealmFeed = RealmFeedHelper.insert(realm, realmFeedObj, cache);
                    }
                    table.setLink(columnInfo.realmFeedIndex, rowIndex, cacherealmFeed);
                }
            }
        }
    }

    /**
     * Works like insert, except that a row matching the id is reused instead of throwing, and
     * every column is written. A null otherIds becomes a null column and a null child clears the
     * link, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, RealmNearbyData object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmNearbyData.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmNearbyDataColumnInfo columnInfo = (RealmNearbyDataColumnInfo) realm.schema.getColumnInfo(RealmNearbyData.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmNearbyDataProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing id adds a row; an existing id falls through and overwrites that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, (String)primaryKeyValue);
            }
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexPositionIndex, rowIndex, ((RealmNearbyDataProxyInterface)object).realmGet$indexPosition());
        Table.nativeSetLong(tableNativePtr, columnInfo.mainIdIndex, rowIndex, ((RealmNearbyDataProxyInterface)object).realmGet$mainId());
        String realmGet$otherIds = ((RealmNearbyDataProxyInterface)object).realmGet$otherIds();
        if (realmGet$otherIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherIdsIndex, rowIndex, realmGet$otherIds);
        } else {
            // Writes an explicit null so a reused row does not keep an old otherIds value.
            Table.nativeSetNull(tableNativePtr, columnInfo.otherIdsIndex, rowIndex);
        }
        RealmUserDetailInfo userDetailInfoObj = ((RealmNearbyDataProxyInterface) object).realmGet$userDetailInfo();
        if (userDetailInfoObj != null) {
            Long cacheuserDetailInfo = cache.get(userDetailInfoObj);
            if (cacheuserDetailInfo == null) {
                // Children are upserted by their own keys in the same way, not only inserted.
                cacheuserDetailInfo = RealmUserDetailInfoProxy.insertOrUpdate(realm, userDetailInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDetailInfoIndex, rowIndex, cacheuserDetailInfo);
        } else {
            // Clears any link the reused row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDetailInfoIndex, rowIndex);
        }

        RealmFeed realmFeedObj = ((RealmNearbyDataProxyInterface) object).realmGet$realmFeed();
        if (realmFeedObj != null) {
            Long cacherealmFeed = cache.get(realmFeedObj);
            if (cacherealmFeed == null) {
                cacherealmFeed = RealmFeedHelper.insertOrUpdate(realm, realmFeedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmFeedIndex, rowIndex, cacherealmFeed);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realmFeedIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each object from the iterator, with table lookups done once and
     * objects already in the cache skipped.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmNearbyData.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmNearbyDataColumnInfo columnInfo = (RealmNearbyDataColumnInfo) realm.schema.getColumnInfo(RealmNearbyData.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmNearbyData object = null;
        while (objects.hasNext()) {
            object = (RealmNearbyData) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RealmNearbyDataProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, (String)primaryKeyValue);
                    }
                }
                // Cached before links are followed, as in insertOrUpdate, so cycles within the
                // batch reuse this row index.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexPositionIndex, rowIndex, ((RealmNearbyDataProxyInterface)object).realmGet$indexPosition());
                Table.nativeSetLong(tableNativePtr, columnInfo.mainIdIndex, rowIndex, ((RealmNearbyDataProxyInterface)object).realmGet$mainId());
                String realmGet$otherIds = ((RealmNearbyDataProxyInterface)object).realmGet$otherIds();
                if (realmGet$otherIds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherIdsIndex, rowIndex, realmGet$otherIds);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.otherIdsIndex, rowIndex);
                }

                RealmUserDetailInfo userDetailInfoObj = ((RealmNearbyDataProxyInterface) object).realmGet$userDetailInfo();
                if (userDetailInfoObj != null) {
                    Long cacheuserDetailInfo = cache.get(userDetailInfoObj);
                    if (cacheuserDetailInfo == null) {
                        cacheuserDetailInfo = RealmUserDetailInfoProxy.insertOrUpdate(realm, userDetailInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userDetailInfoIndex, rowIndex, cacheuserDetailInfo);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userDetailInfoIndex, rowIndex);
                }

                RealmFeed realmFeedObj = ((RealmNearbyDataProxyInterface) object).realmGet$realmFeed();
                if (realmFeedObj != null) {
                    Long cacherealmFeed = cache.get(realmFeedObj);
                    if (cacherealmFeed == null) {
                        cacherealmFeed = RealmFeedHelper.insertOrUpdate(realm, realmFeedObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.realmFeedIndex, rowIndex, cacherealmFeed);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.realmFeedIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged RealmNearbyData from a managed one, copying links down to
     * maxDepth. Example: with maxDepth 1 and currentDepth 0, this object and its two children at
     * depth 1 are copied; the children's own links at depth 2 exceed maxDepth and come back null.
     */
    public static RealmNearbyData createDetachedCopy(RealmNearbyData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and remembers the shallowest depth at which it
        // was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmNearbyData unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links went at least as
                // deep; the copy is reused as it is.
                return (RealmNearbyData)cachedObject.object;
            }
            // First met deeper than now, so the same instance is refilled with the extra levels.
            // Example with maxDepth 2: met first at depth 2, its links were null; met again at
            // depth 1, its links are now copied to depth 2.
            unmanagedObject = (RealmNearbyData)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmNearbyData();
            // Cached before the links are followed, so a cycle back to this object returns this
            // copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmNearbyDataProxyInterface) unmanagedObject).realmSet$id(((RealmNearbyDataProxyInterface) realmObject).realmGet$id());
        ((RealmNearbyDataProxyInterface) unmanagedObject).realmSet$indexPosition(((RealmNearbyDataProxyInterface) realmObject).realmGet$indexPosition());
        ((RealmNearbyDataProxyInterface) unmanagedObject).realmSet$mainId(((RealmNearbyDataProxyInterface) realmObject).realmGet$mainId());
        ((RealmNearbyDataProxyInterface) unmanagedObject).realmSet$otherIds(((RealmNearbyDataProxyInterface) realmObject).realmGet$otherIds());

        // Deep copy of userDetailInfo
        ((RealmNearbyDataProxyInterface) unmanagedObject).realmSet$userDetailInfo(RealmUserDetailInfoProxy.createDetachedCopy(((RealmNearbyDataProxyInterface) realmObject).realmGet$userDetailInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of realmFeed
        ((RealmNearbyDataProxyInterface) unmanagedObject).realmSet$realmFeed(RealmFeedHelper.createDetachedCopy(((RealmNearbyDataProxyInterface) realmObject).realmGet$realmFeed(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Copies every field except the key id from newObject onto the existing managed row. Links are
     * resolved from the cache or through the child's copyOrUpdate with update forced to true, so
     * linked children are also updated by their own keys.
     */
    static RealmNearbyData update(Realm realm, RealmNearbyData realmObject, RealmNearbyData newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmNearbyDataProxyInterface) realmObject).realmSet$indexPosition(((RealmNearbyDataProxyInterface) newObject).realmGet$indexPosition());
        ((RealmNearbyDataProxyInterface) realmObject).realmSet$mainId(((RealmNearbyDataProxyInterface) newObject).realmGet$mainId());
        ((RealmNearbyDataProxyInterface) realmObject).realmSet$otherIds(((RealmNearbyDataProxyInterface) newObject).realmGet$otherIds());
        // A null source link clears the row's link, so the row ends up matching newObject.
        RealmUserDetailInfo userDetailInfoObj = ((RealmNearbyDataProxyInterface) newObject).realmGet$userDetailInfo();
        if (userDetailInfoObj != null) {
            RealmUserDetailInfo cacheuserDetailInfo = (RealmUserDetailInfo) cache.get(userDetailInfoObj);
            if (cacheuserDetailInfo != null) {
                ((RealmNearbyDataProxyInterface) realmObject).realmSet$userDetailInfo(cacheuserDetailInfo);
            } else {
                ((RealmNearbyDataProxyInterface) realmObject).realmSet$userDetailInfo(RealmUserDetailInfoProxy.copyOrUpdate(realm, userDetailInfoObj, true, cache));
            }
        } else {
            ((RealmNearbyDataProxyInterface) realmObject).realmSet$userDetailInfo(null);
        }

        // Same resolution for the feed link, again forcing update on the child.
        RealmFeed realmFeedObj = ((RealmNearbyDataProxyInterface) newObject).realmGet$realmFeed();
        if (realmFeedObj != null) {
            RealmFeed cacherealmFeed = (RealmFeed) cache.get(realmFeedObj);
            if (cacherealmFeed != null) {
                ((RealmNearbyDataProxyInterface) realmObject).realmSet$realmFeed(cacherealmFeed);
            } else {
                ((RealmNearbyDataProxyInterface) realmObject).realmSet$realmFeed(RealmFeedHelper.copyOrUpdate(realm, realmFeedObj, true, cache));
            }
        } else {
            ((RealmNearbyDataProxyInterface) realmObject).realmSet$realmFeed(null);
        }

        // Returns the managed object that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Exposes this proxy's state; the link setters and copyOrUpdate read another object's Realm
     * and row through it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: file path, table name and row index, so two
     * proxies on one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination: each part is mixed in by multiplying the running result by
        // 31 and adding that part's hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; row 5 gives 5 ^ 0 = 5, and only indexes of 2^32
        // or more touch the high half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both are this exact class and point at the same file path, table name and row
     * index. Field values are not compared, so two rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain RealmNearbyData never equals a proxy, even one
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmNearbyDataProxy aRealmNearbyData = (RealmNearbyDataProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmNearbyData.proxyState.getRealm$realm().getPath();
        // Null-aware string comparison: two null paths count as equal, and a null paired with a
        // non-null differs.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmNearbyData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aRealmNearbyData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

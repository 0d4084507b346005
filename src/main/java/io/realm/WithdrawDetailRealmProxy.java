/*
 * Maps the RealmWithdrawDetail model onto the Realm table class_RealmWithdrawDetail, which has
 * five non-nullable integer columns and uses id as its primary key. WithdrawDetailColumnInfo
 * resolves each column's position once. Every proxy instance then reads and writes its bound row
 * through those positions via ProxyState, whose realm and row must be set before any accessor
 * runs. Static helpers create or check the table schema, build rows from a JSONObject or a
 * JsonReader, and copy unmanaged objects in, either creating a row or updating the one with the
 * same id. Other helpers bulk-write through native table calls or detach a managed row into a
 * plain object, and all of them share caller-supplied identity caches so each source object maps
 * to at most one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmWithdrawDetail;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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
 * A managed instance extends the model class, so it can be used wherever the model is expected.
 * The overridden realmGet$/realmSet$ methods read and write the bound table row instead of the
 * inherited fields.
 */
public class WithdrawDetailRealmProxy extends RealmWithdrawDetail
        implements RealmObjectProxy, WithdrawDetailProxyInterface {

    /**
     * Holds the table column position of each of the five fields. Accessors and the native insert
     * helpers use these plain long indices instead of looking columns up by name on every access.
     */
    static final class WithdrawDetailColumnInfo extends ColumnInfo {

        public final long idIndex;
        public final long userIdIndex;
        public final long moneyIndex;
        public final long blueDiamondIndex;
        public final long createTimeIndex;

        WithdrawDetailColumnInfo(String path, Table table) {
            // The map goes from field name to column index and is passed to the base class by
            // setIndicesMap once all five fields are resolved, so it is sized for exactly five
            // entries.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            // Each position is looked up in the live table by field name. The mapping therefore
            // follows the file's actual columns rather than the order in which createTable added
            // them.
            this.idIndex = getValidColumnIndex(path, table, "RealmWithdrawDetail", "id");
            indicesMap.put("id", this.idIndex);

            this.userIdIndex = getValidColumnIndex(path, table, "RealmWithdrawDetail", "userId");
            indicesMap.put("userId", this.userIdIndex);

            this.moneyIndex = getValidColumnIndex(path, table, "RealmWithdrawDetail", "money");
            indicesMap.put("money", this.moneyIndex);

            this.blueDiamondIndex = getValidColumnIndex(path, table, "RealmWithdrawDetail", "blueDiamond");
            indicesMap.put("blueDiamond", this.blueDiamondIndex);

            this.createTimeIndex = getValidColumnIndex(path, table, "RealmWithdrawDetail", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Comes from the realm schema (see realm.schema.getColumnInfo in the helpers below), so all
     * proxies for one realm share the same column positions.
     */
    private final WithdrawDetailColumnInfo columnInfo;
    /**
     * Carries the realm and the row this proxy is bound to. The constructor leaves both unset, so
     * callers must call setRealm$realm and setRow$realm before using any accessor.
     */
    private final ProxyState proxyState;
    /**
     * Lists the field names in the same order that createTable adds the columns. The static block
     * wraps it as unmodifiable, so getFieldNames can hand out the shared instance directly.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("userId");
        fieldNames.add("money");
        fieldNames.add("blueDiamond");
        fieldNames.add("createTime");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must actually be a WithdrawDetailColumnInfo, or the cast throws
     * ClassCastException. The new ProxyState is still unbound at this point.
     */
    WithdrawDetailRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (WithdrawDetailColumnInfo) columnInfo;
        this.proxyState = new ProxyState<RealmWithdrawDetail>(RealmWithdrawDetail.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every accessor calls proxyState.getRealm$realm().checkIfValid() before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // Ints are stored as long values, so reading narrows with an (int) cast. A stored value
        // outside the int range wraps, for example 2147483648 reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widening the int to long is lossless, so any int written here reads back unchanged
        // through realmGet$id.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as id: the column holds a long and the getter keeps only its low 32
        // bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same lossless widening write as realmSet$id.
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$money() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as id, applied to the money column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.moneyIndex);
    }

    @Override
    public void realmSet$money(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same lossless widening write as realmSet$id, applied to the money column.
        proxyState.getRow$realm().setLong(columnInfo.moneyIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$blueDiamond() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as id, applied to the blueDiamond column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.blueDiamondIndex);
    }

    @Override
    public void realmSet$blueDiamond(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same lossless widening write as realmSet$id, applied to the blueDiamond column.
        proxyState.getRow$realm().setLong(columnInfo.blueDiamondIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        // createTime is the only long field, so it reads the full 64-bit value without narrowing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        // createTime is written with its full 64 bits; there is no width change on either side.
        proxyState.getRow$realm().setLong(columnInfo.createTimeIndex, (long) value);
    }

    /**
     * Builds the table only when it does not exist yet. An existing table is returned unchanged
     * and unchecked here, because checking its structure is validateTable's job.
     */
    public static Table createTable(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmWithdrawDetail")) {
            Table table = transaction.getTable("class_RealmWithdrawDetail");
            // The final false argument makes each column non-nullable, which is exactly what
            // validateTable later requires of every field.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "userId", false);
            table.addColumn(RealmFieldType.INTEGER, "money", false);
            table.addColumn(RealmFieldType.INTEGER, "blueDiamond", false);
            table.addColumn(RealmFieldType.INTEGER, "createTime", false);
            // id gets both a search index and the primary-key role. validateTable rejects a file
            // that lacks either one.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_RealmWithdrawDetail");
    }

    /**
     * Checks an existing file against the model in a fixed order: the table must exist, it must
     * have exactly five columns, and each field must then have the right name, type, nullability,
     * and (for id) key and index. Every mismatch throws. On success it returns the resolved column
     * positions.
     */
    public static WithdrawDetailColumnInfo validateTable(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmWithdrawDetail")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmWithdrawDetail' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmWithdrawDetail");
        final long columnCount = table.getColumnCount();
        // The count must match exactly. A file that has the five expected columns plus one extra
        // still fails, with the message "expected 5 but was 6".
        if (columnCount != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reading positions 0 to 4 is valid only because the column count was just confirmed to be
        // 5. The map is keyed by column name, so later checks do not depend on column order.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column positions are resolved before the per-field name checks run, and the nullability
        // checks below read these positions.
        final WithdrawDetailColumnInfo columnInfo = new WithdrawDetailColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column passes this check as long as no row actually holds null;
        // findFirstNull returning NO_MATCH means no such row exists. A null value raises
        // IllegalStateException instead of a migration exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Compares the table's primary-key column with the position of "id", so a primary key set
        // on any other column fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'userId' in existing Realm file.");
        }
        // Unlike id, these fields fail on nullability alone. A nullable money column is rejected
        // even when every row has a value.
        if (table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("money")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'money' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("money") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'money' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.moneyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'money' does support null values in the existing Realm file. Use corresponding boxed type for field 'money' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("blueDiamond")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'blueDiamond' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("blueDiamond") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'blueDiamond' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.blueDiamondIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'blueDiamond' does support null values in the existing Realm file. Use corresponding boxed type for field 'blueDiamond' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            // The Java long field is stored in a column of type INTEGER, which is why this check
            // accepts INTEGER even though the message refers to 'long'.
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        // Matches the name that createTable and validateTable use for lookups.
        return "class_RealmWithdrawDetail";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, so callers cannot change the field order for later
        // calls.
        return FIELD_NAMES;
    }

    /**
     * Produces a managed object from a JSONObject. When update is true and the JSON id matches an
     * existing row, that row is reused; otherwise a new row is created. Each field key present in
     * the JSON is then written, and a JSON null for any field throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static RealmWithdrawDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        WithdrawDetailRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmWithdrawDetail.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so JSON without an id never
            // triggers a lookup and falls through to creating a new row.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final ColumnInfo columnInfo = realm.schema.getColumnInfo(RealmWithdrawDetail.class);
                // A found row is wrapped in a fresh proxy that is bound by hand to this realm and
                // row, rather than being fetched as a managed object.
                obj = new WithdrawDetailRealmProxy(columnInfo);
                obj.realmGet$proxyState().setRealm$realm(realm);
                obj.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. The id, when present, is passed to
            // createObject as the new row's primary-key value.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (WithdrawDetailRealmProxy) realm.createObject(RealmWithdrawDetail.class, null);
                } else {
                    obj = (WithdrawDetailRealmProxy) realm.createObject(RealmWithdrawDetail.class, json.getInt("id"));
                }
            } else {
                obj = (WithdrawDetailRealmProxy) realm.createObject(RealmWithdrawDetail.class);
            }
        }
        // For a reused row this writes back the same id it was found by. A null id was already
        // handled above, but is rejected here in any case.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        // A field whose key is missing is left untouched. For an updated row it keeps its previous
        // value, and for a new row it keeps whatever createObject gave it.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                obj.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("money")) {
            if (json.isNull("money")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'money' to null.");
            } else {
                obj.realmSet$money((int) json.getInt("money"));
            }
        }
        if (json.has("blueDiamond")) {
            if (json.isNull("blueDiamond")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
            } else {
                obj.realmSet$blueDiamond((int) json.getInt("blueDiamond"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                // createTime is read with getLong, so values beyond the int range survive, unlike
                // the int fields, which are read with getInt.
                obj.realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        return obj;
    }

    /**
     * Creates the row first and then streams fields into it in the order they appear in the JSON.
     * If any field is null, the row already exists in the caller's transaction when the exception
     * is thrown.
     */
    public static RealmWithdrawDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RealmWithdrawDetail obj = realm.createObject(RealmWithdrawDetail.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((WithdrawDetailProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((WithdrawDetailProxyInterface) obj).realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("money")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'money' to null.");
                } else {
                    ((WithdrawDetailProxyInterface) obj).realmSet$money((int) reader.nextInt());
                }
            } else if (name.equals("blueDiamond")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
                } else {
                    ((WithdrawDetailProxyInterface) obj).realmSet$blueDiamond((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((WithdrawDetailProxyInterface) obj).realmSet$createTime((long) reader.nextLong());
                }
            } else {
                // Unknown names have their whole value skipped, including any nested object or
                // array, so extra keys in the JSON do not break parsing.
                reader.skipValue();
            }
        }
        // endObject requires that every member was consumed, and the loop guarantees this by
        // either reading or skipping each value.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed object for the given one. The object itself is returned if it is already
     * managed by a realm at the same path, a cached result if this source was seen before, the
     * matching row updated if update is true and its id exists, or otherwise a new copy.
     */
    public static RealmWithdrawDetail copyOrUpdate(Realm realm, RealmWithdrawDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Rejects objects whose realm belongs to another thread, by comparing threadId before
        // touching any of the object's data.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at this path is returned as is, with no copy made
        // and no cache entry added.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmWithdrawDetail realmObject = null;
        // The cache maps source objects to their managed results, so an object reached twice
        // within one copy operation yields the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (RealmWithdrawDetail) cachedRealmObject;
        } else {
            if (update) {
                Table table = realm.getTable(RealmWithdrawDetail.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The lookup uses the source object's id against the table's primary-key column.
                // For example, id 42 finds the row whose key column holds 42, if there is one.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((WithdrawDetailProxyInterface) object).realmGet$id());
                if (rowIndex != Table.NO_MATCH) {
                    final ColumnInfo columnInfo = realm.schema.getColumnInfo(RealmWithdrawDetail.class);
                    realmObject = new WithdrawDetailRealmProxy(columnInfo);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The found row is cached before update runs, so later references to the same
                    // source object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // With no matching row there is nothing to update, so the path falls back to
                    // copy and creates a new row under this id.
                    update = false;
                }
            }
            if (update) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
        return realmObject;
    }

    /**
     * Creates a new row keyed by the source id and copies all five fields into it. A cached result
     * is returned instead when this source has been copied before.
     */
    public static RealmWithdrawDetail copy(Realm realm, RealmWithdrawDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmWithdrawDetail) cachedRealmObject;
        } else {
            RealmWithdrawDetail realmObject = realm.createObject(RealmWithdrawDetail.class, ((WithdrawDetailProxyInterface) newObject).realmGet$id());
            // The cache entry is added before the fields are copied, so any re-entry for the same
            // source during this copy finds the row already made.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((WithdrawDetailProxyInterface) realmObject).realmSet$id(((WithdrawDetailProxyInterface) newObject).realmGet$id());
            ((WithdrawDetailProxyInterface) realmObject).realmSet$userId(((WithdrawDetailProxyInterface) newObject).realmGet$userId());
            ((WithdrawDetailProxyInterface) realmObject).realmSet$money(((WithdrawDetailProxyInterface) newObject).realmGet$money());
            ((WithdrawDetailProxyInterface) realmObject).realmSet$blueDiamond(((WithdrawDetailProxyInterface) newObject).realmGet$blueDiamond());
            ((WithdrawDetailProxyInterface) realmObject).realmSet$createTime(((WithdrawDetailProxyInterface) newObject).realmGet$createTime());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, bypassing proxy accessors.
     * It returns the row index and records it in the cache under the source object.
     */
    public static long insert(Realm realm, RealmWithdrawDetail object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmWithdrawDetail.class);
        // The raw table pointer lets the native static setters write cells directly without going
        // through a row object.
        long tableNativePtr = table.getNativeTablePointer();
        WithdrawDetailColumnInfo columnInfo = (WithdrawDetailColumnInfo) realm.schema.getColumnInfo(RealmWithdrawDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = null;
        primaryKeyValue = ((WithdrawDetailProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WithdrawDetailProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row starts empty. Its primary key is set first, and the remaining columns are
            // filled after the branch.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$id());
            }
        } else {
            // When a row with this id already exists, insert does not overwrite it. The call hands
            // the key to Table.throwDuplicatePrimaryKeyException instead, and the other columns below are still written to the
            // found row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row index lets list insertion and callers detect objects that were already
        // written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$userId());
        Table.nativeSetLong(tableNativePtr, columnInfo.moneyIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$money());
        Table.nativeSetLong(tableNativePtr, columnInfo.blueDiamondIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$blueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$createTime());
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer, column positions and key column are fetched once
     * for the whole list, and each object goes through the same steps as insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmWithdrawDetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        WithdrawDetailColumnInfo columnInfo = (WithdrawDetailColumnInfo) realm.schema.getColumnInfo(RealmWithdrawDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmWithdrawDetail object = null;
        while (objects.hasNext()) {
            object = (RealmWithdrawDetail) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                Integer primaryKeyValue = null;
                primaryKeyValue = ((WithdrawDetailProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WithdrawDetailProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$id());
                    }
                } else {
                    // As in insert, a row found with an existing id is passed to Table.throwDuplicatePrimaryKeyException rather
                    // than treated as a new row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$userId());
                Table.nativeSetLong(tableNativePtr, columnInfo.moneyIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$money());
                Table.nativeSetLong(tableNativePtr, columnInfo.blueDiamondIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$blueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$createTime());
            }
        }
    }

    /**
     * Same path as insert, except that a row found with the same id is reused and its other four
     * columns are overwritten with the object's values.
     */
    public static long insertOrUpdate(Realm realm, RealmWithdrawDetail object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmWithdrawDetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        WithdrawDetailColumnInfo columnInfo = (WithdrawDetailColumnInfo) realm.schema.getColumnInfo(RealmWithdrawDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((WithdrawDetailProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WithdrawDetailProxyInterface) object).realmGet$id());
        }
        // A new row is created only when no row holds this id. Otherwise the found row index
        // carries straight into the column writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$id());
            }
        }
        // The index is cached whether the row is new or reused, so list callers skip this object
        // if it appears again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$userId());
        Table.nativeSetLong(tableNativePtr, columnInfo.moneyIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$money());
        Table.nativeSetLong(tableNativePtr, columnInfo.blueDiamondIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$blueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$createTime());
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Table data is fetched once before the loop, and objects already
     * in the cache are not written again.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmWithdrawDetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        WithdrawDetailColumnInfo columnInfo = (WithdrawDetailColumnInfo) realm.schema.getColumnInfo(RealmWithdrawDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmWithdrawDetail object = null;
        while (objects.hasNext()) {
            object = (RealmWithdrawDetail) objects.next();
            if(!cache.containsKey(object)) {
                Integer primaryKeyValue = ((WithdrawDetailProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WithdrawDetailProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                        // Only the four non-key columns are written here. A reused row keeps its
                        // id, which already equals the object's id.
                        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$userId());
                        Table.nativeSetLong(tableNativePtr, columnInfo.moneyIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$money());
                        Table.nativeSetLong(tableNativePtr, columnInfo.blueDiamondIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$blueDiamond());
                        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((WithdrawDetailProxyInterface) object).realmGet$createTime());
            }
        }
    }

    /**
     * Copies a managed row into a new plain RealmWithdrawDetail holding the same five values.
     * Cache entries record the shallowest depth at which each object was detached, so a later
     * request at the same or a deeper depth reuses the earlier copy.
     */
    public static RealmWithdrawDetail createDetachedCopy(RealmWithdrawDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past maxDepth, or a null object, gives null. For example, currentDepth 2 with
        // maxDepth 1 returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RealmWithdrawDetail unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at depth 1 is reused as is for a request at depth 1 or deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmWithdrawDetail) cachedObject.object;
            } else {
                unmanagedObject = (RealmWithdrawDetail) cachedObject.object;
                // A shallower request, such as depth 0 against a cached minDepth of 2, reuses the
                // same plain object but lowers minDepth to 0 and refills its fields below.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RealmWithdrawDetail();
            // The cache entry is added before the fields are filled, so later lookups for this row
            // find the same plain object.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((WithdrawDetailProxyInterface) unmanagedObject).realmSet$id(((WithdrawDetailProxyInterface) realmObject).realmGet$id());
        ((WithdrawDetailProxyInterface) unmanagedObject).realmSet$userId(((WithdrawDetailProxyInterface) realmObject).realmGet$userId());
        ((WithdrawDetailProxyInterface) unmanagedObject).realmSet$money(((WithdrawDetailProxyInterface) realmObject).realmGet$money());
        ((WithdrawDetailProxyInterface) unmanagedObject).realmSet$blueDiamond(((WithdrawDetailProxyInterface) realmObject).realmGet$blueDiamond());
        ((WithdrawDetailProxyInterface) unmanagedObject).realmSet$createTime(((WithdrawDetailProxyInterface) realmObject).realmGet$createTime());
        return unmanagedObject;
    }

    /**
     * Overwrites the four non-key fields of a row already matched by id, so id itself is left as
     * it is. The cache argument is not read here.
     */
    static RealmWithdrawDetail update(Realm realm, RealmWithdrawDetail realmObject, RealmWithdrawDetail newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((WithdrawDetailProxyInterface) realmObject).realmSet$userId(((WithdrawDetailProxyInterface) newObject).realmGet$userId());
        ((WithdrawDetailProxyInterface) realmObject).realmSet$money(((WithdrawDetailProxyInterface) newObject).realmGet$money());
        ((WithdrawDetailProxyInterface) realmObject).realmSet$blueDiamond(((WithdrawDetailProxyInterface) newObject).realmGet$blueDiamond());
        ((WithdrawDetailProxyInterface) realmObject).realmSet$createTime(((WithdrawDetailProxyInterface) newObject).realmGet$createTime());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, for example a deleted row or a closed realm, yields a fixed text.
        // This avoids calling accessors, whose checkIfValid call could throw.
        if (!RealmObject.isValid(this)) {
            return ("Invalid object");
        }
        return "RealmWithdrawDetail = [" +
            ("{id:") +
            realmGet$id() +
            ("},") +
            ("{userId:") +
            realmGet$userId() +
            ("},") +
            ("{money:") +
            realmGet$money() +
            ("},") +
            ("{blueDiamond:") +
            realmGet$blueDiamond() +
            ("},") +
            ("{createTime:") +
            realmGet$createTime() +
            ("}") +
            "]";
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the realm path, the table name and the row index, the same three
     * values that equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low 32 bits. For example, row index
        // 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in a realm at the same path. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WithdrawDetailRealmProxy aRealmWithdrawDetail = (WithdrawDetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmWithdrawDetail.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path. Otherwise the two paths must be equal
        // strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmWithdrawDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name already match, so it
        // identifies a single row in that one table.
        if (proxyState.getRow$realm().getIndex() != aRealmWithdrawDetail.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

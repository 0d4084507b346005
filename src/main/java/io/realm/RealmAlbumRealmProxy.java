/*
 * Maps RealmAlbum objects onto rows of the Realm table class_RealmAlbum, which has five columns:
 * int albumId as the indexed primary key, int userId, and nullable strings url, createTime and
 * description. Each proxy holds a ProxyState that binds it to a Realm and a row, and an a_2 with
 * the column indices. Every realmGet$/realmSet$ accessor checks that the Realm is valid before it
 * reads or writes that row. Static methods create or validate the table schema, build objects from
 * a JSONObject or a streaming JsonReader, copy plain objects into a Realm or update rows that
 * match, insert rows through native Table calls, and copy managed objects back out to plain
 * instances. b(ImplicitTransaction) builds the a_2 whose indices the accessors read, and it does
 * so only after checking the stored table against the expected fields.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmAlbum;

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

public class RealmAlbumRealmProxy extends RealmAlbum implements RealmAlbumRealmProxyInterface, RealmObjectProxy {
	
	/**
	 * Holds the field names in column order, wrapped as unmodifiable so the list that b() returns
	 * cannot be changed by callers. The order matches the columns that a(ImplicitTransaction)
	 * adds.
	 */
	private static final List<String> c;
	static {
		List<String> fieldNames = new ArrayList<String>();
		fieldNames.add("albumId");
		fieldNames.add("userId");
		fieldNames.add("url");
		fieldNames.add("createTime");
		fieldNames.add("description");
		c = Collections.unmodifiableList(fieldNames);
	}
	
	/**
	 * Holds the column indices that every accessor reads, taken from the ColumnInfo passed to the
	 * constructor.
	 */
	private final a_2 a;
	/**
	 * Holds the Realm and row this proxy is bound to. The update paths of the JSON and copy
	 * methods set both after construction through setRealm$realm and setRow$realm, and the
	 * accessors read them on every call.
	 */
	private final ProxyState<RealmAlbum> b;
	
	// Column indices of the RealmAlbum table
	static final class a_2 extends ColumnInfo {

		/**
		 * Index fields for albumId, userId, url, createTime and description, in that order. So a
		 * is the primary-key column and c to e are the three string columns.
		 */
		public final long a;
		public final long b;
		public final long c;
		public final long d;
		public final long e;

		/**
		 * Looks up each field's index by name in the given table and also records it in a
		 * name-to-index map passed to setIndicesMap. Code that works by field name therefore sees
		 * the same indices as these fields. The map is sized for the five entries.
		 */
		a_2(String realmName, Table table) {
			final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
			this.a = getValidColumnIndex(realmName, table, "RealmAlbum", "albumId");
			indicesMap.put("albumId", this.a);
			this.b = getValidColumnIndex(realmName, table, "RealmAlbum", "userId");
			indicesMap.put("userId", this.b);
			this.c = getValidColumnIndex(realmName, table, "RealmAlbum", "url");
			indicesMap.put("url", this.c);
			this.d = getValidColumnIndex(realmName, table, "RealmAlbum", "createTime");
			indicesMap.put("createTime", this.d);
			this.e = getValidColumnIndex(realmName, table, "RealmAlbum", "description");
			indicesMap.put("description", this.e);
			this.setIndicesMap(indicesMap);
		}
	}

	/**
	 * Casts the ColumnInfo to a_2, so it must be the column info built for this table; any other
	 * ColumnInfo subclass fails here with ClassCastException.
	 */
	RealmAlbumRealmProxy(ColumnInfo columnInfo) {
		this.a = (a_2) columnInfo;
		this.b = new ProxyState<RealmAlbum>(RealmAlbum.class, this);
	}

	@Override
	public int realmGet$albumId() {
		// Each getter and setter checks validity before it touches the row. The int is read from a
		// long column and narrowed back. Values written through realmSet$albumId always fit, since
		// they start as int.
		this.b.getRealm$realm().checkIfValid();
		return (int) this.b.getRow$realm().getLong(this.a.a);
	}

	@Override
	public void realmSet$albumId(int value) {
		this.b.getRealm$realm().checkIfValid();
		this.b.getRow$realm().setLong(this.a.a, (long) value);
	}

	@Override
	public int realmGet$userId() {
		this.b.getRealm$realm().checkIfValid();
		return (int) this.b.getRow$realm().getLong(this.a.b);
	}

	@Override
	public void realmSet$userId(int value) {
		this.b.getRealm$realm().checkIfValid();
		this.b.getRow$realm().setLong(this.a.b, (long) value);
	}

	@Override
	public String realmGet$url() {
		this.b.getRealm$realm().checkIfValid();
		return this.b.getRow$realm().getString(this.a.c);
	}

	@Override
	public void realmSet$url(String value) {
		this.b.getRealm$realm().checkIfValid();
		// A null String is stored through setNull instead of setString. a(ImplicitTransaction)
		// creates this column as nullable, and b(ImplicitTransaction) rejects a stored table where
		// it is not, so the column accepts the null.
		if (value == null) {
			this.b.getRow$realm().setNull(this.a.c);
		} else {
			this.b.getRow$realm().setString(this.a.c, value);
		}
	}

	@Override
	public String realmGet$createTime() {
		this.b.getRealm$realm().checkIfValid();
		return this.b.getRow$realm().getString(this.a.d);
	}

	@Override
	public void realmSet$createTime(String value) {
		this.b.getRealm$realm().checkIfValid();
		// Same null handling as url, for the nullable createTime column.
		if (value == null) {
			this.b.getRow$realm().setNull(this.a.d);
		} else {
			this.b.getRow$realm().setString(this.a.d, value);
		}
	}

	@Override
	public String realmGet$description() {
		this.b.getRealm$realm().checkIfValid();
		return this.b.getRow$realm().getString(this.a.e);
	}

	@Override
	public void realmSet$description(String value) {
		this.b.getRealm$realm().checkIfValid();
		// Same null handling as url, for the nullable description column.
		if (value == null) {
			this.b.getRow$realm().setNull(this.a.e);
		} else {
			this.b.getRow$realm().setString(this.a.e, value);
		}
	}

	/**
	 * When the transaction lacks the table, creates it with its five columns, then indexes albumId
	 * and makes it the primary key. The third argument of addColumn marks the three strings
	 * nullable and the two ints not. An existing table is returned as it is, without a schema
	 * check; b(ImplicitTransaction) does that check.
	 */
	public static Table a(ImplicitTransaction transaction) {
		if (!transaction.hasTable("class_RealmAlbum")) {
			Table table = transaction.getTable("class_RealmAlbum");
			table.addColumn(RealmFieldType.INTEGER, "albumId", false);
			table.addColumn(RealmFieldType.INTEGER, "userId", false);
			table.addColumn(RealmFieldType.STRING, "url", true);
			table.addColumn(RealmFieldType.STRING, "createTime", true);
			table.addColumn(RealmFieldType.STRING, "description", true);
			// albumId gets a search index as well as the primary key, which is the pair that
			// b(ImplicitTransaction) requires.
			table.addSearchIndex(table.getColumnIndex("albumId"));
			table.setPrimaryKey("albumId");
			return table;
		}
		return transaction.getTable("class_RealmAlbum");
	}

	/**
	 * Validates a stored table against the expected schema and returns its column indices. It
	 * throws RealmMigrationNeededException on the first mismatch: a missing table, a column count
	 * other than 5, or, for any field, a missing name, a wrong type or wrong nullability. albumId
	 * must also be the primary key and have a search index. Example: a table with a sixth column
	 * fails at the count check before any field is examined.
	 */
	public static a_2 b(ImplicitTransaction transaction) {
		if (!transaction.hasTable("class_RealmAlbum")) {
			throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmAlbum' class is missing from the schema for this Realm.");
		}
		Table table = transaction.getTable("class_RealmAlbum");
		final long columnCount = table.getColumnCount();
		if (columnCount != 5) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + columnCount);
		}
		// Builds a name-to-type map from the actual columns, so each expected field is checked by
		// name whatever its position.
		Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
		for (long i = 0; i < columnCount; i++) {
			columnTypes.put(table.getColumnName(i), table.getColumnType(i));
		}

		final a_2 columnInfo = new a_2(transaction.getPath(), table);

		if (!columnTypes.containsKey("albumId")) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'albumId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("albumId") != RealmFieldType.INTEGER) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'albumId' in existing Realm file.");
		}
		// A nullable albumId column is accepted only if no row holds null there; findFirstNull
		// returns -1 when it finds none. This case throws IllegalStateException, not a migration
		// exception.
		if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != -1) {
			throw new IllegalStateException("Cannot migrate an object with null value in field 'albumId'. Either maintain the same type for primary key field 'albumId', or remove the object with null value before migration.");
		}
		if (table.getPrimaryKey() != table.getColumnIndex("albumId")) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'albumId' in existing Realm file. Add @PrimaryKey.");
		}
		if (!table.hasSearchIndex(table.getColumnIndex("albumId"))) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'albumId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
		}
		if (!columnTypes.containsKey("userId")) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("userId") != RealmFieldType.INTEGER) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'userId' in existing Realm file.");
		}
		// userId is a primitive int, so its stored column must not be nullable. The string fields
		// below need the opposite: a nullable column.
		if (table.isColumnNullable(columnInfo.b)) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userId' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("url")) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("url") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'url' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.c)) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("createTime")) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("createTime") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.d)) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("description")) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("description") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.e)) {
			throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
		}
		return columnInfo;
	}

	/**
	 * Internal table name, the same one that both ImplicitTransaction methods look up.
	 */
	public static String a() {
		return "class_RealmAlbum";
	}

	/**
	 * Returns the shared unmodifiable field list itself, not a copy.
	 */
	public static List<String> b() {
		return c;
	}

	/**
	 * Builds or updates a managed RealmAlbum from a JSONObject. With update set and a non-null
	 * albumId, it looks up the row with that key and, if found, wraps it in a new proxy. Otherwise
	 * it creates a new object, keyed by albumId when the JSON has one. It then writes each key
	 * present in the JSON, so absent keys keep their current values. Example: update with
	 * {"albumId":7,"url":null} and an existing row 7 reuses that row, sets url to null and leaves
	 * userId, createTime and description unchanged.
	 */
	public static RealmAlbum a(Realm realm, JSONObject json, boolean update)
			throws JSONException {
		RealmAlbum obj = null;
		if (update) {
			Table table = realm.getTable(RealmAlbum.class);
			long pkColumnIndex = table.getPrimaryKey();
			long rowIndex = -1;
			if (!json.isNull("albumId")) {
				// The lookup reads albumId with getLong, while creation and the setter use getInt;
				// for any key that fits in an int, both give the same value. rowIndex stays -1
				// when no row matches.
				rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("albumId"));
			}
			if (rowIndex != -1) {
				// The proxy for an existing row gets its Realm and row through its proxy state
				// right after construction, before any accessor runs.
				obj = new RealmAlbumRealmProxy(realm.schema.getColumnInfo(RealmAlbum.class));
				((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
				((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
			}
		}
		if (obj == null) {
			if (json.has("albumId")) {
				if (json.isNull("albumId")) {
					obj = realm.createObject(RealmAlbum.class, (Object) null);
				} else {
					obj = realm.createObject(RealmAlbum.class, json.getInt("albumId"));
				}
			} else {
				// The JSON has no albumId key, so the object is created without a key argument.
				obj = realm.createObject(RealmAlbum.class);
			}
		}
		// A present but null albumId or userId is rejected, because both are int columns. The
		// string fields below accept JSON null and store it as null.
		if (json.has("albumId")) {
			if (json.isNull("albumId")) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'albumId' to null.");
			} else {
				((RealmAlbumRealmProxyInterface) obj).realmSet$albumId((int) json.getInt("albumId"));
			}
		}
		if (json.has("userId")) {
			if (json.isNull("userId")) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
			} else {
				((RealmAlbumRealmProxyInterface) obj).realmSet$userId((int) json.getInt("userId"));
			}
		}
		if (json.has("url")) {
			if (json.isNull("url")) {
				((RealmAlbumRealmProxyInterface) obj).realmSet$url(null);
			} else {
				((RealmAlbumRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
			}
		}
		if (json.has("createTime")) {
			if (json.isNull("createTime")) {
				((RealmAlbumRealmProxyInterface) obj).realmSet$createTime(null);
			} else {
				((RealmAlbumRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
			}
		}
		if (json.has("description")) {
			if (json.isNull("description")) {
				((RealmAlbumRealmProxyInterface) obj).realmSet$description(null);
			} else {
				((RealmAlbumRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
			}
		}
		return obj;
	}

	/**
	 * Streams one JSON object into a new managed RealmAlbum. The object is created before any
	 * field is read, so albumId is neither used to create it nor to find an existing row; the
	 * setter writes the key like any other field. A null for albumId or userId is consumed and
	 * then rejected with IllegalArgumentException.
	 */
	public static RealmAlbum a(Realm realm, JsonReader reader)
			throws IOException {
		RealmAlbum obj = realm.createObject(RealmAlbum.class);
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("albumId")) {
				if (reader.peek() == JsonToken.NULL) {
					// Consumes the null token before throwing, so the reader is left past that
					// value.
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field 'albumId' to null.");
				} else {
					((RealmAlbumRealmProxyInterface) obj).realmSet$albumId((int) reader.nextInt());
				}
			} else if (name.equals("userId")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
				} else {
					((RealmAlbumRealmProxyInterface) obj).realmSet$userId((int) reader.nextInt());
				}
			} else if (name.equals("url")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RealmAlbumRealmProxyInterface) obj).realmSet$url(null);
				} else {
					((RealmAlbumRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
				}
			} else if (name.equals("createTime")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RealmAlbumRealmProxyInterface) obj).realmSet$createTime(null);
				} else {
					((RealmAlbumRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
				}
			} else if (name.equals("description")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RealmAlbumRealmProxyInterface) obj).realmSet$description(null);
				} else {
					((RealmAlbumRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
				}
			} else {
				// Skips the whole value of any name outside the five fields, nested structures
				// included, so extra JSON keys are ignored.
				reader.skipValue();
			}
		}
		// endObject needs every member of the object to have been read, and the loop ensures this
		// by consuming or skipping each value.
		reader.endObject();
		return obj;
	}

	/**
	 * Copies a RealmAlbum into this Realm or, with update set, overwrites the row that already has
	 * its albumId. An object managed by a Realm on another thread is rejected, and one already in
	 * a Realm with this path is returned unchanged. The cache maps source objects to their managed
	 * copies, so a source reached twice gives one row. If no row has the key, canUpdate falls back
	 * to false and b(Realm, RealmAlbum, boolean, Map) creates the row.
	 */
	public static RealmAlbum a(Realm realm, RealmAlbum object, boolean update,
									   Map<RealmModel, RealmObjectProxy> cache) {
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
			throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
		}
		// The thread was checked above, so an object from a Realm with the same path is already
		// managed here and needs no copy.
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return object;
		}
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (RealmAlbum) cachedRealmObject;
		} else {
			RealmAlbum realmObject = null;
			boolean canUpdate = update;
			if (canUpdate) {
				Table table = realm.getTable(RealmAlbum.class);
				long pkColumnIndex = table.getPrimaryKey();
				// The key comes from the source's int albumId, so with update set the lookup runs
				// for every object that reaches this point.
				long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$albumId());
				if (rowIndex != -1) {
					realmObject = new RealmAlbumRealmProxy(realm.schema.getColumnInfo(RealmAlbum.class));
					((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
					((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
					// Cached before the fields are copied, so a later lookup of the same source
					// during this copy returns this row.
					cache.put(object, (RealmObjectProxy) realmObject);
				} else {
					canUpdate = false;
				}
			}

			if (canUpdate) {
				return a(realm, realmObject, object, cache);
			} else {
				return b(realm, object, update, cache);
			}
		}
	}

	/**
	 * Creates a new managed row keyed by the source's albumId and copies all five fields into it.
	 * If the cache already holds a copy for this source, that copy is returned instead.
	 */
	public static RealmAlbum b(Realm realm, RealmAlbum newObject, boolean update,
							   Map<RealmModel, RealmObjectProxy> cache) {
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (RealmAlbum) cachedRealmObject;
		} else {
			RealmAlbum realmObject = realm.createObject(RealmAlbum.class, ((RealmAlbumRealmProxyInterface) newObject).realmGet$albumId());
			// The source is cached as soon as the row exists and before its fields are set, so a
			// later lookup of the same source finds this copy.
			cache.put(newObject, (RealmObjectProxy) realmObject);
			((RealmAlbumRealmProxyInterface) realmObject).realmSet$albumId(((RealmAlbumRealmProxyInterface) newObject).realmGet$albumId());
			((RealmAlbumRealmProxyInterface) realmObject).realmSet$userId(((RealmAlbumRealmProxyInterface) newObject).realmGet$userId());
			((RealmAlbumRealmProxyInterface) realmObject).realmSet$url(((RealmAlbumRealmProxyInterface) newObject).realmGet$url());
			((RealmAlbumRealmProxyInterface) realmObject).realmSet$createTime(((RealmAlbumRealmProxyInterface) newObject).realmGet$createTime());
			((RealmAlbumRealmProxyInterface) realmObject).realmSet$description(((RealmAlbumRealmProxyInterface) newObject).realmGet$description());
			return realmObject;
		}
	}

	/**
	 * Inserts one object through native Table calls without creating a proxy, and returns its row
	 * index. The row is first looked up by albumId; when none exists, a new row is added and
	 * keyed. userId is always written, and each string only when it is non-null, so a null string
	 * leaves the column as nativeAddEmptyRow created it.
	 */
	public static long a(Realm realm, RealmAlbum object, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(RealmAlbum.class);
		long tableNativePtr = table.getNativeTablePointer();
		a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmAlbum.class);
		long pkColumnIndex = table.getPrimaryKey();
		long rowIndex = -1;
		Integer primaryKeyValue = ((RealmAlbumRealmProxyInterface) object).realmGet$albumId();
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$albumId());
		}
		if (rowIndex == -1) {
			rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
			if (primaryKeyValue != null) {
				Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$albumId());
			}
		} else {
			// Reached only when a row with this albumId already exists; this insert path passes
			// the key to Table.throwDuplicatePrimaryKeyException rather than writing into the found row.
			Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
		}
		// The iterator overloads skip objects already in this map, so an object recorded here is
		// not inserted again through the same map.
		cache.put(object, rowIndex);
		Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$userId());
		String realmGet$url = ((RealmAlbumRealmProxyInterface) object).realmGet$url();
		if (realmGet$url != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url);
		}
		String realmGet$createTime = ((RealmAlbumRealmProxyInterface) object).realmGet$createTime();
		if (realmGet$createTime != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$createTime);
		}
		String realmGet$description = ((RealmAlbumRealmProxyInterface) object).realmGet$description();
		if (realmGet$description != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$description);
		}
		return rowIndex;
	}

	/**
	 * Batch form of the insert above. The table, native pointer, column info and primary-key
	 * column are fetched once, then each object not yet cached gets the same lookup, key and field
	 * writes. Every element is cast to RealmAlbum, so an iterator holding other RealmModel types
	 * fails with ClassCastException.
	 */
	public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(RealmAlbum.class);
		long tableNativePtr = table.getNativeTablePointer();
		a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmAlbum.class);
		long pkColumnIndex = table.getPrimaryKey();
		while (objects.hasNext()) {
			RealmAlbum object = (RealmAlbum) objects.next();
			// Skips objects already in the cache, including the same instance seen earlier in this
			// iterator, which therefore gets one row. Two distinct objects with the same albumId
			// still reach the duplicate-key call.
			if (!cache.containsKey(object)) {
				long rowIndex = -1;
				Integer primaryKeyValue = ((RealmAlbumRealmProxyInterface) object).realmGet$albumId();
				if (primaryKeyValue != null) {
					rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$albumId());
				}
				if (rowIndex == -1) {
					rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
					if (primaryKeyValue != null) {
						Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$albumId());
					}
				} else {
					Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
				}
				cache.put(object, rowIndex);
				Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$userId());
				String realmGet$url = ((RealmAlbumRealmProxyInterface) object).realmGet$url();
				if (realmGet$url != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url);
				}
				String realmGet$createTime = ((RealmAlbumRealmProxyInterface) object).realmGet$createTime();
				if (realmGet$createTime != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$createTime);
				}
				String realmGet$description = ((RealmAlbumRealmProxyInterface) object).realmGet$description();
				if (realmGet$description != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$description);
				}
			}
		}
	}

	/**
	 * Insert-or-update form. A row that already holds this albumId is reused instead of reaching
	 * the duplicate-key call, and every column is written. Null strings are written with
	 * nativeSetNull, because a reused row may hold old values that skipping would leave in place.
	 * Example: a stored row 7 with url "x", written from an object whose url is null, ends with
	 * url null.
	 */
	public static long b(Realm realm, RealmAlbum object, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(RealmAlbum.class);
		long tableNativePtr = table.getNativeTablePointer();
		a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmAlbum.class);
		long pkColumnIndex = table.getPrimaryKey();
		long rowIndex = -1;
		Integer primaryKeyValue = ((RealmAlbumRealmProxyInterface) object).realmGet$albumId();
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$albumId());
		}
		if (rowIndex == -1) {
			rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
			if (primaryKeyValue != null) {
				Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$albumId());
			}
		}
		cache.put(object, rowIndex);
		Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$userId());
		String realmGet$url = ((RealmAlbumRealmProxyInterface) object).realmGet$url();
		if (realmGet$url != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex);
		}
		String realmGet$createTime = ((RealmAlbumRealmProxyInterface) object).realmGet$createTime();
		if (realmGet$createTime != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$createTime);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex);
		}
		String realmGet$description = ((RealmAlbumRealmProxyInterface) object).realmGet$description();
		if (realmGet$description != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$description);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex);
		}
		return rowIndex;
	}

	/**
	 * Batch insert-or-update, with the same per-object steps as b(Realm, RealmAlbum, Map); table
	 * lookups are done once, and objects already in the cache are skipped. Two distinct objects
	 * with the same albumId end up on one row, and the later one's values win.
	 */
	public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(RealmAlbum.class);
		long tableNativePtr = table.getNativeTablePointer();
		a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmAlbum.class);
		long pkColumnIndex = table.getPrimaryKey();
		while (objects.hasNext()) {
			RealmAlbum object = (RealmAlbum) objects.next();
			if (!cache.containsKey(object)) {
				long rowIndex = -1;
				Integer primaryKeyValue = ((RealmAlbumRealmProxyInterface) object).realmGet$albumId();
				if (primaryKeyValue != null) {
					rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$albumId());
				}
				if (rowIndex == -1) {
					rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
					if (primaryKeyValue != null) {
						Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$albumId());
					}
				}
				cache.put(object, rowIndex);
				Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmAlbumRealmProxyInterface) object).realmGet$userId());
				String realmGet$url = ((RealmAlbumRealmProxyInterface) object).realmGet$url();
				if (realmGet$url != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$url);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex);
				}
				String realmGet$createTime = ((RealmAlbumRealmProxyInterface) object).realmGet$createTime();
				if (realmGet$createTime != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$createTime);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex);
				}
				String realmGet$description = ((RealmAlbumRealmProxyInterface) object).realmGet$description();
				if (realmGet$description != null) {
					Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$description);
				} else {
					Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex);
				}
			}
		}
	}

	/**
	 * Makes an unmanaged RealmAlbum copy of a managed one, limited by depth, and returns null when
	 * currentDepth exceeds maxDepth or the object is null. The cache maps each managed object to
	 * its copy and the smallest depth it was copied at. A copy cached at a depth no greater than
	 * the current one is returned as it is. Reached at a shallower depth, the cached copy is
	 * refilled and its minDepth lowered. Example: with maxDepth 1, a copy cached at depth 1 and
	 * reached again at depth 0 gets its fields copied again and minDepth 0; reached at depth 2,
	 * the result is null.
	 */
	public static RealmAlbum a(RealmAlbum realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		RealmAlbum standaloneObject;
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		} else {
			RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
			if (cachedObject != null) {
				if (currentDepth >= cachedObject.minDepth) {
					return (RealmAlbum) cachedObject.object;
				} else {
					standaloneObject = (RealmAlbum) cachedObject.object;
					cachedObject.minDepth = currentDepth;
				}
			} else {
				// A new plain object not bound to any Realm, cached with the current depth before
				// its fields are filled.
				standaloneObject = new RealmAlbum();
				cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
			}
			((RealmAlbumRealmProxyInterface) standaloneObject).realmSet$albumId(((RealmAlbumRealmProxyInterface) realmObject).realmGet$albumId());
			((RealmAlbumRealmProxyInterface) standaloneObject).realmSet$userId(((RealmAlbumRealmProxyInterface) realmObject).realmGet$userId());
			((RealmAlbumRealmProxyInterface) standaloneObject).realmSet$url(((RealmAlbumRealmProxyInterface) realmObject).realmGet$url());
			((RealmAlbumRealmProxyInterface) standaloneObject).realmSet$createTime(((RealmAlbumRealmProxyInterface) realmObject).realmGet$createTime());
			((RealmAlbumRealmProxyInterface) standaloneObject).realmSet$description(((RealmAlbumRealmProxyInterface) realmObject).realmGet$description());
			return standaloneObject;
		}
	}

	/**
	 * Copies the non-key fields from newObject onto the existing managed row. albumId is left
	 * alone because the row was found by that same key.
	 */
	static RealmAlbum a(Realm realm, RealmAlbum realmObject, RealmAlbum newObject, Map<RealmModel, RealmObjectProxy> cache) {
		((RealmAlbumRealmProxyInterface) realmObject).realmSet$userId(((RealmAlbumRealmProxyInterface) newObject).realmGet$userId());
		((RealmAlbumRealmProxyInterface) realmObject).realmSet$url(((RealmAlbumRealmProxyInterface) newObject).realmGet$url());
		((RealmAlbumRealmProxyInterface) realmObject).realmSet$createTime(((RealmAlbumRealmProxyInterface) newObject).realmGet$createTime());
		((RealmAlbumRealmProxyInterface) realmObject).realmSet$description(((RealmAlbumRealmProxyInterface) newObject).realmGet$description());
		return realmObject;
	}

	@Override
	public String toString() {
		// Checked first, so an invalid object is reported as text instead of being read through
		// the getters.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		// For albumId 7, userId 3 and all strings null, this yields RealmAlbum =
		// [{albumId:7},{userId:3},{url:null},{createTime:null},{description:null}].
		StringBuilder stringBuilder = new StringBuilder("RealmAlbum = [");
		stringBuilder.append("{albumId:");
		stringBuilder.append(realmGet$albumId());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{userId:");
		stringBuilder.append(realmGet$userId());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{url:");
		stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{createTime:");
		stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{description:");
		stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public ProxyState realmGet$proxyState() {
		// Returns the same ProxyState the accessors use; the static copy methods go through it to
		// attach a Realm and row.
		return this.b;
	}

	@Override
	public int hashCode() {
		// Identity is the Realm path, table name and row index, as in equals, so two proxies for
		// one row hash alike whatever their field values.
		String realmName = this.b.getRealm$realm().getPath();
		String tableName = this.b.getRow$realm().getTable().getName();
		long index = this.b.getRow$realm().getIndex();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit row index into an int. Index 5 gives 5, while index 4294967297 gives
		// (4294967297 ^ 1) cast to int, which is 0.
		result = 31 * result + (int) (index ^ (index >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		// Equal only to another proxy of exactly this class with the same Realm path, table name
		// and row index; a plain RealmAlbum with identical fields is not equal.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		RealmAlbumRealmProxy aRealmAlbum = (RealmAlbumRealmProxy)o;

		String realmName = this.b.getRealm$realm().getPath();
		String otherRealmName = aRealmAlbum.b.getRealm$realm().getPath();
		// Null-aware comparison, under which two null paths count as equal; table names below are
		// compared the same way.
		if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

		String tableName = this.b.getRow$realm().getTable().getName();
		String otherTableName = aRealmAlbum.b.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		if (this.b.getRow$realm().getIndex() != aRealmAlbum.b.getRow$realm().getIndex()) return false;

		return true;
	}

}

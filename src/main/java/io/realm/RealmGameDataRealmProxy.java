/*
 * Maps the RealmGameData model onto a Realm table with three columns: an int primary key
 * showGameType, a single link gameBanner and a link list games. Each proxy instance keeps a
 * ProxyState holding its Realm and row, and every accessor reads or writes that row through the
 * column indices held in a_2. Static methods build or check the table schema, create or update
 * managed objects from JSON or from unmanaged objects, insert rows through native calls, and copy
 * managed objects back out to a depth limit. The copy and insert methods pass banner and game
 * children to those types' own helpers and share an identity cache, so an object reached twice
 * maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmGame;
import com.lorrarex.kratos.data.api.response.realm.RealmGameBanner;
import com.lorrarex.kratos.data.api.response.realm.RealmGameData;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one RealmGameData row; it holds no field values of its own, so every getter and
 * setter goes to the row in b.
 */
public class RealmGameDataRealmProxy extends RealmGameData
		implements RealmGameListProxyInterface, io.realm.internal.RealmObjectProxy {

	/**
	 * Resolves each field's column index in the RealmGameData table once and registers it under
	 * its field name, so accessors can use plain long indices instead of looking columns up by
	 * name on every call.
	 */
	static final class a_2 extends ColumnInfo {
		public final long a;
		public final long b;
		public final long c;

		a_2(String path, Table table) {
			// Capacity of 3 matches the three fields registered below.
			final Map<String, Long> indicesMap = new HashMap<String, Long>(3);

			this.a = getValidColumnIndex(path, table, "RealmGameData", "showGameType");
			indicesMap.put("showGameType", this.a);

			this.b = getValidColumnIndex(path, table, "RealmGameData", "gameBanner");
			indicesMap.put("gameBanner", this.b);

			this.c = getValidColumnIndex(path, table, "RealmGameData", "games");
			indicesMap.put("games", this.c);

			setIndicesMap(indicesMap);
		}
	}

	/**
	 * Column indices shared through the schema for all proxies of this type; a holds indices, b
	 * holds the Realm and row binding, and d lists the field names in table column order.
	 */
	private final a_2 a;
	private final ProxyState b;
	/**
	 * Field names in the order the columns are created by a(transaction); returned to callers
	 * through b().
	 */
	private static final List<String> d;

	static {
		List<String> fieldNames = new ArrayList<String>();
		fieldNames.add("showGameType");
		fieldNames.add("gameBanner");
		fieldNames.add("games");
		// Wrapped unmodifiable so callers of b() cannot change the shared list.
		d = Collections.unmodifiableList(fieldNames);
	}

	/**
	 * The ColumnInfo passed in must be an a_2, or the cast throws. The ProxyState starts with no
	 * Realm or row; the JSON and copy paths set both right after construction, before any accessor
	 * runs.
	 */
	RealmGameDataRealmProxy(ColumnInfo columnInfo) {
		this.a = (a_2) columnInfo;
		this.b = new ProxyState<RealmGameData>(RealmGameData.class, this);
	}

	@SuppressWarnings("cast")
	@Override
	public int realmGet$showGameType() {
		// The column stores a long; the value is narrowed back to int, which is lossless as long
		// as it was written through the int setter.
		b.getRealm$realm().checkIfValid();
		return (int) b.getRow$realm().getLong(a.a);
	}

	@Override
	public void realmSet$showGameType(int value) {
		b.getRealm$realm().checkIfValid();
		// Widened to long because the column type is INTEGER.
		b.getRow$realm().setLong(a.a, (long) value);
	}

	@SuppressWarnings("cast")
	@Override
	public RealmGameBanner realmGet$gameBanner() {
		b.getRealm$realm().checkIfValid();
		// A null link yields null instead of resolving a row index that does not exist.
		if (b.getRow$realm().isNullLink(a.b)) {
			return null;
		} else {
			// Builds a banner proxy for the row index stored in the link column.
			return b.getRealm$realm().get(RealmGameBanner.class, b.getRow$realm().getLink(a.b));
		}
	}

	@Override
	public void realmSet$gameBanner(RealmGameBanner value) {
		b.getRealm$realm().checkIfValid();
		// Null clears the link. Otherwise the banner must be a valid managed object, because the
		// link stores only its row index.
		if (value == null) {
			b.getRow$realm().nullifyLink(a.b);
		} else {
			if (!RealmObject.isValid(value)) {
				throw new IllegalArgumentException("'value' is not a valid managed object.");
			}
			// Compares Realm instances by reference, so a banner from another instance of the same
			// file is also rejected.
			if (((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != b.getRealm$realm()) {
				throw new IllegalArgumentException("'value' belongs to a different Realm.");
			}
			// Only the target's row index is stored; it has meaning only inside this Realm's
			// RealmGameBanner table.
			b.getRow$realm().setLink(a.b, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
		}
	}

	@SuppressWarnings("cast")
	@Override
	public RealmList<RealmGame> realmGet$games() {
		b.getRealm$realm().checkIfValid();
		// use the cached value if available
		if (c != null) {
			return c;
		} else {
			LinkView linkView = b.getRow$realm().getLinkList(a.c);
			c = new RealmList<RealmGame>(RealmGame.class, linkView, b.getRealm$realm());
			return c;
		}
	}

	@Override
	public void realmSet$games(RealmList<RealmGame> value) {
		b.getRealm$realm().checkIfValid();
		// Existing links are dropped first, so a null argument leaves an empty list. If an element
		// fails a check, the elements added before it stay linked.
		LinkView links = b.getRow$realm().getLinkList(a.c);
		// clears the current links
		links.clear();
		if (value == null) {
			// Delete all links
			return;
		}
		// Each element must be managed, valid and from this same Realm instance; only its row
		// index is appended, in list order.
		for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
			if (!RealmObject.isValid(linkedObject)) {
				throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
			}
			if (((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != b.getRealm$realm()) {
				throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
			}
			links.add(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
		}
	}

	@Override
	public ProxyState realmGet$proxyState() {
		return b;
	}

	/**
	 * Lazily filled cache for realmGet$games; null until the first read.
	 */
	private RealmList<RealmGame> c;

	/**
	 * Creates the table only when it is absent, giving column indices 0, 1 and 2 to showGameType,
	 * gameBanner and games. Link target tables are created first when missing, because a link
	 * column needs its target table. An existing table is returned unchanged, with no schema
	 * checks.
	 */
	public static Table a(io.realm.internal.ImplicitTransaction transaction) {
		if (!transaction.hasTable("class_RealmGameData")) {
			Table table = transaction.getTable("class_RealmGameData");
			table.addColumn(RealmFieldType.INTEGER, "showGameType", false);
			if (!transaction.hasTable("class_RealmGameBanner")) {
				al.a(transaction);
			}
			table.addColumnLink(RealmFieldType.OBJECT, "gameBanner", transaction.getTable("class_RealmGameBanner"));
			if (!transaction.hasTable("class_RealmGame")) {
				RealmGameRealmProxy.a(transaction);
			}
			table.addColumnLink(RealmFieldType.LIST, "games", transaction.getTable("class_RealmGame"));
			// The search index and primary key both go on showGameType; b(transaction) later
			// requires both.
			table.addSearchIndex(table.getColumnIndex("showGameType"));
			table.setPrimaryKey("showGameType");
			return table;
		}
		return transaction.getTable("class_RealmGameData");
	}

	/**
	 * Checks an existing table against the expected schema and throws at the first mismatch:
	 * column count, each field's presence and type, primary key and index on showGameType, and the
	 * link targets of gameBanner and games. On success it returns the resolved column indices.
	 */
	public static a_2 b(io.realm.internal.ImplicitTransaction transaction) {
		if (transaction.hasTable("class_RealmGameData")) {
			Table table = transaction.getTable("class_RealmGameData");
			// For example, a file whose table has 4 columns fails here before any name is checked.
			if (table.getColumnCount() != 3) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
			}
			Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
			// Reading columns 0 to 2 is safe only because the count was just verified to be 3.
			for (long i = 0; i < 3; i++) {
				columnTypes.put(table.getColumnName(i), table.getColumnType(i));
			}

			// Built before the name checks so the link-target checks below can use its indices.
			final a_2 columnInfo = new a_2(transaction.getPath(), table);

			if (!columnTypes.containsKey("showGameType")) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'showGameType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("showGameType") != RealmFieldType.INTEGER) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'showGameType' in existing Realm file.");
			}
			// A nullable column that already holds a null fails with IllegalStateException rather
			// than a migration exception, because the row cannot be kept under a non-null key.
			if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != -1L) {
				throw new IllegalStateException("Cannot migrate an object with null value in field 'showGameType'. Either maintain the same type for primary key field 'showGameType', or remove the object with null value before migration.");
			}
			if (table.getPrimaryKey() != table.getColumnIndex("showGameType")) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'showGameType' in existing Realm file. Add @PrimaryKey.");
			}
			if (!table.hasSearchIndex(table.getColumnIndex("showGameType"))) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'showGameType' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
			}
			if (!columnTypes.containsKey("gameBanner")) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gameBanner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("gameBanner") != RealmFieldType.OBJECT) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmGameBanner' for field 'gameBanner'");
			}
			if (!transaction.hasTable("class_RealmGameBanner")) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmGameBanner' for field 'gameBanner'");
			}
			Table table_1 = transaction.getTable("class_RealmGameBanner");
			// Compares the schema of the column's actual link target with the RealmGameBanner
			// table found by name.
			if (!table.getLinkTarget(columnInfo.b).hasSameSchema(table_1)) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'gameBanner': '" + table.getLinkTarget(columnInfo.b).getName() + "' expected - was '" + table_1.getName() + "'");
			}
			if (!columnTypes.containsKey("games")) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'games'");
			}
			if (columnTypes.get("games") != RealmFieldType.LIST) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmGame' for field 'games'");
			}
			if (!transaction.hasTable("class_RealmGame")) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmGame' for field 'games'");
			}
			Table table_2 = transaction.getTable("class_RealmGame");
			// Same link-target check as for gameBanner, applied to the games list column and the
			// RealmGame table.
			if (!table.getLinkTarget(columnInfo.c).hasSameSchema(table_2)) {
				throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'games': '" + table.getLinkTarget(columnInfo.c).getName() + "' expected - was '" + table_2.getName() + "'");
			}
			return columnInfo;
		} else {
			throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmGameData' class is missing from the schema for this Realm.");
		}
	}

	/**
	 * Internal table name; the same "class_" prefixed string is used in a(transaction) and
	 * b(transaction).
	 */
	public static String a() {
		return "class_RealmGameData";
	}

	public static List<String> b() {
		return d;
	}

	@SuppressWarnings("cast")
	public static RealmGameData a(Realm realm, JSONObject json, boolean update) throws JSONException {
		RealmGameData obj = null;
		if (update) {
			Table table = realm.getTable(RealmGameData.class);
			long pkColumnIndex = table.getPrimaryKey();
			long rowIndex = -1L;
			// org.json's isNull also returns true for a missing key, so an absent showGameType
			// skips the lookup and leaves rowIndex at -1.
			if (!json.isNull("showGameType")) {
				rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("showGameType"));
			}
			if (rowIndex != -1L) {
				obj = new RealmGameDataRealmProxy(realm.schema.getColumnInfo(RealmGameData.class));
				((io.realm.internal.RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
				((io.realm.internal.RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
			}
		}
		// Reached when update is false or no row matched the key.
		if (obj == null) {
			if (json.has("showGameType")) {
				if (json.isNull("showGameType")) {
					obj = (RealmGameDataRealmProxy) realm.createObject(RealmGameData.class, (Object) null);
				} else {
					obj = (RealmGameDataRealmProxy) realm.createObject(RealmGameData.class, Integer.valueOf(json.getInt("showGameType")));
				}
			} else {
				obj = (RealmGameDataRealmProxy) realm.createObject(RealmGameData.class);
			}
		}
		// On an existing row this writes back the same key value found by the lookup; a JSON null
		// key throws here.
		if (json.has("showGameType")) {
			if (json.isNull("showGameType")) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'showGameType' to null.");
			} else {
				((RealmGameListProxyInterface) obj).realmSet$showGameType((int) json.getInt("showGameType"));
			}
		}
		if (json.has("gameBanner")) {
			if (json.isNull("gameBanner")) {
				((RealmGameListProxyInterface) obj).realmSet$gameBanner(null);
			} else {
				// The nested banner object is passed the same update flag.
				RealmGameBanner gameBannerObj = al.a(realm, json.getJSONObject("gameBanner"), update);
				((RealmGameListProxyInterface) obj).realmSet$gameBanner(gameBannerObj);
			}
		}
		if (json.has("games")) {
			if (json.isNull("games")) {
				((RealmGameListProxyInterface) obj).realmSet$games(null);
			} else {
				((RealmGameListProxyInterface) obj).realmGet$games().clear();
				JSONArray array = json.getJSONArray("games");
				for (int i = 0; i < array.length(); i++) {
					// Each array element must be a JSON object; getJSONObject throws otherwise.
					RealmGame item = RealmGameRealmProxy.a(realm, array.getJSONObject(i), update);
					((RealmGameListProxyInterface) obj).realmGet$games().add(item);
				}
			}
		}
		return obj;
	}

	@SuppressWarnings("cast")
	public static RealmGameData a(Realm realm, JsonReader reader) throws IOException {
		RealmGameData obj = realm.createObject(RealmGameData.class);
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("showGameType")) {
				if (reader.peek() == JsonToken.NULL) {
					// The null token is consumed before throwing, leaving the reader positioned
					// after the value.
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field 'showGameType' to null.");
				} else {
					((RealmGameListProxyInterface) obj).realmSet$showGameType((int) reader.nextInt());
				}
			} else if (name.equals("gameBanner")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RealmGameListProxyInterface) obj).realmSet$gameBanner(null);
				} else {
					// The nested banner is read directly from the same reader, which consumes the
					// whole object.
					RealmGameBanner gameBannerObj = al.a(realm, reader);
					((RealmGameListProxyInterface) obj).realmSet$gameBanner(gameBannerObj);
				}
			} else if (name.equals("games")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((RealmGameListProxyInterface) obj).realmSet$games(null);
				} else {
					// Each element is read from the stream and appended in order. The list starts
					// as the new object's list, and its contents are not cleared first.
					reader.beginArray();
					while (reader.hasNext()) {
						RealmGame item = RealmGameRealmProxy.a(realm, reader);
						((RealmGameListProxyInterface) obj).realmGet$games().add(item);
					}
					reader.endArray();
				}
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return obj;
	}

	/**
	 * Returns a managed RealmGameData for the given object. It rejects objects managed on another
	 * thread and returns an object already managed in this file unchanged. It reuses a cached
	 * result, updates the row with the same key when update is true and one exists, and otherwise
	 * creates a new row.
	 */
	public static RealmGameData a(Realm realm, RealmGameData object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
		// Realm objects are tied to the thread of their Realm instance, so copying across threads
		// is refused.
		if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
			throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
		}
		// Matched by file path, so an object from another instance of the same file is returned as
		// is, without copying.
		if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return object;
		}
		io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (RealmGameData) cachedRealmObject;
		} else {
			RealmGameData realmObject = null;
			boolean canUpdate = update;
			if (canUpdate) {
				Table table = realm.getTable(RealmGameData.class);
				long pkColumnIndex = table.getPrimaryKey();
				// The int key is looked up as a long in the primary key column.
				long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmGameListProxyInterface) object).realmGet$showGameType());
				if (rowIndex != -1L) {
					realmObject = new RealmGameDataRealmProxy(realm.schema.getColumnInfo(RealmGameData.class));
					((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
					((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
					// Cached before the fields are updated so a cycle that leads back to this
					// object resolves to the same row.
					cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
				} else {
					// Example: with update true and no row keyed 5, an object with showGameType 5
					// falls through to b(...), which creates a row keyed 5. Children still receive
					// update true there.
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
	 * Creates a new row keyed by the object's showGameType and copies its fields. It caches the
	 * new row before handling children, so a child that refers back to this object reuses it
	 * instead of creating a second row.
	 */
	public static RealmGameData b(Realm realm, RealmGameData newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
		io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (RealmGameData) cachedRealmObject;
		} else {
			RealmGameData realmObject = realm.createObject(RealmGameData.class, Integer.valueOf(((RealmGameListProxyInterface) newObject).realmGet$showGameType()));
			cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
			((RealmGameListProxyInterface) realmObject).realmSet$showGameType(((RealmGameListProxyInterface) newObject).realmGet$showGameType());
			RealmGameBanner gameBannerObj = ((RealmGameListProxyInterface) newObject).realmGet$gameBanner();
			if (gameBannerObj != null) {
				// A banner already copied in this pass is reused from the cache; otherwise it goes
				// through the banner helper with the same update flag and cache.
				RealmGameBanner cachegameBanner = (RealmGameBanner) cache.get(gameBannerObj);
				if (cachegameBanner != null) {
					((RealmGameListProxyInterface) realmObject).realmSet$gameBanner(cachegameBanner);
				} else {
					((RealmGameListProxyInterface) realmObject).realmSet$gameBanner(al.a(realm, (RealmGameBanner) gameBannerObj, update, cache));
				}
			} else {
				((RealmGameListProxyInterface) realmObject).realmSet$gameBanner(null);
			}
			RealmList<RealmGame> gamesList = ((RealmGameListProxyInterface) newObject).realmGet$games();
			// A null source list leaves the new row's list as created. Otherwise items are
			// appended in order, taken from the cache when already copied.
			if (gamesList != null) {
				RealmList<RealmGame> gamesRealmList = ((RealmGameListProxyInterface) realmObject).realmGet$games();
				for (int i = 0; i < gamesList.size(); i++) {
					RealmGame gamesItem = (RealmGame) cache.get(gamesList.get(i));
					if (gamesItem != null) {
						gamesRealmList.add(gamesItem);
					} else {
						gamesRealmList.add(RealmGameRealmProxy.a(realm, (RealmGame) gamesList.get(i), update, cache));
					}
				}
			}
			return realmObject;
		}
	}

	/**
	 * Inserts the object with raw native calls and returns its row index. A row already holding
	 * the same primary key is not overwritten: its index is returned after Table.throwDuplicatePrimaryKeyException is called on
	 * the key.
	 */
	public static long a(Realm realm, RealmGameData object, Map<RealmModel, Long> cache) {
		// The table, its native pointer, column info and key column are fetched once and used for
		// every native call below.
		Table table = realm.getTable(RealmGameData.class);
		long tableNativePtr = table.getNativeTablePointer();
		a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmGameData.class);
		long pkColumnIndex = table.getPrimaryKey();
		long rowIndex = -1L;
		Object primaryKeyValue = ((RealmGameListProxyInterface) object).realmGet$showGameType();
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGameListProxyInterface) object).realmGet$showGameType());
		}
		if (rowIndex == -1L) {
			// Adds one empty row and returns its index; the key is written right after so the row
			// is found by later lookups.
			rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
			if (primaryKeyValue != null) {
				Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGameListProxyInterface) object).realmGet$showGameType());
			}
		} else {
			Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
		}
		// Cached before links are written so a banner or game that leads back to this object gets
		// this row index instead of inserting again.
		cache.put(object, rowIndex);
		RealmGameBanner gameBannerObj = ((RealmGameListProxyInterface) object).realmGet$gameBanner();
		if (gameBannerObj != null) {
			Long cacheGameBanner = cache.get(gameBannerObj);
			if (cacheGameBanner == null) {
				// Children are inserted through their own insert helpers with the same cache,
				// returning their row indices.
				cacheGameBanner = al.a(realm, gameBannerObj, cache);
			}
			// The link is set only when a banner exists; otherwise the new row's link is left as
			// added.
			Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheGameBanner);
		}
		RealmList<RealmGame> gamesList = ((RealmGameListProxyInterface) object).realmGet$games();
		if (gamesList != null) {
			// The native link view must be closed after use; it is closed once all items are
			// appended.
			long gamesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.c, rowIndex);
			for (RealmGame gamesItem : gamesList) {
				Long cacheItemIndexgames = cache.get(gamesItem);
				if (cacheItemIndexgames == null) {
					cacheItemIndexgames = RealmGameRealmProxy.a(realm, gamesItem, cache);
				}
				// Appends row indices in the source list's order; the same game appearing twice is
				// linked twice to one row.
				LinkView.nativeAdd(gamesNativeLinkViewPtr, cacheItemIndexgames);
			}
			LinkView.nativeClose(gamesNativeLinkViewPtr);
		}
		return rowIndex;
	}

	/**
	 * Batch form of the insert above, for one table and column layout. Objects already in the
	 * cache are skipped, so the same instance yielded twice by the iterator is inserted once.
	 */
	public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(RealmGameData.class);
		long tableNativePtr = table.getNativeTablePointer();
		a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmGameData.class);
		long pkColumnIndex = table.getPrimaryKey();
		while (objects.hasNext()) {
			RealmGameData object = (RealmGameData) objects.next();
			if (!cache.containsKey(object)) {
				long rowIndex = -1L;
				Object primaryKeyValue = ((RealmGameListProxyInterface) object).realmGet$showGameType();
				if (primaryKeyValue != null) {
					rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGameListProxyInterface) object).realmGet$showGameType());
				}
				if (rowIndex == -1L) {
					rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
					if (primaryKeyValue != null) {
						Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGameListProxyInterface) object).realmGet$showGameType());
					}
				} else {
					Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
				}
				cache.put(object, rowIndex);
				RealmGameBanner gameBannerObj = ((RealmGameListProxyInterface) object).realmGet$gameBanner();
				if (gameBannerObj != null) {
					Long cacheGameBanner = cache.get(gameBannerObj);
					if (cacheGameBanner == null) {
						cacheGameBanner = al.a(realm, gameBannerObj, cache);
					}
					// Sets the banner link through the Table wrapper, with the same effect as the
					// single-object form.
					table.setLink(columnInfo.b, rowIndex, cacheGameBanner.longValue());
				}
				RealmList<RealmGame> gamesList = ((RealmGameListProxyInterface) object).realmGet$games();
				if (gamesList != null) {
					long gamesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.c, rowIndex);
					for (RealmGame gamesItem : gamesList) {
						Long cacheItemIndexgames = cache.get(gamesItem);
						if (cacheItemIndexgames == null) {
							cacheItemIndexgames = RealmGameRealmProxy.a(realm, gamesItem, cache);
						}
						LinkView.nativeAdd(gamesNativeLinkViewPtr, cacheItemIndexgames);
					}
					LinkView.nativeClose(gamesNativeLinkViewPtr);
				}
			}
		}
	}

	/**
	 * Insert-or-update form. A row with the same key is reused without error, the banner link is
	 * set or cleared, and the games list is always cleared and refilled. Children go through their
	 * own update helpers, so the row ends up matching the object.
	 */
	public static long b(Realm realm, RealmGameData object, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(RealmGameData.class);
		long tableNativePtr = table.getNativeTablePointer();
		a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmGameData.class);
		long pkColumnIndex = table.getPrimaryKey();
		long rowIndex = -1L;
		Object primaryKeyValue = ((RealmGameListProxyInterface) object).realmGet$showGameType();
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGameListProxyInterface) object).realmGet$showGameType());
		}
		// Only a missing key adds a row; an existing row keeps its index and its other fields are
		// overwritten below.
		if (rowIndex == -1L) {
			rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
			if (primaryKeyValue != null) {
				Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGameListProxyInterface) object).realmGet$showGameType());
			}
		}
		cache.put(object, rowIndex);
		RealmGameBanner gameBannerObj = ((RealmGameListProxyInterface) object).realmGet$gameBanner();
		if (gameBannerObj != null) {
			Long cacheGameBanner = cache.get(gameBannerObj);
			if (cacheGameBanner == null) {
				cacheGameBanner = al.b(realm, gameBannerObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheGameBanner);
		} else {
			// Cleared explicitly so a banner linked by an earlier write does not survive when the
			// object has none.
			Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
		}
		long gamesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.c, rowIndex);
		// The stored list is emptied before refilling. A null games list therefore leaves the row
		// with an empty list, not the old one.
		LinkView.nativeClear(gamesNativeLinkViewPtr);
		RealmList<RealmGame> gamesList = ((RealmGameListProxyInterface) object).realmGet$games();
		if (gamesList != null) {
			for (RealmGame gamesItem : gamesList) {
				Long cacheItemIndexgames = cache.get(gamesItem);
				if (cacheItemIndexgames == null) {
					cacheItemIndexgames = RealmGameRealmProxy.b(realm, gamesItem, cache);
				}
				LinkView.nativeAdd(gamesNativeLinkViewPtr, cacheItemIndexgames);
			}
		}
		// Closed whether or not the list was null, since the view is opened unconditionally above.
		LinkView.nativeClose(gamesNativeLinkViewPtr);
		return rowIndex;
	}

	/**
	 * Batch form of insert-or-update. Each object not yet in the cache gets its key row found or
	 * added, its banner link set or cleared, and its games list cleared and rebuilt.
	 */
	public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(RealmGameData.class);
		long tableNativePtr = table.getNativeTablePointer();
		a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmGameData.class);
		long pkColumnIndex = table.getPrimaryKey();
		while (objects.hasNext()) {
			RealmGameData object = (RealmGameData) objects.next();
			if (!cache.containsKey(object)) {
				long rowIndex = -1L;
				Object primaryKeyValue = ((RealmGameListProxyInterface) object).realmGet$showGameType();
				if (primaryKeyValue != null) {
					rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmGameListProxyInterface) object).realmGet$showGameType());
				}
				if (rowIndex == -1L) {
					rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
					if (primaryKeyValue != null) {
						Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmGameListProxyInterface) object).realmGet$showGameType());
					}
				}
				cache.put(object, rowIndex);
				RealmGameBanner gameBannerObj = ((RealmGameListProxyInterface) object).realmGet$gameBanner();
				if (gameBannerObj != null) {
					Long cacheGameBanner = cache.get(gameBannerObj);
					if (cacheGameBanner == null) {
						cacheGameBanner = al.b(realm, gameBannerObj, cache);
					}
					Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheGameBanner);
				} else {
					Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
				}
				long gamesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.c, rowIndex);
				LinkView.nativeClear(gamesNativeLinkViewPtr);
				RealmList<RealmGame> gamesList = ((RealmGameListProxyInterface) object).realmGet$games();
				if (gamesList != null) {
					for (RealmGame gamesItem : gamesList) {
						Long cacheItemIndexgames = cache.get(gamesItem);
						if (cacheItemIndexgames == null) {
							cacheItemIndexgames = RealmGameRealmProxy.b(realm, gamesItem, cache);
						}
						LinkView.nativeAdd(gamesNativeLinkViewPtr, cacheItemIndexgames);
					}
				}
				LinkView.nativeClose(gamesNativeLinkViewPtr);
			}
		}
	}

	/**
	 * Builds an unmanaged copy down to maxDepth. Depth grows by one per link hop. At maxDepth the
	 * banner is copied as null by the next level and games is set to null rather than an empty
	 * list. The cache tracks the shallowest depth at which each object was copied, so shared
	 * objects reuse one copy.
	 */
	public static RealmGameData a(RealmGameData realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
		// Past the limit, or for a null link, the copy ends with null.
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
		RealmGameData standaloneObject;
		if (cachedObject != null) {
			// A copy made at this depth or shallower is already at least as complete, so it is
			// returned as is. Example: first copied at depth 1, met again at depth 2, the depth-1
			// copy is reused.
			if (currentDepth >= cachedObject.minDepth) {
				return (RealmGameData) cachedObject.object;
			}
			// The cached copy was made deeper and may be cut short, so it is refilled from this
			// shallower depth and minDepth is lowered.
			standaloneObject = (RealmGameData) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		} else {
			standaloneObject = new RealmGameData();
			// Cached before the fields are copied so cycles through banner or games resolve to
			// this copy.
			cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
		}
		((RealmGameListProxyInterface) standaloneObject).realmSet$showGameType(((RealmGameListProxyInterface) realmObject).realmGet$showGameType());

		// Deep copy of gameBanner
		((RealmGameListProxyInterface) standaloneObject).realmSet$gameBanner(al.a(((RealmGameListProxyInterface) realmObject).realmGet$gameBanner(), currentDepth + 1, maxDepth, cache));

		// Deep copy of games
		if (currentDepth == maxDepth) {
			((RealmGameListProxyInterface) standaloneObject).realmSet$games(null);
		} else {
			// The unmanaged list is attached before filling, so items added below are seen through
			// the copy.
			RealmList<RealmGame> managedlistGames = ((RealmGameListProxyInterface) realmObject).realmGet$games();
			RealmList<RealmGame> standaloneListGames = new RealmList<RealmGame>();
			((RealmGameListProxyInterface) standaloneObject).realmSet$games(standaloneListGames);

			int nextDepth = currentDepth + 1;
			// Size is read once; the loop copies each item at depth currentDepth + 1.
			int size = managedlistGames.size();
			for (int i = 0; i < size; i++) {
				RealmGame item = RealmGameRealmProxy.a(managedlistGames.get(i), nextDepth, maxDepth, cache);
				standaloneListGames.add(item);
			}
		}

		return standaloneObject;
	}

	/**
	 * Overwrites an existing managed row with the fields of newObject, except the key. The banner
	 * is replaced or cleared, and games is rebuilt from scratch. Children are copied with update
	 * true so their own key rows are updated as well.
	 */
	static RealmGameData a(Realm realm, RealmGameData realmObject, RealmGameData newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
		// Cannot update primary key 'showGameType'
		RealmGameBanner gameBannerObj = ((RealmGameListProxyInterface) newObject).realmGet$gameBanner();
		if (gameBannerObj != null) {
			RealmGameBanner cachegameBanner = (RealmGameBanner) cache.get(gameBannerObj);
			if (cachegameBanner != null) {
				((RealmGameListProxyInterface) realmObject).realmSet$gameBanner(cachegameBanner);
			} else {
				((RealmGameListProxyInterface) realmObject).realmSet$gameBanner(al.a(realm, (RealmGameBanner) gameBannerObj, true, cache));
			}
		} else {
			((RealmGameListProxyInterface) realmObject).realmSet$gameBanner(null);
		}
		RealmList<RealmGame> gamesList = ((RealmGameListProxyInterface) newObject).realmGet$games();
		RealmList<RealmGame> gamesRealmList = ((RealmGameListProxyInterface) realmObject).realmGet$games();
		// Clearing first makes the stored list match the source exactly; a null source list leaves
		// it empty.
		gamesRealmList.clear();
		if (gamesList != null) {
			for (int i = 0; i < gamesList.size(); i++) {
				RealmGame gamesItem = (RealmGame) cache.get(gamesList.get(i));
				if (gamesItem != null) {
					gamesRealmList.add(gamesItem);
				} else {
					gamesRealmList.add(RealmGameRealmProxy.a(realm, (RealmGame) gamesList.get(i), true, cache));
				}
			}
		}
		return realmObject;
	}

	@Override
	public String toString() {
		// Checked before any accessor, since the accessors go through the Realm and row.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("RealmGameData = [");
		stringBuilder.append("{showGameType:");
		stringBuilder.append(realmGet$showGameType());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{gameBanner:");
		// Links are shown only by type or null, not their contents. Example output: RealmGameData
		// = [{showGameType:3},{gameBanner:null},{games:RealmList<RealmGame>[2]}].
		stringBuilder.append(realmGet$gameBanner() != null ? "RealmGameBanner" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{games:");
		stringBuilder.append("RealmList<RealmGame>[").append(realmGet$games().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int hashCode() {
		// Hashes the same three values equals compares (Realm path, table name, row index), so
		// equal proxies hash alike.
		String realmName = b.getRealm$realm().getPath();
		String tableName = b.getRow$realm().getTable().getName();
		long rowIndex = b.getRow$realm().getIndex();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit row index into an int by XOR-ing its upper and lower halves.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Exact class match, so an unmanaged RealmGameData never equals a proxy even with
		// identical field values.
		if (o == null || getClass() != o.getClass()) return false;
		RealmGameDataRealmProxy aRealmGameData = (RealmGameDataRealmProxy) o;

		String path = b.getRealm$realm().getPath();
		String otherPath = aRealmGameData.b.getRealm$realm().getPath();
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = b.getRow$realm().getTable().getName();
		String otherTableName = aRealmGameData.b.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		// Two distinct proxy instances for the same row of the same table and file compare equal.
		if (b.getRow$realm().getIndex() != aRealmGameData.b.getRow$realm().getIndex()) return false;

		return true;
	}
}

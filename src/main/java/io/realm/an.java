package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmGame;
import com.lorrarex.kratos.data.api.response.realm.RealmGameBanner;
import com.lorrarex.kratos.data.api.response.realm.RealmGameData;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.Table;
import io.realm.internal.b_2;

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

public class an extends RealmGameData
		implements ao, io.realm.internal.j {

	/**
	 * Column indices of the three fields, resolved once from the table by name.
	 */
	static final class a_2 extends b_2 {
		public final long a;
		public final long b;
		public final long c;

		a_2(String path, Table table) {
			final Map<String, Long> indicesMap = new HashMap<String, Long>(3);

			this.a = a(path, table, "RealmGameData", "showGameType");
			indicesMap.put("showGameType", this.a);

			this.b = a(path, table, "RealmGameData", "gameBanner");
			indicesMap.put("gameBanner", this.b);

			this.c = a(path, table, "RealmGameData", "games");
			indicesMap.put("games", this.c);

			a(indicesMap);
		}
	}

	private final a_2 a;
	private final f b;
	private static final List<String> d;

	static {
		List<String> fieldNames = new ArrayList<String>();
		fieldNames.add("showGameType");
		fieldNames.add("gameBanner");
		fieldNames.add("games");
		d = Collections.unmodifiableList(fieldNames);
	}

	an(b_2 columnInfo) {
		this.a = (a_2) columnInfo;
		this.b = new f<RealmGameData>(RealmGameData.class, this);
	}

	@SuppressWarnings("cast")
	@Override
	public int realmGet$showGameType() {
		b.a().k();
		return (int) b.b().getLong(a.a);
	}

	@Override
	public void realmSet$showGameType(int value) {
		b.a().k();
		b.b().setLong(a.a, (long) value);
	}

	@SuppressWarnings("cast")
	@Override
	public RealmGameBanner realmGet$gameBanner() {
		b.a().k();
		if (b.b().isNullLink(a.b)) {
			return null;
		} else {
			return b.a().a(RealmGameBanner.class, b.b().getLink(a.b));
		}
	}

	@Override
	public void realmSet$gameBanner(RealmGameBanner value) {
		b.a().k();
		if (value == null) {
			b.b().nullifyLink(a.b);
		} else {
			// The banner must be a valid managed object of this same Realm instance, because only
			// its row index is stored.
			if (!cd.isValid(value)) {
				throw new IllegalArgumentException("'value' is not a valid managed object.");
			}
			if (((io.realm.internal.j) value).realmGet$proxyState().a() != b.a()) {
				throw new IllegalArgumentException("'value' belongs to a different Realm.");
			}
			b.b().setLink(a.b, ((io.realm.internal.j) value).realmGet$proxyState().b().getIndex());
		}
	}

	@SuppressWarnings("cast")
	@Override
	public bo<RealmGame> realmGet$games() {
		b.a().k();
		// use the cached value if available
		if (c != null) {
			return c;
		} else {
			LinkView linkView = b.b().getLinkList(a.c);
			c = new bo<RealmGame>(RealmGame.class, linkView, b.a());
			return c;
		}
	}

	@Override
	public void realmSet$games(bo<RealmGame> value) {
		b.a().k();
		LinkView links = b.b().getLinkList(a.c);
		// clears the current links
		links.a();
		if (value == null) {
			// Delete all links
			return;
		}
		for (ca linkedObject : (bo<? extends ca>) value) {
			if (!cd.isValid(linkedObject)) {
				throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
			}
			if (((io.realm.internal.j) linkedObject).realmGet$proxyState().a() != b.a()) {
				throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
			}
			links.d(((io.realm.internal.j) linkedObject).realmGet$proxyState().b().getIndex());
		}
	}

	@Override
	public f realmGet$proxyState() {
		return b;
	}

	private bo<RealmGame> c;

	/**
	 * Creates the RealmGameData table if it is missing, creating the linked RealmGameBanner and
	 * RealmGame tables first, because link columns need their target table to exist.
	 */
	public static Table a(io.realm.internal.e transaction) {
		if (!transaction.a("class_RealmGameData")) {
			Table table = transaction.c("class_RealmGameData");
			table.a(RealmFieldType.INTEGER, "showGameType", false);
			if (!transaction.a("class_RealmGameBanner")) {
				al.a(transaction);
			}
			table.a(RealmFieldType.OBJECT, "gameBanner", transaction.c("class_RealmGameBanner"));
			if (!transaction.a("class_RealmGame")) {
				ap.a(transaction);
			}
			table.a(RealmFieldType.LIST, "games", transaction.c("class_RealmGame"));
			// showGameType gets a search index and is made the primary key, which b later
			// requires.
			table.p(table.a("showGameType"));
			table.b("showGameType");
			return table;
		}
		return transaction.c("class_RealmGameData");
	}

	/**
	 * Checks an existing table against this class: exactly 3 columns, and the type, primary key,
	 * index and link targets of each. Any mismatch throws RealmMigrationNeededException.
	 */
	public static a_2 b(io.realm.internal.e transaction) {
		if (transaction.a("class_RealmGameData")) {
			Table table = transaction.c("class_RealmGameData");
			if (table.g() != 3) {
				throw new RealmMigrationNeededException(transaction.m(), "Field count does not match - expected 3 but was " + table.g());
			}
			Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
			for (long i = 0; i < 3; i++) {
				columnTypes.put(table.e(i), table.f(i));
			}

			final a_2 columnInfo = new a_2(transaction.m(), table);

			if (!columnTypes.containsKey("showGameType")) {
				throw new RealmMigrationNeededException(transaction.m(), "Missing field 'showGameType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("showGameType") != RealmFieldType.INTEGER) {
				throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'showGameType' in existing Realm file.");
			}
			// A nullable key column is accepted only if no row holds null in it, since
			// showGameType is a non-null int.
			if (table.b(columnInfo.a) && table.I(columnInfo.a) != -1L) {
				throw new IllegalStateException("Cannot migrate an object with null value in field 'showGameType'. Either maintain the same type for primary key field 'showGameType', or remove the object with null value before migration.");
			}
			if (table.k() != table.a("showGameType")) {
				throw new RealmMigrationNeededException(transaction.m(), "Primary key not defined for field 'showGameType' in existing Realm file. Add @PrimaryKey.");
			}
			if (!table.s(table.a("showGameType"))) {
				throw new RealmMigrationNeededException(transaction.m(), "Index not defined for field 'showGameType' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
			}
			if (!columnTypes.containsKey("gameBanner")) {
				throw new RealmMigrationNeededException(transaction.m(), "Missing field 'gameBanner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
			}
			if (columnTypes.get("gameBanner") != RealmFieldType.OBJECT) {
				throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'RealmGameBanner' for field 'gameBanner'");
			}
			if (!transaction.a("class_RealmGameBanner")) {
				throw new RealmMigrationNeededException(transaction.m(), "Missing class 'class_RealmGameBanner' for field 'gameBanner'");
			}
			Table table_1 = transaction.c("class_RealmGameBanner");
			if (!table.l(columnInfo.b).a(table_1)) {
				throw new RealmMigrationNeededException(transaction.m(), "Invalid RealmObject for field 'gameBanner': '" + table.l(columnInfo.b).q() + "' expected - was '" + table_1.q() + "'");
			}
			if (!columnTypes.containsKey("games")) {
				throw new RealmMigrationNeededException(transaction.m(), "Missing field 'games'");
			}
			if (columnTypes.get("games") != RealmFieldType.LIST) {
				throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'RealmGame' for field 'games'");
			}
			if (!transaction.a("class_RealmGame")) {
				throw new RealmMigrationNeededException(transaction.m(), "Missing class 'class_RealmGame' for field 'games'");
			}
			Table table_2 = transaction.c("class_RealmGame");
			if (!table.l(columnInfo.c).a(table_2)) {
				throw new RealmMigrationNeededException(transaction.m(), "Invalid RealmList type for field 'games': '" + table.l(columnInfo.c).q() + "' expected - was '" + table_2.q() + "'");
			}
			return columnInfo;
		} else {
			throw new RealmMigrationNeededException(transaction.m(), "The 'RealmGameData' class is missing from the schema for this Realm.");
		}
	}

	public static String a() {
		return "class_RealmGameData";
	}

	public static List<String> b() {
		return d;
	}

	@SuppressWarnings("cast")
	public static RealmGameData a(g realm, JSONObject json, boolean update) throws JSONException {
		RealmGameData obj = null;
		if (update) {
			Table table = realm.d(RealmGameData.class);
			long pkColumnIndex = table.k();
			long rowIndex = -1L;
			if (!json.isNull("showGameType")) {
				rowIndex = table.m(pkColumnIndex, json.getLong("showGameType"));
			}
			if (rowIndex != -1L) {
				obj = new an(realm.g_3.a(RealmGameData.class));
				((io.realm.internal.j) obj).realmGet$proxyState().a(realm);
				((io.realm.internal.j) obj).realmGet$proxyState().a(table.m(rowIndex));
			}
		}
		if (obj == null) {
			if (json.has("showGameType")) {
				if (json.isNull("showGameType")) {
					obj = (an) realm.a(RealmGameData.class, (Object) null);
				} else {
					obj = (an) realm.a(RealmGameData.class, Integer.valueOf(json.getInt("showGameType")));
				}
			} else {
				obj = (an) realm.a(RealmGameData.class);
			}
		}
		// A non-null key here writes the primary key value again on the row that is already keyed;
		// a null key throws, after the object may have been created above.
		if (json.has("showGameType")) {
			if (json.isNull("showGameType")) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'showGameType' to null.");
			} else {
				((ao) obj).realmSet$showGameType((int) json.getInt("showGameType"));
			}
		}
		if (json.has("gameBanner")) {
			if (json.isNull("gameBanner")) {
				((ao) obj).realmSet$gameBanner(null);
			} else {
				RealmGameBanner gameBannerObj = al.a(realm, json.getJSONObject("gameBanner"), update);
				((ao) obj).realmSet$gameBanner(gameBannerObj);
			}
		}
		if (json.has("games")) {
			if (json.isNull("games")) {
				((ao) obj).realmSet$games(null);
			} else {
				((ao) obj).realmGet$games().clear();
				JSONArray array = json.getJSONArray("games");
				for (int i = 0; i < array.length(); i++) {
					RealmGame item = ap.a(realm, array.getJSONObject(i), update);
					((ao) obj).realmGet$games().a(item);
				}
			}
		}
		return obj;
	}

	@SuppressWarnings("cast")
	public static RealmGameData a(g realm, JsonReader reader) throws IOException {
		RealmGameData obj = realm.a(RealmGameData.class);
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("showGameType")) {
				if (reader.peek() == JsonToken.NULL) {
					// The null token is consumed before throwing, so the reader is not left on an
					// unread value.
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field 'showGameType' to null.");
				} else {
					((ao) obj).realmSet$showGameType((int) reader.nextInt());
				}
			} else if (name.equals("gameBanner")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((ao) obj).realmSet$gameBanner(null);
				} else {
					RealmGameBanner gameBannerObj = al.a(realm, reader);
					((ao) obj).realmSet$gameBanner(gameBannerObj);
				}
			} else if (name.equals("games")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((ao) obj).realmSet$games(null);
				} else {
					reader.beginArray();
					while (reader.hasNext()) {
						RealmGame item = ap.a(realm, reader);
						((ao) obj).realmGet$games().a(item);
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

	public static RealmGameData a(g realm, RealmGameData object, boolean update, Map<ca, io.realm.internal.j> cache) {
		// A managed object bound to a Realm whose field d differs from this one's is refused
		// before any lookup or copy starts.
		if (object instanceof io.realm.internal.j && ((io.realm.internal.j) object).realmGet$proxyState().a() != null && ((io.realm.internal.j) object).realmGet$proxyState().a().d != realm.d) {
			throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
		}
		// A managed object already in a Realm at the same path is returned as is; no copy is made.
		if (object instanceof io.realm.internal.j && ((io.realm.internal.j) object).realmGet$proxyState().a() != null && ((io.realm.internal.j) object).realmGet$proxyState().a().m().equals(realm.m())) {
			return object;
		}
		// The cache maps each unmanaged source object to its managed copy, so an object reached
		// twice in the graph is copied once and cycles end.
		io.realm.internal.j cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (RealmGameData) cachedRealmObject;
		} else {
			RealmGameData realmObject = null;
			boolean canUpdate = update;
			if (canUpdate) {
				Table table = realm.d(RealmGameData.class);
				long pkColumnIndex = table.k();
				// When updating, the row is found by its showGameType primary key; a hit reuses
				// that row and a miss (-1) falls back to creating a new object.
				long rowIndex = table.m(pkColumnIndex, ((ao) object).realmGet$showGameType());
				if (rowIndex != -1L) {
					realmObject = new an(realm.g_3.a(RealmGameData.class));
					((io.realm.internal.j) realmObject).realmGet$proxyState().a(realm);
					((io.realm.internal.j) realmObject).realmGet$proxyState().a(table.m(rowIndex));
					cache.put(object, (io.realm.internal.j) realmObject);
				} else {
					canUpdate = false;
				}
			}
			if (canUpdate) {
				// Only fields other than the primary key are overwritten on the existing row.
				return a(realm, realmObject, object, cache);
			} else {
				return b(realm, object, update, cache);
			}
		}
	}

	public static RealmGameData b(g realm, RealmGameData newObject, boolean update, Map<ca, io.realm.internal.j> cache) {
		io.realm.internal.j cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (RealmGameData) cachedRealmObject;
		} else {
			// The row is created with its primary key value already set, taken from the source
			// object's showGameType.
			RealmGameData realmObject = realm.a(RealmGameData.class, Integer.valueOf(((ao) newObject).realmGet$showGameType()));
			// The new copy goes into the cache before its links are followed, so a link back to
			// newObject resolves to this copy instead of recursing without end.
			cache.put(newObject, (io.realm.internal.j) realmObject);
			((ao) realmObject).realmSet$showGameType(((ao) newObject).realmGet$showGameType());
			RealmGameBanner gameBannerObj = ((ao) newObject).realmGet$gameBanner();
			if (gameBannerObj != null) {
				RealmGameBanner cachegameBanner = (RealmGameBanner) cache.get(gameBannerObj);
				if (cachegameBanner != null) {
					((ao) realmObject).realmSet$gameBanner(cachegameBanner);
				} else {
					((ao) realmObject).realmSet$gameBanner(al.a(realm, (RealmGameBanner) gameBannerObj, update, cache));
				}
			} else {
				((ao) realmObject).realmSet$gameBanner(null);
			}
			bo<RealmGame> gamesList = ((ao) newObject).realmGet$games();
			if (gamesList != null) {
				bo<RealmGame> gamesRealmList = ((ao) realmObject).realmGet$games();
				for (int i = 0; i < gamesList.size(); i++) {
					RealmGame gamesItem = (RealmGame) cache.get(gamesList.c(i));
					if (gamesItem != null) {
						gamesRealmList.a(gamesItem);
					} else {
						gamesRealmList.a(ap.a(realm, (RealmGame) gamesList.c(i), update, cache));
					}
				}
			}
			return realmObject;
		}
	}

	/**
	 * Inserts the object with raw native calls and returns its row index. A row already holding
	 * the same primary key is not overwritten: its index is returned after Table.b is called on
	 * the key.
	 */
	public static long a(g realm, RealmGameData object, Map<ca, Long> cache) {
		Table table = realm.d(RealmGameData.class);
		long tableNativePtr = table.b();
		a_2 columnInfo = (a_2) realm.g_3.a(RealmGameData.class);
		long pkColumnIndex = table.k();
		long rowIndex = -1L;
		// showGameType is an int, so boxing it never gives null; the search always runs and the
		// key is always set on a new row.
		Object primaryKeyValue = ((ao) object).realmGet$showGameType();
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ao) object).realmGet$showGameType());
		}
		if (rowIndex == -1L) {
			// With no matching row one empty row is added, and its primary key is set before any
			// link refers to it.
			rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
			if (primaryKeyValue != null) {
				Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ao) object).realmGet$showGameType());
			}
		} else {
			Table.b(primaryKeyValue);
		}
		// The row is cached before links are followed, so a link that leads back here reuses this
		// row index.
		cache.put(object, rowIndex);
		RealmGameBanner gameBannerObj = ((ao) object).realmGet$gameBanner();
		if (gameBannerObj != null) {
			Long cacheGameBanner = cache.get(gameBannerObj);
			if (cacheGameBanner == null) {
				cacheGameBanner = al.a(realm, gameBannerObj, cache);
			}
			// A null gameBanner leaves the link untouched here, unlike the update variant, which
			// clears it.
			Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheGameBanner);
		}
		bo<RealmGame> gamesList = ((ao) object).realmGet$games();
		if (gamesList != null) {
			long gamesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.c, rowIndex);
			for (RealmGame gamesItem : gamesList) {
				Long cacheItemIndexgames = cache.get(gamesItem);
				if (cacheItemIndexgames == null) {
					cacheItemIndexgames = ap.a(realm, gamesItem, cache);
				}
				LinkView.nativeAdd(gamesNativeLinkViewPtr, cacheItemIndexgames);
			}
			// The native link view is closed only if it was opened, which happens only when games
			// is non-null.
			LinkView.nativeClose(gamesNativeLinkViewPtr);
		}
		return rowIndex;
	}

	/**
	 * Bulk form of the insert above; objects already in the cache are skipped, so duplicates in
	 * the iterator give one row each.
	 */
	public static void a(g realm, Iterator<? extends ca> objects, Map<ca, Long> cache) {
		Table table = realm.d(RealmGameData.class);
		long tableNativePtr = table.b();
		a_2 columnInfo = (a_2) realm.g_3.a(RealmGameData.class);
		long pkColumnIndex = table.k();
		while (objects.hasNext()) {
			RealmGameData object = (RealmGameData) objects.next();
			if (!cache.containsKey(object)) {
				long rowIndex = -1L;
				Object primaryKeyValue = ((ao) object).realmGet$showGameType();
				if (primaryKeyValue != null) {
					rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ao) object).realmGet$showGameType());
				}
				if (rowIndex == -1L) {
					rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
					if (primaryKeyValue != null) {
						Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ao) object).realmGet$showGameType());
					}
				} else {
					Table.b(primaryKeyValue);
				}
				cache.put(object, rowIndex);
				RealmGameBanner gameBannerObj = ((ao) object).realmGet$gameBanner();
				if (gameBannerObj != null) {
					Long cacheGameBanner = cache.get(gameBannerObj);
					if (cacheGameBanner == null) {
						cacheGameBanner = al.a(realm, gameBannerObj, cache);
					}
					table.c(columnInfo.b, rowIndex, cacheGameBanner.longValue());
				}
				bo<RealmGame> gamesList = ((ao) object).realmGet$games();
				if (gamesList != null) {
					long gamesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.c, rowIndex);
					for (RealmGame gamesItem : gamesList) {
						Long cacheItemIndexgames = cache.get(gamesItem);
						if (cacheItemIndexgames == null) {
							cacheItemIndexgames = ap.a(realm, gamesItem, cache);
						}
						LinkView.nativeAdd(gamesNativeLinkViewPtr, cacheItemIndexgames);
					}
					LinkView.nativeClose(gamesNativeLinkViewPtr);
				}
			}
		}
	}

	/**
	 * Insert-or-update: a row with the same primary key is reused and its links are replaced, with
	 * a null banner cleared and games emptied and refilled.
	 */
	public static long b(g realm, RealmGameData object, Map<ca, Long> cache) {
		Table table = realm.d(RealmGameData.class);
		long tableNativePtr = table.b();
		a_2 columnInfo = (a_2) realm.g_3.a(RealmGameData.class);
		long pkColumnIndex = table.k();
		long rowIndex = -1L;
		Object primaryKeyValue = ((ao) object).realmGet$showGameType();
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ao) object).realmGet$showGameType());
		}
		if (rowIndex == -1L) {
			rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
			if (primaryKeyValue != null) {
				Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ao) object).realmGet$showGameType());
			}
		}
		cache.put(object, rowIndex);
		RealmGameBanner gameBannerObj = ((ao) object).realmGet$gameBanner();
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
		// Existing list entries are removed even when games is null, so a null list ends up empty
		// in the row.
		LinkView.nativeClear(gamesNativeLinkViewPtr);
		bo<RealmGame> gamesList = ((ao) object).realmGet$games();
		if (gamesList != null) {
			for (RealmGame gamesItem : gamesList) {
				Long cacheItemIndexgames = cache.get(gamesItem);
				if (cacheItemIndexgames == null) {
					cacheItemIndexgames = ap.b(realm, gamesItem, cache);
				}
				LinkView.nativeAdd(gamesNativeLinkViewPtr, cacheItemIndexgames);
			}
		}
		LinkView.nativeClose(gamesNativeLinkViewPtr);
		return rowIndex;
	}

	/**
	 * Bulk form of insert-or-update; objects already in the cache are skipped.
	 */
	public static void b(g realm, Iterator<? extends ca> objects, Map<ca, Long> cache) {
		Table table = realm.d(RealmGameData.class);
		long tableNativePtr = table.b();
		a_2 columnInfo = (a_2) realm.g_3.a(RealmGameData.class);
		long pkColumnIndex = table.k();
		while (objects.hasNext()) {
			RealmGameData object = (RealmGameData) objects.next();
			if (!cache.containsKey(object)) {
				long rowIndex = -1L;
				Object primaryKeyValue = ((ao) object).realmGet$showGameType();
				if (primaryKeyValue != null) {
					rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ao) object).realmGet$showGameType());
				}
				if (rowIndex == -1L) {
					rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
					if (primaryKeyValue != null) {
						Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ao) object).realmGet$showGameType());
					}
				}
				cache.put(object, rowIndex);
				RealmGameBanner gameBannerObj = ((ao) object).realmGet$gameBanner();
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
				bo<RealmGame> gamesList = ((ao) object).realmGet$games();
				if (gamesList != null) {
					for (RealmGame gamesItem : gamesList) {
						Long cacheItemIndexgames = cache.get(gamesItem);
						if (cacheItemIndexgames == null) {
							cacheItemIndexgames = ap.b(realm, gamesItem, cache);
						}
						LinkView.nativeAdd(gamesNativeLinkViewPtr, cacheItemIndexgames);
					}
				}
				LinkView.nativeClose(gamesNativeLinkViewPtr);
			}
		}
	}

	/**
	 * Builds an unmanaged copy down to maxDepth levels. Links past that depth become null, and a
	 * list at exactly maxDepth is set to null instead of an empty list.
	 */
	public static RealmGameData a(RealmGameData realmObject, int currentDepth, int maxDepth, Map<ca, io.realm.internal.j.a_2<ca>> cache) {
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		io.realm.internal.j.a_2<ca> cachedObject = cache.get(realmObject);
		RealmGameData standaloneObject;
		if (cachedObject != null) {
			// An object already copied at the same or a shallower depth is reused. When it is met
			// at a shallower depth, the copy is filled again so deeper links get copied too.
			if (currentDepth >= cachedObject.a) {
				return (RealmGameData) cachedObject.b;
			}
			standaloneObject = (RealmGameData) cachedObject.b;
			cachedObject.a = currentDepth;
		} else {
			standaloneObject = new RealmGameData();
			cache.put(realmObject, new io.realm.internal.j.a_2<ca>(currentDepth, standaloneObject));
		}
		((ao) standaloneObject).realmSet$showGameType(((ao) realmObject).realmGet$showGameType());

		// Deep copy of gameBanner
		((ao) standaloneObject).realmSet$gameBanner(al.a(((ao) realmObject).realmGet$gameBanner(), currentDepth + 1, maxDepth, cache));

		// Deep copy of games
		if (currentDepth == maxDepth) {
			((ao) standaloneObject).realmSet$games(null);
		} else {
			bo<RealmGame> managedlistGames = ((ao) realmObject).realmGet$games();
			bo<RealmGame> standaloneListGames = new bo<RealmGame>();
			((ao) standaloneObject).realmSet$games(standaloneListGames);

			int nextDepth = currentDepth + 1;
			int size = managedlistGames.size();
			for (int i = 0; i < size; i++) {
				RealmGame item = ap.a(managedlistGames.c(i), nextDepth, maxDepth, cache);
				standaloneListGames.a(item);
			}
		}

		return standaloneObject;
	}

	/**
	 * Overwrites gameBanner and games on an existing managed row from newObject; showGameType is
	 * left as it is, because it is the primary key.
	 */
	static RealmGameData a(g realm, RealmGameData realmObject, RealmGameData newObject, Map<ca, io.realm.internal.j> cache) {
		// Cannot update primary key 'showGameType'
		RealmGameBanner gameBannerObj = ((ao) newObject).realmGet$gameBanner();
		if (gameBannerObj != null) {
			RealmGameBanner cachegameBanner = (RealmGameBanner) cache.get(gameBannerObj);
			if (cachegameBanner != null) {
				((ao) realmObject).realmSet$gameBanner(cachegameBanner);
			} else {
				((ao) realmObject).realmSet$gameBanner(al.a(realm, (RealmGameBanner) gameBannerObj, true, cache));
			}
		} else {
			((ao) realmObject).realmSet$gameBanner(null);
		}
		bo<RealmGame> gamesList = ((ao) newObject).realmGet$games();
		bo<RealmGame> gamesRealmList = ((ao) realmObject).realmGet$games();
		// The list is cleared first, so the result holds exactly newObject's games in order, not
		// the old entries plus the new ones.
		gamesRealmList.clear();
		if (gamesList != null) {
			for (int i = 0; i < gamesList.size(); i++) {
				RealmGame gamesItem = (RealmGame) cache.get(gamesList.c(i));
				if (gamesItem != null) {
					gamesRealmList.a(gamesItem);
				} else {
					gamesRealmList.a(ap.a(realm, (RealmGame) gamesList.c(i), true, cache));
				}
			}
		}
		return realmObject;
	}

	@Override
	public String toString() {
		if (!cd.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("RealmGameData = [");
		stringBuilder.append("{showGameType:");
		stringBuilder.append(realmGet$showGameType());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{gameBanner:");
		stringBuilder.append(realmGet$gameBanner() != null ? "RealmGameBanner" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{games:");
		// Only the list size is printed, not its items, so a long or cyclic graph still gives a
		// short string.
		stringBuilder.append("RealmList<RealmGame>[").append(realmGet$games().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	/**
	 * Equality and hash depend on Realm path, table name and row index, not on field values. Two
	 * proxies of the same row are equal.
	 */
	@Override
	public int hashCode() {
		String realmName = b.a().m();
		String tableName = b.b().getTable().q();
		long rowIndex = b.b().getIndex();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit row index into 32 bits by XOR-ing the high half into the low half.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		an aRealmGameData = (an) o;

		String path = b.a().m();
		String otherPath = aRealmGameData.b.a().m();
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = b.b().getTable().q();
		String otherTableName = aRealmGameData.b.b().getTable().q();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		if (b.b().getIndex() != aRealmGameData.b.b().getIndex()) return false;

		return true;
	}
}

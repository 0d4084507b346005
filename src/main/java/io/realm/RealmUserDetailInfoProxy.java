/*
 * Binds RealmUserDetailInfo instances to rows of the class_RealmUserDetailInfo table in a Realm
 * database, so each field read or write goes to the stored row instead of a Java field. A
 * column-index holder, resolved once by field name, gives every accessor and write routine the
 * column numbers it addresses, and a ProxyState holds the Realm instance and row each proxy is
 * bound to. Static routines create or check the table schema, build managed objects from JSON,
 * copy or insert unmanaged object graphs keyed by id, and produce depth-limited unmanaged copies.
 * Copy and insert routines share a caller-supplied identity map, so an object reached twice in one
 * graph maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmAlbum;
import com.lorrarex.kratos.data.api.response.realm.RealmString;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.response.realm.RealmUserAccount;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmWeiboInfo;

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

class RealmUserDetailInfoProxy extends RealmUserDetailInfo
    implements RealmUserDetailInfoRealmProxyInterface, io.realm.internal.RealmObjectProxy {

    /**
     * Holds the column index of each of the 18 stored fields, each looked up by field name in a
     * given table, so accessors and native writes can address columns by number. Fields a through
     * r follow the order of the field-name list below, from id to privilegeRed.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * a is the id column, which is the primary key; b, c and m are single links, l and p are
         * link lists, k is the nullable roomId string, o, q and r are booleans, and the other
         * eight are integers.
         */
        public final long a;
        public final long b;
        public final long c;
        public final long d;
        public final long e;
        public final long f;
        public final long g;
        public final long h;
        public final long i;
        public final long j;
        public final long k;
        public final long l;
        public final long m;
        public final long n;
        public final long o;
        public final long p;
        public final long q;
        public final long r;

        a_2(String path, Table table) {
            // Sized for the 18 names it receives. setIndicesMap is reached only after all 18
            // lookups have returned, and the same name-to-index pairs are then handed to the
            // ColumnInfo base class.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(18);
            // Lookups go by column name, so the result does not depend on the physical order of
            // columns in the file; the indices stored here are whatever positions the names hold
            // in this table.
            this.a = getValidColumnIndex(path, table, "RealmUserDetailInfo", "id");
            indicesMap.put("id", this.a);
            this.b = getValidColumnIndex(path, table, "RealmUserDetailInfo", "userBasicInfo");
            indicesMap.put("userBasicInfo", this.b);
            this.c = getValidColumnIndex(path, table, "RealmUserDetailInfo", "weiboInfo");
            indicesMap.put("weiboInfo", this.c);
            this.d = getValidColumnIndex(path, table, "RealmUserDetailInfo", "liveCount");
            indicesMap.put("liveCount", this.d);
            this.e = getValidColumnIndex(path, table, "RealmUserDetailInfo", "liveVisibleCount");
            indicesMap.put("liveVisibleCount", this.e);
            this.f = getValidColumnIndex(path, table, "RealmUserDetailInfo", "followCount");
            indicesMap.put("followCount", this.f);
            this.g = getValidColumnIndex(path, table, "RealmUserDetailInfo", "fans");
            indicesMap.put("fans", this.g);
            this.h = getValidColumnIndex(path, table, "RealmUserDetailInfo", "relation");
            indicesMap.put("relation", this.h);
            this.i = getValidColumnIndex(path, table, "RealmUserDetailInfo", "otherToMineRelation");
            indicesMap.put("otherToMineRelation", this.i);
            this.j = getValidColumnIndex(path, table, "RealmUserDetailInfo", "distance");
            indicesMap.put("distance", this.j);
            this.k = getValidColumnIndex(path, table, "RealmUserDetailInfo", "roomId");
            indicesMap.put("roomId", this.k);
            this.l = getValidColumnIndex(path, table, "RealmUserDetailInfo", "userAlbum");
            indicesMap.put("userAlbum", this.l);
            this.m = getValidColumnIndex(path, table, "RealmUserDetailInfo", "userAccount");
            indicesMap.put("userAccount", this.m);
            this.n = getValidColumnIndex(path, table, "RealmUserDetailInfo", "status");
            indicesMap.put("status", this.n);
            this.o = getValidColumnIndex(path, table, "RealmUserDetailInfo", "isPopular");
            indicesMap.put("isPopular", this.o);
            this.p = getValidColumnIndex(path, table, "RealmUserDetailInfo", "userCoverList");
            indicesMap.put("userCoverList", this.p);
            this.q = getValidColumnIndex(path, table, "RealmUserDetailInfo", "kickOut");
            indicesMap.put("kickOut", this.q);
            this.r = getValidColumnIndex(path, table, "RealmUserDetailInfo", "privilegeRed");
            indicesMap.put("privilegeRed", this.r);

            setIndicesMap(indicesMap);
        }

    }
    /**
     * Column indices shared with the schema's ColumnInfo for this class; they are final and set
     * once in the constructor, so every column access of this proxy goes through this one holder.
     */
    private final a_2 a;
    /**
     * Per-proxy binding: the Realm instance and the row this object reads and writes. It starts
     * empty and callers fill it through setRealm$realm and setRow$realm, as the JSON and update
     * routines do, before any field accessor runs; each field accessor dereferences both.
     */
    private final ProxyState b;
    /**
     * Lazily built wrapper over the userAlbum link list, kept so repeated calls to
     * realmGet$userAlbum return the same RealmList object instead of a new wrapper each time.
     */
    private RealmList<RealmAlbum> c;
    /**
     * Same lazy cache as above, for the userCoverList link list of RealmString rows.
     */
    private RealmList<RealmString> d;
    /**
     * Names of the 18 stored fields in schema order, filled once in the static block and returned
     * by b() with no arguments.
     */
    private static final List<String> e;
    static {
        // The order here matches the letter order of the a_2 fields and the order in which the
        // create routine adds columns.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("userBasicInfo");
        fieldNames.add("weiboInfo");
        fieldNames.add("liveCount");
        fieldNames.add("liveVisibleCount");
        fieldNames.add("followCount");
        fieldNames.add("fans");
        fieldNames.add("relation");
        fieldNames.add("otherToMineRelation");
        fieldNames.add("distance");
        fieldNames.add("roomId");
        fieldNames.add("userAlbum");
        fieldNames.add("userAccount");
        fieldNames.add("status");
        fieldNames.add("isPopular");
        fieldNames.add("userCoverList");
        fieldNames.add("kickOut");
        fieldNames.add("privilegeRed");
        // Wrapping in an unmodifiable view means callers of b() cannot add or remove names from
        // the shared list.
        e = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument is cast to a_2, so passing any other ColumnInfo subtype fails with
     * ClassCastException here. The proxy starts unbound: its ProxyState has no Realm or row until
     * a caller sets them.
     */
    RealmUserDetailInfoProxy(ColumnInfo columnInfo) {
        this.a = (a_2) columnInfo;
        this.b = new ProxyState<>(RealmUserDetailInfo.class, this);
    }

    /**
     * Each field accessor first calls checkIfValid on the Realm, which throws
     * IllegalStateException for a closed Realm or a call from a thread other than the one that
     * opened it; only then is the row touched.
     */
    @Override
    public int realmGet$id() {
        b.getRealm$realm().checkIfValid();
        // Integer columns hold 64-bit values and the cast narrows back to int; values stored
        // through the int setter come back exact, e.g. 42 is written as 42L and read as 42.
        return (int) b.getRow$realm().getLong(a.a);
    }

    @Override
    public void realmSet$id(int value) {
        b.getRealm$realm().checkIfValid();
        // The int widens to long for storage. This rewrites the primary key of the bound row, the
        // value that the JSON, copy and insert routines below look rows up by.
        b.getRow$realm().setLong(a.a, value);
    }

    /**
     * Reads the userBasicInfo link at column b and returns a managed RealmUser, or null when the
     * link is unset.
     */
    @Override
    public RealmUser realmGet$userBasicInfo() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.b)) {
            return null;
        }
        // getLink yields a row index within the RealmUser table, and the Realm instance turns that
        // index into a managed RealmUser for the row.
        return b.getRealm$realm().get(RealmUser.class, b.getRow$realm().getLink(a.b));
    }

    /**
     * Links this row to an existing managed RealmUser, or clears the link when given null.
     */
    @Override
    public void realmSet$userBasicInfo(RealmUser value) {
        b.getRealm$realm().checkIfValid();
        // Null only clears the link; the RealmUser row it pointed at stays in its table.
        if (value == null) {
            b.getRow$realm().nullifyLink(a.b);
            return;
        }
        // Only managed, valid objects can be linked because the link stores a row index; an
        // unmanaged RealmUser has no row and is rejected with IllegalArgumentException.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Ownership is compared by Realm instance reference, so a RealmUser managed by any other
        // Realm instance is rejected even if its row index would fit.
        if (((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != b.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index in this row's link column; the column points at the
        // class_RealmUser table, so the index is meaningful only for a row of that table.
        b.getRow$realm().setLink(a.b, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the weiboInfo link at column c under the same rules as userBasicInfo: an unset link
     * gives null, a set one a managed RealmWeiboInfo.
     */
    @Override
    public RealmWeiboInfo realmGet$weiboInfo() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.c)) {
            return null;
        }
        return b.getRealm$realm().get(RealmWeiboInfo.class, b.getRow$realm().getLink(a.c));
    }

    /**
     * Same null, validity and same-Realm rules as realmSet$userBasicInfo, applied to the
     * class_RealmWeiboInfo link at column c.
     */
    @Override
    public void realmSet$weiboInfo(RealmWeiboInfo value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().nullifyLink(a.c);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != b.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        b.getRow$realm().setLink(a.c, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * liveCount, liveVisibleCount, followCount, fans, relation, otherToMineRelation, distance and
     * status all follow the id pattern: non-nullable integer columns read as long and narrowed to
     * int, written from int.
     */
    @Override
    public int realmGet$liveCount() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.d);
    }

    @Override
    public void realmSet$liveCount(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.d, value);
    }

    @Override
    public int realmGet$liveVisibleCount() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.e);
    }

    @Override
    public void realmSet$liveVisibleCount(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.e, value);
    }

    @Override
    public int realmGet$followCount() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.f);
    }

    @Override
    public void realmSet$followCount(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.f, value);
    }

    @Override
    public int realmGet$fans() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.g);
    }

    @Override
    public void realmSet$fans(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.g, value);
    }

    @Override
    public int realmGet$relation() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.h);
    }

    @Override
    public void realmSet$relation(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.h, value);
    }

    @Override
    public int realmGet$otherToMineRelation() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.i);
    }

    @Override
    public void realmSet$otherToMineRelation(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.i, value);
    }

    @Override
    public int realmGet$distance() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.j);
    }

    @Override
    public void realmSet$distance(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.j, value);
    }

    /**
     * roomId is the only column added with the nullable flag set, so getString can return null for
     * a row whose value is null.
     */
    @Override
    public String realmGet$roomId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.k);
    }

    @Override
    public void realmSet$roomId(String value) {
        b.getRealm$realm().checkIfValid();
        // Null must go through setNull rather than setString; the column accepts it because it was
        // created nullable, which b(ImplicitTransaction) also requires of an existing file.
        if (value == null) {
            b.getRow$realm().setNull(a.k);
            return;
        }
        b.getRow$realm().setString(a.k, value);
    }

    /**
     * Returns the live managed list of albums linked from this row, building the wrapper on first
     * use.
     */
    @Override
    public RealmList<RealmAlbum> realmGet$userAlbum() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // getLinkList returns the stored link list for this row's userAlbum column; wrapping
            // it once and caching it means later reads share the same managed RealmList.
            LinkView linkView = b.getRow$realm().getLinkList(a.l);
            c = new RealmList<RealmAlbum>(RealmAlbum.class, linkView, b.getRealm$realm());
            return c;
        }
    }

    /**
     * Replaces the stored album list with the row indexes of the given managed albums, in
     * iteration order.
     */
    @Override
    public void realmSet$userAlbum(RealmList<RealmAlbum> value) {
        b.getRealm$realm().checkIfValid();
        LinkView links = b.getRow$realm().getLinkList(a.l);
        // The stored list is cleared before any element is checked, so null leaves it empty, and
        // an element rejected part-way through stops the loop with the earlier elements already
        // linked.
        links.clear();
        if (value == null) {
            return;
        }
        // Elements are appended in iteration order and repeats are kept: passing the same album
        // twice links its row twice.
        for (Iterator iterator = value.iterator(); iterator.hasNext();) {
            RealmModel linkedObject = (RealmModel) iterator.next();
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != b.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the element's row index is stored; the album row itself is shared, not copied.
            links.add(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the userAccount link at column m with the same rules as userBasicInfo, returning a
     * managed RealmUserAccount or null.
     */
    @Override
    public RealmUserAccount realmGet$userAccount() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.m)) {
            return null;
        }
        return b.getRealm$realm().get(RealmUserAccount.class, b.getRow$realm().getLink(a.m));
    }

    /**
     * Same null, validity and same-Realm rules as the other single-link setters, applied to the
     * class_RealmUserAccount link at column m.
     */
    @Override
    public void realmSet$userAccount(RealmUserAccount value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().nullifyLink(a.m);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != b.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        b.getRow$realm().setLink(a.m, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public int realmGet$status() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.n);
    }

    @Override
    public void realmSet$status(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.n, value);
    }

    /**
     * isPopular, kickOut and privilegeRed are non-nullable boolean columns read and written
     * directly, with no conversion.
     */
    @Override
    public boolean realmGet$isPopular() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.o);
    }

    @Override
    public void realmSet$isPopular(boolean value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.o, value);
    }

    /**
     * Built and cached like userAlbum, over column p whose entries point at RealmString rows.
     */
    @Override
    public RealmList<RealmString> realmGet$userCoverList() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            LinkView linkView = b.getRow$realm().getLinkList(a.p);
            d = new RealmList<RealmString>(RealmString.class, linkView, b.getRealm$realm());
            return d;
        }
    }

    /**
     * Same clear-then-append behavior as realmSet$userAlbum, including a partly filled list when
     * an element is rejected midway.
     */
    @Override
    public void realmSet$userCoverList(RealmList<RealmString> value) {
        b.getRealm$realm().checkIfValid();
        LinkView links = b.getRow$realm().getLinkList(a.p);
        links.clear();
        if (value == null) {
            return;
        }
        for (Iterator iterator = value.iterator(); iterator.hasNext();) {
            RealmModel linkedObject = (RealmModel) iterator.next();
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
    public boolean realmGet$kickOut() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.q);
    }

    @Override
    public void realmSet$kickOut(boolean value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.q, value);
    }

    @Override
    public boolean realmGet$privilegeRed() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getBoolean(a.r);
    }

    @Override
    public void realmSet$privilegeRed(boolean value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.r, value);
    }

    /**
     * Returns the class_RealmUserDetailInfo table, creating all 18 columns only when the
     * transaction has no such table. An existing table is returned untouched, with no column
     * check; b(ImplicitTransaction) does that checking.
     */
    public static Table a(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RealmUserDetailInfo")) {
            // The code relies on getTable yielding a usable empty table here, since hasTable has
            // just reported it absent, and then adds every column to it.
            Table table = sharedRealm.getTable("class_RealmUserDetailInfo");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            // A link column needs its target table at the moment it is added, so for each of the
            // five link columns the target's routine is called first whenever that target table is
            // missing; here that call is dd.a with the same transaction.
            if (!sharedRealm.hasTable("class_RealmUser")) {
                dd.a(sharedRealm);
            }
            // OBJECT columns store at most one target row index per row, pointing into the table
            // passed as the third argument.
            table.addColumnLink(RealmFieldType.OBJECT, "userBasicInfo", sharedRealm.getTable("class_RealmUser"));
            if (!sharedRealm.hasTable("class_RealmWeiboInfo")) {
                RealmWeiboInfoRealmProxy.a(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "weiboInfo", sharedRealm.getTable("class_RealmWeiboInfo"));
            table.addColumn(RealmFieldType.INTEGER, "liveCount", false);
            table.addColumn(RealmFieldType.INTEGER, "liveVisibleCount", false);
            table.addColumn(RealmFieldType.INTEGER, "followCount", false);
            table.addColumn(RealmFieldType.INTEGER, "fans", false);
            table.addColumn(RealmFieldType.INTEGER, "relation", false);
            table.addColumn(RealmFieldType.INTEGER, "otherToMineRelation", false);
            table.addColumn(RealmFieldType.INTEGER, "distance", false);
            // The third argument true makes roomId nullable; each integer and boolean column is
            // added with false.
            table.addColumn(RealmFieldType.STRING, "roomId", true);
            if (!sharedRealm.hasTable("class_RealmAlbum")) {
                RealmAlbumRealmProxy.a(sharedRealm);
            }
            // LIST columns store an ordered sequence of row indexes into the target table, here
            // class_RealmAlbum.
            table.addColumnLink(RealmFieldType.LIST, "userAlbum", sharedRealm.getTable("class_RealmAlbum"));
            if (!sharedRealm.hasTable("class_RealmUserAccount")) {
                // Same guard as for the other link targets, using cz.a for class_RealmUserAccount.
                cz.a(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "userAccount", sharedRealm.getTable("class_RealmUserAccount"));
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isPopular", false);
            if (!sharedRealm.hasTable("class_RealmString")) {
                RealmStringRealmProxy.a(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "userCoverList", sharedRealm.getTable("class_RealmString"));
            table.addColumn(RealmFieldType.BOOLEAN, "kickOut", false);
            table.addColumn(RealmFieldType.BOOLEAN, "privilegeRed", false);
            // id gets a search index and is then made the primary key. b(ImplicitTransaction)
            // demands both, so dropping either step would make a file created here fail that
            // check.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_RealmUserDetailInfo");
    }

    /**
     * Checks that an existing file's class_RealmUserDetailInfo table matches this class and
     * returns its resolved column indices. Mismatches throw RealmMigrationNeededException carrying
     * the file path, except a nullable id column that still holds a null, which throws
     * IllegalStateException. Checks run in field order and stop at the first failure.
     */
    public static a_2 b(io.realm.internal.ImplicitTransaction sharedRealm) {
        if (!sharedRealm.hasTable("class_RealmUserDetailInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmUserDetailInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmUserDetailInfo");
        // The count must be exactly 18: a file with 17 columns fails with the message expected 18
        // but was 17, and one with 19 fails the same way even if all 18 expected fields are
        // present.
        if (table.getColumnCount() != 18L) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count does not match - expected 18 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map over all 18 columns, so each field check below looks its
        // column up by name rather than by position.
        for (long i = 0; i < 18L; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks, because the nullability, key
        // and link-target checks below address columns by number.
        final a_2 columnInfo = new a_2(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column passes only while it holds no null value; findFirstNull returning
        // -1 means no null was found.
        if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // Compares the table's primary-key column with the index of id; any other key column, or
        // no key at all, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id is required as well, matching what the create routine adds.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("userBasicInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userBasicInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userBasicInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmUser' for field 'userBasicInfo'");
        }
        // For each link field the target table must exist, and the table the column actually links
        // to must have the same schema as it, so a link column aimed at a differently shaped table
        // fails.
        if (!sharedRealm.hasTable("class_RealmUser")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmUser' for field 'userBasicInfo'");
        }
        Table table_1 = sharedRealm.getTable("class_RealmUser");
        if (!table.getLinkTarget(columnInfo.b).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'userBasicInfo': '" + table.getLinkTarget(columnInfo.b).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("weiboInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'weiboInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weiboInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmWeiboInfo' for field 'weiboInfo'");
        }
        if (!sharedRealm.hasTable("class_RealmWeiboInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmWeiboInfo' for field 'weiboInfo'");
        }
        Table table_2 = sharedRealm.getTable("class_RealmWeiboInfo");
        if (!table.getLinkTarget(columnInfo.c).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'weiboInfo': '" + table.getLinkTarget(columnInfo.c).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("liveCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'liveCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("liveCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'liveCount' in existing Realm file.");
        }
        // Primitive int fields must sit in non-nullable columns: a nullable liveCount column fails
        // even if no row holds null, unlike the id case above. The other int and boolean fields
        // repeat this check.
        if (table.isColumnNullable(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'liveCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'liveCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("liveVisibleCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'liveVisibleCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("liveVisibleCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'liveVisibleCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'liveVisibleCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'liveVisibleCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("followCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'followCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("followCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'followCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'followCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'followCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fans")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fans' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fans") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'fans' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fans' does support null values in the existing Realm file. Use corresponding boxed type for field 'fans' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("relation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'relation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("relation") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'relation' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'relation' does support null values in the existing Realm file. Use corresponding boxed type for field 'relation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("otherToMineRelation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'otherToMineRelation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("otherToMineRelation") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'otherToMineRelation' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'otherToMineRelation' does support null values in the existing Realm file. Use corresponding boxed type for field 'otherToMineRelation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("distance")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("distance") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'distance' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distance' does support null values in the existing Realm file. Use corresponding boxed type for field 'distance' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("roomId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'roomId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("roomId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'roomId' in existing Realm file.");
        }
        // roomId is the reverse case: its column must be nullable, so a non-nullable roomId column
        // fails.
        if (!table.isColumnNullable(columnInfo.k)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'roomId' is required. Either set @Required to field 'roomId' or migrate using RealmObjectSchema.setNullable().");
        }
        // List fields are checked for LIST type and for their target table, but not for
        // nullability.
        if (!columnTypes.containsKey("userAlbum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userAlbum'");
        }
        if (columnTypes.get("userAlbum") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmAlbum' for field 'userAlbum'");
        }
        if (!sharedRealm.hasTable("class_RealmAlbum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmAlbum' for field 'userAlbum'");
        }
        Table table_3 = sharedRealm.getTable("class_RealmAlbum");
        if (!table.getLinkTarget(columnInfo.l).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'userAlbum': '" + table.getLinkTarget(columnInfo.l).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("userAccount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userAccount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userAccount") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmUserAccount' for field 'userAccount'");
        }
        if (!sharedRealm.hasTable("class_RealmUserAccount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmUserAccount' for field 'userAccount'");
        }
        Table table_4 = sharedRealm.getTable("class_RealmUserAccount");
        if (!table.getLinkTarget(columnInfo.m).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'userAccount': '" + table.getLinkTarget(columnInfo.m).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.n)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isPopular")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPopular' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPopular") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPopular' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.o)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPopular' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPopular' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userCoverList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userCoverList'");
        }
        if (columnTypes.get("userCoverList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'userCoverList'");
        }
        if (!sharedRealm.hasTable("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'userCoverList'");
        }
        Table table_5 = sharedRealm.getTable("class_RealmString");
        if (!table.getLinkTarget(columnInfo.p).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'userCoverList': '" + table.getLinkTarget(columnInfo.p).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("kickOut")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'kickOut' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("kickOut") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'kickOut' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.q)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'kickOut' does support null values in the existing Realm file. Use corresponding boxed type for field 'kickOut' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("privilegeRed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'privilegeRed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("privilegeRed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'privilegeRed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.r)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'privilegeRed' does support null values in the existing Realm file. Use corresponding boxed type for field 'privilegeRed' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching this point means all 18 fields passed their type, nullability, key and link
        // checks.
        return columnInfo;
    }

    /**
     * Internal table name of this class, the class name prefixed with class_, the same name the
     * create and check routines use.
     */
    public static String a() {
        return "class_RealmUserDetailInfo";
    }

    /**
     * Returns the shared unmodifiable field-name list in schema order.
     */
    public static List<String> b() {
        return e;
    }

    /**
     * Builds or updates a managed RealmUserDetailInfo from a JSONObject and returns it. With
     * update set and a non-null id matching a row, that row is rewritten; otherwise a new object
     * is created keyed by id. Only keys present in the JSON are written, so absent keys keep the
     * existing row's values or the new row's initial values. Nested objects and arrays go through
     * the linked classes' JSON routines with the same update flag.
     */
    public static RealmUserDetailInfo a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmUserDetailInfoProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmUserDetailInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // isNull is true for both a missing and a null id, and then the lookup is skipped,
            // leaving rowIndex -1 so a new object is created below. The lookup reads id as long,
            // e.g. {"id": 7} searches the key column for 7L.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // A found row gets a fresh proxy whose ProxyState then receives the Realm and the
                // row; field accessors would fail before both are set.
                obj = new RealmUserDetailInfoProxy(realm.schema.getColumnInfo(RealmUserDetailInfo.class));
                obj.realmGet$proxyState().setRealm$realm(realm);
                obj.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // The key is given at creation time because id is the primary key; JSON with no id key
            // at all goes through createObject without a key value.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // For {"id": null}, createObject is asked for a null key first; if that call
                    // returns, the id step below throws IllegalArgumentException because id is
                    // non-nullable.
                    obj = (RealmUserDetailInfoProxy) realm.createObject(RealmUserDetailInfo.class, (Object) null);
                } else {
                    obj = (RealmUserDetailInfoProxy) realm.createObject(RealmUserDetailInfo.class, Integer.valueOf(json.getInt("id")));
                }
            } else {
                obj = (RealmUserDetailInfoProxy) realm.createObject(RealmUserDetailInfo.class);
            }
        }

        final RealmUserDetailInfoRealmProxyInterface objProxy = (RealmUserDetailInfoRealmProxyInterface) obj;
        // id is written again even on a row just found or created with it, so the value set equals
        // the one already stored.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id(json.getInt("id"));
            }
        }
        if (json.has("userBasicInfo")) {
            // JSON null clears the link; a JSON object is passed to dd.a with the same update
            // flag, and the RealmUser it returns is linked.
            if (json.isNull("userBasicInfo")) {
                objProxy.realmSet$userBasicInfo(null);
            } else {
                RealmUser userBasicInfoObj = dd.a(realm, json.getJSONObject("userBasicInfo"), update);
                objProxy.realmSet$userBasicInfo(userBasicInfoObj);
            }
        }
        if (json.has("weiboInfo")) {
            if (json.isNull("weiboInfo")) {
                objProxy.realmSet$weiboInfo(null);
            } else {
                // Same handling for weiboInfo, converted by RealmWeiboInfoRealmProxy.a.
                RealmWeiboInfo weiboInfoObj = RealmWeiboInfoRealmProxy.a(realm, json.getJSONObject("weiboInfo"), update);
                objProxy.realmSet$weiboInfo(weiboInfoObj);
            }
        }
        // A present-but-null key for a non-nullable scalar throws IllegalArgumentException, and
        // fields written before it stay written; the same rule repeats for each int and boolean
        // field.
        if (json.has("liveCount")) {
            if (json.isNull("liveCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liveCount' to null.");
            } else {
                objProxy.realmSet$liveCount(json.getInt("liveCount"));
            }
        }
        if (json.has("liveVisibleCount")) {
            if (json.isNull("liveVisibleCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liveVisibleCount' to null.");
            } else {
                objProxy.realmSet$liveVisibleCount(json.getInt("liveVisibleCount"));
            }
        }
        if (json.has("followCount")) {
            if (json.isNull("followCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followCount' to null.");
            } else {
                objProxy.realmSet$followCount(json.getInt("followCount"));
            }
        }
        if (json.has("fans")) {
            if (json.isNull("fans")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fans' to null.");
            } else {
                objProxy.realmSet$fans(json.getInt("fans"));
            }
        }
        if (json.has("relation")) {
            if (json.isNull("relation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'relation' to null.");
            } else {
                objProxy.realmSet$relation(json.getInt("relation"));
            }
        }
        if (json.has("otherToMineRelation")) {
            if (json.isNull("otherToMineRelation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'otherToMineRelation' to null.");
            } else {
                objProxy.realmSet$otherToMineRelation(json.getInt("otherToMineRelation"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                objProxy.realmSet$distance(json.getInt("distance"));
            }
        }
        if (json.has("roomId")) {
            if (json.isNull("roomId")) {
                // roomId accepts JSON null and stores a null string.
                objProxy.realmSet$roomId(null);
            } else {
                objProxy.realmSet$roomId(json.getString("roomId"));
            }
        }
        if (json.has("userAlbum")) {
            // JSON null empties the stored list, because the setter clears the list before
            // returning on null.
            if (json.isNull("userAlbum")) {
                objProxy.realmSet$userAlbum(null);
            } else {
                // A JSON array replaces the list: it is cleared, then each element, converted by
                // RealmAlbumRealmProxy.a, is appended in array order. An element that is not a
                // JSON object makes getJSONObject throw JSONException, leaving the items before it
                // appended.
                objProxy.realmGet$userAlbum().clear();
                JSONArray array = json.getJSONArray("userAlbum");
                for (int i = 0; i < array.length(); i++) {
                    RealmAlbum item = RealmAlbumRealmProxy.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$userAlbum().add(item);
                }
            }
        }
        if (json.has("userAccount")) {
            if (json.isNull("userAccount")) {
                objProxy.realmSet$userAccount(null);
            } else {
                // userAccount is converted by cz.a with the same update flag, and the returned
                // RealmUserAccount is linked.
                RealmUserAccount userAccountObj = cz.a(realm, json.getJSONObject("userAccount"), update);
                objProxy.realmSet$userAccount(userAccountObj);
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status(json.getInt("status"));
            }
        }
        if (json.has("isPopular")) {
            if (json.isNull("isPopular")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPopular' to null.");
            } else {
                objProxy.realmSet$isPopular(json.getBoolean("isPopular"));
            }
        }
        if (json.has("userCoverList")) {
            if (json.isNull("userCoverList")) {
                objProxy.realmSet$userCoverList(null);
            } else {
                // userCoverList follows the same replace rule, with each element converted by
                // RealmStringRealmProxy.a.
                objProxy.realmGet$userCoverList().clear();
                JSONArray array = json.getJSONArray("userCoverList");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = RealmStringRealmProxy.a(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$userCoverList().add(item);
                }
            }
        }
        if (json.has("kickOut")) {
            if (json.isNull("kickOut")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kickOut' to null.");
            } else {
                objProxy.realmSet$kickOut(json.getBoolean("kickOut"));
            }
        }
        if (json.has("privilegeRed")) {
            if (json.isNull("privilegeRed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'privilegeRed' to null.");
            } else {
                objProxy.realmSet$privilegeRed(json.getBoolean("privilegeRed"));
            }
        }
        // When update matched an existing row, this is a new proxy bound to that row rather than
        // any earlier Java object for it.
        return obj;
    }

    /**
     * Streams one JSON object from the reader into a new managed RealmUserDetailInfo. There is no
     * update path: createObject is called without a key before any field is read, and fields are
     * then set in stream order. Names this class does not know are skipped, so extra keys do not
     * fail the parse.
     */
    public static RealmUserDetailInfo a(Realm realm, JsonReader reader)
        throws IOException {
        final RealmUserDetailInfo obj = realm.createObject(RealmUserDetailInfo.class);
        final RealmUserDetailInfoRealmProxyInterface objProxy = (RealmUserDetailInfoRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; on a normal return it has
        // consumed the object through its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the exception, so the reader is already past
                // the bad value when the caller sees the failure.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id(reader.nextInt());
                }
            } else if (name.equals("userBasicInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userBasicInfo(null);
                } else {
                    // Nested objects are read from the same stream, so dd.a has to consume exactly
                    // that object for the next nextName to line up.
                    RealmUser userBasicInfoObj = dd.a(realm, reader);
                    objProxy.realmSet$userBasicInfo(userBasicInfoObj);
                }
            } else if (name.equals("weiboInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weiboInfo(null);
                } else {
                    RealmWeiboInfo weiboInfoObj = RealmWeiboInfoRealmProxy.a(realm, reader);
                    objProxy.realmSet$weiboInfo(weiboInfoObj);
                }
            } else if (name.equals("liveCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'liveCount' to null.");
                } else {
                    objProxy.realmSet$liveCount(reader.nextInt());
                }
            } else if (name.equals("liveVisibleCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'liveVisibleCount' to null.");
                } else {
                    objProxy.realmSet$liveVisibleCount(reader.nextInt());
                }
            } else if (name.equals("followCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'followCount' to null.");
                } else {
                    objProxy.realmSet$followCount(reader.nextInt());
                }
            } else if (name.equals("fans")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fans' to null.");
                } else {
                    objProxy.realmSet$fans(reader.nextInt());
                }
            } else if (name.equals("relation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'relation' to null.");
                } else {
                    objProxy.realmSet$relation(reader.nextInt());
                }
            } else if (name.equals("otherToMineRelation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'otherToMineRelation' to null.");
                } else {
                    objProxy.realmSet$otherToMineRelation(reader.nextInt());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                } else {
                    objProxy.realmSet$distance(reader.nextInt());
                }
            } else if (name.equals("roomId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roomId(null);
                } else {
                    objProxy.realmSet$roomId(reader.nextString());
                }
            } else if (name.equals("userAlbum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userAlbum(null);
                } else {
                    // Array elements are read one at a time and appended to the managed list;
                    // nothing is cleared here because the object was created just above.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmAlbum item = RealmAlbumRealmProxy.a(realm, reader);
                        objProxy.realmGet$userAlbum().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("userAccount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userAccount(null);
                } else {
                    RealmUserAccount userAccountObj = cz.a(realm, reader);
                    objProxy.realmSet$userAccount(userAccountObj);
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status(reader.nextInt());
                }
            } else if (name.equals("isPopular")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPopular' to null.");
                } else {
                    objProxy.realmSet$isPopular(reader.nextBoolean());
                }
            } else if (name.equals("userCoverList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userCoverList(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.a(realm, reader);
                        objProxy.realmGet$userCoverList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("kickOut")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kickOut' to null.");
                } else {
                    objProxy.realmSet$kickOut(reader.nextBoolean());
                }
            } else if (name.equals("privilegeRed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'privilegeRed' to null.");
                } else {
                    objProxy.realmSet$privilegeRed(reader.nextBoolean());
                }
            } else {
                // An unknown name has its whole value skipped, including any nested object or
                // array.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed counterpart of object in this Realm. Objects of a Realm on another thread
     * are rejected; objects already managed by a Realm with the same path come back unchanged;
     * objects already handled in this graph come from the cache. Otherwise, with update set and a
     * row matching the id, that row is overwritten through the four-argument update routine; else
     * b(...) creates a new row.
     */
    public static RealmUserDetailInfo a(Realm realm, RealmUserDetailInfo object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // Managed objects are bound to the thread of their Realm, so a source whose Realm has a
        // different threadId cannot be read here and is refused.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Paths are compared rather than instances, so an object of another Realm instance on the
        // same file and thread is returned as it is instead of copied.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps each source object to its managed copy for the whole graph being copied,
        // so shared or cyclic references resolve to one row.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmUserDetailInfo) cachedRealmObject;
        } else {
            RealmUserDetailInfoProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmUserDetailInfo.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    realmObject = new RealmUserDetailInfoProxy(realm.schema.getColumnInfo(RealmUserDetailInfo.class));
                    realmObject.realmGet$proxyState().setRealm$realm(realm);
                    realmObject.realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The found row is cached before fields are copied, so a nested reference back
                    // to this source object resolves to the same row instead of recursing.
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } else {
                    // No row carries this id, so the request falls back to a plain copy; the
                    // original update flag still goes to b(...) and on to the linked objects.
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
     * Creates a new managed row keyed by the source's id and copies every field into it. Each link
     * and list item resolves through the cache first; otherwise the linked class's routine is
     * called with the caller's update flag, so linked objects may be updated even when this one is
     * newly created.
     */
    public static RealmUserDetailInfo b(Realm realm, RealmUserDetailInfo newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmUserDetailInfo) cachedRealmObject;
        } else {
            // The key is supplied at creation time because the table's primary key is id.
            RealmUserDetailInfo realmObject = realm.createObject(RealmUserDetailInfo.class, Integer.valueOf(((RealmUserDetailInfoRealmProxyInterface) newObject).realmGet$id()));
            // Caching before links are followed lets a linked object that points back at newObject
            // reuse this row instead of creating a second one.
            cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
            RealmUserDetailInfoRealmProxyInterface realmObjectSource = (RealmUserDetailInfoRealmProxyInterface) newObject;
            RealmUserDetailInfoRealmProxyInterface realmObjectCopy = (RealmUserDetailInfoRealmProxyInterface) realmObject;
            // Rewrites the id with the same value the row was created with.
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());

            RealmUser userBasicInfoObj = realmObjectSource.realmGet$userBasicInfo();
            if (userBasicInfoObj != null) {
                RealmUser cacheuserBasicInfo = (RealmUser) cache.get(userBasicInfoObj);
                if (cacheuserBasicInfo != null) {
                    realmObjectCopy.realmSet$userBasicInfo(cacheuserBasicInfo);
                } else {
                    realmObjectCopy.realmSet$userBasicInfo(dd.a(realm, userBasicInfoObj, update, cache));
                }
            } else {
                realmObjectCopy.realmSet$userBasicInfo(null);
            }
            RealmWeiboInfo weiboInfoObj = realmObjectSource.realmGet$weiboInfo();
            if (weiboInfoObj != null) {
                RealmWeiboInfo cacheweiboInfo = (RealmWeiboInfo) cache.get(weiboInfoObj);
                if (cacheweiboInfo != null) {
                    realmObjectCopy.realmSet$weiboInfo(cacheweiboInfo);
                } else {
                    realmObjectCopy.realmSet$weiboInfo(RealmWeiboInfoRealmProxy.a(realm, weiboInfoObj, update, cache));
                }
            } else {
                realmObjectCopy.realmSet$weiboInfo(null);
            }
            // Scalars copy straight across; roomId may be null and goes through the setter's null
            // branch.
            realmObjectCopy.realmSet$liveCount(realmObjectSource.realmGet$liveCount());
            realmObjectCopy.realmSet$liveVisibleCount(realmObjectSource.realmGet$liveVisibleCount());
            realmObjectCopy.realmSet$followCount(realmObjectSource.realmGet$followCount());
            realmObjectCopy.realmSet$fans(realmObjectSource.realmGet$fans());
            realmObjectCopy.realmSet$relation(realmObjectSource.realmGet$relation());
            realmObjectCopy.realmSet$otherToMineRelation(realmObjectSource.realmGet$otherToMineRelation());
            realmObjectCopy.realmSet$distance(realmObjectSource.realmGet$distance());
            realmObjectCopy.realmSet$roomId(realmObjectSource.realmGet$roomId());

            RealmList<RealmAlbum> userAlbumList = realmObjectSource.realmGet$userAlbum();
            // A null source list adds nothing. Otherwise items are appended in source order, each
            // taken from the cache or copied; a repeated item resolves to the same cached album on
            // its second occurrence, so repeats point at one row.
            if (userAlbumList != null) {
                RealmList<RealmAlbum> userAlbumRealmList = realmObjectCopy.realmGet$userAlbum();
                for (int i = 0; i < userAlbumList.size(); i++) {
                    RealmAlbum userAlbumItem = userAlbumList.get(i);
                    RealmAlbum cacheuserAlbum = (RealmAlbum) cache.get(userAlbumItem);
                    if (cacheuserAlbum != null) {
                        userAlbumRealmList.add(cacheuserAlbum);
                    } else {
                        userAlbumRealmList.add(RealmAlbumRealmProxy.a(realm, userAlbumList.get(i), update, cache));
                    }
                }
            }

            RealmUserAccount userAccountObj = realmObjectSource.realmGet$userAccount();
            if (userAccountObj != null) {
                RealmUserAccount cacheuserAccount = (RealmUserAccount) cache.get(userAccountObj);
                if (cacheuserAccount != null) {
                    realmObjectCopy.realmSet$userAccount(cacheuserAccount);
                } else {
                    // userAccount uses the same cache-then-copy rule as the other links, with cz.a
                    // as the copy routine.
                    realmObjectCopy.realmSet$userAccount(cz.a(realm, userAccountObj, update, cache));
                }
            } else {
                realmObjectCopy.realmSet$userAccount(null);
            }
            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
            realmObjectCopy.realmSet$isPopular(realmObjectSource.realmGet$isPopular());

            // The cover list follows the same cache-then-copy rule as the album list, with
            // RealmStringRealmProxy.a copying uncached items.
            RealmList<RealmString> userCoverListList = realmObjectSource.realmGet$userCoverList();
            if (userCoverListList != null) {
                RealmList<RealmString> userCoverListRealmList = realmObjectCopy.realmGet$userCoverList();
                for (int i = 0; i < userCoverListList.size(); i++) {
                    RealmString userCoverListItem = userCoverListList.get(i);
                    RealmString cacheuserCoverList = (RealmString) cache.get(userCoverListItem);
                    if (cacheuserCoverList != null) {
                        userCoverListRealmList.add(cacheuserCoverList);
                    } else {
                        userCoverListRealmList.add(RealmStringRealmProxy.a(realm, userCoverListList.get(i), update, cache));
                    }
                }
            }
            realmObjectCopy.realmSet$kickOut(realmObjectSource.realmGet$kickOut());
            realmObjectCopy.realmSet$privilegeRed(realmObjectSource.realmGet$privilegeRed());
            return realmObject;
        }
    }

    /**
     * Writes object and its graph into new rows through native table calls, without building
     * proxies, and returns this object's row index. The cache maps each written object to its row
     * index, so a node reached twice is written once. An id already in the table goes to
     * Table.throwDuplicatePrimaryKeyException instead of reusing the row.
     */
    public static long a(Realm realm, RealmUserDetailInfo object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUserDetailInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        // The schema's ColumnInfo is cast to a_2 to reach the per-field column indices; the schema
        // must hold this class's a_2.
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmUserDetailInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // Looks the id up in the key column; -1 means no row holds it.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // nativeAddEmptyRow adds one row and returns its index, and the key is written at once
            // so the row carries its id before anything links to it.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id());
            }
        } else {
            // Reached only when a row with this id already exists. The outcome depends on Table.throwDuplicatePrimaryKeyException,
            // whose code is not shown here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a linked object that refers back to this one links
        // to rowIndex instead of being inserted again.
        cache.put(object, rowIndex);

        RealmUser userBasicInfoObj = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userBasicInfo();
        if (userBasicInfoObj != null) {
            // A linked object already in the cache reuses its row index; otherwise the index comes
            // from dd.a called with the same cache, and that index is stored in the link column.
            Long cacheusereserBasicInfo = cache.get(userBasicInfoObj);
            if (cacheusereserBasicInfo == null) {
                cacheusereserBasicInfo = dd.a(realm, userBasicInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheusereserBasicInfo);
        }
        RealmWeiboInfo weiboInfoObj = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$weiboInfo();
        if (weiboInfoObj != null) {
            Long cacheweibofoInfo = cache.get(weiboInfoObj);
            if (cacheweibofoInfo == null) {
                cacheweibofoInfo = RealmWeiboInfoRealmProxy.a(realm, weiboInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheweibofoInfo);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$liveCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$liveVisibleCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$followCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$fans());
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$relation());
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$otherToMineRelation());
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$distance());
        String realmGet$roomId = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$roomId();
        // A null roomId writes nothing, so the new row keeps the value the column holds for a
        // freshly added row.
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$roomId);
        }

        RealmList<RealmAlbum> userAlbumList = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userAlbum();
        if (userAlbumList != null) {
            // The native list handle is opened once, filled by appending each item's row index in
            // order, then released with nativeClose; the row is new, so there is nothing to clear
            // first.
            long linkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.l, rowIndex);
            for (RealmAlbum userAlbumItem : userAlbumList) {
                Long cacheItemIndexuserAlbum = cache.get(userAlbumItem);
                if (cacheItemIndexuserAlbum == null) {
                    cacheItemIndexuserAlbum = RealmAlbumRealmProxy.a(realm, userAlbumItem, cache);
                }
                LinkView.nativeAdd(linkViewPtr, cacheItemIndexuserAlbum);
            }
            LinkView.nativeClose(linkViewPtr);
        }

        RealmUserAccount userAccountObj = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userAccount();
        if (userAccountObj != null) {
            // userAccount follows the same cache-or-insert rule, with cz.a supplying the row
            // index.
            Long cacheuserAccount = cache.get(userAccountObj);
            if (cacheuserAccount == null) {
                cacheuserAccount = cz.a(realm, userAccountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheuserAccount);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$status());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$isPopular());

        RealmList<RealmString> userCoverListList = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userCoverList();
        if (userCoverListList != null) {
            // The cover list is written the same way as the album list, with
            // RealmStringRealmProxy.a supplying uncached indexes.
            long linkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.p, rowIndex);
            for (RealmString userCoverListItem : userCoverListList) {
                Long cacheItemIndexuserCoverList = cache.get(userCoverListItem);
                if (cacheItemIndexuserCoverList == null) {
                    cacheItemIndexuserCoverList = RealmStringRealmProxy.a(realm, userCoverListItem, cache);
                }
                LinkView.nativeAdd(linkViewPtr, cacheItemIndexuserCoverList);
            }
            LinkView.nativeClose(linkViewPtr);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$kickOut());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$privilegeRed());
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object of the iterator, reusing one table
     * handle and one column info for the whole batch. Objects already in the cache are skipped, so
     * each source object yields at most one row. Links are set through table.setLink rather than
     * the static native call, with the same row indexes.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUserDetailInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmUserDetailInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmUserDetailInfo object = null;
        while (objects.hasNext()) {
            object = (RealmUserDetailInfo) objects.next();
            // An object written earlier, for example as another object's link, is already cached
            // and is not written again.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id());
                    }
                } else {
                    // As in the single-object insert, a matching id is handed to
                    // throwDuplicatePrimaryKeyException.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmUser userBasicInfoObj = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userBasicInfo();
                if (userBasicInfoObj != null) {
                    Long cacheusereserBasicInfo = cache.get(userBasicInfoObj);
                    if (cacheusereserBasicInfo == null) {
                        cacheusereserBasicInfo = dd.a(realm, userBasicInfoObj, cache);
                    }
                    table.setLink(columnInfo.b, rowIndex, cacheusereserBasicInfo.longValue());
                }
                RealmWeiboInfo weiboInfoObj = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$weiboInfo();
                if (weiboInfoObj != null) {
                    Long cacheweibofoInfo = cache.get(weiboInfoObj);
                    if (cacheweibofoInfo == null) {
                        cacheweibofoInfo = RealmWeiboInfoRealmProxy.a(realm, weiboInfoObj, cache);
                    }
                    table.setLink(columnInfo.c, rowIndex, cacheweibofoInfo.longValue());
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$liveCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$liveVisibleCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$followCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$fans());
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$relation());
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$otherToMineRelation());
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$distance());
                String realmGet$roomId = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$roomId();
                if (realmGet$roomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$roomId);
                }

                RealmList<RealmAlbum> userAlbumList = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userAlbum();
                if (userAlbumList != null) {
                    long linkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.l, rowIndex);
                    for (RealmAlbum userAlbumItem : userAlbumList) {
                        Long cacheItemIndexuserAlbum = cache.get(userAlbumItem);
                        if (cacheItemIndexuserAlbum == null) {
                            cacheItemIndexuserAlbum = RealmAlbumRealmProxy.a(realm, userAlbumItem, cache);
                        }
                        LinkView.nativeAdd(linkViewPtr, cacheItemIndexuserAlbum);
                    }
                    LinkView.nativeClose(linkViewPtr);
                }

                RealmUserAccount userAccountObj = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userAccount();
                if (userAccountObj != null) {
                    Long cacheuserAccount = cache.get(userAccountObj);
                    if (cacheuserAccount == null) {
                        cacheuserAccount = cz.a(realm, userAccountObj, cache);
                    }
                    table.setLink(columnInfo.m, rowIndex, cacheuserAccount.longValue());
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$status());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$isPopular());

                RealmList<RealmString> userCoverListList = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userCoverList();
                if (userCoverListList != null) {
                    long linkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.p, rowIndex);
                    for (RealmString userCoverListItem : userCoverListList) {
                        Long cacheItemIndexuserCoverList = cache.get(userCoverListItem);
                        if (cacheItemIndexuserCoverList == null) {
                            cacheItemIndexuserCoverList = RealmStringRealmProxy.a(realm, userCoverListItem, cache);
                        }
                        LinkView.nativeAdd(linkViewPtr, cacheItemIndexuserCoverList);
                    }
                    LinkView.nativeClose(linkViewPtr);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$kickOut());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$privilegeRed());
            }
        }
    }

    /**
     * Like the plain insert, but a row whose id already exists is reused and overwritten instead
     * of rejected. Because that row may hold older data, every column is written: null links are
     * cleared, a null roomId is stored as null, and both lists are cleared before refilling.
     * Linked objects go through the b variants of their classes, sharing the same cache.
     */
    public static long b(Realm realm, RealmUserDetailInfo object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUserDetailInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmUserDetailInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id());
            }
        }
        // The cache entry points at the reused or new row, so later references in the same call
        // link to it.
        cache.put(object, rowIndex);

        RealmUser userBasicInfoObj = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userBasicInfo();
        if (userBasicInfoObj != null) {
            Long cacheusereserBasicInfo = cache.get(userBasicInfoObj);
            if (cacheusereserBasicInfo == null) {
                cacheusereserBasicInfo = dd.b(realm, userBasicInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheusereserBasicInfo);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
        }
        RealmWeiboInfo weiboInfoObj = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$weiboInfo();
        if (weiboInfoObj != null) {
            Long cacheweibofoInfo = cache.get(weiboInfoObj);
            if (cacheweibofoInfo == null) {
                cacheweibofoInfo = RealmWeiboInfoRealmProxy.b(realm, weiboInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheweibofoInfo);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$liveCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$liveVisibleCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$followCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$fans());
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$relation());
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$otherToMineRelation());
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$distance());
        String realmGet$roomId = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$roomId);
        } else {
            // Unlike the plain insert, a null roomId is written explicitly, so a reused row loses
            // its old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex);
        }

        long linkUserAlbumIndex = Table.nativeGetLinkView(tableNativePtr, columnInfo.l, rowIndex);
        // The list is cleared even when the source list is null, so a null list leaves the stored
        // list empty instead of keeping old entries.
        LinkView.nativeClear(linkUserAlbumIndex);
        RealmList<RealmAlbum> userAlbumList = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userAlbum();
        if (userAlbumList != null) {
            for (RealmAlbum userAlbumItem : userAlbumList) {
                Long cacheItemIndexuserAlbum = cache.get(userAlbumItem);
                if (cacheItemIndexuserAlbum == null) {
                    cacheItemIndexuserAlbum = RealmAlbumRealmProxy.b(realm, userAlbumItem, cache);
                }
                LinkView.nativeAdd(linkUserAlbumIndex, cacheItemIndexuserAlbum);
            }
        }
        // The handle is released whether or not the source list was null.
        LinkView.nativeClose(linkUserAlbumIndex);

        RealmUserAccount userAccountObj = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userAccount();
        if (userAccountObj != null) {
            Long cacheuserAccount = cache.get(userAccountObj);
            if (cacheuserAccount == null) {
                cacheuserAccount = cz.b(realm, userAccountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheuserAccount);
        } else {
            // Nullifying covers the reused-row case, where an old account link could otherwise
            // remain.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$status());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$isPopular());

        long linkUserCoverListIndex = Table.nativeGetLinkView(tableNativePtr, columnInfo.p, rowIndex);
        // Same clear-then-refill rule as the album list, so the cover list ends up holding exactly
        // the source items in order.
        LinkView.nativeClear(linkUserCoverListIndex);
        RealmList<RealmString> userCoverListList = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userCoverList();
        if (userCoverListList != null) {
            for (RealmString userCoverListItem : userCoverListList) {
                Long cacheItemIndexuserCoverList = cache.get(userCoverListItem);
                if (cacheItemIndexuserCoverList == null) {
                    cacheItemIndexuserCoverList = RealmStringRealmProxy.b(realm, userCoverListItem, cache);
                }
                LinkView.nativeAdd(linkUserCoverListIndex, cacheItemIndexuserCoverList);
            }
        }
        LinkView.nativeClose(linkUserCoverListIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$kickOut());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$privilegeRed());
        return rowIndex;
    }

    /**
     * Runs the insert-or-update steps for each object not yet in the cache, sharing one cache
     * across the batch. An object that appears both in the batch and as a link of an earlier
     * object is written once, at its first encounter.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUserDetailInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmUserDetailInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmUserDetailInfo object = null;
        while (objects.hasNext()) {
            object = (RealmUserDetailInfo) objects.next();
            // Skips objects already written in this batch, whether they were listed directly or
            // reached through a link.
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                Integer primaryKeyValue = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                RealmUser userBasicInfoObj = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userBasicInfo();
                if (userBasicInfoObj != null) {
                    Long cacheusereserBasicInfo = cache.get(userBasicInfoObj);
                    if (cacheusereserBasicInfo == null) {
                        cacheusereserBasicInfo = dd.b(realm, userBasicInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheusereserBasicInfo);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
                }
                RealmWeiboInfo weiboInfoObj = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$weiboInfo();
                if (weiboInfoObj != null) {
                    Long cacheweibofoInfo = cache.get(weiboInfoObj);
                    if (cacheweibofoInfo == null) {
                        cacheweibofoInfo = RealmWeiboInfoRealmProxy.b(realm, weiboInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheweibofoInfo);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$liveCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$liveVisibleCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$followCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$fans());
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$relation());
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$otherToMineRelation());
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$distance());
                String realmGet$roomId = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$roomId();
                if (realmGet$roomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$roomId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex);
                }

                long linkUserAlbumIndex = Table.nativeGetLinkView(tableNativePtr, columnInfo.l, rowIndex);
                LinkView.nativeClear(linkUserAlbumIndex);
                RealmList<RealmAlbum> userAlbumList = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userAlbum();
                if (userAlbumList != null) {
                    for (RealmAlbum userAlbumItem : userAlbumList) {
                        Long cacheItemIndexuserAlbum = cache.get(userAlbumItem);
                        if (cacheItemIndexuserAlbum == null) {
                            cacheItemIndexuserAlbum = RealmAlbumRealmProxy.b(realm, userAlbumItem, cache);
                        }
                        LinkView.nativeAdd(linkUserAlbumIndex, cacheItemIndexuserAlbum);
                    }
                }
                LinkView.nativeClose(linkUserAlbumIndex);

                RealmUserAccount userAccountObj = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userAccount();
                if (userAccountObj != null) {
                    Long cacheuserAccount = cache.get(userAccountObj);
                    if (cacheuserAccount == null) {
                        cacheuserAccount = cz.b(realm, userAccountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheuserAccount);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$status());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$isPopular());

                long linkUserCoverListIndex = Table.nativeGetLinkView(tableNativePtr, columnInfo.p, rowIndex);
                LinkView.nativeClear(linkUserCoverListIndex);
                RealmList<RealmString> userCoverListList = ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$userCoverList();
                if (userCoverListList != null) {
                    for (RealmString userCoverListItem : userCoverListList) {
                        Long cacheItemIndexuserCoverList = cache.get(userCoverListItem);
                        if (cacheItemIndexuserCoverList == null) {
                            cacheItemIndexuserCoverList = RealmStringRealmProxy.b(realm, userCoverListItem, cache);
                        }
                        LinkView.nativeAdd(linkUserCoverListIndex, cacheItemIndexuserCoverList);
                    }
                }
                LinkView.nativeClose(linkUserCoverListIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$kickOut());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((RealmUserDetailInfoRealmProxyInterface) object).realmGet$privilegeRed());
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links down to maxDepth, and returns
     * null past maxDepth or for null input. The cache records each copy with the shallowest depth
     * it was built at: an object met again at the same or a deeper depth reuses its copy, and one
     * met again shallower is refilled from the new depth so its links reach as far as the
     * shallower path allows.
     */
    public static RealmUserDetailInfo a(RealmUserDetailInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RealmUserDetailInfo standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmUserDetailInfo) cachedObject.object;
            } else {
                standaloneObject = (RealmUserDetailInfo) cachedObject.object;
                // Lowering minDepth before refilling means the refilled fields reflect the
                // shallower depth. Example with maxDepth 2: an object first copied at depth 2 got
                // null lists; met again at depth 1, it is refilled and its lists receive items
                // copied at depth 2.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new RealmUserDetailInfo();
            // The copy is cached before its fields are filled, so a cycle back to realmObject at
            // the same or a deeper depth returns this same instance.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        RealmUserDetailInfoRealmProxyInterface standaloneObjectProxy = (RealmUserDetailInfoRealmProxyInterface) standaloneObject;
        RealmUserDetailInfoRealmProxyInterface realmObjectSource = (RealmUserDetailInfoRealmProxyInterface) realmObject;

        standaloneObjectProxy.realmSet$id(realmObjectSource.realmGet$id());
        // Single links are copied one level deeper: the linked class's routine receives
        // currentDepth + 1 with the same maxDepth and cache.
        standaloneObjectProxy.realmSet$userBasicInfo(dd.a(realmObjectSource.realmGet$userBasicInfo(), currentDepth + 1, maxDepth, cache));
        standaloneObjectProxy.realmSet$weiboInfo(RealmWeiboInfoRealmProxy.a(realmObjectSource.realmGet$weiboInfo(), currentDepth + 1, maxDepth, cache));
        standaloneObjectProxy.realmSet$liveCount(realmObjectSource.realmGet$liveCount());
        standaloneObjectProxy.realmSet$liveVisibleCount(realmObjectSource.realmGet$liveVisibleCount());
        standaloneObjectProxy.realmSet$followCount(realmObjectSource.realmGet$followCount());
        standaloneObjectProxy.realmSet$fans(realmObjectSource.realmGet$fans());
        standaloneObjectProxy.realmSet$relation(realmObjectSource.realmGet$relation());
        standaloneObjectProxy.realmSet$otherToMineRelation(realmObjectSource.realmGet$otherToMineRelation());
        standaloneObjectProxy.realmSet$distance(realmObjectSource.realmGet$distance());
        standaloneObjectProxy.realmSet$roomId(realmObjectSource.realmGet$roomId());

        // At the depth limit lists become null instead of empty. Example: with maxDepth 0 this
        // copy's userAlbum and userCoverList are null; with maxDepth 1 they hold copies of each
        // item made at depth 1.
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$userAlbum(null);
        } else {
            RealmList<RealmAlbum> manageduserAlbumList = realmObjectSource.realmGet$userAlbum();
            // A new unmanaged RealmList is attached first and then filled in source order, repeats
            // included.
            RealmList<RealmAlbum> standaloneuserAlbumList = new RealmList<RealmAlbum>();
            standaloneObjectProxy.realmSet$userAlbum(standaloneuserAlbumList);
            int nextDepth = currentDepth + 1;
            int size = manageduserAlbumList.size();
            for (int i = 0; i < size; i++) {
                RealmAlbum item = RealmAlbumRealmProxy.a(manageduserAlbumList.get(i), nextDepth, maxDepth, cache);
                standaloneuserAlbumList.add(item);
            }
        }

        // userAccount is copied one level deeper through cz.a, like the other single links.
        standaloneObjectProxy.realmSet$userAccount(cz.a(realmObjectSource.realmGet$userAccount(), currentDepth + 1, maxDepth, cache));
        standaloneObjectProxy.realmSet$status(realmObjectSource.realmGet$status());
        standaloneObjectProxy.realmSet$isPopular(realmObjectSource.realmGet$isPopular());

        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$userCoverList(null);
        } else {
            RealmList<RealmString> manageduserCoverListList = realmObjectSource.realmGet$userCoverList();
            // Same depth rule as the album list, with RealmStringRealmProxy.a copying each item at
            // the next depth.
            RealmList<RealmString> standaloneuserCoverListList = new RealmList<RealmString>();
            standaloneObjectProxy.realmSet$userCoverList(standaloneuserCoverListList);
            int nextDepth = currentDepth + 1;
            int size = manageduserCoverListList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.a(manageduserCoverListList.get(i), nextDepth, maxDepth, cache);
                standaloneuserCoverListList.add(item);
            }
        }
        standaloneObjectProxy.realmSet$kickOut(realmObjectSource.realmGet$kickOut());
        standaloneObjectProxy.realmSet$privilegeRed(realmObjectSource.realmGet$privilegeRed());
        return standaloneObject;
    }

    /**
     * Overwrites every field except id of the managed realmObject with the values of newObject,
     * then returns realmObject. Links and list items resolve through the cache or are copied by
     * the linked classes' routines, which are called with update set to true whatever flag the
     * caller of copyOrUpdate passed.
     */
    static RealmUserDetailInfo a(Realm realm, RealmUserDetailInfo realmObject, RealmUserDetailInfo newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // id is not copied: realmObject was found by that same id, so the values already agree.
        RealmUserDetailInfoRealmProxyInterface realmObjectTarget = (RealmUserDetailInfoRealmProxyInterface) realmObject;
        RealmUserDetailInfoRealmProxyInterface realmObjectSource = (RealmUserDetailInfoRealmProxyInterface) newObject;
        RealmUser userBasicInfoObj = realmObjectSource.realmGet$userBasicInfo();
        if (userBasicInfoObj != null) {
            RealmUser cacheuserBasicInfo = (RealmUser) cache.get(userBasicInfoObj);
            if (cacheuserBasicInfo != null) {
                realmObjectTarget.realmSet$userBasicInfo(cacheuserBasicInfo);
            } else {
                realmObjectTarget.realmSet$userBasicInfo(dd.a(realm, userBasicInfoObj, true, cache));
            }
        } else {
            realmObjectTarget.realmSet$userBasicInfo(null);
        }
        RealmWeiboInfo weiboInfoObj = realmObjectSource.realmGet$weiboInfo();
        if (weiboInfoObj != null) {
            RealmWeiboInfo cacheweiboInfo = (RealmWeiboInfo) cache.get(weiboInfoObj);
            if (cacheweiboInfo != null) {
                realmObjectTarget.realmSet$weiboInfo(cacheweiboInfo);
            } else {
                realmObjectTarget.realmSet$weiboInfo(RealmWeiboInfoRealmProxy.a(realm, weiboInfoObj, true, cache));
            }
        } else {
            realmObjectTarget.realmSet$weiboInfo(null);
        }
        realmObjectTarget.realmSet$liveCount(realmObjectSource.realmGet$liveCount());
        realmObjectTarget.realmSet$liveVisibleCount(realmObjectSource.realmGet$liveVisibleCount());
        realmObjectTarget.realmSet$followCount(realmObjectSource.realmGet$followCount());
        realmObjectTarget.realmSet$fans(realmObjectSource.realmGet$fans());
        realmObjectTarget.realmSet$relation(realmObjectSource.realmGet$relation());
        realmObjectTarget.realmSet$otherToMineRelation(realmObjectSource.realmGet$otherToMineRelation());
        realmObjectTarget.realmSet$distance(realmObjectSource.realmGet$distance());
        realmObjectTarget.realmSet$roomId(realmObjectSource.realmGet$roomId());
        RealmList<RealmAlbum> userAlbumList = realmObjectSource.realmGet$userAlbum();
        RealmList<RealmAlbum> userAlbumRealmList = realmObjectTarget.realmGet$userAlbum();
        // The target list is cleared even when the source list is null, so the stored list ends up
        // holding exactly the source items, or nothing.
        userAlbumRealmList.clear();
        if (userAlbumList != null) {
            for (int i = 0; i < userAlbumList.size(); i++) {
                RealmAlbum userAlbumItem = userAlbumList.get(i);
                RealmAlbum cacheuserAlbum = (RealmAlbum) cache.get(userAlbumItem);
                if (cacheuserAlbum != null) {
                    userAlbumRealmList.add(cacheuserAlbum);
                } else {
                    userAlbumRealmList.add(RealmAlbumRealmProxy.a(realm, userAlbumList.get(i), true, cache));
                }
            }
        }
        RealmUserAccount userAccountObj = realmObjectSource.realmGet$userAccount();
        if (userAccountObj != null) {
            RealmUserAccount cacheuserAccount = (RealmUserAccount) cache.get(userAccountObj);
            if (cacheuserAccount != null) {
                realmObjectTarget.realmSet$userAccount(cacheuserAccount);
            } else {
                realmObjectTarget.realmSet$userAccount(cz.a(realm, userAccountObj, true, cache));
            }
        } else {
            realmObjectTarget.realmSet$userAccount(null);
        }
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$isPopular(realmObjectSource.realmGet$isPopular());
        RealmList<RealmString> userCoverListList = realmObjectSource.realmGet$userCoverList();
        RealmList<RealmString> userCoverListRealmList = realmObjectTarget.realmGet$userCoverList();
        // Same clear-then-refill rule for the cover list, with uncached items copied by
        // RealmStringRealmProxy.a under update true.
        userCoverListRealmList.clear();
        if (userCoverListList != null) {
            for (int i = 0; i < userCoverListList.size(); i++) {
                RealmString userCoverListItem = userCoverListList.get(i);
                RealmString cacheuserCoverList = (RealmString) cache.get(userCoverListItem);
                if (cacheuserCoverList != null) {
                    userCoverListRealmList.add(cacheuserCoverList);
                } else {
                    userCoverListRealmList.add(RealmStringRealmProxy.a(realm, userCoverListList.get(i), true, cache));
                }
            }
        }
        realmObjectTarget.realmSet$kickOut(realmObjectSource.realmGet$kickOut());
        realmObjectTarget.realmSet$privilegeRed(realmObjectSource.realmGet$privilegeRed());
        return realmObject;
    }

    /**
     * Renders every field in schema order, each in braces. Links show only their class name or
     * null and lists show their type and size, e.g. {userAlbum:RealmList<RealmAlbum>[3]}; an
     * invalid object yields a fixed text without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmUserDetailInfo = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userBasicInfo:");
        stringBuilder.append(realmGet$userBasicInfo() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weiboInfo:");
        stringBuilder.append(realmGet$weiboInfo() != null ? "RealmWeiboInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveCount:");
        stringBuilder.append(realmGet$liveCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveVisibleCount:");
        stringBuilder.append(realmGet$liveVisibleCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followCount:");
        stringBuilder.append(realmGet$followCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fans:");
        stringBuilder.append(realmGet$fans());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relation:");
        stringBuilder.append(realmGet$relation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherToMineRelation:");
        stringBuilder.append(realmGet$otherToMineRelation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomId:");
        stringBuilder.append(realmGet$roomId() != null ? realmGet$roomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAlbum:");
        stringBuilder.append("RealmList<RealmAlbum>[").append(realmGet$userAlbum().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAccount:");
        stringBuilder.append(realmGet$userAccount() != null ? "RealmUserAccount" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPopular:");
        stringBuilder.append(realmGet$isPopular());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCoverList:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$userCoverList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kickOut:");
        stringBuilder.append(realmGet$kickOut());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privilegeRed:");
        stringBuilder.append(realmGet$privilegeRed());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * Hashes the identity of the stored row, not field values: Realm path, table name and row
     * index, combined with the 17/31 scheme. The 64-bit index folds to an int by XOR of its
     * halves, e.g. index 5 gives 5 and index 2^32 gives 1, so two proxies for the same row hash
     * equally.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both are this exact proxy class bound to the same row: same Realm path, same
     * table name, same row index. Field values are not compared, so two rows with identical
     * contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison makes an unmanaged RealmUserDetailInfo, or any other class,
        // unequal even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmUserDetailInfoProxy aRealmUserDetailInfo = (RealmUserDetailInfoProxy)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aRealmUserDetailInfo.b.getRealm$realm().getPath();
        // Null paths match only each other; the table-name comparison below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aRealmUserDetailInfo.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.getRow$realm().getIndex() != aRealmUserDetailInfo.b.getRow$realm().getIndex()) return false;

        return true;
    }

}

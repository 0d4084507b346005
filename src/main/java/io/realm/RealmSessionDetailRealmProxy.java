/*
 * Maps the RealmSessionDetail model onto a Realm table of 26 columns, keyed by the integer
 * otherUserId and linked to one RealmUser row through its user column. A proxy is built from a_2
 * column indices, and its Realm and row are then set on its ProxyState; after that, every field
 * accessor checks the Realm and reads or writes that row directly. The static methods cover the
 * rest of the model's life: a(ImplicitTransaction) creates the table and b(ImplicitTransaction)
 * validates an existing one. The JSON readers and copy methods produce managed rows, the native
 * insert methods write rows without building proxies, and the depth-limited copy turns a managed
 * row back into a plain object. The maps passed through the copy and insert methods record source
 * objects already turned into rows, and the same maps are handed on to the calls that handle the
 * user link.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;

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

public class RealmSessionDetailRealmProxy extends RealmSessionDetail
        implements RealmObjectProxy, RealmSessionDetailRealmProxyInterface {

    // Column indices of the RealmSessionDetail table
    static final class a_2 extends ColumnInfo {
        /**
         * Index of the otherUserId column, the primary key. The accessors and the nullability
         * check in b(ImplicitTransaction) use this field, while the native insert methods locate
         * the same column through table.getPrimaryKey() instead.
         */
        public final long a;
        /**
         * Index of userFromId, a non-nullable INTEGER column exposed as int.
         */
        public final long b;
        /**
         * Index of userToId, also a non-nullable INTEGER column read back through an int cast.
         */
        public final long c;
        /**
         * Index of the type column; stored as a 64-bit INTEGER but surfaced as int, so only its
         * low 32 bits come back.
         */
        public final long d;
        /**
         * Index of unreadCount, a non-nullable INTEGER column, separate from the unReadNum column
         * held in y.
         */
        public final long e;
        /**
         * Index of friendState, an INTEGER column that allows no null.
         */
        public final long f;
        /**
         * Index of fromSystem, kept as an INTEGER column rather than a BOOLEAN one, so any int
         * value can be stored in it.
         */
        public final long g;
        /**
         * Index of gid, a non-nullable INTEGER column.
         */
        public final long h;
        /**
         * Index of groupMemberCount, a non-nullable INTEGER column surfaced as int.
         */
        public final long i;
        /**
         * Index of useAvatar, stored as INTEGER rather than as a boolean column.
         */
        public final long j;
        /**
         * Index of remind, a non-nullable INTEGER column.
         */
        public final long k;
        /**
         * Index of groupChatId, a non-nullable INTEGER column, distinct from the gid column held
         * in h.
         */
        public final long l;
        /**
         * Index of reply, one of only two BOOLEAN columns; both are non-nullable.
         */
        public final long m;
        /**
         * Index of readed, the second BOOLEAN column.
         */
        public final long n;
        /**
         * Index of createTime, the only INTEGER column exposed as long, so its full 64 bits
         * survive the getter.
         */
        public final long o;
        /**
         * Index of id, a nullable STRING column; the primary key is otherUserId in a, not this
         * column.
         */
        public final long p;
        /**
         * Index of localId, a nullable STRING column.
         */
        public final long q;
        /**
         * Index of content, a nullable STRING column.
         */
        public final long r;
        /**
         * Index of groupAvatar, a nullable STRING column.
         */
        public final long s;
        /**
         * Index of groupName, a nullable STRING column.
         */
        public final long t;
        /**
         * Index of groupFromNick, a nullable STRING column.
         */
        public final long u;
        /**
         * Index of user, the only link column, pointing at rows of class_RealmUser; a null link
         * means the session has no user.
         */
        public final long v;
        /**
         * Index of driftText, a nullable STRING column that comes after the link column.
         */
        public final long w;
        /**
         * Index of floaterState, a non-nullable INTEGER column.
         */
        public final long x;
        /**
         * Index of unReadNum, a non-nullable INTEGER column.
         */
        public final long y;
        /**
         * Index of unHandleNum, the last of the 26 columns.
         */
        public final long z;

        /**
         * Resolves each of the 26 column names against the given table once, so the accessors can
         * address cells by number instead of by name. The names must match those used by
         * a(ImplicitTransaction) exactly; a column renamed on only one side would not resolve
         * here.
         */
        a_2(String path, Table table) {
            // Sized for the 26 entries it will hold; the same name-to-index pairs the fields
            // receive are also recorded here by name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(26);
            this.a = getValidColumnIndex(path, table, "RealmSessionDetail", "otherUserId");
            indicesMap.put("otherUserId", this.a);
            this.b = getValidColumnIndex(path, table, "RealmSessionDetail", "userFromId");
            indicesMap.put("userFromId", this.b);
            this.c = getValidColumnIndex(path, table, "RealmSessionDetail", "userToId");
            indicesMap.put("userToId", this.c);
            this.d = getValidColumnIndex(path, table, "RealmSessionDetail", "type");
            indicesMap.put("type", this.d);
            this.e = getValidColumnIndex(path, table, "RealmSessionDetail", "unreadCount");
            indicesMap.put("unreadCount", this.e);
            this.f = getValidColumnIndex(path, table, "RealmSessionDetail", "friendState");
            indicesMap.put("friendState", this.f);
            this.g = getValidColumnIndex(path, table, "RealmSessionDetail", "fromSystem");
            indicesMap.put("fromSystem", this.g);
            this.h = getValidColumnIndex(path, table, "RealmSessionDetail", "gid");
            indicesMap.put("gid", this.h);
            this.i = getValidColumnIndex(path, table, "RealmSessionDetail", "groupMemberCount");
            indicesMap.put("groupMemberCount", this.i);
            this.j = getValidColumnIndex(path, table, "RealmSessionDetail", "useAvatar");
            indicesMap.put("useAvatar", this.j);
            this.k = getValidColumnIndex(path, table, "RealmSessionDetail", "remind");
            indicesMap.put("remind", this.k);
            this.l = getValidColumnIndex(path, table, "RealmSessionDetail", "groupChatId");
            indicesMap.put("groupChatId", this.l);
            this.m = getValidColumnIndex(path, table, "RealmSessionDetail", "reply");
            indicesMap.put("reply", this.m);
            this.n = getValidColumnIndex(path, table, "RealmSessionDetail", "readed");
            indicesMap.put("readed", this.n);
            this.o = getValidColumnIndex(path, table, "RealmSessionDetail", "createTime");
            indicesMap.put("createTime", this.o);
            this.p = getValidColumnIndex(path, table, "RealmSessionDetail", "id");
            indicesMap.put("id", this.p);
            this.q = getValidColumnIndex(path, table, "RealmSessionDetail", "localId");
            indicesMap.put("localId", this.q);
            this.r = getValidColumnIndex(path, table, "RealmSessionDetail", "content");
            indicesMap.put("content", this.r);
            this.s = getValidColumnIndex(path, table, "RealmSessionDetail", "groupAvatar");
            indicesMap.put("groupAvatar", this.s);
            this.t = getValidColumnIndex(path, table, "RealmSessionDetail", "groupName");
            indicesMap.put("groupName", this.t);
            this.u = getValidColumnIndex(path, table, "RealmSessionDetail", "groupFromNick");
            indicesMap.put("groupFromNick", this.u);
            this.v = getValidColumnIndex(path, table, "RealmSessionDetail", "user");
            indicesMap.put("user", this.v);
            this.w = getValidColumnIndex(path, table, "RealmSessionDetail", "driftText");
            indicesMap.put("driftText", this.w);
            this.x = getValidColumnIndex(path, table, "RealmSessionDetail", "floaterState");
            indicesMap.put("floaterState", this.x);
            this.y = getValidColumnIndex(path, table, "RealmSessionDetail", "unReadNum");
            indicesMap.put("unReadNum", this.y);
            this.z = getValidColumnIndex(path, table, "RealmSessionDetail", "unHandleNum");
            indicesMap.put("unHandleNum", this.z);

            // Hands the map to the ColumnInfo base class only after all 26 lookups have run; if
            // any lookup throws, this line is not reached.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices for this table, read by every accessor to address the row's cells.
     */
    private final a_2 a;
    /**
     * Tracks the Realm and row behind this proxy. The JSON and update-copy paths set both right
     * after construction, before any accessor runs, and realmGet$proxyState exposes it to other
     * code.
     */
    private final ProxyState b;
    /**
     * Field names in table column order, wrapped as unmodifiable so that b() can hand out the same
     * list on every call without copying; adding to it throws UnsupportedOperationException.
     */
    private static final List<String> c;
    static {
        // The order here matches the order of the addColumn calls in a(ImplicitTransaction), field
        // for field, from otherUserId to unHandleNum.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("otherUserId");
        fieldNames.add("userFromId");
        fieldNames.add("userToId");
        fieldNames.add("type");
        fieldNames.add("unreadCount");
        fieldNames.add("friendState");
        fieldNames.add("fromSystem");
        fieldNames.add("gid");
        fieldNames.add("groupMemberCount");
        fieldNames.add("useAvatar");
        fieldNames.add("remind");
        fieldNames.add("groupChatId");
        fieldNames.add("reply");
        fieldNames.add("readed");
        fieldNames.add("createTime");
        fieldNames.add("id");
        fieldNames.add("localId");
        fieldNames.add("content");
        fieldNames.add("groupAvatar");
        fieldNames.add("groupName");
        fieldNames.add("groupFromNick");
        fieldNames.add("user");
        fieldNames.add("driftText");
        fieldNames.add("floaterState");
        fieldNames.add("unReadNum");
        fieldNames.add("unHandleNum");
        // After wrapping, no reference to the backing ArrayList remains, so the list cannot change
        // after class initialisation.
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the indices and builds a ProxyState for RealmSessionDetail and this proxy; it
     * reads no table itself, so the Realm and row must be attached afterwards, before any realmGet
     * or realmSet call.
     */
    RealmSessionDetailRealmProxy(ColumnInfo columnInfo) {
        // The cast ties this proxy to a_2; passing a ColumnInfo of another class throws
        // ClassCastException here.
        this.a = (a_2) columnInfo;
        this.b = new ProxyState(RealmSessionDetail.class, this);
    }

    /**
     * Reads the primary-key column of the attached row. checkIfValid comes first, so a closed
     * Realm, or one used from another thread, throws before the native row is touched. The stored
     * value is 64 bits wide and the cast keeps the low 32 bits: a stored 4294967297 comes back as
     * 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$otherUserId() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.a);
    }

    /**
     * Writes the key column in place; the int widens to long without loss, so -1 is stored as -1.
     * This method does not search for another row holding the same value.
     */
    @Override
    public void realmSet$otherUserId(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.a, value);
    }

    /**
     * Same pattern as the key getter: validate the Realm, then read column b of the row and narrow
     * it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$userFromId() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.b);
    }

    /**
     * Stores userFromId through column b. The column is non-nullable and the parameter is a
     * primitive, so there is no null branch here, unlike in the String setters.
     */
    @Override
    public void realmSet$userFromId(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.b, value);
    }

    /**
     * Reads userToId from column c; values written through the int setter round-trip exactly, and
     * only a stored value outside the int range would be truncated.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$userToId() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.c);
    }

    /**
     * Writes userToId into column c of the current row after the Realm check.
     */
    @Override
    public void realmSet$userToId(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.c, value);
    }

    /**
     * Reads type from column d as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.d);
    }

    /**
     * Writes type into column d; any int is accepted, since no range of allowed values is enforced
     * here.
     */
    @Override
    public void realmSet$type(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.d, value);
    }

    /**
     * Reads unreadCount from column e.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$unreadCount() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.e);
    }

    /**
     * Writes unreadCount into column e; a negative count is stored as given.
     */
    @Override
    public void realmSet$unreadCount(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.e, value);
    }

    /**
     * Reads friendState from column f.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$friendState() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.f);
    }

    /**
     * Writes friendState into column f without checking the value.
     */
    @Override
    public void realmSet$friendState(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.f, value);
    }

    /**
     * Reads fromSystem from column g as an int, so values other than 0 and 1 pass through
     * unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$fromSystem() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.g);
    }

    /**
     * Writes fromSystem into column g as a 64-bit integer.
     */
    @Override
    public void realmSet$fromSystem(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.g, value);
    }

    /**
     * Reads gid from column h.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$gid() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.h);
    }

    /**
     * Writes gid into column h.
     */
    @Override
    public void realmSet$gid(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.h, value);
    }

    /**
     * Reads groupMemberCount from column i.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$groupMemberCount() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.i);
    }

    /**
     * Writes groupMemberCount into column i; the setter does not compare it with any other row or
     * count.
     */
    @Override
    public void realmSet$groupMemberCount(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.i, value);
    }

    /**
     * Reads useAvatar from column j as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$useAvatar() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.j);
    }

    /**
     * Writes useAvatar into column j.
     */
    @Override
    public void realmSet$useAvatar(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.j, value);
    }

    /**
     * Reads remind from column k.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$remind() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.k);
    }

    /**
     * Writes remind into column k.
     */
    @Override
    public void realmSet$remind(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.k, value);
    }

    /**
     * Reads groupChatId from column l.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$groupChatId() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.l);
    }

    /**
     * Writes groupChatId into column l.
     */
    @Override
    public void realmSet$groupChatId(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.l, value);
    }

    /**
     * Reads the BOOLEAN column m; the (boolean) cast does nothing to a value that is already
     * boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$reply() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.m);
    }

    /**
     * Writes reply into column m; there is no null case because the column is created
     * non-nullable.
     */
    @Override
    public void realmSet$reply(boolean value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.m, value);
    }

    /**
     * Reads readed from the BOOLEAN column n.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$readed() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.n);
    }

    /**
     * Writes readed into column n.
     */
    @Override
    public void realmSet$readed(boolean value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.n, value);
    }

    /**
     * Reads createTime from column o; unlike in the int getters, the cast to long loses nothing,
     * so the full stored range comes back.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        b.getRealm$realm().checkIfValid();
        return (long) b.getRow$realm().getLong(a.o);
    }

    /**
     * Writes createTime into column o unchanged.
     */
    @Override
    public void realmSet$createTime(long value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.o, value);
    }

    /**
     * Reads id from the nullable STRING column p; a null cell comes back as Java null, which
     * toString prints as the text null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.p);
    }

    /**
     * String setters need a null branch because the column is nullable and setString needs a
     * value: null is written with setNull, and the method returns before setString is reached.
     */
    @Override
    public void realmSet$id(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.p);
            return;
        }
            b.getRow$realm().setString(a.p, (String) value);
    }

    /**
     * Reads localId from column q, which may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$localId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.q);
    }

    /**
     * Writes localId into column q, mapping Java null to a null cell through setNull.
     */
    @Override
    public void realmSet$localId(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.q);
            return;
        }
            b.getRow$realm().setString(a.q, (String) value);
    }

    /**
     * Reads content from column r, which may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.r);
    }

    /**
     * Writes content into column r, using setNull for null and setString otherwise.
     */
    @Override
    public void realmSet$content(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.r);
            return;
        }
            b.getRow$realm().setString(a.r, (String) value);
    }

    /**
     * Reads groupAvatar from column s, which may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupAvatar() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.s);
    }

    /**
     * Writes groupAvatar into column s; null clears the cell instead of storing text.
     */
    @Override
    public void realmSet$groupAvatar(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.s);
            return;
        }
            b.getRow$realm().setString(a.s, (String) value);
    }

    /**
     * Reads groupName from column t, which may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupName() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.t);
    }

    /**
     * Writes groupName into column t with the same null handling as the other String setters.
     */
    @Override
    public void realmSet$groupName(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.t);
            return;
        }
            b.getRow$realm().setString(a.t, (String) value);
    }

    /**
     * Reads groupFromNick from column u, which may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupFromNick() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.u);
    }

    /**
     * Writes groupFromNick into column u; null goes to setNull and returns early.
     */
    @Override
    public void realmSet$groupFromNick(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.u);
            return;
        }
            b.getRow$realm().setString(a.u, (String) value);
    }

    /**
     * Returns the linked RealmUser or null. isNullLink is tested first so that getLink is asked
     * for a target only when one is set; getLink supplies the target row index, which Realm.get
     * turns into a RealmUser of this same Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmUser realmGet$user() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.v)) {
            return null;
        }
        return (RealmUser) b.getRealm$realm().get(RealmUser.class, b.getRow$realm().getLink(a.v));
    }

    /**
     * Sets or clears the link; null clears it with nullifyLink. A non-null value must pass
     * RealmObject.isValid and belong to this very Realm instance; a user from another Realm
     * instance fails the reference comparison even if both were opened on the same file. Either
     * failure throws IllegalArgumentException before the link changes.
     */
    @Override
    public void realmSet$user(RealmUser value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().nullifyLink(a.v);
            return;
        }
            if (!RealmObject.isValid((RealmModel) value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != b.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
        // The link stores the target's row index, taken from the target's own ProxyState.
        b.getRow$realm().setLink(a.v, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads driftText from column w, which may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$driftText() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.w);
    }

    /**
     * Writes driftText into column w; null clears the cell.
     */
    @Override
    public void realmSet$driftText(String value) {
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.w);
            return;
        }
            b.getRow$realm().setString(a.w, (String) value);
    }

    /**
     * Reads floaterState from column x as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$floaterState() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.x);
    }

    /**
     * Writes floaterState into column x.
     */
    @Override
    public void realmSet$floaterState(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.x, value);
    }

    /**
     * Reads unReadNum from column y.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$unReadNum() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.y);
    }

    /**
     * Writes unReadNum into column y.
     */
    @Override
    public void realmSet$unReadNum(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.y, value);
    }

    /**
     * Reads unHandleNum from column z.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$unHandleNum() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.z);
    }

    /**
     * Writes unHandleNum into column z.
     */
    @Override
    public void realmSet$unHandleNum(int value) {
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.z, value);
    }

    // Creates the table with all its columns when the schema does not have it yet
    public static Table a(ImplicitTransaction transaction) {
        // Only an absent table is built. When the table exists, the method skips to the final
        // getTable and returns it untouched, without comparing its columns; b(ImplicitTransaction)
        // does that comparison.
        if (!transaction.hasTable("class_RealmSessionDetail")) {
            // hasTable was false, so this getTable call yields the table that the following calls
            // fill column by column.
            Table table = transaction.getTable("class_RealmSessionDetail");
            // The third argument is nullability: every INTEGER and BOOLEAN column is created with
            // false and every STRING column with true, and b(ImplicitTransaction) later checks
            // both directions.
            table.addColumn(RealmFieldType.INTEGER, "otherUserId", false);
            table.addColumn(RealmFieldType.INTEGER, "userFromId", false);
            table.addColumn(RealmFieldType.INTEGER, "userToId", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.INTEGER, "unreadCount", false);
            table.addColumn(RealmFieldType.INTEGER, "friendState", false);
            table.addColumn(RealmFieldType.INTEGER, "fromSystem", false);
            table.addColumn(RealmFieldType.INTEGER, "gid", false);
            table.addColumn(RealmFieldType.INTEGER, "groupMemberCount", false);
            table.addColumn(RealmFieldType.INTEGER, "useAvatar", false);
            table.addColumn(RealmFieldType.INTEGER, "remind", false);
            table.addColumn(RealmFieldType.INTEGER, "groupChatId", false);
            table.addColumn(RealmFieldType.BOOLEAN, "reply", false);
            table.addColumn(RealmFieldType.BOOLEAN, "readed", false);
            table.addColumn(RealmFieldType.INTEGER, "createTime", false);
            // STRING columns start here; all seven are nullable, matching the null branches in
            // their setters.
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.STRING, "localId", true);
            table.addColumn(RealmFieldType.STRING, "content", true);
            table.addColumn(RealmFieldType.STRING, "groupAvatar", true);
            table.addColumn(RealmFieldType.STRING, "groupName", true);
            table.addColumn(RealmFieldType.STRING, "groupFromNick", true);
            // addColumnLink takes the target Table, so when class_RealmUser is missing, dd.a is
            // called with this transaction first; getTable then supplies that table as the link
            // target.
            if (!transaction.hasTable("class_RealmUser")) {
                dd.a(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "user", transaction.getTable("class_RealmUser"));
            table.addColumn(RealmFieldType.STRING, "driftText", true);
            table.addColumn(RealmFieldType.INTEGER, "floaterState", false);
            table.addColumn(RealmFieldType.INTEGER, "unReadNum", false);
            table.addColumn(RealmFieldType.INTEGER, "unHandleNum", false);
            // The key column gets a search index before it is named primary key;
            // b(ImplicitTransaction) rejects a table where otherUserId lacks either one.
            table.addSearchIndex(table.getColumnIndex("otherUserId"));
            table.setPrimaryKey("otherUserId");
            return table;
        }
        // The existing table is returned as it is, even if its columns differ from the list above.
        return transaction.getTable("class_RealmSessionDetail");
    }

    // Checks that the stored table matches this model and returns its column indices
    public static a_2 b(ImplicitTransaction transaction) {
        // A missing table raises RealmMigrationNeededException with the file path, instead of
        // being created as in a(ImplicitTransaction).
        if (!transaction.hasTable("class_RealmSessionDetail")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmSessionDetail' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmSessionDetail");
        // The column count must be exactly 26, so a single extra or missing column fails before
        // any per-field check; a table with 27 columns reports "expected 26 but was 27".
        if (table.getColumnCount() != 26) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 26 but was " + table.getColumnCount());
        }
        // Builds a name-to-type map of the stored columns, so each field can be checked by name
        // regardless of its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Columns 0 through 25 cover the whole table, because the count was just confirmed to be
        // 26.
        for (long i = 0; i < 26; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks because the nullability, index
        // and link-target checks below need them; this same object is what the method finally
        // returns.
        final a_2 columnInfo = new a_2(transaction.getPath(), table);

        // Every field then goes through the same sequence: present by name, of the expected
        // RealmFieldType, and with the expected nullability; the first failure ends validation
        // with a message naming that field.
        if (!columnTypes.containsKey("otherUserId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'otherUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("otherUserId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'otherUserId' in existing Realm file.");
        }
        // findFirstNull returns -1 when no row holds a null key, so a nullable key column with no
        // nulls passes this step; only actual null keys stop validation, and they throw
        // IllegalStateException rather than a migration exception.
        if (table.isColumnNullable(columnInfo.a) && table.findFirstNull(columnInfo.a) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'otherUserId'. Either maintain the same type for primary key field 'otherUserId', or remove the object with null value before migration.");
        }
        // The stored primary key must be this very column; a table keyed on another column, or on
        // none, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("otherUserId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'otherUserId' in existing Realm file. Add @PrimaryKey.");
        }
        // The key also needs a search index, matching what a(ImplicitTransaction) sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("otherUserId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'otherUserId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("userFromId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userFromId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userFromId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'userFromId' in existing Realm file.");
        }
        // Primitive int fields cannot hold null, so a nullable column is rejected here; the
        // message names a boxed type or setNullable as the two ways out.
        if (table.isColumnNullable(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userFromId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userFromId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userToId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userToId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userToId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'userToId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userToId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userToId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unreadCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unreadCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unreadCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'unreadCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unreadCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'unreadCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("friendState")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'friendState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("friendState") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'friendState' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.f)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'friendState' does support null values in the existing Realm file. Use corresponding boxed type for field 'friendState' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fromSystem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fromSystem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fromSystem") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'fromSystem' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.g)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fromSystem' does support null values in the existing Realm file. Use corresponding boxed type for field 'fromSystem' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'gid' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.h)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gid' does support null values in the existing Realm file. Use corresponding boxed type for field 'gid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupMemberCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'groupMemberCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupMemberCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'groupMemberCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.i)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'groupMemberCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'groupMemberCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("useAvatar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'useAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("useAvatar") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'useAvatar' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.j)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'useAvatar' does support null values in the existing Realm file. Use corresponding boxed type for field 'useAvatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("remind")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'remind' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remind") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'remind' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.k)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'remind' does support null values in the existing Realm file. Use corresponding boxed type for field 'remind' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupChatId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'groupChatId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupChatId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'groupChatId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.l)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'groupChatId' does support null values in the existing Realm file. Use corresponding boxed type for field 'groupChatId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reply")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reply' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The BOOLEAN fields reply and readed follow the same rule: exact type, and not nullable.
        if (columnTypes.get("reply") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'reply' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.m)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reply' does support null values in the existing Realm file. Use corresponding boxed type for field 'reply' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("readed")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'readed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("readed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'readed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.n)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'readed' does support null values in the existing Realm file. Use corresponding boxed type for field 'readed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // createTime is a Java long but still a RealmFieldType.INTEGER column; only the message
        // wording says long.
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.o)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // For String fields the nullability rule is reversed: the column must be nullable, so a
        // column made required fails here.
        if (!table.isColumnNullable(columnInfo.p)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("localId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'localId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.q)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localId' is required. Either set @Required to field 'localId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.r)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupAvatar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'groupAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupAvatar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'groupAvatar' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.s)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'groupAvatar' is required. Either set @Required to field 'groupAvatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'groupName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'groupName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.t)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'groupName' is required. Either set @Required to field 'groupName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupFromNick")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'groupFromNick' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupFromNick") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'groupFromNick' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.u)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'groupFromNick' is required. Either set @Required to field 'groupFromNick' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("user")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'user' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The link field is checked for OBJECT type, then for the presence of class_RealmUser,
        // then for its target schema, in that order, because getLinkTarget and the schema
        // comparison each rely on the step before.
        if (columnTypes.get("user") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmUser' for field 'user'");
        }
        if (!transaction.hasTable("class_RealmUser")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmUser' for field 'user'");
        }
        Table userTable = transaction.getTable("class_RealmUser");
        // hasSameSchema compares the table the link points to with class_RealmUser, so a link
        // aimed at a table whose schema differs fails, with both table names in the message.
        if (!table.getLinkTarget(columnInfo.v).hasSameSchema(userTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'user': '" + table.getLinkTarget(columnInfo.v).getName() + "' expected - was '" + userTable.getName() + "'");
        }
        if (!columnTypes.containsKey("driftText")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'driftText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("driftText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'driftText' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.w)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'driftText' is required. Either set @Required to field 'driftText' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("floaterState")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'floaterState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("floaterState") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'floaterState' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.x)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'floaterState' does support null values in the existing Realm file. Use corresponding boxed type for field 'floaterState' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unReadNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unReadNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unReadNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'unReadNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.y)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unReadNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'unReadNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unHandleNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unHandleNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unHandleNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'unHandleNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.z)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unHandleNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'unHandleNum' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching this point means all 26 fields passed; the caller gets the indices built above.
        return columnInfo;
    }

    /**
     * Table name used by the create and validate methods: the class name with the class_ prefix.
     */
    public static String a() {
        return "class_RealmSessionDetail";
    }

    /**
     * Returns the unmodifiable list of field names in column order; callers cannot modify it.
     */
    public static List<String> b() {
        return c;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true, a row whose key
     * equals otherUserId is reused; otherwise a new object is created, and then every key present
     * in the JSON is written through the setters. Fields absent from the JSON are not written, so
     * an update keeps their stored values. Creating and changing rows requires an open write
     * transaction on realm.
     */
    @SuppressWarnings("cast")
    public static RealmSessionDetail a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmSessionDetailRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RealmSessionDetail.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            // isNull is true both for a missing key and for a JSON null, so either case skips the
            // lookup and leaves rowIndex at -1.
            if (!json.isNull("otherUserId")) {
                // getLong also coerces a numeric string, so {"otherUserId": "42"} finds the row
                // keyed 42.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("otherUserId"));
            }
            if (rowIndex != -1) {
                // Reuse the existing row with this primary key
                obj = new RealmSessionDetailRealmProxy(realm.schema.getColumnInfo(RealmSessionDetail.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. A present key is passed to createObject
        // so the new row starts with it, a JSON null key passes null, and JSON without the key
        // uses the overload that takes no key.
        if (obj == null) {
            if (json.has("otherUserId")) {
                if (json.isNull("otherUserId")) {
                    obj = (RealmSessionDetailRealmProxy) realm.createObject(RealmSessionDetail.class, (Object) null);
                } else {
                    // getInt truncates a fractional number, so 7.9 becomes key 7.
                    obj = (RealmSessionDetailRealmProxy) realm.createObject(RealmSessionDetail.class, Integer.valueOf(json.getInt("otherUserId")));
                }
            } else {
                obj = (RealmSessionDetailRealmProxy) realm.createObject(RealmSessionDetail.class);
            }
        }
        // The key is written again even though the row already holds it; for keys within int range
        // this writes back the same value. A JSON null reaches this point after createObject was
        // called with a null key, and throws here.
        if (json.has("otherUserId")) {
            if (json.isNull("otherUserId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'otherUserId' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$otherUserId((int) json.getInt("otherUserId"));
            }
        }
        // Each primitive field follows one rule: absent means untouched, JSON null throws
        // IllegalArgumentException, and any other value goes through the matching setter. Fields
        // handled before a failing one have already been written to the row.
        if (json.has("userFromId")) {
            if (json.isNull("userFromId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userFromId' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$userFromId((int) json.getInt("userFromId"));
            }
        }
        if (json.has("userToId")) {
            if (json.isNull("userToId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userToId' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$userToId((int) json.getInt("userToId"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("unreadCount")) {
            if (json.isNull("unreadCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$unreadCount((int) json.getInt("unreadCount"));
            }
        }
        if (json.has("friendState")) {
            if (json.isNull("friendState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'friendState' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$friendState((int) json.getInt("friendState"));
            }
        }
        if (json.has("fromSystem")) {
            if (json.isNull("fromSystem")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fromSystem' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$fromSystem((int) json.getInt("fromSystem"));
            }
        }
        if (json.has("gid")) {
            if (json.isNull("gid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gid' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$gid((int) json.getInt("gid"));
            }
        }
        if (json.has("groupMemberCount")) {
            if (json.isNull("groupMemberCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupMemberCount' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupMemberCount((int) json.getInt("groupMemberCount"));
            }
        }
        if (json.has("useAvatar")) {
            if (json.isNull("useAvatar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useAvatar' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$useAvatar((int) json.getInt("useAvatar"));
            }
        }
        if (json.has("remind")) {
            if (json.isNull("remind")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remind' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$remind((int) json.getInt("remind"));
            }
        }
        if (json.has("groupChatId")) {
            if (json.isNull("groupChatId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupChatId' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupChatId((int) json.getInt("groupChatId"));
            }
        }
        // Booleans use getBoolean, which also coerces the strings "true" and "false" in any letter
        // case.
        if (json.has("reply")) {
            if (json.isNull("reply")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reply' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$reply((boolean) json.getBoolean("reply"));
            }
        }
        if (json.has("readed")) {
            if (json.isNull("readed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readed' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$readed((boolean) json.getBoolean("readed"));
            }
        }
        // createTime is read with getLong, so values beyond the int range survive.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        // String fields accept JSON null and clear the cell instead of throwing, because their
        // columns are nullable.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("localId")) {
            if (json.isNull("localId")) {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$localId(null);
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$localId((String) json.getString("localId"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("groupAvatar")) {
            if (json.isNull("groupAvatar")) {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupAvatar(null);
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupAvatar((String) json.getString("groupAvatar"));
            }
        }
        if (json.has("groupName")) {
            if (json.isNull("groupName")) {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupName(null);
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupName((String) json.getString("groupName"));
            }
        }
        if (json.has("groupFromNick")) {
            if (json.isNull("groupFromNick")) {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupFromNick(null);
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupFromNick((String) json.getString("groupFromNick"));
            }
        }
        // A nested user object is passed to dd.a with the same realm and update flag, and the
        // object it returns becomes the link target; a JSON null clears the link instead.
        if (json.has("user")) {
            if (json.isNull("user")) {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$user(null);
            } else {
                RealmUser userObj = dd.a(realm, json.getJSONObject("user"), update);
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$user(userObj);
            }
        }
        if (json.has("driftText")) {
            if (json.isNull("driftText")) {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$driftText(null);
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$driftText((String) json.getString("driftText"));
            }
        }
        // The last three int fields return to the throw-on-null rule.
        if (json.has("floaterState")) {
            if (json.isNull("floaterState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'floaterState' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$floaterState((int) json.getInt("floaterState"));
            }
        }
        if (json.has("unReadNum")) {
            if (json.isNull("unReadNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unReadNum' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$unReadNum((int) json.getInt("unReadNum"));
            }
        }
        if (json.has("unHandleNum")) {
            if (json.isNull("unHandleNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unHandleNum' to null.");
            } else {
                ((RealmSessionDetailRealmProxyInterface) obj).realmSet$unHandleNum((int) json.getInt("unHandleNum"));
            }
        }
        // Returns the proxy as the model type, bound to the row just written.
        return obj;
    }

    /**
     * Streams one JSON object into a newly created object. Unlike the JSONObject variant there is
     * no update lookup, and the object is created through the overload without a key before any
     * field is read; fields are then applied in the order they appear in the stream.
     */
    @SuppressWarnings("cast")
    public static RealmSessionDetail a(Realm realm, JsonReader reader)
        throws IOException {
        // The object exists before any field is read, so fields missing from the stream keep the
        // values createObject gave the row.
        RealmSessionDetail obj = realm.createObject(RealmSessionDetail.class);
        // The reader must be positioned at the start of an object; beginObject consumes its
        // opening brace and endObject its closing one.
        reader.beginObject();
        // Loops over name-value pairs until the object ends; a repeated name is applied twice, so
        // its last occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("otherUserId")) {
                // peek inspects the next token without consuming it; a null is skipped before the
                // throw, so the reader is already past the value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'otherUserId' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$otherUserId((int) reader.nextInt());
                }
            } else if (name.equals("userFromId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userFromId' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$userFromId((int) reader.nextInt());
                }
            } else if (name.equals("userToId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userToId' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$userToId((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("unreadCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$unreadCount((int) reader.nextInt());
                }
            } else if (name.equals("friendState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'friendState' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$friendState((int) reader.nextInt());
                }
            } else if (name.equals("fromSystem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fromSystem' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$fromSystem((int) reader.nextInt());
                }
            } else if (name.equals("gid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gid' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$gid((int) reader.nextInt());
                }
            } else if (name.equals("groupMemberCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupMemberCount' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupMemberCount((int) reader.nextInt());
                }
            } else if (name.equals("useAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useAvatar' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$useAvatar((int) reader.nextInt());
                }
            } else if (name.equals("remind")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remind' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$remind((int) reader.nextInt());
                }
            } else if (name.equals("groupChatId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupChatId' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupChatId((int) reader.nextInt());
                }
            } else if (name.equals("reply")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reply' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$reply((boolean) reader.nextBoolean());
                }
            } else if (name.equals("readed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'readed' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$readed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createTime")) {
                // createTime uses nextLong so that values beyond the int range are kept; nextInt
                // on the other fields throws if the number does not fit an int exactly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("id")) {
                // For nullable strings a null token is consumed with skipValue and the cell
                // cleared; otherwise nextString reads the value, and also returns a number token
                // as its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("localId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$localId(null);
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$localId((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("groupAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupAvatar(null);
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupAvatar((String) reader.nextString());
                }
            } else if (name.equals("groupName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupName(null);
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupName((String) reader.nextString());
                }
            } else if (name.equals("groupFromNick")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupFromNick(null);
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$groupFromNick((String) reader.nextString());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$user(null);
                } else {
                    // The reader is passed to dd.a at the user value, and the link is set to the
                    // RealmUser it returns.
                    RealmUser userObj = dd.a(realm, reader);
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$user(userObj);
                }
            } else if (name.equals("driftText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$driftText(null);
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$driftText((String) reader.nextString());
                }
            } else if (name.equals("floaterState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'floaterState' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$floaterState((int) reader.nextInt());
                }
            } else if (name.equals("unReadNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unReadNum' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$unReadNum((int) reader.nextInt());
                }
            } else if (name.equals("unHandleNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unHandleNum' to null.");
                } else {
                    ((RealmSessionDetailRealmProxyInterface) obj).realmSet$unHandleNum((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed counterpart of object in realm. An object already managed by a Realm on
     * the same file is returned as it is, and one already in cache returns its earlier copy.
     * Otherwise, with update true and a row holding the same otherUserId, that row is overwritten;
     * in every other case a new row is created.
     */
    public static RealmSessionDetail a(Realm realm, RealmSessionDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Managed objects from a Realm whose threadId differs are refused, because Realm objects
        // are confined to the thread that opened their Realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Comparing paths rather than instances means an object from another Realm instance on the
        // same file counts as already present and is returned unchanged, not copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // cache maps source objects to managed proxies for the whole copy operation, so an object
        // reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSessionDetail) cachedRealmObject;
        } else {
            RealmSessionDetailRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmSessionDetail.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The lookup uses the source object's key; findFirstLong returns -1 when no row
                // matches.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId());
                if (rowIndex != -1) {
                    realmObject = new RealmSessionDetailRealmProxy(realm.schema.getColumnInfo(RealmSessionDetail.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The reused row is cached before its fields are copied, so later lookups of
                    // object in this cache during the copy return this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // With no matching row the call falls through to the create path, but the
                    // original update flag still goes to b, which passes it on for the user link.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Overwrites every field except the key on the existing row.
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row with newObject's otherUserId as key, registers it in cache, and then
     * copies the remaining fields one by one.
     */
    public static RealmSessionDetail b(Realm realm, RealmSessionDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmSessionDetail) cachedRealmObject;
        } else {
            // The key is boxed with Integer.valueOf because createObject takes it as an Object.
            RealmSessionDetail realmObject = realm.createObject(RealmSessionDetail.class, Integer.valueOf(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$otherUserId()));
            // Registered before any field or link is copied, so a lookup of newObject in cache
            // during the user copy returns this row rather than creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$otherUserId(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$otherUserId());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$userFromId(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$userFromId());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$userToId(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$userToId());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$type(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$type());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$unreadCount(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$unreadCount());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$friendState(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$friendState());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$fromSystem(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$fromSystem());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$gid(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$gid());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$groupMemberCount(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$groupMemberCount());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$useAvatar(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$useAvatar());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$remind(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$remind());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$groupChatId(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$groupChatId());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$reply(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$reply());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$readed(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$readed());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$createTime(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$createTime());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$id(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$id());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$localId(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$localId());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$content(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$content());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$groupAvatar(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$groupAvatar());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$groupName(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$groupName());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$groupFromNick(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$groupFromNick());

            // The user link goes through the cache first: a user already copied in this operation
            // is reused; otherwise the result of dd.a on the same realm, update flag and cache
            // becomes the link. A null user clears it.
            RealmUser userObj = ((RealmSessionDetailRealmProxyInterface) newObject).realmGet$user();
            if (userObj != null) {
                RealmUser cacheuser = (RealmUser) cache.get(userObj);
                if (cacheuser != null) {
                    ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$user(cacheuser);
                } else {
                    ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$user(dd.a(realm, userObj, update, cache));
                }
            } else {
                ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$user(null);
            }
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$driftText(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$driftText());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$floaterState(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$floaterState());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$unReadNum(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$unReadNum());
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$unHandleNum(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$unHandleNum());
            return realmObject;
        }
    }

    // Writes the object straight into the table; null strings and links are left untouched
    public static long a(Realm realm, RealmSessionDetail object, Map<RealmModel, Long> cache) {
        // Works on the raw table pointer instead of proxies, so no managed object is built for the
        // row; the column indices come from the ColumnInfo the schema holds for this class.
        Table table = realm.getTable(RealmSessionDetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmSessionDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1;
        // The key is boxed into primaryKeyValue, which decides whether a lookup and a key write
        // happen.
        Integer primaryKeyValue = ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row holds the key.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId());
        }
        // Only a key not yet in the table gets a new row; the empty row is added first, and its
        // key cell is written right after, before any other column.
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId());
            }
        } else {
            // A key that is already present is passed to Table.throwDuplicatePrimaryKeyException
            // instead of reusing the row; this is the difference from the insert-or-update method
            // further down.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is recorded in cache before the link is handled, so any later lookup of this
        // object in the same cache returns this row.
        cache.put(object, rowIndex);
        // Primitive fields are written unconditionally; booleans go through nativeSetBoolean and
        // the rest through nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$userFromId());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$userToId());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$type());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$unreadCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$friendState());
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$fromSystem());
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$gid());
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupMemberCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$useAvatar());
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$remind());
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupChatId());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$reply());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$readed());
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$createTime());
        // Each string is read once into a local, so its getter runs a single time per field.
        String realmGet$id = ((RealmSessionDetailRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$id);
        }
        String realmGet$localId = ((RealmSessionDetailRealmProxyInterface) object).realmGet$localId();
        if (realmGet$localId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$localId);
        }
        String realmGet$content = ((RealmSessionDetailRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$content);
        }
        String realmGet$groupAvatar = ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupAvatar();
        if (realmGet$groupAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$groupAvatar);
        }
        String realmGet$groupName = ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupName();
        if (realmGet$groupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$groupName);
        }
        String realmGet$groupFromNick = ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupFromNick();
        if (realmGet$groupFromNick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$groupFromNick);
        }
        // For a user already written in this operation, its row index comes from cache; otherwise
        // dd.a with the same cache supplies it. The link is then set to that row.
        RealmUser userObj = ((RealmSessionDetailRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = dd.a(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheuser);
        }
        String realmGet$driftText = ((RealmSessionDetailRealmProxyInterface) object).realmGet$driftText();
        if (realmGet$driftText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$driftText);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$floaterState());
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$unReadNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$unHandleNum());
        // Returns the new row's index, which callers can use as a link target.
        return rowIndex;
    }

    /**
     * Inserts a sequence of objects under the same rules as the single-object insert, fetching the
     * table, pointer, column indices and key column once for the whole batch.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmSessionDetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmSessionDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmSessionDetail object = null;
        while (objects.hasNext()) {
            // Every element is cast to RealmSessionDetail, so an iterator that mixes in other
            // model types fails with ClassCastException.
            object = (RealmSessionDetail) objects.next();
            // Objects the cache already holds are skipped, so passing the same instance twice
            // writes it only once.
            if (!cache.containsKey(object)) {
                long rowIndex = -1;
                Integer primaryKeyValue = ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId());
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId());
                    }
                } else {
                    // As in the single insert, an existing key goes to
                    // throwDuplicatePrimaryKeyException; rows written for earlier elements of the
                    // iterator are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$userFromId());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$userToId());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$type());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$unreadCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$friendState());
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$fromSystem());
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$gid());
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupMemberCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$useAvatar());
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$remind());
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupChatId());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$reply());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$readed());
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$createTime());
                String realmGet$id = ((RealmSessionDetailRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$id);
                }
                String realmGet$localId = ((RealmSessionDetailRealmProxyInterface) object).realmGet$localId();
                if (realmGet$localId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$localId);
                }
                String realmGet$content = ((RealmSessionDetailRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$content);
                }
                String realmGet$groupAvatar = ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupAvatar();
                if (realmGet$groupAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$groupAvatar);
                }
                String realmGet$groupName = ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupName();
                if (realmGet$groupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$groupName);
                }
                String realmGet$groupFromNick = ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupFromNick();
                if (realmGet$groupFromNick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$groupFromNick);
                }
                RealmUser userObj = ((RealmSessionDetailRealmProxyInterface) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = dd.a(realm, userObj, cache);
                    }
                    // The link is set through the Table object here, with the target index taken
                    // from cache or from dd.a as in the single insert.
                    table.setLink(columnInfo.v, rowIndex, cacheuser.longValue());
                }
                String realmGet$driftText = ((RealmSessionDetailRealmProxyInterface) object).realmGet$driftText();
                if (realmGet$driftText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$driftText);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$floaterState());
                Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$unReadNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$unHandleNum());
            }
        }
    }

    // Writes the object straight into the table, clearing columns whose value is null
    public static long b(Realm realm, RealmSessionDetail object, Map<RealmModel, Long> cache) {
        // Like the insert method this works on the raw table pointer, but a matching key reuses
        // the row instead of being rejected.
        Table table = realm.getTable(RealmSessionDetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmSessionDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1;
        Integer primaryKeyValue = ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId());
        }
        // There is no else branch: an existing row keeps its index and is overwritten field by
        // field below. Example: a row keyed 7 with content "x", written with an object keyed 7
        // whose content is null, ends with content null.
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId());
            }
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$userFromId());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$userToId());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$type());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$unreadCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$friendState());
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$fromSystem());
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$gid());
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupMemberCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$useAvatar());
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$remind());
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupChatId());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$reply());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$readed());
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$createTime());
        String realmGet$id = ((RealmSessionDetailRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$id);
        } else {
            // Null clears the cell, so a value from an earlier write under the same key does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex);
        }
        String realmGet$localId = ((RealmSessionDetailRealmProxyInterface) object).realmGet$localId();
        if (realmGet$localId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$localId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex);
        }
        String realmGet$content = ((RealmSessionDetailRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$content);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex);
        }
        String realmGet$groupAvatar = ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupAvatar();
        if (realmGet$groupAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$groupAvatar);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex);
        }
        String realmGet$groupName = ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupName();
        if (realmGet$groupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$groupName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex);
        }
        String realmGet$groupFromNick = ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupFromNick();
        if (realmGet$groupFromNick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$groupFromNick);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex);
        }
        RealmUser userObj = ((RealmSessionDetailRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                // Users missing from cache are resolved through dd.b here, where the insert method
                // calls dd.a.
                cacheuser = dd.b(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheuser);
        } else {
            // A null user clears the link, whereas the insert method leaves the link as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
        }
        String realmGet$driftText = ((RealmSessionDetailRealmProxyInterface) object).realmGet$driftText();
        if (realmGet$driftText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$driftText);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$floaterState());
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$unReadNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$unHandleNum());
        return rowIndex;
    }

    /**
     * Applies the insert-or-update rules to each element, fetching the table, pointer, column
     * indices and key column once for the whole batch.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmSessionDetail.class);
        long tableNativePtr = table.getNativeTablePointer();
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmSessionDetail.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmSessionDetail object = null;
        while (objects.hasNext()) {
            object = (RealmSessionDetail) objects.next();
            // Cached objects are skipped. A different instance whose key matches a row written
            // earlier in the same batch overwrites that row, so the last one wins.
            if (!cache.containsKey(object)) {
                long rowIndex = -1;
                Integer primaryKeyValue = ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId());
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$otherUserId());
                    }
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$userFromId());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$userToId());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$type());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$unreadCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$friendState());
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$fromSystem());
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$gid());
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupMemberCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$useAvatar());
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$remind());
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupChatId());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$reply());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$readed());
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$createTime());
                String realmGet$id = ((RealmSessionDetailRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$id);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex);
                }
                String realmGet$localId = ((RealmSessionDetailRealmProxyInterface) object).realmGet$localId();
                if (realmGet$localId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$localId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex);
                }
                String realmGet$content = ((RealmSessionDetailRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$content);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex);
                }
                String realmGet$groupAvatar = ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupAvatar();
                if (realmGet$groupAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$groupAvatar);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex);
                }
                String realmGet$groupName = ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupName();
                if (realmGet$groupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$groupName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex);
                }
                String realmGet$groupFromNick = ((RealmSessionDetailRealmProxyInterface) object).realmGet$groupFromNick();
                if (realmGet$groupFromNick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$groupFromNick);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex);
                }
                RealmUser userObj = ((RealmSessionDetailRealmProxyInterface) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = dd.b(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheuser);
                } else {
                    // A null user clears any link the reused row had.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
                }
                String realmGet$driftText = ((RealmSessionDetailRealmProxyInterface) object).realmGet$driftText();
                if (realmGet$driftText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$driftText);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$floaterState());
                Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$unReadNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, ((RealmSessionDetailRealmProxyInterface) object).realmGet$unHandleNum());
            }
        }
    }

    // Copies a managed object into an unmanaged one, following links up to maxDepth
    @SuppressWarnings("cast")
    public static RealmSessionDetail a(RealmSessionDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the result is null; for example, with maxDepth 0 a
        // call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to its unmanaged copy and the smallest depth at which it
        // was copied.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RealmSessionDetail unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth has already followed links at least as
            // far, so it is returned as it is. Example: first copied at depth 1 and reached again
            // at depth 2, it is returned directly.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmSessionDetail) cachedObject.object;
            } else {
                // When the object is reached at a shallower depth than before, the same unmanaged
                // instance is refilled and its minDepth lowered, so links are followed further
                // while references to the copy stay shared. Example: first seen at depth 3 with
                // maxDepth 3 and then at depth 1, it is filled again and minDepth becomes 1.
                unmanagedObject = (RealmSessionDetail) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new RealmSessionDetail();
            // Cached before its fields are filled, so a lookup of realmObject in cache during the
            // user copy returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$otherUserId(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$otherUserId());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$userFromId(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$userFromId());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$userToId(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$userToId());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$type(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$type());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$unreadCount(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$unreadCount());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$friendState(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$friendState());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$fromSystem(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$fromSystem());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$gid(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$gid());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$groupMemberCount(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$groupMemberCount());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$useAvatar(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$useAvatar());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$remind(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$remind());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$groupChatId(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$groupChatId());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$reply(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$reply());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$readed(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$readed());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$createTime(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$createTime());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$id(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$id());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$localId(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$localId());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$content(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$content());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$groupAvatar(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$groupAvatar());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$groupName(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$groupName());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$groupFromNick(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$groupFromNick());

        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$user(dd.a(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$user(), (currentDepth + 1), maxDepth, cache));
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$driftText(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$driftText());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$floaterState(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$floaterState());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$unReadNum(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$unReadNum());
        ((RealmSessionDetailRealmProxyInterface) unmanagedObject).realmSet$unHandleNum(((RealmSessionDetailRealmProxyInterface) realmObject).realmGet$unHandleNum());
        // Returns the plain RealmSessionDetail, whose user came from dd.a at currentDepth + 1.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with newObject's values and keeps its key: otherUserId is
     * not copied because the row was found by that key. Null strings clear cells here, since the
     * setters map null to setNull.
     */
    static RealmSessionDetail a(Realm realm, RealmSessionDetail realmObject, RealmSessionDetail newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$userFromId(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$userFromId());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$userToId(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$userToId());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$type(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$type());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$unreadCount(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$unreadCount());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$friendState(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$friendState());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$fromSystem(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$fromSystem());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$gid(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$gid());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$groupMemberCount(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$groupMemberCount());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$useAvatar(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$useAvatar());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$remind(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$remind());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$groupChatId(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$groupChatId());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$reply(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$reply());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$readed(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$readed());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$createTime(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$createTime());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$id(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$id());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$localId(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$localId());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$content(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$content());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$groupAvatar(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$groupAvatar());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$groupName(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$groupName());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$groupFromNick(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$groupFromNick());

        // The user link follows the cache first and then dd.a with update fixed to true; a null
        // user clears the link.
        RealmUser userObj = ((RealmSessionDetailRealmProxyInterface) newObject).realmGet$user();
        if (userObj != null) {
            RealmUser cacheuser = (RealmUser) cache.get(userObj);
            if (cacheuser != null) {
                ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$user(cacheuser);
            } else {
                ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$user(dd.a(realm, userObj, true, cache));
            }
        } else {
            ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$user(null);
        }
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$driftText(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$driftText());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$floaterState(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$floaterState());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$unReadNum(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$unReadNum());
        ((RealmSessionDetailRealmProxyInterface) realmObject).realmSet$unHandleNum(((RealmSessionDetailRealmProxyInterface) newObject).realmGet$unHandleNum());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints "Invalid object", and none of the getters are called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like RealmSessionDetail = [{otherUserId:5},{userFromId:3},...], with each
        // field in braces and fields separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RealmSessionDetail = [");
        stringBuilder.append("{otherUserId:");
        stringBuilder.append(realmGet$otherUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userFromId:");
        stringBuilder.append(realmGet$userFromId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userToId:");
        stringBuilder.append(realmGet$userToId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadCount:");
        stringBuilder.append(realmGet$unreadCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friendState:");
        stringBuilder.append(realmGet$friendState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromSystem:");
        stringBuilder.append(realmGet$fromSystem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gid:");
        stringBuilder.append(realmGet$gid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupMemberCount:");
        stringBuilder.append(realmGet$groupMemberCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useAvatar:");
        stringBuilder.append(realmGet$useAvatar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remind:");
        stringBuilder.append(realmGet$remind());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupChatId:");
        stringBuilder.append(realmGet$groupChatId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reply:");
        stringBuilder.append(realmGet$reply());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readed:");
        stringBuilder.append(realmGet$readed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Null strings print as the text null; the getter is called twice, once for the test and
        // once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localId:");
        stringBuilder.append(realmGet$localId() != null ? realmGet$localId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupAvatar:");
        stringBuilder.append(realmGet$groupAvatar() != null ? realmGet$groupAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupName:");
        stringBuilder.append(realmGet$groupName() != null ? realmGet$groupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupFromNick:");
        stringBuilder.append(realmGet$groupFromNick() != null ? realmGet$groupFromNick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        // The user is shown only as the word RealmUser or null, not its fields.
        stringBuilder.append(realmGet$user() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driftText:");
        stringBuilder.append(realmGet$driftText() != null ? realmGet$driftText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{floaterState:");
        stringBuilder.append(realmGet$floaterState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unReadNum:");
        stringBuilder.append(realmGet$unReadNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unHandleNum:");
        stringBuilder.append(realmGet$unHandleNum());
        stringBuilder.append("}");
        return stringBuilder.append("]").toString();
    }

    /**
     * Gives the copy and insert code, and the setters of other proxies, access to this object's
     * Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return b;
    }

    @Override
    public int hashCode() {
        // Identity is made from the Realm file path, the table name and the row index, the same
        // three parts equals compares, so equal proxies hash alike.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        // Example: start at 17, then 31 * 17 + pathHash = 527 + pathHash, then 31 times that plus
        // tableHash, then 31 times that plus the row part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its two halves: row 5 gives 5, and
        // row 4294967297 gives 4294967296 before the cast and 0 after.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another RealmSessionDetailRealmProxy can be equal; an unmanaged RealmSessionDetail
        // with the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        RealmSessionDetailRealmProxy aRealmSessionDetail = (RealmSessionDetailRealmProxy)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aRealmSessionDetail.b.getRealm$realm().getPath();
        // Paths may be null on either side: two nulls count as a match, one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aRealmSessionDetail.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The same file and table with another row index means a different object, even if every
        // field holds the same values.
        if (b.getRow$realm().getIndex() != aRealmSessionDetail.b.getRow$realm().getIndex()) return false;
        return true;
    }
}

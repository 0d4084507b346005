package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.e;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class cl extends RealmSessionDetail
        implements RealmObjectProxy, cm {

    // Column indices of the RealmSessionDetail table
    static final class a_2 extends ColumnInfo {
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
        public final long s;
        public final long t;
        public final long u;
        public final long v;
        public final long w;
        public final long x;
        public final long y;
        public final long z;

        a_2(String path, Table table) {
            // Sized for the 26 columns.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(26);
            this.a = a(path, table, "RealmSessionDetail", "otherUserId");
            indicesMap.put("otherUserId", this.a);
            this.b = a(path, table, "RealmSessionDetail", "userFromId");
            indicesMap.put("userFromId", this.b);
            this.c = a(path, table, "RealmSessionDetail", "userToId");
            indicesMap.put("userToId", this.c);
            this.d = a(path, table, "RealmSessionDetail", "type");
            indicesMap.put("type", this.d);
            this.e = a(path, table, "RealmSessionDetail", "unreadCount");
            indicesMap.put("unreadCount", this.e);
            this.f = a(path, table, "RealmSessionDetail", "friendState");
            indicesMap.put("friendState", this.f);
            this.g = a(path, table, "RealmSessionDetail", "fromSystem");
            indicesMap.put("fromSystem", this.g);
            this.h = a(path, table, "RealmSessionDetail", "gid");
            indicesMap.put("gid", this.h);
            this.i = a(path, table, "RealmSessionDetail", "groupMemberCount");
            indicesMap.put("groupMemberCount", this.i);
            this.j = a(path, table, "RealmSessionDetail", "useAvatar");
            indicesMap.put("useAvatar", this.j);
            this.k = a(path, table, "RealmSessionDetail", "remind");
            indicesMap.put("remind", this.k);
            this.l = a(path, table, "RealmSessionDetail", "groupChatId");
            indicesMap.put("groupChatId", this.l);
            this.m = a(path, table, "RealmSessionDetail", "reply");
            indicesMap.put("reply", this.m);
            this.n = a(path, table, "RealmSessionDetail", "readed");
            indicesMap.put("readed", this.n);
            this.o = a(path, table, "RealmSessionDetail", "createTime");
            indicesMap.put("createTime", this.o);
            this.p = a(path, table, "RealmSessionDetail", "id");
            indicesMap.put("id", this.p);
            this.q = a(path, table, "RealmSessionDetail", "localId");
            indicesMap.put("localId", this.q);
            this.r = a(path, table, "RealmSessionDetail", "content");
            indicesMap.put("content", this.r);
            this.s = a(path, table, "RealmSessionDetail", "groupAvatar");
            indicesMap.put("groupAvatar", this.s);
            this.t = a(path, table, "RealmSessionDetail", "groupName");
            indicesMap.put("groupName", this.t);
            this.u = a(path, table, "RealmSessionDetail", "groupFromNick");
            indicesMap.put("groupFromNick", this.u);
            this.v = a(path, table, "RealmSessionDetail", "user");
            indicesMap.put("user", this.v);
            this.w = a(path, table, "RealmSessionDetail", "driftText");
            indicesMap.put("driftText", this.w);
            this.x = a(path, table, "RealmSessionDetail", "floaterState");
            indicesMap.put("floaterState", this.x);
            this.y = a(path, table, "RealmSessionDetail", "unReadNum");
            indicesMap.put("unReadNum", this.y);
            this.z = a(path, table, "RealmSessionDetail", "unHandleNum");
            indicesMap.put("unHandleNum", this.z);

            // The name-to-index map is handed to ColumnInfo, so columns can also be looked up by
            // field name.
            a(indicesMap);
        }
    }

    private final a_2 a;
    private final ProxyState b;
    /**
     * Field names, in the same order as the columns are created.
     */
    private static final List<String> c;
    static {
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
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * columnInfo must be the a_2 built for this table; the cast fails on any other ColumnInfo.
     */
    cl(ColumnInfo columnInfo) {
        this.a = (a_2) columnInfo;
        this.b = new ProxyState(RealmSessionDetail.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$otherUserId() {
        // Runs before every read and write, ahead of touching the row.
        b.a().k();
        // The column is read as a long and narrowed to int. Values arrive through the int setter,
        // so they fit.
        return (int) b.b().getLong(a.a);
    }

    @Override
    public void realmSet$otherUserId(int value) {
        b.a().k();
        b.b().setLong(a.a, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userFromId() {
        b.a().k();
        return (int) b.b().getLong(a.b);
    }

    @Override
    public void realmSet$userFromId(int value) {
        b.a().k();
        b.b().setLong(a.b, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userToId() {
        b.a().k();
        return (int) b.b().getLong(a.c);
    }

    @Override
    public void realmSet$userToId(int value) {
        b.a().k();
        b.b().setLong(a.c, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        b.a().k();
        return (int) b.b().getLong(a.d);
    }

    @Override
    public void realmSet$type(int value) {
        b.a().k();
        b.b().setLong(a.d, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$unreadCount() {
        b.a().k();
        return (int) b.b().getLong(a.e);
    }

    @Override
    public void realmSet$unreadCount(int value) {
        b.a().k();
        b.b().setLong(a.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$friendState() {
        b.a().k();
        return (int) b.b().getLong(a.f);
    }

    @Override
    public void realmSet$friendState(int value) {
        b.a().k();
        b.b().setLong(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$fromSystem() {
        b.a().k();
        return (int) b.b().getLong(a.g);
    }

    @Override
    public void realmSet$fromSystem(int value) {
        b.a().k();
        b.b().setLong(a.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$gid() {
        b.a().k();
        return (int) b.b().getLong(a.h);
    }

    @Override
    public void realmSet$gid(int value) {
        b.a().k();
        b.b().setLong(a.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$groupMemberCount() {
        b.a().k();
        return (int) b.b().getLong(a.i);
    }

    @Override
    public void realmSet$groupMemberCount(int value) {
        b.a().k();
        b.b().setLong(a.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$useAvatar() {
        b.a().k();
        return (int) b.b().getLong(a.j);
    }

    @Override
    public void realmSet$useAvatar(int value) {
        b.a().k();
        b.b().setLong(a.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$remind() {
        b.a().k();
        return (int) b.b().getLong(a.k);
    }

    @Override
    public void realmSet$remind(int value) {
        b.a().k();
        b.b().setLong(a.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$groupChatId() {
        b.a().k();
        return (int) b.b().getLong(a.l);
    }

    @Override
    public void realmSet$groupChatId(int value) {
        b.a().k();
        b.b().setLong(a.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$reply() {
        b.a().k();
        return (boolean) b.b().getBoolean(a.m);
    }

    @Override
    public void realmSet$reply(boolean value) {
        b.a().k();
        b.b().setBoolean(a.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$readed() {
        b.a().k();
        return (boolean) b.b().getBoolean(a.n);
    }

    @Override
    public void realmSet$readed(boolean value) {
        b.a().k();
        b.b().setBoolean(a.n, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        b.a().k();
        return (long) b.b().getLong(a.o);
    }

    @Override
    public void realmSet$createTime(long value) {
        b.a().k();
        b.b().setLong(a.o, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.a().k();
        return (java.lang.String) b.b().getString(a.p);
    }

    @Override
    public void realmSet$id(String value) {
        b.a().k();
        // Null is stored as a real column null, which b() requires String columns to allow.
        if (value == null) {
            b.b().setNull(a.p);
            return;
        }
            b.b().setString(a.p, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$localId() {
        b.a().k();
        return (java.lang.String) b.b().getString(a.q);
    }

    @Override
    public void realmSet$localId(String value) {
        b.a().k();
        if (value == null) {
            b.b().setNull(a.q);
            return;
        }
            b.b().setString(a.q, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        b.a().k();
        return (java.lang.String) b.b().getString(a.r);
    }

    @Override
    public void realmSet$content(String value) {
        b.a().k();
        if (value == null) {
            b.b().setNull(a.r);
            return;
        }
            b.b().setString(a.r, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupAvatar() {
        b.a().k();
        return (java.lang.String) b.b().getString(a.s);
    }

    @Override
    public void realmSet$groupAvatar(String value) {
        b.a().k();
        if (value == null) {
            b.b().setNull(a.s);
            return;
        }
            b.b().setString(a.s, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupName() {
        b.a().k();
        return (java.lang.String) b.b().getString(a.t);
    }

    @Override
    public void realmSet$groupName(String value) {
        b.a().k();
        if (value == null) {
            b.b().setNull(a.t);
            return;
        }
            b.b().setString(a.t, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupFromNick() {
        b.a().k();
        return (java.lang.String) b.b().getString(a.u);
    }

    @Override
    public void realmSet$groupFromNick(String value) {
        b.a().k();
        if (value == null) {
            b.b().setNull(a.u);
            return;
        }
            b.b().setString(a.u, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmUser realmGet$user() {
        b.a().k();
        // An empty link reads as null, with no lookup in the user table.
        if (b.b().isNullLink(a.v)) {
            return null;
        }
        return (RealmUser) b.a().a(RealmUser.class, b.b().getLink(a.v));
    }

    @Override
    public void realmSet$user(RealmUser value) {
        b.a().k();
        // A null value clears the link and does not remove the linked user row.
        if (value == null) {
            b.b().nullifyLink(a.v);
            return;
        }
            // Only valid managed users can be linked. An unmanaged object has to be copied into
            // the Realm first.
            if (!RealmObject.isValid((RealmModel) value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The user must come from this same Realm instance, because the link stores a row
            // index in this file.
            if (((RealmObjectProxy) value).realmGet$proxyState().a() != b.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
        // The link stores the user's row index.
        b.b().setLink(a.v, ((RealmObjectProxy) value).realmGet$proxyState().b().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$driftText() {
        b.a().k();
        return (java.lang.String) b.b().getString(a.w);
    }

    @Override
    public void realmSet$driftText(String value) {
        b.a().k();
        if (value == null) {
            b.b().setNull(a.w);
            return;
        }
            b.b().setString(a.w, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$floaterState() {
        b.a().k();
        return (int) b.b().getLong(a.x);
    }

    @Override
    public void realmSet$floaterState(int value) {
        b.a().k();
        b.b().setLong(a.x, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$unReadNum() {
        b.a().k();
        return (int) b.b().getLong(a.y);
    }

    @Override
    public void realmSet$unReadNum(int value) {
        b.a().k();
        b.b().setLong(a.y, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$unHandleNum() {
        b.a().k();
        return (int) b.b().getLong(a.z);
    }

    @Override
    public void realmSet$unHandleNum(int value) {
        b.a().k();
        b.b().setLong(a.z, value);
    }

    // Creates the table with all its columns when the schema does not have it yet
    public static Table a(e transaction) {
        // An existing table is returned unchanged. Its columns are only checked by b().
        if (!transaction.a("class_RealmSessionDetail")) {
            Table table = transaction.c("class_RealmSessionDetail");
            table.a(RealmFieldType.INTEGER, "otherUserId", false);
            table.a(RealmFieldType.INTEGER, "userFromId", false);
            table.a(RealmFieldType.INTEGER, "userToId", false);
            table.a(RealmFieldType.INTEGER, "type", false);
            table.a(RealmFieldType.INTEGER, "unreadCount", false);
            table.a(RealmFieldType.INTEGER, "friendState", false);
            table.a(RealmFieldType.INTEGER, "fromSystem", false);
            table.a(RealmFieldType.INTEGER, "gid", false);
            table.a(RealmFieldType.INTEGER, "groupMemberCount", false);
            table.a(RealmFieldType.INTEGER, "useAvatar", false);
            table.a(RealmFieldType.INTEGER, "remind", false);
            table.a(RealmFieldType.INTEGER, "groupChatId", false);
            table.a(RealmFieldType.BOOLEAN, "reply", false);
            table.a(RealmFieldType.BOOLEAN, "readed", false);
            table.a(RealmFieldType.INTEGER, "createTime", false);
            // The boolean argument is the nullable flag: true for String columns, false for
            // numeric and boolean columns, which is what b() checks.
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "localId", true);
            table.a(RealmFieldType.STRING, "content", true);
            table.a(RealmFieldType.STRING, "groupAvatar", true);
            table.a(RealmFieldType.STRING, "groupName", true);
            table.a(RealmFieldType.STRING, "groupFromNick", true);
            // The RealmUser table is created first so the link column can refer to it.
            if (!transaction.a("class_RealmUser")) {
                dd.a(transaction);
            }
            table.a(RealmFieldType.OBJECT, "user", transaction.c("class_RealmUser"));
            table.a(RealmFieldType.STRING, "driftText", true);
            table.a(RealmFieldType.INTEGER, "floaterState", false);
            table.a(RealmFieldType.INTEGER, "unReadNum", false);
            table.a(RealmFieldType.INTEGER, "unHandleNum", false);
            // Both calls below act on the otherUserId column, which b() later requires to be the
            // primary key and to have a search index.
            table.p(table.a("otherUserId"));
            table.b("otherUserId");
            return table;
        }
        return transaction.c("class_RealmSessionDetail");
    }

    // Checks that the stored table matches this model and returns its column indices
    public static a_2 b(e transaction) {
        if (!transaction.a("class_RealmSessionDetail")) {
            throw new RealmMigrationNeededException(transaction.m(), "The 'RealmSessionDetail' class is missing from the schema for this Realm.");
        }
        Table table = transaction.c("class_RealmSessionDetail");
        // The stored table must have exactly 26 columns. Adding or removing a field means changing
        // this count, the loop below, a_2, the field list and the table creation together.
        if (table.g() != 26) {
            throw new RealmMigrationNeededException(transaction.m(), "Field count does not match - expected 26 but was " + table.g());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Column names are mapped to their stored types, so the checks below do not depend on the
        // column order in the file.
        for (long i = 0; i < 26; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Column info is built before the checks because the nullability and index checks use its
        // column indices.
        final a_2 columnInfo = new a_2(transaction.m(), table);

        if (!columnTypes.containsKey("otherUserId")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'otherUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("otherUserId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'otherUserId' in existing Realm file.");
        }
        // A primary key column that is nullable and holds a null is rejected with
        // IllegalStateException, not with a migration exception.
        if (table.b(columnInfo.a) && table.I(columnInfo.a) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'otherUserId'. Either maintain the same type for primary key field 'otherUserId', or remove the object with null value before migration.");
        }
        // otherUserId must be the table's primary key column, matching what a() sets up when it
        // creates the table.
        if (table.k() != table.a("otherUserId")) {
            throw new RealmMigrationNeededException(transaction.m(), "Primary key not defined for field 'otherUserId' in existing Realm file. Add @PrimaryKey.");
        }
        // otherUserId must also have a search index.
        if (!table.s(table.a("otherUserId"))) {
            throw new RealmMigrationNeededException(transaction.m(), "Index not defined for field 'otherUserId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("userFromId")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'userFromId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userFromId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'userFromId' in existing Realm file.");
        }
        // Every int, long and boolean field must be non-nullable in the file, because the
        // accessors return primitives.
        if (table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'userFromId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userFromId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userToId")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'userToId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userToId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'userToId' in existing Realm file.");
        }
        if (table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'userToId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userToId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unreadCount")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'unreadCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unreadCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'unreadCount' in existing Realm file.");
        }
        if (table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'unreadCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'unreadCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("friendState")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'friendState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("friendState") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'friendState' in existing Realm file.");
        }
        if (table.b(columnInfo.f)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'friendState' does support null values in the existing Realm file. Use corresponding boxed type for field 'friendState' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fromSystem")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'fromSystem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fromSystem") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'fromSystem' in existing Realm file.");
        }
        if (table.b(columnInfo.g)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'fromSystem' does support null values in the existing Realm file. Use corresponding boxed type for field 'fromSystem' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gid")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'gid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'gid' in existing Realm file.");
        }
        if (table.b(columnInfo.h)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'gid' does support null values in the existing Realm file. Use corresponding boxed type for field 'gid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupMemberCount")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'groupMemberCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupMemberCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'groupMemberCount' in existing Realm file.");
        }
        if (table.b(columnInfo.i)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'groupMemberCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'groupMemberCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("useAvatar")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'useAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("useAvatar") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'useAvatar' in existing Realm file.");
        }
        if (table.b(columnInfo.j)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'useAvatar' does support null values in the existing Realm file. Use corresponding boxed type for field 'useAvatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("remind")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'remind' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remind") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'remind' in existing Realm file.");
        }
        if (table.b(columnInfo.k)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'remind' does support null values in the existing Realm file. Use corresponding boxed type for field 'remind' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupChatId")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'groupChatId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupChatId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'groupChatId' in existing Realm file.");
        }
        if (table.b(columnInfo.l)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'groupChatId' does support null values in the existing Realm file. Use corresponding boxed type for field 'groupChatId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reply")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'reply' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reply") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'boolean' for field 'reply' in existing Realm file.");
        }
        if (table.b(columnInfo.m)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'reply' does support null values in the existing Realm file. Use corresponding boxed type for field 'reply' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("readed")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'readed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("readed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'boolean' for field 'readed' in existing Realm file.");
        }
        if (table.b(columnInfo.n)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'readed' does support null values in the existing Realm file. Use corresponding boxed type for field 'readed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.b(columnInfo.o)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // Every String field must be nullable in the file, because the setters store null through
        // setNull.
        if (!table.b(columnInfo.p)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("localId")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'localId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'String' for field 'localId' in existing Realm file.");
        }
        if (!table.b(columnInfo.q)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'localId' is required. Either set @Required to field 'localId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        if (!table.b(columnInfo.r)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupAvatar")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'groupAvatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupAvatar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'String' for field 'groupAvatar' in existing Realm file.");
        }
        if (!table.b(columnInfo.s)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'groupAvatar' is required. Either set @Required to field 'groupAvatar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupName")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'groupName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'String' for field 'groupName' in existing Realm file.");
        }
        if (!table.b(columnInfo.t)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'groupName' is required. Either set @Required to field 'groupName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupFromNick")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'groupFromNick' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupFromNick") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'String' for field 'groupFromNick' in existing Realm file.");
        }
        if (!table.b(columnInfo.u)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'groupFromNick' is required. Either set @Required to field 'groupFromNick' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("user")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'user' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("user") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'RealmUser' for field 'user'");
        }
        // The linked class must exist before its table can be compared with the link target.
        if (!transaction.a("class_RealmUser")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing class 'class_RealmUser' for field 'user'");
        }
        Table userTable = transaction.c("class_RealmUser");
        // The link column must point at the RealmUser table and not at some other class.
        if (!table.l(columnInfo.v).a(userTable)) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid RealmObject for field 'user': '" + table.l(columnInfo.v).q() + "' expected - was '" + userTable.q() + "'");
        }
        if (!columnTypes.containsKey("driftText")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'driftText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("driftText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'String' for field 'driftText' in existing Realm file.");
        }
        if (!table.b(columnInfo.w)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'driftText' is required. Either set @Required to field 'driftText' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("floaterState")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'floaterState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("floaterState") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'floaterState' in existing Realm file.");
        }
        if (table.b(columnInfo.x)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'floaterState' does support null values in the existing Realm file. Use corresponding boxed type for field 'floaterState' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unReadNum")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'unReadNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unReadNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'unReadNum' in existing Realm file.");
        }
        if (table.b(columnInfo.y)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'unReadNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'unReadNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unHandleNum")) {
            throw new RealmMigrationNeededException(transaction.m(), "Missing field 'unHandleNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unHandleNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.m(), "Invalid type 'int' for field 'unHandleNum' in existing Realm file.");
        }
        if (table.b(columnInfo.z)) {
            throw new RealmMigrationNeededException(transaction.m(), "Field 'unHandleNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'unHandleNum' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The table name is the class name prefixed with "class_", the same string used in a() and
     * b().
     */
    public static String a() {
        return "class_RealmSessionDetail";
    }

    public static List<String> b() {
        return c;
    }

    @SuppressWarnings("cast")
    public static RealmSessionDetail a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        cl obj = null;
        // Update mode looks for an existing row by otherUserId. A missing or null key leaves
        // rowIndex at -1, so a new object is created.
        if (update) {
            Table table = realm.d(RealmSessionDetail.class);
            long pkColumnIndex = table.k();
            long rowIndex = -1;
            if (!json.isNull("otherUserId")) {
                rowIndex = table.m(pkColumnIndex, json.getLong("otherUserId"));
            }
            if (rowIndex != -1) {
                // Reuse the existing row with this primary key
                obj = new cl(realm.g_3.a(RealmSessionDetail.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().a(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().a(table.m(rowIndex));
            }
        }
        // The object is created with its primary key before any field is set. A null key creates
        // it with null, and then the check below throws.
        if (obj == null) {
            if (json.has("otherUserId")) {
                if (json.isNull("otherUserId")) {
                    obj = (cl) realm.a(RealmSessionDetail.class, (Object) null);
                } else {
                    obj = (cl) realm.a(RealmSessionDetail.class, Integer.valueOf(json.getInt("otherUserId")));
                }
            } else {
                // Without otherUserId in the JSON, the object is created without a given key.
                obj = (cl) realm.a(RealmSessionDetail.class);
            }
        }
        // The key setter also runs on a reused row. It writes the value the row was found by.
        if (json.has("otherUserId")) {
            if (json.isNull("otherUserId")) {
                // A null for a primitive field throws IllegalArgumentException. Fields set before
                // it in this method are already written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'otherUserId' to null.");
            } else {
                ((cm) obj).realmSet$otherUserId((int) json.getInt("otherUserId"));
            }
        }
        if (json.has("userFromId")) {
            if (json.isNull("userFromId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userFromId' to null.");
            } else {
                ((cm) obj).realmSet$userFromId((int) json.getInt("userFromId"));
            }
        }
        if (json.has("userToId")) {
            if (json.isNull("userToId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userToId' to null.");
            } else {
                ((cm) obj).realmSet$userToId((int) json.getInt("userToId"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((cm) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("unreadCount")) {
            if (json.isNull("unreadCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
            } else {
                ((cm) obj).realmSet$unreadCount((int) json.getInt("unreadCount"));
            }
        }
        if (json.has("friendState")) {
            if (json.isNull("friendState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'friendState' to null.");
            } else {
                ((cm) obj).realmSet$friendState((int) json.getInt("friendState"));
            }
        }
        if (json.has("fromSystem")) {
            if (json.isNull("fromSystem")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fromSystem' to null.");
            } else {
                ((cm) obj).realmSet$fromSystem((int) json.getInt("fromSystem"));
            }
        }
        if (json.has("gid")) {
            if (json.isNull("gid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gid' to null.");
            } else {
                ((cm) obj).realmSet$gid((int) json.getInt("gid"));
            }
        }
        if (json.has("groupMemberCount")) {
            if (json.isNull("groupMemberCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupMemberCount' to null.");
            } else {
                ((cm) obj).realmSet$groupMemberCount((int) json.getInt("groupMemberCount"));
            }
        }
        if (json.has("useAvatar")) {
            if (json.isNull("useAvatar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useAvatar' to null.");
            } else {
                ((cm) obj).realmSet$useAvatar((int) json.getInt("useAvatar"));
            }
        }
        if (json.has("remind")) {
            if (json.isNull("remind")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remind' to null.");
            } else {
                ((cm) obj).realmSet$remind((int) json.getInt("remind"));
            }
        }
        if (json.has("groupChatId")) {
            if (json.isNull("groupChatId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupChatId' to null.");
            } else {
                ((cm) obj).realmSet$groupChatId((int) json.getInt("groupChatId"));
            }
        }
        if (json.has("reply")) {
            if (json.isNull("reply")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reply' to null.");
            } else {
                ((cm) obj).realmSet$reply((boolean) json.getBoolean("reply"));
            }
        }
        if (json.has("readed")) {
            if (json.isNull("readed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readed' to null.");
            } else {
                ((cm) obj).realmSet$readed((boolean) json.getBoolean("readed"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                ((cm) obj).realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((cm) obj).realmSet$id(null);
            } else {
                ((cm) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("localId")) {
            if (json.isNull("localId")) {
                ((cm) obj).realmSet$localId(null);
            } else {
                ((cm) obj).realmSet$localId((String) json.getString("localId"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((cm) obj).realmSet$content(null);
            } else {
                ((cm) obj).realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("groupAvatar")) {
            if (json.isNull("groupAvatar")) {
                ((cm) obj).realmSet$groupAvatar(null);
            } else {
                ((cm) obj).realmSet$groupAvatar((String) json.getString("groupAvatar"));
            }
        }
        if (json.has("groupName")) {
            if (json.isNull("groupName")) {
                ((cm) obj).realmSet$groupName(null);
            } else {
                ((cm) obj).realmSet$groupName((String) json.getString("groupName"));
            }
        }
        if (json.has("groupFromNick")) {
            if (json.isNull("groupFromNick")) {
                ((cm) obj).realmSet$groupFromNick(null);
            } else {
                ((cm) obj).realmSet$groupFromNick((String) json.getString("groupFromNick"));
            }
        }
        if (json.has("user")) {
            if (json.isNull("user")) {
                ((cm) obj).realmSet$user(null);
            } else {
                // A nested user object is parsed with the same update flag, so an existing user
                // can be updated in place.
                RealmUser userObj = dd.a(realm, json.getJSONObject("user"), update);
                ((cm) obj).realmSet$user(userObj);
            }
        }
        if (json.has("driftText")) {
            if (json.isNull("driftText")) {
                ((cm) obj).realmSet$driftText(null);
            } else {
                ((cm) obj).realmSet$driftText((String) json.getString("driftText"));
            }
        }
        if (json.has("floaterState")) {
            if (json.isNull("floaterState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'floaterState' to null.");
            } else {
                ((cm) obj).realmSet$floaterState((int) json.getInt("floaterState"));
            }
        }
        if (json.has("unReadNum")) {
            if (json.isNull("unReadNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unReadNum' to null.");
            } else {
                ((cm) obj).realmSet$unReadNum((int) json.getInt("unReadNum"));
            }
        }
        if (json.has("unHandleNum")) {
            if (json.isNull("unHandleNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unHandleNum' to null.");
            } else {
                ((cm) obj).realmSet$unHandleNum((int) json.getInt("unHandleNum"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmSessionDetail a(Realm realm, JsonReader reader)
        throws IOException {
        // The streaming path always creates a new object and never looks up an existing row.
        // Fields are applied in the order they appear in the stream.
        RealmSessionDetail obj = realm.a(RealmSessionDetail.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("otherUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is past the value
                    // when the exception surfaces.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'otherUserId' to null.");
                } else {
                    ((cm) obj).realmSet$otherUserId((int) reader.nextInt());
                }
            } else if (name.equals("userFromId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userFromId' to null.");
                } else {
                    ((cm) obj).realmSet$userFromId((int) reader.nextInt());
                }
            } else if (name.equals("userToId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userToId' to null.");
                } else {
                    ((cm) obj).realmSet$userToId((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((cm) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("unreadCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
                } else {
                    ((cm) obj).realmSet$unreadCount((int) reader.nextInt());
                }
            } else if (name.equals("friendState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'friendState' to null.");
                } else {
                    ((cm) obj).realmSet$friendState((int) reader.nextInt());
                }
            } else if (name.equals("fromSystem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fromSystem' to null.");
                } else {
                    ((cm) obj).realmSet$fromSystem((int) reader.nextInt());
                }
            } else if (name.equals("gid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gid' to null.");
                } else {
                    ((cm) obj).realmSet$gid((int) reader.nextInt());
                }
            } else if (name.equals("groupMemberCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupMemberCount' to null.");
                } else {
                    ((cm) obj).realmSet$groupMemberCount((int) reader.nextInt());
                }
            } else if (name.equals("useAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useAvatar' to null.");
                } else {
                    ((cm) obj).realmSet$useAvatar((int) reader.nextInt());
                }
            } else if (name.equals("remind")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remind' to null.");
                } else {
                    ((cm) obj).realmSet$remind((int) reader.nextInt());
                }
            } else if (name.equals("groupChatId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupChatId' to null.");
                } else {
                    ((cm) obj).realmSet$groupChatId((int) reader.nextInt());
                }
            } else if (name.equals("reply")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reply' to null.");
                } else {
                    ((cm) obj).realmSet$reply((boolean) reader.nextBoolean());
                }
            } else if (name.equals("readed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'readed' to null.");
                } else {
                    ((cm) obj).realmSet$readed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    ((cm) obj).realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((cm) obj).realmSet$id(null);
                } else {
                    ((cm) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("localId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((cm) obj).realmSet$localId(null);
                } else {
                    ((cm) obj).realmSet$localId((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((cm) obj).realmSet$content(null);
                } else {
                    ((cm) obj).realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("groupAvatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((cm) obj).realmSet$groupAvatar(null);
                } else {
                    ((cm) obj).realmSet$groupAvatar((String) reader.nextString());
                }
            } else if (name.equals("groupName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((cm) obj).realmSet$groupName(null);
                } else {
                    ((cm) obj).realmSet$groupName((String) reader.nextString());
                }
            } else if (name.equals("groupFromNick")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((cm) obj).realmSet$groupFromNick(null);
                } else {
                    ((cm) obj).realmSet$groupFromNick((String) reader.nextString());
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((cm) obj).realmSet$user(null);
                } else {
                    // The nested user is read from the same stream and creates its own row.
                    RealmUser userObj = dd.a(realm, reader);
                    ((cm) obj).realmSet$user(userObj);
                }
            } else if (name.equals("driftText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((cm) obj).realmSet$driftText(null);
                } else {
                    ((cm) obj).realmSet$driftText((String) reader.nextString());
                }
            } else if (name.equals("floaterState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'floaterState' to null.");
                } else {
                    ((cm) obj).realmSet$floaterState((int) reader.nextInt());
                }
            } else if (name.equals("unReadNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unReadNum' to null.");
                } else {
                    ((cm) obj).realmSet$unReadNum((int) reader.nextInt());
                }
            } else if (name.equals("unHandleNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unHandleNum' to null.");
                } else {
                    ((cm) obj).realmSet$unHandleNum((int) reader.nextInt());
                }
            } else {
                // Names not in the model are skipped along with their whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        // Closes the object started above. An exception part way through leaves it open.
        reader.endObject();
        return obj;
    }

    public static RealmSessionDetail a(Realm realm, RealmSessionDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Copying an object that belongs to a Realm on another thread is refused up front, before
        // any row is looked up or written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned as it is, without
        // copying, so its identity and row stay the same.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().m().equals(realm.m())) {
            return object;
        }
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // copy, for example through a cycle of links, gets one row and not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSessionDetail) cachedRealmObject;
        } else {
            cl realmObject = null;
            boolean canUpdate = update;
            // Update mode is only honoured when a row with the same otherUserId already exists;
            // otherwise the object is created fresh.
            if (canUpdate) {
                Table table = realm.d(RealmSessionDetail.class);
                long pkColumnIndex = table.k();
                // The primary key is read from the source object, so an unmanaged object with the
                // default int 0 matches an existing row whose key is 0.
                long rowIndex = table.m(pkColumnIndex, ((cm) object).realmGet$otherUserId());
                if (rowIndex != -1) {
                    realmObject = new cl(realm.g_3.a(RealmSessionDetail.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().a(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().a(table.m(rowIndex));
                    // The proxy is cached before its fields are copied, so a link that leads back
                    // to this object resolves to this row and does not recurse without end.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No matching row, so control falls through to creating a new one. The
                    // caller's update flag is still passed on so linked objects can be updated.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Existing row: every field except the key is overwritten from the source object.
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    public static RealmSessionDetail b(Realm realm, RealmSessionDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmSessionDetail) cachedRealmObject;
        } else {
            // The row is created with its primary key already set. The key setter just below
            // writes the same value again.
            RealmSessionDetail realmObject = realm.a(RealmSessionDetail.class, Integer.valueOf(((cm) newObject).realmGet$otherUserId()));
            // The new object is cached before its fields and links are filled, for the same cycle
            // reason as in the update path.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((cm) realmObject).realmSet$otherUserId(((cm) newObject).realmGet$otherUserId());
            ((cm) realmObject).realmSet$userFromId(((cm) newObject).realmGet$userFromId());
            ((cm) realmObject).realmSet$userToId(((cm) newObject).realmGet$userToId());
            ((cm) realmObject).realmSet$type(((cm) newObject).realmGet$type());
            ((cm) realmObject).realmSet$unreadCount(((cm) newObject).realmGet$unreadCount());
            ((cm) realmObject).realmSet$friendState(((cm) newObject).realmGet$friendState());
            ((cm) realmObject).realmSet$fromSystem(((cm) newObject).realmGet$fromSystem());
            ((cm) realmObject).realmSet$gid(((cm) newObject).realmGet$gid());
            ((cm) realmObject).realmSet$groupMemberCount(((cm) newObject).realmGet$groupMemberCount());
            ((cm) realmObject).realmSet$useAvatar(((cm) newObject).realmGet$useAvatar());
            ((cm) realmObject).realmSet$remind(((cm) newObject).realmGet$remind());
            ((cm) realmObject).realmSet$groupChatId(((cm) newObject).realmGet$groupChatId());
            ((cm) realmObject).realmSet$reply(((cm) newObject).realmGet$reply());
            ((cm) realmObject).realmSet$readed(((cm) newObject).realmGet$readed());
            ((cm) realmObject).realmSet$createTime(((cm) newObject).realmGet$createTime());
            ((cm) realmObject).realmSet$id(((cm) newObject).realmGet$id());
            ((cm) realmObject).realmSet$localId(((cm) newObject).realmGet$localId());
            ((cm) realmObject).realmSet$content(((cm) newObject).realmGet$content());
            ((cm) realmObject).realmSet$groupAvatar(((cm) newObject).realmGet$groupAvatar());
            ((cm) realmObject).realmSet$groupName(((cm) newObject).realmGet$groupName());
            ((cm) realmObject).realmSet$groupFromNick(((cm) newObject).realmGet$groupFromNick());

            // A linked user is copied through its own proxy unless this copy has already produced
            // a managed version of it. A null user clears the link.
            RealmUser userObj = ((cm) newObject).realmGet$user();
            if (userObj != null) {
                RealmUser cacheuser = (RealmUser) cache.get(userObj);
                if (cacheuser != null) {
                    ((cm) realmObject).realmSet$user(cacheuser);
                } else {
                    ((cm) realmObject).realmSet$user(dd.a(realm, userObj, update, cache));
                }
            } else {
                ((cm) realmObject).realmSet$user(null);
            }
            ((cm) realmObject).realmSet$driftText(((cm) newObject).realmGet$driftText());
            ((cm) realmObject).realmSet$floaterState(((cm) newObject).realmGet$floaterState());
            ((cm) realmObject).realmSet$unReadNum(((cm) newObject).realmGet$unReadNum());
            ((cm) realmObject).realmSet$unHandleNum(((cm) newObject).realmGet$unHandleNum());
            return realmObject;
        }
    }

    // Writes the object straight into the table; null strings and links are left untouched
    public static long a(Realm realm, RealmSessionDetail object, Map<RealmModel, Long> cache) {
        Table table = realm.d(RealmSessionDetail.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmSessionDetail.class);
        long pkColumnIndex = table.k();
        long rowIndex = -1;
        // The int getter is autoboxed, so the value is never null and the key lookup always runs.
        Integer primaryKeyValue = ((cm) object).realmGet$otherUserId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((cm) object).realmGet$otherUserId());
        }
        // No row with this key yet: an empty row is added and its key is written before the other
        // columns.
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((cm) object).realmGet$otherUserId());
            }
        } else {
            // Runs only when a row with this key already exists.
            Table.b(primaryKeyValue);
        }
        // The row index is cached before the user link is written, so a reference back to this
        // object reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((cm) object).realmGet$userFromId());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((cm) object).realmGet$userToId());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((cm) object).realmGet$type());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((cm) object).realmGet$unreadCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((cm) object).realmGet$friendState());
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((cm) object).realmGet$fromSystem());
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((cm) object).realmGet$gid());
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((cm) object).realmGet$groupMemberCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((cm) object).realmGet$useAvatar());
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((cm) object).realmGet$remind());
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((cm) object).realmGet$groupChatId());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((cm) object).realmGet$reply());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((cm) object).realmGet$readed());
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((cm) object).realmGet$createTime());
        // A null String leaves whatever the column already holds. The next method clears such
        // columns instead.
        String realmGet$id = ((cm) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$id);
        }
        String realmGet$localId = ((cm) object).realmGet$localId();
        if (realmGet$localId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$localId);
        }
        String realmGet$content = ((cm) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$content);
        }
        String realmGet$groupAvatar = ((cm) object).realmGet$groupAvatar();
        if (realmGet$groupAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$groupAvatar);
        }
        String realmGet$groupName = ((cm) object).realmGet$groupName();
        if (realmGet$groupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$groupName);
        }
        String realmGet$groupFromNick = ((cm) object).realmGet$groupFromNick();
        if (realmGet$groupFromNick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$groupFromNick);
        }
        // A user already written in this pass reuses its row. Otherwise it is inserted first and
        // its new row index is linked.
        RealmUser userObj = ((cm) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = dd.a(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheuser);
        }
        String realmGet$driftText = ((cm) object).realmGet$driftText();
        if (realmGet$driftText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$driftText);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((cm) object).realmGet$floaterState());
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, ((cm) object).realmGet$unReadNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, ((cm) object).realmGet$unHandleNum());
        return rowIndex;
    }

    /**
     * Batch form of the insert above. Objects already in the cache are skipped, so an object
     * appearing twice is written once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(RealmSessionDetail.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmSessionDetail.class);
        long pkColumnIndex = table.k();
        RealmSessionDetail object = null;
        while (objects.hasNext()) {
            object = (RealmSessionDetail) objects.next();
            if (!cache.containsKey(object)) {
                long rowIndex = -1;
                Integer primaryKeyValue = ((cm) object).realmGet$otherUserId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((cm) object).realmGet$otherUserId());
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((cm) object).realmGet$otherUserId());
                    }
                } else {
                    Table.b(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((cm) object).realmGet$userFromId());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((cm) object).realmGet$userToId());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((cm) object).realmGet$type());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((cm) object).realmGet$unreadCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((cm) object).realmGet$friendState());
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((cm) object).realmGet$fromSystem());
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((cm) object).realmGet$gid());
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((cm) object).realmGet$groupMemberCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((cm) object).realmGet$useAvatar());
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((cm) object).realmGet$remind());
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((cm) object).realmGet$groupChatId());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((cm) object).realmGet$reply());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((cm) object).realmGet$readed());
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((cm) object).realmGet$createTime());
                String realmGet$id = ((cm) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$id);
                }
                String realmGet$localId = ((cm) object).realmGet$localId();
                if (realmGet$localId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$localId);
                }
                String realmGet$content = ((cm) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$content);
                }
                String realmGet$groupAvatar = ((cm) object).realmGet$groupAvatar();
                if (realmGet$groupAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$groupAvatar);
                }
                String realmGet$groupName = ((cm) object).realmGet$groupName();
                if (realmGet$groupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$groupName);
                }
                String realmGet$groupFromNick = ((cm) object).realmGet$groupFromNick();
                if (realmGet$groupFromNick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$groupFromNick);
                }
                RealmUser userObj = ((cm) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = dd.a(realm, userObj, cache);
                    }
                    // The link goes through the Table wrapper here, while the single-object insert
                    // uses the native call.
                    table.c(columnInfo.v, rowIndex, cacheuser.longValue());
                }
                String realmGet$driftText = ((cm) object).realmGet$driftText();
                if (realmGet$driftText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$driftText);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((cm) object).realmGet$floaterState());
                Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, ((cm) object).realmGet$unReadNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, ((cm) object).realmGet$unHandleNum());
            }
        }
    }

    // Writes the object straight into the table, clearing columns whose value is null
    public static long b(Realm realm, RealmSessionDetail object, Map<RealmModel, Long> cache) {
        Table table = realm.d(RealmSessionDetail.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmSessionDetail.class);
        long pkColumnIndex = table.k();
        long rowIndex = -1;
        Integer primaryKeyValue = ((cm) object).realmGet$otherUserId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((cm) object).realmGet$otherUserId());
        }
        // When a row with this key exists it is overwritten with no extra call, unlike in the
        // insert method above.
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((cm) object).realmGet$otherUserId());
            }
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((cm) object).realmGet$userFromId());
        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((cm) object).realmGet$userToId());
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((cm) object).realmGet$type());
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((cm) object).realmGet$unreadCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((cm) object).realmGet$friendState());
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((cm) object).realmGet$fromSystem());
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((cm) object).realmGet$gid());
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((cm) object).realmGet$groupMemberCount());
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((cm) object).realmGet$useAvatar());
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((cm) object).realmGet$remind());
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((cm) object).realmGet$groupChatId());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((cm) object).realmGet$reply());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((cm) object).realmGet$readed());
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((cm) object).realmGet$createTime());
        String realmGet$id = ((cm) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$id);
        } else {
            // A null value clears the column, so the stored row matches the object exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex);
        }
        String realmGet$localId = ((cm) object).realmGet$localId();
        if (realmGet$localId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$localId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex);
        }
        String realmGet$content = ((cm) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$content);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex);
        }
        String realmGet$groupAvatar = ((cm) object).realmGet$groupAvatar();
        if (realmGet$groupAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$groupAvatar);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex);
        }
        String realmGet$groupName = ((cm) object).realmGet$groupName();
        if (realmGet$groupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$groupName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex);
        }
        String realmGet$groupFromNick = ((cm) object).realmGet$groupFromNick();
        if (realmGet$groupFromNick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$groupFromNick);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex);
        }
        RealmUser userObj = ((cm) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                // The user is written with the same overwriting behaviour, through its own b().
                cacheuser = dd.b(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheuser);
        } else {
            // A null user removes any existing link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
        }
        String realmGet$driftText = ((cm) object).realmGet$driftText();
        if (realmGet$driftText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$driftText);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((cm) object).realmGet$floaterState());
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, ((cm) object).realmGet$unReadNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, ((cm) object).realmGet$unHandleNum());
        return rowIndex;
    }

    /**
     * Batch form of the overwrite above, with the same skip for objects already in the cache.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(RealmSessionDetail.class);
        long tableNativePtr = table.b();
        a_2 columnInfo = (a_2) realm.g_3.a(RealmSessionDetail.class);
        long pkColumnIndex = table.k();
        RealmSessionDetail object = null;
        while (objects.hasNext()) {
            object = (RealmSessionDetail) objects.next();
            if (!cache.containsKey(object)) {
                long rowIndex = -1;
                Integer primaryKeyValue = ((cm) object).realmGet$otherUserId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((cm) object).realmGet$otherUserId());
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((cm) object).realmGet$otherUserId());
                    }
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, ((cm) object).realmGet$userFromId());
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((cm) object).realmGet$userToId());
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, ((cm) object).realmGet$type());
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, ((cm) object).realmGet$unreadCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((cm) object).realmGet$friendState());
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((cm) object).realmGet$fromSystem());
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((cm) object).realmGet$gid());
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((cm) object).realmGet$groupMemberCount());
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((cm) object).realmGet$useAvatar());
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((cm) object).realmGet$remind());
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((cm) object).realmGet$groupChatId());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, ((cm) object).realmGet$reply());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((cm) object).realmGet$readed());
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((cm) object).realmGet$createTime());
                String realmGet$id = ((cm) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$id);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex);
                }
                String realmGet$localId = ((cm) object).realmGet$localId();
                if (realmGet$localId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$localId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex);
                }
                String realmGet$content = ((cm) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$content);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex);
                }
                String realmGet$groupAvatar = ((cm) object).realmGet$groupAvatar();
                if (realmGet$groupAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$groupAvatar);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex);
                }
                String realmGet$groupName = ((cm) object).realmGet$groupName();
                if (realmGet$groupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$groupName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex);
                }
                String realmGet$groupFromNick = ((cm) object).realmGet$groupFromNick();
                if (realmGet$groupFromNick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$groupFromNick);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex);
                }
                RealmUser userObj = ((cm) object).realmGet$user();
                if (userObj != null) {
                    Long cacheuser = cache.get(userObj);
                    if (cacheuser == null) {
                        cacheuser = dd.b(realm, userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheuser);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
                }
                String realmGet$driftText = ((cm) object).realmGet$driftText();
                if (realmGet$driftText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$driftText);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, ((cm) object).realmGet$floaterState());
                Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, ((cm) object).realmGet$unReadNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, ((cm) object).realmGet$unHandleNum());
            }
        }
    }

    // Copies a managed object into an unmanaged one, following links up to maxDepth
    @SuppressWarnings("cast")
    public static RealmSessionDetail a(RealmSessionDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null. Links deeper than the limit
        // therefore come out as null in the unmanaged copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RealmSessionDetail unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth already holds at least as much of the
            // graph, so it is reused. Example: first reached at depth 2 with maxDepth 2, its user
            // was cut off. When the same object is reached again at depth 1, the cached copy is
            // refilled and its user is copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (RealmSessionDetail) cachedObject.b;
            } else {
                unmanagedObject = (RealmSessionDetail) cachedObject.b;
                // The recorded depth is lowered before refilling, so later visits compare against
                // the shallowest depth seen so far.
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new RealmSessionDetail();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns this copy instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        ((cm) unmanagedObject).realmSet$otherUserId(((cm) realmObject).realmGet$otherUserId());
        ((cm) unmanagedObject).realmSet$userFromId(((cm) realmObject).realmGet$userFromId());
        ((cm) unmanagedObject).realmSet$userToId(((cm) realmObject).realmGet$userToId());
        ((cm) unmanagedObject).realmSet$type(((cm) realmObject).realmGet$type());
        ((cm) unmanagedObject).realmSet$unreadCount(((cm) realmObject).realmGet$unreadCount());
        ((cm) unmanagedObject).realmSet$friendState(((cm) realmObject).realmGet$friendState());
        ((cm) unmanagedObject).realmSet$fromSystem(((cm) realmObject).realmGet$fromSystem());
        ((cm) unmanagedObject).realmSet$gid(((cm) realmObject).realmGet$gid());
        ((cm) unmanagedObject).realmSet$groupMemberCount(((cm) realmObject).realmGet$groupMemberCount());
        ((cm) unmanagedObject).realmSet$useAvatar(((cm) realmObject).realmGet$useAvatar());
        ((cm) unmanagedObject).realmSet$remind(((cm) realmObject).realmGet$remind());
        ((cm) unmanagedObject).realmSet$groupChatId(((cm) realmObject).realmGet$groupChatId());
        ((cm) unmanagedObject).realmSet$reply(((cm) realmObject).realmGet$reply());
        ((cm) unmanagedObject).realmSet$readed(((cm) realmObject).realmGet$readed());
        ((cm) unmanagedObject).realmSet$createTime(((cm) realmObject).realmGet$createTime());
        ((cm) unmanagedObject).realmSet$id(((cm) realmObject).realmGet$id());
        ((cm) unmanagedObject).realmSet$localId(((cm) realmObject).realmGet$localId());
        ((cm) unmanagedObject).realmSet$content(((cm) realmObject).realmGet$content());
        ((cm) unmanagedObject).realmSet$groupAvatar(((cm) realmObject).realmGet$groupAvatar());
        ((cm) unmanagedObject).realmSet$groupName(((cm) realmObject).realmGet$groupName());
        ((cm) unmanagedObject).realmSet$groupFromNick(((cm) realmObject).realmGet$groupFromNick());

        ((cm) unmanagedObject).realmSet$user(dd.a(((cm) realmObject).realmGet$user(), (currentDepth + 1), maxDepth, cache));
        ((cm) unmanagedObject).realmSet$driftText(((cm) realmObject).realmGet$driftText());
        ((cm) unmanagedObject).realmSet$floaterState(((cm) realmObject).realmGet$floaterState());
        ((cm) unmanagedObject).realmSet$unReadNum(((cm) realmObject).realmGet$unReadNum());
        ((cm) unmanagedObject).realmSet$unHandleNum(((cm) realmObject).realmGet$unHandleNum());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row from newObject. otherUserId is left alone because the row
     * was found by that value.
     */
    static RealmSessionDetail a(Realm realm, RealmSessionDetail realmObject, RealmSessionDetail newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((cm) realmObject).realmSet$userFromId(((cm) newObject).realmGet$userFromId());
        ((cm) realmObject).realmSet$userToId(((cm) newObject).realmGet$userToId());
        ((cm) realmObject).realmSet$type(((cm) newObject).realmGet$type());
        ((cm) realmObject).realmSet$unreadCount(((cm) newObject).realmGet$unreadCount());
        ((cm) realmObject).realmSet$friendState(((cm) newObject).realmGet$friendState());
        ((cm) realmObject).realmSet$fromSystem(((cm) newObject).realmGet$fromSystem());
        ((cm) realmObject).realmSet$gid(((cm) newObject).realmGet$gid());
        ((cm) realmObject).realmSet$groupMemberCount(((cm) newObject).realmGet$groupMemberCount());
        ((cm) realmObject).realmSet$useAvatar(((cm) newObject).realmGet$useAvatar());
        ((cm) realmObject).realmSet$remind(((cm) newObject).realmGet$remind());
        ((cm) realmObject).realmSet$groupChatId(((cm) newObject).realmGet$groupChatId());
        ((cm) realmObject).realmSet$reply(((cm) newObject).realmGet$reply());
        ((cm) realmObject).realmSet$readed(((cm) newObject).realmGet$readed());
        ((cm) realmObject).realmSet$createTime(((cm) newObject).realmGet$createTime());
        ((cm) realmObject).realmSet$id(((cm) newObject).realmGet$id());
        ((cm) realmObject).realmSet$localId(((cm) newObject).realmGet$localId());
        ((cm) realmObject).realmSet$content(((cm) newObject).realmGet$content());
        ((cm) realmObject).realmSet$groupAvatar(((cm) newObject).realmGet$groupAvatar());
        ((cm) realmObject).realmSet$groupName(((cm) newObject).realmGet$groupName());
        ((cm) realmObject).realmSet$groupFromNick(((cm) newObject).realmGet$groupFromNick());

        // A linked user goes through the update path (true), so an existing user row with the same
        // key is overwritten rather than duplicated.
        RealmUser userObj = ((cm) newObject).realmGet$user();
        if (userObj != null) {
            RealmUser cacheuser = (RealmUser) cache.get(userObj);
            if (cacheuser != null) {
                ((cm) realmObject).realmSet$user(cacheuser);
            } else {
                ((cm) realmObject).realmSet$user(dd.a(realm, userObj, true, cache));
            }
        } else {
            ((cm) realmObject).realmSet$user(null);
        }
        ((cm) realmObject).realmSet$driftText(((cm) newObject).realmGet$driftText());
        ((cm) realmObject).realmSet$floaterState(((cm) newObject).realmGet$floaterState());
        ((cm) realmObject).realmSet$unReadNum(((cm) newObject).realmGet$unReadNum());
        ((cm) realmObject).realmSet$unHandleNum(((cm) newObject).realmGet$unHandleNum());
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed text and does not read columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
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
        // Only the type name is printed for the user, not its contents.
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

    @Override
    public ProxyState realmGet$proxyState() {
        return b;
    }

    /**
     * Identity is the Realm path, the table name and the row index, not the field values. Two
     * proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.a().m();
        String tableName = b.b().getTable().q();
        long rowIndex = b.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int. Example: row 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can compare equal. An unmanaged RealmSessionDetail
        // with the same values never does.
        if (o == null || getClass() != o.getClass()) return false;

        cl aRealmSessionDetail = (cl)o;

        String path = b.a().m();
        String otherPath = aRealmSessionDetail.b.a().m();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().getTable().q();
        String otherTableName = aRealmSessionDetail.b.b().getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Same file, same table and same row index means the same stored object.
        if (b.b().getIndex() != aRealmSessionDetail.b.b().getIndex()) return false;
        return true;
    }
}

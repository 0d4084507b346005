/*
 * Maps RealmUserAccount objects onto rows of the class_RealmUserAccount table, which holds 21
 * non-null integer columns keyed by the integer id. A proxy instance pairs a ProxyState (the
 * owning Realm and one row) with a RealmUserAccountColumnInfo, and each getter and setter checks
 * the Realm, then reads or writes that row through a cached column index. The static methods do
 * the rest: one creates the table, one checks an existing file against the expected schema and
 * builds the column info, and others fill objects from JSON, copy or update unmanaged objects into
 * a Realm, write rows through native table calls, and make detached copies. The table creation,
 * the schema check, the column info, FIELD_NAMES and the copy methods all name the same 21 fields,
 * so a field added or removed in one must change in all of them.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmUserAccount;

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
 * Stands in for a managed RealmUserAccount: it overrides every realmGet$ and realmSet$ accessor so
 * that values live in the table row rather than in the object's own fields. hashCode and equals
 * are also overridden, and both compare row identity rather than values.
 */
public class RealmUserAccountRealmProxy extends RealmUserAccount
    implements RealmObjectProxy, RealmUserAccountRealmProxyInterface {

    /**
     * Holds the column index of each of the 21 fields. Each index is resolved once by name from a
     * given table, so the accessors never look a column up by name on each read or write.
     */
    static final class RealmUserAccountColumnInfo extends ColumnInfo {

        /**
         * Index of the id column. The schema check in b uses it to test the column for nulls, and
         * realmGet$id and realmSet$id address the row through it. The insert and lookup methods
         * use table.getPrimaryKey() instead.
         */
        public final long idIndex;
        /**
         * Like every index below, it is final and set once in the constructor. A proxy keeps using
         * it for as long as it holds this ColumnInfo.
         */
        public final long userIdIndex;
        public final long diamondCurrNumIndex;
        public final long blueDiamondCurrNumIndex;
        /**
         * Index of one of the four long-typed fields. The other three are gameCoinHisAllNum,
         * createTime and updateTime, and their accessors pass values through without narrowing.
         */
        public final long gameCoinCurrNumIndex;
        public final long diamondHisAllNumIndex;
        public final long blueDiamondHisAllNumIndex;
        public final long gameCoinHisAllNumIndex;
        public final long scoreIndex;
        public final long gradeIndex;
        /**
         * createTime is stored through a long accessor, so its full 64-bit value round-trips
         * unchanged.
         */
        public final long createTimeIndex;
        public final long updateTimeIndex;
        /**
         * The field name is used exactly as spelled here in the table creation, the schema check,
         * the JSON readers and FIELD_NAMES. Changing the spelling in one place only would break
         * the name lookups.
         */
        public final long handselPropsDiamondtIndex;
        public final long gradeRateIndex;
        public final long allIncomeIndex;
        public final long todayWithdrawIncomeIndex;
        public final long withdrawIncomeIndex;
        public final long todayWithdrawBlueDiamondIndex;
        /**
         * Same rule as above for the spelling haveWithdrawIncom: every string literal for this
         * field must match it.
         */
        public final long haveWithdrawIncomIndex;
        public final long integralCurrNumIndex;
        public final long integralHisNumIndex;

        /**
         * Resolves each field's index by name from the table, passing the path and the class name
         * along to getValidColumnIndex. Each index is also collected into a name-to-index map that
         * is handed to setIndicesMap, so the base class can answer lookups by field name.
         */
        RealmUserAccountColumnInfo(String path, Table table) {
            // Sized for the 21 entries put below. A new field needs both a final index field and a
            // matching put here.
            Map<String, Long> indicesMap = new HashMap<String, Long>(21);
            // The lookup is by name, so the position of the id column in the table does not matter
            // here.
            this.idIndex = getValidColumnIndex(path, table, "RealmUserAccount", "id");
            indicesMap.put("id", this.idIndex);
            this.userIdIndex = getValidColumnIndex(path, table, "RealmUserAccount", "userId");
            indicesMap.put("userId", this.userIdIndex);
            this.diamondCurrNumIndex = getValidColumnIndex(path, table, "RealmUserAccount", "diamondCurrNum");
            indicesMap.put("diamondCurrNum", this.diamondCurrNumIndex);
            this.blueDiamondCurrNumIndex = getValidColumnIndex(path, table, "RealmUserAccount", "blueDiamondCurrNum");
            indicesMap.put("blueDiamondCurrNum", this.blueDiamondCurrNumIndex);
            this.gameCoinCurrNumIndex = getValidColumnIndex(path, table, "RealmUserAccount", "gameCoinCurrNum");
            indicesMap.put("gameCoinCurrNum", this.gameCoinCurrNumIndex);
            this.diamondHisAllNumIndex = getValidColumnIndex(path, table, "RealmUserAccount", "diamondHisAllNum");
            indicesMap.put("diamondHisAllNum", this.diamondHisAllNumIndex);
            this.blueDiamondHisAllNumIndex = getValidColumnIndex(path, table, "RealmUserAccount", "blueDiamondHisAllNum");
            indicesMap.put("blueDiamondHisAllNum", this.blueDiamondHisAllNumIndex);
            this.gameCoinHisAllNumIndex = getValidColumnIndex(path, table, "RealmUserAccount", "gameCoinHisAllNum");
            indicesMap.put("gameCoinHisAllNum", this.gameCoinHisAllNumIndex);
            this.scoreIndex = getValidColumnIndex(path, table, "RealmUserAccount", "score");
            indicesMap.put("score", this.scoreIndex);
            this.gradeIndex = getValidColumnIndex(path, table, "RealmUserAccount", "grade");
            indicesMap.put("grade", this.gradeIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "RealmUserAccount", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.updateTimeIndex = getValidColumnIndex(path, table, "RealmUserAccount", "updateTime");
            indicesMap.put("updateTime", this.updateTimeIndex);
            this.handselPropsDiamondtIndex = getValidColumnIndex(path, table, "RealmUserAccount", "handselPropsDiamondt");
            indicesMap.put("handselPropsDiamondt", this.handselPropsDiamondtIndex);
            this.gradeRateIndex = getValidColumnIndex(path, table, "RealmUserAccount", "gradeRate");
            indicesMap.put("gradeRate", this.gradeRateIndex);
            this.allIncomeIndex = getValidColumnIndex(path, table, "RealmUserAccount", "allIncome");
            indicesMap.put("allIncome", this.allIncomeIndex);
            this.todayWithdrawIncomeIndex = getValidColumnIndex(path, table, "RealmUserAccount", "todayWithdrawIncome");
            indicesMap.put("todayWithdrawIncome", this.todayWithdrawIncomeIndex);
            this.withdrawIncomeIndex = getValidColumnIndex(path, table, "RealmUserAccount", "withdrawIncome");
            indicesMap.put("withdrawIncome", this.withdrawIncomeIndex);
            this.todayWithdrawBlueDiamondIndex = getValidColumnIndex(path, table, "RealmUserAccount", "todayWithdrawBlueDiamond");
            indicesMap.put("todayWithdrawBlueDiamond", this.todayWithdrawBlueDiamondIndex);
            this.haveWithdrawIncomIndex = getValidColumnIndex(path, table, "RealmUserAccount", "haveWithdrawIncom");
            indicesMap.put("haveWithdrawIncom", this.haveWithdrawIncomIndex);
            this.integralCurrNumIndex = getValidColumnIndex(path, table, "RealmUserAccount", "integralCurrNum");
            indicesMap.put("integralCurrNum", this.integralCurrNumIndex);
            this.integralHisNumIndex = getValidColumnIndex(path, table, "RealmUserAccount", "integralHisNum");
            indicesMap.put("integralHisNum", this.integralHisNumIndex);

            // Called only after all 21 puts, so the map it registers is complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared by every accessor of this proxy. It is cast from the ColumnInfo passed to the
     * constructor, so passing any other ColumnInfo subclass fails there with a ClassCastException.
     */
    private final RealmUserAccountColumnInfo columnInfo;
    /**
     * Holds the owning Realm and the row. Both are attached after construction, as the static
     * methods do with setRealm$realm and setRow$realm, and every accessor reads them.
     */
    private final ProxyState<RealmUserAccount> proxyState;

    /**
     * Package-private. Callers in this file pass
     * realm.schema.getColumnInfo(RealmUserAccount.class) and then attach a Realm and a row to the
     * new ProxyState before touching any accessor, since every accessor goes through both.
     */
    RealmUserAccountRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmUserAccountColumnInfo) columnInfo;
        // The ProxyState records the model class and this proxy. The Realm and the row are still
        // unset at this point.
        this.proxyState = new ProxyState<RealmUserAccount>(RealmUserAccount.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid runs before every read and write in this class, so an unusable Realm
        // instance is reported before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns hold 64-bit values, and the cast keeps only the low 32 bits. A stored
        // 4294967297 reads back as 1, while any value written through realmSet$id is already
        // within int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for setLong. This writes the primary key column of this row, so
        // the row's identity in id lookups changes with it.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the userId column with the same int narrowing as id: a stored 2147483648 would
        // read as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Changes only userId in this row. The row index, and so the proxy's hashCode and equals,
        // stay the same.
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$diamondCurrNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of diamondCurrNum. Values written by realmSet$diamondCurrNum, the JSON
        // readers or the copy methods come from ints, so they read back exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.diamondCurrNumIndex);
    }

    @Override
    public void realmSet$diamondCurrNum(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The JSON readers call this with json.getInt or reader.nextInt, so a JSON number outside
        // int range does not arrive here as a long.
        proxyState.getRow$realm().setLong(columnInfo.diamondCurrNumIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$blueDiamondCurrNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of blueDiamondCurrNum, using the index resolved by the column info.
        return (int) proxyState.getRow$realm().getLong(columnInfo.blueDiamondCurrNumIndex);
    }

    @Override
    public void realmSet$blueDiamondCurrNum(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The write goes to the row held by proxyState. A proxy made in a or in the JSON reader
        // points at a found or newly created row, never at a copy.
        proxyState.getRow$realm().setLong(columnInfo.blueDiamondCurrNumIndex, value);
    }

    @Override
    public long realmGet$gameCoinCurrNum() {
        proxyState.getRealm$realm().checkIfValid();
        // gameCoinCurrNum is a long field, so the cast does nothing and values above the int
        // range, for example 5000000000, come back intact.
        return (long) proxyState.getRow$realm().getLong(columnInfo.gameCoinCurrNumIndex);
    }

    @Override
    public void realmSet$gameCoinCurrNum(long value) {
        proxyState.getRealm$realm().checkIfValid();
        // Accepts the full long range. The JSON readers supply it with getLong and nextLong rather
        // than the int readers used for most fields.
        proxyState.getRow$realm().setLong(columnInfo.gameCoinCurrNumIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$diamondHisAllNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of diamondHisAllNum: a stored 3000000000 would read as -1294967296,
        // because only the low 32 bits survive.
        return (int) proxyState.getRow$realm().getLong(columnInfo.diamondHisAllNumIndex);
    }

    @Override
    public void realmSet$diamondHisAllNum(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Writes diamondHisAllNum for this row only. The value widens from int without any range
        // check.
        proxyState.getRow$realm().setLong(columnInfo.diamondHisAllNumIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$blueDiamondHisAllNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of blueDiamondHisAllNum through its cached index.
        return (int) proxyState.getRow$realm().getLong(columnInfo.blueDiamondHisAllNumIndex);
    }

    @Override
    public void realmSet$blueDiamondHisAllNum(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The Realm is checked before the row is fetched, so a failed check leaves the row
        // untouched.
        proxyState.getRow$realm().setLong(columnInfo.blueDiamondHisAllNumIndex, value);
    }

    @Override
    public long realmGet$gameCoinHisAllNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Long field like gameCoinCurrNum, so the value is returned whole.
        return (long) proxyState.getRow$realm().getLong(columnInfo.gameCoinHisAllNumIndex);
    }

    @Override
    public void realmSet$gameCoinHisAllNum(long value) {
        proxyState.getRealm$realm().checkIfValid();
        // Long write for gameCoinHisAllNum. Both the JSONObject reader and the stream reader feed
        // it 64-bit values.
        proxyState.getRow$realm().setLong(columnInfo.gameCoinHisAllNumIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of score, for example a stored -1 reads as -1 since negative values within
        // int range survive the cast unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreIndex);
    }

    @Override
    public void realmSet$score(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Writes score. The int widens to long with its sign kept, so -5 is stored as -5.
        proxyState.getRow$realm().setLong(columnInfo.scoreIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$grade() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of grade through gradeIndex.
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeIndex);
    }

    @Override
    public void realmSet$grade(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Sets grade on this row. The Realm check runs first, as in every setter here.
        proxyState.getRow$realm().setLong(columnInfo.gradeIndex, value);
    }

    @Override
    public long realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        // createTime is a long field and is returned without narrowing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        // Stores createTime as given. The JSON readers supply it with getLong or nextLong.
        proxyState.getRow$realm().setLong(columnInfo.createTimeIndex, value);
    }

    @Override
    public long realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // updateTime is a long field, also returned whole.
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateTimeIndex);
    }

    @Override
    public void realmSet$updateTime(long value) {
        proxyState.getRealm$realm().checkIfValid();
        // Stores updateTime unchanged. This class applies no ordering rule between createTime and
        // updateTime.
        proxyState.getRow$realm().setLong(columnInfo.updateTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$handselPropsDiamondt() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of handselPropsDiamondt through its cached index.
        return (int) proxyState.getRow$realm().getLong(columnInfo.handselPropsDiamondtIndex);
    }

    @Override
    public void realmSet$handselPropsDiamondt(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Writes handselPropsDiamondt. Its column is non-nullable, so there is no null path here
        // either.
        proxyState.getRow$realm().setLong(columnInfo.handselPropsDiamondtIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$gradeRate() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of gradeRate.
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeRateIndex);
    }

    @Override
    public void realmSet$gradeRate(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Sets gradeRate as a plain integer. This class does not scale or bound the value.
        proxyState.getRow$realm().setLong(columnInfo.gradeRateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$allIncome() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of allIncome.
        return (int) proxyState.getRow$realm().getLong(columnInfo.allIncomeIndex);
    }

    @Override
    public void realmSet$allIncome(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Writes allIncome. No other field in the row is derived from it or updated with it.
        proxyState.getRow$realm().setLong(columnInfo.allIncomeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$todayWithdrawIncome() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of todayWithdrawIncome.
        return (int) proxyState.getRow$realm().getLong(columnInfo.todayWithdrawIncomeIndex);
    }

    @Override
    public void realmSet$todayWithdrawIncome(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Stores todayWithdrawIncome as given. No relation to withdrawIncome is checked.
        proxyState.getRow$realm().setLong(columnInfo.todayWithdrawIncomeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$withdrawIncome() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of withdrawIncome.
        return (int) proxyState.getRow$realm().getLong(columnInfo.withdrawIncomeIndex);
    }

    @Override
    public void realmSet$withdrawIncome(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Writes withdrawIncome for this row only.
        proxyState.getRow$realm().setLong(columnInfo.withdrawIncomeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$todayWithdrawBlueDiamond() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of todayWithdrawBlueDiamond.
        return (int) proxyState.getRow$realm().getLong(columnInfo.todayWithdrawBlueDiamondIndex);
    }

    @Override
    public void realmSet$todayWithdrawBlueDiamond(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Stores todayWithdrawBlueDiamond after the Realm check.
        proxyState.getRow$realm().setLong(columnInfo.todayWithdrawBlueDiamondIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$haveWithdrawIncom() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of haveWithdrawIncom, with the field name used as spelled.
        return (int) proxyState.getRow$realm().getLong(columnInfo.haveWithdrawIncomIndex);
    }

    @Override
    public void realmSet$haveWithdrawIncom(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Writes haveWithdrawIncom through its cached index.
        proxyState.getRow$realm().setLong(columnInfo.haveWithdrawIncomIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$integralCurrNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of integralCurrNum.
        return (int) proxyState.getRow$realm().getLong(columnInfo.integralCurrNumIndex);
    }

    @Override
    public void realmSet$integralCurrNum(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Stores integralCurrNum. No link to integralHisNum is kept by this class.
        proxyState.getRow$realm().setLong(columnInfo.integralCurrNumIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$integralHisNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed read of integralHisNum, the last of the 21 columns.
        return (int) proxyState.getRow$realm().getLong(columnInfo.integralHisNumIndex);
    }

    @Override
    public void realmSet$integralHisNum(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Writes integralHisNum through its cached index.
        proxyState.getRow$realm().setLong(columnInfo.integralHisNumIndex, value);
    }

    /**
     * Creates the table and its 21 columns only when the table is absent. On an existing file it
     * returns the table as found and leaves any mismatch for the schema check b to report.
     */
    @SuppressWarnings("cast")
    public static Table a(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmUserAccount")) {
            // Reached only when hasTable is false, so the columns below go into a table that has
            // just been obtained.
            Table table = transaction.getTable("class_RealmUserAccount");
            // Every column is INTEGER, and the false argument makes it non-nullable, which matches
            // the isColumnNullable checks in b. The order of these calls fixes the column
            // positions.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "userId", false);
            table.addColumn(RealmFieldType.INTEGER, "diamondCurrNum", false);
            table.addColumn(RealmFieldType.INTEGER, "blueDiamondCurrNum", false);
            table.addColumn(RealmFieldType.INTEGER, "gameCoinCurrNum", false);
            table.addColumn(RealmFieldType.INTEGER, "diamondHisAllNum", false);
            table.addColumn(RealmFieldType.INTEGER, "blueDiamondHisAllNum", false);
            table.addColumn(RealmFieldType.INTEGER, "gameCoinHisAllNum", false);
            table.addColumn(RealmFieldType.INTEGER, "score", false);
            table.addColumn(RealmFieldType.INTEGER, "grade", false);
            table.addColumn(RealmFieldType.INTEGER, "createTime", false);
            table.addColumn(RealmFieldType.INTEGER, "updateTime", false);
            table.addColumn(RealmFieldType.INTEGER, "handselPropsDiamondt", false);
            table.addColumn(RealmFieldType.INTEGER, "gradeRate", false);
            table.addColumn(RealmFieldType.INTEGER, "allIncome", false);
            table.addColumn(RealmFieldType.INTEGER, "todayWithdrawIncome", false);
            table.addColumn(RealmFieldType.INTEGER, "withdrawIncome", false);
            table.addColumn(RealmFieldType.INTEGER, "todayWithdrawBlueDiamond", false);
            table.addColumn(RealmFieldType.INTEGER, "haveWithdrawIncom", false);
            table.addColumn(RealmFieldType.INTEGER, "integralCurrNum", false);
            table.addColumn(RealmFieldType.INTEGER, "integralHisNum", false);
            // b requires both a search index and the primary key on id. Dropping either line would
            // make a freshly created file fail its own validation.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            // Returning here skips the second getTable call below.
            return table;
        }

        // Returns the existing table without checking it. Column names, types and count are
        // verified only by b.
        return transaction.getTable("class_RealmUserAccount");
    }

    /**
     * Validates an existing table against the 21 expected fields and returns the resolved column
     * info. A missing table, a wrong column count, a missing field, a non-INTEGER type, a nullable
     * column, or a missing key or index on id each throws RealmMigrationNeededException with the
     * file path. A nullable id column that actually holds a null throws IllegalStateException
     * instead.
     */
    public static RealmUserAccountColumnInfo b(io.realm.internal.ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmUserAccount")) {
            // A file with no table for this class is reported as needing migration rather than
            // being created here.
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RealmUserAccount' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmUserAccount");
        final long columnCount = table.getColumnCount();
        // Checked before any per-field test, so an added or removed column fails with both counts.
        // For example, a file with 22 columns reports expected 21 but was 22.
        if (columnCount != 21) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 21 but was " + columnCount);
        }
        // Maps each column name to its type, so each field below can be tested for presence and
        // type regardless of its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Walks indices 0 to columnCount-1, which is 0 to 20 once the count check has passed.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need the resolved
        // indices.
        final RealmUserAccountColumnInfo columnInfo = new RealmUserAccountColumnInfo(transaction.getPath(), table);

        // The id checks run in this order: present, INTEGER, no null values if nullable, primary
        // key, search index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A null is searched for only when the column is nullable. findFirstNull returns -1 when
        // there is none, so a nullable id without nulls passes this line and goes on to the key
        // check.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // getPrimaryKey gives the key column's index. Comparing it with the index of id catches
        // both a missing key and a key set on another column.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id must exist, as created by a with addSearchIndex.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each remaining field runs three checks in order: present, INTEGER, not nullable. A
        // nullable column is rejected even if it holds no nulls, because the accessors use
        // primitive int and long types that cannot carry null.
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'userId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.userIdIndex)) {
            // The message names the field so the failing column can be found directly.
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("diamondCurrNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'diamondCurrNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("diamondCurrNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'diamondCurrNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.diamondCurrNumIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'diamondCurrNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'diamondCurrNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("blueDiamondCurrNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'blueDiamondCurrNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("blueDiamondCurrNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'blueDiamondCurrNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.blueDiamondCurrNumIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'blueDiamondCurrNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'blueDiamondCurrNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gameCoinCurrNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gameCoinCurrNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // long fields are stored as INTEGER too, so only the type word in the message differs from
        // the int checks.
        if (columnTypes.get("gameCoinCurrNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'gameCoinCurrNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.gameCoinCurrNumIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gameCoinCurrNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'gameCoinCurrNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("diamondHisAllNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'diamondHisAllNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("diamondHisAllNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'diamondHisAllNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.diamondHisAllNumIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'diamondHisAllNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'diamondHisAllNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("blueDiamondHisAllNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'blueDiamondHisAllNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("blueDiamondHisAllNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'blueDiamondHisAllNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.blueDiamondHisAllNumIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'blueDiamondHisAllNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'blueDiamondHisAllNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gameCoinHisAllNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gameCoinHisAllNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gameCoinHisAllNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'gameCoinHisAllNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.gameCoinHisAllNumIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gameCoinHisAllNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'gameCoinHisAllNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("score")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'score' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("score") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'score' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.scoreIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'score' does support null values in the existing Realm file. Use corresponding boxed type for field 'score' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("grade")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'grade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("grade") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'grade' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.gradeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'grade' does support null values in the existing Realm file. Use corresponding boxed type for field 'grade' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            // createTime and updateTime get the same INTEGER and non-null checks as the counters.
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
        if (!columnTypes.containsKey("handselPropsDiamondt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'handselPropsDiamondt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handselPropsDiamondt") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'handselPropsDiamondt' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.handselPropsDiamondtIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'handselPropsDiamondt' does support null values in the existing Realm file. Use corresponding boxed type for field 'handselPropsDiamondt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gradeRate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gradeRate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gradeRate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'gradeRate' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.gradeRateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gradeRate' does support null values in the existing Realm file. Use corresponding boxed type for field 'gradeRate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("allIncome")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'allIncome' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("allIncome") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'allIncome' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.allIncomeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'allIncome' does support null values in the existing Realm file. Use corresponding boxed type for field 'allIncome' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("todayWithdrawIncome")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'todayWithdrawIncome' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("todayWithdrawIncome") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'todayWithdrawIncome' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.todayWithdrawIncomeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'todayWithdrawIncome' does support null values in the existing Realm file. Use corresponding boxed type for field 'todayWithdrawIncome' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("withdrawIncome")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'withdrawIncome' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("withdrawIncome") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'withdrawIncome' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.withdrawIncomeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'withdrawIncome' does support null values in the existing Realm file. Use corresponding boxed type for field 'withdrawIncome' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("todayWithdrawBlueDiamond")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'todayWithdrawBlueDiamond' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("todayWithdrawBlueDiamond") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'todayWithdrawBlueDiamond' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.todayWithdrawBlueDiamondIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'todayWithdrawBlueDiamond' does support null values in the existing Realm file. Use corresponding boxed type for field 'todayWithdrawBlueDiamond' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("haveWithdrawIncom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'haveWithdrawIncom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("haveWithdrawIncom") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'haveWithdrawIncom' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.haveWithdrawIncomIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'haveWithdrawIncom' does support null values in the existing Realm file. Use corresponding boxed type for field 'haveWithdrawIncom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("integralCurrNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'integralCurrNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("integralCurrNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'integralCurrNum' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.integralCurrNumIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'integralCurrNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'integralCurrNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("integralHisNum")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'integralHisNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("integralHisNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'integralHisNum' in existing Realm file.");
        }
        // The last check. Since the count was already confirmed as 21 and every name was found,
        // the file's columns match this set of names exactly.
        if (table.isColumnNullable(columnInfo.integralHisNumIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'integralHisNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'integralHisNum' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field has passed, so the returned info holds a valid index for
        // all 21 fields.
        return columnInfo;
    }

    /**
     * The table name used throughout a and b. It must match their class_RealmUserAccount literals
     * exactly.
     */
    public static String a() {
        return "class_RealmUserAccount";
    }

    /**
     * The 21 field names in table column order. The list is built once in the static block.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("userId");
        fieldNames.add("diamondCurrNum");
        fieldNames.add("blueDiamondCurrNum");
        fieldNames.add("gameCoinCurrNum");
        fieldNames.add("diamondHisAllNum");
        fieldNames.add("blueDiamondHisAllNum");
        fieldNames.add("gameCoinHisAllNum");
        fieldNames.add("score");
        fieldNames.add("grade");
        fieldNames.add("createTime");
        fieldNames.add("updateTime");
        fieldNames.add("handselPropsDiamondt");
        fieldNames.add("gradeRate");
        fieldNames.add("allIncome");
        fieldNames.add("todayWithdrawIncome");
        fieldNames.add("withdrawIncome");
        fieldNames.add("todayWithdrawBlueDiamond");
        fieldNames.add("haveWithdrawIncom");
        fieldNames.add("integralCurrNum");
        fieldNames.add("integralHisNum");
        // Wrapped as unmodifiable, so callers of b() cannot add or remove names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Returns the same list instance on every call, with no copying.
     */
    public static List<String> b() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. When update is set, it looks for an
     * existing row by id and wraps it; otherwise it creates an object. It then writes each key
     * present in the JSON, leaving absent keys alone and throwing IllegalArgumentException on the
     * first present key whose value is null.
     */
    @SuppressWarnings("cast")
    public static RealmUserAccount a(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmUserAccount obj = null;
        // With update, an existing row with the same id is reused, so only the keys present in the
        // JSON overwrite its values. For example, {"id":5,"score":10} against an existing row 5
        // changes only id and score.
        if (update) {
            Table table = realm.getTable(RealmUserAccount.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // isNull is true both for a missing key and for an explicit null, so either case
            // leaves rowIndex at -1 and falls through to creating a new object.
            if (!json.isNull("id")) {
                // Searches the key column for the id value, for example {"id":7} looks for 7.
                // findFirstLong returns -1 when no row matches.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // A found row gets a new proxy, and its Realm and row are attached in the next two
                // statements before any setter runs.
                obj = new RealmUserAccountRealmProxy(realm.schema.getColumnInfo(RealmUserAccount.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // With an id value the object is created under that key, for example {"id":7} creates
            // the row keyed 7. With no id key at all, createObject gets no key value.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RealmUserAccountRealmProxy) realm.createObject(RealmUserAccount.class, (Object) null);
                } else {
                    obj = (RealmUserAccountRealmProxy) realm.createObject(RealmUserAccount.class, json.getInt("id"));
                }
            } else {
                obj = (RealmUserAccountRealmProxy) realm.createObject(RealmUserAccount.class);
            }
        }
        // Every field below is written through this interface, so obj can be either the wrapping
        // proxy or the created object.
        final RealmUserAccountRealmProxyInterface objProxy = (RealmUserAccountRealmProxyInterface) obj;
        // A present id holding null throws. A present number is written again through realmSet$id.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        // Each field follows the same pattern. A null value throws at the first offending key,
        // after fields handled above it have already been set on obj.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                // json.getInt coerces the JSON value to int, so a number like 12.7 becomes 12.
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("diamondCurrNum")) {
            if (json.isNull("diamondCurrNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diamondCurrNum' to null.");
            } else {
                objProxy.realmSet$diamondCurrNum((int) json.getInt("diamondCurrNum"));
            }
        }
        if (json.has("blueDiamondCurrNum")) {
            if (json.isNull("blueDiamondCurrNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamondCurrNum' to null.");
            } else {
                objProxy.realmSet$blueDiamondCurrNum((int) json.getInt("blueDiamondCurrNum"));
            }
        }
        // The long fields use getLong, so a value such as 5000000000 is kept whole, where getInt
        // could not hold it.
        if (json.has("gameCoinCurrNum")) {
            if (json.isNull("gameCoinCurrNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gameCoinCurrNum' to null.");
            } else {
                objProxy.realmSet$gameCoinCurrNum((long) json.getLong("gameCoinCurrNum"));
            }
        }
        if (json.has("diamondHisAllNum")) {
            if (json.isNull("diamondHisAllNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diamondHisAllNum' to null.");
            } else {
                objProxy.realmSet$diamondHisAllNum((int) json.getInt("diamondHisAllNum"));
            }
        }
        if (json.has("blueDiamondHisAllNum")) {
            if (json.isNull("blueDiamondHisAllNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamondHisAllNum' to null.");
            } else {
                objProxy.realmSet$blueDiamondHisAllNum((int) json.getInt("blueDiamondHisAllNum"));
            }
        }
        if (json.has("gameCoinHisAllNum")) {
            if (json.isNull("gameCoinHisAllNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gameCoinHisAllNum' to null.");
            } else {
                objProxy.realmSet$gameCoinHisAllNum((long) json.getLong("gameCoinHisAllNum"));
            }
        }
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
            } else {
                objProxy.realmSet$score((int) json.getInt("score"));
            }
        }
        if (json.has("grade")) {
            if (json.isNull("grade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grade' to null.");
            } else {
                objProxy.realmSet$grade((int) json.getInt("grade"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
            } else {
                objProxy.realmSet$createTime((long) json.getLong("createTime"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                objProxy.realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        if (json.has("handselPropsDiamondt")) {
            if (json.isNull("handselPropsDiamondt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'handselPropsDiamondt' to null.");
            } else {
                objProxy.realmSet$handselPropsDiamondt((int) json.getInt("handselPropsDiamondt"));
            }
        }
        if (json.has("gradeRate")) {
            if (json.isNull("gradeRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gradeRate' to null.");
            } else {
                objProxy.realmSet$gradeRate((int) json.getInt("gradeRate"));
            }
        }
        if (json.has("allIncome")) {
            if (json.isNull("allIncome")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allIncome' to null.");
            } else {
                objProxy.realmSet$allIncome((int) json.getInt("allIncome"));
            }
        }
        if (json.has("todayWithdrawIncome")) {
            if (json.isNull("todayWithdrawIncome")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'todayWithdrawIncome' to null.");
            } else {
                objProxy.realmSet$todayWithdrawIncome((int) json.getInt("todayWithdrawIncome"));
            }
        }
        if (json.has("withdrawIncome")) {
            if (json.isNull("withdrawIncome")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'withdrawIncome' to null.");
            } else {
                objProxy.realmSet$withdrawIncome((int) json.getInt("withdrawIncome"));
            }
        }
        if (json.has("todayWithdrawBlueDiamond")) {
            if (json.isNull("todayWithdrawBlueDiamond")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'todayWithdrawBlueDiamond' to null.");
            } else {
                objProxy.realmSet$todayWithdrawBlueDiamond((int) json.getInt("todayWithdrawBlueDiamond"));
            }
        }
        if (json.has("haveWithdrawIncom")) {
            if (json.isNull("haveWithdrawIncom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'haveWithdrawIncom' to null.");
            } else {
                objProxy.realmSet$haveWithdrawIncom((int) json.getInt("haveWithdrawIncom"));
            }
        }
        if (json.has("integralCurrNum")) {
            if (json.isNull("integralCurrNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'integralCurrNum' to null.");
            } else {
                objProxy.realmSet$integralCurrNum((int) json.getInt("integralCurrNum"));
            }
        }
        if (json.has("integralHisNum")) {
            if (json.isNull("integralHisNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'integralHisNum' to null.");
            } else {
                objProxy.realmSet$integralHisNum((int) json.getInt("integralHisNum"));
            }
        }
        // Returns the found or created object with every field present in the JSON applied.
        return obj;
    }

    /**
     * Streams one JSON object into a new managed object. Unlike the JSONObject variant it never
     * looks up an existing row: it creates the object with no key value before any name is read,
     * and id is then set like any other field when its name comes up.
     */
    @SuppressWarnings("cast")
    public static RealmUserAccount a(Realm realm, JsonReader reader)
        throws IOException {
        // Creating the object first means a later exception from the reader or from a null value
        // leaves an object that has only the fields read so far.
        final RealmUserAccount obj = realm.createObject(RealmUserAccount.class);
        final RealmUserAccountRealmProxyInterface objProxy = (RealmUserAccountRealmProxyInterface) obj;
        // beginObject requires the next token to open an object. Each loop pass then consumes one
        // name and its value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively, so "ID" falls through to the skip
            // branch at the end.
            if (name.equals("id")) {
                // peek looks at the value without consuming it. The null is skipped before the
                // throw so the reader is positioned after the offending value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt consumes the number, and a value that cannot be read as an int makes
                    // the reader throw.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("diamondCurrNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diamondCurrNum' to null.");
                } else {
                    objProxy.realmSet$diamondCurrNum((int) reader.nextInt());
                }
            } else if (name.equals("blueDiamondCurrNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamondCurrNum' to null.");
                } else {
                    objProxy.realmSet$blueDiamondCurrNum((int) reader.nextInt());
                }
            } else if (name.equals("gameCoinCurrNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gameCoinCurrNum' to null.");
                } else {
                    // Long fields read with nextLong, keeping values beyond the int range.
                    objProxy.realmSet$gameCoinCurrNum((long) reader.nextLong());
                }
            } else if (name.equals("diamondHisAllNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diamondHisAllNum' to null.");
                } else {
                    objProxy.realmSet$diamondHisAllNum((int) reader.nextInt());
                }
            } else if (name.equals("blueDiamondHisAllNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamondHisAllNum' to null.");
                } else {
                    objProxy.realmSet$blueDiamondHisAllNum((int) reader.nextInt());
                }
            } else if (name.equals("gameCoinHisAllNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gameCoinHisAllNum' to null.");
                } else {
                    objProxy.realmSet$gameCoinHisAllNum((long) reader.nextLong());
                }
            } else if (name.equals("score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
                } else {
                    objProxy.realmSet$score((int) reader.nextInt());
                }
            } else if (name.equals("grade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'grade' to null.");
                } else {
                    objProxy.realmSet$grade((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    // createTime is a long field and is read as one.
                    objProxy.realmSet$createTime((long) reader.nextLong());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    objProxy.realmSet$updateTime((long) reader.nextLong());
                }
            } else if (name.equals("handselPropsDiamondt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'handselPropsDiamondt' to null.");
                } else {
                    objProxy.realmSet$handselPropsDiamondt((int) reader.nextInt());
                }
            } else if (name.equals("gradeRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gradeRate' to null.");
                } else {
                    objProxy.realmSet$gradeRate((int) reader.nextInt());
                }
            } else if (name.equals("allIncome")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allIncome' to null.");
                } else {
                    objProxy.realmSet$allIncome((int) reader.nextInt());
                }
            } else if (name.equals("todayWithdrawIncome")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'todayWithdrawIncome' to null.");
                } else {
                    objProxy.realmSet$todayWithdrawIncome((int) reader.nextInt());
                }
            } else if (name.equals("withdrawIncome")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'withdrawIncome' to null.");
                } else {
                    objProxy.realmSet$withdrawIncome((int) reader.nextInt());
                }
            } else if (name.equals("todayWithdrawBlueDiamond")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'todayWithdrawBlueDiamond' to null.");
                } else {
                    objProxy.realmSet$todayWithdrawBlueDiamond((int) reader.nextInt());
                }
            } else if (name.equals("haveWithdrawIncom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'haveWithdrawIncom' to null.");
                } else {
                    objProxy.realmSet$haveWithdrawIncom((int) reader.nextInt());
                }
            } else if (name.equals("integralCurrNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'integralCurrNum' to null.");
                } else {
                    objProxy.realmSet$integralCurrNum((int) reader.nextInt());
                }
            } else if (name.equals("integralHisNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'integralHisNum' to null.");
                } else {
                    objProxy.realmSet$integralHisNum((int) reader.nextInt());
                }
            } else {
                // Unknown names have their value skipped, so extra keys in the input are ignored
                // rather than rejected.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. Without it, the reader's caller would still be inside this
        // object.
        reader.endObject();
        return obj;
    }

    /**
     * Copies an unmanaged object, or one from another Realm, into realm and returns the managed
     * result. With update and a row already holding the same id, that row is overwritten through
     * the 4-argument a. Otherwise a new row is created through b.
     */
    public static RealmUserAccount a(Realm realm, RealmUserAccount object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy tied to a Realm on another thread is rejected before anything is read from it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already managed by a Realm at the same path is returned as is, without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // cache maps source objects to their managed counterparts for one copy operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        RealmUserAccount realmObject = null;
        if (cachedRealmObject != null) {
            // A cache hit returns the earlier result, even when update is true.
            return (RealmUserAccount) cachedRealmObject;
        } else {
            if (update) {
                Table table = realm.getTable(RealmUserAccount.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the source's id in the key column. For example, a source with id 42 and
                // an existing row keyed 42 makes the branch below wrap that row.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmUserAccountRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    // The existing row gets a new proxy, which is attached to realm and to the row
                    // before the cache put.
                    realmObject = new RealmUserAccountRealmProxy(realm.schema.getColumnInfo(RealmUserAccount.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Recorded before the field update, so a repeat encounter in the same
                    // operation gets this proxy back.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row has that id, so the copy falls back to creating a new row.
                    update = false;
                }
            }

            if (update) {
                // Overwrites the 20 non-key fields of the wrapped row with the source's values.
                return a(realm, realmObject, object, cache);
            } else {
                // Creates a new row keyed by the source id and copies all 21 fields.
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a managed object for newObject unless the cache already holds one, then copies all
     * 21 fields from the source into it.
     */
    public static RealmUserAccount b(Realm realm, RealmUserAccount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            // A cache hit returns the earlier copy without creating another row.
            return (RealmUserAccount) cachedRealmObject;
        } else {
            // The source's id is passed to createObject, so the new row carries its key before any
            // other field is written.
            RealmUserAccount realmObject = realm.createObject(RealmUserAccount.class, ((RealmUserAccountRealmProxyInterface) newObject).realmGet$id());
            // Cached before the field copy, so a later encounter of the same source in this
            // operation returns this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$id(((RealmUserAccountRealmProxyInterface) newObject).realmGet$id());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$userId(((RealmUserAccountRealmProxyInterface) newObject).realmGet$userId());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$diamondCurrNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$diamondCurrNum());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$blueDiamondCurrNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$blueDiamondCurrNum());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$gameCoinCurrNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$gameCoinCurrNum());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$diamondHisAllNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$diamondHisAllNum());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$blueDiamondHisAllNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$blueDiamondHisAllNum());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$gameCoinHisAllNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$gameCoinHisAllNum());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$score(((RealmUserAccountRealmProxyInterface) newObject).realmGet$score());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$grade(((RealmUserAccountRealmProxyInterface) newObject).realmGet$grade());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$createTime(((RealmUserAccountRealmProxyInterface) newObject).realmGet$createTime());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$updateTime(((RealmUserAccountRealmProxyInterface) newObject).realmGet$updateTime());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$handselPropsDiamondt(((RealmUserAccountRealmProxyInterface) newObject).realmGet$handselPropsDiamondt());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$gradeRate(((RealmUserAccountRealmProxyInterface) newObject).realmGet$gradeRate());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$allIncome(((RealmUserAccountRealmProxyInterface) newObject).realmGet$allIncome());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$todayWithdrawIncome(((RealmUserAccountRealmProxyInterface) newObject).realmGet$todayWithdrawIncome());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$withdrawIncome(((RealmUserAccountRealmProxyInterface) newObject).realmGet$withdrawIncome());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$todayWithdrawBlueDiamond(((RealmUserAccountRealmProxyInterface) newObject).realmGet$todayWithdrawBlueDiamond());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$haveWithdrawIncom(((RealmUserAccountRealmProxyInterface) newObject).realmGet$haveWithdrawIncom());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$integralCurrNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$integralCurrNum());
            ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$integralHisNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$integralHisNum());
            // The returned object is managed and belongs to realm.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without building a proxy,
     * and returns the row index. A new id gets a new row, while an id already present calls
     * throwDuplicatePrimaryKeyException.
     */
    public static long a(Realm realm, RealmUserAccount object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUserAccount.class);
        // The native table pointer is fetched once and used for every write below.
        long tableNativePtr = table.getNativeTablePointer();
        RealmUserAccountColumnInfo columnInfo = (RealmUserAccountColumnInfo) realm.schema.getColumnInfo(RealmUserAccount.class);
        long pkColumnIndex = table.getPrimaryKey();
        // id is boxed to an Object so it can be handed to throwDuplicatePrimaryKeyException when
        // the key is taken.
        Object primaryKeyValue = ((RealmUserAccountRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row holds the id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // Adds exactly one empty row, and its index becomes the target of every write that
            // follows.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                // The key column is written right after the row is added, before any other field.
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$id());
            }
        } else {
            // The primary key is already taken
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for this object in the caller's cache before the field writes.
        cache.put(object, rowIndex);
        // The other 20 columns are written by their indices from columnInfo. id is not written
        // again here because it was set when the row was added.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$userId());
        Table.nativeSetLong(tableNativePtr, columnInfo.diamondCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$diamondCurrNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.blueDiamondCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$blueDiamondCurrNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.gameCoinCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$gameCoinCurrNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.diamondHisAllNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$diamondHisAllNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.blueDiamondHisAllNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$blueDiamondHisAllNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.gameCoinHisAllNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$gameCoinHisAllNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$score());
        Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$grade());
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$updateTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.handselPropsDiamondtIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$handselPropsDiamondt());
        Table.nativeSetLong(tableNativePtr, columnInfo.gradeRateIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$gradeRate());
        Table.nativeSetLong(tableNativePtr, columnInfo.allIncomeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$allIncome());
        Table.nativeSetLong(tableNativePtr, columnInfo.todayWithdrawIncomeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$todayWithdrawIncome());
        Table.nativeSetLong(tableNativePtr, columnInfo.withdrawIncomeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$withdrawIncome());
        Table.nativeSetLong(tableNativePtr, columnInfo.todayWithdrawBlueDiamondIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$todayWithdrawBlueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.haveWithdrawIncomIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$haveWithdrawIncom());
        Table.nativeSetLong(tableNativePtr, columnInfo.integralCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$integralCurrNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.integralHisNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$integralHisNum());
        // The index of the new row, which equals the value just stored in cache.
        return rowIndex;
    }

    /**
     * Batch form of the single insert. The table, pointer, column info and key column are fetched
     * once for the whole run, objects already in cache are skipped, and a duplicate id throws,
     * ending the run with the earlier objects already written.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUserAccount.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmUserAccountColumnInfo columnInfo = (RealmUserAccountColumnInfo) realm.schema.getColumnInfo(RealmUserAccount.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmUserAccount object = null;
        // Each pass handles one element of the iterator, in iteration order.
        while (objects.hasNext()) {
            // Each element is cast to RealmUserAccount, so the iterator must yield only this
            // class.
            object = (RealmUserAccount) objects.next();
            // An object already in cache, from earlier in this run or from before it, is not
            // inserted again.
            if(!cache.containsKey(object)) {
                Object primaryKeyValue = ((RealmUserAccountRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$id());
                }
                // A missing id adds one row. A found id goes to the duplicate-key exception below.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$id());
                    }
                } else {
                    // The primary key is already taken
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, so the same object met again later in the
                // iterator is skipped.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$userId());
                Table.nativeSetLong(tableNativePtr, columnInfo.diamondCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$diamondCurrNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.blueDiamondCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$blueDiamondCurrNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.gameCoinCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$gameCoinCurrNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.diamondHisAllNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$diamondHisAllNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.blueDiamondHisAllNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$blueDiamondHisAllNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.gameCoinHisAllNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$gameCoinHisAllNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$score());
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$grade());
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$updateTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.handselPropsDiamondtIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$handselPropsDiamondt());
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeRateIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$gradeRate());
                Table.nativeSetLong(tableNativePtr, columnInfo.allIncomeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$allIncome());
                Table.nativeSetLong(tableNativePtr, columnInfo.todayWithdrawIncomeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$todayWithdrawIncome());
                Table.nativeSetLong(tableNativePtr, columnInfo.withdrawIncomeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$withdrawIncome());
                Table.nativeSetLong(tableNativePtr, columnInfo.todayWithdrawBlueDiamondIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$todayWithdrawBlueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.haveWithdrawIncomIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$haveWithdrawIncom());
                Table.nativeSetLong(tableNativePtr, columnInfo.integralCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$integralCurrNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.integralHisNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$integralHisNum());
            }
        }
    }

    /**
     * Like the single insert, but a row already holding the id is reused instead of throwing. For
     * example, inserting two objects with id 42 leaves one row holding the second object's values.
     */
    public static long b(Realm realm, RealmUserAccount object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUserAccount.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmUserAccountColumnInfo columnInfo = (RealmUserAccountColumnInfo) realm.schema.getColumnInfo(RealmUserAccount.class);
        long pkColumnIndex = table.getPrimaryKey();
        // id is boxed to an Integer for the lookup below.
        Integer primaryKeyValue = ((RealmUserAccountRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$id());
        }
        // Only a missing id adds a row. A found row keeps its index, and all 20 non-key columns
        // are overwritten below.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$id());
            }
        }
        // The row index is cached whether the row is new or reused.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$userId());
        Table.nativeSetLong(tableNativePtr, columnInfo.diamondCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$diamondCurrNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.blueDiamondCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$blueDiamondCurrNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.gameCoinCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$gameCoinCurrNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.diamondHisAllNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$diamondHisAllNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.blueDiamondHisAllNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$blueDiamondHisAllNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.gameCoinHisAllNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$gameCoinHisAllNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$score());
        Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$grade());
        Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$createTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$updateTime());
        Table.nativeSetLong(tableNativePtr, columnInfo.handselPropsDiamondtIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$handselPropsDiamondt());
        Table.nativeSetLong(tableNativePtr, columnInfo.gradeRateIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$gradeRate());
        Table.nativeSetLong(tableNativePtr, columnInfo.allIncomeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$allIncome());
        Table.nativeSetLong(tableNativePtr, columnInfo.todayWithdrawIncomeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$todayWithdrawIncome());
        Table.nativeSetLong(tableNativePtr, columnInfo.withdrawIncomeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$withdrawIncome());
        Table.nativeSetLong(tableNativePtr, columnInfo.todayWithdrawBlueDiamondIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$todayWithdrawBlueDiamond());
        Table.nativeSetLong(tableNativePtr, columnInfo.haveWithdrawIncomIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$haveWithdrawIncom());
        Table.nativeSetLong(tableNativePtr, columnInfo.integralCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$integralCurrNum());
        Table.nativeSetLong(tableNativePtr, columnInfo.integralHisNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$integralHisNum());
        // Returns the index of the row that now holds the object's values.
        return rowIndex;
    }

    /**
     * Batch form of the update-or-insert. For each object not yet in cache, it finds or adds the
     * row for its id and writes all 20 non-key columns, so objects sharing an id end up in one row
     * with the last one's values.
     */
    public static void b(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmUserAccount.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmUserAccountColumnInfo columnInfo = (RealmUserAccountColumnInfo) realm.schema.getColumnInfo(RealmUserAccount.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmUserAccount object = null;
        while (objects.hasNext()) {
            object = (RealmUserAccount) objects.next();
            // Objects already in cache are skipped, so one object repeated in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                Integer primaryKeyValue = ((RealmUserAccountRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$id());
                }
                // A found row is reused silently. This is where the batch differs from the insert,
                // which throws.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$id());
                    }
                }
                // Each written object's row index is recorded in cache for the caller.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$userId());
                Table.nativeSetLong(tableNativePtr, columnInfo.diamondCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$diamondCurrNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.blueDiamondCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$blueDiamondCurrNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.gameCoinCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$gameCoinCurrNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.diamondHisAllNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$diamondHisAllNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.blueDiamondHisAllNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$blueDiamondHisAllNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.gameCoinHisAllNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$gameCoinHisAllNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$score());
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$grade());
                Table.nativeSetLong(tableNativePtr, columnInfo.createTimeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$createTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$updateTime());
                Table.nativeSetLong(tableNativePtr, columnInfo.handselPropsDiamondtIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$handselPropsDiamondt());
                Table.nativeSetLong(tableNativePtr, columnInfo.gradeRateIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$gradeRate());
                Table.nativeSetLong(tableNativePtr, columnInfo.allIncomeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$allIncome());
                Table.nativeSetLong(tableNativePtr, columnInfo.todayWithdrawIncomeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$todayWithdrawIncome());
                Table.nativeSetLong(tableNativePtr, columnInfo.withdrawIncomeIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$withdrawIncome());
                Table.nativeSetLong(tableNativePtr, columnInfo.todayWithdrawBlueDiamondIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$todayWithdrawBlueDiamond());
                Table.nativeSetLong(tableNativePtr, columnInfo.haveWithdrawIncomIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$haveWithdrawIncom());
                Table.nativeSetLong(tableNativePtr, columnInfo.integralCurrNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$integralCurrNum());
                Table.nativeSetLong(tableNativePtr, columnInfo.integralHisNumIndex, rowIndex, ((RealmUserAccountRealmProxyInterface)object).realmGet$integralHisNum());
            }
        }
    }

    /**
     * Builds an unmanaged RealmUserAccount holding the same 21 values as realmObject. The depth
     * arguments bound how far callers follow links, and cache lets one source map to one copy.
     */
    public static RealmUserAccount createDetachedCopy(RealmUserAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or for a null source, nothing is copied. For example, currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed source to its copy and the smallest depth at which it was
        // copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmUserAccount unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmUserAccount) cachedObject.object;
            } else {
                unmanagedObject = (RealmUserAccount) cachedObject.object;
                // Lowers the recorded depth so later encounters compare against the shallowest
                // visit.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A fresh unmanaged instance, cached with the current depth before its fields are
            // filled.
            unmanagedObject = new RealmUserAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$id(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$id());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$userId(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$userId());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$diamondCurrNum(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$diamondCurrNum());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$blueDiamondCurrNum(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$blueDiamondCurrNum());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$gameCoinCurrNum(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$gameCoinCurrNum());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$diamondHisAllNum(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$diamondHisAllNum());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$blueDiamondHisAllNum(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$blueDiamondHisAllNum());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$gameCoinHisAllNum(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$gameCoinHisAllNum());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$score(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$score());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$grade(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$grade());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$createTime(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$createTime());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$updateTime(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$updateTime());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$handselPropsDiamondt(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$handselPropsDiamondt());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$gradeRate(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$gradeRate());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$allIncome(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$allIncome());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$todayWithdrawIncome(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$todayWithdrawIncome());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$withdrawIncome(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$withdrawIncome());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$todayWithdrawBlueDiamond(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$todayWithdrawBlueDiamond());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$haveWithdrawIncom(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$haveWithdrawIncom());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$integralCurrNum(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$integralCurrNum());
        ((RealmUserAccountRealmProxyInterface) unmanagedObject).realmSet$integralHisNum(((RealmUserAccountRealmProxyInterface) realmObject).realmGet$integralHisNum());
        // The copy holds plain values and no row reference.
        return unmanagedObject;
    }

    /**
     * Overwrites the 20 non-key fields of the managed realmObject with newObject's values and
     * returns realmObject. id is not copied because realmObject was found by that same id.
     */
    static RealmUserAccount a(Realm realm, RealmUserAccount realmObject, RealmUserAccount newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$userId(((RealmUserAccountRealmProxyInterface) newObject).realmGet$userId());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$diamondCurrNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$diamondCurrNum());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$blueDiamondCurrNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$blueDiamondCurrNum());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$gameCoinCurrNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$gameCoinCurrNum());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$diamondHisAllNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$diamondHisAllNum());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$blueDiamondHisAllNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$blueDiamondHisAllNum());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$gameCoinHisAllNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$gameCoinHisAllNum());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$score(((RealmUserAccountRealmProxyInterface) newObject).realmGet$score());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$grade(((RealmUserAccountRealmProxyInterface) newObject).realmGet$grade());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$createTime(((RealmUserAccountRealmProxyInterface) newObject).realmGet$createTime());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$updateTime(((RealmUserAccountRealmProxyInterface) newObject).realmGet$updateTime());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$handselPropsDiamondt(((RealmUserAccountRealmProxyInterface) newObject).realmGet$handselPropsDiamondt());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$gradeRate(((RealmUserAccountRealmProxyInterface) newObject).realmGet$gradeRate());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$allIncome(((RealmUserAccountRealmProxyInterface) newObject).realmGet$allIncome());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$todayWithdrawIncome(((RealmUserAccountRealmProxyInterface) newObject).realmGet$todayWithdrawIncome());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$withdrawIncome(((RealmUserAccountRealmProxyInterface) newObject).realmGet$withdrawIncome());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$todayWithdrawBlueDiamond(((RealmUserAccountRealmProxyInterface) newObject).realmGet$todayWithdrawBlueDiamond());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$haveWithdrawIncom(((RealmUserAccountRealmProxyInterface) newObject).realmGet$haveWithdrawIncom());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$integralCurrNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$integralCurrNum());
        ((RealmUserAccountRealmProxyInterface) realmObject).realmSet$integralHisNum(((RealmUserAccountRealmProxyInterface) newObject).realmGet$integralHisNum());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Lists the fields as {name:value} groups separated by commas inside RealmUserAccount = [ ],
     * for example RealmUserAccount = [{id:5},{userId:9},...].
     */
    @Override
    public String toString() {
        // An invalid object answers with a fixed text instead of reading its row, which would fail
        // the Realm check in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each value below comes from a getter, so the int fields show their narrowed values.
        StringBuilder stringBuilder = new StringBuilder("RealmUserAccount = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diamondCurrNum:");
        stringBuilder.append(realmGet$diamondCurrNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blueDiamondCurrNum:");
        stringBuilder.append(realmGet$blueDiamondCurrNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gameCoinCurrNum:");
        stringBuilder.append(realmGet$gameCoinCurrNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diamondHisAllNum:");
        stringBuilder.append(realmGet$diamondHisAllNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blueDiamondHisAllNum:");
        stringBuilder.append(realmGet$blueDiamondHisAllNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gameCoinHisAllNum:");
        stringBuilder.append(realmGet$gameCoinHisAllNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grade:");
        stringBuilder.append(realmGet$grade());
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
        stringBuilder.append("{handselPropsDiamondt:");
        stringBuilder.append(realmGet$handselPropsDiamondt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeRate:");
        stringBuilder.append(realmGet$gradeRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allIncome:");
        stringBuilder.append(realmGet$allIncome());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{todayWithdrawIncome:");
        stringBuilder.append(realmGet$todayWithdrawIncome());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withdrawIncome:");
        stringBuilder.append(realmGet$withdrawIncome());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{todayWithdrawBlueDiamond:");
        stringBuilder.append(realmGet$todayWithdrawBlueDiamond());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{haveWithdrawIncom:");
        stringBuilder.append(realmGet$haveWithdrawIncom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integralCurrNum:");
        stringBuilder.append(realmGet$integralCurrNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integralHisNum:");
        stringBuilder.append(realmGet$integralHisNum());
        stringBuilder.append("}");
        // Closes the list opened by the prefix, with no comma after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row holder that the static methods use to attach a proxy to a row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm path, the table name and the row index, so two proxies on the same row
     * give equal hashes whatever their field values. It reads the proxy state directly and needs a
     * Realm and a row attached.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation over the three parts, with a null part counted as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high and low 32 bits of the index by XOR. Index 5 adds 5, and index 4294967297
        // adds 1 XOR 1, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are this exact class and point to the same Realm path, table
     * name and row index. Field values are not compared, so two rows with identical values are
     * still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain unmanaged RealmUserAccount is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmUserAccountRealmProxy aRealmUserAccount = (RealmUserAccountRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmUserAccount.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmUserAccount.proxyState.getRow$realm().getTable().getName();
        // Same null-safe rule for the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table, so the row index alone decides.
        if (proxyState.getRow$realm().getIndex() != aRealmUserAccount.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

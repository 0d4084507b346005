/*
 * Maps RealmHandselUser objects onto rows of the "class_RealmHandselUser" table, which has a
 * nullable string primary key "id", three non-null integer columns and a link "userBasicInfo" to
 * the RealmUser table. The instance side is a managed proxy whose accessors read and write the
 * current row through the shared ProxyState and the column indexes in RealmHandselUserColumnInfo,
 * calling checkIfValid on the Realm first. The static side creates and validates the table, copies
 * or updates unmanaged objects into a Realm, builds objects from JSON, writes rows directly
 * through native table calls, and makes detached copies. Every path that reaches userBasicInfo
 * hands that object to RealmUserRealmProxy, and identity maps passed along the calls let an object
 * met twice in one call be reused instead of written again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrarex.kratos.data.api.response.realm.RealmHandselUser;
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

public class RealmHandselUserProxy extends RealmHandselUser
  implements HandselInfoProxy, RealmObjectProxy
{

  /**
   * Column names in the same order createTable adds the columns; the list is wrapped so callers of
   * getFieldNames cannot modify it.
   */
  private static final List<String> FIELD_NAMES;
  /**
   * Column indexes resolved for this table, used by every accessor to address a column of the
   * current row.
   */
  private final RealmHandselUserColumnInfo columnInfo;
  /**
   * Holds the Realm and row this proxy is bound to; a new proxy is unbound until setRealm$realm
   * and setRow$realm are called on it, as copyOrUpdate and createOrUpdateUsingJsonObject do.
   */
  private final ProxyState proxyState;

  static
  {
    ArrayList localArrayList = new ArrayList();
    localArrayList.add("id");
    localArrayList.add("handselUserId");
    localArrayList.add("userId");
    localArrayList.add("blueDiamond");
    localArrayList.add("userBasicInfo");
    FIELD_NAMES = Collections.unmodifiableList(localArrayList);
  }

  /**
   * Takes the column info resolved by validateTable; the cast throws ClassCastException if column
   * info of another type is passed.
   */
  RealmHandselUserProxy(ColumnInfo paramColumnInfo)
  {
    columnInfo = ((RealmHandselUserColumnInfo)paramColumnInfo);
    proxyState = new ProxyState<>(RealmHandselUser.class, this);
  }

  /**
   * Creates a new managed row from an object and copies every field into it. The map ties source
   * objects to their managed copies: a hit returns the earlier copy, and a new copy is put into
   * the map before the link is followed, so any later step of the same copy that looks this source
   * object up gets this copy instead of a second row.
   */
  public static RealmHandselUser copy(Realm paramRealm, RealmHandselUser paramRealmHandselUser, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    RealmObjectProxy localRealmObjectProxy = paramMap.get(paramRealmHandselUser);
    RealmHandselUser localRealmHandselUser;
    if (localRealmObjectProxy != null)
    {
      localRealmHandselUser = (RealmHandselUser)localRealmObjectProxy;
    }
    else
    {
      // The source id is handed to createObject as the primary key of the new row.
      localRealmHandselUser = paramRealm.createObject(RealmHandselUser.class, (Object)((HandselInfoProxy)paramRealmHandselUser).realmGet$id());
      paramMap.put(paramRealmHandselUser, (RealmObjectProxy)localRealmHandselUser);
      ((HandselInfoProxy)localRealmHandselUser).realmSet$id(((HandselInfoProxy)paramRealmHandselUser).realmGet$id());
      ((HandselInfoProxy)localRealmHandselUser).realmSet$handselUserId(((HandselInfoProxy)paramRealmHandselUser).realmGet$handselUserId());
      ((HandselInfoProxy)localRealmHandselUser).realmSet$userId(((HandselInfoProxy)paramRealmHandselUser).realmGet$userId());
      ((HandselInfoProxy)localRealmHandselUser).realmSet$blueDiamond(((HandselInfoProxy)paramRealmHandselUser).realmGet$blueDiamond());
      // The link is copied in three ways: a RealmUser already copied in this call tree is reused
      // from the map, a new one goes through RealmUserRealmProxy.copyOrUpdate with the same update
      // flag, and null clears the link.
      RealmUser localRealmUser = ((HandselInfoProxy)paramRealmHandselUser).realmGet$userBasicInfo();
      if (localRealmUser != null)
      {
        RealmUser localCachedRealmUser = (RealmUser)paramMap.get(localRealmUser);
        if (localCachedRealmUser != null)
          ((HandselInfoProxy)localRealmHandselUser).realmSet$userBasicInfo(localCachedRealmUser);
        else
          ((HandselInfoProxy)localRealmHandselUser).realmSet$userBasicInfo(RealmUserRealmProxy.copyOrUpdate(paramRealm, localRealmUser, paramBoolean, paramMap));
      }
      else
      {
        ((HandselInfoProxy)localRealmHandselUser).realmSet$userBasicInfo(null);
      }
    }
    return localRealmHandselUser;
  }

  /**
   * Returns a managed RealmHandselUser for the given object. An object already managed by a Realm
   * at the same path is returned as it is; one whose Realm belongs to another thread is rejected.
   * Otherwise, with the update flag set and a row already holding the same id, that row is
   * overwritten through update; in every other case a new row is made through copy.
   */
  public static RealmHandselUser copyOrUpdate(Realm paramRealm, RealmHandselUser paramRealmHandselUser, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    // The thread ids of the source object's Realm and the target Realm are compared, and an object
    // from another thread is refused with IllegalArgumentException.
    if ((paramRealmHandselUser instanceof RealmObjectProxy) && (((RealmObjectProxy)paramRealmHandselUser).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)paramRealmHandselUser).realmGet$proxyState().getRealm$realm().threadId != paramRealm.threadId))
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    // Copying is needed when the object is unmanaged, has no Realm attached, or lives in a Realm
    // file at a different path.
    if (!(paramRealmHandselUser instanceof RealmObjectProxy) || (((RealmObjectProxy)paramRealmHandselUser).realmGet$proxyState().getRealm$realm() == null) || !((RealmObjectProxy)paramRealmHandselUser).realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath()))
    {
      // An object already handled earlier in this same call tree is returned from the map instead
      // of being copied again.
      RealmObjectProxy localRealmObjectProxy = paramMap.get(paramRealmHandselUser);
      if (localRealmObjectProxy != null)
      {
        paramRealmHandselUser = (RealmHandselUser)localRealmObjectProxy;
      }
      else
      {
        RealmHandselUserProxy localRealmHandselUserProxy = null;
        boolean canUpdate;
        if (paramBoolean)
        {
          // Look for an existing row with the same primary key
          Table localTable = paramRealm.getTable(RealmHandselUser.class);
          long pkColumnIndex = localTable.getPrimaryKey();
          // A null id is looked up with findFirstNull because the id column is nullable and null
          // is itself a key that one row can hold.
          String str = ((HandselInfoProxy)paramRealmHandselUser).realmGet$id();
          long l;
          if (str == null)
            l = localTable.findFirstNull(pkColumnIndex);
          else
            l = localTable.findFirstString(pkColumnIndex, str);
          // findFirstNull and findFirstString return -1 when no row matches.
          if (l != -1L)
          {
            localRealmHandselUserProxy = new RealmHandselUserProxy(paramRealm.schema.getColumnInfo(RealmHandselUser.class));
            localRealmHandselUserProxy.realmGet$proxyState().setRealm$realm(paramRealm);
            localRealmHandselUserProxy.realmGet$proxyState().setRow$realm(localTable.getUncheckedRow(l));
            // The proxy for the found row is stored in the map before update runs, so steps of the
            // same call that look this source object up resolve to the existing row.
            paramMap.put(paramRealmHandselUser, localRealmHandselUserProxy);
            canUpdate = paramBoolean;
          }
          else
          {
            // No existing row: copy is used even though updating was asked for, and it still
            // receives the true flag so the linked RealmUser is copied or updated.
            canUpdate = false;
          }
        }
        else
        {
          // Updating is off here, so canUpdate is false and copy always creates a new row.
          canUpdate = paramBoolean;
        }
        if (canUpdate)
          paramRealmHandselUser = update(paramRealm, localRealmHandselUserProxy, paramRealmHandselUser, paramMap);
        else
          paramRealmHandselUser = copy(paramRealm, paramRealmHandselUser, paramBoolean, paramMap);
      }
    }
    return paramRealmHandselUser;
  }

  public static String getTableName()
  {
    // The same table name literal is used by createTable and validateTable.
    return "class_RealmHandselUser";
  }

  public static List<String> getFieldNames()
  {
    return FIELD_NAMES;
  }

  /**
   * Builds or updates a managed object from a JSONObject. With the update flag, an existing row
   * whose id equals the JSON "id" is reused; otherwise a new object is created with the JSON id as
   * primary key. Only keys present in the JSON are written, so a reused row keeps the values of
   * fields the JSON omits. Example: {"id":"a","userId":7} against an existing row "a" changes only
   * userId and leaves handselUserId, blueDiamond and the link as they were.
   */
  public static RealmHandselUser createOrUpdateUsingJsonObject(Realm paramRealm, JSONObject paramJSONObject, boolean paramBoolean)
    throws JSONException
  {
    RealmHandselUserProxy localRealmHandselUserProxy;
    if (paramBoolean)
    {
      Table localTable = paramRealm.getTable(RealmHandselUser.class);
      long pkColumnIndex = localTable.getPrimaryKey();
      long l;
      // org.json isNull is true both for an absent "id" key and for an explicit JSON null, so
      // either case searches for the row whose id is null.
      if (paramJSONObject.isNull("id"))
        l = localTable.findFirstNull(pkColumnIndex);
      else
        l = localTable.findFirstString(pkColumnIndex, paramJSONObject.getString("id"));
      if (l != -1L)
      {
        localRealmHandselUserProxy = new RealmHandselUserProxy(paramRealm.schema.getColumnInfo(RealmHandselUser.class));
        localRealmHandselUserProxy.realmGet$proxyState().setRealm$realm(paramRealm);
        localRealmHandselUserProxy.realmGet$proxyState().setRow$realm(localTable.getUncheckedRow(l));
      }
      else
      {
        localRealmHandselUserProxy = null;
      }
    }
    else
    {
      localRealmHandselUserProxy = null;
    }
    // Reached when no row was found or updating is off; the JSON id, including an explicit null,
    // becomes the primary key of the new object.
    if (localRealmHandselUserProxy == null)
    {
      if (paramJSONObject.has("id"))
      {
        if (paramJSONObject.isNull("id"))
          localRealmHandselUserProxy = (RealmHandselUserProxy)paramRealm.createObject(RealmHandselUser.class, (Object)null);
        else
          localRealmHandselUserProxy = (RealmHandselUserProxy)paramRealm.createObject(RealmHandselUser.class, (Object)paramJSONObject.getString("id"));
      }
      else
      {
        // Without an "id" key the object is created with no primary key value passed.
        localRealmHandselUserProxy = (RealmHandselUserProxy)paramRealm.createObject(RealmHandselUser.class);
      }
    }
    // The id is written again after creation; on a reused row this stores the same value the
    // lookup matched.
    if (paramJSONObject.has("id"))
    {
      if (paramJSONObject.isNull("id"))
        ((HandselInfoProxy)localRealmHandselUserProxy).realmSet$id(null);
      else
        ((HandselInfoProxy)localRealmHandselUserProxy).realmSet$id(paramJSONObject.getString("id"));
    }
    // The three integer fields reject JSON null with IllegalArgumentException because their
    // columns are not nullable; getInt throws JSONException when the value cannot be read as a
    // number.
    if (paramJSONObject.has("handselUserId"))
    {
      if (paramJSONObject.isNull("handselUserId"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'handselUserId' to null.");
      ((HandselInfoProxy)localRealmHandselUserProxy).realmSet$handselUserId(paramJSONObject.getInt("handselUserId"));
    }
    if (paramJSONObject.has("userId"))
    {
      if (paramJSONObject.isNull("userId"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      ((HandselInfoProxy)localRealmHandselUserProxy).realmSet$userId(paramJSONObject.getInt("userId"));
    }
    if (paramJSONObject.has("blueDiamond"))
    {
      if (paramJSONObject.isNull("blueDiamond"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
      ((HandselInfoProxy)localRealmHandselUserProxy).realmSet$blueDiamond(paramJSONObject.getInt("blueDiamond"));
    }
    // The nested user object is handed to RealmUserRealmProxy with the same update flag and the
    // returned managed RealmUser becomes the link; JSON null clears the link.
    if (paramJSONObject.has("userBasicInfo"))
    {
      if (paramJSONObject.isNull("userBasicInfo"))
      {
        ((HandselInfoProxy)localRealmHandselUserProxy).realmSet$userBasicInfo(null);
      }
      else
      {
        RealmUser localRealmUser = RealmUserRealmProxy.createOrUpdateUsingJsonObject(paramRealm, paramJSONObject.getJSONObject("userBasicInfo"), paramBoolean);
        ((HandselInfoProxy)localRealmHandselUserProxy).realmSet$userBasicInfo(localRealmUser);
      }
    }
    return localRealmHandselUserProxy;
  }

  /**
   * Reads one JSON object from the stream into a newly created managed object, one key at a time.
   * The object is created before any key is read, so no primary key value is given at creation and
   * "id" is written only when that key appears. Keys other than the five fields are skipped with
   * skipValue, so extra JSON members do not fail the read.
   */
  public static RealmHandselUser createUsingJsonStream(Realm paramRealm, JsonReader paramJsonReader)
    throws IOException
  {
    RealmHandselUser localRealmHandselUser = paramRealm.createObject(RealmHandselUser.class);
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext())
    {
      String str = paramJsonReader.nextName();
      if (str.equals("id"))
      {
        // A JSON null is consumed with skipValue before the field is cleared, so the reader moves
        // past the token it only peeked at.
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          ((HandselInfoProxy)localRealmHandselUser).realmSet$id(null);
        }
        else
        {
          ((HandselInfoProxy)localRealmHandselUser).realmSet$id(paramJsonReader.nextString());
        }
      }
      else if (str.equals("handselUserId"))
      {
        // The null token is consumed before throwing, which leaves the reader past the rejected
        // value.
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'handselUserId' to null.");
        }
        ((HandselInfoProxy)localRealmHandselUser).realmSet$handselUserId(paramJsonReader.nextInt());
      }
      else if (str.equals("userId"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        ((HandselInfoProxy)localRealmHandselUser).realmSet$userId(paramJsonReader.nextInt());
      }
      else if (str.equals("blueDiamond"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'blueDiamond' to null.");
        }
        ((HandselInfoProxy)localRealmHandselUser).realmSet$blueDiamond(paramJsonReader.nextInt());
      }
      else if (str.equals("userBasicInfo"))
      {
        if (paramJsonReader.peek() == JsonToken.NULL)
        {
          paramJsonReader.skipValue();
          ((HandselInfoProxy)localRealmHandselUser).realmSet$userBasicInfo(null);
        }
        else
        {
          // The nested object is read from the same reader by RealmUserRealmProxy, and this loop
          // then continues with whatever key follows it.
          RealmUser localRealmUser = RealmUserRealmProxy.createUsingJsonStream(paramRealm, paramJsonReader);
          ((HandselInfoProxy)localRealmHandselUser).realmSet$userBasicInfo(localRealmUser);
        }
      }
      else
      {
        paramJsonReader.skipValue();
      }
    }
    // endObject needs every member of the object consumed, which the loop ensures by reading or
    // skipping each value.
    paramJsonReader.endObject();
    return localRealmHandselUser;
  }

  /**
   * Makes a plain, unmanaged RealmHandselUser holding the values of the given object, following
   * userBasicInfo one level deeper. paramInt1 is the current depth and paramInt2 the maximum: a
   * call deeper than the maximum, or with a null object, returns null. The map caches each copy
   * with the smallest depth at which it was made, so an object reached several times is copied
   * once.
   */
  public static RealmHandselUser createDetachedCopy(RealmHandselUser paramRealmHandselUser, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    RealmHandselUser localRealmHandselUser;
    if (paramInt1 <= paramInt2 && paramRealmHandselUser != null)
    {
      RealmObjectProxy.CacheData localCacheData = paramMap.get(paramRealmHandselUser);
      if (localCacheData != null)
      {
        // A copy cached at this depth or shallower is reused as it is. If this call is shallower,
        // e.g. cached minDepth 2 and now depth 1, the same copy is refilled and minDepth lowered
        // to 1, so its link is copied with one more level of depth left.
        if (paramInt1 >= localCacheData.minDepth)
          return (RealmHandselUser)localCacheData.object;
        localRealmHandselUser = (RealmHandselUser)localCacheData.object;
        localCacheData.minDepth = paramInt1;
      }
      else
      {
        localRealmHandselUser = new RealmHandselUser();
        // The new copy is cached before its fields are filled, so a link that leads back to this
        // object gets this instance instead of another copy.
        paramMap.put(paramRealmHandselUser, new RealmObjectProxy.CacheData<>(paramInt1, localRealmHandselUser));
      }
      ((HandselInfoProxy)localRealmHandselUser).realmSet$id(((HandselInfoProxy)paramRealmHandselUser).realmGet$id());
      ((HandselInfoProxy)localRealmHandselUser).realmSet$handselUserId(((HandselInfoProxy)paramRealmHandselUser).realmGet$handselUserId());
      ((HandselInfoProxy)localRealmHandselUser).realmSet$userId(((HandselInfoProxy)paramRealmHandselUser).realmGet$userId());
      ((HandselInfoProxy)localRealmHandselUser).realmSet$blueDiamond(((HandselInfoProxy)paramRealmHandselUser).realmGet$blueDiamond());
      ((HandselInfoProxy)localRealmHandselUser).realmSet$userBasicInfo(RealmUserRealmProxy.createDetachedCopy(((HandselInfoProxy)paramRealmHandselUser).realmGet$userBasicInfo(), paramInt1 + 1, paramInt2, paramMap));
    }
    else
    {
      localRealmHandselUser = null;
    }
    return localRealmHandselUser;
  }

  /**
   * Overwrites an existing managed row (paramRealmHandselUser1) with the values of
   * paramRealmHandselUser2 and returns that managed object. The id is not written, since the row
   * was found by that id. The linked RealmUser is reused from the map when already handled,
   * otherwise copied or updated with the update flag true, and a null link clears the column.
   */
  static RealmHandselUser update(Realm paramRealm, RealmHandselUser paramRealmHandselUser1, RealmHandselUser paramRealmHandselUser2, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    ((HandselInfoProxy)paramRealmHandselUser1).realmSet$handselUserId(((HandselInfoProxy)paramRealmHandselUser2).realmGet$handselUserId());
    ((HandselInfoProxy)paramRealmHandselUser1).realmSet$userId(((HandselInfoProxy)paramRealmHandselUser2).realmGet$userId());
    ((HandselInfoProxy)paramRealmHandselUser1).realmSet$blueDiamond(((HandselInfoProxy)paramRealmHandselUser2).realmGet$blueDiamond());
    RealmUser localRealmUser = ((HandselInfoProxy)paramRealmHandselUser2).realmGet$userBasicInfo();
    if (localRealmUser != null)
    {
      RealmUser localCachedRealmUser = (RealmUser)paramMap.get(localRealmUser);
      if (localCachedRealmUser != null)
        ((HandselInfoProxy)paramRealmHandselUser1).realmSet$userBasicInfo(localCachedRealmUser);
      else
        ((HandselInfoProxy)paramRealmHandselUser1).realmSet$userBasicInfo(RealmUserRealmProxy.copyOrUpdate(paramRealm, localRealmUser, true, paramMap));
    }
    else
    {
      ((HandselInfoProxy)paramRealmHandselUser1).realmSet$userBasicInfo(null);
    }
    return paramRealmHandselUser1;
  }

  /**
   * Writes one object straight into the table through native calls without creating a proxy and
   * returns its row index. A row that already holds the same id is passed to
   * throwDuplicatePrimaryKeyException instead of being reused, which is where this differs from
   * insertOrUpdate.
   */
  public static long insert(Realm paramRealm, RealmHandselUser paramRealmHandselUser, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(RealmHandselUser.class);
    long tableNativePtr = localTable.getNativeTablePointer();
    RealmHandselUserColumnInfo localColumnInfo = (RealmHandselUserColumnInfo)paramRealm.schema.getColumnInfo(RealmHandselUser.class);
    long pkColumnIndex = localTable.getPrimaryKey();
    String str = ((HandselInfoProxy)paramRealmHandselUser).realmGet$id();
    long rowIndex;
    if (str == null)
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    else
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, str);
    if (rowIndex == -1L)
    {
      // nativeAddEmptyRow adds one row and returns its index; the key is written only when it is
      // non-null.
      rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
      if (str != null)
        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, str);
    }
    else
    {
      Table.throwDuplicatePrimaryKeyException((Object)str);
    }
    // The row index is recorded before the link is followed, so later steps of the same insert
    // that look this object up in the map find this row.
    paramMap.put(paramRealmHandselUser, rowIndex);
    Table.nativeSetLong(tableNativePtr, localColumnInfo.handselUserIdIndex, rowIndex, ((HandselInfoProxy)paramRealmHandselUser).realmGet$handselUserId());
    Table.nativeSetLong(tableNativePtr, localColumnInfo.userIdIndex, rowIndex, ((HandselInfoProxy)paramRealmHandselUser).realmGet$userId());
    Table.nativeSetLong(tableNativePtr, localColumnInfo.blueDiamondIndex, rowIndex, ((HandselInfoProxy)paramRealmHandselUser).realmGet$blueDiamond());
    RealmUser localRealmUser = ((HandselInfoProxy)paramRealmHandselUser).realmGet$userBasicInfo();
    // A null link is left as it is on the new row; no nullify call is made on this path.
    if (localRealmUser != null)
    {
      Long localCachedIndex = paramMap.get(localRealmUser);
      // A RealmUser already written in this call tree reuses its row index from the map; otherwise
      // it is inserted and its new index is used.
      Long localLinkIndex = localCachedIndex == null ? Long.valueOf(RealmUserRealmProxy.insert(paramRealm, localRealmUser, paramMap)) : localCachedIndex;
      Table.nativeSetLink(tableNativePtr, localColumnInfo.userBasicInfoIndex, rowIndex, localLinkIndex);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert: the table, its column info and the primary key column are looked up once
   * and reused for every object. Objects already in the map, such as repeats in the iterator or
   * ones written earlier as links, are skipped.
   */
  public static void insert(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(RealmHandselUser.class);
    long tableNativePtr = localTable.getNativeTablePointer();
    RealmHandselUserColumnInfo localColumnInfo = (RealmHandselUserColumnInfo)paramRealm.schema.getColumnInfo(RealmHandselUser.class);
    long pkColumnIndex = localTable.getPrimaryKey();
    while (paramIterator.hasNext())
    {
      RealmHandselUser localRealmHandselUser = (RealmHandselUser)paramIterator.next();
      if (!paramMap.containsKey(localRealmHandselUser))
      {
        String str = ((HandselInfoProxy)localRealmHandselUser).realmGet$id();
        long rowIndex;
        if (str == null)
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        else
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, str);
        if (rowIndex == -1L)
        {
          rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
          if (str != null)
            Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, str);
        }
        else
        {
          Table.throwDuplicatePrimaryKeyException((Object)str);
        }
        paramMap.put(localRealmHandselUser, rowIndex);
        Table.nativeSetLong(tableNativePtr, localColumnInfo.handselUserIdIndex, rowIndex, ((HandselInfoProxy)localRealmHandselUser).realmGet$handselUserId());
        Table.nativeSetLong(tableNativePtr, localColumnInfo.userIdIndex, rowIndex, ((HandselInfoProxy)localRealmHandselUser).realmGet$userId());
        Table.nativeSetLong(tableNativePtr, localColumnInfo.blueDiamondIndex, rowIndex, ((HandselInfoProxy)localRealmHandselUser).realmGet$blueDiamond());
        RealmUser localRealmUser = ((HandselInfoProxy)localRealmHandselUser).realmGet$userBasicInfo();
        if (localRealmUser != null)
        {
          Long localLinkIndex = paramMap.get(localRealmUser);
          if (localLinkIndex == null)
            localLinkIndex = RealmUserRealmProxy.insert(paramRealm, localRealmUser, paramMap);
          // This loop sets the link through the Table object, while the other write paths call
          // nativeSetLink directly; both take the same column, row and target index.
          localTable.setLink(localColumnInfo.userBasicInfoIndex, rowIndex, localLinkIndex.longValue());
        }
      }
    }
  }

  /**
   * Like insert, but a row with the same id is reused and overwritten instead of reported, so the
   * call works for both new and existing keys. It returns the row index and writes all five
   * columns, clearing userBasicInfo when the object has no link.
   */
  public static long insertOrUpdate(Realm paramRealm, RealmHandselUser paramRealmHandselUser, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(RealmHandselUser.class);
    long tableNativePtr = localTable.getNativeTablePointer();
    RealmHandselUserColumnInfo localColumnInfo = (RealmHandselUserColumnInfo)paramRealm.schema.getColumnInfo(RealmHandselUser.class);
    long pkColumnIndex = localTable.getPrimaryKey();
    String str = ((HandselInfoProxy)paramRealmHandselUser).realmGet$id();
    long rowIndex;
    if (str == null)
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    else
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, str);
    if (rowIndex == -1L)
    {
      rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
      if (str != null)
        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, str);
    }
    paramMap.put(paramRealmHandselUser, rowIndex);
    Table.nativeSetLong(tableNativePtr, localColumnInfo.handselUserIdIndex, rowIndex, ((HandselInfoProxy)paramRealmHandselUser).realmGet$handselUserId());
    Table.nativeSetLong(tableNativePtr, localColumnInfo.userIdIndex, rowIndex, ((HandselInfoProxy)paramRealmHandselUser).realmGet$userId());
    Table.nativeSetLong(tableNativePtr, localColumnInfo.blueDiamondIndex, rowIndex, ((HandselInfoProxy)paramRealmHandselUser).realmGet$blueDiamond());
    RealmUser localRealmUser = ((HandselInfoProxy)paramRealmHandselUser).realmGet$userBasicInfo();
    if (localRealmUser != null)
    {
      Long localCachedIndex = paramMap.get(localRealmUser);
      Long localLinkIndex = localCachedIndex == null ? Long.valueOf(RealmUserRealmProxy.insertOrUpdate(paramRealm, localRealmUser, paramMap)) : localCachedIndex;
      Table.nativeSetLink(tableNativePtr, localColumnInfo.userBasicInfoIndex, rowIndex, localLinkIndex);
    }
    else
    {
      // Clearing matters here because a reused row may still hold a link from earlier data.
      Table.nativeNullifyLink(tableNativePtr, localColumnInfo.userBasicInfoIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate with the same rule of skipping objects already in the map; the
   * table, column info and key column are looked up once before the loop.
   */
  public static void insertOrUpdate(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(RealmHandselUser.class);
    long tableNativePtr = localTable.getNativeTablePointer();
    RealmHandselUserColumnInfo localColumnInfo = (RealmHandselUserColumnInfo)paramRealm.schema.getColumnInfo(RealmHandselUser.class);
    long pkColumnIndex = localTable.getPrimaryKey();
    while (paramIterator.hasNext())
    {
      RealmHandselUser localRealmHandselUser = (RealmHandselUser)paramIterator.next();
      if (!paramMap.containsKey(localRealmHandselUser))
      {
        String str = ((HandselInfoProxy)localRealmHandselUser).realmGet$id();
        long rowIndex;
        if (str == null)
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        else
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, str);
        if (rowIndex == -1L)
        {
          rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
          if (str != null)
            Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, str);
        }
        paramMap.put(localRealmHandselUser, rowIndex);
        Table.nativeSetLong(tableNativePtr, localColumnInfo.handselUserIdIndex, rowIndex, ((HandselInfoProxy)localRealmHandselUser).realmGet$handselUserId());
        Table.nativeSetLong(tableNativePtr, localColumnInfo.userIdIndex, rowIndex, ((HandselInfoProxy)localRealmHandselUser).realmGet$userId());
        Table.nativeSetLong(tableNativePtr, localColumnInfo.blueDiamondIndex, rowIndex, ((HandselInfoProxy)localRealmHandselUser).realmGet$blueDiamond());
        RealmUser localRealmUser = ((HandselInfoProxy)localRealmHandselUser).realmGet$userBasicInfo();
        if (localRealmUser != null)
        {
          Long localLinkIndex = paramMap.get(localRealmUser);
          if (localLinkIndex == null)
            localLinkIndex = RealmUserRealmProxy.insertOrUpdate(paramRealm, localRealmUser, paramMap);
          Table.nativeSetLink(tableNativePtr, localColumnInfo.userBasicInfoIndex, rowIndex, localLinkIndex);
        }
        else
        {
          Table.nativeNullifyLink(tableNativePtr, localColumnInfo.userBasicInfoIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Every accessor first calls checkIfValid on the Realm, so use of a closed Realm fails there
   * before the row is touched. A null link reads as null; otherwise the stored row index is turned
   * into a RealmUser from the same Realm.
   */
  @Override
  public RealmUser realmGet$userBasicInfo()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().isNullLink(this.columnInfo.userBasicInfoIndex) ? null : this.proxyState.getRealm$realm().get(RealmUser.class, this.proxyState.getRow$realm().getLink(this.columnInfo.userBasicInfoIndex));
  }

  /**
   * Accepts only a valid, managed RealmUser from this very Realm instance; the check compares
   * instances, not paths. The link stores the row index of that user, and null clears it.
   */
  @Override
  public void realmSet$userBasicInfo(RealmUser paramRealmUser)
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramRealmUser == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.userBasicInfoIndex);
    }
    else
    {
      if (!RealmObject.isValid(paramRealmUser))
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      if (((RealmObjectProxy)paramRealmUser).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm())
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      this.proxyState.getRow$realm().setLink(this.columnInfo.userBasicInfoIndex, ((RealmObjectProxy)paramRealmUser).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  public String realmGet$id()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
  }

  /**
   * The id column is nullable, so null goes through setNull rather than setString.
   */
  @Override
  public void realmSet$id(String paramString)
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (paramString == null)
      this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
    else
      this.proxyState.getRow$realm().setString(this.columnInfo.idIndex, paramString);
  }

  /**
   * Integer columns are stored as long and the getters narrow to int, so a stored value outside
   * the int range wraps, e.g. 2147483648 reads as -2147483648.
   */
  @Override
  public int realmGet$handselUserId()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return(int)this.proxyState.getRow$realm().getLong(this.columnInfo.handselUserIdIndex);
  }

  /**
   * The int is widened to long, so no range check is needed in this direction.
   */
  @Override
  public void realmSet$handselUserId(int paramInt)
  {
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.handselUserIdIndex, paramInt);
  }

  @Override
  public int realmGet$userId()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return(int)this.proxyState.getRow$realm().getLong(this.columnInfo.userIdIndex);
  }

  @Override
  public void realmSet$userId(int paramInt)
  {
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.userIdIndex, paramInt);
  }

  @Override
  public int realmGet$blueDiamond()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return(int)this.proxyState.getRow$realm().getLong(this.columnInfo.blueDiamondIndex);
  }

  @Override
  public void realmSet$blueDiamond(int paramInt)
  {
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.blueDiamondIndex, paramInt);
  }

  /**
   * Creates the table with its five columns on first use and otherwise returns the existing table
   * unchanged. The RealmUser table is created first when missing, since the link column needs its
   * target table. Column order matches FIELD_NAMES; id is the only nullable column and gets a
   * search index before being made the primary key.
   */
  public static Table createTable(io.realm.internal.ImplicitTransaction paramRealmTransaction)
  {
    Table localTable;
    if (!paramRealmTransaction.hasTable("class_RealmHandselUser"))
    {
      localTable = paramRealmTransaction.getTable("class_RealmHandselUser");
      localTable.addColumn(RealmFieldType.STRING, "id", true);
      localTable.addColumn(RealmFieldType.INTEGER, "handselUserId", false);
      localTable.addColumn(RealmFieldType.INTEGER, "userId", false);
      localTable.addColumn(RealmFieldType.INTEGER, "blueDiamond", false);
      if (!paramRealmTransaction.hasTable("class_RealmUser"))
        RealmUserRealmProxy.initTable(paramRealmTransaction);
      localTable.addColumnLink(RealmFieldType.OBJECT, "userBasicInfo", paramRealmTransaction.getTable("class_RealmUser"));
      localTable.addSearchIndex(localTable.getColumnIndex("id"));
      localTable.setPrimaryKey("id");
    }
    else
    {
      localTable = paramRealmTransaction.getTable("class_RealmHandselUser");
    }
    return localTable;
  }

  /**
   * Checks that an existing table matches this model and returns the resolved column indexes. Each
   * mismatch throws RealmMigrationNeededException with the file path: a missing table, a column
   * count other than 5, and for each field a missing column, wrong type or wrong nullability, plus
   * the primary key and search index on id and the target of the link.
   */
  public static RealmHandselUserColumnInfo validateTable(io.realm.internal.ImplicitTransaction paramRealmTransaction)
  {
    if (!paramRealmTransaction.hasTable("class_RealmHandselUser"))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "The 'RealmHandselUser' class is missing from the schema for this Realm.");
    Table localTable = paramRealmTransaction.getTable("class_RealmHandselUser");
    if (localTable.getColumnCount() != 5L)
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Field count does not match - expected 5 but was " + localTable.getColumnCount());
    // Name-to-type map of the current columns, so fields are checked by name regardless of their
    // position.
    HashMap localHashMap = new HashMap();
    for (long l = 0L; l < 5L; l += 1L)
      localHashMap.put(localTable.getColumnName(l), localTable.getColumnType(l));
    // Column info is built before the per-field checks because the nullability and link checks
    // need its indexes.
    RealmHandselUserColumnInfo localColumnInfo = new RealmHandselUserColumnInfo(paramRealmTransaction.getPath(), localTable);
    if (!localHashMap.containsKey("id"))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (localHashMap.get("id") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
    // id must be nullable, matching createTable; the three integer fields below must be the
    // reverse, not nullable.
    if (!localTable.isColumnNullable(localColumnInfo.idIndex))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    if (localTable.getPrimaryKey() != localTable.getColumnIndex("id"))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
    if (!localTable.hasSearchIndex(localTable.getColumnIndex("id")))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    if (!localHashMap.containsKey("handselUserId"))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Missing field 'handselUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (localHashMap.get("handselUserId") != RealmFieldType.INTEGER)
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Invalid type 'int' for field 'handselUserId' in existing Realm file.");
    if (localTable.isColumnNullable(localColumnInfo.handselUserIdIndex))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Field 'handselUserId' does support null values in the existing Realm file. Use corresponding boxed type for field 'handselUserId' or migrate using RealmObjectSchema.setNullable().");
    if (!localHashMap.containsKey("userId"))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (localHashMap.get("userId") != RealmFieldType.INTEGER)
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Invalid type 'int' for field 'userId' in existing Realm file.");
    if (localTable.isColumnNullable(localColumnInfo.userIdIndex))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Field 'userId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userId' or migrate using RealmObjectSchema.setNullable().");
    if (!localHashMap.containsKey("blueDiamond"))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Missing field 'blueDiamond' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (localHashMap.get("blueDiamond") != RealmFieldType.INTEGER)
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Invalid type 'int' for field 'blueDiamond' in existing Realm file.");
    if (localTable.isColumnNullable(localColumnInfo.blueDiamondIndex))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Field 'blueDiamond' does support null values in the existing Realm file. Use corresponding boxed type for field 'blueDiamond' or migrate using RealmObjectSchema.setNullable().");
    if (!localHashMap.containsKey("userBasicInfo"))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Missing field 'userBasicInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (localHashMap.get("userBasicInfo") != RealmFieldType.OBJECT)
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Invalid type 'RealmUser' for field 'userBasicInfo'");
    if (!paramRealmTransaction.hasTable("class_RealmUser"))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Missing class 'class_RealmUser' for field 'userBasicInfo'");
    Table localUserTable = paramRealmTransaction.getTable("class_RealmUser");
    // The link column must point to a table with the same schema as class_RealmUser.
    if (!localTable.getLinkTarget(localColumnInfo.userBasicInfoIndex).hasSameSchema(localUserTable))
      throw new RealmMigrationNeededException(paramRealmTransaction.getPath(), "Invalid RealmObject for field 'userBasicInfo': '" + localTable.getLinkTarget(localColumnInfo.userBasicInfoIndex).getName() + "' expected - was '" + localUserTable.getName() + "'");
    return localColumnInfo;
  }

  /**
   * An object that is no longer valid prints as "Invalid object" instead of failing in the
   * accessors; the link is shown only as RealmUser or null, not its contents.
   */
  @Override
  public String toString()
  {
    if (!RealmObject.isValid(this))
      return "Invalid object";
    return new StringBuilder("RealmHandselUser = [").append("{id:")
      .append(realmGet$id() != null ? realmGet$id() : "null").append("}").append(",")
      .append("{handselUserId:").append(realmGet$handselUserId()).append("}").append(",")
      .append("{userId:").append(realmGet$userId()).append("}").append(",")
      .append("{blueDiamond:").append(realmGet$blueDiamond()).append("}").append(",")
      .append("{userBasicInfo:").append(realmGet$userBasicInfo() != null ? "RealmUser" : "null").append("}")
      .append("]").toString();
  }

  @Override
  public ProxyState realmGet$proxyState()
  {
    return this.proxyState;
  }

  /**
   * Hash over Realm path, table name and row index, the same three values equals compares, so
   * equal proxies hash alike. Example: with both strings null and row 5, 17 becomes 527, then
   * 16337, then 16337*31+5 = 506452.
   */
  @Override
  public int hashCode()
  {
    String realmPath = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long rowIndex = this.proxyState.getRow$realm().getIndex();
    int result = 17;
    result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // The long row index is folded to 32 bits by XOR of its high and low halves before the cast.
    result = 31 * result + (int)(rowIndex >>> 32 ^ rowIndex);
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row index of the same table in the same
   * Realm file, so two separately obtained proxies for one row compare equal.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (paramObject == null || getClass() != paramObject.getClass())
      return false;
    RealmHandselUserProxy localOther = (RealmHandselUserProxy)paramObject;
    String realmPath = this.proxyState.getRealm$realm().getPath();
    String otherRealmPath = localOther.proxyState.getRealm$realm().getPath();
    if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null)
      return false;
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    String otherTableName = localOther.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;
    return this.proxyState.getRow$realm().getIndex() == localOther.proxyState.getRow$realm().getIndex();
  }

  /**
   * Resolves and holds the column index of each field for one table; the values are final once
   * resolved.
   */
  static final class RealmHandselUserColumnInfo extends ColumnInfo
  {
    public final long blueDiamondIndex;
    public final long handselUserIdIndex;
    public final long idIndex;
    public final long userBasicInfoIndex;
    public final long userIdIndex;

    /**
     * getValidColumnIndex looks each field up by name in the table, and the same name-to-index
     * pairs are passed to setIndicesMap for lookups by field name.
     */
    RealmHandselUserColumnInfo(String paramString, Table paramTable)
    {
      HashMap localHashMap = new HashMap(5);
      this.idIndex = getValidColumnIndex(paramString, paramTable, "RealmHandselUser", "id");
      localHashMap.put("id", Long.valueOf(this.idIndex));
      this.handselUserIdIndex = getValidColumnIndex(paramString, paramTable, "RealmHandselUser", "handselUserId");
      localHashMap.put("handselUserId", Long.valueOf(this.handselUserIdIndex));
      this.userIdIndex = getValidColumnIndex(paramString, paramTable, "RealmHandselUser", "userId");
      localHashMap.put("userId", Long.valueOf(this.userIdIndex));
      this.blueDiamondIndex = getValidColumnIndex(paramString, paramTable, "RealmHandselUser", "blueDiamond");
      localHashMap.put("blueDiamond", Long.valueOf(this.blueDiamondIndex));
      this.userBasicInfoIndex = getValidColumnIndex(paramString, paramTable, "RealmHandselUser", "userBasicInfo");
      localHashMap.put("userBasicInfo", Long.valueOf(this.userBasicInfoIndex));
      setIndicesMap(localHashMap);
    }
  }
}

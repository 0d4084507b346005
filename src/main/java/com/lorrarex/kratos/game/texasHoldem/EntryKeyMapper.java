/*
 * Stateless stream function mapping each Map.Entry to its String key; the holder class creates the
 * single shared instance lazily, on the first getInstance call.
 */
package com.lorrarex.kratos.game.texasHoldem;

import java.util.Map;

final class EntryKeyMapper implements com.annimon.stream.function.Function {
  private EntryKeyMapper() {
  }

  public static com.annimon.stream.function.Function getInstance() { return InstanceHolder.INSTANCE; }

  @Override
  public Object apply(Object object) {
    return BetSyncHelper.entryKey((Map.Entry) object);
  }

  private static class InstanceHolder {
    private static final EntryKeyMapper INSTANCE = new EntryKeyMapper();
  }
}

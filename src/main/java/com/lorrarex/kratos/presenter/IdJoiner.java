/*
 * Stateless reducer that appends one Integer id to a comma-separated string through
 * NearbyPresenter.appendId. joinIds folds the sorted ids with it, starting from an empty string.
 */
package com.lorrarex.kratos.presenter;

final class IdJoiner implements com.annimon.stream.function.BiFunction {
  private static final IdJoiner INSTANCE = new IdJoiner();

  private IdJoiner() {}

  public static com.annimon.stream.function.BiFunction getInstance() {
    return INSTANCE;
  }

  @Override public Object apply(Object o, Object o1) {
    return NearbyPresenter.appendId((String) o, (Integer) o1);
  }
}

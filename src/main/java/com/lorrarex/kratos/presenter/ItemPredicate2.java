package com.lorrarex.kratos.presenter;

/**
 * Shared stateless filter that keeps only the items isValidItem accepts.
 */
final class ItemPredicate2 implements com.annimon.stream.function.Predicate {

    private static final ItemPredicate2 INSTANCE = new ItemPredicate2();

    private ItemPredicate2() {
    }

    public static com.annimon.stream.function.Predicate get() {
        return INSTANCE;
    }

    @Override // com.annimon.stream.function.Predicate
    public boolean test(Object obj) {
        return PrivateLiveUserPresenter.isUserType((PrivateLiveSettingPresenter.Item) obj);
    }
}

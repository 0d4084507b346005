package com.lorrarex.kratos.view.fragment;

/**
 * Adapts the fragment to the Validator callback. isValid reports whatever handleBackToChat
 * returns, so every call to isValid also runs that method.
 */
final class UnFollowSessionListFragmentShowCondition implements com.lorrarex.kratos.callback.Validator {
    private final UnFollowSessionListFragment fragment;

    private UnFollowSessionListFragmentShowCondition(UnFollowSessionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isValid() {
        return fragment.handleBackToChat();
    }

    /**
     * Returns a new Validator bound to the given fragment.
     */
    public static com.lorrarex.kratos.callback.Validator create(UnFollowSessionListFragment fragment) {
        return new UnFollowSessionListFragmentShowCondition(fragment);
    }
}

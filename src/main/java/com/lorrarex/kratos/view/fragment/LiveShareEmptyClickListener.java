/*
 * A single shared click listener with no fragment reference; every click goes to the static
 * LiveShareFragment.onEmptyClick.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareEmptyClickListener implements android.view.View.OnClickListener
{

    private static final LiveShareEmptyClickListener INSTANCE = new LiveShareEmptyClickListener();

    public static android.view.View.OnClickListener getInstance()
    {
        return INSTANCE;
    }

    private LiveShareEmptyClickListener() { }

    @Override
    public void onClick(android.view.View v)
    {
        LiveShareFragment.onEmptyClick(v);
    }
}

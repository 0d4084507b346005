/*
 * Routes long presses to the onDynamicLongPress method of the captured LiveShareFragment and
 * returns that method's result to Android.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareDynamicLongClickListener implements android.view.View.OnLongClickListener
{
    private final LiveShareFragment fragment;

    private LiveShareDynamicLongClickListener(LiveShareFragment fragment) { this.fragment = fragment; }

    public static android.view.View.OnLongClickListener create(LiveShareFragment fragment)
    { return new LiveShareDynamicLongClickListener(fragment); }

    private static android.view.View.OnLongClickListener newInstance(LiveShareFragment fragment)
    { return new LiveShareDynamicLongClickListener(fragment); }

    @Override
    public boolean onLongClick(android.view.View v)
    {
        // A true result consumes the long press, so Android does not deliver a click on release; a
        // false result lets the click through.
        return fragment.onDynamicLongPress(v);
    }
}

/*
 * Adapts a LiveShareFragment to the drawee view's touch-up callback. When a touch is released on a
 * CustomSimpleDraweeView, the listener calls the static LiveShareFragment.onDynamicTouchUp with
 * the captured fragment and that view. The static entry point takes the fragment explicitly
 * because it is not an instance method.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareDynamicDraweeCallback implements com.lorrarex.kratos.view.customview.CustomSimpleDraweeView.DraweeViewCallback
{
    private final LiveShareFragment fragment;

    private LiveShareDynamicDraweeCallback(LiveShareFragment fragment) { this.fragment = fragment; }

    public static com.lorrarex.kratos.view.customview.CustomSimpleDraweeView.DraweeViewCallback create(LiveShareFragment fragment)
    { return new LiveShareDynamicDraweeCallback(fragment); }

    private static com.lorrarex.kratos.view.customview.CustomSimpleDraweeView.DraweeViewCallback newInstance(LiveShareFragment fragment)
    { return new LiveShareDynamicDraweeCallback(fragment); }

    @Override
    public void onTouchUp(com.lorrarex.kratos.view.customview.CustomSimpleDraweeView draweeView)
    { LiveShareFragment.onDynamicTouchUp(fragment, draweeView); }
}

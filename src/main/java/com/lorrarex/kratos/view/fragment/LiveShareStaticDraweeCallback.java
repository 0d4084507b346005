/*
 * Adapts a LiveShareFragment to the drawee view's touch-up callback for the static case. A touch
 * released on a CustomSimpleDraweeView calls the static LiveShareFragment.onStaticTouchUp with the
 * captured fragment and that view. The fragment is passed explicitly because the handler is
 * static.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShareStaticDraweeCallback implements com.lorrarex.kratos.view.customview.CustomSimpleDraweeView.DraweeViewCallback
{
    private final LiveShareFragment fragment;

    private LiveShareStaticDraweeCallback(LiveShareFragment fragment) { this.fragment = fragment; }

    public static com.lorrarex.kratos.view.customview.CustomSimpleDraweeView.DraweeViewCallback create(LiveShareFragment fragment)
    { return new LiveShareStaticDraweeCallback(fragment); }

    private static com.lorrarex.kratos.view.customview.CustomSimpleDraweeView.DraweeViewCallback newInstance(LiveShareFragment fragment)
    { return new LiveShareStaticDraweeCallback(fragment); }

    @Override
    public void onTouchUp(com.lorrarex.kratos.view.customview.CustomSimpleDraweeView draweeView)
    { LiveShareFragment.onStaticTouchUp(fragment, draweeView); }
}

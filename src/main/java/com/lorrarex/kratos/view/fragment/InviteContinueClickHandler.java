/*
 * Builds click listeners that pair a LiveFragment with one ContinueInviteEvent captured at
 * creation. Every click calls onConitnuePresenter with that same event and the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.event.ContinueInviteEvent;

final class InviteContinueClickHandler implements View.OnClickListener {

    private final LiveFragment fragment;
    /**
     * The event is fixed at construction, so repeated clicks reuse one event object; a different
     * event needs a new listener from create.
     */
    private final ContinueInviteEvent event;

    private InviteContinueClickHandler(
            final LiveFragment fragment,
            final ContinueInviteEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    public static View.OnClickListener create(final LiveFragment fragment, final ContinueInviteEvent event) {
        return new InviteContinueClickHandler(fragment, event);
    }

    private static View.OnClickListener newInstance(final LiveFragment fragment, final ContinueInviteEvent event) {
        return new InviteContinueClickHandler(fragment, event);
    }

    @Override
    public void onClick(final View view) {
       fragment.onConitnuePresenter(event , view);
    }
}

/*
 * Built through create, with the owning adapter and a LiveDetail that stay fixed for the
 * listener's life. A tap therefore reports the detail given at creation, together with the clicked
 * view.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.LiveDetail;

/**
 * Click listener that carries one LiveDetail and forwards the click to its adapter's onCardClick.
 */
final class DetailClickListener implements View.OnClickListener {

    private final LiveDetailAdapter owner;

    private final LiveDetail detail;

    private DetailClickListener(LiveDetailAdapter owner, LiveDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    public static View.OnClickListener create(LiveDetailAdapter owner, LiveDetail detail) {
        return new DetailClickListener(owner, detail);
    }

    @Override
    public void onClick(View view) {
        this.owner.onCardClick(this.detail, view);
    }
}

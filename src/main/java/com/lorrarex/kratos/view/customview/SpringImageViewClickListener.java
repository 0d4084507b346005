/*
 * One shared, stateless click listener that sends every click to the static
 * SpringImageView.onViewClicked, so the same instance can serve any number of views.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SpringImageViewClickListener implements android.view.View.OnClickListener {
    private static final SpringImageViewClickListener instance = new SpringImageViewClickListener();

    private SpringImageViewClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        SpringImageView.onViewClicked(view);
    }
}

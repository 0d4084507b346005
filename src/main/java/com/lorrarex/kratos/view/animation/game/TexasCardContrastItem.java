/*
 * Shows a fixed layout inside a ScrollView and has no data setters or bound fields.
 */
package com.lorrarex.kratos.view.animation.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import com.lorrarex.kratos.R;

/**
 * Third page of the Texas hold'em history dialog: the chart of hands from strongest to weakest.
 */
public class TexasCardContrastItem extends ScrollView {

    public TexasCardContrastItem(Context context) {
        // Both shorter constructors chain to the three-argument one, so the inflate happens once
        // for any of them.
        this(context, null);
    }

    public TexasCardContrastItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TexasCardContrastItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's root the ScrollView's child; a ScrollView
        // takes only one direct child, so the layout needs a single root.
        inflater.inflate(R.layout.texas_card_contrast_item, this, true);
    }
}

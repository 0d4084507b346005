/*
 * SeatPokerView subclass. Its three constructors pass their arguments straight to the base class,
 * and getLayoutId overrides the base hook to return the owner poker layout resource.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.lorrarex.kratos.R;

import java.util.List;

public class OwnerPokerView extends SeatPokerView {

    public OwnerPokerView(Context context) {
        super(context);
    }

    public OwnerPokerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OwnerPokerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private List<Integer> redPokerIds;
    private List<Integer> blackPokerIds;

    @Override
    protected int getLayoutId() {
        return R.layout.owner_poker_view;
    }
}

/*
 * Inflates the create-group layout and sets a click listener made from this row. handleClick opens
 * group creation through ActivityNavigator and passes null as the second argument.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.navigation.ActivityNavigator;

/**
 * The row shown in place of an empty group list; a tap starts creating a group.
 */
public class CreateGroupItemView extends LinearLayout {

    public CreateGroupItemView(Context context) {
        super(context);
        init();
    }

    public CreateGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.create_group_item, this, true);
        // The listener is set in init, so both constructors install it.
        setOnClickListener(CreateGroupItemViewClickListener.create(this));
    }

    final void handleClick(View view) {
        ActivityNavigator.startChatGroupCreate(getContext(), null);
    }
}

/*
 * Pinned header whose name text is centered on a gray layout; it inflates
 * gray_text_centered_pinned_view, binds the name label and provides setName to change that label.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class GrayTextCenteredPinnedItemView extends RelativeLayout {

    @BindView(R.id.name)
    NormalTypeFaceTextView nameView;

    public GrayTextCenteredPinnedItemView(Context context) {
        super(context);
        initView();
    }

    public GrayTextCenteredPinnedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GrayTextCenteredPinnedItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Binding after inflating lets ButterKnife find the name view among the newly added children.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext ().getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.gray_text_centered_pinned_view, this, true);
        ButterKnife.bind(this);
    }

    public void setName(String name) {
        nameView.setText(name);
    }
}

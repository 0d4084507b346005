/*
 * Pinned section header with a gray background and a name label. setName and setNameId set the
 * label from a string or from a string resource id, and setPinnedBackgroundColor replaces the
 * background.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class GrayPinnedItemView extends RelativeLayout {
    @BindView(R.id.pinned_background)
    RelativeLayout pinnedBackground;
    @BindView(R.id.name)
    NormalTypeFaceTextView nameView;

    public GrayPinnedItemView(Context context) {
        super(context);
        initView();
    }

    public GrayPinnedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GrayPinnedItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.gray_pinned_view, this, true);
        ButterKnife.bind(this);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    /**
     * colorRes is a resource id passed to setBackgroundResource, not a color value; R.color ids
     * and drawable ids work, but a raw ARGB int does not.
     */
    public void setPinnedBackgroundColor(int colorRes) {
        if (pinnedBackground != null) {
            pinnedBackground.setBackgroundResource(colorRes);
        }
    }

    /**
     * id must be a string resource id; TextView.setText(int) looks it up and throws
     * Resources.NotFoundException if no such resource exists.
     */
    public void setNameId(int id) {
        nameView.setText(id);
    }
}

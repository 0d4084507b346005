/*
 * Tab label that takes its color from the stored SystemIcon for its signType and otherwise uses
 * color resources. Construction reads the attributes and applies the default color. It then gives
 * TaskRunner a task that posts the stored icon into setSystemIcon, as MainTabIconImageView does.
 * When iconColor is set, selection picks between otherColor and iconColor, using each only if it
 * passes Validator.isHexColor. Without an icon color, the default or selected color resource is
 * used.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.SystemIcon;
import com.lorrarex.kratos.data.api.response.SystemIconSignType;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.util.Validator;

public class MainTabNameTextView extends NormalTypeFaceTextView {

    public MainTabNameTextView(Context context) {
        super(context);
        // Unlike the icon view, the null-attribute path still fills both color ids, through the
        // else branch of loadAttributes.
        loadAttributes(null);
    }


    public MainTabNameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public MainTabNameTextView(
            Context context,
            AttributeSet attrs,
            int defStyle
    ) {
        super(context, attrs, defStyle);
        loadAttributes(attrs);
    }

    private SystemIcon systemIcon;
    private SystemIconSignType signType = SystemIconSignType.HOME;
    private int defaultColorResId;
    private int selectedColorResId;
    private boolean noSelectedColor;

    private void loadAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attributeSet,
                    R.styleable.MainTabNameTextView
            );

            String signTypeName = a.getString(R.styleable.MainTabNameTextView_signTypeName);
            if (!TextUtils.isEmpty(signTypeName)) {
                signType = SystemIconSignType.nameOf(signTypeName);
            }
            defaultColorResId = a.getResourceId(R.styleable.MainTabNameTextView_defaultTextColor, getDefaultColorResId());
            noSelectedColor = a.getBoolean(R.styleable.MainTabNameTextView_noSelectedColor,false);
            // When noSelectedColor is true, selectedColorResId stays 0 and updateTextColor never
            // reads it.
            if(!noSelectedColor)
                selectedColorResId = a.getResourceId(R.styleable.MainTabNameTextView_selectedTextColor, getDefaultSelectedColorId());
            a.recycle();
        } else {
            defaultColorResId = getDefaultColorResId();
            selectedColorResId = getDefaultSelectedColorId();
        }

        this.setTextColor(getResources().getColor(defaultColorResId));
        TaskRunner.execute(() -> requestSystemIcon());
    }

    final void requestSystemIcon() {
        post(() -> applySystemIcon(
                AppPreferences.getSystemIcon(signType)
        ));
    }

    void applySystemIcon(SystemIcon systemIcon) {
        setSystemIcon(systemIcon);
    }

    /**
     * The same default color is used for every signType, so the signType read beforehand does not
     * change either fallback.
     */
    private int getDefaultColorResId() {
        return R.color.main_pink;
    }

    private int getDefaultSelectedColorId() {
        return R.color.gray;
    }

    public void setSystemIcon(SystemIcon systemIcon) {
        this.systemIcon = systemIcon;
        // Only a non-empty iconColor switches to icon colors; an otherColor alone does nothing.
        if (systemIcon != null && !TextUtils.isEmpty(systemIcon.getIconColor())) {
            updateColorFromIcon();
        } else {
            updateTextColor();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (systemIcon != null && !TextUtils.isEmpty(systemIcon.getIconColor())) {
            updateColorFromIcon();
        } else {
            updateTextColor();
        }
    }

    private void updateTextColor() {
        if(isSelected() && !noSelectedColor) {
            this.setTextColor(getResources().getColor(selectedColorResId));
        }else {
            this.setTextColor(getResources().getColor(defaultColorResId));
        }
    }

    private void updateColorFromIcon() {
        // A selected tab uses otherColor only if it is non-empty and accepted as hex; otherwise it
        // uses iconColor, and if neither qualifies the current color is left as it is.
        if(isSelected() && !noSelectedColor && !TextUtils.isEmpty(systemIcon.getOtherColor())
                && Validator.isHexColor(systemIcon.getOtherColor())) {
            // Color.parseColor turns a string such as "#FF3366" into an int color.
            this.setTextColor(Color.parseColor(systemIcon.getOtherColor()));
        }else{
            if(!TextUtils.isEmpty(systemIcon.getIconColor())&&
                    Validator.isHexColor(systemIcon.getIconColor()))
                this.setTextColor(Color.parseColor(systemIcon.getIconColor()));
        }
    }
}

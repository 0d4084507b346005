/*
 * Shows an image above a description for empty screens; both can be set from XML attributes or at
 * run time. Every constructor inflates empty_layout_view into this view and binds the two
 * children. The two constructors that receive attributes then read emptyImage and emptyDes through
 * applyAttributes, while the setters write straight to the bound views.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

/**
 * 空页面的
 * 空页面是可以配置的
 */

public class EmptyView extends RelativeLayout {

    @BindView(R.id.empty_view_des)
    TextView emptyDesView;
    @BindView(R.id.empty_view_img)
    ImageView emptyImageView;


    /**
     * No attributes are read here, so the children keep whatever the layout itself defines.
     */
    public EmptyView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.empty_layout_view, this, true);
        ButterKnife.bind(this);

    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.empty_layout_view, this, true);
        ButterKnife.bind(this);
        applyAttributes(context, attrs);
    }

    @SuppressLint("NewApi")
    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.empty_layout_view, this, true);
        ButterKnife.bind(this);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // A view built in code may pass null attrs, and then nothing is read.
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
            // Missing entries give 0.
            int emptyImageView = attributes.getResourceId(R.styleable.EmptyView_emptyImage, 0);
            int emptyDesView = attributes.getResourceId(R.styleable.EmptyView_emptyDes, 0);

            // The description is replaced only when its attribute is given, but the image id is
            // applied even when missing, as 0.
            if (emptyDesView != 0) {
                setEmptyDesView(emptyDesView);
            }
            setEmptyImageView(emptyImageView);
            // Returns the TypedArray to the system once both ids are read; it must not be used
            // after this.
            attributes.recycle();
        }
    }


    public void setEmptyDesView(int emptyDesText) {
        emptyDesView.setText(emptyDesText);
    }

    public void setEmptyDesView(String emptyDesText) {
        emptyDesView.setText(emptyDesText);
    }

    public void setEmptyImageView(int iconRes) {
        emptyImageView.setImageResource(iconRes);
    }

    /**
     * The image resource comes first, then the description text resource.
     */
    public void setEmptyState(int emptyImage,int desRes){
        emptyDesView.setText(desRes);
        emptyImageView.setImageResource(emptyImage);
    }

}

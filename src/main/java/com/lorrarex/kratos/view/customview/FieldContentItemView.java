/*
 * A list item that shows one material's icon and name and reports a tap on its play control.
 * setData stores the MaterialDetailResponse and fills the icon and name, and setListener stores
 * the callback. The play view's click listener is created in initView around this view. When that
 * click reaches onPlayClick, the stored detail goes to the callback only if both have been set.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.MaterialCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.MaterialDetailResponse;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.facebook.drawee.view.SimpleDraweeView;

public class FieldContentItemView extends LinearLayout {

    @BindView(R.id.sound_icon)
    SimpleDraweeView soundIcon;
    @BindView(R.id.sound_name)
    KratosTextView soundName;
    @BindView(R.id.play_status)
    View playStatus;
    private MaterialCallback listener;
    private MaterialDetailResponse materialDetail;

    public FieldContentItemView(Context context) {
        this(context, null);
    }

    public FieldContentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.field_content_item, this, true);
        ButterKnife.bind(this);
        playStatus.setOnClickListener(FieldContentItemViewClickListener.create(this));
    }

    /**
     * The click animation runs on every tap. The callback fires only after both setData and
     * setListener have run, so an early tap just animates.
     */
    final void onPlayClick(View view) {
        ViewAnimator.playClickAnimation(playStatus);
        if (materialDetail != null && listener != null) {
            listener.onDetailLoaded(materialDetail);
        }
    }


    /**
     * A null argument throws NullPointerException at getGroupId. Group 0 loads getBigIcon as a
     * plain URI. Other groups build a URI sized from the two sound_item_icon dimension resources.
     */
    public void setData(MaterialDetailResponse materialDetail) {
        this.materialDetail = materialDetail;
        if (materialDetail.getGroupId() == 0) {
            soundIcon.setImageURI(Uri.parse(materialDetail.getBigIcon()));
        } else {
            soundIcon.setImageURI(DataClient.buildImageUri(materialDetail.getBigIcon(), getContext()
                    .getResources().getDimensionPixelSize(R.dimen.sound_item_icon_width), getContext
                    ().getResources().getDimensionPixelSize(R.dimen.sound_item_icon_height), -1));
        }
        soundName.setText(materialDetail.getName());
    }

    public void setListener(MaterialCallback listener) {
        this.listener = listener;
    }
}

/*
 * Shows one material entry as a row with an icon, a name, a level badge and a label telling
 * whether it is the entry in use. initView inflates and binds the layout and makes the whole row
 * clickable. bind stores the entry and fills the views, and a click hands the stored entry to the
 * MaterialCallback set through setListener.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.MaterialCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.MaterialListResponse;
import com.facebook.drawee.view.SimpleDraweeView;

public class FieldCenterItemView extends LinearLayout {
    @BindView(R.id.sound_icon)
    SimpleDraweeView soundIcon;
    @BindView(R.id.sound_name)
    KratosTextView soundName;
    @BindView(R.id.sound_level)
    LevelIcon soundLevel;
    @BindView(R.id.preview)
    KratosTextView preview;
    private MaterialListResponse material;
    private MaterialCallback listener;

    public FieldCenterItemView(Context context) {
        this(context, null);
    }

    public FieldCenterItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldCenterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.field_center_item, this, true);
        ButterKnife.bind(this);
        setOnClickListener(view -> {
            // A click before bind or setListener does nothing.
            if (material != null && listener != null) {
                listener.onListLoaded(material);
            }
        });
    }

    public void bind(MaterialListResponse src, int usingId) {
        this.material = src;
        // Id 0 uses the icon string as a complete URI; any other id has DataClient build the URI
        // from the icon, the sound_item_icon width and height dimensions, and -1.
        if (src.getId() == 0) {
            soundIcon.setImageURI(Uri.parse(src.getIcon()));
        } else {
            soundIcon.setImageURI(DataClient.buildImageUri(src.getIcon(), getContext().getResources().getDimensionPixelSize(R.dimen.sound_item_icon_width),
                    getContext().getResources().getDimensionPixelSize(R.dimen.sound_item_icon_height), -1));
        }
        soundLevel.setLevel(src.getGrade());
        soundName.setText(src.getName());
        // With usingId 5, an item with id 5 shows the useing string and an item with id 7 shows
        // preview. The label is rewritten on every bind, so a reused row never keeps a stale
        // label.
        if (usingId == src.getId()) {
            preview.setText(getContext().getString(R.string.useing));
        } else {
            preview.setText(getContext().getString(R.string.preview));
        }

    }

    public void setListener(MaterialCallback listener) {
        this.listener = listener;
    }
}

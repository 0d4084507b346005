/*
 * A header view that inflates its own layout, binds a cover image and loads into it an image for a
 * room id, sized to a third of the screen width less padding.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class PopularUsersHeaderView extends RelativeLayout {

    @BindView(R.id.cover_img)
    SimpleDraweeView coverImg;

    /**
     * Field initialisers run after the superclass constructor and before init, so this padding and
     * itemSize are ready when init uses them.
     */
    private final int padding = getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2);
    /**
     * Fits three squares and four gaps of padding across the screen, for example (1080 - 4 x 6) /
     * 3 = 352 px.
     */
    private final int itemSize = (DisplayUtil.screenWidth() - (padding * 4)) / 3;


    public PopularUsersHeaderView(Context context) {
        super(context);
        this.init();
    }

    public PopularUsersHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public PopularUsersHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.popular_user_header, this, true);
        ButterKnife.bind(this);
        // The same padding is applied on all four sides of the cover.
        coverImg.setPadding(padding, padding, padding, padding);
    }

    public void setData(String roomId) {
        if (roomId == null) {
            // A null id loads an empty URI so that the image shown earlier is cleared.
            coverImg.setImageURI(Uri.EMPTY);
        } else {
            // The image is requested as a square of itemSize pixels.
            Uri coverUri = DataClient.buildImageUri(roomId, itemSize, itemSize, -1);
            coverImg.setImageURI(coverUri);
        }
    }
}

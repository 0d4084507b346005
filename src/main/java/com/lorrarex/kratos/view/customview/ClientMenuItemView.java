/*
 * Inflates the menu row layout into itself and binds the icon, title and split line; bindMenu then
 * fills them from one ClientMenu.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.ClientMenu;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One row of the home "more" menu: icon, title, and a split line under every row but the last.
 */
public class ClientMenuItemView extends LinearLayout {
    @BindView(R.id.menu_icon)
    SimpleDraweeView imgAvatar;
    @BindView(R.id.menu_name)
    KratosTextView name;
    @BindView(R.id.linear_split_line)
    LinearLayout splitLine;

    public ClientMenuItemView(Context context) {
        this(context, null);
    }

    public ClientMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.client_menu_item_view, this, true);
        ButterKnife.bind(this);
    }

    public void bindMenu(boolean isLast, ClientMenu menu) {
        // A null or empty photo URL leaves the icon untouched. The title and the split line are
        // set on every call.
        if (!TextUtils.isEmpty(menu.getPhotoUrl())) {
            imgAvatar.setImageURI(Uri.parse(menu.getPhotoUrl()));
        }
        name.setText(menu.getTitle());
        // Example: in a list of four menus, rows one to three show the line and the fourth hides
        // it.
        splitLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }
}

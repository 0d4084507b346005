/*
 * Displays one emoji packet as a selectable icon: text for the default packet type, or an image
 * loaded through a Fresco SimpleDraweeView for other types. The layout is inflated and bound once
 * at construction, and bind then switches which of the two child views is visible and fills it.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;
import com.lorrarex.kratos.data.api.response.EmojiType;
import com.facebook.drawee.view.SimpleDraweeView;

public class EmojiIconItemView extends RelativeLayout {
    @BindView(R.id.chat_item_icon)
    SimpleDraweeView chatItemIcon;
    @BindView(R.id.default_emoji_group_icon)
    TextView defaultEmoji;

    public EmojiIconItemView(Context context) {
        this(context, null);
    }

    public EmojiIconItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiIconItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.emoji_icon_item, this, true);
        ButterKnife.bind(this);
    }

    public void bind(EmojiPacketResponse emojiPacket, boolean isSelected) {
        this.setSelected(isSelected);
        // Exactly one of the two children is visible after each call, so a reused view switching
        // between types never shows both.
        if (emojiPacket.type == EmojiType.DEFAULT.getCode()) {
            chatItemIcon.setVisibility(GONE);
            defaultEmoji.setVisibility(VISIBLE);
            defaultEmoji.setText(emojiPacket.code);
        } else {
            chatItemIcon.setVisibility(VISIBLE);
            defaultEmoji.setVisibility(GONE);
            // isExists picks the URL: true uses the face URL, false the keyboard URL. If the
            // chosen URL is empty, no image is set and the view keeps whatever image it had
            // before.
            if (emojiPacket.isExists && !TextUtils.isEmpty(emojiPacket.getPackageFaceUrl())) {
                chatItemIcon.setImageURI(Uri.parse(emojiPacket.getPackageFaceUrl()));
            } else if (!emojiPacket.isExists && !TextUtils.isEmpty(emojiPacket.getPackageKeyboardUrl())) {
                chatItemIcon.setImageURI(Uri.parse(emojiPacket.getPackageKeyboardUrl()));
            }
        }
    }
}

/*
 * Renders one emoji cell holding either a downloaded image with its name or a plain text emoji,
 * and reports quick taps to a listener. Construction inflates and binds the layout and builds two
 * LayoutParams sized from the screen width and dimension resources. setData keeps the entity,
 * shows the child views for its type and swaps in the matching params. onTouchEvent times each
 * press and calls OnEmojiClickListener.onClick for short ones.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.EmojiType;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class EmojiItemView extends LinearLayout {
    private LinearLayout.LayoutParams contentParams, iconParams;
    /**
     * A press counts as a click only if it is released less than 200 ms after going down.
     */
    private static final long CLICK_THRESHOLD_MS = 200l;
    @BindView(R.id.sv_emoji)
    SimpleDraweeView svEmoji;
    @BindView(R.id.emoji_name)
    KratosTextView emojiName;
    @BindView(R.id.ll_emoji)
    LinearLayout emojiContent;
    @BindView(R.id.tv_emoji)
    TextView tvEmoji;
    @BindView(R.id.item_content)
    RelativeLayout itemContent;
    private OnEmojiClickListener clickListener;
    private long touchDownTime = 0;
    private EmojiEntity emojiEntity;


    public EmojiItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public EmojiItemView(Context context) {
        this(context, null);
    }

    public EmojiItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.emoji_item_view, this, true);
        ButterKnife.bind(this);
        // Eight equal cells fit across the screen minus the chat_emoji_content_plr dimension on
        // both sides: a 1080 px screen with that dimension at 20 px gives (1080 - 40) / 8 = 130 px
        // squares.
        int width = (DisplayUtil.screenWidth() - getResources().getDimensionPixelSize(R.dimen.chat_emoji_content_plr) * 2) / 8;
        int displayWidth = getResources().getDimensionPixelSize(R.dimen.chat_emoji_icon_plr);
        contentParams = new LinearLayout.LayoutParams(width, width);
        iconParams = new LinearLayout.LayoutParams(displayWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Starts with the square params; setData switches between the two stored params objects on
        // each call.
        itemContent.setLayoutParams(contentParams);
        setGravity(Gravity.CENTER);
    }

    public EmojiEntity getEmojiEntity() {
        return emojiEntity;
    }

    public void setData(EmojiEntity emojiEntity) {
        this.emojiEntity = emojiEntity;
        if (emojiEntity.getType() == EmojiType.DOWN_LOAD.getCode()) {
            emojiContent.setVisibility(VISIBLE);
            tvEmoji.setVisibility(GONE);
            // For this type getEmoij is used as a local file path and turned into a file URI for
            // Fresco; for other types it is the text shown.
            svEmoji.setImageURI(Uri.parse("file://" + emojiEntity.getEmoij()));
            emojiName.setText(emojiEntity.getName());
            itemContent.setLayoutParams(iconParams);
        } else {
            emojiContent.setVisibility(GONE);
            tvEmoji.setVisibility(VISIBLE);
            tvEmoji.setText(emojiEntity.getEmoij());
            itemContent.setLayoutParams(contentParams);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // Only elapsed time decides: a down at 0 ms and an up at 150 ms clicks, an up at
                // 250 ms does not, however far the finger moved.
                if (System.currentTimeMillis() - touchDownTime < CLICK_THRESHOLD_MS && clickListener != null) {
                    clickListener.onClick();
                }
                break;
        }
        // Returning true claims every gesture, including its down, so the later events of that
        // gesture also reach this view.
        return true;
    }

    public void setEmojiClickListener(OnEmojiClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnEmojiClickListener {
        void onClick();
    }
}

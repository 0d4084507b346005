/*
 * A RelativeLayout that inflates a text item layout into itself and binds its content text view
 * and delete icon with Butter Knife. setName sets the content text.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;

public class ItemTextView extends RelativeLayout {
    @BindView(R.id.tv_content)TextView tvContent;
    /**
     * Public, so callers can reach the delete icon directly.
     */
    @BindView(R.id.emoji_delete_history)public ImageView emojiDeleteHistory;

    public ItemTextView(Context context) {
        super(context);
        initView();
    }

    public ItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ItemTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the layout's views children of this RelativeLayout;
        // ButterKnife.bind must follow, because it looks the ids up among those children.
        inflater.inflate(R.layout.chat_text_item_view, this, true);
        ButterKnife.bind(this);

    }




    /**
     * Only valid after initView has bound tvContent, which every constructor does.
     */
    public void setName(String name) {
        tvContent.setText(name);
    }

}

/*
 * Shows a full-screen overlay with a small bar of copy, undo and delete buttons placed next to a
 * chat message. showAt stores the message and hides copy and its divider for photo and audio
 * messages. It then moves the button container by margins computed from the message's on-screen
 * rectangle and makes the overlay visible. setOperateListener routes each button press to one
 * listener call carrying the message from the latest showAt and the matching OperateType. A tap on
 * the overlay outside the buttons hides it again.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.util.DisplayUtil;

public class MessageOperateView extends RelativeLayout {
    @BindView(R.id.copy_view)
    View copyView;
    @BindView(R.id.undo_view)
    View undoView;
    @BindView(R.id.delete_view)
    View deleteView;
    @BindView(R.id.container_view)
    View containerView;
    @BindView(R.id.divider_view)
    View dividerView;

    /**
     * Receives the stored message and which button was pressed; the overlay does not hide itself
     * when a button is pressed, so the listener decides what happens next.
     */
    public interface OperateListener {
        void onOperate(Message msg, OperateType type);
    }

    public enum OperateType {DELETE, COPY, UNDO}

    /**
     * Set by showAt and read by the button handlers, so a press before any showAt reports null.
     */
    private Message message;

    public MessageOperateView(Context context) {
        super(context);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.message_operate, this, true);
        ButterKnife.bind(this);
        // Clicks that land on the overlay itself rather than on a button dismiss it, so the area
        // around the bar acts as a cancel.
        setOnClickListener(this::hideView);
    }

    public MessageOperateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.message_operate, this, true);
        ButterKnife.bind(this);
        setOnClickListener(this::hideView);
    }

    public MessageOperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.message_operate, this, true);
        ButterKnife.bind(this);
        setOnClickListener(this::hideView);
    }

    void hideView(View view) {
        setVisibility(View.GONE);
    }

    public void showAt(Message message, Rect anchorRect) {
        // A null message leaves the overlay, the stored message and the layout unchanged.
        if (message == null) {
            return;
        }
        this.message = message;
        //如果消息高度大于200dp时，PooTop显示在偏下位置

        final int anchorHeight = anchorRect.bottom - anchorRect.top;
        // Number of visible buttons; at 64dp per button it fixes the bar's width at 192dp for
        // three or 128dp for two.
        int countView = 3;
        if(message.getType() == ChatType.PHOTO.getCode()
                || message.getType() == ChatType.AUDIO.getCode()){
            countView = 2;
            copyView.setVisibility(GONE);
            dividerView.setVisibility(GONE);
        }else{
            copyView.setVisibility(VISIBLE);
            dividerView.setVisibility(VISIBLE);
        }

        final int dialogWidth = DisplayUtil.dpToPx(64f) * countView;

        final float offsetDp = 32;//pooTop放置箭头的偏移量(dp)
        // The bar's right edge ends up 32dp right of the anchor's horizontal centre. At 2px per
        // dp, an anchor from x=300 to 700 with three buttons gives 200+300+64-384 = 180, so the
        // bar spans 180 to 564.
        final int leftMargin = (anchorRect.width() / 2) + anchorRect.left + DisplayUtil.dpToPx(offsetDp) - dialogWidth;
        // The bar's top sits 70dp above the anchor's top, or for anchors taller than 200dp 70dp
        // above their vertical centre. At 2px per dp, top 1000 and height 500 gives 1000-140+250 =
        // 1110, while height 300 gives 860.
        final int topMargin = (anchorHeight > DisplayUtil.dpToPx(200f) ? anchorRect.top - DisplayUtil.dpToPx(70f) + (anchorRect.height() / 2) : (anchorRect.top - DisplayUtil.dpToPx(70f)));

        // The cast holds only while containerView's parent in the inflated layout is a
        // RelativeLayout; setting the params again makes the new margins apply.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) containerView.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        containerView.setLayoutParams(layoutParams);
        setVisibility(View.VISIBLE);

    }

    /**
     * Each call replaces the three click listeners; the listener must be non-null because every
     * handler calls it directly.
     */
    public void setOperateListener(final OperateListener listener) {
        copyView.setOnClickListener(view -> onCopyClicked(listener, view));
        undoView.setOnClickListener(view -> onUndoClicked(listener, view));
        deleteView.setOnClickListener(view -> onDeleteClicked(listener, view));
    }

    final void onCopyClicked(OperateListener listener, View view) {
        listener.onOperate(message, OperateType.COPY);
    }

    final void onUndoClicked(OperateListener listener, View view) {
        listener.onOperate(message, OperateType.UNDO);
    }

    void onDeleteClicked(OperateListener listener, View view) {
        listener.onOperate(message, OperateType.DELETE);
    }
}

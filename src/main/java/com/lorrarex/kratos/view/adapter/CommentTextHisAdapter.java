/*
 * RecyclerView adapter that always shows exactly one item, a CommentTextView holding two tag
 * clouds: stock short-cut words from texts and recent ones from textsHistory. Binding hands both
 * lists to the view and sets tag-click listeners. Each tap posts a LiveSendCommentTextEvent
 * carrying the word at the tapped index on the default EventBus, and the view's delete icon posts
 * DeleteShortCutHistoryEvent(true). The list setters only swap fields and do not notify the
 * adapter, so the tags on screen change only when a rebind happens.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.ShortCutWord;
import com.lorrarex.kratos.event.DeleteShortCutHistoryEvent;
import com.lorrarex.kratos.event.LiveSendCommentTextEvent;
import com.lorrarex.kratos.view.customview.TagCloudView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 常用语列表
 */

public class CommentTextHisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Tag-click indices are looked up in this list, so it must keep the order that was handed to
     * tagCloudView.
     */
    private List<ShortCutWord> texts;
    private List<ShortCutWord> textsHistory;

    public CommentTextHisAdapter(Context context, List<ShortCutWord> textWords, List<ShortCutWord> textHistoryWords) {
        this.context = context;
        this.texts = textWords;
        this.textsHistory = textHistoryWords;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The view is built from the adapter's context; parent is not used, so no parent layout
        // params are applied.
        CommentTextView view = new CommentTextView(context);
        return new CommentTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentTextViewHolder viewHolder = (CommentTextViewHolder) holder;
        // Listeners are set on every bind. The method references read texts and textsHistory at
        // click time, not at bind time.
        viewHolder.view
                .tagCloudView
                .setOnTagClickListener(this::sendTextAt);
        viewHolder.view
                .tagCloudViewHistory
                .setOnTagClickListener(this::sendHistoryTextAt);
        viewHolder.view.setTexts(texts);
        viewHolder.view.setTextsHistory(textsHistory);
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so position is always 0 and the whole panel is a single row.
        return 1;
    }

    public void setTexts(List<ShortCutWord> texts) {
        this.texts = texts;
    }

    public void setTextsHistory(List<ShortCutWord> textsHistory) {
        this.textsHistory = textsHistory;
    }

    final void sendTextAt(int position) {
        // position comes from TagCloudView and indexes texts directly; an index outside the list
        // throws.
        EventBus.getDefault().post(new LiveSendCommentTextEvent(texts.get(position)));
    }

    final void sendHistoryTextAt(int position) {
        EventBus.getDefault().post(new LiveSendCommentTextEvent(textsHistory.get(position)));
    }


    /**
     * A non-static inner class, so it is created through an adapter instance. All three
     * constructors inflate comment_text_layout into the view itself and bind the annotated fields.
     */
    public class CommentTextView extends RelativeLayout {
        @BindView(R.id.tag_cloud_view)
        TagCloudView tagCloudView;

        @BindView(R.id.tag_cloud_view_history_tag)
        TextView tagCloudViewHistoryTag;
        @BindView(R.id.tag_cloud_view_history)
        TagCloudView tagCloudViewHistory;
        @BindView(R.id.action_delete)
        ImageView actionDelete;
        @BindView(R.id.history_layout)
        RelativeLayout historyLayout;

        public CommentTextView(Context context) {
            super(context);
            initView();
        }

        public CommentTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public CommentTextView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            initView();
        }

        private void initView() {
            LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            li.inflate(R.layout.comment_text_layout, this, true);
            // Must run after inflate, since the bound ids exist only once the layout has been
            // attached to this view.
            ButterKnife.bind(this);
        }

        public void setTexts(List<ShortCutWord> texts) {
            tagCloudView.setTags(texts);
        }

        /**
         * An empty history hides the whole history block; a non-empty history shows it again.
         * A null list throws.
         */
        public void setTextsHistory(List<ShortCutWord> textsHistory) {
            if (textsHistory.size() == 0) {
                tagCloudViewHistory.setVisibility(GONE);
                tagCloudViewHistoryTag.setVisibility(GONE);
                historyLayout.setVisibility(GONE);
            } else {
                tagCloudViewHistory.setVisibility(VISIBLE);
                tagCloudViewHistoryTag.setVisibility(VISIBLE);
                historyLayout.setVisibility(VISIBLE);
                tagCloudViewHistory.setTags(textsHistory);
                // The delete click is wired only when there is history to show; each call replaces
                // the listener.
                actionDelete.setOnClickListener(this::onDeleteClick);
            }
        }

        void onDeleteClick(View view) {
            EventBus.getDefault().post(new DeleteShortCutHistoryEvent(true));
        }
    }


    /**
     * Keeps the CommentTextView typed, so binding reaches its tag clouds without casting itemView.
     */
    private static class CommentTextViewHolder extends RecyclerView.ViewHolder {
        private CommentTextView view;

        public CommentTextViewHolder(CommentTextView view) {
            super(view);
            this.view = view;
        }
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}

/*
 * Lists shortcut phrases as text chips and posts a tapped phrase on the default EventBus as a
 * LiveSendCommentTextEvent. Each chip's look is built in code when its holder is created. Binding
 * only sets the chip's text and a ShortCutWordClickListener that carries the row position.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.ShortCutWord;
import com.lorrarex.kratos.event.LiveSendCommentTextEvent;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

import java.util.List;

public class ShortCutWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ShortCutWord> words;

    public ShortCutWordAdapter(Context context, List<ShortCutWord> words) {
        this.context = context;
        this.words = words;
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NormalTypeFaceTextView wordText = new NormalTypeFaceTextView(context);
        // getDimensionPixelSize already returns pixels, so the unit is set to COMPLEX_UNIT_PX;
        // with the default sp unit the size would be scaled a second time.
        wordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.subtitle ));
        wordText.setTextColor(context.getResources().getColor(R.color.opacity_5_white));
        wordText.setGravity(Gravity.CENTER);
        // Each chip is as wide as its text and as tall as bigger_margin_size. A left margin of
        // smallest_margin_size separates neighbouring chips.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, context.getResources().getDimensionPixelSize(R.dimen.bigger_margin_size));
        layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.smallest_margin_size);
        wordText.setLayoutParams(layoutParams);
        // Horizontal padding only, so the fixed height and CENTER gravity place the text
        // vertically.
        wordText.setPadding(context.getResources().getDimensionPixelSize(R.dimen.small_margin_size), 0, context.getResources().getDimensionPixelSize(R.dimen.small_margin_size), 0);
        wordText.setBackgroundResource(R.drawable.live_comment_text_item_black_shape);
        return new WordViewHolder(wordText);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WordViewHolder wordViewHolder = (WordViewHolder) viewHolder;
        wordViewHolder.wordTextView.setText(words.get(position).getContent());
        wordViewHolder.wordTextView.setOnClickListener(ShortCutWordClickListener.create(this, position));
    }

    void sendWord(int position, View view) {
        // Posts the whole ShortCutWord object, looked up with the position captured at bind time.
        org.greenrobot.eventbus.EventBus.getDefault().post(new LiveSendCommentTextEvent(words.get(position)));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller has to refresh it.
     */
    public void setWords(List<ShortCutWord> result) {
        this.words = result;
    }


    private static class WordViewHolder extends RecyclerView.ViewHolder {
        private TextView wordTextView;
        public WordViewHolder(TextView itemView) {
            super(itemView);
            this.wordTextView = itemView;
        }
    }
}

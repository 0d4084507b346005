/*
 * Row for a sung-song history list showing the song name, rank and singer. initView inflates the
 * shared lyrics item layout and looks up the three text views by id; bindSong fills them from a
 * HistoryItem, and it can only be called after initView has run.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.HistoryItem;

public class SongHistoryItemView extends RelativeLayout {
    private TextView songView;
    private TextView rankView;
    private TextView singerView;

    public SongHistoryItemView(Context context) {
        super(context);
        initView();
    }

    public SongHistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SongHistoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.lyrics_item_layout, this, true);
        songView = (TextView) ButterKnife.findById(this, R.id.song_textview);
        rankView = (TextView) ButterKnife.findById(this, R.id.rank_textview);
        singerView = (TextView) ButterKnife.findById(this, R.id.singer_textview);
    }

    public void bindSong(HistoryItem item, int index) {
        songView.setText(item.getSongName());
        // The rank text is the index exactly as passed; any conversion to a 1-based number is up
        // to the caller.
        rankView.setText(String.valueOf(index));
        singerView.setText(item.getSinger());
    }
}

/*
 * Row for a song list that shows name, singer and rank, highlighting every occurrence of a search
 * key in the name. initView inflates the lyrics item layout and finds the text views by id;
 * bindSong either builds a spannable with coloured key matches or sets the plain name.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.SongPojo;

public class SongItemView extends RelativeLayout {
    private TextView songView;
    private TextView rankView;
    private TextView singerView;

    public SongItemView(Context context) {
        super(context);
        initView();
    }

    public SongItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SongItemView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    public void bindSong(String prefix, SongPojo songPojo, int index, String key) {
        // With an empty key (the top list), the name is shown without highlights.
        if (!TextUtils.isEmpty(key)) {
            String songName = songPojo.getName();
            SpannableString ss = new SpannableString(songName);
            //返回找到的第一次key值位置
            int firstIndex = songName.indexOf(key);
            int keyLength = key.length();
            // Each search resumes at the end of the previous match, so matches do not overlap and
            // the loop ends; for name "abab" and key "ab", spans cover 0 to 2 and 2 to 4, then
            // indexOf returns -1. Matching is case-sensitive, and 0xffffff00 is opaque yellow.
            while (firstIndex >= 0) {
                ss.setSpan(new ForegroundColorSpan(0xffffff00), firstIndex, firstIndex + keyLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //在while循环中不断更改找到的key值位置。
                firstIndex = songName.indexOf(key, firstIndex + keyLength);
            }
            songView.setText(ss);
        } else {
            songView.setText(songPojo.getName());
        }
        singerView.setText(songPojo.getSinger());
        // The rank shows the index as given.
        rankView.setText(String.valueOf(index));
    }
}

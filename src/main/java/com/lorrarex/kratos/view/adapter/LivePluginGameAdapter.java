package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.view.customview.GameCardItemView;

import java.util.List;

/**
 * Game grid of the live plugins sheet: one GameCardItemView per game; selectedIndex is the id of
 * the game now in the room, which the card marks as in use.
 */
public class LivePluginGameAdapter extends BaseAdapter {
    private Context context;
    private List<Game> games;
    private UserLiveCharacterType characterType;
    private int selectedIndex;
    private String title;

    /**
     * The games list is kept by reference. Later changes to it show once the grid is notified.
     */
    public LivePluginGameAdapter(Context context, List<Game> games, UserLiveCharacterType characterType, int selectedIndex, String title) {
        this.context = context;
        this.games = games;
        this.characterType = characterType;
        this.selectedIndex = selectedIndex;
        this.title = title;
    }

    /**
     * The caller notifies the grid afterwards.
     */
    public void update(List<Game> games, int selectedIndex) {
        this.games = games;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public Object getItem(int i) {
        return games.get(i);
    }

    /**
     * Ids are positions, so an item's id changes when the list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused only if it is a game card. Every call rebinds, so a reused
        // card shows the game at i.
        GameCardItemView itemView = view instanceof GameCardItemView ? (GameCardItemView) view : new GameCardItemView(context);
        itemView.bind(title, games.get(i), characterType, selectedIndex);
        return itemView;
    }
}

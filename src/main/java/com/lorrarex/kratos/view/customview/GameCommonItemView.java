/*
 * List item that shows a game's cover icon, name and description, and makes the whole item
 * clickable. setGame fills the views and sets a click listener built from this view and the game.
 * onItemClick opens the game's rules screen when the game has a description URL, and otherwise
 * shows a short "stay tuned" toast.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameCommonItemView extends RelativeLayout {

    @BindView(R.id.game_icon)
    SimpleDraweeView imgGameIcon;
    @BindView(R.id.game_name)
    NormalTypeFaceTextView tvGameName;
    @BindView(R.id.game_des)
    NormalTypeFaceTextView tvGameDes;

    public GameCommonItemView(Context context) {
        super(context);
        initView();
    }

    public GameCommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameCommonItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.game_list_common_item, this, true);
        // Binding has to follow the inflate so that the bound ids exist among this view's
        // children.
        ButterKnife.bind(this);
    }

    public void setGame(Game game) {
        // Width and height both come from game_common_icon_size, so the icon is requested as a
        // square.
        imgGameIcon.setImageURI(DataClient.buildImageUri(game.getGameCover(),
                getResources().getDimensionPixelSize(R.dimen.game_common_icon_size),
                getResources().getDimensionPixelSize(R.dimen.game_common_icon_size),
                -1));
        tvGameName.setText(game.getName());
        tvGameDes.setText(game.getDescription());
        // The listener is set on the item itself, so a tap anywhere on it counts; each call to
        // setGame replaces the previous listener.
        setOnClickListener(GameCommonItemClickListener.create(this, game));
    }

    final void onItemClick(Game game,View view){
        // A null or empty description URL leads to the toast; the context must be a BaseActivity
        // for the other branch, and the view argument is not read.
        if(TextUtils.isEmpty(game.getDescriptionUrl())){
            Toast.makeText(getContext(), R.string.stay_tuned,Toast.LENGTH_SHORT).show();
        }else {
            ((BaseActivity) getContext()).getSessionManager();
            ActivityNavigator.startGameRules(getContext(),game);
        }
    }
}

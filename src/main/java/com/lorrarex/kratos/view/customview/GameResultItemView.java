/*
 * Row in a game result list showing a player's avatar, name, coin change and an animated result
 * badge. Its views are looked up by id after inflating, not through ButterKnife. bindResult fills
 * the row and colors the coin stroke by sign. setGameId must be called before updateBull, because
 * updateBull passes the stored game id to GameResultAnimator and uses it to remap a result of 0.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.util.GameResultAnimator;
import com.lorrarex.kratos.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameResultItemView extends RelativeLayout {

    SimpleDraweeView avatarView;
    TextView nameView;
    StrokeTextView coinsView;

    private ImageView bullBgView;
    private ImageView bullView;
    private int resultFlag;
    /**
     * Stays 0 until setGameId is called.
     */
    private int gameId;

    public GameResultItemView(Context context) {
        super(context);
        initAttrs(null, 0);
    }

    public GameResultItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, 0);
    }

    @SuppressLint("NewApi")
    public GameResultItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs, defStyle);
    }

    private void initAttrs(AttributeSet attrs, int defStyle) {
        // The inflate must run before initViews, or every findViewById call there returns null.
        LayoutInflater.from(getContext()).inflate(R.layout.game_result_item_view, this, true);
        initViews();


    }

    private void initViews() {
        avatarView = (SimpleDraweeView) findViewById(R.id.game_result_item_avatar);
        coinsView = (StrokeTextView) findViewById(R.id.game_result_item_coins);
        nameView = (TextView) findViewById(R.id.game_result_item_name);
        bullBgView = (ImageView) findViewById(R.id.item_bull_bg);
        bullView = (ImageView) findViewById(R.id.item_bull);
    }

    /**
     * The coins are shown as plain digits, for example -30 shows as "-30"; zero and positive
     * values get a yellow stroke, negative values status_main_pink.
     */
    public void bindResult(String userAvatarUrl, int userGetCoins, String userName) {
        ImageLoader.loadAvatar(userAvatarUrl, avatarView);
        coinsView.setText(String.valueOf(userGetCoins));
        if (userGetCoins >= 0) {
            coinsView.setStrokeViewColor(getResources().getColor(R.color.yellow));
        } else {
            coinsView.setStrokeViewColor(getResources().getColor(R.color.status_main_pink));
        }
        nameView.setText(userName);
    }

    public void updateBull(int bull, int flag) {
        // A value of -2 returns at once and leaves both badge views untouched, including their
        // visibility.
        if (bull == -2)
            return;

        bullView.setVisibility(VISIBLE);
        bullBgView.setVisibility(VISIBLE);
        // For the FRIED_GOLDEN game, a value of 0 is passed to the animator as -1; for every other
        // game, 0 is passed unchanged.
        if (bull == 0 && gameId == GameType.FRIED_GOLDEN.getCode()) {
            bull = -1;
        }

        // GameResultAnimator.isValidCode(flag) turns the raw flag into the boolean that the
        // animator takes.
        GameResultAnimator.playResult(gameId, bull, bullBgView, bullView, false, GameResultAnimator.isValidCode(flag), false);

    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}

/*
 * Card item view that shows one game's name, cover icon and an "in use" label, and reacts to
 * clicks based on the viewer's role. bind fills the views and passes the game, role, live game id
 * and post payload to a click listener factory; onItemClick takes those same values plus the
 * clicked view. For a PLAYER who picks a game other than the live one, it either opens the live
 * game dialog or posts a ChangeGameEvent. For any other role it opens an alert with play and rules
 * buttons, and the two dialog callbacks show a toast or open the rules screen.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.event.ChangeGameEvent;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.customview.customDialog.AlertDialogWrapper;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

public class GameCardItemView extends LinearLayout {

    @BindView(R.id.game_icon)
    SimpleDraweeView imgGameIcon;
    @BindView(R.id.game_name)
    NormalTypeFaceTextView tvGameName;
    @BindView(R.id.textview_use_state)
    TextView useState;
    @BindView(R.id.card_view)
    LinearLayout cardView;

    public GameCardItemView(Context context) {
        super(context);
        initView();
    }

    public GameCardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameCardItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Inflates the card layout and attaches it to this view, and only then binds the annotated
     * fields; binding before inflating would find none of the child ids.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.game_item_card_content, this, true);
        ButterKnife.bind(this);
    }

    public void bind(String postJson, Game game, UserLiveCharacterType characterType, int liveGameId) {
        tvGameName.setText(game.getName());
        // The "in use" label shows only when this card's game id equals the id of the game that is
        // currently live.
        if(game.getId() == liveGameId){
            useState.setVisibility(VISIBLE);
        }else {
            useState.setVisibility(GONE);
        }
        imgGameIcon.setImageURI(DataClient.buildImageUri(game.getGameCover(),
                getResources().getDimensionPixelSize(R.dimen.game_item_in_icon_size),
                getResources().getDimensionPixelSize(R.dimen.game_item_in_icon_size),
                -1));
        // A new listener is made on every bind and replaces the old one, so a reused card never
        // keeps the previous game's values.
        cardView.setOnClickListener(GameCardClickListener.create(this, game, characterType, liveGameId, postJson));
    }

    final void onItemClick(Game game, UserLiveCharacterType characterType, int liveGameId, String postJson, View view) {
        // Every branch below runs only when DisplayUtil.checkGameEntry returns false for this game
        // id; when it returns true the click does nothing.
        if (!DisplayUtil.checkGameEntry(getContext(), game.getId())) {
            // characterType may be null; null and every role other than PLAYER fall through to the
            // description dialog.
            if (characterType != null && characterType == UserLiveCharacterType.PLAYER) {
                // Clicking the game that is already live does nothing.
                if (game.getId() != liveGameId) {
                    // A liveGameId of -1 opens the game dialog; any other id posts a
                    // ChangeGameEvent with the payload and the new game on the default bus.
                    if (liveGameId == -1) {
                        LiveGameHelper.showGameDialog(getContext(), postJson, game);
                    } else {
                        EventBus.getDefault().post(new ChangeGameEvent(postJson, game));
                    }
                }
            } else {
                new AlertDialogWrapper.AlertDialogBuilder(getContext())
                        .setTitle(game.getName())
                        .setMessage(game.getDescription())
                        .setIcon(R.drawable.alert_play)
                        .setPositiveButton(R.string.to_play_game, GameCardDialogClickListener.getInstance())
                        .setNegativeButton(R.string.to_look_game_rules, GameCardDialogOptionListener.create(this, game))
                        .show();
            }
        }
    }

    /**
     * Static, and both arguments are ignored; it only shows the start game tip toast.
     */
    static void onStartGameTipsClick(DialogInterface dialog, int which) {
        AppToast.showShortRes(R.string.page_start_game_tips);
    }

    /**
     * Opens the rules screen for the given game, and the dialog and button arguments are not read.
     * The context must be a BaseActivity or the cast throws ClassCastException.
     */
    final void onPlayConfirmClick(Game game, DialogInterface dialog, int which) {
        ((BaseActivity) getContext()).getSessionManager();
        ActivityNavigator.startGameRules(getContext(), game);
    }

}

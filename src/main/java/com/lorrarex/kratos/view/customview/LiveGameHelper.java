/*
 * Maps a game id, through GameType.valueOfFromCode, to the live-room UI for that game.
 * createGameFragment picks the fragment class that hosts a running game and returns null for types
 * it does not list. showGameDialog first posts two EventBus events so subscribers can react before
 * anything opens. It then opens a bet-setting dialog or a draw-guess subject dialog, swaps in a
 * KTV lyrics fragment, or posts a connect-dialog event, depending on the type.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.Game;
import com.lorrarex.kratos.event.DismissGameEvent;
import com.lorrarex.kratos.event.LiveConnectDialogEvent;
import com.lorrarex.kratos.event.LivePluginGameEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.SlotMachine.LiveSlotMachineFragment;
import com.lorrarex.kratos.game.friedGolden.LiveFriedGoldenFragment;
import com.lorrarex.kratos.game.happyBull.LiveHappyBullGameFragment;
import com.lorrarex.kratos.game.texasHoldem.view.LiveGameTexasFragment;
import com.lorrarex.kratos.view.customview.customDialog.DiceBetSettingCenterDialog;
import com.lorrarex.kratos.view.customview.customDialog.DrawGuessSelectSubjectDialog;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.fragment.BaseLiveGameFragment;
import com.lorrarex.kratos.view.fragment.KtvLyricsFragment;
import com.lorrarex.kratos.view.fragment.LiveBetGamePluginFragment;
import com.lorrarex.kratos.view.fragment.LiveGameFragment;

public class LiveGameHelper {
    public static BaseLiveGameFragment createGameFragment(int gameId) {
        BaseLiveGameFragment fragment = null;

        // Three types share the generic LiveGameFragment; DRAW_GUESS, KTV and the connect types
        // fall to default and yield null, so callers must check the result.
        switch (GameType.valueOfFromCode(gameId)) {
            case DICE:
            case BLACK_JACK:
            case RUSSIAN_ROULETTE:
                fragment = new LiveGameFragment();
                break;
            case SLOT_MACHINE:
                fragment = new LiveSlotMachineFragment();
                break;
            case TEXAS_HOLDEM:
                fragment = new LiveGameTexasFragment();
                break;
            case BAIJIALE:
                fragment = new LiveBetGamePluginFragment();
                break;
            case HAPPY_BULL:
                fragment = new LiveHappyBullGameFragment();
                break;
            case FRIED_GOLDEN:
                fragment = new LiveFriedGoldenFragment();
                break;
            default:
                break;
        }

        return fragment;
    }

    // 直播插件游戏
    public static void showGameDialog(Context context, String likeStr, Game game) {
        // 发直播插件游戏事件
        org.greenrobot.eventbus.EventBus.getDefault().post(new LivePluginGameEvent());
        // Both events go to the default bus before the switch, so they are sent for every game id,
        // including ones the default branch ignores.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DismissGameEvent());
        switch (GameType.valueOfFromCode(game.getId())) {
            case DICE:
            case BLACK_JACK:
            case RUSSIAN_ROULETTE:
            case SLOT_MACHINE:
                // The builder gets the game's live realm data converted by
                // Game.liveInRealmValueOf, not the Game object itself.
                DiceBetSettingCenterDialog diceBetSettingDialog = new DiceBetSettingCenterDialog.Builder(context, Game.liveInRealmValueOf(game.getLiveInRealmData())).create();
                diceBetSettingDialog.show();
                break;
            case TEXAS_HOLDEM:
            case BAIJIALE:
            case HAPPY_BULL:
            case FRIED_GOLDEN:
                // Same dialog class and arguments as the branch above; the two groups differ only
                // in the local variable name.
                DiceBetSettingCenterDialog bullBetSettingDialog = new DiceBetSettingCenterDialog.Builder(context, Game.liveInRealmValueOf(game.getLiveInRealmData())).create();
                bullBetSettingDialog.show();
                break;
            case DRAW_GUESS:
                // likeStr is passed as the preset subject, and the game id is also handed to the
                // dialog.
                DrawGuessSelectSubjectDialog dialog = new DrawGuessSelectSubjectDialog.Builder(context, game.getId()).setSubject(likeStr).create();
                dialog.show();
                break;
            // The context is cast to LiveActivity, so a KTV game shown from any other Context
            // throws ClassCastException; the lyrics fragment is swapped in with argument 0.
            case KTV:
                ((LiveActivity) context).replaceFragment(KtvLyricsFragment.newInstance(), 0);
                break;
            // The boolean in LiveConnectDialogEvent is true for video and false for voice; no
            // dialog opens here, so a subscriber has to handle the event.
            case CONNECT_VIDEO:
                // 通知弹出连麦对话框
                org.greenrobot.eventbus.EventBus.getDefault().post(new LiveConnectDialogEvent(true, game.getId()));
                break;
            case CONNECT_VOICE:
                // 通知弹出连麦对话框
                org.greenrobot.eventbus.EventBus.getDefault().post(new LiveConnectDialogEvent(false, game.getId()));
                break;
            default:
                break;
        }
    }
}

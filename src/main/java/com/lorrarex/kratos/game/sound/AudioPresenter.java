/*
 * Adds game sound playback to a presenter: big-bet, lose-all, win/lose and server-sent clips, all
 * played through GameMusicManager. Server clips arrive as GameAudioEvent on the main thread
 * through EventBus. They play five seconds later through PlayAudioTask, which calls back into
 * playAudio. Win/lose sounds are posted one second ahead on KratosApplication.mainHandler through
 * PlayWinLoseTask.
 */
package com.lorrarex.kratos.game.sound;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.GameAudioEvent;
import com.lorrarex.kratos.game.GameBetHelper;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.contract.BaseView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AudioPresenter<T extends BaseView> extends BasePresenter<T> {

    public int localSeat;

    public void setLocalSeat(int localSeat) {
        this.localSeat = localSeat;
    }

    /**
     * Plays the big-bet effect only above 5000: a bet of 5000 is silent, and 5001 plays it.
     */
    protected void playBigBetSound(int gameCode, int value, int gender) {
        if (value > 5000) {
            GameMusicManager.getInstance().playGameEffect(gameCode, SoundKeys.BIG_BET, gender);
        }
    }

    /**
     * Picks the lose-all key for the local player and the host variant otherwise, then adds the
     * gender suffix through VoiceHelper.
     */
    protected void playLoseAllSound(int gameCode, boolean isLocal, int gender) {
        GameMusicManager.getInstance().playGameMusicFromPath(gameCode, VoiceHelper.getInstance().withGender(isLocal ?
                SoundKeys.LOSE_ALL : SoundKeys.LOSE_ALL_HOST, gender));
    }

    /**
     * When the seats differ, the result is the gender that GameBetHelper finds for the user in
     * finalSeat.
     */
    protected int resolveSeat(int finalSeat, int localSeat, List<SeatUser> users) {
        return localSeat == finalSeat ? this.localSeat : GameBetHelper.findUserGender(users, finalSeat);
    }

    /**
     * Called by PlayAudioTask after its delay; with no attached view, nothing is played.
     */
    void playAudio(int gameCode, String audio) {
        if (getView() != null) {
            GameMusicManager.getInstance().playGameEffectFromPath(gameCode, audio);
        }
    }

    /**
     * Skips posting while the main handler is null; otherwise the win/lose sound plays one second
     * later through PlayWinLoseTask.
     */
    protected void postPlaySound(int gameCode, int ruleValue, int gender) {
        if (KratosApplication.mainHandler != null) {
            KratosApplication.mainHandler.postDelayed(PlayWinLoseTask.create(ruleValue, gameCode, gender), 1000);
        }
    }

    /**
     * With game sound on, a ruleValue above 1000 plays the gendered big-win music. Every other
     * case, including every value when the setting is off, plays the coin sound for a negative
     * value and the lose sound otherwise; for example, 1500 with sound off plays the lose sound.
     */
    static void playWinOrLoseSound(int ruleValue, int gameCode, int gender) {
        if (AppPreferences.isGameSound()) {
            if (ruleValue > 1000) {
                GameMusicManager.getInstance().playGameMusic(gameCode, SoundKeys.BIG_WIN, gender);
            } else {
                GameMusicManager.getInstance().playGameMusicFromPath(gameCode,
                        ruleValue < 0 ? SoundKeys.COIN_SOUND : SoundKeys.LOSE);
            }
        } else {
            GameMusicManager.getInstance().playGameMusicFromPath(gameCode,
                    ruleValue < 0 ? SoundKeys.COIN_SOUND : SoundKeys.LOSE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameAudioEvent(GameAudioEvent event) {
        LogUtil.d("checkGameCode event=" + event);
        if (event != null && event.getResponse() != null) {
            final String audio = event.getResponse().getAudio();
            final int gameCode = event.getResponse().getGameId();
            // Delays the server-sent clip by five seconds. Until it runs, the task holds this
            // presenter and then calls playAudio, which checks the view.
            KratosApplication.mainHandler.postDelayed(PlayAudioTask.create(this, gameCode, audio), 5000);
        }
    }
}

/*
 * Builds and shows the end-of-round result dialog. The top shows one player's outcome. Below it
 * are rows of winners and losers, and optionally a red-packet choice or a gift strip. The nested
 * Builder collects the inputs, and build() pushes them into the dialog in a fixed order, because
 * showResult reads gameId, splitCount and coins, and the entrance animation reads the winner flag.
 * show() plays scale, rotation and firework animations and, unless a red-packet or gift panel was
 * offered, closes the dialog by itself after five seconds. Picking a red packet or a gift, or
 * tapping confirm, also dismisses it.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.apng.ApngLoader;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.response.realm.RealmGift;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.SendGiftEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.texasHoldem.data.TexasCardType;
import com.lorrarex.kratos.util.GameResultAnimator;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.adapter.RewardGiftAdapter;
import com.lorrarex.kratos.view.customview.GameResultItemView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GameResultCenterDialog extends BaseDialog {
    /**
     * Selects which container, winners or losers, a result list fills in showResultList and
     * addResultViews.
     */
    private static final int TYPE_WIN = 1;
    private static final int TYPE_LOSE = 2;
    /**
     * Number of packets for the smaller red-packet option; the larger option sends 10.
     */
    private static final int RED_PACKET_SMALL = 5;
    @BindView(R.id.content_layout)
    ViewGroup content;
    private boolean split;
    /**
     * splitCount and coins come from the Builder and are shown only for the player's own result
     * when the coin-add preference is on, so they must be set before showResult runs.
     */
    private int splitCount;
    private int coins;
    /**
     * Set by updateWinState and read by playEntranceAnimation to decide whether the rotating light
     * and the fireworks play.
     */
    private boolean winner;

    @BindView(R.id.icon_split)
    TextView iconSplit;

    @BindView(R.id.game_result_integral)
    StrokeTextView integral;
    @BindView(R.id.game_result_bull)
    ImageView gameResultBull;
    @BindView(R.id.game_result_bull_bg)
    ImageView gameResultBullBg;
    @BindView(R.id.game_result_coins)
    StrokeTextView tvCoins;
    @BindView(R.id.game_result_confirm)
    TextView tvConfirm;
    @BindView(R.id.game_result_avatar)
    SimpleDraweeView imgAvatar;
    @BindView(R.id.game_result_win_content)
    LinearLayout vgWinContent;
    @BindView(R.id.game_result_lose_content)
    LinearLayout vgLoseContent;
    @BindView(R.id.game_result_win_or_lose)
    ImageView imgWinOrLose;
    @BindView(R.id.game_result_lose_text)
    ViewGroup vgLoseText;
    @BindView(R.id.game_result_win)
    ViewGroup vgWinText;
    @BindView(R.id.split_linear)
    LinearLayout splitLinear;
    @BindView(R.id.reward_content)
    LinearLayout rewordContent;
    @BindView(R.id.recycler_gift)
    RecyclerView recyclerGift;
    @BindView(R.id.gift_content)
    LinearLayout giftContent;
    @BindView(R.id.game_result_win_or_lose_content)
    ImageView gameResultWinOrLoseContent;
    @BindView(R.id.game_result_win_or_lose_light)
    ImageView gameResultWinOrLoseLight;
    @BindView(R.id.firework_view)
    ImageView gameResultFireworkView;
    @BindView(R.id.loser_label)
    ImageView loserLabel;
    @BindView(R.id.winner_label)
    ImageView winnerLabel;
    private int gameId;

    /**
     * Zero coins counts as a win, matching the >= 0 test in showResult; a null result leaves
     * winner false, so no win effects play.
     */
    private void updateWinState(GameResult winResult) {
        winner = false;
        if (winResult != null) {
            winner = winResult.getCoins() >= 0;
        }
    }

    public GameResultCenterDialog(Context context) {
        super(context);
        setContentView(R.layout.game_result_center_dialog_layout);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Fills the header from one result; a null result leaves the layout's default images and texts
     * untouched.
     */
    private void showResult(GameResult result) {
        if (result != null) {
            // -2 is the default card type meaning nothing to show, so in that case the card image
            // pair keeps its layout visibility.
            if (result.bullType != -2) {
                gameResultBullBg.setVisibility(View.VISIBLE);
                gameResultBull.setVisibility(View.VISIBLE);

                // For the FRIED_GOLDEN game a type of 0 is rewritten to -1 before animating; this
                // changes the passed result object itself.
                if (result.bullType == 0 && gameId == GameType.FRIED_GOLDEN.getCode()) {
                    result.bullType = -1;
                }

                GameResultAnimator.playResult(gameId, result.bullType, gameResultBullBg, gameResultBull, false, GameResultAnimator.isValidCode(result.coins), false);
            }
            ImageLoader.loadSeatAvatar(getContext(), result.getAvatarUrl(), imgAvatar);
            if (result.getCoins() >= 0) {
                imgWinOrLose.setImageResource(R.drawable.you_win_background);
                gameResultWinOrLoseContent.setImageResource(R.drawable.you_win);
                gameResultWinOrLoseLight.setImageResource(R.drawable.win_light);
            } else {
                imgWinOrLose.setImageResource(R.drawable.you_lose_background);
                gameResultWinOrLoseContent.setImageResource(R.drawable.you_lose);
                gameResultWinOrLoseLight.setImageResource(R.drawable.lose_light);
            }
            // For the player's own result with the coin-add preference on, the split row shows
            // splitCount and the coin line shows the Builder's coins instead of result.getCoins().
            // Every other case hides the split row and shows the result's own coins.
            if (result.self) {
                if (AppPreferences.isUseCoinAdd()) {
                    splitLinear.setVisibility(View.VISIBLE);
                    iconSplit.setText(String.valueOf(splitCount));
                    tvCoins.setText(String.format("%s%s", KratosApplication.getAppContext().getString(R.string.game_coin), String.valueOf(coins)));
                    integral.setText(String.format("%s%s", KratosApplication.getAppContext().getString(R.string.integral), String.valueOf(result.getIntegral())));
                } else {
                    splitLinear.setVisibility(View.GONE);
                    tvCoins.setText(String.format("%s%s", KratosApplication.getAppContext().getString(R.string.game_coin), String.valueOf(result.getCoins())));
                    integral.setText(String.format("%s%s", KratosApplication.getAppContext().getString(R.string.integral), String.valueOf(result.getIntegral())));
                }
            } else {
                splitLinear.setVisibility(View.GONE);
                tvCoins.setText(String.format("%s%s", KratosApplication.getAppContext().getString(R.string.game_coin), String.valueOf(result.getCoins())));
                integral.setText(String.format("%s%s", KratosApplication.getAppContext().getString(R.string.integral), String.valueOf(result.getIntegral())));
            }
        }
    }

    private void setSplit(boolean split) {
        this.split = split;
    }

    private void showWinList(List<GameResult> wins) {
        showResultList(wins, TYPE_WIN);
    }

    private void showLoseList(List<GameResult> loses) {
        showResultList(loses, TYPE_LOSE);
    }

    /**
     * Offers two red-packet buttons: a fixed 10000 and a maximum of one tenth of the winnings,
     * floored at 10000. E.g. total 250000 gives 25000, while total 50000 gives 5000, so 10000 is
     * used. A total of zero or less leaves the panel hidden.
     */
    private void showRedPacketRange(int total, int min, String key) {
        if (total > 0) {
            int max;
            if ((total * 0.1) > 10000) {
                // The cast truncates, so 123456 * 0.1 becomes 12345.
                max = (int) (total * 0.1);
            } else {
                max = 10000;
            }
            rewordContent.setVisibility(View.VISIBLE);
            giftContent.setVisibility(View.GONE);
            final TextView minView = (TextView) findViewById(R.id.min_num);
            minView.getPaint().setFakeBoldText(true);
            minView.setText(String.valueOf(10000));
            final TextView maxView = (TextView) findViewById(R.id.max_num);
            maxView.getPaint().setFakeBoldText(true);
            maxView.setText(String.valueOf(max));
            View minAmount = findViewById(R.id.min_conent);
            View maxAmount = findViewById(R.id.max_content);
            // Copied to an effectively final local so the click lambda can capture it.
            final int maxTotal = max;
            minAmount.setOnClickListener(v -> sendFiveRedPacket(key, 10000, v));
            maxAmount.setOnClickListener(v -> sendTenRedPacket(key, maxTotal, v));
        }
    }

    final void sendFiveRedPacket(String key, int total, View v) {
        // Sends the amount given by showRedPacketRange, split into RED_PACKET_SMALL packets.
        sendRedPacket(key, total, RED_PACKET_SMALL);
    }

    private void sendTenRedPacket(String key, int total, View v) {
        // Sends the computed maximum split into 10 packets.
        sendRedPacket(key, total, 10);
    }

    /**
     * Requires a coin balance strictly above the amount; an equal balance shows the shortage toast
     * instead. Both paths end in dismiss, and with no account the dialog just closes.
     */
    private void sendRedPacket(String key, int amount, int count) {
        UserAccount account = UserManager.getInstance().getAccount();
        if (account != null) {
            if (account.getGameCoinCurrNum() > amount) {
                DataClient.sendRedPacketRequest(key, 2, String.valueOf(amount), String.valueOf(count), KratosApplication.getAppContext().getString(R.string.red_packet_normal));
            } else {
                AppToast.showShortRes(R.string.viewer_game_coin_shoat);
            }
        }
        dismiss();
    }

    /**
     * Looks up each id in the default Realm and skips ids with no stored gift, so the strip can be
     * shorter than giftIds or empty. The Realm instance is closed once the loop ends, before the
     * adapter is built.
     */
    private void showGiftList(int[] giftIds) {
        List<GiftNow> gifts = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for (int id : giftIds) {
            RealmGift gift = realm.where(RealmGift.class).equalTo("id", id).findFirst();
            if (gift != null) {
                GiftNow giftNow = gift.getGift();
                gifts.add(giftNow);
            }
        }
        realm.close();
        // 展示赠送列表
        rewordContent.setVisibility(View.GONE);
        giftContent.setVisibility(View.VISIBLE);

        RewardGiftAdapter adapter = new RewardGiftAdapter(gifts);
        adapter.setOnItemClickListener(v -> onGiftClick(gifts, v));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerGift.setLayoutManager(layoutManager);
        recyclerGift.setHasFixedSize(true);
        recyclerGift.setAdapter(adapter);
        recyclerGift.addItemDecoration(new GiftSpacingDecoration(11));
        recyclerGift.setItemAnimator(new DefaultItemAnimator());
        recyclerGift.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * The clicked view's tag is cast to an int index into gifts; an index past the end is ignored
     * and the dialog stays open. A valid pick posts a SendGiftEvent on the default EventBus for a
     * subscriber elsewhere to act on, then closes the dialog.
     */
    private void onGiftClick(List gifts, View v) {
        int index = (int) v.getTag();
        if (index < gifts.size()) {
            EventBus.getDefault().post(new SendGiftEvent((GiftNow)(gifts.get(index))));
            dismiss();
        }
    }

    /**
     * An empty or null list shrinks the content area to the normal dialog height and hides that
     * side's row and header; otherwise one item view per player is added.
     */
    private void showResultList(List<GameResult> players, int type) {
        if (players == null || players.size() == 0) {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.center_dialog_normal_size);
            content.setLayoutParams(lp);

            switch (type) {
                case TYPE_WIN:
                    vgWinContent.setVisibility(View.GONE);
                    vgWinText.setVisibility(View.GONE);
                    break;
                case TYPE_LOSE:
                    vgLoseContent.setVisibility(View.GONE);
                    vgLoseText.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

        } else {
            addResultViews(players, type);

        }
    }

    /**
     * Each player becomes a GameResultItemView laid out left to right, with a small left margin on
     * every item after the first. Both headers are then re-evaluated from their containers' child
     * counts, so after showWinList and showLoseList each header is visible exactly when its row
     * has items.
     */
    private void addResultViews(List<GameResult> players, int type) {
        for (int i = 0; i < players.size(); i++) {
            GameResult result = players.get(i);
            GameResultItemView itemView = new GameResultItemView(getContext());
            // gameId must already be set here, which build() does before any list is shown.
            itemView.setGameId(gameId);
            itemView.updateBull(result.bullType, result.coins);
            itemView.bindResult(result.getAvatarUrl(), result.getCoins(), result.getNickname());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                lp.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.small_margin_size);
            }
            itemView.setLayoutParams(lp);
            switch (type) {
                case TYPE_WIN:
                    vgWinContent.addView(itemView);
                    break;
                case TYPE_LOSE:
                    vgLoseContent.addView(itemView);
                    break;
                default:
                    break;
            }
        }

        if (vgWinContent.getChildCount() == 0) {
            vgWinText.setVisibility(View.GONE);
        } else {
            vgWinText.setVisibility(View.VISIBLE);
        }

        if (vgLoseContent.getChildCount() == 0) {
            vgLoseText.setVisibility(View.GONE);
        } else {
            vgLoseText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initView() {
        initListeners();
        tvConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    private void initListeners() {
    }

    /**
     * Collects the inputs for one dialog; the thresholds, gift ids and red-packet key are read
     * only when a winResult is set.
     */
    public static class Builder {
        private Context context;
        private boolean cancelable = true;
        private GameResult winResult;
        private List<GameResult> winners;
        private List<GameResult> losers;
        private boolean split;
        private int splitCount;
        private int unusedCount;
        private int coins;
        private int unusedAmount;
        private DialogInterface.OnCancelListener cancelListener;
        private int winThreshold;
        private int loseThreshold;
        private int[] giftIds;
        private String redPacketKey;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        public Builder setWinResult(GameResult result) {
            this.winResult = result;
            return this;
        }

        public Builder setWinners(List<GameResult> winners) {
            this.winners = winners;
            return this;
        }

        public Builder setLosers(List<GameResult> losers) {
            this.losers = losers;
            return this;
        }

        public Builder setSplit(boolean isSplit) {
            this.split = isSplit;
            return this;
        }

        /**
         * Order matters: gameId goes first because showResult and addResultViews read it,
         * splitCount and coins go before showResult, and updateWinState runs before show() starts
         * the animations. For the player's own result, coins above winThreshold open the
         * red-packet panel; for another player's, coins above loseThreshold open the gift strip.
         * Either case sets redPacketSent.
         */
        public GameResultCenterDialog build() {
            GameResultCenterDialog dialog = new GameResultCenterDialog(context);
            dialog.setGameId(gameId);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);
            if (winResult != null) {
                if (winResult.self) {
                    if (winResult.getCoins() > winThreshold) {
                        redPacketSent = true;
                        dialog.showRedPacketRange(winResult.coins, winThreshold, redPacketKey);
                    }
                } else {
                    if (winResult.getCoins() > loseThreshold) {
                        redPacketSent = true;
                        dialog.showGiftList(giftIds);
                    }
                }
            }
            dialog.setSplit(split);
            dialog.setSplitCount(splitCount);
            dialog.setUnusedCount(unusedCount);
            dialog.setCoins(coins);
            dialog.showResult(winResult);
            dialog.updateWinState(winResult);
            dialog.showWinList(winners);

            dialog.setUnusedAmount(unusedAmount);
            dialog.showLoseList(losers);
            return dialog;
        }

        /**
         * Set inside build(), so show() knows whether a panel waiting for a tap was offered.
         */
        private boolean redPacketSent;
        /**
         * When no red-packet or gift panel was offered, a handler on the main looper dismisses the
         * dialog 5000 ms after it is shown.
         */
        public GameResultCenterDialog show() {
            final GameResultCenterDialog dialog = build();
            dialog.show();
            dialog.playEntranceAnimation();
            if (!redPacketSent) {
                Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        dialog.dismiss();
                    }
                };
                int delay = 5 * 1000;
                handler.sendEmptyMessageDelayed(1, delay);
            }
            return dialog;
        }

        public Builder setWinThreshold(int threshold) {
            this.winThreshold = threshold;
            return this;
        }

        public Builder setLoseThreshold(int threshold) {
            this.loseThreshold = threshold;
            return this;
        }

        public Builder setGiftIds(int[] giftIds) {
            this.giftIds = giftIds;
            return this;
        }

        private int gameId;

        public Builder setRedPacketKey(String redPacketKey) {
            this.redPacketKey = redPacketKey;
            return this;
        }

        public Builder setSplitCount(int splitCount) {
            this.splitCount = splitCount;
            return this;
        }

        public Builder setUnusedCount(int unusedCount) {
            this.unusedCount = unusedCount;
            return this;
        }

        public Builder setCoins(int coins) {
            this.coins = coins;
            return this;
        }

        public Builder setUnusedAmount(int unusedAmount) {
            this.unusedAmount = unusedAmount;
            return this;
        }

        public Builder setGameId(int gameId) {
            this.gameId = gameId;
            return this;
        }

    }

    /**
     * One player's row data: coins decide win or lose (zero counts as a win), self marks the local
     * player, and bullType picks the card-type image.
     */
    public static class GameResult {
        final String nickname;
        final String avatarUrl;
        final int coins;
        boolean self;
        final int integral;
        // -2: no card type to show
        private int bullType = -2;
        final int userId;

        public GameResult(int userId, String nickname, String avatarUrl, int coins, boolean self, int integral) {
            this.userId = userId;
            this.nickname = nickname;
            this.avatarUrl = avatarUrl;
            this.coins = coins;
            this.self = self;
            this.integral = integral;
        }

        public int getUserId() {
            return userId;
        }

        public int getIntegral() {
            return integral;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getCoins() {
            return coins;
        }

        public boolean isSelf() {
            return self;
        }

        public void setBullType(int bullType) {
            this.bullType = bullType;
        }
    }

    /**
     * A result that also carries a TexasCardType; its integral is always 0.
     */
    public static class CardResult extends GameResult {
        final TexasCardType cardType;

        public CardResult(int viewerId, String displayID, String avatarLink, int gold, TexasCardType cardType, boolean isMainPlayer) {
            super(viewerId, displayID, avatarLink, gold, isMainPlayer, 0);
            this.cardType = cardType;
        }

        TexasCardType getCardType() {
            return cardType;
        }
    }

    /**
     * Read by showResult for the player's own result, so it must be set before showResult.
     */
    public void setSplitCount(int splitCount) {
        this.splitCount = splitCount;
    }

    public void setUnusedCount(int unusedCount) {

    }

    /**
     * Shown in place of the result's coins when the coin-add preference is on; set it before
     * showResult.
     */
    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setUnusedAmount(int unusedAmount) {

    }

    /**
     * Avatar and background scale from 0 to 1.3 to 1 over 1.5 s at once. The win/lose text and the
     * coin line overshoot to 1.4, dip to 0.8 and settle at 1, starting after 500 ms and 1000 ms.
     * They are set to scale 0 first so they stay hidden during their start delay. Winners also get
     * one counter-clockwise turn of the light over 5 s, plus the firework.
     */
    private final void playEntranceAnimation() {
        if (imgAvatar != null) {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(imgAvatar, "scaleX", 0.0f, 1.3f, 1.0f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(imgAvatar, "scaleY", 0.0f, 1.3f, 1.0f);
            animatorX.setDuration(1500);
            animatorY.setDuration(1500);
            animatorX.start();
            animatorY.start();
        }
        if (imgWinOrLose != null) {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(imgWinOrLose, "scaleX", 0.0f, 1.3f, 1.0f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(imgWinOrLose, "scaleY", 0.0f, 1.3f, 1.0f);
            animatorX.setDuration(1500);
            animatorY.setDuration(1500);
            animatorX.start();
            animatorY.start();
        }
        if (gameResultWinOrLoseContent != null) {
            gameResultWinOrLoseContent.setScaleX(0f);
            gameResultWinOrLoseContent.setScaleY(0f);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(gameResultWinOrLoseContent, "scaleX", 0.0f, 1.4f, 0.8f, 1f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(gameResultWinOrLoseContent, "scaleY", 0.0f, 1.4f, 0.8f, 1f);
            animatorX.setDuration(1500);
            animatorY.setDuration(1500);
            animatorX.setStartDelay(500);
            animatorY.setStartDelay(500);
            animatorX.start();
            animatorY.start();
        }
        if (tvCoins != null) {
            tvCoins.setScaleX(0f);
            tvCoins.setScaleY(0f);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(tvCoins, "scaleX", 0.0f, 1.4f, 0.8f, 1f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(tvCoins, "scaleY", 0.0f, 1.4f, 0.8f, 1f);
            animatorX.setDuration(1500);
            animatorY.setDuration(1500);
            animatorX.setStartDelay(1000);
            animatorY.setStartDelay(1000);
            animatorX.start();
            animatorY.start();
        }
        if (gameResultWinOrLoseLight != null && winner) {
            ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(gameResultWinOrLoseLight, "rotation", 0f, -360f);
            rotationAnimator.setDuration(5000);
            rotationAnimator.start();
        }

        if (gameResultFireworkView != null && winner) {
            try {
                // The firework APNG is read from assets, cached under a key and fetched back as an
                // AnimationDrawable; any exception is printed and the dialog shows without
                // fireworks.
                InputStream is = KratosApplication.getAppContext().getResources().getAssets().open("apng/game_result_firework.apng");
                ApngLoader.cacheStream(KratosApplication.getAppContext(), "game_result_firework", is);
                AnimationDrawable animationDrawable = ApngLoader.getCachedDrawableByPath("game_result_firework");
                gameResultFireworkView.setImageDrawable(animationDrawable);
                gameResultFireworkView.setScaleY(1.2f);
                gameResultFireworkView.setScaleX(1.2f);
                animationDrawable.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Read by showResult and addResultViews, so it must be set before either; build() does this
     * first.
     */
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}

/*
 * Shows one seat of a game room, either as an empty seat or as an occupied seat with an avatar,
 * together with a summary of that seat's bets for a dice game, a wheel (转盘) game or a blackjack
 * game. Callers drive it through bindDiceBet, bindRussianBet or bindBlackJack. Each bind method
 * sets the betting label, the bet display and the occupied or empty state, and reset returns the
 * view to an empty seat. Dice and wheel bets become a list of SeatItemDiceData cells, and up to
 * four of them are placed into reused SeatItemDiceImageView children with margins chosen by how
 * many cells there are. When there are more than four cells, an extra detail cell opens a dialog
 * that lists them all. Blackjack cards arrive as a comma-separated string and are dealt one
 * animation at a time through the card layout's end listener, after which the totals are shown.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.data.api.socket.request.RussianBetResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.animation.game.RotateView;
import com.lorrarex.kratos.view.customview.customDialog.CustomDiceBetDetailDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 房间的座位项目布局
 */

public class SeatItemView extends RelativeLayout {
    // 骰子投注金币列表
    private List<SeatItemDiceData> diceBetItems;

    /**
     * Each path that shows the seat as empty sets this layout's alpha back to 1: all three bind
     * methods and reset.
     */
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    // 正在投注
    @BindView(R.id.betting)
    TextView betting;
    // 详情项
    @BindView(R.id.dice_detail_item)
    SeatItemDiceImageView diceDetailItem;
    // 骰子装载布局
    @BindView(R.id.dice_normal_layout)
    LinearLayout diceNormalLayout;
    // 下注总金币
    @BindView(R.id.bet_all_coin)
    TextView betAllCoin;
    // 空座位
    @BindView(R.id.null_seat_content)
    RelativeLayout nullSeatContent;
    /**
     * This view and the three bound just below are handed to SeatAvatarBinder.updateSeat in
     * initSeat, together with seatAvatarImageView.
     */
    @BindView(R.id.null_seat_content_background)
    SimpleDraweeView nullSeatContentBackground;
    // 有头像时的座位
    @BindView(R.id.seat_content)
    RelativeLayout seatContent;
    @BindView(R.id.seat_content_border)
    SimpleDraweeView seatContentBorder;
    @BindView(R.id.null_seat_content_seat_icon)
    SimpleDraweeView nullSeatContentSeatIcon;
    @BindView(R.id.seat_content_background)
    View seatContentBackground;
    /**
     * Receives the avatar through seatAvatarBinder.loadAvatar when a user is bound. Its background
     * drawable is cleared when the seat is shown empty.
     */
    @BindView(R.id.seat_avatar_image_view)
    SeatAvatarImageView seatAvatarImageView;
    // 扑克布局
    @BindView(R.id.poker_normal_layout)
    PaperCardView pokerNormalLayout;
    /**
     * Made visible only when the dealt hand holds an ace, together with firstNum. It is hidden
     * again by reset and by a bindBlackJack call with no bet info.
     */
    @BindView(R.id.or)
    ImageView orImage;
    @BindView(R.id.poker_normal_content)
    RelativeLayout pokerNormalContent;
    /**
     * Holds the total that counts one ace as 11. It is shown only when the hand has an ace.
     */
    @BindView(R.id.first_num)
    NormalTypeFaceTextView firstNum;
    /**
     * Holds the total that counts every ace as 1. It is made visible each time dealing reaches the
     * end of the card list.
     */
    @BindView(R.id.second_num)
    NormalTypeFaceTextView secondNum;
    @BindView(R.id.black_jack_poker_layout)
    RelativeLayout blackJackPokerLayout;
    /**
     * Shows the blackjack bet total. Dice and wheel totals go to betAllCoin instead.
     */
    @BindView(R.id.black_bet_all_coin)
    TextView blackBetAllCoin;

    /**
     * Created once in initSeat. The bind methods check it for null before loading an avatar.
     */
    private SeatAvatarBinder seatAvatarBinder;
    /**
     * Holds the user from the last bind call, or null. Both detail dialogs read its nickname when
     * they are opened, not when they are bound.
     */
    private SeatUser seatUser;
    /**
     * Holds the cells created on demand by ensureDiceImageCount and appended to diceNormalLayout.
     * They are reused across binds and never removed. ensureDiceImageCount is only asked for four
     * or fewer, so this list never holds more than four.
     */
    private List<SeatItemDiceImageView> diceImageViews;
    /**
     * The last dice bet object that was laid out. It is compared by reference, so passing the same
     * instance again skips rebuilding the cells.
     */
    private DiceBetInfo diceBetInfo;
    private RussianBetResponse russianBetResponse;
    private BlackJackBetInfo blackJackBetInfo;
    /**
     * Set to true by bindRussianBet. applyDiceItemLayout reads it to pick the wheel setter on each
     * cell. Nothing in this class sets it back to false.
     */
    private boolean isRussianBet;
    /**
     * Copy of the last card string that was dealt. bindBlackJack deals again only when the
     * incoming string differs from this one.
     */
    private String cardListText;

    public SeatItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the inflated views become direct children of this
        // RelativeLayout.
        inflater.inflate(R.layout.seat_item, this, true);
        ButterKnife.bind(this);
        // The seatUser field is still null at this point, so the binder is given no user.
        initSeat();
        // The list is created after initSeat because initSeat does not touch it.
        // ensureDiceImageCount needs it before any bind call.
        diceImageViews = new ArrayList<>();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        blackBetAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Runs the same steps as the one-argument constructor. The attributes only go to the
     * superclass.
     */
    public SeatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.seat_item, this, true);
        ButterKnife.bind(this);
        initSeat();
        diceImageViews = new ArrayList<>();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        blackBetAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Runs the same setup steps. defStyleAttr only goes to the superclass.
     */
    public SeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.seat_item, this, true);
        ButterKnife.bind(this);
        initSeat();
        diceImageViews = new ArrayList<>();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        blackBetAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Runs the same setup steps, using the four-argument superclass constructor that the
     * annotation marks as Lollipop level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SeatItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.seat_item, this, true);
        ButterKnife.bind(this);
        initSeat();
        diceImageViews = new ArrayList<>();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        blackBetAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Creates the avatar binder and gives it the avatar views along with the current seatUser,
     * which is null when called from a constructor.
     */
    private void initSeat() {
        LogUtil.log("theme initSeat");
        seatAvatarBinder = new SeatAvatarBinder();
        seatAvatarBinder.updateSeat(getContext(), seatUser, nullSeatContentSeatIcon,
                nullSeatContentBackground, seatContentBorder, seatContentBackground,
                seatAvatarImageView);
        // Lets child views draw outside this view's bounds instead of being clipped to them.
        this.setClipChildren(false);
    }

    /**
     * @method 布局骰子项目数据
     */
    public void bindDiceBet(SeatUser seatUser, DiceBetInfo diceBetInfo, boolean isBetting) {
        // Steps run in a fixed order: the user is stored, then the betting label is set, then the
        // bet cells and total, then the occupied or empty seat look.
        this.seatUser = seatUser;
        // 设置座位的状态
        if (isBetting) {
            betting.setVisibility(View.VISIBLE);
            betting.setText(R.string.betting);
        } else {
            betting.setVisibility(View.GONE);
        }

        // 首先默认赋值
        if (diceBetInfo != null) {
            // 第三方数据源和自身数据源不统一的情况才去更新
            if (this.diceBetInfo != diceBetInfo) {
                // The check is by reference. If the caller changes fields on the same DiceBetInfo
                // instance, the old cells stay, but the total text below is still refreshed.
                this.diceBetInfo = diceBetInfo;

                // The layout is made visible before setDiceBetLayout. That method hides it again
                // when no bet has a positive amount.
                diceNormalLayout.setVisibility(View.VISIBLE);
                setDiceBetLayout(diceBetInfo);
            }

            betAllCoin.setVisibility(View.VISIBLE);
            // Formats as the prefix string followed by the integer total, for example the prefix
            // plus 1200.
            betAllCoin.setText(String.format(Locale.getDefault(), "%s%d", getResources()
                    .getString(R.string.bet_all_coin_prefix), diceBetInfo.getAllBetCoin()));

        } else {
            // Clearing the cached bet means that a later bind with any non-null bet, even the
            // instance seen before, rebuilds the cells.
            this.diceBetInfo = null;
            betAllCoin.setVisibility(View.GONE);
            diceNormalLayout.setVisibility(View.GONE);
            diceDetailItem.setVisibility(View.GONE);
        }

        // With a user, the empty-seat content is hidden and the avatar is loaded. Without one, the
        // avatar background is dropped and the empty look is restored.
        if (seatUser != null) {
            // 座位有人的情况
            nullSeatContent.setVisibility(View.GONE);
            seatContent.setVisibility(View.VISIBLE);
            if (seatAvatarBinder != null) {
                seatAvatarBinder.loadAvatar(seatUser, seatAvatarImageView);
            }
        } else {
            seatAvatarImageView.setBackgroundDrawable(null);
            contentLayout.setAlpha(1f);
            seatContent.setVisibility(View.GONE);
            nullSeatContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @method 布局转盘项目数据
     */
    public void bindRussianBet(SeatUser seatUser, RussianBetResponse russianBetResponse, boolean
            isBetting) {
        // The flag is set before any cell is laid out, so every applyDiceItemLayout call from this
        // path uses the wheel setter.
        this.seatUser = seatUser;
        isRussianBet = true;
        // 设置座位的状态
        if (isBetting) {
            betting.setVisibility(View.VISIBLE);
            betting.setText(R.string.betting);
        } else {
            betting.setVisibility(View.GONE);
        }

        // 首先默认赋值
        if (russianBetResponse != null) {
            // 第三方数据源和自身数据源不统一的情况才去更新
            if (this.russianBetResponse != russianBetResponse) {
                // The same reference check as in bindDiceBet applies here. A mutated instance
                // keeps its old cells, while the total still updates.
                this.russianBetResponse = russianBetResponse;

                diceNormalLayout.setVisibility(View.VISIBLE);
                setRussianBetLayout(russianBetResponse);
            }

            betAllCoin.setVisibility(View.VISIBLE);
            // The total is formatted with a fixed locale. The dice and blackjack totals use the
            // default locale.
            betAllCoin.setText(String.format(Locale.CHINA, "%s%d", getResources()
                    .getString(R.string.bet_all_coin_prefix), russianBetResponse.getTotalCoins()));

        } else {
            // Dropping the cached response makes the next non-null bind rebuild the cells, even
            // for the same instance.
            this.russianBetResponse = null;
            betAllCoin.setVisibility(View.GONE);
            diceNormalLayout.setVisibility(View.GONE);
            diceDetailItem.setVisibility(View.GONE);
        }

        if (seatUser != null) {
            // 座位有人的情况
            nullSeatContent.setVisibility(View.GONE);
            seatContent.setVisibility(View.VISIBLE);
            if (seatAvatarBinder != null) {
                seatAvatarBinder.loadAvatar(seatUser, seatAvatarImageView);
            }
        } else {
            seatAvatarImageView.setBackgroundDrawable(null);
            contentLayout.setAlpha(1f);
            seatContent.setVisibility(View.GONE);
            nullSeatContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param russianBetResponse 下注数据
     * @method 转盘的布局方式
     */

    private void setRussianBetLayout(RussianBetResponse russianBetResponse) {
        // Replaces diceBetItems with a fresh list. The layout below and the detail dialog both
        // read from it.
        buildRussianBetItems(russianBetResponse);
        // Listeners from an earlier bind are cleared, so the detail cell opens a dialog only when
        // the current bets call for it.
        diceDetailItem.setOnClickListener(null);
        diceNormalLayout.setOnClickListener(null);
        // 注意只有一种下注时,也要显示具体的金币数
        // 优先单独处理> 3 的情况
        if (diceBetItems.size() > 3) {
            // 为item扩展相应的控件
            ensureDiceImageCount(4);
            // Only the first four cells are placed. For example, with six bets, cells 0 to 3 are
            // shown and the rest are seen through the detail cell.
            com.annimon.stream.Stream.range(0, 4).forEach(this::layoutDiceItemOffsets);
            // The detail cell is added only when more than four cells exist. With exactly four
            // cells this branch sets nothing on it.
            if (diceBetItems.size() > 4) {
                diceDetailItem.setVisibility(View.VISIBLE);
                diceDetailItem.setSeatItemDiceData(new SeatItemDiceData.SeatItemDiceDataBuilder()
                        .setType(SeatItemDiceType.XIANG)
                        .setLabel(getContext().getString(R.string.xiang))
                        .setContentType(SeatItemDiceContentType.TEXT).build());

                // On tap, opens the dialog over the whole diceBetItems list, including the bets
                // past the first four.
                diceDetailItem.setOnClickListener(this::showRussianBetDetail);
            }
        } else {
            diceDetailItem.setVisibility(View.GONE);
            // 为item扩展相应的控件
            ensureDiceImageCount(diceBetItems.size());

            if (diceBetItems.size() == 3) {
                com.annimon.stream.Stream.range(0, diceBetItems.size()).forEach(this::layoutRussianItemOffsets);
            } else if (diceBetItems.size() == 2) {
                com.annimon.stream.Stream.range(0, diceBetItems.size()).forEach(this::layoutRussianPairOffsets);
            } else if (diceBetItems.size() == 1) {
                // A single cell only gets the top margin and sits flush at the start.
                applyDiceItemLayout(diceImageViews.get(0), getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.dice_item_image_mt), 0, diceBetItems.get
                        (0));
            } else {
                // No bet had a positive count, so the whole cell area and the detail cell are
                // hidden.
                diceNormalLayout.setVisibility(View.GONE);
                diceDetailItem.setVisibility(View.GONE);
            }
        }
    }

    // 设置转盘 > 3的情况下的具体布局
    final void layoutDiceItemOffsets(Integer index) {
        // Index 0 gets no margins, indexes 1 and 2 get both top and left margins, and index 3 gets
        // only the left margin. ensureDiceImageCount(4) must run first so that every index from 0
        // to 3 has a view.
        switch (index) {
            case 0:
                applyDiceItemLayout(diceImageViews.get(index),
                        0, 0, diceBetItems.get(index));
                break;
            case 1:
                applyDiceItemLayout(diceImageViews.get(index),
                        getContext().getResources().getDimensionPixelOffset(R.dimen
                                .dice_item_image_mt), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dice_item_image_ml), diceBetItems
                                .get(index));
                break;
            case 2:
                applyDiceItemLayout(diceImageViews.get(index),
                        getContext().getResources().getDimensionPixelOffset(R.dimen
                                .dice_item_image_mt), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dice_item_image_ml),
                        diceBetItems.get(index));
                break;
            case 3:
                applyDiceItemLayout(diceImageViews.get(index),
                        0, getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.dice_item_image_ml), diceBetItems.get
                        (index));
                break;
        }
    }

    /**
     * Reads seatUser's nickname when tapped, so this needs a bound user at that time. The
     * isRussianBet flag lets the dialog show wheel cells.
     */
    private void showRussianBetDetail(View view) {
        CustomDiceBetDetailDialog.CustomDiceBetDetailDialogBuilder builder = new
                CustomDiceBetDetailDialog.CustomDiceBetDetailDialogBuilder(
                getContext(), getContext().getString(R.string.dice_bet_detail_des),
                seatUser.getNickName(), diceBetItems)
                .setRussian(isRussianBet);
        builder.build();
    }

    // 3 个的情况下的具体布局
    final void layoutRussianItemOffsets(Integer index) {
        // Used for exactly three cells. Each gets the top margin, and only the cells after the
        // first get the left margin.
        switch (index) {
            case 0:
                applyDiceItemLayout(diceImageViews.get(index),
                        getContext().getResources().getDimensionPixelOffset(R.dimen
                                .dice_item_image_mt), 0, diceBetItems.get(index));
                break;
            case 1:
                applyDiceItemLayout(diceImageViews.get(index),
                        getContext().getResources().getDimensionPixelOffset(R.dimen
                                .dice_item_image_mt), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dice_item_image_ml), diceBetItems
                                .get(index));
                break;
            case 2:
                applyDiceItemLayout(diceImageViews.get(index),
                        getContext().getResources().getDimensionPixelOffset(R.dimen
                                .dice_item_image_mt), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dice_item_image_ml), diceBetItems
                                .get(index));
                break;
        }
    }

    /**
     * Used for exactly two cells. The first gets only the top margin and the second gets both
     * margins.
     */
    private void layoutRussianPairOffsets(Integer index) {
        switch (index) {
            case 0:
                applyDiceItemLayout(diceImageViews.get(index),
                        getContext().getResources().getDimensionPixelOffset(R.dimen
                                .dice_item_image_mt), 0, diceBetItems.get(index));
                break;
            case 1:
                applyDiceItemLayout(diceImageViews.get(index),
                        getContext().getResources().getDimensionPixelOffset(R.dimen
                                .dice_item_image_mt), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dice_item_image_ml), diceBetItems
                                .get(index));
                break;
        }
    }

    /**
     * Builds the cells in a fixed order: small, middle and big ranges, then red, then black, then
     * one cell per numbered entry in the map's iteration order. Each fixed bet is included when
     * its count is above zero, but the cell shows the matching coin amount, not the count.
     */
    private void buildRussianBetItems(RussianBetResponse russianBetResponse) {
        diceBetItems = new ArrayList<>();
        // 小数字
        if (russianBetResponse.getSmallShuttleCount() > 0) {
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.SMALL_SHUTTLE)
                    .setLabel(getContext().getString(R.string.small_shuttle))
                    .setContentType(SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_1_12)
                    .setCoinCount(russianBetResponse.getSmallShuttleCoin())
                    .build());
        }

        // 中数字
        if (russianBetResponse.getMiddleShuttleCount() > 0) {
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.MIDDLE_SHUTTLE)
                    .setLabel(getContext().getString(R.string.middle_shuttle))
                    .setContentType(SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_13_24)
                    .setCoinCount(russianBetResponse.getMiddleShuttleCoin())
                    .build());
        }

        // 大数字
        if (russianBetResponse.getBigShuttleCount() > 0) {
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.BIG_SHUTTLE)
                    .setLabel(getContext().getString(R.string.big_shuttle))
                    .setContentType(SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_25_36)
                    .setCoinCount(russianBetResponse.getBigShuttleCoin())
                    .build());
        }

        // 红
        if (russianBetResponse.getRedCount() > 0) {
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.RED_BET)
                    .setLabel(getContext().getString(R.string.red))
                    .setContentType(SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_red)
                    .setCoinCount(russianBetResponse.getRedCoin())
                    .build());
        }

        // 黑
        if (russianBetResponse.getBlackCount() > 0) {
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.BLACK_BET)
                    .setLabel(getContext().getString(R.string.black))
                    .setContentType(SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_black)
                    .setCoinCount(russianBetResponse.getBlackCoin())
                    .build());
        }

        // Numbered bets are optional. A null map adds nothing beyond the fixed bets.
        if (russianBetResponse.getdCoinCountMap() != null) {
            com.annimon.stream.Stream.of(russianBetResponse.getdCoinCountMap()).forEach(this::addRussianCountItem);
        }
    }

    // 添加转盘数字金币
    private void addRussianCountItem(Map.Entry entry) {
        if (((Integer) entry.getValue()) > 0) {
            // The parsed number picks the image and is stored on the cell, while the label keeps
            // the original key string. For example, key "7" gives label "7" and number 7.
            Integer number = Integer.valueOf(((String) entry.getKey()));
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.RUSSIAN_BET)
                    .setLabel(((String) entry.getKey()))
                    .setContentType(SeatItemDiceContentType.IMAGE)
                    .setImageRes(getBetDiceDrawable(number))
                    .setCoinCount(((Integer) entry.getValue()))
                    .setNumber(number)
                    .build());
        }
    }

    /**
     * Maps -1 and 0 through 36 to one drawable each. For example, 5 gives bet_red_5 and -1 gives
     * bet_00. Any other number leaves the result at 0, which is not a drawable id.
     */
    private int getBetDiceDrawable(int number) {
        int resource = 0;
        switch (number) {
            case -1:
                resource = R.drawable.bet_00;
                break;
            case 0:
                resource = R.drawable.bet_0;
                break;
            case 1:
                resource = R.drawable.bet_red_1;
                break;
            case 2:
                resource = R.drawable.bet_black_2;
                break;
            case 3:
                resource = R.drawable.bet_red_3;
                break;
            case 4:
                resource = R.drawable.bet_black_4;
                break;
            case 5:
                resource = R.drawable.bet_red_5;
                break;
            case 6:
                resource = R.drawable.bet_black_6;
                break;
            case 7:
                resource = R.drawable.bet_black_7;
                break;
            case 8:
                resource = R.drawable.bet_red_8;
                break;
            case 9:
                resource = R.drawable.bet_black_9;
                break;
            case 10:
                resource = R.drawable.bet_red_10;
                break;
            case 11:
                resource = R.drawable.bet_black_11;
                break;
            case 12:
                resource = R.drawable.bet_red_12;
                break;
            case 13:
                resource = R.drawable.bet_red_13;
                break;
            case 14:
                resource = R.drawable.bet_black_14;
                break;
            case 15:
                resource = R.drawable.bet_red_15;
                break;
            case 16:
                resource = R.drawable.bet_black_16;
                break;
            case 17:
                resource = R.drawable.bet_red_17;
                break;
            case 18:
                resource = R.drawable.bet_black_18;
                break;
            case 19:
                resource = R.drawable.bet_black_19;
                break;
            case 20:
                resource = R.drawable.bet_red_20;
                break;
            case 21:
                resource = R.drawable.bet_black_21;
                break;
            case 22:
                resource = R.drawable.bet_red_22;
                break;
            case 23:
                resource = R.drawable.bet_black_23;
                break;
            case 24:
                resource = R.drawable.bet_red_24;
                break;
            case 25:
                resource = R.drawable.bet_red_25;
                break;
            case 26:
                resource = R.drawable.bet_black_26;
                break;
            case 27:
                resource = R.drawable.bet_red_27;
                break;
            case 28:
                resource = R.drawable.bet_black_28;
                break;
            case 29:
                resource = R.drawable.bet_red_29;
                break;
            case 30:
                resource = R.drawable.bet_black_30;
                break;
            case 31:
                resource = R.drawable.bet_black_31;
                break;
            case 32:
                resource = R.drawable.bet_red_32;
                break;
            case 33:
                resource = R.drawable.bet_black_33;
                break;
            case 34:
                resource = R.drawable.bet_red_34;
                break;
            case 35:
                resource = R.drawable.bet_black_35;
                break;
            case 36:
                resource = R.drawable.bet_red_36;
                break;
        }
        return resource;
    }

    /**
     * 初始化每个坐位在下注的时候的状态所有值;
     */
    public void reset() {
        // Clears the bet state and returns the seat to the empty look; the roulette response is
        // kept and the cached card text is cleared.
        seatUser = null;
        seatUser = null;
        diceBetInfo = null;
        blackJackBetInfo = null;
        cardListText = null;
        betting.setVisibility(View.GONE);
        diceBetInfo = null;
        betAllCoin.setVisibility(View.GONE);
        diceNormalLayout.setVisibility(View.GONE);
        diceDetailItem.setVisibility(View.GONE);
        contentLayout.setAlpha(1f);
        seatContent.setVisibility(View.GONE);
        nullSeatContent.setVisibility(View.VISIBLE);
        blackBetAllCoin.setVisibility(View.GONE);
        // Removing the dealt cards together with clearing cardListText lets the next bindBlackJack
        // deal the whole card list from the first card.
        pokerNormalLayout.removeAllViews();
        pokerNormalLayout.setVisibility(View.GONE);
        orImage.setVisibility(GONE);
        firstNum.setVisibility(GONE);
        secondNum.setVisibility(GONE);
    }

    /**
     * 设置黑杰克的布局
     */
    public void bindBlackJack(SeatUser seatUser, BlackJackBetInfo blackJackBetInfo,
                              BlackJackCardInfo blackJackCardInfo, boolean isBetting,
                              View rotateLayout) {
        // Follows the same order as the other bind methods, plus caching of the card string and
        // dealing through the card layout.
        this.seatUser = seatUser;
        // 设置座位的状态
        if (isBetting) {
            betting.setVisibility(View.VISIBLE);
            betting.setText(R.string.betting);
        } else {
            betting.setVisibility(View.GONE);
        }

        // 首先默认赋值
        if (blackJackBetInfo != null) {
            // Blackjack shows no dice or wheel cells, so both are hidden whenever blackjack bet
            // info is present.
            diceNormalLayout.setVisibility(View.GONE);
            diceDetailItem.setVisibility(View.GONE);
            if (this.blackJackBetInfo != blackJackBetInfo) {
                this.blackJackBetInfo = blackJackBetInfo;
            }
            // An absent or empty card list leaves any cards already shown untouched and only
            // refreshes the total.
            if (blackJackCardInfo != null && !TextUtils.isEmpty(blackJackCardInfo.getCardList())) {
                // Deals again only when the text changes. For example, "3,4" followed by "3,4,9"
                // triggers dealing, while a repeat of "3,4" does not. The layout is not cleared
                // first, so dealBlackJackCards compares the shown card count with the list to see
                // what remains.
                if (TextUtils.isEmpty(cardListText) || (!cardListText.equals
                        (blackJackCardInfo.getCardList()))) {
                    pokerNormalLayout.setVisibility(View.VISIBLE);
                    // Stores the string before dealing starts, so a bind call that arrives while
                    // the animation is running sees the same text and does not deal again.
                    cardListText = "" + blackJackCardInfo.getCardList();
                    // Splitting on commas only. Spaces around a value will make the parse in the
                    // card helpers throw.
                    List<String> cards = Arrays.asList(blackJackCardInfo.getCardList().split(","));
                    dealBlackJackCards(cards, rotateLayout);
                }
            }
            blackBetAllCoin.setVisibility(View.VISIBLE);
            blackBetAllCoin.setText(String.format(Locale.getDefault(), "%s%d", getResources()
                    .getString(R.string.bet_all_coin_prefix), blackJackBetInfo.getAllBetCoin()));
        } else {
            // Clearing the card cache and removing the cards means the next bet info with cards
            // deals from an empty layout.
            this.blackJackBetInfo = null;
            cardListText = null;
            blackBetAllCoin.setVisibility(View.GONE);
            pokerNormalLayout.removeAllViews();
            pokerNormalLayout.setVisibility(View.GONE);
            diceNormalLayout.setVisibility(View.GONE);
            diceDetailItem.setVisibility(View.GONE);
            orImage.setVisibility(GONE);
            firstNum.setVisibility(GONE);
            secondNum.setVisibility(GONE);
        }
        // 设置座位的状态
        if (seatUser != null) {
            // 座位有人的情况
            nullSeatContent.setVisibility(View.GONE);
            seatContent.setVisibility(View.VISIBLE);
            if (seatAvatarBinder != null) {
                seatAvatarBinder.loadAvatar(seatUser, seatAvatarImageView);
            }
        } else {
            seatAvatarImageView.setBackgroundDrawable(null);
            contentLayout.setAlpha(1f);
            seatContent.setVisibility(View.GONE);
            nullSeatContent.setVisibility(View.VISIBLE);
        }
    }

    // 逐张发牌,发完后显示点数
    private void dealBlackJackCards(List<String> cards, View rotateLayout) {
        // Exactly two cards are shown at once as a pair, with no continuation. The end listener is
        // cleared, so no earlier chain calls back, and control falls through to the totals.
        if (cards.size() == 2) {
            List<PokerCard> pair = com.annimon.stream.Stream.of(cards)
                    .map(SeatItemView::cardFromString).collect(Collectors.toList());
            pokerNormalLayout.showCardPairFromView(new Pair<>(pair.get(0), pair.get(1)),
                    false,
                    rotateLayout);
            pokerNormalLayout.setOnAnimationEndListener(null);
        } else {
            // For more than two cards on an empty layout, the first two are shown as a pair and
            // the method returns. The totals wait until the animation reset calls back in.
            if (pokerNormalLayout.getCurrentShowPokerSize() == 0 && cards.size() > 2) {
                List<PokerCard> pair = com.annimon.stream.Stream.of(cards)
                        .map(SeatItemView::cardFromRawString).collect(Collectors.toList());
                pokerNormalLayout.showCardPairFromView(new Pair<>(pair.get(0), pair.get(1)),
                        false,
                        rotateLayout);
                // The onReset callback re-enters this method with the same list and layout. On
                // that pass the shown count is no longer zero, so dealing goes on one card at a
                // time.
                pokerNormalLayout.setOnAnimationEndListener(new RotateView.RotateAnimationListener
                        () {
                    @Override
                    public void onReset() {
                        dealBlackJackCards(cards, rotateLayout);
                    }

                    @Override
                    public void onHide() {

                    }
                });
                return;
            } else if (pokerNormalLayout.getCurrentShowPokerSize() < cards.size()) {
                pokerNormalLayout.addCardFromView(new PokerCard(Integer.parseInt(
                        cards.get(pokerNormalLayout.getCurrentShowPokerSize()))), rotateLayout);
                // The check after adding decides whether to wait for another animation or to fall
                // through and show the totals now.
                if (pokerNormalLayout.getCurrentShowPokerSize() < cards.size()) {
                    pokerNormalLayout.setOnAnimationEndListener(new RotateView
                            .RotateAnimationListener() {
                        @Override
                        public void onReset() {
                            dealBlackJackCards(cards, rotateLayout);
                        }

                        @Override
                        public void onHide() {

                        }
                    });
                    // Returning here defers the totals until the last card has been dealt through
                    // the chain of onReset calls.
                    return;
                }
            }

        }
        // The plain total is always shown once dealing is finished, so secondNum becomes visible
        // here before its value is set.
        secondNum.setVisibility(VISIBLE);
        // Cards are parsed again from the strings, not read back from the layout, so the totals
        // match the full list passed in.
        List<PokerCard> pointButts = com.annimon.stream.Stream.of(cards)
                .map(SeatItemView::cardFromNumericString).collect(Collectors.toList());

        // True when any card is an ace; only then is a second total, counting one ace as 11, shown
        // beside the plain total.
        boolean isFull = com.annimon.stream.Stream.of(pointButts)
                .anyMatch(SeatItemView::isAceCard);

        if (isFull) {
            // One ace counts 11 here, e.g. A,A gives 12, while the
            // other total gives 2.
            int firstTotal = com.annimon.stream.Stream.of(pointButts)
                    .map(SeatItemView::cardPointValue)
                    .reduce(SeatItemView::addTotals).get() + 10;
            // For example, a hand ranked 1 and 5 shows 16 here and 6 in secondNum. A total over 21
            // is shown as bust by showBlackJackTotal.
            orImage.setVisibility(VISIBLE);
            firstNum.setVisibility(VISIBLE);
            showBlackJackTotal(firstNum, firstTotal);
        } else {
            orImage.setVisibility(GONE);
            firstNum.setVisibility(GONE);
        }
        // Counts every ace as 1 and every rank above 10 as 10. For example, ranks 1, 12 and 9 give
        // 20.
        int secondTotal = com.annimon.stream.Stream.of(pointButts)
                .map(SeatItemView::cardPointValue)
                .reduce(SeatItemView::addCounts).get();
        showBlackJackTotal(secondNum, secondTotal);
    }

    /**
     * Parses one card token with Integer.parseInt. A token that is empty or padded with spaces
     * throws NumberFormatException.
     */
    private static PokerCard cardFromString(String cardStr) {
        return new PokerCard(Integer.parseInt(cardStr));
    }

    /**
     * Does the same parse as cardFromString. It is used for the first pair when a hand has more
     * than two cards.
     */
    private static PokerCard cardFromRawString(String s) {
        return new PokerCard(Integer.parseInt(s));
    }

    /**
     * Does the same parse again. It is used to build the cards that the totals are computed from.
     */
    private static PokerCard cardFromNumericString(String s) {
        return new PokerCard(Integer.parseInt(s));
    }

    /**
     * An ace is rank 1, and one ace anywhere in the hand enables the second total.
     */
    private static boolean isAceCard(PokerCard pair) {
        return pair.getRank() == 1;
    }

    // A 按 11 点计
    private static Integer blackJackScoreOf(PokerCard card) {
        if (card.getRank() == 1) {
            return 11;
        } else if (card.getRank() <= 10) {
            return card.getRank();
        } else {
            return 10;
        }
    }

    /**
     * Reducer that adds two values. It builds the total before the extra 10 for an ace is added.
     */
    static Integer addTotals(Integer a, Integer b) {
        return a + b;
    }

    // A 按 1 点计
    private static Integer cardPointValue(PokerCard card) {
        return card.getRank() <= 10 ? card.getRank() : 10;
    }

    /**
     * Reducer for the plain total that counts every ace as 1.
     */
    static Integer addCounts(Integer left, Integer right) {
        return left + right;
    }

    /**
     * Mirrors setRussianBetLayout, with two differences: the dice layout helpers are used, and
     * when there are more than four bets the whole cell row also opens the detail dialog.
     */
    private void setDiceBetLayout(DiceBetInfo diceBetInfo) {
        buildDiceBetItems(diceBetInfo);
        diceDetailItem.setOnClickListener(null);
        diceNormalLayout.setOnClickListener(null);
        // 注意只有一种下注时,也要显示具体的金币数
        // 优先单独处理> 3 的情况
        if (diceBetItems.size() > 3) {
            // 为item扩展相应的控件
            ensureDiceImageCount(4);
            // 将每个imageView覆盖掉
            com.annimon.stream.Stream.ofRange(0, 4).forEach(this::layoutDiceItemIndexTwo);
            if (diceBetItems.size() > 4) {
                diceDetailItem.setVisibility(View.VISIBLE);
                diceDetailItem.setSeatItemDiceData(new SeatItemDiceData.SeatItemDiceDataBuilder()
                        .setType(SeatItemDiceType.XIANG)
                        .setLabel(getContext().getString(R.string.xiang))
                        .setContentType(SeatItemDiceContentType.TEXT).build());
                // Both the detail cell and the whole row open the same dialog over the full
                // diceBetItems list. They are attached only when there are more than four bets.
                diceDetailItem.setOnClickListener(this::showDiceBetDetail);
                diceNormalLayout.setOnClickListener(this::showDiceBetDetailSimple);
            }
        } else {
            diceDetailItem.setVisibility(View.GONE);
            // 为item扩展相应的控件
            ensureDiceImageCount(diceBetItems.size());

            if (diceBetItems.size() == 3) {
                com.annimon.stream.Stream.ofRange(0, diceBetItems.size()).forEach(this::layoutDiceItemPairOffsets);
            } else if (diceBetItems.size() == 2) {
                com.annimon.stream.Stream.ofRange(0, diceBetItems.size()).forEach(this::layoutDiceItemIndex);
            } else if (diceBetItems.size() == 1) {
                applyDiceItemLayout(diceImageViews.get(0), getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.dice_item_image_mt), 0, diceBetItems.get
                        (0));
            } else {
                // No bet had a positive amount, so the cell area and the detail cell are hidden.
                diceNormalLayout.setVisibility(View.GONE);
                diceDetailItem.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Index 0 has no margins, indexes 1 and 2 have top and left margins, and index 3 has only the
     * left margin, the same pattern as the wheel layout.
     */
    private void layoutDiceItemIndexTwo(Integer index) {
        switch (index) {
            case 0:
                applyDiceItemLayout(diceImageViews.get(index), 0, 0, diceBetItems.get(index));
                break;
            case 1:
                applyDiceItemLayout(diceImageViews.get(index), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                        getContext().getResources().getDimensionPixelOffset(R.dimen
                                .dice_item_image_ml),
                        diceBetItems.get(index));
                break;
            case 2:
                applyDiceItemLayout(diceImageViews.get(index), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                        getContext().getResources().getDimensionPixelOffset(R.dimen
                                .dice_item_image_ml),
                        diceBetItems.get(index));
                break;
            case 3:
                applyDiceItemLayout(diceImageViews.get(index), 0, getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dice_item_image_ml),
                        diceBetItems.get(index));
                break;
        }
    }

    /**
     * Needs seatUser to be non-null when tapped, because its nickname becomes part of the dialog
     * text.
     */
    private void showDiceBetDetail(View view) {
        CustomDiceBetDetailDialog.CustomDiceBetDetailDialogBuilder
                builder = new CustomDiceBetDetailDialog.CustomDiceBetDetailDialogBuilder(
                getContext(), getContext().getString(R.string.dice_bet_detail_des),
                seatUser.getNickName(), diceBetItems);
        builder.build();
    }

    /**
     * Builds the same dialog as showDiceBetDetail. It is attached to the whole cell row rather
     * than the detail cell.
     */
    private void showDiceBetDetailSimple(View view) {
        CustomDiceBetDetailDialog.CustomDiceBetDetailDialogBuilder
                builder = new CustomDiceBetDetailDialog.CustomDiceBetDetailDialogBuilder(
                getContext(), getContext().getString(R.string.dice_bet_detail_des),
                seatUser.getNickName(), diceBetItems);
        builder.build();
    }

    /**
     * Used for exactly three cells. Case 1 falls through to case 2, so both get the top and left
     * margins, while index 0 only gets the top margin.
     */
    private void layoutDiceItemPairOffsets(Integer index) {
        switch (index) {
            case 0:
                applyDiceItemLayout(diceImageViews.get(index), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dice_item_image_mt), 0,
                        diceBetItems.get(index));
                break;
            case 1:
            case 2:
                applyDiceItemLayout(diceImageViews.get(index), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                        getContext().getResources().getDimensionPixelOffset(R.dimen
                                .dice_item_image_ml),
                        diceBetItems
                                .get(index));
                break;
        }
    }

    /**
     * Used for exactly two cells. Index 0 gets the top margin only and index 1 gets both margins.
     */
    private void layoutDiceItemIndex(Integer index) {
        switch (index) {
            case 0:
                applyDiceItemLayout(diceImageViews.get(index), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dice_item_image_mt), 0,
                        diceBetItems.get(index));
                break;
            case 1:
                applyDiceItemLayout(diceImageViews.get(index), getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                        getContext().getResources().getDimensionPixelOffset(R.dimen
                                .dice_item_image_ml),
                        diceBetItems
                                .get(index));
                break;
        }
    }

    /**
     * Above 21 shows the bust string on the bust background, exactly 21 shows "21" in white, and
     * anything lower shows the number in black. For example, 22 gives the bust look and 17 gives
     * "17".
     */
    private void showBlackJackTotal(TextView textView, int total) {
        if (total > 21) {
            textView.setBackgroundResource(R.drawable.black_jack_bao);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setText(R.string.boom);
        } else if (total == 21) {
            textView.setBackgroundResource(R.drawable.black_jack_21);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setText("21");
        } else {
            textView.setBackgroundResource(R.drawable.black_jack_num);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setText(String.valueOf(total));
        }
    }

    /**
     * Builds cells in a fixed order: 豹子, 大, 单, 双 and 小 as text cells when their amounts are
     * positive, then dice-face image cells, then number text cells. Map entries follow the map's
     * iteration order.
     */
    private void buildDiceBetItems(DiceBetInfo diceBetInfo) {
        diceBetItems = new ArrayList<>();
        // 豹子
        if (diceBetInfo.getBaoZiCoinCount() > 0) {
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.BAO_ZI)
                    .setLabel(getContext().getString(R.string.bao))
                    .setContentType(SeatItemDiceContentType.TEXT)
                    .setCoinCount(diceBetInfo.getBaoZiCoinCount())
                    .build());
        }

        // 大
        if (diceBetInfo.getDaCoinCount() > 0) {
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.DA)
                    .setLabel(getContext().getString(R.string.big))
                    .setContentType(SeatItemDiceContentType.TEXT)
                    .setCoinCount(diceBetInfo.getDaCoinCount())
                    .build());
        }

        // 单
        if (diceBetInfo.getDanShuCoinCount() > 0) {
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.DAN)
                    .setLabel(getContext().getString(R.string.dan))
                    .setContentType(SeatItemDiceContentType.TEXT)
                    .setCoinCount(diceBetInfo.getDanShuCoinCount())
                    .build());
        }

        // 双
        if (diceBetInfo.getShuangShuCoinCount() > 0) {
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.SHUANG)
                    .setLabel(getContext().getString(R.string.shuang))
                    .setContentType(SeatItemDiceContentType.TEXT)
                    .setCoinCount(diceBetInfo.getShuangShuCoinCount())
                    .build());
        }

        // 小
        if (diceBetInfo.getXiaoCoinCount() > 0) {
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.XIAO)
                    .setLabel(getContext().getString(R.string.xiao))
                    .setContentType(SeatItemDiceContentType.TEXT)
                    .setCoinCount(diceBetInfo.getXiaoCoinCount())
                    .build());
        }

        // 点数
        if (diceBetInfo.getDianShuCoinCountMap() != null) {
            // A null face map adds nothing. Each positive entry becomes an image cell.
            com.annimon.stream.Stream.of(diceBetInfo.getDianShuCoinCountMap()).forEach(this::addDiceFaceItem);
        }

        // 数字
        if (diceBetInfo.getZongHeCoinCountMap() != null) {
            // A null number map adds nothing. Each positive entry becomes a text cell labelled
            // with its key.
            com.annimon.stream.Stream.of(diceBetInfo.getZongHeCoinCountMap()).forEach(this::addDiceSumItem);
        }
    }

    // 将点数下注转换成项目
    private void addDiceFaceItem(Map.Entry entry) {
        // Entries with a zero or negative amount are skipped. Keys must parse as integers and
        // values must be Integers, or the casts throw.
        if (((Integer) entry.getValue()) > 0) {
            int drawable;
            switch (Integer.valueOf(((String) entry.getKey()))) {
                case 1:
                    drawable = R.drawable.seat_dice_point1;
                    break;
                case 2:
                    drawable = R.drawable.seat_dice_point2;
                    break;
                case 3:
                    drawable = R.drawable.seat_dice_point3;
                    break;
                case 4:
                    drawable = R.drawable.seat_dice_point4;
                    break;
                case 5:
                    drawable = R.drawable.seat_dice_point5;
                    break;
                case 6:
                    drawable = R.drawable.seat_dice_point6;
                    break;
                // Any face outside 1 to 6 reuses the face-6 image, but setFaceNumber below still
                // stores the parsed key. For example, key "9" shows face 6 and stores 9.
                default:
                    drawable = R.drawable.seat_dice_point6;
                    break;
            }
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.DIAN_SHU)
                    .setImageRes(drawable)
                    .setContentType(SeatItemDiceContentType.IMAGE)
                    .setCoinCount(((Integer) entry.getValue()))
                    .setFaceNumber(Integer.valueOf(((String) entry.getKey())))
                    .build());
        }
    }

    /**
     * Turns one number bet into a text cell. The key string becomes the label and its parsed value
     * becomes the number. Keys must be decimal strings.
     */
    private void addDiceSumItem(Map.Entry entry) {
        if (((Integer) entry.getValue()) > 0) {
            diceBetItems.add(new SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemDiceType.SHU_ZI)
                    .setLabel(((String) entry.getKey()))
                    .setContentType(SeatItemDiceContentType.TEXT)
                    .setCoinCount(((Integer) entry.getValue()))
                    .setNumber(Integer.valueOf(((String) entry.getKey())))
                    .build());
        }
    }


    /**
     * @param topMargin   上边距
     * @param diceBetItem 项目数据
     * @method 布局数据项目
     */
    private void applyDiceItemLayout(SeatItemDiceImageView diceItem, int topMargin, int
            startMargin, SeatItemDiceData diceBetItem) {
        // The cell is made visible before its data is set. This undoes any hiding done earlier by
        // ensureDiceImageCount.
        diceItem.setVisibility(View.VISIBLE);
        // The cast needs the cell to sit in a LinearLayout. Cells made by createDiceImageView are
        // added to diceNormalLayout with LinearLayout params.
        LinearLayout.LayoutParams imageParam = ((LinearLayout.LayoutParams)
                diceItem.getLayoutParams());
        imageParam.topMargin = topMargin;
        imageParam.leftMargin = startMargin;
        diceItem.setLayoutParams(imageParam);

        // The flag set by bindRussianBet decides which setter fills the cell, so wheel and dice
        // data are drawn differently.
        if (isRussianBet) {
            diceItem.setRussianSeatItemDiceData(diceBetItem);
        } else {
            diceItem.setSeatItemDiceData(diceBetItem);
        }
    }

    // 确保diceItem的相应总数目
    private void ensureDiceImageCount(int count) {
        // Grows the list by the shortfall. For example, two existing cells and a count of 4
        // creates two more. When there are too many, the cells from index count-1 onward are
        // hidden. For example, four cells and a count of 2 hide indexes 1 to 3, and the caller's
        // layout pass shows index 1 again.
        if (diceImageViews.size() < (count)) {
            diceImageViews.addAll(com.annimon.stream.Stream.range(0, count - diceImageViews.size())
                    .map(this::createDiceImageView).collect(Collectors.toList()));
        } else {
            // 隐藏多余的已创建的项目
            if (count > 0 && diceImageViews.size() > count) {
                // Range end is exclusive, so indexes from count-1 up to size-1 are hidden. A count
                // of zero hides nothing here, and the caller hides the whole row instead.
                com.annimon.stream.Stream.range(count - 1, diceImageViews.size()).forEach(this::hideDiceImageAt);
            }
        }
    }

    // 创建对应的dice imageView
    private SeatItemDiceImageView createDiceImageView(Integer index) {
        // The index argument is not used. Each new cell starts hidden and is appended to
        // diceNormalLayout until applyDiceItemLayout shows it.
        SeatItemDiceImageView seatItemDiceImageView = new SeatItemDiceImageView(getContext());
        LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(LayoutParams
                .WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        seatItemDiceImageView.setVisibility(View.GONE);
        diceNormalLayout.addView(seatItemDiceImageView, imageParam);
        return seatItemDiceImageView;
    }

    /**
     * Hides one cell without removing it, so it can be shown again by a later layout.
     */
    private void hideDiceImageAt(Integer index) {
        diceImageViews.get(index).setVisibility(View.GONE);
    }

    /**
     * One bet cell. contentType decides whether the image or the label is drawn. faceNumber holds
     * a dice face, number holds a numbered bet, and coinCount holds the amount.
     */
    public static class SeatItemDiceData {
        private SeatItemDiceType type;
        private SeatItemDiceContentType contentType;
        /**
         * Stays 0 for text cells built without setImageRes.
         */
        private int imageRes;
        private String label;
        private int faceNumber;
        private int coinCount;
        private int number;
        /**
         * Not set by the constructor. It is filled only through setTitle, which build calls with
         * the builder's title, possibly null.
         */
        private String title;

        public SeatItemDiceData(SeatItemDiceType type, SeatItemDiceContentType contentType,
                                String label, int imageRes, int faceNumber, int coinCount, int
                                        number) {
            this.type = type;
            this.contentType = contentType;
            this.label = label;
            this.imageRes = imageRes;
            this.faceNumber = faceNumber;
            this.coinCount = coinCount;
            this.number = number;
        }

        public SeatItemDiceType getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public int getImageRes() {
            return imageRes;
        }

        public SeatItemDiceContentType getContentType() {
            return contentType;
        }

        public int getCoinCount() {
            return coinCount;
        }

        public int getFaceNumber() {
            return faceNumber;
        }

        public int getNumber() {
            return number;
        }

        /**
         * Returns this so build can create and set the title in one expression.
         */
        public SeatItemDiceData setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Fields left unset keep Java defaults: null for type, content type, label and title, and
         * 0 for the numbers.
         */
        public static class SeatItemDiceDataBuilder {
            private SeatItemDiceType type;
            private SeatItemDiceContentType contentType;
            private String label;
            private int imageRes;
            private String title;
            private int faceNumber;
            private int coinCount;
            private int number;

            public SeatItemDiceDataBuilder setType(SeatItemDiceType type) {
                this.type = type;
                return this;
            }

            public SeatItemDiceDataBuilder setContentType(SeatItemDiceContentType contentType) {
                this.contentType = contentType;
                return this;
            }

            public SeatItemDiceDataBuilder setImageRes(int imageRes) {
                this.imageRes = imageRes;
                return this;
            }

            public SeatItemDiceDataBuilder setLabel(String label) {
                this.label = label;
                return this;
            }

            public SeatItemDiceDataBuilder setCoinCount(int coinCount) {
                this.coinCount = coinCount;
                return this;
            }

            public SeatItemDiceDataBuilder setNumber(int number) {
                this.number = number;
                return this;
            }

            public SeatItemDiceDataBuilder setFaceNumber(int number) {
                this.faceNumber = number;
                return this;
            }

            public SeatItemDiceDataBuilder setTitle(String title) {
                this.title = title;
                return this;
            }

            /**
             * The title is passed through setTitle because the constructor takes every field
             * except the title.
             */
            public SeatItemDiceData build() {
                return new SeatItemDiceData(type, contentType, label, imageRes,
                        faceNumber, coinCount, number).setTitle(title);
            }

        }
    }

    /**
     * XIANG marks the detail cell that opens the full list. The other values tag the bet kinds
     * made by the dice and wheel builders.
     */
    public enum SeatItemDiceType {
        BAO_ZI, DIAN_SHU, DA, XIAO, DAN, SHUANG, SHU_ZI, MIDDLE_SHUTTLE, BIG_SHUTTLE,
        SMALL_SHUTTLE, BLACK_BET, RED_BET, RUSSIAN_BET, XIANG,
    }

    /**
     * Chooses whether a cell draws its imageRes or its label text.
     */
    public enum SeatItemDiceContentType {
        IMAGE, TEXT,
    }
}

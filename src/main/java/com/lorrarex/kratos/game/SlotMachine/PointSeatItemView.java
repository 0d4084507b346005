/*
 * Renders one seat of a game table: either an empty-seat placeholder, or the seated user's avatar
 * with a coin total and a scrolling list of that user's bets. Two entry points feed it:
 * updateSlotSeat reads the user's bet info from a game-state extras map keyed by user id, and
 * updateRussianSeat takes a bet response directly. Both turn bets into SeatItemDiceData rows
 * through one shared SlotSeatAdapter, created on first use and refreshed afterwards. Attaching a
 * click listener through setRootClickListener also starts an animated expand that widens the seat
 * by a bet panel and scales it up; collapse animates back, and reset snaps back without animation.
 * expandState gates these transitions, and collapse and reset restore the width from the size
 * stored by setSize.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.data.api.socket.request.RussianBetResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.PreLeaveSeatUserEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoaderUtils;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.customview.PointContent;
import com.lorrarex.kratos.view.customview.SeatItemView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.customview.decoration.BottomSpaceDecoration;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PointSeatItemView extends RelativeLayout implements SeatItemControl {
    /**
     * Values for expandState: expand runs only from STATE_COLLAPSED, while collapse and reset run
     * only from STATE_EXPANDED.
     */
    private static final int STATE_COLLAPSED = 0;
    private static final int STATE_EXPANDED = 1;

    private int expandState = STATE_COLLAPSED;
    /**
     * Edge length last passed to setSize or setViewSizes; collapse and reset use it as the seat
     * width that remains once the bet panel is gone.
     */
    private int seatSize;

    /**
     * Currently seated user, or null for an empty seat; its id decides whether
     * setSeatClickListener and setSeatStatus act.
     */
    private SeatUser seatUser;
    /**
     * Latest slot game state, read later by buildSlotBetItems and getPicById for image urls.
     */
    private SlotGameState slotData;
    /**
     * Last slot bet info shown; it is compared by reference, so the bet list is rebuilt only when
     * a different instance arrives.
     */
    private SlotMachineBetInfo betInfo;
    /**
     * Last Russian bet response shown, compared by reference in the same way as betInfo.
     */
    private RussianBetResponse russianBetInfo;

    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.bet_content)
    LinearLayout betContent;
    @BindView(R.id.leave_seat)
    TextView leaveSeat;
    @BindView(R.id.bet_button)
    TextView betButton;
    @BindView(R.id.point_content)
    PointContent pointContent;

    @BindView(R.id.seat_avatar_image_view)
    SimpleDraweeView seatAvatarImageView;
    @BindView(R.id.null_seat_content)
    RelativeLayout nullSeatContent;
    @BindView(R.id.betting)
    TextView betting;
    @BindView(R.id.bet_all_coin)
    StrokeTextView betAllCoin;
    @BindView(R.id.null_seat_content_background)
    SimpleDraweeView nullSeatContentBackground;
    @BindView(R.id.point_start)
    View pointStart;
    @BindView(R.id.seat_content)
    RelativeLayout seatContent;
    @BindView(R.id.point_recycler)
    RecyclerView pointRecycler;

    /**
     * Shared by the slot and Russian paths: whichever runs first creates it and configures
     * pointRecycler, and later calls only swap its data.
     */
    private SlotSeatAdapter betAdapter;

    /**
     * Each constructor inflates the layout into this view with attachToRoot true, binds the fields
     * and then calls initView. Binding must follow inflation, and initView must follow binding
     * because it dereferences the bound views.
     */
    public PointSeatItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.base_point_seat_item, this, true);
        ButterKnife.bind(this);
        initView();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public PointSeatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.base_point_seat_item, this, true);
        ButterKnife.bind(this);
        initView();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public PointSeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.base_point_seat_item, this, true);
        ButterKnife.bind(this);
        initView();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * The four-argument super constructor exists only from API level 21, hence the annotation.
     */
    @TargetApi(21)
    public PointSeatItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.base_point_seat_item, this, true);
        ButterKnife.bind(this);
        initView();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void initView() {
        nullSeatContentBackground.setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/2130838024"));
        // Clipping is off so that the 1.2 scale and the negative translation applied in expand can
        // draw outside this view's bounds.
        setClipChildren(false);
        setClipToPadding(false);
        leaveSeat.setOnClickListener(this::onLeaveSeatClick);
        pointStart.setOnClickListener(this::resetPointContent);
    }

    private void onLeaveSeatClick(View view) {
        if (seatUser != null) {
            // The leave event is posted before the seat UI changes. setSeatStatus(0) then animates
            // a collapse only if the seated user's id is 0; otherwise it calls reset, which snaps
            // an expanded seat back at once.
            EventBus.getDefault().post(new PreLeaveSeatUserEvent(seatUser.getUserId()));
            setSeatStatus(0);
        }
    }

    /**
     * Tapping pointStart collapses the bet-point panel; the adapter's data is left as it is.
     */
    private void resetPointContent(View view) {
        pointContent.collapse();
    }

    /**
     * Update seat with slot bet state.
     */
    public void updateSlotSeat(SeatUser seatUser, SlotGameState gameState, boolean isArena) {
        // When a different user replaces an existing one, the open point panel is closed so the
        // newcomer starts collapsed. If either the incoming or the previous user is null, this
        // step is skipped.
        if (seatUser != null && this.seatUser != null && this.seatUser.getUserId() != seatUser.getUserId()) {
            pointContent.collapse();
        }
        this.seatUser = seatUser;
        this.slotData = gameState;
        // The occupied branch shows seatContent and the empty branch shows nullSeatContent with
        // full alpha restored, so exactly one of the two is visible afterwards.
        if (this.seatUser != null) {
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            seatAvatarImageView.setImageURI(Uri.parse(this.seatUser.getAvatarUri()));
        } else {
            seatAvatarImageView.setImageURI(Uri.EMPTY);
            contentLayout.setAlpha(1);
            seatContent.setVisibility(GONE);
            nullSeatContent.setVisibility(VISIBLE);
        }

        if (isArena) {
            betting.setVisibility(VISIBLE);
            betting.setText(R.string.betting);
        } else {
            betting.setVisibility(GONE);
        }

        // With a null gameState, the bet views and betInfo keep whatever the previous call left.
        if (gameState != null) {
            // Bet info pulled from gameState.extras keyed by userId.
            if (gameState.getExtras() != null) {
                // The extras key is the user id as a string, e.g. user 42 looks up "42"; an empty
                // seat always yields null info.
                SlotMachineBetInfo info = this.seatUser == null ? null : (SlotMachineBetInfo) gameState.getExtras().get(String.valueOf(this.seatUser.getUserId()));
                if (info != null) {
                    // Rows are rebuilt only for a new info object, but the total below is
                    // refreshed on every call, even for the same instance.
                    if (betInfo != info) {
                        betInfo = info;
                        pointContent.setVisibility(VISIBLE);
                        setBetLayout(info);
                    }
                    betAllCoin.setVisibility(VISIBLE);
                    betAllCoin.setText(NumberFormatUtil.formatNumber(info.getTotalCoins()));
                } else {
                    betAllCoin.setVisibility(GONE);
                    pointContent.setVisibility(GONE);
                }
            } else {
                betInfo = null;
                betAllCoin.setVisibility(GONE);
                pointContent.setVisibility(GONE);
            }
        }
    }

    private void setBetLayout(SlotMachineBetInfo betInfo) {
        List<SeatItemView.SeatItemDiceData> items = buildSlotBetItems(betInfo);
        // The first call creates the adapter and sets up the layout manager, animator, spacing
        // decoration and overscroll once. Later calls only hand over new rows and notify, so the
        // decoration is not added again.
        if (betAdapter == null) {
            betAdapter = new SlotSeatAdapter(items, seatUser);
            pointRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            pointRecycler.setItemAnimator(new DefaultItemAnimator());
            pointRecycler.addItemDecoration(new BottomSpaceDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.live_btn_mb)));
            pointRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
            pointRecycler.setAdapter(betAdapter);
        } else {
            betAdapter.updateSeats(items, seatUser);
            betAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Build the seat badge list for slot bet info: pairs (any pair), triple (three same), and per-card bets.
     */
    private List<SeatItemView.SeatItemDiceData> buildSlotBetItems(SlotMachineBetInfo betInfo) {
        List<SeatItemView.SeatItemDiceData> items = new ArrayList<>();
        // Each aggregate bet kind yields a row only when its count is positive. Its title is the
        // matching image url from listData, or an empty string when the state or list data is
        // missing.
        if (betInfo.getPairsCount() > 0) {
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.DAN)
                    .setLabel(getContext().getString(R.string.any_pairs))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_any_pairs)
                    .setTitle(slotData != null && slotData.getListData() != null ? slotData.getListData().getPairsUrl() : "")
                    .setCoinCount(betInfo.getPairsCoin())
                    .build());
        }
        if (betInfo.getThreeCount() > 0) {
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.SHUANG)
                    .setLabel(getContext().getString(R.string.any_three_same))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_any_triple)
                    .setTitle(slotData != null && slotData.getListData() != null ? slotData.getListData().getThreeUrl() : "")
                    .setCoinCount(betInfo.getThreeCoin())
                    .build());
        }
        // Per-card rows are read from this.betInfo, which updateSlotSeat has already set to the
        // same object as the parameter.
        if (betInfo.getOtherCoinCount() > 0) {
            Map<String, List<SlotMachineBetInfoBase.BetItem>> slot = this.betInfo.getSlot();
            if (slot != null) {
                for (Map.Entry<String, List<SlotMachineBetInfoBase.BetItem>> entry : slot.entrySet()) {
                    String id = entry.getKey();
                    // Key "0" is skipped. Every other key is a card id whose list holds BetItems,
                    // and each item's index in that list is stored as faceNumber. Example: key "7"
                    // with coins [0, 50] adds one row with face 1 and coin 50.
                    if (!"0".equals(id)) {
                        List<SlotMachineBetInfoBase.BetItem> betItems = entry.getValue();
                        for (int index = 0; index < betItems.size(); index++) {
                            SlotMachineBetInfoBase.BetItem betItem = betItems.get(index);
                            if (betItem.getCoin() > 0) {
                                items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                                        .setType(SeatItemView.SeatItemDiceType.RUSSIAN_BET)
                                        .setLabel(id)
                                        .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                                        .setTitle(getPicById(id))
                                        .setCoinCount(betItem.getCoin())
                                        .setNumber(betItem.getNum())
                                        .setFaceNumber(index)
                                        .build());
                            }
                        }
                    }
                }
            }
        }
        return items;
    }

    /**
     * Look up the picture url for a slot card id from gameState.listData.
     */
    private String getPicById(String id) {
        // Returns an empty string for an empty id, missing state, missing list or no match;
        // otherwise it returns the pic of the first entity whose id equals the parsed id. A
        // non-numeric id makes Integer.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(id) || slotData == null) return "";
        SlotListData list = slotData.getListData();
        if (list == null || list.getList() == null) return "";
        for (SlotListData.ListEntity entity : list.getList()) {
            if (entity != null && entity.getId() == Integer.valueOf(id)) {
                return entity.getPic();
            }
        }
        return "";
    }

    public void updateRussianSeat(SeatUser seatUser, RussianBetResponse betInfo, boolean isArena) {
        // The same replacement rule as updateSlotSeat closes the point panel when another user
        // takes the seat.
        if (seatUser != null && this.seatUser != null && this.seatUser.getUserId() != seatUser.getUserId()) {
            pointContent.collapse();
        }
        this.seatUser = seatUser;
        if (isArena) {
            betting.setVisibility(VISIBLE);
            betting.setText(R.string.betting);
        } else {
            betting.setVisibility(GONE);
        }
        if (betInfo != null) {
            // A fresh response rebuilds the rows, while the same instance only refreshes the total
            // text.
            if (this.russianBetInfo != betInfo) {
                this.russianBetInfo = betInfo;
                pointContent.setVisibility(VISIBLE);
                setRussianBetLayout(betInfo);
            }
            betAllCoin.setVisibility(VISIBLE);
            // The text is the prefix string followed directly by the raw integer total, e.g. the
            // prefix followed by 1500. The slot path formats its number through NumberFormatUtil
            // instead.
            betAllCoin.setText(String.format(Locale.CHINA, "%s%d", (Object) getResources().getString(R.string.bet_all_coin_prefix), betInfo.getTotalCoins()));
        } else {
            // Clearing the cached response makes the next non-null one rebuild the rows, even if
            // it is the instance seen before.
            russianBetInfo = null;
            betAllCoin.setVisibility(GONE);
            pointContent.setVisibility(GONE);
        }

        // Here the seat visibility is applied after the bet views, the reverse of updateSlotSeat;
        // slotData is not touched and keeps its last value.
        if (this.seatUser != null) {
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            seatAvatarImageView.setImageURI(Uri.parse(this.seatUser.getAvatarUri()));
        } else {
            seatAvatarImageView.setImageURI(Uri.EMPTY);
            contentLayout.setAlpha(1);
            seatContent.setVisibility(GONE);
            nullSeatContent.setVisibility(VISIBLE);
        }
    }

    private void setRussianBetLayout(RussianBetResponse betInfo) {
        ArrayList<SeatItemView.SeatItemDiceData> items = buildRussianBetItems(betInfo);
        // The same one-time recycler setup and later data swap as setBetLayout, sharing the same
        // adapter instance.
        if (betAdapter == null) {
            betAdapter = new SlotSeatAdapter(items, seatUser);
            pointRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            pointRecycler.setItemAnimator(new DefaultItemAnimator());
            pointRecycler.addItemDecoration(new BottomSpaceDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.live_btn_mb)));
            pointRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
            pointRecycler.setAdapter(betAdapter);
        } else {
            betAdapter.updateSeats(items, seatUser);
            betAdapter.notifyDataSetChanged();
        }
    }

    private ArrayList<SeatItemView.SeatItemDiceData> buildRussianBetItems(RussianBetResponse betInfo) {
        ArrayList<SeatItemView.SeatItemDiceData> items = new ArrayList<>();
        // The fixed bet kinds are added in the order small, middle, big, red, black, each only
        // when its count is positive; rows for individual numbers from the coin map follow them.
        if (betInfo.getSmallShuttleCount() > 0) {
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.SMALL_SHUTTLE)
                    .setLabel(getContext().getString(R.string.small_shuttle))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_1_12)
                    .setCoinCount(betInfo.getSmallShuttleCoin())
                    .build());
        }
        if (betInfo.getMiddleShuttleCount() > 0) {
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.MIDDLE_SHUTTLE)
                    .setLabel(getContext().getString(R.string.middle_shuttle))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_13_24)
                    .setCoinCount(betInfo.getMiddleShuttleCoin())
                    .build());
        }
        if (betInfo.getBigShuttleCount() > 0) {
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.BIG_SHUTTLE)
                    .setLabel(getContext().getString(R.string.big_shuttle))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_25_36)
                    .setCoinCount(betInfo.getBigShuttleCoin())
                    .build());
        }
        if (betInfo.getRedCount() > 0) {
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.RED_BET)
                    .setLabel(getContext().getString(R.string.red))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_red)
                    .setCoinCount(betInfo.getRedCoin())
                    .build());
        }
        if (betInfo.getBlackCount() > 0) {
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.BLACK_BET)
                    .setLabel(getContext().getString(R.string.black))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_black)
                    .setCoinCount(betInfo.getBlackCoin())
                    .build());
        }
        if (betInfo.getdCoinCountMap() != null) {
            // Rows for individual numbers are appended in the coin map's iteration order.
            com.annimon.stream.Stream.of(betInfo.getdCoinCountMap()).forEach(entry -> addRussianBetItem(items, entry));
        }
        return items;
    }

    /**
     * Adds a bet item for one number entry of the coin map; skips entries without coins.
     */
    private void addRussianBetItem(ArrayList<SeatItemView.SeatItemDiceData> items, Map.Entry<String, Integer> score) {
        // Entries with zero or negative coins are dropped, and the key must parse as an integer or
        // Integer.valueOf throws. Example: key "17" with 300 coins becomes a row numbered 17 that
        // uses the bet_red_17 drawable.
        if (score.getValue() > 0) {
            Integer number = Integer.valueOf(score.getKey());
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.RUSSIAN_BET)
                    .setLabel(score.getKey())
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(getBetDrawableRes(number))
                    .setCoinCount(score.getValue())
                    .setNumber(number)
                    .build());
        }
    }

    /**
     * Maps -1 through 36 to their drawables; any other number matches no case and returns 0.
     */
    private int getBetDrawableRes(int number) {
        int res = 0;
        switch (number) {
            case -1:
                res = R.drawable.bet_00;
                break;
            case 0:
                res = R.drawable.bet_0;
                break;
            case 1:
                res = R.drawable.bet_red_1;
                break;
            case 2:
                res = R.drawable.bet_black_2;
                break;
            case 3:
                res = R.drawable.bet_red_3;
                break;
            case 4:
                res = R.drawable.bet_black_4;
                break;
            case 5:
                res = R.drawable.bet_red_5;
                break;
            case 6:
                res = R.drawable.bet_black_6;
                break;
            case 7:
                res = R.drawable.bet_black_7;
                break;
            case 8:
                res = R.drawable.bet_red_8;
                break;
            case 9:
                res = R.drawable.bet_black_9;
                break;
            case 10:
                res = R.drawable.bet_red_10;
                break;
            case 11:
                res = R.drawable.bet_black_11;
                break;
            case 12:
                res = R.drawable.bet_red_12;
                break;
            case 13:
                res = R.drawable.bet_red_13;
                break;
            case 14:
                res = R.drawable.bet_black_14;
                break;
            case 15:
                res = R.drawable.bet_red_15;
                break;
            case 16:
                res = R.drawable.bet_black_16;
                break;
            case 17:
                res = R.drawable.bet_red_17;
                break;
            case 18:
                res = R.drawable.bet_black_18;
                break;
            case 19:
                res = R.drawable.bet_black_19;
                break;
            case 20:
                res = R.drawable.bet_red_20;
                break;
            case 21:
                res = R.drawable.bet_black_21;
                break;
            case 22:
                res = R.drawable.bet_red_22;
                break;
            case 23:
                res = R.drawable.bet_black_23;
                break;
            case 24:
                res = R.drawable.bet_red_24;
                break;
            case 25:
                res = R.drawable.bet_red_25;
                break;
            case 26:
                res = R.drawable.bet_black_26;
                break;
            case 27:
                res = R.drawable.bet_red_27;
                break;
            case 28:
                res = R.drawable.bet_black_28;
                break;
            case 29:
                res = R.drawable.bet_red_29;
                break;
            case 30:
                res = R.drawable.bet_black_30;
                break;
            case 31:
                res = R.drawable.bet_black_31;
                break;
            case 32:
                res = R.drawable.bet_red_32;
                break;
            case 33:
                res = R.drawable.bet_black_33;
                break;
            case 34:
                res = R.drawable.bet_red_34;
                break;
            case 35:
                res = R.drawable.bet_black_35;
                break;
            case 36:
                res = R.drawable.bet_red_36;
                break;
        }
        return res;
    }

    /**
     * Puts every seat visual into the empty state and hides the point panel; the trailing reset
     * changes layout only if the seat was expanded.
     */
    public void clearSeat() {
        seatUser = null;
        seatAvatarImageView.setImageURI(Uri.EMPTY);
        contentLayout.setAlpha(1);
        seatContent.setVisibility(GONE);
        nullSeatContent.setVisibility(VISIBLE);
        pointContent.setVisibility(GONE);
        reset();
    }

    @Override
    public void setSeatClickListener(int userId, OnClickListener listener) {
        // Ignored unless the listener targets the user currently sitting in this seat.
        if (seatUser != null && seatUser.getUserId() == userId) {
            setRootClickListener(listener);
        }
    }

    @Override
    public void setRootClickListener(OnClickListener listener) {
        // expand is posted rather than called directly, so it runs after the current call returns;
        // it reads contentLayout's measured width, which needs a completed measure. The listener
        // itself is attached only to betButton.
        contentLayout.post(this::expand);
        betButton.setOnClickListener(listener);
    }

    final void expand() {
        // This guard stops repeated posts from restarting the animation while the seat is already
        // expanded.
        if (expandState != STATE_COLLAPSED) return;
        expandState = STATE_EXPANDED;
        // Raising this view lets the enlarged, widened seat draw over neighbouring views.
        bringToFront();
        // The square seat side is the current measured width, e.g. 180 px gives 180x180 params.
        // The same params object is then widened on each animation step.
        int width = contentLayout.getMeasuredWidth();
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(width, width);
        int newSeatWidth = relativeLayoutParams.width;
        int newSeatHeight = relativeLayoutParams.height;

        contentLayout.setLayoutParams(relativeLayoutParams);
        ViewGroup.LayoutParams seatLayoutParams = seatContent.getLayoutParams();
        // seatContent's params are changed in place to the same square size.
        seatLayoutParams.width = newSeatWidth;
        seatLayoutParams.height = newSeatHeight;

        final ViewGroup.LayoutParams betLayoutParams = betContent.getLayoutParams();
        // Grows the bet panel from 0 to 66 dp, while applyExpandWidth keeps the content width at
        // the seat width plus the panel width.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, DisplayUtil.dpToPx(66.0F));
        valueAnimator.addUpdateListener(animation -> applyExpandWidth(betLayoutParams, relativeLayoutParams, newSeatWidth, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The button texts are blanked while the panel grows and are restored only after
                // the blurred background has been applied.
                betButton.setText("");
                leaveSeat.setText("");
                betContent.setVisibility(VISIBLE);
            }

            final void runStopTask() {
                TaskRunner.execute(this::captureBetBackground);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Posting defers the blur capture to the queue after the last width update, and
                // TaskRunner then runs it.
                betContent.post(this::runStopTask);
            }

            // Runs off the main thread; the resulting bitmap is applied back on the view's thread.
            final void captureBetBackground() {
                Bitmap bitmap = ImageLoaderUtils.blurView(betContent);
                if (bitmap != null) {
                    // Only a non-null bitmap sets the background and restores the texts; if
                    // blurView returns null, the buttons stay blank.
                    betContent.post(() -> applyBetBackground(bitmap));
                }
            }

            final void applyBetBackground(Bitmap bitmap) {
                betContent.setBackgroundDrawable(new BitmapDrawable(betContent.getResources(), bitmap));
                betButton.setText(getContext().getString(R.string.bet));
                leaveSeat.setText(getContext().getString(R.string.leave_seat_abridge));
            }
        });

        valueAnimator.setDuration(3000);
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1, 1.2F);
        scaleAnimator.addUpdateListener(this::onExpandScaleUpdate);
        AnimatorSet animatorSet = new AnimatorSet();
        // AnimatorSet.setDuration applies to every child, so the width and scale animations both
        // run for 500 ms together.
        animatorSet.setDuration(500);
        animatorSet.playTogether(valueAnimator, scaleAnimator);
        animatorSet.start();
    }

    private void applyExpandWidth(ViewGroup.LayoutParams betLayoutParams, RelativeLayout.LayoutParams relativeLayoutParams, int newSeatWidth, ValueAnimator valueAnimator) {
        int v = (int) valueAnimator.getAnimatedValue();
        betLayoutParams.width = v;
        betContent.setLayoutParams(betLayoutParams);
        // Example: with a 180 px seat, a step value of 100 gives a bet width of 100 and a content
        // width of 280.
        relativeLayoutParams.width = betLayoutParams.width + newSeatWidth;
        contentLayout.setLayoutParams(relativeLayoutParams);
    }

    private void onExpandScaleUpdate(ValueAnimator valueAnimator) {
        float v = (float) valueAnimator.getAnimatedValue();
        float fraction = valueAnimator.getAnimatedFraction();
        contentLayout.setScaleX(v);
        contentLayout.setScaleY(v);
        // The translation follows the fraction from 0 to -20 dp, shifting the seat left as it
        // scales from 1 to 1.2.
        contentLayout.setTranslationX(fraction * DisplayUtil.dpToPx(-20.0F));
    }

    public void setSize(int size) {
        setViewSizes(size, nullSeatContent, seatContent, betContent);
        ViewGroup.LayoutParams
                layoutParams = pointContent.getLayoutParams();
        // The point panel height is 42% of the seat side, truncated to an int: a size of 200 gives
        // 84.
        layoutParams.height = (int) (size * 0.42);
        pointContent.setLayoutParams(layoutParams);
    }

    public void setViewSizes(int size, View... margins) {
        // Stores the size used later by collapse and reset; every passed view becomes a
        // size-by-size square.
        seatSize = size;
        for (View v : margins) {
            ViewGroup.LayoutParams
                    layoutParams = v.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            v.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setSeatStatus(int status) {
        // A status equal to the seated user's id animates the collapse; any other value, including
        // any value with an empty seat, snaps back through reset.
        if (seatUser != null && seatUser.getUserId() == status) {
            contentLayout.post(this::collapse);
        } else {
            reset();
        }
    }

    final void collapse() {
        // This guard stops a collapse from running unless an expand has completed the state change
        // first.
        if (expandState != STATE_EXPANDED) return;
        expandState = STATE_COLLAPSED;
        // Reuses contentLayout's current params object, which expand installed and widened.
        ViewGroup.LayoutParams relativeLayoutParams = contentLayout.getLayoutParams();
        final ViewGroup.LayoutParams betLayoutParams = betContent.getLayoutParams();
        // Shrinks the panel from 66 dp to 0, while applyCollapseWidth keeps the content width at
        // seatSize plus the panel width.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(DisplayUtil.dpToPx(66.0F), 0);
        valueAnimator.addUpdateListener(animation -> applyCollapseWidth(betLayoutParams, relativeLayoutParams, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                betContent.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // betContent is hidden only after its width has reached 0.
                betContent.setVisibility(GONE);
            }
        });

        valueAnimator.setDuration(3000);
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.2F, 1);
        scaleAnimator.addUpdateListener(this::onCollapseScaleUpdate);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(valueAnimator, scaleAnimator);
        animatorSet.start();
    }

    private void applyCollapseWidth(ViewGroup.LayoutParams betLayoutParams, ViewGroup.LayoutParams relativeLayoutParams, ValueAnimator valueAnimator) {
        int newWidth = (int) valueAnimator.getAnimatedValue();
        betLayoutParams.width = newWidth;
        betContent.setLayoutParams(betLayoutParams);
        // Uses seatSize rather than a measured width, so the final width is the size given to
        // setSize; e.g. a seatSize of 180 ends at 180.
        relativeLayoutParams.width = betLayoutParams.width + seatSize;
        contentLayout.setLayoutParams(relativeLayoutParams);
    }

    private void onCollapseScaleUpdate(ValueAnimator valueAnimator) {
        float v = (float) valueAnimator.getAnimatedValue();
        float fraction = valueAnimator.getAnimatedFraction();
        contentLayout.setScaleX(v);
        contentLayout.setScaleY(v);
        // The translation runs from -20 dp back to 0 as the scale returns from 1.2 to 1, mirroring
        // expand.
        contentLayout.setTranslationX((1 - fraction) * DisplayUtil.dpToPx(-20.0F));
    }

    @Override
    public void reset() {
        // Unlike collapse, this restores scale, width and translation immediately, with no
        // animation, and does nothing unless the seat is expanded.
        if (expandState != STATE_EXPANDED) return;
        expandState = STATE_COLLAPSED;
        contentLayout.setScaleX(1);
        contentLayout.setScaleY(1);
        ViewGroup.LayoutParams relativeLayoutParams = contentLayout.getLayoutParams();
        if (relativeLayoutParams != null) {
            // The width is written into the existing params object; null params skip this step.
            relativeLayoutParams.width = seatSize;
        }
        contentLayout.setTranslationX(0);
        contentLayout.invalidate();
        betContent.setVisibility(GONE);
    }
}

/*
 * Shows one seat of the slot machine game, either as an empty placeholder or as an occupied seat
 * with an avatar, a betting label and the player's bets. bindSeat looks up the seat user's bet
 * info in the game data's map, refreshes the total-coin text on every call, and rebuilds the bet
 * images only when a different bet info object arrives. A rebuild runs buildDiceItems to turn
 * pair, triple and per-slot bets into items and count diceCount. setBetLayout then recreates that
 * many image views and fills them through applyDiceItem. Above four images, a detail item opens
 * SlotBetDetailDialog; clearSeat restores the empty state.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.view.customview.SeatAvatarImageView;
import com.lorrarex.kratos.view.customview.SeatAvatarHelper;
import com.lorrarex.kratos.view.customview.SeatItemDiceImageView;
import com.lorrarex.kratos.view.customview.SeatItemView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.drawee.drawable.ScalingUtils.ScaleType;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SlotMachineSeatItemView extends RelativeLayout {
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.null_seat_content)
    RelativeLayout nullSeatContent;
    @BindView(R.id.null_seat_content_background)
    SimpleDraweeView nullSeatContentBackground;
    @BindView(R.id.null_seat_content_seat_icon)
    SimpleDraweeView nullSeatContentSeatIcon;
    @BindView(R.id.seat_content_background)
    View seatContentBackground;
    @BindView(R.id.seat_content_border)
    SimpleDraweeView seatContentBorder;
    @BindView(R.id.seat_avatar_image_view)
    SeatAvatarImageView seatAvatarImageView;
    @BindView(R.id.seat_content)
    RelativeLayout seatContent;
    @BindView(R.id.betting)
    TextView betting;
    @BindView(R.id.bet_all_coin)
    StrokeTextView betAllCoin;
    @BindView(R.id.dice_normal_layout)
    LinearLayout diceNormalLayout;
    @BindView(R.id.dice_detail_item)
    SeatItemDiceImageView diceDetailItem;
    /**
     * Context handed to bindSeat; showBetDetailDialog launches the dialog with it rather than with
     * the view's own context.
     */
    private Context context;
    private SeatAvatarHelper avatarHelper;
    private SeatUser seatUser;
    /**
     * Every bet item from the last rebuild, including later entries of a slot that get no image;
     * the detail dialog receives the whole list.
     */
    private List<SeatItemView.SeatItemDiceData> diceItems;
    private SlotMachineGameData gameData;
    /**
     * Image views currently inside diceNormalLayout, recreated on every rebuild by resetDiceViews.
     */
    private List<SimpleDraweeView> diceImageViews;
    // number of distinct bet images to show
    private int diceCount;
    /**
     * Last bet info shown; bindSeat compares it by reference to decide whether the images need
     * rebuilding.
     */
    private SlotMachineBetInfo betInfo;


    /**
     * All four constructors do the same setup. ButterKnife.bind must follow the inflate so the
     * bound fields exist, and initAvatarHelper must follow bind because it passes those views on.
     */
    public SlotMachineSeatItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.slot_machine_seat_item, this, true);
        ButterKnife.bind(this);
        diceImageViews = new ArrayList();
        initAvatarHelper();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        diceCount = 0;
    }

    public SlotMachineSeatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.slot_machine_seat_item, this, true);
        ButterKnife.bind(this);
        diceImageViews = new ArrayList();
        initAvatarHelper();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        diceCount = 0;
    }

    public SlotMachineSeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.slot_machine_seat_item, this, true);
        ButterKnife.bind(this);
        diceImageViews = new ArrayList();
        initAvatarHelper();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        diceCount = 0;
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, hence the TargetApi
     * mark.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SlotMachineSeatItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.slot_machine_seat_item, this, true);
        ButterKnife.bind(this);
        diceImageViews = new ArrayList();
        initAvatarHelper();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        diceCount = 0;
    }

    /**
     * Runs during construction, when seatUser is still null, so the helper starts without a user;
     * bindSeat later hands it the user through bindAvatar.
     */
    private void initAvatarHelper() {
        avatarHelper = new SeatAvatarHelper();
        avatarHelper.init(
                getContext(),
                seatUser,
                nullSeatContentSeatIcon,
                nullSeatContentBackground,
                seatContentBorder,
                seatContentBackground,
                seatAvatarImageView
        );
    }

    /**
     * Binds a seat and its bets. With null gameData, the bet views keep whatever state they
     * already had, and only the seat and betting-label parts change.
     */
    public void bindSeat(Context context,
                         SeatUser seatUser,
                         SlotMachineGameData gameData,
                         boolean betting) {
        this.context = context;
        this.seatUser = seatUser;
        this.gameData = gameData;
        if (this.seatUser != null) {
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            if (avatarHelper != null) {
                avatarHelper.bindAvatar(this.seatUser, seatAvatarImageView);
            }
        } else {
            // An empty seat clears the avatar background and restores full opacity on the content
            // before swapping to the placeholder.
            seatAvatarImageView.setBackgroundDrawable(null);
            contentLayout.setAlpha(1F);
            seatContent.setVisibility(GONE);
            nullSeatContent.setVisibility(VISIBLE);
        }
        if (betting) {
            this.betting.setVisibility(VISIBLE);
            this.betting.setText(R.string.betting);
        } else {
            this.betting.setVisibility(GONE);
        }
        if (gameData != null) {
            Map<String, SlotMachineBetInfo> betInfoMap = null;
            if (gameData.getBetInfoMap() != null) {
                betInfoMap = gameData.getBetInfoMap();
            }
            if (betInfoMap != null) {
                // Bet info is keyed by the user id as a String. An empty seat has no bet info.
                SlotMachineBetInfo betInfo = this.seatUser == null ? null : betInfoMap.get(String.valueOf(this
                        .seatUser
                        .getUserId()));
                if (betInfo != null) {
                    // Reference comparison, so a new object with identical contents still triggers
                    // a rebuild.
                    if (this.betInfo != betInfo) {
                        // Must come before setBetLayout, because buildDiceItems reads the slot map
                        // from this field, not from its argument.
                        this.betInfo = betInfo;
                        diceNormalLayout.setVisibility(VISIBLE);
                        setBetLayout(betInfo);
                    }
                    // The total is refreshed on every bind even when the images are kept; e.g. a
                    // total of 1500 shows the prefix string followed by 1500 with no separators.
                    betAllCoin.setVisibility(VISIBLE);
                    betAllCoin.setText(String.format(Locale.CHINA, "%s%d", getResources().getString(R.string
                                    .bet_all_coin_prefix),
                            betInfo.getTotalCoins()));
                } else {
                    // Forgetting the bet info ensures the next non-null bet info for this seat
                    // always rebuilds the images.
                    this.betInfo = null;
                    betAllCoin.setVisibility(GONE);
                    diceNormalLayout.setVisibility(GONE);
                    diceDetailItem.setVisibility(GONE);
                }
            } else {
                this.betInfo = null;
                betAllCoin.setVisibility(GONE);
                diceNormalLayout.setVisibility(GONE);
                diceDetailItem.setVisibility(GONE);
            }
        }

    }

    /**
     * Lays out at most four images from diceItems, placing only items whose index is 0, with
     * margins that vary by position. Example: given a positive other-coin count, slot 3 with
     * entries of 10 and 20 coins and slot 5 with 30 coins give diceCount 2 and items 3/0, 3/1, 5/0
     * in map order. Two views are made: 3/0 gets a top margin, 3/1 is skipped, and 5/0 gets top
     * and left margins.
     */
    private void setBetLayout(SlotMachineBetInfo betInfo) {
        diceItems = buildDiceItems(betInfo);
        // Drops any click listener left from an earlier layout; only showXiangDice sets one again.
        diceDetailItem.setOnClickListener(null);
        diceNormalLayout.setOnClickListener(null);
        // With four or more images, four views are made and filled with the first four index-0
        // items: the first with no margins, the second and third with top and left margins, the
        // fourth with a left margin only.
        if (diceCount > 3) {
            resetDiceViews(4);
            int index = 0;
            for (int i = 0; i < diceItems.size(); i++) {
                if (index > 3) {
                    break;
                }
                if (diceItems.get(i).getIndex() == 0) {
                    switch (index) {
                        case 0:
                            applyDiceItem(diceImageViews.get(index), 0, 0, diceItems.get(i));
                            break;

                        case 1:
                        case 2:
                            applyDiceItem(
                                    diceImageViews.get(index),
                                    getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                                    getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_ml),
                                    diceItems.get(i)
                            );
                            break;
                        case 3:
                            applyDiceItem(
                                    diceImageViews.get(index),
                                    0,
                                    getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_ml),
                                    diceItems.get(i)
                            );
                            break;

                    }
                    index++;
                }

            }
            // Above four, the remaining images are not drawn; the detail item stands in for them.
            if (diceCount > 4) {
                showXiangDice();
            }
        } else {
            // With three or fewer, exactly diceCount views are made and the detail item is hidden.
            diceDetailItem.setVisibility(GONE);
            resetDiceViews(diceCount);
            int index;
            if (diceCount == 3) {
                index = 0;
                for (int i = 0; i < diceItems.size(); i++) {
                    if (index < 3) {

                        if (diceItems.get(i).getIndex() == 0) {
                            switch (index) {
                                case 0:
                                    applyDiceItem(
                                            diceImageViews.get(index),
                                            getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                                            0,
                                            diceItems.get(i)
                                    );
                                    break;

                                case 1:
                                case 2:
                                    applyDiceItem(
                                            diceImageViews.get(index),
                                            getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                                            getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_ml),
                                            diceItems.get(i)
                                    );
                                    break;

                            }
                            index++;
                        }

                    } else {
                        break;
                    }
                }
            } else if (diceCount == 2) {
                index = 0;
                for (int i = 0; i < diceItems.size(); i++) {
                    if (index < 2) {
                        if (diceItems.get(i).getIndex() == 0) {
                            switch (index) {
                                case 0:
                                    applyDiceItem(
                                            diceImageViews.get(index),
                                            getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                                            0,
                                            diceItems.get(i)
                                    );
                                    break;

                                case 1:
                                    applyDiceItem(
                                            diceImageViews.get(index),
                                            getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                                            getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_ml),
                                            diceItems.get(i)
                                    );
                                    break;

                            }
                            index++;
                        }
                    } else {
                        break;
                    }

                }
            } else if (diceCount == 1) {
                // A single image takes the first item directly, without checking its index.
                applyDiceItem(diceImageViews.get(0), getContext().getResources().getDimensionPixelOffset(R
                        .dimen.dice_item_image_mt), 0, diceItems.get(0));
            } else {
                // With no images at all, both bet rows are hidden.
                diceNormalLayout.setVisibility(GONE);
                diceDetailItem.setVisibility(GONE);
            }
        }
    }

    /**
     * Turns diceDetailItem into a text label and makes a click on it open the bet detail dialog.
     */
    private void showXiangDice() {
        diceDetailItem.setVisibility(VISIBLE);
        diceDetailItem.setSeatItemDiceData(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                .setDiceType(SeatItemView.SeatItemDiceType.XIANG)
                .setName(getContext().getString(R.string.xiang))
                .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                .build());
        diceDetailItem.setOnClickListener(view -> showBetDetailDialog(view));
    }

    /**
     * Reached only through the detail item, which setBetLayout shows only after a bound user's
     * bets were found, so seatUser is set; the dialog gets the nickname and the full item list.
     */
    private void showBetDetailDialog(View view) {
        SlotBetDetailDialog.Launcher launcher = new SlotBetDetailDialog.Launcher(
                context,
                getContext().getString(R.string.dice_bet_detail_des),
                seatUser.getNickName(),
                diceItems
        );
        launcher.show();
    }

    /**
     * Because the list is cleared first, size minus its size is just size, so exactly size new
     * hidden views are created and attached; e.g. 4 gives four views. removeAllViews detaches the
     * old ones from the layout.
     */
    private void resetDiceViews(int size) {
        diceImageViews.clear();
        diceNormalLayout.removeAllViews();
        diceImageViews.addAll(Stream.range(0, size - diceImageViews.size()).map(this::createDiceImageView).collect(com.annimon.stream.Collectors.toList()));
    }

    /**
     * The Integer argument only satisfies the stream map and is ignored. Each view is a square
     * sized from a dimension resource, added to diceNormalLayout with LinearLayout params, and
     * hidden until applyDiceItem fills it.
     */
    private SimpleDraweeView createDiceImageView(Integer integer) {
        SimpleDraweeView diceImageView = new SimpleDraweeView(getContext());
        int imageSize = getContext().getResources().getDimensionPixelSize(R.dimen.texas_operation_view_margin_left);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);
        diceImageView.setVisibility(GONE);
        diceNormalLayout.addView(diceImageView, params);
        return diceImageView;

    }

    private void applyDiceItem(SimpleDraweeView dice,
                               int marginTop,
                               int marginLeft,
                               SeatItemView.SeatItemDiceData item) {
        dice.setVisibility(VISIBLE);
        // The cast holds because createDiceImageView added the view to diceNormalLayout with
        // LinearLayout params.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dice.getLayoutParams();
        params.topMargin = marginTop;
        params.leftMargin = marginLeft;
        dice.setLayoutParams(params);
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
        GenericDraweeHierarchy draweeHierarchy = builder.setFailureImage(R.drawable.slot_normal)
                .setActualImageScaleType(ScaleType.CENTER_INSIDE)
                .setFailureImageScaleType(ScaleType.CENTER_INSIDE)
                .build();
        dice.setHierarchy(draweeHierarchy);
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            // DataClient.getImageUri is asked for a URI sized to the same square dimension as the
            // view.
            dice.setImageURI(DataClient.getImageUri(item.getImageUrl(),
                    getContext().getResources().getDimensionPixelSize(R.dimen.texas_operation_view_margin_left),
                    getContext().getResources().getDimensionPixelSize(R.dimen.texas_operation_view_margin_left),
                    -1));
        } else {
            if (item.getImageRes() != 0) {
                dice.setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/" + item.getImageRes()));
            } else {
                dice.setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/2130838608"));
            }
        }
    }


    /**
     * Resets diceCount and rebuilds the items. Pair and triple bets each add one item and one
     * image, using the URL from the slot list data when present; an empty URL makes applyDiceItem
     * use the bundled drawable instead.
     */
    private List<SeatItemView.SeatItemDiceData> buildDiceItems(SlotMachineBetInfo betInfo) {
        diceCount = 0;
        List<SeatItemView.SeatItemDiceData> items = new ArrayList<>();
        if (betInfo.getPairsCount() > 0) {
            diceCount++;
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setDiceType(SeatItemView.SeatItemDiceType.DAN)
                    .setName(getContext().getString(R.string.any_pairs))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_any_pairs)
                    .setImageUrl((gameData != null && gameData.getSlotListData() != null) ? gameData.getSlotListData().getPairsUrl() :
                            "")
                    .setCoin(betInfo.getPairsCoin())
                    .build());
        }
        if (betInfo.getThreeCount() > 0) {
            diceCount++;
            items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setDiceType(SeatItemView.SeatItemDiceType.SHUANG)
                    .setName(getContext().getString(R.string.any_three_same))
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setImageRes(R.drawable.bet_any_triple)
                    .setImageUrl((gameData != null && gameData.getSlotListData() != null) ? gameData.getSlotListData().getThreeUrl() :
                            "")
                    .setCoin(betInfo.getThreeCoin())
                    .build());
        }
        // Per-slot bets come from the slot map of this.betInfo. Each positive-coin entry becomes
        // an item that carries the slot key as its name, its bet value, and its position in the
        // list as index.
        if (betInfo.getOtherCoinCount() > 0) {
            Map<String, List<SlotMachineBetInfo.SlotBetEntry>> map = this.betInfo.getSlot();
            if (map != null) {
                for (Map.Entry<String, List<SlotMachineBetInfo.SlotBetEntry>> entry : map.entrySet()) {
                    String key = entry.getKey();
                    if (!"0".equals(key)) {
                        List<SlotMachineBetInfo.SlotBetEntry> list = entry.getValue();
                        for (int i = 0; i < list.size(); i++) {
                            SlotMachineBetInfo.SlotBetEntry slotBetEntry = list.get(i);
                            // Entries with no coins produce nothing. Since only position 0 raises
                            // diceCount, a slot whose first entry has no coins adds items but no
                            // image count.
                            if (slotBetEntry.getCoin() > 0) {
                                // only the first entry of a slot counts as its own image
                                if (i <= 0) {
                                    diceCount++;
                                }
                                items.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                                        .setDiceType(SeatItemView.SeatItemDiceType.RUSSIAN_BET)
                                        .setName(key)
                                        .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                                        .setImageUrl(findPicUrl(key))
                                        .setCoin(slotBetEntry.getCoin())
                                        .setBetValue(slotBetEntry.getBetValue())
                                        .setIndex(i)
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
     * Scans the slot list for the entry whose id equals the numeric key and returns its picture
     * URL; an empty key, missing data or no match gives an empty string.
     */
    private String findPicUrl(String id) {
        if (!TextUtils.isEmpty(id)) {
            if (gameData != null) {
                SlotListData listData = gameData.getSlotListData();
                if (listData != null && listData.getList() != null) {

                    for (SlotListData.ListEntity listEntity : listData.getList()) {
                        if (listEntity != null) {
                            // Integer.valueOf throws NumberFormatException when a slot key is not
                            // a decimal integer.
                            if (listEntity.getId() == Integer.valueOf(id)) {
                                return listEntity.getPic();
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Resets the view to an empty seat and drops betInfo, so a later bindSeat rebuilds the
     * images.
     */
    public void clearSeat() {
        seatUser = null;
        betInfo = null;
        seatAvatarImageView.setBackgroundDrawable(null);
        contentLayout.setAlpha(1F);
        seatContent.setVisibility(GONE);
        nullSeatContent.setVisibility(VISIBLE);
        diceNormalLayout.setVisibility(GONE);
        diceDetailItem.setVisibility(GONE);
    }
}

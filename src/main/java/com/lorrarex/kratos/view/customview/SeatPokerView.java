/*
 * Shows one playing card, either as a card back or as a face built from a suit image and a rank
 * image in red or black. Each constructor inflates the layout, binds the child views and builds
 * two ordered lists of rank drawables. showCard, which setPoker calls with animation false,
 * switches between the back layer and the face layer and sets both face images from the card.
 * showBack, hideBackInvisible and isBack work only on the back layer's visibility. needRotateY is
 * a flag that callers set and read.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.blackJack.PokerCard;

import java.util.Arrays;
import java.util.List;

public class SeatPokerView extends RelativeLayout {
    @BindView(R.id.content_view)
    RelativeLayout contentView;
    @BindView(R.id.num)
    View num;
    @BindView(R.id.rlBack)
    View rlBack;
    @BindView(R.id.background_view)
    RelativeLayout numPoker;
    @BindView(R.id.type)
    View type;

    // Rank images indexed by rank - 1 (ace through king)
    private List<Integer> redPokerIds,blackPokerIds;

    public SeatPokerView(Context context) {
        super(context);
        initView();
    }

    public SeatPokerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeatPokerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with attachToRoot true makes the layout's children children of this view, and
     * ButterKnife.bind must come after it because it looks up the bound ids in that inflated tree.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(getLayoutId(), this, true);
        ButterKnife.bind(this);
        // Entries run from ace to king, so rank 12 gives index 11, the queen image; a rank outside
        // 1 to 13 makes List.get throw IndexOutOfBoundsException.
        redPokerIds = Arrays.asList(R.drawable.img_poker_ace_red,R.drawable.img_poker_2_red,R.drawable.img_poker_3_red,R.drawable.img_poker_4_red,
                R.drawable.img_poker_5_red,R.drawable.img_poker_6_red,R.drawable.img_poker_7_red,R.drawable.img_poker_8_red,
                R.drawable.img_poker_9_red,R.drawable.img_poker_10_red,R.drawable.img_poker_jack_red,R.drawable.img_poker_queen_red,R.drawable.img_poker_king_red);
        blackPokerIds = Arrays.asList(R.drawable.img_poker_ace_black,R.drawable.img_poker_2_black,R.drawable.img_poker_3_black,R.drawable.img_poker_4_black,
                R.drawable.img_poker_5_black,R.drawable.img_poker_6_black,R.drawable.img_poker_7_black,R.drawable.img_poker_8_black,
                R.drawable.img_poker_9_black,R.drawable.img_poker_10_black,R.drawable.img_poker_jack_black,R.drawable.img_poker_queen_black,R.drawable.img_poker_king_black);

    }

    /**
     * Subclasses can override this to inflate another layout, which must still hold every bound
     * id; it runs inside the constructor, before subclass fields are set, so an override must not
     * read them.
     */
    protected int getLayoutId() {
        return R.layout.seat_poker_view;
    }

    /**
     * Resizes the inner content view rather than this view, using dimension resources truncated to
     * whole pixels; it needs the bound views, so call it only after construction.
     */
    public void applySmallSize() {
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getContext().getResources().getDimensionPixelOffset(R.dimen.small_seat_poker_view_width);
        layoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.small_seat_poker_view_height);
        contentView.setLayoutParams(layoutParams);
    }

    /**
     * A null card shows the back and hides the face; any other card hides the back and sets the
     * suit image and a rank image chosen by suit colour.
     */
    public void showCard(PokerCard card, boolean animation) {
        if (card == null) {
            rlBack.setBackgroundResource(R.drawable.img_poker_back);
            rlBack.setVisibility(VISIBLE);
            numPoker.setVisibility(GONE);
        } else {
            rlBack.setVisibility(GONE);
            numPoker.setVisibility(VISIBLE);
            // A suit with no case here leaves the previous suit image in place.
            switch (card.getType()) {
                case DIAMOND:
                    type.setBackgroundResource(R.drawable.img_poker_diamond);
                    break;
                case SPADE:
                    type.setBackgroundResource(R.drawable.img_poker_spade);
                    break;
                case HEART:
                    type.setBackgroundResource(R.drawable.img_poker_heart);
                    break;
                case CLUB:
                    type.setBackgroundResource(R.drawable.img_poker_club);
                    break;
                default:break;
            }
            // Hearts and diamonds take the red list and spades and clubs the black one, so HEART
            // with rank 1 reads redPokerIds.get(0), the red ace.
            switch (card.getType()){
                case HEART:
                case DIAMOND:
                    num.setBackgroundResource(redPokerIds.get(card.getRank()-1));
                    break;
                case SPADE:
                case CLUB:
                    num.setBackgroundResource(blackPokerIds.get(card.getRank()-1));
                    break;
                default:break;
            }

        }
    }

    public void setPoker(PokerCard card) {
        showCard(card,false);
    }

    private boolean needRotateY;

    /**
     * Unlike showCard(null), this leaves the face layer's visibility as it was.
     */
    public final void showBack() {
        rlBack.setBackgroundResource(R.drawable.img_poker_back);
        rlBack.setVisibility(VISIBLE);
    }

    /**
     * Returns true only while the back is VISIBLE, so it is false after hideBackInvisible or after
     * a face card is shown.
     */
    public final boolean isBack() {
        return rlBack.getVisibility() == VISIBLE;
    }

    /**
     * INVISIBLE hides the back but keeps the space it takes in the layout, which GONE would give
     * up.
     */
    public final void hideBackInvisible() {
        rlBack.setVisibility(INVISIBLE);
    }

    public final boolean isNeedRotateY() {
        return needRotateY;
    }

    public final void setNeedRotateY(boolean needRotateY) {
        this.needRotateY = needRotateY;
    }
}

/*
 * Gift picker cell that shows one RealmGift's cover, name and blue-diamond count, and marks the
 * chosen gift with a tick icon. Selection is shared through the default EventBus. A click posts a
 * ChatSelectGiftEvent carrying this cell's gift, and every attached cell, this one included, shows
 * or hides its tick by comparing ids. Cells subscribe only while attached to a window.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.realm.RealmGift;
import com.lorrarex.kratos.event.ChatSelectGiftEvent;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatSelectGiftItemView extends LinearLayout{

    @BindView(R.id.cover)
    SimpleDraweeView cover;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.select_state_icon)
    ImageView selectStateIcon;
    /**
     * Despite its name, this holds the cell's own gift from bind; it is what a click posts and
     * what incoming events are compared with.
     */
    private RealmGift selectedGift;

    public ChatSelectGiftItemView(Context context) {
        super(context);
        initView();
        initListeners();
    }

    public ChatSelectGiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
    }

    public ChatSelectGiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListeners();
    }

    private void initListeners() {
        setOnClickListener(this::onItemClick);
    }

    /**
     * The tick shows at once. The posted event then reaches every registered cell, so the other
     * cells hide their ticks while this one keeps its tick because the ids match.
     */
    final void onItemClick(View view){
        selectStateIcon.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new ChatSelectGiftEvent(selectedGift));
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chat_gift_item_layout, this, true);
        ButterKnife.bind(this);
    }

    public void bind(RealmGift gift,RealmGift selected) {
        selectedGift = gift;
        cover.setImageURI(DataClient.buildImageUri(gift.getSmallPictureUri(), getResources().getDimensionPixelSize(R.dimen.present_gift_item_size), getResources().getDimensionPixelSize(R.dimen.present_gift_item_size), -1));
        name.setText(gift.getName());
        num.setText(String.valueOf(gift.getBlueDiamond()));
        // selected must be non-null; e.g. gift id 7 against selected id 7 starts with the tick
        // visible, and 7 against 9 hides it.
        if(gift.getId() == selected.getId()){
            selectStateIcon.setVisibility(View.VISIBLE);
        }else {
            selectStateIcon.setVisibility(View.GONE);
        }
    }
    /**
     * A null gift clears the tick; otherwise the tick follows an id match with this cell's gift,
     * so bind must already have run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatSelectGiftEvent event) {
        if(event.getRealmGift() !=null){
            if(event.getRealmGift().getId() == selectedGift.getId()){
                selectStateIcon.setVisibility(View.VISIBLE);
            }else {
                selectStateIcon.setVisibility(View.GONE);
            }
        }else {
            selectStateIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Registration follows attachment so that removed cells stop receiving selection events;
     * onDetachedFromWindow unregisters this same instance.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}

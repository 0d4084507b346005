/*
 * A horizontal row for one NearbyItemTag: a square selector icon followed by a bold white title.
 * All four constructors build the same children and set the same click handler. bind stores the
 * tag, sets the title and sets the selected state. A click posts
 * NearbySelectorSelectStatusChangeEvent on the default EventBus with the tag and the current
 * selected flag. The click handler never changes selection itself, so the row's look changes only
 * when setSelected or bind is called again.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.NearbyItemTag;
import com.lorrarex.kratos.event.NearbySelectorSelectStatusChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class NearbySelectItemView extends LinearLayout {

    private TextView titleView;
    /**
     * Its background is a selector drawable. The row's setSelected is passed down to its children,
     * so the icon's look follows the row's selected state.
     */
    private View selectorIcon;

    /**
     * Null until bind runs, so a click before binding posts an event with a null tag.
     */
    private NearbyItemTag tag;

    public NearbySelectItemView(Context context) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        selectorIcon = new View(getContext());
        // These are RelativeLayout params inside a LinearLayout. LinearLayout converts them to its
        // own params and keeps the square width and height.
        addView(selectorIcon, new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.nearby_select_item_size),
                getResources().getDimensionPixelSize(R.dimen.nearby_select_item_size)));
        selectorIcon.setBackgroundResource(R.drawable.nearby_icon_selector);

        titleView = new NormalBoldTypeFaceTextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The left margin sets the gap between the icon and the title.
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.small_margin_size);
        addView(titleView, params);
        titleView.setGravity(Gravity.CENTER);
        // COMPLEX_UNIT_PX is used because getDimensionPixelSize already returns pixels; the
        // default sp unit would scale the size a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.big_title));
        titleView.setTextColor(getResources().getColor(R.color.white));

        setOnClickListener(this::postSelectStatus);
    }

    /**
     * This constructor repeats the same setup, so any layout change must be made in all four
     * constructors.
     */
    public NearbySelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        selectorIcon = new View(getContext());
        addView(selectorIcon, new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.nearby_select_item_size),
                getResources().getDimensionPixelSize(R.dimen.nearby_select_item_size)));
        selectorIcon.setBackgroundResource(R.drawable.nearby_icon_selector);

        titleView = new NormalBoldTypeFaceTextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.small_margin_size);
        addView(titleView, params);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.big_title));
        titleView.setTextColor(getResources().getColor(R.color.white));
        setOnClickListener(this::postSelectStatus);
    }

    public NearbySelectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        selectorIcon = new View(getContext());
        addView(selectorIcon, new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.nearby_select_item_size),
                getResources().getDimensionPixelSize(R.dimen.nearby_select_item_size)));
        selectorIcon.setBackgroundResource(R.drawable.nearby_icon_selector);

        titleView = new NormalBoldTypeFaceTextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.small_margin_size);
        addView(titleView, params);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.big_title));
        titleView.setTextColor(getResources().getColor(R.color.white));
        setOnClickListener(this::postSelectStatus);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NearbySelectItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        selectorIcon = new View(getContext());
        addView(selectorIcon, new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.nearby_select_item_size),
                getResources().getDimensionPixelSize(R.dimen.nearby_select_item_size)));
        selectorIcon.setBackgroundResource(R.drawable.nearby_icon_selector);

        titleView = new NormalBoldTypeFaceTextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.small_margin_size);
        addView(titleView, params);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.big_title));
        titleView.setTextColor(getResources().getColor(R.color.white));
        setOnClickListener(this::postSelectStatus);
    }

    final void postSelectStatus(View view) {
        // isSelected is read at click time, so the event carries the state last set by bind or
        // setSelected, not a toggled one.
        EventBus.getDefault().post(new NearbySelectorSelectStatusChangeEvent(tag, isSelected()));
    }

    public void bind(NearbyItemTag tag, boolean selected) {
        this.tag = tag;
        titleView.setText(tag.getTitle());
        // Selection is applied after the title so both reflect the same tag.
        setSelected(selected);
    }

    public NearbyItemTag getNearbyTag() {
        return tag;
    }
}

/*
 * A LinearLayout menu that appears beside the drag button. buildMenu fills it with a setup item
 * followed by one item per stored material, reverses that order when the menu sits above the
 * button, and starts an opening animation; startCloseAnimation starts a closing one. Both
 * animations run inside draw(): each frame places the menu next to the button, grows or shrinks
 * animationHeight by elapsed time × speed, clips to it and invalidates until the animation
 * finishes. Clicks are limited to one per second. The setup item opens a dialog, and the other
 * items play their material using the values from setSoundParams. setDragView and setDragLayout
 * must be called before the menu is shown or clicked.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.api.response.MaterialDetailResponse;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.MaterialManager;
import com.lorrarex.kratos.view.customview.customDialog.FieldControlDialog;

import java.util.ArrayList;
import java.util.List;

public class LiveDragMenu extends LinearLayout implements View.OnClickListener {

    LiveDragLayout dragLayout;
    View dragView;

    /**
     * At most one of the two flags is set by the methods below; both false means idle, which
     * LiveDragLayout checks before toggling.
     */
    boolean isOpening;
    boolean isClosing;
    /**
     * True when the menu sits below the button and opens downward from its top edge.
     */
    boolean alignedTop = false;

    /**
     * Animation speed in pixels per second, 350 dp/s converted for the screen density.
     */
    int animationSpeed = DisplayUtil.dpToPx(350);
    /**
     * The height in pixels that is revealed, running from 0 to getHeight().
     */
    float animationHeight;

    private long lastClickTime;
    private String soundTag;
    private boolean soundEnabled;

    public LiveDragMenu(Context context) {
        super(context);
        init(context);
    }

    public LiveDragMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void setDragView(View view){
        dragView = view;
    }

    public final void setDragLayout(LiveDragLayout layout){
        dragLayout = layout;
    }

    private final void init(Context context) {
        // Lets this layout draw even without a background, so the animation code in draw() runs.
        setWillNotDraw(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onClick(View v) {
        // Clicks within 1000 ms of the last accepted one are dropped and do not move
        // lastClickTime. For example, after an accepted click at 5000 ms, a click at 5800 is
        // ignored and one at 6001 is accepted.
        if (System.currentTimeMillis()- lastClickTime <= 1000 * 1) {
            return;
        }
        lastClickTime= System.currentTimeMillis();
        if (v.getId() == R.id.muscleman_setup_item) {
            Context context = getContext();
            FieldControlDialog dialog = new FieldControlDialog(context);
            dialog.show();
            // Closes the menu and puts the button icon back to its closed-menu image.
            startCloseAnimation();
            ((PopSimpleDraweeView)v).reset();
            dragLayout.setDragViewImageSource(R.drawable.muscleman_menu_draw_view);
        } else {
            // Material items carry the MaterialDetailResponse that buildMenu attached as their
            // tag.
            MaterialDetailResponse detail = (MaterialDetailResponse) v.getTag();
            if (v != null) {
                ((PopSimpleDraweeView) v).reset();
            }
            if (detail != null) {
                MaterialManager.getInstance().playMaterial(detail,soundTag,soundEnabled);
            }
        }
    }

    public final boolean isIdle(){
        return !isClosing && !isOpening;
    }

    public final void resetMenu() {
        // Hides the menu at once and ends any animation by clearing both flags.
        setVisibility(INVISIBLE);
        isClosing = false;
        isOpening = false;
    }

    public final void startCloseAnimation() {
        if (getVisibility() == VISIBLE) {
            // The close animation starts from the full height and shrinks to 0; nothing happens if
            // the menu is not shown.
            animationHeight = getHeight();
            isClosing = true;
            isOpening = false;
            // Resets the frame clock so that the first frame's delta does not include the time the
            // menu sat idle.
            lastFrameTime = System.nanoTime();
            invalidate();
        }
    }

    public final void buildMenu(boolean top) {

        alignedTop = top;
        animationHeight = 0;
        isOpening = true;
        isClosing = false;

        // The items are rebuilt on every open from the field-control list saved in preferences.
        removeAllViews();

        final List<MaterialDetailResponse> filters = AppPreferences.getFieldControl(KratosApplication.getAppContext());
        final List<View> items = new ArrayList<>();
        final int itemSize = getResources().getDimensionPixelSize(R.dimen.muscleman_menu_icon_size);
        final int padding = DisplayUtil.dpToPx(6);

        PopSimpleDraweeView setupItem = new PopSimpleDraweeView(getContext());
        setupItem.setId(R.id.muscleman_setup_item);
        setupItem.setImageResource(R.drawable.muscleman_menu_0);
        setupItem.setBackgroundResource(R.drawable.yellow_8_oval_shape);
        setupItem.setPadding(padding,padding,padding,padding);
        setupItem.setOnClickListener(this);

        items.add(setupItem);

        for (int i = 0; i < filters.size(); i++) {
            MaterialDetailResponse material = filters.get(i);
            PopSimpleDraweeView item = new PopSimpleDraweeView(getContext());
            item.setImageURI(Uri.parse(material.getSmallIcon()));
            item.setBackgroundResource(R.drawable.opacity_5_white_oval_shape);
            item.setTag(material);
            item.setOnClickListener(this);

            items.add(item);
        }

        int childrenSize = items.size();
        List<View> children;
        // When the menu is above the button the order is reversed so that the setup item ends next
        // to the button. For example, [setup, A, B] becomes [B, A, setup].
        if (!top) {
            children = new ArrayList<>();
            for (int i = childrenSize - 1; i >= 0; i--) {
                children.add(items.get(i));
            }
        } else {
            children = items;
        }

        for (int i = 0; i < childrenSize; i++) {
            View view = children.get(i);
            LayoutParams params = new LayoutParams(itemSize, itemSize);
            // Only the items after the first get a top margin, so the spacing falls only between
            // items.
            if (i > 0) {
                int offset = getResources().getDimensionPixelOffset(R.dimen.small_margin_size);
                params.topMargin = offset;
            }
            addView(view, params);
        }
        // Same reason as in startCloseAnimation: the first delta measures only from this moment.
        lastFrameTime = System.nanoTime();
        setVisibility(VISIBLE);
    }


    private long lastFrameTime;

    @Override
    public void draw(Canvas canvas) {
        // With no items there is nothing to animate, so the normal draw is used.
        if (getChildCount() <= 0) {
            super.draw(canvas);
        } else {
            canvas.save();
            // Seconds since the previous frame, turned into pixels. For example, a 16 ms frame at
            // density 3 (1050 px/s) moves about 16.8 px.
            float seconds = (System.nanoTime() - lastFrameTime) / 1e9f;
            lastFrameTime = System.nanoTime();
            float delta = seconds * animationSpeed;

            Drawable bg = getBackground();
            // Outside an animation the background covers the whole menu.
            if(!isClosing && !isOpening){
                bg.setBounds(0,0,getWidth(),getHeight());
                bg.draw(canvas);
            }
            // The background never gets shorter than a third of the first item's height.
            int defaultHeight = getChildAt(0).getHeight() / 3;
            if(dragView != null){
                final float x = dragView.getX();
                // Centres the menu on the button. For example, a button 150 wide at x 0 and a menu
                // 120 wide give dx 15.
                final float measureDX = (dragView.getWidth() - getWidth()) / 2;
                final float dx = x + measureDX;
                final float dy = getResources().getDimensionPixelSize(R.dimen.tiny_margin_size);
                // Places the menu below the button plus the tiny margin when alignedTop is true,
                // and above it minus that margin otherwise.
                final float dyByDraw = alignedTop ? (dragView.getY() + dragView.getHeight() + dy) : (dragView.getY() - getHeight() - dy);
                setX(dx);
                setY(dyByDraw);

                // For example, defaultHeight 40, animationHeight 100 and height 500 give 140; the
                // result is kept between 40 and the menu height.
                int calcHeight = (int) (defaultHeight + animationHeight);
                calcHeight = calcHeight < defaultHeight ? defaultHeight : calcHeight;
                calcHeight = calcHeight > getHeight() ? getHeight() : calcHeight;
                bg.setBounds(0, 0, getWidth(), calcHeight);

                // 关闭累积动画
                if (isClosing) {

                    if (animationHeight > 0) {
                        // Once the height reaches 0 the menu hides and leaves the closing state.
                        animationHeight = animationHeight - delta;

                        if (animationHeight <= 0) {
                            setVisibility(INVISIBLE);
                            isClosing = false;
                        }
                    }

                    // 重画背景并且将其剪切至animationHeight
                    if (alignedTop) {
                        bg.draw(canvas);
                        canvas.clipRect(0, 0, getWidth(), animationHeight);
                    } else {
                        canvas.save();
                        // Turning the canvas 180° about its centre moves the background's
                        // 0..calcHeight bounds to the bottom, next to the button, and the clip
                        // then reveals from the bottom up.
                        canvas.rotate(180, getWidth() / 2, getHeight() / 2);
                        bg.draw(canvas);
                        canvas.restore();
                        canvas.clipRect(0, getHeight() - animationHeight, getWidth(), getHeight());
                    }
                    // Asks for another frame, so the animation continues until the flag is
                    // cleared.
                    invalidate();
                }

                // 打开累积动画
                if (isOpening) {
                    if (animationHeight < getHeight()) {
                        // Once the height reaches the full menu height the opening state ends.
                        animationHeight = animationHeight + delta;

                        if (animationHeight >= getHeight()) {
                            isOpening = false;
                        }
                    }

                    // 重画背景并且将其剪切至animationHeight
                    if (alignedTop) {
                        bg.draw(canvas);
                        canvas.clipRect(0, 0, getWidth(), animationHeight);
                    } else {
                        canvas.save();
                        canvas.rotate(180, getWidth() / 2, getHeight() / 2);
                        bg.draw(canvas);
                        canvas.restore();
                        canvas.clipRect(0, getHeight() - animationHeight, getWidth(), getHeight());
                    }
                    invalidate();
                }
            }
            // The items are drawn after the clip, so only the revealed part of them shows.
            dispatchDraw(canvas);
            canvas.restore();
        }
    }

    /**
     * Stored here and passed to playMaterial when a material item is clicked.
     */
    public void setSoundParams(String soundTag,boolean enable){
        this.soundTag = soundTag;
        this.soundEnabled = enable;
    }
}

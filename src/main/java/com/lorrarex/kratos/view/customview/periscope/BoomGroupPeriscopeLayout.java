/*
 * Stacks eight BoomPeriscopeLayout children, each pinned to the parent's bottom-right corner, so
 * their bubble areas overlap while their widths shrink step by step from the left. setupLayouts
 * must run before start, which hands each child in creation order to the consumer from
 * LayoutStarterFactory.
 */
package com.lorrarex.kratos.view.customview.periscope;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class BoomGroupPeriscopeLayout extends RelativeLayout {

    private List<BoomPeriscopeLayout> layouts = new ArrayList<>();
    private List<Integer> imageIds;

    public BoomGroupPeriscopeLayout(Context context) {
        super(context);
        init();
    }

    public BoomGroupPeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BoomGroupPeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BoomGroupPeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){

    }

    public void setupLayouts(List<Integer> imageIds,final int imageSize){
        this.imageIds = imageIds;
        // Each call adds eight more children to both the view and the layouts list, so calling it
        // twice gives sixteen.
        for(int index = 0;index < 8;index++){
            final BoomPeriscopeLayout periscopeLayout = new BoomPeriscopeLayout(getContext());
            // Integer math: on a 1080 px wide screen the width drops by 1080 / 2 / 8 = 67 px per
            // index, so index 3 is 879 px wide; every child's height is the screen height minus
            // 1080 / 8 * 7 = 945 px.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    DisplayUtil.screenWidth() - (DisplayUtil.screenWidth() / 2 / 8 * index),
                    DisplayUtil.screenHeight() - (DisplayUtil.screenWidth() / 8 * 7));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
            periscopeLayout.setup(imageIds,imageSize);
            addView(periscopeLayout,layoutParams);
            layouts.add(periscopeLayout);
        }
    }

    /**
     * Package-level entry that starts one child's bubble sequence.
     */
    static void startLayout(BoomPeriscopeLayout layout){
        layout.start();
    }

    public void start(int interval){
        Stream.of(layouts).forEach(LayoutStarterFactory.getInstance());
    }
}

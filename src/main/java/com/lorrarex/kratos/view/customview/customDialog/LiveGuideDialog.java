package com.lorrarex.kratos.view.customview.customDialog;

import android.content.Context;
import android.view.MotionEvent;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.cache.AppPreferences;

/**
 * 直播间引导：只显示一次（与直播间引导层共用 AppPreferences 的标记），点击任意处关闭
 */
public class LiveGuideDialog extends BaseDialog {

    public LiveGuideDialog(Context context) {
        super(context);
        setContentView(R.layout.stub_live_guide_viewstub);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        if (AppPreferences.isLiveGuide()) {
            return;
        }
        // The flag is saved before showing, so the guide counts as seen once show() runs, and
        // every later show() returns early.
        AppPreferences.setLiveGuide(true);
        super.show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return true;
    }
}

/*
 * Hosts a MarketFragment, created with a fixed start-position argument, in R.id.container under
 * the FILL_MAIN status bar; createIntent builds the plain launch intent.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.MarketFragment;

public class MarketActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        setStatusBar(StatusBarType.FILL_MAIN);
        // The fragment is built on every create, but it is used only when savedInstanceState is
        // null.
        MarketFragment marketFragment = MarketFragment.newInstance("start_position_activity");
        // The fragment is added only on a fresh create, so a recreated activity keeps the restored
        // copy.
        if (savedInstanceState == null) {
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, marketFragment)
                    .commit();
        }
    }

    /**
     * Adds translucent status-bar and navigation-bar flags to the window and sets its pixel format
     * to transparent.
     */
    private void setTranslucentWindow() {
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setFormat(PixelFormat.TRANSPARENT);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MarketActivity.class);
    }
}

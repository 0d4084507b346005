/*
 * Shows WeiboInfoSettingFragment in a plain container, and createIntent builds the launching
 * intent with a WeiboInfo extra.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.WeiboInfo;
import com.lorrarex.kratos.view.fragment.WeiboInfoSettingFragment;

public class WeiboInfoSettingActivity extends BaseActivity {

    public static final String EXTRA_WEIBO_INFO = "weibo_info_setting";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            WeiboInfoSettingFragment fragment = WeiboInfoSettingFragment.newInstance();
            getFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    /**
     * The WeiboInfo is stored under EXTRA_WEIBO_INFO on the intent; it is not passed to the
     * fragment here.
     */
    public static Intent createIntent(Context context, WeiboInfo weiboInfo){
        Intent intent = new Intent(context, WeiboInfoSettingActivity.class);
        intent.putExtra(EXTRA_WEIBO_INFO, weiboInfo);
        return intent;
    }


}

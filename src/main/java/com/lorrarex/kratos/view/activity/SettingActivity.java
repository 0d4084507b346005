/*
 * Serves two screens. With no user in the extras it shows SettingFragment; otherwise it shows a
 * ReportFragment built from that user and a relation int. Activity results are passed to the
 * WeiboLoginManager singleton.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.util.WeiboLoginManager;
import com.lorrarex.kratos.view.fragment.ReportFragment;
import com.lorrarex.kratos.view.fragment.SettingFragment;

public class SettingActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        if (savedInstanceState == null){
            // The intent must carry extras, as createIntent's always do because it writes "user"
            // even when null; a null user selects SettingFragment.
            if (getIntent().getExtras().get("user")==null){
                getFragmentManager().beginTransaction().add(R.id.container, new SettingFragment()).commit();
            }else {
                getFragmentManager().beginTransaction().add(R.id.container, ReportFragment.newInstance((User) getIntent().getExtras().get("user"), getIntent().getExtras().getInt("relation"))).commit();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WeiboLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public static  Intent createIntent(Context context, User user, int relation){
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("user", user);
        // relation is written only with a user, and ReportFragment is built only then too. getInt
        // would read 0 had it been left out.
        if (user!=null){
            intent.putExtra("relation", relation);
        }
        return intent;
    }

}

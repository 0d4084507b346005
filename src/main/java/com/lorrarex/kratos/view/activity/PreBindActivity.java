/*
 * Checks whether a phone, Weibo or WeChat binding step is needed, based on a BindType code that
 * createIntent puts in the extras. When the account already looks bound, it posts a
 * PreBindResultEvent with true and the code, then finishes without UI. Otherwise it adds a
 * PreBindFragment for that code. Every activity result is reposted on the default EventBus as a
 * WeiboSSOResultEvent.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.PreBindResultEvent;
import com.lorrarex.kratos.event.WeiboSSOResultEvent;
import com.lorrarex.kratos.view.fragment.PreBindFragment;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import org.greenrobot.eventbus.EventBus;

public class PreBindActivity extends BaseActivity {

    private static final String EXTRA_KEY_TYPE = "extra_key_type";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        setStatusBar(StatusBarType.MAIN);
        // Returning here on recreation means the checks and result events run only once.
        if (savedInstanceState != null) {
            return;
        }
        // createIntent always sets extras. A missing key reads as 0, which matches no branch and
        // leaves the container empty.
        int type = getIntent().getExtras().getInt(EXTRA_KEY_TYPE);
        User user = KratosApplication.getCurrentUser();
        if (type == BindType.PHONE.code) {
            // An empty, null or "0" number counts as unbound and shows the fragment; any other
            // value posts success and finishes.
            if (TextUtils.isEmpty(user.getPhoneNum())||"0".equals(user.getPhoneNum())) {
                PreBindFragment preBindFragment = PreBindFragment.newInstance(type);
                getFragmentManager().beginTransaction().add(R.id.container, preBindFragment).commit();
            } else {
                EventBus.getDefault().post(new PreBindResultEvent(true, BindType.PHONE.code));
                finish();
            }
        } else if (type == BindType.WEIBO.code) {
            Oauth2AccessToken token = AppPreferences.getWeiboToken();
            // An expiry time at or before the current millisecond is handled like a missing token.
            if (token == null || token.getExpiresTime() <= System.currentTimeMillis()) {
                PreBindFragment preBindFragment = PreBindFragment.newInstance(type);
                getFragmentManager().beginTransaction().add(R.id.container, preBindFragment).commit();
            } else {
                EventBus.getDefault().post(new PreBindResultEvent(true, BindType.WEIBO.code));
                finish();
            }
        } else if (type == BindType.WECHAT.code) {
            // WeChat has no local check, so it always shows the fragment.
            PreBindFragment preBindFragment = PreBindFragment.newInstance(type);
            getFragmentManager().beginTransaction().add(R.id.container, preBindFragment).commit();
        }
    }

    public static Intent createIntent(Context context, BindType type) {
        Intent intent = new Intent(context, PreBindActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_KEY_TYPE, type.code);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EventBus.getDefault().post(new WeiboSSOResultEvent(requestCode, resultCode, data));
    }

    public enum BindType {
        PHONE(1), WEIBO(2), WECHAT(3);
        public final int code;

        BindType(int codeInt) {
            this.code = codeInt;
        }

        /**
         * Returns the first constant with this code. A code outside 1 to 3 leaves the Optional
         * empty, so get() throws.
         */
        public static BindType codeNumOf(int codeNumber) {
            return com.annimon.stream.Stream.of(values())
                    .filter(type -> matchesCode(codeNumber, type))
                    .findFirst()
                    .get();
        }

        static boolean matchesCode(int codeNumber, BindType type) {
            return type.code == codeNumber;
        }

    }
}

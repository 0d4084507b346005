/*
 * Shows one of several ways to find friends, chosen by a SearchFriendsType code that createIntent
 * stores in the extras. On first creation onCreate decodes the code with codeNumOf. Address book
 * and Weibo share SearchFriendsByOtherWaysFragment, which receives the code to tell them apart,
 * while nearby uses SearchFriendsNearbyFragment. Every activity result is posted on the default
 * EventBus as a WeiboSSOResultEvent, whatever its request code.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.WeiboSSOResultEvent;
import com.lorrarex.kratos.view.fragment.SearchFriendsByOtherWaysFragment;
import com.lorrarex.kratos.view.fragment.SearchFriendsNearbyFragment;

import org.greenrobot.eventbus.EventBus;

public class SearchFriendsActivity extends BaseActivity {

    private static final String EXTRA_KEY_TYPE = "extra_key_type";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);
        Bundle bundle = getIntent().getExtras();
        if (savedInstanceState == null) {
            // A missing key reads as 0, which matches no constant, so codeNumOf throws; the valid
            // codes are 1, 2 and 3.
            SearchFriendsType type = SearchFriendsType.codeNumOf(bundle.getInt(EXTRA_KEY_TYPE));
            switch (type) {
                case ADDRESS_BOOK:
                case WEIBO:
                    // Only these two types call setStatusBar here, and only on first creation;
                    // NEARBY makes no such call.
                    setStatusBar(StatusBarType.MAIN);
                    // Passes the numeric code, for example 2 for WEIBO, so one fragment class
                    // covers both sources.
                    getFragmentManager().beginTransaction().add(R.id.container, SearchFriendsByOtherWaysFragment.newInstance
                            (type.code)).commit();
                    break;
                case NEARBY:
                    getFragmentManager().beginTransaction().add(R.id.container, SearchFriendsNearbyFragment.newInstance()).commit();
                    break;
            }
        }
    }

    public static Intent createIntent(Context context, SearchFriendsType type) {
        Intent intent = new Intent(context, SearchFriendsActivity.class);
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

    public enum SearchFriendsType {
        ADDRESS_BOOK(1), WEIBO(2), NEARBY(3);
        public final int code;

        SearchFriendsType(int codeInt) {
            this.code = codeInt;
        }

        public static SearchFriendsType codeNumOf(int codeNumber) {
            return com.annimon.stream.Stream.of(values())
                    .filter(type -> matchesCode(codeNumber, type))
                    .findFirst()
                    .get();
        }

        static boolean matchesCode(int codeNumber, SearchFriendsType type) {
            return type.code == codeNumber;
        }
    }
}

/*
 * Hosts a LiveStatisticsDetailFragment under a filled main status bar. Its intent carries whether
 * the view is for today and a date string.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.fragment.LiveStatisticsDetailFragment;

public class LiveStatisticsDetailActivity extends BaseActivity{

    public final static String  EXTRA_IS_TODAY_KEY = "is_today";
    public final static String EXTRA_DATE_KEY = "date";
    /**
     * Assigned only on a fresh start and left null after recreation.
     */
    private LiveStatisticsDetailFragment detailFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_container_activity);
        setStatusBar(StatusBarType.FILL_MAIN);
        if (savedInstanceState == null) {
            // The fragment gets no arguments here, so the is-today flag and the date stay in this
            // activity's intent.
            detailFragment = LiveStatisticsDetailFragment.newInstance();
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, detailFragment)
                    .commit();
        }
    }

    /**
     * The string parameter is stored under EXTRA_DATE_KEY and the flag under EXTRA_IS_TODAY_KEY.
     */
    public static Intent getStartIntent(Context context,boolean isToday,String data) {
        Intent intent = new Intent(context, LiveStatisticsDetailActivity.class);
        intent.putExtra(EXTRA_IS_TODAY_KEY,isToday);
        intent.putExtra(EXTRA_DATE_KEY,data);
        return intent;
    }
}

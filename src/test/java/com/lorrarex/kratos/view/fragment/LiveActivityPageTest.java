/*
 * Tests the live activity page, the anchor's task center and the list adapters behind them. The
 * first two tests use the local server and TestSession like the other screen tests, and get the
 * page a tap opened through ChatGroupManageTest.next. The rest build FeedAdapter or
 * HeaderFooterAdapter by hand and lay them out in a 100 px RecyclerView through list and layOut.
 * They check span sizes, item ids, view types and which view sits at which child index. rows
 * supplies a wrapped adapter of 40 px rows whose ids are 100 plus their position.
 */
package com.lorrarex.kratos.view.fragment;

import static com.lorrarex.kratos.view.fragment.HomeFeedTest.fragment;
import static com.lorrarex.kratos.view.fragment.HomeFeedTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.TestSession;
import com.lorrarex.kratos.server.KratosServer;
import com.lorrarex.kratos.data.api.response.LoginResponse;
import com.lorrarex.kratos.view.adapter.FeedAdapter;
import com.lorrarex.kratos.view.adapter.HeaderFooterAdapter;
import com.lorrarex.kratos.view.activity.LiveActivityActivity;
import com.lorrarex.kratos.view.activity.LiveStatisticsActivity;
import com.lorrarex.kratos.view.activity.LiveTaskCenterActivity;
import com.lorrarex.kratos.view.activity.MainTabPageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityPageTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before the first test; the first two tests need the server, the adapter tests
        // do not.
        TestSession.startServer();
    }

    @After
    public void logOut() {
        // Runs after each test so a session left by one test does not carry into the next.
        TestSession.logout();
    }

    @Test
    public void activityEntryOnTheHomeScreenListsTheRoomsTakingPart() throws Exception {
        // The room id returned here is the one the activity below lists.
        String roomId = LiveRoomViewerTest.goLive(TestSession.login("18130000011"), "p3b-activity-room");
        // The activity p3b-act lists this room; the banner added next carries the same p3b-act
        // string, which links the banner to this activity.
        KratosServer.get().addActivity("p3b-act", "spring contest", roomId);
        KratosServer.get().addBanner("func", 5, "p3b-activity", "p3b-act", "", 0);
        TestSession.loginHere("18130000012");
        MainTabPageActivity main = Robolectric.buildActivity(MainTabPageActivity.class).setup().get();
        View hot = fragment(main, LiveInHotFragment.class).getView();
        TestSession.await(() -> texts(hot).contains("p3b-activity"));
        // Function banners sit in layout_banner; every child whose texts contain the banner title
        // is clicked, so a repeated title would be clicked more than once.
        ViewGroup funcs = hot.findViewById(R.id.layout_banner);
        for (int i = 0; i < funcs.getChildCount(); i++) {
            if (texts(funcs.getChildAt(i)).contains("p3b-activity")) funcs.getChildAt(i).performClick();
        }

        // The page opened by the click is obtained with ChatGroupManageTest.next as a
        // LiveActivityActivity.
        LiveActivityActivity page = ChatGroupManageTest.next(main, LiveActivityActivity.class);
        // The page title is the banner's text, not the activity's own name given to the server.
        assertEquals("p3b-activity", ((TextView) page.findViewById(R.id.header_bar_title_text)).getText().toString());
        View list = page.findViewById(R.id.live_feed_recyclerview);
        TestSession.await(() -> texts(list).contains("p3b-activity-room"));
    }

    /** An anchor's live task center, opened from its live statistics (the screens before it are LiveStatistics*'s). */
    @Test
    public void liveTaskCenterPaysTheRewardOfAFinishedTask() throws Exception {
        LoginResponse me = TestSession.loginHere("18130000013");
        // The same user goes live, so the statistics and task pages built here belong to the
        // anchor logged in on this device.
        LiveRoomViewerTest.goLive(me, "p3b-task-room");
        LiveStatisticsActivity stats = Robolectric.buildActivity(LiveStatisticsActivity.class).setup().get();
        // The right title action on the statistics page is what leads to the task center.
        stats.findViewById(R.id.textview_right_title).performClick();
        LiveTaskCenterActivity center = ChatGroupManageTest.next(stats, LiveTaskCenterActivity.class);
        RecyclerView tasks = center.findViewById(R.id.recyclerview_task);
        // Going live today is done; living 30 minutes is not yet.
        TestSession.await(() -> texts(tasks).contains("Go live today") && texts(tasks).contains("Live for 30 minutes today"));
        // Coins are read before claiming so the await can look for a rise of exactly 10.
        long coins = KratosServer.get().gameCoins(me.getUser().getUserId());
        View done = null;
        for (int i = 0; i < tasks.getChildCount(); i++) {
            if (texts(tasks.getChildAt(i)).contains("Go live today")) done = tasks.getChildAt(i);
        }
        TextView status = done.findViewById(R.id.textview_task_status);
        // Before the tap, the finished task's status reads the receive_task string.
        assertEquals(center.getString(R.string.receive_task), status.getText().toString());
        status.performClick();
        // Exact equality: a reward paid twice, or a different amount, leaves the await unmet.
        TestSession.await(() -> KratosServer.get().gameCoins(me.getUser().getUserId()) == coins + 10);
        // contentEquals compares the CharSequence shown against the string without converting it
        // first.
        TestSession.await(() -> center.getString(R.string.task_finish).contentEquals(status.getText()));
    }

    /** The activity page's feed list binds its header row while it has no activity yet. */
    @Test
    public void feedListBindsItsHeaderWithoutAnActivity() {
        Context context = RuntimeEnvironment.getApplication();
        // No assertion: the test passes when creating and binding the row at position 0, with null
        // as the adapter's second argument, throws nothing.
        FeedAdapter feeds = new FeedAdapter(context, null, false);
        // A bare RecyclerView serves only as the parent passed in for creating the holder.
        RecyclerView.ViewHolder header = feeds.createViewHolder(new RecyclerView(context), feeds.getItemViewType(0));
        feeds.bindViewHolder(header, 0);
    }

    /** In a grid, the header and footer added around a list span the whole row, and the list's own rows, after the header, one cell each; the list can drop it again. */
    @Test
    public void addedHeaderAndFooterSpanTheGridRow() {
        Context context = RuntimeEnvironment.getApplication();
        // The inner adapter never makes views; the test asks only for span sizes and view types,
        // which need no holders.
        HeaderFooterAdapter wrapped = new HeaderFooterAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 2; }
            // Inner view types equal positions, so position 0 has type 0 and position 1 type 1.
            @Override public int getItemViewType(int position) { return position; }
        });
        wrapped.addHeader(new View(context));
        wrapped.addFooter(new View(context));
        RecyclerView list = new RecyclerView(context);
        // With three spans, full-width rows report 3 and single cells 1.
        GridLayoutManager grid = new GridLayoutManager(context, 3);
        list.setLayoutManager(grid);
        list.setAdapter(wrapped);
        // Outer positions: 0 is the header, 1 and 2 are the wrapped rows, 3 is the footer.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(3));
        // Outer position 1 is wrapped position 0, so its type must be the inner type 0 and not a
        // header type.
        assertEquals(0, wrapped.getItemViewType(1));
        // Detaching the adapter must also pass without throwing.
        list.setAdapter(null);
    }

    /** A list that keeps its rows by id can ask the wrapping adapter for stable ids: a wrapped row keeps its own id behind a header, and the footer after it has none. */
    @Test
    public void wrappedRowsKeepTheirIdsBehindAHeader() {
        Context context = RuntimeEnvironment.getApplication();
        HeaderFooterAdapter wrapped = new HeaderFooterAdapter(rows(context, 2));
        wrapped.addHeader(new View(context));
        wrapped.addFooter(new View(context));
        // Stable ids are switched on before the adapter goes into a list, since RecyclerView does
        // not allow the change once an adapter has observers.
        wrapped.setHasStableIds(true);
        RecyclerView list = list(context, wrapped);
        // Child 0 is the header and child 1 the first wrapped row, whose own id is 100 + 0 = 100.
        assertEquals(100, list.getChildItemId(list.getChildAt(1)));
        // Child 3 follows the header and both wrapped rows, so it is the footer.
        assertEquals(RecyclerView.NO_ID, list.getChildItemId(list.getChildAt(3)));
    }

    /** With two headers, scrolling past them, changing the list and scrolling back shows each header in its own place. */
    @Test
    public void twoHeadersKeepTheirPlacesAfterScrollingBack() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = rows(context, 20);
        HeaderFooterAdapter wrapped = new HeaderFooterAdapter(rows);
        View first = new View(context);
        View second = new View(context);
        // Fixed 40 px heights give predictable offsets: headers at 0–40 and 40–80, wrapped rows
        // from 80.
        first.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
        second.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
        wrapped.addHeader(first);
        wrapped.addHeader(second);
        RecyclerView list = list(context, wrapped);
        // Scrolling 100 px moves both headers (80 px) and half of the first row out of view, so
        // the headers must come back when scrolling returns.
        list.scrollBy(0, 100);
        // Only the inner adapter is notified, so the change reaches the list through the wrapper.
        rows.notifyDataSetChanged();
        // The list is unattached, so layout is forced here to apply the change before scrolling
        // back.
        layOut(list);
        list.scrollBy(0, -100);
        // After scrolling back by the same 100 px the top is at offset 0 again, where the first
        // header belongs, with the second after it.
        assertEquals(first, list.getChildAt(0));
        assertEquals(second, list.getChildAt(1));
    }

    /** A wrapped row whose own view type is 2, a number the app's lists give their footers, lays out as the wrapped row. */
    @Test
    public void wrappedRowOfViewTypeTwoIsNoHeader() {
        Context context = RuntimeEnvironment.getApplication();
        HeaderFooterAdapter wrapped = new HeaderFooterAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Wrapped rows are TextViews so the check below can tell a wrapped row from a header
            // view.
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return new RecyclerView.ViewHolder(new TextView(context)) { }; }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 3; }
            @Override public int getItemViewType(int position) { return position; }
        });
        wrapped.addHeader(new View(context));
        RecyclerView list = list(context, wrapped);
        // Children are the header, then wrapped rows of types 0, 1 and 2; child 3 is the row of
        // type 2, which must be the wrapped TextView.
        assertTrue(list.getChildAt(3) instanceof TextView);
    }

    /** A list 100 px high showing the adapter, laid out. */
    static RecyclerView list(Context context, RecyclerView.Adapter adapter) {
        // The list is never attached to a window, so layOut measures it at exactly 100 by 100 and
        // lays it out at once, making its children available.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        layOut(list);
        return list;
    }

    static void layOut(RecyclerView list) {
        // Called again after changes such as notifyDataSetChanged, since an unattached list gets
        // no layout pass of its own.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
    }

    /** A wrapped list of views 40 px high, whose ids are 100 + their position. */
    static RecyclerView.Adapter<RecyclerView.ViewHolder> rows(Context context, int count) {
        long[] ids = new long[count];
        // ids[i] is 100 + i, so position 1 has id 101; the ids are used only when the wrapping
        // adapter has stable ids.
        for (int i = 0; i < count; i++) ids[i] = 100 + i;
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(context);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(row) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return count; }
            @Override public long getItemId(int position) { return ids[position]; }
        };
    }
}

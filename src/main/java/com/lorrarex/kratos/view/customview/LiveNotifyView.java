/*
 * Shows live-room notifications as a list in a floating system window and removes them one at a
 * time. init builds the shared instance. addItem appends an item or merges it by roomId, then
 * calls show, which adds the static instance to the WindowManager and slides it in. A Handler tick
 * every four seconds slides the first row out without opening anything. Rows leave the list only
 * when their slide-out animation ends, and the window is hidden once the list is empty. A
 * confirmed delete-button dialog removes the row and opens its room from the current activity.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.receiver.process.LiveRoomUrlHandler;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.LiveNotifyAdapter;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class LiveNotifyView extends LinearLayout implements LiveNotifyAdapter.NotifyListener {
    private static final int NEXT_DELAY_MS = 4 * 1000;
    private static final int MSG_SHOW_NEXT = 0;
    RecyclerView recyclerView;
    List<NotifyItem> items;
    LiveNotifyAdapter adapter;
    /**
     * These statics are shared by every LiveNotifyView. Each constructor overwrites windowManager
     * and rootView, and show and hide always act on instance, which is the view made by init.
     */
    private static View rootView;
    private static WindowManager windowManager;
    private static LiveNotifyView instance;
    private static WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    private static boolean isShowing = false;
    long lastShowTime = System.currentTimeMillis();
    public LiveNotifyView(Context context) {
        super(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager = wm;
        initLayoutParams();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.live_notify_layout, null);
        rootView = view;
        recyclerView = (RecyclerView) view.findViewById(R.id.contentView);
        LinearLayoutManager manager = new LinearLayoutManager(KratosApplication.getAppContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        addView(view);

        items = new ArrayList<>();
        adapter = new LiveNotifyAdapter(KratosApplication.getAppContext(), items);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        scheduleNext();
    }



    /**
     * Because this is a field initializer, the handler exists before the constructor body calls
     * scheduleNext. The no-argument Handler uses the Looper of the thread that creates the view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_NEXT) {
                if (items.size() > 0) {
                    // Auto-dismiss passes enterLive false, so the first row slides out without
                    // opening its room. If no row view is laid out yet, getChildAt returns null
                    // and onItemClick leaves the item in place.
                    onItemClick(recyclerView.getChildAt(0), 0, items.get(0), false);
                    lastShowTime = System.currentTimeMillis();
                    // The count still includes the row being animated out, because removal waits
                    // for the animation to end. With one item, this tick starts its removal and
                    // reschedules; the next tick finds the list empty and the chain stops until
                    // addItem restarts it.
                    if (adapter != null && adapter.getItemCount() > 0) {
                        scheduleNext();
                    }
                }
            }
        }
    };


    /**
     * Clearing any pending tick first keeps at most one queued, so each call restarts the full
     * four-second wait.
     */
    private final void scheduleNext() {
        handler.removeMessages(MSG_SHOW_NEXT);
        handler.sendEmptyMessageDelayed(MSG_SHOW_NEXT, NEXT_DELAY_MS);
    }

    /**
     * Must run before getInstance, show or hide. Calling it again replaces the instance and the
     * shared window fields.
     */
    static public final void init(Context context) {
        instance = new LiveNotifyView(context);
    }

    static public LiveNotifyView getInstance() {
        return instance;
    }

    public final void show() {
        if (isShowing || items.size() == 0) {
            return;
        }
        windowManager.addView(instance, LiveNotifyView.layoutParams);
        isShowing = true;
        // The content starts 800 px left of and 600 px below its place. 200 ms later it moves
        // right over 1000 ms, then up over another 1000 ms, because the two animators play one
        // after the other.
        rootView.setTranslationX(-800);
        rootView.setTranslationY(600);
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                View target = rootView;
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(target, "translationX", -800, 0).setDuration(1000);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(target, "translationY", 600, 0).setDuration(1000);
                animatorSet.playSequentially(animatorX, animatorY);
                animatorSet.start();
            }
        }, 200);
    }

    public final void hide() {
        if (isShowing) {
            windowManager.removeView(instance);
            isShowing = false;
        }
    }

    /**
     * Fills the shared params: a TYPE_TOAST overlay that never takes focus, is told of touches
     * outside it and may extend past the screen. It is anchored top-left 80 dp down, is 60% of the
     * screen wide (a 1080 px screen gives 648 px) and is 300 dp tall.
     */
    static public final void initLayoutParams() {
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | layoutParams.flags;
        layoutParams.alpha = 1.0f;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = DisplayUtil.dpToPx(80);
        layoutParams.width = DisplayUtil.getScreenWidth() * 6 / 10;
        layoutParams.height = DisplayUtil.dpToPx(300);
    }

    /**
     * Keeps at most one entry per roomId. A repeat only replaces the stored uri when its startTime
     * is later, and it returns without touching the window or the timer. When the list was empty,
     * the timer restarts so the new item gets a full four seconds.
     */
    public final void addItem(NotifyItem item) {
        for (int i=0; i<items.size(); i++) {
            final NotifyItem current = items.get(i);
            if (current.roomId.equals(item.roomId)) {
                if (item.startTime > current.startTime) {
                    current.uri = item.uri;
                }
                return;
            }
        }

        int count = adapter.getItemCount();
        int position = adapter.getItemCount();
        items.add(position, item);
        adapter.notifyItemInserted(position);
        adapter.notifyItemRangeChanged(position, 1);
        if (count <= 0) {
            lastShowTime = System.currentTimeMillis();
            scheduleNext();
        }

        if (!isShowing) {
            show();
        }
    }

    /**
     *
     * @param enterLive true 表示移除此项后进入直播间，false 表示仅移除此项
     */
    @Override
    public void onItemClick(final View view, final int position, final NotifyItem item, final boolean enterLive) {
        if (items.size() <= 0 && enterLive) {
            openLive(item);
        } else if (adapter.getItemCount() > 0 && view != null){
            final Animation animation = AnimationUtils.loadAnimation(KratosApplication.getAppContext(), R.anim.slide_out_left_trans);
            animation.setFillAfter(true);
            view.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    adapter.notifyItemRemoved(position);
                    // The position was captured at click time, and the bounds check skips removal
                    // if the list has shrunk since then.
                    if (position < items.size() && position >= 0) {
                        items.remove(position);
                    }
                    adapter.notifyItemRangeChanged(position, adapter.getItemCount());
                    if (adapter.getItemCount() <= 0) {
                        hide();
                    }
                    if (enterLive) {
                        openLive(item);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    @Override
    public void onDeleteClick(final View view, final int position) {
        if (items == null || items.isEmpty()) {
            return;
        }
        final NotifyItem item = items.get(position);
        if (item != null) {
            String message = String.format(getContext().getString(R.string.confirm_enter_live), item.roomId);
            String title = getContext().getString(R.string.cancel);
            String positiveTitle = getContext().getString(R.string.confirm);

            new AlertDialog.Builder(KratosApplication.getCurrentActivity())
                    .setCancelable(true)
                    .setMessage(message)
                    .setNegativeButton(title, LiveNotifyView::dismissDialog)
                    .setPositiveButton(positiveTitle,
                            (dialog, which) -> onConfirmEnter(view, position, item, dialog, which))
                    .show();
        }
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The list may have changed while the dialog was open, so the item is looked up again. If it
     * is gone, the room opens directly; otherwise its row is removed with enterLive true. If the
     * row is off screen, findViewByPosition returns null and nothing happens.
     */
    final void onConfirmEnter(View view, int position, NotifyItem item, DialogInterface dialog, int which) {
        dialog.dismiss();
        int current = items.indexOf(item);
        if (current < 0) {
            openLive(item);
            return;
        }
        View row = recyclerView.getLayoutManager().findViewByPosition(current);
        onItemClick(row, current, item, true);
    }

    private final void openLive(NotifyItem item) {
        Intent intent = LiveRoomUrlHandler.buildLiveIntent(KratosApplication.getAppContext(), item.uri);
        if (KratosApplication.getCurrentActivity() != null) {
            KratosApplication.getCurrentActivity().startActivity(intent);
        }
    }

    /**
     * roomId is the key for de-duplication, startTime decides whether a repeat's uri wins, and uri
     * is what openLive turns into an Intent.
     */
    public static class NotifyItem {
        public Uri uri;
        public String nickname;
        public String pic;
        public String roomId;
        public String tip;
        public long startTime;
    }
}

/*
 * Turns touch gestures into a list of stroke objects drawn over a background bitmap, and logs each
 * touch as a rounded point for a listener. A down event creates a stroke chosen by the current
 * action type and move events extend it. Up, cancel and outside events file it in the finished
 * list and clear the current one. Every recorded point is appended to one list; once a callback is
 * set, a main-thread handler loop hands the unsent tail of that list to it about once a second and
 * stops itself after a few idle seconds. onDraw rebuilds the stroke layer from scratch each frame,
 * so undo and clear only edit the list and invalidate.
 */
package com.lorrarex.kratos.view.customview.canvas;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.lorrarex.kratos.data.api.socket.request.DrawGuessState;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.TaskRunner;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CanvasView extends View {

    private static final int STEP_SIZE = 3;
    private static final int DEFAULT_PAINT_SIZE = 10;
    private static final int MSG_TICK = 1000;
    private static final int MSG_SAMPLE = 1001;
    private static final int MSG_SAMPLE_STOP = 1002;
    private static final int SAMPLE_STOP_DELAY = 3000;
    /**
     * Size of the background bitmap; starts at the screen size and is replaced by the layout
     * attributes in init when they are given.
     */
    private int width = DisplayUtil.screenWidth();
    private int height = DisplayUtil.screenHeight();
    private ArrayList<CanvasAction> actions;
    private Bitmap bitmap;
    private Bitmap contentBitmap;
    private CanvasStrokesCallback pointsCallback;
    private int paintSize = DEFAULT_PAINT_SIZE;
    private CanvasAction currentAction;
    private int paintColor = getContext().getResources().getColor(R.color.red);
    /**
     * Every recorded point, in order; sentCount marks how many of them the callback has already
     * received.
     */
    private LinkedList<DrawGuessPoint> points = new LinkedList<>();
    private CanvasAction.Type actionType = CanvasAction.Type.PATH;
    private boolean touchEnabled = true;
    /**
     * Index into points of the first point not yet handed to the callback; flushPoints moves it to
     * the list size and reset sets it back to 0.
     */
    private int sentCount;
    /**
     * Set by registering a non-null callback and cleared by reset; recordPoint only starts the
     * sampling loop while it is true.
     */
    private boolean loopEnabled;
    private String colorHex;
    /**
     * True while MSG_SAMPLE ticks are scheduled, so recordPoint does not start a second loop.
     */
    private boolean sampling;

    // Hands the recorded points to the callback every second; stops after three idle seconds
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SAMPLE:
                    if (flushPoints()) {
                        // New points arrived, so any pending stop is cancelled and the idle
                        // countdown restarts from the next empty tick.
                        handler.removeMessages(MSG_SAMPLE_STOP);
                        handler.sendEmptyMessageDelayed(MSG_SAMPLE, 1000);
                    } else {
                        handler.sendEmptyMessageDelayed(MSG_SAMPLE, 1000);
                        // A stop is scheduled only if none is pending, so idle time counts from
                        // the first empty tick; a first empty tick at 2 s stops the loop near 5 s
                        // unless a later tick finds new points.
                        if (!handler.hasMessages(MSG_SAMPLE_STOP)) {
                            handler.sendEmptyMessageDelayed(MSG_SAMPLE_STOP, SAMPLE_STOP_DELAY);
                        }
                    }
                    sampling = true;
                    break;
                case MSG_SAMPLE_STOP:
                    // Removing the pending tick ends the loop; the next recorded point starts it
                    // again because sampling is now false.
                    handler.removeMessages(MSG_SAMPLE);
                    sampling = false;
                    break;
                default:
                    break;
            }
        }
    };

    public CanvasView(Context context) {
        this(context, null);
    }


    public CanvasView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }


    private void init(AttributeSet attrs, int defStyleAttr) {
        // The dimension resource replaces DEFAULT_PAINT_SIZE, so the constant only holds until
        // init runs.
        paintSize = getResources().getDimensionPixelSize(R.dimen.canvas_view_default_paint_size);
        actions = new ArrayList<>();

        updateColorHex(paintColor);
        if (attrs != null) {
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable
                    .CanvasView, defStyleAttr, 0);
            // The first two entries of the CanvasView styleable give the surface width and height,
            // each falling back to the screen size when absent.
            width = ta.getDimensionPixelSize(0, DisplayUtil.screenWidth());
            height = ta.getDimensionPixelSize(1, DisplayUtil.screenHeight());
            ta.recycle();
        }

        // The background starts as an empty bitmap of this size; onDraw sizes its stroke layer
        // from this bitmap, so a later loaded image changes that size too.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

    }


    public void setBitmap(String localPath) {
        TaskRunner.execute(() -> loadBitmap(localPath));
    }


    private void loadBitmap(String localPath) {
        // Runs on a TaskRunner thread and hands a mutable copy to the main thread, where the
        // field that onDraw reads is replaced.
        Bitmap loaded = ImageSaver.decodeBitmap(localPath).copy(Bitmap.Config.ARGB_8888, true);
        handler.post(() -> {
            bitmap = loaded;
            invalidate();
        });
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = true;
        // While enabled every event is consumed with true, which keeps the move and up events of a
        // gesture coming to this view after its down.
        if (touchEnabled) {
            float x = event.getX();
            float y = event.getY();

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touchBegin(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchMove(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                // Cancel and outside events end the stroke like a normal lift, so an interrupted
                // gesture still lands in the finished list.
                case MotionEvent.ACTION_OUTSIDE:
                    touchEnd(x, y);
                    invalidate();
                    break;
            }
        } else {
            ret = super.onTouchEvent(event);
        }
        return ret;
    }


    /**
     * Needs a stroke begun by touchBegin, since currentAction is used without a null check; the
     * stroke goes into actions, where onDraw and undo find it, and is then cleared so onDraw stops
     * drawing it as the stroke in progress.
     */
    public void touchEnd(float x, float y) {
        currentAction.onTouch(x, y);
        actions.add(currentAction);
        recordPoint(x, y, DrawGuessState.END);
        currentAction = null;
    }


    private void touchBegin(float x, float y) {
        currentAction = createAction(x, y);
        currentAction.onTouch(x, y);
        recordPoint(x, y, DrawGuessState.BEGIN);
    }


    private void touchMove(float x, float y) {
        currentAction.onTouch(x, y);
        recordPoint(x, y, DrawGuessState.MOVE);
    }


    /**
     * Each stroke takes the size and color current at its down event, so later setter calls leave
     * strokes already made unchanged.
     */
    public CanvasAction createAction(float x, float y) {
        CanvasAction action;
        switch (actionType) {
            case PATH:
                action = new SmoothPathAction(x, y, paintSize, paintColor);
                break;
            case ERASER:
                action = new EraserPathAction(x, y, paintSize, paintColor);
                break;
            default:
                action = new SmoothPathAction(x, y, paintSize, paintColor);
                break;
        }
        return action;
    }


    public void setPaintColor(int color) {
        paintColor = color;
        updateColorHex(color);
    }


    /**
     * Builds a #rrggbb string from an ARGB int. An 8-digit hex string keeps only its last six
     * digits, dropping alpha: 0xFFFF0000 gives ffff0000 and then #ff0000. A string shorter than
     * six digits is left-padded with zeros: 0x00000ABC gives abc and then #000abc.
     */
    private void updateColorHex(int color) {
        StringBuilder sb = new StringBuilder("#");
        String hex = Integer.toHexString(color);
        if (hex.length() >= 8) {
            sb.append(hex.substring(hex.length() - 6, hex.length()));
        } else if (hex.length() < 6) {
            for (int i = 0; i < 6 - hex.length(); i++) {
                sb.append(0);
            }
            sb.append(hex);
        }
        colorHex = sb.toString();
    }


    public void setPaintSize(int size) {
        this.paintSize = size;
    }


    public int increasePaintSize() {
        paintSize += STEP_SIZE;
        // Returns the size divided by 3, rounded up; from 10 a step gives 13 and returns 5.
        return (int) Math.ceil(paintSize / 3f);
    }


    public int decreasePaintSize() {
        paintSize -= STEP_SIZE;
        // Clamped at 1 so the size stays positive; from 3 a step gives 1, which returns 1.
        if (paintSize < 1) {
            paintSize = 1;
        }
        return (int) Math.ceil(paintSize / 3f);
    }


    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }


    public void setActionType(CanvasAction.Type type) {
        this.actionType = type;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, new Matrix(), null);

        // The stroke layer is recreated transparent at the background's size on every draw, and
        // each finished stroke plus the one in progress is replayed onto it; strokes never draw on
        // the background bitmap itself.
        contentBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config
                .ARGB_4444);
        Canvas c = new Canvas(contentBitmap);
        c.drawColor(Color.TRANSPARENT);

        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).draw(c);
        }
        if (currentAction != null) {
            currentAction.draw(c);
        }
        canvas.drawBitmap(contentBitmap, new Matrix(), null);
    }


    public void undo() {
        if (!actions.isEmpty()) {
            actions.remove(actions.size() - 1);
            // Undo and clear add a marker point at (0,0) to the point stream, and only when there
            // was a stroke to remove.
            recordPoint(0, 0, DrawGuessState.UNDO);
            invalidate();
        }
    }


    public void clear() {
        if (!actions.isEmpty()) {
            actions.clear();
            recordPoint(0, 0, DrawGuessState.CLEAR);
            invalidate();
        }
    }


    public void reset() {
        clear();
        // With loopEnabled off, recordPoint starts no new sampling loop until a callback is set
        // again; a loop already running keeps ticking until its idle stop.
        loopEnabled = false;
        if (!points.isEmpty()) {
            points.clear();
            // sentCount returns to 0 together with the emptied list so flushPoints indexes new
            // points from the start.
            sentCount = 0;
        }
    }


    public int getPaintSize() {
        return paintSize;
    }

    /**
     * Returns the stroke layer built by the latest onDraw, without the background; null before the
     * first draw.
     */
    public Bitmap getContentBitmap() {
        return contentBitmap;
    }


    public interface CanvasStrokesCallback {
        void onPointsFlushed(List<DrawGuessPoint> points);
    }


    /**
     * Hands the points from sentCount to the end to the callback as a subList view backed by
     * points, then advances sentCount; 12 points with sentCount 8 delivers 4 and sets it to 12.
     * Returns true whenever there were new points, even with no callback, in which case those
     * points are skipped.
     */
    private boolean flushPoints() {
        if (points != null) {
            int size = points.size();
            if (sentCount < size) {
                if (pointsCallback != null) {
                    List<DrawGuessPoint> sentPoints = points.subList(sentCount, size);
                    pointsCallback.onPointsFlushed(sentPoints);
                }
                sentCount = size;
                return true;
            } else {
                sentCount = size;
            }
        }
        return false;
    }


    private void recordPoint(float x, float y, DrawGuessState state) {
        // The first point while no loop runs, with a callback registered, schedules a tick one
        // second later.
        if (!sampling && loopEnabled) {
            handler.sendEmptyMessageDelayed(MSG_SAMPLE, 1000);
            sampling = true;
        }

        LogUtil.debug("drawData:" + new DrawGuessPoint(Math.round(x * 10) / 10f, Math.round(y *
                10) / 10f,
                colorHex,
                state, DisplayUtil.screenWidth()).toString());

        // Coordinates are rounded to one decimal: 12.345 becomes 123.45, rounds to 123 and is
        // stored as 12.3. Each point also carries the current color string, its gesture state and
        // the screen width.
        points.add(new DrawGuessPoint(Math.round(x * 10) / 10f, Math.round(y * 10) / 10f,
                colorHex,
                state, DisplayUtil.screenWidth()));
    }


    public void setOnDrawPointLoopCallback(CanvasStrokesCallback callback) {
        this.pointsCallback = callback;
        // A null callback only clears the listener; loopEnabled stays as it was.
        if (callback != null) {
            loopEnabled = true;
        }
    }

}

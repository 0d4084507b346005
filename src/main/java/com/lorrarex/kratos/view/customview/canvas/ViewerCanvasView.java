/*
 * Replays a drawing sent as DrawGuessPoint records. addPoint queues points and sets a scale from
 * the sender's screen width; a main-looper Handler plays one point every 30 ms through
 * playNextPoint, which starts, extends or commits a smooth stroke, clears the board or undoes a
 * stroke. onDraw paints committed strokes, then the live one. When the queue runs dry, polling
 * continues and playback stops three seconds later unless a point arrives.
 */
package com.lorrarex.kratos.view.customview.canvas;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.lorrarex.kratos.data.api.socket.request.DrawGuessState;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.Validator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * <br> ClassName:   ViewerCanvasView
 */
public class ViewerCanvasView extends View {

    private static final int DEFAULT_STROKE_WIDTH = 10;
    private static final int FRAME_INTERVAL_MS = 30;
    private static final int STOP_DELAY_MS = 3000;

    private static final int MSG_PLAY_NEXT = 1001;
    private static final int MSG_STOP_PLAYBACK = 1002;


    // 画笔粗细
    private int paintSize = DEFAULT_STROKE_WIDTH;
    // 画笔颜色
    private int paintColor = getContext().getResources().getColor(R.color.red);

    // 画板事件处理列表
    private ArrayList<CanvasAction> actions;
    // 当前事件处理
    private CanvasAction currentAction;
    // 是否正在回放的标识
    private boolean playing;

    /**
     * Points are kept after replay; playbackIndex marks the last one played, so the list only
     * shrinks in reset.
     */
    private LinkedList<DrawGuessPoint> pendingPoints = new LinkedList<>();

    // 是否允许画画的标识
    private boolean drawEnabled = true;


    private int playbackIndex = -1;
    private float scale = -1f;
    /**
     * True once a positive sender width has set scale, so later points cannot change it until a
     * non-positive width clears it.
     */
    private boolean scaleFixed;
    private float scaledX;
    private float scaledY;
    private float lastRawX;
    private float lastRawY;
    /**
     * Runs on the main looper, so each replay step and its invalidate happen on the UI thread;
     * MSG_PLAY_NEXT re-posts itself every frame, forming one polling loop that MSG_STOP_PLAYBACK
     * ends.
     */
    private Handler playbackHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PLAY_NEXT:
                    if (playNextPoint()) {
                        // A point was played, so drop every pending stop and keep the idle timer
                        // from ending replay.
                        playbackHandler.removeMessages(MSG_STOP_PLAYBACK);
                        playbackHandler.sendEmptyMessageDelayed(MSG_PLAY_NEXT, FRAME_INTERVAL_MS);
                    } else {
                        // Queue is empty: keep polling and add a stop 3 s out; stops stack one per
                        // idle frame, so the first, posted when the queue first emptied, ends
                        // replay unless a played point removes them all.
                        playbackHandler.sendEmptyMessageDelayed(MSG_PLAY_NEXT, FRAME_INTERVAL_MS);
                        playbackHandler.sendEmptyMessageDelayed(MSG_STOP_PLAYBACK, STOP_DELAY_MS);
                    }
                    playing = true;
                    break;
                case MSG_STOP_PLAYBACK:
                    playbackHandler.removeMessages(MSG_PLAY_NEXT);
                    playing = false;
                    break;
            }
        }
    };


    public ViewerCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    public ViewerCanvasView(Context context) {
        this(context, null);
    }

    public ViewerCanvasView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        paintSize = getResources().getDimensionPixelSize(R.dimen.canvas_view_default_paint_size);
        actions = new ArrayList<>();
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CanvasView,
                    defStyleAttr, 0);
            ta.recycle();
        }
    }

    /**
     * 处理按下（BEGIN）点。
     * 1. 初始化线条轨迹
     * 2. 重新绘制
     */
    private void beginStroke(float rawX, float rawY) {
        updateScaledPoint(rawX, rawY);
        currentAction = createAction(scaledX, scaledY);
        currentAction.onTouch(scaledX, scaledY);
        invalidate(); // 重绘
    }

    private void updateScaledPoint(float rawX, float rawY) {
        lastRawX = rawX;
        lastRawY = rawY;
        // With sender width 1080 and local width 720, scale is 0.667, so raw (540,300) becomes
        // (360,200).
        scaledX = rawX * scale;
        scaledY = rawY * scale;
    }


    /**
     * 处理移动（MOVE）点。
     * 1. 更新线条轨迹 2. 重新绘制
     */
    private void continueStroke(float rawX, float rawY) {
        extendStroke(rawX, rawY);
        invalidate(); // 重绘
    }


    private void endStroke(float rawX, float rawY) {
        extendStroke(rawX, rawY);
        actions.add(currentAction);
        currentAction = null;
        invalidate(); // 重绘
    }


    /**
     * A MOVE, END or CANCEL without a prior BEGIN starts a stroke at this point, after which the
     * delta below is zero.
     */
    private void extendStroke(float rawX, float rawY) {
        if (null == currentAction) {
            updateScaledPoint(rawX, rawY);
            currentAction = createAction(scaledX, scaledY);
        }
        // Adds the scaled raw delta instead of rescaling absolute values; with a constant scale
        // both agree, but a scale change mid-stroke affects only later movement.
        scaledX += (rawX - lastRawX) * scale;
        scaledY += (rawY - lastRawY) * scale;
        lastRawX = rawX;
        lastRawY = rawY;
        currentAction.onTouch(scaledX, scaledY); // 将新的偏移量加入到绘制路径中
    }

    /**
     * 初始化一条路径。
     */
    private CanvasAction createAction(float x, float y) {
        // Every replayed stroke is a smooth path in the current paintColor and paintSize; a color
        // change affects only strokes begun after it.
        return new SmoothPathAction(x, y, paintSize, paintColor);
    }


    private void setPaintColor(String paintColor) {
        if (Validator.isHexColor(paintColor)) {
            this.paintColor = Color.parseColor(paintColor);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawEnabled) {
            // 绘制画板
            for (int i = 0; i < actions.size(); i++) {
                actions.get(i).draw(canvas);
            }
            // 绘制当前事件的路径
            if (null != currentAction) {
                currentAction.draw(canvas);
            }
        }
    }


    private void undoLastAction() {
        if (!actions.isEmpty()) {
            actions.remove(actions.size() - 1);
            invalidate();
        }
    }

    public void clearActions() {
        if (!actions.isEmpty()) {
            actions.clear();
            invalidate();
        }
    }

    /**
     * Empties the queue and rewinds playbackIndex so the next added point is played first, then
     * clears committed strokes.
     */
    public void reset() {
        if (pendingPoints!=null) {
            pendingPoints.clear();
            playbackIndex = -1;
        }
        clearActions();
    }

    /**
     * Plays the next unplayed point and returns true, or returns false when every queued point has
     * been played, which the handler reads as idle.
     */
    private boolean playNextPoint() {
        if (pendingPoints != null) {
            int size = pendingPoints.size();
            if (playbackIndex < size - 1) {
                playbackIndex++;
                DrawGuessPoint point = pendingPoints.get(playbackIndex);
                // Color is applied before the state is handled, so a BEGIN point's color becomes
                // its stroke's color.
                setPaintColor(point.getColor());
                switch (DrawGuessState.valueOfCode(point.getDrawGuessState())) {
                    case CLEAR:
                        clearActions();
                        break;
                    case CANCEL:
                        endStroke(point.getPointX(), point.getPointY());
                        break;
                    case BEGIN:
                        beginStroke(point.getPointX(), point.getPointY());
                        break;
                    case MOVE:
                        continueStroke(point.getPointX(), point.getPointY());
                        break;
                    case END:
                        endStroke(point.getPointX(), point.getPointY());
                        break;
                    case UNDO:
                        undoLastAction();
                        break;
                }
                return true;
            }
        }
        return false;
    }

    public void setPoints(final List<DrawGuessPoint> pointList) {
        if (pointList != null) {
            com.annimon.stream.Stream.of(pointList).forEach(PointConsumer.create(ViewerCanvasView.this));
        }
    }


    /*package*/
    final void receivePoint(DrawGuessPoint point) {
        addPoint(point);
    }

    public void addPoint(DrawGuessPoint point) {
        if (point.getScreenWidth() > 0) {
            if (!scaleFixed) {
                // Local screen width divided by the sender's, computed once from the first point
                // with a positive width.
                scale = DisplayUtil.screenWidth() / (float) point.getScreenWidth();
                scaleFixed = true;
            }
        } else {
            // A non-positive width means unscaled coordinates and unfixes scale, so the next
            // positive width recomputes it.
            scale = 1f;
            scaleFixed = false;
        }

        // Starts the loop only if idle; the first point plays 30 ms later, after it has been
        // queued below.
        if (!playing) {
            playbackHandler.sendEmptyMessageDelayed(MSG_PLAY_NEXT, FRAME_INTERVAL_MS);
            playing = true;
        }
        pendingPoints.add(point);
    }
}

/*
 * A transparent SurfaceView whose own render thread loops while running. Each pass measures the
 * seconds since the last pass, has LiveTopFastHandler advance its animations, and draws them onto
 * a cleared canvas. start creates the render thread and a HandlerThread whose handler goes to
 * LiveTopFastHandler. stop quits that thread, ends the loop, clears the animations and waits for
 * the render thread. start must come before stop, because stop uses both threads. onOpenBox passes
 * a response to the handler to build a new animation.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lorrarex.kratos.animation.LiveTopFastHandler;
import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;

public class LiveTopFastView extends SurfaceView implements Runnable {

    LiveTopFastHandler fastHandler;
    private HandlerThread animationThread;
    private Handler animationHandler;

    private boolean running;
    private Thread renderThread;
    private SurfaceHolder holder;

    int frameCount = 0;
    long startTime = System.nanoTime();

    public LiveTopFastView(Context context) {
        super(context);
        init();
    }

    public LiveTopFastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Set at construction, so the first frame's dt also covers the time before start.
     */
    long lastFrameTime = System.nanoTime();
    public final void init() {
        holder = getHolder();
        // A transparent format lets cleared pixels show whatever lies beneath the surface.
        holder.setFormat(PixelFormat.TRANSPARENT);
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        fastHandler = new LiveTopFastHandler();
    }

    public void start() {
        running = true;
        renderThread = new Thread(this, "live_top_fast_perisco");
        renderThread.start();
        animationThread = new HandlerThread("live_top_live_animation");
        animationThread.start();
        animationHandler = new Handler(animationThread.getLooper());
        fastHandler.setmAnimationThreadHandler(animationHandler);
    }

    public void stop() {
        animationThread.quit();
        animationHandler = null;
        // Clearing the flag ends the while loop in run, which lets the join below return.
        running = false;
        clearDrawing();
        // Join is retried after any exception, so stop blocks until run has returned.
        while (true) {
            try {
                renderThread.join();
                break;
            } catch (Exception e) {
                // retry
            }
        }
    }

    @Override
    public void run() {
        // 游戏循环
        while(running) {
            // While the surface is invalid, the loop spins without touching lastFrameTime, so the
            // first valid frame's dt covers the whole wait.
            if(!holder.getSurface().isValid()) {
                continue;
            }
            // Nanoseconds converted to seconds, so 16,666,667 ns gives about 0.0167 s.
            float dt = (System.nanoTime() - lastFrameTime) / 1000000000.0f;
            lastFrameTime = System.nanoTime();

            // A null canvas skips the frame, but lastFrameTime has already moved on.
            Canvas canvas = holder.lockCanvas();
            if(canvas != null){


                updateAnimation(dt);
                drawFrame(canvas, dt);

                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    private final void updateAnimation(float dt) {
        fastHandler.update(dt);
    }

    // 渲染画面
    private final void drawFrame(Canvas canvas, float dt) {
        // CLEAR mode erases the previous frame to full transparency before the new one is drawn.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        fastHandler.present(canvas, dt);
    }

    private void clearDrawing() {
        fastHandler.clearDrawingAnimation();
    }

    public void onOpenBox(OpenBoxResponse response) {
        fastHandler.makeTreasureBox(response);
    }

}

package com.lorrarex.kratos.game.flappyBird;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lorrarex.kratos.game.flappyBird.element.Bird;
import com.lorrarex.kratos.game.flappyBird.element.Cloud;
import com.lorrarex.kratos.game.flappyBird.element.Coin;
import com.lorrarex.kratos.game.flappyBird.element.Ground;
import com.lorrarex.kratos.game.flappyBird.element.Hills;
import com.lorrarex.kratos.game.flappyBird.element.Menu;
import com.lorrarex.kratos.game.flappyBird.element.Pipe;
import com.lorrarex.kratos.game.flappyBird.element.Player;
import com.lorrarex.kratos.game.flappyBird.element.Score;
import com.lorrarex.kratos.game.flappyBird.element.Sky;
import com.lorrarex.kratos.game.flappyBird.element.Trees;
import com.lorrarex.kratos.view.game.GameController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * FlappyGameView - Core of the FlappyBird Game;
 */

public class FlappyGameView extends SurfaceView {

    private SurfaceHolder holder;
    private Timer timer = new Timer();
    private TimerTask task;

    // FlappyBird Game - controller of the game.
    private GameController controller;

    // Main game element - FlappyBird
    private Player player;

    // Main game elements - Pipe && Coin
    private List<Pipe> pipes = new ArrayList<>();
    private List<Coin> coins = new ArrayList<>();

    // Decorative game element
    private Sky sky;
    private Score score;
    private Menu menu;
    private Trees trees;
    private Hills hills;
    private Ground ground;
    private List<Cloud> clouds = new ArrayList<>();

    // Propeties for game element
    private int pipeSpacing;
    private List<Float> speeds;
    private Random random;

    /**
     * Volatile because the flag is written from the UI thread and the timer thread.
     */
    private volatile boolean paused = true;
    boolean started = true;

    public static final float HEIGHT_RATIO = 35/720f;
    public static final long FRAME_PERIOD = 50;

    public FlappyGameView(Context context) {
        super(context);
    }

    public FlappyGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlappyGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public FlappyGameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Initialize the game, create all the game elements
     * and add the initial pipes and clouds.
     *
     * @param controller controller of the game
     */
    public void initGame(GameController controller) {
        this.controller = controller;
        setFocusable(true);
        // Pipes are spaced three quarters of the screen width apart; integer division runs first,
        // so a 1080 px wide screen gives 270 * 3 = 810.
        pipeSpacing = this.controller.getContext().getResources().getDisplayMetrics().widthPixels / 4 * 3;
        holder = getHolder();
        player = new Bird(this, this.controller);
        sky = new Sky(this, this.controller);
        menu = new Menu(this, this.controller);
        trees = new Trees(this, this.controller);
        hills = new Hills(this, this.controller);
        ground = new Ground(this, this.controller);
        score = new Score(this, this.controller);
        random = new Random();
        speeds = Arrays.asList(3.5f, 3.0f, 2.5f, 2.0f, 1.5f);
        addInitialPipes();
        addClouds();
    }

    /**
     * Game timer task. Core game logic.
     * The delay set by FRAME_PERIOD;
     */
    private void startTimer() {
        resetTask();
        // A cancelled Timer cannot schedule new tasks, so a new one is created on every start.
        timer = new Timer();
        // Runs FrameTask every FRAME_PERIOD ms (50 ms, about 20 frames per second), after an
        // initial delay of the same length.
        timer.schedule(task, FRAME_PERIOD, FRAME_PERIOD);
    }

    /**
     * Stop Timer
     */
    private void stopTimer() {
        if (timer != null) {
            // purge removes the cancelled tasks from the timer's queue.
            timer.cancel();
            timer.purge();
        }
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Reset timer Task;
     */
    private void resetTask() {
        stopTimer();
        task = new FrameTask(this);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * User touch to controller the game
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        performClick();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Touches are ignored while the bird is falling after a game over.
            if (player.isFalling() == false) {
                // The first touch starts the timer and flaps at once. A later touch while paused
                // only resumes the game, without a flap.
                if (started) {
                    started = false;
                    resume();
                    player.flap();
                } else if (paused) {
                    resume();
                } else if (menu.isButtonHit((int) event.getX(), (int) event.getY()) == true && paused == false) {
                    pause();
                } else {
                    player.flap();
                }
            }
        }
        return true;
    }

    /**
     * Update game logic and draw the frame
     */
    public void updateAll() {
        updatePipes();
        removeOffscreen();
        checkCollisions();
        // This runs every frame; a pipe is added only when fewer than the initial number remain.
        addPipe();
        addCloud();
        scrollLayers();
        drawScene();
    }

    /**
     * Draw the scene together with the score
     */
    public void renderFrame() {
        player.update();
        menu.update();
        SurfaceHolder sh = this.holder;
        Canvas canvas;
        boolean drawPlayer = true;
        // Busy-waits in 10 ms steps until the surface exists, because lockCanvas cannot be used on
        // an invalid surface.
        while (!sh.getSurface().isValid()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The canvas must always be posted back with unlockCanvasAndPost after drawing.
        canvas = sh.lockCanvas();
        drawAll(canvas, drawPlayer);
        // The score is drawn after drawAll, so it appears on top of every layer.
        score.update();
        score.draw(canvas);
        sh.unlockCanvasAndPost(canvas);
    }

    /**
     * Pause the game
     */
    public void pause() {
        stopTimer();
        paused = true;
    }

    /**
     * start the GameLoop on new thread
     */
    public void startGameLoop() {
        new Thread(new LoopRunnable(this)).start();
    }

    /**
     * resume the game
     */
    public void resume() {
        paused = false;
        startTimer();
    }

    /**
     * Draw each layer
     */
    final void drawScene() {
        SurfaceHolder surfaceHolder = this.holder;
        Canvas canvas;
        boolean drawPlayer;
        while (!surfaceHolder.getSurface().isValid()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        canvas = surfaceHolder.lockCanvas();
        drawPlayer = true;
        drawAll(canvas, drawPlayer);
        surfaceHolder.unlockCanvasAndPost(canvas);
    }

    /**
     * Draw all layers from back to front; the player only if drawPlayer is set.
     */
    private void drawAll(Canvas canvas, boolean drawPlayer) {
        // Draw order is back to front: the hills, trees, menu and ground are drawn after the
        // player and cover it.
        sky.draw(canvas);

        for (Cloud cloud : clouds)
            cloud.draw(canvas);

        for (Pipe rect : pipes)
            rect.draw(canvas);

        for (Coin coin : coins)
            coin.draw(canvas);

        if (drawPlayer == true) {
            player.draw(canvas);
        }
        hills.draw(canvas);
        trees.draw(canvas);
        menu.draw(canvas);
        ground.draw(canvas);
    }

    /**
     * Wait until FlappyBird finish dropping to the ground;
     */
    private void waitForLanding() {
        // Draws on the calling thread roughly every 12 ms until the player reports that it has
        // landed; it does not return before then.
        player.startFalling();
        do {
            player.update();
            drawScene();
            try {
                Thread.sleep(12);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (!player.hasLanded());
    }

    /**
     * Update the status of the pipes.
     */
    private void updatePipes() {
        for (Pipe p : pipes) {
            if (p.isActive() && !p.triggered)
                p.trigger();
        }
    }

    /**
     * remove each pipe, cloud and coin which is out of the screen range.
     */
    private void removeOffscreen() {
        int i = 0;
        while (i < pipes.size()) {
            if (pipes.get(i).isOutOfScreen() == true) {
                pipes.remove(i);
                // Step back after a removal so the element that shifted into slot i is checked
                // too.
                i--;
            }
            i++;
        }

        i = 0;
        while (i < clouds.size()) {
            if (clouds.get(i).isOutOfScreen()== true) {
                clouds.remove(i);
                i--;
            }
            i++;
        }

        i = 0;
        while (i < coins.size()) {
            if (coins.get(i).isOutOfScreen()== true) {
                coins.remove(i);
                i--;
            }
            i++;
        }
    }

    /**
     * Check the collision between each pipe or coin and FlappyBird
     */
    private void checkCollisions() {
        int i;
        // gameOver may be called from inside this loop, and it blocks until the bird lands. The
        // continue skips the pass check for a pipe that was hit.
        for (Pipe r : pipes) {
            if (r.collidesWith(player)) {
                r.onCollide();
                gameOver();
                continue;
            }

            if (r.isPassedBy(player) == true) {
                r.onPassed();
            }
        }

        i = 0;
        while (i < coins.size()) {
            if (coins.get(i).collidesWith(player)== true) {
                coins.get(i).onCollide();
                coins.remove(i);
                // Same step back as in removeOffscreen, so that the coin which shifted down is not
                // skipped.
                i--;
            }
            i++;
        }

        // Leaving the vertical bounds also ends the game, even when no pipe was hit.
        if (player.isOutOfBounds()==true) {
            gameOver();
        }
    }

    /**
     * Add initial pipe to the View;
     * At least one pipe needed for the game.
     */
    private void addInitialPipes() {
        if (pipes.isEmpty() == true) {
            // Fills one screen plus one pipe. A 1080 px screen with 810 spacing gives 1080/810 =
            // 1, so the loop adds two pipes at x = 810 and x = 1620.
            for (int i = 0; i <= controller.getContext().getResources().getDisplayMetrics().widthPixels/pipeSpacing; i++)
                pipes.add(new Pipe(this, controller, (pipes.size() + 1) * pipeSpacing));
        }
    }

    /**
     * Add one more pipe, or the initial pipes if none are left
     */
    private void addPipe() {
        if (pipes.isEmpty()) {
            addInitialPipes();
        } else if (pipes.size() <= controller.getContext().getResources().getDisplayMetrics().widthPixels / pipeSpacing) {
            // Each new pipe is placed at (count + 1) * spacing, so its position depends on how
            // many pipes are still in the list, not on where the last pipe is.
            pipes.add(new Pipe(this, controller, (pipes.size() + 1) * pipeSpacing));
        }
    }

    /**
     * Add initial cloud for decoration
     */
    private void addClouds() {
        if (clouds.isEmpty()) {
            // The two starting clouds are at one third of the width and at the full width, each
            // with a speed value picked at random from the speeds list.
            clouds.add(new Cloud(this, controller, speeds.get(random.nextInt(speeds.size())), this.controller.getContext().getResources().getDisplayMetrics().widthPixels / 3));
            clouds.add(new Cloud(this, controller, speeds.get(random.nextInt(speeds.size())), this.controller.getContext().getResources().getDisplayMetrics().widthPixels));
        }
    }

    /**
     * Add one more cloud when fewer than two are left
     */
    private void addCloud() {
        if (clouds.size() < 2) {
            // Keeps at least two clouds; a replacement is placed at four fifths of the width.
            clouds.add(new Cloud(this, controller, speeds.get(random.nextInt(speeds.size())), this.controller.getContext().getResources().getDisplayMetrics().widthPixels / 5 * 4));
        }
    }

    /**
     * Scroll every layer by the current speed and update it.
     */
    private void scrollLayers() {
        for (Pipe pipe : pipes) {
            pipe.setSpeedX(-getSpeedX());
            pipe.update();
        }

        for (Coin coin : coins) {
            coin.update();
        }

        for (Cloud cloud : clouds) {
            // Each cloud scrolls slower than the pipes, by its own speed ratio.
            cloud.setSpeedX(-getSpeedX() / cloud.getSpeedRatio());
            cloud.update();
        }
        // Parallax: the sky moves at half the pipe speed, the trees and hills at 4/3 of it, and
        // the ground at 5/4.
        sky.setSpeedX(-getSpeedX() / 2);
        sky.update();
        trees.setSpeedX(-getSpeedX() * 4 / 3);
        trees.update();
        hills.setSpeedX(-getSpeedX() * 4 / 3);
        hills.update();
        ground.setSpeedX(-getSpeedX() * 5 / 4);
        ground.update();
        menu.update();
        player.update();

    }

    /**
     * get the horizontal speed of scrolling layer.
     *
     * @return horizontal speed in pixels per frame
     */
    public int getSpeedX() {
        // Base speed is one forty-fifth of the view width; e.g. a 720 px wide view gives 16 px per
        // frame.
        int speed = getWidth() / 45;
        // Speed grows with the score in steps of four, scaled by the width over 600, and is capped
        // at twice the base speed. With width 720 and score 8, (int)(1.2 * 2) = 2, so the result
        // is 18; it can never exceed 32.
        return Math.min((int) ((getWidth() / 600f) * (controller.getGameState().score / 4)) + speed, speed * 2);
    }

    /***
     * Stop the game, wait for the bird to land and notify the controller.
     */
    public void gameOver() {
        // Order matters: the timer is stopped first so that no frame task runs while the landing
        // animation draws on this thread.
        pause();
        waitForLanding();
        controller.onGameOver();
    }

    public int getScoreTextMetrics() {
        // Score text size is one twenty-first of the view height.
        return (int) (getHeight() / 21f);
    }

    public Player getPlayer() {
        return player;
    }

    public GameController getGame() {
        return controller;
    }


}

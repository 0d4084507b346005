/*
 * Draws a roulette wheel with libGDX on a SpriteBatch, running as a state machine. The wheel and
 * ball first spin and slow down for maxRotationTime seconds. The ball then runs round the rim to
 * the angle of the chosen slot, moves inward, and the run ends. setState resets stateTime on each
 * change and calls the listener on entering STATE_END. startRoulette only arms a run: textures,
 * the slot-angle table and the tilted matrices are created inside the first present(SpriteBatch)
 * call that follows. stopAndClear only sets a flag, and the next present(SpriteBatch) call
 * releases the textures. The Canvas present and update methods do nothing.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Canvas;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Interpolation;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.TaskRunner;

import java.util.ArrayList;
import java.util.List;

public class RouletteAnimation implements AnimationInterface{

    private static final int STATE_ROATE = 0;
    private static final int STATE_BALL_TO_TARGET = 1;
    private static final int STATE_BALL_TO_MOVE = 2;
    private static final int STATE_END = 3;

    /**
     * Starting in STATE_END keeps present(SpriteBatch) from drawing or loading anything until
     * startRoulette is called.
     */
    private int state = STATE_END;

    /**
     * Ball angle in degrees, kept in [0, 360) by the modulo after each step. Its value carries
     * over from one run to the next.
     */
    float ballRotation = 0;

    /**
     * Accumulates without a bound while spinning. It is drawn negated, so the pan turns the
     * opposite way to the ball.
     */
    float panRotation;
    float panRoationTime;
    float maxRotationTime = 5.0f;
    /**
     * Replaced in initSprite by a value derived from the sprite sizes.
     */
    float maxMoveDistance = 78.0F;

    Sprite roulettePan1;
    Sprite roulettePan3;
    Sprite rouletteBall;
    Sprite rouletteSeat;

    Matrix4 oldMatrix;
    Matrix4 oldProjectionMatrix;

    Matrix4 newMatrix;
    Matrix4 newProjectionMatrix;

    /**
     * Angle of each slot, indexed by slot number 0 to 37, filled in initSprite.
     */
    private float[] targetDegree;

    private float stateTime;

    private int rouletteTarget = 12;

    private AnimationEndListener listener;

    private List<Sprite> cloudList;

    CloudAnimation cloudAnimation;

    private float movingDistance = 0;

    private boolean stopAndClear;

    public RouletteAnimation() {
        setState(STATE_END);

    }

    /**
     * Needs to run where textures can be created, which is why present(SpriteBatch) calls it
     * instead of the constructor.
     */
    private final void initSprite() {

        screenWidth = DisplayUtil.screenWidth();
        screenHeight = DisplayUtil.getScreenHeight();
        Texture balltexture = LibgdxUtils.bitmap2Texture(R.drawable.roulette_boll);
        rouletteBall = new Sprite(balltexture);

        Texture seatTexture = LibgdxUtils.bitmap2Texture(R.drawable.roulette_seat);
        rouletteSeat = new Sprite(seatTexture);

        Texture pan1Texture = LibgdxUtils.bitmap2Texture(R.drawable.roulette_pan1);
        roulettePan1 = new Sprite(pan1Texture);

        Texture pan3Texture = LibgdxUtils.bitmap2Texture(R.drawable.roulette_pan3);
        roulettePan3 = new Sprite(pan3Texture);

        // Walks the wheel order, giving each slot the next step of 9.473684 degrees, so 38 steps
        // make 360. When slot 1 is set, targetDegree[0] is still the array default of 0, so slot 1
        // lands one step after slot 37. Slot 0 is reached 19 steps in, at about 180 degrees, and
        // the last, slot 27, at about 350.5 degrees.
        targetDegree = new float[38];
        targetDegree[37] = 0.0F;
        targetDegree[1] = targetDegree[0] + 9.473684F;
        targetDegree[14] = targetDegree[1] + 9.473684F;
        targetDegree[36] = targetDegree[14] + 9.473684F;
        targetDegree[23] = targetDegree[36] + 9.473684F;
        targetDegree[3] = targetDegree[23] + 9.473684F;
        targetDegree[16] = targetDegree[3] + 9.473684F;
        targetDegree[34] = targetDegree[16] + 9.473684F;
        targetDegree[21] = targetDegree[34] + 9.473684F;
        targetDegree[5] = targetDegree[21] + 9.473684F;
        targetDegree[18] = targetDegree[5] + 9.473684F;
        targetDegree[32] = targetDegree[18] + 9.473684F;
        targetDegree[19] = targetDegree[32] + 9.473684F;
        targetDegree[10] = targetDegree[19] + 9.473684F;
        targetDegree[11] = targetDegree[10] + 9.473684F;
        targetDegree[29] = targetDegree[11] + 9.473684F;
        targetDegree[26] = targetDegree[29] + 9.473684F;
        targetDegree[8] = targetDegree[26] + 9.473684F;
        targetDegree[28] = targetDegree[8] + 9.473684F;
        targetDegree[0] = targetDegree[28] + 9.473684F;
        targetDegree[2] = targetDegree[0] + 9.473684F;
        targetDegree[13] = targetDegree[2] + 9.473684F;
        targetDegree[35] = targetDegree[13] + 9.473684F;
        targetDegree[24] = targetDegree[35] + 9.473684F;
        targetDegree[4] = targetDegree[24] + 9.473684F;
        targetDegree[15] = targetDegree[4] + 9.473684F;
        targetDegree[33] = targetDegree[15] + 9.473684F;
        targetDegree[22] = targetDegree[33] + 9.473684F;
        targetDegree[6] = targetDegree[22] + 9.473684F;
        targetDegree[17] = targetDegree[6] + 9.473684F;
        targetDegree[31] = targetDegree[17] + 9.473684F;
        targetDegree[20] = targetDegree[31] + 9.473684F;
        targetDegree[9] = targetDegree[20] + 9.473684F;
        targetDegree[12] = targetDegree[9] + 9.473684F;
        targetDegree[30] = targetDegree[12] + 9.473684F;
        targetDegree[25] = targetDegree[30] + 9.473684F;
        targetDegree[7] = targetDegree[25] + 9.473684F;
        targetDegree[27] = targetDegree[7] + 9.473684F;

        cloudList = new ArrayList<>();
        // Built from the just-created, still empty list.
        cloudAnimation = new CloudAnimation(cloudList.size(), 0.2f);

        // Example: a 500 px pan and a 30 px ball give 500/5 - 10 = 90 px of inward travel during
        // STATE_BALL_TO_MOVE.
        maxMoveDistance = roulettePan1.getWidth() / 5.0f - rouletteBall.getWidth() / 3;

        initialized = true;
    }

    /**
     * Only arms the run; the spin starts on the next present(SpriteBatch) call. panRotation and
     * ballRotation keep their old values, so a new spin continues from where the last one stopped.
     */
    public final void startRoulette(int target, AnimationEndListener listener) {
        this.listener = listener;
        setState(STATE_ROATE);
        panRoationTime = 0.0f;
        movingDistance = 0;
        startMusic = true;
        // A target of -1, or of 37 or more, is mapped to slot 37.
        if (target != -1 && target < 37) {
            rouletteTarget = target;
        } else {
            rouletteTarget = 37;
        }
    }

    private class CloudAnimation {
        int frameCount;
        float frameTime;

        public CloudAnimation(int count, float time) {
            this.frameCount = count;
            this.frameTime = time;
        }

        /**
         * Example: frameTime 0.2 and stateTime 1.0 give frame 5; with three frames that wraps to
         * index 2.
         */
        public int getFrameIndex(float stateTime) {
            return (int) (stateTime / frameTime) % frameCount;
        }
    }

    /**
     * Zeroes stateTime even when the state did not change, so the first frame after loading starts
     * its timing from 0.
     */
    private final void restartRoulette() {
        startRoulette(rouletteTarget, this.listener);
        stateTime = 0;
    }

    int screenWidth;
    int screenHeight;
    private boolean initialized = false;

    @Override
    public void present(final Canvas canvas, final float deltaTime) {

    }

    @Override
    public void update(float deltaTime) {
        if (state == STATE_END) {

        }
    }

    private boolean startMusic = false;

    /**
     * Order per frame: pending stop, idle check, lazy load, delta guard, start sound, spin, ball
     * seeking its slot, drawing, then state checks. The load frame returns early, so drawing
     * begins on the next frame.
     */
    public final void present(SpriteBatch batch, final float deltaTime) {

        if (stopAndClear) {
            processStopAndClear();
            return;
        }
        if (state == STATE_END)
            return;
        if (!initialized) {
            initSprite();
            restartRoulette();
            return;
        }
        // A frame longer than one second is skipped entirely, stateTime included, so a stall
        // cannot make the wheel jump.
        if (deltaTime > 1)
            return;

        // startRoulette raises this flag, and clearing it here makes the start sound play once per
        // run. The playback call is handed to TaskRunner.
        if( startMusic ) {
            TaskRunner.execute(() -> GameMusicManager.getInstance().playGameMusicFromPath(GameType.RUSSIAN_ROULETTE.getCode(), "startBallAndroid") );
            startMusic = false;
        }

        // Example: a 1080 px wide screen gives (1080 - 360) / 2 = 360. The division is done in
        // integers before the result becomes a float.
        float centerX = (screenWidth - screenWidth / 3) / 2;
        float centerY = DisplayUtil.dpToPx(175) + roulettePan1.getHeight() / 2;

        stateTime += deltaTime;

        {
            panRoationTime += deltaTime;
            if (panRoationTime < maxRotationTime && state == STATE_ROATE) {
                // Speeds are in degrees per second. pow5In keeps the pan near 720 for most of the
                // spin; halfway through it is still 720 - 720 × 0.5^5 = 697.5, and it reaches 0 at
                // the end. The ball eases from 500 down to 40 and is at 270 halfway through.
                panRotation += (Interpolation.pow5In.apply(720, 0, panRoationTime / maxRotationTime)) * deltaTime;
                ballRotation += (Interpolation.pow5.apply(500, 40, panRoationTime / maxRotationTime) * deltaTime);
                ballRotation %= 360;
            }
            // Entering the next state also zeroes stateTime, which the 30-second limit below
            // depends on.
            if (panRoationTime >= maxRotationTime && state == STATE_ROATE) {
                setState(STATE_BALL_TO_TARGET);
            }
        }

        float cloudCompareBallRotation = 0f;

        if( state == STATE_BALL_TO_TARGET ) {
            // The pan's rotation was set from -panRotation on the previous frame and no longer
            // changes in this state, so the target stays fixed. Example: a panRotation of 1000
            // gives -280, and for slot 0 the result is (-280 + 360 + 180) % 360 = 260.
            float target = roulettePan1.getRotation() % 360;
            // change it to be positive
            float compareTargetRotation = (target + 360 + targetDegree[rouletteTarget]) % 360;

            if( compareTargetRotation != ballRotation ) {
                // The ball moves at 45 degrees per second (360 / 8). When the rounded angles match
                // it snaps exactly onto the target, so it cannot step past it.
                ballRotation += deltaTime * 360 / 8;
                ballRotation %= 360;
                if (Math.round(compareTargetRotation) == Math.round(ballRotation)) {
                    ballRotation = compareTargetRotation;
                }
            }
            // Kept for the check after drawing, so the frame where the ball reaches its slot is
            // drawn before the state changes.
            cloudCompareBallRotation = compareTargetRotation;
        }

        // Built once, on the first drawn frame, so the centre and screen size are fixed from then
        // on. The batch's own matrices are copied so they can be restored after drawing the tilted
        // wheel. The new transform moves to the centre and tilts 45 degrees around the X axis, and
        // the wide depth range of the projection leaves room for that tilt.
        if (oldMatrix == null) {
            oldMatrix = batch.getTransformMatrix().cpy();

            newMatrix = new Matrix4();
            newMatrix.setToTranslation(centerX, centerY, 0).rotate(1, 0, 0, 45);

            oldProjectionMatrix = batch.getProjectionMatrix().cpy();

            newProjectionMatrix = new Matrix4();
            newProjectionMatrix.setToOrtho(0, screenWidth, 0, screenHeight, -1000, 1000);
        }
        // The seat is drawn with the batch's original matrices, before the tilt is applied.
        rouletteSeat.setPosition(centerX, centerY);
        rouletteSeat.draw(batch);

        batch.setTransformMatrix(newMatrix);
        batch.setProjectionMatrix(newProjectionMatrix);

        roulettePan1.setPosition(0, 0);
        roulettePan1.setRotation(-panRotation);
        roulettePan1.draw(batch);

        // The rim radius puts the ball just outside the pan's half width. In STATE_BALL_TO_MOVE
        // the radius shrinks by maxMoveDistance per second, so the inward move takes one second,
        // and the run ends once more than 3 seconds have passed in that state.
        float radius = roulettePan1.getWidth() / 2 + rouletteBall.getWidth() / 2;
        if (state == STATE_BALL_TO_MOVE) {
            movingDistance += deltaTime * (maxMoveDistance) / (1);
            if ( movingDistance >= maxMoveDistance ) {
                movingDistance = maxMoveDistance;
                if( stateTime > 3 ) {
                    setState(STATE_END);
                }
            }
            radius -= movingDistance;
        }

        // Places the ball in polar coordinates inside the tilted space, so it follows the wheel's
        // perspective.
        double radians = Math.toRadians(ballRotation);
        float x = (float) Math.cos(radians) * radius;
        float y = radius * (float) Math.sin(radians);
        rouletteBall.setPosition(x, y);
        rouletteBall.draw(batch);

        // Drawn after the ball so that this layer covers it.
        roulettePan3.setPosition(0, roulettePan3.getHeight() / 3 + 0);
        roulettePan3.draw(batch);

        // Restoring the saved matrices keeps the tilt from affecting anything else the batch draws
        // later.
        batch.setTransformMatrix(oldMatrix);
        batch.setProjectionMatrix(oldProjectionMatrix);

        // Moving to STATE_BALL_TO_MOVE plays the end-of-ball sound through TaskRunner.
        if (state == STATE_BALL_TO_TARGET &&
                Math.round(cloudCompareBallRotation) == Math.round(ballRotation) ) {
            setState(STATE_BALL_TO_MOVE);
            TaskRunner.execute(() -> GameMusicManager.getInstance().playGameMusicFromPath(GameType.RUSSIAN_ROULETTE.getCode(), "endBallAndroid") );
        }

        // If the ball has not reached its slot after 30 seconds in this state, the run ends
        // anyway.
        if (state == STATE_BALL_TO_TARGET && stateTime > 30) {
            setState(STATE_END);
        }

    }

    /**
     * Does nothing when the state is unchanged, so stateTime keeps counting and the listener is
     * called only on a real change into STATE_END.
     */
    private final void setState(int newState) {
        if (state != newState) {
            state = newState;
            // reset state time
            stateTime = 0;
            if (state == STATE_END && listener != null)
                listener.onAnimEnd();
        }
    }

    @Override
    public void clearDrawingAnimation() {

    }

    /**
     * Only sets a flag. The textures are released by the next present(SpriteBatch) call, on the
     * drawing thread.
     */
    @Override
    public final void stopAndClear() {
        stopAndClear = true;
    }

    /**
     * Sets state directly rather than through setState, so the listener is not called and
     * stateTime is not reset.
     */
    private final void processStopAndClear() {
        if (stopAndClear) {
            disposeGL();
            state = STATE_END;
            stopAndClear = false;
        }
    }

    /**
     * The check looks only at rouletteSeat, which initSprite creates together with the other three
     * sprites. Clearing initialized makes the next started run load the textures again, while the
     * matrices built earlier are kept.
     */
    public final void disposeGL() {
        if( rouletteSeat != null ) {
            rouletteBall.getTexture().dispose();
            rouletteSeat.getTexture().dispose();
            roulettePan1.getTexture().dispose();
            roulettePan3.getTexture().dispose();
        }
        if (cloudList != null) {
            for (Sprite cloud : cloudList) {
                if (cloud != null && cloud.getTexture() != null)
                    cloud.getTexture().dispose();
            }
        }
        initialized = false;
    }

}

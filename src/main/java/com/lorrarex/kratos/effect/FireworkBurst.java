/*
 * Runs a two-stage firework: a main firework flies to a target and bursts, then its particles are
 * split among subFireworkCount smaller fireworks. In each smaller firework, every particle first
 * glides from its old spot to its place in the new shape, and then that firework flies on. update
 * switches to the sub fireworks once the main firework reports done, and the burst returns to
 * STATE_IDLE when the main firework is gone and every sub firework is done. draw renders the sub
 * fireworks first, then the main one while it is still running.
 */
package com.lorrarex.kratos.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lorrarex.kratos.util.DisplayUtil;

import java.util.Random;

public class FireworkBurst {

    public static final int STATE_ACTIVE = 0;
    public static final int STATE_IDLE = 1;

    private static final int POINT_COUNT = 120;
    public int state = STATE_IDLE;

    private int burstRadius = 130;
    /**
     * Integer division: 130 / 3 gives 43.
     */
    private int subBurstRadius = burstRadius / 3;
    private Bitmap bitmap;

    Firework firework;
    Firework[] fireworks;

    int subFireworkCount = 3;

    Random random = new Random();


    /**
     * Ignored while already active; the Firework object is reused between launches.
     */
    public final void launch(float startX , float startY , float targetX , float targetY , Bitmap bitmap) {
        if (state != STATE_ACTIVE) {
            this.bitmap = bitmap;

            if (firework == null) {
                firework = new Firework();
            }

            firework.configure(POINT_COUNT , burstRadius, startX, startY,targetX, targetY, this.bitmap);

            state = STATE_ACTIVE;
        }
    }


    /**
     * Splits the main particles in index order: with 120 points and 3 sub fireworks, each gets 40,
     * taken from indices i*40 to i*40+39. Each new firework is configured first so that its
     * particles exist; then each of its particles is moved to the matching old particle's position
     * and aimed at its spot in the new shape. Setting firework to null at the end is what lets
     * update treat the first stage as finished.
     */
    private final void explode() {
        // emit sub explosions
        int subPtsCount = firework.pointCount / subFireworkCount;
        Particle[] pts = firework.particles;
        float currentX = firework.currentX;
        float currentY = firework.currentY;

        fireworks = new Firework[subFireworkCount];
        // Padding is 50 dp in pixels. Start offsets range from one to three paddings, target x
        // spans the screen width inside the padding, and target y lies between two and three
        // paddings.
        int padding = DisplayUtil.dpToPx(50);
        int random_start_x = padding;
        int random_end_y = padding *2;
        int random_end_x = DisplayUtil.getScreenWidth()  - padding;
        int random_end_y_all = padding * 3;
        for (int i = 0 ; i < subFireworkCount ; i ++) {
            // recycle old pts
            int fromIndex = i * subPtsCount;

            // create directional explosion
            Firework explosion = new Firework();
            fireworks[i] = explosion;
            // The start point is offset from the burst point at a random whole-degree angle, with
            // separate random distances drawn for x and y.
            double cricleRadians = Math.toRadians(random.nextInt(360));
            float startX =  currentX + (float) (Math.cos(cricleRadians) * Particle.randomInt(random_start_x,random_end_y_all ));
            float startY =  currentY + (float) (Math.sin(cricleRadians) * Particle.randomInt(random_start_x,random_end_y_all ));
            float targetX = Particle.randomInt(random_start_x,random_end_x);
            float targetY = Particle.randomInt(random_end_y  ,random_end_y_all);
            explosion.configure(subPtsCount,subBurstRadius ,startX,startY,targetX ,targetY , bitmap);
            // assign pts to new explosion
            for (int j = 0 ; j < subPtsCount ; j ++) {
                int index = fromIndex + j;
                Particle from = pts[index];
                Particle to = explosion.particles[j];

                // recycle point
                float toX = to.x;
                float toY = to.y;
                // The shape position was saved first, so aimAt can send the particle back to it
                // after the particle takes the old particle's position.
                to.x = from.x;
                to.y = from.y;
                to.aimAt(toX, toY);

            } // particles loop
        } // explosions loop

        // kill old explosion.
        firework = null;
    }

    public final void update(float elapsedSeconds) {
        if (state == STATE_IDLE) {
            return;
        }

        // Stays false unless the main firework is gone, so the burst cannot finish while the first
        // stage is running.
        boolean done = false;
        // check if explosions is done
        if (firework == null) {
            done = true ;
        } else {
            if (firework.state != Firework.STATE_DONE) {
                firework.update(elapsedSeconds);
            } else {
                // explode runs on the update after the main firework reached its done state.
                if (firework.state == Firework.STATE_DONE) {
                    explode();
                }
            }
        } // explosion null check

        // explosions
        if (fireworks != null) {
            for (int i = 0 ; i < fireworks.length ; i ++) {
                Firework explosion = fireworks[i];

                // A sub firework that has reached its target on either axis goes straight to its
                // own update. Otherwise its particles are moved toward their aims first, and only
                // when none reports still moving does its update run in the same frame.
                boolean pointDone = (explosion.currentX == explosion.targetX || explosion.currentY == explosion.targetY);
                if (!pointDone) {
                    boolean allDone = true;
                    Particle[] particles = explosion.particles;
                    for (int j = 0 ; j < particles.length ; j ++) {
                        boolean stillMoving = particles[j].moveTowardTarget(elapsedSeconds);
                        if (stillMoving) {
                            allDone = false;
                        }
                    } // particles loop

                    pointDone = allDone;
                    done = false;
                } // if pointDone

                if (pointDone) {
                    explosion.update(elapsedSeconds);

                    // Any sub firework that is not yet done keeps the burst active.
                    if (explosion.state != Firework.STATE_DONE) {
                        done = false;
                    }
                } // if pointDone
            } // explosions loop

        }

        if (done) {
            state = STATE_IDLE;
        }
    }

    public final void draw(Canvas canvas, float elapsedSeconds) {
        if (state == STATE_IDLE) {
            return;
        }

        if (fireworks != null) {
            for (int i = 0 ; i < fireworks.length ; i ++) {
                fireworks[i].draw(canvas, elapsedSeconds);
            }
        }

        if (firework == null || firework.state == Firework.STATE_DONE) {
            return;
        }

        firework.draw(canvas, elapsedSeconds);
    }


    /**
     * Only changes the state: update and draw stop and launch is accepted again, while the
     * existing firework objects are kept.
     */
    public final void reset() {
        state = STATE_IDLE;
    }


}

/*
 * Animates a heart of bitmap particles that flies to a target, pulses there, then bursts apart.
 * start lays the particles out on a heart curve around the burst centre and marks the burst
 * running; it is ignored while a run is still going. Each frame, update moves the centre, then
 * pulses, then advances the particles until none is alive, and draw renders them around the
 * centre.
 */
package com.lorrarex.kratos.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class HeartBurst {

    private Particle[] particles;

    private static final int NUM_PARTICLES = 30;

    public static final int STATE_RUNNING = 0;
    public static final int STATE_FINISHED = 1;

    /**
     * draw and update do nothing while this is STATE_FINISHED; start sets it to STATE_RUNNING as
     * its last step.
     */
    public int state = STATE_FINISHED;

    float x;
    float y;
    float targetX;
    float targetY;
    float rotation = 180;
    private float velocityX;
    private float velocityY;
    private float totalDistance;
    private float scale;
    private float scaleStep = 0.1f;
    private static final float DEFAULT_SCALE = 2.0f;
    /**
     * Travel speed per unit of dt, split by start into x and y parts along the line to the target.
     */
    private int radius = 300;
    private int speedUnused = 16;
    /**
     * Time since the centre reached the target; it decides between pulsing and bursting.
     */
    private float elapsed = 0;


    public final void start(float x, float y, float targetX, float targetY, Bitmap bitmap) {
        if (state == STATE_RUNNING) return;
        elapsed = 0;
        scale = 1.0f;
        scaleStep = 0.1f;
        this.x = x;
        this.y = y;
        this.targetX = targetX;
        this.targetY = targetY;
        float dx = this.targetX - this.x;
        float dy = this.targetY - y;
        totalDistance = (float) Math.sqrt(dx * dx + dy * dy);
        rotation = 180;
        float angle = (float) Math.atan2(dy, dx);
        velocityX = (float) Math.cos(angle) * radius;
        velocityY = (float) Math.sin(angle) * radius;
        double digitalR;
        float theta;
        double sx, sy;

        float degreeStep = 360f / NUM_PARTICLES;
        // This local shadows the scale field, so heart points are multiplied by 16 while the
        // drawing scale stays at 1.0.
        float scale = speedUnused;
        if (particles == null) {
            particles = new Particle[NUM_PARTICLES];
        }
        for (int i = 0; i < NUM_PARTICLES; i++) {
            theta = (float) Math.toRadians(i * degreeStep);
            float co = (float) Math.cos(theta);
            float si = (float) Math.sin(theta);
            float si2 = si * si;
            double soSqrt = Math.cos(4 * theta);
            double soCb = Math.cos(theta * 2);
            double soQd = Math.cos(theta * 3);
            // Heart curve: x = 16 sin^3 t, y = 13 cos t - 5 cos 2t - 2 cos 3t - cos 4t
            digitalR = 13 * co - 5 * soCb - 2 * soQd - soSqrt;
            sx = 16 * si * si2 * scale;
            sy = digitalR * scale;
            if (particles[i] == null) {
                Particle particle = new Particle();
                particles[i] = particle;
            }
            // Both angle bounds are equal, so each particle flies in one fixed direction, its
            // share of the circle plus 270 degrees; only its speed is random.
            float deg = (float) Math.toRadians(degreeStep * i + 270);
            particles[i].spawn(Particle.TYPE_BITMAP, (float) sx, (float) sy, 800, 3, deg, deg);
            // With no bitmap argument, particles keep whatever bitmap spawn loaded or they held
            // before.
            if (bitmap != null) {
                particles[i].bitmap = bitmap;
            }
        }

        state = STATE_RUNNING;
    }

    public final void update(float dt) {
        if (state == STATE_FINISHED) {
            return;
        }
        // Per-axis clamping snaps the centre onto the target instead of overshooting it.
        if (x != targetX || y != targetY) {
            x += velocityX * dt;
            y += velocityY * dt;
            if (velocityX < 0) {
                if (x < targetX) {
                    x = targetX;
                }
            } else {
                if (x > targetX) {
                    x = targetX;
                }
            }
            if (velocityY < 0) {
                if (y < targetY) {
                    y = targetY;
                }
            } else {
                if (y > targetY) {
                    y = targetY;
                }
            }
        }
        if (x == targetX && y == targetY) {
            elapsed += dt;
            // For 2 time units the scale swings between about 1.0 and 1.6 by 0.1 per call,
            // whatever dt is; after that the particles fly.
            if (elapsed < 2) {
                scale += scaleStep;
                if (scale > 1.6 || scale <= 1.0f) {
                    scaleStep = -scaleStep;
                }
            } else {
                updateParticles(dt);
            }
        } else {
            // Progress is the fraction of the distance covered, eased by a bounce: a totalDistance
            // of 300 with 150 left gives 0.5, which maps to about 0.70. This branch runs only away
            // from the target, so a zero totalDistance never reaches the division.
            float dx = targetX - x;
            float dy = targetY - y;
            scale = 1.0f - (float) Math.sqrt(dx * dx + dy * dy) / totalDistance;
            scale = Easing.easeOutBounce(scale);
        }
    }

    private final void updateParticles(float dt) {
        if (particles == null || state == STATE_FINISHED) {
            return;
        }
        boolean finished = true;
        Particle p;
        int i = 0;
        while (i < particles.length) {
            p = particles[i];
            if (p != null && p.isAlive()) {
                p.update(dt);
                finished = false;
            }
            i++;
        }
        if (finished) {
            state = STATE_FINISHED;
        }
    }

    public final void draw(Canvas c, float dt) {
        if (particles == null || state == STATE_FINISHED) {
            return;
        }
        c.save();
        c.translate(x, y);
        // The whole layout is flipped 180 degrees; the per-particle turn below cancels this for
        // each bitmap's orientation.
        c.rotate(180);
        c.scale(scale, scale);
        Particle p;
        int i = particles.length - 1;
        // Reverse order draws lower-index particles last, so they sit on top.
        while (i >= 0) {
            p = particles[i];
            if (p != null && p.isAlive()) {
                c.save();
                c.rotate(180, p.getX() + p.width / 2, p.getY() + p.width / 2);
                p.draw(c, dt);
                c.restore();
            }
            i--;
        }
        c.restore();
    }
}

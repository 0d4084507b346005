/*
 * Emits a batch of particles taken from an object pool, steps and draws them each frame, and
 * returns them to the pool once none is alive. One of the emit or spawn methods must run first,
 * because it allocates the particles array that update, draw and randomizeSpeed read; calling
 * those before it throws NullPointerException. The state field starts at 0, which equals
 * STATE_ACTIVE, so a fresh emitter already reports isActive.
 */
package com.lorrarex.kratos.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lorrarex.kratos.util.ObjectPool;

public class CanvasParticleEmitter {

    public static final int DEFAULT_POOL_SIZE = 100;
    public static final int DEFAULT_PARTICLE_COUNT = 50;

    public static final int STATE_ACTIVE = 0;
    public static final int STATE_DONE = 1;


    private Particle[] particles;
    private ObjectPool<Particle> particlePool;
    private int state;
    private int spawnDelay;
    private int spawnCount;
    private int particleCount;

    public CanvasParticleEmitter parentEmitter;
    public CanvasParticleEmitter childEmitter;


    public CanvasParticleEmitter() {
        initPool();
    }


    private final void initPool() {
        ObjectPool.ObjectFactory factory = new ObjectPool.ObjectFactory() {
            @Override
            public Object crateObject() {
                return createParticle();
            }
            public Particle createParticle() {
                return new Particle();
            }
        };

        // The pool is built with twice DEFAULT_POOL_SIZE, 200, and hands out particles made
        // through the factory's crateObject.
        particlePool = new ObjectPool<>(factory, DEFAULT_POOL_SIZE * 2);
    }


    /**
     * Covers the full circle, 0 to 2π radians, by delegating to emitRange.
     */
    public void emit(int style, int count, float x, float y, int startAlpha, float velocity) {
        emitRange(style, count, x, y, startAlpha, velocity, 0, Math.PI * 2);
    }

    /**
     * Every particle is given mBitmaps[0], so calling this with no bitmaps throws
     * ArrayIndexOutOfBoundsException.
     */
    public void emitWithBitmaps (int style, int count, float x, float y, int startAlpha, float velocity, double startAngle, double endAngle , Bitmap... mBitmaps){
        state = STATE_ACTIVE;

        particles = new Particle[count];
        for (int i = 0 ; i < particles.length; i ++) {
            Particle pt = particlePool.acquire();
            pt.spawn(style, x, y, startAlpha, velocity, startAngle, endAngle);
            particles[i] = pt;
            pt.bitmap = mBitmaps[0];
        }

        this.particleCount = count;
    }


    public void emitRange(int style, int count, float x, float y, int startAlpha, float velocity, double startAngle, double endAngle) {
        state = STATE_ACTIVE;

        particles = new Particle[count];
        for (int i = 0 ; i < particles.length; i ++) {
            Particle pt = particlePool.acquire();
            pt.spawn(style, x, y, startAlpha, velocity, startAngle, endAngle);
            particles[i] = pt;

        }

        this.particleCount = count;
    }


    /**
     * Places count particles evenly along an arc, and each one uses its own angle as both start
     * and end angle. With count 4 over 0 to 2π the interval is π/2, giving angles 0, π/2, π and
     * 3π/2.
     */
    public final void spawnRing(int count, float centerX, float centerY, float radius, double startAngle, double endAngle) {
        state = STATE_ACTIVE;

        particles = new Particle[count];
        double range = (endAngle - startAngle);
        double interval = range / count;

        for (int i = 0 ; i < count ; i ++) {
            double angle = startAngle + (i * interval);
            float x = centerX + (float) Math.cos(angle) * radius;
            // Sine is negated because canvas y grows downward, so angle π/2 puts the particle
            // radius pixels above the center.
            float y = centerY + -1 * ((float) Math.sin(angle) * radius);

            Particle pt = particlePool.acquire();
            // The int casts truncate the coordinates to whole pixels before spawning.
            pt.spawn(4, (int)x, (int)y, 1200, 3, angle, angle);
            particles[i] = pt;
        }
    }

    public boolean isActive() {
        return state  == STATE_ACTIVE;
    }

    public boolean isFinished() {
        return state  == STATE_DONE;
    }



    public final void randomizeSpeed(float min, float max) {
        for (int i = 0, n = particles.length ; i < n ; i ++) {
            float speed = (float) Particle.randomDouble(min, max);
            particles[i].width = speed;
        }
    }


    /**
     * Only live particles are stepped. On the first frame where none is alive, the emitter
     * switches to STATE_DONE and releases the whole batch to the pool, and the early return keeps
     * that release from running twice.
     */
    public void update(float elapsedSeconds) {
        if (state == STATE_DONE)
            return;

        boolean done = true;

        for (int i = 0 ; i < particles.length ;i ++) {

            if (particles[i].isAlive()) {

                particles[i].update(elapsedSeconds);
                done = false;
            }

        }

        if (done) {
            state = STATE_DONE;

            // release pts to pool
            for (int i = 0 ; i < particles.length ; i ++) {
                particlePool.release(particles[i]);
            }
        }

    }

    /**
     * Draws every live particle without checking the emitter state.
     */
    public void draw(Canvas canvas, float elapsedSeconds) {

        for (int i = 0 ; i < particles.length ; i ++) {
            if (particles[i].isAlive()) {
                particles[i].draw(canvas, elapsedSeconds);
            }

        }

    }


}

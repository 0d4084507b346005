/*
 * Runs a timed fireworks show. While the duration lasts, it spawns particles near the screen
 * bottom at a fixed interval and moves each toward a random point inside the bounds. When a
 * particle's movement ends, it fires a libgdx particle effect at that spot and returns the
 * particle to the pool. update advances spawning, particles and emitters; draw lays translucent
 * black over the canvas and renders what is alive. The effect finishes once the duration has run
 * out and a frame finds no particles and no active emitters.
 */
package com.lorrarex.kratos.effect;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.lorrarex.kratos.animation.LibgdxAnimationHandler;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ObjectPool;

import java.util.ArrayList;
import java.util.List;

public class FireworkEffect {

    public static final float DEFAULT_SPEED = 3;
    public static final float DEFAULT_INTERVAL = 0.3f;

    public static final int STATE_ACTIVE = 0;
    public static final int STATE_DONE = 1;

    int state;
    private int screenHeight;
    Rect bounds;

    float spawnInterval;
    float lastSpawnTime;
    float remainingTime;

    List<Particle> particles;
    ObjectPool<Particle> particlePool;
    List<CanvasParticleEmitter> emitters;
    ObjectPool<CanvasParticleEmitter> emitterPool;
    private LibgdxAnimationHandler animationHandler;
    /**
     * Passes DEFAULT_SPEED, 3, as both the duration in seconds and the spawn interval.
     */
    public FireworkEffect(Rect bounds) {
        init(DEFAULT_SPEED, DEFAULT_SPEED, bounds);
    }

    public FireworkEffect(float duration, float particleSpawnInterval, Rect bounds) {
        init(duration, particleSpawnInterval, bounds);
    }

    public final void setAnimationHandler(LibgdxAnimationHandler animationHandler){
        this.animationHandler = animationHandler;
    }


    private final void init(float duration, float particleSpawnInterval, Rect bounds) {
        state = STATE_ACTIVE;

        remainingTime = duration;
        // Stored in nanoseconds so it can be compared with System.nanoTime: 0.3 s becomes 3e8.
        spawnInterval = particleSpawnInterval * 1000000000;
        this.bounds = bounds;
        lastSpawnTime = (float) System.nanoTime()/1000000000;

        particles = new ArrayList<>();
        emitters = new ArrayList<>();

        ObjectPool.ObjectFactory factory = new ObjectPool.ObjectFactory() {
            @Override
            public Object crateObject() {
                return createParticle();
            }
            public Particle createParticle() {

                return new Particle();
            }
        };
        // Both pools are built with 12 as their size argument and create objects through their
        // factory's crateObject.
        particlePool = new ObjectPool<>(factory, 12);

        ObjectPool.ObjectFactory factory2 = new ObjectPool.ObjectFactory() {
            @Override
            public Object crateObject() {
                return createEmitter();
            }
            public CanvasParticleEmitter createEmitter() {
                return new CanvasParticleEmitter();
            }
        };
        emitterPool = new ObjectPool<>(factory2, 12);
        screenHeight = DisplayUtil.getScreenHeight();
    }


    public final void update(float elapsedSeconds) {
        if (state == STATE_DONE)
            return;

        // Time counts down every frame; spawning stops at zero, but existing particles and
        // emitters keep running.
        remainingTime -= elapsedSeconds;

        // time to spawn new particle ?
        if (System.nanoTime() - lastSpawnTime > spawnInterval) {

            // Spawns at most one particle per frame, only after more than spawnInterval
            // nanoseconds have passed since the last spawn and only while time remains.
            if (remainingTime > 0) {
                spawnParticle();
                lastSpawnTime = System.nanoTime();
            }
        }

        boolean done = true;

        for (int i = 0 ; i < particles.size() ; i ++) {
            Particle pt = particles.get(i);

            if (pt.isAlive()) {

                // A false result ends the particle's flight: it triggers an effect and the
                // particle is removed.
                boolean reached = pt.moveTowardTarget(elapsedSeconds);
                pt.recordTrail(elapsedSeconds);
                if (!reached) {
                    if (animationHandler !=null && animationHandler.getGdxParticleAnimation() != null){
                        // The effect variant is picked by the parity of the summed coordinates: x
                        // 100.4 and y 200.3 give 300, which is even, so fireFireworkC runs. The y
                        // value passed is flipped against the screen height into a y-up system.
                        if((int)(pt.x +  pt.y) % 2 == 0){
                            animationHandler.getGdxParticleAnimation().fireFireworkC( (pt.x),  (screenHeight - pt.y));
                        }else
                        animationHandler.getGdxParticleAnimation().fireFireworkA( (pt.x),  (screenHeight - pt.y));
                    }
                    // destroy particle
                    particles.remove(i);
                    particlePool.release(pt);
                    // Stepping back one keeps the element that slid into slot i after the removal
                    // from being skipped.
                    i -= 1;
                }

            } // if alive


            // Runs for every element visited, dead or not, so any listed particle keeps the effect
            // from finishing.
            done = false;

        } // particles loop



        // update explosion emitters
        for (int i = 0 ; i < emitters.size() ; i ++) {

            CanvasParticleEmitter emitter = emitters.get(i);
            if (emitter.isActive()) {

                emitter.update(elapsedSeconds);
                done = false;

            }
            else {
                // remove emitter
                emitters.remove(i);
                // Inactive emitters are removed and returned to the pool, again stepping i back.
                emitterPool.release(emitter);
                i -= 1;
            }

        } // emitters loop


        // Both conditions are needed, so an empty frame early in the show does not end it while
        // time remains.
        if (done && remainingTime <= 0) {
            state = STATE_DONE;
        }

    }


    public final void draw(Canvas canvas, float elapsedSeconds) {
        if (state == STATE_DONE)
            return;

        // The ARGB value is black with alpha 0x4d out of 0xff, so each frame darkens what is
        // already on the canvas by about 30 percent.
        canvas.drawColor(0x4d000000);

        // draw particles
        for (int i = 0 ; i < particles.size() ; i ++) {
            Particle pt = particles.get(i);

            if (pt.isAlive()) {
                pt.draw(canvas, elapsedSeconds);
            }

        } // particles loop


        for (int i = 0 ; i < emitters.size() ; i ++) {
            CanvasParticleEmitter emitter = emitters.get(i);
            if (emitter.isActive()) {
                emitter.draw(canvas, elapsedSeconds);
            }

        } // emitters loop
    }


    private final void spawnParticle() {
        Particle pt = particlePool.acquire();
        // x is random across the bounds and y sits 50 dp above the screen bottom; the particle is
        // then aimed at a random point inside the bounds.
        pt.spawn(5, Particle.randomInt(bounds.left, bounds.right), DisplayUtil.getScreenBottom() - DisplayUtil.dpToPx(50), 1800, 0.1f, 0, 0);
        pt.aimAt(Particle.randomInt(bounds.left, bounds.right), Particle.randomInt(bounds.top, bounds.bottom));
        particles.add(pt);
    }


    public boolean isActive() {
        return (state == STATE_ACTIVE);
    }

    public boolean isFinished() {
        return state == STATE_DONE;
    }

}

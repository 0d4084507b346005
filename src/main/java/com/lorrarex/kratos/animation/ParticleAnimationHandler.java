/*
 * Runs a set of canvas particle effects. The make methods spawn rocket particles, explosions, a
 * heart burst, butterfly fireworks, a cluster burst and firework emitters. update(delta) advances
 * each effect and recycles or drops the ones that have finished, and present and beforePresent
 * draw them onto a Canvas. Particles and explosion emitters come from two object pools and go back
 * to them when done, while Firework and FireworkEffect objects are created fresh each time. A dead
 * particle of type 2 or 3 becomes an explosion at its last position, so update chains the rocket
 * stage into the burst stage.
 */
package com.lorrarex.kratos.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.effect.FireworkBurst;
import com.lorrarex.kratos.effect.Firework;
import com.lorrarex.kratos.effect.CanvasParticleEmitter;
import com.lorrarex.kratos.effect.FireworkEffect;
import com.lorrarex.kratos.effect.HeartBurst;
import com.lorrarex.kratos.effect.Particle;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.ObjectPool;
import com.lorrarex.kratos.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleAnimationHandler {
    /**
     * Supplies the Particle objects used by makeFireworks and makeClusterBomb; update and
     * clearDrawingAnimation release them back here.
     */
    private ObjectPool<Particle> particlePool;
    /**
     * Rocket particles currently in flight; update, present and clearDrawingAnimation lock this
     * list while walking it.
     */
    private List<Particle> drawingParticles;

    /**
     * Supplies the CanvasParticleEmitter objects used by the three explosion makers.
     */
    private ObjectPool<CanvasParticleEmitter> explosionPool;
    private List<CanvasParticleEmitter> drawingExplosions;

    private Random random;
    private Context context;

    /**
     * The single heart effect; both makeRealHeart overloads start this same instance rather than
     * creating new ones.
     */
    private HeartBurst heartsHolder;
    /**
     * Butterfly fireworks in flight; update removes each one once its state field equals 1.
     */
    private List<Firework> butterflyHolderList;
    /**
     * The one cluster effect, started by both makeButterflyCluster overloads and reset by
     * clearDrawingAnimation.
     */
    private FireworkBurst butterflyClusterController;
    /**
     * Effects added here are not pooled; update simply drops them once they report inactive.
     */
    private List<FireworkEffect> fireworksEmitters; // hold all the emitters when they going off

    /**
     * Handed to each FireworkEffect when makeFireworksEmitter creates it, so set it before that
     * call or the effect receives null.
     */
    private LibgdxAnimationHandler libgdxAnimationHandler;

    public ParticleAnimationHandler() {
        init();
    }

    private void init() {
        context = KratosApplication.getAppContext();

        // animation initialize
        random = new Random();

        ObjectPool.ObjectFactory<Particle> factory = new ObjectPool.ObjectFactory<Particle>() {
            @Override
            public Particle crateObject() {
                return new Particle();
            }
        };
        particlePool = new ObjectPool<>(factory, 20);

        ObjectPool.ObjectFactory<CanvasParticleEmitter> factoryExplosion = new ObjectPool.ObjectFactory<CanvasParticleEmitter>() {
            @Override
            public CanvasParticleEmitter crateObject() {
                return new CanvasParticleEmitter();
            }
        };

        explosionPool = new ObjectPool<>(factoryExplosion, 20);

        drawingExplosions = new ArrayList<>(20);
        drawingParticles = new ArrayList<>(20);

        heartsHolder = new HeartBurst();
        butterflyHolderList = new ArrayList<>();
        butterflyClusterController = new FireworkBurst();
        fireworksEmitters = new ArrayList<>();
    }

    public final void setmAnimationThreadHandler(Handler mAnimationThreadHandler) {
    }

    public final void setLibgdxAnimationHandler(LibgdxAnimationHandler handler) {
        libgdxAnimationHandler = handler;
    }

    /**
     * Stops nothing separately; it only empties every effect list through clearDrawingAnimation.
     */
    public final void stopAndClear() {
        clearDrawingAnimation();
    }

    /**
     * Hands pooled explosions and particles back to their pools, then empties the emitter and
     * butterfly lists and resets the cluster controller. Each step locks the list or controller it
     * touches.
     */
    public final void clearDrawingAnimation() {
        synchronized (drawingExplosions) {
            for (int i = 0; i < drawingExplosions.size(); i++) {
                explosionPool.release(drawingExplosions.remove(i));
            }
            drawingExplosions.clear();
        }
        synchronized (drawingParticles) {
            for (int i = 0; i < drawingParticles.size(); i++) {
                particlePool.release(drawingParticles.remove(i));
            }
            drawingParticles.clear();
        }
        synchronized (fireworksEmitters) {
            fireworksEmitters.clear();
        }
        synchronized (butterflyHolderList) {
            butterflyHolderList.clear();
        }
        synchronized (butterflyClusterController) {
            butterflyClusterController.reset();
        }
    }


    /**
     * Advances effects in a fixed order: explosions, particles, hearts, butterflies, cluster,
     * emitters. Because particles come after explosions, an explosion spawned by a dying particle
     * is first updated on the next call.
     */
    public final void update(float delta) {
        synchronized (drawingExplosions) {
            for (int i = 0; i < drawingExplosions.size(); i++) {
                CanvasParticleEmitter explosion = drawingExplosions.get(i);
                if (explosion.isActive()) {
                    explosion.update(delta);
                } else {
                    // An inactive explosion leaves the drawing list and returns to the pool, so a
                    // later make call can reuse it.
                    drawingExplosions.remove(explosion);
                    explosionPool.release(explosion);
                }
            }
        }
        synchronized (drawingParticles) {
            for (int i = 0; i < drawingParticles.size(); i++) {
                Particle particle = drawingParticles.get(i);
                if (particle.isAlive()) {
                    particle.update(delta);
                } else {
                    drawingParticles.remove(particle);
                    particlePool.release(particle);
                    // type 2: firework, type 3: cluster bomb
                    if (particle.getType() == 2) {
                        makeFireworkExplosion(particle.getX(), particle.getY());
                    } else if (particle.getType() == 3) {
                        makeClusterBombExplosion(particle.getX(), particle.getY());
                    }
                }
            }
        }
        if (heartsHolder != null) {
            heartsHolder.update(delta);
        }

        synchronized (butterflyHolderList) {
            for (int i = 0; i < butterflyHolderList.size(); i++) {
                Firework holder = butterflyHolderList.get(i);
                if (holder != null) {
                    holder.update(delta);
                    // The i-- keeps the loop from skipping an element. For example, removing index
                    // 2 of 5 shifts the old index 3 into slot 2, and the decrement makes the loop
                    // visit slot 2 again.
                    if (holder.state == 1) {
                        butterflyHolderList.remove(i);
                        i--;
                    }
                }
            }
        }
        if (butterflyClusterController != null) {
            butterflyClusterController.update(delta);
        }
        for (int i = 0; i < fireworksEmitters.size(); i++) {
            FireworkEffect effect = fireworksEmitters.get(i);
            if (effect.isActive()) {
                effect.update(delta);
            } else {
                fireworksEmitters.remove(i);
                i--;
            }
        }
    }

    /**
     * Draws hearts, butterflies, the cluster, explosions and then particles, so each later layer
     * paints over the earlier ones. betweenTime is passed unchanged to every draw call.
     */
    public final void present(Canvas canvas, float betweenTime) {

        // heart animation
        if (heartsHolder != null) {
            heartsHolder.draw(canvas, betweenTime);
        }
        synchronized (butterflyHolderList) {
            for (int i = 0; i < butterflyHolderList.size(); i++) {
                Firework holder = butterflyHolderList.get(i);
                if (holder != null) {
                    holder.draw(canvas, betweenTime);
                }
            }
        }
        if (butterflyClusterController != null) {
            butterflyClusterController.draw(canvas, betweenTime);
        }

        synchronized (drawingExplosions) {
            for (int i = 0; i < drawingExplosions.size(); i++) {
                CanvasParticleEmitter explosion = drawingExplosions.get(i);
                explosion.draw(canvas, betweenTime);
            }
        }

        synchronized (drawingParticles) {
            for (int i = 0; i < drawingParticles.size(); i++) {
                Particle particle = drawingParticles.get(i);
                particle.draw(canvas, betweenTime);
            }
        }

    }

    /**
     * Draws only the active emitters. Called before present, these emitters end up beneath
     * everything present draws, because later canvas draws cover earlier ones.
     */
    public final void beforePresent(Canvas canvas, float betweenTime) {
        // fireworks emitter
        for (int i = 0; i < fireworksEmitters.size(); i++) {
            FireworkEffect fireworksEmitter = fireworksEmitters.get(i);
            if (fireworksEmitter.isActive()) {
                fireworksEmitter.draw(canvas, betweenTime);
            }
        }

    }

    /**
     * set or reset the amount and property of the explosion
     */
    public void makeFireworkExplosion(float centerX, float centerY) {
        // makeShortExplosion uses the same call with the first argument 0 and with the last two
        // values halved (150 and 1.5f instead of 300 and 3.0f).
        CanvasParticleEmitter firework = explosionPool.acquire();
        firework.emit(1, 100, centerX, centerY, 300, 3.0f);
        drawingExplosions.add(firework);
    }

    public final void makeShortExplosion(float centerX, float centerY) {
        CanvasParticleEmitter shortExplosion = explosionPool.acquire();
        shortExplosion.emit(0,100, centerX, centerY, 150, 1.5f);
        drawingExplosions.add(shortExplosion);
    }

    private void makeClusterBombExplosion(float centerX, float centerY) {
        CanvasParticleEmitter clusterFirework = explosionPool.acquire();
        // Uses a 20dp value converted to pixels and an angle range of 80 to 170 degrees.
        clusterFirework.spawnRing(100, centerX, centerY, DisplayUtil.dpToPx(20f),
                Math.toRadians(80.0), Math.toRadians(170.0));
        drawingExplosions.add(clusterFirework);
    }


    public void makeFireworks() {
        // firework explosion from bottom
        int xStart = DisplayUtil.getScreenWidth() / 3;
        int xEnd = xStart * 2;
        int centerX;
        int centerY;
        int yStart = (DisplayUtil.getScreenHeight() / 5) * 4;
        int yEnd = yStart + 100;
        for (int i = 0; i < 10; i++) {
            Particle p = particlePool.acquire();
            centerX = Particle.randomInt(xStart, xEnd);
            centerY = Particle.randomInt(yStart, yEnd);
            // The angle range of 70 to 110 degrees is symmetric about 90.
            p.spawn(2, centerX, centerY, 600, Math.toRadians(70.0),
                    Math.toRadians(110.0));
            drawingParticles.add(p);
        }
    }

    public void makeClusterBomb() {
        // cluster bomb
        Particle p = particlePool.acquire();
        // Starts at the bottom-right corner (screen width, screen height) with angles between 110
        // and 140 degrees.
        p.spawn(3, DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight(), 400,
                Math.toRadians(110.0), Math.toRadians(140.0));
        // Cutting the lifetime to a fifth (for example 2.0 becomes 0.4) makes the bomb die sooner,
        // and update then turns it into a cluster explosion.
        p.lifetime = p.lifetime / 5.0F;
        drawingParticles.add(p);
    }

    public void makeRealHeart() {
        int width = DisplayUtil.getScreenWidth();
        int height = DisplayUtil.getScreenHeight();
        int centerX = width / 2;
        int centerY = height / 2;
        // Uses full-screen dimensions and the screen center, with no bitmap.
        heartsHolder.start(width, height, centerX, centerY, null);
    }

    public void makeRealHeart(Bitmap bitmap) {
        int width = DisplayUtil.getScreenWidth();
        int height = DisplayUtil.getScreenHeight();
        int centerX = width / 2;
        int centerY = height / 2;
        // The bitmap must be non-null, because getWidth here throws a NullPointerException before
        // start is reached. Unlike the other overload, this one passes half the screen width and
        // height.
        LogUtil.d("makeRealHeart bitmap=" + bitmap + " width=" + bitmap.getWidth() + " height=" + bitmap.getHeight());
        heartsHolder.start(width / 2, height / 2, centerX, centerY, bitmap);
    }

    public void makeButterfly() {

        int targetScreenX = DisplayUtil.getScreenWidth() / 2;
        int targetScreenY = DisplayUtil.getScreenHeight() / 2;
        // Only the parity of the random value matters: 25 even values pick the right edge and 25
        // odd values pick the left edge, which gives even odds.
        int originScreenX = random.nextInt(50);
        if (originScreenX % 2 == 0) {
            originScreenX = DisplayUtil.getScreenWidth();
        } else {
            originScreenX = 0;
        }
        Firework butterflyHolder = new Firework();
        // Flies from the top edge (y = 0) toward the screen center, and snapAngle is applied after
        // launch.
        butterflyHolder.launch(originScreenX, 0, targetScreenX, targetScreenY, null);
        butterflyHolder.snapAngle();
        synchronized (butterflyHolderList) {
            butterflyHolderList.add(butterflyHolder);
        }
    }

    public void makeButterfly(int width1, int height1, Bitmap bitmap) {

        int targetScreenX = DisplayUtil.getScreenWidth() / 2;
        int targetScreenY = DisplayUtil.getScreenHeight() / 2;
        int originScreenX = random.nextInt(50);
        if (originScreenX % 2 == 0) {
            originScreenX = DisplayUtil.getScreenWidth();
        } else {
            originScreenX = 0;
        }
        // The bitmap variant starts from the bottom edge instead of the top.
        int originScreenY = DisplayUtil.getScreenHeight();
        Firework butterflyHolder = new Firework();

        butterflyHolder.configure(width1, height1, originScreenX, originScreenY, targetScreenX,
                targetScreenY, bitmap);
        butterflyHolder.snapAngle();
        synchronized (butterflyHolderList) {
            butterflyHolderList.add(butterflyHolder);
        }
    }

    public void makeButterflyCluster() {
        int width = DisplayUtil.getScreenWidth();
        int height = DisplayUtil.getScreenHeight();
        int centerX = width / 2;
        // The center sits 180 below the vertical middle, so a 1920-high screen gives centerY =
        // 1140.
        int centerY = height / 2 + 180;
        butterflyClusterController.launch(width, height, centerX, centerY, null);
    }

    public void makeButterflyCluster(Bitmap bitmap) {
        int width = DisplayUtil.getScreenWidth();
        int height = DisplayUtil.getScreenHeight();
        int centerX = width / 2;
        int centerY = height / 2 + 180;
        butterflyClusterController.launch(width, height, centerX, centerY, bitmap);
    }

    /**
     * Make a fireworks emitter.
     */
    public void makeFireworksEmitter() {
        // Builds a band that spans the full width, starts 120dp from the top and is one third of
        // the screen high. For example, at a density of 3 on a 1920-high screen the band runs from
        // y = 360 to y = 1000.
        Rect firstRegion = new Rect();
        int topOfScreen = DisplayUtil.dpToPx(120f);
        firstRegion.left = 0;
        // Since left is 0, right equals the screen width.
        firstRegion.right = DisplayUtil.getScreenWidth() - firstRegion.left;
        firstRegion.top = topOfScreen;
        firstRegion.bottom = firstRegion.top + DisplayUtil.getScreenHeight() / 3; // roughly 1/3 of screen height
        FireworkEffect effect = new FireworkEffect(16.0f, 0.5f, firstRegion);
        effect.setAnimationHandler(libgdxAnimationHandler);
        fireworksEmitters.add(effect);
    }



}

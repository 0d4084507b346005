/*
 * Drives libGDX particle effects drawn through a SpriteBatch: a row of screen-wide flames, three
 * kinds of gift firework, a heart fountain and a timed run of textured fireworks. Each effect is
 * loaded once as a prototype and handed out through a ParticleEffectPool. The fire methods obtain
 * a pooled copy, start it and add it to one of two shared arrays. present draws both arrays each
 * frame and frees finished effects back to their pools. Assets load lazily on the first update, so
 * fire calls made before that do nothing. Adding to an array and drawing it both take that array's
 * own lock, while stop requests are flags that present acts on during the next frame.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.lorrarex.kratos.util.DisplayUtil;

import java.util.Random;

public final class GdxParticleAnimation implements AnimationInterface {

    private int screenWidth;
    private int screenHeight;
    /**
     * Set by init and cleared by disposeGL; while it is false, the next update reloads every
     * effect and rebuilds the pools and arrays.
     */
    boolean inited = false;
    // Long Fire.
    private ParticleEffect longFireEffect;
    /**
     * Live screen-wide flame effects, guarded by synchronizing on this array.
     */
    private Array<ParticleEffectPool.PooledEffect> longFireEffects;
    private ParticleEffectPool longFireEffectPool;
    /**
     * Volatile request from stopScreenWidthFire; present frees every flame and resets it under the
     * array lock.
     */
    private volatile boolean stopLongFireEffect;
    // Fire
    private ParticleEffect fireworkA;
    private ParticleEffectPool fireworkAPool;
    private ParticleEffect fireworkB;
    private ParticleEffectPool fireworkBPool;
    private ParticleEffect fireworkC;
    private ParticleEffectPool fireworkCPool;
    private ParticleEffect heartFountain;
    private ParticleEffectPool heartFountainPool;
    /**
     * Holds every live effect from the A, B, C, heart fountain and king pools; drawn and appended
     * under its own lock.
     */
    private Array<ParticleEffectPool.PooledEffect> fireworkList;
    // King Fire
    private ParticleEffect kingFirework;
    private ParticleEffectPool kingFireworkPool;
    private Texture[] kingFireworkTextures;
    /**
     * Minimum wall-clock seconds between king fireworks, measured with System.nanoTime against
     * lastKingFireTime.
     */
    private float kingFireworkStep = 0.5f;
    /**
     * Length of a king-firework run in summed frame time; kingFireworkLive counts up to it from
     * deltaTime.
     */
    private float kingFireworkMaxLive = 3f;
    /**
     * Starts at 0, so present counts it up to the maximum even before textures exist, but nothing
     * fires without textures.
     */
    private float kingFireworkLive;
    private long lastKingFireTime;
    private Random random = new Random();

    // 初始化
    private final void init() {
        // The cached screen size is used only to place king fireworks; the flame row reads
        // Gdx.graphics.getWidth when it is called.
        screenHeight = DisplayUtil.screenHeight();
        screenWidth = DisplayUtil.screenWidth();
        // 屏幕飞火
        longFireEffect = new ParticleEffect();
        longFireEffect.load(Gdx.files.internal("gparticles/longfire.p"), Gdx.files.internal("gparticles"));
        longFireEffects = new Array<>();
        // Starts empty and keeps up to 300 freed flames for reuse, since one start call can obtain
        // several.
        longFireEffectPool = new ParticleEffectPool(longFireEffect, 0, 300);
        // 礼物烟花粒子
        fireworkList = new Array<>();
        // 礼物烟花A粒子
        fireworkA = new ParticleEffect();
        fireworkA.load(Gdx.files.internal("gparticles/fireworks_a.p"), Gdx.files.internal("gparticles"));
        // The other pools start with one instance and keep up to ten freed ones; obtain still
        // creates new effects beyond that.
        fireworkAPool = new ParticleEffectPool(fireworkA, 1, 10);
        // 礼物烟花B粒子
        fireworkB = new ParticleEffect();
        fireworkB.load(Gdx.files.internal("gparticles/fireworks_b.p"), Gdx.files.internal("gparticles"));
        fireworkBPool = new ParticleEffectPool(fireworkB, 1, 10);
        // 礼物烟花C粒子
        fireworkC = new ParticleEffect();
        fireworkC.load(Gdx.files.internal("gparticles/fireworks_c.p"), Gdx.files.internal("gparticles"));
        fireworkCPool = new ParticleEffectPool(fireworkC, 1, 10);
        // 礼物心心
        heartFountain = new ParticleEffect();
        heartFountain.load(Gdx.files.internal("gparticles/heart_fountain.p"), Gdx.files.internal("gparticles"));
        heartFountainPool = new ParticleEffectPool(heartFountain, 1, 10);
        // 庄园的礼物烟花
        kingFirework = new ParticleEffect();
        kingFirework.load(Gdx.files.internal("gparticles/fireworks_b_king.p"), Gdx.files.internal("gparticles"));
        kingFireworkPool = new ParticleEffectPool(kingFirework, 1, 10);
        // Set only after every load returns, so a load that throws leaves init to run again on the
        // next update.
        inited = true;
    }

    /**
     * Only performs the lazy asset load; particles advance in present, which draws with its own
     * deltaTime.
     */
    @Override
    public final void update(float deltaTime) {
        if (!inited) init();
    }

    public final void present(SpriteBatch batch, float deltaTime) {
        // A pending stopAndClear frees every live effect and skips drawing and king-firework
        // scheduling for this frame.
        if (stopAndClear) {
            processStopAndClear();
        } else {
            // 庄园烟花
            if (kingFireworkLive < kingFireworkMaxLive) {
                // Run length counts frame time while the gap between shots uses wall time. After
                // fireKingCarFirework, a shot goes out on the first frame more than 0.5 s later,
                // then about every 0.5 s until 3 s of deltaTime add up: roughly five or six shots.
                kingFireworkLive += deltaTime;
                if (kingFireworkTextures != null && kingFireworkTextures.length > 0) {
                    if ((System.nanoTime() - lastKingFireTime) / 1000000000f > kingFireworkStep) {
                        // Positions fall in the middle half of the width and from half to
                        // five-sixths of the height. With 1080 x 1920, x runs from 270 to 809 and
                        // y from 960 to 1599.
                        fireBKingFirework(screenWidth / 4 + random.nextInt(screenWidth / 2), screenHeight / 2 + random.nextInt(screenHeight / 3), kingFireworkTextures[random.nextInt(kingFireworkTextures.length)]);
                        // Taken after firing, so the next shot waits a full step from now.
                        lastKingFireTime = System.nanoTime();
                    }
                }
            }
            // 屏幕火焰
            if (longFireEffects != null) {
                synchronized (longFireEffects) {
                    // Start calls wait on this lock, so any flames they add land after the clear
                    // and survive it.
                    if (stopLongFireEffect) {
                        for (int a = longFireEffects.size - 1; a >= 0; a--) {
                            ParticleEffectPool.PooledEffect effect = longFireEffects.get(a);
                            effect.free();
                        }
                        longFireEffects.clear();
                        stopLongFireEffect = false;
                    } else {
                        presentEffectArray(longFireEffects, batch, deltaTime);
                    }
                }
            }
            // 礼物烟花
            if (fireworkList != null) {
                synchronized (fireworkList) {
                    presentEffectArray(fireworkList, batch, deltaTime);
                }
            }
        }
    }

    @Override
    public final void present(Canvas canvas, float deltaTime) {
        // 暂无绘制流程
    }

    @Override
    public final void clearDrawingAnimation() {
        // 暂无绘制流程
    }

    private boolean stopAndClear = false;

    @Override
    public final void stopAndClear() {
        stopAndClear = true;
    }

    /**
     * Runs from present on the frame after stopAndClear. It frees both arrays back to their pools
     * but leaves the king-firework timing and the flame stop flag untouched, so a king-firework
     * run still in progress keeps firing afterwards.
     */
    private final void processStopAndClear() {
        if (stopAndClear) {
            if (longFireEffects != null) {
                for (ParticleEffectPool.PooledEffect effect : longFireEffects) {
                    if (effect != null) effect.free();
                }
                longFireEffects.clear();
            }
            if (fireworkList != null) {
                for (ParticleEffectPool.PooledEffect effect : fireworkList) {
                    if (effect != null) effect.free();
                }
                fireworkList.clear();
            }
            stopAndClear = false;
        }
    }

    /**
     * Disposes only the six prototype effects and clears inited, so the next update loads fresh
     * assets and replaces the pools and arrays. Textures passed in by callers are not disposed
     * here.
     */
    public final void disposeGL() {
        if (longFireEffect != null) longFireEffect.dispose();
        if (fireworkA != null) fireworkA.dispose();
        if (fireworkB != null) fireworkB.dispose();
        if (fireworkC != null) fireworkC.dispose();
        if (heartFountain != null) heartFountain.dispose();
        if (kingFirework != null) kingFirework.dispose();
        inited = false;
    }


    /**
     * 屏幕飞火
     */
    public final void startScreenWidthFire(float fx, float fy) {
        // One emitter every 400 px from fx to the right edge, plus one more. Example: a width of
        // 1080 and fx of 100 give 980/400 + 1 = 3 emitters, at x = 100, 500 and 900. Calling this
        // before init does nothing.
        if (longFireEffectPool == null || longFireEffects == null) return;
        // When fx is at or past the width, integer division toward zero still gives one emitter
        // for fx up to 399 px beyond it. With a width of 1080, fx of 1479 yields one emitter and
        // fx of 1480 yields none.
        int i = (Gdx.graphics.getWidth() - (int) fx) / (int) 400.0F + 1;
        for (int a = 0; a < i; a++) {
            ParticleEffectPool.PooledEffect effect = longFireEffectPool.obtain();
            effect.setPosition(a * 400.0F + fx, fy);
            effect.start();
            effect.getBoundingBox().getWidth();
            // Added under the same lock on longFireEffects as the iteration in present.
            synchronized (longFireEffects) {
                longFireEffects.add(effect);
            }
        }
        // Because the flag is cleared here, a start made after a stop but before the next frame
        // cancels that stop, and the older flames keep drawing.
        stopLongFireEffect = false;
    }

    /**
     * 关闭屏幕飞火
     */
    public final void stopScreenWidthFire() {
        stopLongFireEffect = true;
    }

    /**
     * 烟花A
     */
    public final void fireFireworkA(float fx, float fy) {
        // Before init the pool is null and the call does nothing. The copy is positioned and
        // started before present can see it.
        if (fireworkAPool != null) {
            ParticleEffectPool.PooledEffect effect = fireworkAPool.obtain();
            if (effect != null && fireworkList != null) {
                effect.setPosition(fx, fy);
                effect.start();
                synchronized (fireworkList) {
                    fireworkList.add(effect);
                }
            }
        }
    }

    /**
     * 烟花B
     */
    public final void fireFireworkB(float fx, float fy) {
        // Same flow as fireFireworkA, using the B pool.
        if (fireworkBPool != null) {
            ParticleEffectPool.PooledEffect effect = fireworkBPool.obtain();
            if (effect != null && fireworkList != null) {
                effect.setPosition(fx, fy);
                effect.start();
                synchronized (fireworkList) {
                    fireworkList.add(effect);
                }
            }
        }
    }

    /**
     * 庄园烟花
     */
    public final void fireKingCarFirework(Texture[] textures) {
        // A null or empty array is ignored and leaves any current run as it is. Otherwise the run
        // restarts: live time returns to zero, and the first shot waits one step from now.
        if (textures != null && textures.length >= 1) {
            kingFireworkTextures = textures;
            kingFireworkLive = 0f;
            lastKingFireTime = System.nanoTime();
        }
    }

    /**
     * 关闭庄园烟花
     */
    public final void stopKingCarFirework() {
        // Ends scheduling only; king fireworks already in fireworkList play on until they
        // complete.
        kingFireworkLive = kingFireworkMaxLive;
    }

    /**
     * 庄园烟花
     */
    public final void fireBKingFirework(float fx, float fy, Texture texture) {
        // Called by present for each scheduled shot, and also usable for a single shot.
        if (kingFireworkPool != null && texture != null) {
            ParticleEffectPool.PooledEffect effect = kingFireworkPool.obtain();
            if (effect != null && fireworkList != null) {
                // Every emitter of the pooled copy gets a new Sprite over the given texture, which
                // a reused copy keeps until its next launch. This method does not dispose the
                // texture.
                for (ParticleEmitter emitter : effect.getEmitters()) {
                    emitter.setSprite(new Sprite(texture));
                }
                effect.setPosition(fx, fy);
                effect.start();
                synchronized (fireworkList) {
                    fireworkList.add(effect);
                }
            }
        }
    }

    /**
     * 烟花C
     */
    public final void fireFireworkC(float fx, float fy) {
        // Same flow as fireFireworkA, using the C pool.
        if (fireworkCPool != null) {
            ParticleEffectPool.PooledEffect effect = fireworkCPool.obtain();
            if (effect != null && fireworkList != null) {
                effect.setPosition(fx, fy);
                effect.start();
                synchronized (fireworkList) {
                    fireworkList.add(effect);
                }
            }
        }
    }

    /**
     * 心心
     *
     * @param heartBitmap 不为空时用作粒子贴图
     */
    public final void fireHeartFountain(float fx, float fy, Bitmap heartBitmap) {
        if (heartFountainPool != null) {
            ParticleEffectPool.PooledEffect effect = heartFountainPool.obtain();
            if (effect != null && fireworkList != null) {
                if (heartBitmap != null) {
                    // A new texture is made for every call that supplies a bitmap. The pooled effect
                    // keeps it until it is handed out here again, so the texture an earlier call gave
                    // it is disposed then; the prototype's own image is left to disposeGL.
                    Texture texture = LibgdxUtils.bitmap2Texture(heartBitmap);
                    Sprite particleSprite = new Sprite(texture);
                    Texture previous = effect.getEmitters().first().getSprite().getTexture();
                    // Only the first emitter is checked, since the loop below gives every emitter
                    // the same sprite.
                    if (previous != heartFountain.getEmitters().first().getSprite().getTexture()) previous.dispose();
                    for (ParticleEmitter emitter : effect.getEmitters()) {
                        emitter.setSprite(particleSprite);
                    }
                }
                effect.setPosition(fx, fy);
                effect.start();
                synchronized (fireworkList) {
                    fireworkList.add(effect);
                }
            }
        }
    }

    /**
     * 迭代粒子数组
     */
    private static final void presentEffectArray(Array<ParticleEffectPool.PooledEffect> effects, SpriteBatch batch, float deltaTime) {
        // Walks from the end so that removeIndex does not shift entries not yet visited. Each
        // effect is advanced and drawn by draw(batch, deltaTime), then freed back to its own pool
        // once complete. Callers hold the array's lock.
        if (effects != null) {
            for (int i = effects.size - 1; i >= 0; i--) {
                ParticleEffectPool.PooledEffect effect = effects.get(i);
                if (effect != null) {
                    effect.draw(batch, deltaTime);
                    // 移除已完成的效果
                    if (effect.isComplete()) {
                        effect.free();
                        effects.removeIndex(i);
                    }
                } else {
                    // 释放无效的效果
                    effects.removeIndex(i);
                }
            }
        }
    }
}

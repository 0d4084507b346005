/*
 * Owns a fixed set of ten libgdx animations and drives them as a libgdx application. The
 * constructor builds each animation, create() allocates the shared SpriteBatch and records the
 * screen size, and render() clears the surface, updates every animation, then presents each one
 * inside a single batch begin/end pair. Public methods forward starts and stops to the matching
 * animation, and stopAllNow sends stopAndClear to all ten. dispose releases the batch, the diamond
 * texture and each animation's GL resources. Four animations receive this handler so they can call
 * back into it.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.SlotStartEvent;
import com.lorrarex.kratos.view.customview.periscope.FastPeriscopeView;

public class LibgdxAnimationHandler extends ApplicationAdapter {
    /**
     * Static fields, overwritten each time create() runs, so they hold the size of the most
     * recently created GL surface.
     */
    public static int screen_width;
    public static int screen_height;

    //爱心动画
    HeartAnimation heartAnimation;
    //彩蛋动画
    ColorEggAnimation colorEggAnimation;
    KingColorEggAnimation kingColorEggAnimation;

    RouletteAnimation rouletteAnimation;
    //幸运一壶两只动画
    OneArmBanditAnimation oneArmBanditAnimation;
    //主题花动画
    ThemeFlowerAnimation themeFlowerAnimation;

    FireCarAnimation fireCarAnimation;
    GdxParticleAnimation gdxParticleAnimation;
    MusicBoxAnimation musicBoxAnimation;
    NewColorEggAnimation newColorEggAnimation;
    FastPeriscopeView fastPeriscopeView;

    /**
     * FPSLogger writes to the log at most about once per second, however often render calls log().
     */
    FPSLogger fps=new FPSLogger();
    SpriteBatch batch;
    Texture img;
    Sprite demoSprite;

    /**
     * The animation objects exist from construction, so the forwarding methods work before
     * create(). GL objects such as the batch and texture are only made in create().
     */
    public LibgdxAnimationHandler(){
        init();
    }


    public final GdxParticleAnimation getGdxParticleAnimation() {
        return gdxParticleAnimation;
    }

    @Override
    public void create() {
        try {
            // One batch with room for 4000 sprites per flush, shared by every animation's present
            // call.
            batch = new SpriteBatch(4000);
            img = LibgdxUtils.bitmap2Texture(R.drawable.icon_diamond_small);
            demoSprite = new Sprite(img);
            demoSprite.setSize(0, 0);

            screen_height = Gdx.graphics.getHeight();
            screen_width = Gdx.graphics.getWidth();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setFastPeriscopeView(FastPeriscopeView fastPeriscopeView) {
        this.fastPeriscopeView = fastPeriscopeView;
    }

    public final FastPeriscopeView getFastPeriscopeView() {
        return fastPeriscopeView;
    }

    @Override
    public void render() {
        if (Gdx.gl != null) {
            // Clearing to fully transparent black each frame removes the previous frame, and areas
            // no animation draws on stay see-through.
            Gdx.gl.glClearColor(0, 0, 0, 0);
            // GL_COLOR_BUFFER_BIT
            Gdx.gl.glClear(16384);
        }
        // update runs before the batch begins, so each frame draws the state advanced by that same
        // frame.
        update();
        if (batch != null) {
            batch.begin();
        }
        present();
        if (batch != null) {
            batch.end();
        }
        if (this.fps != null && Gdx.app != null) {
            fps.log();
        }
    }

    @Override
    public void dispose() {
        // Frees each GL-backed member in turn. One exception skips all the releases after it and
        // is only logged.
        try {
            if (batch != null) {
                batch.dispose();
            }
            if (img != null) {
                img.dispose();
            }
            if(colorEggAnimation != null){
                colorEggAnimation.disposeGL();
            }
            if(kingColorEggAnimation != null){
                kingColorEggAnimation.disposeGL();
            }
            if(heartAnimation != null){
                heartAnimation.disposeGL();
            }
            if(fireCarAnimation != null){
                fireCarAnimation.disposeGL();
            }
            if(gdxParticleAnimation != null){
                gdxParticleAnimation.disposeGL();
            }
            if(musicBoxAnimation != null){
                musicBoxAnimation.disposeGL();
            }
            if(newColorEggAnimation != null){
                newColorEggAnimation.disposeGL();
            }
            if(rouletteAnimation != null){
                rouletteAnimation.disposeGL();
            }
            if(oneArmBanditAnimation != null){
                oneArmBanditAnimation.disposeGL();
            }
            if(themeFlowerAnimation != null){
                themeFlowerAnimation.disposeGL();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void init(){
        colorEggAnimation = new ColorEggAnimation();
        kingColorEggAnimation = new KingColorEggAnimation();
        newColorEggAnimation = new NewColorEggAnimation();
        heartAnimation = new HeartAnimation();
        fireCarAnimation = new FireCarAnimation();
        gdxParticleAnimation = new GdxParticleAnimation();
        musicBoxAnimation = new MusicBoxAnimation();
        rouletteAnimation = new RouletteAnimation();
        oneArmBanditAnimation = new OneArmBanditAnimation();
        themeFlowerAnimation = new ThemeFlowerAnimation();

        // Only these four animations get a back-reference to the handler.
        fireCarAnimation.setLibgdxAnimationHandler(this);
        musicBoxAnimation.setLibgdxAnimationHandler(this);
        newColorEggAnimation.setLibgdxAnimationHandler(this);
        kingColorEggAnimation.setLibgdxAnimationHandler(this);
    }

    /**
     * Forwards the drawable range to the heart animation only.
     */
    public void setDrawablesResIdList(int beginId,int size) {
        heartAnimation.setDrawablesResIdList(beginId,size);
    }

    private final void update() {
        if ( Gdx.graphics != null ) {//更新属性
            // All ten animations receive the same frame delta from Gdx.graphics.
            float deltaTime = Gdx.graphics.getDeltaTime();
            colorEggAnimation.update(deltaTime);
            kingColorEggAnimation.update(deltaTime);
            newColorEggAnimation.update(deltaTime);
            heartAnimation.update(deltaTime);
            fireCarAnimation.update(deltaTime);
            gdxParticleAnimation.update(deltaTime);
            musicBoxAnimation.update(deltaTime);
            rouletteAnimation.update(deltaTime);
            oneArmBanditAnimation.update(deltaTime);
            themeFlowerAnimation.update(deltaTime);
        }
    }

    private final void present(){
        if(Gdx.graphics != null && batch != null){
            float deltaTime = Gdx.graphics.getDeltaTime();
            // Call order sets the layering: heartAnimation is drawn first and lies underneath, and
            // gdxParticleAnimation is drawn last and on top.
            heartAnimation.present(batch, deltaTime);
            colorEggAnimation.present(batch, deltaTime);
            kingColorEggAnimation.present(batch, deltaTime);
            newColorEggAnimation.present(batch, deltaTime);
            fireCarAnimation.present(batch, deltaTime);
            musicBoxAnimation.present(batch, deltaTime);
            themeFlowerAnimation.present(batch, deltaTime);
            rouletteAnimation.present(batch, deltaTime);
            oneArmBanditAnimation.present(batch, deltaTime);
            gdxParticleAnimation.present(batch, deltaTime);
        }
    }

    public final void addSnowColorEgg(PropsShowData propsShowData){
       // Both egg variants go through newColorEggAnimation.makeColorEgg and differ only in the
       // second argument, 1 here and 0 in addColorEgg.
       this.newColorEggAnimation.makeColorEgg(propsShowData, 1);
    }

    public final void addColorEgg(PropsShowData propsShowData){
        this.newColorEggAnimation.makeColorEgg(propsShowData, 0);
    }

    public final void startKingColorEgg(PropsShowData propsShowData){
        kingColorEggAnimation.startKingColorEgg(propsShowData);
    }

    public final void stopKingColorEgg(){
        kingColorEggAnimation.stopKingColorEgg();
    }

    public final void addHeart(boolean isShow){
        heartAnimation.addHeart(isShow);
    }

    public final void addFireCar(PropsShowData propsShowData,GiftAnimationHandler handler){
        // The GiftAnimationHandler is passed through to the fire car together with the show data.
        fireCarAnimation.makeFireCar(propsShowData,handler);
    }

    public final void addMusicBox(PropsShowData propsShowData) {
        musicBoxAnimation.makeMusicBox(propsShowData);
    }

    public final void startRoulette(int prizeType, AnimationEndListener animationEndListener){
        rouletteAnimation.startRoulette(prizeType, animationEndListener);
    }

    public final void startThemeFlowerFly(Bitmap[] bitmaps, boolean repeat, float delayTime, float startX, float startY, float endX, float endY){
        themeFlowerAnimation.startThemeFlowerFly(bitmaps, repeat, delayTime, startX, startY, endX, endY);
    }

    public final void stopThemeFlowerFly(){
        // Stops the theme flower with the same stopAndClear request that stopAllNow sends.
        themeFlowerAnimation.stopAndClear();
    }
    /**
     * 开始幸运一壶两支的动画
     *
     * @param event 开始事件
     */
    public final void makeTigger(SlotStartEvent event) {
        oneArmBanditAnimation.makeTiger(event);
    }

    public final void makeColorEgg(Bitmap[] frames, boolean repeat, float fps){
        // Frame-based eggs go to colorEggAnimation, not kingColorEggAnimation, even though the
        // method called is named startKingColorEgg.
        colorEggAnimation.startKingColorEgg(frames, repeat, fps);
    }

    /**
     * 停止所有动画
     */
    public final void stopAllNow(){
        // Each animation only receives a stopAndClear request here, and when the clearing happens
        // is up to that animation; KingGiftAnimation, for instance, defers it to its next draw.
        if(heartAnimation != null){
            heartAnimation.stopAndClear();
        }
        if(kingColorEggAnimation != null){
            kingColorEggAnimation.stopAndClear();
        }
        if(colorEggAnimation != null){
            colorEggAnimation.stopAndClear();
        }
        if(fireCarAnimation != null){
            fireCarAnimation.stopAndClear();
        }
        if(newColorEggAnimation != null){
            newColorEggAnimation.stopAndClear();
        }
        if(musicBoxAnimation != null){
            musicBoxAnimation.stopAndClear();
        }
        if(gdxParticleAnimation != null){
            gdxParticleAnimation.stopAndClear();
        }
        if(rouletteAnimation != null){
            rouletteAnimation.stopAndClear();
        }
        if(oneArmBanditAnimation != null){
            oneArmBanditAnimation.stopAndClear();
        }
        if(themeFlowerAnimation != null){
            themeFlowerAnimation.stopAndClear();
        }
    }

}

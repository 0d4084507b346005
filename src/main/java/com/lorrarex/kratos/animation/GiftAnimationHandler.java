/*
 * Keeps at most one animation object per gift animation type, keyed by the type's integer value,
 * and passes every lifecycle call on to each of them. Each add or make method fetches its type
 * through putAnim, which creates the animation on first use through the createAnim switch. It then
 * casts the result to the class that switch builds, so it can hand the gift data on. Animations
 * exist only once requested, so update, present and the clear calls reach only types asked for at
 * least once. The NONE animation also receives the particle and libGDX handlers through the two
 * setters.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.SparseArray;

import com.lorrarex.kratos.data.api.socket.response.OpenBoxResponse;
import com.lorrarex.kratos.util.DisplayUtil;

public class GiftAnimationHandler {

    /**
     * Keyed by GiftAnimType.getValue(). Created in the constructor, and again in addAnim if it is
     * ever null.
     */
    private SparseArray<AnimationInterface> giftAnims;

    public GiftAnimationHandler() {
        init();
    }

    private void init() {
        giftAnims = new SparseArray<>();
    }

    /**
     * Visits each stored animation in ascending key order, skipping null values.
     */
    public void clearDrawingAnimation() {
        if (giftAnims != null) {
            for (int i = 0; i < giftAnims.size(); i++) {
                int key = giftAnims.keyAt(i);
                AnimationInterface anim = giftAnims.get(key);
                if (anim != null) {
                    anim.clearDrawingAnimation();
                }
            }
        }
    }

    /**
     * Forwards the stop request only; entries stay in the map, so later gifts reuse the same
     * instances.
     */
    public final void stopAndClear() {
        if (giftAnims != null) {
            for (int i = 0; i < giftAnims.size(); i++) {
                int key = giftAnims.keyAt(i);
                AnimationInterface anim = giftAnims.get(key);
                if (anim != null) {
                    anim.stopAndClear();
                }
            }
        }
    }

    /**
     * Passes deltaTime unchanged to each animation created so far.
     */
    public final void update(float deltaTime) {
        if (giftAnims != null) {
            for (int i = 0; i < giftAnims.size(); i++) {
                int key = giftAnims.keyAt(i);
                AnimationInterface anim = giftAnims.get(key);
                if (anim != null) {
                    anim.update(deltaTime);
                }
            }
        }
    }

    /**
     * Draws in ascending key order, so an animation with a higher type value is painted over lower
     * ones.
     */
    public final void present(Canvas canvas, float deltaTime) {
        if (giftAnims != null) {
            for (int i = 0; i < giftAnims.size(); i++) {
                int key = giftAnims.keyAt(i);
                AnimationInterface anim = giftAnims.get(key);
                if (anim != null) {
                    anim.present(canvas, deltaTime);
                }
            }
        }
    }

    /**
     * SparseArray.put replaces any animation already stored under the key.
     */
    private void addAnim(int key, AnimationInterface anim) {
        if (giftAnims == null) {
            giftAnims = new SparseArray<>();
        }
        giftAnims.put(key, anim);
    }

    /**
     * Null when the map is null or the key is absent.
     */
    private AnimationInterface getAnim(int key) {
        AnimationInterface anim = null;
        if (giftAnims != null) {
            anim = giftAnims.get(key);
        }
        return anim;
    }

    /**
     * Get-or-create: returns the stored instance for the type's value, or builds one and stores
     * it. A type that createAnim has no case for yields null and nothing is stored, so the same
     * miss repeats on every call.
     */
    private AnimationInterface putAnim(ShowGiftsQuery.GiftAnimType key) {
        AnimationInterface anim = getAnim(key.getValue());
        if (anim == null) {
            anim = createAnim(key);
            if (anim != null) {
                addAnim(key.getValue(), anim);
            }
        }
        return anim;
    }

    private AnimationInterface createAnim(ShowGiftsQuery.GiftAnimType key) {
        AnimationInterface anim = null;
        // CURVE, BOAT, SHIP and BUGGATI_VEYRON all build a LuxuryAnimation, but each key gets its
        // own instance in the map; any other type with no case leaves anim null.
        switch (key) {
            case DOWN:
                anim = new BagAnimation();
                break;
            case CURVE:
            case BOAT:
            case SHIP:
            case BUGGATI_VEYRON:
                anim = new LuxuryAnimation();
                break;
            case PLANE:
                anim = new PlaneAnimation();
                break;
            case NONE:
                anim = new ShowRecGiftsAnimation();
                break;
            case TITLE_ANIM:
                anim = new TitleAnimation();
                break;
            case MUSIC_LOVE_TITLE:
                anim = new MusicLoveAnimation();
                break;
            case MUSIC_LOVE:
                anim = new MusicWithYouAnimation();
                break;
            case KING_GIFT:
                anim = new KingGiftAnimation();
                break;
            case LOVING_GUARDIAN:
                anim = new LoveGuardianAnimation();
                break;
            case ZHONGQING_TITLE:
                anim = new ZhongQingTitleAnimation();
                break;
            case SUPER_CAR_TITLE:
                anim = new SuperCarTitleAnimation();
                break;
            case BOX:
                anim = new BoxAnimation();
                break;
            case NORMAL_GIFT:
                anim = new CenterShowAnimation();
                break;
        }
        return anim;
    }

    final void addCenterShowGift(PropsShowData data, float x, float y) {
        // NORMAL_GIFT maps to CenterShowAnimation in createAnim.
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.NORMAL_GIFT);
        // The cast holds because putAnim only ever stores the class createAnim builds for the key.
        if (anim != null) {
            ((CenterShowAnimation) anim).makeCenterShow(data, x, y);
        }
    }

    public void addBag(PropsShowData data) {
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.DOWN);
        if (anim != null) {
            ((BagAnimation) anim).makeBag(data);
        }
    }

    public void addCar(PropsShowData data, String name, boolean only) {
        // Always uses the SHIP slot, so every car goes through one LuxuryAnimation instance, which
        // also receives this handler.
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.SHIP);
        if (anim != null) {
            ((LuxuryAnimation) anim).makeCar(data, name, only, this);
        }
    }

    public void showRecGift(PropsShowData data) {
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.NONE);
        if (anim != null) {
            ((ShowRecGiftsAnimation) anim).showRecGift(data);
        }
    }

    public void addPlane(PropsShowData data, String name, boolean only) {
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.PLANE);
        if (anim != null) {
            ((PlaneAnimation) anim).makePlane(data, name, only);
        }
    }

    /**
     * Uses the handler passed in, not the one stored by setParticleAnimationHandler.
     */
    public void makeTreasureBox(ParticleAnimationHandler particleAnimationHandler, OpenBoxResponse response) {
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.BOX);
        if (anim != null) {
            ((BoxAnimation)anim).makeTreasureBox(particleAnimationHandler, response);
        }
    }

    /**
     * Same as the overload below with a delay of 0.
     */
    public void makeSuperCarTitle(PropsShowData data, String nickName) {
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.SUPER_CAR_TITLE);
        if (anim != null) {
            ((SuperCarTitleAnimation)anim).makeSuperCarTitle(data, nickName, 0.0F);
        }
    }

    public void makeSuperCarTitle(PropsShowData data, String nickName, float delay) {
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.SUPER_CAR_TITLE);
        if (anim != null) {
            ((SuperCarTitleAnimation)anim).makeSuperCarTitle(data, nickName, delay);
        }
    }

    private ParticleAnimationHandler particleAnimationHandler;
    /**
     * Creates the NONE animation if needed, so the handler reaches it before any received gift is
     * shown; showRecGift and clearShowRecGiftAnim later use that same instance.
     */
    public final void setParticleAnimationHandler(ParticleAnimationHandler particleAnimationHandler) {
        this.particleAnimationHandler = particleAnimationHandler;
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.NONE);
        if (anim != null) {
            ((ShowRecGiftsAnimation) anim).setParticleAnimationHandler(this.particleAnimationHandler);
        }
    }

    private LibgdxAnimationHandler libgdxAnimationHandler;
    /**
     * Like the particle setter, this hands the libGDX handler to the shared NONE animation,
     * creating it if needed.
     */
    public final void setLibgdxAnimationHandler(LibgdxAnimationHandler libgdxAnimationHandler) {
        this.libgdxAnimationHandler = libgdxAnimationHandler;
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.NONE);
        if (anim != null) {
            ((ShowRecGiftsAnimation) anim).setLibgdxAnimationHandler(this.libgdxAnimationHandler);
        }
    }

    public void addKingGift(PropsShowData data, AnimationEndListener animationEndListener) {
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.KING_GIFT);
        if (anim != null) {
            ((KingGiftAnimation) anim).makeKingGift(data, animationEndListener);
        }
    }

    public void makeZhongQingTitle(PropsShowData data, AnimationEndListener animationEndListener) {
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.ZHONGQING_TITLE);
        if (anim != null) {
            ((ZhongQingTitleAnimation) anim).makeZhongQingTitle(data, animationEndListener);
        }
    }

    public void makeXing(Bitmap bitmap) {
        // Bypasses the map and does nothing until setParticleAnimationHandler has supplied a
        // handler.
        if (particleAnimationHandler != null) {
            particleAnimationHandler.makeRealHeart(bitmap);
        }
    }

    public void makeLoveGuardian(PropsShowData data, AnimationEndListener animationEndListener) {
        // This handler is passed along with the data and the end listener.
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.LOVING_GUARDIAN);
        if (anim != null) {
            ((LoveGuardianAnimation) anim).makeLoveGuardian(data, this, animationEndListener);
        }
    }

    public void addTitle(PropsShowData data) {
        // x is half the screen width and y is half the height less DisplayUtil.dp(110). On a 1080
        // x 1920 screen, x is 540 and y is 960 minus that amount.
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.TITLE_ANIM);
        if (anim != null) {
            ((TitleAnimation) anim).addTitle(data, DisplayUtil.screenWidth() / 2, DisplayUtil.screenHeight() / 2 - DisplayUtil.dp(110.0F));
        }
    }

    public void addMusicLove(PropsShowData data, AnimationEndListener animationEndListener) {
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.MUSIC_LOVE_TITLE);
        if (anim != null) {
            ((MusicLoveAnimation) anim).makeData(data, animationEndListener);
        }
    }

    public void addMusicWithYou(LibgdxAnimationHandler libgdxAnimationHandler, PropsShowData data, AnimationEndListener animationEndListener) {
        // The libGDX handler comes from the caller here; the stored field only feeds the NONE
        // animation.
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.MUSIC_LOVE);
        if (anim != null) {
            ((MusicWithYouAnimation) anim).makeData(libgdxAnimationHandler, data, animationEndListener);
        }
    }

    public void clearShowRecGiftAnim() {
        // Creates the NONE animation if it does not exist yet, then clears only its drawing.
        AnimationInterface anim = putAnim(ShowGiftsQuery.GiftAnimType.NONE);
        if (anim != null) {
            anim.clearDrawingAnimation();
        }
    }
}

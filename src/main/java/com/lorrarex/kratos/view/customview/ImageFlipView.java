/*
 * Flips between two stacked, masked images with a 3D rotation. The front view rotates out while
 * the back view rotates in from the opposite side. When the front animation ends, the two
 * references swap, so the next flip starts from the image now on show. showBitmap tracks the
 * bitmap that is, or is about to be, visible.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.view.animation.Rotate3dAnimation;

/**
 * 图片翻转控件
 */
public class ImageFlipView extends RelativeLayout {

    /**
     * Swapped at the end of each flip; frontImage always names the view currently on show.
     */
    private MaskImageView frontImage, backImage;
    private Bitmap showBitmap;

    public ImageFlipView(Context context) {
        super(context);
        initImages();
    }

    public ImageFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initImages();
    }

    private final void initImages() {
        frontImage = new MaskImageView(getContext());
        backImage = new MaskImageView(getContext());
        // Half-transparent black mask by default; setImageMaskColor changes it on both views.
        frontImage.setMaskColor(0x80000000);
        backImage.setMaskColor(0x80000000);
        frontImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frontImage);
        // Added last, so backImage sits above frontImage.
        addView(backImage);
    }

    public final void setImageMaskColor(int color){
        frontImage.setMaskColor(color);
        backImage.setMaskColor(color);
    }

    public final void setImageBitmap(Bitmap bitmap){
        frontImage.setImageBitmap(bitmap);
        showBitmap = bitmap;
    }

    public final void setImageResource(int drawableRes){
        frontImage.setImageResource(drawableRes);
        // Decodes a second copy of the resource just so getShowBitmap can return it.
        showBitmap = BitmapFactory.decodeResource(getResources(), drawableRes);
    }

    public final Bitmap getShowBitmap(){
        return showBitmap;
    }

    public final void flipTo(boolean isLeft2Right,Bitmap backRes){
        backImage.setImageBitmap(backRes);
        showBitmap = backRes;
        Animation frontAni = null,backAni = null;
        // Right-to-left: front turns 0 to 90 degrees while back turns -90 to 0, so both move the
        // same way.
        if(!isLeft2Right){
            frontAni = new Rotate3dAnimation(0, 90);
            backAni = new Rotate3dAnimation(-90, 0);
        }else{
            frontAni = new Rotate3dAnimation(0, -90);
            backAni = new Rotate3dAnimation(90, 0);
        }
        // Duration in milliseconds, shared by both halves so they finish together.
        int duration = 2000;
        frontAni.setDuration(duration);
        // fillAfter keeps the front view at 90 degrees, edge-on, once the flip is over.
        frontAni.setFillAfter(true);
        
        backAni.setDuration(duration);
        backAni.setFillAfter(true);
        
        frontImage.startAnimation(frontAni);
        backImage.startAnimation(backAni);
        
        frontAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                // 配置交换
                MaskImageView temp = backImage;
                backImage = frontImage;
                frontImage = temp;
            }
        });
    }

}

/*
 * Decodes animation sprite files into lists of bitmap frames, keyed by file path so a file decoded
 * once is reused. It also keeps, in order, the sprites that loaded successfully. loadFrames picks
 * the decoder from the sprite's ImageType, hands the frames to the sprite through initFrames and
 * only then records the sprite. clear resets the frame map and the sprite list together.
 */
package com.lorrarex.kratos.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.apng.ApngLoader;
import com.lorrarex.kratos.data.lcoal.StoryApngSprite;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 缓存帧
 */
public class FrameCache {


    /**
     * Sprites in the order they were loaded; a sprite loaded twice appears twice.
     */
    private final List<StoryApngSprite> materials;
    /**
     * Maps a path to its decoded frames. A hit skips decoding, and the stored list is shared by
     * every sprite with that path.
     */
    private Map<String, List<Bitmap>> bitmapCache;

    public FrameCache(){

        materials = new ArrayList<>();
        bitmapCache = new HashMap<>();

    }

    /**
     * 解析文件为 Bitmap 并缓存
     * @param sprite
     */
    public void loadFrames(StoryApngSprite sprite) {

        // A missing sprite, an empty path, or a path that is not an existing regular file ends the
        // call with nothing cached or recorded.
        final String path = sprite == null ? null : sprite.getPath();

        if(sprite == null || TextUtils.isEmpty(path)){
            return;
        }

        File file = new File(path);

        if (!file.exists() || !file.isFile()) {
            return;
        }

        List<Bitmap> bitmaps = null;

        if (sprite.getImageType() == StoryApngManager.ImageType.APNG) {

            if (bitmapCache.get(path) == null) {
                bitmaps = ApngLoader.loadFramesFromPath(KratosApplication.getAppContext(), sprite.getPath());
            }else{
                bitmaps = bitmapCache.get(path);
            }

        } else if (sprite.getImageType() == StoryApngManager.ImageType.GIF) {

            try {
                // The GifDrawable is opened even on a cache hit. An IOException leaves bitmaps
                // null, so the sprite is skipped at the emptiness check below.
                pl.droidsonroids.gif.GifDrawable gifDrawable = new pl.droidsonroids.gif.GifDrawable(file);
                if(bitmapCache.get(path) == null){
                    bitmaps = new ArrayList<>();
                    int count = gifDrawable.getNumberOfFrames();
                    for(int i = 0;i<count;i++){
                        bitmaps.add(gifDrawable.seekToFrameAndGet(i));
                    }
                }else{
                    bitmaps = bitmapCache.get(path);
                }
            } catch (IOException e) {

            }


        } else if (sprite.getImageType() == StoryApngManager.ImageType.PNG) {

            if (bitmapCache.get(path) == null) {
                bitmaps = new ArrayList<>();
                bitmaps.add(BitmapFactory.decodeFile(path));
            }else{
                bitmaps = bitmapCache.get(sprite.getPath());
            }

        }

        // Also covers ImageType.NONE and any other type, where no branch assigns a list.
        if (bitmaps == null || bitmaps.isEmpty()) return;

        bitmapCache.put(sprite.getPath(), bitmaps);
        sprite.initFrames(bitmaps);
        materials.add(sprite);

    }

    public void clear(){
        this.materials.clear();
        this.bitmapCache.clear();
    }

    public List<StoryApngSprite> getMaterials() {
        return materials;
    }

    public int size(){
        return materials == null?0:materials.size();
    }



}

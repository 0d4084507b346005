/*
 * Lazily created singleton that owns the shared FrameCache and finds which image file exists for a
 * numeric type. Each checker looks in StorageUtil.getImageDir() for a file named after the type
 * with a .png, .apng or .gif extension. getImageType tries the checkers in PNG, APNG, GIF order
 * and returns the ordinal of the first hit, so a PNG wins when several files exist.
 */
package com.lorrarex.kratos.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 动画图片管理器
 */
public class StoryApngManager {

    private static StoryApngManager instance;

    private final List<ImageChecker> checkers;
    private final FrameCache frameCache;

    private StoryApngManager(){
        this.checkers = new ArrayList<>();
        this.frameCache = new FrameCache();
        this.checkers.add(new StoryApngManager.PngChecker());
        this.checkers.add(new StoryApngManager.ApngChecker());
        this.checkers.add(new StoryApngManager.GifChecker());
    }

    public static StoryApngManager getInstance(){
        if(instance == null){
            instance = new StoryApngManager();
        }
        return instance;
    }


    /**
     * The ordinals are the integer codes that getImageType returns: PNG 0, APNG 1, GIF 2, NONE 3.
     * Reordering these constants changes those codes.
     */
    public enum ImageType {

        PNG,APNG,GIF,NONE

    }

    /**
     * Each checker returns NONE when its file is absent, so getImageType moves on to the next one.
     */
    private interface ImageChecker {

        ImageType check(int type);

    }

    private class PngChecker implements ImageChecker {

        @Override
        public ImageType check(int type) {

            String path = StorageUtil.getImageDir() + "/" + type + ".png";
            File file = new File(path);
            if (file.exists()) {
                return ImageType.PNG;
            }else{
                return ImageType.NONE;
            }

        }

    }

    private class ApngChecker implements ImageChecker {

        @Override
        public ImageType check(int type) {

            String path = StorageUtil.getImageDir() + "/" + type + ".apng";
            File file = new File(path);
            if (file.exists()) {
                return ImageType.APNG;
            }else{
                return ImageType.NONE;
            }

        }
    }

    private class GifChecker implements ImageChecker {

        @Override
        public ImageType check(int type) {

            String path = StorageUtil.getImageDir() + "/" + type + ".gif";
            File file = new File(path);
            if (file.exists()) {
                return ImageType.GIF;
            }else{
                return ImageType.NONE;
            }

        }
    }

    /**
     * The type is used only to build file names, and only file existence is checked, not content.
     * A file with the right name but another format still counts.
     */
    public int getImageType(int type){

        for(ImageChecker checker : checkers){
            ImageType imageType = checker.check(type);
            if(imageType != ImageType.NONE){
                return imageType.ordinal();
            }
        }

        return ImageType.NONE.ordinal();

    }

    public FrameCache getFrameCache() {
        return frameCache;
    }
}

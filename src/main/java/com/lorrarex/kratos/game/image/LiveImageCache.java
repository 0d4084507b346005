/*
 * Copies the bundled "live" asset folder into a fresh directory under the storage root, then
 * indexes the copied images as path lists for bets, dice animations and blue and purple light
 * effects. start() hands the work to TaskRunner through LiveImageInitTask, so loading runs off the
 * caller's thread. Each path is first registered with the shared GameBitmapCache through
 * refreshDiskCache and then added to its list. The getters return these lists, which stay empty
 * until loadAssets has filled them. Each dice animation combines every shared rolling frame with
 * one final face frame.
 */
package com.lorrarex.kratos.game.image;

import android.util.Log;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LiveImageCache {

    private static final String TAG = LiveImageCache.class.getSimpleName();
    private static LiveImageCache instance;
    /**
     * Set once by the static block below to the liveImages folder under StorageUtil.ROOT_PATH;
     * every loader builds its paths from it.
     */
    private static String imageDir = "";
    private GameBitmapCache bitmapCache;
    //投注图标
    private List<String> betImages = new ArrayList<>();

    //骰子图标
    private List<List<String>> diceImageArrays = new ArrayList<>(6);

    private List<String> blueLightImages = new ArrayList<>();
    private List<String> purpleLightImages = new ArrayList<>();

    static {
        // Runs once at class load, so the target folder exists before any instance copies into it.
        imageDir = StorageUtil.ROOT_PATH + "liveImages/";
        if (!StorageUtil.isFileExists(imageDir)) {
            new File(imageDir).mkdirs();
        }
    }


    private LiveImageCache(GameBitmapCache bitmapCache) {
        this.bitmapCache = bitmapCache;
    }

    /**
     * Lazy singleton guarded by the class lock; the bitmapCache argument is kept only from the
     * first call and ignored on later ones.
     */
    public synchronized static LiveImageCache getInstance(GameBitmapCache bitmapCache) {
        if (instance == null) {
            instance = new LiveImageCache(bitmapCache);
        }
        return instance;
    }

    public void start() {
        TaskRunner.execute(LiveImageInitTask.create(this));
    }


    /**
     * Deletes any earlier copy before copying, so the folder holds only the current assets. The
     * loaders run in a fixed order inside one try block: an exception in one is logged, and the
     * lists of the loaders after it stay unfilled.
     */
    final void loadAssets() {
        try {
            if (new File(imageDir).exists()) {
                StorageUtil.deleteDirectory(imageDir);
            }
            StorageUtil.copyAssets(KratosApplication.getAppContext(), "live", imageDir);
            loadDiceImages();
            loadBetImages();
            loadBlueLightImages();
            loadPurpleLightImages();
        } catch (Exception e) {
            Log.d("asset", Log.getStackTraceString(e));
        }
    }

    private void loadBetImages() {
        String[] betFiles = new File(imageDir + "bet").list();
        for (int i = 0; i < betFiles.length; i++) {
            String fileName = betFiles[i];
            // Skips the Android .nomedia marker, which is not an image; every other entry is
            // registered with the bitmap cache and then listed.
            if (".nomedia".equals(fileName)) {
                continue;
            }
            bitmapCache.refreshDiskCache(imageDir + "bet" + File.separator + fileName);
            betImages.add(imageDir + "bet" + File.separator + fileName);
        }
    }

    private void loadBlueLightImages() {
        String[] blueLightFiles = new File(imageDir + "bluelight").list();
        for (int i = 0; i < blueLightFiles.length; i++) {
            String fileName = blueLightFiles[i];
            if (".nomedia".equals(fileName)) {
                continue;
            }
            bitmapCache.refreshDiskCache(imageDir + "bluelight" + File.separator + fileName);
            blueLightImages.add(imageDir + "bluelight" + File.separator + fileName);
        }
    }

    private void loadPurpleLightImages() {
        String[] purpleLightFiles = new File(imageDir + "purplelight").list();
        for (int i = 0; i < purpleLightFiles.length; i++) {
            String fileName = purpleLightFiles[i];
            if (".nomedia".equals(fileName)) {
                continue;
            }
            bitmapCache.refreshDiskCache(imageDir + "purplelight" + File.separator + fileName);
            purpleLightImages.add(imageDir + "purplelight" + File.separator + fileName);
        }
    }

    /**
     * Splits PNG names: those with an underscore after the first character are shared rolling
     * frames, and the rest are final faces. One list is built per face, holding all rolling frames
     * followed by face index+1; for example, 4 rolling frames and 6 faces give 6 lists of 5 paths.
     */
    private void loadDiceImages() {
        List<String> files = listFiles(imageDir + "dice");
        List<String> subFrames = new ArrayList<>();
        List<String> lastFrames = new ArrayList<>();
        for (String fileName : files) {
            if (fileName.endsWith(".png")) {
                if (fileName.indexOf('_') > 0) {
                    subFrames.add(imageDir + "dice/" + fileName);
                } else {
                    lastFrames.add(imageDir + "dice/" + fileName);
                }
            }
        }

        Log.d(TAG, "sub frames: " + subFrames.size() + subFrames);
        Log.d(TAG, "last frames: " + lastFrames.size() + lastFrames);

        for (int index = 0; index < lastFrames.size(); index++) {
            List<String> diceImageArray = new ArrayList<>();
            diceImageArray.addAll(subFrames);
            diceImageArray.add(findDiceFrame(index + 1, lastFrames));
            diceImageArrays.add(diceImageArray);
            Log.d(TAG, "diceimagearray : " + index + diceImageArray);
        }

        Log.d(TAG, "diceimagearray size: " + diceImageArrays.size());

    }

    /**
     * Takes the first path containing "dice" immediately followed by i, at any position past 0;
     * for i = 3 a path such as .../dice/dice3.png qualifies. Returns an empty string when nothing
     * matches, and that string becomes the last entry of that face's list.
     */
    private String findDiceFrame(int i, List<String> lastFrames) {
        for (String lastFrame : lastFrames) {
            if (lastFrame.indexOf("dice" + i) > 0) {
                return lastFrame;
            }
        }
        Log.w(TAG, "not found: " + i + " with :" + lastFrames);
        return "";
    }

    /**
     * Returns an empty list rather than null for a missing folder, so loadDiceImages then builds
     * no dice lists.
     */
    private List<String> listFiles(String path) {
        File dir = new File(path);
        if (dir.exists() && dir.isDirectory()) {
            return Arrays.asList(dir.list());
        } else {
            Log.w(TAG, "expect directory :" + path);
            return Collections.emptyList();
        }
    }

    /**
     * Returns the internal list itself, so callers see entries as loading adds them.
     */
    public List<String> getBetImages() {
        return betImages;
    }

    /**
     * value is 1-based: value 1 reads index 0, and any value outside 1 to the number of faces
     * found throws IndexOutOfBoundsException.
     */
    public List<String> getDiceFrames(int value) {
        return diceImageArrays.get(value - 1);
    }

    public List<String> getBlueLightImages() {
        return blueLightImages;
    }

    public List<String> getPurpleLightImages() {
        return purpleLightImages;
    }
}

/*
 * Loads gift animations and their sounds for playback. Each request carries a PropsShowData. When
 * the chosen animation url is empty, processData fetches the bonus image as a single bitmap.
 * Otherwise it makes sure the animation zip is downloaded and unpacked under the gift directory,
 * decodes the frames, and reads a frame interval from the folder name. processMusic then picks a
 * sound, and init passes everything to OnProcessFinish before clearing the shared sound. The
 * callback runs on whatever thread did the work, and downLoadGifts pre-fetches with reDown true
 * and no callback, so it only fills the disk cache.
 */
package com.lorrarex.kratos.animation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.AudioPlayTask;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.GiftNow;
import com.lorrarex.kratos.data.api.response.Prop;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.util.ZipUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProcessGiftUtils {
    private static ProcessGiftUtils processGiftUtils;
    /**
     * The sound picked for the current delivery, set just before init and cleared by init after
     * the callback. processData is synchronized, so within that method one request's sound cannot
     * mix with another's.
     */
    private AudioPlayTask soundEntity;
    /**
     * Holds 1 divided by the last number taken from a gift folder name. For example "_25" gives
     * 0.04. It keeps its previous value when a folder name has no such number.
     */
    private float fps;

    /**
     * 获取实例
     */
    public static ProcessGiftUtils getInstance() {
        if (processGiftUtils == null) {
            processGiftUtils = new ProcessGiftUtils();
        }
        return processGiftUtils;
    }

    /**
     * Runs on TaskRunner using data.sanimate with reDown false, so an already unpacked animation
     * is still delivered.
     */
    protected void processData(int type, PropsShowData data, OnProcessFinish onProcessFinish) {
        TaskRunner.execute(() -> {
            processData(data.sanimate, data, onProcessFinish, false);
        });
    }

    /**
     * Gifts of type 1 are skipped. No call here passes a callback, so the results are only stored
     * on disk.
     */
    public void downLoadGifts(List<Prop> gifts) {
        TaskRunner.execute(() -> {
            if (gifts != null) {
                try {
                    for (Prop gift : gifts) {
                        // A null gift or null props list ends the whole pass through return, so
                        // the later gifts are not fetched.
                        if (gift != null && gift.props != null) {
                            if (gift.type != 1) {
                                for (GiftNow props : gift.props) {
                                    PropsShowData data = new PropsShowData();
                                    data.setSanimate(props.animateUrl);
                                    data.setAudio(props.audio);
                                    data.setSublimate(props.subAnimateUrl);
                                    data.setType(props.specialType);
                                    if (gift.type == 2) {
                                        DisplayUtil.dip2px(140.0F);
                                        data.setBonusImageUrl(props.getSpecialPicture());
                                        // processData reads bonusImageUrl only when the chosen
                                        // animation url is empty, so the picture set here is
                                        // fetched only in that case.
                                        processData(data.sanimate, data, null, true);
                                    } else if (gift.type == 3) {
                                        DisplayUtil.dip2px(140.0F);
                                        data.setBonusImageUrl(props.getBigPictureUri());
                                        // specialType 2 swaps in the special picture, and 3
                                        // fetches only the main animation. Types 4 to 7 fetch the
                                        // sub-animation first and then the main one; other values
                                        // do nothing.
                                        switch (props.specialType) {
                                            case 2:
                                                data.setBonusImageUrl(props.getSpecialPicture());
                                                processData(data.sanimate, data, null, true);
                                                break;
                                            case 3:
                                                processData(data.sanimate, data, null, true);
                                                break;
                                            case 4:
                                            case 6:
                                            case 7:
                                                DisplayUtil.dip2px(100.0F);
                                                processData(data.sublimate, data, null, true);
                                                processData(data.sanimate, data, null, true);
                                                break;
                                            case 5:
                                                DisplayUtil.dip2px(180.0F);
                                                DisplayUtil.dip2px(100.0F);
                                                processData(data.sublimate, data, null, true);
                                                processData(data.sanimate, data, null, true);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }else {
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same as the other overload, but the caller chooses which url to resolve.
     */
    protected void processData(int type, String url, PropsShowData data, OnProcessFinish onProcessFinish) {
        TaskRunner.execute(() -> {
            processData(url, data, onProcessFinish, false);
        });
    }

    /**
     * Takes one of three paths. An empty url fetches the bonus bitmap, and an unpacked folder is
     * delivered unless reDown is set. Anything else is downloaded and unzipped first.
     */
    protected synchronized void processData(String url, PropsShowData data, OnProcessFinish onProcessFinish, boolean reDown) {
        if (data != null) {
            try {
                if (TextUtils.isEmpty(url)) {
                    soundEntity = processMusic(data.getAudio(), data.type);
                    downloadBitmap(data, data.bonusImageUrl, onProcessFinish);
                } else {
                    String substring = DisplayUtil.getFileName(url);
                    // The folder takes its name from the url's file name, and the zip is saved
                    // beside it as that name plus ".zip".
                    String root = StorageUtil.GIFT_DIR + File.separator + substring;
                    if (StorageUtil.exists(root)) {
                        // With reDown true an existing folder is left as it is and no callback
                        // fires.
                        if (!reDown) {
                            soundEntity = processMusic(data.getAudio(), data.type);
                            init(data, getBitmaps(root, true), fps, onProcessFinish);
                        }
                    } else {
                        try {
                            DataClient.downloadFile("http://assets.example/" + url, StorageUtil.GIFT_DIR, substring + ".zip");
                            // The unzip result is passed on to getBitmaps, so a failed unzip
                            // delivers null frames.
                            boolean b = ZipUtils.getInstance().unzip(root, StorageUtil.GIFT_DIR + File.separator + substring + ".zip");
                            soundEntity = processMusic(data.getAudio(), data.type);
                            init(data, getBitmaps(root, b), fps, onProcessFinish);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed download delivers null frames and a null sound.
                            soundEntity = null;
                            init(data, null, fps, onProcessFinish);
                        }
                    }
                }
            } catch (Exception e) {
                // Other exceptions are only logged, and no callback fires.
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取bitMap
     */
    public Bitmap downloadBitmap(PropsShowData data, String url, OnProcessFinish onProcessFinish) {
        // Bitmaps are cached by file name in the bitmap cache directory; a cache miss is fetched
        // from the network and written back.
        try {
            if (!TextUtils.isEmpty(url)) {
                String substring = DisplayUtil.getFileName(url);
                Bitmap bitmap = GameBitmapCache.getInstance().getBitmap(StorageUtil.getBitmapCacheDir() + File.separator + substring);
                if (bitmap == null) {
                    bitmap = DataClient.fetchBitmap(url);
                    GameBitmapCache.getInstance().writeBitmap(StorageUtil.getBitmapCacheDir() + File.separator + substring, bitmap);
                }
                // Delivers only when both data and a callback are given, as a one-bitmap list with
                // fps 0.
                if (data != null && onProcessFinish != null) {
                    ArrayList<Bitmap> bitmaps = new ArrayList<>();
                    bitmaps.add(bitmap);
                    init(data, bitmaps, 0, onProcessFinish);
                }
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取bitmap
     */
    @Nullable
    public Bitmap downloadBitmap(String url) {
        // Fetches or reads from the cache without delivering anything.
        return downloadBitmap(null, url, null);
    }

    /**
     * 获取音乐
     */
    public AudioPlayTask processMusic(String url, int type) {
        // The sound is chosen in order. An empty url uses the default for type, and a known name
        // uses a raw resource. Otherwise a local or downloaded file is used, with the type default
        // as the final fallback.
        AudioPlayTask entity = new AudioPlayTask();
        try {
            if (TextUtils.isEmpty(url)) {
                entity.resourceId = getDefaultMusic(type);
            } else {
                entity.resourceId = getRawMusic(url);
                // A resourceId of 0 means no raw resource matched the name.
                if (entity.resourceId == 0) {
                    File f = getFileMusic(url);
                    if (f != null && f.exists()) {
                        entity.audioFile = f;
                    } else {
                        entity.resourceId = getDefaultMusic(type);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * Maps a fixed set of names to raw resources and returns 0 for any other name. Only the last
     * name is compared ignoring case.
     */
    private int getRawMusic(String url) {
        int type = 0;
        if (!TextUtils.isEmpty(url)) {
            switch (url) {
                case "firegift":
                    type = R.raw.firegift;
                    break;
                case "bbZIEzYa":
                    type = R.raw.fire_car;
                    break;
                case "boatgift":
                    type = R.raw.boatgift;
                    break;
                case "cargift":
                    type = R.raw.cargift;
                    break;
                case "planegift":
                    type = R.raw.planegift;
                    break;
                case "raingift":
                    type = R.raw.raingift;
                    break;
                default:
                    if (url.equalsIgnoreCase("pjmbspxx")) {
                        type = R.raw.pjmbspxx;
                    }
                    break;
            }
        }
        return type;
    }

    /**
     * Types 8 and any others without a case return 0.
     */
    private int getDefaultMusic(int type) {
        int id = 0;
        switch (type) {
            case 1: //飘屏
                id = R.raw.raingift;
                break;
            case 2: //飞屏
                id = R.raw.firegift;
                break;
            case 3: //天降奇兵
                id = R.raw.cargift;
                break;
            case 4: //航空母舰
                id = R.raw.boatgift;
                break;
            case 5: //青铜礼物
                id = R.raw.planegift;
                break;
            case 6: //小航空母舰
                id = R.raw.boatgift;
                break;
            case 7: //浪漫之车
                id = R.raw.cargift;
                break;
            case 9:
                id = R.raw.fire_car;
                break;
            default:
                break;
        }
        return id;
    }

    /**
     * A url without "http:" gets the asset prefix added first. The md5 of the full url names the
     * file.
     */
    private File getFileMusic(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http:")) {
                url = "http://assets.example/" + url;
            }
            String substring = GameBitmapCache.getInstance().md5(url);
            File file = new File(StorageUtil.MUSIC_DIR);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(StorageUtil.MUSIC_DIR + File.separator + substring);
            try {
                if (!file.exists()) {
                    // The download goes into MUSIC_DOWNLOAD_DIR. The returned File is the
                    // MUSIC_DIR path, which processMusic uses only if it exists.
                    DataClient.downloadFile(url, StorageUtil.MUSIC_DOWNLOAD_DIR, substring);
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (file != null) {
                    // On a failed download the partial file is removed and null is returned, so
                    // processMusic falls back to the default sound.
                    file.delete();
                }
                file = null;
            }
            return file;
        }
        return null;
    }

    /**
     * 礼物下载完成
     */
    private void init(PropsShowData data, List<Bitmap> jobs, float fps, OnProcessFinish onProcessFinish) {
        // With a null callback, soundEntity is not cleared and stays until the next delivery.
        if (onProcessFinish != null) {
            onProcessFinish.onProcessFinish(data, jobs, fps, soundEntity);
            soundEntity = null;
        }
    }

    /**
     * 获取礼物动画帧
     */
    @Nullable
    private List<Bitmap> getBitmaps(String root, boolean b) {
        // Scans root for the first child named with "gift", deleting any other entries. For
        // example, folder "gift_10_a_25" gives a start index of 10 and an fps of 1/25. Frame
        // "gift_12.png" then lands in slot 12 - 10 = 2, and the frames are decoded in slot order.
        try {
            if (b) {
                File file = new File(root);
                if (file.exists() || file.isDirectory() || file.list() != null) {
                    File[] files = file.listFiles();
                    for (File f : files) {
                        if (!f.getName().contains("gift")) {
                            StorageUtil.deleteFile(f);
                            continue;
                        }
                        File[] file1 = f.listFiles();
                        List<Bitmap> bitmaps = new ArrayList<>();

                        String name = f.getName();
                        if (name.contains("gift") && f.isDirectory()) {
                            String[] names = name.split("_");
                            // The first frame's number is subtracted so the slots start at 0. A
                            // frame number below it, or past the file count, throws and yields
                            // null.
                            int index = Integer.valueOf(names[1]);

                            if (names.length > 3 && names[3] != null) {
                                fps = 1f / Integer.valueOf(names[3]);
                            }
                            File[] apngs = new File[file1.length];
                            for (File f2 : file1) {
                                name = f2.getName();
                                // Files not starting with "gift" are skipped and leave no slot.
                                if (name.startsWith("gift")) {
                                    apngs[Integer.valueOf(name.split("\\.")[0].split("_")[1]) - index] = f2;
                                }
                            }
                            for (File file3 : apngs) {
                                if (file3 != null) {
                                    bitmaps.add(BitmapFactory.decodeStream(new FileInputStream(file3)));
                                }
                            }
                            return bitmaps;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when b is false, no gift folder is found, or an exception was logged.
        return null;
    }

    public interface OnProcessFinish {
        void onProcessFinish(PropsShowData data, List<Bitmap> jobs, float fps, AudioPlayTask entity);
    }
}

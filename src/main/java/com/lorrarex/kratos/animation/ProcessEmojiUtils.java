/*
 * Prepares emoji packs for display. It makes sure a pack's zip is on disk under the emoji
 * directory and unpacks it into a folder. It then scans that folder into a list of EmojiEntity
 * objects. downLoad names the zip after the md5 of the pack url and passes the work to
 * processData. processData does the file work on an RxJava io thread and hands the list, or null,
 * to an OnProcessFinish callback on the Android main thread. isExists separately checks whether an
 * unpacked pack already holds files.
 */
package com.lorrarex.kratos.animation;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.EmojiType;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProcessEmojiUtils {
    /**
     * Shared instance, created by getInstance on its first call.
     */
    private static ProcessEmojiUtils processEmojiUtils;

    /**
     * 获取实例
     */
    public static ProcessEmojiUtils getInstance() {
        if (processEmojiUtils == null) {
            processEmojiUtils = new ProcessEmojiUtils();
        }
        return processEmojiUtils;
    }

    /**
     * id is copied onto every entity as its face package id. url is only hashed to name the local
     * zip and folder, while download is the address actually fetched. isUpdate forces the folder
     * to be deleted and unpacked again.
     */
    public void downLoad(int id, String url, String download, ProgressBar progressBar, boolean isUpdate, OnProcessFinish onProcessFinish) {
        // The emoji root must exist before processData writes the zip or folder into it.
        File root = new File(StorageUtil.EMOJI_DIR);
        if (!root.exists()) {
            root.mkdirs();
        }
        processData(id, download, progressBar, GameBitmapCache.getInstance().md5(url), StorageUtil.EMOJI_DIR + File.separator, isUpdate, onProcessFinish);
    }

    /**
     * dirName is the zip's base name, and the folder name is taken from it with
     * DisplayUtil.getFileName.
     */
    public void processData(int facePackageId, String url, ProgressBar progressBar, String dirName, String deskDir, boolean checkFileError, OnProcessFinish onProcessFinish) {
        Observable.create(new Observable.OnSubscribe<List<EmojiEntity>>() {
            @Override
            public void call(Subscriber<? super List<EmojiEntity>> subscriber) {
                String dir = DisplayUtil.getFileName(dirName);
                assert dir != null;
                File file = new File(deskDir, dir);
                boolean result = true;
                // An existing directory is reused untouched unless checkFileError is set; in that
                // case result stays true and only the scan runs.
                if (checkFileError || !file.exists() || !file.isDirectory()) {
                    if (file.exists()) {
                        // The old folder is removed so unpacking starts from an empty directory.
                        StorageUtil.deleteDirectory(file);
                    }
                    File f = new File(deskDir, dirName + ".zip");
                    // A zip already on disk is unpacked directly instead of being downloaded
                    // again.
                    if (f.exists() && f.isFile()) {
                        file.mkdirs();
                        result = ZipUtils.getInstance().unzip(deskDir + dir, f.getAbsolutePath());
                    } else {
                        try {
                            // downloadToFile is called synchronously, and the zip is checked again
                            // once it returns. If the zip is still absent, result keeps its true
                            // value.
                            DataClient.downloadToFile(url, deskDir, dirName + ".zip", new DataClient.DownloadListener2() {
                                @Override
                                public void progress(int percent) {

                                }

                                @Override
                                public void downloadSucc() {

                                }
                            });
                            if (f.exists() && f.isFile()) {
                                file.mkdirs();
                                result = ZipUtils.getInstance().unzip(deskDir + dir, f.getAbsolutePath());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Emits exactly one list, or null, per subscription.
                subscriber.onNext(getEmojis(facePackageId, deskDir + dir, result));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        emojis -> {
                            init(emojis, onProcessFinish);
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // Any throwable from the emission still reaches the callback, with
                                // a null list.
                                init(null, onProcessFinish);
                            }
                        });
    }

    /**
     * A null callback drops the result silently.
     */
    private void init(List<EmojiEntity> emojis, OnProcessFinish onProcessFinish) {
        if (onProcessFinish != null) {
            onProcessFinish.onProcessFinish(emojis);
        }
    }

    /**
     * 目标目录不存在时解压压缩包
     */
    private boolean processFile(boolean reDown, String url, String root) {

        // Unpacks the zip named by url from the emoji directory into root plus the derived folder
        // name, but only when that folder is missing. Otherwise it returns reDown unchanged.
        String dir = DisplayUtil.getFileName(url);
        assert dir != null;
        File file = new File(root, dir);
        if (!file.exists() || !file.isDirectory()) {
            return ZipUtils.getInstance().unzip(root + dir, StorageUtil.EMOJI_DIR + File.separator + url);
        }
        return reDown;
    }

    /**
     * 获取表情
     *
     * @param path 路径 root
     * @return List
     */
    @Nullable
    public List<EmojiEntity> getEmojis(int id, String path, boolean b) {
        // With b false nothing is scanned and null is returned. Only the first child whose name
        // contains "emoji" becomes the returned list.
        try {
            if (b) {
                File file = new File(path);
                if (file.exists() || file.isDirectory() || file.list() != null) {
                    File[] files = file.listFiles();
                    for (File f : files) {
                        // Any entry whose name lacks "emoji" is deleted from the pack folder.
                        if (!f.getName().contains("emoji")) {
                            StorageUtil.deleteFile(f);
                            continue;
                        }
                        File[] file1 = f.listFiles();
                        List<EmojiEntity> emojis = new ArrayList<>();
                        if (f.getName().contains("emoji") && f.isDirectory()) {
                            // A .nomedia entry, created here as a directory, keeps Android's media
                            // scanner from indexing the images.
                            File file2 = new File(f.getAbsolutePath() + File.separator, ".nomedia");
                            if (!file2.exists()) {
                                file2.mkdirs();
                            }

                            // The slots are sized by the file count, so every numeric suffix must
                            // be below that count. A larger suffix throws, is caught below, and
                            // yields null.
                            File[] pics = new File[file1.length];
                            File[] apngs = new File[file1.length];
                            for (File f2 : file1) {
                                String name = f2.getName();
                                // The name is split on "." and then "_". For example "smile_3.png"
                                // gives the name "smile" and slot 3; a .apng or .gif with the same
                                // suffix fills the matching animation slot.
                                if (name.endsWith(".png")) {
                                    pics[Integer.valueOf(name.split("\\.")[0].split("_")[1])] = f2;
                                } else {
                                    if (name.endsWith(".apng") || name.endsWith(".gif")) {
                                        apngs[Integer.valueOf(name.split("\\.")[0].split("_")[1])] = f2;
                                        continue;
                                    }
                                }
                            }
                            // The list follows slot order and skips empty slots. A picture's
                            // animation is attached only when one exists at the same index.
                            for (int i = 0; i < pics.length; i++) {
                                EmojiEntity emoij = new EmojiEntity();
                                File file3 = pics[i];
                                if (file3 != null) {
                                    emoij.setName(file3.getName().split("\\.")[0].split("_")[0]);
                                    emoij.setEmoij(file3.getAbsolutePath());
                                    emoij.setFacePackageId(id);
                                    emoij.setType(EmojiType.DOWN_LOAD.getCode());
                                    file3 = apngs[i];
                                    if (file3 != null) {
                                        emoij.setBigApng(file3.getAbsolutePath());
                                    }
                                    emojis.add(emoij);
                                }
                            }
                            return emojis;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when b is false, no emoji folder is found, or an exception was logged.
        return null;
    }

    /**
     * Returns true when some child of root/url whose name contains "emoji" holds more than one
     * file.
     */
    public boolean isExists(String root, String url) {
        File file = new File(root, url);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f : files) {
                if (f != null && f.getName().contains("emoji")) {
                    File[] file1 = f.listFiles();
                    if (file1 != null && file1.length > 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    public interface OnProcessFinish {
        void onProcessFinish(List<EmojiEntity> emojis);
    }
}

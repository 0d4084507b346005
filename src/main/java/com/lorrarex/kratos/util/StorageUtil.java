/*
 * Defines the app's storage layout under one root: the external files directory, or the internal
 * files directory when there is none, or a kratos folder in the JVM temp directory when no
 * application context exists. The constants are static finals, so the root chosen when the class
 * first loads holds for the whole process. The getters built on ensureDir create their directory
 * on each call, while the constants are only paths. The class also copies streams and assets to
 * files, deletes directory trees, saves and decodes images through ImageSaver, derives MD5 file
 * keys, serializes objects to Base64 or to files, and downloads voice-message audio in a
 * background task.
 */
package com.lorrarex.kratos.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.List;

/**
 * 本地存储目录和文件读写。所有目录都在应用的外部文件目录（没有时用内部文件目录）下
 */
public class StorageUtil {
    /**
     * 以 / 结尾
     */
    public static final String ROOT_PATH = root() + "/";
    /**
     * The same root as ROOT_PATH, without the trailing slash.
     */
    public static final String rootDir = root();

    public static final String IMAGE_DIR = ROOT_PATH + "image/";
    public static final String FRAMES_DIR = ROOT_PATH + "frames/";
    public static final String SHARE_IMAGE_PATH = ROOT_PATH + "share/";
    public static final String CACHE_DIR = ROOT_PATH + "cache/";
    public static final String cacheDir = CACHE_DIR;

    /**
     * Unlike the directory constants above, these have no trailing slash, so a caller must add a
     * separator before a file name.
     */
    public static final String EMOJI_DIR = ROOT_PATH + "emoji";
    public static final String EMOJI_PATH = EMOJI_DIR;
    public static final String GIFT_DIR = ROOT_PATH + "gift";
    public static final String MUSIC_DIR = ROOT_PATH + "music";
    public static final String MUSIC_DOWNLOAD_DIR = MUSIC_DIR;
    public static final String SOUND_EFFECT_PATH = ROOT_PATH + "sound_effect";
    public static final String MATERIAL_DIR = ROOT_PATH + "material";
    public static final String saveDir = ROOT_PATH + "address";
    public static final String soundDir = MATERIAL_DIR;
    public static final String imageDir = ROOT_PATH + "image_cache";
    public static final String audioDir = ROOT_PATH + "audio";
    public static final String audioDirPath = audioDir;

    /**
     * Fresco 磁盘缓存目录名
     */
    public static final String MAIN_IMAGE_CACHE_NAME = "image_main";
    public static final String LARGE_IMAGE_CACHE_NAME = "image_large";

    /**
     * Private, and reached only through getDownloadDir and the getters that return it.
     */
    private static final String DOWNLOAD_DIR = ROOT_PATH + "download";
    private static final String OBJECT_DIR = ROOT_PATH + "objects";

    /**
     * 存储结果回调
     */
    public interface StorageCallback {
        void onResult(String result);
    }

    /**
     * 压缩后的缩略图：照片的 key 和文件路径
     */
    public static class CompressResult {
        private final String key;
        private final String path;

        public CompressResult(String key, String path) {
            this.key = key;
            this.path = path;
        }

        public String getKey() {
            return key;
        }

        public String getPath() {
            return path;
        }
    }

    private static String root() {
        Context context = KratosApplication.getAppContext();
        if (context == null) {
            // Used only when no application context exists yet. Because the constants are computed
            // at class load, loading this class too early fixes this temp location for the
            // process.
            return new File(System.getProperty("java.io.tmpdir"), "kratos").getAbsolutePath();
        }
        // getExternalFilesDir returns null when shared storage is unavailable, which is why the
        // internal directory is the fallback.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * A failed mkdirs is ignored and the path is returned anyway, so callers cannot assume the
     * directory exists.
     */
    private static String ensureDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    // ---------------- 目录 ----------------

    public static String getRootPath() {
        return ensureDir(ROOT_PATH);
    }

    /**
     * This is ROOT_PATH/bitmap, a different directory from the cache/ directory that
     * getCacheDirPath returns.
     */
    public static String getCachePath() {
        return ensureDir(ROOT_PATH + "bitmap");
    }

    public static String getBitmapCacheDir() {
        return getCachePath();
    }

    public static String getCacheDirPath() {
        return ensureDir(CACHE_DIR);
    }

    public static String getTempDir() {
        return ensureDir(ROOT_PATH + "temp/");
    }

    public static String getShareDir() {
        return ensureDir(SHARE_IMAGE_PATH);
    }

    public static String getDownloadDir() {
        return ensureDir(DOWNLOAD_DIR);
    }

    public static String getDownloadPath() {
        return getDownloadDir();
    }

    public static String getApkDir() {
        return getDownloadDir();
    }

    /**
     * 表态图标与下载目录相同（MainTabPageActivityPresenter 把图标下载到 getDownloadDir）
     */
    public static String getAttitudeIconDir() {
        return getDownloadDir();
    }

    public static String getDirectory() {
        return getDownloadDir();
    }

    /**
     * Returns the download directory, not IMAGE_DIR; getImageDirPath returns IMAGE_DIR.
     */
    public static String getImageDir() {
        return getDownloadDir();
    }

    public static String getStoragePath() {
        return getDownloadDir();
    }

    public static String getImageDirPath() {
        return ensureDir(IMAGE_DIR);
    }

    public static String getCaptureDirectory() {
        return ensureDir(ROOT_PATH + "camera");
    }

    public static String getGameMusicPath() {
        return ensureDir(ROOT_PATH + "game_music");
    }

    public static String getRecordDirPath() {
        return ensureDir(ROOT_PATH + "record");
    }

    /**
     * 七牛断点续传记录目录
     */
    public static String getRecorderDir() {
        return ensureDir(ROOT_PATH + "upload_recorder");
    }

    // ---------------- 文件 ----------------

    public static boolean exists(String path) {
        // A null or empty path gives false without touching the file system.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }

    public static boolean deleteFile(File file) {
        // False when the file is null, does not exist or cannot be deleted.
        return file != null && file.exists() && file.delete();
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && deleteFile(new File(path));
    }

    /**
     * Deletes depth-first: children first, then the directory. Failures on children are ignored,
     * and the result reflects only the final delete, which fails if anything remains inside.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    public static boolean deleteDirectory(String path) {
        return !TextUtils.isEmpty(path) && deleteDirectory(new File(path));
    }

    /**
     * 清空临时文件和缓存目录
     */
    public static void cleanCache() {
        // Only temp, frames and cache/ are removed. The bitmap, download and other directories are
        // kept.
        deleteDirectory(ROOT_PATH + "temp/");
        deleteDirectory(FRAMES_DIR);
        deleteDirectory(CACHE_DIR);
    }

    /**
     * Creates missing parent directories first. An IOException is only logged, so the caller
     * cannot tell a partial write from a complete one. The input stream is left open.
     */
    public static void saveStream(InputStream in, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (IOException e) {
            LogUtil.e("saveStream: " + e.getMessage());
        }
    }

    /**
     * Write errors are already logged inside saveStream, so the declared IOException can only come
     * from closing in.
     */
    public static void copyToFile(InputStream in, String path) throws IOException {
        try {
            saveStream(in, path);
        } finally {
            in.close();
        }
    }

    /**
     * 把 assets 下的目录（含子目录）复制到 destDir
     */
    public static void copyAssets(Context context, String assetDir, String destDir) {
        AssetManager assets = context.getAssets();
        try {
            // AssetManager.list gives no children for a plain file, so a leaf is copied with
            // destDir used as its full file path. Example: for asset dir emoji holding a.png, the
            // file ends up at destDir/a.png.
            String[] names = assets.list(assetDir);
            if (names == null || names.length == 0) {
                copyToFile(assets.open(assetDir), destDir);
                return;
            }
            ensureDir(destDir);
            for (String name : names) {
                // Adds a slash only when destDir lacks one, so both forms of the directory give
                // the same paths.
                String dest = destDir.endsWith("/") ? destDir + name : destDir + "/" + name;
                copyAssets(context, assetDir + "/" + name, dest);
            }
        } catch (IOException e) {
            LogUtil.e("copyAssets " + assetDir + ": " + e.getMessage());
        }
    }

    public static String saveBitmap(Bitmap bitmap, String path, String fileName, int quality) {
        return ImageSaver.saveJpeg(bitmap, path, fileName, quality);
    }

    /**
     * 压缩缩放后的图片，写入消息的 localResizeImagePath
     */
    public static Message saveCompressed(ImageSaver.Channel channel, String sourcePath, int quality) throws IOException {
        // The name comes from the source file's key, so the same source with the same length
        // always overwrites the same jpg. A null result from saveJpeg is turned into an
        // IOException.
        String path = ImageSaver.saveJpeg(channel.getBitmap(), IMAGE_DIR, getFileKey(sourcePath) + ".jpg", quality);
        if (path == null) {
            throw new IOException("can not save " + sourcePath);
        }
        Message message = channel.getMessage();
        // The channel's own Message is changed in place and then returned.
        message.setLocalResizeImagePath(path);
        return message;
    }

    /**
     * 把照片缩略图压缩保存到缓存目录
     */
    public static CompressResult compress(ImageSaver.PhotoProcessResult result, String sourcePath, int quality) {
        // Passes the path through exactly as saveJpeg returns it, with no null check, beside the
        // photo key from the result.
        String path = ImageSaver.saveJpeg(result.getBitmap(), getCacheDirPath(), getFileKey(sourcePath) + "_thumb.jpg", quality);
        return new CompressResult(result.getKey(), path);
    }

    public static Bitmap decodeScaledBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size while halving again still leaves both sides at or above the
        // target. Example: for 4000x3000 with target 1000x700, sample goes 1, 2, 4 and stops
        // because 4000/8 is below 1000, so the image decodes at about 1000x750.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把截图保存到相册
     */
    public static String saveImage(String path) {
        return ImageSaver.saveImage(path);
    }

    /**
     * 预先把网络图片下载到图片缓存目录
     */
    public static String openUrl(String url) {
        // For a URL, new File(url).length() is 0, so the key is the MD5 of the URL followed by _0.
        // The same URL therefore always maps to the same cached file, which has no extension.
        String name = getFileKey(url);
        File file = new File(ensureDir(imageDir), name);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        try {
            // Returns the path DataClient gives back, or null after a logged IOException.
            return DataClient.downloadFile(url, imageDir, name);
        } catch (IOException e) {
            LogUtil.e("openUrl " + url + ": " + e.getMessage());
            return null;
        }
    }

    // ---------------- 文件 key ----------------

    /**
     * 由路径和文件长度得到的 md5，同一个文件总得到同一个 key
     */
    public static String getFileKey(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        // Example: a 2048-byte /a.jpg hashes the text /a.jpg_2048. A missing file counts as length
        // 0, and a file whose size changes gets a new key.
        return md5(path + "_" + file.length());
    }

    public static String getFileSize(String path) {
        // Returns the MD5 key, not a size.
        return getFileKey(path);
    }

    public static String getFileName(String path) {
        // Returns the MD5 key, not the file's own name.
        return getFileKey(path);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so the key is 32 characters long.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            // The fallback is a decimal hashCode, which has a different format and length from the
            // hex key.
            return String.valueOf(text.hashCode());
        }
    }

    // ---------------- 对象序列化 ----------------

    public static String serialize(Object object) throws IOException {
        // The object and everything it references must be Serializable. Otherwise
        // NotSerializableException propagates to the caller. The Base64 output is a single line
        // because of NO_WRAP.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        try {
            out.writeObject(object);
        } finally {
            // Closing flushes the object stream's buffered data, so it must happen before
            // toByteArray reads the bytes.
            out.close();
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    public static <T> T deserialize(String encoded, Class<T> clazz) throws IOException, ClassNotFoundException {
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)));
        try {
            // A stored object of another type throws ClassCastException here, and input that is
            // not Base64 fails in Base64.decode with IllegalArgumentException.
            return clazz.cast(in.readObject());
        } finally {
            in.close();
        }
    }

    /**
     * 把对象序列化到文件，key 为文件名
     */
    public static void save(String key, Object object) {
        ObjectOutputStream out = null;
        try {
            // The key is used directly as a file name under objects, and an existing file with
            // that key is overwritten. Failures are only logged.
            out = new ObjectOutputStream(new FileOutputStream(new File(ensureDir(OBJECT_DIR), key)));
            out.writeObject(object);
        } catch (IOException e) {
            LogUtil.e("save " + key + ": " + e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static Object load(String key) {
        // Does not create the objects directory; if it is missing, the file is missing too and the
        // result is null.
        File file = new File(OBJECT_DIR, key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            // Any failure, including a class that changed since saving, is logged and returns
            // null, just like a missing file.
            return in.readObject();
        } catch (Exception e) {
            LogUtil.e("load " + key + ": " + e.getMessage());
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // ---------------- 语音消息 ----------------

    public static void downloadAudios(List<Message> messages) {
        // Each message is handed in order to the shared MessageConsumer instance.
        Stream.of(messages).forEach(MessageConsumer.getInstance());
    }

    /**
     * 后台下载语音文件，完成后记下本地路径
     */
    public static void downloadAudio(Message message) {
        // The download and the path update both run inside the task given to TaskRunner.execute.
        TaskRunner.execute(() -> onAudioDownloaded(message, downloadAudioFile(message)));
    }

    static String downloadAudioFile(Message message) {
        // Named after the local id plus .mp3, so downloading the same message again overwrites the
        // same file. A message without a local id gets the current time in milliseconds as its
        // name.
        String name = (TextUtils.isEmpty(message.getLocalId()) ? String.valueOf(System.currentTimeMillis()) : message.getLocalId()) + ".mp3";
        ensureDir(audioDirPath);
        try {
            // The URL is DataClient.imageHost followed by the message content.
            return DataClient.downloadFile(DataClient.imageHost + message.getContent(), audioDirPath, name);
        } catch (IOException e) {
            LogUtil.e("downloadAudio " + message.getLocalId() + ": " + e.getMessage());
            return null;
        }
    }

    static void onAudioDownloaded(Message message, String path) {
        // A failed download (null or empty path) leaves the message's local audio path as it was.
        if (!TextUtils.isEmpty(path)) {
            message.setLocalAudioPath(path);
        }
    }
}

/*
 * Two-level bitmap cache keyed by a string that is also read as a local file path. Lookups check
 * an in-memory LRU first, then a disk LRU under an MD5-derived key. On a disk miss, getBitmap
 * copies the file at that path into the disk cache and decodes it. Both levels live in one lazily
 * created process-wide instance, and each getter re-creates its cache if the field is null.
 * Bitmaps found on disk are promoted into memory, while writeBitmap stores PNG-compressed bitmaps
 * on disk only.
 */
package com.lorrarex.kratos.game;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;

import com.jakewharton.disklrucache.DiskLruCache;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.di.fragment.AppModule;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Future;

public class GameBitmapCache {
    /**
     * Created on the first getInstance call; the constructor reads the application context, so
     * that context must be available by then.
     */
    private static GameBitmapCache instance;
    private LruCache<String, Bitmap> memoryCache;
    private DiskLruCache diskCache;

    /**
     * synchronized so that concurrent first calls cannot construct two instances.
     */
    public static synchronized GameBitmapCache getInstance() {
        if (instance == null) {
            instance = new GameBitmapCache();
        }
        return instance;
    }

    private GameBitmapCache() {
        initMemoryCache();
        initDiskCache(KratosApplication.getAppContext());
    }

    private void initMemoryCache() {
        // The budget comes from AppModule.nextMemoryCacheShare() and is counted in the units
        // sizeOf returns, here bytes.
        memoryCache = new LruCache<String, Bitmap>(AppModule.nextMemoryCacheShare()) {
            @Override
            protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
                entryRemovedCallback(evicted, key, oldValue, newValue);
            }

            @Override
            protected int sizeOf(String key, Bitmap value) {
                return sizeOfBitmap(key, value);
            }

            protected int sizeOfBitmap(String key, Bitmap value) {
                // Counts bytes of pixel data: a 100x100 ARGB_8888 bitmap has 400 row bytes, so it
                // adds 400 * 100 = 40,000 to the budget.
                return value.getRowBytes() * value.getHeight();
            }

            // Only forwards to LruCache's own entryRemoved; nothing is recycled or written to disk
            // on removal.
            protected void entryRemovedCallback(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
            }
        };
    }

    private void initDiskCache(Context context) {
        try {
            // The directory sits under StorageUtil.getCachePath() and is created before open is
            // called.
            File cacheDir = getCacheFile("game_bitmap");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // The app's version code serves as the cache version, so DiskLruCache discards old
            // entries after an app update. Each entry holds one value (index 0), and the cache is
            // capped at 10 * 1024 * 1024 * 3 = 31,457,280 bytes. On IOException diskCache stays
            // null, and getDiskCache tries to open it again on its next call.
            diskCache = DiskLruCache.open(cacheDir, getVersionCode(context), 1, 10 * 1024 * 1024 * 3);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-private entry point used by BitmapLoadCallable; gives the same result as getBitmap.
     */
    final Bitmap loadBitmap(String url) throws Exception {
        return getBitmap(url);
    }

    public Future<Bitmap> loadBitmapAsync(String url) {
        // Hands TaskRunner a BitmapLoadCallable, so the memory check, file copy and decode run
        // wherever TaskRunner executes the task rather than on the caller's thread.
        return TaskRunner.submit(BitmapLoadCallable.create(this, url));
    }

    /**
     * A memory hit returns at once; otherwise the disk cache is read. On a disk miss, url is
     * treated as a file path, that file is copied into the disk cache, and the cache is read
     * again. Returns null if the file is absent or cannot be decoded; a found bitmap is put into
     * memory for the next call.
     */
    @Nullable
    public Bitmap getBitmap(String url) {
        Bitmap bitmap = getMemoryBitmap(url);
        if (bitmap != null) {
            return bitmap;
        }
        bitmap = readDiskBitmap(url);
        if (bitmap == null) {
            // refreshDiskCache copies new File(url) into the entry; its return value is just url
            // and is ignored here.
            refreshDiskCache(url);
            bitmap = readDiskBitmap(url);
        }
        if (bitmap != null) {
            putBitmap(url, bitmap);
        }
        return bitmap;
    }

    /**
     * Same lookup as getBitmap but never copies the source file into the disk cache, so a miss at
     * both levels returns null.
     */
    @Nullable
    public Bitmap getBitmapNoRetry(String url) {
        Bitmap bitmap = getMemoryBitmap(url);
        if (bitmap != null) {
            return bitmap;
        }
        bitmap = readDiskBitmap(url);
        if (bitmap == null) {
            bitmap = readDiskBitmap(url);
        }
        if (bitmap != null) {
            putBitmap(url, bitmap);
        }
        return bitmap;
    }

    public Future<Bitmap> getBitmapAsync(String url) {
        // Identical to loadBitmapAsync.
        return loadBitmapAsync(url);
    }

    private void putBitmap(String url, Bitmap bitmap) {
        // An existing memory entry for url is left in place rather than replaced.
        if (getMemoryBitmap(url) == null && bitmap != null) {
            getMemoryCache().put(url, bitmap);
        }
    }

    public Bitmap getMemoryBitmap(String url) {
        return getMemoryCache().get(url);
    }

    private DiskLruCache getDiskCache() {
        // Retries opening the disk cache when the earlier open failed; the result can still be
        // null.
        if (diskCache == null) {
            initDiskCache(KratosApplication.getAppContext());
            return diskCache;
        }
        return diskCache;
    }

    private LruCache<String, Bitmap> getMemoryCache() {
        if (memoryCache == null) {
            initMemoryCache();
            return memoryCache;
        }
        return memoryCache;
    }

    private File getCacheFile(String fileName) {
        return new File(StorageUtil.getCachePath() + File.separator + fileName);
    }

    public int getVersionCode(Context context) {
        // Falls back to 1 when the package lookup fails.
        int versionCode = 1;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, 32
     * characters long, which is a valid DiskLruCache key. If MD5 is unavailable, it falls back to
     * the decimal hashCode.
     */
    public String md5(String string) {
        String md5;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            if (digest != null) {
                digest.update(string.getBytes());
                md5 = toHex(digest.digest());
            } else {
                md5 = "";
            }
        } catch (NoSuchAlgorithmException e) {
            md5 = String.valueOf(string.hashCode());
        }
        return md5;
    }

    private String toHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps a negative byte into 0-255, so byte -1 gives "ff" instead of
            // "ffffffff". A one-digit result such as "a" for 0x0a gets a leading '0', so each byte
            // yields exactly two characters.
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) hexString.append('0');
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * Always returns url unchanged. The copy happens only when diskCache is open, the file exists,
     * and edit returns a non-null Editor, which it does not while another edit on that key is in
     * progress.
     */
    public String refreshDiskCache(String url) {
        if (diskCache == null) {
            return url;
        }
        String diskCacheKey = md5(url);
        try {
            DiskLruCache.Editor edit = getDiskCache().edit(diskCacheKey);
            if (edit != null) {
                // copyFileToStream closes the entry stream itself. commit publishes the entry, and
                // abort discards a partial write.
                if (copyFileToStream(url, edit.newOutputStream(0))) {
                    edit.commit();
                } else {
                    edit.abort();
                }
            }
            // flush writes the cache journal after either outcome.
            getDiskCache().flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Stores bitmap on disk under the md5 of url and returns the same bitmap. The memory cache is
     * not touched, and IO failures are only logged.
     */
    public Bitmap writeBitmap(String url, Bitmap bitmap) {
        String diskCacheKey = md5(url);
        if (getDiskCache() == null) {
            return bitmap;
        }
        try {
            DiskLruCache.Editor edit = getDiskCache().edit(diskCacheKey);
            if (edit != null) {
                // compressBitmap closes the entry stream before commit or abort runs.
                if (compressBitmap(bitmap, edit.newOutputStream(0))) {
                    edit.commit();
                } else {
                    edit.abort();
                }
            }
            getDiskCache().flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Writes bitmap to opts as PNG and closes opts whenever it is non-null, returning false if
     * closing throws. A null bitmap writes nothing and returns true once the stream is closed.
     */
    public boolean compressBitmap(Bitmap bitmap, OutputStream opts) {
        if (bitmap != null) {
            boolean result = true;
            try {
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, opts);
                opts.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // a failed compression only counts as a failure when there is no stream to close
                result = opts != null;
            } finally {
                if (opts != null) {
                    try {
                        opts.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            }
            return result;
        }
        if (opts != null) {
            try {
                opts.close();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null on any miss: no disk cache, no entry, an IOException, or data BitmapFactory
     * cannot decode.
     */
    private Bitmap readDiskBitmap(String url) {
        try {
            String diskCacheKey = md5(url);
            DiskLruCache cache = getDiskCache();
            if (cache != null) {
                DiskLruCache.Snapshot snapshot = cache.get(diskCacheKey);
                if (snapshot != null) {
                    try {
                        InputStream is = snapshot.getInputStream(0);
                        // Decoding completes before the finally block closes the snapshot, so its
                        // stream stays open for the whole decode.
                        return BitmapFactory.decodeStream(is);
                    } finally {
                        snapshot.close();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the file named by originFile into dest in 1000-byte chunks and closes both streams.
     * Returns true only when the file exists and the copy completes, and false for a missing file
     * or an IO error.
     */
    private static boolean copyFileToStream(String originFile, OutputStream dest) {
        boolean result = false;
        try {
            File file = new File(originFile);
            if (file.exists()) {
                FileInputStream in = new FileInputStream(file);
                byte[] buf = new byte[1000];
                int k;
                while (true) {
                    k = in.read(buf);
                    // read returns -1 at end of file; only the k bytes actually read are written.
                    if (k == -1) {
                        break;
                    }
                    dest.write(buf, 0, k);
                }
                in.close();
                dest.close();
                result = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}

/*
 * Static helpers for images. They start a gallery pick and turn its URI into a file path. They
 * read image sizes without decoding pixels, and decode with power-of-two downsampling before
 * scaling exactly. They crop, round, tint and blur bitmaps; the blur runs on TaskRunner and comes
 * back as a Future. They write JPEGs and copy files into the public Pictures/kratos folder, then
 * request a media scan. The nested classes only carry values between these steps. Some methods
 * recycle bitmaps they are given (resize's decoded source, saveFrameJpeg's frame), and callers
 * must not use those bitmaps afterwards.
 */
package com.lorrarex.kratos.util;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.util.blur.BitmapBlurProcessor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Future;

/**
 * 图片的读取、缩放、裁剪、保存
 */
public class ImageSaver {
    /**
     * 选图的 requestCode，结果交给 IntentUtils 处理
     */
    public static final int REQUEST_PICK_IMAGE = 1;

    /**
     * 发送图片的最长边
     */
    private static final int MAX_IMAGE_SIZE = 1280;

    /**
     * The same radius is used by blurBitmap, processBitmap and processBitmapWithSource.
     */
    private static final int BLUR_RADIUS = 25;

    /**
     * 图片尺寸，主题图标另带缩放倍数和是否 .9 图
     */
    public static class BitmapCallback {
        /**
         * Width and height are fixed at construction. scale stays 1 and ninePatch stays false
         * unless a setter changes them.
         */
        private final int width;
        private final int height;
        private int scale = 1;
        private boolean ninePatch;

        public BitmapCallback(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public boolean isNinePatch() {
            return ninePatch;
        }

        public void setNinePatch(boolean ninePatch) {
            this.ninePatch = ninePatch;
        }
    }

    /**
     * 一条图片消息和它缩放后的位图
     */
    public static class Channel {
        private final Message message;
        private final Bitmap bitmap;

        public Channel(Message message, Bitmap bitmap) {
            this.message = message;
            this.bitmap = bitmap;
        }

        public Message getMessage() {
            return message;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * 本地照片生成的缩略图
     */
    public static class PhotoProcessResult {
        private final String key;
        private final Bitmap bitmap;

        public PhotoProcessResult(String key, Bitmap bitmap) {
            this.key = key;
            this.bitmap = bitmap;
        }

        public String getKey() {
            return key;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    // ---------------- 选图 ----------------

    public static void pickImage(Fragment fragment) {
        // The result reaches the fragment's onActivityResult with REQUEST_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // File URIs carry the path directly. Other URIs are resolved through the media DATA
        // column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            // A null cursor or an empty result falls through to return null.
            if (cursor != null && cursor.moveToFirst()) {
                // A missing column makes getColumnIndexOrThrow throw. The exception is caught,
                // logged, and the method returns null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            LogUtil.e("getPathFromUri: " + e.getMessage());
        } finally {
            if (cursor != null) {
                // Runs for every path, including the return inside the try block.
                cursor.close();
            }
        }
        return null;
    }

    // ---------------- 尺寸 ----------------

    public static BitmapCallback readImageInfo(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the header is read, so no pixels are allocated. If the file cannot be decoded, the
        // sizes are -1.
        BitmapFactory.decodeFile(path, options);
        return new BitmapCallback(options.outWidth, options.outHeight);
    }

    public static BitmapCallback readBitmapInfo(String path) {
        return readImageInfo(path);
    }

    /**
     * 最长边超过 MAX_IMAGE_SIZE 时返回缩小后的尺寸，不需要缩小时返回 null
     */
    public static BitmapCallback calculateSize(int width, int height) {
        int longest = Math.max(width, height);
        // A failed read reports -1 sizes, and those also get null.
        if (longest <= MAX_IMAGE_SIZE || width <= 0 || height <= 0) {
            return null;
        }
        float ratio = (float) MAX_IMAGE_SIZE / longest;
        // Example: 4000x3000 gives a ratio of 0.32 and a size of 1280x960. Max(1, ...) keeps a
        // 10000x2 image at least 1 pixel tall, instead of rounding 0.256 down to 0.
        return new BitmapCallback(Math.max(1, Math.round(width * ratio)), Math.max(1, Math.round(height * ratio)));
    }

    // ---------------- 解码与变换 ----------------

    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    private static Bitmap decodeSampled(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles only while a further halving still covers the target on both sides.
        // Example: 4000x3000 with target 1000x750 stops at 4, which decodes about 1000x750; 8
        // would give 500 wide.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // Returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把消息的本地图片解码并缩放到指定尺寸
     */
    public static Channel resize(Message message, int width, int height) throws IOException {
        // The downsampled source is at least the target size when the original is, so scaling
        // afterwards only shrinks it.
        Bitmap source = decodeSampled(message.getLocalImagePath(), width, height);
        if (source == null) {
            throw new IOException("can not decode " + message.getLocalImagePath());
        }
        Bitmap scaled = scaleBitmap(source, width, height);
        // scaleBitmap returns the same bitmap when the sizes already match, and in that case it
        // must not be recycled.
        if (scaled != source) {
            source.recycle();
        }
        return new Channel(message, scaled);
    }

    public static Drawable resize(Drawable drawable, int width, int height) {
        Bitmap bitmap = toBitmap(drawable);
        if (bitmap == null || width <= 0 || height <= 0) {
            // The original drawable is returned when it cannot be rasterised or the size is not
            // positive.
            return drawable;
        }
        return new BitmapDrawable(KratosApplication.getAppResources(), scaleBitmap(bitmap, width, height));
    }

    public static PhotoProcessResult processPhoto(String path, String key, int width, int height) throws IOException {
        Bitmap source = decodeSampled(path, width, height);
        if (source == null) {
            throw new IOException("can not decode " + path);
        }
        // No exact scaling here. The thumbnail keeps whatever size the power-of-two sampling
        // produced.
        return new PhotoProcessResult(key, source);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Null, or a bitmap already at the requested size, is returned as is, without a copy.
        if (bitmap == null || (bitmap.getWidth() == width && bitmap.getHeight() == height)) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 等比缩放到宽为 size
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int size) {
        if (bitmap == null || bitmap.getWidth() == 0) {
            return bitmap;
        }
        // Multiplying before dividing keeps precision. Example: 400x300 at size 200 gives a height
        // of 150. The zero-width guard avoids division by zero.
        int height = Math.max(1, bitmap.getHeight() * size / bitmap.getWidth());
        return scaleBitmap(bitmap, size, height);
    }

    public static Bitmap cropBitmap(Bitmap bitmap, int x, int y, float width, float height) {
        // The float sizes are truncated and clipped to the bitmap's right and bottom edges. The
        // result is at least 1x1.
        int w = Math.min((int) width, bitmap.getWidth() - x);
        int h = Math.min((int) height, bitmap.getHeight() - y);
        return Bitmap.createBitmap(bitmap, x, y, Math.max(1, w), Math.max(1, h));
    }

    /**
     * 圆形图
     */
    public static Bitmap roundBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The result is a square with the shorter side. The shader is anchored at the origin, so a
        // 300x200 source shows its left 200x200 part inside the circle.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawOval(new RectF(0, 0, size, size), paint);
        return result;
    }

    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps the source alpha and replaces every colour with the given one, which yields
        // a solid silhouette.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // This is the drawable's own bitmap, shared with it rather than copied.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1 and are drawn into a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return toBitmap(drawable);
    }

    /**
     * 取 (x, y) 起 width x height 的区域做模糊
     */
    public static Bitmap blurBitmap(Bitmap bitmap, float x, float y, int width, int height) {
        // The offsets are truncated, and the region is clipped to the bitmap edges.
        Bitmap region = Bitmap.createBitmap(bitmap, (int) x, (int) y,
                Math.min(width, bitmap.getWidth() - (int) x), Math.min(height, bitmap.getHeight() - (int) y));
        // The mutable copy is separate from the caller's bitmap, which createBitmap may return
        // itself when the region covers it whole.
        Bitmap copy = region.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap blurred = BitmapBlurProcessor.stackBlur(copy, BLUR_RADIUS, true);
        // If stackBlur returns null, the unblurred copy is returned instead.
        return blurred != null ? blurred : copy;
    }

    /**
     * 后台把位图处理成模糊背景
     */
    public static Future<Bitmap> processBitmap(Context context, Bitmap bitmap) {
        // The copy is made on the calling thread, so the background task does not depend on the
        // caller's bitmap staying alive.
        final Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        return TaskRunner.submit(() -> {
            Bitmap blurred = BitmapBlurProcessor.stackBlur(copy, BLUR_RADIUS, true);
            return blurred != null ? blurred : copy;
        });
    }

    /**
     * 模糊背景上居中画出原图
     */
    public static Future<Bitmap> processBitmapWithSource(Context context, Bitmap bitmap, Bitmap source) {
        final Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        return TaskRunner.submit(() -> {
            Bitmap blurred = BitmapBlurProcessor.stackBlur(copy, BLUR_RADIUS, true);
            Bitmap result = blurred != null ? blurred : copy;
            // The check runs when the task executes, not when it is submitted.
            if (source != null && !source.isRecycled()) {
                Canvas canvas = new Canvas(result);
                // Centres the source on the blurred background. Example: a 1080x1920 background
                // and a 1080x1080 source give left 0 and top 420. A larger source gets negative
                // offsets and is clipped.
                float left = (result.getWidth() - source.getWidth()) / 2F;
                float top = (result.getHeight() - source.getHeight()) / 2F;
                canvas.drawBitmap(source, left, top, new Paint(Paint.FILTER_BITMAP_FLAG));
            }
            return result;
        });
    }

    // ---------------- 保存 ----------------

    public static String saveJpeg(Bitmap bitmap, String dir, String fileName, int quality) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality runs from 0 to 100. An IOException here can only come from opening the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e("saveJpeg: " + e.getMessage());
            return null;
        } finally {
            // The stream is closed on both the success and the failure path.
            closeQuietly(out);
        }
    }

    /**
     * GIF 的一帧，保存后回收
     */
    public static String saveFrameJpeg(Bitmap frame, String dir, String fileName, int quality) {
        // The frame is recycled whether or not the save succeeded.
        String path = saveJpeg(frame, dir, fileName, quality);
        if (frame != null && !frame.isRecycled()) {
            frame.recycle();
        }
        return path;
    }

    private static File galleryDir() {
        // The public Pictures/kratos folder, created on first use.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "kratos");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 复制到相册目录并通知媒体库
     */
    public static String save(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        String name = file.getName();
        if (name.indexOf('.') < 0) {
            // Names without an extension get ".jpg".
            name = name + ".jpg";
        }
        // The current-millis prefix keeps repeated saves of the same name from overwriting each
        // other.
        File target = new File(galleryDir(), System.currentTimeMillis() + "_" + name);
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            StorageUtil.saveStream(in, target.getAbsolutePath());
        } catch (IOException e) {
            LogUtil.e("save: " + e.getMessage());
            return null;
        } finally {
            closeQuietly(in);
        }
        // The media scan is requested only after the copy succeeded.
        TaskRunner.scanFile(target.getAbsolutePath());
        return target.getAbsolutePath();
    }

    public static String saveImage(String path) {
        return save(new File(path));
    }

    public static String saveFile(String path, String extension) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        // The target is named only by the current millis and the given extension, which is passed
        // without a dot.
        File target = new File(galleryDir(), System.currentTimeMillis() + "." + extension);
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            StorageUtil.saveStream(in, target.getAbsolutePath());
        } catch (IOException e) {
            LogUtil.e("saveFile: " + e.getMessage());
            return null;
        } finally {
            closeQuietly(in);
        }
        TaskRunner.scanFile(target.getAbsolutePath());
        return target.getAbsolutePath();
    }

    /**
     * Errors while closing are ignored, so cleanup never hides the method's own result.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}

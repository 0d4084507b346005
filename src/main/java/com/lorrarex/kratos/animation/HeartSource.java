/*
 * Supplies bitmaps for floating like animations: a pool of normal icons and one special icon,
 * taken from server-provided system icons when they are ready and from bundled drawables
 * otherwise. setSystemIcons stores the icon list; the first icon is loaded as the special bitmap
 * and the rest as normal bitmaps, through image-loader callbacks that write into the shared
 * fields. randomNormalIconBitmap and getSpecialBitmap read those fields and return defaults until
 * the system set is complete. When a cached system bitmap has been recycled, they drop it and
 * start a reload. A single instance is created lazily through a holder class.
 */
package com.lorrarex.kratos.animation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.badlogic.gdx.math.MathUtils;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SystemIcon;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.TaskRunner;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HeartSource {

    /**
     * Filled one bitmap at a time by the setNormalIcon callbacks and compared against
     * systemNormalIconSize to tell whether the set is complete.
     */
    private List<Bitmap> systemHeartBitmap = new ArrayList<>();
    private List<Bitmap> defaultHeartBitmap = new ArrayList<>();

    private Bitmap systemSpecialBitmap;
    private Bitmap defaultSpecialBitmap;
    private Handler handler;

    private List<SystemIcon> systemIcons;
    /**
     * Expected count of normal system bitmaps, which is the icon count minus the first (special)
     * icon; for example, 4 icons give 3.
     */
    private int systemNormalIconSize;

    public static HeartSource getInstance() {
        return SingletonLoader.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialisation ensures it is built once.
     */
    private static class SingletonLoader {
        private static final HeartSource INSTANCE = new HeartSource();
    }

    private HeartSource() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Does nothing while the app context is null, so both default fields stay as they were.
     * Otherwise it decodes nine bundled normal icons and one special icon.
     */
    public void init() {
        if (KratosApplication.getAppContext() != null) {
            Resources resources = KratosApplication.getAppContext().getResources();
            reset();
            systemHeartBitmap.clear();

            defaultHeartBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.icon_like_beer));
            defaultHeartBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.icon_like_candy01));
            defaultHeartBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.icon_like_candy02));
            defaultHeartBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.icon_like_heart01));
            defaultHeartBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.icon_like_heart02));
            defaultHeartBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.icon_like_heart03));
            defaultHeartBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.icon_like_popli));
            defaultHeartBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.icon_like_pudding));
            defaultHeartBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.icon_like_sweetcrler));

            defaultSpecialBitmap = BitmapFactory.decodeResource(resources, R.drawable.gift9);
        }
    }

    /**
     * Lazily fills the default pool when it is empty. If init still cannot run because the context
     * is null, the returned list stays empty.
     */
    private List<Bitmap> getDefaultHeartBitmap() {
        if (defaultHeartBitmap == null || defaultHeartBitmap.isEmpty()) {
            if (defaultHeartBitmap == null) defaultHeartBitmap = new ArrayList<>();
            init();
        }
        return defaultHeartBitmap;
    }

    /**
     * The current system bitmaps are dropped at once, so readers fall back to defaults while new
     * ones load. One icon loads only the special bitmap; two or more load the special bitmap from
     * index 0 and normal bitmaps from the rest.
     */
    private void checkSystemLikeIcon(List<SystemIcon> systemIcons) {
        systemHeartBitmap.clear();
        systemSpecialBitmap = null;
        TaskRunner.execute(() -> {
            if (systemIcons != null && !systemIcons.isEmpty()) {
                if (systemIcons.size() == 1) {
                    setSpecialIcon(systemIcons);
                } else {
                    setSpecialIcon(systemIcons);
                    setNormalIcon(systemIcons);
                }
            } else {
                // An empty list resets through the main-looper handler rather than on the
                // TaskRunner side.
                handler.post(() -> reset());
            }

        });
    }

    public void setSystemIcons(List<SystemIcon> systemIcons) {
        this.systemIcons = systemIcons;
        if (systemIcons == null || systemIcons.isEmpty()) {
            reset();
        } else {
            // For example, 5 icons mean 4 normal bitmaps must arrive before the system pool is
            // used.
            systemNormalIconSize = systemIcons.size() - 1;
            checkSystemLikeIcon(systemIcons);
        }
    }

    final void reset() {
        systemSpecialBitmap = null;
        systemHeartBitmap.clear();
    }

    /**
     * Index 0 is skipped because it is the special icon. Bitmaps are appended as loads complete,
     * so their order follows completion, not list order. A failed load adds nothing, which keeps
     * the pool size below systemNormalIconSize, so defaults stay in use.
     */
    private void setNormalIcon(List<SystemIcon> systemIcons) {
        Stream.of(systemIcons)
                .skip(1L)
                .forEach(new Consumer<SystemIcon>() {
                    @Override
                    public void accept(SystemIcon systemIcon) {
                        ImageLoader.loadWithListener(
                                DataClient.buildHungerImageUriIfAbsent(systemIcon.getIconUrl(), -1, -1, -1).toString(),
                                new BaseBitmapDataSubscriber() {
                                    @Override
                                    protected void onNewResultImpl(Bitmap bitmap) {
                                        systemHeartBitmap.add(bitmap);
                                    }

                                    @Override
                                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                                    }
                                }, this);
                    }
                });
    }

    /**
     * Loads the first icon. On failure systemSpecialBitmap stays null, so getSpecialBitmap keeps
     * returning the default.
     */
    private void setSpecialIcon(List<SystemIcon> systemIcons) {
        ImageLoader.loadWithListener(
                DataClient.buildHungerImageUriIfAbsent(systemIcons.get(0).getIconUrl(), -1, -1, -1).toString(),
                new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        systemSpecialBitmap = bitmap;
                    }

                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                    }
                }, this);
    }

    /**
     * Falls back to the default when nothing is loaded. A recycled system bitmap is discarded and
     * reloaded, and this call still returns the default.
     */
    Bitmap getSpecialBitmap() {
        if (systemSpecialBitmap == null) {
            return defaultSpecialBitmap;
        }
        if (systemSpecialBitmap.isRecycled()) {
            systemSpecialBitmap = null;
            if (systemIcons != null && !systemIcons.isEmpty()) {
                setSpecialIcon(systemIcons);
            }
            return defaultSpecialBitmap;
        }
        return systemSpecialBitmap;
    }

    public Bitmap randomNormalIconBitmap() {
        Bitmap bitmap;
        // A partial pool counts as not ready; for example, with 3 expected and 2 loaded, a default
        // icon is picked.
        if (systemHeartBitmap.isEmpty() || systemHeartBitmap.size() != systemNormalIconSize) {
            List<Bitmap> heart = getDefaultHeartBitmap();
            bitmap = heart.get(MathUtils.random.nextInt(heart.size()));
        } else {
            bitmap = systemHeartBitmap.get(MathUtils.random.nextInt(systemHeartBitmap.size()));
            // A recycled bitmap cannot be drawn. The whole pool is cleared and reloaded only if
            // normal icons exist (more than one icon), and a default is served meanwhile.
            if (bitmap.isRecycled()) {
                systemHeartBitmap.clear();
                if (systemIcons != null && systemIcons.size() > 1) {
                    setNormalIcon(systemIcons);
                }
                List<Bitmap> heart = getDefaultHeartBitmap();
                bitmap = heart.get(MathUtils.random.nextInt(heart.size()));
            }
        }
        return bitmap;
    }

    /**
     * True if either pool holds bitmaps, even when the system pool is only partly loaded.
     */
    public boolean hasContent() {
        return systemHeartBitmap != null && !systemHeartBitmap.isEmpty()
                || defaultHeartBitmap != null && !defaultHeartBitmap.isEmpty();
    }
}

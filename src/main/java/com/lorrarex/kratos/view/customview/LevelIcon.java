/*
 * Shows a user's grade (level) badge with Fresco: the level is looked up in the application's
 * UserGrade list, and its comma-separated logoUrl gives a main icon URL and an optional second URL
 * for a companion view. The public setters use the level and the servicerHide flag (0 shows the
 * level) to decide whether this view shows the level icon or a fixed bundled resource, and which
 * of the passed companion views are shown. A second URL containing "_apng" is fetched through
 * ImageLoader and resolved to Fresco's disk-cache file. ApngLoader turns that file into an
 * AnimationDrawable, which is started on the main thread; other URLs are set directly.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.apng.ApngLoader;
import com.lorrarex.kratos.data.api.response.UserGrade;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.util.List;

public class LevelIcon extends SimpleDraweeView {
    public static int SIZE_LARGE = 11;
    public static int SIZE_SMALL = 22;

    /**
     * Main-looper handler. APNG results arrive in a pipeline callback, and every view update from
     * there is posted through this handler.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public LevelIcon(Context context) {
        super(context);
    }

    public LevelIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Resizes to a 20dp square for SIZE_LARGE or a 10dp square for SIZE_SMALL. Any other value
     * leaves the width and height unchanged but still reapplies the params. The view must already
     * have layout params, so call this after it is in a layout.
     */
    public void setSize(int size) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (size == SIZE_LARGE) {
            layoutParams.width = DisplayUtil.dpToPx(20.0F);
            layoutParams.height = DisplayUtil.dpToPx(20.0F);
        } else if (size == SIZE_SMALL) {
            layoutParams.width = DisplayUtil.dpToPx(10.0F);
            layoutParams.height = DisplayUtil.dpToPx(10.0F);
        }
        setLayoutParams(layoutParams);
    }

    /**
     * With servicerHide 0, icon is hidden and this view shows the level logo. Otherwise this view
     * shows the fixed bundled resource, and icon carries the level logo or is hidden when the
     * level is 0.
     */
    public void setLevelAndIcon(LevelIcon icon, int level, int servicerHide) {
        if (servicerHide == 0) {          //0:显示
            icon.setVisibility(View.GONE);
            applyLevel(this, level, null);
        } else {
            if (level == 0) {
                icon.setVisibility(View.GONE);
                setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/2130838206"));
            } else {
                icon.setVisibility(View.VISIBLE);

                applyLevel(icon, level, null);

                setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/2130838206"));
            }
        }
    }

    /**
     * Like setLevelAndIcon, but also routes the logo's second URL into text, where it may be an
     * animated APNG. For level 0 with a nonzero servicerHide, the level-0 grade entry is still
     * looked up so that text can show its second image.
     */
    public void setLevelIcons(LevelIcon text, LevelIcon zuan, int level, int servicerHide) {
        if (servicerHide == 0) {          //0:显示
            zuan.setVisibility(View.GONE);
            applyLevel(this, level, text);
        } else {
            if (level == 0) {
                zuan.setVisibility(View.GONE);
                setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/2130838206"));
                String[] logoUrls = getLogoUrls(level);
                if (logoUrls != null && logoUrls.length > 1) {
                    text.setVisibility(View.VISIBLE);
                    loadImageOrAnimated(text, logoUrls[1]);
                } else {
                    text.setVisibility(View.GONE);
                }
            } else {
                zuan.setVisibility(View.VISIBLE);

                applyLevel(zuan, level, text);

                setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/2130838206"));
            }
        }
    }

    /**
     * Takes the same branches as setLevelIcons. The only difference is at a nonzero level with a
     * nonzero servicerHide: there the second URL goes through applyLevelText and is loaded as a
     * plain URI, never as an animated APNG.
     */
    public void setLevelIconsWithDesc(LevelIcon text, LevelIcon zuan, int level, int servicerHide) {
        if (servicerHide == 0) {          //0:显示
            zuan.setVisibility(View.GONE);
            applyLevel(this, level, text);
        } else {
            if (level == 0) {
                zuan.setVisibility(View.GONE);
                setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/2130838206"));

                String[] logoUrls = getLogoUrls(level);
                if (logoUrls != null && logoUrls.length > 1) {
                    text.setVisibility(View.VISIBLE);
                    loadImageOrAnimated(text, logoUrls[1]);
                } else {
                    text.setVisibility(View.GONE);
                }
            } else {
                zuan.setVisibility(View.VISIBLE);

                applyLevelText(zuan, level, text);

                setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/2130838206"));
            }
        }
    }


    public void loadImage(SimpleDraweeView view, String url) {
        view.setImageURI(Uri.parse(url));
    }

    public void loadImageOrAnimated(SimpleDraweeView view, String url) {
        // Only URLs containing "_apng" take the listener path; every other URL is set on the view
        // as a plain URI.
        if (url.contains("_apng")) {
            ImageLoader.loadWithListener(url, new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    // Any exception during the cache lookup or the APNG loading clears the view to
                    // Uri.EMPTY, on the main thread.
                    try {
                        if (bitmap != null && view != null) {
                            // The bitmap is not drawn. The raw file is looked up in Fresco's disk
                            // cache by the same URL, with the view as caller context.
                            File file = getCachedFile(Uri.parse(url), view);
                            // The file is stored as the view's tag and read back from it for both
                            // ApngLoader calls.
                            view.setTag(file);

                            try {
                                // ApngLoader is first asked to cache the file, then for the
                                // drawable built from that same file; if either call fails,
                                // control goes to the catch below.
                                ApngLoader.cacheFile(KratosApplication.getAppContext(), (File) view.getTag());

                                //加载动画
                                AnimationDrawable drawable = ApngLoader.getCachedDrawableByFile((File) view.getTag());

                                // The drawable is set and started on the main thread; a null
                                // drawable leaves the view unchanged.
                                handler.post(() -> {
                                    if (drawable != null && view != null) {
                                        view.setImageDrawable(drawable);
                                        drawable.start();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();

                                handler.post(() -> {
                                    if (view != null) {
                                        view.setImageURI(Uri.EMPTY);
                                    }
                                });
                            }
                        } else {
                            handler.post(() -> {
                                if (view != null) {
                                    view.setImageURI(Uri.EMPTY);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.post(() -> {
                            if (view != null) {
                                view.setImageURI(Uri.EMPTY);
                            }
                        });
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // A failed fetch also clears the image on the main thread.
                    handler.post(() -> {
                        if (view != null) {
                            view.setImageURI(Uri.EMPTY);
                        }
                    });
                }
            }, view);
        } else {
            view.setImageURI(Uri.parse(url));
        }
    }

    /**
     * Returns the file Fresco holds on disk for uri, checking the main file cache first and then
     * the small-image cache. Returns null when uri is null or neither cache has the key. The key
     * is the encoded cache key built from an ImageRequest for uri with caller as context.
     */
    public static File getCachedFile(Uri uri, Object caller) {
        File file = null;
        if (uri != null) {
            CacheKey cacheKey = com.facebook.imagepipeline.cache.DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(uri), caller);
            if (com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey)) {
                com.facebook.binaryresource.FileBinaryResource resource = (com.facebook.binaryresource.FileBinaryResource) com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
                file = resource.getFile();
            } else if (com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getSmallImageFileCache().hasKey(cacheKey)) {
                com.facebook.binaryresource.FileBinaryResource resource = (com.facebook.binaryresource.FileBinaryResource) com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(cacheKey);
                file = resource.getFile();
            }
        }
        return file;
    }


    /**
     * Shorthand for setLevelIconFull with levelVisible false and userVisible true. Level 0 with
     * servicerHide 0 hides the view; any nonzero servicerHide shows the fixed resource.
     */
    public void setLevelIcon(int level, int servicerHide) {
        setLevelIconFull(level, servicerHide, false, true);
    }

    /**
     * 显示等级图片.
     *
     * @param servicerHide 0:显示
     * @param levelVisible 当level为0时：true,显示图标；false,隐藏图标
     */
    public void setLevelIconFull(int level, int servicerHide, boolean
            levelVisible, boolean userVisible) {
        if (servicerHide == 0) {          //0:显示
            applyLevelImage(this, level, null, levelVisible);
        } else {
            // With a nonzero servicerHide, userVisible chooses between the fixed bundled resource
            // and the normal level image.
            if (userVisible) {
                setImageURI(Uri.parse("res://" + getContext().getPackageName() + "/2130838206"));
            } else {
                applyLevelImage(this, level, null, levelVisible);
            }
        }
    }

    public void setLevel(int level) {
        applyLevel(this, level, null);
    }

    /**
     * Level-image helper that always passes levelVisible false, so level 0 hides the view.
     */
    private void applyLevel(LevelIcon iv, int level, LevelIcon text) {
        applyLevelImage(iv, level, text, false);
    }

    /**
     * 显示等级图片.
     */
    private void applyLevelImage(LevelIcon iv, int level, LevelIcon
            text, boolean levelVisible) {
        // Example: level 0 with levelVisible false gives GONE; level 0 with levelVisible true, or
        // any other level, gives VISIBLE.
        if ((level == 0) && (!levelVisible)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        // If no grade matches, nothing is loaded and text keeps its visibility. Otherwise entry 0
        // goes to iv, and entry 1, when present, goes to text; text is hidden when there is no
        // second entry.
        String[] logoUrls = getLogoUrls(level);
        if (logoUrls != null) {
            iv.setImageURI(Uri.parse(logoUrls[0]));
            if (logoUrls.length > 1 && text != null) {
                text.setVisibility(View.VISIBLE);
                loadImageOrAnimated(text, logoUrls[1]);
            } else if (text != null) {
                text.setVisibility(View.GONE);
            }
        }
    }

    private void applyLevelText(LevelIcon iv, int level, LevelIcon text) {
        applyLevelTextImage(iv, level, text, false);
    }

    /**
     * Mirrors applyLevelImage, except that the second URL is loaded as a plain URI through
     * loadImage.
     */
    private void applyLevelTextImage(LevelIcon iv, int level, LevelIcon text, boolean levelVisible) {
        if ((level == 0) && (!levelVisible)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        String[] logoUrls = getLogoUrls(level);
        if (logoUrls != null) {
            iv.setImageURI(Uri.parse(logoUrls[0]));
            if (logoUrls.length > 1 && text != null) {
                text.setVisibility(View.VISIBLE);
                loadImage(text, logoUrls[1]);
            } else if (text != null) {
                text.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the logoUrl of the first UserGrade with this level and a non-empty logoUrl, split on
     * commas. Returns null if the grade list is null or nothing matches. Example:
     * "a.png,b_apng.png" gives two entries, while "a.png," gives one, because String.split drops
     * trailing empty strings.
     */
    public static String[] getLogoUrls(int level) {
        List<UserGrade> userGrades = KratosApplication.getUserGrades();
        if (userGrades != null) {
            for (UserGrade userGrade : userGrades) {
                if (userGrade.level == level && !TextUtils.isEmpty(userGrade.logoUrl)) {
                    return userGrade.logoUrl.split(",");
                }
            }
        }
        return null;
    }
}

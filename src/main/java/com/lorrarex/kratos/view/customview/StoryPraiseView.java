/*
 * Draws the reactions other users left on a story, each as an animated sprite with the reactor's
 * nickname under it, and opens that user's profile on tap. setIcon(List) checks local storage for
 * a .png, .apng or .gif named after each attitude id. Found icons become sprites through
 * FrameCache. The rest are collected in pendingAttitudes, requested from DataClient in one
 * comma-joined call, downloaded, and fed back through setIcon(Attitudes). Each request captures
 * storyId, and every callback compares it with the current one so results for a story no longer
 * shown are dropped.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.AttitudeIcon;
import com.lorrarex.kratos.data.api.response.Attitudes;
import com.lorrarex.kratos.data.lcoal.StoryApngSprite;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FrameCache;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.StoryApngManager;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.activity.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * desc: 用于显示其他人赞某个story时的表情及昵称
 */
public class StoryPraiseView extends FrameLayout {
    /**
     * Width limit counted by ellipsis, after which a nickname is cut and given "..."; a character
     * whose UTF-8 form is 3 bytes counts 2, any other counts 1.
     */
    private static int maxTitleLength = 14;

    /**
     * Story whose reactions are shown; async callbacks compare the id captured at request time
     * with this one and discard their results once it has changed.
     */
    String storyId;
    /**
     * Holds the decoded frames for each sprite made by createIconEntry; loadIcons copies its
     * materials into visibleIcons, and reset empties it.
     */
    private FrameCache iconCache;

    public StoryPraiseView(Context context) {
        super(context);
        iconCache = new FrameCache();
        setWillNotCacheDrawing(true);
        // Resolver order matters: findImageType stops at the first match, so when both a .png and
        // a .gif exist for one id the PNG is used.
        typeResolvers.add(new PngTypeResolver());
        typeResolvers.add(new ApngTypeResolver());
        typeResolvers.add(new GifTypeResolver());
        // FrameLayout skips onDraw by default; clearing this flag is what lets the sprites be
        // painted.
        setWillNotDraw(false);
        initPaint();
    }

    public StoryPraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconCache = new FrameCache();
        // Same set-up as the one-argument constructor; the three constructors must stay in step.
        setWillNotCacheDrawing(true);
        typeResolvers.add(new PngTypeResolver());
        typeResolvers.add(new ApngTypeResolver());
        typeResolvers.add(new GifTypeResolver());
        setWillNotDraw(false);
        initPaint();
    }

    @SuppressLint("NewApi")
    public StoryPraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconCache = new FrameCache();
        setWillNotCacheDrawing(true);
        typeResolvers.add(new PngTypeResolver());
        typeResolvers.add(new ApngTypeResolver());
        typeResolvers.add(new GifTypeResolver());
        setWillNotDraw(false);
        initPaint();
    }

    /**
     * Attitudes whose icon file is not on disk yet; filled by resolveType and addIconEntry, and
     * matched against finished downloads in downloadSucc.
     */
    final Set<Attitudes> pendingAttitudes = new HashSet<>();

    public void setIcon(List<Attitudes> list) {
        if (list == null) {
            return;
        }
        // Starts over for each list, so requestPendingIcons asks only for this batch's missing
        // icons.
        pendingAttitudes.clear();
        com.annimon.stream.Stream.of(list).forEach(item -> resolveType(item));
        // Sprite creation is posted to TaskRunner; the request below does not wait for it and
        // reads only pendingAttitudes, which resolveType has already filled.
        TaskRunner.post(() -> loadIcons(list));

        if (!pendingAttitudes.isEmpty()) {
            requestPendingIcons();
        }
    }

    final void resolveType(Attitudes item) {
        int type = findImageType(item.getAttitude());
        // Stores the enum ordinal in the item; createIconEntry maps it back with
        // ImageType.values(), so both depend on the same enum order.
        item.setType(type);
        if (type == StoryApngManager.ImageType.NONE.ordinal()) {
            pendingAttitudes.add(item);
        }
    }

    private void loadIcons(List<Attitudes> list) {
        // The entries returned here are not kept; what gets shown is whatever the cache lists
        // afterwards, and NONE items add nothing because they never reach the cache.
        com.annimon.stream.Stream.of(list).forEach(this::enqueueAttitude);
        visibleIcons.addAll(iconCache.getMaterials());
        // postInvalidate can be called from any thread, unlike invalidate.
        postInvalidate();
    }

    final void enqueueAttitude(Attitudes item) {
        createIconEntry(item);
    }

    private void requestPendingIcons() {
        // Appends each id followed by a comma: attitudes 3 and 7 give "3,7,", in HashSet iteration
        // order.
        String keys = com.annimon.stream.Stream.of(pendingAttitudes).map(item -> item.getAttitude()).reduce("",
                (key, attitude) -> makeIconKey(key, attitude));
        // Captured now so the reply can be checked against storyId when it arrives.
        final String id = storyId;
        // Errors go to handleResponse, whose body is empty, so nothing reacts to a failed request.
        DataClient.getAttitudeIcons(keys, data -> loadIconsForStory(id, data), StoryPraiseView::handleResponse);
    }

    private static String makeIconKey(String a, Integer b) {
        StringBuffer key = new StringBuffer(a);
        key.append(b).append(",");
        return key.toString();
    }

    private static void handleResponse(DataClient.Code code, String msg, List<AttitudeIcon> data) {
    }

    private void loadIconsForStory(String id, List<AttitudeIcon> list) {
        // Drops replies that arrive after setCurrentStoryId switched to another story.
        if (id.equals(storyId)) {
            com.annimon.stream.Stream.of(list).forEach(icon -> showIcon(id, icon));
        }
    }

    private void showIcon(String id, AttitudeIcon icon) {
        TaskRunner.post(() -> downloadIconFor(icon, id));
    }

    private void downloadIconFor(AttitudeIcon icon, String id) {
        downloadIcon(icon, id);
    }

    boolean attached = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checked in downloadSucc so a download that finishes after the view has left the window
        // does not touch it.
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    public void downloadIcon(final AttitudeIcon icon, final String id) {
        // The extension is the text after the URL's last dot, e.g. ".../12.gif" gives ".gif". The
        // file is saved as the icon id plus that extension, so the type resolvers find it by
        // attitude id.
        String directory = StorageUtil.getDirectory();
        String[] parts = icon.getUrl().split("\\.");
        String ext = "." + parts[parts.length - 1];
        String filename = directory + "/" + icon.getId() + ext;
        File file = new File(filename);
        // An existing file means no download and so no downloadSucc, so its pending attitudes are
        // not re-run from here.
        if (!file.exists()) {
            try {
                DataClient.downloadToFile(icon.getUrl(), directory, icon.getId() + ext, new DataClient.DownloadListener2() {
                    @Override
                    public void progress(int progress) {
                    }

                    @Override
                    public void downloadSucc() {
                        if (!attached) {
                            return;
                        }

                        if (id.equals(storyId)) {
                            // An icon applies to every pending attitude whose attitude id equals
                            // the icon id.
                            com.annimon.stream.Stream.of(pendingAttitudes).filter(att -> isSameAttitude(icon, att)).forEach(att -> {
                                applyIcon(att);
                            });
                        }
                    }

                    private boolean isSameAttitude(AttitudeIcon icon, Attitudes att) {
                        return att.getAttitude() == icon.getId();
                    }

                    final void applyIcon(Attitudes att) {
                        // Re-resolving the type now finds the new file, so the attitude becomes a
                        // sprite.
                        setIcon(att);
                    }
                });
            } catch (IOException ignored) {
            }
        }
    }

    public void setIcon(Attitudes attitude) {
        int type = findImageType(attitude.getAttitude());
        attitude.setType(type);
        TaskRunner.post(() -> addIconEntry(attitude));
    }

    private void addIconEntry(Attitudes item) {
        // createIconEntry returns null when no file exists yet for this attitude.
        StoryApngSprite entry = createIconEntry(item);
        if (entry != null) {
            visibleIcons.add(entry);
        } else {
            // The attitude is queued again and the whole pending set is requested, not just this
            // item.
            pendingAttitudes.add(item);
            requestPendingIcons();
        }
        int listSize = visibleIcons.size();
        // Only the first sprite needs a redraw request: once the list is non-empty, onDraw
        // reschedules itself every 100 ms.
        if (listSize == 1) {
            postInvalidate();
        }
    }

    private StoryApngSprite createIconEntry(Attitudes item) {
        // Relies on the ordinal written by resolveType or setIcon(Attitudes).
        StoryApngManager.ImageType imageType = StoryApngManager.ImageType.values()[item.getType()];
        StoryApngSprite entry = null;
        String ext = null;
        switch (imageType) {
            case NONE:
                break;
            case PNG:
                ext = ".png";
                break;
            case APNG:
                ext = ".apng";
                break;
            case GIF:
                ext = ".gif";
                break;
        }
        // NONE leaves ext null, so no sprite is made and null is returned.
        if (!TextUtils.isEmpty(ext)) {
            String filename = StorageUtil.getDirectory() + "/" + item.getAttitude() + ext;
            entry = new StoryApngSprite(item, filename, imageType);
            // Decodes the file's frames into iconCache, which loadIcons later reads back.
            iconCache.loadFrames(entry);
        }
        return entry;
    }

    private final List<ImageTypeResolver> typeResolvers = new ArrayList<>();
    private Paint textPaint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        if (!visibleIcons.isEmpty()) {
            com.annimon.stream.Stream.of(visibleIcons).forEach(sprite -> drawIcon(canvas, sprite));
            // Schedules the next frame about 100 ms later, so sprites animate at roughly 10 frames
            // per second and redrawing stops once the list is empty.
            postInvalidateDelayed(100);
        }
    }

    private void drawIcon(Canvas canvas, StoryApngSprite e) {
        drawEntry(e, canvas);
    }

    /**
     * Copy-on-write, so onDraw iterates a snapshot while other calls add or clear entries.
     */
    private final List<StoryApngSprite> visibleIcons = new CopyOnWriteArrayList<>();

    public void reset(boolean restartOnVisible) {
        // Clears only what is drawn and decoded; pendingAttitudes and storyId are left as they
        // are.
        visibleIcons.clear();
        iconCache.clear();
        postInvalidate();
    }


    private void initPaint() {
        textPaint = new Paint();
        textPaint.setColor(0xFFFFFF00);
        // Size is the bold_sub_title dimension plus 3 pixels; this paint measures the name and
        // draws the bitmap, while the label itself is drawn by DisplayUtil.drawText with a 13 dp
        // size.
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.bold_sub_title) + 3);
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);
    }

    public void drawEntry(StoryApngSprite entry, Canvas canvas) {
        Attitudes item = entry.getAttitudes();
        // nextFrame advances the sprite's animation; a null frame skips the whole sprite for this
        // pass.
        Bitmap frame = entry.nextFrame();
        if (frame != null) {
            String displayName = displayName(item.getNickName());
            float textLeft = textPaint.measureText(displayName);            //计算文字所占的长度
            int width = frame.getWidth();
            int height = frame.getHeight();

            canvas.save();
            float left;
            float right;
            // When the name is at least as wide as the frame, the box grows equally on both sides:
            // a frame 60 wide and a name 100 wide give left - 20 and right + 20.
            if (entry.getFrameWidth() > textLeft) {
                left = entry.getLeft();
            } else {
                left = entry.getLeft() - (textLeft - entry.getFrameWidth()) / 2;
            }
            if (entry.getFrameWidth() > textLeft) {
                right = entry.getRight();
            } else {
                right = entry.getRight() + (textLeft - entry.getFrameWidth()) / 2;
            }
            // Rotates around the centre of the box that spans the frame plus 30 dp below it for
            // the name.
            canvas.rotate(entry.getAngle(), (left + right) / 2, (entry.getTop() + entry.getBottom() + DisplayUtil.dp(30f)) / 2);
            // Clipping after the rotation keeps the frame and label inside the rotated box; save
            // and restore undo both before the next sprite.
            canvas.clipRect((int) left, entry.getTop(), right, entry.getBottom() + DisplayUtil.dp(30f));      //旋转后剪切一个视图
            canvas.drawBitmap(frame, entry.getLeft(), entry.getTop(), textPaint);
            // The label is centred on the frame's horizontal middle, 16 dp below the frame's
            // bottom.
            DisplayUtil.drawText(displayName, canvas, null, entry.getLeft() + width / 2, entry.getTop() + height + DisplayUtil.dp(16f), DisplayUtil.dp(13f), 0xFFFFFF00, Color.BLACK, 1f);
            canvas.restore();
        }
    }

    private String displayName(String nickName) {
        // Empty or null nicknames show the localised anonymous string and are not shortened.
        if (TextUtils.isEmpty(nickName)) {
            nickName = KratosApplication.getAppContext().getString(R.string.anonymous);
        } else {
            nickName = ellipsis(nickName);
        }
        return nickName;
    }

    private static String ellipsis(String nickName) {
        int strLength = nickName.length();
        String text = "";
        int nameLength = 0;
        // Each UTF-16 char is measured alone. For example, 7 chars that are 3 bytes each reach 14
        // and return those 7 plus "...", even when nothing follows them.
        for (int i = 0; i < strLength; i++) {
            String letter = nickName.substring(i, i + 1);
            try {
                if (letter.getBytes("utf-8").length == 3) {
                    nameLength += 2;
                    text += letter;
                } else {
                    nameLength += 1;
                    text += letter;
                }
                if(nameLength >= maxTitleLength){
                    return text + "...";
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return text;
    }

    /**
     * Asks each resolver in turn and returns the first type that is not NONE, as an ordinal, or
     * NONE's ordinal when no file exists.
     */
    private int findImageType(int attitude) {
        int type = StoryApngManager.ImageType.NONE.ordinal();
        for (ImageTypeResolver e : typeResolvers) {
            StoryApngManager.ImageType imageType = e.findType(attitude);
            if (imageType != StoryApngManager.ImageType.NONE) {
                type = imageType.ordinal();
                break;
            }
        }
        return type;
    }

    public void setCurrentStoryId(String id) {
        storyId = id;
    }

    /**
     * Each resolver reports its type only when a file named after the id with its extension exists
     * in the storage directory.
     */
    private class PngTypeResolver implements ImageTypeResolver {
        @Override
        public StoryApngManager.ImageType findType(int id) {
            StoryApngManager.ImageType type = StoryApngManager.ImageType.NONE;
            String filename = StorageUtil.getDirectory() + "/" + id + ".png";
            File file = new File(filename);
            if (file.exists()) {
                type = StoryApngManager.ImageType.PNG;
            }
            return type;
        }
    }

    private class ApngTypeResolver implements ImageTypeResolver {
        @Override
        public StoryApngManager.ImageType findType(int id) {
            StoryApngManager.ImageType type = StoryApngManager.ImageType.NONE;
            String filename = StorageUtil.getDirectory() + "/" + id + ".apng";
            File file = new File(filename);
            if (file.exists()) {
                type = StoryApngManager.ImageType.APNG;
            }
            return type;
        }
    }

    private class GifTypeResolver implements ImageTypeResolver {
        @Override
        public StoryApngManager.ImageType findType(int id) {
            StoryApngManager.ImageType type = StoryApngManager.ImageType.NONE;
            String filename = StorageUtil.getDirectory() + "/" + id + ".gif";
            File file = new File(filename);
            if (file.exists()) {
                type = StoryApngManager.ImageType.GIF;
            }
            return type;
        }
    }

    private interface ImageTypeResolver {
        StoryApngManager.ImageType findType(int id);
    }

    public void handleTap(float x, float y) {
        List<StoryApngSprite> sprites = com.annimon.stream.Stream.of(visibleIcons).filter(sprite -> hitTest(x, y, sprite)).collect(com.annimon.stream.Collectors.toList());
        if (!sprites.isEmpty()) {
            // The last match in list order is taken, which is also the sprite drawn last and so
            // the one on top.
            StoryApngSprite target = sprites.get(sprites.size() - 1);
            Attitudes item = target.getAttitudes();
            int userId = item.getUserId();
            final int selfUserId = KratosApplication.getCurrentUser().getUserId();
            // Own reactions open the own profile; other users' profiles go through the session
            // manager, which requires the view's context to be a BaseActivity.
            if (userId == selfUserId) {
                ActivityNavigator.startProfile(getContext());
            } else {
                ((BaseActivity) getContext()).getSessionManager().startOtherUserProfileFrom(getContext(), userId, "");
            }
        }
    }

    private static boolean hitTest(float x, float y, StoryApngSprite e) {
        return e.contains(x, y);
    }
}

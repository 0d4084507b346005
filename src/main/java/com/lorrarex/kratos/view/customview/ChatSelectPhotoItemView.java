/*
 * Shows one local photo as a thumbnail in a horizontal picker strip, with an icon that toggles the
 * photo in a shared SelectedPhotoManager. bindData must run before any click, because it stores
 * the photo and manager that the click handler uses, sizes the image to the photo's aspect ratio
 * at a fixed height, and starts the thumbnail load. If a thumbnail file already exists, Fresco
 * shows it at once. Otherwise one is built on an io thread, compressed, recorded on the photo and
 * shown after a post to the main thread. The image view's tag holds the bound photo's key, and
 * each load checks it so a late result is not drawn on a view rebound to another photo.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;
import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

public class ChatSelectPhotoItemView  extends RelativeLayout {

    /**
     * Photo last passed to bindData; the compression callback compares results against it to
     * detect that the view was rebound.
     */
    private LocalPhotoData photoData;

    /**
     * Selection state shared with the other items; read and changed on each icon click.
     */
    private SelectedPhotoManager photoSelectManager;

    /**
     * Both are set by bindData: contentHeight is the target image height and imageWidth the scaled
     * width handed to thumbnail generation.
     */
    private  int  imageWidth ;
    private  int  contentHeight ;

    @BindView(R.id.image_view)
    SimpleDraweeView imageView;
    @BindView(R.id.select_state_icon)
    View selectStateIcon;

    public ChatSelectPhotoItemView(Context context) {
        super(context);
        init();

    }

    public ChatSelectPhotoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public ChatSelectPhotoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chat_photo_select_item, this, true);
        ButterKnife.bind(this);
        setupListeners();
    }

    private void setupListeners() {
        selectStateIcon.setOnClickListener(this::onSelectStateClicked);
    }

    /**
     * Toggles selection: removal goes ahead unconditionally, but addPhoto may refuse, in which
     * case the icon stays unselected and a toast shows the limit message formatted with 9.
     */
    private void onSelectStateClicked(View view) {
        if (photoSelectManager.containsPhoto(photoData)) {
            photoSelectManager.removePhoto(photoData);
            selectStateIcon.setSelected(false);
        } else {
            boolean changed = photoSelectManager.addPhoto(photoData);
            if (changed) {
                selectStateIcon.setSelected(true);
            } else {
                AppToast.showToast(getContext(), String.format(getResources().getString(R.string.chat_select_photo_max_size), 9), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Example: with other_chat_type_content_height at 320px and the margin at 10px, contentHeight
     * is 300, so a 4000x3000 photo gets a width of 400.
     */
    public void bindData(LocalPhotoData photoData, boolean isFirst, SelectedPhotoManager photoSelectManager) {
        this.photoData = photoData;
        this.photoSelectManager = photoSelectManager;
        LayoutParams layoutParams = (LayoutParams)imageView.getLayoutParams();

        // The tag ties this view to the photo's key so loadThumbnail can discard loads meant for
        // an earlier binding.
        if (!TextUtils.isEmpty(photoData.getLocalFileKey())) {
            imageView.setTag(photoData.getLocalFileKey());
        }
        // The first item sits flush against the edge; later ones get a left gap.
        if (isFirst) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.photo_chat_type_content_margin);
        }
         contentHeight = getResources().getDimensionPixelSize(R.dimen.other_chat_type_content_height) - getResources().getDimensionPixelOffset(R.dimen.photo_chat_type_content_margin) * 2;
         imageWidth = calculateWidth(photoData, contentHeight);

        layoutParams.width = calculateWidth(photoData, contentHeight);
        imageView.setLayoutParams(layoutParams);

        // Light gray fills the box until a thumbnail arrives.
        imageView.getHierarchy().setPlaceholderImage(R.color.light_gray);

        // Reuse a previously generated thumbnail file while it is still on disk; otherwise build
        // one in the background.
        if (!TextUtils.isEmpty(photoData.getThumbFilePath()) && new File(photoData.getThumbFilePath()).exists()){
            loadThumbnail(photoData.getThumbFilePath(), photoData.getLocalFileKey());
        } else {
            loadThumbnailAsync(photoData, imageWidth, contentHeight);
        }
        // Recycled views must show the manager's current state for this photo, not the state of
        // the photo bound before.
        selectStateIcon.setSelected(photoSelectManager.containsPhoto(photoData));
    }

    private void loadThumbnail(String filePath, String localFileKey) {
        // Skip if the view has been rebound to another photo meanwhile
        if(imageView != null && imageView.getTag()!= null &&imageView.getTag().equals(localFileKey)) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + filePath))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            // Passing the old controller lets Fresco reuse it instead of building a fresh one for
            // every bind.
            com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(imageView.getController())
                    .build();
            imageView.setController(controller);
        }
    }

    /**
     * Scales the photo width to the given height, keeping the aspect ratio, and caps it at 1.5
     * times the screen width. Example: a 12000x1000 photo at height 300 gives 3600, capped to 1620
     * on a 1080px screen. A photo height of 0 makes the float division infinite, the int cast
     * yields Integer.MAX_VALUE, and the cap then applies.
     */
    public  int calculateWidth(LocalPhotoData photoData, int imageHeight) {

        int maxWidth = (int) (DisplayUtil.getScreenWidth() * 1.5);
        int calculatedWidth = (int) (photoData.getWidth() / ((float) photoData.getHeight() / imageHeight));

        return calculatedWidth <= maxWidth ? calculatedWidth : maxWidth;
    }

    private void loadThumbnailAsync(LocalPhotoData photoData,  int imageWidth, int imageHeight) {
        // Observable.from waits on the submitted task's result on an io thread, so both callbacks
        // run off the main thread and must post any view work back to it.
        rx.Observable.from(TaskRunner.submit(() -> createThumbnail(photoData, imageWidth, imageHeight)))
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(result -> onThumbnailCreated(photoData, result), e -> onThumbnailError(photoData, e));
    }

    static ImageSaver.PhotoProcessResult createThumbnail(LocalPhotoData localPhotoData, int imageWidth, int imageHeight) throws Exception {
        return ImageSaver.processPhoto(localPhotoData.getLocalFilePath(), localPhotoData.getLocalFileKey(), imageWidth, imageHeight);
    }

    private void onThumbnailCreated(LocalPhotoData localPhotoData, ImageSaver.PhotoProcessResult photoProcessResult) {
        // The compressed file is written from the processed result with 80 passed to compress; the
        // bitmap is recycled afterwards because only the file is used from here on.
        StorageUtil.CompressResult compressResult = StorageUtil.compress(photoProcessResult, localPhotoData.getLocalFilePath(), 80);

        if (photoProcessResult.getBitmap() != null && !photoProcessResult.getBitmap().isRecycled()) {
            photoProcessResult.getBitmap().recycle();
        }
        // Compares against the currently bound photo, not the argument, so a result for a photo
        // this view no longer shows is dropped before it touches the view.
        if (compressResult.getKey().equals(photoData.getLocalFileKey())) {
            photoData.setThumbFilePath(compressResult.getPath());
            new Handler(Looper.getMainLooper()).post(() -> showCompressedThumbnail(compressResult));
        }
    }

    private void showCompressedThumbnail(StorageUtil.CompressResult compressResult) {
        loadThumbnail(compressResult.getPath(), compressResult.getKey());
    }

    /**
     * On failure, falls back to whatever thumbnail path the photo already carries, loading it on
     * the main thread.
     */
    void onThumbnailError(LocalPhotoData localPhotoData, Throwable e) {
        e.printStackTrace();
        new Handler(Looper.getMainLooper()).post(() -> showThumbnail(localPhotoData));
    }

    void showThumbnail(LocalPhotoData localPhotoData) {
        loadThumbnail(localPhotoData.getThumbFilePath(), localPhotoData.getLocalFileKey());
    }
}

/*
 * Album grid tile for one local photo. init inflates the tile and gives both the tile and the
 * selection mark a click listener; bind then loads a square, downsampled thumbnail and shows
 * whether the photo is already picked. toggleSelection adds the photo to or removes it from the
 * shared SelectedPhotoManager and mirrors the result in the mark, showing a toast when the manager
 * refuses it.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;
import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.toast.AppToast;

import java.io.File;

/**
 * One tile of the album grid: a square thumbnail of a local photo and a selection mark that adds
 * the photo to, or removes it from, the shared SelectedPhotoManager.
 */
public class ScanPhotoItemView extends FrameLayout {

    View scanPhotoItem;
    SimpleDraweeView scanPhoto;
    View selectView;

    /**
     * Set by bind; until then toggleSelection does nothing.
     */
    private LocalPhotoData photoData;
    private SelectedPhotoManager photoManager;

    public ScanPhotoItemView(Context context) {
        this(context, null);
    }

    public ScanPhotoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanPhotoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.scan_photo_item_view, this, true);
        ButterKnife.bind(this);
        scanPhotoItem.setOnClickListener(ScanPhotoSelectListener.create(this));
        selectView.setOnClickListener(ScanPhotoToggleListener.create(this));
    }

    /**
     * Shows the cached thumbnail when there is one, else the photo itself resized to a quarter of
     * the screen width, and marks it when it is already selected.
     */
    public void bind(LocalPhotoData photoData, SelectedPhotoManager photoManager) {
        this.photoData = photoData;
        this.photoManager = photoManager;
        // Falls back to the full photo when the thumbnail path is empty or its file no longer
        // exists.
        String path = !TextUtils.isEmpty(photoData.getThumbFilePath()) && new File(photoData.getThumbFilePath()).exists()
                ? photoData.getThumbFilePath() : photoData.getLocalFilePath();
        // A square a quarter of the screen width: 1080 px gives 270 x 270, which Fresco
        // downsamples to instead of decoding the full photo.
        int size = DisplayUtil.screenWidth() / 4;
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(path)))
                .setResizeOptions(new ResizeOptions(size, size))
                .build();
        scanPhoto.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(scanPhoto.getController())
                .build());
        // Read from the manager on each bind, so a reused tile shows this photo's state, not the
        // last one's.
        selectView.setSelected(photoManager.containsPhoto(photoData));
    }

    /**
     * Both click handlers do the same thing: toggle the selection.
     */
    final void onSelectClick(View view) {
        toggleSelection();
    }

    final void onToggleClick(View view) {
        toggleSelection();
    }

    private void toggleSelection() {
        if (photoData == null || photoManager == null) {
            return;
        }
        if (photoManager.containsPhoto(photoData)) {
            photoManager.removePhoto(photoData);
            selectView.setSelected(false);
        } else if (photoManager.addPhoto(photoData)) {
            selectView.setSelected(true);
        } else {
            AppToast.showToast(getContext(), String.format(getResources().getString(R.string.chat_select_photo_max_size),
                    SelectedPhotoManager.MAX_COUNT), Toast.LENGTH_SHORT);
        }
    }
}

/*
 * Decodes the source picture scaled down to roughly screen size and shows it in two cropper views.
 * The snap button flips fullMode, which decides which view is visible and which one is cropped.
 * Confirming saves the crop as a JPEG in the cache directory and finishes with its path. A failed
 * decode or save shows the warning instead.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.view.customview.CropperImageView;
import com.lorrarex.kratos.view.customview.MaxCropperImageView;
import com.lorrarex.kratos.view.customview.NormalBoldTypeFaceTextView;

/**
 * 图片裁剪: crops the picture named by the IntentUtils.EXTRA_IMAGE_PATH extra to a square and
 * returns the saved square's path under the same extra. The snap button switches between a crop
 * that fills the square and one that keeps the whole picture.
 */
public class CropActivity extends BaseActivity {

    /**
     * All bound by ButterKnife in onCreate. warrningContainer is the error message shown when
     * decoding or saving fails.
     */
    CropperImageView cropImageView;
    MaxCropperImageView fullImageView;
    View warrningContainer;
    NormalBoldTypeFaceTextView cancel;
    NormalBoldTypeFaceTextView crop;
    ImageView snapBtn;
    View warrningView;

    private Unbinder unbinder;
    private String sourcePath;
    /**
     * Starts false, so the fill-the-square cropper shows first.
     */
    private boolean fullMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_activity);
        setStatusBar(StatusBarType.MAIN);
        unbinder = ButterKnife.bind(this);
        cancel.setOnClickListener(CropCancelClickListener.of(this));
        crop.setOnClickListener(CropSaveClickListener.of(this));
        snapBtn.setOnClickListener(CropSnapClickListener.of(this));
        sourcePath = getIntent().getStringExtra(IntentUtils.EXTRA_IMAGE_PATH);
        // A null or empty path skips decoding and is treated like an unreadable file.
        Bitmap bitmap = TextUtils.isEmpty(sourcePath) ? null : decodeForScreen(sourcePath);
        if (bitmap == null) {
            // An unreadable picture leaves only the warning and the cancel button usable.
            warrningContainer.setVisibility(View.VISIBLE);
            crop.setEnabled(false);
            snapBtn.setEnabled(false);
        } else {
            warrningContainer.setVisibility(View.GONE);
            cropImageView.setImageBitmap(bitmap);
            fullImageView.setImageBitmap(bitmap);
        }
        // Called in both branches, so the visible view always matches fullMode.
        showMode();
    }

    private static Bitmap decodeForScreen(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the width and height and does not allocate pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(DisplayUtil.screenWidth(), DisplayUtil.screenHeight());
        int sampleSize = 1;
        // Doubles the sample size while the longest side, halved once more, still reaches the
        // screen's longest side. Example: on a 1080x1920 screen, a 4000x3000 picture gives 2
        // (4000/2 = 2000 ≥ 1920, but 4000/4 = 1000 is smaller), so it decodes at 2000x1500. A
        // longest side of 0 skips scaling.
        while (longest > 0 && Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= longest) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // For a file that cannot be decoded, the bounds stay at -1, the loop leaves sampleSize at
        // 1 and this call returns null.
        return BitmapFactory.decodeFile(path, options);
    }

    private void showMode() {
        // Exactly one of the two croppers is visible at a time.
        cropImageView.setVisibility(fullMode ? View.GONE : View.VISIBLE);
        fullImageView.setVisibility(fullMode ? View.VISIBLE : View.GONE);
        snapBtn.setSelected(fullMode);
    }

    final void onCancel(View view) {
        // Cancel returns no data intent.
        setResult(RESULT_CANCELED);
        finish();
    }

    final void onCropConfirm(View view) {
        // The crop comes from whichever view the current mode shows.
        Bitmap cropped = (fullMode ? fullImageView : cropImageView).getCroppedBitmap();
        // The millisecond timestamp keeps file names apart between crops. 90 is the JPEG quality.
        String path = cropped == null ? null
                : ImageSaver.saveJpeg(cropped, StorageUtil.CACHE_DIR, "crop_" + System.currentTimeMillis() + ".jpg", 90);
        // A null bitmap or a null save result keeps the screen open with the warning, so the user
        // can retry or cancel.
        if (path == null) {
            warrningContainer.setVisibility(View.VISIBLE);
            return;
        }
        Intent data = new Intent();
        // The result uses the same extra key as the input path.
        data.putExtra(IntentUtils.EXTRA_IMAGE_PATH, path);
        setResult(RESULT_OK, data);
        finish();
    }

    final void onSnapClick(View view) {
        // Only the visible view changes; both keep the same bitmap.
        fullMode = !fullMode;
        showMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Unbinding happens after super.onDestroy.
            unbinder.unbind();
        }
    }
}

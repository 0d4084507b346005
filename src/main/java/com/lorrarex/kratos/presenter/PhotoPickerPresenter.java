/*
 * Drives a local photo picker: it restores the scanned photo directories, reacts to EventBus
 * events for taking a photo or switching directory, and turns a chosen file path into a
 * LocalPhotoData that it stores in Realm and broadcasts. attachView registers with the default
 * EventBus and detachView unregisters, so both @Subscribe handlers fire only between those calls,
 * on the main thread. launchCamera picks capturedImagePath and getCapturedImagePath exposes it
 * afterwards. selectionId, restored from the bundle, tags every SelectPhotoEvent sent.
 */
package com.lorrarex.kratos.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;
import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.data.api.request.realm.RealmLocalPhotoData;
import com.lorrarex.kratos.data.lcoal.PhotoDirectory;
import com.lorrarex.kratos.event.SelectPhotoDirectoryEvent;
import com.lorrarex.kratos.event.SelectPhotoEvent;
import com.lorrarex.kratos.event.TakePhotoEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.view.contract.LocalPhotoView;
import com.lorrarex.kratos.view.fragment.ScanAlbumFragment;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PhotoPickerPresenter extends BasePresenter<LocalPhotoView> {
    /**
     * restoreState reads the bundle with the same literal rather than this constant, so the two
     * strings must change together.
     */
    public static final String PHOTO_DICTIONARY_KEY = "photo_dictioinary";
    /**
     * Path where the camera is told to write, chosen in launchCamera; null until the camera has
     * been launched once.
     */
    private String capturedImagePath;
    private List<PhotoDirectory> photoDirectories;
    /**
     * Last directory chosen through SelectPhotoDirectoryEvent, compared by reference to detect the
     * same directory being picked again.
     */
    private PhotoDirectory selectedDirectory;
    /**
     * Identifier restored from the bundle key id, 0 when absent, and attached to each
     * SelectPhotoEvent.
     */
    private int selectionId;

    /**
     * Expects a non-null list under the key; when it is non-empty, the first directory's photos
     * are shown with the true flag, the same flag the directory handler uses for the first
     * directory.
     */
    public void restoreState(Bundle savedInstanceState) {
        this.photoDirectories = (List) savedInstanceState.getSerializable("photo_dictioinary");
        if (this.photoDirectories.size() > 0) {
            getView().showPhotoDirectories(this.photoDirectories);
            getView().showLocalPhotos(this.photoDirectories.get(0).getLocalPhotoDataList(), this.photoDirectories.get(0).getName(), true);
        }
        this.selectionId = savedInstanceState.getInt("id", 0);
    }

    private void launchCamera() {
        // The file name is the current epoch milliseconds plus .jpg, e.g. a capture directory path
        // followed by /123456789.jpg.
        String photoPath = StorageUtil.getCaptureDirectory();
        this.capturedImagePath = photoPath + "/" + System.currentTimeMillis() + ".jpg";
        Uri imageUri = Uri.parse("file://" + this.capturedImagePath);
        Intent takePicturesIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        takePicturesIntent.putExtra("output", imageUri);
        ((ScanAlbumFragment) getView()).startActivityForResult(takePicturesIntent, 100);
    }

    public String getCapturedImagePath() {
        return this.capturedImagePath;
    }

    /**
     * Nothing is sent when the path is empty or the file is missing. Otherwise the thumbnail path
     * is overwritten with the local path before broadcasting.
     */
    public void onPhotoPathSelected(String photoPath) {
        LocalPhotoData photo = buildLocalPhotoData(photoPath);
        if (photo != null) {
            photo.setThumbFilePath(photo.getLocalFilePath());
            sendSelectedPhoto(photo);
        }
    }

    /**
     * Returns null for an empty path or a missing file. Otherwise it reads the bitmap size and
     * looks up an earlier Realm record by file key, carrying over its network key and thumbnail
     * path or empty strings when there is none. It then saves the merged record with
     * copyToRealmOrUpdate inside one transaction.
     */
    private LocalPhotoData buildLocalPhotoData(String photoPath) {
        if (!TextUtils.isEmpty(photoPath) && new File(photoPath).exists()) {
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            realm.beginTransaction();
            ImageSaver.BitmapCallback bitmapCallback = ImageSaver.readBitmapInfo(photoPath);
            String localFileKey = StorageUtil.getFileKey(photoPath);
            RealmLocalPhotoData localPhotoData = realm.where(RealmLocalPhotoData.class).equalTo("localFileKey", localFileKey).findFirst();
            LocalPhotoData photoData = new LocalPhotoData(StorageUtil.getFileKey(photoPath), photoPath, localPhotoData != null ? localPhotoData.getNetFileKey() : "", localPhotoData != null ? localPhotoData.getThumbFilePath() : "", bitmapCallback.getWidth(), bitmapCallback.getHeight());
            RealmLocalPhotoData realmData = photoData.getRealmData();
            realm.copyToRealmOrUpdate(realmData);
            // Commits only while the transaction is still open, then closes the Realm instance
            // opened above.
            if (realm != null && !realm.isClosed()) {
                if (realm.isInTransaction()) {
                    realm.commitTransaction();
                }
                realm.close();
            }
            return photoData;
        }
        return null;
    }

    /**
     * Each call adds only this photo to a new SelectedPhotoManager and posts it with selectionId.
     */
    public void sendSelectedPhoto(LocalPhotoData photoData) {
        SelectedPhotoManager selectedPhotoManager = new SelectedPhotoManager();
        selectedPhotoManager.addPhoto(photoData);
        EventBus.getDefault().post(new SelectPhotoEvent(selectedPhotoManager, this.selectionId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMAIN(TakePhotoEvent takePhotoEvent) {
        launchCamera();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMAIN(SelectPhotoDirectoryEvent photoDirectoryEvent) {
        PhotoDirectory photoDirectory = photoDirectoryEvent.getPhotoDirectory();
        if (photoDirectory != this.selectedDirectory) {
            this.selectedDirectory = photoDirectory;
            if (this.photoDirectories != null && this.photoDirectories.get(0) == photoDirectory) {
                getView().showLocalPhotos(photoDirectory.getLocalPhotoDataList(), photoDirectory.getName(), true);
            } else {
                getView().showLocalPhotos(photoDirectory.getLocalPhotoDataList(), photoDirectory.getName(), false);
            }
        } else {
            getView().showLocalPhotos(null, null, true);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void attachView(LocalPhotoView localPhotoView) {
        super.attachView(localPhotoView);
        // Registers after the view is attached because both handlers call getView.
        EventBus.getDefault().register(this);
    }
}

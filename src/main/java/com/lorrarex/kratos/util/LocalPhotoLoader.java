/*
 * Reads MediaStore images through a LoaderManager loader and either groups them into photo
 * directories or watches for new screenshot files. For directories, cursor rows become
 * ImageRecords on the delivering thread. A DirectoryBuildTask then builds PhotoDirectory objects
 * on TaskRunner, and DirectoryDeliverAction delivers them on the main thread. Screenshot watching
 * keeps a static list of known screenshot paths and reports only paths that are not in it yet.
 * Both modes share loader id 0 in the activity's LoaderManager, and cancelLoading destroys that
 * loader and sets the shared cancelled flag.
 */
package com.lorrarex.kratos.util;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.data.lcoal.PhotoDirectory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalPhotoLoader {

    /**
     * Starts as true; while it is true, handleCursor ignores a null cursor and stops reading rows,
     * and buildDirectories stops adding records. Both directory load methods clear it.
     */
    private static boolean cancelled = true;
    private static final int LOADER_ID = 0;

    /**
     * Public and mutable, shared by every screenshot watcher, and changed by clearScreenshotPaths
     * and removeScreenshot.
     */
    public static List<String> screenshotPaths = new ArrayList<>();
    /**
     * Stays false until the first cursor after watchScreenshots, which only records a path and
     * does not report it.
     */
    private static boolean firstScanDone = false;

    public static void loadDirectories(Activity activity, DirectoriesCallback callback) {
        cancelled = false;
        activity.getLoaderManager().initLoader(LOADER_ID, null, new DirectoryLoaderCallbacks(activity,
                callback));
    }

    /**
     * Makes the same calls as loadDirectories; initLoader reuses a loader with id 0 that still
     * exists, so this does not force a new query.
     */
    public static void reloadDirectories(Activity activity, DirectoriesCallback callback) {
        cancelled = false;
        activity.getLoaderManager().initLoader(LOADER_ID, null, new DirectoryLoaderCallbacks(activity,
                callback));
    }

    static class DirectoryLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

        private Context context;
        private DirectoriesCallback callback;

        public DirectoryLoaderCallbacks(Context context, DirectoriesCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new ImageCursorLoader(context);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            handleCursor(loader, data);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }

        /**
         * With a null cursor while not cancelled, the loop is skipped and an empty record list
         * still goes to the build, so the callback receives only the all-photos directory.
         */
        public void handleCursor(Loader<Cursor> loader, Cursor cursor) {
            if (cursor == null && cancelled) {
                return;
            }

            final List<ImageRecord> records = new ArrayList<>();

            if (cursor != null) {
                // Rewinding makes sure every row is read even if this cursor's position was moved
                // before, for example when the loader delivers it again.
                cursor.moveToPosition(-1);
            }
            while (cursor != null && cursor.moveToNext() && !cancelled) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                String bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media
                        .BUCKET_DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));

                records.add(new ImageRecord(bucketId, bucketName, path, dateAdded));
            }

            // Subscription runs on an io thread and DirectoryDeliverAction runs on the main
            // thread, so the callback can touch views.
            rx.Observable.from(TaskRunner.execute(DirectoryBuildTask.create(this, records)))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(DirectoryDeliverAction.create(this));
        }

        /**
         * Returns an all-photos directory first, followed by one directory per bucket. Grouping
         * uses contains and indexOf, so it depends on PhotoDirectory's equals. Records in buckets
         * A, B, A give [all, A with two photos, B with one]. The first record of a bucket sets its
         * cover and date, which under newest-first order is its newest image.
         */
        final List<PhotoDirectory> buildDirectories(List<ImageRecord> records) throws Exception {
            List<PhotoDirectory> directories = new ArrayList<>();

            PhotoDirectory allPhotoDirectory = new PhotoDirectory();
            // Both the name and the id are the album string; the name comes from this context and
            // the id from the application context.
            allPhotoDirectory.setName(context.getString(R.string.album));
            allPhotoDirectory.setId(KratosApplication.getAppContext().getString(R.string.album));

            for (ImageRecord record : records) {
                if (cancelled) {
                    break;
                }

                // Records without a path, or whose file no longer exists on disk, are skipped, so
                // rows MediaStore still lists for deleted files are dropped.
                if (record == null || TextUtils.isEmpty(record.getPath()) || !new File(record.getPath())
                        .exists()) {
                    continue;
                }

                PhotoDirectory directory = new PhotoDirectory();
                directory.setId(record.getBucketId());
                directory.setName(record.getBucketName());

                final ImageSaver.BitmapCallback imageInfo = ImageSaver.readImageInfo(record.getPath());
                LocalPhotoData photoData = new LocalPhotoData(StorageUtil.getFileSize(record.getPath()),
                        record.getPath(), "", "", imageInfo.getWidth(), imageInfo.getHeight());

                if (!directories.contains(directory)) {
                    directory.setCoverPath(record.getPath());
                    directory.addLocalPhotoData(photoData);
                    directory.setDateAdded(record.getDateAdded());

                    directories.add(directory);
                } else {
                    directories.get(directories.indexOf(directory)).addLocalPhotoData(photoData);
                }

                allPhotoDirectory.addLocalPhotoData(photoData);

            }

            // The all-photos cover is its first path, the newest kept image; with no photos it has
            // no cover but is still added at index 0.
            if (allPhotoDirectory.getPhotoPaths().size() > 0) {
                allPhotoDirectory.setCoverPath(allPhotoDirectory.getPhotoPaths().get(0));
            }

            directories.add(0, allPhotoDirectory);
            return directories;
        }

        final void deliver(List<PhotoDirectory> photoDirectories) {
            if (null != callback) {
                callback.onDirectoriesLoaded(photoDirectories);
            }
        }
    }

    /**
     * Resetting the flag makes the first cursor after this call seed the known list without
     * reporting.
     */
    public static void watchScreenshots(Activity activity, PathCallback callback) {
        firstScanDone = false;

        activity.getLoaderManager().initLoader(LOADER_ID, null, new ScreenshotLoaderCallbacks(activity, callback));
    }

    static class ScreenshotLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

        private Context context;
        private PathCallback callback;

        public ScreenshotLoaderCallbacks(Context context, PathCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new ImageCursorLoader(context);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            handleCursor(loader, data);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }

        /**
         * Only the cursor's next row is examined; on a fresh cursor that is the first row, the
         * newest image under this query's order. The first delivery adds a screenshot path
         * silently, and later deliveries add and report a path only once.
         */
        public void handleCursor(Loader<Cursor> loader, Cursor cursor) {
            if (cursor == null || !firstScanDone) {
                if (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media
                            .DATA));
                    // A path counts as a screenshot when it contains "screenshots" in any letter
                    // case.
                    if (!TextUtils.isEmpty(path) && path.toLowerCase().contains("screenshots") && !screenshotPaths
                            .contains(path)) {
                        screenshotPaths.add(path);
                    }
                }

                firstScanDone = true;
            } else {
                if (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media
                            .DATA));
                    if (!TextUtils.isEmpty(path) && path.toLowerCase().contains("screenshots")) {
                        if (screenshotPaths.contains(path)) {
                            // The path is already in list. Do not continue
                            return;
                        }

                        screenshotPaths.add(path);
                        callback.onPathFound(path);
                    }
                }
            }
        }
    }

    /**
     * Passing true stops row reading and directory building that are still running, since both
     * check the flag per record; the loader is destroyed in either case.
     */
    public static void cancelLoading(Activity activity, boolean isCancelled) {
        cancelled = isCancelled;
        activity.getLoaderManager().destroyLoader(LOADER_ID);
    }

    public interface DirectoriesCallback {
        void onDirectoriesLoaded(List<PhotoDirectory> photoDirectories);
    }

    public interface PathCallback {
        void onPathFound(String path);
    }

    public static void clearScreenshotPaths() {
        screenshotPaths.clear();
    }

    public static void removeScreenshot(String path) {
        if (screenshotPaths.contains(path)) {
            screenshotPaths.remove(path);
        }
    }

    // an inner data structure
    static class ImageRecord {
        /**
         * These fields hold one cursor row: bucket id, bucket display name, file path and date
         * added.
         */
        String bucketId;
        String bucketName;
        String path;
        long dateAdded;

        public ImageRecord(String bucketId, String bucketName, String path, long dateAdded) {
            this.bucketId = bucketId;
            this.bucketName = bucketName;
            this.path = path;
            this.dateAdded = dateAdded;
        }

        public String getPath() {
            return path;
        }

        public String getBucketId() {
            return bucketId;
        }

        public String getBucketName() {
            return bucketName;
        }

        public long getDateAdded() {
            return dateAdded;
        }

    }

}

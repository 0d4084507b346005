/*
 * Contract for a local photo picker. The presenter supplies the list of photo directories and,
 * separately, the photos of one directory with its name and an isCamera flag, and it can read the
 * Context.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.data.lcoal.PhotoDirectory;

import java.util.List;

public interface LocalPhotoView extends BaseView {
    void showPhotoDirectories(List<PhotoDirectory> photoDirectories);

    void showLocalPhotos(List<LocalPhotoData> localPhotos, String name, boolean isCamera);

    Context getContext();
}

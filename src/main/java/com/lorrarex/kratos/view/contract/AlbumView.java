package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import java.util.List;

/**
 * View contract for albums; it exposes its Context as initDataIfNeeded rather than getContext.
 */
public interface AlbumView extends BaseView {
    void showAlbumUser(UserDetailInfo userDetailInfo);

    void showAlbums(List<Album> albums);

    Context initDataIfNeeded();

    void finish();
}

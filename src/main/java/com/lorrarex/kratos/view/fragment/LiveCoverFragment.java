/*
 * Shows one cover image whose URL is passed through newInstance in the fragment arguments.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveCoverFragment extends BaseFragment {

    @BindView(R.id.live_cover_bg)
    SimpleDraweeView liveCoverBg;
    private Unbinder unbinder;
    /**
     * Key shared by newInstance and readCoverUrl.
     */
    private static final String COVER_IMAGE_URL_KEY = "show_cover_image_url";


    @android.support.annotation.Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.live_other_cover_view,container,false);
        unbinder = ButterKnife.bind(this,contentView);
        readCoverUrl();
        return contentView;
    }

    private void readCoverUrl() {
        // liveCoverBg is given an image only when a URL was passed in the arguments.
        String coverUrl = getArguments().getString(COVER_IMAGE_URL_KEY);
        if (!TextUtils.isEmpty(coverUrl)) {
            liveCoverBg.setImageURI(Uri.parse(coverUrl));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }


    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * An empty or null URL is not stored, so readCoverUrl reads null and leaves the image unset.
     * Arguments are always attached, so getArguments is non-null for fragments made here.
     */
    public static LiveCoverFragment newInstance(String imageUrl) {
        LiveCoverFragment fragment = new LiveCoverFragment();
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(imageUrl)){
            bundle.putString(COVER_IMAGE_URL_KEY,imageUrl);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}

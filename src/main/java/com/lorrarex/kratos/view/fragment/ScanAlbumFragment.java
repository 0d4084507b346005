/*
 * Lets the user pick photos from local albums and send them to the screen named by the id
 * argument. Dagger injects a PhotoPickerPresenter, which restores its state from the arguments.
 * The view methods showLocalPhotos and showPhotoDirectories fill the photo grid and the album
 * list. A SelectedPhotoManager tracks the picks and drives the send button's count and opacity.
 * Sending posts a SelectPhotoEvent with the selector and source id and then removes the fragment.
 * Cancel, back press and a successful camera result also remove it.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.chat.manager.SelectedPhotoManager;
import com.lorrarex.kratos.data.api.request.LocalPhotoData;
import com.lorrarex.kratos.data.lcoal.PhotoDirectory;
import com.lorrarex.kratos.di.component.DaggerScanAlbumComponent;
import com.lorrarex.kratos.di.fragment.ScanAlbumModule;
import com.lorrarex.kratos.event.SelectPhotoEvent;
import com.lorrarex.kratos.presenter.PhotoPickerPresenter;
import com.lorrarex.kratos.util.UiUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.LocalPhotoAdapter;
import com.lorrarex.kratos.view.adapter.PhotoDirectoryAdapter;
import com.lorrarex.kratos.view.contract.LocalPhotoView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ScanAlbumFragment extends Fragment implements LocalPhotoView {
    @BindView(R.id.cancel_textview) TextView cancelTextView;
    @BindView(R.id.send_textview) TextView sendTextView;
    @BindView(R.id.album_recycler_view) RecyclerView albumRecyclerView;
    @BindView(R.id.album_imageview) ImageView albumImageView;
    @BindView(R.id.photo_dictionary_recycler_view) RecyclerView photoDictionaryRecyclerView;
    @BindView(R.id.header_bar_title_text) TextView titleTextView;
    @BindView(R.id.album_select_layout) LinearLayout albumSelectLayout;
    /**
     * Argument key for the source id that is posted back in SelectPhotoEvent.
     */
    public static final String ARG_ID = "id";

    @Inject PhotoPickerPresenter presenter;

    private Unbinder unbinder;
    private LocalPhotoAdapter photoAdapter;
    /**
     * Backing list handed to LocalPhotoAdapter; it is refilled in place so the adapter keeps the
     * same list object.
     */
    private final List<LocalPhotoData> photos = new ArrayList<>();

    private SelectedPhotoManager photoSelector;
    private int sourceId;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scan_album_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity)getActivity()).addBackPressListener(backPressHandler);
        setupViews();
        setupListeners();
        return view;
    }

    private void setupViews() {
        // Injection must happen before the presenter is used below.
        DaggerScanAlbumComponent.builder()
                .initialize(new ScanAlbumModule(this))
                .build()
                .inject(this);

        // The photo grid shows four photos per row.
        albumRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        photoSelector = new SelectedPhotoManager();
        // The label starts at a count of zero.
        sendTextView.setText(getString(R.string.send_num, 0));
        presenter.restoreState(getArguments());
        sourceId = getArguments().getInt(ARG_ID);
    }

    private void setupListeners(){
        cancelTextView.setOnClickListener(this::onCancelClick);
        sendTextView.setOnClickListener(this::onSendClick);
        photoSelector.setListener(this::updateSendButton);
        albumSelectLayout.setOnClickListener(this::onAlbumSwitchClick);
    }

    final void onCancelClick(View view) {
        dismissSelf();
    }

    final void onSendClick(View view) {
        // Sends only when at least one photo is picked and the tap is not a fast repeat; an empty
        // selection does nothing.
        if(!UiUtils.isFastClick()&&photoSelector.getCount()>0) {
            EventBus.getDefault().post(new SelectPhotoEvent(photoSelector, sourceId));
            dismissSelf();
        }
    }

    /**
     * Called by photoSelector with the new count: full opacity for one or more photos, half
     * opacity for zero, and the count in the label.
     */
    void updateSendButton(int photoNum) {
        if(photoNum>0) sendTextView.setAlpha(1f);
        else sendTextView.setAlpha(0.5f);
        sendTextView.setText(getString(R.string.send_num, photoNum));
    }

    private void onAlbumSwitchClick(View view) {
        if(UiUtils.isFastClick()) return;
        // Flips between the album list and the photo grid, with the arrow image showing which one
        // is open.
        if (photoDictionaryRecyclerView.getVisibility() == View.VISIBLE) {
            albumImageView.setImageResource(R.drawable.album_down);
            photoDictionaryRecyclerView.setVisibility(View.GONE);
            albumRecyclerView.setVisibility(View.VISIBLE);
        } else {
            albumImageView.setImageResource(R.drawable.album_up);
            photoDictionaryRecyclerView.setVisibility(View.VISIBLE);
            albumRecyclerView.setVisibility(View.GONE);
        }
    }

    private void dismissSelf(){
        // Skips removal when the fragment is no longer added. commitAllowingStateLoss lets the
        // removal go through even after the activity state has been saved.
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if(unbinder!=null) unbinder.unbind();
        // Called from onDestroyView, this also removes the back-press handler that onCreateView
        // registered with the activity.
        presenter.detachView();
        ((BaseActivity)getActivity()).removeBackPressListener(backPressHandler);
    }

    final boolean handleBackPress() {
        dismissSelf();
        return true;
    }

    /**
     * handleBackPress removes the fragment and returns true.
     */
    private final Validator backPressHandler = this::handleBackPress;

    @Override
    public void showLocalPhotos(List<LocalPhotoData> localPhotos, String name, boolean isCamera) {
        // A null list keeps the current photos and title but still switches back to the grid. The
        // adapter is created on the first non-null list and reused after that.
        if (localPhotos != null) {
            photos.clear();
            photos.addAll(localPhotos);
            if (photoAdapter == null) {
                photoAdapter = new LocalPhotoAdapter(getActivity(), photos, photoSelector);
                albumRecyclerView.setAdapter(photoAdapter);
                photoAdapter.setShowCamera(isCamera);
            } else {
                photoAdapter.setShowCamera(isCamera);
                photoAdapter.notifyDataSetChanged();
            }
            titleTextView.setText(name);
        }
        photoDictionaryRecyclerView.setVisibility(View.GONE);
        albumRecyclerView.setVisibility(View.VISIBLE);
        albumImageView.setImageResource(R.drawable.album_down);
    }

    @Override
    public void showPhotoDirectories(List<PhotoDirectory> photoDirectories) {
        // A new adapter and layout manager are set on every call.
        PhotoDirectoryAdapter adapter = new PhotoDirectoryAdapter(getActivity(), photoDirectories);
        photoDictionaryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        photoDictionaryRecyclerView.setAdapter(adapter);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful camera capture, the fragment tells the media scanner about the file
        // at the presenter's captured path, hands that path to the presenter and removes itself.
        // Other result codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent  = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" +  presenter.getCapturedImagePath()));
            getActivity().sendBroadcast(intent);
            presenter.onPhotoPathSelected(presenter.getCapturedImagePath());
            dismissSelf();
        }
    }

}

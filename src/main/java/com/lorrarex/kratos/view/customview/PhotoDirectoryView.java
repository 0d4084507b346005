/*
 * Shows one photo folder as a list row: a cover thumbnail, the folder name and how many photos it
 * holds. Each constructor inflates the same row layout into the view, binds the three child views
 * and registers a click handler. setData stores the folder and fills the views, and a click posts
 * a SelectPhotoDirectoryEvent carrying that stored folder to the default EventBus.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.lcoal.PhotoDirectory;
import com.lorrarex.kratos.event.SelectPhotoDirectoryEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import org.greenrobot.eventbus.EventBus;

public class PhotoDirectoryView extends RelativeLayout {

    @BindView(R.id.count_textivew)
    TextView countTextView;
    @BindView(R.id.cover_view)
    SimpleDraweeView coverView;
    @BindView(R.id.directory_name_textview)
    TextView nameTextView;

    private PhotoDirectory photoDirectory;

    /**
     * Thumbnail edge length in pixels, 65dp converted once when the class is loaded and used for
     * both width and height of the decode size.
     */
    private static final int thumbnailSize = DisplayUtil.dpToPx(65f);

    public PhotoDirectoryView(Context context) {
        super(context);
        // Every constructor sets full-width, wrap-content params on the row itself, which replaces
        // any params given before.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated row layout to this view, so the bound child views live inside it.
        inflater.inflate(R.layout.photo_directory_item, this, true);
        // Must follow the inflate, since the bound views only exist once the layout has been
        // inflated.
        ButterKnife.bind(this);
        this.setOnClickListener(v -> onItemClick(v));
    }

    public PhotoDirectoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.photo_directory_item, this, true);
        ButterKnife.bind(this);
        this.setOnClickListener(v -> onItemClick(v));
    }

    public PhotoDirectoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.photo_directory_item, this, true);
        ButterKnife.bind(this);
        this.setOnClickListener(v -> onItemClick(v));
    }

    final void onItemClick(View v) {
        // Sends whatever folder setData stored last; before the first setData the event carries
        // null.
        EventBus.getDefault().post(new SelectPhotoDirectoryEvent(photoDirectory));
    }

    public void setData(PhotoDirectory data) {
        photoDirectory = data;

        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse("file://" + photoDirectory.getCoverPath()))
                .setResizeOptions(new ResizeOptions(thumbnailSize, thumbnailSize))
                .build();

        DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setOldController(coverView.getController()).build();

        coverView.setController(controller);

        nameTextView.setText(data.getName());
        // The count shown is the number of entries in the folder's photo path list.
        countTextView.setText(String.valueOf(data.getPhotoPaths().size()));
    }
}

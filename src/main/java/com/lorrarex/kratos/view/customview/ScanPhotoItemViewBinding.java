/*
 * Butter Knife binding for ScanPhotoItemView that resolves the item container, the photo and the
 * selection marker from source, then writes null into the same three fields on unbind.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ScanPhotoItemViewBinding<T extends ScanPhotoItemView> implements Unbinder {
    protected T target;

    public ScanPhotoItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // scanPhotoItem and selectView use findRequiredView with no type argument, so any View
        // matches; only scanPhoto is checked to be a SimpleDraweeView.
        target.scanPhotoItem = finder.findRequiredView(source, R.id.scan_photo_item, "field 'scanPhotoItem'");
        target.scanPhoto = finder.findRequiredViewAsType(source, R.id.scan_photo, "field 'scanPhoto'", SimpleDraweeView.class);
        target.selectView = finder.findRequiredView(source, R.id.select_view, "field 'selectView'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.scanPhotoItem = null;
        target.scanPhoto = null;
        target.selectView = null;

        this.target = null;
    }
}

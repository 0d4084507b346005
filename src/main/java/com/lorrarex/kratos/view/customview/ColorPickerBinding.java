/*
 * Binds a ColorPicker's picker image, select bar and preview oval from its source into the
 * picker's fields, and releases them in unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class ColorPickerBinding<T extends ColorPicker> implements Unbinder {
    protected T target;

    public ColorPickerBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required: if any of the three ids is absent or holds another view type,
        // construction fails before the picker is usable.
        target.pickerView = finder.findRequiredViewAsType(source, R.id.picker_view, "field 'pickerView'", ImageView.class);
        target.selectBar = finder.findRequiredViewAsType(source, R.id.select_bar, "field 'selectBar'", RelativeLayout.class);
        target.previewColorOval = finder.findRequiredViewAsType(source, R.id.preview_color_oval, "field 'previewColorOval'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so repeating it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pickerView = null;
        target.selectBar = null;
        target.previewColorOval = null;

        this.target = null;
    }
}

package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds nine view fields of a TopNormalItemView to views found under source: an avatar as
 * SimpleDraweeView, six TextView fields, and infoMask and splitLine as plain View. The constructor
 * needs the layout with all these ids already present under source. unbind nulls every field and
 * then target, and throws if it is called again.
 */
public class TopNormalItemViewBinding<T extends TopNormalItemView> implements Unbinder {
  protected T target;

  public TopNormalItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required; construction fails with an error naming the quoted field if the
    // layout lacks the id or the view has the wrong type.
    target.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", SimpleDraweeView.class);
    target.rangking = finder.findRequiredViewAsType(source, R.id.rangking, "field 'rangking'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.rangkingChange = finder.findRequiredViewAsType(source, R.id.rangking_change, "field 'rangkingChange'", TextView.class);
    // infoMask and splitLine use the untyped lookup, so any view class with these ids is accepted.
    target.infoMask = finder.findRequiredView(source, R.id.info_mask, "field 'infoMask'");
    target.splitLine = finder.findRequiredView(source, R.id.split_line, "field 'splitLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head = null;
    target.rangking = null;
    target.name = null;
    target.desc = null;
    target.count = null;
    target.type = null;
    target.rangkingChange = null;
    target.infoMask = null;
    target.splitLine = null;

    // Clearing target last is what makes a repeated unbind throw instead of running twice.
    this.target = null;
  }
}

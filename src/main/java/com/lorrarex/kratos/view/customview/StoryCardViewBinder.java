/*
 * Binds the storyItemView field of a StoryCardView to the view with the story_item_view id, and
 * clears it again on unbind.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class StoryCardViewBinder<T extends StoryCardView> implements Unbinder {
  protected T target;

  public StoryCardViewBinder(T target, Finder finder, Object source) {
    this.target = target;
    target.storyItemView = finder.findRequiredViewAsType(source, R.id.story_item_view, "field 'storyItemView'", StoryItemView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binder can unbind at most
    // once.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.storyItemView = null;
      this.target = null;
    }
  }
}

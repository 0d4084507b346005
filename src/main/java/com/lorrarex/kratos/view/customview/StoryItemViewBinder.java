/*
 * Binds two fields of a StoryItemView: careView, a SimpleDraweeView with the card_view id, and
 * storyPraiseView, with the story_praise_view id.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StoryItemViewBinder<T extends StoryItemView> implements Unbinder {
  protected T target;

  public StoryItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;
    target.careView = finder.findRequiredViewAsType(source, R.id.card_view, "field 'careView'", SimpleDraweeView.class);
      target.storyPraiseView=finder.findRequiredViewAsType(source,R.id.story_praise_view,"field 'storyPraiseView'",StoryPraiseView.class);
  }

  @Override
  public void unbind() {
      T target = this.target;
      // unbind nulls both fields and then the target reference, so a second call throws
      // IllegalStateException.
      if(target == null) {
          throw new IllegalStateException("Bindings already cleared.");
      } else {
          target.careView = null;
          target.storyPraiseView=null;
          this.target = null;
      }
  }
}

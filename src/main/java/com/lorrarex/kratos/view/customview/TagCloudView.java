/*
 * setTags rebuilds one padded TextView per word, and each click reports that word's index.
 * onMeasure and onLayout walk the children with the same rule: place tags left to right with a 6
 * dp gap, and start a new row when the next tag would pass the right padding. The measure pass
 * finds the widest row and the total height, and the layout pass places each child at its measured
 * size. The two passes must keep the same wrap rule and gap, or the laid-out rows will not match
 * the measured height.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.data.api.response.ShortCutWord;
import com.lorrarex.kratos.util.DisplayUtil;

import java.util.List;

/**
 * Shows a list of short words as tags laid out in rows that wrap at the view's width; a click on a
 * tag reports its position in the list last given to setTags.
 */
public class TagCloudView extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    /**
     * It may be null; tag clicks then do nothing.
     */
    private OnTagClickListener onTagClickListener;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * Replaces all existing tags, and a null list simply clears them.
     */
    public void setTags(List<ShortCutWord> words) {
        removeAllViews();
        if (words == null) {
            return;
        }
        // 6 dp of padding on the sides and half that above and below each tag.
        int padding = DisplayUtil.dpToPx(6);
        for (int i = 0; i < words.size(); i++) {
            final int position = i;
            TextView tag = new TextView(getContext());
            tag.setText(words.get(i).getContent());
            tag.setPadding(padding, padding / 2, padding, padding / 2);
            tag.setOnClickListener(view -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(position);
                }
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width, nothing ever wraps and all tags stay on one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int gap = DisplayUtil.dpToPx(6);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A tag wraps only when the row already holds a tag, so a tag wider than the view gets
            // a row of its own rather than an empty row before it. For example, with width 300, no
            // padding and an 18 px gap, tags of 120, 120 and 100 px give x of 0 and 138, and the
            // third (276 + 100 > 300) starts a new row.
            if (x > getPaddingLeft() && x + w + getPaddingRight() > maxWidth) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += w + gap;
            // The trailing gap after the last tag in a row is left out of the used width.
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec);
        // The height is the top of the last row plus that row's tallest tag and the bottom
        // padding; with no tags, only the padding remains.
        int height = resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The wrap width here comes from the final bounds and not from the measure spec.
        int maxWidth = r - l;
        int gap = DisplayUtil.dpToPx(6);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w + getPaddingRight() > maxWidth) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            // Children are placed at the sizes measured in onMeasure, so this relies on a measure
            // pass having run first.
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}

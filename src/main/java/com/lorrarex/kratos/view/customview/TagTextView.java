/*
 * Shows a LiveStatisticsTag as a rounded pill label. Setting a tag copies its name into the text
 * and fills the background with the tag's color string. The same call applies fixed white 10sp
 * text, padding and a left margin sized for a LinearLayout row.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.kratos.data.api.response.LiveStatisticsTag;
import com.lorrarex.kratos.util.DisplayUtil;

public class TagTextView extends TextView {

	private LiveStatisticsTag tag;

	public TagTextView(Context context) {
		super(context);
	}

	public TagTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public TagTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Overloads View.setTag(Object) rather than replacing it. Color.parseColor throws
	 * IllegalArgumentException if the tag's color string cannot be parsed.
	 */
	public void setTag(LiveStatisticsTag liveStatisticsTag) {
		tag = liveStatisticsTag;
		this.setText(tag.getName());
		// Both gradient stops use the same color, so the gradient draws as a solid fill.
		int[] rotateColors = new int[]{Color.parseColor(tag.getColor()), Color.parseColor(tag.getColor())};
		GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, rotateColors);
		gradientDrawable.setCornerRadius(90f);
		this.setBackgroundDrawable(gradientDrawable);
		this.setTextColor(Color.WHITE);
		setTextSize(10);
		setPadding(DisplayUtil.dpToPx(10f), DisplayUtil.dpToPx(3f), DisplayUtil.dpToPx(10f), DisplayUtil.dpToPx(3f));
		// These are LinearLayout params, so the parent is expected to be a LinearLayout. Width
		// wraps the text while height matches the row, and margins are converted from dp to px.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.leftMargin = DisplayUtil.dpToPx(5f);
		setLayoutParams(layoutParams);
	}
}

/*
 * Renders one task-center row from a TaskItem. The constructors inflate the task_center_item
 * layout into this frame, after which Butter Knife binds the child views. setData fills the name
 * and the experience bonus, then switches on the status to choose between a progress display with
 * an action button and a finished state. Because a click on the status text is only wired when a
 * listener already exists, setClickListener must run before setData.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.TaskItem;
import com.lorrarex.kratos.view.adapter.TaskCenterAdapter;

public class TaskCenterItemView extends FrameLayout {

	@BindView(R.id.textview_name)
	NormalTypeFaceTextView nameText;
	@BindView(R.id.textview_bonus)
	NormalTypeFaceTextView bonusText;
	@BindView(R.id.textView_score)
	NormalTypeFaceTextView scoreText;
	@BindView(R.id.textview_task_status)
	NormalTypeFaceTextView taskStatusText;
	@BindView(R.id.imageview_progress)
	ProgressBar progressImage;
	@BindView(R.id.imageView_task_decoration)
	ImageView decorationImage;
	@BindView(R.id.content)
	LinearLayout content;
	/**
	 * Read by setData when it decides whether to attach the status-text click handler, so it must
	 * be set first.
	 */
	TaskCenterAdapter.TaskClickListener clickListener;

	public TaskCenterItemView(Context context) {
		this(context, null);
	}

	/**
	 * Forwards null, not attrs, so attributes from XML inflation never reach FrameLayout.
	 */
	public TaskCenterItemView(Context context, AttributeSet attrs) {
		this(context, null, 0);
	}

	public TaskCenterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Inflating with attachToRoot true makes the layout's views children of this frame.
	 * ButterKnife.bind must come after the inflate, because the bound ids exist only in the
	 * inflated layout.
	 */
	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.task_center_item, this, true);
		// RecyclerView params let the row span the list's full width while keeping its own height.
		setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
		ButterKnife.bind(this);
	}

	public void setData(TaskItem data) {
		nameText.setText(data.getCopyWriter());
		bonusText.setText(String.format(getContext().getString(R.string.experience), data.getBonus()));
		if (clickListener != null) {
			taskStatusText.setOnClickListener(view -> onTaskClicked(data, view));
		}

		// status: 1 = in progress, 2 = ready to receive, 3 = finished
		switch (data.getStatus()) {
			case 1:
				scoreText.setVisibility(VISIBLE);
				scoreText.setText(String.format(KratosApplication.getAppContext().getString(R.string.progress_rate), data.getCurrentCount(), data.getFinishNeedCount()));
				progressImage.setVisibility(VISIBLE);
				progressImage.setMax(data.getFinishNeedCount());
				progressImage.setProgress(data.getCurrentCount());
				taskStatusText.setText(R.string.to_finish);
				taskStatusText.setTextColor(Color.BLACK);
				taskStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
				taskStatusText.setBackgroundResource(R.drawable.invite_friend_green_button);
				decorationImage.setVisibility(GONE);
				break;
			case 2:
				scoreText.setVisibility(VISIBLE);
				scoreText.setText(String.format(KratosApplication.getAppContext().getString(R.string.progress_rate), data.getCurrentCount(), data.getFinishNeedCount()));
				progressImage.setVisibility(VISIBLE);
				progressImage.setMax(data.getFinishNeedCount());
				// Progress is set to the maximum rather than to currentCount, so the bar always
				// reads full in the ready-to-receive state.
				progressImage.setProgress(data.getFinishNeedCount());
				taskStatusText.setText(R.string.receive_task);
				taskStatusText.setTextColor(Color.BLACK);
				taskStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
				taskStatusText.setBackgroundResource(R.drawable.invite_friend_yellow_button);
				decorationImage.setVisibility(GONE);
				break;
			// Status 3 replaces the button background with a transparent color and enlarges the
			// text to 15sp, so it reads as a plain label.
			case 3:
				scoreText.setVisibility(GONE);
				progressImage.setVisibility(GONE);
				decorationImage.setVisibility(VISIBLE);
				taskStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				taskStatusText.setTextColor(Color.BLACK);
				taskStatusText.setBackgroundColor(Color.TRANSPARENT);
				taskStatusText.setText(R.string.task_finish);
				break;
		}
	}

	/**
	 * The clicked view is ignored. The listener receives this whole row together with the task.
	 */
	final void onTaskClicked(TaskItem taskItem, View view) {
		clickListener.onTaskClick(taskItem, this);
	}

	public void setClickListener(TaskCenterAdapter.TaskClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * These getters expose the bound children so that callers can change the row after setData.
	 */
	public NormalTypeFaceTextView getScoreText() {
		return scoreText;
	}

	public NormalTypeFaceTextView getTaskStatusText() {
		return taskStatusText;
	}

	public ProgressBar getProgressImage() {
		return progressImage;
	}

	public TaskCenterAdapter.TaskClickListener getmListener() {
		return clickListener;
	}

	public LinearLayout getContent() {
		return content;
	}
}

/*
 * Shows one task row in a RecyclerView list: the task name, its reward, a progress score and bar,
 * and a status button. setData fills the row in a fixed order: name, reward text, click handler,
 * then the views for the current status. The click handler is attached only if a listener was set
 * with setClickListener before setData, so callers must set the listener first. The status
 * branches change visibility, text and styling, so a recycled row ends up matching whichever
 * status was bound last.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.LiveTaskItem;
import com.lorrarex.kratos.view.adapter.LiveTaskAdapter;

public class LiveTaskCenterItemView extends FrameLayout {
  @BindView(R.id.imageview_progress)
  ProgressBar progressImage;
  @BindView(R.id.textView_score)
  NormalTypeFaceTextView scoreText;
  @BindView(R.id.textview_name)
  NormalTypeFaceTextView nameText;
  @BindView(R.id.textview_bonus)
  NormalTypeFaceTextView bonusText;
  @BindView(R.id.textview_task_status)
  NormalTypeFaceTextView taskStatusText;
  @BindView(R.id.imageView_task_decoration)
  ImageView decorationImage;
  @BindView(R.id.content)
  LinearLayout content;
  /**
   * Called back when the status button is tapped; it stays null until setClickListener is called.
   */
  LiveTaskAdapter.TaskClickListener clickListener;

  public LiveTaskCenterItemView(Context context) {
    this(context, null);
  }

  public LiveTaskCenterItemView(final Context context, final AttributeSet attrs) {
    // Hands off to the three-argument constructor, which does all the setup.
    this(context, null, 0);
  }

  public LiveTaskCenterItemView(final Context context, final AttributeSet attrs,
                                final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.live_task_center_item, this, true);
    // Gives the row a full-width RecyclerView.LayoutParams, so a row built in code fills the
    // list's width.
    setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                  ViewGroup.LayoutParams.WRAP_CONTENT));
    ButterKnife.bind(this);
  }

  /**
   * The listener has to be in place before this is called, because bindClickListener reads it only
   * at this point.
   */
  public void setData(@NonNull LiveTaskItem data) {
    nameText.setText(data.getName());
    setupBonusText(data);
    bindClickListener(data);
    setupProgressStatusViews(data);
  }

  private void setupBonusText(final LiveTaskItem data) {

    // The reward type comes from the raw type value on the task.
    LiveTaskItem.RewardType rewardType = LiveTaskItem.RewardType.valueOf(data.getType());

    if (rewardType != null) {

      int count = data.getCount();
      // The count comes before the type name, so a count of 5 gives "5" followed by that name.
      bonusText.setText(String.format("%d" + rewardType.getTypeName(), count));
    }
  }

  private void bindClickListener(final LiveTaskItem data) {
    // With no listener, no handler is set here, and a recycled row keeps any handler attached by
    // an earlier bind.
    if (clickListener != null) {
      // The handler is built from this row and this task's data.
      taskStatusText.setOnClickListener(LiveTaskCenterItemClickListener.create(this, data));
    }
  }

  /**
   * Passes the whole row to the listener, not the tapped view.
   */
  final void onItemClick(LiveTaskItem data, View view) {
    clickListener.onTaskClick(data, this);
  }

  private void setupProgressStatusViews(final LiveTaskItem data) {
    // A status other than these three leaves every status view exactly as the last bind left it.
    LiveTaskItem.Status status = LiveTaskItem.Status.valueOf(data.getStatus());
    if (status == LiveTaskItem.Status.UNFINISHED) {
      setupUnfinishedViews(data);
    } else if (status == LiveTaskItem.Status.FINISHED) {
      setupFinishedViews(data);
    } else if (status == LiveTaskItem.Status.RECEIVED) {
      setupReceivedViews();
    }
  }

  private void setupUnfinishedViews(final LiveTaskItem data) {
    int current = data.getCurrent();
    int max = data.getMax();
    scoreText.setVisibility(View.VISIBLE);
    // The score text is built from the progress_rate format string, filled with current and then
    // max.
    scoreText.setText(String.format(KratosApplication.getAppContext().getString(R.string.progress_rate),
                                    current,
                                    max));
    progressImage.setVisibility(View.VISIBLE);
    // The maximum is set before the progress, so for current 3 and max 10 the bar fills 30%.
    progressImage.setMax(max);
    progressImage.setProgress(current);
    taskStatusText.setText(R.string.unfinished);
    taskStatusText.setTextColor(Color.BLACK);
    taskStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
    taskStatusText.setBackgroundResource(R.drawable.invite_friend_green_button);
    decorationImage.setVisibility(View.GONE);
  }

  private void setupFinishedViews(final LiveTaskItem data) {
    int current = data.getCurrent();
    int max = data.getMax();
    scoreText.setVisibility(View.VISIBLE);
    scoreText.setText(String.format(KratosApplication.getAppContext().getString(R.string.progress_rate),
                                    current,
                                    max));
    progressImage.setVisibility(View.VISIBLE);
    progressImage.setMax(max);
    // The bar is drawn full whatever the value of current, so a task at 12 of 10 still shows a
    // complete bar.
    progressImage.setProgress(max);
    taskStatusText.setText(R.string.receive_task);
    taskStatusText.setTextColor(Color.BLACK);
    taskStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
    taskStatusText.setBackgroundResource(R.drawable.invite_friend_yellow_button);
    decorationImage.setVisibility(View.GONE);
  }

  /**
   * Hides the score and the bar and shows the decoration. The status label uses larger 15sp text
   * on a transparent background instead of a button drawable.
   */
  private void setupReceivedViews() {
    scoreText.setVisibility(View.GONE);
    progressImage.setVisibility(View.GONE);
    decorationImage.setVisibility(View.VISIBLE);
    taskStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    taskStatusText.setTextColor(Color.BLACK);
    taskStatusText.setBackgroundColor(Color.TRANSPARENT);
    taskStatusText.setText(R.string.task_finish);
  }

  /**
   * Only rows bound with setData after this call get a click handler.
   */
  public void setClickListener(LiveTaskAdapter.TaskClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public LiveTaskAdapter.TaskClickListener getOnItemClickListener() {
    return clickListener;
  }

  public NormalTypeFaceTextView getScoreText() {
    return scoreText;
  }

  public NormalTypeFaceTextView getTaskStatusText() {
    return taskStatusText;
  }

  public ProgressBar getProgressImage() {
    return progressImage;
  }

  public LinearLayout getContent() {
    return content;
  }
}

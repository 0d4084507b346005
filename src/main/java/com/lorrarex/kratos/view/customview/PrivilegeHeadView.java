/*
 * Header view for the user's current level: description, medal icon, medal name, and a progress
 * bar with a "current/needed" score count toward the next level. Callers set grade and gradeRate
 * first, then call bindGrades with the level list. bindGrades reads those two fields to find the
 * current and next levels and to work out the progress numbers. When animation is requested, a
 * ValueAnimator calls updateProgress on every frame, so the bar and count climb from zero over one
 * second.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.UserGrade;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.adapter.TaskCenterAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class PrivilegeHeadView extends FrameLayout {

    @BindView(R.id.level_des)
    KratosTextView levelDescription;
    @BindView(R.id.level_icon)
    SimpleDraweeView levelIcon;
    @BindView(R.id.level_name)
    KratosTextView levelName;
    @BindView(R.id.level_num)
    KratosTextView levelNum;
    @BindView(R.id.user_level)
    MyLevelProgress myLevelProgress;
    /**
     * Stored only so callers can read it back through getmListener; nothing in this view invokes
     * it.
     */
    TaskCenterAdapter.TaskClickListener clickListener;
    /**
     * Current level, matched against UserGrade.level in bindGrades; 0 takes its own branch there,
     * measured against the level-1 entry.
     */
    private int grade;
    /**
     * Current score total; bindGrades derives progress by subtracting the current level's
     * needCount from it.
     */
    private int gradeRate;

    public PrivilegeHeadView(Context context) {
        this(context, null);
    }

    public PrivilegeHeadView(Context context, AttributeSet attrs) {
        this(context, null, 0);
    }

    public PrivilegeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.my_level_header, this, true);

        // RecyclerView layout params with full width and wrapped height, so the header can be
        // added straight into a RecyclerView as an item.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);

    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGradeRate(int gradeRate) {
        this.gradeRate = gradeRate;
    }

    /**
     * One pass over grades records four positions: index for the current level, targetIndex for
     * level 1, maxGradeIndex for the next level, and lastGradeIndex for the final entry. A level
     * that is not found leaves its position at 0, which points at the first entry.
     */
    public void bindGrades(ArrayList<UserGrade> grades, boolean showAnim) {
        int index = 0;
        int targetIndex = 0;
        int maxGradeIndex = 0;
        int lastGradeIndex = 0;
        int needCount = 0;
        int nowNeedCount = 0;

        //遍历所有等级,找出指定的等级的,并计算升级还差分数
        for (int i = 0; i < grades.size(); i++) {
            UserGrade grade = grades.get(i);
            if (grade.level == this.grade) {
                index = i;
            }
            if (grade.level == 1) {
                targetIndex = i;
            }
            if (grade.level == this.grade + 1) {
                maxGradeIndex = i;
            }
            if (i == grades.size() - 1) {
                lastGradeIndex = i;
            }

        }

        if (grades.size() == 0) {
            return;
        }

        UserGrade userGrade = grades.get(index);
        if (userGrade == null) {
            return;
        }

        // 描述
        levelDescription.setText(userGrade.copyWriter);

        // Example for the last branch: current needCount 100, next 300, gradeRate 180 gives
        // needCount 200 and nowNeedCount 80, shown as "80/200". At grade 0 the bar runs to the
        // level-1 threshold and the whole rate counts as progress. With no next level the bar max
        // is 0.
        if (this.grade == 0) {
            needCount = grades.get(targetIndex).needCount;
            nowNeedCount = gradeRate;
        } else if (maxGradeIndex == 0) {
            needCount = 0;
            nowNeedCount = gradeRate - userGrade.needCount;
        } else {
            needCount = grades.get(maxGradeIndex).needCount - userGrade.needCount;
            nowNeedCount = gradeRate - userGrade.needCount;
        }

        if (needCount == 0) {
            needCount = 0;
        }
        if (nowNeedCount == 0) {
            nowNeedCount = 0;
        }
        myLevelProgress.setMax(needCount);

        if (grade > grades.get(lastGradeIndex).level) {
            levelNum.setText(String.format(Locale.CHINA, "%d/%d", nowNeedCount, needCount));
            myLevelProgress.setMax(needCount);
        } else {
            levelNum.setText(String.format(Locale.CHINA, "%d/%d", nowNeedCount, needCount));
            myLevelProgress.setMax(needCount);
        }


        // 动画效果
        if (nowNeedCount > 0) {
            if (showAnim) {
                ValueAnimator anim = ValueAnimator.ofInt(0, nowNeedCount);
                anim.setDuration(1000);
                // needCount is reassigned earlier, so it is copied into a final local for the
                // lambda to capture.
                final int capacity = needCount;
                anim.addUpdateListener(animation -> updateProgress(capacity, animation));
                anim.start();

            } else {
                myLevelProgress.setProgress(nowNeedCount);
                if (grade >= 7) {
                    levelNum.setText(String.format(Locale.CHINA, "%d/%d", nowNeedCount, needCount));
                } else {
                    levelNum.setText(String.format(Locale.CHINA, "%d/%d", nowNeedCount, needCount));
                }
            }
        }

        // 图标
        levelIcon.setImageURI(
                DataClient.buildImageUri(
                        userGrade.medalUrl,
                        DisplayUtil.dpToPx(200),
                        DisplayUtil.dpToPx(200),
                        -1
                )
        );

        // 等级描述
        levelName.setText(userGrade.medal);
    }

    /**
     * Runs on each animation frame: the animated integer goes straight to the bar and appears as
     * the numerator over the fixed capacity.
     */
    private void updateProgress(int capacity, ValueAnimator animation) {
        int percentage = (int) animation.getAnimatedValue();
        myLevelProgress.setProgress(percentage);
        if (grade >= 7) {
            levelNum.setText(String.format(Locale.CHINA, "%d/%d", percentage, capacity));
        } else {
            levelNum.setText(String.format(Locale.CHINA, "%d/%d", percentage, capacity));
        }
    }

    public void setClickListener(TaskCenterAdapter.TaskClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public TaskCenterAdapter.TaskClickListener getmListener() {
        return clickListener;
    }
}

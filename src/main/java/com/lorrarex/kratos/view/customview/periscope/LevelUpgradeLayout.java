/*
 * Plays a one-shot level-up banner in which a medal image, a text image and a level name fade and
 * slide in, hold, then fade out. Every constructor inflates the same layout and starts hidden.
 * showUpgrade looks up the next grade in the cached grade list to fill in the medal and name,
 * shows the layout, and starts one shared AnimatorSet. That set holds six chains that start
 * together, and each chain plays its own steps in order.
 */
package com.lorrarex.kratos.view.customview.periscope;

import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.UserGrade;
import com.lorrarex.kratos.data.api.socket.response.UserLevelUpgradeResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.view.customview.StrokeSingleTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.lorrarex.kratos.view.animation.ViewAnimations.alphaFromTo;
import static com.lorrarex.kratos.view.animation.ViewAnimations.translateYFromTo;

/**
 * @ description: 显示用户等阶的提升的动画结果
 */

public class LevelUpgradeLayout extends RelativeLayout {
    SimpleDraweeView levelIcon; // 用户新的等级的勋章
    SimpleDraweeView upgradeTextIcon; // 用户新的等级的文字
    StrokeSingleTextView levelNameView; // 用户等级的名字
    /**
     * Shared across calls; showUpgrade cancels it before adding new chains, so a new upgrade stops
     * one still running.
     */
    AnimatorSet animatorSet = new AnimatorSet(); // 同步动画集合

    public LevelUpgradeLayout(Context context) {
        super(context);
        // Inflated with a null parent and then added, so the inflated root gets default
        // RelativeLayout params.
        View view = inflate(getContext(), R.layout.live_level_upgrade, null);
        addView(view);
        levelIcon = ButterKnife.findById(view, R.id.level_upgrade_icon);
        upgradeTextIcon = ButterKnife.findById(view, R.id.imageview_upgrade_text);
        levelNameView = ButterKnife.findById(view, R.id.textview_level_name);
        setVisibility(GONE);
    }

    public LevelUpgradeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.live_level_upgrade, null);
        addView(view);
        levelIcon = ButterKnife.findById(view, R.id.level_upgrade_icon);
        upgradeTextIcon = ButterKnife.findById(view, R.id.imageview_upgrade_text);
        levelNameView = ButterKnife.findById(view, R.id.textview_level_name);
        setVisibility(GONE);
    }

    public LevelUpgradeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.live_level_upgrade, null);
        addView(view);
        levelIcon = ButterKnife.findById(view, R.id.level_upgrade_icon);
        upgradeTextIcon = ButterKnife.findById(view, R.id.imageview_upgrade_text);
        levelNameView = ButterKnife.findById(view, R.id.textview_level_name);
        setVisibility(GONE);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LevelUpgradeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View view = inflate(getContext(), R.layout.live_level_upgrade, null);
        addView(view);
        levelIcon = ButterKnife.findById(view, R.id.level_upgrade_icon);
        upgradeTextIcon = ButterKnife.findById(view, R.id.imageview_upgrade_text);
        levelNameView = ButterKnife.findById(view, R.id.textview_level_name);
        setVisibility(GONE);
    }

    /**
     * 设置用户等级提升完毕数据信息，显示用户等级提升的动画
     *
     * @param response
     */
    public void showUpgrade(UserLevelUpgradeResponse response) {
        // Clears any earlier medal, so when the grade lookup fails the icon stays empty.
        levelIcon.setImageURI(Uri.EMPTY);
        List<UserGrade> gradeList = AppPreferences.getUserGradeList();
        // The next grade sits at index level + 1 after an ascending sort by level. Level 2 reads
        // index 3, so at least 4 grades are needed; otherwise the medal and name are left
        // unchanged.
        if (gradeList != null && gradeList.size() > response.getLevel() + 1) {
            Collections.sort(gradeList, LevelUpgradeLayout::compareByLevel);
            UserGrade nextGrade = gradeList.get(response.getLevel() + 1);
            Uri uri = Uri.parse(nextGrade.medalUrl);
            levelIcon.setImageURI(uri);
            levelNameView.setText(String.format(getResources().getString(R.string.level_upgrade_success_hint), nextGrade.medal));
        }
        animatorSet.cancel();
        setVisibility(VISIBLE);
        // 用户等级阶层的透明度动画
        animatorSet.playSequentially(Arrays.asList(
                alphaFromTo(levelIcon, 0f, 1f, 300, new AccelerateInterpolator()),
                alphaFromTo(levelIcon, 1f, 1f, 2150, new AccelerateInterpolator()),
                alphaFromTo(levelIcon, 1f, 0f, 400, new AccelerateInterpolator()
                )));

        // Each playSequentially call adds its own chain, and the chains run in parallel once the
        // set starts. Times in ms: the medal above fades in over 0 to 300, holds to 2450, and
        // fades out by 2850. This text image waits 150, fades in by 450, holds to 2450, and fades
        // out by 2850.
        animatorSet.playSequentially(Arrays.asList(
                alphaFromTo(upgradeTextIcon, 0f, 0f, 150, new AccelerateInterpolator()),
                alphaFromTo(upgradeTextIcon, 0f, 1f, 300, new AccelerateInterpolator()),
                alphaFromTo(upgradeTextIcon, 1f, 1f, 2000, new AccelerateInterpolator()),
                alphaFromTo(upgradeTextIcon, 1f, 0f, 400, new AccelerateInterpolator()
                )));

        // The name waits 300, fades in by 700, holds to 2450 and fades out by 2850, so all three
        // disappear together.
        animatorSet.playSequentially(Arrays.asList(
                alphaFromTo(levelNameView, 0f, 0f, 300, new AccelerateInterpolator()),
                alphaFromTo(levelNameView, 0f, 1f, 400, new AccelerateInterpolator()),
                alphaFromTo(levelNameView, 1f, 1f, 1750, new AccelerateInterpolator()),
                alphaFromTo(levelNameView, 1f, 0f, 400, new AccelerateInterpolator()
                )));
        // 图层的位移动画
        animatorSet.playSequentially(Arrays.asList(
                translateYFromTo(levelIcon, 180f, 0f, 300, new AccelerateInterpolator())
        ));
        // Vertical slides: the medal moves from 180 to 0 over the first 300 ms. This text image
        // stays at 180 for 150 ms, then reaches 0 at 450.
        animatorSet.playSequentially(Arrays.asList(
                translateYFromTo(upgradeTextIcon, 180f, 180f, 150, new AccelerateInterpolator()),
                translateYFromTo(upgradeTextIcon, 180f, 0f, 300, new AccelerateInterpolator())));
        // The name stays offset until 450 ms and reaches 0 at 850, later than its fade-in, which
        // starts at 300.
        animatorSet.playSequentially(Arrays.asList(
                translateYFromTo(levelNameView, 180f, 180f, 450, new AccelerateInterpolator()),
                translateYFromTo(levelNameView, 180f, 0f, 400, new AccelerateInterpolator())));

        // The three views end at alpha 0 while the layout itself stays VISIBLE.
        animatorSet.start();
    }

    /**
     * Sorts grades by ascending level; equal levels also return 1.
     */
    static int compareByLevel(UserGrade left, UserGrade right) {
        return left.level < right.level ? -1 : 1;
    }
}

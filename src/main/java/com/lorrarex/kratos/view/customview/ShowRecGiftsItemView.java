/*
 * A gift notice row that shows the sender's avatar and name, a line of text, the gift icon and,
 * for repeated gifts, a combo count of up to three digit slots. bindGift is the main entry point.
 * It compares each input with the last value it saw and updates only the views that changed, so
 * the images are not reloaded on every repeat. The count is split into one string per digit, which
 * setFirstNum, setSecondNum and setThirdNum write. The combo layout is animated by
 * playGiftAnimation, which chains three scale steps built by the create methods.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.realm.RealmGift;
import com.lorrarex.kratos.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShowRecGiftsItemView extends RelativeLayout {
    @BindView(R.id.x_des)
    DoubleStrokedTextView xDes;
    @BindView(R.id.first_out_view)
    StrokedTextView firstOutView;
    @BindView(R.id.first_content_view)
    StrokedTextView firstContentView;

    @BindView(R.id.second_out_view)
    StrokedTextView secondOutView;
    @BindView(R.id.second_content_view)
    StrokedTextView secondContentView;

    @BindView(R.id.third_out_view)
    StrokedTextView thirdOutView;
    @BindView(R.id.third_content_view)
    StrokedTextView thirdContentView;

    @BindView(R.id.gift_user_avatar_view)
    SimpleDraweeView giftUserAvatarView;
    @BindView(R.id.gift_user_name)
    NormalTypeFaceTextView giftUserName;
    @BindView(R.id.gift_content)
    NormalTypeFaceTextView giftContent;
    @BindView(R.id.gift_icon)
    SimpleDraweeView giftIcon;

    @BindView(R.id.first_num_layout)
    RelativeLayout firstNumLayout;
    @BindView(R.id.second_num_layout)
    RelativeLayout secondNumLayout;
    @BindView(R.id.third_num_layout)
    RelativeLayout thirdNumLayout;

    @BindView(R.id.gift_animation_view)
    FramesImageView giftAnimationView;

    @BindView(R.id.gift_tips_info)
    RelativeLayout giftTipsInfo;
    @BindView(R.id.gift_icon_layout)
    RelativeLayout giftIconLayout;
    @BindView(R.id.gift_user_avatar_layout)
    RelativeLayout giftUserAvatarLayout;
    @BindView(R.id.text_content)
    LinearLayout textContent;
    @BindView(R.id.repeat_layout)
    LinearLayout repeatLayout;

    /**
     * When this is non-null, bindGift restarts this set instead of building a new one through
     * playGiftAnimation.
     */
    private AnimatorSet animatorSet;//动画

    /**
     * The digit last written to each slot, null until first set. These let the setters skip text
     * that has not changed.
     */
    private String firstNum;
    private String secondNum;
    private String thirdNum;

    /**
     * Values from the previous bindGift call. They are compared to skip repeated text updates and
     * image loads.
     */
    private RealmGift lastGift;
    private String lastAvatar;
    private String lastName;
    private String lastContent;


    public ShowRecGiftsItemView(Context context) {
        super(context);
        initView();
    }


    public ShowRecGiftsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShowRecGiftsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.show_rec_gifts_item_view, this, true);
        ButterKnife.bind(this);
        // Sets the fixed X label once, since bindGift never changes it.
        xDes.setText("X");
    }


    /**
     * name, content and avatar must be non-null, since equals is called on them. realmGift is
     * compared by id, so a different object with the same id does not reload the icon. A repeat of
     * 1 or less hides the combo layout.
     */
    public void bindGift(String name, String content, String avatar, RealmGift realmGift, int repeat) {

        if (!name.equals(lastName)) {//名字不一样才设置
            giftUserName.setText(name);
            lastName = name;
        }

        if (!content.equals(lastContent)) {//内容不同才设置
            giftContent.setText(content);
            lastContent = content;
        }

        if (lastGift == null || lastGift.getId() != realmGift.getId()) {//是新的礼物
            ImageLoader.loadImage(getContext(), realmGift.getSmallPictureUri(), giftIcon);
            lastGift = realmGift;
        }
        if (!avatar.equals(lastAvatar)) {
            ImageLoader.loadLiveViewerAvatar(getContext(), avatar, giftUserAvatarView);
            lastAvatar = avatar;
        }

        // Splits the count into digits by position. For example, 125 fills the slots with 1, 2 and
        // 5. 37 fills 3 and 7 and hides the third slot. 8 shows only the first slot. Counts of
        // four or more digits show only their first three digits.
        if (repeat > 1) {//重复送礼设置连击数字
            repeatLayout.setVisibility(View.VISIBLE);
            String repeatCount = String.valueOf(repeat);
            if (repeatCount.length() > 2) {
                String originS = repeatCount.substring(0, 1);
                String massageS = repeatCount.substring(1, 2);
                String recentS = repeatCount.substring(2, 3);
                firstNumLayout.setVisibility(View.VISIBLE);
                setFirstNum(originS);
                secondNumLayout.setVisibility(View.VISIBLE);
                setSecondNum(massageS);
                thirdNumLayout.setVisibility(View.VISIBLE);
                setThirdNum(recentS);
            } else if (repeatCount.length() > 1) {
                String originS = repeatCount.substring(0, 1);
                String massageS = repeatCount.substring(1, 2);
                // INVISIBLE rather than GONE keeps the space of the unused slots in the layout.
                thirdNumLayout.setVisibility(View.INVISIBLE);
                firstNumLayout.setVisibility(View.VISIBLE);
                setFirstNum(originS);
                secondNumLayout.setVisibility(View.VISIBLE);
                setSecondNum(massageS);
            } else {//1位
                String originS = repeatCount.substring(0, 1);
                secondNumLayout.setVisibility(View.INVISIBLE);
                thirdNumLayout.setVisibility(View.INVISIBLE);
                firstNumLayout.setVisibility(View.VISIBLE);
                setFirstNum(originS);
            }
            // With no stored set, a new sequence is built and started. Otherwise, a set that has
            // not started is first ended and then started again, replaying the bounce for the new
            // count.
            if (animatorSet == null) {//连击动画
                playGiftAnimation(repeatLayout);
            } else {//重新播放
                if (!animatorSet.isStarted()) {
                    animatorSet.end();

                }
                animatorSet.start();
            }

        } else {//只送了1次不设置
            repeatLayout.setVisibility(View.GONE);
        }

    }

    /**
     * isEmpty guards the first call, when firstNum is still null. The outline view and the content
     * view get the same digit, and the text is rewritten only when the digit changes.
     */
    private void setFirstNum(String originS) {
        if (TextUtils.isEmpty(firstNum) || !firstNum.equals(originS)) {
            firstOutView.setText(originS);
            firstContentView.setText(originS);
            firstNum = originS;
        }
    }

    private void setSecondNum(String massageS) {
        if (TextUtils.isEmpty(secondNum) || !secondNum.equals(massageS)) {
            secondOutView.setText(massageS);
            secondContentView.setText(massageS);
            secondNum = massageS;
        }
    }

    private void setThirdNum(String recentS) {
        if (TextUtils.isEmpty(thirdNum) || !thirdNum.equals(recentS)) {
            thirdOutView.setText(recentS);
            thirdContentView.setText(recentS);
            thirdNum = recentS;
        }
    }

    /**
     * Runs entry, bounce and settle one after another, about 260 ms in total (130 + 80 + 50). The
     * set is kept only in a local variable. The start listener makes animView visible in case the
     * caller left it hidden.
     */
    public void playGiftAnimation(final View animView) {
        AnimatorSet giftAnimatorSet = new AnimatorSet();

        AnimatorSet circleAppearAnimatorSet = createEntryAnimator(animView);
        AnimatorSet biggestAnimatorSet = createBounceAnimator(animView);
        AnimatorSet smallestAnimatorSet = createSettleAnimator(animView);

        giftAnimatorSet.playSequentially(circleAppearAnimatorSet, biggestAnimatorSet, smallestAnimatorSet);
        giftAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animView.getVisibility() != View.VISIBLE) {
                    animView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        giftAnimatorSet.start();
    }

    /**
     * Fades animView from 0.1 to full alpha in 100 ms. At the same time it shrinks the view from
     * 1.7x to 0.8x over 130 ms, so the count pops in large and drops below normal size.
     */
    private AnimatorSet createEntryAnimator(final View animView) {
        AnimatorSet popupAnimatorSet = new AnimatorSet();

        ObjectAnimator ainmatorAlpha =
                ObjectAnimator.ofFloat(animView, "alpha", 0.1f, 1f).setDuration(100);

        ObjectAnimator scaleAnimatorX =
                ObjectAnimator.ofFloat(animView, "scaleX", 1.7f, 0.8f)
                        .setDuration(130);
        scaleAnimatorX.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator scaleAnimatorY =
                ObjectAnimator.ofFloat(animView, "scaleY", 1.7f, 0.8f)
                        .setDuration(130);
        scaleAnimatorY.setInterpolator(new AccelerateDecelerateInterpolator());

        popupAnimatorSet.playTogether(ainmatorAlpha, scaleAnimatorX, scaleAnimatorY);
        return popupAnimatorSet;
    }

    /**
     * Grows from 0.8x to 1.02x in 80 ms, just past normal size.
     */
    private AnimatorSet createBounceAnimator(final View animView) {
        AnimatorSet bounceAnimatorSet = new AnimatorSet();

        ObjectAnimator scaleAnimatorX =
                ObjectAnimator.ofFloat(animView, "scaleX", 0.8f, 1.02f)
                        .setDuration(80);
        scaleAnimatorX.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator scaleAnimatorY =
                ObjectAnimator.ofFloat(animView, "scaleY", 0.8f, 1.02f)
                        .setDuration(80);
        scaleAnimatorY.setInterpolator(new AccelerateDecelerateInterpolator());

        bounceAnimatorSet.playTogether(scaleAnimatorX, scaleAnimatorY);
        return bounceAnimatorSet;
    }

    /**
     * Settles from 1.02x back to 1.0x in 50 ms, leaving the view at its normal size for the next
     * run.
     */
    private AnimatorSet createSettleAnimator(final View animView) {
        AnimatorSet settleAnimatorSet = new AnimatorSet();

        ObjectAnimator scaleAnimatorX =
                ObjectAnimator.ofFloat(animView, "scaleX", 1.02f, 1.0f)
                        .setDuration(50);
        scaleAnimatorX.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator scaleAnimatorY =
                ObjectAnimator.ofFloat(animView, "scaleY", 1.02f, 1.0f)
                        .setDuration(50);
        scaleAnimatorY.setInterpolator(new AccelerateDecelerateInterpolator());

        settleAnimatorSet.playTogether(scaleAnimatorX, scaleAnimatorY);
        return settleAnimatorSet;
    }
}

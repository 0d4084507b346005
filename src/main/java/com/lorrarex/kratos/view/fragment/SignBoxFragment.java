/*
 * Shows sign-in reward boxes as pages of a ViewPager, with a progress bar toward the next box, a
 * per-second countdown and an animated reveal of treasures. Creating the view injects the
 * presenter and calls registerAndLoad; the presenter answers through the SigninView callbacks,
 * chiefly showSigninBoxes, which fills the adapter and runs updateProgressBar to choose the
 * current box. That box lives in the static currentBox, which tickCountdown changes once a second
 * through handler messages and which tryOpenBox and getCurrentBox read. showSigninTreasures and
 * setSigninEnabled toggle tipsShowing, and setSigninEnabled also asks the presenter to reload.
 * onDestroyView stops the message loop and marks the view destroyed so later box callbacks are
 * ignored.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SignBoxTreasure;
import com.lorrarex.kratos.data.api.response.SigninBox;
import com.lorrarex.kratos.di.component.DaggerSignBoxComponent;
import com.lorrarex.kratos.di.fragment.SignBoxFragmentModule;
import com.lorrarex.kratos.event.RedeemEvent;
import com.lorrarex.kratos.presenter.SignBoxPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.SigninView;
import com.lorrarex.kratos.view.customview.SignBoxValidProgressBar;
import com.lorrarex.kratos.view.customview.signbox.SignBoxPageTransformer;
import com.lorrarex.kratos.view.customview.signbox.SignBoxPagerAdapter;
import com.lorrarex.kratos.view.customview.signbox.SignBoxProgressBar;
import com.lorrarex.kratos.view.customview.signbox.SignBoxView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

public class SignBoxFragment extends V4BaseFragment implements SigninView {

    /**
     * Message codes handled by handler: a refresh makes the presenter reload, and a count-down
     * message runs one tick of tickCountdown.
     */
    private static final int MSG_REFRESH_BOXES = 0x3F0;
    private static final int MSG_COUNT_DOWN = 0x3F1;
    private static final int DEFAULT_DURATION = 10000000;

    /**
     * Static, so the box chosen by updateProgressBar outlives this fragment instance and can be
     * read by other code through getCurrentBox; tickCountdown changes its counters in place.
     */
    private static SigninBox currentBox = null;

    @Inject
    SignBoxPresenter presenter;

    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    private SignBoxPagerAdapter pagerAdapter;

    /**
     * Page index of the box chosen by updateProgressBar; scrollToCurrentBox moves the pager there
     * half a second later.
     */
    private int currentBoxIndex;
    private long remainingSeconds;
    private boolean loaded = false;
    /**
     * True while a treasure reveal is on screen; tickCountdown then hides both the countdown and
     * the valid-time bar, and setSigninEnabled clears it.
     */
    private boolean tipsShowing = false;
    /**
     * Set in onDestroyView so a box list arriving from the presenter after the views are unbound
     * is dropped instead of touching null views.
     */
    private boolean viewDestroyed = false;

    @BindView(R.id.sign_box_count_down_can_use) View countDownCanUse;
    @BindView(R.id.sign_box_count_down_time_out) View countDownTimeOut;
    @BindView(R.id.count_down_layout) View countDownLayout;
    @BindView(R.id.valid_progress_bar_layout) View validProgressBarLayout;
    @BindView(R.id.header_background_view) View headerBackgroundView;
    @BindView(R.id.header_bar_title_text) TextView headerBarTitleText;
    @BindView(R.id.back_icon) ImageView backIcon;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.view_pager_container) View viewPagerContainer;
    @BindView(R.id.progress_bar) SignBoxProgressBar progressBar;
    @BindView(R.id.progress_bar_right_box) ImageView progressBarRightBox;
    @BindView(R.id.progress_bar_left_box) ImageView progressBarLeftBox;
    @BindView(R.id.progress_bar_tips) TextView progressBarTips;
    @BindView(R.id.progress_bar_tips_label) TextView progressBartTipsLabel;
    @BindView(R.id.valid_progress_bar) SignBoxValidProgressBar validProgressBar;
    @BindView(R.id.time_label_hour) TextView remainHourView;
    @BindView(R.id.time_label_minute) TextView remainMinView;
    @BindView(R.id.time_label_second) TextView remainSecView;
    @BindView(R.id.time_label_desc) TextView remainTimeDesc;
    @BindView(R.id.tips_content) TextView tipsContent;
    @BindView(R.id.tips_title) TextView tipsTitle;
    @BindView(R.id.tips_layout) View tipsLayout;
    @BindView(R.id.sign_box_open_btn) ImageView signBoxOpenBtn;
    @BindView(R.id.left_arrow) ImageView leftArrow;
    @BindView(R.id.right_arrow) ImageView rightArrow;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_box, container, false);
        // Views must be bound before initViews and bindClickListeners, because both use the bound
        // fields right away.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindClickListeners();
        return view;
    }

    /**
     * Hands out the hosting activity as the context, so the adapter and resource preloading get an
     * activity rather than the fragment's own context.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showSigninLoading() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showSigninDays(int status) {
    }

    @Override
    public void hideSigninLoading() {
    }

    /**
     * Selects the pager page whose box type matches boxType (page 0 if none matches), then fills
     * that page's SignBoxView with the treasures. The tips panel is hidden and tipsShowing set, so
     * the next countdown tick also hides the timer areas. Missing treasure bitmaps are fetched and
     * the box art is loaded on a background task; only the view updates are posted back to
     * boxView.
     */
    @Override
    public void showSigninTreasures(final int boxType, final List<SignBoxTreasure> treasures, final String json) {
        final List<SigninBox> boxes = pagerAdapter.getBoxes();
        int boxIndex = 0;
        int count = boxes.size();
        if (viewPager != null) {
            for (int i = 0; i < count; i++) {
                if (boxes.get(i).getBoxType() == boxType) {
                    viewPager.setCurrentItem(i);
                    boxIndex = i;
                    break;
                }
            }
            // The page view is taken as a pager child at the same index as the adapter position,
            // and nothing is shown if no child exists there.
            final View layout = viewPager.getChildAt(boxIndex);
            if (layout != null) {
                final SignBoxView boxView = (SignBoxView) layout.findViewById(R.id.box_view);
                tipsShowing = true;
                tipsLayout.setVisibility(View.GONE);
                // Bitmap fetches run off the UI thread; boxView is then updated on the UI thread.
                TaskRunner.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            for (SignBoxTreasure treasure : treasures) {
                                // Only treasures with no bitmap yet and a picture address are
                                // fetched, so a repeated reveal reuses bitmaps that were already
                                // loaded.
                                if (treasure.getTreasureBitmap() == null && treasure.getSmallPicture() != null) {
                                    treasure.setTreasureBitmap(DataClient.fetchBitmap(treasure.getSmallPicture()));
                                }
                            }
                            final Bitmap[][] bitmaps = SignBoxPresenter.loadBoxBitmaps(boxType);
                            boxView.post(new Runnable() {
                                @Override
                                public void run() {
                                    boxView.setTreasureList(treasures);
                                    // Row 0 holds the open and closed images and is applied only
                                    // when both loaded; row 1 holds the halo frames and is passed
                                    // on as it is.
                                    if (bitmaps[0][0] != null && bitmaps[0][1] != null) {
                                        boxView.setOpenCloseBitmaps(bitmaps[0][0], bitmaps[0][1]);
                                    }
                                    boxView.setBoxHaloFrame(bitmaps[1]);
                                    boxView.setState(1);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void setSigninEnabled(boolean enabled) {
        // Ends the treasure reveal: the tips come back, and a refresh message makes the handler
        // call presenter.reload so the boxes show their new state.
        tipsShowing = false;
        tipsLayout.setVisibility(View.VISIBLE);
        handler.sendEmptyMessage(MSG_REFRESH_BOXES);
        hideSigninLoading();
    }

    private final void initViews() {
        // Injection has to come before registerAndLoad, because presenter is null until the Dagger
        // component fills it.
        DaggerSignBoxComponent.builder()
                .fragmentModule(new SignBoxFragmentModule(this))
                .build().inject(this);
        presenter.registerAndLoad();

        // 设置标题.
        headerBarTitleText.setText(R.string.sign_box_title);
        headerBarTitleText.setTextColor(0xFFFFFFFF);
        headerBackgroundView.setBackgroundColor(0xFFFFFF);

        // 设置后退箭头.
        Drawable drawable = backIcon.getDrawable();
        DrawableCompat.setTint(DrawableCompat.wrap(backIcon.getDrawable()), 0xFFFFFFFF);
        backIcon.setImageDrawable(drawable);

        // 设置ViewPager基本属性.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.sign_box_page_margin));

        // 设置页面变换Transform.
        SignBoxPageTransformer pageTransformer = new SignBoxPageTransformer();

        // 允许viewPager页面间隙的触摸处理.
        viewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });

        // 设置Transformer.
        viewPager.setPageTransformer(true, pageTransformer);

        // 设置页面切换监听，切换时更新提示和箭头.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTips(position);
                updateArrows(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 加载盒子贴图.
        TaskRunner.execute(this::initBoxView);

        // 开始倒计时.
        tickCountdown();
    }

    final void initBoxView() {
        SignBoxView.preloadResources(getContext());
    }

    @Override
    public void showSigninBoxes(List<SigninBox> list) {
        if (!viewDestroyed) {
            hideSigninLoading();
            boolean increase = false;
            if (pagerAdapter == null) {
                increase = true;
                pagerAdapter = new SignBoxPagerAdapter(getContext(), viewPager);
                viewPager.setAdapter(pagerAdapter);
            }
            pagerAdapter.setBoxes(list);
            pagerAdapter.notifyDataSetChanged();
            if (increase && list.size() > 0) {
                viewPager.setCurrentItem(0);
                updateTips(0);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem());
            }
            updateProgressBar(list);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The title is always the box name, but the content changes only when the list has at least
     * two entries, showing the first two joined; otherwise the old text stays.
     */
    public final void updateTips(int position) {
        SigninBox box = pagerAdapter.getBox(position);
        if (box != null) {
            String[] spcwList = box.getSpcwList();
            if (tipsTitle != null) {
                tipsTitle.setText(box.getBoxName());
            }
            if (tipsContent != null) {
                if (spcwList.length > 1) {
                    String content1 = spcwList[0];
                    String content2 = spcwList[1];
                    tipsContent.setText(content1 + content2);
                }
            }
        }
    }

    /**
     * Shows the disabled arrow images at the first and last pages; with a single page both arrows
     * show as disabled.
     */
    private final void updateArrows(int position) {
        if (position == 0) {
            leftArrow.setImageResource(R.drawable.sign_box_left_arrow_disable);
        } else {
            leftArrow.setImageResource(R.drawable.sign_box_left_arrow);
        }
        if (position == pagerAdapter.getCount() - 1) {
            rightArrow.setImageResource(R.drawable.sign_box_right_arrow_disable);
        } else {
            rightArrow.setImageResource(R.drawable.sign_box_right_arrow);
        }
    }

    /**
     * Takes the first non-null box whose status is not 3 as the current box and stops there; if
     * there is none, currentBox and currentBoxIndex keep their old values. Box images are indexed
     * by box type, so a type must fall between 0 and 5, and for any box but the last, type + 1
     * must too.
     */
    private final void updateProgressBar(List<SigninBox> boxes) {
        if (boxes != null && boxes.size() > 0) {
            int[] imgs = new int[] {
                    R.drawable.sign_box_wood,
                    R.drawable.sign_box_iron,
                    R.drawable.sign_box_copper,
                    R.drawable.sign_box_silver,
                    R.drawable.sign_box_gold,
                    R.drawable.sign_box_magic
            };
            int count = boxes.size();
            Bitmap heightLightBox = null;
            Bitmap dimmedBox = null;
            for (int i = 0; i < count; i++) {
                final SigninBox box = boxes.get(i);
                if (box == null || box.getStatus() == 3) {
                    continue;
                }
                currentBox = box;
                currentBoxIndex = i;
                int max = box.getFinishNeedCount();
                int current = box.getCurrentCount();
                if (box.getStatus() == 2) {
                    // A status of 2 is announced to other parts of the app through EventBus with a
                    // RedeemEvent.
                    EventBus.getDefault().post(new RedeemEvent(true));
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 4 decodes the image at a quarter of its width and height, one
                // sixteenth of the pixels.
                options.inSampleSize = 4;
                heightLightBox = BitmapFactory.decodeResource(getResources(), imgs[box.getBoxType()], options);
                // The right-hand image is the next box type's image, except for the last box in
                // the list, which shows its own image.
                if (i == count - 1) {
                    dimmedBox = DisplayUtil.scaleBitmap(heightLightBox);
                } else {
                    dimmedBox = DisplayUtil.scaleBitmap(BitmapFactory.decodeResource(getResources(), imgs[box.getBoxType() + 1], options));
                }
                if (progressBarTips != null) {
                    String label = String.format(getString(R.string.sign_box_progress_bar_tips_label), max - current);
                    progressBartTipsLabel.setText(label);
                    progressBarTips.setVisibility(View.GONE);
                }
                if (progressBarLeftBox != null) {
                    progressBarLeftBox.setImageBitmap(heightLightBox);
                    progressBarLeftBox.setScaleX(1.8f);
                    progressBarLeftBox.setScaleY(1.8f);
                }
                if (progressBarRightBox != null) {
                    progressBarRightBox.setImageBitmap(dimmedBox);
                    progressBarRightBox.setScaleX(1.8f);
                    progressBarRightBox.setScaleY(1.8f);
                }
                if (progressBar != null) {
                    // Progress is the ratio of collected to needed count, for example 3 of 7 gives
                    // about 0.43.
                    progressBar.setProgress((float)current / max);
                }
                if (box.getRemainSeconds() > 0) {
                    countDownCanUse.setVisibility(View.VISIBLE);
                    countDownTimeOut.setVisibility(View.GONE);
                    remainTimeDesc.setText(R.string.sign_box_time_can_open);
                } else if (box.getRemainSeconds() == 0 && box.getValidDuration() > 0) {
                    countDownCanUse.setVisibility(View.VISIBLE);
                    countDownTimeOut.setVisibility(View.GONE);
                    remainTimeDesc.setText(R.string.sign_box_time_not_valid);
                } else if (box.getRemainSeconds() == 0 && box.getValidDuration() == 0) {
                    countDownCanUse.setVisibility(View.GONE);
                    countDownTimeOut.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
        // The scroll is posted half a second later, after the adapter has laid out the new pages;
        // it runs even when no box was chosen.
        viewPager.postDelayed(this::scrollToCurrentBox, 500);
    }

    final void scrollToCurrentBox() {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentBoxIndex);
        }
    }

    /**
     * Created without a Looper argument, this handler runs on the thread that creates the
     * fragment, so presenter reloads and countdown ticks run there too.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REFRESH_BOXES) {
                if (presenter != null) {
                    presenter.reload();
                }
            } else if (msg.what == MSG_COUNT_DOWN) {
                tickCountdown();
            }
        }
    };

    /**
     * Each tick first takes one second off remainSeconds; once that is zero or below, the valid
     * duration counts down instead, and the same tick can do both when remainSeconds reaches 0.
     * When both reach zero they are set to -1, so this block does not run again for that box. The
     * value shown is the last counter decremented, or 0.
     */
    private final void tickCountdown() {
        if (currentBox != null) {
            long remain = 0;
            if (currentBox.getRemainSeconds() > 0) {
                currentBox.setRemainSeconds(currentBox.getRemainSeconds() - 1);
                remain = currentBox.getRemainSeconds();
            }
            if (currentBox.getValidDuration() > 0 && currentBox.getRemainSeconds() <= 0) {
                currentBox.setValidDuration(currentBox.getValidDuration() - 1);
                remain = currentBox.getValidDuration();
            }
            if (currentBox.getValidDuration() == 0 && currentBox.getRemainSeconds() == 0) {
                currentBox.setValidDuration(-1);
                currentBox.setRemainSeconds(-1);
            }
            // Splits seconds into fields, for example 3725 gives 5 seconds, 2 minutes and 1 hour,
            // shown as 01:02:05.
            long sec = remain % 60;
            remain = remain / 60;
            long min = remain % 60;
            remain = remain / 60;
            long hour = remain;
            if (remainHourView != null) {
                hour = hour < 0 ? 0 : hour;
                String text = hour <= 9 ? "0" + hour : "" + hour;
                remainHourView.setText(text);
            }
            if (remainMinView != null) {
                if (min >= 0) {
                    min = min < 0 ? 0 : min;
                    String text = min <= 9 ? "0" + min : "" + min;
                    remainMinView.setText(text);
                }
            }
            if (remainSecView != null) {
                if (sec >= 0) {
                    sec = sec < 0 ? 0 : sec;
                    String text = sec <= 9 ? "0" + sec : "" + sec;
                    remainSecView.setText(text);
                }
            }
            // 控制显示隐藏.
            boolean countdown = true;
            if (tipsShowing) {
                countDownLayout.setVisibility(View.GONE);
                validProgressBarLayout.setVisibility(View.GONE);
            } else {
                if (currentBox.getRemainSeconds() > 0) {
                    countDownLayout.setVisibility(View.VISIBLE);
                    validProgressBarLayout.setVisibility(View.GONE);
                    countDownCanUse.setVisibility(View.VISIBLE);
                    countDownTimeOut.setVisibility(View.GONE);
                    countdown = true;
                    remainTimeDesc.setText(R.string.sign_box_time_can_open);
                } else if (currentBox.getRemainSeconds() <= 0 && currentBox.getValidDuration() > 0) {
                    countDownLayout.setVisibility(View.GONE);
                    validProgressBarLayout.setVisibility(View.VISIBLE);
                    countdown = false;
                    // The valid bar runs from the box's full valid length down to what is left of
                    // its valid duration.
                    validProgressBar.setMaxProgress(currentBox.getValidConstSeconds());
                    validProgressBar.setCurrentProgress(currentBox.getValidDuration());
                } else if (currentBox.getRemainSeconds() <= 0 && currentBox.getValidDuration() <= 0) {
                    countDownLayout.setVisibility(View.VISIBLE);
                    validProgressBarLayout.setVisibility(View.GONE);
                    countDownCanUse.setVisibility(View.GONE);
                    countDownTimeOut.setVisibility(View.VISIBLE);
                }
            }
            if (countdown) {
                signBoxOpenBtn.setImageResource(R.drawable.sign_box_open_btn_disable);
            } else {
                signBoxOpenBtn.setImageResource(R.drawable.sign_box_open_btn);
            }
        }
        // Queued on every call, even with no current box, which is what keeps the loop going;
        // onDestroyView removes the pending message to stop it.
        handler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null, which is why many view updates check
        // for null.
        if (unbinder != null) {
            unbinder.unbind();
        }
        handler.removeMessages(MSG_REFRESH_BOXES);
        handler.removeMessages(MSG_COUNT_DOWN);
        SignBoxView.releaseResources();
        viewDestroyed = true;
    }

    /**
     * While remainSeconds is above zero the presenter only shows a toast; at zero or below it asks
     * the presenter to redeem the box.
     */
    private final void tryOpenBox() {
        if (currentBox != null) {
            if (currentBox.getRemainSeconds() > 0) {
                presenter.showToast(getString(R.string.sign_box_open_time_not_good));
            } else if (currentBox.getRemainSeconds() <= 0) {
                presenter.redeemTreasure();
            }
        }
    }

    private final void bindClickListeners() {
        backIcon.setOnClickListener(this::onBackClicked);
        signBoxOpenBtn.setOnClickListener(this::onOpenClicked);
        leftArrow.setOnClickListener(this::onLeftArrowClicked);
        rightArrow.setOnClickListener(this::onRightArrowClicked);
    }

    final void onBackClicked(View view) {
        getActivity().finish();
    }

    void onOpenClicked(View view) {
        tryOpenBox();
    }

    /**
     * Moves one page left and does nothing on the first page.
     */
    void onLeftArrowClicked(View view) {
        if (viewPager != null) {
            if (viewPager.getCurrentItem() > 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        }
    }

    /**
     * Moves one page right and does nothing on the last page or before the adapter exists.
     */
    void onRightArrowClicked(View view) {
        if (viewPager != null && pagerAdapter != null) {
            if (viewPager.getCurrentItem() < pagerAdapter.getCount() - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }
    }

    /**
     * Returns the box last chosen by any instance of this fragment, or null if no box list has
     * been shown yet.
     */
    public static final SigninBox getCurrentBox() {
        return currentBox;
    }

    public static SignBoxFragment newInstance() {
        return new SignBoxFragment();
    }

}

/*
 * A market screen that shows the user's currency balances and level progress, with two payment
 * tabs that each host a commodity list fragment. Creating the view binds the views, injects the
 * presenter, reads the start position argument, sets padding and fills in the account info. After
 * the first global layout, a one-time listener measures the tab area and uses its height for two
 * things. It renders a blurred header background through TaskRunner, and it adds one commodity
 * fragment per payment type. Scroll offsets reported by those fragments move the header and are
 * forwarded to an optional listener.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.socket.response.UserLevelUpgradeResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.data.lcoal.QosStats;
import com.lorrarex.kratos.di.component.MarketFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.MarketModule;
import com.lorrarex.kratos.event.UserUpdateBonusEvent;
import com.lorrarex.kratos.presenter.PaymentResultPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.GradeHelper;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.AccountLevelView;
import com.lorrarex.kratos.view.customview.PresentExperienceChangeView;
import com.lorrarex.kratos.view.customview.customDialog.LevelUpgradeDialog;
import com.lorrarex.kratos.view.customview.repeatProgress.GiftRepeatProgressBar;
import com.lorrarex.kratos.view.customview.repeatProgress.LevelProgressData;

/**
 * 功能：用来记录市场内容的fragment
 */
public class MarketFragment extends BaseFragment implements AccountLevelView {
	/**
	 * newInstance stores the start position under this key. isDialogPosition compares the stored
	 * value with the dialog value.
	 */
	public static final String START_POSITION_KEY = "start_position";
	public static final String START_POSITION_ACTIVITY_VALUE = "start_position_activity";
	public static final String START_POSITION_DIALOG_VALUE = "start_position_dialog";
	/**
	 * These pay-type codes serve as the tab selector, the commodity fragment type and, as a
	 * string, the fragment tag ("1" and "2").
	 */
	public static final int PAY_TYPE_WEIXIN = 1;
	public static final int PAY_TYPE_ZHIFUBAO = 2;
	@BindView(R.id.header_view_container)
	ViewGroup headerViewContainer;
	@BindView(R.id.top_view_container)
	ViewGroup topViewContainer;
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.back_icon)
	ImageView backIcon;
	@BindView(R.id.tab_weixin)
	ViewGroup tabWeixin;
	@BindView(R.id.tab_zhifubao)
	ViewGroup tabZhifubao;
	@BindView(R.id.tab_container)
	ViewGroup tabContainer;
	@BindView(R.id.commodity_container_weixin)
	FrameLayout commodity_container_weixin;
	@BindView(R.id.commodity_container_zhifubao)
	FrameLayout commodity_container_zhifubao;
	@BindView(R.id.user_info)
	ViewGroup vUserInfo;
	/**
	 * 玉璧
	 */
	@BindView(R.id.jewel_container)
	ViewGroup jewelContainer;
	@BindView(R.id.jewel_count)
	TextView tvJewelCount;
	/**
	 * 金币
	 */
	@BindView(R.id.gold_container)
	ViewGroup goldContainer;
	@BindView(R.id.gold_count)
	TextView tvGoldCount;
	/**
	 * 魅票
	 */
	@BindView(R.id.meipiao_count)
	TextView tvMeiPiaoCount;

	@BindView(R.id.experience_layout)
	RelativeLayout expericeLayout;

	@BindView(R.id.upgrade_progress)
	GiftRepeatProgressBar upgradeProgress;

	@BindView(R.id.present_experience_change_view)
	PresentExperienceChangeView presentExperienceChangeView;

	@Inject
	PaymentResultPresenter presenter;

	private QosStats levelInfo;

	/**
	 * The context is the hosting activity, so it is null while the fragment is detached.
	 */
	@Override public Context getContext() {
		return getAccountActivity();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.market_activity_fragment, parent, false);
		unbinder = ButterKnife.bind(this, view);
		injectAndReadArguments();
		initListeners();
		return view;
	}

	private void injectAndReadArguments() {
		// The presenter is injected here through a module wrapping this fragment, so injection
		// must happen before anything uses the presenter.
		MarketFragmentComponentImpl.builder().module(new MarketModule(this)).build().inject(this);
		// This line expects arguments set by newInstance. It also has to run before
		// applyTopPadding, which checks the start position.
		startPosition = getArguments().getString(START_POSITION_KEY);
		applyTopPadding();
		refreshAccountInfo();
	}

	private boolean isDialogPosition() {
		return startPosition != null && startPosition.equals(START_POSITION_DIALOG_VALUE);
	}

	private void refreshAccountInfo() {
		// userGrade is updated only when an account exists. Otherwise it keeps its previous value,
		// which starts at 0.
		UserAccount userAccount = AppPreferences.getUserDetailInfo().getUserAccount();
		if (userAccount != null) {
			tvMeiPiaoCount.setText(String.valueOf(userAccount.getBlueDiamondCurrNum()));
			tvJewelCount.setText(String.valueOf(userAccount.getDiamondCurrNum()));
			String goldCount = NumberFormatUtil.formatNumber(userAccount.getGameCoinCurrNum());
			tvGoldCount.setText(goldCount);
			userGrade = userAccount.getGrade();
		}

		levelInfo = GradeHelper.getGradeInfo();
		if (levelInfo != null) {
			// When isStalled is true, the bar is built from the stored score's grade progress,
			// with the bitrate plus one. Otherwise it is fixed at 100 of 100, with the bitrate
			// unchanged.
			if (levelInfo.isStalled()) {
				upgradeProgress.setType(new LevelProgressData(levelInfo.getFrameRate(), GradeHelper.getGradeProgress(AppPreferences.getUserDetailInfo().getUserAccount().getScore(),
						userGrade),
						levelInfo.getBitrate() + 1));
			} else {
				upgradeProgress.setType(new LevelProgressData(100, 100, levelInfo.getBitrate()));
			}
		}
	}

	private void applyTopPadding() {
		int topPadding = DisplayUtil.getStatusBarHeight();
		// In the dialog position the back icon is hidden, the header gets small side padding, and
		// the status bar height is ignored.
		if (isDialogPosition()) {
			backIcon.setVisibility(View.GONE);
			int padding = (int)getResources().getDimension(R.dimen.tiny_margin_size);
			headerViewContainer.setPadding(padding, 0, padding, 0);
			topPadding = 0;
		}
		vUserInfo.setPadding(0, topPadding, 0, 0);
		// The top container sits below the user info row. For example, with a 60 px status bar its
		// top padding is 60 plus 48dp in pixels, while in dialog mode it is just the 48dp.
		topPadding += DisplayUtil.dp2px(48.0F);
		topViewContainer.setPadding(0, topPadding, 0, 0);
	}

	private void initListeners() {
		backIcon.setOnClickListener(v -> {
			getActivity().finish();
		});
		addLayoutListener();
		tabWeixin.setOnClickListener(v -> {
			updateTabBackground(PAY_TYPE_WEIXIN);
			switchCommodityVisibility(PAY_TYPE_WEIXIN);
		});
		tabZhifubao.setOnClickListener(v -> {
			updateTabBackground(PAY_TYPE_ZHIFUBAO);
			switchCommodityVisibility(PAY_TYPE_ZHIFUBAO);
		});
	}

	private void switchCommodityVisibility(int payType) {
		if (payType == PAY_TYPE_WEIXIN) {
			commodity_container_weixin.setVisibility(View.VISIBLE);
			commodity_container_zhifubao.setVisibility(View.GONE);
		} else if (payType == PAY_TYPE_ZHIFUBAO) {
			commodity_container_weixin.setVisibility(View.GONE);
			commodity_container_zhifubao.setVisibility(View.VISIBLE);
		}
	}

	private void updateTabBackground(int payType) {
		switch (payType) {
			case PAY_TYPE_WEIXIN:
				tabWeixin.setBackgroundResource(R.drawable.shape_button_market_press);
				tabZhifubao.setBackgroundResource(R.drawable.shape_button_market);
				break;
			case PAY_TYPE_ZHIFUBAO:
				tabWeixin.setBackgroundResource(R.drawable.shape_button_market);
				tabZhifubao.setBackgroundResource(R.drawable.shape_button_market_press);
				break;
		}
	}

	private void addLayoutListener() {
		root.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override public void onGlobalLayout() {
						// The bottom edge of the tab container, relative to its parent. It becomes
						// both the blur height and the height passed to each commodity fragment.
						int containerHeight = tabContainer.getBottom();
						postBlurHeader(containerHeight);
						addCommodityFragments(containerHeight);
						//默认微信的数据，所以需要显示微信对应的fragment
						switchCommodityVisibility(PAY_TYPE_WEIXIN);
						// Removing the listener keeps this block to one run. Each later layout
						// pass would otherwise add another pair of commodity fragments and start
						// another blur.
						root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					}
				});
	}

	private void postBlurHeader(int containerHeight) {
		// The blur is handed to TaskRunner, and the result comes back to the UI thread in
		// onBlurReady.
		TaskRunner.execute(() -> onBlurReady(containerHeight));
	}

	void onBlurReady(int containerHeight) {
		Bitmap blurBg = createBlurredBackground(containerHeight);
		// If the fragment has been detached while the blur was running, the bitmap is dropped
		// rather than applied.
		if (getActivity() == null)
			return;
		getActivity().runOnUiThread(() -> setHeaderBackground(blurBg));
	}

	void setHeaderBackground(Bitmap blurBg) {
		topViewContainer.setBackgroundDrawable(new BitmapDrawable(blurBg));
	}

	private Bitmap createBlurredBackground(int blurHeight) {
		// The cast requires the market background to be a bitmap resource.
		Drawable background = getResources().getDrawable(R.drawable.background_market);
		Bitmap bgBitmap = ((BitmapDrawable)background).getBitmap();
		Matrix scaleMatrix = new Matrix();
		// The bitmap is stretched to the root's measured size, so root must already be laid out.
		// For example, a 1080x1920 image in a 1080x2160 root is scaled by 1.0 horizontally and
		// 1.125 vertically.
		scaleMatrix.postScale(
				((float)root.getWidth()) / bgBitmap.getWidth(),
				((float)root.getHeight()) / bgBitmap.getHeight());
		Bitmap scaledBgBitmap = Bitmap.createBitmap(
				bgBitmap, 0, 0,
				bgBitmap.getWidth(), bgBitmap.getHeight(), scaleMatrix, true);
		// Only the top strip is blurred: the full root width and blurHeight pixels down from the
		// origin.
		return ImageSaver.blurBitmap(scaledBgBitmap, 0.0F, 0.0F, root.getWidth(), blurHeight);
	}

	private void addCommodityFragments(int containerHeight) {
		int typeWeiXin = PAY_TYPE_WEIXIN;

		// Both fragments get the same container height and separate transactions. Their offset
		// callbacks go to scrollHeaderTo and scrollHeaderToOffset, which behave the same.
		CommodityFragment commodityFragment = (CommodityFragment) CommodityFragment.newInstance(typeWeiXin, containerHeight);
		commodityFragment.setDestroyListener(verticalOffset -> scrollHeaderTo(verticalOffset));
		getFragmentManager()
				.beginTransaction()
				.add(R.id.commodity_container_weixin, commodityFragment, String.valueOf(typeWeiXin))
				.show(commodityFragment)
				.commit();

		int typeZhiFuBao = PAY_TYPE_ZHIFUBAO;
		commodityFragment = (CommodityFragment) CommodityFragment.newInstance(typeZhiFuBao, containerHeight);
		commodityFragment.setDestroyListener(scrollDistance -> scrollHeaderToOffset(scrollDistance));
		getFragmentManager()
				.beginTransaction()
				.add(R.id.commodity_container_zhifubao, commodityFragment, String.valueOf(typeZhiFuBao))
				.show(commodityFragment)
				.commit();
	}

	/**
	 * Moves the top container by the reported offset and updates the header background to match.
	 */
	void scrollHeaderTo(int verticalOffset) {
		topViewContainer.setTranslationY(verticalOffset);
		updateUserInfoBackground(verticalOffset);
	}

	void scrollHeaderToOffset(int scrollDistance) {
		topViewContainer.setTranslationY(scrollDistance);
		updateUserInfoBackground(scrollDistance);
	}

	private void updateUserInfoBackground(int offset) {
		// Any nonzero offset gives the user info row its opaque header color, and an offset of 0
		// makes it transparent again.
		if (offset != 0) {
			vUserInfo.setBackgroundColor(getResources().getColor(R.color.background_market_header));
		} else {
			vUserInfo.setBackgroundColor(getResources().getColor(R.color.transparent));
		}
		// The listener is optional and is set through setDestroyListener.
		if (headerOffsetListener != null) {
			headerOffsetListener.onHeaderOffset(offset);
		}
	}

	private Unbinder unbinder;
	private String startPosition;
	private HeaderOffsetListener headerOffsetListener;
	private int userGrade;

	@Override public void onDestroyView() {
		super.onDestroyView();
		if (unbinder != null) {
			unbinder.unbind();
		}
		// Detaches the presenter along with the view. The null check covers a view that was never
		// created, so injection never ran.
		if (presenter != null) {
			presenter.detachView();
		}
	}

	public static MarketFragment newInstance(String startPosition) {
		MarketFragment fragment = new MarketFragment();
		Bundle args = new Bundle();
		args.putString(START_POSITION_KEY, startPosition);
		fragment.setArguments(args);
		return fragment;
	}

	@Override public Activity getAccountActivity() {
		return getActivity();
	}

	/**
	 * The passed account is ignored, and the balances are re-read from preferences.
	 */
	@Override public void showAccount(UserAccount userAccount) {
		refreshAccountInfo();
	}

	@Override
	public void showLevelUp(UserLevelUpgradeResponse responseBean) {
		// A level-up dialog is not shown when this screen is itself opened in the dialog position.
		if (isDialogPosition()) {
			return;
		}
		LevelUpgradeDialog.show(getActivity(), responseBean);
	}

	/**
	 * Despite its name, this stores the listener that receives header offsets.
	 */
	public void setDestroyListener(HeaderOffsetListener destroyListener) {
		this.headerOffsetListener = destroyListener;
	}

	public interface HeaderOffsetListener {
		void onHeaderOffset(int offset);
	}

	public enum GoodsType {
		VOID(0), JEWEL(1), GOLD(2), EXP(3), SKILL_CARD(4), SPECIAL_EFFECT(5);
		public int code;

		GoodsType(int code) {
			this.code = code;
		}

		/**静态方法，判断商品类型是否支持*/
		public static boolean isSupportType(int type) {
			// Only codes below SKILL_CARD's 4 count as supported, so VOID through EXP pass, as do
			// negative values.
			return type < GoodsType.SKILL_CARD.code;
		}
	}

	/**
	 * Added to the level info's getResolution value when showLevel recomputes progress.
	 */
	int pendingExperience;

	@Override
	public void showLevel(int experience) {
		// The bonus-update event is posted before any view changes, and the experience layout is
		// made visible.
		EventBus.getDefault().post(new UserUpdateBonusEvent(true));
		expericeLayout.setVisibility(View.VISIBLE);
		if (levelInfo != null) {
			// Uses the level info cached by the last refreshAccountInfo, not a fresh read.
			int totalEx = levelInfo.getResolution() + pendingExperience;
			if (levelInfo.isStalled()) {
				upgradeProgress.setType(new LevelProgressData(levelInfo.getFrameRate(), GradeHelper.getGradeProgress(totalEx, userGrade),
						levelInfo.getBitrate() + 1));
			} else {
				upgradeProgress.setType(new LevelProgressData(100, 100, levelInfo.getBitrate()));
			}
			if (levelInfo.isStalled()) {
				upgradeProgress.updateProgress(GradeHelper.getGradeProgress(totalEx, userGrade));
			}
		} else {
			// Without level info the bar type is left as it was, and only the progress is updated
			// from pendingExperience.
			upgradeProgress.updateProgress(GradeHelper.getGradeProgress(pendingExperience, userGrade));
		}
		presentExperienceChangeView.showExperienceChangeWithHide(experience, 1, true);
	}
}

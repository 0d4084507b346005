/*
 * Shows one tab of an emoji picker: either a grid of emojis or a card offering a packet to
 * download or to buy. Arguments written by newInstance go to an injected EmojiListPresenter, and
 * the fragment draws whatever state is reported through the EmojiView methods, chiefly
 * showEmojisWithType. Download and purchase clicks check the current user's grade against the
 * packet's grade before the presenter starts a download. The paying flag ignores repeat requests
 * until showEmojis or showErrorCode clears it. onDestroyView unbinds the views and detaches the
 * presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.EmojiEntity;
import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;
import com.lorrarex.kratos.data.api.response.EmojiType;
import com.lorrarex.kratos.di.component.EmojiListFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.EmojiListModule;
import com.lorrarex.kratos.presenter.EmojiListPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.adapter.ChatEmojiAdapter;
import com.lorrarex.kratos.view.contract.EmojiView;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.decoration.GridSpacingDecoration;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class EmojiListFragment extends V4BaseFragment implements EmojiView {
    /**
     * Bundle keys under which newInstance stores its arguments; the type is stored by enum name,
     * so it has to be read back by name.
     */
    public static final String emojiTypeKey = "emoji_type";
    public static final String packetEntityKey = "packet_entity";
    public static final String packetIndexKey = "packet_index";
    public static final String packetIdKey = "packet_id";
    @BindView(R.id.emoji_recyler) RecyclerView emotionRecyclerView;
    @BindView(R.id.button_layout) LinearLayout buttonLayout;
    @BindView(R.id.packet_icon) SimpleDraweeView packetIcon;
    @BindView(R.id.packet_name) KratosTextView packetName;
    @BindView(R.id.pay_type) ImageView payType;
    @BindView(R.id.pay_des) KratosTextView payDes;
    @BindView(R.id.empty_view) LinearLayout emptyView;
    @BindView(R.id.emoji_progress) ProgressBar emojiProgress;
    @BindView(R.id.button_layout_error) LinearLayout buttonLayoutError;
    @BindView(R.id.pay_err) TextView payErr;
    @BindView(R.id.level) LevelIcon levelIcon;
    private Unbinder unbinder;
    @Inject EmojiListPresenter presenter;
    private ChatEmojiAdapter adapter;
    /**
     * Set by a download tap or a purchase confirmation and cleared by showEmojis and
     * showErrorCode, so taps in between do nothing.
     */
    private boolean paying;




    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.emoji_list, container, false);
        // Views are bound before the presenter is built so that every @BindView field is already
        // set when any EmojiView callback draws into it.
        unbinder = ButterKnife.bind(this, view);
        setupPresenter();
        return view;
    }



    private void setupPresenter() {
        // Building the component with a module that wraps this view fills the @Inject presenter
        // field, which must happen before initFromBundle is called on it.
        EmojiListFragmentComponentImpl.builder()
                .setModule(new EmojiListModule(this))
                .build()
                .inject(this);
        presenter.initFromBundle(getArguments());
    }



    /**
     * Draws the download card from presenter.packetResponse, which must be set before this runs. A
     * level badge appears only for a positive grade. A user whose grade is at least the packet's
     * gets the download button with no price icon. Otherwise the error row shows the required
     * grade: for example, packet grade 3 and user grade 2 gives the download_err text formatted
     * with 3. With no logged-in user, buttonLayout stays visible from the earlier step.
     */
    private void showDownloadPacket() {
        emotionRecyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        EmojiPacketResponse entity = presenter.packetResponse;
        packetIcon.setImageURI(Uri.parse(entity.getPackageFaceUrl()));
        packetName.setText(entity.getName());
        buttonLayout.setVisibility(View.VISIBLE);
        if (entity.getGrade() > 0) {
            levelIcon.setVisibility(View.VISIBLE);
            levelIcon.setLevel(entity.getGrade());
        } else {
            levelIcon.setVisibility(View.GONE);
        }
        if (UserManager.getInstance().getCurrentUser() != null) {
            if (UserManager.getInstance().getCurrentUser().getGrade() >= entity.getGrade()) {
                buttonLayoutError.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                payType.setVisibility(View.GONE);
                payDes.setText(R.string.download_emoji);
            }
            else {
                buttonLayout.setVisibility(View.GONE);
                buttonLayoutError.setVisibility(View.VISIBLE);
                payErr.setText(String.format(getResources().getString(R.string.download_err), entity.getGrade()));
                buttonLayoutError.setOnClickListener(v -> onGradeErrorClick(entity, v));
            }
        }
        // The listener is attached in every case, and onDownloadClick repeats the grade check, so
        // the button alone cannot start a download for a user below the packet's grade.
        buttonLayout.setOnClickListener(v -> onDownloadClick(entity, v));
    }
    final void onGradeErrorClick(EmojiPacketResponse entity, View v) {
        AppToast.showShort(String.format(getResources().getString(R.string.download_err), entity.getGrade()));
    }

    /**
     * paying is set on the first tap whatever the grade check then decides, and it stays set until
     * showEmojis or showErrorCode resets it. The presenter gets the progress bar and the button
     * along with the packet.
     */
    final void onDownloadClick(EmojiPacketResponse entity, View v) {
        if (!paying) {
            paying = true;
            if (UserManager.getInstance().getCurrentUser() != null) {
                if (UserManager.getInstance().getCurrentUser().getGrade() >= entity.getGrade()) {
                    presenter.downloadPacket(entity, emojiProgress, buttonLayout);
                } else {
                    AppToast.showShort(String.format(getResources().getString(R.string.download_err), entity.getGrade()));
                }
            }
        }
    }



    /**
     * Switches from the packet card to the grid and clears paying. A null or empty list leaves the
     * grid as it was. Later non-empty lists only replace the adapter's items, so the column count
     * chosen on the first build is kept.
     */
    @Override public void showEmojis(EmojiType type, List<EmojiEntity> emojis, int packetId) {
        paying = false;
        emptyView.setVisibility(View.GONE);
        emotionRecyclerView.setVisibility(View.VISIBLE);
        if (emojis == null || emojis.isEmpty()) return;
        // The layout manager and spacing decoration are added only on the first build; adding them
        // on every call would stack decorations.
        if (adapter == null) {
            adapter = new ChatEmojiAdapter(getActivity(), emojis, packetId);
            // Wider screens get five columns for downloaded packets
            if (type == EmojiType.DOWN_LOAD) {
                // The test is strictly greater than 400, so a width of exactly 400 falls to the
                // four-column branch. Types other than DOWN_LOAD always get eight columns with the
                // smaller spacing.
                if (DisplayUtil.screenWidth() > 400) {
                    emotionRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
                    emotionRecyclerView.addItemDecoration(new GridSpacingDecoration(5, getResources().getDimensionPixelOffset(R.dimen.chat_emoji_content_plr), false));
                } else {
                    emotionRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                    emotionRecyclerView.addItemDecoration(new GridSpacingDecoration(4, getResources().getDimensionPixelOffset(R.dimen.chat_emoji_content_plr), false));
                }
            } else {
                emotionRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 8));
                emotionRecyclerView.addItemDecoration(new GridSpacingDecoration(8, getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2), false));
            }
            emotionRecyclerView.setItemAnimator(new DefaultItemAnimator());
            emotionRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            emotionRecyclerView.setAdapter(adapter);
        } else {
            adapter.setEmojis(emojis);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Draws the same card as showDownloadPacket, but for a paid packet. The button gets a yellow
     * background and an icon from getFacePackageType: 1 gives the diamond icon and any other value
     * the coin icon. Its label is the price followed by the exchange text, so a price of 30 gives
     * "30 " plus that string. With no logged-in user, neither button layout has its visibility
     * changed here.
     */
    private void showPayPacket() {
        emotionRecyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        EmojiPacketResponse entity = presenter.packetResponse;
        packetIcon.setImageURI(Uri.parse(entity.getPackageFaceUrl()));
        packetName.setText(entity.getName());
        if (entity.getGrade() > 0) {
            levelIcon.setVisibility(View.VISIBLE);
            levelIcon.setLevel(entity.getGrade());
        } else {
            levelIcon.setVisibility(View.GONE);
        }
        if (UserManager.getInstance().getCurrentUser() != null) {
            if (UserManager.getInstance().getCurrentUser().getGrade() >= entity.getGrade()) {
                buttonLayoutError.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
                buttonLayout.setBackgroundResource(R.drawable.emoji_list_btn_yellow);
                payType.setImageResource(entity.getFacePackageType() == 1 ? R.drawable.icon_diamond_mid : R.drawable.coin_mid);
                // Locale.CHINA fixes how %d is formatted, whatever the device locale.
                payDes.setText(String.format(Locale.CHINA,"%d " + getString(R.string.exchange),entity.getPrice()));

            }
            else {
                buttonLayoutError.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
                payErr.setText(String.format(getResources().getString(R.string.download_err), entity.getGrade()));
                buttonLayoutError.setOnClickListener(v -> showGradeErrorToast(entity, v));
            }
        }
        // As on the download card, the listener is set in every case and onPayClick checks the
        // grade again.
        buttonLayout.setOnClickListener(v -> onPayClick(entity, v));
    }

    private void showGradeErrorToast(EmojiPacketResponse entity, View v) {
        AppToast.showShort(String.format(getResources().getString(R.string.download_err), entity.getGrade()));
    }

    /**
     * getContext here returns the activity, so a detached fragment returns early instead of
     * building a dialog without a context. A qualifying user gets a confirmation dialog whose
     * positive button leads to onPayConfirmed and whose neutral button only dismisses it. A user
     * below the grade gets a toast, and with no user nothing happens.
     */
    private void onPayClick(EmojiPacketResponse entity, View v) {
        if (getContext() == null) return;
        if (UserManager.getInstance().getCurrentUser() != null) {
            if (UserManager.getInstance().getCurrentUser().getGrade() >= entity.getGrade()) {
                new AlertDialog.Builder(getContext())
                        .setMessage(getString(R.string.pay_message))
                        .setPositiveButton(getString(R.string.sure_text), (dialog, which) -> onPayConfirmed(entity, dialog, which))
                        .setNeutralButton(getString(R.string.cancel), (dialog, which) -> dismissDialog(dialog, which))
                        .show();
            }
            else {
                AppToast.showShort(String.format(getResources().getString(R.string.download_err), entity.getGrade()));
            }
        }
    }

    /**
     * Starts the same presenter download as the free path. The paying check means a confirmation
     * from a second dialog is ignored until the flag is cleared.
     */
    void onPayConfirmed(EmojiPacketResponse entity, DialogInterface dialog, int which) {
        if (!paying) {
            paying = true;
            presenter.downloadPacket(entity, emojiProgress, buttonLayout);
        }

    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }




    /**
     * Maps a failure to a toast: null is treated as no network, GAME_LACK and BLUE_DIM_SHOAT each
     * get their own message, and any other code shows nothing. paying is cleared in every case so
     * the user can try again.
     */
    @Override public void showErrorCode(DataClient.Code code) {
        if (code == null) {
            AppToast.showLongRes(R.string.chat_net_unconnected);
        } else if (code == DataClient.Code.GAME_LACK) {
            AppToast.showLongRes(R.string.coin_shoat_des);
        } else if (code == DataClient.Code.BLUE_DIM_SHOAT) {
            AppToast.showLongRes(R.string.viewer_diamond_coin_shoat);
        }
        paying = false;
    }

    /**
     * Undoes onCreateView by releasing the bound views and detaching the presenter.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
        presenter.detachView();
    }

    /**
     * Closes the host activity instead of redrawing the list.
     */
    @Override public void refreshEmojis() {
        getActivity().finish();
    }



    /**
     * Answers with the host activity, so it is null once the fragment is detached, which
     * onPayClick checks.
     */
    @Override public Context getContext() {
        return getActivity();
    }

    /**
     * For DOWN_LOAD packets, showType picks the download card, the grid or the purchase card;
     * DEFAULT and HISTORY always show the grid. Only the SHOW_ALL grid saves the emoji count: 24
     * emojis stores 24, and a null list saves nothing.
     */
    @Override public void showEmojisWithType(EmojiType type, List<EmojiEntity> emojis, EmojiListPresenter.EmojiShowType showType, int packetId) {
        switch (type) {
            case DOWN_LOAD:
                switch (showType) {
                    case SHOW_DOWNLOAD:
                        showDownloadPacket();
                        break;
                    case SHOW_ALL:
                        showEmojis(type, emojis, packetId);
                        if (emojis != null) presenter.saveEmojiCount(emojis.size());
                        break;
                    case SHOW_PAY:
                        showPayPacket();
                        break;
                }
                break;
            case DEFAULT:
            case HISTORY:
                showEmojis(type, emojis, packetId);
                break;
        }
    }





    /**
     * Stores the type name and the packet id; no packet entity is put in this bundle.
     */
    public static EmojiListFragment newInstance(EmojiType type, int packetId) {
        EmojiListFragment fragment = new EmojiListFragment();
        Bundle args = new Bundle();
        args.putString(emojiTypeKey, type.name());
        args.putInt(packetIdKey, packetId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores the packet entity as a Parcelable next to the type name and packet id.
     */
    public static EmojiListFragment newInstance(EmojiType type, EmojiPacketResponse packetEntity,  int index , int packetId) {
        EmojiListFragment fragment = new EmojiListFragment();
        Bundle args = new Bundle();
        args.putString(emojiTypeKey, type.name());
        args.putParcelable(packetEntityKey, packetEntity);
        args.putInt(packetIdKey, packetId);
        fragment.setArguments(args);
        return fragment;
    }
}

/*
 * Shows the settings screen as a RecyclerView list built from presenter items and carries out what
 * each row does when tapped. Each item's group type picks one of four row views and sets its
 * divider and bottom margin. Its content type decides whether the arrow shows, whether the id row
 * gets copy controls, and which action handleContentClick runs. Clicks reach the adapter through
 * small listener objects created at bind time. Navigation and dialogs go through the context,
 * which the code casts to BaseActivity or Activity.
 */
package com.lorrarex.kratos.view.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.api.response.VersionData;
import com.lorrarex.kratos.data.api.response.WeiboInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;
import com.lorrarex.kratos.util.BindStateUtil;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.util.WeiboLoginManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.PreBindActivity;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.lorrarex.kratos.view.customview.GrayPinnedItemView;
import com.lorrarex.kratos.view.customview.GrayTextCenteredPinnedItemView;
import com.lorrarex.kratos.view.customview.SettingArrowItemView;
import com.lorrarex.kratos.view.customview.SettingSwitchItemView;
import com.lorrarex.kratos.view.customview.customDialog.CustomShareDialog;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.DragListener {

    /**
     * Cast to BaseActivity for session-manager navigation and the update dialog, and to Activity
     * for the Weibo login, so the adapter has to be built with such an activity.
     */
    private Context context;
    /**
     * Each item supplies a group type, which picks the row view, and a content type, which decides
     * what a click does.
     */
    private List<SettingFragmentPresenter.Item> items;

    public SettingAdapter(Context context, List<SettingFragmentPresenter.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each group type code back to a holder with the matching custom view; a code outside
        // the four known types yields null.
        return viewType == SettingFragmentPresenter.Item.GroupType.PINNED.code ? new PinnedViewHolder(new GrayPinnedItemView(context))
                : viewType == SettingFragmentPresenter.Item.GroupType.ARROW.code ? new ArrowViewHolder(new SettingArrowItemView(context))
                : viewType == SettingFragmentPresenter.Item.GroupType.SWITCH.code ? new SwitchViewHolder(new SettingSwitchItemView(context))
                : viewType == SettingFragmentPresenter.Item.GroupType.TEXT_CENTERED_PINNED.code ? new TextCenteredPinnedViewHolder(new GrayTextCenteredPinnedItemView(context)) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below assume the holder was created for this position's view type, which holds
        // because getItemViewType returns the same group type code.
        SettingFragmentPresenter.Item item = items.get(position);
        if (item.getGroupType().code == SettingFragmentPresenter.Item.GroupType.PINNED.code) {
            ((PinnedViewHolder) holder).itemView.setName(item.getName());
        } else if (item.getGroupType().code == SettingFragmentPresenter.Item.GroupType.ARROW.code) {
            bindArrowItem((ArrowViewHolder) holder, position, item);
        } else if (item.getGroupType().code == SettingFragmentPresenter.Item.GroupType.SWITCH.code) {
            bindSwitchItem((SwitchViewHolder) holder, position, item);
        } else if (item.getGroupType().code == SettingFragmentPresenter.Item.GroupType.TEXT_CENTERED_PINNED.code) {
            ((TextCenteredPinnedViewHolder) holder).itemView.setName(item.getName());
        }
        // Fresh layout params are set on every bind because holders are recycled: a holder once
        // bound to the last row would otherwise keep its extra bottom margin at another position.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        if (position == items.size() - 1){
            // Only the final row gets the setting_mb bottom margin, leaving space below the end of
            // the list.
            params.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.setting_mb);
            holder.itemView.setLayoutParams(params);
        }else{
            params.bottomMargin = 0;
            holder.itemView.setLayoutParams(params);
        }
    }

    private void bindSwitchItem(SwitchViewHolder holder, int position, SettingFragmentPresenter.Item item) {
        // A divider is drawn under a switch row unless it is the last row or the next row is a
        // PINNED header; for example, in [SWITCH, SWITCH, PINNED] only position 0 shows one.
        boolean showDivider = position != items.size() - 1
                && items.get(position + 1).getGroupType() != SettingFragmentPresenter.Item.GroupType.PINNED;
        holder.itemView.setItem(item, showDivider);
    }

    private void bindArrowItem(ArrowViewHolder holder, int position, SettingFragmentPresenter.Item item) {
        // Same divider rule as switch rows, except that a TEXT_CENTERED_PINNED next row also
        // suppresses it.
        boolean showDivider = position != items.size() - 1 && items.get(position + 1).getGroupType() !=
                SettingFragmentPresenter.Item.GroupType.PINNED && items.get(position + 1).getGroupType() !=
                SettingFragmentPresenter.Item.GroupType.TEXT_CENTERED_PINNED;
        holder.itemView.setTitleAndNote(item.getName(), item.getNote(),
                item.getNoteColorResId(), showDivider);
        // The arrow is hidden on rows whose tap does nothing: the id row, an already bound phone,
        // and the two verification rows once their stored state is AUTHENTICATION_SUCCESS. Every
        // other row shows it, which also resets a recycled holder.
        if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.AIR_ID) {
            holder.itemView.setArrowVisibility(View.INVISIBLE);
        }
        else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.BIND_PHONE_NUMBER && BindStateUtil.isBound(PreBindActivity.BindType.PHONE)){
            holder.itemView.setArrowVisibility(View.INVISIBLE);
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.AUTHENTICATION&&
                AppPreferences.getAuthenticationState()== CertState.AUTHENTICATION_SUCCESS){
            holder.itemView.setArrowVisibility(View.INVISIBLE);
        }else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.PAY_AUTHENTICATION&&
                AppPreferences.getAlipayAuthenticationState()== CertState.AUTHENTICATION_SUCCESS){
            holder.itemView.setArrowVisibility(View.INVISIBLE);
        }
        else {
            holder.itemView.setArrowVisibility(View.VISIBLE);
        }
        // Every arrow row gets a click listener tied to its current item; handleContentClick then
        // decides what, if anything, happens.
        holder.itemView.setOnClickListener(SettingItemClickListener.create
                (this, item));
        // Only the id row gets the copy button and the long-press copy; other rows clear both so a
        // recycled holder does not keep them.
        if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.AIR_ID) {
            bindCopyAction(item, holder);
        } else {
            holder.itemView.setOnLongClickListener(null);
            holder.itemView.setCopyVisibility(View.GONE);
            holder.itemView.getTextviewCopy().setOnClickListener(null);
        }
    }

    /**
     * Dispatches on content type; any type without its own branch opens the generic setting edit
     * screen with the item.
     */
    void handleContentClick(SettingFragmentPresenter.Item item, View v) {
        if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.AIR_ID) {
            // The id row supports only copying, which the long-press and copy-button listeners
            // handle.
            return;
        }
        if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.EXIT_LOG_IN) {
            BaseActivity.logoff(context);
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.FEED_BACK) {
            sendFeedbackEmail();
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.SHARE_TO_FRIEND) {
            shareAppToFriends();
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.CLEAN_CACHE) {
            showCleanCacheResult();
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.UPGRADE) {
            requestUpgrade();
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.BIND_PHONE_NUMBER) {
            bindPhoneNumber(item);
        } else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.AUTHENTICATION) {
            startAuthentication(item);
        }else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.PAY_AUTHENTICATION) {
            startPayAuthentication(item);
        }else if(item.getContentType() == SettingFragmentPresenter.Item.ContentType.CONSTELLATION){
            openConstellation(item);
        }else if (item.getContentType() == SettingFragmentPresenter.Item.ContentType.WEIBO_INFO_SETTING) {
            openWeiboSetting(item);
        } else {
            ((BaseActivity) context).getSessionManager();
            ActivityNavigator.startSettingEdit(context, item);
        }
    }

    /**
     * When the note equals the app's libra string, the constellation_Libra resource is passed
     * instead; any other note is passed through unchanged.
     */
    private void openConstellation(SettingFragmentPresenter.Item item) {
        ((BaseActivity) context).getSessionManager().startConstellationSetting(context,
                item.getNote().equals(KratosApplication.getAppContext().getString(R.string.libra))?
                        context.getResources().getString(R.string.constellation_Libra):item.getNote());
    }

    private void openWeiboSetting(SettingFragmentPresenter.Item item) {
        // Opens the Weibo settings only when cached info exists and its bind flag is nonzero;
        // missing info or a zero flag starts a Weibo login instead.
        WeiboInfo weiboInfo = UserManager.getInstance().getWeiboInfo();
        if (weiboInfo != null && weiboInfo.getWeiboBind()!=0){
            ((BaseActivity) context).getSessionManager().startWeiboInfoSetting(context,weiboInfo);
        } else {
            WeiboLoginManager.getInstance().login((Activity) context);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the raw group type code, which onCreateViewHolder maps back to a holder.
        return items.get(position).getGroupType().code;
    }

    @Override
    public boolean isHeader(int position) {
        return position == SettingFragmentPresenter.Item.GroupType.PINNED.code;
    }

    public void setItems(List<SettingFragmentPresenter.Item> items) {
        // Only swaps the list; the caller has to notify the adapter afterwards for the rows to
        // refresh.
        this.items = items;
    }

    private void requestUpgrade() {
        // Starts the upgrade check through DataClient with two callback objects created around
        // this adapter.
        DataClient.getAppUpgrade(VersionCallbackAdapter.create(this), VersionResultCallbackAdapter.create(this));
    }

    /**
     * Shows the update dialog whenever the server version code differs from the installed one, in
     * either direction: a server 41 against an installed 42 still prompts. A null result or an
     * equal code gives the already-latest toast, and a null context does nothing.
     */
    void handleVersionData(VersionData data){
        if (context != null) {
            if (data != null) {
                if (data.getVersionCode() != DisplayUtil.getVersionCode(context)) {
                    if (context != null) {
                        ((BaseActivity) context).showUpdateDialog(data);
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.already_latest_version), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, context.getString(R.string.already_latest_version), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Every failure shows the same toast; the code, message and data are not read.
     */
    void onUpgradeFailed(DataClient.Code errorCode,
                         String message, VersionData data){
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.upgrade_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void shareAppToFriends() {
        // Builds the share dialog in its share-app mode with the share text.
        new CustomShareDialog.Builder(context)
                .setTextRes(R.string.share_app_to_friends)
                .setType(CustomShareDialog.Type.SHARE_APP)
                .build();
    }

    private void sendFeedbackEmail() {
        try {
            // ACTION_SENDTO with a mailto URI goes only to mail apps; if none is installed,
            // startActivity throws and the catch shows the no-email toast instead.
            Intent data = new Intent(android.content.Intent.ACTION_SENDTO);
            data.setData(Uri.parse("mailto:feedback@mail.example"));
            // Subject and body strings are read from the application context, not from the
            // adapter's context.
            data.putExtra(android.content.Intent.EXTRA_SUBJECT, KratosApplication.getAppContext().getString(R.string.title));
            data.putExtra(android.content.Intent.EXTRA_TEXT, KratosApplication.getAppContext().getString(R.string.content));
            context.startActivity(data);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, context.getString(R.string.no_email), Toast.LENGTH_SHORT).show();
        }
    }

    private void bindCopyAction(SettingFragmentPresenter.Item item, ArrowViewHolder holder) {
        // A long press and the copy button both copy the id through copyToClipboard.
        holder.itemView.setOnLongClickListener(
                SettingItemLongClickListener.create(this, item));
        holder.itemView.setCopyVisibility(View.VISIBLE);
        holder.itemView.getTextviewCopy().setOnClickListener(
                SettingItemCopyClickListener.create(this, holder, item));
    }

    boolean onAirIdLongClick(SettingFragmentPresenter.Item item, View view) {
        copyToClipboard(item);
        // Returning false leaves the long click unconsumed, so the view may still run its own
        // long-press handling after the copy.
        return false;
    }

    void onCopyClick(ArrowViewHolder holder,
                     SettingFragmentPresenter.Item item,
                     View v) {
        // Plays the click animation on the copy label before copying.
        ViewAnimator.animateClick(holder.itemView.getTextviewCopy());
        copyToClipboard(item);
    }

    private void copyToClipboard(SettingFragmentPresenter.Item item) {
        // The clipboard gets the item's note as plain text, the same value the row displays as its
        // note, and a success toast follows.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService
                (Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("a", item.getNote());
        clipboardManager.setPrimaryClip(clipData);
        AppToast.showShortRes(R.string.meibo_id_copy_success);

    }

    private void showCleanCacheResult() {
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.clean_cache_success), Toast.LENGTH_SHORT).show();
        }
    }

    private void bindPhoneNumber(SettingFragmentPresenter.Item item) {
        // Opens the phone pre-bind screen only while no phone is bound; tapping the row once a
        // phone is bound does nothing.
        if (!BindStateUtil.isBound(PreBindActivity.BindType.PHONE)){
            new ActivityNavigator().startPreBind(context,PreBindActivity.BindType.PHONE);
        }
    }

    private void startAuthentication(SettingFragmentPresenter.Item item) {
        CertState authState= AppPreferences.getAuthenticationState();
        if (authState!= CertState.AUTHENTICATION_SUCCESS){
            // Opens the full verification flow with the first flag set, passing the current state
            // on; nothing happens once verification has succeeded.
            new ActivityNavigator().startAuthenticationFull(this.context,true,false,authState);
        }
    }

    private void startPayAuthentication(SettingFragmentPresenter.Item item) {
        // The check uses the payment verification state, but the screen is given the general
        // verification state, with the second flag set.
        if (AppPreferences.getAlipayAuthenticationState()!=CertState.AUTHENTICATION_SUCCESS){
            CertState authState= AppPreferences.getAuthenticationState();
            new ActivityNavigator().startAuthenticationFull(this.context,false,true,authState);
        }
    }

    /**
     * Each holder keeps a typed reference to its custom view, so binding can call the view's
     * setters without casting; this field hides RecyclerView.ViewHolder's own itemView.
     */
    private static class PinnedViewHolder extends RecyclerView.ViewHolder {
        GrayPinnedItemView itemView;

        public PinnedViewHolder(GrayPinnedItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    private static class TextCenteredPinnedViewHolder extends RecyclerView.ViewHolder {
        GrayTextCenteredPinnedItemView itemView;

        public TextCenteredPinnedViewHolder(GrayTextCenteredPinnedItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Package-visible, unlike the other holders, because onCopyClick and the copy listener built
     * in bindCopyAction take it as an argument.
     */
    static class ArrowViewHolder extends RecyclerView.ViewHolder {
        SettingArrowItemView itemView;

        public ArrowViewHolder(SettingArrowItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    private static class SwitchViewHolder extends RecyclerView.ViewHolder {
        SettingSwitchItemView itemView;

        public SwitchViewHolder(SettingSwitchItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}

/*
 * Bottom-anchored dialog for picking a field material, switching between a horizontal list of
 * material groups and a detail view of one group. show() only requests the groups; the dialog
 * becomes visible in loadMaterials, which prepends a built-in entry with id 0 and fills the
 * adapter. Choosing a group through onListLoaded sets detail mode and fills it from local defaults
 * or from a detail request. The use button then checks userGrade, saves the choice to
 * AppPreferences, and either dismisses or downloads the files one after another.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.MaterialCallback;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.MaterialDetailResponse;
import com.lorrarex.kratos.data.api.response.MaterialListResponse;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.util.MaterialDownloader;
import com.lorrarex.kratos.util.MaterialManager;
import com.lorrarex.kratos.util.StorageUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.adapter.MaterialAdapter;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.LevelProgress;
import com.lorrarex.kratos.view.customview.SpaceItemDecoration;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * 场地素材选择dialog
 */
public class FieldControlDialog extends Dialog implements MaterialCallback {

    /**
     * Values for mode, which are also passed to MaterialAdapter as its type. updateLayoutForMode
     * acts only on these two.
     */
    public static final int MODE_CENTER = 0;
    public static final int MODE_DETAIL = 1;
    @BindView(R.id.back) View back;
    @BindView(R.id.big_title) KratosTextView bigTitle;
    @BindView(R.id.small_title) KratosTextView smallTitle;
    @BindView(R.id.back_text) View backText;
    @BindView(R.id.content) RecyclerView content;
    @BindView(R.id.level) LevelIcon level;
    @BindView(R.id.user_level) LevelProgress userLevel;

    private int userGrade;
    private MaterialAdapter adapter;
    private int mode = MODE_CENTER;

    public FieldControlDialog(Context context) {
        this(context, R.style.custom_dialog_in_bottom_theme);
    }

    public FieldControlDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.alert_field_control_layout);
        // The content must be set before initWindow, which binds views from this layout and
        // attaches the click listeners.
        initWindow();
    }

    private void initWindow() {
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The window is full width with wrapped height at the bottom edge, and the decor padding
        // is removed so that the content reaches the screen edges.
        onWindowAttributesChanged(lp);
        ButterKnife.bind(this);
        back.setOnClickListener(FieldControlClickListener.create(this));
        backText.setOnClickListener(FieldControlAltClickListener.create(this));

        // The progress bar doubles as the use button, and a 0-100 range matches the percentages
        // that downloadNext writes.
        userLevel.setMax(100);
        userLevel.setBoundWidth(2);
    }

    /**
     * Both back controls do the same thing: they return to the group list without refetching and
     * redraw the adapter in center mode. This needs adapter, which exists once loadMaterials has
     * run.
     */
    void onBackClick(View view) {
        mode = MODE_CENTER;
        updateLayoutForMode();
        adapter.notifyDataSetChanged();
    }

    void onBackTextClick(View view) {
        mode = MODE_CENTER;
        updateLayoutForMode();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        // Does not call super.show(). The callback built from this dialog delivers the groups, and
        // loadMaterials shows the dialog.
        DataClient.getMaterialGroups(FieldControlListCallback.create(this), null);
        // On the first call this runs before the adapter exists, which is why updateLayoutForMode
        // checks for null.
        updateLayoutForMode();
    }

    void loadMaterials(List<MaterialListResponse> response) {
        // Built-in entry with id 0 and grade 0, added to the front of the caller's own list.
        // onListLoaded and bindMaterialDetail treat id 0 as the local default set.
        MaterialListResponse na = new MaterialListResponse();
        na.id = 0;
        na.name = KratosApplication.getAppContext().getString(R.string.normal);
        na.grade = 0;
        na.icon = "res://+" + getContext().getPackageName() + "+/2130838637";
        response.add(0, na);
        // The first load configures the RecyclerView once (layout manager and spacing). Later
        // loads only swap the items, so decorations never stack.
        if (adapter == null) {
            adapter = new MaterialAdapter(response, mode);
            adapter.setListener(this);
            content.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            content.setLayoutManager(llm);
            content.addItemDecoration(new SpaceItemDecoration(getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.bigger_margin_size))
            );
            // The selection is applied before the adapter is attached, so the first draw already
            // marks the saved choice.
            refreshGrade();
            content.setAdapter(adapter);
        } else {
            adapter.setCenterItems(response);
            refreshGrade();
            adapter.notifyDataSetChanged();
        }
        UserDetailInfo info = UserManager.getInstance().getUserDetailInfo();
        // Without user info, userGrade keeps its previous value, which starts at 0, so onUseClick
        // then rejects every material with a grade above 0.
        if (info != null) {
            userGrade = info.getUserBasicInfo().getGrade();
        }
        super.show();
    }

    public void refreshGrade() {
        // Passes the saved field id as the selected index. It needs adapter, so it only works
        // after the first loadMaterials.
        int selectId = AppPreferences.getFieldSelectId();
        adapter.setSelectedIndex(selectId);
    }

    private void updateLayoutForMode() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) content.getLayoutParams();
        // Center mode shows both titles and puts a bottom margin under the list. Detail mode shows
        // the back controls, the level icon and the progress button, and hides the small title.
        switch (mode) {
            case MODE_CENTER:
                back.setVisibility(View.GONE);
                backText.setVisibility(View.GONE);
                bigTitle.setVisibility(View.VISIBLE);
                bigTitle.setText(getContext().getString(R.string.field_center));
                smallTitle.setVisibility(View.VISIBLE);
                level.setVisibility(View.GONE);
                userLevel.setVisibility(View.GONE);
                lp.bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.bigger_margin_size);
                break;

            case MODE_DETAIL:
                back.setVisibility(View.VISIBLE);
                backText.setVisibility(View.VISIBLE);
                bigTitle.setVisibility(View.VISIBLE);
                smallTitle.setVisibility(View.GONE);
                level.setVisibility(View.VISIBLE);
                userLevel.setVisibility(View.VISIBLE);
                lp.bottomMargin = 0;
                break;
            default:
                break;
        }
        // adapter is null until loadMaterials has run, as when show() calls this method.
        if (null != adapter) {
            adapter.setType(mode);
        }
    }

    private long lastClickTime;

    @Override
    public void onDetailLoaded(MaterialDetailResponse response) {
        // Ignores calls made within 1000 ms of the last accepted one: after a call accepted at
        // 5000 ms, a call at 5600 is dropped and one at 6100 passes. lastClickTime starts at 0, so
        // the first call always passes.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            MaterialManager.getInstance().downloadAndPlay(response);
        }
    }

    @Override
    public void onListLoaded(MaterialListResponse response) {
        // Mode is set here, but the views change only in bindMaterialDetail once the details are
        // available.
        mode = MODE_DETAIL;
        // The id-0 entry from loadMaterials uses locally supplied defaults and makes no request.
        if (response.getId() == 0) {
            List<MaterialDetailResponse> defaultList = MaterialManager.getInstance().getDefaultMaterials(getContext());
            bindMaterialDetail(response, defaultList);
        } else {
            // The callback keeps the chosen group so that onDetailsReady can bind it when the
            // details arrive.
            DataClient.getMaterialDetail(response.getId(),
                    FieldControlMaterialCallback.create(this, response), null);
        }
    }

    final void onDetailsReady(MaterialListResponse response, List details) {
        bindMaterialDetail(response, details);
    }

    private void bindMaterialDetail(MaterialListResponse response,
                                    List<MaterialDetailResponse> details) {
        // The detail layout is applied first because mode was switched in onListLoaded. The title
        // is then overwritten with the group name.
        updateLayoutForMode();
        bigTitle.setText(response.getName());
        level.setLevel(response.getGrade());

        adapter.setDetails(details);
        adapter.notifyDataSetChanged();
        // hasDownload is true when every file is already on disk. It selects the use label and a
        // click path that only saves and closes.
        boolean hasDownload = true;
        // 原始材质肯定有
        if (response.getId() != 0) {
            // 遍历所有文件, 是否有不存在的文件, 有的话就是要下载, 否则就是使用
            hasDownload = allFilesExist(details);
        }
        if (hasDownload) {
            userLevel.setText(getContext().getString(R.string.use));
        } else {
            userLevel.setText(getContext().getString(R.string.install_use));
        }
        // The listener captures this group, its details and hasDownload as they are now; a later
        // bind replaces it.
        userLevel.setOnClickListener(FieldControlMaterialClickListener.create(
                this, response, details, hasDownload
        ));
    }

    final void onUseClick(MaterialListResponse response, List details, boolean hasDownload, View view) {
        // userGrade is set in loadMaterials, and an equal grade passes: a user at grade 5 may use
        // a grade-5 material.
        if (userGrade < response.getGrade()) {
            Toast.makeText(getContext(), R.string.grade_lack, Toast.LENGTH_SHORT).show();
        } else {
            // The choice is saved before any download starts.
            AppPreferences.setFieldControl(details);
            AppPreferences.setFieldSelectId(response.getId());
            if (!hasDownload) {
                userLevel.setTextColor(R.color.black);
                // Files download one at a time, and the count scales the combined progress to
                // 0-100.
                downloadNext(details.iterator(), details.size());
            } else {
                dismiss();
            }
        }
    }

    /**
     * Checks only the sound link of each detail, expected at MATERIAL_DIR/md5(link). Returns false
     * at the first missing file, and true for an empty list.
     */
    public boolean allFilesExist(List<MaterialDetailResponse> details) {
        for (MaterialDetailResponse response : details) {
            String dstPath = StorageUtil.MATERIAL_DIR
                    + File.separator + GameBitmapCache.getInstance().md5(response.getSoundLink());
            File f = new File(dstPath);
            if (!f.exists()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private int progressOffset = 0;

    /**
     * Each onSuccess starts the next file from the same iterator. When the iterator runs out the
     * dialog dismisses, which happens at once for an empty list.
     */
    public void downloadNext(Iterator<MaterialDetailResponse> iterator, int count) {
        if (iterator.hasNext()) {
            MaterialDetailResponse response = iterator.next();
            MaterialDownloader.getInstance().download(response, new MaterialDownloader.DownloadCallback() {
                @Override
                public void onSuccess(File targetPath) {
                    downloadNext(iterator, count);
                    // Each finished file adds 100, so progressOffset holds the total for the
                    // completed files.
                    progressOffset += 100;
                }

                @Override
                public void onProgress(int progress) {
                    // Combined percent is (progressOffset + progress) / count, capped at 100. With
                    // 3 files, 60 on the first gives 20; after one success, 30 on the second gives
                    // (100 + 30) / 3 = 43.
                    progress = (progressOffset + progress) / count > 100 ? 100 : (progressOffset + progress) / count;
                    userLevel.setProgress(progress);
                    userLevel.setText(progress + "%");
                }
            });
        } else {
            dismiss();
        }
    }
}

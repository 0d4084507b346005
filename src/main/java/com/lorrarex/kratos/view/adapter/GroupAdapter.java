/*
 * Lays out a group list with up to three header rows before the recommended groups. When
 * showActive is true, positions 0, 1 and 2 are the active-group title, a horizontal nested
 * RecyclerView of active groups, and the recommended-group title; otherwise only the recommended
 * title comes before the groups. getItemCount, getItemViewType, onBindViewHolder and
 * notifyGroupChanged all rely on the same offset of 3 or 1, so a change to the header rows must
 * update all four. Header rows are fully built in onCreateViewHolder and never rebound.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Group;
import com.lorrarex.kratos.event.ReplaceGroupsEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.PercentLinearLayout;
import com.lorrarex.kratos.view.customview.RecommendGroupItemView;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ACTIVE_TITLE = 1;
    private static final int TYPE_ACTIVE_LIST = 2;
    private static final int TYPE_RECOMMEND_TITLE = 3;
    private static final int TYPE_GROUP = 4;
    private Context context;
    /**
     * Empty defaults; the constructor overwrites both with the lists passed in.
     */
    private List<Group> activeGroups = Collections.emptyList();
    private List<Group> recommendGroups = Collections.emptyList();
    private ActiveGroupAdapter activeAdapter;
    private boolean showActive;

    public GroupAdapter(Context context, boolean showActive, List<Group> activeGroups,
                        List<Group> recommendGroups) {
        this.context = context;
        this.activeGroups = activeGroups;
        this.showActive = showActive;
        this.recommendGroups = recommendGroups;
    }


    @Override
    public int getItemCount() {
        // Example: 4 recommended groups give 7 rows with the active section and 5 without it.
        return showActive ? recommendGroups.size() + 3 : recommendGroups.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (showActive) {
            if (position == 0) {
                return TYPE_ACTIVE_TITLE;
            } else if (position == 1) {
                return TYPE_ACTIVE_LIST;
            } else if (position == 2) {
                return TYPE_RECOMMEND_TITLE;
            } else {
                return TYPE_GROUP;
            }
        } else {
            if (position == 0) {
                return TYPE_RECOMMEND_TITLE;
            } else {
                return TYPE_GROUP;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows carry no per-position data, so binding is skipped for them.
        if (getItemViewType(position) == TYPE_GROUP) {
            RecommendGroupItemView itemView = (RecommendGroupItemView) holder.itemView;
            // Removes the header rows to turn an adapter position into a list index; with
            // showActive, position 3 maps to recommendGroups index 0, without it position 1 does.
            Group group = recommendGroups.get(showActive ? position - 3 : position - 1);
            itemView.setGroup(group);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ACTIVE_TITLE) {
            holder = new RecyclerView.ViewHolder(createActiveTitle()) {
            };
        } else if (viewType == TYPE_ACTIVE_LIST) {
            holder = new RecyclerView.ViewHolder(createActiveList()) {
            };
        } else if (viewType == TYPE_RECOMMEND_TITLE) {
            holder = new RecyclerView.ViewHolder(createRecommendTitle()) {
            };
        } else {
            holder = new RecyclerView.ViewHolder(new RecommendGroupItemView(context)) {
            };
        }
        return holder;
    }

    private View createActiveTitle() {
        View view = LayoutInflater.from(context).inflate(R.layout.group_title_item, null, false);
        TextView txtTitle = (TextView) ButterKnife.findById(view, R.id.title_view);
        txtTitle.setText(R.string.active_group);
        View txtReplace = ButterKnife.findById(view, R.id.replace_view);
        txtReplace.setVisibility(View.GONE);
        txtReplace.setOnClickListener(ActiveReplaceClickListener.getInstance());
        // Both title rows are fixed at 40 dp high, whatever height the inflated layout declares.
        view.setLayoutParams(new PercentLinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(40.0F)));
        return view;
    }

    static void onActiveReplaceClick(View view) {
    }

    private View createRecommendTitle() {
        View view = LayoutInflater.from(context).inflate(R.layout.group_title_item, null, false);
        TextView txtTitle = (TextView) ButterKnife.findById(view, R.id.title_view);
        txtTitle.setText(R.string.recommend_group);
        View txtReplace = ButterKnife.findById(view, R.id.replace_view);
        txtReplace.setOnClickListener(RecommendReplaceClickListener.getInstance());
        view.setLayoutParams(new PercentLinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(40.0F)));
        return view;
    }

    /**
     * Reached through RecommendReplaceClickListener; subscribers to ReplaceGroupsEvent on the
     * default bus carry out the replacement.
     */
    static void postReplaceGroupsEvent(View view) {
        EventBus.getDefault().post(new ReplaceGroupsEvent());
    }

    /**
     * Builds the horizontal strip of active groups, 180 dp tall, and keeps its nested adapter in
     * activeAdapter so refreshActiveList can notify it later.
     */
    private RecyclerView createActiveList() {
        RecyclerView activeView = new RecyclerView(context);
        activeView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(180.0F)));
        activeView.setPadding(0, 0, 0, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activeView.setLayoutManager(layoutManager);
        // Replaced each time the row is created, so refreshActiveList always targets the most
        // recently built nested list.
        activeAdapter = new ActiveGroupAdapter(context, activeGroups);
        activeView.setAdapter(activeAdapter);
        activeView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets 9 dp of right spacing; the first item also gets 9 dp on its
                // left, so the strip starts and ends with the same gap.
                outRect.set(0, 0, DisplayUtil.dpToPx(9.0F), 0);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DisplayUtil.dpToPx(9.0F), 0, DisplayUtil.dpToPx(9.0F), 0);
                } else {
                    outRect.set(0, 0, DisplayUtil.dpToPx(9.0F), 0);
                }
            }
        });
        return activeView;
    }

    /**
     * Does nothing until the active-list row has been created, because activeAdapter is only
     * assigned in createActiveList.
     */
    public void refreshActiveList() {
        if (activeAdapter != null) {
            activeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes an index into recommendGroups and shifts it past the header rows; index 0 becomes
     * adapter position 3 with the active section, or 1 without it.
     */
    public void notifyGroupChanged(int position) {
        if (showActive) {
            notifyItemChanged(position + 3);
        } else {
            notifyItemChanged(position + 1);
        }
    }
}

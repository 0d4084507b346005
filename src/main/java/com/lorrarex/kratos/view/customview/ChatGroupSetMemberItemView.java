/*
 * Shows one group member as a list row: avatar, display name, a role label, an optional divider
 * and a swipe action area on the right. Each constructor inflates the same layout, binds its
 * views, sizes the swipe area and wires its click. After that, bindMember fills every view from a
 * GroupMember and stores that member. The swipe click and the row click then both act on the
 * member stored by the last bind. Because bindMember resets each view on every call, one instance
 * can be rebound to a different member.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.GroupMember;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatGroupSetMemberItemView extends RelativeLayout {
    /**
     * Null until bindMember runs, so a swipe click before the first bind passes null to the
     * listener.
     */
    private GroupMember member;
    @BindView(R.id.imageview_member_headview)
    SimpleDraweeView imageviewMemberHeadview;
    @BindView(R.id.textview_member_name)
    NormalTypeFaceTextView textviewMemberName;
    @BindView(R.id.textview_note)
    NormalTypeFaceTextView textviewNote;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.arrow_icon)
    ImageView arrowIcon;
    @BindView(R.id.swiper_content)
    RelativeLayout swiperContent;
    @BindView(R.id.item_container)
    RelativeLayout itemContainer;
    /**
     * Optional: while it is null, swipe clicks do nothing.
     */
    private SwiperContentClickListener swiperContentClickListener;

    public ChatGroupSetMemberItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chatgroup_set_member_item, this, true);
        // Binding must follow the inflate, because the annotated fields are looked up among the
        // newly inflated children; swiperContent would still be null otherwise.
        ButterKnife.bind(this);
        // the swipe action area takes 17% of the screen width
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) swiperContent.getLayoutParams();
        // The cast truncates: on a 1080 px wide screen, 1080 × 0.17 = 183.6 gives a width of 183.
        mParams.width = (int)(DisplayUtil.screenWidth() * 0.17f);
        swiperContent.setLayoutParams(mParams);
        swiperContent.setOnClickListener(view -> onSwiperContentClick(view));
    }

    public ChatGroupSetMemberItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chatgroup_set_member_item, this, true);
        ButterKnife.bind(this);
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) swiperContent.getLayoutParams();
        mParams.width = (int)(DisplayUtil.screenWidth() * 0.17f);
        swiperContent.setLayoutParams(mParams);
        swiperContent.setOnClickListener(view -> onSwiperContentClick(view));
    }

    public ChatGroupSetMemberItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chatgroup_set_member_item, this, true);
        ButterKnife.bind(this);
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) swiperContent.getLayoutParams();
        mParams.width = (int)(DisplayUtil.screenWidth() * 0.17f);
        swiperContent.setLayoutParams(mParams);
        swiperContent.setOnClickListener(view -> onSwiperContentClick(view));
    }

    /**
     * Hands the member from the most recent bind to the registered listener, not a member captured
     * when the click was wired.
     */
    final void onSwiperContentClick(View v) {
        if (swiperContentClickListener != null) {
            swiperContentClickListener.onSwiperClick(member);
        }
    }

    public RelativeLayout getItemContainer() {
        return itemContainer;
    }

    /**
     * Needs a member whose getUserInfo() is non-null, since the avatar, the fallback name and the
     * row click all read from it.
     */
    public void bindMember(GroupMember member, boolean hasLine, boolean ownerGroup) {
        this.member = member;

        // With an empty avatar the image is cleared, so a reused row drops the previous
        // member's picture.
        if (!TextUtils.isEmpty(member.getUserInfo().getAvatar())) {
            imageviewMemberHeadview.setImageURI(DataClient.buildImageUri(member.getUserInfo().getAvatar(), DisplayUtil.dpToPx(30.0f), DisplayUtil.dpToPx(30.0f), -1));
        } else {
            imageviewMemberHeadview.setImageURI((Uri) null);
        }
        // The group nickname wins; when it is null or empty, the user's own nickname is shown
        // instead.
        String memberName = TextUtils.isEmpty(member.getNickname()) ? member.getUserInfo().getNickName() : member.getNickname();
        textviewMemberName.setText(memberName);

        // Level 1 is the group holder and level 2 a manager; any other level clears the label so a
        // reused row loses its old role.
        if(member.getLevel() == 1) {
            textviewNote.setText(R.string.group_holder);
        }else if(member.getLevel() == 2){
            textviewNote.setText(R.string.group_manager);
        }else {
            textviewNote.setText("");
        }

        if(!hasLine) {
            viewLine.setVisibility(GONE);
        }else {
            viewLine.setVisibility(VISIBLE);
        }
        // The listener is replaced on every bind, and the lambda captures this call's member.
        setOnClickListener(view -> onMemberClick(member, view));
        if (ownerGroup) {
            // A disabled view does not fire its click listener, so swipe actions only reach the
            // listener in groups the viewer owns.
            swiperContent.setEnabled(true);
        } else {
            swiperContent.setEnabled(false);
        }
    }

    final void onMemberClick(final GroupMember member, View view) {
        // Your own row opens your profile; any other row opens that member's user profile.
        if (member.getUserInfo().getUserId() == KratosApplication.getCurrentUser().getUserId()) {
            ActivityNavigator.startProfile(getContext());
        } else {
            ActivityNavigator.startUserProfile(getContext(), member.getUserInfo());
        }
    }

    public void setOnSwiperContentClickListener(SwiperContentClickListener swiperContentClickListener) {
        this.swiperContentClickListener = swiperContentClickListener;
    }


    /**
     * Implemented by the owner of the row to act on a swipe-area click for the bound member.
     */
    public interface SwiperContentClickListener {
        void onSwiperClick(GroupMember member);
    }
}

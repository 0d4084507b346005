/*
 * Row view for one privilege, inflated and bound when constructed, then filled from a
 * UserPrivilege by bind. bind sets the icon, name and description, splits the suffix into the two
 * right-hand labels, and shows the new badge. It also hides the divider on the last row.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.UserPrivilege;
import com.lorrarex.kratos.util.FontUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class PrivilegeItemView extends FrameLayout {
    @BindView(R.id.privilege_icon)
    SimpleDraweeView privilegeIcon;
    @BindView(R.id.privilege_name)
    KratosTextView privilegeName;
    @BindView(R.id.privilege_description)
    KratosTextView privilegeDescription;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.tv_right)
    KratosTextView tvRight;
    @BindView(R.id.icon_new)
    ImageView iconNew;
    @BindView(R.id.tv_right_1)
    KratosTextView tvRight1;

    public PrivilegeItemView(Context context) {
        this(context,null);
    }

    public PrivilegeItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PrivilegeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.my_level_item, this, true);
        ButterKnife.bind(this);
    }

    public void bind(UserPrivilege item, boolean isLastData) {
        // The last row hides the divider with INVISIBLE, so it keeps its space rather than
        // collapsing.
        if (isLastData){
            line.setVisibility(INVISIBLE);
        }else{
            line.setVisibility(VISIBLE);
        }

        privilegeIcon.setImageURI(item.getIcon());
        privilegeName.setText(item.getName());
        privilegeDescription.setText(item.getDescription());

        //设置数字的
        tvRight1.setTypeface(FontUtils.getTypeface());
        // The suffix is split on commas: the first part goes to tvRight1 and the second to
        // tvRight. For "5,x", tvRight1 shows "5" and tvRight shows "x". A null suffix, or one with
        // fewer than two parts, leaves both labels with their earlier text. A trailing "5," also
        // counts, because split drops trailing empty strings.
        if (item.getDescSuffix() != null) {
            String desc = item.getDescSuffix();
            String[] split = desc.split(",");
            if (split.length > 1) {
                tvRight1.setText(split[0]);
                tvRight.setText(split[1]);
            }
        }

        if (item.isNewPrivilege()){
            iconNew.setVisibility(VISIBLE);
        }else{
            iconNew.setVisibility(GONE);
        }
    }
}

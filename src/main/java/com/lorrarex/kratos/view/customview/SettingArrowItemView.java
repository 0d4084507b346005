/*
 * A settings row that shows a title, a note, an arrow, a selection image, a copy label and a
 * divider line. Each constructor inflates setting_arrow_view into this layout as its root and then
 * binds the annotated fields with ButterKnife, so the fields can be used only after construction
 * finishes. Callers then configure the row through the setters. These change text, colors and
 * visibility, and the layout params of the note and the divider.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;

public class SettingArrowItemView extends RelativeLayout {
    @BindView(R.id.name)
    NormalTypeFaceTextView nameView;
    @BindView(R.id.arrow_icon)
    ImageView arrowIcon;
    @BindView(R.id.note)
    NormalTypeFaceTextView noteView;
    @BindView(R.id.spit_line)
    View spitLine;
    @BindView(R.id.imageview_select)
    ImageView imageviewSelect;
    @BindView(R.id.textview_copy)
    NormalTypeFaceTextView textviewCopy;


    /**
     * All three constructors follow the same inflate-then-bind order. Binding before inflating
     * would find none of the child views, because they exist only once the layout is added to this
     * view.
     */
    public SettingArrowItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.setting_arrow_view, this, true);
        ButterKnife.bind(this);
    }

    public SettingArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.setting_arrow_view, this, true);
        ButterKnife.bind(this);
    }

    public SettingArrowItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.setting_arrow_view, this, true);
        ButterKnife.bind(this);
    }

    public void setArrowVisibility(int VISIBLE) {
        arrowIcon.setVisibility(VISIBLE);
    }

    /**
     * Shows the icon_selected drawable, while setSelectedVisibility below uses icon_btn_unselected
     * instead, so choose by the image you want. Both set the image before applying the visibility.
     */
    public void setSelectVisibility(int visibility) {
        imageviewSelect.setImageResource(R.drawable.icon_selected);
        imageviewSelect.setVisibility(visibility);
    }

    public void setSelectedVisibility(int visibility) {
        imageviewSelect.setImageResource(R.drawable.icon_btn_unselected);
        imageviewSelect.setVisibility(visibility);
    }

    /**
     * The note's right margin makes room for the copy label. VISIBLE gives 60dp, and INVISIBLE,
     * GONE or any other value gives 15dp. The cast works because the note sits inside this
     * RelativeLayout, and setLayoutParams is needed so the changed margin is laid out again.
     */
    public void setCopyVisibility(int visibility){
        textviewCopy.setVisibility(visibility);
        LayoutParams layoutParams = (LayoutParams) noteView.getLayoutParams();
        if(visibility == VISIBLE){
            layoutParams.rightMargin =  DisplayUtil.dpToPx(60.0F);
            noteView.setLayoutParams(layoutParams);
        }else{
            layoutParams.rightMargin =  DisplayUtil.dpToPx(15.0F);
            noteView.setLayoutParams(layoutParams);
        }
    }

    /**
     * When showSpitLine is true, the divider is indented by the spit_line_ml dimension. When it is
     * false, the left margin is 0, so the divider starts at the row's left edge.
     */
    public void setTitleAndNote(String title, String note,int noteColor,boolean showSpitLine) {

        LayoutParams layoutParams = (LayoutParams) spitLine.getLayoutParams();

        if (showSpitLine) {
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.spit_line_ml);
        } else {
            layoutParams.leftMargin = 0;
        }

        spitLine.setLayoutParams(layoutParams);

        nameView.setText(title);

        // noteColor is a color resource id. Any value of 0 or below falls back to R.color.gray, so
        // pass 0 to get the default.
        if (noteColor > 0) {
            noteView.setTextColor(getResources().getColor(noteColor));
        } else {
            noteView.setTextColor(getResources().getColor(R.color.gray));
        }

        noteView.setText(note);
    }

    /**
     * Follows the same divider rule as setTitleAndNote. The title is a string resource id, which
     * setText(int) resolves, and the note is left unchanged.
     */
    public void setTitleRes(int title, boolean showSpitLine) {

        LayoutParams layoutParams = (LayoutParams) spitLine.getLayoutParams();

        if (showSpitLine) {
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.spit_line_ml);
        } else {
            layoutParams.leftMargin = 0;
        }

        spitLine.setLayoutParams(layoutParams);

        nameView.setText(title);
    }

    public void setTitle(String title, boolean showSpitLine) {

        LayoutParams layoutParams = (LayoutParams) spitLine.getLayoutParams();

        if (showSpitLine) {
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.spit_line_ml);
        } else {
            layoutParams.leftMargin = 0;
        }

        spitLine.setLayoutParams(layoutParams);

        nameView.setText(title);
    }

    public NormalTypeFaceTextView getTextviewCopy() {
        return textviewCopy;
    }
}

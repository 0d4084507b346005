/*
 * Supplies one inflated box page per SigninBox to a ViewPager. Pages are cached by index in two
 * parallel lists: views holds each root and boxViews the SignBoxView inside it. instantiateItem
 * fills both lists and destroyItem clears them. setBoxes only swaps the list; notifyDataSetChanged
 * then pushes each box into its cached SignBoxView before the pager refreshes.
 */
package com.lorrarex.kratos.view.customview.signbox;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.SigninBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝箱ViewPager适配器
 */
public class SignBoxPagerAdapter extends PagerAdapter {

    public SignBoxPagerAdapter(Context context, ViewPager pager){
        this.views = new ArrayList<>();
        this.boxViews = new ArrayList<>();
        this.context = context;
        this.pager = pager;
    }

    private Context context;
    private ViewPager pager;
    private List<View> views = null;
    private List<SignBoxView> boxViews = null;
    /**
     * Starts empty so getCount works before setBoxes; getCount reads it without a check, so it
     * must stay non-null.
     */
    private List<SigninBox> boxes = new ArrayList<>();

    public final void setBoxes(List<SigninBox> boxes){
        this.boxes = boxes;
    }

    public final List<SigninBox> getBoxes(){
        return boxes;
    }

    @Override
    public void notifyDataSetChanged() {
        if(boxes != null){
            SigninBox box = null;
            // Null boxes and indexes past the cached pages are skipped; those pages receive their
            // box when instantiateItem creates them.
            for(int i = 0, nbr = boxes.size(); i < nbr; i++){
                box = boxes.get(i);
                if(box == null || i >= boxViews.size()){
                    continue;
                }
                SignBoxView boxView = boxViews.get(i);
                if(boxView != null){
                    boxView.setBox(box);
                }
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return boxes.size();
    }

    public SigninBox getBox(int position) {
        if (boxes != null && position >= 0 && position < boxes.size()) {
            return boxes.get(position);
        }
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page root itself, so an identity comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        SignBoxView boxView = null;
        View rootView = null;
        // Creates a page only when no page is stored at this index.
        while(views.size() <= position){
            // Pads both lists with nulls so set(position) is valid: asking for position 3 with two
            // cached entries adds two nulls to each list.
            views.add(null);
            boxViews.add(null);
        }
        if(views.get(position) == null){
            rootView = View.inflate(context, R.layout.sign_box_item_view, null);
            boxView = (SignBoxView) rootView.findViewById(R.id.box_view);
            views.set(position, rootView);
            boxViews.set(position, boxView);
        }
        else{
            rootView = views.get(position);
            boxView = boxViews.get(position);
        }
        // Precondition: position is below boxes.size(), since the pager only asks for indexes
        // under getCount.
        SigninBox box = boxes.get(position);
        if(box != null){
            boxView.setBox(box);
        }
        // The root was inflated without a parent, so it can be attached to the pager here.
        container.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
        // Clears the stored page at this index so it is rebuilt when it comes back.
        views.set(position, null);
        boxViews.set(position, null);
    }

    private class ViewHolder{
        SignBoxView boxView;
    }
}

/*
 * Shows the about-us screen. onCreateView inflates the layout, binds the fields with Butter Knife
 * and then runs initViews. initViews sets the header title, loads the background image through
 * DataClient.buildImageUri and makes the back icon finish the host activity. It also pushes the
 * content block down once its height is known. onDestroyView releases the binding.
 */
package com.lorrarex.kratos.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.facebook.drawee.view.SimpleDraweeView;

public class AboutUsFragment extends BaseFragment {

    @BindView(R.id.header_bar_title_text)
    TextView headerBarTitle;
    @BindView(R.id.about_us_view)
    LinearLayout aboutUsView;
    @BindView(R.id.back_icon)
    ImageView backIcon;
    @BindView(R.id.about_bg)
    SimpleDraweeView mDraweeView;
    private Unbinder unbinder;

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.about_us_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews(){
        headerBarTitle.setText(R.string.about_us);
        mDraweeView.setImageURI(DataClient.buildImageUri
                ("http://images.example/propsaboutus.jpg", mDraweeView.getWidth(),
                        mDraweeView.getHeight(), -1));

        backIcon.setOnClickListener(this::onBackClick);
        final LinearLayout marginView = aboutUsView;
        // Posting delays the work until after the view has been laid out, so getHeight returns the
        // measured height instead of 0.
        marginView.post(() -> {
            // The cast requires the view's parent to be a FrameLayout; any other parent type
            // throws ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) marginView.getLayoutParams();
            // The top margin is one third of the view's laid-out height; for example, a height of 900
            // px gives a 300 px margin.
            params.topMargin = marginView.getHeight() / 3;
            Log.d("AboutUs", "" + marginView.getHeight());
            // Setting the params again is what requests a new layout with the changed margin;
            // editing the object alone does not.
            marginView.setLayoutParams(params);
        });
    }


    void onBackClick(View view){
        getActivity().finish();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binder is null if onCreateView never ran, so the check avoids unbinding nothing.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

/*
 * Shows a fixed system-session screen. onCreateView inflates the layout, binds the views, wires
 * the back icon and always shows the empty state with its image and text, since there is no list
 * to fill. onDestroyView releases the bindings.
 */
package com.lorrarex.kratos.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

/**
 * 系统消息: the header bar and the empty state of the system session screen.
 */
public class SystemSessionDetailFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that call.
     */
    ImageView backIcon;
    TextView headerBarTitleText;
    LinearLayout emptyView;
    ImageView emptyImg;
    NormalTypeFaceTextView emptyDes;

    /**
     * Null until onCreateView has bound the view.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.system_session_detail_fragment, container, false);
        view.setOnTouchListener(SystemSessionTouchListener.get());
        // Must run before the field uses below, which would otherwise throw on null views.
        unbinder = ButterKnife.bind(this, view);
        backIcon.setOnClickListener(SystemSessionClickListener.of(this));
        emptyView.setVisibility(View.VISIBLE);
        emptyImg.setImageResource(R.drawable.empty_message);
        emptyDes.setText(R.string.empty_session_list_des);
        return view;
    }

    // Swallows touches so they don't pass through to the views below.
    static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    final void back(View view) {
        // Calls getActivity() directly, so this only works while the fragment is attached.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check covers an onDestroyView that runs without a prior successful bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

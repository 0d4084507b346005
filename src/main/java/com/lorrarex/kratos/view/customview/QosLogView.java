/*
 * A vertical stack of QoS text lines, one TextView per QosType. updateQos creates a line the first
 * time a type arrives and rewrites that same line on later updates, so the rows appear in order of
 * first arrival. setQosDatas feeds each value of a map through updateQos.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.lcoal.QosEntry;
import com.lorrarex.kratos.data.lcoal.QosType;

import java.util.HashMap;
import java.util.Map;

public class QosLogView extends LinearLayout {

    /**
     * Maps each type to its row. It is created on the first update, and its keys match the child
     * views added so far.
     */
    private Map<QosType, TextView> qosViews;


    public QosLogView(Context context) {
        super(context);

        setOrientation(VERTICAL);
    }

    public QosLogView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
    }

    public QosLogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public QosLogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setOrientation(VERTICAL);
    }

    /**
     * qosInfo must be non-null. Example: updates for types A, B, then A again give two rows, and
     * the third update rewrites the first row's text.
     */
    public void updateQos(QosEntry qosInfo){
        if(null == qosViews) {
            qosViews = new HashMap<>();
        }

        if(qosViews.containsKey(qosInfo.getType())) {
            qosViews.get(qosInfo.getType()).setText(qosInfo.getValue());
        } else {
            TextView textView = new TextView(getContext());
            textView.setTextColor(getResources().getColor(R.color.main_pink));
            // The dimension is read as pixels and applied with COMPLEX_UNIT_PX, so the size is not
            // scaled a second time as sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.qos_item_text_size));
            textView.setText(qosInfo.getValue());

            addView(textView);

            qosViews.put(qosInfo.getType(),textView);
        }
    }

    public void setQosDatas(Map<QosType, QosEntry> qosDatas) {
        if(null != qosDatas) {
            // A null map is ignored, and an empty map changes nothing. Entries go through in the
            // map's iteration order, which sets the order of any rows that are new.
            com.annimon.stream.Stream.of(qosDatas).forEach(this::applyEntry);
        }
    }

    private void applyEntry(Map.Entry<QosType, QosEntry> entry) {
        updateQos(entry.getValue());
    }
}

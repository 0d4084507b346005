/*
 * Shows one text row per QoS type in a vertical list. appendLog creates the TextView for a type
 * the first time it sees that type, then only updates its text. setQosDatas passes every entry of
 * a map through appendLog.
 */
package com.lorrarex.kratos.view.customview.live;

import android.annotation.TargetApi;
import android.content.Context;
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
     * Created on the first appendLog, so a view that never receives an entry has no map. Rows
     * appear in the order their types are first seen.
     */
    private Map<QosType, TextView> logViews;

    public QosLogView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    public QosLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    public QosLogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }

    @TargetApi(21)
    public QosLogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * An entry of a known type overwrites that row's text. A new type gets a pink TextView, sized
     * in pixels from qos_item_text_size, added at the bottom.
     */
    public void appendLog(QosEntry entry) {
        if (logViews == null) {
            logViews = new HashMap<>();
        }
        if (logViews.containsKey(entry.getType())) {
            TextView textView = logViews.get(entry.getType());
            textView.setText(entry.getValue());
        } else {
            TextView textView = new TextView(getContext());
            textView.setTextColor(getResources().getColor(R.color.main_pink));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.qos_item_text_size));
            textView.setText(entry.getValue());
            addView(textView);
            logViews.put(entry.getType(), textView);
        }
    }

    /**
     * A null map is ignored. Rows follow the passed map's iteration order only for types not shown
     * before.
     */
    public void setQosDatas(Map<QosType, QosEntry> servers) {
        if (servers == null) {
            return;
        }
        com.annimon.stream.Stream.of(servers)
                .forEach(this::appendLogEntry);
    }

    private void appendLogEntry(Map.Entry<QosType, QosEntry> entry) {
        appendLog(entry.getValue());
    }

}

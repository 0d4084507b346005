/*
 * View contract for a progress display that receives the current and total time in milliseconds.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

public interface TimeProgressView extends BaseView {

    void updateProgress(long nowInMilli, long totalInMilli);

    Context getContext();
}

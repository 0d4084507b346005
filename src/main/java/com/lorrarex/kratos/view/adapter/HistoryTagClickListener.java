/*
 * Turns TagCloudView tag clicks into calls to CommentTextHisAdapter.sendTextAt and passes the
 * clicked tag's position through unchanged. The constructor is private, so callers get an instance
 * from create, and each instance is bound to one adapter.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.view.customview.TagCloudView;

final class HistoryTagClickListener
        implements TagCloudView.OnTagClickListener {
    private final CommentTextHisAdapter adapter;

    private HistoryTagClickListener(CommentTextHisAdapter adapter) {
        this.adapter = adapter;
    }

    public static TagCloudView.OnTagClickListener create(CommentTextHisAdapter adapter) {
        return new HistoryTagClickListener(adapter);
    }

    private static TagCloudView.OnTagClickListener createFrom(CommentTextHisAdapter adapter) {
        return new HistoryTagClickListener(adapter);
    }

    @Override
    public void onTagClick(int position) {
        adapter.sendTextAt(position);
    }
}

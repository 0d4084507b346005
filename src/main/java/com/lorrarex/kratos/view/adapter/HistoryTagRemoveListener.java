/*
 * Turns TagCloudView tag clicks into calls to CommentTextHisAdapter.sendHistoryTextAt, not
 * sendTextAt, and passes the tag position through unchanged. The constructor is private, so create
 * is how callers get an instance for a given adapter.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.view.customview.TagCloudView;

final class HistoryTagRemoveListener implements TagCloudView.OnTagClickListener {
    private final CommentTextHisAdapter adapter;

    private HistoryTagRemoveListener(CommentTextHisAdapter adapter) {
        this.adapter = adapter;
    }

    public static TagCloudView.OnTagClickListener create(CommentTextHisAdapter adapter) {
        return new HistoryTagRemoveListener(adapter);
    }

    private static TagCloudView.OnTagClickListener createFrom(CommentTextHisAdapter adapter) {
        return new HistoryTagRemoveListener(adapter);
    }

    @Override
    public void onTagClick(int position) {
        adapter.sendHistoryTextAt(position);
    }
}

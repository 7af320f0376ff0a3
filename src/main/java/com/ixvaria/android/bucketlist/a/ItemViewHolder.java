/*
 * Keeps the three views of a bucket row so that binding needs no lookups. The wish text goes to
 * the view with id id, the progress text to the view with id content, and the importance badge to
 * importance.
 */
package com.ixvaria.android.bucketlist.a;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvaria.android.bucketlist.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    final BucketAdapter adapter;
    final public TextView importanceView;  // importance
    final public TextView wishView;    // wish
    final public TextView progressView;    // progress

    public ItemViewHolder(BucketAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        this.importanceView = view.findViewById(R.id.importance);
        this.wishView = view.findViewById(R.id.id);
        this.progressView = view.findViewById(R.id.content);
    }
}

/*
 * Holds the three text views of a timeline entry row. bindEntry fills in the wish line, the count,
 * and the state text that follows the count.
 */
package com.ixvaria.android.bucketlist.b;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvaria.android.bucketlist.R;

public class EntryViewHolder extends RecyclerView.ViewHolder {

    final TimelineAdapter adapter;
    final TextView wishView;
    final TextView countView;
    final TextView stateView;

    public EntryViewHolder(TimelineAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        this.wishView = view.findViewById(R.id.textWish);
        this.countView = view.findViewById(R.id.textCount);
        this.stateView = view.findViewById(R.id.textState);
    }
}

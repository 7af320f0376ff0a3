package com.ixvaria.android.bucketlist.b;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvaria.android.bucketlist.R;

/**
 * Holds the date text view of a day header row; on each bind, TimelineAdapter writes that day into
 * it as yyyy-MM-dd.
 */
public class DateViewHolder extends RecyclerView.ViewHolder {

    final TimelineAdapter adapter;
    final TextView dateView;

    public DateViewHolder(TimelineAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        this.dateView = view.findViewById(R.id.textTime);
    }
}

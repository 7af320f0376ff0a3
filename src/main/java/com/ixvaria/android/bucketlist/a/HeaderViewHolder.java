/*
 * Holds the header row's four count views, looked up once when the header layout is inflated, so
 * each bind only sets text and colour. topCount through comCount match importance 3 down to 0.
 */
package com.ixvaria.android.bucketlist.a;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvaria.android.bucketlist.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    final BucketAdapter adapter;
    final TextView topCount;
    final TextView midCount;
    final TextView botCount;
    final TextView comCount;

    public HeaderViewHolder(BucketAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        topCount = view.findViewById(R.id.topCount);
        midCount = view.findViewById(R.id.midCount);
        botCount = view.findViewById(R.id.botCount);
        comCount = view.findViewById(R.id.comCount);
    }
}

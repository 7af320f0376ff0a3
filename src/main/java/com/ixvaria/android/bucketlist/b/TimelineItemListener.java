/*
 * Maps timeline gestures to actions: taps do nothing, a long-press on an entry asks to delete it,
 * and a long-press on a date header is ignored.
 */
package com.ixvaria.android.bucketlist.b;

import android.view.View;

import com.ixvaria.android.bucketlist.RecyclerItemListener;

class TimelineItemListener implements RecyclerItemListener {

    final TimelineFragment fragment;

    TimelineItemListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int pos) {

    }

    @Override
    public void onItemLongClick(View view, int pos) {
        // pos indexes the adapter's items directly; unlike the bucket list, there is no fixed
        // header offset.
        TimelineItem item = fragment.adapter.getItem(pos);

        if (item instanceof TimelineEntry) {
            fragment.confirmDeleteEntry(item.getTime());
        }
    }
}

package com.ixvaria.android.bucketlist.a;

import android.view.View;

import com.ixvaria.android.bucketlist.RecyclerItemListener;

/**
 * Turns row gestures on the bucket list into dialogs. It skips the header at position 0 and
 * subtracts one to get the bucketResults index.
 */
class BucketItemListener implements RecyclerItemListener {

    final BucketFragment fragment;

    BucketItemListener(BucketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int pos) {
        if (pos != 0) {
            Bucket item = fragment.bucketResults.get(pos - 1);
            // A tap on a bucket whose count equals its goal does nothing, but a long-press can
            // still delete it.
            if (item.getCurrentCount() != item.getTotalCount()) { // 이미 완료되면 수정하지 않음
                fragment.showChangeDialog(pos - 1);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int pos) {
        if (pos != 0) {
            fragment.showDeleteDialog(pos - 1);
        }
    }
}

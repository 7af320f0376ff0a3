/*
 * When the delete dialog is confirmed, removes the bucket at a bucketResults index. Unless the
 * bucket had already reached its goal, it first logs a deletion entry (action 3, with count set to
 * the goal) in the same transaction.
 */
package com.ixvaria.android.bucketlist.a;

import android.content.DialogInterface;

import com.ixvaria.android.bucketlist.b.TimelineEntry;

class DeleteBucketListener implements DialogInterface.OnClickListener {

    final BucketFragment fragment;
    final int position;

    DeleteBucketListener(BucketFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bucket item = fragment.bucketResults.get(position);

        fragment.realm.beginTransaction();

        // A finished bucket, whose count equals its goal, is removed without any timeline entry.
        if (item.getCurrentCount() != item.getTotalCount()) {
            TimelineEntry entry = fragment.realm.createObject(TimelineEntry.class);
            entry.setTime(System.currentTimeMillis());
            entry.setWish(item.getWish());
            entry.setCount(item.getTotalCount());
            entry.setAction(3); // 삭제
        }

        // Runs only after the entry is filled, because wish and total are read from item, which
        // cannot be used once it is removed.
        item.removeFromRealm();

        fragment.realm.commitTransaction();
    }
}

/*
 * Handles the Done button of the count-change dialog. It adds the picked number to the bucket's
 * current count and logs a TimelineEntry in the same Realm transaction. Reaching the goal also
 * sets importance to 0 (complete) and logs action 4; otherwise it logs action 2 with the step and
 * the new running total.
 */
package com.ixvaria.android.bucketlist.a;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.ixvaria.android.bucketlist.b.TimelineEntry;

class ChangeCountListener implements DialogInterface.OnClickListener {

    final BucketFragment fragment;
    final Bucket item;
    final NumberPicker numberPicker;

    ChangeCountListener(BucketFragment fragment, Bucket item, NumberPicker numberPicker) {
        this.fragment = fragment;
        this.item = item;
        this.numberPicker = numberPicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        long itemId = item.getId();
        int addedCount = numberPicker.getValue();
        // Read before the transaction, as the base for the new count: 30 done plus 20 picked gives
        // 50.
        int targetCount = item.getCurrentCount() + addedCount;

        fragment.realm.beginTransaction();

        // The bucket is looked up again by id inside the transaction rather than written through
        // the captured item.
        fragment.realm.where(Bucket.class)
                .equalTo("id", itemId)
                .findFirst()
                .setCurrentCount(targetCount);

        TimelineEntry entry = fragment.realm.createObject(TimelineEntry.class);

        entry.setTime(System.currentTimeMillis());
        entry.setWish(item.getWish());

        // The picker's maximum is total minus current, so this branch runs when the goal is hit
        // exactly: 30 + 70 against 100 logs count 100 with action 4.
        if (targetCount >= item.getTotalCount()) {
            // 목표 달성 시, COMPLETED가 되고, IMPORTANCE가 COMPLETE로 변함
            entry.setCount(item.getTotalCount());
            entry.setAction(4);

            fragment.realm.where(Bucket.class)
                    .equalTo("id", itemId)
                    .findFirst()
                    .setImportance(0);
        } else {
            // 목표 달성 시가 아닐 경우, COMPLETED가 명시되지 않고, 전체 카운트도 같이 명시됨
            entry.setCount(addedCount);
            // For 30 + 20 out of 100, the entry holds count 20 and total 50.
            entry.setTotal(targetCount);
            entry.setAction(2);
        }

        // The commit fires BucketFragment.onChange, which re-sorts the list so that a finished
        // bucket falls among the importance 0 rows.
        fragment.realm.commitTransaction();
    }
}

/*
 * Removes the TimelineEntry whose id equals the given time, since entries are keyed by the time
 * they were recorded.
 */
package com.ixvaria.android.bucketlist.b;

import android.content.DialogInterface;

class DeleteEntryListener implements DialogInterface.OnClickListener {

    final TimelineFragment fragment;
    final long entryId;

    DeleteEntryListener(final TimelineFragment fragment, long entryId) {
        this.fragment = fragment;
        this.entryId = entryId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // findFirst means that if two entries were stamped in the same millisecond, only one of
        // them is removed.
        TimelineEntry targetEntry = fragment.realm.where(TimelineEntry.class).equalTo("id", entryId).findFirst();

        fragment.realm.beginTransaction();
        targetEntry.removeFromRealm();
        fragment.realm.commitTransaction();
    }
}

/*
 * On confirm, removes every TimelineEntry in one transaction and leaves the buckets alone. The
 * commit fires TimelineFragment.onChange, which rebuilds the list.
 */
package com.ixvaria.android.bucketlist.b;

import android.content.DialogInterface;

class DeleteAllListener implements DialogInterface.OnClickListener {

    final TimelineFragment fragment;

    DeleteAllListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.realm.beginTransaction();
        fragment.realm.where(TimelineEntry.class).findAll().clear();
        fragment.realm.commitTransaction();
    }
}

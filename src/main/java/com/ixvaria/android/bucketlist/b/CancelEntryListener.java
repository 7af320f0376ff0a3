/*
 * Closes the single-entry delete dialog and leaves the entry in Realm.
 */
package com.ixvaria.android.bucketlist.b;

import android.content.DialogInterface;

class CancelEntryListener implements DialogInterface.OnClickListener {

    final TimelineFragment fragment;

    CancelEntryListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

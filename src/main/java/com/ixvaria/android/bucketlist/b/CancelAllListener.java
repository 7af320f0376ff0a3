/*
 * Closes the clear-timeline dialog and deletes nothing.
 */
package com.ixvaria.android.bucketlist.b;

import android.content.DialogInterface;

class CancelAllListener implements DialogInterface.OnClickListener {

    final TimelineFragment fragment;

    CancelAllListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

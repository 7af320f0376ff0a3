/*
 * Closes the count-change dialog without writing anything, so the bucket keeps its current count.
 */
package com.ixvaria.android.bucketlist.a;

import android.content.DialogInterface;

class CancelChangeListener implements DialogInterface.OnClickListener {

    final BucketFragment fragment;

    CancelChangeListener(BucketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

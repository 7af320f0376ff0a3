/*
 * Closes the bucket delete dialog without touching Realm, so the bucket stays in the list.
 */
package com.ixvaria.android.bucketlist.a;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final BucketFragment fragment;

    CancelDialogListener(BucketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

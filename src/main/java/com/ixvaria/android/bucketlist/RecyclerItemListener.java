/*
 * Implemented by callers of RecyclerItemTouchListener. pos comes from getChildAdapterPosition, so
 * it can be RecyclerView.NO_POSITION for a row that is being removed.
 */
package com.ixvaria.android.bucketlist;

import android.view.View;

/**
 * Told of taps and long presses on list rows, with the row's view and its adapter position.
 */
public interface RecyclerItemListener {

    void onItemClick(View view, int pos);

    void onItemLongClick(View view, int pos);
}

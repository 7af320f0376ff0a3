package android.support.v7.widget;

import android.view.MotionEvent;

/**
 * Stand-in for the support library's item-touch listener: sees every touch on a RecyclerView.
 */
public interface ew {

    /** Returns true when the listener takes the touch for itself. */
    boolean a(RecyclerView recyclerView, MotionEvent event);
}

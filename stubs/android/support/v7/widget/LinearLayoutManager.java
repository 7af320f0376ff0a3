package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's linear layout manager: RecyclerView here always shows its
 * rows one under another, so this only marks that choice.
 */
public class LinearLayoutManager {

    public LinearLayoutManager(Context context) {
    }
}

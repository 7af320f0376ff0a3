package android.support.v7.widget;

import android.view.ViewGroup;

/**
 * Stand-in for the support library's list adapter, under the shortened names that the app calls.
 */
public abstract class dy {

    /** The list showing this adapter, told when the rows change. */
    RecyclerView recyclerView;

    /** Row count. */
    public abstract int a();

    /** View type of the row at pos. */
    public int a(int pos) {
        return 0;
    }

    /** Makes a holder for a row of viewType. */
    public abstract ey a(ViewGroup parent, int viewType);

    /** Fills holder with the row at pos. */
    public abstract void a(ey holder, int pos);

    /** The rows changed: show them again. */
    public final void c() {
        if (recyclerView != null) {
            recyclerView.showRows();
        }
    }
}

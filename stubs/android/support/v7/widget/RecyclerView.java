package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for the support library's RecyclerView: a scrolling column that makes and shows every
 * row of its adapter, and hands each touch to its item-touch listener first.
 */
public class RecyclerView extends ScrollView {

    private final LinearLayout rows;
    private dy adapter;
    private ew touchListener;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void a(LinearLayoutManager layoutManager) {
    }

    /** Sets the adapter and shows its rows. */
    public void a(dy adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        showRows();
    }

    public void a(ew listener) {
        touchListener = listener;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** The row under x, y of this view, or null. */
    public View a(float x, float y) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (x >= row.getLeft() && x < row.getRight()
                    && y + getScrollY() >= row.getTop() && y + getScrollY() < row.getBottom()) {
                return row;
            }
        }
        return null;
    }

    /** Adapter position of a row of this list. */
    public int c(View row) {
        return rows.indexOfChild(row);
    }

    void showRows() {
        rows.removeAllViews();
        for (int pos = 0; pos < adapter.a(); pos++) {
            ey holder = adapter.a(rows, adapter.a(pos));
            adapter.a(holder, pos);
            rows.addView(holder.itemView);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchListener != null && touchListener.a(this, event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}

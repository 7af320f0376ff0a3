package com.ixvaria.android.bucketlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ew;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a tap on a row into onItemClick and a long press into onItemLongClick.
 */
public class RecyclerItemTouchListener implements ew {

    private final GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView,
                                     final RecyclerItemListener listener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.a(e.getX(), e.getY());
                if (child != null) {
                    listener.onItemClick(child, recyclerView.c(child));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.a(e.getX(), e.getY());
                if (child != null) {
                    listener.onItemLongClick(child, recyclerView.c(child));
                }
            }
        });
    }

    @Override
    public boolean a(RecyclerView recyclerView, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }
}

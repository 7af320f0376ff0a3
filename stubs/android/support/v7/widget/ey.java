package android.support.v7.widget;

import android.view.View;

/**
 * Stand-in for the support library's list row holder: it keeps the row's view.
 */
public abstract class ey {

    final View itemView;

    public ey(View itemView) {
        this.itemView = itemView;
    }
}

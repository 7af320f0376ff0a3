package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment, under the shortened names that the app calls. The
 * platform's Fragment does the work; its callbacks are handed on to the shortened methods.
 */
public class t extends Fragment {

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Fills the options menu. */
    public void a(Menu menu, MenuInflater inflater) {
    }

    /** An options menu item was picked. */
    public boolean a(MenuItem item) {
        return false;
    }

    /** The view that a(LayoutInflater, ViewGroup, Bundle) made is being destroyed. */
    public void e() {
    }

    /** Whether the fragment has an options menu. */
    public final void d(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public final Context g() {
        return getContext();
    }

    public final Activity h() {
        return getActivity();
    }

    public final String a(int resId) {
        return getString(resId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        e();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }
}

/*
 * Shows the timeline. It opens the default Realm in onCreateView, loads every TimelineEntry in
 * ascending id (time) order, and hands them to TimelineAdapter. As a Realm change listener, it has
 * the adapter rebuild its rows after each commit, including commits made by its own delete
 * dialogs. A long-press on an entry goes through TimelineItemListener to confirmDeleteEntry, and
 * the options menu opens confirmDeleteAll. realm and adapter are package-visible for those
 * listeners; onDestroyView closes the Realm.
 */
package com.ixvaria.android.bucketlist.b;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ixvaria.android.bucketlist.R;
import com.ixvaria.android.bucketlist.RecyclerItemTouchListener;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

public class TimelineFragment extends Fragment implements RealmChangeListener {

    private RecyclerView recyclerView;

    TimelineAdapter adapter;

    Realm realm;

    private RealmResults<TimelineEntry> timelineResults;

    private void confirmDeleteAll() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.delete_timeline_title));
        builder.setMessage(getString(R.string.delete_timeline_comment));
        builder.setCancelable(false);

        builder.setPositiveButton(getString(R.string.yes), new DeleteAllListener(this));
        builder.setNegativeButton(getString(R.string.no), new CancelAllListener(this));

        builder.create().show();
    }

    /**
     * itemTime is the entry's time, which is also its id, so DeleteEntryListener can find the
     * entry by it.
     */
    void confirmDeleteEntry(long itemTime) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.delete_title));
        builder.setMessage(getString(R.string.delete_comment));
        builder.setCancelable(false);

        builder.setPositiveButton(getString(R.string.yes), new DeleteEntryListener(this, itemTime));
        builder.setNegativeButton(getString(R.string.no), new CancelEntryListener(this));

        builder.create().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timeline, container, false);

        // Lets onCreateOptionsMenu below add menu_time.
        setHasOptionsMenu(true);

        realm = Realm.getDefaultInstance();
        realm.addChangeListener(this);

        // Sorted by time, which buildItems needs to place one header per day.
        timelineResults = realm.where(TimelineEntry.class).findAllSorted("id", Sort.ASCENDING);
        adapter = new TimelineAdapter(timelineResults, getContext());

        recyclerView = view.findViewById(R.id.list_timeline);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), recyclerView, new TimelineItemListener(this)));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters while the Realm is still open, then closes it.
        realm.removeChangeListener(this);
        realm.close();
        super.onDestroyView();
    }

    @Override
    public void onChange() {
        // The live results already hold the change; rebuilding redoes the day headers around it.
        adapter.updateData(timelineResults);
    }

    // 메뉴 선언
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_time, menu);
    }

    // 메뉴 클릭 시 이벤트 처리
    @Override
    public boolean onOptionsItemSelected(MenuItem item ) {
        // Runs for any selected item without checking its id, so each item in menu_time opens the
        // delete-all dialog.
        confirmDeleteAll();

        return super.onOptionsItemSelected(item);
    }
}

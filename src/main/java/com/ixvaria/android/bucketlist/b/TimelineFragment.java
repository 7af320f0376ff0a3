package com.ixvaria.android.bucketlist.b;

import android.os.Bundle;
import android.support.v4.app.t;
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

/**
 * Lists timeline entries grouped by day. Long-pressing an entry or picking a menu item asks before
 * deleting.
 */
public class TimelineFragment extends t implements RealmChangeListener {

    private RecyclerView recyclerView;

    TimelineAdapter adapter;

    Realm realm;

    private RealmResults timelineResults;

    private void confirmDeleteAll() {
        android.support.v7.a.t builder = new android.support.v7.a.t(g());
        builder.a(a(R.string.delete_timeline_title));
        builder.b(a(R.string.delete_timeline_comment));
        builder.a(false);

        builder.a(a(R.string.yes), new DeleteAllListener(this));
        builder.b(a(R.string.no), new CancelAllListener(this));

        builder.b().show();
    }

    /**
     * itemTime is the entry id, since TimelineEntry stores its time in id.
     */
    void confirmDeleteEntry(long itemTime) {
        final android.support.v7.a.t builder = new android.support.v7.a.t(g());
        builder.a(a(R.string.delete_title));
        builder.b(a(R.string.delete_comment));
        builder.a(false);

        builder.a(a(R.string.yes), new DeleteEntryListener(this, itemTime));
        builder.b(a(R.string.no), new CancelEntryListener(this));

        builder.b().show();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timeline, container, false);

        d(true);

        realm = Realm.getDefaultInstance();
        realm.addChangeListener(this);

        // buildItems needs entries in time order, and id holds the time, hence id with ASCENDING.
        timelineResults = realm.where(TimelineEntry.class).findAllSorted("id", Sort.ASCENDING);
        adapter = new TimelineAdapter(timelineResults, g());

        recyclerView = (RecyclerView) view.findViewById(R.id.list_timeline);
        recyclerView.a(new LinearLayoutManager(g()));
        recyclerView.setHasFixedSize(true);
        recyclerView.a(adapter);
        recyclerView.a(new RecyclerItemTouchListener(h(), recyclerView, new TimelineItemListener(this)));

        return view;
    }

    @Override
    public void e() {
        realm.removeChangeListener(this);
        realm.close();
        super.e();
    }

    @Override
    public void onChange() {
        // Rebuilds all rows from the same results, including date headers.
        adapter.updateData(timelineResults);
    }

    // 메뉴 선언
    @Override
    public void a(Menu menu, MenuInflater inflator) {
        super.a(menu, inflator);

        inflator.inflate(R.menu.menu_time, menu);
    }

    // 메뉴 클릭 시 이벤트 처리
    @Override
    public boolean a(MenuItem item ) {
        // Any selected menu item opens the delete-all confirmation. The item id is not checked.
        confirmDeleteAll();

        return super.a(item);
    }
}

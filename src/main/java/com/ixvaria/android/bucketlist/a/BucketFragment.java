/*
 * Hosts the bucket list. It opens the default Realm when its view is made, queries every Bucket
 * sorted by wish and then by importance in descending order, and hands the results to
 * BucketAdapter. It registers itself as a Realm change listener, so each committed write re-sorts
 * the results and pushes them back into the adapter. Taps and long-presses reach
 * BucketItemListener, which calls showChangeDialog or showDeleteDialog; the dialog listeners then
 * write through the package-visible realm and bucketResults fields. Those fields are set in
 * onCreateView, and onDestroyView closes the Realm.
 */
package com.ixvaria.android.bucketlist.a;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.ixvaria.android.bucketlist.R;
import com.ixvaria.android.bucketlist.RecyclerItemTouchListener;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

public class BucketFragment extends Fragment implements RealmChangeListener {

    private RecyclerView recyclerView;

    private BucketAdapter adapter;

    /**
     * Shared with the listener classes; the indices they use here are adapter positions minus one.
     */
    RealmResults<Bucket> bucketResults;
    Realm realm;

    /**
     * position is a bucketResults index, not an adapter position. With setCancelable(false), only
     * Yes or No closes the dialog.
     */
    void showDeleteDialog(final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.delete_title));
        builder.setMessage(getString(R.string.delete_comment));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.yes), new DeleteBucketListener(this, position));
        builder.setNegativeButton(getString(R.string.no), new CancelDialogListener(this));

        builder.create().show();
    }

    void showChangeDialog(final int position) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_changebucket, null);
        final NumberPicker numberPicker = dialogView.findViewById(R.id.numberPicker);

        final Bucket item = bucketResults.get(position);

        numberPicker.setMinValue(1);
        // This range keeps the new count from going past the goal: with 30 of 100 done, the picker
        // offers 1 to 70. BucketItemListener opens this dialog only while the current count and
        // the total differ.
        numberPicker.setMaxValue(item.getTotalCount() - item.getCurrentCount());
        // Without wrapping, scrolling past the maximum does not jump back to 1.
        numberPicker.setWrapSelectorWheel(false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(item.getWish());
        builder.setView(dialogView);
        builder.setCancelable(false);
        // The listener keeps this live Bucket and the picker, and reads the picked value only when
        // Done is pressed.
        builder.setPositiveButton(getString(R.string.done), new ChangeCountListener(this, item, numberPicker));
        builder.setNegativeButton(getString(R.string.cancel), new CancelChangeListener(this));

        builder.create().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bucketlist, container, false);

        setHasOptionsMenu(true);

        // This getDefaultInstance is matched by the close in onDestroyView.
        realm = Realm.getDefaultInstance();
        // The listener is on the whole Realm, so any commit through it calls onChange, not only
        // changes to buckets.
        realm.addChangeListener(this);

        // Uses the same field and direction pairs as onChange() below, so the order stays the same after
        // each change.
        bucketResults = realm.where(Bucket.class).findAllSorted("wish", Sort.ASCENDING);
        bucketResults.sort("importance", Sort.DESCENDING);

        adapter = new BucketAdapter(bucketResults);

        recyclerView = view.findViewById(R.id.list_bucketlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // BucketItemListener receives adapter positions, with the header at 0.
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), recyclerView, new BucketItemListener(this)));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters while the Realm is still open, then closes it before the view goes away.
        realm.removeChangeListener(this);
        realm.close();
        super.onDestroyView();
    }

    @Override
    public void onChange() {
        // sort is called for its effect on bucketResults, using the same pairs as in onCreateView;
        // updateData then recounts the header and redraws.
        bucketResults.sort("wish", Sort.ASCENDING);
        bucketResults.sort("importance", Sort.DESCENDING);
        adapter.updateData(bucketResults);
    }
}

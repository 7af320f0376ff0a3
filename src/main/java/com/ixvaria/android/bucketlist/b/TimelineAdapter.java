/*
 * Shows timeline entries as a flat list in which a date header row starts each calendar day.
 * buildItems walks the entries in the order given, which TimelineFragment sorts by time, and
 * inserts a DateHeader whenever the day changes. The resulting ArrayList is replaced only by
 * updateData. Row types come from the element class, 1 for entries and 0 for headers, and
 * positions index items directly, so TimelineItemListener can fetch a row with getItem.
 */
package com.ixvaria.android.bucketlist.b;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvaria.android.bucketlist.R;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimelineAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Headers and entries interleaved; updateData rebuilds the whole list and it is not edited in
     * place.
     */
    private ArrayList<TimelineItem> items;

    public TimelineAdapter(RealmResults<TimelineEntry> results, Context context) {
        this.items = buildItems(results);
        this.context = context;
    }

    private ArrayList<TimelineItem> buildItems(List<TimelineEntry> list) {
        ArrayList<TimelineItem> result = new ArrayList<>();
        Calendar calendar;
        // Calendar.YEAR is never 0, so the first entry always opens a header.
        int year = 0, month = 0, day = 0;

        for( TimelineEntry curItem : list ) {
            // Day boundaries follow the device's default time zone.
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis( curItem.getTime() );

            // Entries on day A, day A and day B give header, entry, entry, header, entry. Unsorted
            // input would repeat headers for the same day.
            if( year != calendar.get(Calendar.YEAR) ||
                    month != calendar.get(Calendar.MONTH) ||
                        day!= calendar.get(Calendar.DAY_OF_MONTH) ) {
                result.add( new DateHeader( curItem.getTime() ) );

                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            }

            result.add(curItem);
        }

        return result;
    }

    private void bindEntry( EntryViewHolder holder, TimelineEntry item ) {
        int count = item.getCount();
        String wish = item.getWish();

        holder.countView.setText(" " + count);

        // Codes 1, 3 and 4 put a label in front of the wish, and code 2 shows the wish in
        // brackets. Any other code leaves the wish and state text from the row's previous binding.
        switch (item.getAction()) {
            case 1: // 생성
                holder.wishView.setText(context.getString(R.string.bucket_produce) + " " + wish);
                holder.stateView.setText(context.getString(R.string.times));
                break;
            case 3: // 삭제
                holder.wishView.setText(context.getString(R.string.bucket_delete) + " " + wish);
                holder.stateView.setText(context.getString(R.string.times));
                break;
            case 4: // 완료
                holder.wishView.setText(context.getString(R.string.bucket_complete) + " " + wish);
                holder.stateView.setText(context.getString(R.string.times));
                break;
            case 2: // 추가
                holder.wishView.setText("[" + wish + "]");
                // ChangeCountListener sets a total only on action 2 entries, and only this branch
                // reads it. Count 20 with total 50 shows " 20", then the add_end text, " 50", the
                // times text and ")".
                holder.stateView.setText(context.getString(R.string.add_end) + " " + item.getTotal() + context.getString(R.string.times) + ")");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType( int position ) {
        // Any item that is not a TimelineEntry, which means a DateHeader, is type 0.
        return ( items.get(position) instanceof TimelineEntry ) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from( parent.getContext() );

        if( viewType == 1 ) {
            View v = inflater.inflate(R.layout.list_time_item, parent, false);
            viewHolder = new EntryViewHolder( this, v);
        } else if( viewType == 0 ) {
            View v = inflater.inflate(R.layout.list_time_item_head, parent, false);
            viewHolder = new DateViewHolder( this, v);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimelineItem curItem = items.get(position);

        if( holder instanceof EntryViewHolder ) {
            bindEntry( (EntryViewHolder)holder, (TimelineEntry)curItem );
        } else if( holder instanceof DateViewHolder ) {
            DateViewHolder dHolder = (DateViewHolder)holder;
            // Uses the default time zone, as buildItems does, so the date shown matches the
            // grouping.
            String dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(new Date(curItem.getTime()));

            dHolder.dateView.setText(dateString);
        }
    }

    void updateData(RealmResults<TimelineEntry> results) {
        // Rebuilt from scratch, because a single insert or delete can add or remove a date header
        // and shift every later position.
        items = buildItems(results);
        notifyDataSetChanged();
    }

    /**
     * index is an adapter position, with header rows counted.
     */
    public TimelineItem getItem(int index) {
        return items.get(index);
    }
}

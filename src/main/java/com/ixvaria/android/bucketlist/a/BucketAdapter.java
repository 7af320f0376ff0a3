/*
 * Feeds the bucket list screen. Row 0 is a summary header that shows how many buckets sit at each
 * importance level, and each later row shows one Bucket from the RealmResults it was given.
 * bindData has to run before any binding, because it sets both bucketList and the counts that the
 * header reads; the constructor and updateData are its two callers. Item rows are shifted by one,
 * so adapter position p shows bucketList.get(p - 1). The same four colours paint the item badges
 * and the header counters, so each header count sits on the colour of the rows it counts.
 */
package com.ixvaria.android.bucketlist.a;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvaria.android.bucketlist.R;

import io.realm.RealmResults;

public class BucketAdapter extends RecyclerView.Adapter {

    /**
     * Live Realm results in whatever order the caller sorted them; rows follow that order
     * directly.
     */
    private RealmResults<Bucket> bucketList;
    /**
     * Per-importance totals, recomputed only in bindData; they do not follow later changes to
     * bucketList on their own.
     */
    private BucketCounts counts;

    /**
     * Parsed once for the class and chosen by importance: 3 top, 2 middle, 1 bottom, 0 complete.
     */
    private static final int colorTop = Color.parseColor("#F6CAC9");
    private static final int colorMid = Color.parseColor("#DFCED8");
    private static final int colorBot = Color.parseColor("#91A7D0");
    private static final int colorCom = Color.parseColor("#E4E4E4");

    public BucketAdapter(RealmResults<Bucket> list) {
        bindData(list);
    }

    private void bindData(RealmResults<Bucket> list) {
        // Four extra queries over the given results, one for each importance code from 0 to 3; a
        // bucket with any other importance is in none of the counts but still gets a row.
        int comCount = list.where().equalTo("importance", 0).findAll().size();
        int botCount = list.where().equalTo("importance", 1).findAll().size();
        int midCount = list.where().equalTo("importance", 2).findAll().size();
        int topCount = list.where().equalTo("importance", 3).findAll().size();

        bucketList = list;
        // The arguments go top, mid, bot, com, which is the reverse of the query order above.
        counts = new BucketCounts(topCount, midCount, botCount, comCount);
    }

    @Override
    public int getItemCount() {
        // An empty list still gives 1, so the header always shows, with zeros.
        return bucketList.size() + 1;   // 헤더 고려 아이템 개수 + 1
    }

    @Override
    public int getItemViewType(int pos) {
        return pos == 0 ? 0 : 1;    // 0일 때 HEADER 뷰 타입, 1일 때 ITEM 뷰 타입
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // getItemViewType only returns 0 or 1, so one of these branches always sets viewHolder.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.list_bucket_item, parent, false);
            viewHolder = new ItemViewHolder(this, view);
        } else if (viewType == 0) {
            View view = inflater.inflate(R.layout.list_bucket_item_head, parent, false);
            viewHolder = new HeaderViewHolder(this, view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder currentHolder = (ItemViewHolder) holder;

            // Subtracting one skips the header, so position 1 is bucketList index 0.
            Bucket item = bucketList.get(pos - 1); // 리스트 내 아이템 정보
            // For 30 done out of 100 this reads "30/100".
            String progressText = item.getCurrentCount() + "/" + item.getTotalCount();

            // The cast below needs this background to be a GradientDrawable, or binding throws
            // ClassCastException. mutate() keeps each badge's colour its own.
            GradientDrawable badge = (GradientDrawable) currentHolder.importanceView.getBackground().mutate();

            switch (item.getImportance()) {
                case 0: // COMPLETE
                    badge.setColor(colorCom);
                    currentHolder.importanceView.setText(R.string.com);
                    break;
                case 1: // BOTTOM
                    badge.setColor(colorBot);
                    currentHolder.importanceView.setText(R.string.bot);
                    break;
                case 2: // MIDDLE
                    badge.setColor(colorMid);
                    currentHolder.importanceView.setText(R.string.mid);
                    break;
                case 3: // TOP
                    badge.setColor(colorTop);
                    currentHolder.importanceView.setText(R.string.top);
                    break;
                // Any other importance value leaves the badge colour and text as they were before.
                default:
                    break;
            }

            currentHolder.wishView.setText(item.getWish());
            currentHolder.progressView.setText(progressText);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder currentHolder = (HeaderViewHolder) holder;

            currentHolder.topCount.setText(String.valueOf(counts.getTopCount()));
            currentHolder.midCount.setText(String.valueOf(counts.getMidCount()));
            currentHolder.botCount.setText(String.valueOf(counts.getBotCount()));
            currentHolder.comCount.setText(String.valueOf(counts.getComCount()));

            // The header counters take the same colours as the item badges, each one mutated first
            // so the change stays on that counter.
            GradientDrawable badge = (GradientDrawable) currentHolder.topCount.getBackground().mutate();
            badge.setColor(colorTop);
            badge = (GradientDrawable) currentHolder.midCount.getBackground().mutate();
            badge.setColor(colorMid);
            badge = (GradientDrawable) currentHolder.botCount.getBackground().mutate();
            badge.setColor(colorBot);
            badge = (GradientDrawable) currentHolder.comCount.getBackground().mutate();
            badge.setColor(colorCom);
        }
    }

    /**
     * Header counts are recomputed from the new list before notifyDataSetChanged() is called, so
     * the header never shows counts from the old list.
     */
    void updateData(RealmResults<Bucket> bucketList) {
        bindData(bucketList);
        notifyDataSetChanged();
    }
}

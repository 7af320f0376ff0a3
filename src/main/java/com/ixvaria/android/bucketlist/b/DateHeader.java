/*
 * Timeline row, not stored in Realm, that starts a new day and carries the time of that day's
 * first entry.
 */
package com.ixvaria.android.bucketlist.b;

class DateHeader implements TimelineItem {

    private long time;

    public DateHeader(long time) {
        this.time = time;
    }

    @Override
    public long getTime() {
        return time;
    }
}

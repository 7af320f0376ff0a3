/*
 * A stored record of one bucket event shown on the timeline. Its id is also the event time in
 * milliseconds: setTime writes it and getTime reads it, so the delete-by-id query and the
 * ascending time order both work on the same field.
 */
package com.ixvaria.android.bucketlist.b;

import io.realm.RealmObject;

public class TimelineEntry extends RealmObject implements TimelineItem {

    // 기록 시각(밀리초), 아이디로도 쓰임
    private long id;
    private int count;
    /**
     * 1 created, 2 count added, 3 deleted, 4 completed, as TimelineAdapter reads them.
     */
    private int action;
    /**
     * Boxed; ChangeCountListener sets it only for action 2, and TimelineAdapter reads it only for
     * that action.
     */
    private Integer total;
    private String wish;

    @Override
    public long getTime() {
        return id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTime(long time) {
        this.id = time;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }

    public int getCount() {
        return count;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public Integer getTotal() {
        return total;
    }

    public String getWish() {
        return wish;
    }
}

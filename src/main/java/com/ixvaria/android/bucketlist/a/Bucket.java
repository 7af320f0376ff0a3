package com.ixvaria.android.bucketlist.a;

import io.realm.RealmObject;

/**
 * Stored bucket. currentCount only rises through the change dialog, whose picker caps it at
 * totalCount. Reaching totalCount sets importance to 0.
 */
public class Bucket extends RealmObject {

    /**
     * 객체별 고유 아이디
     */
    private long id;

    /**
     * 중요도 분류
     * 0 : COMPLETE (완료)
     * 1 : BOTTOM (하)
     * 2 : MIDDLE (중)
     * 3 : TOP (상)
     */
    private int importance;

    /**
     * 버킷리스트 내용
     */
    private String wish;

    /**
     * 버킷리스트 달성 현황
     * ex) 버킷 : 한강에서 100번 뛰어들기, 현재 30회일 경우 현재 카운트는 30이 됨
     */
    private int currentCount;

    /**
     * 버킷리스트 목표치
     * ex) 버킷 : 한강에서 100번 뛰어들기, 현재 30회일 경우 목표 카운트는 100이 됨
     */
    private int totalCount;

    public long getId() {
        return id;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }

    public int getImportance() {
        return importance;
    }

    public void setCurrentCount(int curCount) {
        this.currentCount = curCount;
    }

    public String getWish() {
        return wish;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}

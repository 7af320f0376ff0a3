/*
 * Immutable holder of four counts: they are fixed in the constructor and only read through
 * getters, so a changed list needs a new instance. The arguments come in the order the header
 * shows them, as in the tests' "1|2|0|1".
 */
package com.ixvaria.android.bucketlist.a;

/**
 * Number of buckets per importance, shown in the header row.
 */
public class BucketCounts {

    private final int topCount;
    private final int midCount;
    private final int botCount;
    private final int comCount;

    public BucketCounts(int topCount, int midCount, int botCount, int comCount) {
        this.topCount = topCount;
        this.midCount = midCount;
        this.botCount = botCount;
        this.comCount = comCount;
    }

    public int getTopCount() {
        return topCount;
    }

    public int getMidCount() {
        return midCount;
    }

    public int getBotCount() {
        return botCount;
    }

    public int getComCount() {
        return comCount;
    }
}

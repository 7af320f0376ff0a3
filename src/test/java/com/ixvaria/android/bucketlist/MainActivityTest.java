/*
 * Checks the first screen against a store filled before launch: a counts header, then buckets with
 * the highest importance first, and the entry under its date.
 */
package com.ixvaria.android.bucketlist;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;

public class MainActivityTest extends AppTest {

    @Test
    public void launchShowsBucketsAndTimelineFromTheStore() {
        putBucket(1, 3, "Run a marathon", 0, 3);
        putBucket(2, 1, "Learn to swim", 1, 2);
        Calendar time = Calendar.getInstance();
        time.set(2026, Calendar.MARCH, 5, 9, 30);
        putEntry(time.getTimeInMillis(), 1, "Run a marathon", 3, null);

        launch();

        // "1|0|1|0" counts the importance 3 bucket and the importance 1 bucket, which are shown as
        // 상 and 하 in that order.
        assertEquals(Arrays.asList("1|0|1|0", "상|Run a marathon|0/3", "하|Learn to swim|1/2"),
                rows(list(R.id.list_bucketlist)));
        assertEquals(Arrays.asList("2026-03-05", "[생성] Run a marathon| 3|회"),
                rows(list(R.id.list_timeline)));
    }
}

/*
 * Checks the timeline list: entries in time order under one header per day, the row text for each
 * action code, the delete dialog on a long press, the clear-all menu item, and that a recreated
 * screen stops following the store.
 */
package com.ixvaria.android.bucketlist.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import com.ixvaria.android.bucketlist.AppTest;
import com.ixvaria.android.bucketlist.R;
import com.ixvaria.android.bucketlist.a.Bucket;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public class TimelineFragmentTest extends AppTest {

    private static long time(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // Milliseconds keep their current value, which shifts times by under a second and can't
        // reorder entries an hour apart.
        calendar.set(2026, Calendar.MARCH, day, hour, 0, 0);
        return calendar.getTimeInMillis();
    }

    private RecyclerView timeline() {
        return list(R.id.list_timeline);
    }

    @Test
    public void entriesGoOldestFirstUnderDayHeadersWithTextByAction() {
        putEntry(time(6, 9), 4, "A", 3, null);
        putEntry(time(5, 9), 1, "A", 3, null);
        putEntry(time(6, 8), 3, "B", 4, null);
        putEntry(time(5, 21), 2, "A", 1, 1);
        launch();

        // Entries are put out of order but shown by time, so day 5 at 9:00 comes before 21:00 and
        // a new header starts day 6. Actions 1, 2, 3 and 4 read [생성], an add line with the wish in
        // brackets, [삭제] and [완료].
        assertEquals(Arrays.asList("2026-03-05", "[생성] A| 3|회", "[A]| 1|회 추가 (현재 1회)",
                "2026-03-06", "[삭제] B| 4|회", "[완료] A| 3|회"), rows(timeline()));
    }

    @Test
    public void yesDeletesTheLongPressedEntryAlone() {
        putEntry(time(5, 9), 1, "A", 3, null);
        putEntry(time(5, 10), 1, "B", 2, null);
        launch();

        longPress(timeline(), 1);
        press(DialogInterface.BUTTON_POSITIVE);

        // Only A goes; B and the day header stay, because the day still has an entry.
        assertEquals(Arrays.asList("2026-03-05", "[생성] B| 2|회"), rows(timeline()));
    }

    @Test
    public void dateHeaderAsksNothingAndNoKeepsTheEntry() {
        putEntry(time(5, 9), 1, "A", 3, null);
        launch();

        longPress(timeline(), 0);
        // A date header opens no dialog.
        assertNull(shownDialog());

        longPress(timeline(), 1);
        press(DialogInterface.BUTTON_NEGATIVE);

        assertEquals(Arrays.asList("2026-03-05", "[생성] A| 3|회"), rows(timeline()));
    }

    @Test
    public void menuItemClearsTheTimelineAndKeepsBuckets() {
        putBucket(1, 3, "A", 0, 2);
        putEntry(time(5, 9), 1, "A", 2, null);
        putEntry(time(6, 9), 3, "B", 4, null);
        launch();

        activity.findViewById(R.id.delete_timeline).performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        // Negative keeps all four rows: two date headers and two entries.
        assertEquals(4, rows(timeline()).size());

        activity.findViewById(R.id.delete_timeline).performClick();
        press(DialogInterface.BUTTON_POSITIVE);

        // Positive removes headers and entries alike.
        assertEquals(Collections.emptyList(), rows(timeline()));
        assertEquals(1, realm.where(Bucket.class).findAll().size());
        // The buckets stay both in the store and on screen.
        assertEquals(Arrays.asList("1|0|0|0", "상|A|0/2"), rows(list(R.id.list_bucketlist)));
    }

    @Test
    public void recreatedScreenNoLongerFollowsTheStore() {
        launch();
        AtomicBoolean oldChanged = watchChanges(timeline());
        recreate();

        putEntry(time(5, 9), 1, "A", 3, null);
        settle();

        // The old adapter heard nothing while the new screen shows the entry, so only the
        // recreated screen follows the store.
        assertFalse(oldChanged.get());
        assertEquals(Arrays.asList("2026-03-05", "[생성] A| 3|회"), rows(timeline()));
    }
}

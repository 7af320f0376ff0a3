/*
 * Exercises the bucket list through the screen: the order and header counts, the add dialog a tap
 * opens, the delete dialog a long press opens, and the timeline rows each change writes. Every
 * check reads the visible rows after settle, so it relies on the list redrawing from the store.
 */
package com.ixvaria.android.bucketlist.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixvaria.android.bucketlist.AppTest;
import com.ixvaria.android.bucketlist.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BucketFragmentTest extends AppTest {

    private RecyclerView buckets() {
        return list(R.id.list_bucketlist);
    }

    private List<String> timeline() {
        return rows(list(R.id.list_timeline));
    }

    private int badgeColor(int pos) {
        // The cast assumes the badge background is a GradientDrawable with one solid color.
        GradientDrawable badge = (GradientDrawable) row(buckets(), pos).findViewById(R.id.importance).getBackground();
        return badge.getColor().getDefaultColor();
    }

    private NumberPicker picker() {
        return shownDialog().findViewById(R.id.numberPicker);
    }

    @Test
    public void listCountsAndOrdersBucketsAndFollowsCommits() {
        putBucket(1, 2, "B", 0, 2);
        putBucket(2, 3, "Z", 0, 1);
        putBucket(3, 0, "A", 2, 2);
        putBucket(4, 2, "A", 1, 3);
        launch();

        // Importance runs from high to low (3, 2, 2, 0), and importance 0 rows show 완료 and come
        // last. The tie at importance 2 puts A 1/3 ahead of B 0/2, even though B has the lower id.
        // The header "1|2|0|1" reads one bucket of importance 3, two of 2, none of 1 and one of 0.
        assertEquals(Arrays.asList("1|2|0|1", "상|Z|0/1", "중|A|1/3", "중|B|0/2", "완료|A|2/2"), rows(buckets()));
        assertEquals(0xFFF6CAC9, badgeColor(1));
        assertEquals(0xFFDFCED8, badgeColor(2));
        assertEquals(0xFFE4E4E4, badgeColor(4));

        putBucket(5, 1, "C", 0, 1);
        // There is no relaunch, so the new row can appear only because the screen reacts to the
        // commit.
        settle();

        assertEquals(Arrays.asList("1|2|1|1", "상|Z|0/1", "중|A|1/3", "중|B|0/2", "하|C|0/1", "완료|A|2/2"),
                rows(buckets()));
        // Position 4 now holds C, of importance 1, so the badge color follows importance rather
        // than row position.
        assertEquals(0xFF91A7D0, badgeColor(4));
    }

    @Test
    public void doneAddsThePickedAmountAndLogsIt() {
        putBucket(1, 2, "Swim", 1, 5);
        launch();

        tap(buckets(), 1);
        assertEquals("Swim", ((TextView) shownDialog().findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(1, picker().getMinValue());
        // The range runs from 1 to total minus current, 5 - 1 = 4, so an add can never pass the
        // total.
        assertEquals(4, picker().getMaxValue());
        picker().setValue(3);
        press(DialogInterface.BUTTON_POSITIVE);

        // 1 + 3 gives 4/5; the header stays "0|1|0|0" because the bucket keeps importance 2.
        assertEquals(Arrays.asList("0|1|0|0", "중|Swim|4/5"), rows(buckets()));
        // Row 0 is a date header that depends on today, so it is compared with itself.
        assertEquals(Arrays.asList(timeline().get(0), "[Swim]| 3|회 추가 (현재 4회)"), timeline());
    }

    @Test
    public void reachingTheTotalCompletesTheBucket() {
        putBucket(1, 3, "Run", 1, 3);
        putBucket(2, 1, "Walk", 0, 1);
        launch();

        tap(buckets(), 1);
        picker().setValue(2);
        press(DialogInterface.BUTTON_POSITIVE);

        // Run at 1/3 plus 2 reaches 3/3, so it moves to the end as 완료 and the header becomes
        // "0|0|1|1".
        assertEquals(Arrays.asList("0|0|1|1", "하|Walk|0/1", "완료|Run|3/3"), rows(buckets()));
        assertEquals("[완료] Run| 3|회", timeline().get(1));
    }

    @Test
    public void headerCompletedBucketAndCancelChangeNothing() {
        putBucket(1, 2, "Swim", 1, 5);
        putBucket(2, 0, "Done", 2, 2);
        launch();
        List<String> before = rows(buckets());

        tap(buckets(), 0);
        // Row 0 is the counts header and row 2 a completed bucket; tapping either opens no dialog.
        assertNull(shownDialog());
        tap(buckets(), 2);
        assertNull(shownDialog());

        tap(buckets(), 1);
        picker().setValue(4);
        press(DialogInterface.BUTTON_NEGATIVE);

        assertNull(shownDialog());
        // The picker was moved to 4, but cancel still leaves rows and timeline unchanged, so the
        // value is applied only on the positive button.
        assertEquals(before, rows(buckets()));
        assertEquals(Collections.emptyList(), timeline());
    }

    @Test
    public void yesDeletesTheLongPressedBucketAndLogsIt() {
        putBucket(1, 3, "A", 0, 2);
        putBucket(2, 1, "B", 1, 4);
        launch();

        longPress(buckets(), 2);
        press(DialogInterface.BUTTON_POSITIVE);

        assertEquals(Arrays.asList("1|0|0|0", "상|A|0/2"), rows(buckets()));
        // Position 2 is B, of lower importance; its log shows the total 4, not its current 1.
        assertEquals("[삭제] B| 4|회", timeline().get(1));
    }

    @Test
    public void completedBucketGoesUnloggedAndNoKeepsABucket() {
        putBucket(1, 3, "A", 0, 2);
        putBucket(2, 0, "B", 4, 4);
        launch();

        longPress(buckets(), 1);
        assertNotNull(shownDialog());
        press(DialogInterface.BUTTON_NEGATIVE);
        // Negative keeps the header and both buckets.
        assertEquals(3, rows(buckets()).size());

        longPress(buckets(), 2);
        press(DialogInterface.BUTTON_POSITIVE);

        assertEquals(Arrays.asList("1|0|0|0", "상|A|0/2"), rows(buckets()));
        // Deleting the completed B writes no timeline row, unlike deleting an open bucket.
        assertEquals(Collections.emptyList(), timeline());
    }

    @Test
    public void recreatedScreenNoLongerFollowsTheStore() {
        launch();
        AtomicBoolean oldChanged = watchChanges(buckets());
        recreate();

        putBucket(1, 3, "A", 0, 1);
        settle();

        // The old adapter heard nothing while the new screen shows the new bucket, so the first
        // activity stopped following the store.
        assertFalse(oldChanged.get());
        assertEquals(Arrays.asList("1|0|0|0", "상|A|0/1"), rows(buckets()));
    }
}

/*
 * Base for the app's Robolectric tests. Each test empties the store, fills it with putBucket and
 * putEntry, calls launch, then acts through tap, longPress and press and reads the screen back as
 * text with rows. Every action ends in settle, which advances the main looper's clock so posted
 * work, layout and gesture timers run before the next assertion. Touches are real MotionEvents
 * dispatched to the list, so they pass through the app's own touch handling instead of calling
 * click code directly.
 */
package com.ixvaria.android.bucketlist;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvaria.android.bucketlist.a.Bucket;
import com.ixvaria.android.bucketlist.b.TimelineEntry;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.realm.Realm;

/**
 * Drives the launched app as a user does: touches on list rows, dialog buttons. The store is
 * filled through its own calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Taken when the test object is built, before any activity exists. Stored objects outlive a
     * test, which is why emptyStore clears both classes first.
     */
    protected final Realm realm = Realm.getDefaultInstance();
    protected MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void emptyStore() {
        realm.beginTransaction();
        // clear() on these results deletes the stored objects themselves, so it has to run inside
        // the write begun above.
        realm.where(Bucket.class).findAll().clear();
        realm.where(TimelineEntry.class).findAll().clear();
        realm.commitTransaction();
    }

    protected void launch() {
        // setup() runs create, start, resume and visible, so the views are attached and laid out
        // before rows are read.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    /** Remakes the activity, as a rotation does. */
    protected void recreate() {
        // The controller destroys the old activity and returns a new one, so activity is
        // reassigned; the old object no longer shows.
        activity = controller.recreate().get();
        settle();
    }

    protected void putBucket(long id, int importance, String wish, int cur, int total) {
        // Each put is its own commit, so listeners hear once per call; tests call settle after a
        // put to let a running screen redraw.
        realm.beginTransaction();
        Bucket bucket = realm.createObject(Bucket.class);
        bucket.setId(id);
        bucket.setImportance(importance);
        bucket.setWish(wish);
        bucket.setCurrentCount(cur);
        bucket.setTotalCount(total);
        realm.commitTransaction();
    }

    protected void putEntry(long time, int action, String wish, int count, Integer total) {
        realm.beginTransaction();
        TimelineEntry entry = realm.createObject(TimelineEntry.class);
        entry.setTime(time);
        entry.setAction(action);
        entry.setWish(wish);
        entry.setCount(count);
        // total is boxed so tests can pass null.
        entry.setTotal(total);
        realm.commitTransaction();
    }

    protected RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /** Each row's texts, joined by "|". */
    protected static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only laid-out children are read, so rows outside the visible area are missing. Each row
        // is flattened by texts; for example, a header of four TextViews holding 1, 0, 1 and 0
        // gives "1|0|1|0".
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Recurses depth-first. A view that is neither a TextView nor a ViewGroup throws
        // ClassCastException in the loop below, so rows may hold only those.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            texts.add(texts(((ViewGroup) view).getChildAt(i)));
        }
        return String.join("|", texts);
    }

    /** Turns true when the list's adapter is told that its rows changed. */
    protected static AtomicBoolean watchChanges(RecyclerView list) {
        AtomicBoolean changed = new AtomicBoolean();
        // Only onChanged is overridden, so finer notices such as item inserts don't set the flag.
        // The observer stays on this adapter even after recreate, which lets tests prove that the
        // old screen stopped updating.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed.set(true);
            }
        });
        return changed;
    }

    protected static View row(RecyclerView list, int pos) {
        // pos counts laid-out children, not adapter positions; the two match only while the first
        // row is the first child.
        return list.getChildAt(pos);
    }

    protected void tap(RecyclerView list, int pos) {
        // No looper time passes between down and up, so the detector sees a tap rather than a long
        // press.
        touch(list, pos, Duration.ZERO);
    }

    protected void longPress(RecyclerView list, int pos) {
        // Held 100 ms past the platform long-press timeout, so the detector's long-press message
        // has already fired when the up arrives.
        touch(list, pos, Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
    }

    private void touch(RecyclerView list, int pos, Duration held) {
        View row = row(list, pos);
        // getLeft and getTop are relative to the list, which is the frame findChildViewUnder uses,
        // so this is the row's center in the list's coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the clock runs delayed messages due during the hold, such as the long press.
        shadowOf(Looper.getMainLooper()).idleFor(held);
        long up = SystemClock.uptimeMillis();
        // The up keeps the down time as its gesture start, and its own time is read after idling,
        // so the hold shows in the event.
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The dialog that shows now, or null. */
    protected static AlertDialog shownDialog() {
        // getLatestDialog still returns a dialog after it is dismissed, so isShowing is checked to
        // report none once a button has closed it. The cast assumes a support AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    protected void press(int button) {
        // When no dialog is showing, shownDialog gives null and this throws NullPointerException.
        shownDialog().getButton(button).performClick();
        settle();
    }

    /** Lets posted work, layout and the gesture timeouts run. */
    protected static void settle() {
        // One second covers the long-press timeout, so a touch never leaves a gesture half
        // decided.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

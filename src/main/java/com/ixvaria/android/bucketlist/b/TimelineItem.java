/*
 * Row type for the timeline list; entries and date headers both give a time in milliseconds.
 */
package com.ixvaria.android.bucketlist.b;

interface TimelineItem {

    long getTime();
}

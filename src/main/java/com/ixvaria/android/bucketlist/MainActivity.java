/*
 * Builds the screen only by inflating activity_main and does nothing else, so both lists and their
 * behavior come from what that layout holds.
 */
package com.ixvaria.android.bucketlist;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the bucket list above the timeline.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}

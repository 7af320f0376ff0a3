package com.ixvaria.android.bucketlist;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the bucket list above the timeline.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}

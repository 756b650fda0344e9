package com.sdk.ads;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores repeat taps: a tap that comes within MIN_CLICK_INTERVAL ms of the
 * last accepted one is dropped.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 1000;

    // 0 until the first tap, which always passes (the clock may still be under the interval).
    private long mLastClickTime = 0;

    public abstract void performClick(View view);

    @Override
    public void onClick(View view) {
        long currentClickTime = SystemClock.elapsedRealtime();
        if (mLastClickTime != 0 && currentClickTime - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = currentClickTime;
        performClick(view);
    }
}

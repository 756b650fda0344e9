package com.sdk.ads.backPressed;

/**
 * Outcome of the in-house back-pressed ad: closed by the user, or nothing to show.
 */
public interface onBackAdsClose {
    void onAdsClose();

    void onNoDataFound();
}

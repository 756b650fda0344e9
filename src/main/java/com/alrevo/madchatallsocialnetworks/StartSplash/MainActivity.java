/*
 * Shows the menu layout, asks the ad helpers to load an interstitial and then show one at once,
 * and fills the ad container with a native ad. Each menu image then opens its own screen directly,
 * with no ad in between.
 */
package com.alrevo.madchatallsocialnetworks.StartSplash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alrevo.madchatallsocialnetworks.R;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

/**
 * Main menu opened from FourStart's start image. Its three images open the Social, Shopping and
 * Mail screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The load is requested before the on-create show, so the show call comes after a request
        // has been made.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        // The native ad is placed in this layout's adsContainer view, so activity_main needs a
        // view with that id.
        AllCommonAds.NativeAd(this, findViewById(R.id.adsContainer));

        findViewById(R.id.img_social).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is started without finish(), so this menu stays on the back stack
                // beneath it.
                startActivity(new Intent(MainActivity.this, SocialActivity.class));
            }
        });

        findViewById(R.id.img_shopping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ShoppingActivity.class));
            }
        });

        findViewById(R.id.img_mail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the other two images: a plain start with no ad helper in the
                // path.
                startActivity(new Intent(MainActivity.this, MailActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes only to the ad call, as on the other menu screens.
        AllAdsKeyPlace.ShowBetaAdsOnBreakPress(this);
    }
}

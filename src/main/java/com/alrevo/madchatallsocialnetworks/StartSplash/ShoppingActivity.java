/*
 * Acts as the shopping menu. onCreate sets up the interstitial and native banner ads, then gives
 * each of eleven image views in activity_shopping a click listener that opens one category screen,
 * such as Shopp_womenActivity for img_wemon. No extras are put in these intents; each category
 * screen chooses its own section of data.json. This activity does not finish itself when a
 * category opens, so it stays beneath that screen on the back stack.
 */
package com.alrevo.madchatallsocialnetworks.StartSplash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alrevo.madchatallsocialnetworks.R;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class ShoppingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        // bannerLayout is cast to ViewGroup, so in activity_shopping it must be a layout container
        // and not a plain view, or the cast throws.
        AllCommonAds.NativeBanner(this, findViewById(R.id.adsContainer), (ViewGroup)findViewById(R.id.bannerLayout));

        // Every id wired below must exist in activity_shopping. findViewById returns null for an
        // id that is absent, and setOnClickListener on null throws, which ends onCreate before the
        // remaining listeners are set.
        findViewById(R.id.img_general).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this,Shopp_genActivity.class));
            }
        });

        findViewById(R.id.img_wath).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this,Shopp_wathActivity.class));
            }
        });

        findViewById(R.id.img_foot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this,Shopp_FootActivity.class));
            }
        });

        findViewById(R.id.img_jell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This target class name begins with Shopo_ rather than Shopp_ like its siblings,
                // so search for it by that spelling.
                startActivity(new Intent(ShoppingActivity.this, Shopo_jellActivity.class));
            }
        });

        findViewById(R.id.img_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this, Shopp_videoActivity.class));
            }
        });

        findViewById(R.id.img_men).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this, Shopp_menActivity.class));
            }
        });

        findViewById(R.id.img_wemon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screen that lists the "Women Clothes" array under "Shopping".
                startActivity(new Intent(ShoppingActivity.this,Shopp_womenActivity.class));
            }
        });

        findViewById(R.id.img_kid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this,Shopp_kidActivity.class));
            }
        });

        findViewById(R.id.img_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this,Shopp_bookActivity.class));
            }
        });

        findViewById(R.id.img_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this,Shopp_homeActivity.class));
            }
        });

        findViewById(R.id.img_toys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingActivity.this,Shopp_toyActivity.class));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The default back handling is skipped, because super is not called; back behaviour is
        // left to ShowBetaAdsOnBreakPress.
        AllAdsKeyPlace.ShowBetaAdsOnBreakPress(this);
    }
}

/*
 * Acts as the social menu. After the ads are set up, four image views in activity_social each open
 * one screen (general, news, recharge or video) through an intent with no extras.
 * Social_GeneralActivity, Social_NewsActivity and Social_RechargeActivity each pick their own
 * array under "Social" in data.json.
 */
package com.alrevo.madchatallsocialnetworks.StartSplash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alrevo.madchatallsocialnetworks.R;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class SocialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        // Unlike the shopping menu, this screen uses a single native ad in adsContainer and passes
        // no bannerLayout.
        AllCommonAds.NativeAd(this, findViewById(R.id.adsContainer));

        // img_general, img_news, img_recharge and img_video must all exist in activity_social,
        // otherwise setOnClickListener is called on null and throws.
        findViewById(R.id.img_general).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SocialActivity.this,Social_GeneralActivity.class));
            }
        });

        findViewById(R.id.img_news).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SocialActivity.this,Social_NewsActivity.class));
            }
        });

        findViewById(R.id.img_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SocialActivity.this,Social_RechargeActivity.class));
            }
        });

        findViewById(R.id.img_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SocialActivity.this,Social_VideoActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only does what ShowBetaAdsOnBreakPress does.
        AllAdsKeyPlace.ShowBetaAdsOnBreakPress(this);
    }
}

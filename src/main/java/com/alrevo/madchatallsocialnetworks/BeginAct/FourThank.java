/*
 * Thank-you screen shown after leaving the home screen. It loads and shows an interstitial and a
 * native ad as soon as it opens. Back and the yes button both call finishAffinity, closing this
 * activity and those below it in the same task. The no button starts a new FourStart with the
 * interstitial flag set. Rate, share, more and the gift button behave as on FourStart.
 */
package com.alrevo.madchatallsocialnetworks.BeginAct;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alrevo.madchatallsocialnetworks.R;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.Common;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

public class FourThank extends AppCompatActivity {
    LinearLayout fourrate, fourshare, fourmore;
    TextView fouryes, fourno;
    RelativeLayout fourgiftthank;

    @Override
    public void onBackPressed() {
        // Back closes this activity and the activities below it in the task, instead of returning
        // to the home screen.
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thank_you);
        fourrate = findViewById(R.id.th_rate);
        fourshare = findViewById(R.id.th_share);
        fourmore = findViewById(R.id.th_more);
        fouryes = findViewById(R.id.yes);
        fourno = findViewById(R.id.no);
        fourgiftthank = findViewById(R.id.giftthank);

        // The interstitial is loaded just before it is shown, each time this screen is created.
        AllAdsKeyPlace.LoadInterstitialAds(FourThank.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(FourThank.this);
        AllCommonAds.NativeAd(FourThank.this, findViewById(R.id.adsContainer));

        fouryes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
        fourrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.rateUs(FourThank.this);
            }
        });
        fourshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.ShareApp(FourThank.this);
            }
        });
        fourmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FourThank.this, FourMore.class));
            }
        });
        fourno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new FourStart shows an interstitial because the flag is true. This screen is
                // not finished, so it stays in the back stack.
                startActivity(new Intent(getApplicationContext(), FourStart.class).putExtra("my_boolean_key", true));
            }
        });

        fourgiftthank.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                // Same rule as on the home screen: nothing happens offline, "on" shows the SDK
                // dialog ad, and any other value opens FourMore.
                if (Common.isNetworkConnected(FourThank.this)) {
                    if (new AppPrefrence(FourThank.this).getAds_On_Off().equalsIgnoreCase("on")) {
                        AllOnlySDKAds.SdkDialogAds(FourThank.this, R.drawable.blur_banner);
                    } else {
                        startActivity(new Intent(FourThank.this, FourMore.class));
                    }
                }
            }
        });

        // Checked only at creation, so the gift stays hidden even if the connection returns.
        if (!Common.isNetworkConnected(this)) {
            fourgiftthank.setVisibility(View.GONE);
        }
    }
}

/*
 * Skip screen that loads an interstitial, sets AllAdsKeyPlace.Strcheckad to "StrClosed" before
 * requesting an ad on creation, and lists AppController's shared entries in a three-column grid or
 * a no-internet message. A blinking skip label leads on to FourStart with my_boolean_key true and
 * closes this screen, while back opens FourStart with the flag false and leaves this screen on the
 * stack.
 */
package com.alrevo.madchatallsocialnetworks.BeginAct;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrevo.madchatallsocialnetworks.R;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.AppController;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.SdkDataAdapter;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class FourSkip extends AppCompatActivity {

    private RecyclerView fourrecycler;
    private SdkDataAdapter fourskip_adapter;
    private TextView fournointernet,fourtxtskip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        // Set before ShowBetaAdsOnCreate runs, so that call sees the "StrClosed" value.
        AllAdsKeyPlace.Strcheckad = "StrClosed";
        AllAdsKeyPlace.ShowBetaAdsOnCreate(this);
        AllCommonAds.NativeBanner(this, findViewById(R.id.adsContainer), (ViewGroup)findViewById(R.id.bannerLayout));

        fourrecycler = findViewById(R.id.recycler_view);
        fournointernet = findViewById(R.id.txt_no_internet);
        fourtxtskip = findViewById(R.id.txt_skip);

        // The blink animation starts on the skip label before the data check, so it runs whether
        // or not the grid is shown.
        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        fourtxtskip.startAnimation(blink);

        if (AppController.getInstance().skip_exitsdkdatashowing != null && !AppController.getInstance().skip_exitsdkdatashowing.isEmpty()) {
            // Logs the number of entries at error level under the tag @@crossPlatformskip.
            Log.e("@@crossPlatformskip",""+AppController.getInstance().skip_exitsdkdatashowing.size());
            fourskip_adapter = new SdkDataAdapter(this, AppController.getInstance().skip_exitsdkdatashowing);
            fourrecycler.setLayoutManager(new GridLayoutManager(this, 3));

            fourrecycler.setAdapter(fourskip_adapter);
            fournointernet.setVisibility(View.GONE);
        } else {
            fournointernet.setVisibility(View.VISIBLE);
        }

        fourtxtskip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), FourStart.class).putExtra("my_boolean_key", true));
                 // finish() removes this screen, so going back from FourStart does not return
                 // here.
                 finish();
            }
        });

    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(this, FourStart.class).putExtra("my_boolean_key", false));

    }
}

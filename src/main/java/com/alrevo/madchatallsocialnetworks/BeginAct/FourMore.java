/*
 * Shows the same AppController list as the exit and skip screens in a three-column animated grid,
 * or a no-internet message when it is empty, after loading an interstitial and requesting one to
 * show on creation. Back is handed to the ad library's ShowBetaAdsOnBreakPress instead of the
 * default back behaviour.
 */
package com.alrevo.madchatallsocialnetworks.BeginAct;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrevo.madchatallsocialnetworks.R;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.AppController;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.SdkDataAdapter;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class FourMore extends AppCompatActivity {
    RecyclerView fourrecycler;
    TextView fournointernet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity);

        AllAdsKeyPlace.LoadInterstitialAds(FourMore.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(FourMore.this);
        AllCommonAds.NativeBanner(this, findViewById(R.id.adsContainer), (ViewGroup)findViewById(R.id.bannerLayout));

        fourrecycler = findViewById(R.id.recycler_view);
        fournointernet = findViewById(R.id.txt_no_internet);

        // The list must be non-null here, as only emptiness is tested; an empty list shows the
        // no-internet text and leaves the grid without an adapter.
        if (AppController.getInstance().skip_exitsdkdatashowing.isEmpty()) {
            fournointernet.setVisibility(View.VISIBLE);
        } else {
            SdkDataAdapter adapter = new SdkDataAdapter(this, AppController.getInstance().skip_exitsdkdatashowing);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
            fourrecycler.setLayoutManager(gridLayoutManager);
            fourrecycler.setItemAnimator(new DefaultItemAnimator());
            fourrecycler.setAdapter(adapter);
            fournointernet.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {

            // super.onBackPressed() is not called, so leaving this screen rests on what the ad
            // library does after this call.
            AllAdsKeyPlace.ShowBetaAdsOnBreakPress(FourMore.this);

    }

}

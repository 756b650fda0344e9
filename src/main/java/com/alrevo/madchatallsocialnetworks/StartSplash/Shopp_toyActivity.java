/*
 * Displays the "Toys" entries stored under "Shopping" in data.json as a list, with each row
 * linking to a website through WebviewActivity. onCreate fixes the order of work: inflate the
 * shared layout, trigger the ads, wire RecyclerView to Rel_adapter and its click listener, then
 * load and parse the asset. The uploads list is the state that the parse step fills and the click
 * handler reads.
 */
package com.alrevo.madchatallsocialnetworks.StartSplash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrevo.madchatallsocialnetworks.Adapter.Rel_adapter;
import com.alrevo.madchatallsocialnetworks.R;
import com.alrevo.madchatallsocialnetworks.upload;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Shopp_toyActivity extends AppCompatActivity implements Rel_adapter.SingleClickListener {


    RecyclerView recyclerView;
    private Rel_adapter mAdapter;
    List<upload> uploads;

    JSONArray array;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout supplies the recycler, adsContainer and bannerLayout views used below.
        setContentView(R.layout.activity_social__general);


        AllAdsKeyPlace.LoadInterstitialAds(Shopp_toyActivity.this);

        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Shopp_toyActivity.this);
        // bannerLayout is cast to ViewGroup, so that id must refer to a ViewGroup in the layout.
        AllCommonAds.NativeBanner(this, findViewById(R.id.adsContainer), (ViewGroup)findViewById(R.id.bannerLayout));


        recyclerView = findViewById(R.id.recycler);
        uploads = new ArrayList<>();
        mAdapter = new Rel_adapter(this, uploads);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // Makes this activity the click target, so taps reach onItemClickListener below.
        mAdapter.setOnItemClickListener(this);


        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());

            // This is the only line that differs from the other shopping screens apart from the
            // class name.
            JSONArray jsonArray = obj.getJSONObject("Shopping").getJSONArray("Toys");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                upload upload = new upload();

                upload.setId(json.getString("id"));
                upload.setImage(json.getString("image"));
                upload.setName(json.getString("name"));
                upload.setWebsite(json.getString("website"));

                // Entries keep their array order, so row i shows jsonArray element i.
                uploads.add(upload);

                Log.e("data", "onCreate: " + upload.getName());
            }
        } catch (Exception e) {
            // Parse failures are printed and otherwise ignored, so a bad file yields an empty or
            // partial list rather than a crash.
            e.printStackTrace();
        }
    }

    public String loadJSONFromAsset() {
        StringBuilder contentBuilder = new StringBuilder();
        try {
            InputStream is = this.getAssets().open("data.json");
            BufferedReader in = new BufferedReader(new InputStreamReader(is));
            // Reads line by line until readLine returns null at the end of the asset.
            String line;
            while ((line = in.readLine()) != null) contentBuilder.append(line);
            in.close();
            Log.d("X", "Response Ready:" + contentBuilder.toString());

        } catch (IOException ex) {
            ex.printStackTrace();
            // null is returned only when opening or reading the asset throws.
            return null;
        }
        return contentBuilder.toString();
    }


    @Override
    public void onItemClickListener(int itemPosition, View v) {
        // Looks up the tapped row's upload by its position in uploads.
        String website = uploads.get(itemPosition).getWebsite();
        Intent i = new Intent(this, WebviewActivity.class);
        i.putExtra("pos", website);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is not called, so only the ad helper handles this press.
        AllAdsKeyPlace.ShowBetaAdsOnBreakPress(Shopp_toyActivity.this);
    }
}

/*
 * Lists the "Recharge & Wallets" array from the "Social" object of the data.json asset, and opens
 * a tapped entry's website in WebviewActivity. onCreate sets up the ads and wires Rel_adapter to
 * the RecyclerView over uploads, then parses the asset into that same list. When a row is tapped,
 * onItemClickListener uses the adapter position as an index into uploads, so the list order
 * decides which website opens.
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

public class Social_RechargeActivity extends AppCompatActivity implements Rel_adapter.SingleClickListener {
    RecyclerView recyclerView;
    private Rel_adapter mAdapter;
    /**
     * Written by the parsing loop in onCreate and indexed in onItemClickListener; Rel_adapter is
     * constructed over this same list.
     */
    List<upload> uploads;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the shared list layout, which must contain recycler, adsContainer and
        // bannerLayout.
        setContentView(R.layout.activity_social__general);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        AllCommonAds.NativeBanner(this, findViewById(R.id.adsContainer), (ViewGroup)findViewById(R.id.bannerLayout));

        recyclerView=findViewById(R.id.recycler);

        uploads=new ArrayList<>();
        mAdapter = new Rel_adapter(this, uploads);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // The key "Recharge & Wallets" contains a literal ampersand and spaces, and must match
        // data.json character for character. Any exception is printed and the loop ends there, so
        // partial data stays: two good entries followed by one missing "id" leaves two rows.
        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONObject object = jsonObject.getJSONObject("Social");
            JSONArray array = object.getJSONArray("Recharge & Wallets");
            for (int i = 0; i < array.length(); i++) {
                JSONObject json=array.getJSONObject(i);

                upload upload=new upload();
                upload.setId(json.getString("id"));
                upload.setImage(json.getString("image"));
                upload.setName(json.getString("name"));
                upload.setWebsite(json.getString("website"));
                uploads.add(upload);

                Log.e("data", "onCreate: "+upload.getName() );

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the asset text by appending each line from readLine; the dropped line breaks are only
     * whitespace to the JSON parser. Returns null after printing the exception if data.json cannot
     * be opened or read.
     */
    public String loadJSONFromAsset() {
        StringBuilder buf=new StringBuilder();
        try {
            InputStream json = getAssets().open("data.json");
            BufferedReader in=
                    new BufferedReader(new InputStreamReader(json));
            String str;

            while ((str=in.readLine()) != null) {
                buf.append(str);
            }

            in.close();

            Log.d("X","Response Ready:"+buf.toString());

            return buf.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public void onItemClickListener(int position, View view) {
        // The position indexes uploads directly.
        String website = uploads.get(position).getWebsite();
        Intent intent = new Intent(this, WebviewActivity.class);
        // WebviewActivity has to read the URL under the key "pos".
        intent.putExtra("pos", website);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super is not called here, so back behaviour is left to ShowBetaAdsOnBreakPress.
        AllAdsKeyPlace.ShowBetaAdsOnBreakPress(this);
    }
}

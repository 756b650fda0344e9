/*
 * Lists the "General" array from the "Social" object of the data.json asset and opens the selected
 * entry's website in WebviewActivity. onCreate prepares the ads and the RecyclerView, attaches
 * Rel_adapter over uploads, and then fills that list from the parsed asset. A tap arrives in
 * onItemClickListener with an adapter position, which is used as an index into uploads, so the
 * order of items in the list is the order on screen.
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

public class Social_GeneralActivity extends AppCompatActivity implements Rel_adapter.SingleClickListener {

    RecyclerView recyclerView;
    private Rel_adapter mAdapter;
    /**
     * Written only in onCreate; onItemClickListener reads it by position, and the adapter shares
     * this same list.
     */
    List<upload> uploads;
    JSONArray array;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the list layout of the other category screens, which must contain recycler,
        // adsContainer and bannerLayout.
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

        // Both key lookups are case-sensitive and must match data.json exactly. Any exception is
        // printed and swallowed, which leaves uploads with the entries read so far; for example,
        // if entry index 2 of five lacks "image", only entries 0 and 1 remain.
        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONObject object = jsonObject.getJSONObject("Social");
            JSONArray array = object.getJSONArray("General");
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
     * Reads data.json as text one line at a time and concatenates the lines. readLine drops the
     * line breaks, which is harmless because JSON treats them as whitespace between tokens. If
     * opening or reading fails, the exception is printed and null is returned.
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
        // The position must be within uploads; it is used as a direct index.
        String website = uploads.get(position).getWebsite();
        Intent intent = new Intent(this, WebviewActivity.class);
        // The key "pos" carries the website URL, and WebviewActivity has to read it under that
        // name.
        intent.putExtra("pos", website);
        startActivity(intent);    }

    @Override
    public void onBackPressed() {
        // Without a call to super, back handling here rests entirely on ShowBetaAdsOnBreakPress.
        AllAdsKeyPlace.ShowBetaAdsOnBreakPress(this);
    }
}

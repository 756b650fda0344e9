/*
 * Shows the "Women Clothes" entries from the "Shopping" section of the bundled data.json asset as
 * a vertical list, and opens the tapped entry's website in WebviewActivity. onCreate sets up the
 * ads and attaches Rel_adapter over the uploads list. It then reads the asset through
 * loadJSONFromAsset and adds one upload per array element to that same list. onItemClickListener
 * reads from uploads by adapter position, so it relies on the list and the adapter holding the
 * same items in the same order.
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

public class Shopp_womenActivity extends AppCompatActivity implements Rel_adapter.SingleClickListener {
    RecyclerView recyclerView;
    private Rel_adapter mAdapter;
    /**
     * Filled by onCreate and read by onItemClickListener; the adapter is constructed over this
     * same list object.
     */
    List<upload> uploads;
    JSONArray array;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide recycler, adsContainer and bannerLayout; the other list screens
        // use it too.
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

        // Any failure, such as a missing key or non-JSON text, ends the loop and is only printed,
        // so entries added before it stay. With three entries where the second lacks "website",
        // getString throws on that entry and the list keeps only the first.
        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONObject object = jsonObject.getJSONObject("Shopping");
            JSONArray array = object.getJSONArray("Women Clothes");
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
     * Joins the asset's lines with readLine, which strips line breaks; in JSON those only separate
     * tokens, so parsing is unaffected. Decoding uses the default charset, which is UTF-8 on
     * Android. Returns null if the asset cannot be opened or read.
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
        // The position is used directly as an index into uploads.
        String website = uploads.get(position).getWebsite();
        Intent intent = new Intent(this, WebviewActivity.class);
        // WebviewActivity has to read the URL under this exact key, "pos".
        intent.putExtra("pos", website);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so what back does on this screen depends only on
        // ShowBetaAdsOnBreakPress.
        AllAdsKeyPlace.ShowBetaAdsOnBreakPress(this);
    }
}

/*
 * Lists mail services read from the bundled data.json asset under Mail → General and opens the
 * tapped entry's website in WebviewActivity. onCreate sets up the RecyclerView and adapter over
 * the uploads list, then fills that list from loadJSONFromAsset. onItemClickListener later reads
 * the same list by position, and back presses go to an ad call.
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

public class MailActivity extends AppCompatActivity  implements Rel_adapter.SingleClickListener {

    private Rel_adapter mAdapter;
    JSONArray array;

    RecyclerView recyclerView;

    /**
     * Shared with mAdapter; click positions index into it, so its order must match the rows shown.
     */
    List<upload> uploads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_social__general);
        AllAdsKeyPlace.LoadInterstitialAds(MailActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(MailActivity.this);
        AllCommonAds.NativeBanner(this, findViewById(R.id.adsContainer), (ViewGroup)findViewById(R.id.bannerLayout));

        recyclerView = findViewById(R.id.recycler);

        uploads = new ArrayList<>();
        // The list is still empty here and no notify call follows the loop, so the rows depend on
        // being added before the first layout pass after onCreate returns.
        mAdapter = new Rel_adapter( this,uploads);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);


        // A null asset string, a missing Mail or General key, or an entry missing any of the four
        // fields throws here; the catch keeps the entries added before the failure, so one bad
        // entry hides itself and every later one.
        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = jsonObject.getJSONObject("Mail").getJSONArray("General");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);

                upload upload = new upload();

                upload.setId(json.getString("id"));
                upload.setImage(json.getString("image"));
                upload.setName(json.getString("name"));
                upload.setWebsite(json.getString("website"));

                uploads.add(upload);

                Log.e("data", "onCreate: " + upload.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String loadJSONFromAsset() {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is = getAssets().open("data.json");
            reader = new BufferedReader(new InputStreamReader(is));

            String line = "";
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, which JSON parsing tolerates between tokens.
                sb.append(line);

            }
            reader.close();
            Log.d("X","Response Ready:" +  sb.toString());

        } catch (IOException ex) {
            ex.printStackTrace();
            // onCreate then fails when parsing this null and ends in its catch with an empty list.
            return null;
        }
        return sb.toString();
    }

    @Override
    public void onItemClickListener(int position, View v) {

        // position indexes uploads directly; a value outside the list throws.
        String value = uploads.get(position).getWebsite();

        Intent i = new Intent(MailActivity.this, WebviewActivity.class);
        i.putExtra("pos",value);
        startActivity(i);

    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether back closes this screen rests on this ad
        // call alone.
        AllAdsKeyPlace.ShowBetaAdsOnBreakPress(MailActivity.this);
    }
}

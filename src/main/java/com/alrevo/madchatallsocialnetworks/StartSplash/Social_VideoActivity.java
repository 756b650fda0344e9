/*
 * Builds a scrolling list of social video links from a bundled JSON asset and opens the chosen
 * link in WebviewActivity. onCreate starts the interstitial and banner/native ads and wires the
 * RecyclerView to a Rel_adapter that is handed the uploads list. It then parses data.json, which
 * loadJSONFromAsset reads, and appends one upload per array element to that same list. Row clicks
 * come back through onItemClickListener, which reads the entry at the clicked position in uploads.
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

/* Lists the "Video" entries of the "Social" section read from the bundled data.json asset. */
public class Social_VideoActivity extends AppCompatActivity implements Rel_adapter.SingleClickListener {

    RecyclerView recyclerView;
    List<upload> uploads;
    private Rel_adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social__general);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        /*banner and native ad*/
        AllCommonAds.NativeBanner(Social_VideoActivity.this, findViewById(R.id.adsContainer), (ViewGroup) findViewById(R.id.bannerLayout));
        recyclerView = findViewById(R.id.recycler);
        // The adapter gets this list before it is filled; the entries below are appended to the
        // same object and the list is never reassigned.
        uploads = new ArrayList<>();
        mAdapter = new Rel_adapter(Social_VideoActivity.this, uploads);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // The activity itself receives row clicks through onItemClickListener.
        mAdapter.setOnItemClickListener(this);

        // Any exception here ends parsing at that point, such as a null or malformed asset string
        // or a missing "Social", "Video" or per-entry key. Entries already added stay and the rest
        // are dropped without any message. For example, if the third element lacks "website", only
        // the first two rows remain.
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONObject section = obj.getJSONObject("Social");
            JSONArray jsonArray = section.getJSONArray("Video");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                upload upload = new upload();
                upload.setId(jsonObject.getString("id"));
                upload.setImage(jsonObject.getString("image"));
                upload.setName(jsonObject.getString("name"));
                upload.setWebsite(jsonObject.getString("website"));
                uploads.add(upload);
                Log.e("data", "onCreate: " + upload.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Joins the asset's lines with no separator, which still parses as JSON because line breaks
     * between tokens are only whitespace. Returns null when opening or reading the asset throws an
     * IOException.
     */
    public String loadJSONFromAsset() {
        StringBuilder buf = new StringBuilder();
        try {
            InputStream json = getAssets().open("data.json");
            BufferedReader in = new BufferedReader(new InputStreamReader(json));
            String str;
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            in.close();
            Log.d("X", "Response Ready:" + buf.toString());
            return buf.toString();
        } catch (IOException ioException) {
            ioException.printStackTrace();
            return null;
        }
    }

    @Override
    public void onItemClickListener(int position, View v) {
        String url = uploads.get(position).getWebsite();

        Intent myIntent = new Intent(Social_VideoActivity.this, WebviewActivity.class);
        // The website URL, not the position, is sent under the extra key "pos".
        myIntent.putExtra("pos", url);
        startActivity(myIntent);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so whether the screen closes is left to
        // ShowBetaAdsOnBreakPress.
        AllAdsKeyPlace.ShowBetaAdsOnBreakPress(Social_VideoActivity.this);
    }
}

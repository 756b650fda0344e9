/*
 * Exit screen: on creation it loads an interstitial ad, shows a native banner and fills a
 * three-column grid with the shared list held by AppController, or shows a no-internet message
 * when that list is null or empty. Pressing back does not leave but opens a dialog with a native
 * ad and three choices: go home to FourStart, dismiss, or continue to FourThank. Both home routes
 * start FourStart with my_boolean_key set to true.
 */
package com.alrevo.madchatallsocialnetworks.BeginAct;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrevo.madchatallsocialnetworks.R;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.AppController;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.SdkDataAdapter;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class FourExit extends AppCompatActivity {
    RecyclerView fourrecycler;
    TextView fourtxtNoInternet;
    ImageView fourhome;

    @Override
    public void onBackPressed() {
        // Back is replaced by the dialog, so super.onBackPressed() is not called and this screen
        // is not finished here.
        showDialog();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);

        AllAdsKeyPlace.LoadInterstitialAds(FourExit.this);
        AllCommonAds.NativeBanner(this, findViewById(R.id.adsContainer), (ViewGroup)findViewById(R.id.bannerLayout));

        fourrecycler = findViewById(R.id.recycler_view);
        fourtxtNoInternet = findViewById(R.id.txt_no_internet);
        fourhome = findViewById(R.id.home);

        // The null test comes before isEmpty() so a list that was never filled falls through to
        // the no-internet message.
        if (AppController.getInstance().skip_exitsdkdatashowing != null && !AppController.getInstance().skip_exitsdkdatashowing.isEmpty()) {

            SdkDataAdapter adapter = new SdkDataAdapter(this, AppController.getInstance().skip_exitsdkdatashowing);
            RecyclerView.LayoutManager manager = new GridLayoutManager(this, 3);
            fourrecycler.setLayoutManager(manager);
            fourrecycler.setAdapter(adapter);
            fourtxtNoInternet.setVisibility(View.GONE);
        } else {
            fourtxtNoInternet.setVisibility(View.VISIBLE);
        }

        fourhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), FourStart.class).putExtra("my_boolean_key", true));
            }
        });

    }


    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(true);
        // The transparent window background lets the exit_dialog layout's own shape show; width is
        // stretched to the screen while height follows the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ViewGroup adsContainer = dialog.findViewById(R.id.adsContainer);
        // The native ad goes into the dialog's own adsContainer, not the activity's.
        AllCommonAds.NativeAd(this, adsContainer);

        TextView yes = dialog.findViewById(R.id.yes);
        TextView home = dialog.findViewById(R.id.home);
        TextView no = dialog.findViewById(R.id.no);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(getApplicationContext(), FourStart.class).putExtra("my_boolean_key", true));
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // FourThank is started without finishing this activity, so this screen stays on
                // the back stack beneath it.
                startActivity(new Intent(FourExit.this, FourThank.class));
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

/*
 * Home screen that shows the promotion grid built by the splash screen, plus ad slots, a
 * navigation drawer, a gift button and share, rate and privacy actions. It reads the two shared
 * lists on AppController: the start-screen list feeds the grid and picks which product ad is
 * shown, and the skip/exit list decides what back does. An interstitial is shown on creation only
 * when the launching intent carries my_boolean_key set to true. Back first closes the drawer.
 * Otherwise it goes to FourExit when the skip/exit list has entries, or shows an exit dialog that
 * leads to FourThank.
 */
package com.alrevo.madchatallsocialnetworks.BeginAct;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrevo.madchatallsocialnetworks.R;
import com.alrevo.madchatallsocialnetworks.StartSplash.MainActivity;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.AppController;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.Common;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.SdkDataAdapter;
import com.google.android.material.navigation.NavigationView;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.Objects;

public class FourStart extends AppCompatActivity {
    private RecyclerView fourrecycler;
    private SdkDataAdapter fourstart_adapter;
    DrawerLayout fourdrawer_layout;

    ImageView fourstart, fourshare, fourrate, fourprivacy;
    ImageView fourdrawer;
    NavigationView fournav_view;
    /**
     * True only when the launching intent asked for an interstitial on creation.
     */
    boolean showAdOnCreate;
    LinearLayout fournodata;
    RelativeLayout fourimg_gift;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.start_drawer);

        // The interstitial is loaded before the optional show call below.
        AllAdsKeyPlace.LoadInterstitialAds(this);

        // When the extra is absent, no interstitial is shown.
        if (getIntent().hasExtra("my_boolean_key")) {
            showAdOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
        } else {
            showAdOnCreate = false;

        }
        if (showAdOnCreate) {
            Log.e("TAG", "onCreate: " + showAdOnCreate);
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(FourStart.this);
        }

        AllCommonAds.NativeAd(FourStart.this, findViewById(R.id.adsContainer));

        fourrecycler = findViewById(R.id.recycler_view);
        fournodata = findViewById(R.id.nodata);

        // With a null or empty list, the recycler gets no layout manager or adapter and stays
        // empty.
        if (AppController.getInstance().startactivitysdkdatashowing == null || AppController.getInstance().startactivitysdkdatashowing.isEmpty()) {
            fournodata.setVisibility(View.GONE);
        } else {
            fourstart_adapter = new SdkDataAdapter(FourStart.this, AppController.getInstance().startactivitysdkdatashowing);
            // The grid has three columns.
            fourrecycler.setLayoutManager(new GridLayoutManager(this, 3));
            fourrecycler.setAdapter(fourstart_adapter);
        }

        // Twelve or more start-screen items use the common product native ad. Fewer items, for
        // example 11, use the SDK-only product ad.
        if (AppController.getInstance().startactivitysdkdatashowing != null && AppController.getInstance().startactivitysdkdatashowing.size() >= 12)
            AllCommonAds.ProductNativeAd(FourStart.this, findViewById(R.id.adsContainer1));
        else
            AllOnlySDKAds.OnlySdkProductNativeAds(FourStart.this, findViewById(R.id.adsContainer1));

        fourdrawer_layout = findViewById(R.id.drawer_layout);
        fournav_view = findViewById(R.id.nav_view);
        // A null tint list shows the menu icons in their own colors.
        fournav_view.setItemIconTintList(null);
        fourdrawer = findViewById(R.id.drawer);
        fourdrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourdrawer_layout.openDrawer(GravityCompat.START);
            }
        });


        fournav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Each item id is tested on its own. The drawer is closed after any selection, and
                // returning true marks the item as selected.
                int itemId = menuItem.getItemId();
                if (itemId == R.id.home) {
                    fourdrawer_layout.closeDrawer(GravityCompat.START);
                }
                if (itemId == R.id.rate) {
                    Common.rateUs(FourStart.this);
                }
                if (itemId == R.id.share) {
                    Common.ShareApp(FourStart.this);
                }
                if(itemId==R.id.privacy) {
                    Common.privacypolicy(FourStart.this);
                }
                if (itemId == R.id.more) {
                    FourStart.this.startActivity(new Intent(FourStart.this, FourMore.class));
                }
                fourdrawer_layout.closeDrawer(GravityCompat.START);
                return true;
            }
        });


        fourimg_gift = findViewById(R.id.gift);
        fourimg_gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                // Taps do nothing while offline. An ads flag of "on", in any letter case, shows
                // the SDK dialog ad; any other value opens FourMore.
                if (Common.isNetworkConnected(FourStart.this)) {
                    if (new AppPrefrence(FourStart.this).getAds_On_Off().equalsIgnoreCase("on")) {
                        AllOnlySDKAds.SdkDialogAds(FourStart.this, R.drawable.blur_banner);
                    } else {
                        startActivity(new Intent(FourStart.this, FourMore.class));
                    }
                }
            }
        });
        // Connectivity is checked once, at creation, so the gift stays visible if the connection
        // drops later.
        if (!Common.isNetworkConnected(this)) {
            fourimg_gift.setVisibility(View.GONE);
        }

        fourstart = findViewById(R.id.start);
        fourshare = findViewById(R.id.share);
        fourrate = findViewById(R.id.rate);
        fourprivacy = findViewById(R.id.privacy);
        fourstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so back from MainActivity returns here.
                startActivity(new Intent(FourStart.this, MainActivity.class));
            }
        });
        fourshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.ShareApp(FourStart.this);
            }
        });
        fourrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.rateUs(FourStart.this);
            }
        });
        fourprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.privacypolicy(FourStart.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes priority over leaving the screen.
        if (fourdrawer_layout.isDrawerOpen(fournav_view))
            fourdrawer_layout.closeDrawer(fournav_view);
        else {
            if (AppController.getInstance().skip_exitsdkdatashowing != null && !AppController.getInstance().skip_exitsdkdatashowing.isEmpty()) {
                // This screen is finished, so FourExit replaces it in the back stack.
                startActivity(new Intent(FourStart.this, FourExit.class));
                finish();
            } else {
                showDialog();
            }

        }
    }

    /**
     * Exit-confirmation dialog with a transparent background, full width and a native ad. Its home
     * button is hidden.
     */
    public void showDialog() {
        Dialog dialog = new Dialog(FourStart.this);
        dialog.setContentView(R.layout.exit_dialog);
        // requireNonNull throws if the dialog has no window, and the later getWindow call relies
        // on it having passed here.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        AllCommonAds.NativeAd(FourStart.this, dialog.findViewById(R.id.adsContainer));

        TextView yes = dialog.findViewById(R.id.yes);

        TextView no = dialog.findViewById(R.id.no);

        TextView four_home = dialog.findViewById(R.id.home);
        four_home.setVisibility(View.GONE);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }
                // FourThank opens on top without this screen being finished.
                startActivity(new Intent(FourStart.this, FourThank.class));
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

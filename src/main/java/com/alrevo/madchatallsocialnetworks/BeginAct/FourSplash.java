/*
 * Splash screen that fetches ad and promotion settings from a server, stores them, and picks the
 * next screen. When online, onCreate sends one Retrofit request. Its callback fills two shared
 * lists on the AppController singleton: a weighted skip/exit list and a start-screen list. It also
 * writes ad ids and flags into AppPrefrence, initializes the ad SDK and starts ad loads. Every
 * path except the maintenance flag ends in MoveToNext, which waits and then opens FourSkip if the
 * skip/exit list has entries, or FourStart otherwise. This file only appends to those lists, so
 * any entries they already hold are kept.
 */
package com.alrevo.madchatallsocialnetworks.BeginAct;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alrevo.madchatallsocialnetworks.R;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.APIClient;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.APIInterface;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.AppController;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.Common;
import com.sdk.ads.SDKInitForServerData;
import com.sdk.ads.Shared;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkData.JsonData;
import com.sdk.ads.sdkData.SdkMainModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FourSplash extends AppCompatActivity {
    AppPrefrence appPrefrence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splesh);
        appPrefrence = new AppPrefrence(this);
        // Static ad-SDK setting, assigned before the request and the ad loads that follow it.
        AllAdsKeyPlace.Strcheckad = "StrOpen";

        if (Common.isNetworkConnected(FourSplash.this)) {
            APIInterface apiService = APIClient.getClient().create(APIInterface.class);
            // The request path is fixed except for the install count from preferences, which is
            // appended at the end.
            Call<SdkMainModel> call = apiService.doGetListResources("prelax_sdk/Web-services/Displayrecord.php?PackageName=com.alrevo.madchatallsocialnetworks&&DAId=30&&DebugF=release&&RCOUNT=" + appPrefrence.getInstallCount());
            call.enqueue(new Callback<SdkMainModel>() {
                @Override
                public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                    // A null body, null JsonData or null app id throws inside this block. The
                    // catch then still calls MoveToNext, keeping whatever was appended before the
                    // throw.
                    try {
                        // The stored dashboard data and package name are cleared before the new
                        // response is used.
                        new Shared(FourSplash.this).setDashboardAPIData("");
                        new Shared(FourSplash.this).setPackageName("");
                        AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getAllHotlink());

                        Log.e("@@crossPlatform", "" + (response.body().getCrossPlatformData() == null ? 0 : response.body().getCrossPlatformData().size()));

                        if (response.body().getCrossPlatformData() != null && response.body().getCrossPlatformData().size() != 0) {
                            // Smaller cross-platform lists are repeated more often. Sizes up to 10
                            // get 5 copies, 11 to 19 get 4, 20 to 29 get 2, and 30 or more get 1.
                            // For example, 8 items give 40 entries before the account-wise apps
                            // are added.
                            if (response.body().getCrossPlatformData().size() <= 10) {
                                CrossPlatformDATASET(5, response);
                            } else if (response.body().getCrossPlatformData().size() > 10 && response.body().getCrossPlatformData().size() < 20) {
                                CrossPlatformDATASET(4, response);
                            } else if (response.body().getCrossPlatformData().size() >= 20 && response.body().getCrossPlatformData().size() < 30) {
                                CrossPlatformDATASET(2, response);
                            } else if (response.body().getCrossPlatformData().size() >= 30) {
                                CrossPlatformDATASET(1, response);
                            }
                        }

                        // The start-screen list gets the hotlinks and one unweighted copy of the
                        // cross-platform data.
                        AppController.getInstance().startactivitysdkdatashowing.addAll(response.body().getAllHotlink());
                        if (response.body().getCrossPlatformData() != null)
                            AppController.getInstance().startactivitysdkdatashowing.addAll(response.body().getCrossPlatformData());

                        JsonData jsonData = response.body().getJsonData();
                        appPrefrence.setCF(jsonData.getCf());
                        appPrefrence.setCURL(jsonData.getCurl());
                        appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                        appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());

                        // An empty app id leaves the previously stored AdMob app id in place.
                        if (!jsonData.getAmAppId().equals(""))
                            appPrefrence.setAM_AppID(jsonData.getAmAppId());
                        appPrefrence.setAM_INTERTITIAL(jsonData.getAmInterstitial());
                        appPrefrence.setAM_BETA(jsonData.getAmAppOpen());
                        appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAmNative());
                        appPrefrence.setAM_Rewarded_Video(jsonData.getAmRVideo());
                        appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAmRectangle());
                        appPrefrence.setAM_NATIVE_BANNER_HOME(jsonData.getAmNativeBanner());

                        // The SDK is initialized with the server's ad list before the interstitial
                        // and beta ads are loaded.
                        new SDKInitForServerData(FourSplash.this, response.body().getAds(), "com.alrevo.madchatallsocialnetworks", 2);
                        AllAdsKeyPlace.LoadInterstitialAds(FourSplash.this);
                        AllAdsKeyPlace.LoadBetaAds(FourSplash.this);
                        // matches needs the whole string to be exactly "true". In that case only
                        // the maintenance dialog is shown, and this callback does not navigate.
                        if (appPrefrence.getCF() != null && appPrefrence.getCF().matches("true")) {
                            AppController.MaintanceDialog(FourSplash.this);
                        } else {
                            MoveToNext();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        MoveToNext();
                    }
                }

                @Override
                public void onFailure(Call<SdkMainModel> call, Throwable t) {
                    // A network or parse failure still leads to the next screen, with the lists
                    // left as they were.
                    MoveToNext();
                    t.printStackTrace();
                }
            });
        } else {
            // When offline, no request is made, and the next screen is chosen from whatever the
            // lists already hold.
            MoveToNext();
        }

    }

    // Adds the cross-platform list DataCount times, then the account-wise apps
    void CrossPlatformDATASET(int DataCount, Response<SdkMainModel> response) {
        for (int i = 0; i < DataCount; i++) {
            AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getCrossPlatformData());
        }
        AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getAccountwiseApp());
    }

    private void MoveToNext() {
        // The Handler binds to the calling thread's looper. Connectivity is checked again here to
        // choose the delay: 4000 ms when online, 2000 ms when not.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppController.getInstance().skip_exitsdkdatashowing != null && AppController.getInstance().skip_exitsdkdatashowing.size() != 0) {
                    startActivity(new Intent(FourSplash.this, FourSkip.class));
                    finish();
                } else {
                    // The extra set to true makes FourStart show an interstitial when it is
                    // created.
                    startActivity(new Intent(FourSplash.this, FourStart.class).putExtra("my_boolean_key", true));
                    finish();
                }
            }
        }, Common.isNetworkConnected(FourSplash.this) ? 4000 : 2000);
    }
}

package com.alrevo.madchatallsocialnetworks.fourAdUtils;

import android.os.Handler;
import android.os.Looper;

import com.alrevo.madchatallsocialnetworks.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the ad-config server, whose base URL is the ad_config_base_url setting.
 */
public class APIClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(AppController.getInstance().getString(R.string.ad_config_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, where FourSplash creates its Handler.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}

package com.sdk.ads.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the ad-config server's Displayrecord.php answer. A key missing from the answer
 * leaves its field null.
 */
public class SdkMainModel {

    @SerializedName("all_hotlink")
    @Expose
    private List<AllHotlink> allHotlink;

    @SerializedName("cross_platform_data")
    @Expose
    private List<AllHotlink> crossPlatformData;

    @SerializedName("accountwise_app")
    @Expose
    private List<AllHotlink> accountwiseApp;

    @SerializedName("json_data")
    @Expose
    private JsonData jsonData;

    @SerializedName("ads_show_flag")
    @Expose
    private String adsShowFlag;

    // Kept as parsed (maps, lists and primitives) and handed as-is to SDKInitForServerData.
    @SerializedName("ads")
    @Expose
    private Object ads;

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AllHotlink> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AllHotlink> getAccountwiseApp() {
        return accountwiseApp;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public Object getAds() {
        return ads;
    }
}

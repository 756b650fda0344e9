/*
 * Gson model of a JSON object that holds only string values. Each field is filled from the key
 * named in its SerializedName. The Expose marks keep the fields in use when Gson is built to skip
 * unmarked fields. The getters hand back the raw strings unchanged, so a key the answer lacks
 * comes back as null.
 */
package com.sdk.ads.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The json_data block of the ad-config answer: maintenance switch and link, network priority and
 * the ad unit ids.
 */
public class JsonData {

    @SerializedName("CF")
    @Expose
    private String cf;

    @SerializedName("CURL")
    @Expose
    private String curl;

    /**
     * Kept as a string like every other field; nothing here parses it, so any reading of the
     * priority is left to the caller.
     */
    @SerializedName("AM_FB_Priority")
    @Expose
    private String aMFBPriority;

    @SerializedName("AM_AppId")
    @Expose
    private String amAppId;

    @SerializedName("AM_Interstitial")
    @Expose
    private String amInterstitial;

    @SerializedName("AM_AppOpen")
    @Expose
    private String amAppOpen;

    @SerializedName("AM_Native")
    @Expose
    private String amNative;

    @SerializedName("AM_RVideo")
    @Expose
    private String amRVideo;

    @SerializedName("AM_Rectangle")
    @Expose
    private String amRectangle;

    @SerializedName("AM_NativeBanner")
    @Expose
    private String amNativeBanner;

    public String getCf() {
        return cf;
    }

    public String getCurl() {
        return curl;
    }

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public String getAmAppId() {
        return amAppId;
    }

    public String getAmInterstitial() {
        return amInterstitial;
    }

    public String getAmAppOpen() {
        return amAppOpen;
    }

    public String getAmNative() {
        return amNative;
    }

    public String getAmRVideo() {
        return amRVideo;
    }

    public String getAmRectangle() {
        return amRectangle;
    }

    public String getAmNativeBanner() {
        return amNativeBanner;
    }
}

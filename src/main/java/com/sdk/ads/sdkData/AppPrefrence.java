/*
 * Wraps one private SharedPreferences file, named by SDK_PREFS, behind typed getters and setters,
 * one pair per ad setting key. The constructor opens the file and a single editor that every
 * setter reuses through put, so each setter commits its one value on its own. Getters read from
 * the file with a fallback default, so a getter called before any setter returns that default
 * rather than failing. Instances share state only through the file, so objects built from any
 * Context of the app see each other's writes.
 */
package com.sdk.ads.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad settings saved from the ad-config answer. Every key holds a String, except the install count;
 * a setting never stored reads "".
 */
public class AppPrefrence {
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;
    /**
     * Public so other code can open the same file by name; renaming it would leave settings saved
     * earlier in the old file.
     */
    public static final String SDK_PREFS = "SDK PREFS";

    /**
     * These key strings are what is stored on disk, so changing one makes values saved under the
     * old key unreadable by these getters.
     */
    private static final String ADS_ON_OFF = "Ads_On_Off";
    private static final String AM_APP_ID = "AM_AppID";
    private static final String AM_INTERTITIAL = "AM_INTERTITIAL";
    private static final String AM_BETA = "AM_BETA";
    private static final String AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";
    private static final String AM_NATIVE_BANNER_HOME = "AM_NATIVE_BANNER_HOME";
    private static final String AM_RECT_BIG_HOME = "AM_RECT_BIG_HOME";
    private static final String AM_REWARDED_VIDEO = "AM_Rewarded_Video";
    private static final String AM_FB_PRIORITY = "AM_FB_Priority";
    private static final String CF = "CF";
    private static final String CURL = "CURL";
    private static final String INSTALL_COUNT = "InstallCount";

    public AppPrefrence(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        appSharedPref = context.getSharedPreferences(SDK_PREFS, Context.MODE_PRIVATE);
        // One editor is kept for the object's whole life, and put relies on it being set here
        // before any setter runs.
        prefEditor = appSharedPref.edit();
    }

    // commit() writes synchronously, so a read straight after a setter sees the new value.
    private void put(String key, String value) {
        // The boolean result of commit is discarded, so a setter gives no sign of whether the
        // write reached disk.
        prefEditor.putString(key, value).commit();
    }

    public String getAds_On_Off() {
        return appSharedPref.getString(ADS_ON_OFF, "");
    }

    public void setAds_On_Off(String ads_On_Off) {
        put(ADS_ON_OFF, ads_On_Off);
    }

    /**
     * Each getter asks the SharedPreferences object on every call and keeps no copy, so a value
     * set through another instance is seen.
     */
    public String getAM_AppID() {
        return appSharedPref.getString(AM_APP_ID, "");
    }

    public void setAM_AppID(String AM_AppID) {
        put(AM_APP_ID, AM_AppID);
    }

    public String getAM_INTERTITIAL() {
        return appSharedPref.getString(AM_INTERTITIAL, "");
    }

    public void setAM_INTERTITIAL(String AM_Intertitial) {
        put(AM_INTERTITIAL, AM_Intertitial);
    }

    public String getAM_BETA() {
        return appSharedPref.getString(AM_BETA, "");
    }

    public void setAM_BETA(String AM_Beta) {
        put(AM_BETA, AM_Beta);
    }

    public String getAM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM_NATIVE_BIG_HOME, "");
    }

    public void setAM_NATIVE_BIG_HOME(String AM_Native_Big_Home) {
        put(AM_NATIVE_BIG_HOME, AM_Native_Big_Home);
    }

    public String getAM_NATIVE_BANNER_HOME() {
        return appSharedPref.getString(AM_NATIVE_BANNER_HOME, "");
    }

    public void setAM_NATIVE_BANNER_HOME(String AM_Native_Banner_Home) {
        put(AM_NATIVE_BANNER_HOME, AM_Native_Banner_Home);
    }

    public String getAM_RECT_BIG_HOME() {
        return appSharedPref.getString(AM_RECT_BIG_HOME, "");
    }

    public void setAM_RECT_BIG_HOME(String AM_Rect_Big_Home) {
        put(AM_RECT_BIG_HOME, AM_Rect_Big_Home);
    }

    public String getAM_Rewarded_Video() {
        return appSharedPref.getString(AM_REWARDED_VIDEO, "");
    }

    public void setAM_Rewarded_Video(String AM_Rewarded_Video) {
        put(AM_REWARDED_VIDEO, AM_Rewarded_Video);
    }

    public void setAM_FB_Priority(String AM_FB_Priority) {
        put(AM_FB_PRIORITY, AM_FB_Priority);
    }

    public String getCF() {
        return appSharedPref.getString(CF, "");
    }

    public void setCF(String cf) {
        put(CF, cf);
    }

    public String getCURL() {
        return appSharedPref.getString(CURL, "");
    }

    public void setCURL(String curl) {
        put(CURL, curl);
    }

    /**
     * Nothing in the app stores this count, so it reads 0.
     */
    public int getInstallCount() {
        return appSharedPref.getInt(INSTALL_COUNT, 0);
    }
}

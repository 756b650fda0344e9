package com.sdk.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small store for the dashboard answer and the package name the splash screen resets on each
 * config answer.
 */
public class Shared {
    public static final String SHARED_PREFS = "SDK SHARED";
    private static final String DASHBOARD_API_DATA = "DashboardAPIData";
    private static final String PACKAGE_NAME = "PackageName";

    public SharedPreferences sharedPref;
    public SharedPreferences.Editor prefEditor;

    public Shared(Context context) {
        sharedPref = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        prefEditor = sharedPref.edit();
    }

    public void setDashboardAPIData(String dashboardAPIData) {
        prefEditor.putString(DASHBOARD_API_DATA, dashboardAPIData).commit();
    }

    public void setPackageName(String packageName) {
        prefEditor.putString(PACKAGE_NAME, packageName).commit();
    }
}

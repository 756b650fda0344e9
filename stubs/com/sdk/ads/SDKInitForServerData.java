// Stand-in for the in-house ad SDK's start-up (not served here): it only stores the server's ads and the package.
package com.sdk.ads;

import android.content.Context;

import com.google.gson.Gson;

public class SDKInitForServerData {

    public SDKInitForServerData(Context context, Object ads, String packageName, int i) {
        Shared shared = new Shared(context);
        shared.setDashboardAPIData(new Gson().toJson(ads));
        shared.setPackageName(packageName);
    }
}

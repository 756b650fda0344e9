/*
 * Wraps the app's private "USER PREFS" SharedPreferences file to read and write one string flag
 * under the key "isFirstTimeLoading"; the editor is made once in the constructor and reused for
 * every write.
 */
package com.alrevo.madchatallsocialnetworks;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;
    public static final String USER_PREFS = "USER PREFS";
    public String isFirstTimeLoading;

    public AppPrefs(Context context) {
        this.isFirstTimeLoading = "isFirstTimeLoading";
        appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    public String getIsFirstTimeLoading() {
        // Returns the empty string when the flag has never been written.
        return appSharedPref.getString(isFirstTimeLoading, "");
    }

    public void setIsFirstTimeLoading(String isFirstTimeLoading) {
        prefEditor.putString(this.isFirstTimeLoading, isFirstTimeLoading).commit();
    }

}

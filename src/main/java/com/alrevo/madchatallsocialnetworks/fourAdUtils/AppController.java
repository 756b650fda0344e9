package com.alrevo.madchatallsocialnetworks.fourAdUtils;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alrevo.madchatallsocialnetworks.R;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.ArrayList;

/**
 * The application. It holds the two promoted-app lists that FourSplash fills from the ad-config
 * server: one for the skip, exit and more screens, one for the home screen.
 */
public class AppController extends Application {
    private static AppController mInstance;

    public ArrayList<AllHotlink> skip_exitsdkdatashowing = new ArrayList<>();
    public ArrayList<AllHotlink> startactivitysdkdatashowing = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static AppController getInstance() {
        return mInstance;
    }

    /**
     * Maintenance notice shown by FourSplash instead of routing. It cannot be dismissed; its
     * button opens the CURL link stored from the server answer.
     */
    public static void MaintanceDialog(final Context context) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.maintenance_title)
                .setMessage(R.string.maintenance_message)
                .setCancelable(false)
                .setPositiveButton(R.string.maintenance_button, null)
                .create();
        dialog.show();
        // Set after show() so the tap does not dismiss the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new AppPrefrence(context).getCURL())));
                } catch (ActivityNotFoundException e) {
                    // no app can open the link; ignore the tap
                }
            }
        });
    }
}

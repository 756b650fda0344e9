// Stand-in for the in-house ad SDK's rendering core (not served here): each ad is a plain labelled placeholder.
package com.sdk.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SdkAllAdsClass {

    public SdkAllAdsClass() {
    }

    public View NativeAdd(Context context) {
        return placeholder(context, "Ad", 0xFFFFE0B2, "sdk native ad");
    }

    public View NativeAdd(Context context, int theme) {
        return placeholder(context, "Ad", 0xFFFFCCBC, "sdk native ad theme " + theme);
    }

    public View NativeAddBanner(Context context) {
        return placeholder(context, "Ad", 0xFFBBDEFB, "sdk native banner ad");
    }

    public View ProductNativeAdsView(Context context) {
        return placeholder(context, "Ad", 0xFFC8E6C9, "sdk product native ad");
    }

    public View BannerAddView(Context context) {
        return placeholder(context, "Ad", 0xFFFFF9C4, "sdk banner ad");
    }

    // Shows the image in a dialog; tapping the image closes it.
    public void DialogAddView(Context context, int imageRes) {
        final Dialog dialog = new Dialog(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageRes);
        imageView.setContentDescription("sdk dialog ad");
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        dialog.show();
    }

    // No ad to show, so the screen is simply closed.
    public void ShowInterstitialAdsOnBack(Activity activity) {
        activity.finish();
    }

    private static View placeholder(Context context, String label, int background, String description) {
        TextView textView = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setText(label);
        textView.setTextColor(0xFF212121);
        textView.setBackgroundColor(background);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        textView.setContentDescription(description);
        return textView;
    }
}

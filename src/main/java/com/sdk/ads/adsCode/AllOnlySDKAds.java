/*
 * Fills a caller's ViewGroup with an ad view built by SdkAllAdsClass when the stored ads
 * preference is "on", or otherwise with a placeholder inflated from one of two data-binding
 * layouts. The OnlySdk methods always show the placeholder first, replace it when ads are on, and
 * swallow exceptions. The sdk methods add a placeholder only when ads are off. noAdsLayout and
 * noBannerAdsLayout build the placeholders that several sdk methods add.
 */
package com.sdk.ads.adsCode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.sdk.ads.R;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBinding;
import com.sdk.ads.sdkData.AppPrefrence;

public class AllOnlySDKAds {

    /**
     * The placeholder stays visible if ads are off or if building the ad view throws, because the
     * catch only prints the stack trace.
     */
    public static void OnlySdkNative(Context mContext, ViewGroup bannerContainer, int adsDesignTheme) {
        try {


            // Passing bannerContainer as the parent with attachToRoot false lets the layout take
            // the container's layout params without being attached; the next lines attach it
            // explicitly.
            SdkDefaultAdsContainerBinding sdkDefaultAdsContainerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.sdk_default_ads_container, bannerContainer, false);

            bannerContainer.removeAllViews();
            bannerContainer.addView(sdkDefaultAdsContainerBinding.getRoot());

            if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

                // Clearing again removes the placeholder, so only the ad view remains.
                bannerContainer.removeAllViews();
                bannerContainer.addView(new SdkAllAdsClass().NativeAdd(mContext, adsDesignTheme));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same placeholder-then-replace sequence as OnlySdkNative, but the ad view comes from
     * ProductNativeAdsView.
     */
    public static void OnlySdkProductNativeAds(Context mContext, ViewGroup bannerContainer) {
        try {

            SdkDefaultAdsContainerBinding sdkDefaultAdsContainerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.sdk_default_ads_container, bannerContainer, false);

            bannerContainer.removeAllViews();
            bannerContainer.addView(sdkDefaultAdsContainerBinding.getRoot());

            if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

                bannerContainer.removeAllViews();
                bannerContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(mContext));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the banner placeholder layout sdk_default_ads_container1 instead of the native one.
     */
    public static void OnlySdkNativeBanner(Context mContext, ViewGroup bannerContainer) {
        try {


            SdkDefaultAdsContainer1Binding sdkDefaultAdsContainer1Binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.sdk_default_ads_container1, bannerContainer, false);

            bannerContainer.removeAllViews();
            bannerContainer.addView(sdkDefaultAdsContainer1Binding.getRoot());

            if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

                bannerContainer.removeAllViews();
                bannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(mContext));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no placeholder and no try block here; with ads off, the container keeps whatever
     * children it already had.
     */
    public static void OnlySdkBanner(Context mContext, ViewGroup bannerContainer) {

        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

            bannerContainer.removeAllViews();
            bannerContainer.addView(new SdkAllAdsClass().BannerAddView(mContext));

        }
    }

    /**
     * Delegates entirely to SdkAllAdsClass.DialogAddView and does nothing when ads are off.
     */
    public static void SdkDialogAds(Context context, int placeHolderImage) {

        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            new SdkAllAdsClass().DialogAddView(context, placeHolderImage);


        }
    }


    /**
     * adsImage is hidden in both branches. In the off branch the container is not cleared, so the
     * placeholder is appended after any existing children.
     */
    public static void sdkNativeBanner(Context mContext, ViewGroup bannerContainer, ImageView adsImage) {
        adsImage.setVisibility(View.GONE);


        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

            bannerContainer.removeAllViews();
            bannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(mContext));

        } else {
            bannerContainer.addView(noBannerAdsLayout(mContext));
        }

    }

    /**
     * Identical to the ImageView overload but accepts any ViewGroup as the element to hide.
     */
    public static void sdkNativeBanner(Context mContext, ViewGroup bannerContainer, ViewGroup adsImage) {
        adsImage.setVisibility(View.GONE);


        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

            bannerContainer.removeAllViews();
            bannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(mContext));

        } else {
            bannerContainer.addView(noBannerAdsLayout(mContext));
        }

    }


    /**
     * Clears the container before branching, so exactly one view, ad or placeholder, ends up
     * inside after each call.
     */
    public static void sdkNativeBanner(Context mContext, ViewGroup bannerContainer) {
        bannerContainer.removeAllViews();


        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

            bannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(mContext));

        } else {
            bannerContainer.addView(noBannerAdsLayout(mContext));
        }

    }

    /**
     * Native counterpart of sdkNativeBanner: it hides adsImage and, when ads are off, appends
     * noAdsLayout without clearing.
     */
    public static void sdkNative(Context mContext, ViewGroup bannerContainer, ImageView adsImage) {
        adsImage.setVisibility(View.GONE);


        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

            bannerContainer.removeAllViews();
            bannerContainer.addView(new SdkAllAdsClass().NativeAdd(mContext));

        } else {
            bannerContainer.addView(noAdsLayout(mContext));
        }

    }

    /**
     * No element to hide. As in the overloads above, the off branch appends without clearing, so
     * repeated calls stack placeholders.
     */
    public static void sdkNative(Context mContext, ViewGroup bannerContainer) {


        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

            bannerContainer.removeAllViews();
            bannerContainer.addView(new SdkAllAdsClass().NativeAdd(mContext));

        } else {
            bannerContainer.addView(noAdsLayout(mContext));
        }

    }

    public static void sdkNative(Context mContext, ViewGroup bannerContainer, ViewGroup adsImage) {
        adsImage.setVisibility(View.GONE);


        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

            bannerContainer.removeAllViews();
            bannerContainer.addView(new SdkAllAdsClass().NativeAdd(mContext));

        } else {
            bannerContainer.addView(noAdsLayout(mContext));
        }

    }


    /**
     * adsDesignTheme is passed through to NativeAdd to select the layout variant. The container is
     * cleared first in both branches.
     */
    public static void sdkNative(Context mContext, ViewGroup bannerContainer, int adsDesignTheme) {
        bannerContainer.removeAllViews();


        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

            bannerContainer.addView(new SdkAllAdsClass().NativeAdd(mContext, adsDesignTheme));

        } else {
            bannerContainer.addView(noAdsLayout(mContext));
        }

    }


    /**
     * Like the themed sdkNative, but the ad comes from ProductNativeAdsView.
     */
    public static void sdkProductNativeAds(Context mContext, ViewGroup bannerContainer) {
        bannerContainer.removeAllViews();


        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

            bannerContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(mContext));

        } else {
            bannerContainer.addView(noAdsLayout(mContext));
        }

    }


    public static View noAdsLayout(Context mContext) {


        // A null parent means the root's XML layout params are not resolved against a container
        // until the caller adds the view.
        SdkDefaultAdsContainerBinding sdkDefaultAdsContainerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.sdk_default_ads_container, null, false);
        return sdkDefaultAdsContainerBinding.getRoot();

    }

    public static View noBannerAdsLayout(Context mContext) {


        // Same as noAdsLayout, but uses the banner placeholder layout.
        SdkDefaultAdsContainer1Binding sdkDefaultAdsContainer1Binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.sdk_default_ads_container1, null, false);
        return sdkDefaultAdsContainer1Binding.getRoot();

    }


}

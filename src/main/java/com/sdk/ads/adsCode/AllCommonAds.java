/*
 * Fills a caller-supplied container with one ad by trying up to three stages in turn. Each public
 * entry point first swaps in a placeholder layout. Only when the stored ads switch reads "on" does
 * it ask the Google Mobile Ads SDK for a native ad, which it renders in a large or small template
 * card. If the native load fails or its unit ID is empty, an AdView banner is tried with the
 * rectangle unit ID. If that also fails or is empty, a private helper puts in a view from
 * SdkAllAdsClass. The NativeAd, NativeBanner and ProductNativeAd families differ in placeholder
 * layout, template card, banner size and final view, while the overloads within a family differ
 * mainly in the spinner view they hide.
 */
package com.sdk.ads.adsCode;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.sdk.ads.R;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBinding;
import com.sdk.ads.sdkData.AppPrefrence;

/**
 * Holds only static methods and no fields, so calls share no state beyond the preferences each one
 * reads. Every call builds its own loaders and views, and every stage clears the container before
 * adding its view, so whichever stage finishes last decides what the container shows.
 */
public class AllCommonAds {

    /**
     * Last stage of the NativeAd chain. It hides the spinner, clears the container and adds the
     * view that a fresh SdkAllAdsClass returns from NativeAdd. Clearing first matters because the
     * container may still hold the placeholder layout, and the new view would otherwise be added
     * beside it.
     */
    private static void sdkNative(Context activity, ViewGroup BannerContainer, ImageView spinImage) {
        spinImage.setVisibility(View.GONE);
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAdd(activity));
    }

    /**
     * Spinner-less form, used by the two NativeAd overloads that take no spinner view; otherwise
     * the same steps as the ImageView form.
     */
    private static void sdkNative(Context activity, ViewGroup BannerContainer) {
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAdd(activity));
    }

    /**
     * Same as the ImageView form, but it accepts any ViewGroup as the spinner, so a caller can
     * pass the layout that wraps its loading indicator; only that layout's visibility is changed.
     */
    private static void sdkNative(Context activity, ViewGroup BannerContainer, ViewGroup spinImage) {
        spinImage.setVisibility(View.GONE);
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAdd(activity));
    }


    /**
     * Last stage of the ProductNativeAd chain. It differs from sdkNative only in asking
     * SdkAllAdsClass for ProductNativeAdsView instead of NativeAdd.
     */
    private static void sdkProductNativeAds(Context activity, ViewGroup BannerContainer, ImageView spinImage) {
        spinImage.setVisibility(View.GONE);
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(activity));
    }

    /**
     * ViewGroup-spinner form of the product fallback, chosen by the ViewGroup ProductNativeAd
     * overload.
     */
    private static void sdkProductNativeAds(Context activity, ViewGroup BannerContainer, ViewGroup spinImage) {
        spinImage.setVisibility(View.GONE);
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(activity));
    }

    /**
     * Spinner-less product fallback, used by the two-argument ProductNativeAd.
     */
    private static void sdkProductNativeAds(Context activity, ViewGroup BannerContainer) {
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(activity));
    }

    /**
     * Last stage of the NativeBanner chain, which puts in the view from NativeAddBanner; the
     * spinner-hiding and clearing steps match the other helpers.
     */
    private static void sdkNativeBanner(Context activity, ViewGroup BannerContainer, ImageView spinImage) {
        spinImage.setVisibility(View.GONE);
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(activity));
    }

    /**
     * ViewGroup-spinner form, reached from the ViewGroup NativeBanner overload.
     */
    private static void sdkNativeBanner(Context activity, ViewGroup BannerContainer, ViewGroup spinImage) {
        spinImage.setVisibility(View.GONE);
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(activity));
    }

    /**
     * Spinner-less form, reached from the two-argument NativeBanner.
     */
    private static void sdkNativeBanner(Context activity, ViewGroup BannerContainer) {
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(activity));
    }


    /**
     * Loads a large native ad into BannerContainer, falling back first to a MEDIUM_RECTANGLE
     * AdView and then to sdkNative. It returns right after starting the first request, and every
     * later change to the container happens in SDK callbacks. Worked case: with the switch set to
     * "On", native ID "n" and rectangle ID "r", if the native load fails and the rectangle loads,
     * the container ends up holding the AdView. With the switch set to "off", nothing is requested
     * and only the placeholder remains.
     */
    public static void NativeAd(final Context context, final ViewGroup BannerContainer, final ImageView spinImage) {
        AppPrefrence prefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the placeholder comes back unattached and is added once by
        // hand below. BannerContainer is passed only so that the root's layout params are
        // generated for that container.
        SdkDefaultAdsContainerBinding adsContainerBinding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
        // Clears any earlier ad or placeholder so that the container holds exactly this
        // placeholder while loading.
        BannerContainer.removeAllViews();
        BannerContainer.addView(adsContainerBinding.getRoot());
        // The spinner is hidden before any request starts, so the placeholder layout, not the
        // spinner, is what shows during the load. The hides inside the callbacks keep it in that
        // state.
        spinImage.setVisibility(View.GONE);

        // equalsIgnoreCase makes "on", "ON" and "On" all count. Any other value skips every stage,
        // including the SdkAllAdsClass fallback, and leaves the placeholder in place.
        if (prefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            // An empty native unit ID skips the native request and goes straight to the rectangle
            // stage in the else branch.
            if (!new AppPrefrence(context).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {
                // The loader is tied to the native unit ID read here. The success listener and the
                // failure listener are both attached to the builder before build() creates the
                // loader.
                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A new template binding is inflated for each loaded ad, again unattached,
                        // so the root is added to the container exactly once.
                        AdsAmActivityNativeAdsTempBinding bindingNative = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        // Both cards start hidden so that only the one made visible below shows,
                        // whatever visibility the layout file gives them.
                        bindingNative.cardLargeTemplate.setVisibility(View.GONE);
                        bindingNative.cardSmallTemplate.setVisibility(View.GONE);
                        // Built with the default builder and no options, so this code applies no
                        // custom colours or fonts to the template.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        // Removes the placeholder, or a banner or fallback view already in place,
                        // before the template goes in.
                        BannerContainer.removeAllViews();
                        BannerContainer.addView(bindingNative.getRoot());
                        // Only the large card is shown in this family; NativeBanner shows the
                        // small card from the same layout instead.
                        bindingNative.cardLargeTemplate.setVisibility(View.VISIBLE);
                        spinImage.setVisibility(View.GONE);
                        bindingNative.myTemplateLarge.setStyles(styles);
                        // Hands the loaded ad to the large template view, which renders it inside
                        // the card that is now visible.
                        bindingNative.myTemplateLarge.setNativeAd(nativeAd);
                    }
                });
                // Only onAdFailedToLoad is overridden on the loader. A successful load is handled
                // by the forNativeAd listener above, not here.
                builder.withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The SDK's error message is logged under the AMNative tag before the next
                        // stage starts, so a failed native request leaves a trace even when the
                        // fallback succeeds.
                        Log.e("AMNative", "Error-" + loadAdError.getMessage());
                        /////Medium Rectangle
                        if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                            // The rectangle AdView is created only after the native failure, and
                            // only when the rectangle ID is non-empty. It is not added to the
                            // container until it has loaded, so the placeholder stays visible in
                            // the meantime.
                            final AdView adView_new = new AdView(context);
                            adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                            // MEDIUM_RECTANGLE is the standard 300 by 250 dp AdSize.
                            adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            // Of the listener methods overridden here, only onAdLoaded and
                            // onAdFailedToLoad do anything; the opened, clicked and closed
                            // callbacks are empty.
                            adView_new.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    // The swap happens only on a successful load. Clearing first
                                    // drops the placeholder so that the AdView becomes the
                                    // container's only child.
                                    spinImage.setVisibility(View.GONE);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(adView_new);
                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    // Logs the message and the numeric code under Medium_Rect,
                                    // then goes on to the last stage. A failure at every network
                                    // stage therefore still ends with the SdkAllAdsClass view.
                                    Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                    sdkNative(context, BannerContainer, spinImage);
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdClosed() {
                                }
                            });
                            // Starts the banner request with a default AdRequest. The listener is
                            // set before this call so that its callbacks are in place when the
                            // result arrives.
                            adView_new.loadAd(new AdRequest.Builder().build());
                        } else {
                            // The native load failed and no rectangle ID is set, so the
                            // SdkAllAdsClass view is used at once.
                            sdkNative(context, BannerContainer, spinImage);
                        }
                    }


                }).build().loadAd(new AdRequest.Builder().build());
            } else {
                // Native ID empty: the same rectangle stage as in the failure path above runs
                // right away, with the same MEDIUM_RECTANGLE size and the same sdkNative fallback.
                if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                    final AdView adView_new = new AdView(context);
                    adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                    adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView_new.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            spinImage.setVisibility(View.GONE);
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adView_new);
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                            sdkNative(context, BannerContainer, spinImage);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });
                    // No native request exists on this path, so this banner request is the first
                    // and only network call of the method.
                    adView_new.loadAd(new AdRequest.Builder().build());
                } else {
                    // Both IDs empty: no network request is made, and the SdkAllAdsClass view
                    // replaces the placeholder synchronously, before this method returns.
                    sdkNative(context, BannerContainer, spinImage);
                }
            }
        }
    }


    /**
     * Same flow as the ImageView overload. The spinner is typed as a ViewGroup so that a layout
     * wrapping the loading indicator can be hidden as a whole. Every fallback call here resolves
     * to the ViewGroup form of sdkNative, because Java picks the overload from the spinner's
     * declared type.
     */
    public static void NativeAd(final Context context, final ViewGroup BannerContainer, final ViewGroup spinImage) {
        AppPrefrence prefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        SdkDefaultAdsContainerBinding adsContainerBinding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adsContainerBinding.getRoot());
        // Hidden up front, as in the ImageView overload; the callbacks below hide it again after
        // each swap.
        spinImage.setVisibility(View.GONE);

        // Same case-insensitive "on" check. Any other value leaves the placeholder and the hidden
        // spinner as the final state.
        if (prefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            if (!new AppPrefrence(context).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {
                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        AdsAmActivityNativeAdsTempBinding bindingNative = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        bindingNative.cardLargeTemplate.setVisibility(View.GONE);
                        bindingNative.cardSmallTemplate.setVisibility(View.GONE);
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        // Replacing the whole container content also removes the placeholder that
                        // was added before the request.
                        BannerContainer.removeAllViews();
                        BannerContainer.addView(bindingNative.getRoot());
                        bindingNative.cardLargeTemplate.setVisibility(View.VISIBLE);
                        spinImage.setVisibility(View.GONE);
                        bindingNative.myTemplateLarge.setStyles(styles);
                        bindingNative.myTemplateLarge.setNativeAd(nativeAd);
                    }
                });
                builder.withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The same AMNative tag as the ImageView overload, so the two overloads'
                        // failures cannot be told apart in the log.
                        Log.e("AMNative", "Error-" + loadAdError.getMessage());
                        /////Medium Rectangle
                        if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                            final AdView adView_new = new AdView(context);
                            adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                            adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView_new.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    spinImage.setVisibility(View.GONE);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(adView_new);
                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                    // Resolves to the ViewGroup sdkNative overload, because
                                    // spinImage is declared as ViewGroup in this method.
                                    sdkNative(context, BannerContainer, spinImage);
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdClosed() {
                                }
                            });
                            adView_new.loadAd(new AdRequest.Builder().build());
                        } else {
                            sdkNative(context, BannerContainer, spinImage);
                        }
                    }


                }).build().loadAd(new AdRequest.Builder().build());
            } else {
                // Native ID empty: rectangle stage at once, with the same size and fallback as the
                // failure path.
                if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                    final AdView adView_new = new AdView(context);
                    adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                    adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView_new.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            spinImage.setVisibility(View.GONE);
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adView_new);
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                            sdkNative(context, BannerContainer, spinImage);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });
                    adView_new.loadAd(new AdRequest.Builder().build());
                } else {
                    // Neither ID is set, so the ViewGroup fallback runs synchronously.
                    sdkNative(context, BannerContainer, spinImage);
                }
            }
        }
    }

    /**
     * Same native, then rectangle, then SdkAllAdsClass chain, with no spinner to hide. Every
     * fallback after the native stage calls the two-argument sdkNative.
     */
    public static void NativeAd(final Context context, final ViewGroup BannerContainer, int spin) {
        AppPrefrence prefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        SdkDefaultAdsContainerBinding adsContainerBinding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
        BannerContainer.removeAllViews();
        // No spinner step follows, so the placeholder is the only loading indicator this overload
        // shows.
        BannerContainer.addView(adsContainerBinding.getRoot());

        if (prefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            // A non-empty native ID is handled here; an empty one is handed to the two-argument
            // overload in the else branch.
            if (!new AppPrefrence(context).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {
                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        AdsAmActivityNativeAdsTempBinding bindingNative = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        bindingNative.cardLargeTemplate.setVisibility(View.GONE);
                        bindingNative.cardSmallTemplate.setVisibility(View.GONE);
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        BannerContainer.removeAllViews();
                        BannerContainer.addView(bindingNative.getRoot());
                        // The large card is made visible only after the template root is in the
                        // container, as in the other NativeAd overloads.
                        bindingNative.cardLargeTemplate.setVisibility(View.VISIBLE);
                        bindingNative.myTemplateLarge.setStyles(styles);
                        bindingNative.myTemplateLarge.setNativeAd(nativeAd);
                    }
                });
                builder.withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("AMNative", "Error-" + loadAdError.getMessage());
                        /////Medium Rectangle
                        if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                            final AdView adView_new = new AdView(context);
                            adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                            adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView_new.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    // With no spinner, a loaded banner only has to replace the
                                    // placeholder.
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(adView_new);
                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                    // The spinner-less helper is used on every failure route in
                                    // this overload.
                                    sdkNative(context, BannerContainer);
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdClosed() {
                                }
                            });
                            adView_new.loadAd(new AdRequest.Builder().build());
                        } else {
                            sdkNative(context, BannerContainer);
                        }

                    }


                }).build().loadAd(new AdRequest.Builder().build());
            } else {
                // Native unit ID empty: the spinner-less overload goes on from the rectangle stage.
                NativeAd(context, BannerContainer);
            }
        }

    }

    /**
     * Spinner-less NativeAd, also reached from the int overload when the native ID is empty. In
     * that case it inflates the placeholder again and reads the switch and the native ID once more
     * before the rectangle stage runs.
     */
    public static void NativeAd(final Context context, final ViewGroup BannerContainer) {
        AppPrefrence prefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        SdkDefaultAdsContainerBinding adsContainerBinding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
        BannerContainer.removeAllViews();
        // Whatever the container held before is replaced by the placeholder here, including a
        // placeholder from a calling overload.
        BannerContainer.addView(adsContainerBinding.getRoot());

        if (prefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            // The native ID is read through a new AppPrefrence each time, as are the switch and
            // the rectangle ID in every overload.
            if (!new AppPrefrence(context).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {
                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        AdsAmActivityNativeAdsTempBinding bindingNative = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        bindingNative.cardLargeTemplate.setVisibility(View.GONE);
                        bindingNative.cardSmallTemplate.setVisibility(View.GONE);
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        BannerContainer.removeAllViews();
                        BannerContainer.addView(bindingNative.getRoot());
                        bindingNative.cardLargeTemplate.setVisibility(View.VISIBLE);
                        bindingNative.myTemplateLarge.setStyles(styles);
                        // The ad is bound only after the card is visible and the styles are set,
                        // matching the order used in the other overloads.
                        bindingNative.myTemplateLarge.setNativeAd(nativeAd);
                    }
                });
                builder.withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The native error is logged before the rectangle ID is checked, so it is
                        // recorded even when no rectangle stage follows.
                        Log.e("AMNative", "Error-" + loadAdError.getMessage());
                        /////Medium Rectangle
                        if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                            final AdView adView_new = new AdView(context);
                            adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                            adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView_new.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(adView_new);
                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                    sdkNative(context, BannerContainer);
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdClosed() {
                                }
                            });
                            // Banner request for the failure path. The native loader has already
                            // reported its failure, so only this request is outstanding.
                            adView_new.loadAd(new AdRequest.Builder().build());
                        } else {
                            sdkNative(context, BannerContainer);
                        }
                    }


                }).build().loadAd(new AdRequest.Builder().build());
            } else {
                // Rectangle stage run directly when no native ID is set; on failure, the
                // two-argument sdkNative fills the container.
                if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                    final AdView adView_new = new AdView(context);
                    adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                    adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView_new.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // A loaded banner replaces the placeholder; no spinner exists to hide.
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adView_new);
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                            sdkNative(context, BannerContainer);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });
                    adView_new.loadAd(new AdRequest.Builder().build());
                } else {
                    // No IDs configured: the SdkAllAdsClass view goes in before this method
                    // returns.
                    sdkNative(context, BannerContainer);
                }
            }
        }

    }


    /**
     * Small-template variant. It loads a native ad from the native banner unit ID, shows it in the
     * small card, falls back to the rectangle unit ID at LARGE_BANNER size and finally to
     * sdkNativeBanner. It uses the sdk_default_ads_container1 placeholder, not the one used by the
     * other two families.
     */
    public static void NativeBanner(final Context context, final ViewGroup BannerContainer, final ImageView spinImage) {
        AppPrefrence prefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A second placeholder layout with its own generated binding class; it is inflated
        // unattached and added once below, as in the other families.
        SdkDefaultAdsContainer1Binding adsContainerBinding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container1, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adsContainerBinding.getRoot());
        spinImage.setVisibility(View.GONE);
        // Only exceptions thrown while reading preferences and building or starting the requests
        // reach this catch. The listener bodies run later, when the SDK reports a result, outside
        // this try.
        try {
            if (prefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                // Reads the native banner ID, a different preference from the one NativeAd and
                // ProductNativeAd use; an empty value skips to the banner stage.
                if (!new AppPrefrence(context).getAM_NATIVE_BANNER_HOME().equalsIgnoreCase("")) {
                    AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BANNER_HOME());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            AdsAmActivityNativeAdsTempBinding bindingNative = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            bindingNative.cardLargeTemplate.setVisibility(View.GONE);
                            bindingNative.cardSmallTemplate.setVisibility(View.GONE);
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            // Clearing before adding keeps the template root as the only child,
                            // replacing the second placeholder layout.
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(bindingNative.getRoot());
                            spinImage.setVisibility(View.GONE);
                            // The small card is made visible instead of the large one, and the ad
                            // goes to myTemplateSmall while the large card stays hidden.
                            bindingNative.cardSmallTemplate.setVisibility(View.VISIBLE);
                            bindingNative.myTemplateSmall.setStyles(styles);
                            bindingNative.myTemplateSmall.setNativeAd(nativeAd);
                        }
                    });
                    builder.withAdListener(new AdListener() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Logged under AMNativeBanner, so failures here can be told apart from
                            // the AMNative entries of the other families.
                            Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                            // The banner stage reuses the rectangle unit ID that NativeAd uses;
                            // only the requested size differs.
                            if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                                final AdView adView_new = new AdView(context);
                                adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                                // LARGE_BANNER is the standard 320 by 100 dp size, shorter than
                                // the MEDIUM_RECTANGLE requested in the other two families.
                                adView_new.setAdSize(AdSize.LARGE_BANNER);
                                adView_new.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        spinImage.setVisibility(View.GONE);
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adView_new);
                                    }

                                    @Override
                                    public void onAdOpened() {
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adError) {
                                        // Logged under the Medium_Rect tag, the same tag the other
                                        // families use for this stage, so one filter covers every
                                        // banner failure.
                                        Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                        sdkNativeBanner(context, BannerContainer, spinImage);
                                    }

                                    @Override
                                    public void onAdClicked() {
                                    }

                                    @Override
                                    public void onAdClosed() {
                                    }
                                });
                                adView_new.loadAd(new AdRequest.Builder().build());
                            } else {
                                // The native banner load failed and no rectangle ID is set, so the
                                // SdkAllAdsClass banner view goes in at once.
                                sdkNativeBanner(context, BannerContainer, spinImage);

                            }
                        }


                    }).build().loadAd(new AdRequest.Builder().build());
                } else {

                    // Native banner ID empty: the banner stage starts right away, with the same
                    // LARGE_BANNER size and the same fallback.
                    if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                        final AdView adView_new = new AdView(context);
                        adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                        adView_new.setAdSize(AdSize.LARGE_BANNER);
                        adView_new.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                spinImage.setVisibility(View.GONE);
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adView_new);
                            }

                            @Override
                            public void onAdOpened() {
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                sdkNativeBanner(context, BannerContainer, spinImage);
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClosed() {
                            }
                        });
                        adView_new.loadAd(new AdRequest.Builder().build());
                    } else {
                        // Both IDs empty: sdkNativeBanner runs synchronously inside the try, so an
                        // exception it throws is caught and printed below.
                        sdkNativeBanner(context, BannerContainer, spinImage);

                    }
                }
            }
        } catch (Exception e) {
            // The exception is printed and not rethrown. The container keeps whatever was added
            // before the throw, such as the placeholder.
            e.printStackTrace();

        }

    }


    /**
     * ViewGroup-spinner form of NativeBanner, with the same steps and the same try/catch; its
     * fallbacks resolve to the ViewGroup sdkNativeBanner.
     */
    public static void NativeBanner(final Context context, final ViewGroup BannerContainer, final ViewGroup spinImage) {
        AppPrefrence prefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        SdkDefaultAdsContainer1Binding adsContainerBinding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container1, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adsContainerBinding.getRoot());
        spinImage.setVisibility(View.GONE);
        try {
            if (prefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                // Same native banner preference as the ImageView overload; an empty value leads
                // straight to the LARGE_BANNER stage.
                if (!new AppPrefrence(context).getAM_NATIVE_BANNER_HOME().equalsIgnoreCase("")) {
                    AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BANNER_HOME());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            AdsAmActivityNativeAdsTempBinding bindingNative = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            bindingNative.cardLargeTemplate.setVisibility(View.GONE);
                            bindingNative.cardSmallTemplate.setVisibility(View.GONE);
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(bindingNative.getRoot());
                            // The ViewGroup spinner is hidden again after the template goes in,
                            // keeping it gone once the ad shows.
                            spinImage.setVisibility(View.GONE);
                            bindingNative.cardSmallTemplate.setVisibility(View.VISIBLE);
                            bindingNative.myTemplateSmall.setStyles(styles);
                            bindingNative.myTemplateSmall.setNativeAd(nativeAd);
                        }
                    });
                    builder.withAdListener(new AdListener() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                            if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                                final AdView adView_new = new AdView(context);
                                adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                                adView_new.setAdSize(AdSize.LARGE_BANNER);
                                adView_new.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        spinImage.setVisibility(View.GONE);
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adView_new);
                                    }

                                    @Override
                                    public void onAdOpened() {
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adError) {
                                        Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                        // Banner failure leads to the ViewGroup sdkNativeBanner,
                                        // which hides the spinner group and adds the
                                        // SdkAllAdsClass banner view.
                                        sdkNativeBanner(context, BannerContainer, spinImage);
                                    }

                                    @Override
                                    public void onAdClicked() {
                                    }

                                    @Override
                                    public void onAdClosed() {
                                    }
                                });
                                adView_new.loadAd(new AdRequest.Builder().build());
                            } else {
                                sdkNativeBanner(context, BannerContainer, spinImage);

                            }
                        }


                    }).build().loadAd(new AdRequest.Builder().build());
                } else {

                    // Native banner ID empty: the rectangle ID at LARGE_BANNER size is tried
                    // first, before the SdkAllAdsClass view.
                    if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                        final AdView adView_new = new AdView(context);
                        adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                        adView_new.setAdSize(AdSize.LARGE_BANNER);
                        adView_new.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                spinImage.setVisibility(View.GONE);
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adView_new);
                            }

                            @Override
                            public void onAdOpened() {
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                sdkNativeBanner(context, BannerContainer, spinImage);
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClosed() {
                            }
                        });
                        adView_new.loadAd(new AdRequest.Builder().build());
                    } else {
                        // No IDs set: the fallback runs synchronously inside the try block.
                        sdkNativeBanner(context, BannerContainer, spinImage);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Spinner-less NativeBanner. Its stage order, sizes and unit IDs match the other two
     * overloads.
     */
    public static void NativeBanner(final Context context, final ViewGroup BannerContainer) {
        AppPrefrence prefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        SdkDefaultAdsContainer1Binding adsContainerBinding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container1, BannerContainer, false);
        BannerContainer.removeAllViews();
        BannerContainer.addView(adsContainerBinding.getRoot());
        // Same catch coverage as the ImageView overload: only the synchronous setup is covered.
        try {
            if (prefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (!new AppPrefrence(context).getAM_NATIVE_BANNER_HOME().equalsIgnoreCase("")) {
                    AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BANNER_HOME());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            AdsAmActivityNativeAdsTempBinding bindingNative = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            bindingNative.cardLargeTemplate.setVisibility(View.GONE);
                            bindingNative.cardSmallTemplate.setVisibility(View.GONE);
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(bindingNative.getRoot());
                            // Small card, as in the other NativeBanner overloads, but with no
                            // spinner step before it.
                            bindingNative.cardSmallTemplate.setVisibility(View.VISIBLE);
                            bindingNative.myTemplateSmall.setStyles(styles);
                            bindingNative.myTemplateSmall.setNativeAd(nativeAd);
                        }
                    });
                    builder.withAdListener(new AdListener() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                            if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                                final AdView adView_new = new AdView(context);
                                adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                                adView_new.setAdSize(AdSize.LARGE_BANNER);
                                adView_new.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adView_new);
                                    }

                                    @Override
                                    public void onAdOpened() {
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adError) {
                                        Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                        // The two-argument helper is used on every failure route
                                        // here.
                                        sdkNativeBanner(context, BannerContainer);
                                    }

                                    @Override
                                    public void onAdClicked() {
                                    }

                                    @Override
                                    public void onAdClosed() {
                                    }
                                });
                                adView_new.loadAd(new AdRequest.Builder().build());
                            } else {
                                sdkNativeBanner(context, BannerContainer);

                            }
                        }


                    }).build().loadAd(new AdRequest.Builder().build());
                } else {

                    // Banner stage run directly when the native banner ID is empty.
                    if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                        final AdView adView_new = new AdView(context);
                        adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                        adView_new.setAdSize(AdSize.LARGE_BANNER);
                        adView_new.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(adView_new);
                            }

                            @Override
                            public void onAdOpened() {
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                sdkNativeBanner(context, BannerContainer);
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClosed() {
                            }
                        });
                        adView_new.loadAd(new AdRequest.Builder().build());
                    } else {
                        // Both IDs empty: the SdkAllAdsClass banner view goes in at once.
                        sdkNativeBanner(context, BannerContainer);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Same chain and unit IDs as NativeAd, with the large template and the MEDIUM_RECTANGLE
     * banner. Only the last stage differs: it calls sdkProductNativeAds, so the SdkAllAdsClass
     * product view fills the container. Unlike NativeBanner, there is no try/catch, so a setup
     * exception propagates to the caller.
     */
    public static void ProductNativeAd(final Context context, final ViewGroup mainAdContainer, ImageView spinImage) {
        AppPrefrence prefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The placeholder is inflated against mainAdContainer, this family's name for the target
        // container.
        SdkDefaultAdsContainerBinding adsContainerBinding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, mainAdContainer, false);
        mainAdContainer.removeAllViews();
        mainAdContainer.addView(adsContainerBinding.getRoot());
        spinImage.setVisibility(View.GONE);
        if (prefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            // Reads the same AM_NATIVE_BIG_HOME preference as NativeAd, so both families draw from
            // one native unit ID.
            if (!new AppPrefrence(context).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {
                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        AdsAmActivityNativeAdsTempBinding bindingNative = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, mainAdContainer, false);
                        bindingNative.cardLargeTemplate.setVisibility(View.GONE);
                        bindingNative.cardSmallTemplate.setVisibility(View.GONE);
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        mainAdContainer.removeAllViews();
                        mainAdContainer.addView(bindingNative.getRoot());
                        // Large card, as in NativeAd; the small card stays hidden.
                        bindingNative.cardLargeTemplate.setVisibility(View.VISIBLE);
                        spinImage.setVisibility(View.GONE);
                        bindingNative.myTemplateLarge.setStyles(styles);
                        bindingNative.myTemplateLarge.setNativeAd(nativeAd);
                    }
                });
                builder.withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Shares the AMNative tag with NativeAd, so log lines from the two
                        // families look alike.
                        Log.e("AMNative", "Error-" + loadAdError.getMessage());
                        /////Medium Rectangle
                        if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                            final AdView adView_new = new AdView(context);
                            adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                            // Same MEDIUM_RECTANGLE size and rectangle unit ID as NativeAd.
                            adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView_new.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    spinImage.setVisibility(View.GONE);
                                    mainAdContainer.removeAllViews();
                                    mainAdContainer.addView(adView_new);
                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                    // A rectangle failure leads to the product view instead of the
                                    // view from NativeAdd.
                                    sdkProductNativeAds(context, mainAdContainer, spinImage);

                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdClosed() {
                                }
                            });
                            adView_new.loadAd(new AdRequest.Builder().build());
                        } else {
                            // Native failed and no rectangle ID is set, so the product view goes
                            // in at once.
                            sdkProductNativeAds(context, mainAdContainer, spinImage);

                        }
                    }


                }).build().loadAd(new AdRequest.Builder().build());
            } else {

                // Native ID empty: the rectangle stage starts immediately.
                if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                    final AdView adView_new = new AdView(context);
                    adView_new.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                    adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView_new.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            spinImage.setVisibility(View.GONE);
                            mainAdContainer.removeAllViews();
                            mainAdContainer.addView(adView_new);
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                            sdkProductNativeAds(context, mainAdContainer, spinImage);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });
                    adView_new.loadAd(new AdRequest.Builder().build());
                } else {
                    // No native or rectangle ID: the product view goes in synchronously, replacing
                    // the placeholder before the method returns.
                    sdkProductNativeAds(context, mainAdContainer, spinImage);

                }
            }
        }

    }

    /**
     * ViewGroup-spinner ProductNativeAd. The context parameter is named activity, but any Context
     * is accepted and passed to AdLoader, AdView and the preferences alike.
     */
    public static void ProductNativeAd(final Context activity, final ViewGroup mainAdContainer, ViewGroup spinImage) {
        AppPrefrence prefrence = new AppPrefrence(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        SdkDefaultAdsContainerBinding adsContainerBinding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, mainAdContainer, false);
        mainAdContainer.removeAllViews();
        mainAdContainer.addView(adsContainerBinding.getRoot());
        spinImage.setVisibility(View.GONE);
        if (prefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            // Same native unit ID check as the ImageView overload; an empty value skips to the
            // rectangle stage.
            if (!new AppPrefrence(activity).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {
                AdLoader.Builder builder = new AdLoader.Builder(activity, new AppPrefrence(activity).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        AdsAmActivityNativeAdsTempBinding bindingNative = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, mainAdContainer, false);
                        bindingNative.cardLargeTemplate.setVisibility(View.GONE);
                        bindingNative.cardSmallTemplate.setVisibility(View.GONE);
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        mainAdContainer.removeAllViews();
                        mainAdContainer.addView(bindingNative.getRoot());
                        // The large card is shown after the template root is in the container,
                        // followed by the spinner hide.
                        bindingNative.cardLargeTemplate.setVisibility(View.VISIBLE);
                        spinImage.setVisibility(View.GONE);
                        bindingNative.myTemplateLarge.setStyles(styles);
                        bindingNative.myTemplateLarge.setNativeAd(nativeAd);
                    }
                });
                builder.withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("AMNative", "Error-" + loadAdError.getMessage());
                        /////Medium Rectangle
                        if (!new AppPrefrence(activity).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                            final AdView adView_new = new AdView(activity);
                            adView_new.setAdUnitId(new AppPrefrence(activity).getAM_RECT_BIG_HOME());
                            adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView_new.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    spinImage.setVisibility(View.GONE);
                                    mainAdContainer.removeAllViews();
                                    mainAdContainer.addView(adView_new);
                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                    // Resolves to the ViewGroup sdkProductNativeAds, because
                                    // spinImage is declared as ViewGroup here.
                                    sdkProductNativeAds(activity, mainAdContainer, spinImage);

                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdClosed() {
                                }
                            });
                            adView_new.loadAd(new AdRequest.Builder().build());
                        } else {
                            sdkProductNativeAds(activity, mainAdContainer, spinImage);

                        }
                    }


                }).build().loadAd(new AdRequest.Builder().build());
            } else {

                // Native ID empty: rectangle stage at once, falling back to the ViewGroup product
                // helper.
                if (!new AppPrefrence(activity).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                    final AdView adView_new = new AdView(activity);
                    adView_new.setAdUnitId(new AppPrefrence(activity).getAM_RECT_BIG_HOME());
                    adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView_new.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            spinImage.setVisibility(View.GONE);
                            mainAdContainer.removeAllViews();
                            mainAdContainer.addView(adView_new);
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                            sdkProductNativeAds(activity, mainAdContainer, spinImage);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });
                    adView_new.loadAd(new AdRequest.Builder().build());
                } else {
                    // Both IDs empty: the product view replaces the placeholder synchronously.
                    sdkProductNativeAds(activity, mainAdContainer, spinImage);

                }
            }
        }

    }

    /**
     * Spinner-less ProductNativeAd; every fallback calls the two-argument sdkProductNativeAds.
     */
    public static void ProductNativeAd(final Context activity, final ViewGroup mainAdContainer) {
        AppPrefrence prefrence = new AppPrefrence(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        SdkDefaultAdsContainerBinding adsContainerBinding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, mainAdContainer, false);
        mainAdContainer.removeAllViews();
        mainAdContainer.addView(adsContainerBinding.getRoot());
        if (prefrence.getAds_On_Off().equalsIgnoreCase("on")) {
            // A non-empty native ID starts the native request; an empty one goes to the rectangle
            // stage below.
            if (!new AppPrefrence(activity).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {
                AdLoader.Builder builder = new AdLoader.Builder(activity, new AppPrefrence(activity).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        AdsAmActivityNativeAdsTempBinding bindingNative = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, mainAdContainer, false);
                        bindingNative.cardLargeTemplate.setVisibility(View.GONE);
                        bindingNative.cardSmallTemplate.setVisibility(View.GONE);
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        mainAdContainer.removeAllViews();
                        mainAdContainer.addView(bindingNative.getRoot());
                        // Large card made visible with no spinner step, as in the spinner-less
                        // NativeAd.
                        bindingNative.cardLargeTemplate.setVisibility(View.VISIBLE);
                        bindingNative.myTemplateLarge.setStyles(styles);
                        bindingNative.myTemplateLarge.setNativeAd(nativeAd);
                    }
                });
                builder.withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("AMNative", "Error-" + loadAdError.getMessage());
                        /////Medium Rectangle
                        if (!new AppPrefrence(activity).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                            final AdView adView_new = new AdView(activity);
                            adView_new.setAdUnitId(new AppPrefrence(activity).getAM_RECT_BIG_HOME());
                            adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView_new.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    // A loaded banner replaces the placeholder directly.
                                    mainAdContainer.removeAllViews();
                                    mainAdContainer.addView(adView_new);
                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                                    // A rectangle failure leads to the spinner-less product view.
                                    sdkProductNativeAds(activity, mainAdContainer);

                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdClosed() {
                                }
                            });
                            adView_new.loadAd(new AdRequest.Builder().build());
                        } else {
                            sdkProductNativeAds(activity, mainAdContainer);

                        }
                    }


                }).build().loadAd(new AdRequest.Builder().build());
            } else {

                // Rectangle stage run directly when no native ID is set.
                if (!new AppPrefrence(activity).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {
                    final AdView adView_new = new AdView(activity);
                    adView_new.setAdUnitId(new AppPrefrence(activity).getAM_RECT_BIG_HOME());
                    adView_new.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView_new.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            mainAdContainer.removeAllViews();
                            mainAdContainer.addView(adView_new);
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.e("Medium_Rect", adError.getMessage() + "-" + adError.getCode());
                            // Banner failure here ends with the spinner-less product view.
                            sdkProductNativeAds(activity, mainAdContainer);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });
                    adView_new.loadAd(new AdRequest.Builder().build());
                } else {
                    // No IDs configured: the product view is added before this method returns.
                    sdkProductNativeAds(activity, mainAdContainer);

                }
            }
        }

    }


}

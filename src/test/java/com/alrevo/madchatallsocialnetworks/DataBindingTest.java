/*
 * Checks that generated binding classes from both the app and the ad library inflate their layouts
 * and expose each view under its id. It also checks that binding an inflated view fails when the
 * view's layout tag belongs to another layout or is missing. The layout tag is what ties a root
 * view to its binding class.
 */
package com.alrevo.madchatallsocialnetworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alrevo.madchatallsocialnetworks.databinding.DigRdBinding;
import com.alrevo.madchatallsocialnetworks.databinding.ExitActivityBinding;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataBindingUtil inflates and binds the app's and the ad library's layouts by their tags. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void bindingsOfBothPackagesFindTheirViews() {
        // DataBindingUtil.inflate returns the generated binding for the layout, and each field
        // must be the view with the matching id.
        DigRdBinding dig = DataBindingUtil.inflate(inflater, R.layout.dig_rd, null, false);
        assertEquals(R.id.down, dig.down.getId());
        assertEquals(R.id.imageView, dig.imageView.getId());

        ExitActivityBinding exit = ExitActivityBinding.inflate(inflater);
        assertEquals(R.id.adsContainer, exit.adsContainer.getId());
        assertEquals(R.id.bannerLayout, exit.bannerLayout.getId());
        assertEquals(R.id.home, exit.home.getId());
        assertEquals(R.id.ll_top, exit.llTop.getId());
        assertEquals(R.id.recycler_view, exit.recyclerView.getId());
        assertEquals(R.id.txt_no_internet, exit.txtNoInternet.getId());
        // nativeAdd is the parent of adsContainer. Only the root view carries the binding as its
        // tag; the inner view's tag stays null.
        assertSame(exit.adsContainer.getParent(), exit.nativeAdd);
        assertNull(exit.nativeAdd.getTag());
        assertSame(exit, exit.getRoot().getTag());

        AdsAmActivityNativeAdsTempBinding template = DataBindingUtil.inflate(inflater,
                com.sdk.ads.R.layout.ads_am_activity_native_ads_temp, null, false);
        // Each native ad template sits inside its own card view.
        assertSame(template.cardLargeTemplate, template.myTemplateLarge.getParent());
        assertSame(template.cardSmallTemplate, template.myTemplateSmall.getParent());
        SdkDefaultAdsContainerBinding placeholder = DataBindingUtil.inflate(inflater,
                com.sdk.ads.R.layout.sdk_default_ads_container, null, false);
        assertEquals("ads placeholder", placeholder.getRoot().getContentDescription());
        SdkDefaultAdsContainer1Binding banner = DataBindingUtil.inflate(inflater,
                com.sdk.ads.R.layout.sdk_default_ads_container1, null, false);
        assertEquals("banner ads placeholder", banner.getRoot().getContentDescription());

        // item_rel is not a data-binding layout, so DataBindingUtil gives null instead of a
        // binding.
        assertNull("a layout without binding", DataBindingUtil.inflate(inflater, R.layout.item_rel, null, false));
    }

    @Test
    public void aWrongOrMissingTagThrows() {
        // Inflated without DataBindingUtil, so the view keeps the layout tag that bind() checks.
        View dig = inflater.inflate(R.layout.dig_rd, null, false);
        // A tag naming another layout makes bind() throw IllegalArgumentException, while a missing
        // tag throws a RuntimeException.
        dig.setTag("layout/exit_activity_0");
        assertThrows(IllegalArgumentException.class, () -> DigRdBinding.bind(dig));
        dig.setTag(null);
        assertThrows(RuntimeException.class, () -> DigRdBinding.bind(dig));

        View placeholder = inflater.inflate(com.sdk.ads.R.layout.sdk_default_ads_container, null, false);
        placeholder.setTag("layout/dig_rd_0");
        // The library's generated binding runs the same tag check as the app's.
        assertThrows(IllegalArgumentException.class, () -> SdkDefaultAdsContainerBinding.bind(placeholder));
    }
}

/*
 * Home screen that sends the user into either text mode and offers rating, app sharing and the
 * publisher's other apps. onCreate first runs the launch-count rating check, then initializes the
 * ad SDK before creating the banner and the entry interstitial. Both mode buttons start
 * FancyTextMainActivity with a FancyStyle flag, then show the entry interstitial if it has
 * finished loading.
 */
package com.alvatra.fancytext;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MenuActivity extends Activity {
    private InterstitialAd entryInterstitialAd;
    private AdView bannerAd;

    /**
     * Loaded once in onCreate. Its callbacks only log, so nothing happens on dismissal.
     */
    private void loadEntryInterstitialAd() {
        entryInterstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_entry));

        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("FANCY_TEXT", "onError: Error Message : " + adError.getErrorMessage());
                Log.d("FANCY_TEXT", "onError: Error Code : " + adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FANCY_TEXT", "onAdLoaded: Interstitial Ad Loaded.....");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        };
        entryInterstitialAd.setAdListener(listener);
        entryInterstitialAd.loadAd();
        Log.d("FANCY_TEXT", "loadInterstitial: ");
    }

    /**
     * Does nothing if the ad has not loaded or failed to load, so the chosen screen opens without
     * an ad.
     */
    private void showInterstitial() {
        Log.d("FANCY_TEXT", "showInterstitial: ");
        if(entryInterstitialAd != null && entryInterstitialAd.isAdLoaded())
            // Show the ad
            entryInterstitialAd.show();
    }

    /**
     * Same banner setup as the text screen, but with the home placement id from resources.
     */
    private void loadBannerAd() {
        Log.d("FANCY_TEXT", "loadBanner: ");
        LinearLayout adContainer = findViewById(R.id.ad_container);
        bannerAd = new AdView(this, getString(R.string.facebook_banner_home), AdSize.BANNER_HEIGHT_50);
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("FANCY_TEXT", "onError: Banner loading error   " +
                        adError.getErrorMessage() + "    with code : " + adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("FANCY_TEXT", "onAdLoaded: Banner Ad Loaded...");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(listener);
        bannerAd.loadAd();
    }

    /**
     * Opens a store search for the publisher. When no app handles market links, the same search
     * opens as a web page. The View argument is not read.
     */
    public void moreApps(View v) {
        Uri uri = Uri.parse("market://search?q=pub:Sample+Studio");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            // No store app: open the store's web page instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:Sample+Studio")));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // Runs before ad setup. With finishOnDismiss false, no outcome of the check closes the
        // menu.
        AppRater.maybeShowRater(this);
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        loadBannerAd();
        loadEntryInterstitialAd();
    }

    /**
     * false selects decorated templates. The interstitial is requested only after startActivity.
     */
    public void onDecorativeText(View v) {
        Intent intent = new Intent(this, FancyTextMainActivity.class);
        intent.putExtra("FancyStyle", false);
        startActivity(intent);
        showInterstitial();
    }

    @Override
    protected void onDestroy() {
        if(bannerAd != null)
            bannerAd.destroy();
        if(entryInterstitialAd != null)
            entryInterstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * true selects letter substitution over 28 buttons.
     */
    public void onFancyText(View v) {
        Intent intent = new Intent(this, FancyTextMainActivity.class);
        intent.putExtra("FancyStyle", true);
        startActivity(intent);
        showInterstitial();
    }

    /**
     * Goes straight to the store page, with no launch counting and no flag written.
     */
    public void rateApp(View v) {
        AppRater.openPlayStore(this);
    }

    /**
     * Sends a plain-text link built from the runtime class's package name. Unlike the share
     * dialog, it is not wrapped in a chooser.
     */
    public void shareApp(View v) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Download Fancy Text App For Free : https://play.google.com/store/apps/details?id="
                + getClass().getPackage().getName());
        intent.setType("text/plain");
        startActivity(intent);
    }
}

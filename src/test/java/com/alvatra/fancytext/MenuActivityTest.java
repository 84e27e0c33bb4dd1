/*
 * Tests the launcher menu: its ad banner and interstitial, the intents its buttons start, and the
 * rating prompt across repeated launches. Two helpers serve the other tests as well: launch()
 * resolves and starts the launcher activity, and withoutStoreApp() lets only the given web links
 * start. Robolectric gives each test a fresh application, so saved launch counts start from zero
 * in every test.
 */
package com.alvatra.fancytext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /** Launches the activity that the manifest names as launcher, as the home screen would. */
    static MenuActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolving through the package manager checks the manifest's launcher entry, not just
        // that MenuActivity can be built.
        ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
        assertEquals(MenuActivity.class.getName(), info.activityInfo.name);
        // Each call builds a new activity, which counts as one more launch in the saved count.
        return Robolectric.buildActivity(MenuActivity.class, main).setup().get();
    }

    /** Leaves the device with no store app: only a browser opens the given web links. */
    static void withoutStoreApp(String... webLinks) {
        Context context = RuntimeEnvironment.getApplication();
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so market: links fail and only the web links registered below
        // can start; the setting holds for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (String link : webLinks) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "browser.Main";
            // Each link resolves to a made-up browser activity, matched by the view action and the
            // exact link.
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(link)), browser);
        }
    }

    /**
     * Takes the oldest started intent not yet read, so each click must be read back before the
     * next one.
     */
    private static Intent click(MenuActivity menu, int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void startShowsMenuWithAdsAndOpensBothModes() {
        MenuActivity menu = launch();
        LinearLayout ads = menu.findViewById(R.id.ad_container);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
        // The interstitial's load reports through this log tag, so the load must already have
        // happened by the end of setup.
        assertTrue(ShadowLog.getLogsForTag("FANCY_TEXT").stream()
                .anyMatch(log -> log.msg.startsWith("onAdLoaded: Interstitial")));

        Intent fancy = click(menu, R.id.btnFancyText);
        assertEquals(FancyTextMainActivity.class.getName(), fancy.getComponent().getClassName());
        // The defaults are the opposite of the expected values, so a missing extra fails both
        // asserts.
        assertTrue(fancy.getBooleanExtra("FancyStyle", false));

        Intent decorative = click(menu, R.id.btnDecorativeText);
        assertEquals(FancyTextMainActivity.class.getName(), decorative.getComponent().getClassName());
        assertFalse(decorative.getBooleanExtra("FancyStyle", true));
    }

    @Test
    public void menuLinksOpenStoreAndShare() {
        MenuActivity menu = launch();
        Intent more = click(menu, R.id.btnMoreApps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // No activity checks are on yet, so the market: link is started as is.
        assertEquals("market://search?q=pub:Sample+Studio", more.getDataString());

        Intent rate = click(menu, R.id.btnRateApp);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.alvatra.fancytext", rate.getDataString());

        Intent share = click(menu, R.id.btnShareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.alvatra.fancytext"));

        // From here the market: links cannot start, and both buttons must fall back to the
        // matching web links.
        withoutStoreApp("https://play.google.com/store/search?q=pub:Sample+Studio",
                "https://play.google.com/store/apps/details?id=com.alvatra.fancytext");
        assertEquals("https://play.google.com/store/search?q=pub:Sample+Studio",
                click(menu, R.id.btnMoreApps).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.alvatra.fancytext",
                click(menu, R.id.btnRateApp).getDataString());
    }

    @Test
    public void ratingPromptFromSecondLaunchUntilRated() {
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        Context context = RuntimeEnvironment.getApplication();
        // The first launch only records a count of 1 in the apprater1 preferences and shows no
        // prompt.
        assertEquals(1, context.getSharedPreferences("apprater1", 0).getLong("launch_count", 0));

        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate Fancy Text", ((TextView) dialog.findViewById(R.id.rateTitle)).getText().toString());
        // Not Now only closes the dialog; the next launch prompts again.
        dialog.findViewById(R.id.btnNotNow).performClick();
        assertFalse(dialog.isShowing());

        MenuActivity menu = launch();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnRate).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Activity checks are off in this test, so Rate starts the market: link directly.
        assertEquals("market://details?id=com.alvatra.fancytext", store.getDataString());

        // Clears the recorded dialog so the null check shows that this launch, after rating,
        // opened none.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }
}

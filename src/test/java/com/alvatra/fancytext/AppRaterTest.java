/*
 * Runs AppRater.checkLaunchCount with finish-on-dismiss set, on new activities sharing one
 * application and its saved launch count: the first call finishes the host with no dialog, the
 * second shows the prompt and finishes after Rate, and a call after rating finishes at once.
 */
package com.alvatra.fancytext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void finishOnDismissClosesHostOnEveryPath() {
        Activity first = host();
        AppRater.checkLaunchCount(first, true);
        assertTrue(first.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        Activity second = host();
        AppRater.checkLaunchCount(second, true);
        assertFalse(second.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no store app, Rate must fall back to the web store link, which the assert below
        // checks.
        MenuActivityTest.withoutStoreApp("https://play.google.com/store/apps/details?id=com.alvatra.fancytext");
        dialog.findViewById(R.id.btnRate).performClick();
        // Runs work the click posted to the main looper, such as finishing the host, before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isFinishing());
        assertEquals("https://play.google.com/store/apps/details?id=com.alvatra.fancytext",
                shadowOf(second).getNextStartedActivity().getDataString());

        // Clears the dialog recorded above; without this getLatestDialog would still return it and
        // the null check could not pass.
        ShadowDialog.reset();
        Activity optedOut = host();
        AppRater.checkLaunchCount(optedOut, true);
        assertTrue(optedOut.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}

/*
 * Exercises the styles screen in both modes, reached from the menu. Fancy mode maps typed letters
 * through the alphabets, and decorative mode wraps the text in the asset templates. Tapping an
 * output opens a dialog that copies, shares or sends to the com.whatsapp package. The input field
 * is style1, and the outputs are style2 to style39, addressed by a 1-based index.
 */
package com.alvatra.fancytext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FancyTextMainActivityTest {

    /** Opens the styles screen from the menu's button, as a user does. */
    private static FancyTextMainActivity open(int menuButton) {
        // Going through the menu's click means the mode extra comes from the menu, not from an
        // intent built here.
        MenuActivity menu = MenuActivityTest.launch();
        menu.findViewById(menuButton).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(FancyTextMainActivity.class, intent).setup().get();
    }

    private static void type(FancyTextMainActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.style1)).setText(text);
    }

    /**
     * Index i names the view style(i+1), because style1 is the input field; for example i = 1
     * looks up style2.
     */
    private static Button style(FancyTextMainActivity screen, int i) {
        return screen.findViewById(screen.getResources()
                .getIdentifier("style" + (i + 1), "id", screen.getPackageName()));
    }

    @Test
    public void fancyModeRendersEachAlphabet() {
        FancyTextMainActivity screen = open(R.id.btnFancyText);
        type(screen, "Ab1");
        for (int i = 1; i <= 28; i++) {
            String[] alphabet = StyleAlphabet.alphabets[i - 1];
            // Upper-case input uses the lower-case slot and digits pass through: Ab1 becomes
            // alphabet[0] + alphabet[1] + 1, for each of the 28 alphabets.
            assertEquals(alphabet[0] + alphabet[1] + "1", style(screen, i).getText().toString());
        }
        for (int i = 29; i <= 38; i++) {
            // Only 28 alphabets exist, so the remaining ten outputs are hidden in fancy mode.
            assertEquals(View.GONE, style(screen, i).getVisibility());
        }
        // Whitespace-only input clears all 38 outputs, hidden ones included.
        type(screen, "  ");
        for (int i = 1; i <= 38; i++) {
            assertEquals("", style(screen, i).getText().toString());
        }
    }

    @Test
    public void decorativeModeWrapsTextInEachTemplate() {
        FancyTextMainActivity screen = open(R.id.btnDecorativeText);
        ImageView header = screen.findViewById(R.id.imageViewHeaderText);
        assertEquals(R.drawable.header_text_deco, shadowOf(header.getDrawable()).getCreatedFromResId());
        // Reads the same asset the screen uses; the loop below needs at least 38 lines in it.
        String[] templates = AssetStringLoader.load(screen);
        type(screen, "hi");
        for (int i = 1; i <= 38; i++) {
            // String.replace swaps every abc in the template for the typed text.
            assertEquals(templates[i - 1].replace("abc", "hi"), style(screen, i).getText().toString());
        }
    }

    @Test
    public void shareDialogCopiesSharesAndSendsToWhatsApp() {
        FancyTextMainActivity screen = open(R.id.btnFancyText);
        style(screen, 1).performClick();
        // With nothing typed the output is empty and a tap opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        type(screen, "hey");
        String text = style(screen, 1).getText().toString();
        style(screen, 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) dialog.findViewById(R.id.dialogButtonForText)).getText().toString());
        dialog.findViewById(R.id.btn_copy_dialog).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Fancy Text Copied to Clipboard.", ShadowToast.getTextOfLatestToast());
        // Copying closes the dialog, so the next tap must open a fresh one.
        assertFalse(dialog.isShowing());

        style(screen, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_dialog).performClick();
        // The started intent carries the send intent under EXTRA_INTENT, the shape of a chooser
        // intent, so the asserts unwrap it first.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        style(screen, 1).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_whatsapp_dialog).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        // With no com.whatsapp package installed the dialog stays open after the toast, so the
        // same dialog is tapped again below.
        assertTrue(dialog.isShowing());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registers the package with Robolectric's package manager so the screen's installed check
        // succeeds.
        shadowOf(screen.getPackageManager()).installPackage(whatsapp);
        dialog.findViewById(R.id.btn_whatsapp_dialog).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(text, sent.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backGoesThroughExitAdAndCloses() {
        FancyTextMainActivity screen = open(R.id.btnDecorativeText);
        screen.onBackPressed();
        // The screen must be finishing straight after the call, with no looper idle in between.
        assertTrue(screen.isFinishing());
    }
}

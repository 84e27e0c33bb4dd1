/*
 * Turns the typed text into many styled variants and lets the user copy or share any one of them.
 * Every edit of the input runs updateStyles, which fills style buttons 1 to 38 in one of two ways.
 * In fancy mode it swaps each letter through one of the StyleAlphabet tables, filling 28 buttons.
 * In decorated mode it wraps the whole text in a template from AssetStringLoader, filling all 38.
 * Tapping a button opens a share dialog for its label. The mode comes from the FancyStyle extra
 * read in onCreate, and a back press goes through an exit interstitial whose dismissal finishes
 * the activity.
 */
package com.alvatra.fancytext;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatra.fancytext.util.DimensionHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FancyTextMainActivity extends Activity {
    private EditText inputText;
    /**
     * Slot 0 is never bound. Slots 1 to 38 hold the style buttons, and every loop over them starts
     * at index 1.
     */
    private Button[] styleButtons = new Button[39];
    /**
     * One template per decorated button, each expected to contain abc where the user's text goes.
     * Filled at the end of onCreate.
     */
    private String[] decoratedTemplates;

    private InterstitialAd exitInterstitialAd;
    private AdView bannerAd;
    private ImageView headerImage;

    /**
     * Set once from the FancyStyle extra: true picks letter substitution over 28 buttons, false
     * picks decorated templates over 38.
     */
    private boolean fancyStyle;

    /**
     * Only lowercase ASCII letters are mapped, through t[c - 'a'], so t needs 26 entries; every
     * other character is copied as is. Example: for hi! it appends t[7], then t[8], then !.
     */
    private String transliterate(char[] c, String[] t) {
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < c.length; i++) {
            if (c[i] - 'a' >= 0 && c[i] - 'a' <= 25)
                buffer.append(t[c[i] - 'a']);
            else
                buffer.append(c[i]);
        }

        return buffer.toString();
    }

    /**
     * Loads the ad shown on back press. Errors are only logged, which leaves isAdLoaded false, so
     * showInterstitialOrFinish then simply finishes.
     */
    private void loadInterstitialAd() {
        exitInterstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_navigate));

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
                // Finishing here completes the exit that the back press started.
                finish();
            }
        };
        exitInterstitialAd.setAdListener(listener);
        exitInterstitialAd.loadAd();
        Log.d("FANCY_TEXT", "loadInterstitial: ");
    }

    /**
     * Must run after inputText is bound, since each button copies the input's pixel text size.
     */
    private void bindStyleButtons(Activity parent, final Button[] styleButtons) {
        styleButtons[1] = parent.findViewById(R.id.style2);
        styleButtons[2] = parent.findViewById(R.id.style3);
        styleButtons[3] = parent.findViewById(R.id.style4);
        styleButtons[4] = parent.findViewById(R.id.style5);
        styleButtons[5] = parent.findViewById(R.id.style6);
        styleButtons[6] = parent.findViewById(R.id.style7);
        styleButtons[7] = parent.findViewById(R.id.style8);
        styleButtons[8] = parent.findViewById(R.id.style9);
        styleButtons[9] = parent.findViewById(R.id.style10);
        styleButtons[10] = parent.findViewById(R.id.style11);
        styleButtons[11] = parent.findViewById(R.id.style12);
        styleButtons[12] = parent.findViewById(R.id.style13);
        styleButtons[13] = parent.findViewById(R.id.style14);
        styleButtons[14] = parent.findViewById(R.id.style15);
        styleButtons[15] = parent.findViewById(R.id.style16);
        styleButtons[16] = parent.findViewById(R.id.style17);
        styleButtons[17] = parent.findViewById(R.id.style18);
        styleButtons[18] = parent.findViewById(R.id.style19);
        styleButtons[19] = parent.findViewById(R.id.style20);
        styleButtons[20] = parent.findViewById(R.id.style21);
        styleButtons[21] = parent.findViewById(R.id.style22);
        styleButtons[22] = parent.findViewById(R.id.style23);
        styleButtons[23] = parent.findViewById(R.id.style24);
        styleButtons[24] = parent.findViewById(R.id.style25);
        styleButtons[25] = parent.findViewById(R.id.style26);
        styleButtons[26] = parent.findViewById(R.id.style27);
        styleButtons[27] = parent.findViewById(R.id.style28);
        styleButtons[28] = parent.findViewById(R.id.style29);
        styleButtons[29] = parent.findViewById(R.id.style30);
        styleButtons[30] = parent.findViewById(R.id.style31);
        styleButtons[31] = parent.findViewById(R.id.style32);
        styleButtons[32] = parent.findViewById(R.id.style33);
        styleButtons[33] = parent.findViewById(R.id.style34);
        styleButtons[34] = parent.findViewById(R.id.style35);
        styleButtons[35] = parent.findViewById(R.id.style36);
        styleButtons[36] = parent.findViewById(R.id.style37);
        styleButtons[37] = parent.findViewById(R.id.style38);
        styleButtons[38] = parent.findViewById(R.id.style39);

        for (int i = 1; i < styleButtons.length; i++) {
            styleButtons[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, inputText.getTextSize());
            styleButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Button btn = (Button) v;
                    // The button's label is the styled text, so sharing uses exactly what is
                    // shown.
                    showShareDialog(btn.getText().toString());
                }
            });
        }

        // Every keystroke refreshes all buttons. The watcher fires only on later edits, by which
        // time onCreate has loaded the templates.
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateStyles(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Blank or whitespace-only text opens nothing, so tapping an empty style button has no effect.
     */
    private void showShareDialog(final String text) {
        if (text.trim().length() == 0)
            return;
        final Dialog shareDialog = new Dialog(this);
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        shareDialog.setContentView(R.layout.share_dialog);
        TextView shareTextView = shareDialog.findViewById(R.id.dialogButtonForText);
        Button copyButton = shareDialog.findViewById(R.id.btn_copy_dialog);
        Button shareButton = shareDialog.findViewById(R.id.btn_share_dialog);
        Button whatsappButton = shareDialog.findViewById(R.id.btn_whatsapp_dialog);

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the older android.text ClipboardManager, which takes plain text through
                // setText.
                android.text.ClipboardManager clipboard =
                        (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
                Toast.makeText(FancyTextMainActivity.this, "Fancy Text Copied to Clipboard.", Toast.LENGTH_LONG).show();
                shareDialog.dismiss();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, text);
                // A chooser lets the user pick the receiving app each time.
                startActivity(Intent.createChooser(share, "Share with"));
                shareDialog.dismiss();
            }
        });

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManager pm = getPackageManager();
                // The package lookup throws NameNotFoundException when that messaging app is
                // absent. That skips straight to the toast and leaves the dialog open.
                try {
                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("text/plain");
                    // Throws NameNotFoundException when WhatsApp is not installed
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    waIntent.setPackage("com.whatsapp");

                    waIntent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(waIntent, "Share with"));
                    shareDialog.dismiss();

                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(FancyTextMainActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 8 px larger than the input text, so the chosen variant stands out.
        shareTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputText.getTextSize() + 8.0f);
        shareTextView.setText(text);
        shareDialog.show();
    }

    /**
     * Back-press path: a loaded ad is shown and its dismiss callback finishes the activity;
     * otherwise the activity finishes at once.
     */
    private void showInterstitialOrFinish() {
        Log.d("FANCY_TEXT", "showInterstitial: ");
        if (exitInterstitialAd != null && exitInterstitialAd.isAdLoaded()) {
            // Show the ad
            exitInterstitialAd.show();
        } else {
            finish();
        }
    }

    /**
     * Replaces whatever the container holds with a fresh banner. The listener is attached before
     * loading so that load results are logged.
     */
    private void loadBannerAd() {
        Log.d("FANCY_TEXT", "loadBanner: ");
        LinearLayout adContainer = findViewById(R.id.ad_container);
        bannerAd = new AdView(this, getString(R.string.facebook_banner_work), AdSize.BANNER_HEIGHT_50);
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

    protected void updateStyles(CharSequence s) {

        // Blank input clears all 38 labels in both modes.
        if (s.toString().trim().length() == 0) {
            for (int i = 1; i < styleButtons.length; i++) {
                styleButtons[i].setText("");
            }
        } else {
            if (fancyStyle) {
                // Lowercasing lets uppercase letters go through the same 26-entry tables.
                String val = s.toString().toLowerCase();
                char[] c = val.toCharArray();
                // Buttons 1 to 28 use tables 0 to 27. Buttons 29 and up are removed from the
                // layout in this mode and left untouched here.
                for (int i = 1; i < 29; i++) {
                    styleButtons[i].setText(transliterate(c, StyleAlphabet.alphabets[i - 1]));
                }
            } else {
                String val = s.toString();
                for (int i = 1; i < styleButtons.length; i++) {
                    // Puts the text between the first two parts of the template split on abc.
                    // Example: a template of [abc] splits into [ and ], so hi becomes [hi].
                    // Anything after a second abc is dropped. Each template must have at least one
                    // character after abc, because split drops a trailing empty part and
                    // strings[1] would then not exist.
                    String[] strings = decoratedTemplates[i - 1].split("abc");
                    String output = strings[0];
                    output += val;
                    output += strings[1];
                    styleButtons[i].setText(output);
                }
            }
        }
    }

    /**
     * Back is redirected so the exit interstitial can run before the screen closes.
     */
    @Override
    public void onBackPressed() {
        showInterstitialOrFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fancy_text_main);
        loadBannerAd();
        loadInterstitialAd();

        inputText = findViewById(R.id.style1);
        headerImage = findViewById(R.id.imageViewHeaderText);

        // Binding here, before FancyStyle is read, lets the mode branch below hide buttons that
        // already exist.
        bindStyleButtons(this, styleButtons);

        // Requires the starting intent to carry extras; both launchers in MenuActivity put
        // FancyStyle.
        Bundle data = getIntent().getExtras();
        fancyStyle = data.getBoolean("FancyStyle");
        if(fancyStyle) {
            // Fancy mode fills only buttons 1 to 28, so 29 to 38 are removed from the layout.
            for (int i = 29; i < styleButtons.length; i++)
                styleButtons[i].setVisibility(View.GONE);
            int padding = DimensionHelper.dpToPx(5, FancyTextMainActivity.this);
            findViewById(R.id.headerLayout).setPadding(
                    padding, padding, padding, padding);
        } else
            headerImage.setImageResource(R.drawable.header_text_deco);

        // Needs at least 38 templates, because updateStyles reads indexes 0 to 37 in decorated
        // mode.
        decoratedTemplates = AssetStringLoader.load(getApplicationContext());
        Log.d("dec legth",""+decoratedTemplates.length);
    }

    @Override
    protected void onDestroy() {
        // Ads are released before super.onDestroy. The null checks cover a failure before they
        // were created.
        if(bannerAd != null)
            bannerAd.destroy();
        if(exitInterstitialAd != null)
            exitInterstitialAd.destroy();
        super.onDestroy();
    }
}

/*
 * Decides when to ask the user to rate the app, and opens the app's store page. checkLaunchCount
 * counts launches in a private preferences file and records the first-launch time. From the second
 * counted launch on, it shows the dialog built by showRateDialog. Tapping Rate stores a flag that
 * makes every later check return at once, while Later leaves the flag unset, so the prompt comes
 * back next time. maybeShowRater is the entry point that never finishes the caller, and
 * openPlayStore is also used by the menu screen.
 */
package com.alvatra.fancytext;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class AppRater {
    /**
     * Built from the Java package of this class and used as the store listing id in both store
     * links.
     */
    private final static String packageName = AppRater.class.getPackage().getName();

    public static void maybeShowRater(Context context) {
        checkLaunchCount(context, false);
    }

    /**
     * Shows the prompt without blocking. The editor may be null, in which case Rate only opens the
     * store. When finishOnDismiss is true, context must be an Activity, because any dismissal
     * (either button or back) finishes it.
     */
    public static void showRateDialog(final Context context, final SharedPreferences.Editor editor,
                                      final boolean finishOnDismiss) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.app_rater);

        TextView title = dialog.findViewById(R.id.rateTitle);
        title.setTextColor(Color.BLACK);
        title.setText("Rate Fancy Text");

        TextView text = dialog.findViewById(R.id.rateText);
        text.setTextColor(Color.BLACK);
        text.setText("Please rate Fancy Text in Play Store. It will take a moment. Thanks!!!");

        Button btnRate = dialog.findViewById(R.id.btnRate);
        btnRate.setText("Rate");
        btnRate.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Writing dontshowagain and committing it here makes every later checkLaunchCount
                // call return before counting.
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }

                openPlayStore(context);

                dialog.dismiss();
            }
        });
        Button btnClose = dialog.findViewById(R.id.btnNotNow);
        btnClose.setText("Later");
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if(finishOnDismiss) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((Activity)context).finish();
                }
            });
        }
        dialog.show();
    }

    /**
     * Example with a fresh preferences file: the first call stores launch_count 1 and the current
     * time and shows nothing. The second call stores 2 and shows the dialog, and so does each
     * later call until Rate is tapped. With finishOnDismiss true, context must be an Activity. It
     * is finished at once when the flag is set or on the first launch, and otherwise when the
     * dialog closes.
     */
    public static void checkLaunchCount(Context context, final boolean finishOnDismiss) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("apprater1", 0);
        if (prefs.getBoolean("dontshowagain", false)) {
            if(finishOnDismiss) {
                Activity activity = (Activity) context;
                activity.finish();
                return;
            } else
                return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means no first-launch time has been saved yet, so only the first counted launch
        // writes one.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Show the dialog from the second launch on
        if (launch_count >= 2) {
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (0L)) {
                // The same editor is handed over so a Rate tap can write its flag through it.
                showRateDialog(context, editor, finishOnDismiss);
            }
        } else if(finishOnDismiss){
            Activity activity = (Activity) context;
            activity.finish();
        }

        // Commits the count and first-launch time right away. The dialog is still open at this
        // point, so a Rate tap commits separately.
        editor.commit();
    }

    public static void openPlayStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No store app: open the store's web page instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

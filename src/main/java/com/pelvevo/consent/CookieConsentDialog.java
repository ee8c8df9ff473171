/*
 * Shows a consent notice on the app's first start and keeps showing it until the user closes it. A
 * flag stored under "isFirstRun" in the "cookie_google_play_policy" preferences records whether
 * the notice is still needed. The constructor builds the dialog, then posts its display to the
 * activity's UI thread. The link in the message is made clickable only after the dialog is shown.
 */
package com.pelvevo.consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.pelvevo.game.GameState;
import com.pjmasks.jungleadventure.teamupp.R;

public final class CookieConsentDialog {
    private AlertDialog.Builder dialogBuilder;

    public CookieConsentDialog(final Activity activity) {
        // A missing "isFirstRun" key defaults to true, so the dialog appears on a fresh install or
        // after app data is cleared.
        final SharedPreferences prefs = activity.getSharedPreferences("cookie_google_play_policy", Context.MODE_PRIVATE);
        // Initialize if it is the first app start
        boolean isFirstRun = prefs.getBoolean("isFirstRun", true);
        if (isFirstRun) {
            // Joins two resource strings around an HTML anchor, so the second string becomes the
            // clickable link text.
            final Spanned msg = Html.fromHtml(GameState.getInstance().activity.getString(R.string.cookies_message1) + "<a href=\"http://www.google.com/intl/pl/policies/privacy/partners/\"> " + GameState.getInstance().activity.getString(R.string.cookies_message2) + "</a>");
            //Creates a dialog box asking about cookies consent
            this.dialogBuilder = new AlertDialog.Builder(activity);
            this.dialogBuilder.setTitle(GameState.getInstance().activity.getString(R.string.cookies_title));
            this.dialogBuilder.setMessage(msg);
            // Back and outside taps can't dismiss the dialog, so the close button is the only way
            // to clear the flag.
            this.dialogBuilder.setCancelable(false);
            // Seta neutral button
            this.dialogBuilder.setNeutralButton(GameState.getInstance().activity.getString(R.string.cookies_close), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(final DialogInterface dialog, final int id) {
                    // save prefs done
                    prefs.edit().putBoolean("isFirstRun", false).commit();
                }
            });
            // Creates the dialog and shows it
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    AlertDialog alert = CookieConsentDialog.this.dialogBuilder.create();
                    alert.show();
                    // The message view only exists after show(), so the text colour and link
                    // handling must be set after it.
                    TextView alertTextView = alert.findViewById(android.R.id.message);
                    alertTextView.setTextColor(activity.getResources().getColor(android.R.color.primary_text_dark_nodisable));
                    alertTextView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            });
        }
    }
}

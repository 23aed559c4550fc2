package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The rate prompt's RATE (0) and NEVER (1) buttons: both stop the prompt from showing again, RATE
 * also opens the app's store page; then the app closes.
 */
public final class RateChoiceListener implements DialogInterface.OnClickListener {

    /**
     * 0 means RATE. Any other value only stores the answer and closes.
     */
    public final int choice;
    public final RatePromptAction action;
    public final SharedPreferences prefs;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Stored before leaving, so later exits show the exit confirmation instead. apply() writes
        // in the background.
        prefs.edit().putBoolean("rate_us", false).apply();
        if (choice == 0) {
            openStorePage(action.context);
        }
        ((Activity) action.context).finish();
    }

    /**
     * The app's page in the store; also the link that "share app" sends.
     */
    public static String storeLink(Context context) {
        // Built from the running package name, so it follows the application ID.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static void openStorePage(Context context) {
        // Throws ActivityNotFoundException when no app can handle the link.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context))));
    }

    public RateChoiceListener(int choice, RatePromptAction action, SharedPreferences prefs) {
        this.choice = choice;
        this.action = action;
        this.prefs = prefs;
    }
}

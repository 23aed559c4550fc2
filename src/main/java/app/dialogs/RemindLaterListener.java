package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * The rate prompt's REMIND ME LATER button: stores nothing, so the prompt shows on the next exit;
 * then the app closes.
 */
public final class RemindLaterListener implements DialogInterface.OnClickListener {

    /**
     * action.context must be an Activity, or the cast in onClick throws ClassCastException.
     */
    public final RatePromptAction action;
    public final SharedPreferences prefs;

    /**
     * Leaves "rate_us" absent, which the back tests check, so the next exit asks again.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((Activity) action.context).finish();
    }

    public RemindLaterListener(RatePromptAction action, SharedPreferences prefs) {
        this.action = action;
        this.prefs = prefs;
    }
}

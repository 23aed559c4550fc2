/*
 * When the exit confirmation's YES is clicked, this finishes the activity held by the
 * RatePromptAction. That action's context must be an Activity, or the cast throws.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The exit confirmation's YES button: closes the app.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {

    public final RatePromptAction action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((Activity) action.context).finish();
    }

    public ExitConfirmListener(RatePromptAction action) {
        this.action = action;
    }
}

/*
 * Shows one of two non-cancelable dialogs, chosen by the rate_us flag in the given preferences: a
 * rate prompt while the flag is true or absent, otherwise an exit confirmation. The rate prompt's
 * buttons receive this action and the preferences, and RATE and NEVER share one listener class
 * told apart by 0 and 1.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RatePromptAction extends Lambda<Unit> implements Function1<SharedPreferences, Unit> {

    public final Context context;

    @Override
    public Unit invoke(final SharedPreferences it) {
        Dialog dialog;
        // The default of true means the rate prompt is shown until something stores false under
        // rate_us.
        if (it.getBoolean("rate_us", true)) {
            MaterialAlertDialogBuilder rateBuilder = new MaterialAlertDialogBuilder(this.context);
            rateBuilder.setTitle("Rate app");
            rateBuilder.setMessage("Please help us out by taking a moment to rate/review the app. Thank you for your support!");
            rateBuilder.setCancelable(false);
            rateBuilder.setPositiveButton("RATE", new RateChoiceListener(0, this, it));
            rateBuilder.setNegativeButton("REMIND ME LATER", new RemindLaterListener(this, it));
            rateBuilder.setNeutralButton("NEVER", new RateChoiceListener(1, this, it));
            dialog = rateBuilder.create();
        } else {
            MaterialAlertDialogBuilder exitBuilder = new MaterialAlertDialogBuilder(this.context);
            exitBuilder.setMessage("Are you sure to exit?");
            exitBuilder.setCancelable(false);
            exitBuilder.setPositiveButton("YES", new ExitConfirmListener(this));
            exitBuilder.setNegativeButton("Cancel", DismissCancelListener.INSTANCE);
            dialog = exitBuilder.create();
        }
        dialog.show();
        return Unit.INSTANCE;
    }

    public RatePromptAction(Context context) {
        super(1);
        this.context = context;
    }
}

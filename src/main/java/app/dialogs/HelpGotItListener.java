/*
 * Dismisses the help dialog when its Got it button is pressed; one shared instance is enough,
 * since it keeps no state.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class HelpGotItListener implements DialogInterface.OnClickListener {

    public static final app.dialogs.HelpGotItListener INSTANCE = new HelpGotItListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

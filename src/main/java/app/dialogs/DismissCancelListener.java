/*
 * Dismisses the dialog it is attached to; a single shared stateless instance is used as a button
 * listener.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DismissCancelListener implements DialogInterface.OnClickListener {

    public static final app.dialogs.DismissCancelListener INSTANCE = new DismissCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

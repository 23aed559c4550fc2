/*
 * A stateless click listener that only dismisses its dialog; callers share the one static
 * instance.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DismissOkListener implements DialogInterface.OnClickListener {

    public static final app.dialogs.DismissOkListener INSTANCE = new DismissOkListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Callback for a preferences lookup that shows the how-to-download help dialog while the
 * how_to_download flag is unset, then sets that flag so the dialog does not appear again.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

import app.dialogs.HelpDialog;

import com.fenvalix.fbvideodownloader.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HowToDownloadInitializer extends Lambda<Unit> implements Function1<SharedPreferences, Unit> {
    public final MainActivity activity;

    @Override
    public Unit invoke(SharedPreferences prefs) {
        boolean alreadyShown = prefs.getBoolean("how_to_download", false);
        // Show the help dialog once, then remember that it was shown.
        if (!alreadyShown) {
            HelpDialog.showHelpDialog(this.activity);
            // The flag is written to this named private file but read from the passed prefs, so
            // the dialog shows only once if the caller passes this same file.
            SharedPreferences prefs2 = this.activity.getSharedPreferences("Video Downloader For Facebook", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs2.edit();
            editor.apply();
            editor.putBoolean("how_to_download", true);
            editor.apply();
        }
        return Unit.INSTANCE;
    }

    public HowToDownloadInitializer(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}

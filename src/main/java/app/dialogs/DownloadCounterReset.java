/*
 * Sets the stored download count back to zero in the preferences it is given. Because apply writes
 * asynchronously, the call returns at once.
 */
package app.dialogs;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadCounterReset extends Lambda<Unit> implements Function1<SharedPreferences, Unit> {

    public static final app.dialogs.DownloadCounterReset INSTANCE = new DownloadCounterReset();

    @Override
    public Unit invoke(SharedPreferences it) {
        it.edit().putInt("download_counter", 0).apply();
        return Unit.INSTANCE;
    }

    public DownloadCounterReset() {
        super(1);
    }
}

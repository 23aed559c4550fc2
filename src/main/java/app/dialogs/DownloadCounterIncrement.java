/*
 * Reads the stored download count into the shared counter, then saves that count plus one. The
 * caller therefore sees the value from before this download.
 */
package app.dialogs;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DownloadCounterIncrement extends Lambda<Unit> implements Function1<SharedPreferences, Unit> {

    public final Ref.IntRef counter;

    @Override
    public Unit invoke(SharedPreferences it) {
        // Defaults to 0 on first use; for example, a stored 4 leaves counter at 4 and saves 5.
        counter.element = it.getInt("download_counter", 0);
        it.edit().putInt("download_counter", (counter.element + 1)).apply();
        return Unit.INSTANCE;
    }

    public DownloadCounterIncrement(Ref.IntRef counter) {
        super(1);
        this.counter = counter;
    }
}

/*
 * Runnable that passes a shared intent back to the main activity by calling handleSharedIntent on
 * it when run.
 */
package app.main;

import com.fenvalix.fbvideodownloader.activities.MainActivity;

public final class ActivityRunnable implements Runnable {

    public final MainActivity activity;

    public ActivityRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.handleSharedIntent(activity);
    }
}

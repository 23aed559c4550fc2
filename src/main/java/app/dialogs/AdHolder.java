package app.dialogs;

import com.facebook.ads.AdView;

/**
 * Holds the shared banner ad view.
 */
public final class AdHolder {

    /**
     * Static with no initializer: it is null until assigned, and one view is shared process-wide.
     */
    public static AdView adView;
}

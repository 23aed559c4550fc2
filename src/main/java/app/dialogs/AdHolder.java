package app.dialogs;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Holds the shared banner ad view.
 */
public final class AdHolder {

    /**
     * Static with no initializer: it is null until assigned, and one view is shared process-wide.
     */
    public static AdView adView;

    /**
     * Creates and loads the banner on first use; afterwards detaches it from its current parent so
     * that the caller can add it to another layout.
     */
    public static AdView getAdView(Activity activity) {
        if (adView == null) {
            adView = new AdView(activity, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adView.loadAd();
        } else if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        return adView;
    }
}

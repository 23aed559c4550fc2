package app.main;

import app.dialogs.DownloadCounterReset;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fenvalix.fbvideodownloader.activities.MainActivity;

import app.util.UtilsKt;

/**
 * Listener for the activity's interstitial; only the displayed callback acts, every other callback
 * is ignored.
 */
public final class InterstitialAdHandler implements InterstitialAdListener {

    public final MainActivity activity;

    public InterstitialAdHandler(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Both fields are late-initialised on the activity; reading them before they are set
        // throws rather than continuing with null.
        // Preload the next interstitial, then reset the downloads.
        activity.getInterstitialAd().loadAd(activity.getInterstitialLoadConfig());
        UtilsKt.usePreferences(this.activity, DownloadCounterReset.INSTANCE);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}

package app.main;

import app.dialogs.DownloadCounterReset;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fenvalix.fbvideodownloader.activities.MainActivity;

import app.util.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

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
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = activity.interstitialLoadConfig;
        if (loadAdConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialLoadConfig");
            throw null;
        }
        // Preload the next interstitial, then reset the downloads.
        interstitialAd.loadAd(loadAdConfig);
        UtilsKt.usePreferences(this.activity, DownloadCounterReset.INSTANCE);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}

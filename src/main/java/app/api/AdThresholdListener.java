package app.api;

public interface AdThresholdListener {

    /**
     * Called when enough downloads have been made; the host shows its interstitial if it is loaded.
     */
    void showInterstitialAd();
}

package app.api;

/**
 * Host callback that opens a link in the Browse tab.
 */
public interface RedirectionListener {

    /**
     * Called with the page to load, such as a video the Link tab could not fetch.
     */
    void openUrl(String url);
}

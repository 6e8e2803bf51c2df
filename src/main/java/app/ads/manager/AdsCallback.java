package app.ads.manager;

/**
 * Told how the splash's remote config fetch ended.
 */
public interface AdsCallback {
    void onLoaded();

    void onFinished();

    void onFailed(String message);

    void onRedirect(String url);
}

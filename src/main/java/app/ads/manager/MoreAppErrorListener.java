package app.ads.manager;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Logs a failed more-apps request; the list then stays empty.
 */
public class MoreAppErrorListener implements Response.ErrorListener {

    public MoreAppErrorListener(AdBannerLoader loader) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MoreApp", "More-apps request failed", error);
    }
}

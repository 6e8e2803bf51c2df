package app.ads.manager;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fills the more-apps list from the MORE_APP url's answer:
 * {"apps":[{"name":..,"package":..,"icon":..}]}.
 */
public class MoreAppResponseListener implements Response.Listener<String> {
    private final ArrayList<MoreApp> apps;

    public MoreAppResponseListener(AdBannerLoader loader, ArrayList<MoreApp> apps) {
        this.apps = apps;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray array = new JSONObject(response).getJSONArray("apps");
            for (int i = 0; i < array.length(); i++) {
                JSONObject app = array.getJSONObject(i);
                apps.add(new MoreApp(app.getString("name"), app.getString("package"), app.optString("icon")));
            }
        } catch (JSONException e) {
            Log.e("MoreApp", "Bad more-apps answer", e);
        }
    }
}

/*
 * Stand-in for Firebase's FirebaseRemoteConfig (no registry serves it as a jar). Instead of a
 * server, fetchAndActivate reads remote_config.json, a flat JSON object, from the files dir of
 * the activity that listens for it; without the file the fetch fails.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    public FirebaseRemoteConfigSettings settings;
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The interval is kept but never applied, so every fetch reads the file again, unlike the
        // real config, which throttles fetches.
        this.settings = settings;
    }

    /** The returned task reads the file once a listener is added. */
    public Task fetchAndActivate() {
        return new Task(this);
    }

    /** Replaces the active values with the file's; throws when it is missing or not JSON. */
    public void fetch(Context context) throws Exception {
        File file = new File(context.getFilesDir(), "remote_config.json");
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        values.clear();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, String.valueOf(json.get(key)));
        }
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        String value = getString(key);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, counts as true, where the real config also takes values such
        // as "1", "yes" and "on".
        return Boolean.parseBoolean(getString(key));
    }
}

/*
 * Stand-in for Play services' Task, here only the remote config's fetch-and-activate.
 * addOnCompleteListener fetches, then tells the listener on the main thread.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class Task {

    private final FirebaseRemoteConfig remoteConfig;
    private Exception exception;

    public Task(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public Task addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        try {
            // Reads on the caller's thread, again for each listener added; the real task fetches
            // once, in the background.
            remoteConfig.fetch(activity);
        } catch (Exception e) {
            exception = e;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }
}

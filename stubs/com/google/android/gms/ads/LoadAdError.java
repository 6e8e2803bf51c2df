/*
 * Stand-in for Play services ads' LoadAdError: why an ad did not load.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    /**
     * A public field, where the real error gives getMessage().
     */
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}

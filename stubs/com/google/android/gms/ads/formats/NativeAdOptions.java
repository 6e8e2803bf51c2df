/*
 * Stand-in for Play services ads' NativeAdOptions and its Builder. It carries nothing.
 */
package com.google.android.gms.ads.formats;

public class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static class Builder {

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}

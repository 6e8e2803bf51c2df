/*
 * Stand-in for Play services ads' AdRequest and its Builder. It carries nothing: no ad is served.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}

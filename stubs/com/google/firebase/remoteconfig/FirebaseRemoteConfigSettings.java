/*
 * Stand-in for Firebase's FirebaseRemoteConfigSettings; its Builder's a(long) sets the minimum
 * fetch interval in seconds.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public final long minimumFetchIntervalSeconds;

    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static class Builder {

        long minimumFetchIntervalSeconds;

        public Builder a(long seconds) {
            minimumFetchIntervalSeconds = seconds;
            return this;
        }
    }
}

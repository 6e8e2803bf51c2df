/*
 * Stand-in for Play services ads' AdListener. No ad is ever served, so it is never told anything.
 */
package com.google.android.gms.ads;

/**
 * No callback methods here, unlike the real onAdLoaded and others.
 */
public abstract class AdListener {
}

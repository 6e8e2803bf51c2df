/*
 * A static counter shared by every screen. ListScreenActivity raises it once per back press,
 * before asking for the back interstitial, and nothing here resets it.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

/**
 * Counts the back presses that lead to a back interstitial.
 */
public class InterstitialHelper {
    public static int backPressCount = 0;

    public static void countBackPress() {
        backPressCount++;
    }
}

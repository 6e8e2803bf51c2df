/*
 * Runs setUp after super.onCreate with "About" as the hint and a newline as the separator, so
 * "Ann" and "Hi" are shared as two lines.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.os.Bundle;

/**
 * A made-up profile: a name and its about text, shared as the name with the about on the next line.
 */
public class FakeProfileActivity extends FakePreviewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp("Fake Profile", "About", "\n");
    }
}

/*
 * Runs setUp after super.onCreate with ": " as the separator, so "Ann" and "Hi" are shared as
 * "Ann: Hi".
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.os.Bundle;

/**
 * A made-up status: a name and the status text, shared as "name: text".
 */
public class FakeStoryActivity extends FakePreviewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp("Fake Story", "Status text", ": ");
    }
}

/*
 * Loads WhatsApp Web once, in onCreate, into a WebView set up as a desktop browser. Both the
 * on-screen back arrow and the system back key go through onBackPressed, which walks the WebView's
 * history before finishing.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * WhatsApp Web in a WebView. Back steps back through the pages it opened, then closes the screen.
 */
public class WebActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        this.webView = (WebView) findViewById(R.id.webView);
        // JavaScript is off by default in a WebView, so it is turned on before the page loads.
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The site keeps its session in local storage, and serves only a "use the app" page to
        // a phone's user agent, so it is asked for as a desktop browser.
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36");
        // Without a client, links would leave for the browser app instead of this view's history.
        this.webView.setWebViewClient(new WebViewClient());
        // Loaded only in onCreate, and nothing here saves or restores the WebView's state, so a
        // recreated activity starts again from this page.
        this.webView.loadUrl("https://web.whatsapp.com/");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // canGoBack covers only pages this WebView navigated to itself, which the WebViewClient
        // above keeps inside the view.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            finish();
        }
    }
}

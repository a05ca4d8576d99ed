/*
 * Shows one page in a full-screen WebView titled by the loadTitle extra and loading loadUrl. The
 * plain WebViewClient keeps followed links inside this view rather than an outside browser.
 */
package com.talrafen.bbb.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页页面：加载loadUrl，以loadTitle为标题
 */

public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("loadTitle"));
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("loadUrl"));
        setContentView(webView);
    }
}

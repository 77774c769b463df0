/*
 * Displays a sports web page. The activity inflates its layout, sets up the embedded WebView and
 * loads a page under the shared panel base URL.
 */
package com.galdano.ibotv.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oneplay.pro.R;

import unnamed.hostdns;

public class GaldanoSportsActivity extends Activity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sport);

        webView = findViewById(R.id.webview);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // A plain WebViewClient keeps followed links inside this WebView instead of opening an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        WebSettings s = webView.getSettings();
        // Together with wide viewport, this zooms out wide pages to fit the screen width.
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        s.setJavaScriptEnabled(true);

        // As initialised, panelurl ends in a slash, so appending the page name yields a complete
        // path.
        webView.loadUrl(hostdns.panelurl + "sports.php");
    }
}

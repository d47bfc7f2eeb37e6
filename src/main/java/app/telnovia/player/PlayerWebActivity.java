/*
 * Shows a web page full screen by loading the intent's "link" extra into a WebView with JavaScript
 * and plugins on and file access off. The activity forwards its pause and resume to the WebView
 * and re-hides the system bars each time its window regains focus.
 */
package app.telnovia.player;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.telnovia.R;

public final class PlayerWebActivity extends AppCompatActivity {

    public WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_web);
        // Only the navigation bar is hidden at creation; the full immersive flags are applied once
        // the window gets focus.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        mWebView = findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        String link = getIntent().getStringExtra("link");
        // Without the extra the WebView stays empty.
        if (link != null) {
            mWebView.loadUrl(link);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Lets the WebView pause animations and similar work while the activity is not in front.
        mWebView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sticky immersive mode is re-applied on every focus gain, e.g. after a dialog closes,
        // because the bars may have been shown while focus was away.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}

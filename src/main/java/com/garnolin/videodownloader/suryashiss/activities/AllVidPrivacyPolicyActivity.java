/*
 * Shows the privacy policy page in a WebView and sends Back to AllVidAboutActivity.
 */
package com.garnolin.videodownloader.suryashiss.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.garnolin.videodownloader.suryashiss.R;

public class AllVidPrivacyPolicyActivity extends AppCompatActivity {
    WebView webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_polocy_tik);

        webview = findViewById(R.id.webview);
        webview.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is enabled so a scripted policy page can render inside the WebView.
        webview.getSettings().setJavaScriptEnabled(true);
        // Scroll bars are drawn over the page content instead of taking up padding.
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.loadUrl("https://policy.example/privacy");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen, and the about screen is then started in its
        // place.
        super.onBackPressed();
        startActivity(new Intent(AllVidPrivacyPolicyActivity.this , AllVidAboutActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
         finish();
    }
}

/*
 * Shows a web page whose title and address come from the "NAME" and "LINK" extras, and opens PDF
 * links through the Google Docs viewer inside the WebView. setViewValue() configures the WebView
 * and installs a client that routes some navigations out to other apps. It then shows the spinner
 * and loads the page, and onPageFinished dismisses the spinner. While the screen is resumed, an
 * "OPEN_NEW_ACTIVITY" broadcast starts HomeActivity.
 */
package com.welnozo.hosplatform.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.BaseActivity;
import com.welnozo.hosplatform.activity.HomeActivity;
import com.welnozo.hosplatform.databinding.ActivityWebsiteBinding;

import java.net.URISyntaxException;

public class WebSiteActivity extends BaseActivity implements View.OnClickListener {
    private ActivityWebsiteBinding binding;
    private String titleName;
    private String link;
    private KProgressHUD hud;
    private BroadcastReceiver mReceiver;
    private IntentFilter mIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_website);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // The starting intent is expected to carry extras under "NAME" and "LINK". The link is
        // needed by setViewValue(), which runs next.
        Bundle bundle = getIntent().getExtras();
        titleName = bundle.getString("NAME");
        link = bundle.getString("LINK");
        initialEvent();
        setViewValue();

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent mainIntent = new Intent(WebSiteActivity.this, HomeActivity.class);
                startActivity(mainIntent);
            }
        };
        mIntentFilter = new IntentFilter("OPEN_NEW_ACTIVITY");
    }

    private void initialEvent() {
        binding.imgBack.setOnClickListener(this);
    }

    private void setViewValue() {
        binding.tvTitleName.setText(titleName);
        //webView
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For http and https links, returning false lets the WebView load the page itself.
                // The exception is a last path segment ending in ".pdf" in any letter case: that
                // link goes to whatever app handles ACTION_VIEW for the URI.
                if (URLUtil.isNetworkUrl(url)) {
                    Uri uri = Uri.parse(url);
                    String lastPath = uri.getLastPathSegment();
                    // A URL with no path, such as a bare host, has no last segment and loads in
                    // place.
                    if (lastPath == null) {
                        return false;
                    } else if (lastPath.toLowerCase().endsWith(".pdf")) {
                        // open PDF links in an external viewer
                        Intent webIntent = new Intent(Intent.ACTION_VIEW);
                        webIntent.setData(uri);
                        startActivity(webIntent);
                        return true;
                    }
                    return false;
                } else if (url.startsWith("intent://")) {
                    Intent intent;
                    try {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (URISyntaxException e) {
                    }
                    return true;
                }
                // Any other scheme is left to the WebView to handle.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismisses the spinner that is shown before each loadUrl call below.
                hud.dismiss();
            }
        });

        String urlPDF = link;
        String[] segments = urlPDF.split("/");
        // Only the last path piece is used to find the extension. For a link ending in "Report
        // 1.PDF", the piece becomes "Report%201.PDF", splitting on dots gives "PDF" as the last
        // part, and lowercasing it matches "pdf".
        String getTestURL = segments[segments.length - 1].replace(" ", "%20");
        String[] fileType = getTestURL.split("\\.");
        if (fileType[fileType.length - 1].toLowerCase().equals("pdf")) {
            hud.show();
            // The original link, not the encoded piece, is appended unchanged to the viewer
            // address.
            String pdfURL = "https://docs.google.com/viewer?url=" + link;
            binding.webView.loadUrl(pdfURL);
        } else {
            //if not pdf
            hud.show();
            binding.webView.loadUrl(link);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mReceiver, mIntentFilter);
    }

    @Override
    protected void onPause() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onPause();
    }
}

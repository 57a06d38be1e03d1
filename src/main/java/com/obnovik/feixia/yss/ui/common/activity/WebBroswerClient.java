/*
 * Shows one web page in a WebView with JavaScript on. The Intent extra "desc" becomes the header
 * title and "url" is the page to load. contentLayout stays in its loading state until the
 * WebViewClient reports a finished page.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xstatecontroller.XStateController;

import com.obnovik.feixia.yss.R;

/**
 * 网页
 */

public class WebBroswerClient extends XActivity {
    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.contentLayout)
    XStateController contentLayout;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_broswer_client;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_header_title.setText(getIntent().getStringExtra("desc"));
        ibtn_goback.setOnClickListener(v -> finish());
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView and do not go to an outside
        // browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for each page that finishes, including later pages reached from links.
                contentLayout.showContent();
            }
        });
        // Set before loadUrl so the loading state is showing before any page callback can switch
        // it.
        contentLayout.showLoading();
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

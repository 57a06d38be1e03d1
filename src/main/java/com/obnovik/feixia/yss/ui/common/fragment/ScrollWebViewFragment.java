/*
 * Fetches one article through EasyHttp and shows its HTML body in a ScrollWebView. initData reads
 * the ids from the arguments and starts the request; on success the article content goes to
 * showWebView, and on error the exception message is shown as a tip. The loading indicator is
 * stopped on both paths.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.LoanArticleDetail;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.widget.ScrollWebView;

public class ScrollWebViewFragment extends XFragment {
    @BindView(R.id.swv_content)
    ScrollWebView sWebView;

    private String aid;
    private String mid;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scroll_web_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The argument stored under "id" is sent to the server as "aid".
        mid = getArguments().getString("mid");
        aid = getArguments().getString("id");
        getDataFromNet();
    }

    @Override
    public Object newP() {
        return null;
    }


    /**
     * 网络访问获取数据
     */
    private void getDataFromNet() {
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("aid", aid);
        // A GET whose reply is turned into a LoanArticleDetail before onSuccess runs.
        EasyHttp.get(ApiConstants.Shop._article_detail).params(params)
                .execute(new SimpleCallBack<LoanArticleDetail>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoanArticleDetail loanArticleDetail) {
                        stopLoading();
                        // Only the article_content of the art object is shown.
                        showWebView(loanArticleDetail.getArt().getArticle_content());
                    }
                });
    }


    /**
     * Loads the HTML with no base URL, then sets single-column layout, JavaScript and overview
     * mode, and keeps link navigation inside this WebView.
     */
    private void showWebView(String content) {
        //初始化WebView的配置
        sWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        WebSettings webSettings = sWebView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        sWebView.requestFocus();
        webSettings.setLoadWithOverviewMode(true);
        sWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl makes tapped links open in this same WebView rather
                // than being handed to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

}

/*
 * Shows one article's HTML in a WebView inside a fragment. newInstance stores the member id and
 * article id as arguments. initData configures the WebView and requests the detail with those two
 * values, and returnDetailDataRequest loads the returned HTML.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.baserecycleradapter.CommonAdapter;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.LoanArticleDetail;
import com.obnovik.feixia.yss.bean.LoanMarketItemBean;
import com.obnovik.feixia.yss.ui.common.presenter.WebFragmentHtmlPresenter;
import com.obnovik.feixia.yss.ui.common.v.HtmlShowView;

import java.util.ArrayList;

/**
 * 类别展示的页面
 */
public class FragmentHtmlShow extends XFragment<WebFragmentHtmlPresenter> implements HtmlShowView {
    @BindView(R.id.wv_show)
    WebView wvShow;
    private String categoryID;

    private String mid;
    private CommonAdapter adapter;
    private ArrayList<LoanMarketItemBean> mLoanMarketList;


    @Override
    public void initData(Bundle savedInstanceState) {
        initWebView();

        // Reads the two arguments that newInstance stores, so the fragment is meant to be built
        // through newInstance.
        String argMid = getArguments().getString("mid");
        String argId = getArguments().getString("id");
        getP().getDetailRequest(argMid, argId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_html_show;
    }

    @Override
    public WebFragmentHtmlPresenter newP() {
        return new WebFragmentHtmlPresenter();
    }

    private void initWebView() {
        // The settings match WebHtmlShow's, but no WebViewClient is set here, so clicked links are
        // not routed back into this WebView.
        wvShow.getSettings().setSupportZoom(true);
        wvShow.getSettings().setDomStorageEnabled(true);
        wvShow.getSettings().setDatabaseEnabled(true);
        wvShow.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvShow.getSettings().setJavaScriptEnabled(true);

        wvShow.getSettings().setLoadWithOverviewMode(true);
    }

    public static FragmentHtmlShow newInstance(String mid, String id) {
        Bundle args = new Bundle();
        args.putString("mid", mid);
        args.putString("id", id);
        FragmentHtmlShow fragment = new FragmentHtmlShow();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void returnDetailDataRequest(LoanArticleDetail detail) {
        // The HTML is loaded as UTF-8 text with a null base URL, so relative links resolve against
        // about:blank.
        wvShow.loadDataWithBaseURL(null, detail.getArt().getArticle_content(),
                "text/html", "utf-8", null);

    }

}

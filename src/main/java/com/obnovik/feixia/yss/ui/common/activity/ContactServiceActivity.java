/*
 * Shows two HTML articles fetched directly with EasyHttp from the same article-detail endpoint,
 * since newP returns no presenter. The top article uses the fixed id topPID. The bottom article
 * uses the current city id as its article id, so each city has its own contact text. Tapping the
 * city row starts CityChooseActivity with request code 1. onActivityResult then takes the chosen
 * name and id, updates the label and reloads only the bottom article. Each response's
 * article_content is loaded as an HTML string into its ScrollWebView.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.LoanArticleDetail;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.ScrollWebView;

public class ContactServiceActivity extends XActivity {

    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.rl_city_choose)
    View rlCityChoose;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.swv_top_content)
    ScrollWebView swvTopContent;
    @BindView(R.id.swv_bottom_content)
    ScrollWebView swvBottomContent;

    /**
     * Default city name and id shown and requested before the user picks one; both are replaced
     * from the result intent.
     */
    private String city = "云南";
    private String city_id = "1128";
    private String mid;
    /**
     * Article id for the top section; unlike the bottom section, it never changes.
     */
    private String topPID = "83";


    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_connect_service;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mid = UserUtils.checkLogin(context);

        tv_header_title.setText("联系客服");
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlCityChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.newIntent(context)
                        .to(CityChooseActivity.class)
                        .requestCode(1)
                        .launch();
            }
        });
        // Both requests share this one loading indicator; whichever callback comes first, success
        // or error, calls stopLoading.
        showLoading("加载中");
        getTopDataFromNet(topPID);
        getBottomDataFromNet(city_id);
        tvCity.setText(city);
    }

    /**
     * Sends mid and the article id as the "mid" and "aid" parameters; on success passes the
     * article's HTML content to the top web view, on error shows the exception message.
     */
    private void getTopDataFromNet(String articleId) {
        HttpParams params = new HttpParams();
        params.put("mid",mid);
        params.put("aid",articleId);
        EasyHttp.get(ApiConstants.Shop._article_detail).params(params).execute(new SimpleCallBack<LoanArticleDetail>() {
            @Override
            public void onError(ApiException e) {
                stopLoading();
                showErrorTip(e.getMessage());
            }

            @Override
            public void onSuccess(LoanArticleDetail data) {
                stopLoading();
                showTopWebView(data.getArt().getArticle_content());
            }
        });
    }
    /**
     * Same request as the top article, but the id passed in is a city id; it runs at start and
     * again after each city choice.
     */
    private void getBottomDataFromNet(String cityId) {
        HttpParams params = new HttpParams();
        params.put("mid",mid);
        params.put("aid",cityId);
        EasyHttp.get(ApiConstants.Shop._article_detail).params(params).execute(new SimpleCallBack<LoanArticleDetail>() {
            @Override
            public void onError(ApiException e) {
                stopLoading();
                showErrorTip(e.getMessage());
            }

            @Override
            public void onSuccess(LoanArticleDetail data) {
                stopLoading();
                showBottomWebView(data.getArt().getArticle_content());
            }
        });
    }

    private void showTopWebView(String simplyDetail) {
        // With a null base URL the HTML string is rendered as given, with type text/html and utf-8
        // encoding.
        swvTopContent.loadDataWithBaseURL(null,simplyDetail,"text/html", "utf-8",null);
        swvTopContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        swvTopContent.getSettings().setJavaScriptEnabled(true);
        swvTopContent.requestFocus();
        swvTopContent.getSettings().setLoadWithOverviewMode(true);
        // Returning true after loadUrl keeps any link tapped in the article inside this web view.
        swvTopContent.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }
    /**
     * Same setup as showTopWebView, applied to the bottom view.
     */
    private void showBottomWebView(String detail) {
        swvBottomContent.loadDataWithBaseURL(null,detail,"text/html", "utf-8",null);
        swvBottomContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        swvBottomContent.getSettings().setJavaScriptEnabled(true);
        swvBottomContent.requestFocus();
        swvBottomContent.getSettings().setLoadWithOverviewMode(true);
        swvBottomContent.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the launch from the city row; backing out of the chooser gives no
        // RESULT_OK, so the current city stays.
        if(requestCode==1&&resultCode==RESULT_OK){
            city = data.getStringExtra("city");
            city_id = data.getStringExtra("city_id");

            tvCity.setText(city);
            // Only the bottom article depends on the city, so the top one is not fetched again.
            getBottomDataFromNet(city_id);
        }
    }
}

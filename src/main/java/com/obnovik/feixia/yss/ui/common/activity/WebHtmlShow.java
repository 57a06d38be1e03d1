/*
 * Shows one HTML page in a WebView and, on the article path, lets the user share it or pay for it
 * through Alipay. initData reads the intent extras and asks the presenter for either an article
 * detail (type "1") or a notice. The HTML arrives through returnDetailDataRequest or
 * returnNotifyDataRequest. The fields mid and aid, set at start-up, are reused by the buy button,
 * by payment and by the reload that follows a successful payment. mDetail, kept from the article
 * callback, is what sharing reads, and showHideView switches between the buy panel and the page.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.alipay.AlipayRequest;
import cn.droidlover.xdroidmvp.alipay.PayCallback;
import cn.droidlover.xdroidmvp.alipay.PayResult;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.LoanArticleDetail;
import com.obnovik.feixia.yss.bean.NoticeDetailBean;
import com.obnovik.feixia.yss.bean.PayOrderBackBean;
import com.obnovik.feixia.yss.ui.common.presenter.WebHtmlPresenter;
import com.obnovik.feixia.yss.ui.common.v.WebShowHtmlView;
import com.obnovik.feixia.yss.utils.ToastUitl;

import java.util.HashMap;

public class WebHtmlShow extends XActivity<WebHtmlPresenter> implements WebShowHtmlView {
    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.wv_show)
    WebView wvShow;
    @BindView(R.id.rl_buy_root)
    View rlBuyRoot;
    @BindView(R.id.btn_buy)
    View btnBuy;
    @BindView(R.id.ibtn_share)
    View ibtnShare;
    /**
     * Set only on the type "1" path; the buy click, payment and the reload after a successful
     * payment all read these same values.
     */
    private String mid;
    private String aid;


    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        tv_header_title.setText(title);
        ibtn_goback.setOnClickListener(v -> finish());
        initWebView();
        String type = getIntent().getStringExtra("type");
        // Type "1" loads an article by member id and article id; any other value loads a notice by
        // "pid" and hides the share button, because only the article path ever sets mDetail.
        if (type.equals("1")) {
            mid = getIntent().getStringExtra("mid");
            aid = getIntent().getStringExtra("id");
            getP().getDetailRequest(mid, aid);

        } else {
            String pid = getIntent().getStringExtra("pid");
            getP().getNotifyDetaillRequest(pid);
            ibtnShare.setVisibility(View.GONE);
        }

        // Sharing does nothing until returnDetailDataRequest has stored an article in mDetail.
        ibtnShare.setOnClickListener(v -> showShare());

        // Starts the purchase with the same mid and aid used for the detail request; commitOrder
        // below then passes the returned order number on to payment.
        btnBuy.setOnClickListener(v -> getP().commitOrderRequest(mid, aid));

    }

    private void initWebView() {
        wvShow.getSettings().setSupportZoom(true);
        wvShow.getSettings().setDomStorageEnabled(true);
        wvShow.getSettings().setDatabaseEnabled(true);
        // Every load goes to the network and ignores cached copies, so each reload fetches a fresh
        // page.
        wvShow.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvShow.getSettings().setJavaScriptEnabled(true);

        wvShow.getSettings().setLoadWithOverviewMode(true);
        wvShow.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each clicked link inside this WebView instead of handing it to another
                // app, and returns true to mark the navigation as handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading indicator shown at each page start is cleared in onPageFinished.
                showLoading("页面加载中");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                stopLoading();
            }

        });
    }

    @Override
    public WebHtmlPresenter newP() {
        return new WebHtmlPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_html_show;
    }

    LoanArticleDetail mDetail;

    @Override
    public void returnDetailDataRequest(LoanArticleDetail detail) {
        // Kept for showShare. A null base URL makes relative links in the article HTML resolve
        // against about:blank.
        mDetail = detail;
        wvShow.loadDataWithBaseURL(null, mDetail.getArt().getArticle_content(),
                "text/html", "utf-8", null);
    }

    @Override
    public void returnNotifyDataRequest(NoticeDetailBean bean) {
        wvShow.loadDataWithBaseURL(null, bean.getNotice().getDetail(),
                "text/html", "utf-8", null);
    }

    @Override
    public void showHideView(boolean b) {
        // True shows the buy panel and hides the page; false does the reverse, so exactly one of
        // the two is visible.
        if (b) {
            rlBuyRoot.setVisibility(View.VISIBLE);
            wvShow.setVisibility(View.GONE);
        } else {
            rlBuyRoot.setVisibility(View.GONE);
            wvShow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void commitOrder(PayOrderBackBean bean) {
        // Requests payment for the order number just returned, together with the member id.
        getP().payOrderRequest(mid, bean.getOrdersn(), "1");
    }

    @Override
    public void payOrder(String data) {
        // 支付宝支付
        AlipayRequest.StartAlipay(this, data, new PayCallback() {
            @Override
            public void payResult(String result) {
                //在这里处理支付结果
                System.out.println("00000000000000" + result);
                PayResult payResult = new PayResult(result);
                //同步获取处理过的支付信息
                String res = payResult.getResult();
                Log.e("aa", "支付返回信息：" + res);
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" counts as success and re-requests the article with the same
                // mid and aid. Any other status, including a cancelled payment, shows a failure
                // toast.
                if (TextUtils.equals(resultStatus,
                        "9000")) {// 判断resultStatus 为“9000”则代表支付成功
                    getP().getDetailRequest(mid, aid);
                } else {
                    Toast.makeText(WebHtmlShow.this, "支付失败", Toast.LENGTH_SHORT)
                            .show();
                }
            }

        });
    }


    private void showShare() {
        // Returns silently on the notice path, and also before the article detail has arrived.
        if (mDetail == null) {
            return;
        }
        // The title, text, image and link of the share all come from the stored article.
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(mDetail.getArt().getArticle_title());
        oks.setText(mDetail.getArt().getResp_desc());
        oks.setImageUrl(mDetail.getArt().getResp_img());
        oks.setUrl(mDetail.getArt().getArticle_url());
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUitl.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUitl.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUitl.showShort("分享取消");
            }
        });
// 启动分享GUI
        oks.show(this);
    }
}

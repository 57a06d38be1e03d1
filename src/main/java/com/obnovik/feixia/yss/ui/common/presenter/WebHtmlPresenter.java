/*
 * Presenter that makes network calls for a web-content screen and passes each result to the view
 * it is bound to through getV(). Article and notice details come from EasyHttp GET requests with
 * typed callbacks. Ordering is split into two calls. commitOrderRequest creates an order and hands
 * back a PayOrderBackBean. payOrderRequest posts an order number through OkHttpUtils and pulls a
 * payment string out of the raw JSON. Every request except the article detail wraps the call in
 * showLoading and stopLoading, so the indicator is cleared on success and on failure.
 */
package com.obnovik.feixia.yss.ui.common.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.okhttp.OkHttpUtils;
import cn.droidlover.xdroidmvp.okhttp.callback.StringCallback;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.LoanArticleDetail;
import com.obnovik.feixia.yss.bean.NoticeDetailBean;
import com.obnovik.feixia.yss.bean.PayOrderBackBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.activity.WebHtmlShow;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WebHtmlPresenter extends XPresent<WebHtmlShow> {

    /**
     * Fetches one article by mid and aid and shows no loading indicator, unlike the other
     * requests. On success the bean is delivered and then the content is unhidden. On failure the
     * message is shown, and only one exact server message makes the view hide the content.
     */
    public void getDetailRequest(String mid, String aid) {
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("aid", aid);

        EasyHttp.get(ApiConstants.Shop._article_detail).params(params)
                .execute(new SimpleCallBack<LoanArticleDetail>() {
                    @Override
                    public void onError(ApiException e) {

                        getV().showErrorTip(e.getMessage());

                        // The check matches the server's exact message text. Any other error
                        // leaves the hide state as it was, and a change in the server wording
                        // would stop the content from being hidden.
                        if ("您需要先购买才能查看文章详情!".equals(e.getMessage())) {
                            getV().showHideView(true);
                        }
                    }

                    @Override
                    public void onSuccess(LoanArticleDetail bean) {
                        getV().returnDetailDataRequest(bean);

                        // Called with false after the data is handed over, so content hidden by an
                        // earlier failure with the matching message is shown again.
                        getV().showHideView(false);
                    }
                });
    }

    /**
     * Loads one notice by id and turns on the loading indicator first. Both callbacks call
     * stopLoading before anything else, so the indicator does not stay on.
     */
    public void getNotifyDetaillRequest(String id) {
        getV().showLoading(getV().context.getString(R.string.app_loading));
        HttpParams params = new HttpParams();
        params.put("id", id);

        EasyHttp.get(ApiConstants.Shop._notify_detail).params(params)
                .execute(new SimpleCallBack<NoticeDetailBean>() {
                    @Override
                    public void onError(ApiException e) {
                        getV().stopLoading();

                        getV().showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(NoticeDetailBean bean) {
                        getV().stopLoading();

                        getV().returnNotifyDataRequest(bean);
                    }
                });
    }

    /**
     * Creates an order for the given goods id. type is always sent as the fixed value "2", and the
     * goods id goes under the key goodid. The view's commitOrder receives the resulting
     * PayOrderBackBean.
     */
    public void commitOrderRequest(String mid, String goodId) {
        getV().showLoading(this.getV().context.getString(R.string.app_loading));
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("type", "2");
        params.put("goodid", goodId);

        EasyHttp.get(ApiConstants.Shop._goods_order).params(params)
                .execute(new SimpleCallBack<PayOrderBackBean>() {
                    @Override
                    public void onError(ApiException e) {
                        getV().stopLoading();

                        getV().showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(PayOrderBackBean bean) {
                        getV().stopLoading();

                        getV().commitOrder(bean);
                    }
                });
    }

    /**
     * Sends mid, type and ordersn as form fields in a POST through OkHttpUtils rather than
     * EasyHttp. The response therefore arrives as a raw string and is parsed here instead of by a
     * typed callback.
     */
    public void payOrderRequest(String mid, String ordersn, String type) {
        getV().showLoading(this.getV().context.getString(R.string.app_loading));

        HashMap<String, String> map = new HashMap<>();
        map.put("mid", mid);
        map.put("type", type);
        map.put("ordersn", ordersn);

        OkHttpUtils.post().url(ApiConstants.Shop._goods_pay).
                params(map).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows a fixed error text and then clears the loading
                // indicator.
                getV().showErrorTip("登陆失败");
                getV().stopLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                // Loading is cleared before parsing, so the indicator is off whether or not the
                // parse succeeds.
                getV().stopLoading();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getJSONObject throws JSONException when data or app_alipay is missing or is
                    // not an object, and that lands in the catch below.
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    JSONObject appliObject = dataObject.getJSONObject("app_alipay");
                    // Example: if the serialized object is 30 characters long, substring(10, 28)
                    // keeps indices 10 through 27, which is 18 characters. A string shorter than
                    // 12 characters makes substring throw StringIndexOutOfBoundsException.
                    String str1 = appliObject.toString();
                    // cut the fixed-length key prefix and the closing quote and brace off the serialized object
                    String str2 = str1.substring(10, str1.length() - 2);
                    // The view receives only the trimmed text, not the JSON object.
                    getV().payOrder(str2);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure shows a fixed error text, and the loading indicator was
                    // already cleared above.
                    getV().showErrorTip("支付失败");
                }
            }
        });
    }
}

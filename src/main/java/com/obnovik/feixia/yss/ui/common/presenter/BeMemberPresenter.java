/*
 * Drives the membership purchase flow for BeMemberActivity in three server calls: fetch membership
 * data, create an order for a goods id, then pay an order. Each call opens a loading dialog first
 * and closes it in both callbacks. The first two use EasyHttp GETs that map replies into typed
 * beans. Payment uses an OkHttpUtils form POST whose string reply is parsed by hand and trimmed
 * before it reaches the activity. Each result goes to a separate method on the activity.
 */
package com.obnovik.feixia.yss.ui.common.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.okhttp.OkHttpUtils;
import cn.droidlover.xdroidmvp.okhttp.builder.PostFormBuilder;
import cn.droidlover.xdroidmvp.okhttp.callback.StringCallback;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.BeMemberBean;
import com.obnovik.feixia.yss.bean.PayOrderBackBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.activity.BeMemberActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 成为会员
 */

public class BeMemberPresenter extends XPresent<BeMemberActivity> {
    /**
     * Only the member id is sent. The reply is mapped to BeMemberBean and handed to
     * returnMemberDataRequest after the dialog closes.
     */
    public void getMemeberDataRequest(String mid) {
        getV().showLoading(getV().context.getString(R.string.app_loading));
        HttpParams httpParams = new HttpParams();
        httpParams.put("mid", mid);
        EasyHttp.get(ApiConstants.Member._be_member)
                .params(httpParams)
                .execute(new SimpleCallBack<BeMemberBean>() {
                    @Override
                    public void onError(ApiException e) {
                        getV().stopLoading();
                        getV().showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BeMemberBean beMemberBean) {
                        getV().stopLoading();
                        getV().returnMemberDataRequest(beMemberBean);
                    }
                });
    }


    public void commitOrderRequest(String mid, String goodId) {
        getV().showLoading(getV().context.getString(R.string.app_loading));
        HttpParams httpParams = new HttpParams();
        httpParams.put("mid", mid);
        // The type value is fixed at 1 for every order placed here, alongside the member id and
        // the goods id.
        httpParams.put("type", "1");
        httpParams.put("goodid", goodId);
        EasyHttp.get(ApiConstants.Shop._goods_order)
                .params(httpParams)
                .execute(new SimpleCallBack<PayOrderBackBean>() {
                    @Override
                    public void onError(ApiException e) {
                        getV().stopLoading();
                        getV().showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(PayOrderBackBean payOrderBackBean) {
                        getV().stopLoading();
                        getV().commitOrder(payOrderBackBean);
                    }
                });
    }

    /**
     * This call skips bean mapping and reads the reply as a raw string, so the nested
     * data.app_alipay object can be pulled out directly. type and orderSn are sent unchanged under
     * the keys type and ordersn.
     */
    public void payOrderRequest(String mid, String orderSn, String type) {
        getV().showLoading(getV().context.getString(R.string.app_loading));
        Map<String, String> params = new HashMap<>();
        params.put("mid", mid);
        params.put("type", type);
        params.put("ordersn", orderSn);
        PostFormBuilder builder = OkHttpUtils.post().url(ApiConstants.Shop._goods_pay);
        builder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure shows a fixed error tip rather than the exception text.
                getV().showErrorTip("登陆失败");
                getV().stopLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                getV().stopLoading();
                // getJSONObject throws JSONException when data or app_alipay is absent or not an
                // object. That case is caught below and shown as a payment failure tip.
                try {
                    JSONObject jsonObjectParent = new JSONObject(response);
                    JSONObject jsonObjectSon = jsonObjectParent.getJSONObject("data");
                    // The object is turned back into JSON text, and the trim below needs at least
                    // 12 characters. For example, a 40-character string keeps the characters at
                    // indexes 10 through 37, which is 28 characters.
                    String data = jsonObjectSon.getJSONObject("app_alipay").toString();
                    /**
                     * 截取数据，去掉开头10个字符和末尾2个字符
                     */
                    String dataResult = data.substring(10, data.length() - 2);
                    getV().payOrder(dataResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                    getV().showErrorTip("支付失败");
                }
            }
        });
    }
}

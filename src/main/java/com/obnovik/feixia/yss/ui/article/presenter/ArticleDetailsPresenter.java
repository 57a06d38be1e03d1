/*
 * Presenter for the article details screen: it sends two network requests and passes their results
 * back to the bound view through getV(). getDetailsDataRequest posts the member and article ids
 * through EasyHttp and delivers the parsed ArticleDetailsBean. addProductRequest posts an
 * application form through OkHttpUtils and hands the view only the response's "code" field. Every
 * callback calls getV(), so a view must still be attached when a response arrives.
 */
package com.obnovik.feixia.yss.ui.article.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.okhttp.OkHttpUtils;
import cn.droidlover.xdroidmvp.okhttp.callback.StringCallback;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.ArticleDetailsBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.article.activity.ArticleDetails;
import com.obnovik.feixia.yss.utils.ToastUitl;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleDetailsPresenter extends XPresent<ArticleDetails> {
    /**
     * On failure the only feedback is a toast with the app logo. The view gets no callback and no
     * loading state is changed.
     */
    public void getDetailsDataRequest(String mid, String aid) {
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("aid", aid);
        EasyHttp.post(ApiConstants.Article.details).params(params).execute(new SimpleCallBack<ArticleDetailsBean>() {
            @Override
            public void onError(ApiException e) {
                ToastUitl.showToastWithImg(e.getMessage(), R.mipmap.logo);
            }

            @Override
            public void onSuccess(ArticleDetailsBean details) {
                getV().returnDataRequest(details);
            }
        });
    }

    public void addProductRequest(String mid, String realname, String loanMobile, String articleId, String loanId) {
        // The indicator shown here is stopped in both the error and the response callback, so
        // every outcome clears it.
        getV().showLoading("载入中……");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mid", mid);
        map.put("realname", realname);
        map.put("loan_mobile", loanMobile);
        map.put("article_id", articleId);
        map.put("loanid", loanId);
        map.put("debug", "1");
        OkHttpUtils.post().url(ApiConstants.Article.applay).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getV().showErrorTip("登陆失败");
                getV().stopLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                // stopLoading runs before parsing, so a malformed body still clears the indicator.
                // A JSON error is then shown as an error tip instead of a result.
                getV().stopLoading();
                try {
                    // Only the "code" string reaches the view. getString throws JSONException when
                    // the key is absent, which sends control to the catch branch.
                    getV().returnApplayRquest(new JSONObject(response).getString("code"));
                } catch (JSONException e) {
                    getV().showErrorTip(e.getMessage());
                }
            }
        });
    }
}

/*
 * Loads one piece of article content and shows it in an HTMLView. It has no presenter: initData
 * reads the login id and calls getProblemRequest, which issues a GET through OkHttpUtils and
 * handles the reply in the callback. The callback stops the loading indicator and either clears
 * the view or sets the parsed rich text.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.okhttp.OkHttpUtils;
import cn.droidlover.xdroidmvp.okhttp.callback.StringCallback;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.HTMLView;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentProblemShow extends XFragment {
    @BindView(R.id.hv_content)
    HTMLView hvContent;

    private String mid;
    private String typeid = "5";
    private String type = "4";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_problem_show;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mid = UserUtils.checkLogin(context);
        getProblemRequest();

    }

    /**
     * No presenter is used; the request is made directly from this fragment.
     */
    @Override
    public Object newP() {
        return null;
    }


    public static FragmentProblemShow newInstance() {
        // An empty Bundle is attached so getArguments() returns a Bundle rather than null.
        Bundle args = new Bundle();
        FragmentProblemShow fragment = new FragmentProblemShow();
        fragment.setArguments(args);
        return fragment;
    }

    //获取问题内容
    public void getProblemRequest() {
        // Sends mid together with the fixed typeid and type values as query parameters.
        HashMap<String, String> map = new HashMap<>();
        map.put("mid", mid);
        map.put("typeid", typeid);
        map.put("type", type);
        OkHttpUtils.get().url(ApiConstants.Shop.get_problem_show)
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showErrorTip("登陆失败");
                stopLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                stopLoading();
                // An empty body clears the view instead of being parsed.
                if (TextUtils.isEmpty(response)) {
                    hvContent.setText("");
                } else {
                    JSONObject object = null;
                    String content = null;
                    try {
                        // The text is read from result.article_content; on a JSONException an
                        // error tip is shown and content is still null when setRichText runs.
                        object = new JSONObject(response);
                        JSONObject result = object.getJSONObject("result");
                        content = result.getString("article_content");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorTip(context.getString(R.string.app_fail));
                    }
                    hvContent.setRichText(content);

                }
            }
        });
    }
}

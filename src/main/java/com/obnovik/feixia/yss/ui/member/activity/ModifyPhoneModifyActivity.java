/*
 * Final step of changing a member's phone number. It reads the member id and a verification code
 * from the launching Intent and lets the user type a new number. It then posts all three to the
 * modify_phone_commit endpoint. A loading indicator covers the request. Success shows a toast and
 * closes the screen. Failure shows the error message and leaves the form open for another try. No
 * presenter is involved: newP returns null and the request is made directly here.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.EmptyBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.utils.ToastUitl;

import java.util.ArrayList;

public class ModifyPhoneModifyActivity extends XActivity {

    @BindView(R.id.btn_commit)
    View btnCommit;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    /**
     * mid and codeNum are copied into the request unchanged. They come from Intent extras and are
     * null when the launcher did not supply them.
     */
    private String mid;
    private String phoneNum;
    private String codeNum;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone_modify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_header_title.setText("修改手机号");
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mid = getIntent().getStringExtra("mid");
        phoneNum = getIntent().getStringExtra("phone");
        codeNum = getIntent().getStringExtra("code");

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitDataToNet();
            }
        });
    }

    /**
     * 数据上传
     */
    private void commitDataToNet() {
        // Only emptiness is checked here; any check of the number's format is left to the server.
        if (TextUtils.isEmpty(etNewPhone.getText().toString())) {
            ToastUitl.showShort("请输入新手机号");
            return;
        }
        showLoading("校验中~");
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("mobile", etNewPhone.getText().toString());
        params.put("code", codeNum);
        params.put("type", "1");

        // The reply is parsed as a list of EmptyBean, and only success or failure matters here.
        // Both callbacks call stopLoading first, so the indicator is cleared however the request
        // ends.
        EasyHttp.post(ApiConstants.Member.modify_phone_commit)
                .params(params)
                .execute(new SimpleCallBack<ArrayList<EmptyBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ArrayList<EmptyBean> emptyBeanArrayList) {
                        stopLoading();
                        ToastUitl.showShort("手机号修改成功");
                        // Closing after success returns to whichever screen launched this one.
                        finish();
                    }
                });
    }
}

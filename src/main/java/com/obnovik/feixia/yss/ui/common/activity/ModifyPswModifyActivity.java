/*
 * Second step of a password change. It takes mid, phone and code from the intent, checks that both
 * password fields are filled and equal, then posts them with the new password to the
 * modify-password endpoint. A loading indicator shows during the request. Success shows a toast
 * and closes the screen, while an error shows the message and leaves the screen open for another
 * try.
 */
package com.obnovik.feixia.yss.ui.common.activity;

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

/**
 * 验证成功，真正修改密码
 **/
public class ModifyPswModifyActivity extends XActivity {


    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.et_new_psw)
    EditText etNewPsw;
    @BindView(R.id.et_again_psw)
    EditText etAgainPsw;
    @BindView(R.id.btn_commit)
    View btnCommit;
    /**
     * These three come from the launching intent and are sent as they are; a missing extra stays
     * null here.
     */
    private String mid;
    private String phoneNum;
    private String codeNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_psw_modify;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        tv_header_title.setText("修改密码");
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mid = getIntent().getStringExtra("mid");
        phoneNum = getIntent().getStringExtra("phone");
        codeNum = getIntent().getStringExtra("code");

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitDataToNet();
            }
        });
    }

    /**
     * 提交到服务器
     */
    private void commitDataToNet() {
        //新密码验证
        String newPswStr = etNewPsw.getText().toString();
        // The checks run in order and stop at the first failure, so only one toast shows: empty
        // new password, then empty repeat, then mismatch.
        if (TextUtils.isEmpty(newPswStr)) {
            ToastUitl.showShort("请输入新密码");
            return;
        }

        String againPswStr = etAgainPsw.getText().toString();
        if (TextUtils.isEmpty(againPswStr)) {
            ToastUitl.showShort("请再次输入新密码");
            return;
        }

        // equals is exact and case-sensitive, so "abc" and "abc " differ and no request is sent.
        if (!newPswStr.equals(againPswStr)) {
            ToastUitl.showShort("密码不一致~");
            return;
        }

        showLoading("校验中~");

        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("mobile", phoneNum);
        params.put("code", codeNum);
        params.put("pwd", newPswStr);
        // Both values go to the server, which receives pwd and pwd1 equal by this point.
        params.put("pwd1", againPswStr);

        EasyHttp.post(ApiConstants.Member.modify_psw_commit)
                .params(params)
                .execute(new SimpleCallBack<ArrayList<EmptyBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // stopLoading comes first in both callbacks, so the indicator closes
                        // whichever way the request ends.
                        stopLoading();
                        showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ArrayList<EmptyBean> emptyBeen) {
                        stopLoading();
                        ToastUitl.showShort("密码修改成功");
                        finish();
                    }
                });
    }

    @Override
    public Object newP() {
        // Returns null because this screen makes its network call directly rather than through a
        // presenter.
        return null;
    }
}

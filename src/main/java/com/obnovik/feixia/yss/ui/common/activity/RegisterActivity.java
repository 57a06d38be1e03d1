/*
 * Runs the sign-up screen: the user enters a phone number, asks for an SMS code and types the
 * password twice. The user may also scan a QR code for an agent ID or type an inviter phone; the
 * form is then posted to the register endpoint. initData wires every click handler and creates the
 * 30-second countdown. The code button, the timer and canSend share state, so only one code
 * request goes out per countdown. The scan result arrives in onActivityResult and sets agentID,
 * which registerToNet later sends; a successful registration shows a toast and closes the screen.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.EmptyBean;
import com.obnovik.feixia.yss.bean.MemberInfoBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.utils.ToastUitl;

import java.util.ArrayList;

public class RegisterActivity extends XActivity {
    /**
     * Set only by a successful QR scan; it stays null until then and is still passed as the
     * agentid parameter whether or not a scan happened.
     */
    private String agentID; //保存二维码
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.ibtn_scan)
    ImageButton ibtnScan;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_psw_again)
    EditText etPswAgain;
    @BindView(R.id.tv_inviter_id)
    TextView tvInviterId;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_inviter_phone)
    EditText etInviterPhone;
    /**
     * Request code that onActivityResult matches to tell the scan result apart from other results.
     */
    private final int REQUEST_CODE = 20;
    private MyCountDownTimer myCountDownTimer;
    /**
     * True while a code may be requested; cleared when a request starts and restored only by the
     * timer's onFinish, 30 seconds later.
     */
    private boolean canSend = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_header_title.setText("注册");
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ibtnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        // 30000 ms in total with 1000 ms ticks, so the label counts down about once a second, e.g.
        // 12000 ms left shows 12秒.
        myCountDownTimer = new MyCountDownTimer(30000, 1000);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty phone number rejects the tap before the timer or canSend are touched,
                // so the user can retry at once.
                String i_phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(i_phone)) {
                    ToastUitl.showShort("请输入手机号");
                    return;
                }
                // Starting the timer and clearing canSend happen on every accepted tap, whatever
                // the network result; further taps only show a toast until onFinish resets the
                // flag.
                if (canSend) {
                    myCountDownTimer.start();
                    getVerifyCodeFromNet();
                    canSend = false;
                } else {
                    ToastUitl.showShort("已发送,请稍后");
                }
            }
        });
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registerToNet();
            }
        });
    }

    //从后台获取验证码
    private void getVerifyCodeFromNet() {
        // Re-reads the phone field rather than taking it as a parameter; the caller has already
        // checked that it is not empty.
        String i_phone = etPhone.getText().toString();
        showLoading("正在发送");
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", i_phone);
        // The request is a GET with the phone number and a fixed template value; the reply is
        // parsed as a list of EmptyBean and its contents are ignored.
        httpParams.put("temp", "sms_bind");
        EasyHttp.get(ApiConstants.Member.get_phone_code).params(httpParams).execute(new SimpleCallBack<ArrayList<EmptyBean>>() {
            @Override
            public void onError(ApiException e) {
                // Both callbacks close the loading dialog first, so it never stays up after the
                // request ends.
                stopLoading();
                showErrorTip(e.getMessage());
            }

            @Override
            public void onSuccess(ArrayList<EmptyBean> data) {
                stopLoading();
                ToastUitl.showShort("已发送，请稍后");
            }
        });
    }

    //请求网络，注册
    private void registerToNet() {
        // The inviter phone is optional and is sent as typed, even when empty.
        String inviterPhone = etInviterPhone.getText().toString();
        String phone = etPhone.getText().toString(); //手机号
        // Checks run in form order and stop at the first empty field, so each tap shows at most
        // one toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUitl.showShort("请输入手机号");
            return;
        }
        String verifyCode = etVerifyCode.getText().toString(); //验证码
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUitl.showShort("请输入验证码");
            return;
        }
        String psw = etPsw.getText().toString(); //新密码
        if (TextUtils.isEmpty(psw)) {
            ToastUitl.showShort("请输入新密码");
            return;
        }
        String psw2 = etPswAgain.getText().toString(); //再次输入新密码
        if (TextUtils.isEmpty(psw2)) {
            ToastUitl.showShort("请再次输入新密码");
            return;
        }
        // Passwords must match exactly; both are still sent, as pwd and pwd1.
        if (!psw.equals(psw2)) {
            ToastUitl.showShort("密码不一致~");
            return;
        }
        showLoading("校验中~");
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", phone);
        httpParams.put("verifycode", verifyCode);
        httpParams.put("pwd", psw);
        httpParams.put("pwd1", psw2);
        httpParams.put("agentid", agentID);
        httpParams.put("superior_mobile", inviterPhone);
        EasyHttp.post(ApiConstants.Member.register_user)
                .params(httpParams)
                .execute(new SimpleCallBack<MemberInfoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(MemberInfoBean memberInfoBean) {
                        // finish closes the screen only on success; on error the form stays filled
                        // in for another try.
                        stopLoading();
                        Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type：1 解析成功，2 解析失败
                String result = bundle.getString("result_string");
                // Requires a successful result_type and more than six characters; the first six
                // are dropped, so a 10-character result yields a 4-character agent ID. Anything
                // shorter, or a failed parse, shows a toast and leaves agentID unchanged.
                if (bundle.getInt("result_type") == 1 && result != null && result.length() > 6) {
                    agentID = result.substring(6);
                    tvInviterId.setText(agentID);
                } else {
                    Toast.makeText(RegisterActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks so they do not touch tvGetCode after the activity is
        // destroyed.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    //计时器
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * An inner class, so its callbacks can reach the activity's tvGetCode and canSend.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label is kept unclickable on each tick while the countdown runs.
            tvGetCode.setClickable(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Re-enables sending and the label once the full interval has elapsed.
            canSend = true;
            tvGetCode.setText("重新获取");
            tvGetCode.setClickable(true);
        }
    }
}

/*
 * Phone verification that comes before changing the password or, when the intent's type extra is
 * "2", the phone number. The user requests an SMS code, and a 30-second countdown blocks repeat
 * sends. The user then submits the phone and code. When the check succeeds, the screen launches
 * ModifyPhoneModifyActivity or ModifyPswModifyActivity with the returned id, the phone and the
 * code, and then closes itself. Network calls go straight through EasyHttp with no presenter, and
 * the timer is cancelled in onDestroy.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import cn.droidlover.xdroidmvp.router.Router;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.EmptyBean;
import com.obnovik.feixia.yss.bean.VerifyCode;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.member.activity.ModifyPhoneModifyActivity;
import com.obnovik.feixia.yss.utils.ToastUitl;

import java.util.ArrayList;

/**
 * 密码修改的 验证
 **/
public class ModifyPswVerifyActivity extends XActivity {

    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_next)
    View btnNext;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Created once in initData and shared by the send handler and onDestroy; its onFinish resets
     * canSend.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * True while a new code may be requested; cleared on each send and set again only when the
     * countdown finishes.
     */
    private boolean canSend = true;
    private String type = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_psw_verify;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the value "2" switches to the phone-change path; any other value, or a missing
        // extra, follows the password path.
        type = getIntent().getStringExtra("type");
        if ("2".equals(type)) {
            tvType.setText("2修改手机");
        }

        tv_header_title.setText("手机验证");
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs 30 * 1000 ms with 1000 ms ticks, so the button counts down in whole seconds from
        // about 30 and becomes usable again when the countdown ends.
        myCountDownTimer = new MyCountDownTimer(30 * 1000, 1000);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty phone field stops the send before the timer or the request starts, so
                // canSend stays true.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUitl.showShort("请输入手机号");
                    return;
                }

                if (canSend) {
                    // The countdown starts and canSend clears as soon as the request is made,
                    // whether the send later succeeds or fails.
                    myCountDownTimer.start();
                    getVerifyCodeFromNet();
                    canSend = false;
                } else {
                    ToastUitl.showShort("已发送,请稍后");
                }
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyCodeFromNet();
            }
        });
    }

    //======================联网的逻辑===================//
    private void getVerifyCodeFromNet() {
        // Reads the phone again at send time; the click handler has already rejected an empty
        // value.
        String phone = etPhone.getText().toString();

        showLoading("正在发送");

        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        // Sends the number with temp set to sms_bind; the code uses only the success or failure of
        // the reply.
        params.put("temp", "sms_bind");

        EasyHttp.get(ApiConstants.Member.get_phone_code)
                .params(params)
                .execute(new SimpleCallBack<ArrayList<EmptyBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ArrayList<EmptyBean> emptyBeen) {
                        stopLoading();
                        ToastUitl.showShort("已发送，请稍后");
                    }
                });
    }

    private void verifyCodeFromNet() {
        // Declared final so the anonymous callback below can pass the values on to the next
        // screen.
        final String phoneNum = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUitl.showShort("请输入手机号");
            return;
        }

        final String codeNum = etCode.getText().toString();
        if (TextUtils.isEmpty(codeNum)) {
            ToastUitl.showShort("请输入验证码");
            return;
        }

        showLoading("校验中~");

        HttpParams params = new HttpParams();
        params.put("mobile", phoneNum);
        params.put("code", codeNum);

        EasyHttp.get(ApiConstants.Member.verify_phone_code)
                .params(params)
                .execute(new SimpleCallBack<VerifyCode>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(VerifyCode verifyCode) {
                        stopLoading();
                        // Branches on the type read in initData: "2" leads to
                        // ModifyPhoneModifyActivity, anything else to ModifyPswModifyActivity;
                        // both receive mid set to the id from the verification reply.
                        if ("2".equals(type)) {
                            Router.newIntent(context)
                                    .to(ModifyPhoneModifyActivity.class)
                                    .putString("mid", verifyCode.getId())
                                    .putString("phone", phoneNum)
                                    .putString("code", codeNum)
                                    .launch();
                        } else {
                            Router.newIntent(context)
                                    .to(ModifyPswModifyActivity.class)
                                    .putString("mid", verifyCode.getId())
                                    .putString("phone", phoneNum)
                                    .putString("code", codeNum)
                                    .launch();
                        }

                        // Closes this screen after launching the next, so going back from the next
                        // step skips verification.
                        finish();
                    }
                });
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so that no further onTick or onFinish touches tvGetCode after the
        // screen is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disables clicks on each tick while counting; onFinish enables them again together
            // with canSend.
            tvGetCode.setClickable(false);
            // Shows whole seconds left: with 12400 ms remaining, 12400 / 1000 gives 12 by integer
            // division.
            tvGetCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            canSend = true;
            tvGetCode.setText("重新获取");
            tvGetCode.setClickable(true);
        }
    }

}

/*
 * Withdrawal screen. initData loads the withdrawable amount and a rich-text explanation for mid.
 * The user picks a payout account from a bottom popup that launches AddWithDraw; onActivityResult
 * stores the returned account, name and type. The withdraw button submits these fields with the
 * typed amount, then finishes with RESULT_OK. account, account_name and type are set only by
 * onActivityResult, and mWithdrawBean stays null until the load succeeds.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.IncomBean;
import com.obnovik.feixia.yss.bean.WithdrawBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.utils.ToastUitl;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.HTMLView;
import com.obnovik.feixia.yss.widget.PopupWindow.CommonPopupWindow;

import java.util.List;

public class Withdraw extends XActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface {

    @BindView(R.id.ibtn_goback)
    ImageButton ibtnGoback;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;
    @BindView(R.id.hv_content)
    HTMLView hvContent;
    @BindView(R.id.tv_add_account)
    ImageView tv_add_account;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_all_money)
    View tvAllMoney;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_add_paylogo)
    ImageView tvAddPaylogo;
    /**
     * Member id from UserUtils.checkLogin, sent with both requests.
     */
    String mid;
    /**
     * Filled only from the account screen's result; until then postWithdraw refuses to submit.
     */
    String account_name, account;
    /**
     * 0 until an account is chosen; afterwards 1 or 2, which also picks the logo shown.
     */
    int type = 0;
    private CommonPopupWindow popupWindow;
    private WithdrawBean mWithdrawBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mid = UserUtils.checkLogin(context);
        showLoading(context.getString(R.string.app_loading));
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        // POST carrying mid; on success returnDataRequest sets the hint and the explanation.
        EasyHttp.post(ApiConstants.Member._withdraw)
                .params(params)
                .execute(new SimpleCallBack<WithdrawBean>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        showErrorTip("" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(WithdrawBean withdrawBean) {
                        stopLoading();
                        returnDataRequest(withdrawBean);
                    }
                });


        tvHeaderTitle.setText(getString(R.string.app_withdraw));
        ibtnGoback.setOnClickListener(this);
        btnWithdraw.setOnClickListener(this);

        tv_add_account.setOnClickListener(this);
        tvAllMoney.setOnClickListener(this);
    }

    /**
     * set itemOnclick listener
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibtn_goback) {
            this.finish();

        } else if (id == R.id.btn_withdraw) {
            postWithdraw();

        } else if (id == R.id.tv_add_account) {
            showUpPop(ll_root);
        } else if (id == R.id.tv_all_money && mWithdrawBean != null) {
            edtMoney.setText(mWithdrawBean.getWithdraw_money() + "");
        }
    }

    public void postWithdraw() {

        // Only the account name is checked here; the amount is sent exactly as typed.
        if (TextUtils.isEmpty(account_name)) {
            ToastUitl.showShort("请先选择提现账户");
            return;
        }
        showLoading("提交");
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("type", String.valueOf(type));
        params.put("realname", account_name);
        params.put("accounts", account);
        params.put("money", edtMoney.getText().toString());
        // The submission goes as a GET with the same parameter set style as the load.
        EasyHttp.get(ApiConstants.Member.get_money).params(params)
                .execute(new SimpleCallBack<List<IncomBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<IncomBean> incomBeans) {
                        stopLoading();
                        ToastUitl.showShort("完成提交~");
                        // RESULT_OK tells the caller the submission went through.
                        setResult(RESULT_OK);
                        finish();

                    }
                });
    }

    public void returnDataRequest(WithdrawBean withdrawBean) {
        // An empty amount shows "可提现收益0元"; an amount of "12.5" shows "可提现收益12.5元".
        edtMoney.setHint(String.format("可提现收益%s元", TextUtils.isEmpty(withdrawBean.getWithdraw_money()) ? "0" : withdrawBean.getWithdraw_money()));
        this.mWithdrawBean = withdrawBean;
        hvContent.setRichText(mWithdrawBean.getExplain());

    }

    /**
     * 从底部弹出选择提现账户的popupWindow
     */
    public void showUpPop(View parent) {
        // Prevents stacking a second popup while one is already on screen.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_layout_bottom_dialog)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .create();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * 处理弹出显示内容、点击事件等逻辑
     *
     * @param view
     * @param layoutResId
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // The activity is handed to the builder as its ViewInterface; for the bottom-dialog layout
        // it wires the popup's rows.
        switch (layoutResId) {
            case R.layout.pop_layout_bottom_dialog:
                initPopWindows(view);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 is handled, and requestCode is not checked, so any screen returning 1
        // with these extras fills the account.
        if (resultCode == 1) {
            account = data.getStringExtra("account");
            account_name = data.getStringExtra("account_name");
            tvAccount.setText(account);
            tvAccountName.setText(account_name);
            // A type of "1" maps to 1; any other string maps to 2.
            type = data.getStringExtra("type").equals("1") ? 1 : 2;
            if (type == 1) {
                tvAddPaylogo.setBackgroundResource(R.mipmap.uc_weixin);
            } else {
                tvAddPaylogo.setBackgroundResource(R.mipmap.uc_alipay);
            }
            tvAddPaylogo.setVisibility(View.VISIBLE);
        }

    }

    public void initPopWindows(View mcontrolView) {
        LinearLayout layoutAlipay = (LinearLayout) mcontrolView.findViewById(R.id.ll_select_alipay);
        LinearLayout layoutWeixin = (LinearLayout) mcontrolView.findViewById(R.id.ll_select_weixin);
        TextView tvPopClose = (TextView) mcontrolView.findViewById(R.id.tv_pop_close);

        layoutAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the account screen with type "2" and request code 100; its reply arrives
                // in onActivityResult with result code 1.
                Router.newIntent(context).to(AddWithDraw.class)
                        .putString("type", "2")
                        .requestCode(100).launch();
            }
        });
        layoutWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row only shows an error tip and opens no screen.
                showErrorTip("暂不支持微信提现");
            }
        });

        tvPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }
}

/*
 * Shows the detail of one notice by filling a fixed layout of six label/value rows plus a time row
 * from Intent string extras. initData reads the "type" extra and picks one of five cases. Each
 * case sets the title, the labels and values of the rows it uses, and hides the row containers it
 * does not. Every handled case also hides the free-text view tvNoticeContent. The views are
 * injected through NoticeDetail_ViewBinding, and the back button is the only click handled; it
 * finishes the activity.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.obnovik.feixia.yss.R;

/**
 * Takes its data only from the launching Intent; it has no presenter and keeps no state beyond the
 * bound views.
 */
public class NoticeDetail extends XActivity implements View.OnClickListener {

    /**
     * Back button; its clicks go to onClick, which closes the screen.
     */
    @BindView(R.id.ibtn_goback)
    ImageButton     ibtnGoback;
    @BindView(R.id.tv_title)
    TextView        tvTitle;
    /**
     * Free-text body view; each handled type hides it and uses the rows instead, while an unlisted
     * type leaves it as the layout defines it.
     */
    @BindView(R.id.tv_notice_content)
    TextView        tvNoticeContent;
    /**
     * ll1 to ll6 are row containers: hiding llN removes row N, whose label is tvHeadlineN and
     * whose value is tvContentN. ll1 is never hidden here, so row 1 always shows.
     */
    @BindView(R.id.ll_1)
    View            ll1;
    @BindView(R.id.tv_headline1)
    TextView        tvHeadline1;
    @BindView(R.id.tv_content1)
    TextView        tvContent1;
    @BindView(R.id.ll_2)
    View            ll2;
    @BindView(R.id.tv_headline2)
    TextView        tvHeadline2;
    @BindView(R.id.tv_content2)
    TextView        tvContent2;
    @BindView(R.id.ll_3)
    View            ll3;
    @BindView(R.id.tv_headline3)
    TextView        tvHeadline3;
    @BindView(R.id.tv_content3)
    TextView        tvContent3;
    @BindView(R.id.ll_4)
    View            ll4;
    @BindView(R.id.tv_headline4)
    TextView        tvHeadline4;
    @BindView(R.id.tv_content4)
    TextView        tvContent4;
    @BindView(R.id.ll_5)
    View            ll5;
    @BindView(R.id.tv_headline5)
    TextView        tvHeadline5;
    @BindView(R.id.tv_content5)
    TextView        tvContent5;
    @BindView(R.id.ll_6)
    View            ll6;
    @BindView(R.id.tv_headline6)
    TextView        tvHeadline6;
    @BindView(R.id.tv_content6)
    TextView        tvContent6;
    /**
     * Label and value of the bottom time row, which every handled type fills from the "time" extra
     * under its own label.
     */
    @BindView(R.id.tv_headline_time)
    TextView        tvHeadlineTime;
    @BindView(R.id.tv_time)
    TextView        tvTime;

    /**
     * Layout that must contain every id bound in NoticeDetail_ViewBinding, or binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_noticedetail;
    }

    /**
     * No presenter is built, because all data comes from the Intent.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The "type" extra must be present, because a switch on a null String throws
        // NullPointerException. An unlisted value falls to default and changes no view.
        String type = getIntent().getStringExtra("type");
        switch (type) {
            // Type 2, a loan progress reminder: it shows four rows (borrower, borrower's phone,
            // progress, platform) and the loan time, and hides rows 5 and 6.
            case "2":
                tvTitle.setText("贷款进度提醒");

                // A missing extra comes back as null, and TextView.setText shows null as empty
                // text, so the row stays visible but blank.
                String loanName = getIntent().getStringExtra("loan_uname");
                String loanMobile = getIntent().getStringExtra("loan_mobile");
                String loanState = getIntent().getStringExtra("state");
                String loanPlatform = getIntent().getStringExtra("loan_platform");

                String time = getIntent().getStringExtra("time");

                tvNoticeContent.setVisibility(View.GONE);
                tvHeadline1.setText("贷款人");
                tvContent1.setText(loanName);
                tvHeadline2.setText("贷款人手机");
                tvContent2.setText(loanMobile);
                tvHeadline3.setText("贷款进度");
                tvContent3.setText(loanState);
                tvHeadline4.setText("贷款平台");
                tvContent4.setText(loanPlatform);
                ll5.setVisibility(View.GONE);
                ll6.setVisibility(View.GONE);
                tvHeadlineTime.setText("贷款时间");
                tvTime.setText(time);
                break;
            // Type 3, a purchase message: it shows three rows (purchase type, item name, amount)
            // and hides rows 4 to 6.
            case "3":
                tvTitle.setText("购买消息");
                tvNoticeContent.setVisibility(View.GONE);

                String buyType = getIntent().getStringExtra("buy_type");
                String goodName = getIntent().getStringExtra("good_name");
                String money = getIntent().getStringExtra("money");

                String time1 = getIntent().getStringExtra("time");

                tvHeadline1.setText("购买类型");
                tvContent1.setText(buyType);
                tvHeadline2.setText("商品名称");
                tvContent2.setText(goodName);
                tvHeadline3.setText("购买金额");
                tvContent3.setText(money);
                ll4.setVisibility(View.GONE);
                ll5.setVisibility(View.GONE);
                ll6.setVisibility(View.GONE);
                tvHeadlineTime.setText("时间");
                tvTime.setText(time1);
                break;
            // Type 5, a commission for an approved loan application: only row 1, the commission
            // amount, stays visible, and rows 2 to 6 are hidden.
            case "5":
                tvTitle.setText("贷款申请通过分佣");
                tvNoticeContent.setVisibility(View.GONE);

                String commission = getIntent().getStringExtra("commission");
                String time2 = getIntent().getStringExtra("time");

                tvHeadline1.setText("分佣金额");
                tvContent1.setText(commission);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                ll5.setVisibility(View.GONE);
                ll6.setVisibility(View.GONE);
                tvHeadlineTime.setText("时间");
                tvTime.setText(time2);
                break;
            // Type 6 shows purchase type, item name and the "commission" extra under a
            // commission-amount label, with the time labelled as commission time. Rows 4 to 6 are
            // hidden.
            case "6":
                tvTitle.setText("贷款进度提醒");
                tvNoticeContent.setVisibility(View.GONE);

                String buyType1 = getIntent().getStringExtra("buy_type");
                String goodName1 = getIntent().getStringExtra("good_name");
                // The value is read from the "commission" key, not "money", even though it fills
                // the same row as the type 3 amount.
                String money1 = getIntent().getStringExtra("commission");

                String time3 = getIntent().getStringExtra("time");

                tvHeadline1.setText("购买类型");
                tvContent1.setText(buyType1);
                tvHeadline2.setText("商品名称");
                tvContent2.setText(goodName1);
                tvHeadline3.setText("佣金金额");
                tvContent3.setText(money1);
                ll4.setVisibility(View.GONE);
                ll5.setVisibility(View.GONE);
                ll6.setVisibility(View.GONE);
                tvHeadlineTime.setText("分佣时间");
                tvTime.setText(time3);
                break;
            // Type 7, withdrawal progress: it fills all six rows (state, amount, fee, amount
            // received, method, remark), so no row container is hidden.
            case "7":
                tvTitle.setText("提现进度提醒");
                tvNoticeContent.setVisibility(View.GONE);

                String withdrawState = getIntent().getStringExtra("state");
                String withdrawMoney = getIntent().getStringExtra("withdraw_money");
                String processMoney = getIntent().getStringExtra("process_money");
                String reachMoney = getIntent().getStringExtra("reach_money");
                String withdrawType = getIntent().getStringExtra("withdraw_type");
                String remark = getIntent().getStringExtra("remark");

                String time4 = getIntent().getStringExtra("time");

                tvHeadline1.setText("提现状态");
                tvContent1.setText(withdrawState);
                tvHeadline2.setText("提现金额");
                tvContent2.setText(withdrawMoney);
                tvHeadline3.setText("手续费");
                tvContent3.setText(processMoney);
                tvHeadline4.setText("到账金额");
                tvContent4.setText(reachMoney);
                tvHeadline5.setText("提现方式");
                tvContent5.setText(withdrawType);
                tvHeadline6.setText("备注");
                tvContent6.setText(remark);
                tvHeadlineTime.setText("时间");
                tvTime.setText(time4);
                break;
            default:
                break;
        }

        // The listener is set after the switch, so the back button works for every type, unlisted
        // ones included.
        ibtnGoback.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; any other id falls to default and
        // does nothing.
        switch (v.getId()) {
            case R.id.ibtn_goback:
                finish();
                break;
            default:
                break;
        }
    }
}

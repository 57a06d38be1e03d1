/*
 * Shows one article's detail screen to a logged-in user and lets them apply for the linked product
 * or open its promotion QR code. initData reads the article id from the intent and the user id
 * from local storage, then asks the presenter for the details. The presenter answers through
 * returnDataRequest, which stores the bean in mDetailsBean and fills the banner, title and HTML
 * body. The apply button opens a popup whose confirm action validates the name and phone in
 * applyProduct before the presenter submits them, and returnApplayRquest then handles the result.
 * Applying depends on mDetailsBean having arrived first.
 */
package com.obnovik.feixia.yss.ui.article.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.utils.DBUtils;
import cn.droidlover.xdroidmvp.utils.RegexUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.ArticleDetailsBean;
import com.obnovik.feixia.yss.ui.article.presenter.ArticleDetailsPresenter;
import com.obnovik.feixia.yss.ui.article.v.ArticleDetailsView;
import com.obnovik.feixia.yss.ui.common.activity.WebBroswerClient;
import com.obnovik.feixia.yss.ui.member.activity.Login;
import com.obnovik.feixia.yss.utils.StringUtils;
import com.obnovik.feixia.yss.utils.ToastUitl;
import com.obnovik.feixia.yss.widget.HTMLView;
import com.obnovik.feixia.yss.widget.PopupWindowAlert;

/**
 * 文章详情
 */
public class ArticleDetails extends XActivity<ArticleDetailsPresenter> implements ArticleDetailsView, View.OnClickListener {

    @BindView(R.id.ibtn_goback)
    ImageButton ibtnGoback;//返回
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;//标题
    @BindView(R.id.iv_article_banner)
    ImageView ivArticleBanner;//banner图
    @BindView(R.id.tv_article_content)
    HTMLView tvArticleContent;//文章内容
    @BindView(R.id.btn_applay)
    Button btnApplay;//申请
    @BindView(R.id.btn_qrcode)
    Button btnQrcode;//推广码
    String aid;//文章id
    String mid;//用户id
    /**
     * Set only by returnDataRequest and null until the details request succeeds; applyProduct and
     * returnApplayRquest read the article id, loan id and loan URL from it.
     */
    ArticleDetailsBean mDetailsBean;
    /**
     * Kept in a field so the popup's own listener can close it.
     */
    private PopupWindowAlert popAlert;


    @Override
    public void initData(Bundle savedInstanceState) {
        aid = getIntent().getStringExtra("aid");
        // An empty string is the default when no user id is stored, and that case is sent to login
        // below.
        mid = DBUtils.getString(this,"mid","");
        // Without a user id the screen goes to login and closes at once; returning here skips the
        // detail request and the listener setup, so nothing else in this activity runs.
        if(StringUtils.isEmpty(mid)){
            Router.newIntent(this).to(Login.class).launch();
            finish();
            return;
        }
        getP().getDetailsDataRequest(mid,aid);

        btnApplay.setOnClickListener(this);
        btnQrcode.setOnClickListener(this);
        ibtnGoback.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_articledetails;
    }

    @Override
    public ArticleDetailsPresenter newP() {
        return new ArticleDetailsPresenter();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnDataRequest(ArticleDetailsBean bean) {
        // The response can arrive after the screen has closed; returning early avoids touching
        // views or starting a Glide load on a destroyed activity.
        if (isDestroyed()) {
            return;
        }
        mDetailsBean = bean;
        // Loads the banner resized to 200x150 and center-cropped, showing the logo while it loads
        // and if the load fails.
        Glide.with(this)
                .load(bean.getArt().getResp_img())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)
                .centerCrop()
                .override(200,150)
                .crossFade()
                .into(ivArticleBanner);

        tvHeaderTitle.setText(bean.getArt().getArticle_title());
        tvArticleContent.setRichText(bean.getArt().getArticle_content());
    }

    @Override
    public void returnApplayRquest(String result) {
        // Only the exact result "1" counts as success; any other result leaves the screen as it is
        // and shows no message.
        if(result.equals("1")){
            ToastUitl.showToastWithImg("申请成功，等待审核!",R.mipmap.logo);
            // On success the loan URL from the loaded details opens in the in-app browser, and
            // this screen closes.
            Router.newIntent(context).to(WebBroswerClient.class).putString("url",mDetailsBean.getArt().getLoanurl()).launch();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_goback://返回
                finish();
                break;
            case R.id.btn_applay://申请
                showApplyPop();
                break;
            case R.id.btn_qrcode://推广码
                // Because the type is not "1", QRcodeShow fetches the code from the network using
                // this article id instead of loading a given image URL.
                Router.newIntent(context).to(QRcodeShow.class).putString("aid",aid).putString("type","2").launch();
                break;
        }
    }

    /**
     * 申请产品
     * @param name 申请人姓名
     * @param phone 申请人手机号
     */
    public void applyProduct(String name,String phone){
        // Before the details arrive there is no article or loan id to send, so the request is
        // dropped without a message.
        if (mDetailsBean == null) {
            return;
        }

        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(name)) {
            ToastUitl.showShort("申请人姓名电话不能为空");
            return;
        }
        // The checks run in order, first that both fields are filled and then the phone format;
        // each failure shows one toast and sends nothing.
        if(!RegexUtils.isMobileExact(phone)){
            ToastUitl.showShort("请输入正确的手机号码");
            return;
        }
        getP().addProductRequest(mid,name,phone,mDetailsBean.getArt().getId(),mDetailsBean.getArt().getLoanid());

    }
    /**
     * 显示申请信息提示框
     */
    public void showApplyPop() {
        // The same inflated view is searched for the two input fields when confirm is pressed, so
        // the values are read at that moment.
        final View view = LayoutInflater.from(this).inflate(R.layout.view_apply_info, null);
        popAlert = new PopupWindowAlert(context, false, new PopupWindowAlert.OnItemListener() {
            @Override
            public void result(int position) {
                switch (position) {
                    case 0://取消
                        popAlert.closePop();
                        break;
                    case 1://确定
                        EditText edtRealName = (EditText) view.findViewById(R.id.edt_apply_realname);
                        EditText edtMobile = (EditText) view.findViewById(R.id.edt_apply_mbile);
                        applyProduct(edtRealName.getText().toString(), edtMobile.getText().toString());
                        // The popup closes after confirm whether or not applyProduct accepted the
                        // input.
                        popAlert.closePop();
                        break;
                }

            }
        });
        // Sets the title and content view; the two button labels match result positions 0 and 1 in
        // the listener above.
        popAlert.setItemData("申请人信息", view, "取消申请", "确定申请");
    }

}

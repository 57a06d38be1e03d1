/*
 * Shows the About screen. On start it shows a loading indicator and fetches an AboutBean by GET,
 * then fills the logo image and the HTML introduction from it. The header title and back button
 * are set up at once without waiting. The reply is asynchronous, so the logo and intro views keep
 * their layout state until it arrives. No presenter is created; the activity makes the request
 * itself.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.AboutBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.widget.HTMLView;

public class About extends XActivity implements View.OnClickListener {
    @BindView(R.id.ibtn_goback)
    ImageButton ibtnGoback;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_about_logo)
    ImageView ivAboutLogo;
    @BindView(R.id.tv_about_version)
    TextView tvAboutVersion;
    @BindView(R.id.tv_about_intro)
    HTMLView tvAboutIntro;
    @BindView(R.id.tv_about_company)
    TextView tvAboutCompany;
    @BindView(R.id.rel_box)
    RelativeLayout relBox;

    @Override
    public void initData(Bundle savedInstanceState) {
        showLoading(context.getString(R.string.app_loading));
        EasyHttp.get(ApiConstants.Common._about)
                .execute(new SimpleCallBack<AboutBean>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(AboutBean aboutBean) {
                        // stopLoading runs before the destroyed check, so the indicator is cleared
                        // even when the result is dropped.
                        stopLoading();
                        // A reply can arrive after the user has left the screen; in that case no
                        // views are filled and no Glide load is started on the destroyed activity.
                        if (!isDestroyed()) {
                            returnDataRequest(aboutBean);
                        }
                    }
                });
        tvHeaderTitle.setText(getString(R.string.app_about));
        ibtnGoback.setOnClickListener(this);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_goback:
                finish();
                break;
        }
    }

    public void returnDataRequest(AboutBean aboutBean) {
        // The image is cached on disk in its source form, shows the logo while loading or on
        // error, and is center-cropped to a 200 by 150 pixel target.
        Glide.with(context).load(aboutBean.getResp_img())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)
                .centerCrop()
                .override(200, 150)
                .crossFade()
                .into(ivAboutLogo);
        // The version label is a fixed string, not read from the package or from the response.
        tvAboutVersion.setText("云闪闪APP" + "V" + "1.0");
        tvAboutIntro.setRichText(aboutBean.getArticle_content());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}

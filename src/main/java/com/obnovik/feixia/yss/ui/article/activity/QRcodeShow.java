/*
 * Shows a QR code image stretched to the full screen width. initData picks the image source from
 * the intent's "type" extra: "1" loads the "imgUrl" extra directly, and any other value, including
 * a missing one, posts the user id and the "aid" extra to the QR code endpoint and loads the image
 * URL it returns. Both paths end in loadImg, which sizes the image view from the image's own
 * aspect ratio before showing it.
 */
package com.obnovik.feixia.yss.ui.article.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.ImageBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.utils.UserUtils;

/**
 * 二维码展示
 */
public class QRcodeShow extends XActivity implements View.OnClickListener {

    @BindView(R.id.ibtn_goback)
    ImageButton ibtnGoback;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    String mid;//用户id
    String aid;//文章id

    @Override
    public void initData(Bundle savedInstanceState) {
        tvHeaderTitle.setText("二维码展示");
        ibtnGoback.setOnClickListener(this);

        // mid comes from UserUtils.checkLogin and is sent as both the member id and the share id
        // in the request.
        mid = UserUtils.checkLogin(context);

        String type = getIntent().getStringExtra("type"); //1为直接加载图片地址，其他从网络获取
        String imgUrl = getIntent().getStringExtra("imgUrl");

        // Calling equals on the "1" literal means a missing type does not throw; it falls to the
        // network path.
        if ("1".equals(type)) {
            loadImg(imgUrl);
        } else {
            getDataFromNet();
        }
    }

    private void getDataFromNet() {
        aid = getIntent().getStringExtra("aid");
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("shareid", mid);
        params.put("aid", aid);
        EasyHttp.post(ApiConstants.Article.__qrcode)
                .params(params)
                .execute(new SimpleCallBack<ImageBean>() {
                    @Override
                    public void onError(ApiException e) {
                        showErrorTip("请求出错");
                    }

                    @Override
                    public void onSuccess(ImageBean bean) {
                        // The reply may arrive after the screen has closed, so loading into a
                        // destroyed activity is skipped.
                        if (!isDestroyed()) {
                            loadImg(bean.getImg());
                        }
                    }
                });

    }

    private void loadImg(String url) {
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.logo)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        int bitWidth = resource.getIntrinsicWidth();
                        int bitHeight = resource.getIntrinsicHeight();
                        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
                        ViewGroup.LayoutParams layoutParams = ivQrcode.getLayoutParams();
                        layoutParams.width = displayWidth;
                        // The height keeps the image's aspect ratio at full width, and the float
                        // cast matters: a 300x400 image on a 1080-pixel-wide screen gets
                        // 400*3.6=1440, while integer division would give 400*3=1200.
                        layoutParams.height = (int) (bitHeight * ((float)displayWidth / bitWidth));
                        ivQrcode.setLayoutParams(layoutParams);
                        ivQrcode.setImageDrawable(resource);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtn_goback) {
            finish();
        }
    }

    @Override
    public Object newP() {
        // No presenter is used; getDataFromNet makes the network call directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }
}

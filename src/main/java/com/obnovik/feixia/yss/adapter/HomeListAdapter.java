/*
 * Binds article summaries into one row layout, filling in title, price text, date, read count and
 * a thumbnail for each ArticleBean.ListBean.
 */
package com.obnovik.feixia.yss.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.baserecycleradapter.CommonAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.base.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.ArticleBean;

import java.util.List;

public class HomeListAdapter extends CommonAdapter<ArticleBean.ListBean> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_PHOTO_ITEM = 1;
    public HomeListAdapter(Context context, int layoutId, List<ArticleBean.ListBean> datas) {
        super(context, layoutId, datas);
    }
    @Override
    protected void convert(ViewHolder viewHolder, ArticleBean.ListBean s, int position) {
        // Titles longer than 30 characters are cut to the first 30 with no ellipsis, so a
        // 42-character title shows characters 0 to 29. A null title throws here.
        viewHolder.setText(R.id.tv_item_titile,s.getArticle_title().length()>30?s.getArticle_title().substring(0,30):s.getArticle_title());
        // The price string goes in as-is, so a null value prints as the text null.
        viewHolder.setText(R.id.tv_item_status,String.format("付费%s元查看",s.getArticle_visit_money()));
        viewHolder.setText(R.id.tv_item_time,s.getArticle_date_v());
        viewHolder.setText(R.id.tv_item_clicknum,String.valueOf(s.getReadnum()));
        ImageView iv_item_thumb = viewHolder.getView(R.id.iv_item_thumb);
        // Glide keeps the original download in its disk cache, resizes it to 200 by 150 pixels and
        // shows the logo while loading and on failure.
        Glide.with(mContext).load(s.getResp_img())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.logo).error(R.mipmap.logo).centerCrop()
                .override(200,150).crossFade().into(iv_item_thumb);
    }

}

/*
 * Shows one list of article cards for a category passed in through the fragment arguments.
 * initData reads the login id and the "type" argument and asks the presenter for page "1". The
 * presenter answers through returnArticleDataRequest, which builds an adapter over the returned
 * list and then sizes the non-scrolling list to fit its rows. Create the fragment with
 * newInstance, since initData reads "type" from getArguments.
 */
package com.obnovik.feixia.yss.ui.home.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.baseadapter.CommonAdapter;
import cn.droidlover.xdroidmvp.baseadapter.ViewHolder;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.utils.DisplayUtil;
import cn.droidlover.xdroidmvp.widget.NoScrollListview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.ArticleBean;
import com.obnovik.feixia.yss.ui.home.presenter.HomeListPresenter;
import com.obnovik.feixia.yss.ui.home.v.HomeListView;
import com.obnovik.feixia.yss.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentList extends XFragment<HomeListPresenter> implements HomeListView {

  @BindView(R.id.rcv_main_list)
  NoScrollListview xrv_list;
  /**
   * Replaced by each response's list rather than appended to.
   */
  List<ArticleBean.ListBean> mlists = new ArrayList<>();
  private CommonAdapter<ArticleBean.ListBean> articledapter;
  /**
   * Login id from UserUtils.checkLogin, sent with the article request.
   */
  private String mid;

  @Override
  public void initData(Bundle savedInstanceState) {
    mid = UserUtils.checkLogin(context);
    String type = getArguments().getString("type");
    getP().getArticleListDataRequest(mid, type, "1");
  }

  @Override
  public HomeListPresenter newP() {
    return new HomeListPresenter();
  }

  @Override
  public void returnArticleDataRequest(ArticleBean articleBean) {
    // A new adapter is built for each response, so a later response replaces the shown rows
    // instead of adding to them.
    mlists = articleBean.getList();
    articledapter = new CommonAdapter<ArticleBean.ListBean>(context, mlists, R.layout.item_product) {
      @Override
      public void convert(ViewHolder holder, ArticleBean.ListBean listBean, int position) {
        // Titles longer than 30 characters are cut to their first 30; for example, a 45-character
        // title shows characters 0 through 29, and a 30-character title is left whole.
        holder.setText(R.id.tv_item_titile, (listBean.getArticle_title().length() > 30) ? listBean.getArticle_title().substring(0, 30) : listBean.getArticle_title());
        holder.setText(R.id.tv_item_status, String.format("付费%s元查看", listBean.getArticle_visit_money()));
        holder.setText(R.id.tv_item_time, listBean.getArticle_date_v());
        holder.setText(R.id.tv_item_clicknum, String.valueOf(listBean.getReadnum()));
        ImageView iv = holder.getView(R.id.iv_item_thumb);
        // Thumbnails load at 200x150, cache the source image on disk, and show the logo while
        // loading or when loading fails.
        Glide.with(mContext)
                .load(listBean.getResp_img())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)
                .override(200, 150)
                .crossFade()
                .into(iv);
      }
    };
    xrv_list.setAdapter(articledapter);
    // The list does not scroll by itself, so its height is set from its rows, and this only works
    // after the adapter is attached.
    DisplayUtil.setListViewHeightBasedOnChildren(xrv_list);
  }


  public static FragmentList newInstance(String type){
    Bundle args = new Bundle();
    args .putString("type",type);
    FragmentList fragment = new FragmentList();
    fragment.setArguments(args );
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_article_list;
  }
}

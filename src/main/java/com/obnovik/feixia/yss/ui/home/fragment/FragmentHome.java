/*
 * Builds the home screen from one home-data response. HomePresenter's getHomeDataRequest is
 * started in initData, and its result comes back through returnDataRequest, which fills the
 * banner, the navigation grid, the scrolling notice rows and the category tabs in that order. Each
 * category becomes a FragmentHome_List page inside a ViewPager that is bound to a
 * SlidingTabLayout. A separate EasyHttp request fetches a QR-code image URL into rdCodeImgUrl, and
 * the QR navigation item needs that URL before it can open. The member id mid is read once from
 * local storage, sent with that request and passed to the pages the navigation items open.
 */
package com.obnovik.feixia.yss.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.baseadapter.CommonAdapter;
import cn.droidlover.xdroidmvp.baseadapter.ViewHolder;
import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.utils.DBUtils;
import cn.droidlover.xdroidmvp.utils.DisplayUtil;
import cn.droidlover.xdroidmvp.widget.NoScrollGridView;
import cn.droidlover.xdroidmvp.widget.autotext.VerticalScrollLayout;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.ArticleBean;
import com.obnovik.feixia.yss.bean.HomeBean;
import com.obnovik.feixia.yss.bean.RDCodeBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.article.activity.QRcodeShow;
import com.obnovik.feixia.yss.ui.common.activity.BeMemberActivity;
import com.obnovik.feixia.yss.ui.common.activity.BeePushActivity;
import com.obnovik.feixia.yss.ui.common.activity.ContactServiceActivity;
import com.obnovik.feixia.yss.ui.common.activity.DoCardActivity;
import com.obnovik.feixia.yss.ui.common.activity.FindPswActivity;
import com.obnovik.feixia.yss.ui.common.activity.LoanMarketActivity;
import com.obnovik.feixia.yss.ui.common.activity.NoticeList;
import com.obnovik.feixia.yss.ui.common.activity.Search;
import com.obnovik.feixia.yss.ui.common.activity.WebBroswerClient;
import com.obnovik.feixia.yss.ui.common.activity.WebHtmlShow;
import com.obnovik.feixia.yss.ui.home.presenter.HomePresenter;
import com.obnovik.feixia.yss.ui.home.v.HomeView;
import com.obnovik.feixia.yss.utils.ToastUitl;
import com.obnovik.feixia.yss.widget.PopupWindowAlert;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页
 */

public class FragmentHome extends XFragment<HomePresenter>
        implements OnBannerListener, HomeView {
    private HomeBean mHomeBean;
    /**
     * Popup for the first notice, held in a field so the click callback built in shownotice can
     * close it.
     */
    PopupWindowAlert popAlert;
    //公告弹窗是否已显示
    boolean isfalg = false;
    //bannerView
    @BindView(R.id.banner_home)
    Banner banner_home;
    /**
     * Image URLs, titles and link URLs of the banners are filled in the same loop, so index i in
     * each list refers to the same banner; OnBannerClick relies on this.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    private ArrayList<String> list_title = new ArrayList<>();
    private ArrayList<String> list_url = new ArrayList<>();
    //menu
    @BindView(R.id.ibtn_search)
    ImageButton ibtn_search;
    @BindView(R.id.gv_menu)
    NoScrollGridView gv_menu;
    private CommonAdapter<ArticleBean.ListBean> articledapter;
    List<ArticleBean.ListBean> mlists = new ArrayList<>();
    private CommonAdapter<HashMap<String, Object>> adapter;
    /**
     * Holds one map per navigation item with keys "titile", "id", "icon" and "url"; the grid
     * adapter and the click handler both index it by grid position.
     */
    ArrayList<HashMap<String, Object>> menulist = new ArrayList<>();
    //公告
    @BindView(R.id.tv_notice_title)
    VerticalScrollLayout tv_notice_title;
    //二维码
    private String rdCodeImgUrl;
    //公共变量
    private String tyeid = "12";
    /**
     * Member id read from DBUtils in initData, or an empty string when nothing is stored; it is
     * sent with the QR-code request and passed to the pages that navigation items open.
     */
    private String mid;
    @BindView(R.id.stl_menu)
    SlidingTabLayout stl_menu;
    @BindView(R.id.vp_home_tg)
    ViewPager vp_home_tg;
    @BindView(R.id.cl_box)
    ConstraintLayout cl_box;
    @BindView(R.id.iv_noticemore)
    ImageView iv_noticemore;
    private CommonAdapter<HashMap<String, Object>> noticeadapter;
    /**
     * Rows for the vertical notice scroller, each map holding two titles under "title1" and
     * "title2".
     */
    ArrayList<HashMap<String, Object>> noticelist = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Category pages in tab order; initMenu fills it and the pager adapter serves pages from it by
     * index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before the requests below because getRDFromNet puts mid into its parameters.
        mid = DBUtils.getString(context, "mid", "");
        // Results arrive asynchronously in returnDataRequest, so the views filled from home data
        // stay empty until then.
        getP().getHomeDataRequest();



        ibtn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.newIntent(getActivity())
                        .to(Search.class)
                        .launch();
            }
        });

        iv_noticemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.newIntent(getActivity())
                        .to(NoticeList.class)
                        .launch();
            }
        });

        // Fetched up front so the QR item usually has an image URL when tapped; its click handler
        // sends the request again if the URL is still empty.
        getRDFromNet();
    }

    /**
     * Adds one tab title and one FragmentHome_List per category, both in category order, so tab i
     * and page i show the same category id; the titles array therefore has as many entries as
     * mFragments has pages, which setViewPager needs to line tabs up with pages.
     */
    public void initMenu(HomeBean data){
        ArrayList<String> menutitle=new ArrayList<>();
        for(int i=0;i<data.getCategory().size();i++){
            menutitle.add(data.getCategory().get(i).getCategory_name());
            mFragments.add(FragmentHome_List.newInstance(data.getCategory().get(i).getId()));
        }
        String[] mTitles = menutitle.toArray(new String[menutitle.size()]);

        // The child fragment manager is used because the pages are nested inside this fragment.
        vp_home_tg.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }


            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        stl_menu.setViewPager(vp_home_tg, mTitles);

        vp_home_tg.setCurrentItem(0);
    }

    //初始化HomePresenter
    @Override
    public HomePresenter newP() {
        return new HomePresenter();
    }

    //初始化Banner
    public void initBanner(HomeBean data) {
        // Each banner adds one entry to each of the three lists; with two banners, clicking
        // position 1 opens the second banner's link under its own title.
        for (int i = 0; i < data.getBanner().size(); i++) {
            list_path.add(data.getBanner().get(i).getThumb());
            list_title.add(data.getBanner().get(i).getAdvname());
            list_url.add(data.getBanner().get(i).getLink());
        }
        //修改轮播图的样式
        banner_home.setBannerStyle(1);
        //加载图片
        banner_home.setImageLoader(new MyLoader());
        //设置图片集合
        banner_home.setImages(list_path);
        //设置banner动画效果
        banner_home.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        banner_home.setBannerTitles(list_title);
        //设置轮播时间
        banner_home.setDelayTime(4000);
        //设置是否循环播放
        banner_home.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner_home.setIndicatorGravity(6)
                //设置点击事件
                .setOnBannerListener(this)
                //banner设置方法全部调用完毕时最后调用
                .start();
    }

    /**
     * Loads banner images with Glide; the banner passes back each item of list_path, which holds
     * Strings, so the cast succeeds.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path)
                    .into(imageView);
        }
    }

    //初始化menu
    public void initNavMenu(HomeBean data) {
        // Ids are stored as strings so the click handler can switch on them against string
        // constants.
        for (int i = 0; i < data.getNavs().size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("titile", data.getNavs().get(i).getNavname());
            map.put("id", String.valueOf(data.getNavs().get(i).getId()));
            map.put("icon", data.getNavs().get(i).getIcon());
            map.put("url", data.getNavs().get(i).getUrl());
            menulist.add(map);
        }

        adapter = new CommonAdapter<HashMap<String, Object>>(getActivity(), menulist,
                R.layout.item_common_text) {
            @Override
            public void convert(ViewHolder holder, HashMap<String, Object> o, int position) {
                holder.setText(R.id.tv_item_title, String.valueOf(o.get("titile")));
                ImageView view = holder.getView(R.id.iv_item_img);
                Glide.with(FragmentHome.this.context)
                        .load(String.valueOf(o.get("icon")))
                        .into(view);
            }
        };

        gv_menu.setAdapter(adapter);

        gv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Navigation ids that open fixed screens; any other id falls to the default
                // branch, which opens the item's own url in the web view.
                final String MEMBER = "14";
                final String CALLUP = "15";
                final String LOANLIST = "16";
                final String CARD = "17";
                final String KEFU = "18";
                final String ERWEIMA = "19";
                final String NEWHAND = "20";
                final String FIND_PASSWORD = "21";
                // The grid has no header, so position indexes menulist directly.
                HashMap<String, Object> params = menulist.get(position);
                String navid = params.get("id").toString();
                switch (navid) {
                    case MEMBER:
                        Router.newIntent(context)
                                .to(BeMemberActivity.class)
                                .launch();
                        break;

                    case CALLUP:
                        Router.newIntent(context)
                                .to(BeePushActivity.class)
                                .launch();
                        break;
                    case LOANLIST:
                        Router.newIntent(context)
                                .to(LoanMarketActivity.class)
                                .launch();
                        break;
                    case CARD:
                        Router.newIntent(context)
                                .to(DoCardActivity.class)
                                .launch();
                        break;
                    case KEFU:
                        Router.newIntent(context)
                                .to(ContactServiceActivity.class)
                                .launch();
                        break;
                    case ERWEIMA:
                        // The QR url is still unset if getRDFromNet has not succeeded yet, so the
                        // user is asked to retry and the request is sent again instead of opening
                        // the page without an image.
                        if (TextUtils.isEmpty(rdCodeImgUrl)) {
                            ToastUitl.showShort("请重试");
                            getRDFromNet();
                            return;
                        }
                        Router.newIntent(context)
                                .to(QRcodeShow.class)
                                .putString("imgUrl", rdCodeImgUrl)
                                .putString("type", "1")
                                .launch();

                        break;

                    case NEWHAND:
                        Router.newIntent(context)
                                .to(WebHtmlShow.class)
                                .putString("id", "90")
                                .putString("mid", mid)
                                .putString("type", "1")
                                .putString("title", "新手指南")
                                .launch();
                        break;
                    case FIND_PASSWORD:
                        //找回密码
                        Router.newIntent(context)
                                .to(FindPswActivity.class)
                                .launch();
                        break;

                    default:

                        // "#" marks an item without a link; a toast is shown and nothing is
                        // opened.
                        if (String.valueOf(params.get("url")).equals("#")) {
                            ToastUitl.showToastWithImg("请后台设置URL地址", R.mipmap.logo);
                            return;
                        }
                        // mid is joined with "&", so the configured url is expected to carry a
                        // query string already: "page?a=1" with mid "42" becomes
                        // "page?a=1&mid=42".
                        Router.newIntent(context)
                                .to(WebBroswerClient.class)
                                .putString("url", params.get("url") + "&mid=" + mid)
                                .putString("desc", String.valueOf(params.get("titile")))
                                .launch();
                }
            }
        });
        // Sizes the grid from the items the adapter provides, so it has to run after setAdapter.
        DisplayUtil.setListViewHeightBasedOnChildren(gv_menu);
    }

    @Override
    public void OnBannerClick(int position) {
        Router.newIntent(context)
                .to(WebBroswerClient.class)
                .putString("url", list_url.get(position))
                .putString("desc", list_title.get(position))
                .launch();
    }

    //生成并返回HomeFragment
    public static FragmentHome newInstance() {
        return new FragmentHome();
    }

    //网络获取Home数据返回
    @Override
    public void returnDataRequest(HomeBean data) {
        // The response can arrive after the fragment is detached; returning early avoids touching
        // views and getActivity() at that point.
        if (!isAdded()) {
            return;
        }
        this.mHomeBean = data;
        initBanner(data);
        initNavMenu(data);
        initNotice(data);
        initMenu(data);
    }



    /**
     * On success the image url is stored for the QR item; on error the message is shown and
     * rdCodeImgUrl keeps its previous value.
     */
    private void getRDFromNet() {
        HttpParams params = new HttpParams();

        params.put("mid", mid);

        EasyHttp.get(ApiConstants.Article.rq_code)
                .params(params)
                .execute(new SimpleCallBack<RDCodeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(RDCodeBean response) {
                        stopLoading();
                        rdCodeImgUrl = response.getImg();
                    }
                });
    }



    //通知公告
    public void initNotice(HomeBean data) {

        // The popup is shown only when the first notice's status is "1", and only once per
        // fragment instance because isfalg is set right after.
        if (null != data.getNotices() && !data.getNotices().isEmpty() &&
                data.getNotices().get(0).getStatus().equals("1") && !isfalg) {
            shownotice(data);
            isfalg = true;
        }


        if (data.getNotices() != null) {
            // Pairs notices two per row; with an odd count the last row repeats its own title,
            // e.g. notices A, B, C give the rows (A, B) and (C, C).
            for (int i = 0; i < data.getNotices().size(); i = i + 2) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("title1", data.getNotices().get(i).getTitle());
                if (i + 1 >= data.getNotices().size()) {
                    map.put("title2", data.getNotices().get(i).getTitle());
                } else {
                    map.put("title2", data.getNotices().get(i + 1).getTitle());
                }
                noticelist.add(map);
            }
        }

        // A new adapter over the whole noticelist is built each time and handed to the scroller.
        noticeadapter = new CommonAdapter<HashMap<String, Object>>(getActivity(), noticelist, R.layout.item_two_text) {
            @Override
            public void convert(ViewHolder holder, HashMap<String, Object> o, int position) {
                holder.setText(R.id.tv_item_title_1, String.valueOf(o.get("title1")));
                holder.setText(R.id.tv_item_title_2, String.valueOf(o.get("title2")));
            }
        };

        tv_notice_title.setAdapter(noticeadapter);
    }


    //弹出通知
    public void shownotice(HomeBean data) {
        popAlert = new PopupWindowAlert(context,
                new PopupWindowAlert.OnItemListener() {
                    @Override
                    public void result(int position) {
                        // Both button positions, 0 and 1, only close the popup.
                        switch (position) {
                            case 0:

                                popAlert.closePop();
                                break;
                            case 1:

                                popAlert.closePop();
                                break;

                        }
                    }
                });

        // The body text is the first notice's detail, so getNotices() must be non-empty here,
        // which initNotice checks before calling.
        popAlert.
                setItemData("通知公告",
                        data.getNotices().get(0).getDetail(),
                        "关闭",
                        "");

    }

    @Override
    public void returnArticleDataRequest(ArticleBean mArticleBean) {
        mlists = mArticleBean.getList();
    }
}

/*
 * Runs the home push tab: it shows a banner carousel, a row of tabs over a pager of sections, and
 * a QR-code button. In `initData` it first reads the member id, then starts two independent
 * asynchronous requests that both send that id. The push request fills three banner lists and
 * `fragmentList`, then builds the carousel and the pager. The QR request stores an image URL that
 * the QR button later opens. The banner lists share one index per banner entry, so a banner click
 * at position i reads entry i from each list.
 */
package com.obnovik.feixia.yss.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.okhttp.OkHttpUtils;
import cn.droidlover.xdroidmvp.okhttp.callback.StringCallback;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.widget.HorizontalInnerViewPager;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.PushBean;
import com.obnovik.feixia.yss.bean.RDCodeBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.article.activity.QRcodeShow;
import com.obnovik.feixia.yss.ui.common.activity.WebBroswerClient;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentCustomer;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentMoneyLog;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentProblemShow;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentProduct;
import com.obnovik.feixia.yss.utils.ToastUitl;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the banner's `OnBannerListener` in `setBanner`, so taps on a slide arrive in
 * `OnBannerClick`.
 */
public class FragmentPush extends XFragment implements OnBannerListener {
    @BindView(R.id.stl_menu)
    SlidingTabLayout stl_menu;
    @BindView(R.id.vp_article)
    HorizontalInnerViewPager vp_article;
    @BindView(R.id.banner_home)
    Banner banner_home;
    @BindView(R.id.ll_rd_code)
    View llRdCode;
    @BindView(R.id.rl_title)
    View rlTitle;

    /**
     * `list_path`, `list_title` and `list_url` are parallel lists filled together in
     * `getPushBean`. Index i in each refers to the same banner entry, which `OnBannerClick` relies
     * on.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    private ArrayList<String> list_title = new ArrayList<>();
    private ArrayList<String> list_url = new ArrayList<>();
    /**
     * Backs the pager adapter built in `setFragment`. `getCount` and `getItem` read this list
     * directly, so pages and tab titles must be added in the same order.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Member id from `UserUtils.checkLogin`, sent as the "mid" parameter of both requests.
     */
    private String mid;
    /**
     * Stays null until the QR request succeeds; the QR button checks it before opening anything.
     */
    private String rdCodeImgUrl;//推荐二维码地址

    @Override
    public int getLayoutId() {
        return R.layout.fragment_push;
    }

    @Override
    public Object newP() {
        // No presenter: both requests are issued straight from this fragment.
        return null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be set before the two requests below, since each puts `mid` into its parameters.
        mid = UserUtils.checkLogin(context);
        getPushBean();

        getRDDataFromNet();
        llRdCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `isEmpty` is true for both null and "". The user is asked to retry while a new
                // request starts, so a later tap can open the image once `onSuccess` has stored
                // the URL.
                if (TextUtils.isEmpty(rdCodeImgUrl)) {
                    ToastUitl.showShort("请重试");
                    getRDDataFromNet();
                } else {
                    // Opens `QRcodeShow` with the stored image URL and a "type" extra of "1".
                    Router.newIntent(context)
                            .to(QRcodeShow.class)
                            .putString("imgUrl", rdCodeImgUrl)
                            .putString("type", "1")
                            .launch();
                }
            }
        });
    }

    //获取二维码数据，获取二维码链接
    private void getRDDataFromNet() {

        HttpParams params = new HttpParams();
        params.put("mid", mid);
        // Asynchronous; on success only the image URL from the bean is kept, and nothing is shown
        // until the button is tapped.
        EasyHttp.get(ApiConstants.Article.rq_code)
                .params(params)
                .execute(new SimpleCallBack<RDCodeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(RDCodeBean bean) {
                        stopLoading();
                        rdCodeImgUrl = bean.getImg();
                    }
                });
    }

    /**
     * Creates the fragment with no arguments bundle; all its data is fetched in `initData`.
     */
    public static FragmentPush newInstance() {

        return new FragmentPush();
    }

    /**
     * Fetches the push page data as raw text, parses the "result" object into a `PushBean`, then
     * fills the banner lists and calls `setBanner` and `setFragment` in that order.
     */
    public void getPushBean() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mid", mid);
        OkHttpUtils.get()
                .url(ApiConstants.Article.get_push_bean)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showErrorTip("登陆失败");
                        stopLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        stopLoading();
                        // The response can arrive after the fragment has left its activity.
                        // Building the carousel and the child fragment manager needs it attached,
                        // so the response is dropped then.
                        if (!isAdded()) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A response without a "result" object throws `JSONException`, which
                            // is caught below and shown as an error tip.
                            JSONObject object = jsonObject.getJSONObject("result");
                            PushBean pushBean = new Gson().fromJson(object.toString(), PushBean.class);
                            // Banner data is optional. For each entry, its thumb, name and link
                            // are appended together so all three lists stay the same length.
                            if (pushBean.getBanner() != null) {
                                for (int i = 0; i < pushBean.getBanner().size(); i++) {
                                    list_path.add(pushBean.getBanner().get(i).getThumb());
                                    list_title.add(pushBean.getBanner().get(i).getBannername());
                                    list_url.add(pushBean.getBanner().get(i).getLink());
                                }
                            }

                            // Runs even when no banner entries were added, in which case the
                            // carousel starts with empty lists.
                            setBanner();//设置轮播图
                            setFragment(pushBean);//列表联动
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorTip(context.getString(R.string.app_fail));
                        }
                    }
                });
    }

    /**
     * 按类型设置分页和标签
     */
    private void setFragment(PushBean pushBean) {
        // Only typeids "1" to "5" produce a page, and each page's title is added at the same
        // moment, so tab index matches page index. For example, typeids "1","9","3" give two
        // pages, `FragmentProduct` and `FragmentCustomer`, titled from entries 0 and 2; entry 1
        // gets neither page nor tab.
        ArrayList<String> titleList = new ArrayList<>();
        for (int i = 0; i < pushBean.getList().size(); i++) {
            // Typeids "1" and "2" both build a `FragmentProduct` from the list entry itself. The
            // other types build their fragments with no arguments.
            if ("1".equals(pushBean.getList().get(i).getTypeid())) {
                fragmentList.add(new FragmentProduct(pushBean.getList().get(i)));
                titleList.add(pushBean.getList().get(i).getTitle());
            } else if ("2".equals(pushBean.getList().get(i).getTypeid())) {
                fragmentList.add(new FragmentProduct(pushBean.getList().get(i)));
                titleList.add(pushBean.getList().get(i).getTitle());
            } else if ("3".equals(pushBean.getList().get(i).getTypeid())) {
                fragmentList.add(new FragmentCustomer());
                titleList.add(pushBean.getList().get(i).getTitle());
            } else if ("4".equals(pushBean.getList().get(i).getTypeid())) {
                fragmentList.add(new FragmentMoneyLog());
                titleList.add(pushBean.getList().get(i).getTitle());
            } else if ("5".equals(pushBean.getList().get(i).getTypeid())) {
                fragmentList.add(new FragmentProblemShow());
                titleList.add(pushBean.getList().get(i).getTitle());
            }
        }

        String[] listTitle = titleList.toArray(new String[titleList.size()]);
        // Uses the child fragment manager because these pages are nested inside this fragment
        // rather than the activity.
        vp_article.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        // Titles are passed explicitly as an array whose length equals the page count built above.
        stl_menu.setViewPager(vp_article, listTitle);

        vp_article.setCurrentItem(0);
    }


    /**
     * 设置轮播组件
     */
    public void setBanner() {
        //设置样式
        banner_home.setBannerStyle(1);
        //设置加载器
        banner_home.setImageLoader(new MyLoader());
        //设置图片路径
        banner_home.setImages(list_path);
        //设置轮路播动画效果
        banner_home.setBannerAnimation(Transformer.Default);
        //设置标题
        banner_home.setBannerTitles(list_title);
        //设置轮播时间
        banner_home.setDelayTime(4000);
        //设置是否自动播放
        banner_home.isAutoPlay(true);
        //设置指示器位置
        banner_home.setIndicatorGravity(6)
                .setOnBannerListener(this)
                .start();
    }

    /**
     * `position` indexes the parallel banner lists. The link opens in `WebBroswerClient` with the
     * banner name as "desc".
     */
    @Override
    public void OnBannerClick(int position) {
        Router.newIntent(context).to(WebBroswerClient.class)
                .putString("url", list_url.get(position))
                .putString("desc", list_title.get(position))
                .launch();
    }

    /**
     * 自定义图片加载类
     */
    private class MyLoader extends ImageLoader {
        /**
         * Each `path` is an element of `list_path`, so it is cast to `String` and loaded into the
         * slide by Glide.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load((String) path)
                    .into(imageView);
        }
    }


    /**
     * 隐藏标题
     */
    public void HideTitle() {
        // `GONE` also removes the title bar's space from the layout, not just its drawing.
        rlTitle.setVisibility(View.GONE);
    }
}

/*
 * Membership purchase screen: it loads member data through BeMemberPresenter, then builds a
 * banner, tabs and a selectable list of membership levels from that data, and shows article HTML
 * in a web view. returnMemberDataRequest is the hub. It fills three parallel lists that the banner
 * and the tabs share, works out which level is already held, and loads the first article. Paying
 * is split across callbacks: the pay button calls commitOrderRequest, commitOrder forwards the
 * returned order number to payOrderRequest, and payOrder starts Alipay with an order string. The
 * chosen level index is shared by the level rows, the price label and the pay button.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.alipay.AlipayRequest;
import cn.droidlover.xdroidmvp.alipay.PayCallback;
import cn.droidlover.xdroidmvp.alipay.PayResult;
import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.BeMemberBean;
import com.obnovik.feixia.yss.bean.LoanArticleDetail;
import com.obnovik.feixia.yss.bean.PayOrderBackBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.presenter.BeMemberPresenter;
import com.obnovik.feixia.yss.ui.common.v.BeMemberView;
import com.obnovik.feixia.yss.utils.ToastUitl;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.ScrollWebView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

public class BeMemberActivity extends XActivity<BeMemberPresenter> implements BeMemberView {

    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.banner_home)
    Banner banner_home;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.member_root)
    LinearLayout memberRoot;
    @BindView(R.id.swv_content)
    ScrollWebView sWebView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay_button)
    TextView tvPayButton;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_aggrement)
    View tvAggrement;

    /**
     * Member id from UserUtils.checkLogin, sent with every request on this screen.
     */
    private String mid;
    /**
     * Holds the last bean from returnMemberDataRequest. Level clicks and the pay button read
     * levels from it, so they depend on that data having arrived.
     */
    private BeMemberBean meMember;
    /**
     * Article behind the agreement link, taken from the last entry of the article list.
     */
    private BeMemberBean.ArticleListBean aggrementData;

    /**
     * Parallel lists: index i of each holds the same article's image url, title and id. They are
     * filled only for articles with a non-empty image, so a banner or tab position maps straight
     * to an article id.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    private ArrayList<String> list_title = new ArrayList<>();
    private ArrayList<String> listAID = new ArrayList<>();
    /**
     * Index into getMember_levels() of the chosen level. The value -1 means no level is chosen,
     * and the pay button rejects it.
     */
    private int selectMember = -1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_be_member;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mid = UserUtils.checkLogin(context);
        tv_header_title.setText("成为会员");
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: a level must be chosen and the agreement box ticked
                // before an order is committed.
                if (selectMember == -1) {
                    ToastUitl.showShort("请选择对应产品~");
                    return;
                }
                if (!cbAgree.isChecked()) {
                    ToastUitl.showShort("请阅读并同意相关协议~");
                    return;
                }

                // selectMember indexes the same level list the rows were built from, so the tag of
                // the tapped row maps directly to the level id that is sent.
                BeMemberBean.MemberLevelsBean levelsBean = meMember.getMember_levels().get(selectMember);
                getP().commitOrderRequest(mid, levelsBean.getId());
            }
        });

        tvAggrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the agreement text with type "2" and the article id as "pid". Banner
                // clicks use type "1" with "id" and "mid" instead.
                Router.newIntent(context).to(WebHtmlShow.class)
                        .putString("pid", aggrementData.getId())
                        .putString("type", "2")
                        .putString("title", aggrementData.getArticle_title())
                        .launch();
            }
        });

        // The banner, tabs and level rows are built only when this data comes back, in
        // returnMemberDataRequest.
        getP().getMemeberDataRequest(mid);
    }

    /**
     * Adds one tab per kept article in list order, so a tab position is also an index into
     * listAID. The listener is attached after the tabs are added, so adding them starts no load.
     * The first article is loaded explicitly in returnMemberDataRequest, and reselecting a tab
     * does nothing.
     */
    private void initTab() {
        for (int i = 0; i < list_title.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(list_title.get(i));
            tabLayout.addTab(tab);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getDataFromNet(listAID.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    private void initBanner() {
        //设置banner样式
        banner_home.setBannerStyle(1);
        //设置图片加载器
        banner_home.setImageLoader(new MyLoader());
        //设置图片集合
        banner_home.setImages(list_path);
        //设置banner动画效果
        banner_home.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        banner_home.setBannerTitles(list_title);
        //设置轮播间隔时间
        banner_home.setDelayTime(4000);
        //设置是否自动轮播（不设置则没有轮播）
        banner_home.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner_home.setIndicatorGravity(6)
                //banner设置方法全部调用完毕时最后调用
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Opens the clicked article's page with type "1", passing its id, its
                        // title and the member id.
                        Router.newIntent(context).to(WebHtmlShow.class)
                                .putString("id", listAID.get(position))
                                .putString("mid", mid)
                                .putString("type", "1")
                                .putString("title", list_title.get(position))
                                .launch();
                    }
                })
                .start();
    }

    @Override
    public BeMemberPresenter newP() {
        return new BeMemberPresenter();
    }

    @Override
    public void returnMemberDataRequest(BeMemberBean bean) {
        meMember = bean;
        // Articles without an image are skipped in all three lists. For example, with three
        // articles where the second has no image, positions 0 and 1 map to articles 0 and 2.
        for (int i = 0; i < bean.getArticle_list().size(); i++) {
            if (!TextUtils.isEmpty(bean.getArticle_list().get(i).getResp_img())) {
                list_path.add(bean.getArticle_list().get(i).getResp_img());
                list_title.add(bean.getArticle_list().get(i).getArticle_title());
                listAID.add(bean.getArticle_list().get(i).getId());
            }
        }
        // The agreement link always uses the last article, whether or not that article had an
        // image.
        aggrementData = bean.getArticle_list().get(bean.getArticle_list().size() - 1);

        String name = bean.getMember_level().getLevelname();
        // index becomes the position of the level the member already holds, matched by name. It
        // stays -1 when no name matches, which leaves every level selectable.
        int index = -1;
        for (int j = 0; j < bean.getMember_levels().size(); j++) {
            if (name.equals(bean.getMember_levels().get(j).getLevelname())) {
                index = j;
                break;
            }
        }
        for (int i = 0; i < bean.getMember_levels().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_vip_choose, null);
            TextView tvName = view.findViewById(R.id.tv_level);
            tvName.setText(bean.getMember_levels().get(i).getLevelname());
            view.setTag(i);
            // Only levels after the held one can be chosen. For example, a member holding level 1
            // of levels 0 to 3 can tap rows 2 and 3, while rows 0 and 1 only show an
            // already-purchased toast.
            if (i > index) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag set when the row was created gives the level index. Every row is
                        // first reset to gray and unchecked, then only this row is checked and
                        // turned blue, so exactly one row appears selected.
                        selectMember = (int) view.getTag();
                        for (int j = 0; j < memberRoot.getChildCount(); j++) {
                            View root = memberRoot.getChildAt(j);
                            CheckBox cb = root.findViewById(R.id.cb_choose);
                            cb.setChecked(false);
                            TextView textView = root.findViewById(R.id.tv_level);
                            textView.setBackgroundResource(R.drawable.check_gray_circle_20);
                            textView.setTextColor(Color.parseColor("#999999"));
                        }
                        CheckBox cbSelect = view.findViewById(R.id.cb_choose);
                        cbSelect.setChecked(true);
                        TextView tv = view.findViewById(R.id.tv_level);
                        tv.setBackgroundResource(R.drawable.check_blue_circle_20);
                        tv.setTextColor(Color.parseColor("#FFFFFF"));
                        // The price label switches to the chosen level's order money.
                        tvMoney.setText(meMember.getMember_levels().get(selectMember).getOrdermoney());
                    }
                });
            } else {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUitl.showShort("已购买~");
                    }
                });
            }
            memberRoot.addView(view);
            // The price label is reset to a placeholder while the rows are built, so no price
            // shows until a level is tapped.
            tvMoney.setText("暂无");
        }

        // Loads the first kept article into the web view. This needs at least one article with an
        // image, since listAID.get(0) throws on an empty list.
        getDataFromNet(listAID.get(0));
        initBanner();
        initTab();
    }

    @Override
    public void commitOrder(PayOrderBackBean bean) {
        // Sends the order number from the committed order to payOrderRequest, with "1" as the
        // third argument.
        getP().payOrderRequest(mid, bean.getOrdersn(), "1");
    }

    @Override
    public void payOrder(String orderInfo) {
        // Only the result status "9000" counts as success, and it closes the screen. Any other
        // status shows a failure toast and leaves the screen open.
        AlipayRequest.StartAlipay(this, orderInfo, new PayCallback() {
            @Override
            public void payResult(String resultInfo) {
                System.out.println("00000000000000" + resultInfo);
                PayResult result = new PayResult(resultInfo);
                Log.e("aa", "支付返回信息：" + result.getResult());
                if (TextUtils.equals(result.getResultStatus(), "9000")) {
                    ToastUitl.showShort("购买成功~");
                    finish();
                } else {
                    Toast.makeText(BeMemberActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Used for the first article and for every tab selection. Loading stops on both paths: on
     * success the article content HTML is shown, and on error the message is shown.
     */
    private void getDataFromNet(String aid) {
        showLoading("加载中");
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("aid", aid);
        EasyHttp.get(ApiConstants.Shop._article_detail).params(params).execute(new SimpleCallBack<LoanArticleDetail>() {
            @Override
            public void onError(ApiException e) {
                stopLoading();
                showErrorTip(e.getMessage());
            }

            @Override
            public void onSuccess(LoanArticleDetail detail) {
                stopLoading();
                showWebView(detail.getArt().getArticle_content());
            }
        });
    }

    private void showWebView(String html) {
        sWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        //告诉js启用
        sWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        sWebView.getSettings().setJavaScriptEnabled(true);
        //自适应屏幕
        sWebView.requestFocus();
        sWebView.getSettings().setLoadWithOverviewMode(true);
        //重写WebViewClient
        sWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same web view. Returning true tells WebView
                // that the navigation has been handled here.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Banner image loader: each path is a String url from list_path, loaded into the banner's
     * ImageView with Glide.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}

/*
 * Shows loan categories as swipeable pages with a matching tab strip. initData asks for the
 * category list through getLoanCategoryDataRequest, using the id from UserUtils.checkLogin. The
 * reply arrives in returnLoanCategoryDataRequest, which builds the titles, then the tab strip,
 * then one FragmentLoan per category. The pager and the tab strip keep each other in step: a swipe
 * selects the tab, and a tab tap moves the pager.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.LoanCategorBean;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentLoan;
import com.obnovik.feixia.yss.ui.common.presenter.LoanMarketPresenter;
import com.obnovik.feixia.yss.ui.common.v.LoanMarketView;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.slidingtab.SlidingTabView;
import com.obnovik.feixia.yss.widget.slidingtab.SlidingTabsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 借款超市
 **/
public class LoanMarketActivity extends XActivity<LoanMarketPresenter> implements LoanMarketView {

    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.scroll_tab)
    SlidingTabView scrollTab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private static final String CATEGORY_TYPE = "30";
    private ArrayList<String> mTitles;
    /**
     * Holds one fragment per title in the same order, so index i is tab i and
     * loanCategoryList.get(i).
     */
    private ArrayList<FragmentLoan> fragmentContainter;
    private String mid;
    private List<LoanCategorBean> loanCategoryList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_market;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mid = UserUtils.checkLogin(context);
        tv_header_title.setText("贷款超市");
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Until the reply calls returnLoanCategoryDataRequest, the screen has a header but no tabs
        // or pages.
        getP().getLoanCategoryDataRequest(mid,CATEGORY_TYPE);
    }

    @Override
    public LoanMarketPresenter newP() {
        return new LoanMarketPresenter();
    }

    /**
     * Requires mTitles and loanCategoryList to be set already; fragment i gets category i's id in
     * its arguments under categoryID.
     */
    private void initLoanFragment() {
        fragmentContainter = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            FragmentLoan fragmentLoan = new FragmentLoan();
            Bundle mBundle = new Bundle();
            mBundle.putString("categoryID",loanCategoryList.get(i).getId());
            fragmentLoan.setArguments(mBundle);
            fragmentContainter.add(fragmentLoan);
        }
        // Keeps up to five pages on each side of the current one alive instead of destroying them
        // when they go off screen.
        vpContent.setOffscreenPageLimit(5);
        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentContainter.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentContainter.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Positions are reduced modulo the fragment count; a position inside the range,
                // such as 2 with 4 fragments, stays 2.
                return super.instantiateItem(container, position % fragmentContainter.size());
            }

        });

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes.
                scrollTab.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
    }

    /**
     * 初始化滑动栏
     */
    private void initSlidingTab() {
        SlidingTabsAdapter mTabAdapter = new SlidingTabsAdapter(mTitles, R.layout.view_tabs);
        scrollTab.setAdapter(mTabAdapter, mTitles.size());
        scrollTab.setViewPage(0);
        scrollTab.setTabCallBack(new SlidingTabView.TabCallBack() {
            @Override
            public void onPageSelected(int position) {
                // A tab tap scrolls the pager smoothly; the page change then reaches
                // scrollTab.selectTab through the listener set in initLoanFragment.
                vpContent.setCurrentItem(position, true);
            }
        });
    }

    //===================V层的接口回调==================//
    @Override
    public void returnLoanCategoryDataRequest(List<LoanCategorBean> beanList) {
        // Kept so that initLoanFragment can read each category's id by index.
        loanCategoryList = beanList;
        //借款类别的标题
        mTitles = new ArrayList<>();
        // Titles are built first because initSlidingTab and initLoanFragment both size themselves
        // from mTitles; an empty reply gives no tabs and no pages.
        for (int i = 0; i < beanList.size(); i++) {
            mTitles.add(beanList.get(i).getCategory_name());
        }
        //初始化滑动栏
        initSlidingTab();
        //初始化Fragment
        initLoanFragment();
    }

}

/*
 * A tabbed screen of card categories. initData asks the presenter for the categories of type
 * CATEGORY_TYPE. returnLoanCategoryDataRequest stores them, builds one title per category, then
 * sets up the sliding tabs and the pages. Both setup steps read mTitles, so they must run after it
 * is filled. Each category becomes a page: type "2" gets a FragmentHtmlShow with mid and the
 * category id, and any other type gets a FragmentLoan with the id as categoryID. Tab taps move the
 * pager and pager swipes select the tab, which keeps the two in step.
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
import com.obnovik.feixia.yss.ui.common.fragment.FragmentHtmlShow;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentLoan;
import com.obnovik.feixia.yss.ui.common.presenter.DoCardPresenter;
import com.obnovik.feixia.yss.ui.common.v.DoCardView;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.slidingtab.SlidingTabView;
import com.obnovik.feixia.yss.widget.slidingtab.SlidingTabsAdapter;

import java.util.ArrayList;
import java.util.List;

public class DoCardActivity extends XActivity<DoCardPresenter> implements DoCardView {
    /**
     * Category type sent with the request to choose which set of categories is listed.
     */
    private static final String CATEGORY_TYPE = "24";
    /**
     * Category type that is shown as an HTML page instead of a list.
     */
    private static final String PAPAER_SHOW_TYPE = "2";

    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.scroll_tab)
    SlidingTabView scrollTab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private List<LoanCategorBean> loanCategoryList;
    private String mid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_market;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mid = UserUtils.checkLogin(context);

        tv_header_title.setText("办卡提额");
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getP().getLoanCategoryDataRequest(mid, CATEGORY_TYPE);
    }

    @Override
    public DoCardPresenter newP() {
        return new DoCardPresenter();
    }


    /**
     * Filled in the same order as loanCategoryList, so index i in the titles, the categories and
     * fragmentContainter all refer to the same category.
     */
    private ArrayList<String> mTitles;
    private ArrayList<Fragment> fragmentContainter;

    private void initLoanFragment() {
        fragmentContainter = new ArrayList<>();
        // mTitles has one entry per category, so this walks every category exactly once.
        for (int i = 0; i < mTitles.size(); i++) {
            if(loanCategoryList.get(i).getType().equals(PAPAER_SHOW_TYPE)){
                FragmentHtmlShow fragment = new FragmentHtmlShow();
                Bundle args = new Bundle();
                args.putString("mid",mid);
                args.putString("id",loanCategoryList.get(i).getId());
                fragment.setArguments(args);
                fragmentContainter.add(fragment);
            }else{
                FragmentLoan fragment = new FragmentLoan();
                Bundle args = new Bundle();
                args.putString("categoryID",loanCategoryList.get(i).getId());
                fragment.setArguments(args);
                fragmentContainter.add(fragment);
            }
        }

        // Keeps up to five pages on each side of the current one alive, so with six or fewer
        // categories no fragment is torn down while swiping.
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
                // For positions below getCount the modulo leaves the position unchanged; for
                // example, with 3 pages position 2 stays 2.
                return super.instantiateItem(container, position % fragmentContainter.size());
            }

        });

        // Pager to tab: a swipe marks the matching tab as selected.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                scrollTab.selectTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initSlidingTab() {
        SlidingTabsAdapter adapter = new SlidingTabsAdapter(mTitles, R.layout.view_tabs);
        scrollTab.setAdapter(adapter, mTitles.size());
        // Starts with the first tab selected, which matches the pager's initial page 0.
        scrollTab.setViewPage(0);
        scrollTab.setTabCallBack(new SlidingTabView.TabCallBack() {
            @Override
            public void onPageSelected(int position) {
                // Tab to pager: a tap scrolls to the matching page with animation.
                vpContent.setCurrentItem(position,true);
            }
        });
    }

    @Override
    public void returnLoanCategoryDataRequest(List<LoanCategorBean> loanCategoryList) {
        this.loanCategoryList = loanCategoryList;

        mTitles = new ArrayList<>();
        for (int i = 0; i < loanCategoryList.size(); i++) {
            mTitles.add(loanCategoryList.get(i).getCategory_name());
        }

        // The tabs are built first, and then the pages and their adapter are built; both depend on
        // mTitles being set just above.
        initSlidingTab();
        initLoanFragment();
    }
}

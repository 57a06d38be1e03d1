/*
 * Builds a tabbed pager of FragmentLoan pages, one per loan category. initData asks
 * QuestionPresenter for the categories; the pager is built only when returnLoanCategoryDataRequest
 * delivers them. That callback stores the list and titles, then initLoanFragment creates one child
 * fragment per category and links the ViewPager and SlidingTabLayout so that swiping and tab
 * selection stay in step.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.LoanCategorBean;
import com.obnovik.feixia.yss.ui.common.presenter.QuestionPresenter;
import com.obnovik.feixia.yss.ui.common.v.QuestionView;
import com.obnovik.feixia.yss.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentQuestion extends XFragment<QuestionPresenter> implements QuestionView {

    public static final String PARAM_URL = "url";
    public static final String PARAM_DESC = "desc";
    /**
     * Sent as the category type in the category request.
     */
    private static final String CATEGORY_TYPE = "30";
    private List<LoanCategorBean> loanCategoryList;
    @BindView(R.id.stl_menu)
    SlidingTabLayout stl_menu;

    @BindView(R.id.vp_content)
    ViewPager vpContent;

    String desc;
    String url;
    String mid;
    /**
     * Child pages in the same order as mTitles and loanCategoryList.
     */
    private ArrayList<FragmentLoan> fragmentContainter;
    private ArrayList<String> mTitles;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mid = UserUtils.checkLogin(context);
        url = getArguments().getString(PARAM_URL);
        desc = getArguments().getString(PARAM_DESC);
        // Only the request starts here; the tabs and pages appear when the presenter calls
        // returnLoanCategoryDataRequest.
        getP().getLoanCategoryDataRequest(mid, CATEGORY_TYPE);

    }

    private void initLoanFragment() {
        fragmentContainter = new ArrayList<>();
        // Page i gets the id of category i, so titles and pages line up by index.
        for (int i = 0; i < mTitles.size(); i++) {
            FragmentLoan loanFragment = new FragmentLoan();
            Bundle arg = new Bundle();
            arg.putString("categoryID", loanCategoryList.get(i).getId());
            loanFragment.setArguments(arg);
            fragmentContainter.add(loanFragment);
        }
        // Keeps up to five pages on each side of the current one alive instead of destroying them.
        vpContent.setOffscreenPageLimit(5);
        String[] titles = mTitles.toArray(new String[mTitles.size()]);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {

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
                // The position is reduced modulo the page count before the base class looks up the
                // fragment.
                return super.instantiateItem(container, position % fragmentContainter.size());
            }
        };
        vpContent.setAdapter(adapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                /** 联动 **/
                stl_menu.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab titles come from the array built from mTitles, in the same order as the pages.
        stl_menu.setViewPager(vpContent, titles);
        stl_menu.setCurrentTab(0);
    }


    @Override
    public QuestionPresenter newP() {
        return new QuestionPresenter();
    }

    public static FragmentQuestion newInstance(String url, String desc) {
        FragmentQuestion fragment = new FragmentQuestion();
        Bundle args = new Bundle();
        args.putString(PARAM_URL, url);
        args.putString(PARAM_DESC, desc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void returnLoanCategoryDataRequest(List<LoanCategorBean> list) {
        // The list must be stored before initLoanFragment runs, because that method reads category
        // ids from it.
        this.loanCategoryList = list;
        mTitles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mTitles.add(list.get(i).getCategory_name());
        }

        initLoanFragment();
    }
}

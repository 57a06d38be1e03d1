/*
 * Lists income records in three tabs. Each tab is a FragmentIncom page built with "1", "2" or "3"
 * and titled from mTitles in that order. initData sets the header and fills fragmentList, which
 * fixes the page count at three. It installs a pager adapter and keeps every page alive. It then
 * links the tab strip to the pager and wires the back button. newP returns no presenter, so each
 * fragment loads its own data.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.widget.HorizontalInnerViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.ui.member.fragment.FragmentIncom;

import java.util.ArrayList;

/**
 * 我的收益Activity
 */

public class MyIncom extends XActivity {
    @BindView(R.id.stl_menu)
    SlidingTabLayout stl_menu;
    @BindView(R.id.vp_article)
    HorizontalInnerViewPager vp_article;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    /**
     * Its three entries set getCount, and so the number of pages and tabs.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Titles match pages by index: index 0 goes with argument "1", index 1 with "2", and index 2
     * with "3".
     */
    private final String[] mTitles = {"会员", "文章", "贷款"};

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_incom;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvHeaderTitle.setText("收入明细");
        fragmentList.add(FragmentIncom.newInstance("1"));
        fragmentList.add(FragmentIncom.newInstance("2"));
        fragmentList.add(FragmentIncom.newInstance("3"));

        // getItem runs only the first time a position is needed. Because getCount is three,
        // position stays 0 to 2 and the null fallback is not reached.
        vp_article.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position){
                    case 0:
                        return FragmentIncom.newInstance("1");
                    case 1:
                        return FragmentIncom.newInstance("2");
                    case 2:
                        return FragmentIncom.newInstance("3");
                }
                return null;
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        // A limit of 3 with only three pages keeps all of them created. Switching tabs therefore
        // never destroys a page's view or makes it reload.
        vp_article.setOffscreenPageLimit(3);
        // setViewPager makes one tab per title and tracks swipes, so mTitles must have as many
        // entries as getCount.
        stl_menu.setViewPager(vp_article, mTitles);
        // A tap, or a repeat tap on the current tab, selects the page of the same index. Only
        // three tabs exist, so positions run from 0 to 2.
        stl_menu.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position){
                    case 0:vp_article.setCurrentItem(0);
                        break;
                    case 1:vp_article.setCurrentItem(1);
                        break;
                    case 2:vp_article.setCurrentItem(2);
                        break;
                    case 3:vp_article.setCurrentItem(3);
                        break;
                }
            }
            @Override
            public void onTabReselect(int position) {
                switch (position){
                    case 0:vp_article.setCurrentItem(0);
                        break;
                    case 1:vp_article.setCurrentItem(1);
                        break;
                    case 2:vp_article.setCurrentItem(2);
                        break;
                    case 3:vp_article.setCurrentItem(3);
                        break;
                }
            }
        });
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

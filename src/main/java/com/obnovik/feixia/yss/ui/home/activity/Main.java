/*
 * Main screen with three tabs, shown only to a logged-in user. initData asks UserUtils.checkLogin
 * for the stored mid; if there is none, checkLogin opens the login screen and this activity closes
 * itself. Otherwise it builds one fragment per tab, keeps all three in the ViewPager and gives the
 * pager and mTitles to the SlidingTabLayout.
 */
package com.obnovik.feixia.yss.ui.home.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.ui.home.fragment.FragmentHome;
import com.obnovik.feixia.yss.ui.home.fragment.FragmentPush;
import com.obnovik.feixia.yss.ui.home.fragment.FragmentUC;
import com.obnovik.feixia.yss.utils.UserUtils;

/**
 * 主页：首页、推广、我的
 */

public class Main extends XActivity {
    @BindView(R.id.stl_main)
    SlidingTabLayout stl_main;
    @BindView(R.id.vp_main)
    ViewPager vp_main;

    /**
     * Order must match the fragments array in initData: title i labels fragment i.
     */
    private final String[] mTitles = {"首页", "推广", "我的"};

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //未登录时只打开一次登录页
        if (TextUtils.isEmpty(UserUtils.checkLogin(context))) {
            // Return at once so no pager or fragments are set up on a closing activity.
            finish();
            return;
        }
        final Fragment[] fragments = {FragmentHome.newInstance(), FragmentPush.newInstance(), FragmentUC.newInstance()};
        // With three pages, a limit of 3 keeps every page attached, so changing tabs does not
        // rebuild their views.
        vp_main.setOffscreenPageLimit(fragments.length);
        vp_main.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when the fragment manager has no fragment
                // for the position yet.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // Called after setAdapter so the tabs are built over a pager that already has its pages.
        stl_main.setViewPager(vp_main, mTitles);
    }
}

/*
 * Screen without a presenter: it sets the header title, wires the back button to finish(), and
 * puts FragmentPush into the ll_content container through a fragment transaction.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.ui.home.fragment.FragmentPush;

/**
 * <p>类名：  BeePushActivity
 * <p>包名： com.obnovik.feixia.yss.ui.common.activity
 * <p>功能描述：  蜜蜂地推页面，内嵌 FragmentPush
 */

public class BeePushActivity extends XActivity {

    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Returns no presenter because this screen sends no requests of its own.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bee_push;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_header_title.setText("蜜蜂地推");
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        final FragmentPush mFragmentPush = new FragmentPush();

        transaction.replace(R.id.ll_content, mFragmentPush);

        // commit() schedules the transaction instead of running it at once, so the fragment's
        // views may not exist yet when initData returns.
        transaction.commit();

        // HideTitle is called after a fixed 300 ms delay, by which time the committed transaction
        // has had a chance to run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mFragmentPush.HideTitle();
            }
        }, 300);
    }

}

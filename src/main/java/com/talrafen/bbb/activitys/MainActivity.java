/*
 * Hosts the quotation and mine fragments in one container. Both are added once on first creation
 * with mine hidden. After that, a tab change shows one and hides the other, so neither is rebuilt
 * and each keeps its state. Resume and pause are also reported to the analytics agent.
 */
package com.talrafen.bbb.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.RadioGroup;

import com.talrafen.bbb.R;
import com.talrafen.bbb.fragments.MineFragment;
import com.talrafen.bbb.fragments.QuotationFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 主页面：标签栏切换“行情”与“我的”，两个Fragment只添加一次，显示一个、隐藏另一个
 */

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 页面由Fragment组成，由各Fragment统计页面
        MobclickAgent.openActivityDurationTrack(false);
        setContentView(R.layout.activity_main);
        FragmentManager manager = getSupportFragmentManager();
        // After a restore, the fragment manager re-adds both fragments itself, so adding them
        // again would stack duplicates under the same tags.
        if (savedInstanceState == null) {
            manager.beginTransaction()
                    .add(R.id.main_content, QuotationFragment.getInstance(), "quotation")
                    .add(R.id.main_content, MineFragment.getInstance(), "mine")
                    .hide(MineFragment.getInstance())
                    .commit();
        }
        ((RadioGroup) findViewById(R.id.main_tabs)).setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked tab other than mine selects the quotation page.
            boolean mine = checkedId == R.id.main_tabMine;
            manager.beginTransaction()
                    .show(manager.findFragmentByTag(mine ? "mine" : "quotation"))
                    .hide(manager.findFragmentByTag(mine ? "quotation" : "mine"))
                    .commit();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}

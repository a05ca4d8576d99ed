/*
 * Shows the account page, switching between a logged-out panel (login and register buttons) and a
 * logged-in panel (nickname and level) based on values kept in shared preferences. ButterKnife
 * fills the view fields in onCreateView and clears them in onDestroyView, so initView and the
 * click handlers rely on that binding being in place. A "LoginActivityIsTrue" broadcast,
 * registered in initData, switches to the logged-in panel using the intent's extras, and the quit
 * link switches back and blanks the stored user values. Card clicks go through onClick to other
 * screens, web pages or a share panel, and page start and end are reported to MobclickAgent on
 * resume and pause.
 */
package com.talrafen.bbb.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrafen.bbb.R;
import com.talrafen.bbb.activitys.ActivityDisclaimer;
import com.talrafen.bbb.activitys.LiveActivity;
import com.talrafen.bbb.activitys.LoginActivity;
import com.talrafen.bbb.activitys.QuesitionActivity;
import com.talrafen.bbb.activitys.RegisterActivity;
import com.talrafen.bbb.activitys.WebActivity;
import com.talrafen.bbb.utils.BroadCastManager;
import com.talrafen.bbb.utils.UtilsToActivity;
import com.talrafen.bbb.utils.must.UtilsSharedPreferences;
import com.talrafen.bbb.utils.must.UtilsWhereAreWeGoing;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 我的主Fragment
 * 处理主页面_MineFragment的逻辑相关
 */

public class MineFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.fragmentHome_Login)
    Button fragmentHomeLogin;
    @BindView(R.id.fragmentMine_Register)
    Button fragmentMineRegister;
    @BindView(R.id.fragmentMine_unLogin)
    LinearLayoutCompat fragmentMineUnLogin;
    @BindView(R.id.fragmentMine_AccountName)
    TextView fragmentMineAccountName;
    @BindView(R.id.fragmentMine_Quit)
    TextView fragmentMineQuit;
    @BindView(R.id.fragmentMine_AccountLevel)
    TextView fragmentMineAccountLevel;
    @BindView(R.id.fragmentMine_Login)
    LinearLayoutCompat fragmentMineLogin;
    @BindView(R.id.fragmentMine_CardA)
    CardView fragmentMineCardA;
    @BindView(R.id.fragmentMine_CardB)
    CardView fragmentMineCardB;
    @BindView(R.id.fragmentMine_CardC)
    CardView fragmentMineCardC;
    @BindView(R.id.fragmentMine_CardD)
    CardView fragmentMineCardD;
    @BindView(R.id.fragmentMine_CardE)
    CardView fragmentMineCardE;
    @BindView(R.id.fragmentMine_CardF)
    CardView fragmentMineCardF;
    @BindView(R.id.fragmentMine_YinSi)
    CardView fragmentMineYinSi;

    /**
     * 私有的，唯一实例对象，在第一次调用getInstance()方法时才被创建
     */
    private static class SingletonInstance {
        /**
         * Created the first time SingletonInstance is loaded, which only happens inside
         * getInstance; JVM class initialization runs once even when several threads call
         * getInstance together.
         */
        private static final MineFragment INSTANCE = new MineFragment();
    }

    /**
     * 获取唯一的实例对象，在调用的时候内部类才被加载
     */
    public static MineFragment getInstance() {
        // Every call returns the same fragment object, so fields such as unbinder and mReceiver
        // carry over from one view lifetime to the next.
        return SingletonInstance.INSTANCE;
    }

    @Override
    protected void initView() {
        // Logging out swaps the panels and writes empty strings to the four user keys; the empty
        // "LevelName" is the value the check below compares against, so later calls to initView
        // also show the logged-out panel.
        fragmentMineQuit.setOnClickListener(v -> {
            fragmentMineUnLogin.setVisibility(View.VISIBLE);
            fragmentMineLogin.setVisibility(View.GONE);
            UtilsSharedPreferences.setParam(mContext, "UserID", "");
            UtilsSharedPreferences.setParam(mContext, "LevelName", "");
            UtilsSharedPreferences.setParam(mContext, "Avatar", "");
            UtilsSharedPreferences.setParam(mContext, "NickName", "");
        });
        // Login state is decided by "LevelName" alone, not "UserID"; String.valueOf turns whatever
        // getParam returns into text before the comparison.
        if (String.valueOf(UtilsSharedPreferences.getParam(mContext, "LevelName", "")).equals("")) {
            fragmentMineUnLogin.setVisibility(View.VISIBLE);
            fragmentMineLogin.setVisibility(View.GONE);
        } else {
            fragmentMineUnLogin.setVisibility(View.GONE);
            fragmentMineLogin.setVisibility(View.VISIBLE);
            // Both labels get a fixed prefix, so a missing "NickName" shows the prefix followed by
            // nothing.
            fragmentMineAccountName.setText("用户昵称：" + String.valueOf(UtilsSharedPreferences.getParam(mContext, "NickName", "")));
            fragmentMineAccountLevel.setText("用户等级：" + String.valueOf(UtilsSharedPreferences.getParam(mContext, "LevelName", "")));
        }
    }

    @Override
    protected void initData() {
        // A new LoginReceiver is created and registered every time initData runs.
        setLoginActivityReceiver();
    }

    /**
     * Set in setLoginActivityReceiver and handed to unregisterReceiver in onDestroyView.
     */
    private LoginReceiver mReceiver;

    /**
     * <p>
     * 注册登录成功广播的接收器
     */
    private void setLoginActivityReceiver() {
        // Any exception during registration is printed and swallowed, leaving the fragment without
        // live login updates.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("LoginActivityIsTrue");
            mReceiver = new LoginReceiver();
            // getActivity() must be non-null here, so the fragment has to be attached when
            // initData runs.
            BroadCastManager.getInstance().registerReceiver(getActivity(), mReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view returned by the base class; the bound fields stay valid until
        // unbind runs in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is removed before unbind nulls the view fields that onReceive writes to.
        getActivity().unregisterReceiver(mReceiver);
        unbinder.unbind();
    }

    /**
     * Reached through the debouncing listeners that MineFragment_ViewBinding attaches to these ten
     * ids; the switch matches on the clicked view's id.
     */
    @OnClick({R.id.fragmentMine_Register, R.id.fragmentMine_Login,
            R.id.fragmentHome_Login,
            R.id.fragmentMine_CardA, R.id.fragmentMine_CardB, R.id.fragmentMine_CardC,
            R.id.fragmentMine_CardD, R.id.fragmentMine_CardE, R.id.fragmentMine_CardF,
            R.id.fragmentMine_YinSi})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.fragmentMine_Register:
                bundle = new Bundle();
                // The "reMark" extra passes the page label to RegisterActivity.
                bundle.putString("reMark", "我的页面");
                // 注册
                toClass(mContext, RegisterActivity.class, bundle);
                break;
            case R.id.fragmentHome_Login:
                toClass(mContext, LoginActivity.class);
                break;
            // Clicks on the logged-in panel itself are received but do nothing.
            case R.id.fragmentMine_Login:
                break;
            case R.id.fragmentMine_CardA:
                // 在线直播
                toClass(mContext, LiveActivity.class);
                break;
            case R.id.fragmentMine_CardB:
                // 在线咨询
                UtilsToActivity.toWeb(mContext, "http://app.example/Mobile/app/OnlineChat?appid=APP_ID", "在线咨询");
                break;
            case R.id.fragmentMine_CardC:
                // 极速诊股
                bundle = new Bundle();
                // The page address comes from the "jianGuUrlNative" preference, falling back to
                // the fixed address when unset, and reaches WebActivity as "loadUrl" with
                // "loadTitle".
                bundle.putString("loadUrl", String.valueOf(UtilsSharedPreferences.getParam(mContext, "jianGuUrlNative", "http://app.example/Mobile/app/StockAccount?appidAPP_ID")));
                bundle.putString("loadTitle", "极速诊股");
                toClass(mContext, WebActivity.class, bundle);
                break;
            case R.id.fragmentMine_CardD:
                // 牛股股票
                UMWeb web = new UMWeb(String.valueOf(UtilsSharedPreferences.getParam(mContext, "StockLink", "http://app.example/Mobile/app/StockAccount?appidAPP_ID")));
                web.setTitle("牛股股票");//标题
                web.setThumb(new UMImage(mContext, R.mipmap.ic_launcher));  //缩略图
                web.setDescription("牛股股票-中国90%的投资者选择用牛股股票提供沪深港美股实时高速行情，Level-2行情，财经热点新闻及全方面投资资讯。");//描述

                // ShareAction is built on the host activity, offers only SHARE_MEDIA.WEIXIN, and
                // reports to shareListener, whose callbacks are all empty.
                new ShareAction(getActivity()).withText("牛股股票")
                        .setDisplayList(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .open();
                break;
            case R.id.fragmentMine_CardE:
                UtilsToActivity.toClass(mContext, QuesitionActivity.class);
                break;
            case R.id.fragmentMine_CardF:
                // Card F hands the same "StockLink" value as card D to
                // UtilsWhereAreWeGoing.tryToDo along with a title.
                UtilsWhereAreWeGoing.tryToDo(mContext, String.valueOf(UtilsSharedPreferences.getParam(mContext, "StockLink", "http://app.example/Mobile/app/StockAccount?appidAPP_ID")), "牛股来了");
                break;
            case R.id.fragmentMine_YinSi:
                mContext.startActivity(new Intent(mContext, ActivityDisclaimer.class));
                break;
        }
    }

    /**
     * 登录成功后更新账户信息的接收器
     */
    class LoginReceiver extends BroadcastReceiver {
        /**
         * Reads the "levelName" and "nickName" extras; a missing extra comes back null and shows
         * as "用户等级：null". Nothing is written to preferences here.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String levelName = intent.getStringExtra("levelName");
            String nickName = intent.getStringExtra("nickName");
            fragmentMineUnLogin.setVisibility(View.GONE);
            fragmentMineLogin.setVisibility(View.VISIBLE);
            fragmentMineAccountName.setText("用户昵称：" + nickName);
            fragmentMineAccountLevel.setText("用户等级：" + levelName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause, so each visible stretch is counted as
        // one page view.
        MobclickAgent.onPageStart("MineFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineFragment");
    }

    /**
     * 友盟分享监听器
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected int setLayout() {
        // Layout the base class inflates; it must contain every id bound in
        // MineFragment_ViewBinding.
        return R.layout.fragment_mine;
    }
}

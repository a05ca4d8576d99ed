/*
 * Shows a scrolling list: initView finds the RecyclerView by id, initData gives it a
 * LinearLayoutManager, an FQRVAdapter and a DefaultItemAnimator, and onDestroyView drops the view
 * reference. getInstance always returns one shared instance.
 */
package com.talrafen.bbb.fragments;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.talrafen.bbb.R;
import com.talrafen.bbb.adapter.FQRVAdapter;

/**
 * 行情主Fragment
 * 处理主页面行情Fragment的逻辑相关
 */

public class QuotationFragment extends BaseFragment {

    private RecyclerView fragmentQuotationRecyclerView;

    /**
     * 私有的，唯一实例对象，在第一次调用getInstance()方法时才被创建
     */
    private static class SingletonInstance {
        /**
         * Created once, when getInstance first loads the holder class.
         */
        private static final QuotationFragment INSTANCE = new QuotationFragment();
    }

    /**
     * 获取唯一的实例对象，在调用的时候内部类才被加载
     */
    public static QuotationFragment getInstance() {
        return SingletonInstance.INSTANCE;
    }

    @Override
    protected void initView() {
        // Must run before initData, which calls methods on this field.
        fragmentQuotationRecyclerView = (RecyclerView) fvbi(R.id.fragmentQuotation_RecyclerView);
    }

    @Override
    protected void initData() {
        //创建适配器
        FQRVAdapter adapter = new FQRVAdapter(mContext);
        //创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        //设置布局管理器
        fragmentQuotationRecyclerView.setLayoutManager(manager);
        //设置适配器
        fragmentQuotationRecyclerView.setAdapter(adapter);
        //设置Item增加、移除动画
        fragmentQuotationRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared instance outlives each view, so clearing the reference stops it holding a
        // destroyed view tree.
        fragmentQuotationRecyclerView = null;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_quotation;
    }
}

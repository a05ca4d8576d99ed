/*
 * Gives subclasses one view lifecycle: the layout from setLayout() is inflated, then initView()
 * and initData() run in that order once the view exists. The host context is kept only between
 * attach and detach.
 */
package com.talrafen.bbb.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talrafen.bbb.utils.UtilsToActivity;

/**
 * 基础Fragment
 * 加载setLayout()的布局，视图创建并绑定后依次调用initView()、initData()
 */

public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment does not keep its old activity; code running after
        // detach sees null here.
        mContext = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract int setLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected View fvbi(int id) {
        // getView() is null before onCreateView returns and after the view is destroyed, so this
        // works only from initView() on, while the view lives.
        return getView().findViewById(id);
    }

    protected void toClass(Context context, Class<?> clazz) {
        UtilsToActivity.toClass(context, clazz);
    }

    protected void toClass(Context context, Class<?> clazz, Bundle bundle) {
        context.startActivity(new Intent(context, clazz).putExtras(bundle));
    }
}

/*
 * Gives tab fragments a data-binding view and access to their hosting activity's loading dialog,
 * toasts and answer parsing. mActivity and mContext are set before the view is built, so both init
 * hooks can use them.
 */
package com.gy.ad.pro.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.BasicConstantYaH;

/**
 * Base of the tab fragments: the data-binding view from setLayoutResId(), then initView() and
 * initData(); mActivity and mContext are the hosting activity.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    public T mViewBinding;
    public BaseYaHActivity mActivity;
    public Context mContext;

    public abstract int setLayoutResId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a BaseYaHActivity, or this cast throws.
        mActivity = (BaseYaHActivity) getActivity();
        mContext = mActivity;
        // Passing false leaves attaching the returned root to the fragment manager.
        mViewBinding = DataBindingUtil.inflate(inflater, setLayoutResId(), container, false);
        // initView runs before initData. Both run after the binding exists, on every view
        // creation.
        initView();
        initData();
        return mViewBinding.getRoot();
    }

    public void showLoading() {
        mActivity.showLoading();
    }

    public void dismissDialog() {
        mActivity.dismissDialog();
    }

    public void toastSuccess(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Id of the customer-service conversation (without the chat prefix).
     */
    public String getServiceId() {
        return BasicConstantYaH.ID_SERVICE;
    }

    public static <E> E parseData(String json, Class<E> c, boolean encrypted) {
        // Delegates to the activity's parser, which decrypts first when encrypted is true.
        return BaseYaHActivity.parseData(json, c, encrypted);
    }
}

/*
 * Supplies a pager with a fixed list of fragments and a parallel array of title strings: position
 * n maps to data.get(n) for the page and arr[n] for its title. getTabView inflates a custom tab
 * view that shows the same title, so pages and tabs stay paired by index.
 */
package com.gy.ad.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.recyclerview2.R;

import java.util.List;

public class ViewPagerFragmentYaHAdapter extends FragmentStatePagerAdapter {


    /**
     * Used only by getTabView to obtain a LayoutInflater, so it must be set before any tab view is
     * built.
     */
    public Context mContext;
    public List<Fragment> data;
    public String[] arr;
    //构造方法
    public ViewPagerFragmentYaHAdapter(FragmentManager fm, List<Fragment> data, Context with,String[] arr) {
        super(fm);
        this.data = data;
        this.arr=arr;
        this.mContext = with;

    }
    @Override
    public int getCount() {
        return data != null ? data.size() : 0;//防止出现空指针的安全写法

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Assumes arr holds at least as many entries as data, because the page count comes from
        // data alone; a shorter title array throws ArrayIndexOutOfBoundsException here.
        return arr[position];
    }

    @Override
    public Fragment getItem(int position) {
        //根据索引获取片段对象
        return data.get(position);
    }


    public View getTabView(int position) {
        // Inflated with a null parent, so the caller is responsible for attaching the returned
        // view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.f8, null);
        TextView textView = (TextView) view.findViewById(R.id.a3t);
        textView.setText(arr[position]);


        return view;
    }



}

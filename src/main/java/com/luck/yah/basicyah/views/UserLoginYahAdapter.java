/*
 * An adapter that suggests saved login user names as the user types. The constructor loads every
 * stored login entity from the Room database once, reverses it, and keeps it in userData as the
 * source list. The list that is shown, mData, starts empty and is filled only by the Filter.
 * performFiltering builds the matching subset, then publishResults swaps it in and refreshes the
 * views.
 */
package com.luck.yah.basicyah.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.luck.yah.basicyah.R;
import com.luck.yah.entity.room.data.AppUserLoginYahEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserLoginYahAdapter extends BaseAdapter implements Filterable {
    public Activity activity;
    public List<AppUserLoginYahEntity> userData;
    /**
     * Stays empty until a filter result is published, so getCount returns 0 before the first
     * filtering.
     */
    public List<AppUserLoginYahEntity> mData = new ArrayList<>();

    public UserLoginYahAdapter(Activity activity) {
        this.activity = activity;
        // The query runs on the calling thread. Reversing puts the rows the DAO returns last at
        // the front of every filtered list.
        userData = RoomDBYaH.getInstance(activity).AppUserLoginYahDao().getAllAppUserLoginYah();
        Collections.reverse(userData);
    }

    public List<AppUserLoginYahEntity> getData() {
        return mData;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<AppUserLoginYahEntity> list = new ArrayList<>();
                // A null constraint yields an empty result, which empties the shown list.
                if (constraint != null) {
                    for (AppUserLoginYahEntity d : userData) {
                        // The typed text is stripped of all spaces, and the match is
                        // case-sensitive: " ab c" becomes "abc", which matches "xabcx" but not "ab
                        // c".
                        String s1 = constraint.toString().trim().replaceAll(" ", "");
                        if (d.getUserName().contains(s1)) {
                            list.add(d);
                        }
                    }

                }
                filterResults.values = list;
                filterResults.count = list.size();
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList in values.
                mData = (ArrayList<AppUserLoginYahEntity>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the name string, not the entity, so callers receive text.
        return mData.get(position).getUserName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is never reused.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_login_user_list_yah, null, false);
        TextView textView = view.findViewById(R.id.tv_select);
        textView.setText(mData.get(position).getUserName());
        return view;
    }
}

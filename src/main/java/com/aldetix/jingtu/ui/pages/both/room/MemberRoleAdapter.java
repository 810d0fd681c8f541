/*
 * Feeds a Spinner from a list of roles, showing each role's rolName. The closed view and the
 * drop-down rows inflate different layouts, and both must contain text_view_member_name.
 */
package com.aldetix.jingtu.ui.pages.both.room;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.bean.game.RoleInfo;

import java.util.List;

public class MemberRoleAdapter extends BaseAdapter implements SpinnerAdapter {

    /**
     * Holds the very list passed in, not a copy, so later changes to it appear once the adapter is
     * told its data changed; a null list makes getCount throw.
     */
    public List<RoleInfo> roleList;
    Context context;

    private int adapterType;

    public MemberRoleAdapter(Context context, List<RoleInfo> roleList) {
        this.roleList = roleList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return roleList.size();
    }

    @Override
    public RoleInfo getItem(int position) {
        return roleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs follow list order rather than role identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh view on each call without reusing convertView; with a null parent, the
        // layout params on the layout's root are not applied.
        LayoutInflater inflater = LayoutInflater.from(context);
        RoleInfo roleInfo = roleList.get(position);
        @SuppressLint("ViewHolder")
        View view = inflater.inflate(R.layout.item_member_adapter, null);
        TextView text_view_member_name = (TextView) view.findViewById(R.id.text_view_member_name);//可以不用每次都findViewById，直接定义全局变量，提高效率
        text_view_member_name.setText(roleInfo.rolName);//设置显示的名字是具体某个项目的字段

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Works the same as getView but uses the drop-down layout for rows of the open list.
        LayoutInflater inflater = LayoutInflater.from(context);
        RoleInfo roleInfo = roleList.get(position);
        @SuppressLint("ViewHolder")
        View view = inflater.inflate(R.layout.item_member_adapter_dorp, null);
        TextView text_view_member_name = (TextView) view.findViewById(R.id.text_view_member_name);//可以不用每次都findViewById，直接定义全局变量，提高效率
        text_view_member_name.setText(roleInfo.rolName);//设置显示的名字是具体某个项目的字段

        return view;
    }
}

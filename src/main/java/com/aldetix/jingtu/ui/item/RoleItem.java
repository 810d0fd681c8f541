/*
 * Card for one role showing its avatar, name, class, level, creation date and current room, with
 * Chinese labels and fallbacks for missing values. Every view is looked up and filled again on
 * each bind. When isClick is false, the card gets a dark background.
 */
package com.aldetix.jingtu.ui.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jingtu.treerecyclerview.base.ViewHolder;
import com.jingtu.treerecyclerview.item.TreeItem;
import com.jingtu.xpopup.core.BasePopupView;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.common.Constant;
import com.aldetix.jingtu.data.bean.game.RoleInfo;
import com.aldetix.jingtu.ui.view.HelmetAvatarView;

public class RoleItem extends TreeItem<RoleInfo> {
    private Context mContext;
    private HelmetAvatarView helmet_avatar_view;
    private TextView text_view_name;
    private TextView text_view_role_job;
    private TextView text_view_role_level;
    private TextView text_view_role_game_duration;
    private TextView text_view_role_create_time;
    private TextView text_view_role_game_house;
    private TextView text_view_role_game_house_number;
    private View item_root;
    public int mIntoType = 0;
    /**
     * Defaults to true; setting it to false gives the card the dark background at the next bind.
     */
    public boolean isClick = true;

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        mContext = holder.itemView.getContext();
        item_root = holder.getView(R.id.item_root);
        helmet_avatar_view = (HelmetAvatarView) holder.getView(R.id.helmet_avatar_view);
        text_view_name = (TextView) holder.getView(R.id.tv_role_name);
        text_view_role_job = (TextView) holder.getView(R.id.text_view_role_job);
        text_view_role_level = (TextView) holder.getView(R.id.text_view_role_level);
        text_view_role_game_duration = (TextView) holder.getView(R.id.text_view_role_game_duration);
        text_view_role_create_time = (TextView) holder.getView(R.id.text_view_role_create_time);
        text_view_role_game_house = (TextView) holder.getView(R.id.text_view_role_game_house);
        text_view_role_game_house_number = (TextView) holder.getView(R.id.text_view_role_game_house_number);

        // The avatar path is appended to the file server's base URL.
        helmet_avatar_view.loadAvatar(Constant.Net.INSTANCE.getFILE_URL() + data.getRolHead());
        text_view_name.setText(TextUtils.isEmpty(data.rolName)?"":data.rolName);
        // A missing class shows "无".
        text_view_role_job.setText("职业: " + (TextUtils.isEmpty(data.getRolClassName()) ? "无" : data.getRolClassName()));
        text_view_role_level.setText("等级: " + (TextUtils.isEmpty("" + data.getRolLevel()) ? "0" : data.getRolLevel()));
        text_view_role_game_duration.setText("");
        // timeCreate is formatted as yyyyMMdd...
        text_view_role_create_time.setText("建立时间: " + (!TextUtils.isEmpty(data.getTimeCreate()) ? (data.getTimeCreate().substring(0, 4) + "年" + data.getTimeCreate().substring(4, 6) + "月" + data.getTimeCreate().substring(6, 8) + "日") : "无"));
        text_view_role_game_house.setText("所在房间：" + (TextUtils.isEmpty(data.getRomName())?"":data.getRomName()));
        // The square brackets stay even when the room id is empty, which gives "房间号：[]".
        text_view_role_game_house_number.setText("房间号：[" + (!TextUtils.isEmpty(data.getRomId()) ? (data.getRomId()) : "") + "]");
        // Only the false case sets a background. When it is true, the view keeps whatever
        // background the layout or an earlier bind gave it.
        if (!isClick) {
            item_root.setBackgroundResource(R.drawable.background_000000_10);
        }
    }


    @Override
    public int getSpanSize(int totalSpan) {
        return totalSpan / 1;
    }

    @Override
    public void onClick(ViewHolder holder) {
        super.onClick(holder);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_role;
    }

    RoleItem noteItem;
    BasePopupView basePopupView;

}

/*
 * Custom RelativeLayout that inflates the room layout into itself and fills it from a RoomInfo.
 * Every constructor goes through init, so the child views exist before update is called. update
 * looks up each TextView again and writes the room name, host, online count, current script,
 * bracketed id and world setting.
 */
package com.aldetix.jingtu.ui.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.bean.game.RoomInfo;

/**
 * 房间信息 item 展示
 */
public class RoomItemView extends RelativeLayout {

    private Context mContext;

    public RoomItemView(Context context) {
        super(context);
        init(context);
    }

    public RoomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated children directly to this layout.
        inflate(context, R.layout.item_room, this);
    }

    private RoomInfo mRoom;

    /**
     * 更新房间信息
     */
    public void update(RoomInfo room) {
        // A null room leaves the current contents unchanged.
        if (room == null) {
            return;
        }
        mRoom = room;
        TextView textRoomName = (TextView) findViewById(R.id.text_view_room);
        TextView textRoomHost = (TextView) findViewById(R.id.text_view_room_host);
        TextView textGameLength = (TextView) findViewById(R.id.text_view_game_length);
        TextView textScriptName = (TextView) findViewById(R.id.text_view_script_name);
        TextView textRoomNumber = (TextView) findViewById(R.id.text_view_room_number);
        TextView textName = (TextView) findViewById(R.id.text_mod_name);

        textRoomName.setText(room.romName);
        textRoomHost.setText(getRoomHostPersonName(room));
        // Shows romOnline followed by 人; for example, 4 gives "4人".
        textGameLength.setText(getRolesAndGamers(room));
        textScriptName.setText(getCurrentScript(room));
        // The id is wrapped in round brackets; for example, 123 gives "(123)".
        textRoomNumber.setText("("+room.romId+")");

        // The world setting name follows the label with no space.
        textName.setText("世界设定:" + room.modName);
    }


    /**
     * 房间的主持人信息
     */
    private String getRoomHostPersonName(RoomInfo room) {
        if (null == room) {
            return "主持人: ";
        }
        // A null gmNickName shows up as the text "null" after the label, because Java string
        // concatenation turns null into that text.
        return "主持人: " + room.gmNickName;
    }

    /**
     * 房间所选规则的名称
     */
    private String getRuleNmae(RoomInfo room) {
        if (null == room) {
            return "规则名称:   ";
        }
        return "规则: " + room.rulName;
    }

    /**
     * 已加入本房间的玩家和角色的总数
     */
    private String getRolesAndGamers(RoomInfo room) {
        if (null == room) {
            return "0人";
        }
        return room.romOnline + "人";
    }

    /**
     * 当前房间的游戏时间和在线玩家
     */
    private String getGameLengthAndOnlineGamers(RoomInfo room) {
        if (null == room) {
            return "游戏时长:   在线玩家: ";
        }
        // For example, gmTime 30 and romOnline 4 give "游戏时长: 30  在线玩家: 4".
        return "游戏时长: " + room.gmTime + "  在线玩家: " + room.romOnline;
    }

    /**
     * 当前房间进行中的剧本信息
     */
    private String getCurrentScript(RoomInfo room) {
        if (null == room) {
            return "当前剧本: ";
        }
        return "剧本: " + room.styName;
    }

}

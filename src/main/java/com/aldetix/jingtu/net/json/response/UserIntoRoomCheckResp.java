/*
 * Result of a room-entry check: a role flag, the room password and a nested full room-state
 * response.
 */
package com.aldetix.jingtu.net.json.response;

/**
 * 用户滑动点击进入房间接口 返回实体
 *
 */
public class UserIntoRoomCheckResp {

    public int isHaveRole;
    public String romPassword;

    public RoomRoleInfoResp roleInfoDetail;
}

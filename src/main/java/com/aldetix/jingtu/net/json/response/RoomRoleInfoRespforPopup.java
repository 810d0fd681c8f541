/*
 * Flat view of another user's role for a popup. Identity, owner, bag and class values all arrive
 * as strings, and attribute, buff and basic entries come as lists.
 */
package com.aldetix.jingtu.net.json.response;

import com.aldetix.jingtu.data.bean.game.RoleInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述: 进入房间/屏风信息全量接口（他人)
 *
 */
public class RoomRoleInfoRespforPopup implements Serializable {


    public String rolId;

    public String rolName;

    public String rolSex;

    public String rolClass;

    public String rolLevel;

    public String usrId;

    public String usrNickName;

    public String bagId;

    public String rolBelong;

    /**
     * Capacity and its maximum are strings here, so numeric comparison needs parsing first.
     */
    public String bagCapacity;

    public String bagCapacityMax;

    public String rolClassName;

    /**
     * 便于前端判断·发送至聊天框优化·此处加入的[有无可全屏显示字段
     * “1”表示该角色拥有加密法术
     * “0”表示该角色未拥有加密法术·所有法术均可显示
     * */
    public String isHaveSpell;

    public List<RoleInfo.Attr> attributeList;

    public List<RoleInfo.Buff> buffList;

    public List<RoleInfo.Basic> roleBasicList;
}

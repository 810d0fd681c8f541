/*
 * The user's roles together with the creation cap; roles come in two separately named lists,
 * rolInfoList and roleList.
 */
package com.aldetix.jingtu.net.json.response;

import com.aldetix.jingtu.data.bean.game.RoleInfo;

import java.util.ArrayList;

public class UserRoleResp {
    /**
     * 最大可创建角色数量
     */
    public int maxRolNum;
    /**
     * 角色信息列表
     */
    public ArrayList<RoleInfo> rolInfoList;

    public ArrayList<RoleInfo> roleList;

}

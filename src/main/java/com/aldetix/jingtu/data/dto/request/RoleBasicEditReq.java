/*
 * Request payload that pairs a role limit with the roles to save; both fields are public and unset
 * by default, so the int starts at 0 and the list is null.
 */
package com.aldetix.jingtu.data.dto.request;

import com.aldetix.jingtu.data.dto.response.RoleInfoResp;

import java.util.ArrayList;

public class RoleBasicEditReq {
    public int maxRolNum;//上限数量
    public ArrayList<RoleInfoResp> roleList;//待保存角色基础信息
}

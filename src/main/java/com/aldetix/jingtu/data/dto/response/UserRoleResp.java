/*
 * Response carrying maxRolNum and two RoleInfoResp lists; maxRolNum and roleList match the fields
 * of RoleBasicEditReq.
 */
package com.aldetix.jingtu.data.dto.response;

import java.util.ArrayList;

public class UserRoleResp {
    public int maxRolNum;
    public ArrayList<RoleInfoResp> roleList;//全量
    public ArrayList<RoleInfoResp> rolInfoList;//有效
}

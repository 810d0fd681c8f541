/*
 * Request body that sends a list of RoleInfo entries together with a maximum role count.
 */
package com.aldetix.jingtu.net.json.request;

import com.aldetix.jingtu.data.bean.game.RoleInfo;

import java.util.ArrayList;

public class RoleBasicEditReq {
    public ArrayList<RoleInfo> roleList;
    public int maxRolNum;
}

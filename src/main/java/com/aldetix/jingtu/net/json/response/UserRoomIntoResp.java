/*
 * Carries the fields of a server response as public data with no behavior: a shared trait list, a
 * room with its lists of items, buffs, pfc and skill entries, and a role with matching lists.
 * Room-level and role-level lists use the same element types but are kept in separate fields.
 * Serializable lets an instance be written whole, which succeeds only if every element type it
 * holds is serializable too.
 */
package com.aldetix.jingtu.net.json.response;

import com.aldetix.jingtu.data.bean.game.Item;
import com.aldetix.jingtu.data.bean.game.PfcInfo;
import com.aldetix.jingtu.data.bean.game.RoleInfo;
import com.aldetix.jingtu.data.bean.game.RoomInfo;
import com.aldetix.jingtu.data.bean.game.SkillInfo;
import com.aldetix.jingtu.data.bean.game.TraitInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserRoomIntoResp implements Serializable {

    // 通用信息
    public ArrayList<TraitInfo> traitList;

    // 房间信息
    public RoomInfo roomInfo;
    public ArrayList<RoomInfo> roomList;
    public List<Item> modItemList;
    public ArrayList<PfcInfo.PfcOneList> pfcRoomOneList;
    public ArrayList<RoleInfo.Buff> bufRoomList;
    public ArrayList<SkillInfo.SkillOneList> skillRoomOneList;

    // 角色信息
    public RoleInfo roleInfo;
    public ArrayList<RoleInfo> roleList;
    public ArrayList<RoleInfo.Basic> basicList;
    public ArrayList<RoleInfo.Buff> bufRoleList;
    public ArrayList<PfcInfo.PfcOneList> pfcRoleOneList;
    public ArrayList<SkillInfo.SkillOneList> skillRoleOneList;
    public List<Item> storyItemList;
    public List<Item> custItemList;

}

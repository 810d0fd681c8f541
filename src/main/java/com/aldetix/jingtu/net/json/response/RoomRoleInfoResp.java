/*
 * Full state for entering a room as oneself. It holds the role and story, role and room lists,
 * basic entries, traits, the current room, bags and three item lists. Buffs, skills and pfc
 * entries each arrive as separate role and room lists.
 */
package com.aldetix.jingtu.net.json.response;

import com.aldetix.jingtu.data.bean.game.BagInfo;
import com.aldetix.jingtu.data.bean.game.Item;
import com.aldetix.jingtu.data.bean.game.PfcInfo;
import com.aldetix.jingtu.data.bean.game.RoleInfo;
import com.aldetix.jingtu.data.bean.game.RoomInfo;
import com.aldetix.jingtu.data.bean.game.SkillInfo;
import com.aldetix.jingtu.data.bean.game.StoryInfo;
import com.aldetix.jingtu.data.bean.game.Trait;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 进入房间/屏风信息全量接口（自己)
 *
 */
public class RoomRoleInfoResp implements Serializable {

    public RoleInfo roleInfo;
    public StoryInfo storyInfo;
    public ArrayList<RoleInfo> roleList;
    public ArrayList<RoomInfo> roomList;
    public ArrayList<RoleInfo.Basic> basicList;
    /**
     * Role and room buffs share the RoleInfo.Buff type, so only the field read tells them apart.
     */
    public ArrayList<RoleInfo.Buff> bufRoleList;
    public ArrayList<RoleInfo.Buff> bufRoomList;
    public ArrayList<Trait> traitList;

    public RoomInfo roomInfo;

    /**
     * 1.用户所有背包总和
     */
    public List<BagInfo> bagInfoList;
    public List<Item> custItemList;
    public List<Item> storyItemList;
    public List<Item> modItemList;

    /**
     * Skill lists, and the pfc lists below, follow the same role-versus-room split.
     */
    public ArrayList<SkillInfo.SkillOneList> skillRoleOneList;
    public ArrayList<SkillInfo.SkillOneList> skillRoomOneList;

    public ArrayList<PfcInfo.PfcOneList> pfcRoleOneList;
    public ArrayList<PfcInfo.PfcOneList> pfcRoomOneList;


}

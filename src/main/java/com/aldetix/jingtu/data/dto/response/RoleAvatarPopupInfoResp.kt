package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * @Description：头像模块弹窗 - 角色信息
 */
data class RoleAvatarPopupInfoResp(
    var rolId: String = "",//角色ID
    var usrId: String = "",//用户ID
    var usrNickName: String = "",//用户昵称
    var rolName: String = "",//角色名称
    var rolHead: String = "",//角色头像
    var rolHeadId: String = "0",//角色头像ID
    var rolHeadAi: String = "",//角色头像AI
    var gupId: String = "",//公会ID
    var modFlag: String = "",//修改标识
    var rolLevel: String = "",//等级
    var rolSex: String = "",//性别
    var rolClass: String = "",//角色职业码
    var rolClassName: String = "",//角色职业名称
    var isHaveSpell: String = "",//是否拥有咒记
    var bagId: String = "",//包裹ID
    var bagCapacity: String = "",//包裹容量
    var bagCapacityMax: String = "",//包裹容量上限
    var rolBelong: String = "",//角色阵营码
    var attributeList: List<RoleInfoResp.AttrResp> = ArrayList(),//角色属性列表
    var buffList: List<RoleInfoResp.Buff> = ArrayList(),//角色状态影响 状态Buff
    var roleBasicList: List<RoleInfoResp.Basic> = ArrayList(),//角色基础
    var gpbType: Int = 0,//添加好友的方式
    var isBlack: Int = 0,//黑名单状态
    var gpbDesc: String = "",//描述
) : Serializable

/*
 * Builds the role card's ability model from a game info response by filling a fresh model in a
 * fixed order: level and point caps, attributes, personalities, then skills. While mapping
 * attributes and personalities it counts entries above zero in the attrPfcCount field. After all
 * steps it stores in SpUtil whether that count is still zero. The counter is an instance field
 * that each map call resets, so concurrent calls on one instance would share it.
 */
package com.aldetix.jingtu.data.mapper.us.rolecard

import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.data.dto.response.PfcOneResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleAbilityModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleLevelModel
import com.aldetix.jingtu.utils.SpUtil

import javax.inject.Inject

/**
 * 后端返回的角色卡能力实体转换为角色卡能力ui展示的model的映射器.
 */
class GameInfoResp2RoleAbilityModelMapper @Inject constructor(
    private val pfcMapper: PfcResp2PfcModelMapper,
    private val skillMapper: SkillResp2SkillModelMapper,
    private val attrMapper: AttrResp2AttrModelMapper,
) : Mapper<GameInfoResp, RoleAbilityModel> {

    /**
     * 计数，是否有[attrModel].[attrs]的属性或本身性格[pfcs]的属性非零，如果有则说明有加点。
     */
    var attrPfcCount = 0

    override fun map(input: GameInfoResp): RoleAbilityModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: GameInfoResp): RoleAbilityModel {
        val model = RoleAbilityModel()
        // The reset makes the count cover only this response; setAttrModel and setPfcs add to it,
        // and setSkills does not.
        attrPfcCount = 0
        setLevelModel(resp, model)
        setAttrModel(resp.roleInfo.attrList, model)
        setPfcs(resp.pfcRoleOneList, model)
        setSkills(resp, model)
        // The flag is true only when no type "03" attribute had atrValueBase above zero and no
        // personality had pfoLevel above zero; for example, one attribute at 2 gives a count of 1
        // and stores false.
        SpUtil.setFirstAppGuideATTR(attrPfcCount <= 0)
        return model
    }

    /**
     * 设置等级等信息.
     */
    fun setLevelModel(resp: GameInfoResp, model: RoleAbilityModel) {
        // All three point caps are derived from the same rolLevel through RoleLevelModel's
        // helpers.
        val maxAttrPoint = RoleLevelModel.getMaxAttrPoint(resp.roleInfo.rolLevel)
        val maxPfPoint = RoleLevelModel.getMaxPfcPoint(resp.roleInfo.rolLevel)
        val maxSkPoint = RoleLevelModel.getMaxSkillPoint(resp.roleInfo.rolLevel)
        model.levelModel = RoleLevelModel(
            level = resp.roleInfo.rolLevel,
            availableExp = resp.roleInfo.rolExp,
            attrPointMax = maxAttrPoint,
            pfcPointMax = maxPfPoint,
            skillPointMax = maxSkPoint,
        )
    }

    /**
     * 设置属性.
     */
    fun setAttrModel(
        attrs: List<RoleInfoResp.AttrResp>, model: RoleAbilityModel
    ): MutableList<AttrModel> {
        // 属性型属性.
        val resAttrList = attrs.filter { it.atrType == "01" }
        // HP, MP and ptModel are taken by position from the first three type "01" entries. With
        // fewer than three such entries none of them is set, and the model keeps its defaults.
        if (resAttrList.size > 2) {
            model.attrModel.nowHp = resAttrList[0].atrValueBase
            model.attrModel.maxHp = resAttrList[0].atrValueMax
            model.attrModel.nowMp = resAttrList[1].atrValueBase
            model.attrModel.maxMp = resAttrList[1].atrValueMax
            model.attrModel.ptModel = attrMapper.map(resAttrList[2])
        }
        // 普通属性.
        model.attrModel.attrs = attrs.filter { it.atrType == "03" }
            .map {
                // Counting happens inside the map step, so each type "03" attribute with a
                // positive base value adds one.
                if (it.atrValueBase > 0) {
                    attrPfcCount++
                }
                attrMapper.map(it)
            }
            .toMutableList()
        // The returned list is the same one now held by the model.
        return model.attrModel.attrs
    }

    /**
     * 设置角色性格.
     */
    fun setPfcs(
        pfcRoleOneList: List<PfcOneResp>,
        model: RoleAbilityModel,
    ): MutableList<PfcModel> {
        // Replaces model.pfcs, and each personality with pfoLevel above zero adds one to the
        // count.
        model.pfcs = pfcRoleOneList.map {
            if (it.pfoLevel > 0) {
                attrPfcCount++
            }
            pfcMapper.map(it)
        }.toMutableList()
        return model.pfcs
    }

    private fun setSkills(resp: GameInfoResp, model: RoleAbilityModel) {
        // 触发器、特长、技能.
        resp.skillRoleOneList?.map { skillMapper.map(it) }
            ?.toMutableList()?.apply {
                // With a null skillRoleOneList, model.skills stays as RoleAbilityModel created it;
                // otherwise it is replaced by the mapped list, which may be empty.
                model.skills = this
            }
    }

}

/*
 * Builds the role game info model by delegating. resp.roleInfo goes to the role info mapper, the
 * whole response goes to the background and ability mappers, and bufRoleList passes through
 * unchanged.
 */
package com.aldetix.jingtu.data.mapper.us

import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.mapper.us.rolecard.GameInfoResp2RoleAbilityModelMapper
import com.aldetix.jingtu.data.mapper.us.rolecard.GameInfoResp2RoleBackgroundModelMapper
import com.aldetix.jingtu.data.mapper.us.rolecard.RoleInfoResp2RoleInfoModelMapper
import com.aldetix.jingtu.data.model.us.room.RoleGameInfoModel

import javax.inject.Inject

class GameInfoResp2RoleGameInfoModelMapper @Inject constructor(
    private val roleInfoMapper: RoleInfoResp2RoleInfoModelMapper,
    private val backgroundMapper: GameInfoResp2RoleBackgroundModelMapper,
    private val ablilityMapper: GameInfoResp2RoleAbilityModelMapper
) : Mapper<GameInfoResp, RoleGameInfoModel> {
    override fun map(input: GameInfoResp): RoleGameInfoModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: GameInfoResp): RoleGameInfoModel {
        // Arguments are positional, so their order must match RoleGameInfoModel's constructor.
        return RoleGameInfoModel(
            roleInfoMapper.map(resp.roleInfo),
            backgroundMapper.map(resp),
            ablilityMapper.map(resp),
            resp.bufRoleList
        )
    }

}

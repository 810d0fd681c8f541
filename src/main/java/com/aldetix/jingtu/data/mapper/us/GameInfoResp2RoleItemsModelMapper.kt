/*
 * Converts a game info response into the role's two-bag inventory model. Bag 0's items are mapped
 * once and then split by audit state: passed items fill the main list and all others fill a
 * separate list. Bag 1's items are mapped without filtering. Each bag's otherServerItemList
 * becomes an empty list when null.
 */
package com.aldetix.jingtu.data.mapper.us

import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.us.RoleItemsModel

import javax.inject.Inject

class GameInfoResp2RoleItemsModelMapper @Inject constructor(
    private val itemInfo2ModelMapper: ItemInfo2ModelMapper
) : Mapper<GameInfoResp, RoleItemsModel> {
    override fun map(input: GameInfoResp): RoleItemsModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: GameInfoResp): RoleItemsModel {
        // With fewer than two bags the mapper returns a default RoleItemsModel, so the index 0 and
        // 1 reads below stay in range.
        if (resp.bagInfoList.size < 2) {
            return RoleItemsModel()
        }
        // Mapped once here and filtered twice below, so each bag 0 item lands in exactly one of
        // the two lists.
        val tempBag0ItemList = resp.bagInfoList[0].itemList.map {
            itemInfo2ModelMapper.map(it)
        }
        val tempbag0OtherItemList =
            resp.bagInfoList[0].otherServerItemList?.map {
                itemInfo2ModelMapper.map(it)
            } ?: mutableListOf()
        val tempbag1OtherItemList =
            resp.bagInfoList[1].otherServerItemList?.map {
                itemInfo2ModelMapper.map(it)
            } ?: mutableListOf()
        // Arguments are positional, so order matters. The unpassed bag 0 items come last, after
        // rolPrice.
        return RoleItemsModel(
            resp.roleInfo.rolExp,
            resp.bagInfoList[0].bagId,
            resp.bagInfoList[0].bagCapacity,
            resp.bagInfoList[0].bagCapacityMax,
            tempBag0ItemList.filter { it.auditState == ItemAuditState.Passed }
                .toMutableList(),
            tempbag0OtherItemList.toMutableList(),
            resp.bagInfoList[1].bagId,
            resp.bagInfoList[1].bagCapacity,
            resp.bagInfoList[1].bagCapacityMax,
            resp.bagInfoList[1].itemList.map { itemInfo2ModelMapper.map(it) }.toMutableList(),
            tempbag1OtherItemList.toMutableList(),
            resp.roleInfo.rolPrice,
            tempBag0ItemList.filter { it.auditState != ItemAuditState.Passed }
                .toMutableList(),
        )
    }

}

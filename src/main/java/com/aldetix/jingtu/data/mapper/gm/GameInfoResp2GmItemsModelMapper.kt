/*
 * Maps a game info response into the GM item view. Its module, story and custom item lists are
 * each converted through ItemInfo2ModelMapper.
 */
package com.aldetix.jingtu.data.mapper.gm

import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.gm.GmItemsModel

import javax.inject.Inject

class GameInfoResp2GmItemsModelMapper @Inject constructor(
    private val itemInfo2ModelMapper: ItemInfo2ModelMapper
) : Mapper<GameInfoResp, GmItemsModel> {
    override fun map(input: GameInfoResp): GmItemsModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: GameInfoResp): GmItemsModel {
        // Before mapping, each module and story item gets its current name and description copied
        // into the official fields. This changes the response objects in place. Custom items below
        // are mapped as received.
        val moduleItems = resp.modItemList.map {
            it.itmNameOfficial = it.itmName
            it.itmDescOfficial = it.itmDesc
            itemInfo2ModelMapper.map(it)
        }.toMutableList()
        val storyItems = resp.storyItemList.map {
            it.itmNameOfficial = it.itmName
            it.itmDescOfficial = it.itmDesc
            itemInfo2ModelMapper.map(it)
        }.toMutableList()
        val customItems = resp.custItemList.map { itemInfo2ModelMapper.map(it) }.toMutableList()
        return GmItemsModel(moduleItems, storyItems, customItems)
    }

}

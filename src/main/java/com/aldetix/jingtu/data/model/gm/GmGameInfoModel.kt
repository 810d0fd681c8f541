/*
 * Bundles item lists, a list of official music entries and story content into one mutable,
 * Java-serializable holder with default-constructed values.
 */
package com.aldetix.jingtu.data.model.gm

import com.aldetix.jingtu.data.dto.response.StoryWholeContentResp
import com.aldetix.jingtu.data.model.both.OfficialMusicModel
import java.io.Serializable

data class GmGameInfoModel(
    var gmItemsModel: GmItemsModel = GmItemsModel(),
    var musics: MutableList<OfficialMusicModel> = mutableListOf(),
    var story: StoryWholeContentResp = StoryWholeContentResp()
) : Serializable

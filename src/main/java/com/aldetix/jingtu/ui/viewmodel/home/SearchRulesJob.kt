package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Mod
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

import timber.log.Timber

/**
 * 加载规则，保存模组列表及模组名称、标识、id 的对应关系
 */
class SearchRulesJob(val viewModel: XXXViewModel) {
    suspend fun run() {
        val response = viewModel.getAsyncResult(false) { SearchRulesResponseFetcher(this)() }
        if(VerifyResponseUtil.isJsonSuccess(response, "加载失败")) {
            // One Mod is created per modFlag entry (index 3), so this entry sets the list size.
            val modList = (response!!.body as EnumsByListResp).enumListInfo[3].listInfo.run {
                List(size) {
                    Mod()
                }
            }
            ((response.body as EnumsByListResp).enumListInfo[3].listInfo).let { list ->
                for(i in list.indices) {
                    // Each entry's listValue becomes the key and its listName the value.
                    GameInfoData.MOD_NAME_FLAG[list[i].listValue] = list[i].listName
                    modList[i].modName = list[i].listValue
                    modList[i].modFlag = list[i].listName

                }
            }
            ((response.body as EnumsByListResp).enumListInfo[4].listInfo).let { list ->
                for(i in list.indices) {
                    GameInfoData.MOD_FLAG_ID[list[i].listValue] = list[i].listName
                    modList[i].modId = list[i].listName
                }
            }
            Timber.d("modList: $modList")
            GameInfoData.setModList(modList)
            // The whole reply is passed on after the mod data is stored.
            viewModel.searchEnumList(response)
        }
    }
}

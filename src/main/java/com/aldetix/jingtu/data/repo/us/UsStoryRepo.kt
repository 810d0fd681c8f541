/*
 * Fetches official story modules from the remote API and turns them into GM story-plan models
 * delivered as a cold Flow. The public search settles which filters to send, then calls the
 * private request builder, which puts every parameter, the user id and a fixed page size into an
 * ordered JSON body. The network outcome is then mapped into a DataResult. Work runs on the IO
 * dispatcher, and each collection sends a fresh request.
 */
package com.aldetix.jingtu.data.repo.us

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.SearchOfficialStoryInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryListResp2ModelMapper
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class UsStoryRepo @Inject constructor(
    private val api: TrpgApi,
    private val gmStoryMapper: GmStoryListResp2ModelMapper,
    private val local: GameInfoLocalStorage
) : BaseRepo() {

    /**
     * Emits at most one value per collection: a Success with every returned story mapped in server
     * order, or a Failure carrying the error text; a result of any other kind emits nothing.
     */
    suspend fun searchOfficialStory(
        pageIndex: Int,
        queryType: Int, // #拉取类型，0专享本, 1热门, 2城市
        msoType: Int, // #模组类型，-1不限, 0原创，1改编，2执笔
        queryString: String = "*", // #查询字符串，*号全部搜索
        modFlag: String = "*", // #模组标签，逗号分隔，或是*号全部搜索
        styLevel: Int = -1,// #类型模组适合的玩家等级，-1全部
        cityCode: String = "310000", // #默认上海
        msiId: String = "0", // #0本地，1异地，仅queryType=2时要传值
        sortType: Int = 0, // #0热度，1最新，仅queryType=2时要传值
    ): Flow<DataResult<MutableList<GmStoryPlanModel>>> = flow {
        // A text query ignores the tag and level filters
        val result = if (queryString != "*") {
            searchOfficialStoryRemote(
                pageIndex, queryType, msoType, queryString,
                "*", -1, cityCode, msiId, sortType
            )
        } else {
            // Otherwise the caller's filters pass through unchanged, e.g. modFlag "a,b" with
            // styLevel 2 is sent exactly as given.
            searchOfficialStoryRemote(
                pageIndex, queryType, msoType, queryString,
                modFlag, styLevel, cityCode, msiId, sortType
            )
        }
        if (result is NetworkResult.Success) {
            // An empty storyList still yields a Success, holding an empty mutable list.
            val models = result.value.storyList.map {
                gmStoryMapper.map(it)
            }.toMutableList()
            emit(DataResult.Success(models))
        }
        if (result is NetworkResult.Failure) {
            // Only the nested message string is passed on, not the whole error object.
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }
        .flowOn(Dispatchers.IO)


    /**
     * Runs inside getNetworkResult, which wraps the API call into a NetworkResult; sortType
     * defaults to 0 here, but the public search always passes its own value.
     */
    private suspend fun searchOfficialStoryRemote(
        pageIndex: Int,
        queryType: Int,
        msoType: Int,
        queryString: String,
        modFlag: String,
        styLevel: Int,
        cityCode: String,
        msiId: String,
        sortType: Int = 0,
    ): NetworkResult<SearchOfficialStoryInfoResp> = getNetworkResult {
        // Passing true makes the JSONObject keep insertion order, so fields are serialised in the
        // order they are put below.
        val jsonObject = JSONObject(true).apply {
            put("usrId", spUtil.getId())// #用户id
            put("pageNum", pageIndex)// #页码，从1开始
            // The page size is fixed at 500 whatever the caller wants, so pageIndex steps through
            // pages of 500 stories.
            put("pageSize", 500)// #页大小
            put("modFlag", modFlag)// #模组标签，逗号分隔，或是*号全部搜索
            put("queryString", queryString)//  #查询字符串，*号全部搜索
            put("styLevel", styLevel)//   #类型模组适合的玩家等级，-1全部
            put("cityCode", cityCode)// #默认上海
            put("msiId", msiId)// #0本地，1异地，仅queryType=2时要传值
            put("queryType", queryType) // #拉取类型，0专享本, 1热门, 2城市
            put("msoType", msoType) //  #模组类型，-1不限, 0原创，1改编，2执笔
            put("sortType", sortType)
        }
        api.searchOfficialStory(TrpgRequestBody.create(jsonObject))
    }

}

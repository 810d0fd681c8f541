/*
 * Holds the state behind a crafting screen: recipe lists, a material refresh signal, and the
 * current role's info and items. serchItemData picks a recipe list for a mode from the SpUtil
 * cache when the saved version matches, or else fetches it through dateRepo. getCraftList turns
 * those responses into UI models, which go out through LiveData. craftMake and
 * searchRoleInfoCardByCraft run repository flows inside viewModelScope and pass each emitted
 * result to handlers that update this ViewModel before calling the caller's callback. craftVersion
 * and craftVersionSs are shared between loading and caching, and the cache is only read once they
 * hold a value.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.CraftInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.mapper.us.rolecard.SkillResp2SkillModelMapper
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.model.us.room.RoleGameInfoModel
import com.aldetix.jingtu.data.repo.CraftRepo
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.ui.pages.both.data.DataRepo
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.ext.runWithToastAndLoading
import com.aldetix.jingtu.App
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * dateRepo supplies the recipe lists, craftRepo runs crafting, and enterRoomRepo holds the current
 * role's game info that several properties read.
 */
class CraftViewModel @Inject constructor(
    val roleRepo: EnumRepo,
    val dateRepo: DataRepo,
    val craftRepo: CraftRepo,
    val enterRoomRepo: EnterRoomRepo,
    val roleLocal: GameInfoLocalStorage,
    val itemInfo2ModelMapper: ItemInfo2ModelMapper,
    val skillMapper: SkillResp2SkillModelMapper,
) : BaseViewModel() {


    //角色背包数据暂存
    internal val roleItemList: MutableList<ItemModel> = mutableListOf()

    /**
     * Internal so code elsewhere in the module can post to it; each load replaces the whole list
     * rather than changing it in place.
     */
    internal val _craftInfoList = MutableLiveData<List<UserCraftInfoModel>>()
    val craftInfoList: LiveData<List<UserCraftInfoModel>> = _craftInfoList
    /**
     * Exposed read-only through craftNum; writers in this module use the internal backing field.
     */
    internal val _craftNum = MutableLiveData<Int>()
    val craftNum: LiveData<Int> = _craftNum

    /**
     * Exposed read-only through price, with the same internal write access as _craftNum.
     */
    internal val _price = MutableLiveData<Int>()
    val price: LiveData<Int> = _price

    /**
     * Only ever set to true, so observers act on each notification, not on a change of value;
     * setValue notifies again even when the value is the same.
     */
    private val _toRefreshMateriaList = MutableLiveData<Boolean>()
    val toRefreshMateriaList: LiveData<Boolean> = _toRefreshMateriaList

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun toRefrashMateria() {
        _toRefreshMateriaList.value = true
    }

    /**
     * Read from enterRoomRepo on every access and never cached here, so it always reflects the
     * repository's current role.
     */
    val roleGameInfo: RoleGameInfoModel
        get() = enterRoomRepo.roleGameInfo

    val roleInfo: RoleInfoModel
        get() = enterRoomRepo.roleGameInfo.roleInfoModel

    /**
     * A read-only view of roleItemList rather than a copy, so later changes to the backing list
     * show through it.
     */
    val roleItems: List<ItemModel>
        get() = roleItemList


    /**
     * Version of the recipe list for the "BEWIN" mode; while it is empty the cache is skipped and
     * every search fetches.
     */
    internal var craftVersion = ""
    /**
     * Same role as craftVersion, for every mode other than "BEWIN".
     */
    internal var craftVersionSs = ""

    /**
     * Posts an empty list so observers clear their display; the cache and the versions stay as
     * they are.
     */
    fun clearItemList() {
        _craftInfoList.value = mutableListOf()
    }

    /**
     * Uses the cache only when three things hold: the version is non-empty, the cached list is
     * non-empty, and the version equals the one SpUtil stored. For example, "v2" against "v2"
     * loads from cache, while "v2" against "v1" fetches.
     */
    fun serchItemData(modFlag: String) {
        var craftListRespTemp: List<CraftInfoResp> = mutableListOf()
        // Only the exact string "BEWIN" picks the first store; any other flag uses the Ss fields.
        if (modFlag == "BEWIN") {
            //本地数据单独存储，不与游戏内存数据交互
            //使用本地缓存更新数据
            if (!StringUtils.isEmpty(craftVersion)
                && SpUtil.getInstance().craftInfoList.isNotEmpty()
                && craftVersion == SpUtil.craftVersion
            )
            {
                // The cached path maps synchronously, so the list is posted before
                // toRefrashMateria runs below.
                craftListRespTemp = SpUtil.getInstance().craftInfoList.toMutableList()
                _craftInfoList.value = getCraftList(craftListRespTemp)
            } else {
                //获取新数据
                viewModelScope.launch {
                    // The fetch runs in a coroutine, so toRefrashMateria below fires before this
                    // result arrives. The version is set from the response even when its list is
                    // empty.
                    dateRepo.searchCraftInfoList(modFlag).runWithToastAndLoading { craftList ->
                        craftVersion = craftList.craftVersion
                        // An empty or null response leaves the previous cache in place instead of
                        // wiping it.
                        if (!craftList.craftInfoList.isNullOrEmpty()){
                            // Copies each response element into a fresh list and stores it as the
                            // new cache for this mode.
                            SpUtil.getInstance().craftInfoList = mutableListOf<CraftInfoResp>().also { list ->
                                craftList.craftInfoList.forEach {

                                    list.add(
                                        it
                                    )
                                }
                            }

                        }

                        craftListRespTemp = craftList.craftInfoList.toMutableList()
                        _craftInfoList.value = getCraftList(craftListRespTemp)
                    }
                }
            }
            //更新列表后刷新材料拥有数量
            toRefrashMateria()


        } else {
            //本地数据单独存储，不与游戏内存数据交互
            //使用本地缓存更新数据
            if (!StringUtils.isEmpty(craftVersionSs)
                && SpUtil.getInstance().craftInfoListSs.isNotEmpty()
                && craftVersionSs == SpUtil.craftVersionSs
            ) {
                // Mirrors the "BEWIN" cached path, using the Ss cache.
                craftListRespTemp = SpUtil.getInstance().craftInfoListSs.toMutableList()
                _craftInfoList.value = getCraftList(craftListRespTemp)
            } else {
                //获取新数据
                viewModelScope.launch {
                    // Mirrors the "BEWIN" fetch, writing craftVersionSs and craftInfoListSs.
                    dateRepo.searchCraftInfoList(modFlag).runWithToastAndLoading { craftList ->
                        craftVersionSs = craftList.craftVersion
                        if (!craftList.craftInfoList.isNullOrEmpty()){
                            SpUtil.getInstance().craftInfoListSs = mutableListOf<CraftInfoResp>().also { list ->
                                craftList.craftInfoList.forEach {
                                    list.add(
                                        it
                                    )
                                }
                            }

                        }

                        craftListRespTemp = craftList.craftInfoList.toMutableList()
                        _craftInfoList.value = getCraftList(craftListRespTemp)
                    }
                }
            }
            //更新列表后刷新材料拥有数量
            toRefrashMateria()


        }


    }

    /**
     * Fetched from roleRepo on every access.
     */
    val roleList: List<RoleInfoModel>
        get() = roleRepo.getRoleList()

    /**
     * Maps each recipe to a UserCraftInfoModel and keeps input order. Each recipe's materials are
     * mapped into UserCraftMaterialModel with their item info turned into an ItemModel. An empty
     * input gives an empty list.
     */
    fun getCraftList(list: List<CraftInfoResp>): List<UserCraftInfoModel> {
        return mutableListOf<UserCraftInfoModel>().also { listNew ->
            list.forEach { craftInfo ->
                val craftMaterList = mutableListOf<UserCraftMaterialModel>().also { listMater ->
                    craftInfo.craftMaterialList.forEach {
                        // rolItemNum carries the role's owned count next to the required dcmNum,
                        // so the UI can compare the two per material.
                        listMater.add(
                            UserCraftMaterialModel(
                                dcmId = it.dcmId,
                                modFlag = it.modFlag,
                                dciId = it.dciId,
                                itmId = it.itmId,
                                itmName = it.itmName,
                                itmType = it.itmType,
                                dcmNum = it.dcmNum,
                                rolItemNum = it.rolItemNum,
                                itemModel = itemInfo2ModelMapper.map(it.itmInfo)
                            )
                        )
                    }
                }

                // isEnough and the price fields are copied from the response as they are; nothing
                // is recomputed here.
                listNew.add(
                    UserCraftInfoModel(
                        dciId = craftInfo.dciId,
                        modFlag = craftInfo.modFlag,
                        itmId = craftInfo.itmId,
                        itmName = craftInfo.itmName,
                        itmType = craftInfo.itmType,
                        dciType = craftInfo.dciType,
                        dciItmId = craftInfo.dciItmId,
                        dciRolLevel = craftInfo.dciRolLevel,
                        dciFixPrice = craftInfo.dciFixPrice,
                        dciFixPriceTotal = craftInfo.dciFixPriceTotal,
                        dciMakePrice = craftInfo.dciMakePrice,
                        dciNum = craftInfo.dciNum,
                        isEnough = craftInfo.isEnough,
                        itemModel = itemInfo2ModelMapper.map(craftInfo.itmInfo),
                        craftMaterialList = craftMaterList,
                    ).also {
                        // The condition item and condition skill are only set when present;
                        // otherwise the model keeps its default.
                        if (craftInfo.conditionItmInfo!=null){
                            it.conditionItmInfo = itemInfo2ModelMapper.map(craftInfo.conditionItmInfo)
                        }
                        if (craftInfo.conditionSkillInfo!=null){
                            it.conditionSkillInfo = skillMapper.map(craftInfo.conditionSkillInfo)
                        }
                    }
                )
            }
        }
    }


    /**
     * Sends the role id, recipe id and the three price totals from craftInfo. Loading is shown on
     * start and hidden on completion, and errors go to craftMakeError.
     */
    fun craftMake(
        roleInfo: RoleInfoModel,
        craftInfo: UserCraftInfoModel,
        successFun: () -> Unit
    ) {
        viewModelScope.launch {
            craftRepo.craftMake(
                roleInfo.rolId,
                craftInfo.dciId,
                craftInfo.dciFixPriceTotal,
                craftInfo.dciMakePrice,
                craftInfo.dciItemPriceTotal
            ).onStart { craftMakeShowLoading(true) }
                .catch { craftMakeError(true, "", false, it) }
                .onCompletion { craftMakeHideLoading(true) }
                // The role's items, craft count and money are kept by craftMakeResult before
                // successFun, which it calls only for a successful request.
                .collectLatest { craftMakeResult(it, "", false, this@CraftViewModel, craftInfo, roleInfo, successFun) }
        }
    }

    /**
     * Shows and hides loading through the App singleton, so App.appContext must be the App
     * instance; errors go to searchCardError with a query label.
     */
    fun searchRoleInfoCardByCraft(
        roleInfo: RoleInfoModel,
        successFun: (List<String>) -> Unit
    ) {
        viewModelScope.launch {
            // The role's craft state (versions, counts, price, its items) is kept by
            // onSearchRoleInfoCardResult before successFun gets the recipe types.
            enterRoomRepo.searchRoleInfoByCraft(roleInfo)
                .onStart { (App.appContext as App).showLoading() }
                .catch { searchCardError(false, "查询角色卡", true, it) }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { onSearchRoleInfoCardResult(it, "", false, roleInfo, successFun) }
        }
    }


}

/*
 * Backs the role card's official skill page: it holds the skill point limit and usage, the
 * official skill list, and a book list that a text search can narrow and restore. Search needs
 * both setoriginaSkiilList and setBookSkiilList to have been called first. Learning a skill runs
 * the repository's flow with a loading overlay and toasts, then bumps the used count and emits the
 * learned position. initData or initOfficialData must run before a learn for the used count to
 * increase.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.dto.response.LearnSkillResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleLevelModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class OfficialSkillViewModel @Inject constructor(
    val repo: RoleAbilityRepo,
    val listRepo: RoleItemRepo,
    val abilityReop: RoleAbilityRepo,
    val roleInfoRepo: RoleInfoRepo
) : BaseViewModel() {
    fun getRoomInfo(): RoomInfoResp = roleInfoRepo.gameInfo.roomInfoModel

    // 官方技能列表
    private val _originaBooklList = MutableLiveData<List<SkillModel>>()
    /**
     * The list the page shows. _originaBooklList keeps the full unfiltered copy so stopSearch can
     * put it back.
     */
    private val _bookSkillList = MutableLiveData<List<SkillModel>>()
    val bookSkillList: LiveData<List<SkillModel>> = _bookSkillList

    fun getSkillLearnGroundRes(modFlag: String): Int {
        // Falls back to 0 when modFlag has no entry in the map.
        return Constant.skillLearnBackGroundTypeIconMap[modFlag] ?: 0
    }

    // 技能点数
    private val _skillPointMax = MutableLiveData<Int>()
    val skillPointMax: LiveData<Int> = _skillPointMax

    private val _skillPointUsed = MutableLiveData<Int>()
    val skillPointUsed: LiveData<Int> = _skillPointUsed

    fun initOfficialData() {
        // The limit comes from the role's level; the used count is the number of skills the role
        // already has.
        _skillPointMax.value = RoleLevelModel.getMaxSkillPoint(repo.getLevel())
        _skillPointUsed.value = repo.getRoleAbilityModel().skills.size
    }

    /**
     * The list that filterList matches query text against; results are then taken from the book
     * list, not from this one.
     */
    private val _originalList = MutableLiveData<List<SkillModel>>()
    private val _skills = MutableLiveData<List<SkillModel>>()
    val skills: LiveData<List<SkillModel>> = _skills

    // 学习的技能位置
    private val _learnedPosition = MutableLiveData<LiveEvent<Int>>()
    /**
     * Wrapped in LiveEvent so each learned position is handled as a one-off event.
     */
    val learnedPosition: LiveData<LiveEvent<Int>> = _learnedPosition

    fun initData() {
        // 初始化技能点数量
        _skillPointMax.value = RoleLevelModel.getMaxSkillPoint(repo.getLevel())
        _skillPointUsed.value = repo.getRoleAbilityModel().skills.size

        // 初始化官方技能数据
        _skills.value = repo.getOfficialSkills()
    }

    fun setoriginaSkiilList(list: List<SkillModel>) {
        _originalList.value = list
    }

    fun setBookSkiilList(list: List<SkillModel>) {
        _originaBooklList.value = list
        _bookSkillList.value = list
    }

    // 停止搜索
    fun stopSearch() {
        _bookSkillList.value = _originaBooklList.value
    }

    /**
     * 查找
     */
    fun filterList(queryStr: String = "") {
        // An empty query shows the full book list again instead of filtering.
        if (queryStr == "") {
            stopSearch()
        } else {
            val itemList: MutableList<SkillModel> = mutableListOf()
            // Matches the query against five text fields, keeps one match per typeKey, then adds
            // every book entry whose typeKey contains that key. For example, if matches have types
            // A, A and B, the result is all book entries of type A followed by all of type B. If
            // the source list was never set, the result is an empty list.
            _originalList.value
                ?.filter {
                    (it.name.contains(queryStr) || it.skoExplain.contains(queryStr) ||
                            it.desc.contains(queryStr) || it.typeKey.contains(queryStr) ||
                            it.typeName.contains(queryStr))
                }
                // 去重
                ?.toMutableList()
                ?.distinctBy { it.typeKey }
                ?.forEach { smodel ->
                    // 将搜索的类型转化成遍历的整体列表的类型
                    val list = _originaBooklList.value
                        ?.filter {
                            it.typeKey.contains(smodel.typeKey)
                        }
                        ?.toMutableList()
                    list?.let { itemList.addAll(it) }
                }
            // Assigned even when nothing matched, so the page shows an empty list.
            _bookSkillList.value = itemList
        }
    }

    fun getOfficialSkill() = repo.getOfficialSkills()

    // 学习官方技能
    fun learnOfficialSkill(skill: SkillModel, position: Int, successFun: () -> Unit) {
        viewModelScope.launch {
            val learnName = "${skill.name}学习"
            // onStart shows the loading overlay. Both catch and onCompletion hide it, so it is
            // cleared whether the flow fails or finishes.
            repo.learnOfficialSkill(skill)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { throwable ->
                    (App.appContext as App).destroyLoading()
                    if (learnName.isNotEmpty()) {
                        showToast("${learnName}失败")
                    }
                    Timber.e("catch: msg:$throwable")
                    throwable.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { data ->
                    if (data is DataResult.Failure) {
                        if (learnName.isEmpty()) {
                            if (data.errorMsg.isNotEmpty()) {
                                showToast(data.errorMsg)
                            }
                        } else {
                            showToast("${learnName}失败: ${data.errorMsg}")
                        }
                        Timber.e("fail: ${data.errorMsg}")
                    }
                    if (data is DataResult.Success) {
                        val response = data.value
                        if (learnName.isNotEmpty()) {
                            showToast("${learnName}成功")
                        }

                        // Only adds when a value is set: for example, 3 becomes 4. If neither init
                        // method ran, the value stays null.
                        _skillPointUsed.value = _skillPointUsed.value?.plus(1)
                        _learnedPosition.value = LiveEvent(position)

                        // Runs after the LiveData updates, so the callback sees the new count and
                        // position.
                        successFun()
                    }
                }
        }
    }

    /**
     * Builds a new list with bag items first, then storage items.
     */
    fun getRoleItem(): List<ItemModel> = mutableListOf<ItemModel>().apply {
        this.addAll(listRepo.roleItemModel.bagItems)
        this.addAll(listRepo.roleItemModel.storageItems)
    }

    /**
     * Returns the repository model's list itself rather than a copy.
     */
    fun getRoleSkill(): List<SkillModel> = repo.getRoleAbilityModel().skills

}

/*
 * Holds the state of a profile-editing screen and saves the profile only when a field actually
 * changed. getUserInfo fills the LiveData and the baselines (oldNickName, originalGmLabelList)
 * from the server. The four-argument updateInfo copies the stored user model into editUserInfo and
 * clears isEdit. Each update* method then compares one field against its baseline; when the field
 * differs, it sets isEdit and writes the new value into editUserInfo. If a new local avatar was
 * picked, it is uploaded first, and the comparisons and the save run from the upload callback;
 * otherwise they run at once and the save follows only when isEdit is true.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo
import com.aldetix.jingtu.sys.cloud.objectstorage.UploadType
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class EditUserInfoViewModel @Inject constructor(
    val repo: UserInfoRepo,
    private val objectStorageRepo: ObjectStorageRepo
) : BaseViewModel() {

    /**
     * The avatar picked on this device. upHeadViewFile uploads it only when it is non-null and
     * differs from oldLocalUri. oldLocalUri is set to it after a successful upload or avatar
     * change, so the same pick is not sent twice.
     */
    var newLocalUri: Uri? = null
    var oldLocalUri: Uri? = null

    /**
     * Labels as last loaded or saved. updateGmLabelList compares against this rather than the
     * LiveData list, so edits to the displayed list do not move the baseline.
     */
    var originalGmLabelList: MutableList<String> = mutableListOf()
    private val _gmLabelList = MutableLiveData<MutableList<String>>()
    val gmLabelList: LiveData<MutableList<String>> = _gmLabelList

    // 性别
    var itemTypeSelections: MutableList<ItemAttrSelection> = mutableListOf()

    private val _usrNickName = MutableLiveData<String>()
    val usrNickName: LiveData<String> = _usrNickName

    private val _usrBirthday = MutableLiveData<String>()
    val usrBirthday: LiveData<String> = _usrBirthday

    private val _usrHead = MutableLiveData<String>()
    val usrHead: LiveData<String> = _usrHead

    private val _gmHead = MutableLiveData<String>()
    val gmHead: LiveData<String> = _gmHead

    private val _usrDesc = MutableLiveData<String>()
    val usrDesc: LiveData<String> = _usrDesc

    // 默认男
    private val _selectedSexPosition = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Selected entry of itemTypeSelections. updateUserSex dereferences it with !!, so
     * setSelectedSex or getUserInfo must set it before a save.
     */
    val selectedSex: MutableLiveData<ItemAttrSelection> = MutableLiveData()

    /**
     * Must run before setSelectedSex or getUserInfo, which index this list by position or by the
     * stored sex value. The ids "0" to "2" match the indexes, so id.toInt() and the position
     * agree.
     */
    fun initList() {
        itemTypeSelections.clear()
        itemTypeSelections.add(ItemAttrSelection("0", "男"))
        itemTypeSelections.add(ItemAttrSelection("1", "女"))
        itemTypeSelections.add(ItemAttrSelection("2", "不方便透露"))
    }


    /**
     * position must be 0 to 2 after initList; any other value makes the list lookup throw.
     */
    fun setSelectedSex(position: Int) {
        _selectedSexPosition.value = position
        selectedSex.value = itemTypeSelections[position]
    }

    fun setBirthday(day: String) {
        _usrBirthday.value = day
    }

    /**
     * Baseline for the nickname, set only by getUserInfo. Until that succeeds it is empty, so any
     * non-empty nickname counts as a change.
     */
    private var oldNickName = ""

    fun updateUserNickName(newNickName: String) {
        if (newNickName == oldNickName) return
        isEdit = true
        editUserInfo.nickName = newNickName
    }

    fun updateGmLabelList(gmLabelList: MutableList<String>) {
        // Drops empty entries and duplicates while keeping first-seen order, e.g. ["a", "", "b",
        // "a"] becomes ["a", "b"].
        val uniqueList = gmLabelList.filter { it.isNotEmpty() }.toSet().toList()

        // Order is ignored: with a baseline of ["b", "a"], both lists sort to ["a", "b"] and
        // nothing is marked as edited.
        if (originalGmLabelList.sorted() == uniqueList.sorted()) return

        isEdit = true

        // Labels travel as one string joined by "|", the same separator that getUserInfo and the
        // save split on.
        editUserInfo.usrLabel = uniqueList.joinToString("|")
    }

    fun updateUserDesc(gmDesc: String) {
        // Birthday, sex and description compare against the stored user model rather than a
        // baseline field, and the !! requires that model to be present.
        val userInfoModel = spUtil.getUserInfoModel()!!
        if (userInfoModel.usrDesc == gmDesc) return
        isEdit = true

        editUserInfo.usrDesc = gmDesc
    }

    /**
     * Changes the avatar through modifyPersonInfo directly, passing the stored head URI as the old
     * value. The last argument is "08" when GM mode and the official server are both on, otherwise
     * "01".
     */
    fun updateUserAvatar(newAvatarUri: String, successFun: () -> Unit) {
        viewModelScope.launch {
            repo.modifyPersonInfo(
                newAvatarUri,
                spUtil.getUserInfoModel()?.headUri ?: "",
                if (SpUtil.isGmMode && SpUtil.isOfficialServer) "08" else "01"
            )
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    // Errors are only logged here; the loading indicator is hidden and successFun
                    // is not called.
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    if (result is DataResult.Failure) {
                        // A failure with an empty message shows no toast but is still logged.
                        if (result.errorMsg.isNotEmpty()) {
                            showToast(result.errorMsg)
                        }
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    if (result is DataResult.Success) {
                        // The same two flags choose which head is updated: gmHeadUri in GM mode on
                        // the official server, headUri otherwise. The LiveData, the stored model
                        // and editUserInfo all receive the new value, so a later save carries it.
                        if (SpUtil.isGmMode && SpUtil.isOfficialServer) {
                            _gmHead.value = newAvatarUri
                            spUtil.setUserInfoModel(spUtil.getUserInfoModel()?.apply {
                                gmHeadUri = newAvatarUri
                            })
                            isEdit = true
                            editUserInfo.gmHeadUri = newAvatarUri
                        } else {
                            _usrHead.value = newAvatarUri
                            spUtil.setUserInfoModel(spUtil.getUserInfoModel()?.apply {
                                headUri = newAvatarUri
                            })
                            isEdit = true
                            editUserInfo.headUri = newAvatarUri
                        }
                        // Marks the current local pick as handled so upHeadViewFile will not
                        // upload it again.
                        oldLocalUri = newLocalUri
                        successFun.invoke()
                    }
                }
        }

    }

    fun updateUserBirthday() {
        val userInfoModel = spUtil.getUserInfoModel()!!
        // When the stored birthday differs, usrBirthday must hold a value, because of the !!
        // below.
        if (userInfoModel.usrBirthday == usrBirthday.value) return
        isEdit = true

        editUserInfo.usrBirthday = usrBirthday.value!!
    }

    fun updateUserSex() {
        val userInfoModel = spUtil.getUserInfoModel()!!
        // Compares the numeric id of the selected entry with the stored sex, e.g. "2" becomes 2.
        if (userInfoModel.sex == selectedSex.value!!.id.toInt()) return
        isEdit = true

        editUserInfo.sex = selectedSex.value!!.id.toInt()
    }

    fun updateHeadFromLocal(filePath: Uri) {
        newLocalUri = filePath
    }

    private fun upHeadViewFile(
        newNickName: String,
        usrDesc: String,
        gmLabelList: MutableList<String>,
        successFun: () -> Unit
    ) {
        // With no new pick, or a pick already uploaded, the comparisons run synchronously, so the
        // caller can read isEdit as soon as this returns.
        if (newLocalUri == null || newLocalUri == oldLocalUri) {
            updateUserBirthday()
            updateUserSex()
            updateUserNickName(newNickName)
            updateGmLabelList(gmLabelList)
            updateUserDesc(usrDesc)
            return
        }

        // Otherwise the upload runs in a coroutine, and the comparisons and the save through
        // updateInfo(successFun) happen in its callback.
        viewModelScope.launch {
            // 使用回调方式上传文件
            objectStorageRepo.uploadFile(UploadType.UserAvatar, newLocalUri!!) { fileUrl ->
                // 在协程作用域中处理上传结果
                viewModelScope.launch {
                    val avatarUrl = fileUrl
                    // 更新用户头像URL
                    if (SpUtil.isGmMode && SpUtil.isOfficialServer) {
                        _gmHead.value = avatarUrl
                        spUtil.setUserInfoModel(spUtil.getUserInfoModel()?.apply {
                            gmHeadUri = avatarUrl
                        })
                        isEdit = true
                        editUserInfo.gmHeadUri = avatarUrl
                    } else {
                        _usrHead.value = avatarUrl
                        spUtil.setUserInfoModel(spUtil.getUserInfoModel()?.apply {
                            headUri = avatarUrl
                        })
                        isEdit = true
                        editUserInfo.headUri = avatarUrl
                    }

                    // The new avatar is recorded before the text fields are compared, so isEdit is
                    // already true and the save below runs after every upload that reaches this
                    // callback.
                    oldLocalUri = newLocalUri
                    updateUserBirthday()
                    updateUserSex()
                    updateUserNickName(newNickName)
                    updateGmLabelList(gmLabelList)
                    updateUserDesc(usrDesc)
                    updateInfo(successFun)
                }
            }

        }

    }

    /**
     * Set to false at the start of each save attempt, and set to true by any update* method that
     * finds a change.
     */
    var isEdit = false

    /**
     * Working copy sent to modifyUserInfo. It is replaced by the stored user model at the start of
     * each save, so untouched fields keep their stored values.
     */
    var editUserInfo: UserInfoModel = UserInfoModel()
    fun updateInfo(newNickName: String, usrDesc: String, gmLabelList: MutableList<String>, successFun: () -> Unit) {
        editUserInfo = spUtil.getUserInfoModel()!!
        isEdit = false

        upHeadViewFile(newNickName, usrDesc, gmLabelList, successFun)
        // If no field changed, no request is sent and successFun is not called.
        if (isEdit) {
            updateInfo(successFun)
        }
    }

    /**
     * Sends editUserInfo as it stands, so callers must fill it first, as the four-argument
     * overload and the upload callback do.
     */
    fun updateInfo(successFun: () -> Unit) {
        viewModelScope.launch {
            repo.modifyUserInfo(editUserInfo)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    showToast("用户信息修改失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    if (result is DataResult.Failure) {
                        // Unlike the other calls, a failure here always shows a toast, even with
                        // an empty message.
                        showToast("用户信息修改失败: ${result.errorMsg}")
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    if (result is DataResult.Success) {
                        showToast("用户信息修改成功")
                        // Only these seven fields are copied into the stored model; the rest of it
                        // stays as it was.
                        spUtil.setUserInfoModel(spUtil.getUserInfoModel()?.apply {
                            sex = editUserInfo.sex
                            usrBirthday = editUserInfo.usrBirthday
                            usrLabel = editUserInfo.usrLabel
                            usrDesc = editUserInfo.usrDesc
                            nickName = editUserInfo.nickName
                            gmHeadUri = editUserInfo.gmHeadUri
                            headUri = editUserInfo.headUri
                        })
                        // The saved labels become the baseline only now, so a failed save sends
                        // them again.
                        originalGmLabelList = editUserInfo.usrLabel.split("|").toMutableList()

                        successFun.invoke()
                    }
                }
        }

    }

    /**
     * Needs initList to have run, because the stored sex is used as an index into
     * itemTypeSelections.
     */
    fun getUserInfo() {
        viewModelScope.launch {
            repo.getUserInfo()
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    if (result is DataResult.Failure) {
                        if (result.errorMsg.isNotEmpty()) {
                            showToast(result.errorMsg)
                        }
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    if (result is DataResult.Success) {
                        val userInfo = result.value
                        _usrBirthday.value = userInfo.usrBirthday
                        _selectedSexPosition.value = userInfo.sex
                        // userInfo.sex must be 0 to 2 here, or the lookup throws.
                        selectedSex.value = itemTypeSelections[userInfo.sex]
                        _usrNickName.value = userInfo.nickName
                        _usrHead.value = userInfo.headUri
                        _gmHead.value = userInfo.gmHeadUri
                        oldNickName = userInfo.nickName
                        _usrDesc.value = userInfo.usrDesc
                        // Two separate splits give the baseline and the displayed list distinct
                        // list objects, so changes to the shown list cannot alter the baseline.
                        originalGmLabelList = userInfo.usrLabel.split("|").toMutableList()
                        _gmLabelList.value = userInfo.usrLabel.split("|").toMutableList()
                    }
                }
        }
    }


}

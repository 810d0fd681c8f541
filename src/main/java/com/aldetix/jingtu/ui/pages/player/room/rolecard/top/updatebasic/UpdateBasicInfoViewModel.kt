/*
 * Backs a screen that edits a role's name, sex, job and avatar, with LiveData fields that the
 * screen reads. getRoleBasicInfo copies the repository's current role model into those fields.
 * update either uploads a newly picked avatar file first or reuses the stored avatar suffix, then
 * updateBasicInfo sends everything to the repository. On success the fields are refreshed from the
 * returned model and route.back() is called, so route must be assigned and avatarId must hold a
 * value before update runs.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo
import com.aldetix.jingtu.sys.cloud.objectstorage.UploadType
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class UpdateBasicInfoViewModel @Inject constructor(
    private val roleInfoRepo: RoleInfoRepo,
    private val objectStorageRepo: ObjectStorageRepo
): BaseViewModel() {

    //选择的头像文件
    var headViewUri: Uri? = null


    /**
     * Read only on a successful save; if it was never assigned, route.back() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var route: UpdateBasicInfoFragmentRoute


    private val _name = MutableLiveData<String>()
    val name: LiveData<String> = _name

    private val _sex = MutableLiveData<String>()
    val sex: LiveData<String> = _sex

    private val _job = MutableLiveData<String>()
    val job:LiveData<String> = _job

    private val _avatarUri = MutableLiveData<String>()
    val avatarUri:LiveData<String> = _avatarUri

    private val _avatarId = MutableLiveData<String>()
    val avatarId:LiveData<String> = _avatarId

    /**
     * Stores the chosen head id, which update later reads as the avatar id to save.
     */
    fun setRoleHeadId(index:String){
        _avatarId.value = index
    }

    fun getRoleInfo():RoleInfoModel{
        return roleInfoRepo.roleInfoModel
    }

    /**
     * Runs on viewModelScope, so the LiveData fields are set on the main thread, where setting
     * value is allowed.
     */
    fun getRoleBasicInfo(){
        viewModelScope.launch(){
            val _roleInfoModel = roleInfoRepo.roleInfoModel
            _name.value = _roleInfoModel.rolName
            _sex.value = _roleInfoModel.sex
            _job.value = _roleInfoModel.job
            _avatarUri.value = _roleInfoModel.avatarUri
            _avatarId.value = _roleInfoModel.avatarId
        }
    }

    fun update(name: String, sex: String, job:String){
        // 选择了新头像时先上传，否则沿用原头像
        headViewUri?.let{uri ->
            val _avatarId = avatarId.value!!
            upHeadViewFile(uri,name,sex,job, _avatarId)
        }?:run{
            // No new file was picked, so the suffix already stored in the repository model is sent
            // again.
            val suffix = roleInfoRepo.roleInfoModel.avatarUriSuffix
            val _avatarId = avatarId.value!!
            updateBasicInfo(name,sex,job,suffix,_avatarId)
        }
    }

    private fun updateBasicInfo(
        name: String, sex: String, job: String,
        avatarUriSuffix: String, avatarId:String
    ){
        viewModelScope.launch{
            roleInfoRepo.updateRoleBasicInfoNew(
                name, sex, job, avatarUriSuffix, avatarId)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    showToast("更新角色基本信息失败")
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast("更新角色基本信息失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        showToast("更新角色基本信息成功")
                        // The fields are refreshed from the model the repository returns, not from
                        // the values the user submitted.
                        val model = result.value
                        _name.value = model.rolName
                        _sex.value = model.sex
                        _job.value = model.job
                        _avatarUri.value = model.avatarUri
                        _avatarId.value = model.avatarId

                        route.back()
                    }
                }
        }
    }

    private fun upHeadViewFile(headViewFile:Uri, name: String, sex: String, job: String,
                               _avatarId:String){
        viewModelScope.launch {
            objectStorageRepo.uploadFile(
                UploadType.RoleAvatar, headViewFile){
                updateBasicInfo(name,sex,job,it, _avatarId)
            }
        }
    }
}

/*
 * Backs the role-creation screen: it keeps the chosen module, the picked avatar image and the
 * avatar id, compresses a selected picture, uploads it to object storage and then sends the new
 * role to the repository. addSelectedImage must set roleHeadUri and modModel must be set before
 * createRole does anything. The upload callback starts createRoleInner, which shows a loading
 * indicator, reports the outcome by toast, keeps the returned role in roleCreated and runs the
 * success callback.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.createrole

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo
import com.aldetix.jingtu.sys.cloud.objectstorage.UploadType
import com.aldetix.jingtu.thirdPart.LubanUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import top.zibin.luban.OnCompressListener

@HiltViewModel
class CreateRoleViewModel @Inject constructor(
    private val repo: EnumRepo,
    private val objectStorageRepo: ObjectStorageRepo
) : BaseViewModel() {
    /**
     * Must be non-null when createRole runs, since its name, flag and id are read with !!.
     */
    var modModel: ModModel? = null

    private val _roleHeadUri = MutableLiveData<Uri>()
    val roleHeadUri: LiveData<Uri> = _roleHeadUri

    /**
     * Starts at "0", so avatarId gets a value even if setRoleHeadId is never called.
     */
    private val _roleHeadId = MutableLiveData("0")
    val roleHeadId: LiveData<String> = _roleHeadId

    /**
     * Holds the path string passed back by the most recent upload callback.
     */
    var userHeadFilePath = ""

    /**
     * Rule id copied into every role built by createRole.
     */
    var mRulId ="1"

    /**
     * Replaced by the server's returned role after a successful creation.
     */
    var roleCreated = RoleInfoModel()

    /**
     * 创建角色，仅在已选择头像时上传头像并创建
     * @param roleName 角色名称
     * @param successFun 成功后执行的任务
     * @return Unit
     */
    fun createRole(roleName: String, successFun: () -> Unit) {
        val roleInfo = RoleInfoModel()
        roleInfo.rulId = mRulId
        roleInfo.modName = modModel!!.modName
        roleInfo.modFlag = modModel!!.modFlag
        roleInfo.modId = modModel!!.modId
        roleInfo.rolName = roleName
        // Every new role built here starts at level 4.
        roleInfo.rolLevel = 4
        roleInfo.avatarId = roleHeadId.value!!
        // With no compressed image picked, roleHeadUri is null and nothing follows: no upload, no
        // creation request and no successFun call.
        roleHeadUri.value?.let { upHeadViewFile(it, roleInfo, successFun) }
    }

    /**
     * 设置角色头像 ID
     * @param index String  角色头像 id
     */
    fun setRoleHeadId(index: String) {
        _roleHeadId.value = index
    }


    /**
     * 创建角色
     * @param roleInfo RoleInfoModel 角色实体
     * @param successFun Function0<Unit> 成功后操作
     */
    private fun createRoleInner(roleInfo: RoleInfoModel, successFun: () -> Unit) {
        viewModelScope.launch {
            repo.createRole(roleInfo)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()

                    // On a thrown error the loading indicator is closed here and again in
                    // onCompletion, and the user sees a plain failure toast.
                    showToast("角色创建" + "失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest {

                    // A Failure result shows the server's message without calling successFun; only
                    // Success stores the role and runs the callback.
                    when (it) {
                        is DataResult.Failure -> {
                            val errorMsg = it.errorMsg
                            showToast("角色创建" + "失败: ${errorMsg}")
                            Timber.e("fail: $errorMsg")
                        }
                        is DataResult.Success -> {
                            val data = it.value
                            showToast("角色创建成功")
                            roleCreated=data
                            successFun()
                        }
                    }
                }
        }
    }

    /**
     * 上传角色头像
     * @param uri Uri 角色头像
     * @param roleInfo RoleInfoModel 角色
     * @param successFun Function0<Unit> 成功后的函数
     */
    private fun upHeadViewFile(
        uri: Uri,
        roleInfo: RoleInfoModel,
        successFun: () -> Unit
    ) {
        viewModelScope.launch {

            // Role creation starts only inside this callback, so the uploaded path is always set
            // on roleInfo before the request is sent.
            objectStorageRepo.uploadFile(UploadType.RoleAvatar, uri) {
                userHeadFilePath = it
                roleInfo.avatarUriSuffix = userHeadFilePath
                createRoleInner(roleInfo, successFun)
            }
        }
    }

    /**
     * 添加选择的图片到角色头像
     * @param uri Uri  图片的 uri
     * @param context Context  当前上下文
     */
    fun addSelectedImage(uri: Uri, context: Context) {
        // Compression runs on the IO dispatcher; the listener below reports its result.
        viewModelScope.launch(Dispatchers.IO) {
            LubanUtils.getCustomLubanBuilder(context, uri.path)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    // Publishing the compressed file's Uri is what later lets createRole go ahead.
                    override fun onSuccess(file: File) {
                        // 返回压缩后的图片文件
                        _roleHeadUri.value = Uri.fromFile(file)
                    }

                    // Any compression error is logged, and the user is asked to pick a jpg or png
                    // image.
                    override fun onError(e: Throwable) {
                        Timber.d("CropUri: ${e.message}")
                        showToast("只允许上传jpg/png格式图片，请重新选择")
                    }
                }).launch()
        }
    }
}

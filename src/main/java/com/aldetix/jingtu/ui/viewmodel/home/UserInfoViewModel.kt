/*
 * Loads the signed-in user's profile through the repo, exposes nickname, head image and phone as
 * LiveData, and copies the results into loginManager's cached user and the app-wide view model.
 * oldNickName and oldHead hold the last loaded or saved values. Each edit sends them as the old
 * value and skips the request when nothing changed, so getUserInfo should succeed before any edit.
 * Changing the head image takes two calls in order: updateHeadFromLocal stores the picked file,
 * then updateUserHead uploads it and submits the returned path. QQ binding and unbinding use
 * LoginRepo and only update the shown QQ name in appVM.
 */
package com.aldetix.jingtu.ui.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.user.JtUserInfo
import com.aldetix.jingtu.data.repo.LoginRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.UpFileResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class UserInfoViewModel(val repo: UserInfoRepo) : BaseViewModel() {
    private val _jtUserInfo = MutableLiveData<JtUserInfo>()

    private val _usrNickName = MutableLiveData<String>()
    val usrNickName: LiveData<String> = _usrNickName
    private val _usrHead = MutableLiveData<String>()
    val usrHead: LiveData<String> = _usrHead
    private val _usrMobileno = MutableLiveData<String>()
    val usrMobileno: LiveData<String> = _usrMobileno

    var picLocalFile: File? = null

    /**
     * Both stay "" until getUserInfo succeeds, so an edit made earlier is sent with an empty old
     * value.
     */
    private var oldNickName = ""
    private var oldHead = ""

    private val appVM get() = App.appViewModel

    /**
     * Reads the cached user, so it only reflects the server's flag after getUserInfo has written
     * isGm.
     */
    val gmAuth: Int get() = loginManager.jtUserInfo.isGm


    fun getUserInfo() {
        viewModelScope.launch {
            getAsyncResult(false) { repo.getUserInfo().first() }.apply {
                if (this is DataResult.Failure) showToast(errorMsg)
                if (this is DataResult.Success) {
                    _usrNickName.value = value.nickName
                    _usrHead.value = value.headUri
                    Timber.e("userHead: ${value.headUri}")
                    _usrMobileno.value = value.phone
                    // The repo's model holds "" for null third-party nicknames, so appVM and the
                    // cache get an empty name, not null.
                    val wechatName = value.wechatNickName
                    val qqName = value.qqNickName
                    appVM.updateWechatName(wechatName)
                    appVM.updateQQName(qqName)

                    // Overwrites fields on loginManager's cached user rather than a fresh object,
                    // so cached fields the response does not cover are kept; reassigning it
                    // afterwards passes the changed object back through loginManager's property.
                    _jtUserInfo.value = loginManager.jtUserInfo
                    _jtUserInfo.value?.usrNickName = _usrNickName.value
                    _jtUserInfo.value?.usrHead = _usrHead.value
                    _jtUserInfo.value?.usrMobileno = _usrMobileno.value
                    // 将微信昵称和qq昵称也放进去
                    _jtUserInfo.value?.wechatNickName = wechatName
                    _jtUserInfo.value?.qqNickName = qqName
                    // The model's isPrivateGm is the server's isGm "0", the value gmAuth allows.
                    _jtUserInfo.value?.isGm = if (value.isPrivateGm) 0 else 1
                    loginManager.jtUserInfo = _jtUserInfo.value!!

                    // 保存旧的头像和昵称
                    oldNickName = _usrNickName.value!!
                    oldHead = _usrHead.value!!
                }
            }
        }
    }

    fun updateUserNickName(editValue: String) {
        // An unchanged name sends no request; for example, if the name shown is "abc" and the edit
        // is "abc", nothing happens.
        if(oldNickName == editValue) return
        viewModelScope.launch {
            getAsyncResult(true) {
                repo.modifyPersonInfo(editValue, oldNickName, "02").first()
            }.apply {
                if (this is DataResult.Failure) showToast(errorMsg)
                if (this is DataResult.Success) {
                    _usrNickName.value = editValue
                    // Advancing the old name only on success keeps a failed edit comparable
                    // against the name the server still has.
                    oldNickName = _usrNickName.value!!
                    showToast("用户昵称修改成功")
                    val userInfo = loginManager.jtUserInfo
                    userInfo.usrNickName = _usrNickName.value
                    loginManager.jtUserInfo = userInfo
                }
            }
        }
    }


    // 更换头像流程
    /**
     * 1.获取本地头像图片
     * 2.上传头像图片，获取远程服务器头像路径
     * 3.修改头像路径到远程
     * 4.成功后更改本地存储和展示
     * **/

    fun updateHeadFromLocal(file: File) {
        // Only records the choice; no upload happens until updateUserHead runs.
        picLocalFile = file
    }
    /**
     * The work runs in viewModelScope, and join() suspends until it finishes, so the returned flag
     * is true only when both the upload and the profile change succeed. It is false when no file
     * is set or either step fails.
     */
    suspend fun updateUserHead() : Boolean {
        var result = false
        if(picLocalFile == null) return result
        viewModelScope.launch {
            // 先上传头像到远程
            getAsyncResult<CommonResponseJson<UpFileResp>>(true) {
                repo.upFile(picLocalFile!!) // 上传头像到远程服务器
            }.apply {
                // The second request runs only when the upload response passes this check; a
                // failed upload leaves _usrHead and oldHead unchanged.
                if (VerifyResponseUtil.isJsonSuccess(this, "头像上传失败：")) {
                    // 反馈头像地址
                    _usrHead.value = this?.body?.filePath
                    Timber.e("userHead: ${this?.body?.filePath}")
                    // 远程修改头像以及图片在远程存储的路径
                    getAsyncResult(false) {
                        // The uploaded file path is sent as the new value and the head last loaded
                        // or saved as the old one.
                        repo.modifyPersonInfo(_usrHead.value!!, oldHead, "01").first()
                    }.apply {
                        if (this is DataResult.Failure) showToast("资料修改失败$errorMsg")
                        if (this is DataResult.Success) {
                            showToast("资料修改成功")
                            // 成功后存储本地数据并保存
                            val userInfo1 = loginManager.jtUserInfo
                            userInfo1.usrHead = _usrHead.value
                            loginManager.jtUserInfo = userInfo1
                            // Once this runs, a later modifyPersonInfo call sees equal values and
                            // returns without a request.
                            oldHead = _usrHead.value!!
                            result = true
                        }
                    }
                }
            }
        }.join()
        return result
    }

    fun modifyPersonInfo() {
        // 旧的用户头像地址和最新绑定的头像地址不一样才开启远程修改
        if(_usrHead.value.equals(oldHead)) return
        viewModelScope.launch {
            // 远程修改头像以及图片在远程存储的路径
            getAsyncResult(true) {
                repo.modifyPersonInfo(_usrHead.value!!, oldHead, "01").first()
            }.apply {
                if (this is DataResult.Failure) showToast("资料修改失败$errorMsg")
                if (this is DataResult.Success) {
                    showToast("资料修改成功")
                    // 成功后存储本地数据并保存
                    val userInfo1 = loginManager.jtUserInfo
                    userInfo1.usrHead = _usrHead.value
                    loginManager.jtUserInfo = userInfo1
                    oldHead = _usrHead.value!!
                }
            }
        }
    }

    /**
     * bindQQ passes 0 and unbindQQ passes 1 to the same qqBind call; on success the shown QQ name
     * comes from the response's thirdNickName.
     */
    fun bindQQ(openId: String, accessToken: String) {
        viewModelScope.launch {
            getAsyncResult(true) {
                LoginRepo.getInstance().qqBind(0, openId, accessToken).first()
            }.apply {
                if (this is DataResult.Failure) showToast(errorMsg)
                if (this is DataResult.Success) {
                    showToast("绑定成功")
                    appVM.updateQQName(value.thirdNickName)
                }
            }
        }
    }

    fun unbindQQ(openId: String, accessToken: String) {
        viewModelScope.launch {
            getAsyncResult(true) {
                LoginRepo.getInstance().qqBind(1, openId, accessToken).first()
            }.apply {
                if (this is DataResult.Failure) showToast(errorMsg)
                if (this is DataResult.Success) {
                    showToast("解绑成功")
                    // Clearing to "" matches the empty name getUserInfo stores when no QQ nickname
                    // is returned.
                    appVM.updateQQName("")
                }
            }
        }
    }

}

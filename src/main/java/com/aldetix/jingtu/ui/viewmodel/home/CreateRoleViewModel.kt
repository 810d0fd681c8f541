/*
 * Drives role creation for a game: an image picked by the user is checked by its path suffix,
 * compressed with Luban, and published as the selected head file. createRole builds a RoleInfo
 * from the mod, version, rule id and current class, uploads the head file, stores the server path
 * it returns, and then submits the role. Both suspend functions launch work in viewModelScope and
 * join it, so callers receive a plain success flag.
 */
package com.aldetix.jingtu.ui.viewmodel.home

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Mod
import com.aldetix.jingtu.data.bean.game.RoleClass
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.XXXRepo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CreateRoleViewModel : BaseViewModel() {

    val repo = XXXRepo.getInstance()

    //界面上选中的头像
    private val _roleHeadFile = MutableLiveData<File>()
    val roleHeadFile: LiveData<File>
        get() = _roleHeadFile

    //文件上传完成后头像在服务端的地址
    var userHeadFilePath = ""

    var mod: Mod? = null
    var mModVersion = ""
    var mRulId = "1"

    //当前选择职业
    private var job = RoleClass().apply {
        clsId = "0"
        clsName = ""
        clsType = "999"
    }

    //创建角色成功后
    var roleCreated = RoleInfo()

    suspend fun upFile(file: File): Boolean {
        var res = false
        // The caller suspends on join until the upload ends, and res is read only after the child
        // coroutine has written it.
        val upFileJob = viewModelScope.launch {
            val json = getAsyncResult(true) {
                repo.upFile(file)
            }
            // On success the server path is kept so that createRole can attach it as rolHead.
            if (VerifyResponseUtil.isJsonSuccess(json, "上传头像失败：")) {
                userHeadFilePath = json!!.body!!.filePath
                res = true
            }
        }
        upFileJob.join()
        return res
    }

    suspend fun createRole(roleName: String): Boolean {
        var res = false

        val roleInfo = RoleInfo().apply {
            rulId = mRulId
            modVersion = mModVersion
            // mod must be assigned before createRole runs, otherwise these !! calls throw
            // NullPointerException.
            modName = mod!!.modName
            modFlag = mod!!.modFlag
            modId = mod!!.modId
            rolClassIdTemp = job.clsId
            rolClass = job.clsType
            rolClassName = job.clsName
            rolName = roleName
        }

        Timber.d("create!!!$roleInfo")

        val createRoleJob = viewModelScope.launch {
            // With no selected head image the job ends early and createRole returns false without
            // contacting the repository.
            val headFile = roleHeadFile.value ?: return@launch
            if (!upFile(headFile)) return@launch
            roleInfo.rolHead = userHeadFilePath
            val json = getAsyncResult(true) {
                repo.createRole(roleInfo)
            }
            if (VerifyResponseUtil.isJsonSuccess(json, "角色创建失败：")) {
                roleCreated = json!!.body
                res = true
            }
        }
        createRoleJob.join()

        return res
    }

    fun addSelectedImage(uri: Uri, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            uri.path?.apply {
                // The suffix is the text after the last dot, so "/a/pic.jpeg" gives "jpeg", while
                // a path without a dot yields the whole path and is rejected; the comparison is
                // case sensitive.
                val suffix = substring(lastIndexOf(".") + 1)
                if (suffix != "jpg" && suffix != "jpeg" && suffix != "png") {
                    showToast("只能以图片作为头像")
                    return@launch
                }
            }

            val dirCompressedImage = spUtil.dirCompressedImage
            Luban.with(context)
                .load(uri.path)
                .ignoreBy(100)
                .setTargetDir(dirCompressedImage)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File) {
                        // The compressed file becomes the head image that createRole later
                        // uploads.
                        _roleHeadFile.value = file
                    }

                    override fun onError(e: Throwable) {
                        Timber.d("CropUri: ${e.message}")
                        showToast("只允许上传jpg/png格式图片，请重新选择")
                    }
                }).launch()

        }
    }

}

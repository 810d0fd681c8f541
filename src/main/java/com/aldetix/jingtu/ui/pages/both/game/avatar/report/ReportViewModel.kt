/*
 * Gathers a player report (a chosen reason, an optional picture, a free-text description and the
 * target ids) and submits it through the role-info repository. reportPlayer either submits at once
 * with an empty picture path or first uploads the picture and submits with the returned remote
 * path. Callers must call selectReportReason before reportPlayer, and should set desc,
 * targetUserId and targetRoleId first. Success arrives through onReportSuccess; failures show a
 * toast.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar.report

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.request.ReportPlayerRequest
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo
import com.aldetix.jingtu.sys.cloud.objectstorage.UploadType
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ReportViewModel @Inject constructor(
    val roleInfoRepo: RoleInfoRepo,
    private val objectStorageRepo: ObjectStorageRepo
) : BaseViewModel() {
    /**
     * Must hold a value before submission, because reportPlayerInner reads it with !!.
     */
    private val _reason = MutableLiveData<String>()
    val reason: LiveData<String> = _reason

    private val _picture = MutableLiveData<Uri>()
    val picture: LiveData<Uri> = _picture

    private val _onReportSuccess = MutableLiveData<LiveEvent<Boolean>>()
    val onReportSuccess: LiveData<LiveEvent<Boolean>> = _onReportSuccess

    /**
     * Plain mutable fields, read only when the request is built, so later changes affect only
     * later submissions.
     */
    var desc = ""
    var targetUserId: String = ""
    var targetRoleId: String = ""

    fun selectReportReason(reason: String) {
        _reason.value = reason
    }

    fun setPictureToUpload(uri: Uri) {
        _picture.value = uri
    }

    fun reportPlayer() {
        // With no picture, the report goes out with an empty remote path and no upload happens.
        if (picture.value == null) {
            reportPlayerInner("")
        } else {
            uploadHeadViewFile(picture.value!!)
        }
    }

    /**
     * 上传举报图片，上传完成后用其远程地址提交举报
     * @param uri 图片文件的uri
     */
    fun uploadHeadViewFile(uri: Uri) {
        viewModelScope.launch {
            // The report is submitted only from this callback, with the path returned by the
            // upload.
            objectStorageRepo.uploadFile(UploadType.Other, uri) { remotePath ->
                reportPlayerInner(remotePath)
            }
        }
    }

    fun reportPlayerInner(remotePath: String) {
        viewModelScope.launch {
            // The first argument is a constant 0; the rest map the reason, desc, picture path and
            // target ids into the request.
            roleInfoRepo.reportPlayer(
                ReportPlayerRequest(
                    0,
                    reason.value!!,
                    desc, remotePath,
                    targetRoleId,
                    targetUserId
                )
            ).onStart {
                (App.appContext as App).showLoading()
            }.catch {
                (App.appContext as App).destroyLoading()
                // Handles thrown exceptions, while DataResult.Failure values are handled in the
                // collector below.
                showToast("举报失败: " + (it.message ?: ""))
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest {
                // Only a Success result sets onReportSuccess.
                if (it is DataResult.Success) {
                    val bean =
                        it.value as EmptyNetworkResponse
                    _onReportSuccess.value =
                        LiveEvent(true)
                }
                if (it is DataResult.Failure) {
                    showToast("举报失败: " + it.errorMsg)
                }
            }
        }
    }
}

/*
 * Uploads a local file to Tencent COS and hands its address to a callback. The Uri overload of
 * uploadFile shows loading, fetches a temporary key through TrpgApi and builds a CosXmlService
 * from it. uploadFileInner then derives the object path from UploadType and spUtil.id and starts a
 * TransferManager upload. The callback fires later from the SDK listener, so uploadFile returns
 * first. Loading closes on the Failure branch, on an unresolvable Uri, or in either transfer
 * callback.
 */
package com.aldetix.jingtu.sys.cloud.objectstorage

import android.net.Uri

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.UriUtils
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.constants.NetConstants
import com.aldetix.jingtu.data.dto.response.sp.TempObjectStorageSecretKeyResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.QCloudCredentialProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * 对象存储
 */
@Singleton
class ObjectStorageRepo @Inject constructor(private val api: TrpgApi, private val local: GameInfoLocalStorage) : BaseRepo() {
    companion object {

    }

    suspend fun uploadFile(uploadType: UploadType, filePath: String, successFun: (String) -> Unit) {
        // TODO 必要时补充未Uri的上传功能
    }

    suspend fun uploadFile(uploadType: UploadType, filePath: Uri, successFun: (String) -> Unit) {
        (App.appContext as App).showLoading()
        // A fresh temporary key is requested for every upload, and none is kept between calls.
        val result = getTempSecretKeyRemote()
        if (result is NetworkResult.Success) {
            val value = result.value
            // Both times are integer-divided by 1000 before reaching the credentials, so the
            // response values are taken as milliseconds; for example, 1234567 becomes 1234.
            val cosXmlService = getCosXmlService(
                value.tmpSecretId,
                value.tmpSecretKey,
                value.sessionToken,
                value.startTime / 1000,
                value.expiredTime / 1000
            )
            uploadFileInner(uploadType, filePath, cosXmlService, successFun)
        }
        if (result is NetworkResult.Failure) {
            (App.appContext as App).destroyLoading()
            "上传头像失败".showToast()
            Timber.d("cos:Fail")
        }
    }



    /**
     * Sends an empty ordered fastjson object as the request body, and getNetworkResult wraps the
     * outcome in a NetworkResult.
     */
    private suspend fun getTempSecretKeyRemote() : NetworkResult<TempObjectStorageSecretKeyResp> = getNetworkResult{
        api.getObjectStorageTempSecretKey(TrpgRequestBody.create(JSONObject(true)))
    }


    /**
     * 构造CosXmlService实例
     */
    fun getCosXmlService(
        tmpSecretId: String,
        tmpSecretKey: String,
        sessionToken: String,
        startTime: Long,
        expiredTime: Long
    ): CosXmlService {
        // Region is fixed to ap-shanghai over HTTPS, and a new service and credential provider are
        // built on every call.
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion("ap-shanghai")
            .isHttps(true)//使用Https
            .builder()
        val credentialProvider: QCloudCredentialProvider =
            MySessionCredentialProvider(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime)

        return CosXmlService(App.appContext, serviceConfig, credentialProvider)
    }

    private suspend fun uploadFileInner(
        uploadType: UploadType,
        fileUri: Uri,
        cosXmlService: CosXmlService,
        successFun: (String) -> Unit
    ) =
        withContext(Dispatchers.IO) {
            Timber.d("cos___upload_start:${fileUri}")
            val transferConfig: TransferConfig = TransferConfig.Builder().build()
            // TransferManager takes a CosXmlSimpleService, and the cast views the CosXmlService
            // built above as that type.
            val transferManager = TransferManager(cosXmlService as CosXmlSimpleService, transferConfig)
            // 设置云上路径
            val cosPath = when (uploadType) {
                // The path is folder, id, underscore, current millis, dot and extension; with
                // spUtil.id 7, time 1000 and file photo.jpg, UserAvatar gives
                // /PhoneUpFile/userHead/7/7_1000.jpg.
                UploadType.UserAvatar -> {
                    "/PhoneUpFile/userHead/" + spUtil.id + "/"
                }
                UploadType.RoleAvatar -> {
                    "/PhoneUpFile/roleHead/" + spUtil.id + "/"
                }
                UploadType.Other -> {
                    "/PhoneUpFile/other/" + spUtil.id + "/"
                }
            } + spUtil.id + "_" + System.currentTimeMillis() + "." +
                    (UriUtils.uri2File(fileUri)?.path ?: run {
                        (App.appContext as App).destroyLoading()
                        "上传头像失败".showToast()
                        // When the Uri yields no File, loading is closed and the whole block
                        // returns with no upload started; otherwise the text after the path's last
                        // dot becomes the extension.
                        return@withContext
                    }).split(".").last()


            Timber.d("cos___upload_cosPath:${cosPath}")
            // The Uri itself is uploaded to the configured bucket, and the File serves only for
            // its extension; the null upload id starts a new upload instead of resuming one.
            val cosxmlUploadTask = transferManager.upload(NetConstants.object_storage_bucket, cosPath, fileUri, null)

            cosxmlUploadTask.setCosXmlProgressListener { complete, target ->
            }

            cosxmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                    val result = result as COSXMLUploadTask.COSXMLUploadTaskResult
                    // removePrefix strips TEMP_FILE_URL only when accessUrl starts with it;
                    // otherwise successFun receives the full URL.
                    val url = result.accessUrl.removePrefix(NetConstants.TEMP_FILE_URL)
                    successFun(url)
                    (App.appContext as App).destroyLoading()
                    Timber.d("cos___upload_success:${result.accessUrl}")
                    Timber.d("cos___upload_success:$url")
                }

                override fun onFail(
                    request: CosXmlRequest,
                    exception: CosXmlClientException?,
                    serviceException: CosXmlServiceException
                ) {
                    // A client exception, when present, is the one logged, and the service
                    // exception is logged only in its absence.
                    if (exception != null) {
                        exception.printStackTrace()
                        Timber.d("cos___upload_fail:${exception.message}")
                    } else {
                        serviceException.printStackTrace()
                        Timber.d("cos___upload_fail:${serviceException.message}")
                    }
                    (App.appContext as App).destroyLoading()
                    "上传头像失败".showToast()
                }
            })
        }
}

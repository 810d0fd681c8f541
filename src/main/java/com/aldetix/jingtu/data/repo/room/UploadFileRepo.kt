/*
 * Uploads an image file as a multipart form and reports either the stored file path or an error
 * message. The public method wraps one remote call in a cold flow, so nothing is sent until a
 * collector subscribes, and each new collection repeats the upload. The private helper builds the
 * text form fields and the file part, and the public method turns its network result into a data
 * result.
 */
package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.UpFileResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.utils.DateUtils
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Singleton
class UploadFileRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage
) : BaseRepo() {

    /**
     * The flowOn at the end runs the upload on the IO dispatcher, so a collector on the main
     * thread is not blocked.
     */
    suspend fun uploadHeadViewFile(file:File): Flow<DataResult<String>> = flow {

        when (val result: NetworkResult<UpFileResp> = uploadHeadViewFileRemote(file)) {

            is NetworkResult.Success -> {
                // A success passes on only the server's file path; the rest of the response is
                // dropped.
                emit(DataResult.Success(result.value.filePath))
            }

            is NetworkResult.Failure -> {
                // A failure passes on the message text nested inside the error object.
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }

    }.flowOn(Dispatchers.IO)

    private suspend fun uploadHeadViewFileRemote(file: File): NetworkResult<UpFileResp> = getNetworkResult {
        val requestDTO: HashMap<String, RequestBody> = hashMapOf() // 创建 RequestBody 参数
        requestDTO["upId"] = toTextRequestBody(spUtil.id)
        requestDTO["upType"] = toTextRequestBody("01")
        requestDTO["appVersion"] = toTextRequestBody("1.0.0")
        requestDTO["busDate"] = toTextRequestBody(DateUtils.getCurrentDateYYYYMMDD()) // 当前日期，String 类型
        requestDTO["busTime"] = toTextRequestBody(DateUtils.getCurrentDateHHMMSS()) // 当前时间，String 类型
        requestDTO["deviceId"] = toTextRequestBody(spUtil.deviceId) // 请求设备的标识，String类型
        requestDTO["tranCode"] = toTextRequestBody("SYS0130") // 交易码，String 类型

        val imageRequestBody: RequestBody = toImageRequestBody(file) // 图片文件
        // The part carries the file's own name as its filename and is sent alongside the text
        // fields.
        val multipart: MultipartBody.Part = MultipartBody.Part.createFormData("upFile", file.name, imageRequestBody) // 表单字段名 upFile

        return@getNetworkResult api.uploadAvatar("0", requestDTO, multipart)// 进行请求

    }




}

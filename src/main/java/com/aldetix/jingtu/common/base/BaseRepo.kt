package com.aldetix.jingtu.common.base

import com.aldetix.jingtu.data.bean.LoginManager
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.net.services.TrpgApi
import com.aldetix.jingtu.utils.SpUtil
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

abstract class BaseRepo {
    /**
     * Each repository instance builds its own API proxy from the shared Retrofit instance.
     */
    var trpgApi: TrpgApi = ComponentHolder.appComponent.retrofit.create(TrpgApi::class.java)
    val loginManager: LoginManager = ComponentHolder.appComponent.loginManager
    val spUtil: SpUtil = ComponentHolder.appComponent.spUtil

    /**
     * Every string is sent unchanged under a JSON content type; no serialization happens here.
     */
    fun toTextRequestBody(value: String): RequestBody =
        RequestBody.create(MediaType.parse("application/json"), value)

    fun toImageRequestBody(value: File): RequestBody =
        RequestBody.create(MediaType.parse("image/*"), value)
}

package com.aldetix.jingtu.network.okhttp

import android.app.Application
import com.aldetix.jingtu.data.constants.NetConstants
import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Builds the app's one OkHttp client and its Retrofit. Every request carries the user head
 * (UserHeadInterceptor). The system property "jingtu.server" (a base URL such as
 * http://127.0.0.1:8080/), when set, sends every request to that server instead of the hosts in
 * NetConstants; unset, requests go where the code names.
 */
class OkHttpFactory @Inject constructor(private val application: Application) {

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(UserHeadInterceptor())
            .addInterceptor(serverSetting)
            .build()
    }

    fun getRetrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(NetConstants.JINGTU_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    private val serverSetting = Interceptor { chain ->
        val request = chain.request()
        val server = System.getProperty("jingtu.server")?.let { HttpUrl.parse(it) }
        if (server == null) {
            chain.proceed(request)
        } else {
            val url = request.url().newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }
}

/*
 * A Dagger component that exposes the objects built by ApplicationModule as getters, so code that
 * is not injected can fetch them directly.
 */
package com.aldetix.jingtu.di.component

import android.content.Context
import com.google.gson.Gson
import com.aldetix.jingtu.data.bean.LoginManager
import com.aldetix.jingtu.di.module.ApplicationModule
import com.aldetix.jingtu.utils.SpUtil
import dagger.Component
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Singleton scope matches the module's providers, so each getter returns one shared instance per
 * component.
 */
@Singleton
@Component(modules = arrayOf(ApplicationModule::class))
interface ApplicationComponent {
    val application: Context

    val gson: Gson

    val okHttpClient: OkHttpClient

    val retrofit: Retrofit

    val loginManager: LoginManager

    val spUtil: SpUtil
}

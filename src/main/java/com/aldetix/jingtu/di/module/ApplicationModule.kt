/*
 * A Dagger module that builds app-wide singletons from the Context passed to its constructor. That
 * context feeds the HTTP client, login manager and SpUtil providers. The Retrofit provider takes
 * the injected client and pairs it with a Gson.
 */
package com.aldetix.jingtu.di.module

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.aldetix.jingtu.data.bean.LoginManager
import android.app.Application
import com.aldetix.jingtu.network.okhttp.OkHttpFactory
import com.aldetix.jingtu.utils.SpUtil
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class ApplicationModule(private val mContext: Context) {

    @Provides
    @Singleton
    fun provideApplicationContext(): Context {
        return mContext
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder().setPrettyPrinting().create()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(context: Context): OkHttpClient {
        // The cast requires the module to be built with an Application context; any other Context
        // throws ClassCastException here.
        return OkHttpFactory(context as Application).okHttpClient
    }

    @Provides
    @Singleton
    fun provideRetrofit(okhttpClient: OkHttpClient): Retrofit {
        // provideGson is called directly rather than injected, so Retrofit gets its own
        // pretty-printing Gson instance, separate from the component's Gson.
        return OkHttpFactory(mContext as Application).getRetrofit(okhttpClient, provideGson())
    }

    @Provides
    @Singleton
    fun provideLoginManaget(context: Context): LoginManager {
        return LoginManager(context)
    }

    @Provides
    @Singleton
    fun providespUtil(context: Context): SpUtil {
        return SpUtil(context)
    }
}

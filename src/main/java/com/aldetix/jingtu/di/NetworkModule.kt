/*
 * Supplies app-wide singletons to Dagger: a Gson instance, an OkHttpClient and a Retrofit built
 * through OkHttpFactory, the two Retrofit API interfaces, four view models and a download helper.
 * Gson and OkHttpClient feed Retrofit, and Retrofit feeds TrpgApi and ShopApi, so both APIs share
 * one client and one converter. The view models come from ViewModelProvider with the application
 * context as store owner, so they live in the application's store and not in any screen's store.
 */
package com.aldetix.jingtu.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.gson.Gson
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.data.repo.LoginRepo
import com.aldetix.jingtu.data.repo.PayRepo
import com.aldetix.jingtu.data.repo.RuleRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.okhttp.OkHttpFactory
import com.aldetix.jingtu.network.services.ShopApi
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.viewmodel.AppViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.PayViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.QQViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.WechatViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.QQViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.WechatViewModel
import com.aldetix.jingtu.utils.DownloadUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 要依赖注入的东西
 */
@Module
object NetworkModule {


    /**
     * Returns the shared GsonUtil instance, so Retrofit and every injected consumer use the same
     * Gson configuration.
     */
    @Provides
    @Singleton
    fun provideGson() = GsonUtil.gson

    @Provides
    @Singleton
    fun provideOkHttpClient(
        okHttpFactory: OkHttpFactory
    ): OkHttpClient {
        return okHttpFactory.okHttpClient
    }


    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpFactory: OkHttpFactory,
        okhttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // The injected client and Gson are passed in, so Retrofit uses the same singleton
        // OkHttpClient that DownloadUtil also receives.
        return okHttpFactory.getRetrofit(okhttpClient, gson)
    }


    @Singleton
    @Provides
    fun provideTRPGApi(retrofit: Retrofit): TrpgApi {
        return retrofit.create(TrpgApi::class.java)
    }

    @Singleton
    @Provides
    fun provideSHOPApi(retrofit: Retrofit): ShopApi {
        return retrofit.create(ShopApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAppViewModel(
        @ApplicationContext app: Context,
        objectStorageRepo: ObjectStorageRepo,
        enumRepo: EnumRepo,
        ruleRepo: RuleRepo,
        userInfoRepo: UserInfoRepo,
        imUtil: IMUtil
    ): AppViewModel {
        // The cast requires the application Context to implement ViewModelStoreOwner, or injection
        // throws ClassCastException. The factory is needed because the view model's constructor
        // takes these repositories and IMUtil.
        return ViewModelProvider(
            app as ViewModelStoreOwner,
            AppViewModelFactory(objectStorageRepo, enumRepo, ruleRepo, userInfoRepo, imUtil)
        ).get(AppViewModel::class.java)
    }

    @Provides
    @Singleton
    fun provideWxPayViewModel(@ApplicationContext app: Context, repo: PayRepo): PayViewModel {
        // The view model is keyed by its class in the application's store, so any later get on
        // that store for PayViewModel returns this same instance.
        return ViewModelProvider(
            app as ViewModelStoreOwner,
            PayViewModelFactory(repo)
        ).get(PayViewModel::class.java)
    }

    @Provides
    @Singleton
    fun provideWechatViewModel(
        @ApplicationContext app: Context,
        repo: LoginRepo
    ): WechatViewModel {
        return ViewModelProvider(
            app as ViewModelStoreOwner,
            WechatViewModelFactory(repo)
        ).get(WechatViewModel::class.java)
    }

    @Provides
    @Singleton
    fun provideQQViewModel(
        @ApplicationContext app: Context,
        repo: LoginRepo
    ): QQViewModel {
        return ViewModelProvider(
            app as ViewModelStoreOwner,
            QQViewModelFactory(repo)
        ).get(QQViewModel::class.java)
    }

    @Provides
    @Singleton
    fun provideDownloadUtil(okhttpClient: OkHttpClient): DownloadUtil {
        // Downloads reuse the singleton OkHttpClient, so they share its connection pool with the
        // Retrofit APIs.
        return DownloadUtil(okhttpClient)
    }

}

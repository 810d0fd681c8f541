/*
 * Base ViewModel that gives access to SpUtil and LoginManager and wraps blocking requests. Both
 * getAsyncResult overloads end in runAsync, which runs the block on Dispatchers.IO, pairs
 * showLoading with destroyLoading in finally, and turns any exception except cancellation into a
 * toast and a null result.
 */
package com.aldetix.jingtu.common.base

import androidx.lifecycle.ViewModel
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.LoginManager
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.utils.SpUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 所有 ViewModel 的基类：本地存储、登录信息，以及带 loading 的网络请求。
 */
open class BaseViewModel : ViewModel() {

    val spUtil: SpUtil
        get() = SpUtil.instance

    val loginManager: LoginManager
        get() = ComponentHolder.appComponent.loginManager

    @JvmName("getSpUtilFn")
    fun getSpUtil(): SpUtil = spUtil

    @JvmName("getLoginManagerFn")
    fun getLoginManager(): LoginManager = loginManager

    /**
     * 在 IO 线程执行 [block]（旧接口的同步请求），show 为 true 时期间显示全局 loading。
     * 请求抛出异常时提示并返回 null，调用方再用 VerifyResponseUtil 判断结果。
     */
    suspend fun <T> getAsyncResult(show: Boolean, block: suspend () -> T?): T? =
        runAsync(show, block)

    /**
     * 同上；isGM 表示以房间主持人的身份请求（请求头里的 gmId 已由存储带上）。
     */
    suspend fun <T> getAsyncResult(
        showLoading: Boolean = true,
        isGM: Boolean = false,
        mRepository: suspend () -> T?
    ): T? {
        // isGM is only logged; the request runs the same way whether it is true or false.
        Timber.d("getAsyncResult isGM=$isGM")
        return runAsync(showLoading, mRepository)
    }

    private suspend fun <T> runAsync(show: Boolean, block: suspend () -> T?): T? {
        // App.appContext must be the App instance; the cast throws otherwise.
        val app = App.appContext as App
        if (show) app.showLoading()
        return try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            showToast("网络异常，请稍后重试")
            null
        } finally {
            // finally runs on success, failure and cancellation, so every showLoading here is
            // matched by a destroyLoading.
            if (show) app.destroyLoading()
        }
    }
}

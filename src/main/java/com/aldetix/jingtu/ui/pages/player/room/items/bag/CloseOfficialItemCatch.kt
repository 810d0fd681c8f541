/*
 * Cleanup after a close call throws: hides loading if it was shown, toasts a failure when toastMsg
 * is set or errorShowToast is true, and logs the exception.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

suspend fun closeOfficialItemCatch(showLoading: Boolean,toastMsg:String,errorShowToast:Boolean,e: Throwable){
    //隐藏加载
    if (showLoading) (App.appContext as App).destroyLoading()
    //提示错误Toast
    if (toastMsg.isNotEmpty() || errorShowToast)showToast(toastMsg+"失败")
    //打印异常及堆栈
    Timber.e( "catch: msg:" + e)
    // Each stack frame is logged separately.
    for (i in e.stackTrace) Timber.e( i.toString())
}
